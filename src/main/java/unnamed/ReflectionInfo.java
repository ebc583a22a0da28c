/*
 * Bundles a reflected type with its kind, name, signature, modifiers and field and method
 * descriptor arrays, all set by the constructor.
 */
package unnamed;

public class ReflectionInfo {
  public final Class<?> type;
  public final ReflectionKind kind;
  public final String name;
  public final String signature;
  /**
   * This is the only non-final field, so the modifiers can be changed after construction.
   */
  public int modifiers;
  public final MemberDescriptor[] fieldDescriptors;
  public final MemberDescriptor[] methodDescriptors;

  public ReflectionInfo(Class<?> type, ReflectionKind kind, String name, String signature, int modifiers,
      MemberDescriptor[] fieldDescriptors, MemberDescriptor[] methodDescriptors) {
    this.type = type;
    this.kind = kind;
    this.name = name;
    this.signature = signature;
    this.modifiers = modifiers;
    // The arrays are kept by reference, so later changes by the caller show through.
    this.fieldDescriptors = fieldDescriptors;
    this.methodDescriptors = methodDescriptors;
  }
}
