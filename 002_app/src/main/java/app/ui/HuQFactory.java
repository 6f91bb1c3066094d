/*
 * Zero-argument function reference whose invoke builds a new TranslationState2 with argument 0 on
 * every call.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

final class TranslationStateFactory extends FunctionReferenceBase implements Function0 {
    public static final TranslationStateFactory INSTANCE = new TranslationStateFactory();

    public TranslationStateFactory() {
        super(0, TranslationState2.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new TranslationState2(0);
    }
}
