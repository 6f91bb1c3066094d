/*
 * Binds RenderTreeNode objects to RenderTarget instances and receives bind, mount, update, unbind
 * and unmount deltas, each given an EventSink2, the target and an event object.
 */
package app.ui;

import com.facebook.rendercore.RenderTreeNode;

public interface RenderBinder {
    void bindNode(RenderTreeNode node, RenderTarget target);

    boolean isBound(RenderTarget root);

    void onBindDelta(EventSink2 binder, RenderTarget target, Object event);

    void onMountDelta(EventSink2 binder, RenderTarget target, Object event);

    void onUnbindDelta(EventSink2 binder, RenderTarget target, Object event);

    void onUnmountDelta(EventSink2 binder, RenderTarget target, Object event);

    void onUpdateDelta(EventSink2 binder, RenderTarget target, Object event);
}
