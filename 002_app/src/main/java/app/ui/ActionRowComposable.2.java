/*
 * Holds every argument of one action row and, when composition invokes it with a composer and
 * change flags, forwards them all to ActionRowContent.ActionRow. No field changes after
 * construction, so each invoke replays the same call with the captured values.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRowComposable extends LambdaBase implements SuspendFunction2 {
    public final Painter3 painter;
    public final String title;
    public final String subtitle;
    public final String description;
    public final Modifier3 modifier;
    public final float elevation;
    public final String label;
    public final Function0 onClick;
    public final Function0 onSecondaryClick;
    public final int sizeDp;
    public final int flags;

    /**
     * Parameters arrive in a different order from the fields: modifier first, then painter, then
     * the four Strings and the two Function0 callbacks. Same-typed values cannot be told apart by
     * the compiler, so callers must keep this order exactly.
     */
    public ActionRowComposable(Modifier3 modifier3, Painter3 painter3, String str, String str2, String str3, String str4, Function0 function0, Function0 function02, float f, int i, int i2) {
        super(2);
        this.painter = painter3;
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.modifier = modifier3;
        this.elevation = f;
        this.label = str4;
        this.onClick = function0;
        this.onSecondaryClick = function02;
        this.sizeDp = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        UiComposer composer = CollectionUtils4.getComposer(p0, p1);
        Painter3 painter3 = this.painter;
        String str = this.title;
        String str2 = this.subtitle;
        String str3 = this.description;
        Modifier3 modifier3 = this.modifier;
        float f = this.elevation;
        // sizeDp goes through BitSpreader.spreadOddBits before the call, while flags passes
        // through unchanged.
        ActionRowContent.ActionRow(composer, modifier3, painter3, str, str2, str3, label, onClick, onSecondaryClick, f, BitSpreader.spreadOddBits(this.sizeDp), this.flags);
        return Unit.INSTANCE;
    }
}
