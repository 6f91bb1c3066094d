/*
 * Sizes a RequestInfo by passing a running total through each field in order. priority, retries,
 * flags, sizes and tags go through helpers. These are followed by timestamp, durationMs, kind,
 * title, code, host, path and query, each optional or checked by a helper.
 */
package app.ui;

// Computes the serialized size of a RequestInfo.
public abstract class RequestSizes {
    public static final int computeSize(RequestInfo requestInfo) {
        int leadingSize2 = ChampionFlowHelper.leadingSize(requestInfo.priority) + 0;
        int appendSize = ChampionFlowHelper.appendSize(requestInfo.retries, leadingSize2);
        // flags is folded in first, inside the same expression that then adds sizes.
        int appendItems = ChampionModifierHelper.appendItems(requestInfo.sizes, ChampionFlowHelper.appendFieldSize(requestInfo.flags, appendSize));
        int appendTags = ChampionModifierHelper.appendTags(requestInfo.tags, appendItems);
        Long l = requestInfo.timestamp;
        if (l != null) {
            appendTags = ChampionModifierHelper.appendFixedLong(l, appendTags);
        }
        Number number = requestInfo.durationMs;
        if (number != null) {
            // durationMs may be any Number; only its longValue is sized, so a fractional value
            // such as 2.9 is truncated to 2 before sizing.
            appendTags = SharedHelpers.sizeOfLongField(number.longValue(), 7, appendTags);
        }
        int sizeIfPresent = SharedHelpers.sizeIfPresent(requestInfo.kind, appendTags);
        String str = requestInfo.title;
        if (str != null) {
            sizeIfPresent = SharedHelpers.sizeOfStringField(9, str, sizeIfPresent);
        }
        int sizeIfPresent2 = SharedHelpers.sizeIfPresent(requestInfo.code, sizeIfPresent);
        String str2 = requestInfo.host;
        int sizeOfStringField = str2 != null ? SharedHelpers.sizeOfStringField(11, str2, sizeIfPresent2) : sizeIfPresent2;
        String str3 = requestInfo.path;
        if (str3 != null) {
            sizeOfStringField = SharedHelpers.sizeOfStringField(12, str3, sizeOfStringField);
        }
        String str4 = requestInfo.query;
        // Every string field after tags is optional and skipped when null.
        return str4 != null ? SharedHelpers.sizeOfStringField(13, str4, sizeOfStringField) : sizeOfStringField;
    }
}
