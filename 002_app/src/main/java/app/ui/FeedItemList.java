/*
 * TouchHandler2 subclass that only adds a public, mutable, untyped items list.
 */
package app.ui;

import java.util.List;

public final class FeedItemList extends TouchHandler2 {
    public List items;
}
