/*
 * Singleton font spec that passes a null family and fixed numeric settings to FontSpec. Any
 * instance equals any other by type, all instances hash to one constant, and they print as
 * PROMPT_REGULAR.
 */
package app.ui;

public final class PromptRegularFont2 extends FontSpec {
    public static final PromptRegularFont2 INSTANCE = new PromptRegularFont2();

    public PromptRegularFont2() {
        super(null, 0.0f, 1.15f, 0.06818182f, 1.15f, false);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PromptRegularFont2);
    }

    @Override
    public final int hashCode() {
        return -1483974311;
    }

    @Override
    public final String toString() {
        return "PROMPT_REGULAR";
    }
}
