package unnamed;

/**
 * Interface for loading native libraries.
 */
public interface NativeLibraryLoader {
    /**
     * Load the native library "libName".
     *
     * @param libName library name.
     * @throws UnsatisfiedLinkError If the library could not be linked.
     * @throws SecurityException    If the library is not allowed to be loaded.
     */
    void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException;
}
