/*
 * Logs a ResultRecord with an Integer and a Map, with or without a GraphQlInputVariant source.
 */
package app.ui;

import java.util.Map;

public interface EventLogger4 {
    void logEvent(ResultRecord resultRecord, Integer num, Map map);

    void logEventWithSource(GraphQlInputVariant graphQlInputVariant, ResultRecord resultRecord, Integer num, Map map);
}
