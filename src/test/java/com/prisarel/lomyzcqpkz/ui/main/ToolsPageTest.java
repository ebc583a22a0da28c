/*
 * Robolectric tests drive the tools page of MainActivity, opened as page 3 through the helpers
 * shared with MainActivityTest, by tapping its tiles and checking what follows. The helper tapTile
 * reopens the page on every call, clicks one tile, runs the posted main-looper work and returns
 * the next started intent, so each tap's result can be checked in turn; null means the tap started
 * nothing. A third test builds the sound-meter screen directly and feeds it a fixed audio source.
 */
package com.prisarel.lomyzcqpkz.ui.main;

import static com.prisarel.lomyzcqpkz.ui.main.MainActivityTest.launch;
import static com.prisarel.lomyzcqpkz.ui.main.MainActivityTest.openPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mbridge.msdk.interstitial.view.MBInterstitialActivity;
import com.prisarel.lomyzcqpkz.R;
import com.valratra.im.uikit.internal.preview.GifPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ToolsPageTest {

    private static Intent tapTile(MainActivity activity, int position) {
        View page = openPage(activity, 3).requireView();
        RecyclerView tiles = page.findViewById(R.id.recycler_view);
        // Six tiles are expected; getChildAt below treats the child index as the adapter position,
        // which holds only while every tile is laid out as a child.
        assertEquals(6, tiles.getAdapter().getItemCount());
        tiles.getChildAt(position).performClick();
        // A click may post its work; idling the main looper runs it before the started activity or
        // the dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tilesStartTheirScreens() {
        MainActivity activity = launch();
        assertEquals(GifPreviewActivity.class.getName(), tapTile(activity, 2).getComponent().getClassName());
        assertEquals("com.umeng.message.notify.UPushMessageNotifyActivity", tapTile(activity, 3).getComponent().getClassName());
        assertEquals("cn.veltelio.WebViewActivity", tapTile(activity, 5).getComponent().getClassName());
    }

    @Test
    public void permissionToolsAskFirst() {
        MainActivity activity = launch();
        // Tiles 1 and 4 start no screen when tapped and show a dialog instead; the second tap must
        // bring a new dialog, not the first one again.
        assertNull(tapTile(activity, 1));
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        assertNull(tapTile(activity, 4));
        assertTrue(ShadowDialog.getLatestDialog() != asked);
        // button1 is the dialog's positive button; pressing it must dismiss the first dialog once
        // the looper has run.
        asked.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!asked.isShowing());
    }

    @Test
    public void soundMeterShowsTheMicrophoneLevel() {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                for (int i = 0; i < sizeInShorts; i++) {
                    // Samples alternate between +1000 and -1000, so their peak and their root mean
                    // square are both 1000, and 20 × log10(1000) = 60, the reading the assertion
                    // expects.
                    audioData[offsetInShorts + i] = (short) (i % 2 == 0 ? 1000 : -1000);
                }
                return sizeInShorts;
            }
        });
        MBInterstitialActivity screen = Robolectric.buildActivity(MBInterstitialActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60 dB", ((TextView) screen.findViewById(R.id.level_text)).getText().toString());
    }
}
