package unnamed;

/** The step NotificationHelper takes before it registers a channel; channels need no set-up beforehand here. */
final class ChannelSetup {
    private ChannelSetup() {
    }

    static void prepareChannels() {
    }
}
