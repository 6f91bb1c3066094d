/*
 * Remembers a FunctionState wrapping function1 across recompositions. A new one is built only when
 * function1 changes or nothing is cached yet, and tracing wraps the work when it is active.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class ComposeFunctionStateRemember {
    public static final FunctionState rememberFunctionState(Composer composer, Function1 function1) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-1553574806);
        }
        boolean changedObject = ComposeHelpers2.changedObject(composer, function1);
        Object rememberedValue = composer.rememberedValue();
        // ComposerEmpty.EMPTY is what rememberedValue yields before any value has been stored,
        // that is, on first composition.
        if (changedObject || rememberedValue == ComposerEmpty.EMPTY) {
            rememberedValue = new FunctionState(function1);
            ((ComposerImpl) composer).updateCachedValue(rememberedValue);
        }
        FunctionState functionState = (FunctionState) rememberedValue;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(543254026);
        }
        return functionState;
    }
}
