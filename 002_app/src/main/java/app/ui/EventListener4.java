/*
 * Listener for integer codes, GraphQL input events with a code, and payloads.
 */
package app.ui;

public interface EventListener4 {
    void onCode(Integer code);
    void onEvent(GraphQlInputVariant input, Integer code);
    void onPayload(EventPayload payload);
}
