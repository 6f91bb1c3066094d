/*
 * Two-argument composable lambda that holds a ContentBinder, a label, inner content and flags, and
 * calls the binder's bind with them each time it is invoked.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class ContentLambda4 extends LambdaBase implements LambdaFunction2 {
    public final ContentBinder delegate;
    public final String label;
    public final LambdaFunction2 content;
    public final int flags;

    @NeverInline
    public ContentLambda4(ContentBinder contentBinder, String str, LambdaFunction2 lambdaFunction2, int i) {
        this.delegate = contentBinder;
        this.label = str;
        this.content = lambdaFunction2;
        this.flags = i;
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = CollectionUtils4.castComposer(obj, obj2);
        // The stored flags are not passed as they are; on every call they go through
        // BitSpreader.spreadOddBits.
        this.delegate.bind(composer, this.label, this.content, BitSpreader.spreadOddBits(this.flags));
        return Unit.INSTANCE;
    }
}
