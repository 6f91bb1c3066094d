/*
 * A field-less value type: every instance equals every other, the hash is fixed, and toString
 * hands two labels and two false values to StringUtils.describe.
 */
package app.ui;

public final class ResponseCapabilities {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ResponseCapabilities);
    }

    @Override
    public final int hashCode() {
        int hash = HashSeed.falseHashCode();
        return hash * 31 + hash;
    }

    @Override
    public final String toString() {
        return StringUtils.describe("ResponseCapabilities(isPhotoResponseEnabled=", ", isExpressiveQuestionSticker=", ")", false, false);
    }
}
