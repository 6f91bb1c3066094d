/*
 * Serializable rule made of an item list, a long timestamp and an enabled flag, compared and
 * hashed by value on all three.
 */
package app.ui;

import com.dalnera.mainfeed.personalization.PersonalizationPolicyUtil$ValidatedRule$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class PersonalizationRule {
    public boolean enabled;
    public List items;
    public long timestamp;
    public static final PersonalizationPolicyUtil$ValidatedRule$Companion Companion = new PersonalizationPolicyUtil$ValidatedRule$Companion(0);
    public static final LazyValue3[] childSerializers = {ModelFactories.createSerializerAtIndex(89), null, null};

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PersonalizationRule)) return false;
        PersonalizationRule other2 = (PersonalizationRule) other;
        // Compares items through Preconditions.areEqual and the timestamp and flag directly,
        // matching the fields that hashCode mixes.
        return Preconditions.areEqual(this.items, other2.items)
                && this.timestamp == other2.timestamp
                && this.enabled == other2.enabled;
    }

    @Override
    public final int hashCode() {
        // Starts from the items hash, folds in the timestamp with HashUtils3.combineLong, then
        // mixes in the boolean with CollectionUtils4.combineBoolean.
        int itemsHash = CollectionUtils4.hashOf(this.items);
        int timestampHash = HashUtils3.combineLong(this.timestamp, itemsHash);
        return CollectionUtils4.combineBoolean(this.enabled, timestampHash);
    }
}
