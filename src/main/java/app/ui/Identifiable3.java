/*
 * Single-method contract for objects that expose a string id.
 */
package app.ui;

public interface Identifiable3 {
    String getId();
}
