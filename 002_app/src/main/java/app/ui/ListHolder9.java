/*
 * Mutable holder of a ProductItem status and a raw item list.
 */
package app.ui;

import java.util.List;

public final class ListHolder9 {
    public ProductItem status;
    public List items;
}
