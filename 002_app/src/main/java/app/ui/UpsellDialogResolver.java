/*
 * Matches dialog keys to OnboardingFlag values and reports product selections once each, sending
 * problems to errorHandler as text messages.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UpsellDialogResolver {
    public NametagState upsellState;
    public Function1 errorHandler;
    public BinaryCallback onSelected;

    /**
     * Does nothing unless function0 returns true; then a product with a non-empty id that set.add
     * accepts is passed to onSelected, keyed with its commission label or, when that is empty,
     * resolver2's fallback name. A repeated id is dropped because add returns false.
     */
    public static final void reportNewItem(Resolver2 resolver2, UnifiedResolvedProduct unifiedResolvedProduct, java.util.Set set, Function0 function0, BinaryCallback onSelected) {
        if (Invocations.invokeBoolean(function0)) {
            String str = unifiedResolvedProduct.productId;
            if (str.length() != 0 && set.add(str)) {
                String str2 = unifiedResolvedProduct.commissionLabel;
                onSelected.invoke(ItemKeyFactory.createKey(unifiedResolvedProduct, str2.length() == 0 ? resolver2.fallbackName : str2), str2);
            }
        }
    }

    /**
     * Returns the first OnboardingFlag whose key equals str, reporting a mismatch when a different
     * rendered flag was given; if none matches it reports the unknown type and returns the
     * rendered flag, which may be null.
     */
    public static final OnboardingFlag resolveDialogType(OnboardingFlag onboardingFlag, UpsellDialogResolver upsellDialogResolver, String str) {
        String renderedKey;
        for (OnboardingFlag onboardingFlag3 : OnboardingFlag.values()) {
            if (Preconditions.areEqual(onboardingFlag3.key, str)) {
                if (onboardingFlag != null && onboardingFlag3 != onboardingFlag) {
                    upsellDialogResolver.errorHandler.invoke("Unified upsell dialog mismatch: callback=" + onboardingFlag3.key + ", rendered=" + onboardingFlag.key);
                }
                return onboardingFlag3;
            }
        }
        Function1 function1 = upsellDialogResolver.errorHandler;
        StringBuilder sb = new StringBuilder("Unexpected unified upsell dialog type: ");
        sb.append(str);
        sb.append("; rendered dialog: ");
        if (onboardingFlag != null) {
            renderedKey = onboardingFlag.key;
        } else {
            renderedKey = null;
        }
        sb.append(renderedKey);
        function1.invoke(sb.toString());
        return onboardingFlag;
    }
}
