/*
 * Singleton media type registered with code 41 and name PROMPT.
 */
package app.ui;

public final class PromptTag extends MediaType9 {
    public static final PromptTag INSTANCE = new PromptTag();

    public PromptTag() {
        super(41, "PROMPT");
    }
}
