/*
 * Singleton font type for PROMPT_REGULAR. Equality goes by class, so any instance equals INSTANCE.
 */
package app.ui;

public final class PromptRegularFont extends FontType {
    public static final PromptRegularFont INSTANCE = new PromptRegularFont();

    public PromptRegularFont() {
        super(FontCatalog.PROMPT_REGULAR, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PromptRegularFont);
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with the class-based equals.
        return 208330585;
    }

    @Override
    public final String toString() {
        return "PROMPT_REGULAR";
    }

}
