/*
 * Holds the arguments of one icon-and-text row so it can be rendered again later. Invoke gets the
 * composer from its two arguments and calls IconTextRow.renderRow with the stored values in
 * constructor order.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class IconTextRowContent extends LambdaBase implements BiCallable {
    public final Integer badgeCount;
    public final Function3 contentSlot;
    public final String description;
    public final RowIcon icon;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final String title;
    public final int changed;

    public IconTextRowContent(RowIcon icon, Integer badgeCount, String title, String description, Function0 onClick, Function1 onValueChange, Function3 contentSlot, int changed) {
        // Arity 2 matches invoke, which takes the composer and the packed changed flags.
        super(2);
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.onClick = onClick;
        this.contentSlot = contentSlot;
        this.onValueChange = onValueChange;
        this.badgeCount = badgeCount;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = ComposerUtils.composerOf(obj, obj2);
        // Only the stored changed value goes through updateChangedFlags before the call; every
        // other argument is passed as it was captured.
        IconTextRow.renderRow(composer, this.icon, this.badgeCount, this.title, this.description, this.onClick, this.onValueChange, this.contentSlot, ChangedFlags.updateChangedFlags(this.changed));
        return Unit.INSTANCE;
    }
}
