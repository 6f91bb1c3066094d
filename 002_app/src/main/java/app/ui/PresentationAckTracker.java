/*
 * Creates at most one presentation acknowledgement per tracker, on the first suitable frame, and
 * keeps a failure from spreading to the caller.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PresentationAckTracker {

    public boolean ackEnabled;
    public String ackId;
    public Function0 ackState;
    public boolean loggedFailure;
    public Function1 keyFactory;

    public final void acknowledgePresentation(Frame frame, Function0 sink) {
        // Once ackState is set, later frames are ignored, and nothing happens while ackEnabled is
        // false.
        if (this.ackEnabled && this.ackState == null) {
            try {
                GlTexture texture = frame.getTexture();
                // Only a frame with a texture of positive width, plus a sink that passes the
                // check, leads keyFactory to build ackState from ackId.
                if (texture != null && texture.width > 0 && HashUtils3.isValidAckCallback(sink)) {
                    this.ackState = (Function0) this.keyFactory.invoke(this.ackId);
                }
            } catch (RuntimeException | LinkageError e) {
                // Runtime and linkage errors are swallowed. Only the first is logged, and a
                // failure while logging is ignored too.
                if (!this.loggedFailure) {
                    this.loggedFailure = true;
                    try {
                        Logger9.warnWithError("PresentationAck", e, "Presentation ack failed for %s", this.ackId);
                    } catch (RuntimeException | LinkageError ignored) {
                    }
                }
            }
        }
    }
}
