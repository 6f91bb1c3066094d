/*
 * Value object wrapping a CaptureState that is compared and hashed by that state and printed as
 * Show(state=...).
 */
package app.ui;

import com.facebook.smartcapture.docauth.CaptureState;

public final class ShowCaptureState implements ViewCallbackListener {
    public CaptureState state;

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        // States are compared with ==, so equality means the same CaptureState reference.
        return (obj instanceof ShowCaptureState) && this.state == ((ShowCaptureState) obj).state;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException while state is still null.
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils3.appendValue("Show(state=", this.state);
    }
}
