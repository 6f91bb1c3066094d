/*
 * Kotlin Function0 whose every invoke builds a new, empty CommunityCardHolder; INSTANCE is one
 * shared, stateless reference to it.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CardAttachmentFactory extends FunctionReferenceBase implements Function0 {
    public static final CardAttachmentFactory INSTANCE = new CardAttachmentFactory();

    public CardAttachmentFactory() {
        super(0, CommunityCardHolder.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new CommunityCardHolder(0);
    }
}
