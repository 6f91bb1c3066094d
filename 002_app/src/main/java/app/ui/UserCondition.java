/*
 * Serializable condition record holding a type, a value, a weight and an optional count, compared
 * and hashed field by field.
 */
package app.ui;

import com.dalnera.mainfeed.personalization.PersonalizationPolicyUtil$UserCondition$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class UserCondition {

    public static final PersonalizationPolicyUtil$UserCondition$Companion Companion = new PersonalizationPolicyUtil$UserCondition$Companion(0);

    public String conditionType;

    public String conditionValue;

    public double weight;

    public Integer count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserCondition)) {
            return false;
        }
        UserCondition userCondition = (UserCondition) obj;
        // Double.compare makes two NaN weights equal and keeps 0.0 and -0.0 apart, unlike ==.
        return Preconditions.areEqual(this.conditionType, userCondition.conditionType) && Preconditions.areEqual(this.conditionValue, userCondition.conditionValue) && Double.compare(this.weight, userCondition.weight) == 0 && Preconditions.areEqual(this.count, userCondition.count);
    }

    @Override
    public final int hashCode() {
        int typeHash = CollectionUtils4.hashString(this.conditionType);
        int valueHash = HashUtils3.hashStringInto(this.conditionValue, typeHash);
        // The type hash seeds the value hash, which seeds the weight hash, and the count hash is
        // added at the end.
        return ClassUtils.hashDouble(this.weight, valueHash) + HashUtils3.hashInteger(this.count);
    }
}
