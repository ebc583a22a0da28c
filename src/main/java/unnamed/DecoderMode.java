/*
 * Enumerates three modes named automatic, hardware and software decoding.
 */
package unnamed;

public enum DecoderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE
}
