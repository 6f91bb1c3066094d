/*
 * String-keyed enum of five field-mismatch reasons, and getValue returns each constant's key as an
 * Object.
 */
package app.ui;

public enum FieldMismatchReason implements ValuedEnum {
    /**
     * Keys drop the long constant prefix rather than lowercasing the name, so
     * IG_DIRECT_FIELD_MISMATCH_REASON_VALUES_DIFFER gives "field_mismatch_different_values".
     */
    IG_DIRECT_FIELD_MISMATCH_REASON_REST_BLANK("field_mismatch_rest_blank"),
    IG_DIRECT_FIELD_MISMATCH_REASON_GQL_BLANK("field_mismatch_gql_blank"),
    IG_DIRECT_FIELD_MISMATCH_REASON_VALUES_DIFFER("field_mismatch_different_values"),
    IG_DIRECT_FIELD_MISMATCH_REASON_REST_TRUE_GQL_FALSE("field_mismatch_rest_true_gql_false"),
    IG_DIRECT_FIELD_MISMATCH_REASON_REST_FALSE_GQL_TRUE("field_mismatch_rest_false_gql_true");
    
    public final String key;

    FieldMismatchReason(String str) {
        this.key = str;
    }

    @Override
    public final Object getValue() {
        return this.key;
    }
}
