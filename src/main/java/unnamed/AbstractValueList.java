package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Base for providers backed by a list of keyframe values.
 */
public abstract class AbstractValueList<V, O> implements KeyframeProvider<V, O> {
	/** The keyframe values. */
	public final List<Keyframe<V>> values;

	/**
	 * Creates a new instance with the provided constant value.
	 *
	 * @param value the value
	 */
	public AbstractValueList(V value) {
		// Collections.singletonList is immutable, so callers must not add to getKeys here.
		this(Collections.singletonList(new Keyframe<>(value)));
	}

	/**
	 * Creates a new instance.
	 *
	 * @param values the keyframe values
	 */
	public AbstractValueList(List<Keyframe<V>> values) {

		// The list is kept as passed, not copied, so the caller's later changes show through
		// getKeys.
		this.values = values;
	}

	/**
	 * Returns whether there are no values or only a single constant keyframe.
	 *
	 * @return {@code true} if the values are empty or hold one constant keyframe
	 */
	@Override public boolean hasRange() {

		// The && binds tighter than ||, so one keyframe counts only when it is constant. Two or
		// more keyframes always give false.
		return values.isEmpty() || values.size() == 1 && values.get(0).isStatic();
	}

	/**
	 * Returns all keyframes.
	 *
	 * @return the keyframes
	 */
	@Override public List<Keyframe<V>> getKeys() {

		return values;
	}

	@Override public String toString() {

		StringBuilder result = new StringBuilder();

		// An empty list gives an empty string, not "values=[]".
		if (!values.isEmpty()) {
			result.append("values=")
					.append(Arrays.toString(values.toArray()));
		}

		return result.toString();
	}
}
