/*
 * Wraps one identifier string, returned by both manifestId and identifier, and bases equality,
 * hashing and toString on it alone.
 */
package app.ui;

public final class ManifestHolder implements ManifestSource {
    public String identifier;

    @Override
    public String manifestId() {
        return this.identifier;
    }

    @Override
    public String identifier() {
        return this.identifier;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ManifestHolder)) return false;
        ManifestHolder other = (ManifestHolder) obj;
        // identifier is dereferenced directly here and in hashCode, so it must be set before
        // comparing or hashing.
        return this.identifier.equals(other.identifier);
    }

    @Override
    public int hashCode() {
        return this.identifier.hashCode();
    }

    @Override
    public String toString() {
        return StringHelpers.concatWithParen("Manifest(identifier=", this.identifier);
    }
}
