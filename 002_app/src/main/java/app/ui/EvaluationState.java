/*
 * String-keyed evaluation states, and getValue returns the key typed as Object, so NOT_APPLICABLE
 * yields "not_applicable".
 */
package app.ui;

public enum EvaluationState implements ValuedEnum {
    EVALUATED("evaluated"),
    NOT_APPLICABLE("not_applicable"),
    NOT_EVALUATED("not_evaluated"),
    UNKNOWN("unknown");
    
    public final String key;

    EvaluationState(String str) {
        this.key = str;
    }

    @Override
    public final Object getValue() {
        return this.key;
    }
}
