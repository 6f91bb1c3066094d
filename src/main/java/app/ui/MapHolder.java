/*
 * Mutable holder for a single map, stored as entries.
 */
package app.ui;

public final class MapHolder {
    public java.util.Map entries;
}
