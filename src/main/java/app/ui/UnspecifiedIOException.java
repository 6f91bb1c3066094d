/*
 * IOException with no message; the int constructor ignores its argument.
 */
package app.ui;

import java.io.IOException;

public final class UnspecifiedIOException extends IOException {
    public UnspecifiedIOException() {
    }

    public UnspecifiedIOException(int notUsed) {
    }

}
