package cn.jpush.android.service;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

public final class JNotifyActivity$setupClickListeners$7 implements SeekBar.OnSeekBarChangeListener {
    public final JNotifyActivity activity;

    public JNotifyActivity$setupClickListeners$7(JNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(@Nullable SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && JNotifyActivity.isPrepared(activity)) {
            MediaPlayer player = JNotifyActivity.getMediaPlayer(activity);
            int seekTo = progress * (player != null ? player.getDuration() : 0) / 100;
            player = JNotifyActivity.getMediaPlayer(activity);
            if (player != null) {
                player.seekTo(seekTo);
            }
        }

    }

    @Override
    public void onStartTrackingTouch(@Nullable SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(@Nullable SeekBar seekBar) {
    }
}
