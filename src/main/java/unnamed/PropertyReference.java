package unnamed;

public class PropertyReference extends PropertyReferenceBase {
  public PropertyReference(PropertyDeclaration owner, String name, String signature) {
    super(CallableReference.NO_RECEIVER, ((DeclarationContainer)owner).getJClass(), name, signature, !(owner instanceof FieldDeclaration) ? 1 : 0);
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
    return this.getGetter().call();
  }
}
