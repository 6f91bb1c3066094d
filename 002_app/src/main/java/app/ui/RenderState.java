/*
 * Mutable holder for render executor, range tracker, entity, millisecond duration and scope.
 */
package app.ui;

public final class RenderState {
    public RenderExecutor executor;
    public VisibleRangeTracker tracker;
    public EntityInfo entity;
    public long durationMs;
    public CoroutineScopeHolder scopeHolder;
}
