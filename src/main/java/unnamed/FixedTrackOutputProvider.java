package unnamed;

public final class FixedTrackOutputProvider implements TrackOutputProvider {
    public final HttpCall.Factory factory;

    public FixedTrackOutputProvider(HttpCall.Factory factory) {
        this.factory = factory;
    }

    @Override
    public HttpCall getTrackOutput(int type) {
        return this.factory.create();
    }
}
