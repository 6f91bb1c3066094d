/*
 * Supplies a String through getTag; it has the same shape as TagSource but is a separate type.
 */
package app.ui;

public interface IdSource {
    String getTag();
}
