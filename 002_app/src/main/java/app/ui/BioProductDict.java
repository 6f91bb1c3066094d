/*
 * Immutable value holding a bio product's text, link, label, id, count, sort key and enabled flag.
 * Field lookup by key and the full field map are delegated to BioFieldHelper. Equality and hashing
 * cover all seven fields.
 */
package app.ui;

public final class BioProductDict extends ObjectBase implements BioValue {
    public final long count;
    public final long id;
    public final String bio;
    public final long sortKey;
    public final String link;
    public final String label;
    public final boolean enabled;

    /**
     * The argument order differs from the field order: (bio, link, label, id, count, sortKey,
     * enabled). The fixed type name goes to the base class.
     */
    public BioProductDict(String str, String str2, String str3, long j, long j2, long j3, boolean z) {
        super("XDTIGBioProductDict");
        this.bio = str;
        this.link = str2;
        this.label = str3;
        this.id = j;
        this.count = j2;
        this.enabled = z;
        this.sortKey = j3;
    }

    @Override
    public final Object getFieldValue(int i) {
        return BioFieldHelper.getFieldValue(this, i);
    }

    @Override
    public final long getCount() {
        return this.count;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final long getSortKey() {
        return this.sortKey;
    }

    @Override
    public final String getBio() {
        return this.bio;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final String getLink() {
        return this.link;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final java.util.Map getFieldValues() {
        return BioFieldHelper.getFieldValues(this);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean zA;
        if (this != obj) {
            if (obj instanceof BioProductDict) {
                BioProductDict bioProductDict = (BioProductDict) obj;
                // The long and boolean fields are compared first, and the strings with equals. The
                // string fields are therefore expected to be non-null.
                if (this.id == bioProductDict.id && this.count == bioProductDict.count && this.enabled == bioProductDict.enabled && this.sortKey == bioProductDict.sortKey && this.bio.equals(bioProductDict.bio) && this.link.equals(bioProductDict.link) && this.label.equals(bioProductDict.label)) {
                    zA = true;
                } else {
                    zA = false;
                }
            } else {
                zA = false;
            }
            if (!zA) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        long j = this.id;
        long j2 = this.count;
        // Each long is folded to an int by XOR of its two halves. The values are mixed with factor
        // 31 in the order id, count, enabled, sortKey, bio, link, label.
        int i = HashUtils3.hashBoolean(this.enabled, ((((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31);
        long j3 = this.sortKey;
        int i1 = HashUtils3.hashStep(this.bio, (i + ((int) (j3 ^ (j3 >>> 32)))) * 31);
        int i2 = HashUtils3.hashStep(this.link, i1);
        return CollectionUtils4.hashCombine(this.label, i2);
    }
}
