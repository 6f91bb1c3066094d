/*
 * Holds one value supplier as its host, assigned once at construction.
 */
package app.ui;

public final class StoryDeps {
    public final ValueSupplier2 host;

    public StoryDeps(ValueSupplier2 host) {
        this.host = host;
    }
}
