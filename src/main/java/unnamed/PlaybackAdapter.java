/*
 * Adapts text-document keyframes; each getTimeline call builds a new FrameValueAnimation over the
 * values field.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class PlaybackAdapter extends AbstractValueList<DocumentData, DocumentData> {
    public PlaybackAdapter(List<Keyframe<DocumentData>> keyframes) {
        super(keyframes);
    }

    @Override
    public FrameAnimation<DocumentData, DocumentData> getTimeline() {
        return new FrameValueAnimation(values);
    }
}
