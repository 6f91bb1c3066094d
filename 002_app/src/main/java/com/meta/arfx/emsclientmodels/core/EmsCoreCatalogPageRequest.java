/*
 * Holds elementType, surface and category for a catalog page request: the fields of
 * EmsCoreCatalogPage without the cursor, passed to CoroutineUtils.requireAllNonNull before being
 * stored.
 */
package com.meta.arfx.emsclientmodels.core;

import X.CoroutineUtils;

public final class EmsCoreCatalogPageRequest {
    public final String category;
    public final String elementType;
    public final String surface;

    public EmsCoreCatalogPageRequest(String elementType, String surface, String category) {
        CoroutineUtils.requireAllNonNull(elementType, surface, category);
        this.elementType = elementType;
        this.surface = surface;
        this.category = category;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getElementType() {
        return this.elementType;
    }

    public final String getSurface() {
        return this.surface;
    }
}
