package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;

/** A shape's content that gives a path for a fill to draw. */
public interface PathProvider extends Content {
    Path getPath();
}
