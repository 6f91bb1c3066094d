/*
 * Adapts a MessageSender2 receiver into a six-argument function reference to
 * navigateToPostWebLink. Invoke casts the untyped arguments and forwards them.
 */
package X;

import kotlin.Unit;

public final class Gto extends FunctionReferenceBase implements GarvoriaHost {
    public Gto(Object receiverObject) {
        super(6, receiverObject, MessageSender2.class, "navigateToPostWebLink", "navigateToPostWebLink(Ljava/lang/String;Ljava/lang/String;Lcom/dalnera/urlsource/UrlSource;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;)V", 0, 0);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        String firstText = (String) first;
        String secondText = (String) second;
        AiTermsType aiTermsType = (AiTermsType) third;
        String thirdText = (String) fourth;
        String fourthText = (String) fifth;
        Long value = (Long) sixth;
        // The first two strings and the AiTermsType are validated together before the call. The
        // forwarded order differs from invoke's order: the type and the Long come first, then the
        // four strings.
        CollectionUtils4.validateArgs(firstText, secondText, aiTermsType);
        ((MessageSender2) this.receiver).navigateToPostWebLink(aiTermsType, value, firstText, secondText, thirdText, fourthText);
        return Unit.INSTANCE;
    }
}
