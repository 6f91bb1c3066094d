/*
 * Builds one enter and one exit animation once, at class load, from specs made by
 * ImageUrlFactory.createSpec with 1.0f and 400.0f. Only the enter animation gets a fallback, and
 * that fallback uses a spec with a null LongValue2.
 */
package app.ui;

public abstract class SpringSpecs {
    public static final EnterAnimation enterSpring;
    public static final ExitAnimation exitSpring;

    static {
        enterSpring = PagingBuilder.createPrimary(ImageUrlFactory.createSpec(new LongValue2(4294967297L), 1.0f, 400.0f), new RenderDispatcher2(34)).withFallback(PagingBuilder.createFallback(ImageUrlFactory.createSpec((LongValue2) null, 1.0f, 400.0f)));
        exitSpring = PagingBuilder.createDefault(ImageUrlFactory.createSpec(new LongValue2(4294967297L), 1.0f, 400.0f), new RenderDispatcher2(33));
    }
}
