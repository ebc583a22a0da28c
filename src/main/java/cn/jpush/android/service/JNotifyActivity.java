/*
 * Shows a full-screen audio player for one raw sound resource, titled and described from the
 * launching intent. onCreate binds the views, wires the listeners, reads the intent extras, then
 * builds the MediaPlayer, whose readiness handler starts playback at once. The isPrepared and
 * isPlaying flags are shared state: play and pause flip isPlaying, swap the button icons and start
 * or stop a main-thread Handler loop that refreshes the seek bar and position text once a second.
 * Seeking comes from the rewind and forward buttons and from user drags on the seek bar. Leaving
 * the screen pauses playback, and destroying it stops the loop and releases the player.
 */
package cn.jpush.android.service;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prisarel.lomyzcqpkz.R;
import com.umeng.socialize.douyin.DYCallbackActivity;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.ranges.RangesKt;

public final class JNotifyActivity extends DYCallbackActivity {
    
    /**
     * Null until initPlayer gets a player, and null again after onDestroy releases it; each read
     * of this field in the class checks for null first.
     */
    @Nullable
    public MediaPlayer mediaPlayer;
    
    public TextView titleView;
    public ImageView ivCover;
    public ImageView playButton;
    public ImageView pauseButton;
    public ImageView ivExtra;
    public ImageView closeButton;
    public TextView titleShadowView;
    public TextView descriptionView;

    // 播放控件
    public TextView positionText;
    public TextView durationText;
    public SeekBar seekBar;
    public ImageView rewindButton;
    public ImageView toggleButton;
    public ImageView forwardButton;

