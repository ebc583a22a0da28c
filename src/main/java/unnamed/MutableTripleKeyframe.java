package unnamed;

public interface MutableTripleKeyframe<D, E, V> extends TripleKeyframe<D, E, V>, MutableValueKeyframe<V> {
	@NonNull2
	MutableTripleKeyframe.Callback2<D, E, V> getCallback();

	void setValue(D active, E time, V coupling);

	interface Callback2<D, E, V>
			extends MutableValueKeyframe.Callback<V>,
					TripleFunction<D, E, V, Unit> {
	}
}
