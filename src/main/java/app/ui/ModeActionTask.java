/*
 * Runnable with two unrelated jobs selected by mode. Mode 0 continues menuActivity navigation:
 * unless the selected mode is 0 it counts FavoriteDB rows, sends an empty favorites list to the
 * song list with a red toast, or else starts FavActivity with a fade or a shared-element
 * transition and finishes the menu. Any other mode advances a side sheet's settling animation.
 */
package app.ui;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.asadabutuhri.worldmusic.FavActivity;
import com.asadabutuhri.worldmusic.R;
import com.asadabutuhri.worldmusic.menuActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * In mode 0, target is a menuActivity, and the task opens either the favorites or the song list.
 * In any other mode, target must be a SideSheetBehavior.StateSettlingTracker.
 */
public final class ModeActionTask implements Runnable {
    /**
     * 0 selects menu navigation; every other value selects side-sheet settling.
     */
    public final int mode;
    /**
     * Cast in run() to the type that mode requires; a mismatch throws ClassCastException.
     */
    public final Object target;

    public ModeActionTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                menuActivity activity = (menuActivity) target;
                // selectedMode 0 goes straight to the song list without touching the database.
                if (activity.selectedMode != 0) {
                    SQLiteDatabase sqLiteDatabaseObj = activity.dbHelper.getWritableDatabase();
                    String query = "SELECT * FROM FavoriteDB";
                    Cursor cursor = sqLiteDatabaseObj.rawQuery(query, null);
                    // Only the row count matters here; no row is read.
                    int count = cursor.getCount();
                    cursor.close();
                    sqLiteDatabaseObj.close();
                    if (count == 0) {
                        Toast toast = Toast.makeText(activity.context, "قائمتك المفضلة فارغة .. توجيه لقائمة الأغاني", Toast.LENGTH_LONG);
                        View view = toast.getView();
                        if (view != null) {
                            view.setBackgroundResource(R.drawable.bg_toast_red);
                            TextView text = view.findViewById(android.R.id.message);
                            text.setTextColor(Color.parseColor("#FFFFFF"));
                            text.setGravity(Gravity.CENTER);
                        }
                        toast.show();
                        activity.openSongList();
                    } else {
                        Intent intent = new Intent(activity, FavActivity.class);
                        // On API 28 and above the transition depends on orientation; older
                        // versions start FavActivity with no custom animation.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                activity.startActivity(intent);
                                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                            } else {
                                // Portrait uses a shared-element transition from transitionView
                                // under the name imageTransition.
                                Pair<View, String> p = new Pair<>(activity.transitionView, "imageTransition");
                                ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(activity, p);
                                activity.startActivity(intent, opt.toBundle());
                            }
                        } else {
                            activity.startActivity(intent);
                        }
                        // Finishing after startActivity() takes the menu off the back stack in
                        // both favorites branches; the empty-list branch keeps it.
                        activity.finish();
                    }
                } else activity.openSongList();
                break;
            default:
                // This tracker belongs to the side sheet's settling logic.
                SideSheetBehavior.StateSettlingTracker tracker = (SideSheetBehavior.StateSettlingTracker) target;

                // The posted flag is cleared before either branch, whichever one applies.
                tracker.isContinueSettlingRunnablePosted = false;
                // While the drag helper still has motion to run, settling continues through
                // continueSettlingToState(); once motion stops and the sheet is still settling,
                // the target state is committed.
                if (tracker.behavior.viewDragHelper != null && tracker.behavior.viewDragHelper.continueSettling(true)) {
                    tracker.continueSettlingToState(tracker.targetState);
                } else if (tracker.behavior.state == SideSheetBehavior.STATE_SETTLING) {
                    tracker.behavior.setStateInternal(tracker.targetState);
                }
                break;
        }
    }
}
