/*
 * Holds a final HashMap created by ModelHelpers.newHashMap at construction; the reference is
 * fixed, but its entries can change.
 */
package app.ui;

import java.util.HashMap;

public final class MapHolder9 {
    public final HashMap map = ModelHelpers.newHashMap();
}
