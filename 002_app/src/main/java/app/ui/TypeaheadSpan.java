/*
 * Typeahead tag whose id and range pass Preconditions checks on construction, and whose tag is
 * "tag_typeahead_" followed by tagId.
 */
package app.ui;

public final class TypeaheadSpan extends TypeaheadTag {
    public final String typeaheadId;

    public TypeaheadSpan(CommunityBadge2 communityBadge, String typeaheadId, String typeaheadRange, String startRange) {
        super(communityBadge, Preconditions.requireNonNull(typeaheadId), Preconditions.requireNonNullValue(typeaheadRange));
        this.typeaheadId = typeaheadId;
    }

    @Override
    public final String getTypeaheadTag() {
        return StringUtils.concat("tag_typeahead_", this.tagId);
    }
}
