/*
 * Holds a mutable LinkedList of items that starts empty for each instance; only the list reference
 * is final.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.LinkedList;
import java.util.List;

public final class PendingItems2 {
    public final List items = new LinkedList();

    @NeverInline
    public PendingItems2() {
    }
}
