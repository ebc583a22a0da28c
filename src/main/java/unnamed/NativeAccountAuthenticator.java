/*
 * Exposes static native methods whose bodies live in a library loaded through NativeLoader. They
 * take files, streams, byte arrays, strings and charset names. Class initialisation loads that
 * library and then computes the key field with one of those native methods, so both happen before
 * the first call to any member. The class holds no Java logic and cannot be instantiated.
 */
package unnamed;

import com.melviria.loader.NativeLoader;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;

public final class NativeAccountAuthenticator {
    private static final int libraryValue = 8192;
    private static final String key;

    static {
        // Must come before the key computation below, since calling a native method before its
        // library is bound throws UnsatisfiedLinkError.
        NativeLoader.load(90);
        // Computed once per class load and fixed afterwards as a final field.
        key = nmnnmmmmnNnNmnNm(new byte[]{}, new byte[]{});
    }
    /**
     * Private so the class is used only through its static methods.
     */
    private NativeAccountAuthenticator(){}
    /**
     * Same-named overloads differ only in parameter types, so the argument types alone pick which
     * native entry point runs.
     */
    public static native String nmnnmmmmnNnNmnNm(byte[] encrypted, byte[] key);
    private static native byte[] oOOooOOoOoOOOOOoOOo(byte[] encrypted, byte[] key);
    public static native String nmnnmmmmnNnNmnNm(final File file, final String charsetName) throws IOException;
    public static native String nmnnmmmmnNnNmnNm(final InputStream input, final String charsetName) throws IOException;
    public static native void nmnnmmmmnNnNmnNm(final Closeable closeable);
    public static native void nmnnmmmmnNnNmnNm(final File directory);
    public static native void nmnnmmmmnNnNmnNm(final InputStream inputStream, final File file) throws IOException;
    public static native void nmnnmmmmnNnNmnNm(final InputStream input, final OutputStream output) throws IOException;
    private static native void nmnnmmmmnNnNmnNm(final InputStream input, final Writer writer, final String charsetName) throws IOException;
    public static native void nmnnmmmmnNnNmnNm(final InputStream input, final boolean closeInput, final OutputStream output, final boolean closeOutput) throws IOException;
    public static native void nmnnmmmmnNnNmnNm(final String strData, final OutputStream os) throws IOException;
    public static native void nmnnmmmmnNnNmnNm(final String strData, final OutputStream os, final String charsetName) throws IOException;
    public static native void nmnnmmmmnNnNmnNm(final byte[] data, final File file) throws IOException;
    public static native void nmnnmmmmnNnNmnNm(final byte[] data, final File file, final boolean append) throws IOException;
    public static native byte[] nmnnmmmmnNnNmnNm(final File file, final int start, final int offset) throws IOException;
    public static native byte[] nmnnmmmmnNnNmnNm(final InputStream inputStream) throws IOException;
    public static native String oOOooOOoOoOOOOOoOOo(final InputStream input) throws IOException;
    public static native byte[] oOOooOOoOoOOOOOoOOo(final File file) throws IOException;
    public static native String mmMmmmnmMmmnn(final File file) throws IOException;
}
