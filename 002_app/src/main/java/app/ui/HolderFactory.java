/*
 * Returns the DragState remembered at the composer's current slot, creating and remembering a new
 * one when the slot holds the empty marker; tracing markers bracket the work only while tracing is
 * active.
 */
package app.ui;

public abstract class HolderFactory {
    public static final DragState getOrCreateHolder(Composer composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-1310912438);
        }
        Object value = composer.rememberedValue();
        if (value == EmptyMarker19.EMPTY) {
            value = new DragState();
            ((ComposerImpl) composer).updateRememberedValue(value);
        }
        DragState dragState = (DragState) value;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1167037025);
        }
        return dragState;
    }
}
