/*
 * Wraps a receiver as a five-argument function reference to
 * SettingsNavigator.navigateToTrendsActionMenu. Invoke casts each untyped argument to its declared
 * type and forwards the call.
 */
package X;

import kotlin.Unit;

public final class Gtm extends FunctionReferenceBase implements AnimatedContent2 {
    public Gtm(Object receiverObject) {
        super(5, receiverObject, SettingsNavigator.class, "navigateToTrendsActionMenu", "navigateToTrendsActionMenu(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlinx/collections/immutable/ImmutableList;)V", 0, 0);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        String firstText = (String) first;
        String secondText = (String) second;
        String thirdText = (String) third;
        String fourthText = (String) fourth;
        SubListableList subListableList = (SubListableList) fifth;
        // Only the second string and the list go through null checks. The other three strings are
        // passed on unchecked. The call always returns Unit.
        NullChecks.requireNonNullValue(secondText);
        NullChecks.checkNotNullItems(subListableList);
        ((SettingsNavigator) this.receiver).navigateToTrendsActionMenu(firstText, secondText, thirdText, fourthText, subListableList);
        return Unit.INSTANCE;
    }
}
