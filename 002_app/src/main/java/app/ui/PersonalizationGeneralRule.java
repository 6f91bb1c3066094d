/*
 * Serializable rule made of a key, an item list and an enabled flag, compared and hashed by value
 * on all three.
 */
package app.ui;

import com.dalnera.mainfeed.personalization.PersonalizationPolicyUtil$GeneralValidatedRule$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class PersonalizationGeneralRule {
    public boolean enabled;
    public String key;
    public List items;
    public static final PersonalizationPolicyUtil$GeneralValidatedRule$Companion Companion = new PersonalizationPolicyUtil$GeneralValidatedRule$Companion(0);
    public static final LazyValue3[] childSerializers = {ModelFactories.createSerializerAtIndex(86), null, null};

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PersonalizationGeneralRule)) return false;
        PersonalizationGeneralRule other2 = (PersonalizationGeneralRule) other;
        // Compares items, then key, then the enabled flag; the same three fields feed hashCode.
        return Preconditions.areEqual(this.items, other2.items)
                && Preconditions.areEqual(this.key, other2.key)
                && this.enabled == other2.enabled;
    }

    @Override
    public final int hashCode() {
        // Starts from the items hash, folds in key with HashUtils3.combineHash, then mixes in the
        // boolean with CollectionUtils4.combineBoolean.
        int itemsHash = CollectionUtils4.hashOf(this.items);
        int keyHash = HashUtils3.combineHash(this.key, itemsHash);
        return CollectionUtils4.combineBoolean(this.enabled, keyHash);
    }
}
