/*
 * Robolectric unit tests for three small pieces: parsing of the lite Settings message,
 * FavoriteItem.hasFlag, and the settling runnable of SideSheetBehavior driven by a stub drag
 * helper.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.settings.Config;
import app.settings.Settings;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    @Test
    public void settingsParseWireFormatAndHoldConfig() {
        // Two well-formed wire-format fields; the schema names none, so both are skipped and only
        // a new instance comes back.
        byte[] good = {0x08, 0x01, 0x12, 0x02, 'h', 'i'};
        Settings settings = Settings.parseFrom(ByteString.copyFrom(good), ExtensionRegistryLite.getEmptyRegistry());
        assertNotSame(Settings.getDefaultInstance(), settings);
        // An unset config reads as the shared Config default.
        assertSame(Config.getDefaultInstance(), settings.getConfig());
        Config config = new Config();
        Settings.setConfig(settings, config);
        assertSame(config, settings.getConfig());
        assertNotNull(Settings.newBuilder());
        // The second field declares more bytes than follow, so reading fails and parseFrom wraps
        // the IOException in IllegalArgumentException.
        byte[] truncated = {0x08, 0x01, 0x12, 0x05, 'h'};
        assertThrows(IllegalArgumentException.class,
                () -> Settings.parseFrom(ByteString.copyFrom(truncated), ExtensionRegistryLite.getEmptyRegistry()));
    }

    @Test
    public void hasFlagNeedsEveryBitOfTheFlag() {
        FavoriteItem item = new FavoriteItem();
        // 6 is binary 110: hasFlag(4) passes since bit 100 is set, hasFlag(0) passes with no bits
        // to check, and hasFlag(5) fails since 101 also needs bit 1, which 6 lacks.
        item.itemId = 6;
        assertTrue(item.hasFlag(4));
        assertTrue(item.hasFlag(0));
        assertFalse(item.hasFlag(5));
    }

    @Test
    public void settleStepRepostsWhileSettlingThenSetsTheTargetState() {
        SideSheetBehavior behavior = new SideSheetBehavior();
        int[] stepsLeft = {2};
        // Stub drag helper that answers true while steps remain: from 2, the first call leaves 1
        // and keeps settling, the second leaves 0 and stops.
        behavior.viewDragHelper = defer -> --stepsLeft[0] > 0;
        behavior.state = SideSheetBehavior.STATE_SETTLING;
        SideSheetBehavior.StateSettlingTracker settle = new SideSheetBehavior.StateSettlingTracker(behavior);
        settle.continueSettlingToState(3);
        // Runs the reposted runnable until it stops reposting.
        shadowOf(getMainLooper()).idle();
        assertEquals(0, stepsLeft[0]);
        assertEquals(3, behavior.state);
        assertFalse(settle.isContinueSettlingRunnablePosted);
    }
}
