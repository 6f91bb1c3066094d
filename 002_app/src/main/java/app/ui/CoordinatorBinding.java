/*
 * Pairs a BanyanCoordinator with a CoordinatorStore in public final fields that only the
 * constructor sets.
 */
package app.ui;

import com.dalnera.banyan.BanyanCoordinator;

public final class CoordinatorBinding {
    public final BanyanCoordinator coordinator;
    public final CoordinatorStore store;

    public CoordinatorBinding(BanyanCoordinator banyanCoordinator, CoordinatorStore store) {
        this.coordinator = banyanCoordinator;
        this.store = store;
    }
}
