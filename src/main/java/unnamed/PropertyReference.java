/*
 * Property reference with no bound receiver unless one is passed in. get reads the value by
 * calling the reference's getter. The constructors forward the owner class, name, signature and
 * flags to PropertyReference0.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class PropertyReference extends PropertyReference0 {
  public PropertyReference(KDeclarationContainer owner, String name, String signature) {
    // The owner must implement ClassBasedDeclarationContainer, or the cast throws
    // ClassCastException. Flags become 1 when the owner is not a KClass and 0 when it is.
    super(CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer)owner).getJClass(), name, signature, !(owner instanceof KClass) ? 1 : 0);
  }

  @SinceKotlin(version = "1.4")
  public PropertyReference(Class owner, String name, String signature, int flags) {
    super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
  }

  @SinceKotlin(version = "1.4")
  public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
    super(receiver, owner, name, signature, flags);
  }

  @Override
  public Object get() {
    // The getter is called with no arguments, so the value comes from the receiver fixed at
    // construction.
    return this.getGetter().call();
  }
}
