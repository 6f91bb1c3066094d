/*
 * Serves as a cache key made of a namespace and an optional variant, with `equals` and `hashCode`
 * kept consistent over both parts.
 */
package app.ui;

public final class NamespaceVariantKey implements CacheKeyType {
    public final String namespace;
    public final String variant;

    public NamespaceVariantKey() {
        // The no-argument form always produces a null variant.
        this("", null);
    }

    public NamespaceVariantKey(String str, String str2) {
        this.namespace = str;
        this.variant = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NamespaceVariantKey) {
                NamespaceVariantKey other = (NamespaceVariantKey) obj;
                // `namespace` is compared with `equals`, so it must be non-null. `variant` is
                // compared null-safely, so two keys with null variants match.
                if (this.namespace.equals(other.namespace) && NullChecks.areEqual(this.variant, other.variant)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The two hashes are summed, and a null variant adds 0, so equal keys always hash equally.
        return Utils.hashCodeOf(this.namespace) + CommonUtils.hashCodeOrZero(this.variant);
    }
}
