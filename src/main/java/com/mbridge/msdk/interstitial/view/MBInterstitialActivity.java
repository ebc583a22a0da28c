/*
 * Shows a live sound level from the microphone. onResume opens an AudioRecord at 8 kHz, mono,
 * 16-bit and starts a loop on the main thread. onPause stops the loop and releases the recorder.
 * Each pass of sample reads what is buffered, takes the peak magnitude, feeds it to the
 * WaveformView, shows it in decibels and schedules itself 100 ms later. The recorder and buffer
 * are created anew on each resume, so onResume and onPause must stay paired.
 */
package com.mbridge.msdk.interstitial.view;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.prisarel.lomyzcqpkz.R;
import com.prisarel.lomyzcqpkz.ui.tools.activity.WaveformView;
import com.umeng.socialize.douyin.DYCallbackActivity;

/** The sound meter: the microphone's level, ten times a second, as a waveform and in decibels. */
public final class MBInterstitialActivity extends DYCallbackActivity {
    private static final int SAMPLE_RATE = 8000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable sampler = this::sample;
    private WaveformView waveformView;
    private TextView levelText;
    private AudioRecord recorder;
    private short[] buffer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_meter);
        waveformView = findViewById(R.id.waveform_view);
        levelText = findViewById(R.id.level_text);
    }

    @Override
    protected void onResume() {
        super.onResume();
        int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // At least a tenth of a second of samples (800 at 8 kHz), or the platform minimum if that
        // is larger.
        buffer = new short[Math.max(size, SAMPLE_RATE / 10)];
        // The buffer size here is in bytes, two for each 16-bit sample.
        recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, buffer.length * 2);
        recorder.startRecording();
        handler.post(sampler);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(sampler);
        recorder.stop();
        recorder.release();
    }

    private void sample() {
        // Non-blocking, so the main thread is not held; a zero or negative result skips the loop
        // and leaves peak at 0.
        int read = recorder.read(buffer, 0, buffer.length, AudioRecord.READ_NON_BLOCKING);
        int peak = 0;
        for (int i = 0; i < read; i++) {
            peak = Math.max(peak, Math.abs(buffer[i]));
        }
        waveformView.addSample(peak);
        // The peak is clamped to 1, so silence shows 0 dB rather than the log of 0; a full-scale
        // peak of 32767 gives about 90.
        levelText.setText(getString(R.string.sound_level, Math.round(20 * Math.log10(Math.max(peak, 1)))));
        handler.postDelayed(sampler, 100);
    }
}
