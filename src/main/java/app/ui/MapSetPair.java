/*
 * Plain holder of an integer map and a set of leftover keys.
 */
package app.ui;

public final class MapSetPair {
    public java.util.Map integerMap;
    public java.util.Set leftoverKeys;
}
