/*
 * A context element, keyed by ResolverKey.INSTANCE, that resolves a ResumeHandle with a
 * ResolveBlock.
 */
package app.ui;

public interface Resolver7 extends ContextElement {
    public static final ResolverKey Key = ResolverKey.INSTANCE;

    ResolveState resolve(ResumeHandle resumeHandle, ResolveBlock resolveBlock);
}
