/*
 * Mutable holder that carries a list of items together with an array pool.
 */
package app.ui;

import java.util.List;

public final class ArrayPoolListHolder {
    public List items;
    public ArrayPool arrayPool;
}
