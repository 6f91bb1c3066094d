/*
 * Shared mutable cache: a map keyed by model id, plus the ModelIdentifier used to build and key
 * its entries.
 */
package app.ui;

import java.util.HashMap;

public final class CacheState6 {
    public final java.util.Map entries = new HashMap();
    public final ModelIdentifier source;

    public CacheState6(ModelIdentifier modelIdentifier) {
        this.source = modelIdentifier;
    }
}
