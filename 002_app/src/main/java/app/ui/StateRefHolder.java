/*
 * Builds a state flow seeded with null, then an ExecutorRef from it, so the field declaration
 * order matters.
 */
package app.ui;

import X.ARP;

public final class StateRefHolder {
    public final ARP stateFlow = StateFactory6.createStateFlow(null);
    public final ExecutorRef executorRef = ObjectHelpers.newCoroutineHolder(stateFlow);
}
