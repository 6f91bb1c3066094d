/*
 * Mutable holder of an attribute map and a version counter that starts at zero.
 */
package app.ui;

public final class CounterMap {
    public java.util.Map attributes = MapFactory.newHashMap();
    public long version;
}
