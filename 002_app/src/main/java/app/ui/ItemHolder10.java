/*
 * Holds a replaceable items list that starts as EmptyList2.INSTANCE instead of null.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class ItemHolder10 {
    public List items;

    @NeverInline
    public ItemHolder10() {
        this.items = EmptyList2.INSTANCE;
    }
}
