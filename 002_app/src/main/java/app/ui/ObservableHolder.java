/*
 * Pairs a mutable flow, created with a null initial value, with a second holder built around that
 * same flow object.
 */
package app.ui;

public final class ObservableHolder {
    public final StateFlow2 observable;
    public final MutableValueFlow source;

    public ObservableHolder() {
        MutableValueFlow createMutableFlow = StateFactory6.createMutableFlow(null);
        this.source = createMutableFlow;
        this.observable = ObjectHelpers.newCoroutineHolder(createMutableFlow);
    }
}
