/*
 * A value key pairing an Integer type with text that may be null; equality compares the text and
 * the type.
 */
package app.ui;

public final class TypedTextKey implements MessageContentState {
    public Integer type;
    public String text;

    @Override
    public int hashCode() {
        int textHash = HashUtils.hashOfNullable(this.text);
        // Unboxing here means hashCode needs a non-null type.
        int typeValue = this.type.intValue();
        // The label fed to the hash depends on the type: 1 gives "XMA_CONTENT" and any other value
        // gives "TEXT_CONTENT". The type value and the text hash are also combined.
        return InteropHelpers.hashCombine(typeValue != 1 ? "TEXT_CONTENT" : "XMA_CONTENT", typeValue, textHash);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof TypedTextKey) && Checks.areEqual(this.text, ((TypedTextKey) other).text) && this.type == ((TypedTextKey) other).type;
    }
}
