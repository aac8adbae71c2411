/*
 * Click handler for one favorite button in FavActivity. It toggles whether the item at its
 * position is stored in the activity's FavoriteStore, keeps the in-memory favoriteIds list and the
 * button icon in step with the database, and shows a colored toast with the outcome. Removing the
 * last favorite stops playback, returns to menuActivity with a fade and finishes FavActivity.
 * Position 0 is never toggled.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.asadabutuhri.worldmusic.FavActivity;
import com.asadabutuhri.worldmusic.R;
import com.asadabutuhri.worldmusic.menuActivity;

public final class FavToggleListener implements View.OnClickListener {
    public final FavActivity activity;
    public final int position;

    public FavToggleListener(FavActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FavActivity fav = activity;
        int i = position;
        // The button is fetched before the position check, so favButtons needs an entry at index 0
        // as well.
        View v = fav.favButtons.get(i);
        if (i == 0) return;

        if (fav.favoriteStore.isFavorite(i)) {
            // The icon, list and toast change only when the delete reports at least one removed
            // row; otherwise an error toast is shown and nothing else changes.
            if (fav.favoriteStore.removeFavorite(i)) {
                v.setBackgroundResource(R.drawable.ic_unfav);
                // Removes entries equal to i from favoriteIds so the list matches the table after
                // the delete.
                for (int j = 0; j < fav.favoriteIds.size(); j++) {
                    if (fav.favoriteIds.get(j) == i) fav.favoriteIds.remove(j);
                }
                // The list is updated before refreshFavorites() is called.
                fav.refreshFavorites();
                Toast toast = Toast.makeText(fav.context, "تم حذف هذه الأغنية من قائمتك المفضلة", Toast.LENGTH_SHORT);
                View view2 = toast.getView();
                // getView() may return null. The toast is then shown without the red styling.
                if (view2 != null) {
                    view2.setBackgroundResource(R.drawable.bg_toast_red);
                    TextView text = view2.findViewById(android.R.id.message);
                    text.setTextColor(Color.parseColor("#FFFFFF"));
                    text.setGravity(Gravity.CENTER);
                }
                toast.show();

                // With no favorites left, playback is stopped through StopAndClose(null), the menu
                // is opened with a fade, and this activity finishes.
                if (fav.favoriteIds.size() == 0) {
                    Intent in = new Intent(fav, menuActivity.class);
                    fav.StopAndClose(null);
                    fav.startActivity(in);
                    fav.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    fav.finish();
                }
            } else {
                Toast.makeText(fav.context, "حدث مشكل أثناء حذف هذه الأغنية ", Toast.LENGTH_SHORT).show();
            }

        } else {
            // The activity's shared favoriteItem is reused as the insert value; its itemId is
            // overwritten with this position before each add.
            fav.favoriteItem.itemId = i;
            // addFavorite() succeeds only when the insert returns a positive row id; only then are
            // the icon and favoriteIds updated.
            if (fav.favoriteStore.addFavorite(fav.favoriteItem)) {
                v.setBackgroundResource(R.drawable.ic_fav);
                fav.favoriteIds.add(i);
                Toast toast = Toast.makeText(fav.context, "تم إضافة هذه الأغنية إلى قائمتك المفضلة ", Toast.LENGTH_SHORT);
                View view2 = toast.getView();
                // A null toast view skips only the green styling.
                if (view2 != null) {
                    view2.setBackgroundResource(R.drawable.bg_toast_green);
                    TextView text = view2.findViewById(android.R.id.message);
                    text.setTextColor(Color.parseColor("#FFFFFF"));
                    text.setGravity(Gravity.CENTER);
                }
                toast.show();
            } else {
                Toast.makeText(fav.context, "حدث مشكل أثناء إضافة هذه الأغنية ", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
