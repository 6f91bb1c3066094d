/*
 * Creates the shared LazyHolder once, with argument 0, under this initializer's lock; later calls
 * find it set and leave it unchanged.
 */
package app.ui;

public final class LazyHolderInitializer {
    public LazyHolderInitializer() {
    }

    public final synchronized void ensureInitialized() {
        if (LazyHolder.instance == null) {
            LazyHolder.instance = new LazyHolder(0);
        }
        Preconditions.requireInstance(LazyHolder.instance);
    }

    public LazyHolderInitializer(int i) {
    }
}
