/*
 * Final-field holder pairing a list of groups with an int droppedElements; the list reference is
 * stored and returned as given, not copied.
 */
package com.meta.arfx.emsclientmodels.core;

import X.Preconditions;

import java.util.List;

public final class EmsCoreCatalog {
    public final int droppedElements;
    public final List groups;

    public EmsCoreCatalog(List groups, int droppedElements) {
        Preconditions.checkNotNull(groups);
        this.groups = groups;
        this.droppedElements = droppedElements;
    }

    public final int getDroppedElements() {
        return this.droppedElements;
    }

    public final List getGroups() {
        return this.groups;
    }
}
