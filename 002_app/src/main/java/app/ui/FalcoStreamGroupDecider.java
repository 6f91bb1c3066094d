/*
 * Places every stream in the same fixed stream group; the name passed in is ignored, so each call
 * returns an equal decision.
 */
package app.ui;

import com.facebook.realtime.requeststream.builder.dgw.StreamGroupDecider;
import com.facebook.realtime.requeststream.builder.dgw.StreamGroupDecider$StreamGroupDecision;

public final class FalcoStreamGroupDecider implements StreamGroupDecider {
    @Override
    public final StreamGroupDecider$StreamGroupDecision getStreamGroupDecision(final String s) {
        return new StreamGroupDecider$StreamGroupDecision("falcomobile_streamgroup");
    }
}
