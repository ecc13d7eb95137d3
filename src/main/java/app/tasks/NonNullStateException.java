/*
 * An IllegalStateException whose code argument only decides whether the message is null-checked;
 * the code itself is not stored.
 */
package app.tasks;

import runtime.Checks;

public final class NonNullStateException extends IllegalStateException {
    public static final int DEFAULT_CODE = 0;

    public NonNullStateException(String message, int code) {
        super(message);
        // Code 3 requires a non-null message.
        if (code == 3) {
            Checks.checkNotNull("message", message);
        }
    }

    public NonNullStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
