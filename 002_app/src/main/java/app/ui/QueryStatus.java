/*
 * String-keyed query outcomes, one success and three other states, and getValue returns the key as
 * an Object, for example "query_failed".
 */
package app.ui;

public enum QueryStatus implements ValuedEnum {
    CANCELLED("cancelled"),
    INVALID_RESPONSE("invalid_response"),
    QUERY_FAILED("query_failed"),
    SUCCESS("success");
    
    public final String key;

    QueryStatus(String str) {
        this.key = str;
    }

    @Override
    public final Object getValue() {
        return this.key;
    }
}
