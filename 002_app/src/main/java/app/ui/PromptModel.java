/*
 * Mutable text record of an id, a prompt and a display name, compared, hashed and printed using
 * all three fields.
 */
package app.ui;

/**
 * Data class for prompt information.
 */
public final class PromptModel {
    public String id;
    public String prompt;
    public String displayName;

    /**
     * Starts every field as an empty string, so equals and hashCode work on a freshly built
     * instance.
     */
    public PromptModel() {
        this.id = "";
        this.prompt = "";
        this.displayName = "";
    }

    /**
     * Leaves the fields null; they must be set before equals or hashCode is called, since both
     * call methods on them.
     */
    public PromptModel(int ignored) {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PromptModel)) return false;
        PromptModel that = (PromptModel) other;
        return this.id.equals(that.id) &&
               this.prompt.equals(that.prompt) &&
               this.displayName.equals(that.displayName);
    }

    @Override
    public int hashCode() {
        int result = ComposerUtils.hashString(id);
        result = SharedOutlines.hashCombine(prompt, result);
        return ComposerUtils.hashStringCombined(displayName, result);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PromptModel(id=");
        sb.append(id);
        sb.append(", prompt=");
        sb.append(prompt);
        sb.append(", displayName=");
        sb.append(displayName);
        sb.append(")");
        return sb.toString();
    }
}
