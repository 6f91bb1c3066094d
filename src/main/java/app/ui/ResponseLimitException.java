/*
 * IOException thrown by SizeLimitedOutputStream once its byte limit would be exceeded.
 */
package app.ui;

import java.io.IOException;

public final class ResponseLimitException extends IOException {
    public ResponseLimitException() {
        super("Idea image exceeds response limit");
    }
}
