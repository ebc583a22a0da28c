/*
 * Declares the contract for an ExoPlayer renderer. Its state is one of three int constants, and it
 * also takes player messages as a PlayerMessage.Target.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.util.MediaClock;

import com.google.android.exoplayer2.Format;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Extending PlayerMessage.Target makes every implementation also handle player messages.
 */
public interface MediaRenderer extends PlayerMessage.Target {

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

    RendererCapabilities getCapabilities();

    void setTrackIndex(int index);

    MediaClock getMediaClock();

    int getState();

    /**
     * A ExoPlaybackException thrown here reaches the caller of enable.
     */
    void enable(
            RendererConfiguration configuration,
            Format[] formats,
            SampleStream stream,
            long positionUs,
            boolean joining,
            long offsetUs)
            throws ExoPlaybackException;

    void start() throws ExoPlaybackException;

    /**
     * Takes the same formats, stream and offset arguments as enable, but no configuration,
     * position or joining flag.
     */
    void replaceStream(Format[] formats, SampleStream stream, long offsetUs) throws ExoPlaybackException;


    /**
     * Returns the same SampleStream type that enable and replaceStream accept.
     */
    SampleStream getCurrentStream();


    boolean hasReadStreamToEnd();

    void resetPosition(long positionUs) throws ExoPlaybackException;

    void stop() throws ExoPlaybackException;

    /**
     * Declares no checked exception, unlike stop; reset is the same.
     */
    void disable();

    boolean isReady();

    boolean isEnded();

    boolean isCurrentStreamFinal();

    /**
     * Throws IOException, unlike enable, start, replaceStream, resetPosition, stop and render,
     * which throw ExoPlaybackException.
     */
    void maybeThrowError() throws IOException;

    /**
     * Takes both positionUs and elapsedRealtimeUs, where resetPosition takes only a position.
     */
    void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException;

    void reset();
}
