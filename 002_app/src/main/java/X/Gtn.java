/*
 * Acts as a five-argument function reference to navigateToTrendsActionMenu, where an int fixed at
 * construction selects the receiver type. Nonzero means SettingsNavigator and zero means
 * ActionSet2. Both paths cast and check the arguments identically; only the receiver cast differs.
 */
package X;

import kotlin.Unit;

public final class Gtn extends FunctionReferenceBase implements AnimatedContent2 {
    /**
     * Set once in the constructor. It also chooses the owner class passed to super, so the
     * receiver object must match that class or the cast in invoke throws ClassCastException.
     */
    public final int $switching_field;

    public Gtn(Object receiverObject, int variant) {
        super(5, receiverObject, variant != 0 ? SettingsNavigator.class : ActionSet2.class, "navigateToTrendsActionMenu", "navigateToTrendsActionMenu(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlinx/collections/immutable/ImmutableList;)V", 0, 0);
        this.$switching_field = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        // Every branch checks only the second string and the list. Then it returns Unit.
        if (this.$switching_field != 0) {
            String firstText = (String) first;
            String secondText = (String) second;
            String thirdText = (String) third;
            String fourthText = (String) fourth;
            SubListableList subListableList = (SubListableList) fifth;
            NullChecks.requireNonNullValue(secondText);
            NullChecks.checkNotNullItems(subListableList);
            ((SettingsNavigator) this.receiver).navigateToTrendsActionMenu(firstText, secondText, thirdText, fourthText, subListableList);
        } else {
            String firstText = (String) first;
            String secondText = (String) second;
            String thirdText = (String) third;
            String fourthText = (String) fourth;
            SubListableList subListableList = (SubListableList) fifth;
            NullChecks.requireNonNullValue(secondText);
            NullChecks.checkNotNullItems(subListableList);
            ((ActionSet2) this.receiver).navigateToTrendsActionMenu(firstText, secondText, thirdText, fourthText, subListableList);
        }
        return Unit.INSTANCE;
    }
}
