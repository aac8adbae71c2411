package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.asadabutuhri.worldmusic.menuActivity;

public final class RateAppListener implements View.OnClickListener {
    public final menuActivity activity;

    public RateAppListener(menuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String url = "market://details?id=" + activity.getPackageName();
        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(in);
    }
}
