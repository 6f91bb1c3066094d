/*
 * Two suggestion origins, each returning its lowercase string from getValue.
 */
package app.ui;

public enum SuggestionSource implements EventSource3 {
    SUGGESTED("suggested"),
    RECENT("recent");
    
    public final String value;

    private SuggestionSource(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
