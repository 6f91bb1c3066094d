/*
 * Holds one public, mutable map reference with no behaviour.
 */
package app.ui;

public final class MapHolder11 {
    public java.util.Map map;
}
