/*
 * Chains two modifiers into a CombinedModifier, with the first as outer and the second as inner.
 * When the second is Empty, the first is returned unchanged.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class ModifierChainKt {
    public static Modifier3 chainModifiers(Modifier3 modifier3, Modifier3 modifier32) {
        if (modifier32 == Modifier3.Empty) {
            return modifier3;
        }
        CombinedModifier combinedModifier = new CombinedModifier();
        combinedModifier.outer = modifier3;
        combinedModifier.inner = modifier32;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return combinedModifier;
    }
}
