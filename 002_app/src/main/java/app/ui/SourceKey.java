/*
 * Key pairing a source handle with key, region and locale strings. Equality and hashing use only
 * the three strings, so two keys with different sources but equal strings match.
 */
package app.ui;

public final class SourceKey implements KeyedSource {
    public SourceHandle source;
    public String key;
    public String region;
    public String locale;

    @Override
    public SourceHandle getSource() {
        return this.source;
    }

    @Override
    public boolean equals(final Object other) {
        // Null and objects of other types are never equal, since this cannot be the same object as
        // them.
        if (!(other instanceof SourceKey)) {
            return this == other;
        }
        final SourceKey sourceKey = (SourceKey) other;
        return Checks.areEqual(this.key, sourceKey.key) && Checks.areEqual(this.region, sourceKey.region) && Checks.areEqual(this.locale, sourceKey.locale);
    }

    @Override
    public int hashCode() {
        return CollectionUtils4.hashWith(this.locale, HashUtils3.combineHash(this.region, CollectionUtils4.hashOf(this.key)));
    }
}
