/*
 * Context element reporting an animation duration scale, keyed by DurationScaleKey.INSTANCE.
 */
package app.ui;

public interface DurationScale extends ContextElement {
   DurationScaleKey DEFAULT = DurationScaleKey.INSTANCE;

   float getDurationScale();
}
