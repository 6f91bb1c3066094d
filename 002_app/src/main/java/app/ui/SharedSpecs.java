/*
 * Creates five shared specs once, at class load: four wrap a new tag-state object built with
 * argument 0, and tagStateDelegate reuses the NoOpSchedulerFactory instance.
 */
package app.ui;

// Shared specs; all but tagStateDelegate are built through SpecFactory.
public abstract class SharedSpecs {
    public static final SharedSpec defaultTagState = SpecFactory.create(new DefaultTagState(0));
    public static final SharedSpec tagStateAlpha = SpecFactory.create(new TagStateAlpha(0));
    public static final SharedSpec tagStateBeta = SpecFactory.create(new TagStateBeta(0));
    public static final SharedSpec tagStateDelegate = NoOpSchedulerFactory.INSTANCE;
    public static final SharedSpec tagStateGamma = SpecFactory.create(new TagStateGamma(0));
}
