package app.ui;

public final class LabelKey extends ValueBase {
    public String text;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelKey) || !Preconditions.areEqual(this.text, ((LabelKey) obj).text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // equals accepts a null text, so a null text hashes to zero.
        return this.text == null ? 0 : this.text.hashCode();
    }
}
