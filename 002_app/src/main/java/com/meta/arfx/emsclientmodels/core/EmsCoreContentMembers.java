/*
 * Pairs an isListed flag with a list of names; the list is passed to Preconditions.requireNotNull
 * and then stored by reference.
 */
package com.meta.arfx.emsclientmodels.core;

import X.Preconditions;

import java.util.List;

public final class EmsCoreContentMembers {
    public final boolean isListed;
    public final List names;

    public EmsCoreContentMembers(boolean isListed, List names) {
        Preconditions.requireNotNull(names);
        this.isListed = isListed;
        this.names = names;
    }

    public final List getNames() {
        return this.names;
    }

    public final boolean isListed() {
        return this.isListed;
    }
}
