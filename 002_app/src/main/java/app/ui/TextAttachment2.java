/*
 * Wraps a required string and compares by it: equality and hash code both delegate to the wrapped
 * value.
 */
package app.ui;

public final class TextAttachment2 implements TextAttachmentType {
    public final String value;

    public TextAttachment2(String str) {
        Preconditions.requireNonNull(str);
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TextAttachment2) && this.value.equals(((TextAttachment2) obj).value);
        }
        return true;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }
}
