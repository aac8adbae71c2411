package com.asadabutuhri.worldmusic;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.SuggestedAppsAdapter;

/** Suggested apps: an image and a name each; tapping the image opens the app's store page. */
public class MoreAppsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_apps);
        ((RecyclerView) findViewById(R.id.suggested_apps)).setAdapter(new SuggestedAppsAdapter(this));
    }
}
