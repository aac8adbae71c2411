/*
 * Runnable that smoothly scrolls a ScrollView vertically so that a given child view ends up
 * centered in the visible area.
 */
package app.ui;

import android.view.View;
import android.widget.ScrollView;

public final class FavScrollTask implements Runnable {
    public final View view;
    public final ScrollView scrollView;

    public FavScrollTask(View view, ScrollView scrollView) {
        this.view = view;
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        // Target y is the view's midpoint minus half the viewport: top 400, bottom 600 and height
        // 800 give (400+600-800)/2 = 100.
        scrollView.smoothScrollTo(0, (view.getTop() + view.getBottom() - scrollView.getHeight()) / 2);
    }
}
