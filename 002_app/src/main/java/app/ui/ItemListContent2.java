/*
 * Composable lambda that forwards its captured list state, modifier, background color, label,
 * hint, selection callback, three ints and three flags to ItemListRow.render. The composer is
 * taken from the invoke arguments. colorIndex goes through BitSpreader.spreadOddBits, while count
 * and elevation are passed unchanged.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemListContent2 extends LambdaBase implements SuspendFunction2 {
    public final String label;
    public final String hint;
    public final boolean showDivider;
    public final boolean isChecked;
    public final BackgroundColor itemState;
    public final Function1 onSelect;
    public final Modifier3 layoutModifier;
    public final boolean isSelected;
    public final int count;
    public final ExpiryTextFieldState listState;
    public final int colorIndex;
    public final int elevation;

    /**
     * The booleans map in order to showDivider, isChecked and isSelected, and the ints to count,
     * colorIndex and elevation. render receives the flags last, in that same order.
     */
    public ItemListContent2(ExpiryTextFieldState expiryTextFieldState, Modifier3 modifier3, BackgroundColor backgroundColor, String str, String str2, Function1 function1, int i, int i2, int i3, boolean z, boolean z2, boolean z3) {
        super(2);
        this.label = str;
        this.hint = str2;
        this.showDivider = z;
        this.isChecked = z2;
        this.itemState = backgroundColor;
        this.onSelect = function1;
        this.layoutModifier = modifier3;
        this.isSelected = z3;
        this.count = i;
        this.listState = expiryTextFieldState;
        this.colorIndex = i2;
        this.elevation = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = CollectionUtils4.asComposer(obj, obj2);
        String str = this.label;
        String str2 = this.hint;
        boolean z = this.showDivider;
        boolean z2 = this.isChecked;
        BackgroundColor backgroundColor = this.itemState;
        Function1 function1 = this.onSelect;
        Modifier3 modifier3 = this.layoutModifier;
        boolean z3 = this.isSelected;
        int i = this.count;
        // listState goes before the composer here, whereas HeaderRow.render takes the composer
        // first.
        ItemListRow.render(this.listState, composer, modifier3, backgroundColor, str, str2, function1, i, BitSpreader.spreadOddBits(this.colorIndex), this.elevation, z, z2, z3);
        return Unit.INSTANCE;
    }
}
