/*
 * Serializable condition of a field, an operator and a numeric threshold, with value equality and
 * a matching hash.
 */
package app.ui;

import com.dalnera.mainfeed.personalization.PersonalizationPolicyUtil$Condition$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class PersonalizationCondition {
    public static final PersonalizationPolicyUtil$Condition$Companion Companion = new PersonalizationPolicyUtil$Condition$Companion(0);
    public double threshold;
    public String field;
    public String operator;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PersonalizationCondition) {
                PersonalizationCondition personalizationCondition = (PersonalizationCondition) obj;
                // Double.compare treats two NaN thresholds as equal and 0.0 as different from
                // -0.0, unlike ==.
                return Checks.areEqual(this.field, personalizationCondition.field) && Checks.areEqual(this.operator, personalizationCondition.operator) && Double.compare(this.threshold, personalizationCondition.threshold) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int fieldHash = CommonUtils.hashOrZero(this.field);
        // Hashing the threshold's bit pattern agrees with Double.compare: 0.0 and -0.0 have
        // different bits, and so do their hashes.
        return MiscUtils.mixHash(this.operator, fieldHash) + CommonUtils.longHash(Double.doubleToLongBits(this.threshold));
    }
}
