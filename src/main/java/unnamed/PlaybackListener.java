package unnamed;

/**
 * 描述：
 * 播放器事件监听
 */
public interface PlaybackListener
{
    /**
     * 音量被调整时调用
     *
     * @param mute 是否是闭音
     */
    void setMuted(boolean mute);

    /**
     * 视图大小发生变化
     *
     * @param width  宽
     * @param height 高
     */
    void onSizeChanged(int width, int height);

    /**
     * 开始播放
     */
    void onStart();

    /**
     * 播放位置发生变化
     *
     * @param progress 进度值
     */
    void onSeek(int progress);

    /**
     * 播放出现错误
     */
    void onError(int what, int extra);

    /**
     * 释放当前视频资源
     */
    void onRelease();

    /**
     * 播放停止
     */
    void onStop();

    /**
     * 视频缓冲中
     */
    void onBuffering();

    /**
     * 控制器重置
     */
    void onReset();

    /**
     * 视频播放完成
     */
    void onCompletion();

    /**
     * 视频暂停播放
     */
    void onVideoPause();

    /**
     * 视频恢复播放
     */
    void onVideoResume();

}
