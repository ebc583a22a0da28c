package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a member that is meant for its own module only, though public for inlined callers. */
@Retention(RetentionPolicy.CLASS)
public @interface InternalMarker {
}
