/*
 * Two states of a requests list, each carrying a snake_case string that getValue returns, such as
 * "with_requests".
 */
package app.ui;

public enum RequestsState implements ValuedEnum {
    EMPTY("empty"),
    WITH_REQUESTS("with_requests");
    
    public final String value;

    private RequestsState(String value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
