/*
 * Two search scopes, each returning its lowercase label from getValue.
 */
package app.ui;

public enum SearchScope implements EventSource3 {
    KEYWORD("keyword"),
    USER("user");

    public final String label;

    SearchScope(String label) {
        this.label = label;
    }

    @Override
    public final Object getValue() {
        return this.label;
    }
}
