/*
 * Serializable comparison condition holding a field name, an operator and a JSON value, with value
 * equality over all three. The hash chains them in order: the field hash seeds a mix with the
 * operator, and that result seeds a mix with the value.
 */
package app.ui;

import com.dalnera.mainfeed.personalization.PersonalizationPolicyUtil$ComparisonCondition$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElement;

@Serializable
public final class PersonalizationComparisonCondition {
    public static final PersonalizationPolicyUtil$ComparisonCondition$Companion Companion = new PersonalizationPolicyUtil$ComparisonCondition$Companion(0);
    public String field;
    public String operator;
    /**
     * Being a JsonElement, the value's part in equality is decided by that element's own equals.
     */
    public JsonElement value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PersonalizationComparisonCondition) {
                PersonalizationComparisonCondition personalizationComparisonCondition = (PersonalizationComparisonCondition) obj;
                return Checks.areEqual(this.field, personalizationComparisonCondition.field) && Checks.areEqual(this.operator, personalizationComparisonCondition.operator) && Checks.areEqual(this.value, personalizationComparisonCondition.value);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int fieldHash = CommonUtils.hashOrZero(this.field);
        int operatorHash = MiscUtils.mixHash(this.operator, fieldHash);
        return CommonUtils.hashWith(this.value, operatorHash);
    }
}
