/*
 * Holds the four strings of a catalog page (elementType, surface, category and cursor), each
 * passed to TimeUtils.requireFields before being stored in a final field.
 */
package com.meta.arfx.emsclientmodels.core;

import X.TimeUtils;

public final class EmsCoreCatalogPage {
    public final String category;
    public final String cursor;
    public final String elementType;
    public final String surface;

    public EmsCoreCatalogPage(String elementType, String surface, String category, String cursor) {
        TimeUtils.requireFields(elementType, surface, category, cursor);
        this.elementType = elementType;
        this.surface = surface;
        this.category = category;
        this.cursor = cursor;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getCursor() {
        return this.cursor;
    }

    public final String getElementType() {
        return this.elementType;
    }

    public final String getSurface() {
        return this.surface;
    }
}
