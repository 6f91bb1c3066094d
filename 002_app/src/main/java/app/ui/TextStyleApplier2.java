/*
 * Applies a fixed set of properties to the receiver it is called with. These are three text
 * values, a padding range, an optional hint, and a shape draw action built from the color spec and
 * the action target. The stored values never change, so every call applies the same result.
 */
package app.ui;

import X._0PF;
import X._2AS;
import X._3bJ;
import X._4nI;
import X._6jZ;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextStyleApplier2 extends _6jZ implements Function1 {
    public final String caption;
    public final String title;
    public final String subtitle;
    public final float topPadding;
    public final float horizontalPadding;
    public final float bottomPadding;
    public final String hint;
    public final ColorSpec colorSpec;
    public final _4nI actionTarget;

    public TextStyleApplier2(String str, String str2, String str3, String str4, ColorSpec colorSpec, _4nI actionTarget, float f, float f2, float f3) {
        super(1);
        this.caption = str;
        this.title = str2;
        this.subtitle = str3;
        this.topPadding = f;
        this.horizontalPadding = f2;
        this.bottomPadding = f3;
        this.hint = str4;
        this.colorSpec = colorSpec;
        this.actionTarget = actionTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        _0PF receiver = (_0PF) obj;
        _2AS.A09(receiver, this.caption);
        _2AS.A0B(receiver, this.title);
        Announcer.describe(receiver, this.subtitle);
        _3bJ mode = _3bJ.A03;
        float f = this.topPadding;
        float f2 = this.horizontalPadding;
        float f3 = this.bottomPadding;
        // The arguments go in the order horizontal, bottom, top, which differs from the
        // constructor's order of top, horizontal, bottom.
        BooleanUtils.setRange(receiver, f2, f3, f);
        String str = this.hint;
        // A null hint is skipped rather than passed to A0A.
        if (str != null) {
            _2AS.A0A(receiver, str);
        }
        // The shape action reuses the horizontal and bottom padding values along with the color
        // spec and action target.
        _2AS.A0H(receiver, new ShapeDrawAction(this.colorSpec, this.actionTarget, f2, f3, 9));
        return Unit.INSTANCE;
    }
}
