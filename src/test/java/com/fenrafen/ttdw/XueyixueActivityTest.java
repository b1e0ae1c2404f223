/*
 * Robolectric tests of the learning screen's sound playback: every clip is given a fake duration
 * and named by its asset offset, so the player's data source shows which mp3 is loaded. Tests
 * check the page count, which clip plays on page changes and button taps, and that each replaced
 * or last player is released.
 */
package com.fenrafen.ttdw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class XueyixueActivityTest {
    private ActivityController<XueyixueActivity> controller;
    private XueyixueActivity activity;

    @Before
    public void setUp() {
        // Each clip reports a 1000 ms length and no preparation delay, so prepare and start
        // succeed at once.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Names each asset's data source by its offset in the resource package.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        controller = Robolectric.buildActivity(XueyixueActivity.class).setup();
        activity = controller.get();
    }

    private ViewPager2 pagesArrive() {
        // Runs the main-thread work posted within the next 100 ms before the pager is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity.findViewById(R.id.wyxx_viewPager2);
    }

    private void assertPlaying(String clip) throws Exception {
        // The same transform applied to the asset's own descriptor gives the expected name, so
        // equal data sources mean the named file is loaded.
        String offset = "asset@" + activity.getAssets().openFd(clip).getStartOffset();
        assertEquals(DataSource.toDataSource(offset), shadowOf(activity.mMediaPlayer).getDataSource());
        assertTrue(activity.mMediaPlayer.isPlaying());
    }

    private static boolean released(MediaPlayer player) {
        // A player reaches END only once release has been called on it.
        return shadowOf(player).getState() == ShadowMediaPlayer.State.END;
    }

    @Test
    public void opensWith57PagesAndPlaysTheFirstClip() throws Exception {
        assertEquals(57, pagesArrive().getAdapter().getItemCount());
        assertPlaying("sounds/a1.mp3");
    }

    @Test
    public void anotherPagePlaysItsClipAfterReleasingThePrevious() throws Exception {
        ViewPager2 pager = pagesArrive();
        MediaPlayer previous = activity.mMediaPlayer;
        // Page positions start at zero, so position 4 maps to clip a5.
        pager.setCurrentItem(4, false);
        assertPlaying("sounds/a5.mp3");
        assertTrue(released(previous));
    }

    @Test
    public void buttonsPlayThePagesThreeClips() throws Exception {
        pagesArrive().setCurrentItem(1, false);
        // On page 1, buttons 1 to 3 select the a, b and c series of clip 2.
        activity.findViewById(R.id.notif_1_btn).performClick();
        assertPlaying("sounds/a2.mp3");
        activity.findViewById(R.id.notif_2_btn).performClick();
        assertPlaying("sounds/b2.mp3");
        activity.findViewById(R.id.notif_3_btn).performClick();
        assertPlaying("sounds/c2.mp3");
    }

    @Test
    public void buttonBeforeAnyPageFindsNoClipAndStaysOpen() {
        activity.findViewById(R.id.notif_2_btn).performClick();
        // IDLE means no data source was ever set on the player.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(activity.mMediaPlayer).getState());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void closingReleasesTheLastPlayer() {
        pagesArrive();
        MediaPlayer last = activity.mMediaPlayer;
        controller.pause().stop().destroy();
        assertTrue(released(last));
    }
}
