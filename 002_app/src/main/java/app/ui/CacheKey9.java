/*
 * Key whose equality and hash both depend only on version and name. Two instances with the same
 * pair therefore match each other in hash-based maps and sets.
 */
package app.ui;

public final class CacheKey9 implements ConnectionEvent {
    public int version;
    public String name;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof CacheKey9 other
                    && version == other.version
                    && Preconditions.areEqual(name, other.name);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ComposerUtils.hashCombine(name, version * 31);
    }
}
