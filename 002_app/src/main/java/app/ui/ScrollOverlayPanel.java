/*
 * Text effect panel whose applyScale, after the base pass, feeds each span's stored offset and the
 * panel base size to TextSpanState.applyValue, mirroring both in mode ordinals 2 and 4.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import java.util.Iterator;

public final class ScrollOverlayPanel extends TextEffectPanel {
    public ScrollOverlayPanel(Context context, UserSession userSession,
                              Timeline timeline, VideoConfig videoConfig, SplitScreenEffect width) {
        super(context, userSession, timeline, videoConfig, width);
    }

    @Override
    public final void applyScale() {
        super.applyScale();
        Iterator it = TextViewBase.spanIterator(this);
        while (it.hasNext()) {
            Url span = TextViewBase.nextSpan(it);
            // A span whose value state holds null is skipped and keeps what the base pass left.
            Number offsetValue = (Number) span.valueState.getValue();
            if (offsetValue != null) {
                int offset = offsetValue.intValue();
                int ordinal = super.mode.ordinal();
                if (ordinal == 2 || ordinal == 4) {
                    offset = ColorHelper.mirror(offset);
                }
                int adjustedBaseSize = (ordinal == 2 || ordinal == 4) ? ColorHelper.mirror(super.baseSize) : super.baseSize;
                TextSpanState.applyValue(span, adjustedBaseSize, offset);
            }
        }
    }
}
