/*
 * Holds a label, two callbacks, an icon and an int, and when invoked with its two arguments draws
 * DeveloperOptionsUi2.PinOptionButton with them and returns Unit.
 */
package app.ui;

import X._3pX;
import X._6jZ;
import X.kpk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRowLambda2 extends _6jZ implements kpk {
    public final int $changed;
    public final kpk icon;
    public final String label;
    public final Function0 onClick;
    public final Function0 onDismiss;

    public ActionRowLambda2(String label, Function0 onClick, Function0 onDismiss, kpk icon, int style) {
        super(2);
        this.label = label;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.icon = icon;
        this.$changed = style;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        // CollectionUtils4.toComposer first turns the two invoke arguments into the composer, and
        // the stored $changed int is passed through _3pX.A00 rather than raw.
        DeveloperOptionsUi2.PinOptionButton(CollectionUtils4.toComposer(obj, i), this.label, this.onClick, this.onDismiss, this.icon, _3pX.A00(this.$changed));
        return Unit.INSTANCE;
    }
}
