/*
 * Holds an autofill domain and an opt-out flag as a typed model, readable by integer key, as an
 * ordered name-to-value map, and through value-based equals and hashCode. getFieldValue and
 * getFieldValues read through the getters, while equals and hashCode read the two fields directly.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class AutofillSettings2 extends ObjectBase implements AutofillModel {
    public Boolean autofillOptout;
    public String domain;

    @Override
    public final Object getFieldValue(int index) {
        Object field;
        // Only the two constants below select a field; any other index is passed to
        // HashUtils3.illegalField and the exception it builds is thrown here.
        switch (index) {
            case -1326197564:
                field = this.getDomain();
                break;
            case 825001566:
                field = this.getAutofillOptout();
                break;
            default:
                throw HashUtils3.illegalField(index);
        }

        return field;
    }

    @Override
    public final Boolean getAutofillOptout() {
        return this.autofillOptout;
    }

    @Override
    public final java.util.Map getFieldValues() {
        // Entries go in domain then is_iab_autofill_optout order, which is the order callers see
        // when iterating the map; the last helper call supplies the return value.
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putField("domain", this.getDomain(), map);
        return ModelHelpers.putFieldAndReturn("is_iab_autofill_optout", this.getAutofillOptout(), map);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AutofillSettings2) {
                AutofillSettings2 that = (AutofillSettings2) other;
                if (Preconditions.areEqual(this.domain, that.domain) && Preconditions.areEqual(this.autofillOptout, that.autofillOptout)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String getDomain() {
        return this.domain;
    }

    @Override
    public final int hashCode() {
        // Combines the two helper hashes as d * 31 + b, so for example d = 2 and b = 1 give 63.
        return HashUtils3.stringHashOrZero(this.domain) * 31 + HashUtils3.lastHashOrZero(this.autofillOptout);
    }

    public AutofillSettings2(String __typename) {
        super(__typename);
    }
}
