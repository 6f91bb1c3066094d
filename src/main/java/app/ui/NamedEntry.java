/*
 * Base type for entries that carry a name fixed at construction and never changed.
 */
package app.ui;

public abstract class NamedEntry {
    public final String name;

    public NamedEntry(String name) {
        this.name = name;
    }
}
