/*
 * Enumerates three creator-topics failure events, each holding a fixed snake_case string that
 * getValue returns as its value.
 */
package app.ui;

public enum CreatorTopicsErrorEvent implements EventSource3 {
    CREATOR_TOPICS_SUGGESTIONS_LOAD_FAILED("creator_topics_suggestions_load_failed"),
    INTENT_SAVE_FAILED("intent_save_failed"),
    DISCO_SAVE_FAILED("disco_save_failed");

    public final String value;

    CreatorTopicsErrorEvent(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
