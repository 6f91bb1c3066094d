/*
 * Creates a composition node from a field spec, event sink and arguments, reports availability for
 * given options, and applies a change to a composition.
 */
package app.ui;

public interface CompositionSource {
    MeasuredNode createComposition(FieldSpec2 fieldSpec, EventSink2 eventSink, BinderArguments requestOptions, BinderArguments node, int i, int i2);

    boolean isAvailable(BinderArguments requestOptions);

    boolean applyChange(BinderContext comp, BinderArguments requestOptions, BinderArguments node, Object mutation, Object propertyValue);
}
