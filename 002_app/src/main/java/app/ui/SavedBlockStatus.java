/*
 * Carries a saved block's id, title, block name and tag list for kotlinx.serialization, compared
 * field by field. Only the fourth slot of the serializer table holds a serializer.
 */
package app.ui;

import com.dalnera.basel.toolcalls.status.timeline.sheet.SavedBlockAuthoringStatus$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class SavedBlockStatus {
    public static final SavedBlockAuthoringStatus$Companion Companion = new SavedBlockAuthoringStatus$Companion(0);
    public static final LazyValue3[] childSerializers = {
            null,
            null,
            null,
            ModelFactories.createSerializerAtIndex(69)
    };

    public String id;
    public String title;
    public String blockName;

    public List tags;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SavedBlockStatus) {
                SavedBlockStatus p = (SavedBlockStatus) other;

                // The nested checks run in field order and stop at the first mismatch, which falls
                // through to false.
                if (Preconditions.areEqual(this.id, p.id)) {
                    if (Preconditions.areEqual(this.title, p.title)) {
                        if (Preconditions.areEqual(this.blockName, p.blockName)) {
                            if (Preconditions.areEqual(this.tags, p.tags)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash, then folds in title, blockName and tags in turn, the same four
        // fields that equals compares.
        int result = CollectionUtils4.hashOrZero(this.id);

        result = HashUtils3.hashStringWith(this.title, result);

        result = HashUtils3.hashStringWith(this.blockName, result);

        return CollectionUtils4.hashWith(this.tags, result);
    }
}
