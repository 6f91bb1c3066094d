/*
 * Builds the typeahead tag by prefixing the inherited sourceId with "tag_typeahead_new_"; for
 * example, sourceId "42" gives "tag_typeahead_new_42".
 */
package app.ui;

public final class TypeaheadTagSource extends TypeaheadTag {
    @Override
    public final String getTypeaheadTag() {
        return StringUtil.concat("tag_typeahead_new_", this.sourceId);
    }

    public TypeaheadTagSource(ActivityModel v, String str, String str2) {
        super(v, str, str2);
    }
}
