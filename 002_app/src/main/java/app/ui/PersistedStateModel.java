/*
 * Tree model whose count, label and enabled flag back the mention offset, mention text and enabled
 * state, with value equality over all three. Item access and field maps go through a helper.
 */
package app.ui;

public final class PersistedStateModel extends BaseTreeModel implements CarouselCommentMentionModel {
    public int count;
    public String label;
    public boolean enabled;

    @Override
    public final int getMentionOffset() {
        return this.count;
    }

    @Override
    public final Object getItem(int i) {
        return ModelItemAccessor.getItemAt(this, i);
    }

    @Override
    public final String getMentionText() {
        return this.label;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final java.util.Map getFieldValues() {
        return ModelItemAccessor.getFieldMap(this);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this != obj) {
            if (obj instanceof PersistedStateModel) {
                PersistedStateModel persistedStateModel = (PersistedStateModel) obj;
                // The count and flag are compared directly and the label null-safely; the
                // constructor string is not part of equality.
                if (this.count == persistedStateModel.count && this.enabled == persistedStateModel.enabled && FilterStringHelper.areEqual(this.label, persistedStateModel.label)) {
                    z = true;
                    return z;
                }
            }
            z = false;
            return z;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Count times 31 seeds the boolean hash step, and its result is combined with the label's
        // hash, matching the fields used by equals.
        return CollectionUtils4.combineHash(this.label, HashUtils3.combineBooleanHash(this.enabled, this.count * 31));
    }

    public PersistedStateModel(String str) {
        super(str);
    }
}
