package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KMutableProperty;
import kotlin.reflect.KProperty2;
import androidx.annotation.NonNull;

public interface MutableTripleKeyframe<D, E, V> extends KProperty2<D, E, V>, KMutableProperty<V> {
	@NonNull
	MutableTripleKeyframe.Callback2<D, E, V> getCallback();

	void setValue(D active, E time, V coupling);

	interface Callback2<D, E, V>
			extends KMutableProperty.Setter<V>,
					Function3<D, E, V, Unit> {
	}
}
