/*
 * Caches a config-derived value in the current composition slot: the given function is applied to
 * a config reader and its result is reused on later recompositions. rememberValue computes once
 * per slot, while rememberSessionValue also recomputes whenever the session taken from the
 * composition locals changes. Tracing start and end calls bracket each helper only when tracing is
 * active.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class ComposeRememberHelpers {
    public static final Object rememberValue(final UiComposer composer, final Function1 function1) {
        RuntimeChecks.checkNotNullParameter(function1, 0);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(2101388613);
        }
        final Object rememberedValue = composer.rememberedValue();
        Object invoke;
        // The empty marker means nothing is stored yet, so the function runs and its result is
        // saved for later passes.
        if (rememberedValue == EmptyMarker19.EMPTY) {
            invoke = function1.invoke(MobileConfigProvider.get());
            composer.updateRememberedValue(invoke);
        }
        else {
            invoke = rememberedValue;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1984478242);
        }
        return invoke;
    }
    
    public static final Object rememberSessionValue(final UiComposer composer, final Function1 function1) {
        RuntimeChecks.checkNotNullParameter(function1, 0);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1920387463);
        }
        final SessionContext6 sessionContext6 = (SessionContext6)CompositionLocalConsumer.consume(SessionLocal.KEY, UiComposerImpl.currentLocals((UiComposerImpl)composer));
        final boolean changed = composer.changed(sessionContext6);
        final Object rememberedValue = composer.rememberedValue();
        Object invoke;
        // changed is evaluated before the slot is read, so a new session forces a fresh value even
        // when one is already stored.
        if (changed || rememberedValue == EmptyMarker19.EMPTY) {
            RuntimeChecks.checkNotNullParameter(sessionContext6, 0);
            invoke = function1.invoke(MobileConfigProvider.getContext(sessionContext6, false));
            composer.updateRememberedValue(invoke);
        }
        else {
            invoke = rememberedValue;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-2063815120);
        }
        return invoke;
    }
}
