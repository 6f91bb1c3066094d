/*
 * Appends an alpha element to a modifier chain: the float is held in a FixedSize, carried by an
 * AlphaElement, and chained after the given modifier.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class AlphaModifierKt {
    public static final Modifier3 withAlpha(Modifier3 modifier3, float f) {
        FixedSize fixedSize = new FixedSize();
        fixedSize.value = f;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        AlphaElement alphaElement = new AlphaElement();
        alphaElement.size = fixedSize;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return modifier3.then(alphaElement);
    }
}
