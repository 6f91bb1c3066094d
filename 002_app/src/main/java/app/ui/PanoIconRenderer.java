/*
 * Draws a fixed outline icon from a drawable resource, tinted with the theme's icon color and
 * sized from size through _0kI.A0f, as a three-argument slot whose first argument is ignored.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PanoIconRenderer extends _6jZ implements Function3 {
    public final float size;

    public PanoIconRenderer(float f) {
        super(3);
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        _0VN composer = (_0VN) obj2;
        int changed = ((Number) obj3).intValue();
        // Drawing is skipped and Erx is called when EqJ returns false; its second argument is
        // false only when changed & 0x11 equals 16.
        if (composer.EqJ(changed & 1, (changed & 0x11) != 16)) {
            if (_0WT.A02()) {
                _0WT.A01(-2055742897);
            }
            _6sm painter = _1oI.A03(composer, R.drawable.instagram_app_threads_pano_outline_16);
            long color = AppTheme.colors(composer).iconColor;
            IconView.render(composer, _0kI.A0f(_0JM.A00, this.size), painter, color);
            if (_0WT.A02()) {
                _0WT.A00(1973338924);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
