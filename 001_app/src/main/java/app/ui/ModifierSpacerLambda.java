/*
 * Captures a modifier, an int, a flag and two ints and, when invoked, draws TdsComposables3.Badge
 * with them, returning Unit.
 */
package app.ui;

import X._0JM;
import X._0VN;
import X._3pX;
import X._6jZ;
import X.kpk;

import kotlin.Unit;

public final class ModifierSpacerLambda extends _6jZ implements kpk {
    public final int $changed;
    public final boolean expanded;
    public final _0JM modifier;
    public final int text;
    public final int $default;

    /**
     * The int named text is the second argument, and i2 becomes $changed, which is wrapped by
     * _3pX.A00 at draw time. i3 ($default) is passed unchanged.
     */
    public ModifierSpacerLambda(_0JM modifier, int text, int i2, int i3, boolean expanded) {
        super(2);
        this.text = text;
        this.expanded = expanded;
        this.modifier = modifier;
        this.$changed = i2;
        this.$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        _0VN composer = CollectionUtils4.toComposer(obj, i);
        int text = this.text;
        boolean expanded = this.expanded;
        TdsComposables3.Badge(composer, this.modifier, text, _3pX.A00(this.$changed), this.$default, expanded);
        return Unit.INSTANCE;
    }
}
