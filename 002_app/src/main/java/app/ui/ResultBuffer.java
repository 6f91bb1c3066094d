/*
 * Declares a buffer of result items with listener registration, bounds, copy and release, plus
 * membership and comparator-based index lookups.
 */
package app.ui;

import java.util.List;

public interface ResultBuffer {

    List getItems();

    void addListener(FeatureApi listener);

    void setBounds(long lower, long upper);

    ResultBuffer copy();

    void release();

    boolean contains(StreamReader2 item);

    int indexOfItem(StreamReader2 item, Comparator2 comparator);
}
