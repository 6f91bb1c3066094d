/*
 * Immutable section content whose section type is always garvoria_attachment. It carries a type,
 * data and title, which are checked together at construction, plus an optional initial response,
 * versioning id and scope flag. The four status queries return false whatever the fields hold, so
 * such a section never counts as answered, editable, required or skippable. equals and hashCode
 * both cover all six fields.
 */
package app.ui;

public final class GarvoriaSectionContent implements SectionContent {
    public final String data;
    public final String initialResponse;
    public final boolean scopeGranted;
    public final String title;
    public final String type;
    public final String versioningId;

    public GarvoriaSectionContent(String type, String data, String title, String initialResponse, String versioningId, boolean scopeGranted) {
        // type, data and title have to be non-null because equals calls equals on them directly;
        // initialResponse and versioningId may be null and are compared with areEqual.
        CollectionUtils4.requireAllNonNull(type, data, title);
        this.type = type;
        this.data = data;
        this.title = title;
        this.initialResponse = initialResponse;
        this.versioningId = versioningId;
        this.scopeGranted = scopeGranted;
    }

    @Override
    public final String getSectionType() {
        return "garvoria_attachment";
    }

    @Override
    public final boolean isAnswered() {
        return false;
    }

    @Override
    public final boolean isEditable() {
        return false;
    }

    @Override
    public final boolean isRequired() {
        return false;
    }

    @Override
    public final boolean isSkippable() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GarvoriaSectionContent)) {
            return false;
        }
        GarvoriaSectionContent other = (GarvoriaSectionContent) obj;
        return this.type.equals(other.type) && this.data.equals(other.data) && this.title.equals(other.title)
                && Preconditions.areEqual(this.initialResponse, other.initialResponse)
                && Preconditions.areEqual(this.versioningId, other.versioningId) && this.scopeGranted == other.scopeGranted;
    }

    @Override
    public final int hashCode() {
        int hashNonNull = CollectionUtils4.hashNonNull(this.type);
        int hashWith = HashUtils3.hashWith(this.data, hashNonNull);
        // The hash chains the fields in the order equals checks them, multiplying by 31 between
        // steps and folding the boolean in last, so equal objects hash equally.
        return CollectionUtils4.combineBoolHash(this.scopeGranted, 31 * (((((HashUtils3.hashWith(this.title, hashWith)) + HashUtils3.hashString(this.initialResponse)) * 31) + HashUtils3.hashNullableString(this.versioningId))));
    }

    @Override
    public final String toString() {
        String str = this.type;
        String str2 = this.data;
        String str3 = this.title;
        String str4 = this.initialResponse;
        String str5 = this.versioningId;
        boolean z = this.scopeGranted;
        // The separator placed before title is read from the shared string table at index 96.
        return CollectionUtils4.buildString(CollectionUtils4.startBuilder("GarvoriaSectionContent(type=", str).append(", data=").append(str2)
                .append(StringConstants2.getStringByIndex(96)).append(str3).append(", initialResponse=").append(str4)
                .append(", versioningId=").append(str5).append(", scopeGranted=").append(z));
    }
}
