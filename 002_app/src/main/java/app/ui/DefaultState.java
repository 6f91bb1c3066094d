/*
 * Stateless prompt state. It equals itself, or another DefaultState when Preconditions.isFlagSet()
 * is true, and its hashCode is always 0.
 */
package app.ui;

public final class DefaultState extends StoryPromptBase {
    public DefaultState() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DefaultState && Preconditions.isFlagSet());
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public DefaultState(int unused) {
    }
}
