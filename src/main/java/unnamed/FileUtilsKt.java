/*
 * Reads and writes a file's whole content as text through java.nio, encoding with the given
 * charset or with UTF-8 when it is null.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Whole-file text reads and writes; a null charset (mask bit set) means UTF-8. */
final class FileUtilsKt {
    private FileUtilsKt() {
    }

    static void writeText(File file, String text, Charset charset, int mask, Object marker) throws IOException {
        // Files.write creates the file or truncates an existing one, so earlier content is
        // replaced.
        Files.write(file.toPath(), text.getBytes(charset == null ? StandardCharsets.UTF_8 : charset));
    }

    static String readText(File file, Charset charset, int mask, Object marker) throws IOException {
        // Every byte is read into memory before decoding.
        return new String(Files.readAllBytes(file.toPath()), charset == null ? StandardCharsets.UTF_8 : charset);
    }
}