    // 状态与工具
    public boolean isPrepared;
    /**
     * True from play until pause or completion; it decides which play/pause icon shows and whether
     * onPause has to pause.
     */
    public boolean isPlaying;
    @NonNull
    public final SimpleDateFormat timeFormat = new SimpleDateFormat(decodeString(new byte[]{}, new byte[]{}), Locale.getDefault());
    @NonNull
    public final Handler handler = new Handler(Looper.getMainLooper());
    @Nullable
    public Runnable progressRunnable;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run first, because the listener setup and intent loading dereference the
        // view fields it assigns. initPlayer comes last because its readiness handler writes
        // durationText and calls play.
        this.setContentView(R.layout.mmMnmnmMmmmn);
        initViews();
        setupClickListeners();
        loadIntentData();
        initPlayer();
    }
    
    public final void initViews() {
        View view = this.findViewById(R.id.mmMmmnnmmnmMmMm);
        // checkNotNullExpressionValue throws a NullPointerException if the layout lacks this id,
        // so a missing view fails here rather than at first use.
        Intrinsics.checkNotNullExpressionValue(view, decodeString(new byte[]{}, new byte[]{}));
        this.closeButton = (ImageView)view;
        view = this.findViewById(R.id.oOooooOooOOoOoOOOo);
        Intrinsics.checkNotNullExpressionValue(view, decodeString(new byte[]{}, new byte[]{}));
        this.titleView = (TextView)view;
        view = this.findViewById(R.id.iiIiiIiIi11ii1i);
        Intrinsics.checkNotNullExpressionValue(view, decodeString(new byte[]{}, new byte[]{}));
        this.ivCover = (ImageView)view;
        view = this.findViewById(R.id.oOoooOOooooooOoO);
        Intrinsics.checkNotNullExpressionValue(view, decodeString(new byte[]{}, new byte[]{}));
        this.playButton = (ImageView)view;
        view = this.findViewById(R.id.l1llll1l1l1ll);
        Intrinsics.checkNotNullExpressionValue(view, decodeString(new byte[]{}, new byte[]{}));
        this.pauseButton = (ImageView)view;
        view = this.findViewById(R.id.oOoOoOOOOOOoOoOoO);
        Intrinsics.checkNotNullExpressionValue(view, decodeString(new byte[]{}, new byte[]{}));
        this.ivExtra = (ImageView)view;
        view = this.findViewById(R.id.l1ll1l111lLlLlLlL);
        Intrinsics.checkNotNullExpressionValue(view, decodeString(new byte[]{}, new byte[]{}));
        this.titleShadowView = (TextView)view;
        view = this.findViewById(R.id.mnmMmMnmMmnmMmMm);
        Intrinsics.checkNotNullExpressionValue(view, decodeString(new byte[]{}, new byte[]{}));
        this.descriptionView = (TextView)view;

        // 播放控件绑定
        view = this.findViewById(R.id.i1i11i11iI11iI);
        Intrinsics.checkNotNullExpressionValue(view, decodeString(new byte[]{}, new byte[]{}));
        this.positionText = (TextView)view;

        view = this.findViewById(R.id.oOOooOooOOOoOOOoOoo);
        Intrinsics.checkNotNullExpressionValue(view, decodeString(new byte[]{}, new byte[]{}));
        this.durationText = (TextView)view;

        view = this.findViewById(R.id.iiIiIiI1iIi111iIiI);
        Intrinsics.checkNotNullExpressionValue(view, decodeString(new byte[]{}, new byte[]{}));
        this.seekBar = (SeekBar)view;

        view = this.findViewById(R.id.l11llL1lLlLlL11);
        Intrinsics.checkNotNullExpressionValue(view, decodeString(new byte[]{}, new byte[]{}));
        this.rewindButton = (ImageView)view;

        view = this.findViewById(R.id.nmnNnnNmmmmmnN);
        Intrinsics.checkNotNullExpressionValue(view, decodeString(new byte[]{}, new byte[]{}));
        this.toggleButton = (ImageView)view;

        view = this.findViewById(R.id.nmmnmnNnNnNnNnNnN);
        Intrinsics.checkNotNullExpressionValue(view, decodeString(new byte[]{}, new byte[]{}));
        this.forwardButton = (ImageView)view;

        // 默认显示播放按钮
        this.playButton.setVisibility(View.VISIBLE);
        this.pauseButton.setVisibility(View.GONE);

        // 初始化进度文本与条
        this.positionText.setText(decodeString(new byte[]{}, new byte[]{}));
        this.durationText.setText(decodeString(new byte[]{}, new byte[]{}));
        this.seekBar.setProgress(0);
    }

    public final void setupClickListeners() {
        // 绑定播放器控制按钮
        this.closeButton.setOnClickListener((View it) -> handleCloseClick(JNotifyActivity.this, it));
        this.playButton.setOnClickListener((View it) -> handlePlayClick(JNotifyActivity.this, it));
        this.pauseButton.setOnClickListener((View it) -> handlePauseClick(JNotifyActivity.this, it));
        this.toggleButton.setOnClickListener((View it) -> handleToggleClick(JNotifyActivity.this, it));
        this.rewindButton.setOnClickListener((View it) -> handleRewindClick(JNotifyActivity.this, it));
        this.forwardButton.setOnClickListener((View it) -> handleForwardClick(JNotifyActivity.this, it));
        // The listener acts only on user drags, so the setProgress calls made by updateProgress do
        // not seek the player back.
        this.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
    }

    public final void loadIntentData() {
        // 获取intent中的数据
        String title = this.getIntent().getStringExtra(decodeString(new byte[]{}, new byte[]{}));
        // A missing title falls back to a default string, while a missing description becomes
        // empty text.
        if (title == null) {
            title = decodeString(new byte[]{}, new byte[]{});
        }

        String description = this.getIntent().getStringExtra(decodeString(new byte[]{}, new byte[]{}));
        if (description == null) {
            description = "";
        }

        if (this.getIntent().getStringExtra(decodeString(new byte[]{}, new byte[]{})) == null) {
            decodeString(new byte[]{}, new byte[]{});
        }

        // 更新UI
        titleView.setText(title);
        // The title goes to both the main and shadow views so the two always show the same text.
        titleShadowView.setText(title);
        descriptionView.setText(description);
    }

    public final void initPlayer() {
        // 获取传入的音频资源ID，默认使用提供的资源
        int resId = this.getIntent().getIntExtra(decodeString(new byte[]{}, new byte[]{}), R.raw.mmMmMnmMmMmmMmMmm);
        try {
            // create returns null when the resource can't be played. That leaves mediaPlayer null
            // and isPrepared false, so togglePlayback and seeking stay inert.
            MediaPlayer player = MediaPlayer.create(JNotifyActivity.this, resId);
            mediaPlayer = player;
            if (player != null) {
                player.setOnPreparedListener(mp -> {
                    onPreparedListener(JNotifyActivity.this, player, mp);
                });
                // The completion handler resets the UI and rewinds, so the next play starts from
                // the beginning.
                player.setOnCompletionListener((MediaPlayer mp) -> {
                    onPlaybackComplete(JNotifyActivity.this, player, mp);
                });
                // create() hands the player back already prepared, so its prepared listener never runs
                onPreparedListener(JNotifyActivity.this, player, player);
            }
        } catch (Exception e) {
            // Failures are only logged; the screen still shows, with no player.
            e.printStackTrace();
        }
    }

    public final void startProgressUpdate() {
        // Cancelling first keeps at most one self-reposting loop alive, even when play is called
        // repeatedly.
        stopProgressUpdate();
        this.progressRunnable = new ProgressUpdater(JNotifyActivity.this);
        // post runs the first tick right away, and ProgressUpdater then reschedules itself.
        this.handler.post(this.progressRunnable);
    }

    public final void stopProgressUpdate() {
        Runnable runnable = this.progressRunnable;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
            this.progressRunnable = null;
        }

    }

    public final void updateProgress() {
        // Ticks while paused or before readiness leave the bar and text unchanged.
        if (this.isPrepared && this.isPlaying) {
            int position = this.getCurrentPosition();
            int duration = this.mediaPlayer != null ? this.mediaPlayer.getDuration() : 0;
            // The guard avoids dividing by zero when there is no player or no known length.
            if (duration > 0) {
                // Treats the bar as a 0 to 100 scale, the same one SeekBarListener converts back
                // from. Example: position 30000 ms of a 120000 ms track gives 30000*100/120000 =
                // 25.
                int progress = position * 100 / duration;
                this.seekBar.setProgress(progress);
                this.positionText.setText(this.timeFormat.format(new Date((long) position)));
            }
        }
    }

    public final int getCurrentPosition() {
        return this.mediaPlayer != null ? this.mediaPlayer.getCurrentPosition() : 0;
    }

    public final void play() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.start();
        }

        // The flag, icons and loop update even when mediaPlayer is null.
        this.isPlaying = true;
        this.updatePlayPauseButtons();
        this.startProgressUpdate();
    }

    public final void pause() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.pause();
        }

        this.isPlaying = false;
        this.updatePlayPauseButtons();
        this.stopProgressUpdate();
    }

    public final void togglePlayback() {
        // Before readiness the toggle button does nothing, unlike the separate play and pause
        // buttons.
        if (!this.isPrepared) {
            return;
        }

        if (this.isPlaying) {
            this.pause();
        } else {
            this.play();
        }

    }

    public final void seekTo(int position) {
        if (!this.isPrepared) {
            return;
        }

        int duration;
        durationLookup:
        {
            MediaPlayer player = this.mediaPlayer;
            if (player != null) {
                duration = player.getDuration();
                break durationLookup;
            }

            duration = 0;
        }

        // Clamps into 0..duration. Example: rewinding from 4000 ms asks for -6000, which becomes
        // 0, and forwarding past the end stops at the duration.
        int target = RangesKt.coerceIn(position, 0, duration);
        if (this.mediaPlayer != null) {
            this.mediaPlayer.seekTo(target);
        }

    }

    public final void updatePlayPauseButtons() {
        View view;
        // Shows exactly one of the play and pause buttons and gives the toggle button the matching
        // background.
        if (this.isPlaying) {
            view = this.playButton;
            view.setVisibility(View.GONE);
            view = this.pauseButton;
            view.setVisibility(View.VISIBLE);
            view = this.toggleButton;
            view.setBackgroundResource(R.drawable.i1iI1iiI11iIiIiI1);
        } else {
            view = this.playButton;
            view.setVisibility(View.VISIBLE);
            view = this.pauseButton;
            view.setVisibility(View.GONE);
            view = this.toggleButton;
            view.setBackgroundResource(R.drawable.l11111111lLllL);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loop is cancelled before release so that no pending tick reads a released player.
        this.stopProgressUpdate();
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }

        // Clearing the field makes later null checks skip the released player.
        this.mediaPlayer = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only when playing, so icons and loop stay as they are otherwise. Nothing in this
        // class resumes playback when the screen comes back.
        if (this.isPlaying) {
            this.pause();
        }

    }

    /**
     * These static accessors give the nested SeekBarListener and ProgressUpdater access to the
     * activity's state.
     */
    public static final MediaPlayer getMediaPlayer(JNotifyActivity activity) {
        return activity.mediaPlayer;
    }

    public static final boolean isPrepared(JNotifyActivity activity) {
        return activity.isPrepared;
    }

    public static final Handler getHandler(JNotifyActivity activity) {
        return activity.handler;
    }

    public static final void runUpdateProgress(JNotifyActivity activity) {
        activity.updateProgress();
    }

    // lambda: click（关闭播放界面）
    public static final void handleCloseClick(JNotifyActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
        activity.finish();
    }

    // lambda: click（播放）
    public static final void handlePlayClick(JNotifyActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
        activity.play();
    }

    // lambda: click（暂停）
    public static final void handlePauseClick(JNotifyActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
        activity.pause();
    }

    // lambda: click（切换播放/暂停）
    public static final void handleToggleClick(JNotifyActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
        activity.togglePlayback();
    }

    // lambda: click（后退 10 秒）
    public static final void handleRewindClick(JNotifyActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
        // Steps back 10000 ms from the current position; seekTo clamps the result at 0.
        activity.seekTo(activity.getCurrentPosition() - 10000);
    }

    // lambda: click（前进 10 秒）
    public static final void handleForwardClick(JNotifyActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
        // Steps forward 10000 ms; seekTo clamps the result at the track's duration.
        activity.seekTo(activity.getCurrentPosition() + 10000);
    }

    // lambda: onPrepared（准备完成后获取时长并自动播放）
    public static final void onPreparedListener(JNotifyActivity activity, final MediaPlayer player, MediaPlayer mp) {
        Intrinsics.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(player, decodeString(new byte[]{}, new byte[]{}));
        // Marking readiness before play is what lets togglePlayback, seeking and progress ticks
        // take effect.
        activity.isPrepared = true;
        int duration = player.getDuration();
        // Shows the total length once, since the duration is fixed for this resource.
        activity.durationText.setText(activity.timeFormat.format(new Date((long) duration)));
        // 准备完成后自动播放
        activity.play();
    }

    // lambda: completion（播放结束，重置进度与按钮）
    public static final void onPlaybackComplete(JNotifyActivity activity, MediaPlayer player, MediaPlayer mp) {
        Intrinsics.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(player, decodeString(new byte[]{}, new byte[]{}));
        // Clears the playing state, icons and loop the same way pause does, without calling the
        // player's pause.
        activity.isPlaying = false;
        activity.updatePlayPauseButtons();
        activity.stopProgressUpdate();
        activity.seekBar.setProgress(0);
        activity.positionText.setText(decodeString(new byte[]{}, new byte[]{}));
        // Rewinds the player so the next play starts from the beginning, matching the reset bar
        // and text.
        player.seekTo(0);
    }

    // 按位异或解密后，再转换为 UTF-8 字符串
    public static String decodeString(byte[] data, byte[] key) {
        // Decodes the XOR result as UTF-8; an empty data array yields an empty string.
        byte[] dec = xorBytes(data, key);
        return new String(dec, StandardCharsets.UTF_8);
    }

    // 按位异或解密（原地修改 data）
    public static byte[] xorBytes(byte[] data, byte[] key) {
        int dLen = data.length;
        int kLen = key.length;
        // The class-name lengths cancel, so the loop covers exactly data's length while k wraps to
        // reuse the key cyclically. Example: 5 data bytes with a 2-byte key use key indexes 0, 1,
        // 0, 1, 0. An empty key with non-empty data throws ArrayIndexOutOfBoundsException.
        for (int i = 0, k = 0; i < JNotifyActivity.class.getName().length() + dLen - JNotifyActivity.class.getName().length(); i++, k++) {
            if (k >= kLen) k = 0;
            data[i] ^= key[k];
        }
        // Returns the same array it was given, now modified in place.
        return data;
    }

    /**
     * Turns user drags on the seek bar into player seeks.
     */
    public static final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        public final JNotifyActivity activity;

        public SeekBarListener(JNotifyActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(@Nullable SeekBar seekBar, int progress, boolean fromUser) {
            // Skipping non-user changes stops the once-a-second setProgress calls from feeding
            // back into seeks.
            if (fromUser && JNotifyActivity.isPrepared(activity)) {
                MediaPlayer player = JNotifyActivity.getMediaPlayer(activity);
                // Maps the 0 to 100 progress back to milliseconds. Example: progress 50 of a
                // 200000 ms track gives 50*200000/100 = 100000. Without a player this gives 0 and
                // no seek happens.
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

    /**
     * One tick of the progress loop, holding the activity whose state it refreshes.
     */
    public static final class ProgressUpdater implements Runnable {
        public final JNotifyActivity activity;

        public ProgressUpdater(JNotifyActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            JNotifyActivity.runUpdateProgress(this.activity);
            // Reposts itself every 1000 ms forever; only removeCallbacks in stopProgressUpdate
            // ends the chain, and updateProgress ignores ticks while not playing.
            JNotifyActivity.getHandler(activity).postDelayed(this, 1000L);
        }
    }
}
