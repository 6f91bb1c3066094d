/*
 * Exposes a shared instance and the list row comparator as a raw static Comparator.
 */
package app.ui;

import java.util.Comparator;

public final class SortOrders {
    public static final SortOrders instance = new SortOrders(0);
    public static final Comparator order = ListRowComparator.INSTANCE;

    public SortOrders() {}

    public SortOrders(int i) {}
}
