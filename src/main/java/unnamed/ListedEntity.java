/*
 * Pairs a name with a read-only view of a string list; changes to the passed list still show
 * through.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class ListedEntity implements Convertible<ListedEntity, Token> {

	public ListedEntity(String name, List<String> values) {
		this.name = name;
		this.values = Collections.unmodifiableList(values);
	}

	public final String name;
	
	public final List<String> values;

}
