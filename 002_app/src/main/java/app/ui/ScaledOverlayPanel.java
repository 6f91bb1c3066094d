/*
 * Text effect panel whose applyScale, after the base pass, gives every span one shared base size
 * and scale, then overrides a span's scale when that span holds its own stored value.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import java.util.Iterator;

public final class ScaledOverlayPanel extends TextEffectPanel {
    public ScaledOverlayPanel(Context context, UserSession userSession,
                              Timeline timeline, VideoConfig videoConfig, SplitScreenEffect width) {
        super(context, userSession, timeline, videoConfig, width);
    }

    @Override
    public final void applyScale() {
        super.applyScale();
        int ordinal = super.mode.ordinal();
        // Modes 2 and 4 use mirrored values
        int adjustedBaseSize = (ordinal == 2 || ordinal == 4) ? ColorHelper.mirror(super.baseSize) : super.baseSize;

        Iterator it = TextViewBase.spanIterator(this);
        while (it.hasNext()) {
            Url span = TextViewBase.nextSpan(it);
            // Every span gets the base size here, including spans with no stored value, whose
            // scale then stays as toScale of that base.
            span.setSpanSize(adjustedBaseSize, ScaleMath.toScale(adjustedBaseSize));

            Number scaleValue = (Number) span.valueState.getValue();
            if (scaleValue != null) {
                int scale = scaleValue.intValue();
                if (ordinal == 2 || ordinal == 4) {
                    scale = ColorHelper.mirror(scale);
                }
                span.setSpanScale(ScaleMath.toScale(scale));
            }
        }
    }
}
