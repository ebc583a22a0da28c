package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Stand-in for the content service's SDK (an ad service, not rebuilt): asks for the channel list
 * and, as a service that this machine cannot reach, answers every request with an error.
 */
public class CpuChannelListManager {
    public static final int ERROR_NO_NETWORK = -1;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CpuChannelListListener listener;

    public CpuChannelListManager(Context context, CpuChannelListListener listener) {
        this.listener = listener;
    }

    public interface CpuChannelListListener {
        void onChannelListLoaded(List<CpuChannelResponse> channelList);

        void onChannelListError(String error, int errorCode);
    }

    public void loadChannelList(String appId, String channel) {
        handler.post(() -> listener.onChannelListError("content service unreachable", ERROR_NO_NETWORK));
    }
}
