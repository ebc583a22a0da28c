package unnamed;

/** One field or method that a ReflectionInfo lists. */
public final class MemberDescriptor {
}
