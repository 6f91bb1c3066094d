/*
 * Builds a modifier that draws using a given duration, keeping its helper objects in composer
 * slots so they survive recomposition. withDuration remembers a scope holder and a session built
 * from it, then registers a side effect tied to that session. It applies a second remembered value
 * to the modifier and attaches a draw function that is rebuilt whenever the session or duration
 * changes. durationsMs lists a default duration followed by 175 and 350 ms.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class TimelineModifiers {

    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throw
     * UnsupportedOperationException.
     */
    public static final List durationsMs = Arrays.asList(new Long[]{ChildViewUtils.getDefaultDurationMs(), 175L, 350L});

    public static final Modifier3 withDuration(Composer composer, Modifier3 modifier3, long j) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTrace(820582515);
        }
        // Each nextSlot read pairs with the value stored after it, so the order of reads and
        // stores has to stay the same from one composition to the next.
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) ComposeHelpers.rememberSessionOr(composer, composer.nextSlot(), EmptyMarker19.EMPTY);
        // Remembered values live in the composer's slots and are rebuilt when their keys change.
        Object session = composer.nextSlot();
        if (session == EmptyMarker19.EMPTY) {
            session = new ComposerSession3(coroutineScopeHolder);
            ((RecordingComposer) composer).rememberValue(session);
        }
        // The action is rebuilt only when the session differs from the recorded one, or when the
        // slot is still empty on the first run.
        boolean changed = composer.changed(session);
        Object nextSlot = composer.nextSlot();
        if (changed || nextSlot == EmptyMarker19.EMPTY) {
            nextSlot = new ComposerActionFunction(session, 3);
            composer.updateValue(nextSlot);
        }
        ImageUrlFactory.sideEffect(composer, nextSlot, true);
        boolean changed2 = composer.changed(session);
        Object nextSlot2 = composer.nextSlot();
        // A new keyed value is made when the session changed or nothing is stored yet; otherwise
        // the stored one is reused.
        Modifier3 applied = ImageUrlFactory.applyModifier(modifier3,
                changed2 || nextSlot2 == EmptyMarker19.EMPTY ? ComposeUtils.rememberKeyed(composer, session, 47) : nextSlot2);
        // The single | runs both checks every time, so changedLong is evaluated even when the
        // session has changed.
        boolean changed3 = composer.changed(session) | composer.changedLong(j);
        Object nextSlot3 = composer.nextSlot();
        if (changed3 || nextSlot3 == EmptyMarker19.EMPTY) {
            // The draw function captures j, so changing the duration, for example from 175 to 350,
            // rebuilds it.
            nextSlot3 = new ChartPathRenderer(session, j, 8);
            composer.updateValue(nextSlot3);
        }
        Function1 function12 = (Function1) nextSlot3;
        Modifier3 from = ModifierFactory2.onDraw(applied, function12);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(-1716010662);
        }
        return from;
    }
}
