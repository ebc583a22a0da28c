/*
 * An Interceptor that also maps a member, a name and an object to a result.
 */
package unnamed;

public interface Transformer extends Interceptor
{
	Object transform(Object member, String name, Object object);
}
