package app.ui;

import android.os.Handler;
import android.util.Log;

import com.asadabutuhri.worldmusic.menuActivity;

/**
 * Full-screen ad callbacks for the menu. After a show failure or a dismissal, the mode-0 action
 * runs 100 ms later.
 */
public final class MenuAdCallback extends androidx.fragment.app.s_2 {
    public final menuActivity activity;

    public MenuAdCallback(menuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void f() {
        Log.d("menuActivity", "Ad was clicked.");
    }

    @Override
    public void l() {
        Log.e("menuActivity", "Ad failed to show fullscreen content.");
        ModeActionTask action = new ModeActionTask(0, activity);
        // new Handler() binds to the calling thread's looper, so this callback must arrive on a
        // thread that has one.
        new Handler().postDelayed(action, 100);
    }

    @Override
    public void m() {
        Log.d("menuActivity", "Ad recorded an impression.");
    }

    @Override
    public void o() {
        Log.d("menuActivity", "Ad showed fullscreen content.");
    }

    @Override
    public void g() {
        ModeActionTask action = new ModeActionTask(0, activity);
        new Handler().postDelayed(action, 100);
    }
}
