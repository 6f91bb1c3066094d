/*
 * Value model for one quiz tally entry holding a label, a description, a selection flag and a
 * count. Lookup by hash and the field map are delegated to StoryQuizTallyDictHelper, and equals
 * and hashCode cover all four fields.
 */
package app.ui;

import java.util.Map;

public final class StoryQuizTallyDict extends BaseTreeModel implements AnswerHint {
    public final Integer count;
    public final String description;
    public final String label;
    public final Boolean selected;

    /**
     * The parameters come as label, description, selected, count, while equals and hashCode use
     * count, label, selected, description. The two String parameters can be swapped without a
     * compile error.
     */
    public StoryQuizTallyDict(String label, String description, Boolean selected, Integer count) {
        super("XDTStoryQuizTallyDict");
        this.count = count;
        this.label = label;
        this.selected = selected;
        this.description = description;
    }

    @Override
    public final Object getValueByHash(int i) {
        return StoryQuizTallyDictHelper.getValueByHash(this, i);
    }

    @Override
    public final Integer getCount() {
        return this.count;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final Boolean getSelected() {
        return this.selected;
    }

    @Override
    public final Map getFieldValues() {
        return StoryQuizTallyDictHelper.getFieldValuesMap(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // All four fields must match through areEqual; the superclass type name is not
            // compared.
            return (obj instanceof StoryQuizTallyDict) && ObjectChecks.areEqual(this.count, ((StoryQuizTallyDict) obj).count) && ObjectChecks.areEqual(this.label, ((StoryQuizTallyDict) obj).label) && ObjectChecks.areEqual(this.selected, ((StoryQuizTallyDict) obj).selected) && ObjectChecks.areEqual(this.description, ((StoryQuizTallyDict) obj).description);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is ((hash(count)*31 + hash(label))*31 + hash(selected))*31 +
        // hash(description). Example: if count hashes to 1 and the other fields to 0, the result
        // is 31*31*31 = 29791.
        return HashUtils.hashOptionalString(this.description) + ((HashUtils.hashNullableObject(this.selected) + ((HashUtils.hashNullableString(this.label) + (HashUtils.hashNullableObject(this.count) * 31)) * 31)) * 31);
    }
}
