/*
 * Supplies a drag modifier and the state it works on. rememberDragState creates one CardLayoutInfo
 * on a remembered task scope and caches it in the composer. draggable wraps a modifier with a
 * factory that holds that state, the drag callback and the enabled flag.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class DraggableModifiers {
    public static final Modifier3 draggable(Modifier3 modifier3, CardLayoutInfo dragDropState, Function1 onDrag, boolean enabled) {
        ParamChecks.checkAll(modifier3, dragDropState, onDrag);
        Boolean key = enabled;
        // Keying on enabled means toggling it rebuilds the composed modifier.
        return ComposedModifier2.composedWith(modifier3, new DragModifierFactory(dragDropState, onDrag, enabled), key);
    }

    public static final CardLayoutInfo rememberDragState(ComposeContext composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTrace(409991305);
        }
        Object string = composer.rememberedValue();
        Object valuesCallback = EmptyMarker19.empty;
        TaskScope coroutineScope = (TaskScope) ComposerFlags.rememberTaskScope(composer, string, valuesCallback);
        Object dragDropState = composer.rememberedValue();
        // The empty marker means nothing is cached yet, so the state is built only on first
        // composition.
        if (dragDropState == valuesCallback) {
            dragDropState = new CardLayoutInfo(coroutineScope);
            ((ComposeContextImpl) composer).updateCachedValue(dragDropState);
        }
        CardLayoutInfo dragDropStatex = (CardLayoutInfo) dragDropState;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(964503646);
        }
        return dragDropStatex;
    }
}
