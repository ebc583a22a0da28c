package com.baidu.mobads.sdk.api;

/** Stand-in for the content service's SDK (an ad service, not rebuilt): one channel of the list. */
public class CpuChannelResponse {
    private final int channelId;
    private final String channelName;

    public CpuChannelResponse(int channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }
}
