/*
 * Unchecked argument exception with a fixed message about a placement lacking render payload.
 */
package app.ui;

public final class MissingRenderPayloadException extends IllegalArgumentException {
    public MissingRenderPayloadException() {
        super("placement has no render payload");
    }
}
