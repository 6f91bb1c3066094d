/*
 * Returns the modifier extended with a BinderElement that pairs the VIEW_MOUNT_BINDER config with
 * a PendingEvent of handler and tag.
 */
package app.ui;

public abstract class ViewMountBinder {
    public static final Modifier2 bindViewMount(Modifier2 modifier, ActionHandler11 handler, Object tag) {
        BinderConfig type = BinderConfig.VIEW_MOUNT_BINDER;
        PendingEvent event = new PendingEvent(handler, tag);
        return modifier.withConfig(new BinderElement(type, event));
    }
}
