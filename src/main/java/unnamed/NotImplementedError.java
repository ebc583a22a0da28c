/*
 * Unchecked Error for an operation with no implementation. Every constructor ends in the String
 * constructor, which checks the message for null through Kotlin Intrinsics before building the
 * Error.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotImplementedError extends Error {
    public NotImplementedError() {
        this(null, 1, null);
    }

    public NotImplementedError(String message, int mask, DefaultConstructorMarker marker) {
        // When bit 0 of mask is set, the default message replaces the argument.
        this((mask & 1) != 0 ? "An operation is not implemented." : message);
    }

    public NotImplementedError(@NonNull String message) {
        super(requireMessage(message));
    }

    private static String requireMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return message;
    }
}
