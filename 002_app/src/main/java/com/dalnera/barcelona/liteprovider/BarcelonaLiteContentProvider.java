/*
 * A content provider subclass whose own addition is a two-column schema, name and value, published
 * as COLUMN_NAMES.
 */
package com.dalnera.barcelona.liteprovider;

import X.BaseContentProvider;

public final class BarcelonaLiteContentProvider extends BaseContentProvider {
    public static final String[] COLUMN_NAMES;

    static {
        COLUMN_NAMES = new String[]{"name", "value"};
    }
}
