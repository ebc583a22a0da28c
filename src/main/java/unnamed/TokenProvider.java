package unnamed;

/** The token that the app's native library provides; that library does not ship, so a call fails with UnsatisfiedLinkError. */
final class TokenProvider {
    private TokenProvider() {
    }

    static native String provideToken();
}
