/*
 * Turns a CallerInfo into a list of key=value tag strings. Five entries are always filled: metric,
 * trace, computed time, computer and date. They are followed by session start, continuous session
 * id and revision, each left null when its source is null. When the info has a base, three base_
 * entries are placed ahead of the main ones; otherwise an empty list takes their place.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public abstract class MetricTagBuilder {
    public static final ArrayList buildMetricTags(CallerInfo callerInfo) {
        String formattedTimestamp = StringUtils.prefixed(
            "metric=",
            callerInfo.metric
        );
        
        String timestampValue = StringUtils.prefixed(
            "trace=",
            callerInfo.trace
        );
        
        // Both computedAt and sessionStart are passed through SyncText.formatTimestamp before the
        // prefix is added.
        String timestampFormatted = StringUtils.prefixed(
            "computed_at=",
            SyncText.formatTimestamp(
                callerInfo.computedAt
            )
        );
        
        String prefixPart = StringUtils.prefixed(
            "computed_by=",
            callerInfo.computedBy
        );
        
        String dateString = StringUtils.prefixed(
            "date=",
            callerInfo.date.format()
        );
        
        // Optional fields stay null rather than being dropped, so the array always has eight
        // elements in a fixed order. Null entries are passed to CollectionUtils.addAll unchanged.
        Number startTime = callerInfo.sessionStart;
        String startTimeFormatted = null;
        if (startTime != null) {
            startTimeFormatted = StringUtils.prefixed(
                "session_start=",
                SyncText.formatTimestamp(
                    startTime.longValue()
                )
            );
        }
        
        String sessionIdString = callerInfo.continuousSessionId;
        String sessionIdFormatted = null;
        if (sessionIdString != null) {
            sessionIdFormatted = StringUtils.prefixed(
                "continuous_session_id=",
                sessionIdString
            );
        }
        
        String revisionValue = callerInfo.revision;
        String revisionFormatted = null;
        if (revisionValue != null) {
            revisionFormatted = StringUtils.prefixed(
                "revision=",
                revisionValue
            );
        }
        
        String[] tagArray = new String[] {
            formattedTimestamp,
            timestampValue,
            timestampFormatted,
            prefixPart,
            dateString,
            startTimeFormatted,
            sessionIdFormatted,
            revisionFormatted
        };
        
        ArrayList result = new ArrayList();
        CollectionUtils.addAll(result, tagArray);
        
        CallerInfo baseInfo = callerInfo.base;
        List baseComponents;
        if (baseInfo != null) {
            // The base name is built with prefixedWith and an extra "s" argument, while every
            // other entry uses prefixed.
            String baseMetric = StringUtils.prefixedWith(
                "base=",
                "s",
                baseInfo.name
            );
            
            String baseTrace = StringUtils.prefixed(
                "base_trace=",
                baseInfo.trace
            );
            
            String baseComputedAt = StringUtils.prefixed(
                "base_computed_at=",
                SyncText.formatTimestamp(
                    baseInfo.computedAt
                )
            );
            
            baseComponents = InteropHelpers.listOf3(
                baseMetric,
                baseTrace,
                baseComputedAt
            );
        } else {
            baseComponents = EmptyList2.INSTANCE;
        }
        
        // Base entries come first. With a base, the list reads base=, base_trace=,
        // base_computed_at= and then the eight main entries; without one it is only the eight main
        // entries.
        ArrayList concatenated = ListUtils4.concatLists(
            baseComponents,
            result
        );
        
        return concatenated;
    }
}
