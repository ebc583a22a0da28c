package unnamed;

import java.util.List;

public class PlaybackAdapter extends AbstractValueList<FrameValue, FrameValue> {
    public PlaybackAdapter(List<Keyframe<FrameValue>> keyframes) {
        super(keyframes);
    }

    @Override
    public FrameAnimation<FrameValue, FrameValue> getTimeline() {
        return new FrameValueAnimation(keyframes);
    }
}
