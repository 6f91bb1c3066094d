/*
 * Holds one map in a public mutable field named values.
 */
package app.ui;

public final class MapHolder2 {
    public java.util.Map values;
}
