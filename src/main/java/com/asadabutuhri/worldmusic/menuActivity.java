/*
 * Shows the main menu and starts an interstitial ad load through MenuAdLoadCallback. The songs and
 * favorites buttons record selectedMode before acting: songs runs MenuRefreshTask, while favorites
 * shows the ad when one is loaded and otherwise runs ModeActionTask directly. Rate and more apps
 * hand off to RateAppListener and MoreAppsActivity. Back builds a fresh confirmation dialog on
 * each press.
 */
package com.asadabutuhri.worldmusic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ui.DismissExitListener;
import app.ui.FavoriteDbHelper;
import app.ui.MenuAdLoadCallback;
import app.ui.MenuRefreshTask;
import app.ui.ModeActionTask;
import app.ui.RateAppListener;

/** The menu: songs, favorites, rate, more apps; Back asks before leaving. */
public class menuActivity extends Activity {
    public InterstitialAd interstitialAd;
    /**
     * Set by the menu buttons before anything else runs: 0 for songs, 1 for favorites.
     */
    public int selectedMode;
    public FavoriteDbHelper dbHelper;
    public Context context;
    public View transitionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);
        context = this;
        dbHelper = new FavoriteDbHelper(this);
        transitionView = findViewById(R.id.logo);
        InterstitialAd.load(this, getString(R.string.ad_unit_id), new MenuAdLoadCallback(this));

        findViewById(R.id.btn_songs).setOnClickListener(v -> {
            selectedMode = 0;
            new MenuRefreshTask(this).run();
        });
        findViewById(R.id.btn_favorites).setOnClickListener(v -> {
            selectedMode = 1;
            if (interstitialAd != null) {
                showInterstitialAd();
            } else {
                // Without a loaded ad the favorites action runs at once.
                new ModeActionTask(0, this).run();
            }
        });
        findViewById(R.id.btn_rate).setOnClickListener(new RateAppListener(this));
        findViewById(R.id.btn_more).setOnClickListener(
                v -> startActivity(new Intent(this, MoreAppsActivity.class)));
    }

    public void showInterstitialAd() {
        // Callers check interstitialAd for null before calling this.
        interstitialAd.show(this);
    }

    public void openSongList() {
        startActivity(new Intent(this, PlayActivity.class));
        // Replaces the default transition with a fade into the song list.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    public void onBackPressed() {
        // A new dialog on each press; No only dismisses it, while Yes goes to DismissExitListener.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.findViewById(R.id.btn_yes).setOnClickListener(new DismissExitListener(this, dialog));
        dialog.findViewById(R.id.btn_no).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
