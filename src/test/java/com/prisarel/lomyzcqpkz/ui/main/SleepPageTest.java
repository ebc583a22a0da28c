/*
 * Tests the sleep page at pager position 5 and its player screen. A row fed to the audio adapter
 * shows its title, and tapping it starts JNotifyActivity. The player is built with Robolectric's
 * media player reporting a 60-second clip and is playing once setup ends. It switches between
 * pause, play and toggle, jumps 10 seconds forward and back while stopping at 0, and keeps the
 * playback position and the seek bar in step.
 */
package com.prisarel.lomyzcqpkz.ui.main;

import static com.prisarel.lomyzcqpkz.ui.main.MainActivityTest.launch;
import static com.prisarel.lomyzcqpkz.ui.main.MainActivityTest.layOut;
import static com.prisarel.lomyzcqpkz.ui.main.MainActivityTest.openPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.service.JNotifyActivity;
import com.melnolia.app.ui.main.adapter.SleepAudioAdapter;
import com.prisarel.lomyzcqpkz.R;
import com.prisarel.lomyzcqpkz.entity.SleepAudio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SleepPageTest {

    @Test
    public void tappedAudioOpensThePlayer() {
        MainActivity activity = launch();
        RecyclerView recycler = openPage(activity, 5).requireView().findViewById(R.id.recycler_view);
        SleepAudioAdapter adapter = (SleepAudioAdapter) recycler.getAdapter();
        // Of these constructor arguments, only the title "Rain" and the colour "#FF8A65" are
        // checked below.
        SleepAudio audio = new SleepAudio(1, "Rain", "Soft rain", R.drawable.cover, R.raw.mmMmMnmMmMmmMmMmm, "#FF8A65");
        adapter.setList(new ArrayList<>(Collections.singletonList(audio)));
        layOut(recycler);
        assertEquals("Rain", ((TextView) recycler.getChildAt(0).findViewById(R.id.tv_audio_title)).getText().toString());

        recycler.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(JNotifyActivity.class.getName(), opened.getComponent().getClassName());
        // every extra is put under the same hidden (empty) key, so the last one, the colour, is what stays
        assertEquals("#FF8A65", opened.getStringExtra(""));
    }

    @Test
    public void playerPlaysPausesTogglesAndSeeks() {
        // Every data source reports a 60000 ms duration and a preparation delay of 0, so preparing
        // completes without waiting and setup ends with the player prepared and playing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        JNotifyActivity player = Robolectric.buildActivity(JNotifyActivity.class).setup().get();
        MediaPlayer media = player.mediaPlayer;
        assertTrue(player.isPrepared);
        assertTrue(player.isPlaying);
        assertTrue(media.isPlaying());
        assertEquals(View.VISIBLE, player.pauseButton.getVisibility());

        player.pauseButton.performClick();
        assertFalse(media.isPlaying());
        assertEquals(View.VISIBLE, player.playButton.getVisibility());
        player.toggleButton.performClick();
        assertTrue(media.isPlaying());

        // Forward moves the position by 10000 ms; the seek finishes through the looper, so the
        // looper is drained before reading, with 500 ms of tolerance.
        player.forwardButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10000, media.getCurrentPosition(), 500);
        player.rewindButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Two rewinds starting from about 10000 ms end at 0 rather than −10000, so rewinding stops
        // at the start.
        player.rewindButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, media.getCurrentPosition(), 500);

        SeekBar seekBar = player.seekBar;
        // Setting 49 and then one right-key step sends playback to 30000 ms, half of the 60000 ms
        // clip.
        seekBar.setProgress(49);
        seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30000, media.getCurrentPosition(), 500);
        // After three more seconds of playback the bar reads about 55, since 30000 + 3000 = 33000
        // ms is 55% of 60000, which shows the bar follows playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(55, seekBar.getProgress(), 2);
        // Toggling while playing pauses playback and clears isPlaying.
        player.toggleButton.performClick();
        assertFalse(player.isPlaying);
    }
}
