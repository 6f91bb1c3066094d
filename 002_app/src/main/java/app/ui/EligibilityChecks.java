/*
 * An item is eligible only when SponsoredModelIdentifier.isItasEnabled holds for it and the
 * supplied callback returns true; the callback runs only after that check passes.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public abstract class EligibilityChecks {
    @NeverInline
    public static final boolean isEligible(FeedItem feedItem, Function0 function0) {
        NullChecks.checkIndex(feedItem, 0);
        return SponsoredModelIdentifier.isItasEnabled(feedItem) && ((Boolean) function0.invoke()).booleanValue();
    }
}
