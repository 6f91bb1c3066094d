/*
 * Single-method contract for objects whose held state can be emptied.
 */
package app.ui;

public interface Clearable {
    void clear();
}
