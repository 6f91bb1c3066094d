/*
 * Contract for anything that can report a name.
 */
package app.ui;

public interface NamedValueProvider {
    String getName();
}
