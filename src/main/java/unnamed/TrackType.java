package unnamed;

import com.google.android.exoplayer2.Format;

/**
 * Types of tracks.  One of {@link #TYPE_UNKNOWN}, {@link #TYPE_DEFAULT},
 * {@link #TYPE_AUDIO}, {@link #TYPE_VIDEO}, {@link #TYPE_TEXT} or {@link #TYPE_IMAGE}.
 */
public interface TrackType {
    int TYPE_UNKNOWN = 0;
    int TYPE_DEFAULT = 1;
    int TYPE_AUDIO = 2;
    int TYPE_VIDEO = 3;
    int TYPE_TEXT = 4;
    int TYPE_IMAGE = 5;


    String getLabel();
    String getLanguage();
    int getRole();
    Format getFormat();
}
