/*
 * RecyclerView adapter listing suggested apps from string-array resources. getItemCount() loads
 * the link and name arrays, onCreateViewHolder() inflates a row and captures the parent's context
 * and activity, and onBindViewHolder() posts an ImageLoadTask to the main looper to set the
 * thumbnail and title. Tapping a thumbnail opens that app's store page, falling back to a web URL
 * when no market handler exists.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.asadabutuhri.worldmusic.MoreAppsActivity;
import com.asadabutuhri.worldmusic.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Adapter for RecyclerView to display a list of suggested Apps to install.
 *
 */
public final class SuggestedAppsAdapter extends RecyclerView.Adapter<SuggestedAppsAdapter.AppViewHolder> {

    /**
     * Links and names are parallel arrays reloaded in getItemCount(). Index i in both refers to
     * the same suggested app.
     */
    public String[] suggestedAppLinks;
    public String[] suggestedAppNames;
    /**
     * Set by the constructor and replaced in onCreateViewHolder() with the parent's context, which
     * has to be a MoreAppsActivity.
     */
    public MoreAppsActivity activity;
    /**
     * Null until the first view holder is created; onBindViewHolder() checks it.
     */
    public Context context;

    public SuggestedAppsAdapter(MoreAppsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast throws ClassCastException if the RecyclerView is hosted in any other context.
        activity = (MoreAppsActivity) parent.getContext();
        context = parent.getContext();
        // With attachToRoot false, RecyclerView attaches the row itself while the row still uses
        // the parent's layout params.
        return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.suggested_app_item, parent, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Binding does nothing until onCreateViewHolder() has set context. The image and title work
        // is posted to the main looper rather than run inline.
        if (context != null) {
            Runnable loadTask = new ImageLoadTask(this, position, holder);
            // The holder and position are captured now, and the load runs on a later main-loop
            // pass.
            new Handler(Looper.getMainLooper()).post(loadTask);
        }
    }

    @Override
    public int getItemCount() {
        // Both arrays are re-read from resources on every call. The count follows the names array,
        // and indexing links by the same position requires that array to be at least as long.
        suggestedAppLinks = activity.getResources().getStringArray(R.array.suggested_apps_links);
        suggestedAppNames = activity.getResources().getStringArray(R.array.suggested_apps_names);
        return suggestedAppNames.length;
    }

    public final class AppViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView thumbnail;
        public TextView title;

        public AppViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.suggested_app_img);
            title = view.findViewById(R.id.suggested_app_title);
            thumbnail.setOnClickListener((clickView) -> {
                // getAbsoluteAdapterPosition() gives the row's current index, which also indexes
                // suggestedAppNames for the same app.
                String appPackageName = suggestedAppLinks[getAbsoluteAdapterPosition()];
                try {
                    String url = "market://details?id=" + appPackageName;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // These flags start the store in its own task, reset it if needed and clear
                    // activities above an existing instance.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Log.d("SliderAdapeter", "goToApp: " + url);
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    String url = "https://play.google.com/store/apps/details?id=" + appPackageName;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Log.d("SliderAdapeter", "goToApp catch: " + url);
                    activity.startActivity(intent);
                }
            });
        }
    }
}
