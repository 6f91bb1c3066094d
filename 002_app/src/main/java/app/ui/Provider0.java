/*
 * Supplies a ValueHolder on demand through get.
 */
package app.ui;

public interface Provider0 {
    ValueHolder get();
}
