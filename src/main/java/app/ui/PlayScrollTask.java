/*
 * Runnable that smoothly scrolls a ScrollView vertically so the given child view sits centered in
 * the visible area.
 */
package app.ui;

import android.view.View;
import android.widget.ScrollView;

public final class PlayScrollTask implements Runnable {
    public final View view;
    public final ScrollView scrollView;

    public PlayScrollTask(View view, ScrollView scrollView) {
        this.view = view;
        this.scrollView = scrollView;
    }
    @Override
    public void run() {
        // For a view with top 1000, bottom 1200 and height 600, this scrolls to (1000+1200-600)/2
        // = 800.
        scrollView.smoothScrollTo(0, (view.getTop() + view.getBottom() - scrollView.getHeight()) / 2);
    }

}
