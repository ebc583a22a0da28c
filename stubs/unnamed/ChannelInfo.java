package unnamed;

/** Replacement for the channel-packaging library's channel record (not served here): the channel an APK was packed for. */
final class ChannelInfo {
    private final String channel;

    ChannelInfo(String channel) {
        this.channel = channel;
    }

    String getChannel() {
        return channel;
    }
}
