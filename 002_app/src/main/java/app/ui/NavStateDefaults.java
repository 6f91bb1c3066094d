/*
 * Provides the composition-local key for a navigation state and a helper that returns a navigation
 * state for the current composition. The helper uses a state the caller supplies or finds in the
 * local, and otherwise a state it creates once and keeps in a composer slot.
 */
package app.ui;

import java.util.LinkedHashMap;

import X._0VN;

public abstract class NavStateDefaults {
    public static final LocalKey defaultInstance = new StateSpec(new ChainedCall(83));

    public static final NavState rememberNavState(_0VN composer, NavState navState, int i) {
        // Bit 0 of the mask means the caller left out navState, so the value is read from the
        // composition local instead; if that is null, the remembered state below is used.
        if ((i & 1) != 0) {
            navState = (NavState) ComposerHelpers.resolveLocal(defaultInstance, composer);
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(564650478);
        }
        Object nextSlot = composer.EUR();
        // The slot is filled only the first time with a new state built from an empty string, a
        // new map and the default scope; later calls reuse it.
        if (nextSlot == EmptyMarker19.EMPTY) {
            NavScope navScope = NavScope.DEFAULT;
            LinkedHashMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
            nextSlot = new NavState("", newLinkedHashMap, navScope);
            composer.EzV(nextSlot);
        }
        NavState navState2 = (NavState) nextSlot;
        if (navState != null) {
            navState2 = navState;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(2034775568);
        }
        return navState2;
    }
}
