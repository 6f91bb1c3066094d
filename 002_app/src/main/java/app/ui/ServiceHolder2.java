/*
 * Holds a state source seeded with ServiceDefaults, together with a read-only view derived from
 * it.
 */
package app.ui;

import X.ARP;

public final class ServiceHolder2 {
    public final ARP baseSource = StateFactory6.create(ServiceDefaults.INSTANCE);
    public final StateFlow2 derivedSource = StringResolver2.asReadOnly(baseSource);
}
