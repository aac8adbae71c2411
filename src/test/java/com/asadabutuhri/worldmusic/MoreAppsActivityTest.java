/*
 * Robolectric tests of the suggested-apps screen: the list shows three apps with their names and
 * images, tapping an image opens that app's market page, and when no activity handles the market
 * link the web store page opens instead.
 */
package com.asadabutuhri.worldmusic;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsActivityTest {
    private MoreAppsActivity moreApps;
    private RecyclerView list;

    @Before
    public void openMoreApps() {
        moreApps = Robolectric.setupActivity(MoreAppsActivity.class);
        // Idling lets the RecyclerView lay out its rows so getChildAt finds them.
        shadowOf(getMainLooper()).idle();
        list = moreApps.findViewById(R.id.suggested_apps);
    }

    private View image(int position) {
        return list.getChildAt(position).findViewById(R.id.suggested_app_img);
    }

    @Test
    public void showsEachAppWithItsImageAndOpensItsMarketPage() {
        String[] names = {"App One", "App Two", "App Three"};
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.suggested_app_title);
            assertEquals(names[i], title.getText().toString());
            assertNotNull(((ImageView) image(i)).getDrawable());
        }
        // Position 1 is the second app.
        image(1).performClick();
        assertEquals("market://details?id=com.example.apptwo",
                shadowOf(moreApps).getNextStartedActivity().getDataString());
    }

    @Test
    public void opensTheWebPageWhenNoMarketAppAnswers() {
        String web = "https://play.google.com/store/apps/details?id=com.example.appthree";
        // A resolver only for the web link, so the market link has no handler.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(moreApps.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With activity checking on, startActivity throws for an intent that no activity resolves,
        // which sends the market link down the fallback path.
        shadowOf(moreApps.getApplication()).checkActivities(true);
        image(2).performClick();
        // The third app's web page was started instead.
        assertEquals(web, shadowOf(moreApps).getNextStartedActivity().getDataString());
    }
}
