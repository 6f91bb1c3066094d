/*
 * Composes modifiers so that inner sits between a TransformWrapper and that wrapper's own
 * modifier, all appended after outer in that order.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class ChainUtils {
    public static final Function1 defaultTransform = new TransformFunction(11);

    public static final Modifier3 chain(Modifier3 outer, Modifier3 inner, Function1 transform) {
        TransformWrapper wrapper = new TransformWrapper(transform);
        return outer.then(wrapper).then(inner).then(wrapper.modifier);
    }
}
