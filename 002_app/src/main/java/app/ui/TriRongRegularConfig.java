/*
 * Singleton font spec named TRIRONG_REGULAR; every instance equals any other instance of the class
 * and shares one fixed hash, so it behaves as a single value wherever it is compared.
 */
package app.ui;

public final class TriRongRegularConfig extends FontSpec {
    public static final TriRongRegularConfig INSTANCE = new TriRongRegularConfig();

    public TriRongRegularConfig() {
        super(null, 0.0f, 1.0f, 0.06818182f, 1.0f, false);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof TriRongRegularConfig;
    }

    @Override
    public int hashCode() {
        return -37725370;
    }

    @Override
    public String toString() {
        return "TRIRONG_REGULAR";
    }
}
