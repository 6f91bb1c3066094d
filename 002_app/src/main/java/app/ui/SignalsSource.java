/*
 * Contract for supplying session signals for a request and recording signal events. SessionSignals
 * implements both methods, and INSTANCE exposes the companion object.
 */
package app.ui;

public abstract interface SignalsSource {
    public static final SignalsSourceCompanion INSTANCE = SignalsSourceCompanion.INSTANCE;

    Pair getSessionSignals(RequestKey requestKey, String str);

    void recordSignal(SignalEvent signalEvent, InteractionType3 interactionType3, RequestKey requestKey);
}
