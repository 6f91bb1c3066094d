/*
 * Immutable pairing of a hash algorithm with a digest string that rejects a missing value at
 * construction and compares both fields.
 */
package app.ui;

/**
 * Data class for content digest information.
 */
public final class ContentDigest {
    public final HashAlgorithm algorithm;
    public final String value;

    public ContentDigest(HashAlgorithm algorithm, String value) {
        // The value check runs before any field is assigned, so a failed check leaves no partly
        // built object behind.
        Preconditions.requireNonNullValue(value);
        this.algorithm = algorithm;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentDigest)) return false;
        ContentDigest that = (ContentDigest) other;
        // Algorithm is compared by reference and value by string content; hashCode uses the same
        // two fields.
        return this.algorithm == that.algorithm &&
               this.value.equals(that.value);
    }

    @Override
    public int hashCode() {
        int result = ComposerUtils.hashObject(algorithm);
        return ComposerUtils.hashStringCombined(value, result);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ContentDigest(algorithm=");
        sb.append(algorithm);
        sb.append(", value=");
        sb.append(value);
        sb.append(")");
        return sb.toString();
    }
}
