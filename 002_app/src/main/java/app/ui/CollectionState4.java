/*
 * Mutable state bag with no methods; set is a LinkedHashSet, so iterating it returns elements in
 * the order they were first added.
 */
package app.ui;

import java.util.LinkedHashSet;

/** UI collection state holder. */
public final class CollectionState4 {
    public String second;
    public String third;
    public LinkedHashSet set;
    public Integer count;
    public String first_;
    public Object value;
    public String fourth;
    public StateKey first;
    public Runnable task;
    public PlaybackListener3 listener;
    public long timestamp;
}
