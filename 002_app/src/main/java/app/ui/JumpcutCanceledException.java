/*
 * Detection cancel for the jumpcut step, carrying its own constant code, a fixed message and no
 * cause.
 */
package app.ui;

public final class JumpcutCanceledException extends DetectionCanceledException {
    public JumpcutCanceledException() {
        super(Constants2.JUMPCUT_CANCELED_CODE, "User Canceled Jumpcut Algo", null);
    }
}
