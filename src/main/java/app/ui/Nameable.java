/*
 * Exposes a single string name through one getter.
 */
package app.ui;

public interface Nameable {
    String getName();
}
