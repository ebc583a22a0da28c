package unnamed;

import com.google.android.exoplayer2.Format;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface MediaRenderer extends PlaybackMessage.Target {

    /**
     * Values 0, 1 and 2. RendererState has SOURCE retention, so nothing checks these values at
     * runtime.
     */
    int STATE_DISABLED = 0;
    int STATE_ENABLED = 1;
    int STATE_STARTED = 2;

    /**
     * The renderer states. One of {@link #STATE_DISABLED}, {@link #STATE_ENABLED} or {@link
     * #STATE_STARTED}.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface RendererState {}

    int getTrackType();

    RendererAbilities getCapabilities();

    void setTrackIndex(int index);

    PlaybackClock getMediaClock();

    int getState();

    /**
     * A RenderingException thrown here reaches the caller of enable.
     */
    void enable(
            RendererConfig configuration,
            Format[] formats,
            SampleInput stream,
            long positionUs,
            boolean joining,
            long offsetUs)
            throws RenderingException;

    void start() throws RenderingException;

    void replaceStream(Format[] formats, SampleInput stream, long offsetUs) throws RenderingException;


    SampleInput getCurrentStream();


    boolean hasReadStreamToEnd();

    void resetPosition(long positionUs) throws RenderingException;

    void stop() throws RenderingException;

    void disable();

    boolean isReady();

    boolean isEnded();

    boolean isCurrentStreamFinal();

    /**
     * Throws IOException, unlike enable, start, replaceStream, resetPosition, stop and render,
     * which throw RenderingException.
     */
    void maybeThrowError() throws IOException;

    void render(long positionUs, long elapsedRealtimeUs) throws RenderingException;

    void reset();
}
