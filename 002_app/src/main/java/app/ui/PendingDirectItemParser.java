/*
 * Reads a JSON object into a PendingDirectItem. It requires the START_OBJECT token, returns null
 * for any other token, and calls skipChildren after each field to stay aligned. created_at and a
 * key looked up from StringConstants are tested with equals before the hash switch; the second
 * holds a nested TimedNotice that is handed to that type's own parser. Several keys feed the same
 * field, so for those the last occurrence in the stream wins.
 */
package app.ui;

public final class PendingDirectItemParser extends BaseJsonParser implements JsonModelParser {
    public static final PendingDirectItemParser INSTANCE = new PendingDirectItemParser(0);

    public PendingDirectItemParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonStreamParser jsonParser) {
        Preconditions.requireNonNull(jsonParser);
        // Built before the token check and dropped if the input is not an object.
        PendingDirectItem pendingDirectItem = new PendingDirectItem(0);
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            if (readFieldName.equals("created_at")) {
                pendingDirectItem.createdAt = jsonParser.getLongValue();
            } else if (readFieldName.equals(StringConstants.getStringByIndex(123))) {
                if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                    TimedNotice parseFromJsonParser = (TimedNotice) TimedNoticeParser.INSTANCE.parseFromJsonParser(jsonParser);
                    if (parseFromJsonParser != null) {
                        pendingDirectItem.notice = parseFromJsonParser;
                    }
                }
            } else {
                switch (readFieldName.hashCode()) {
                    case -1562235024:
                        // thread_id and the looked-up key further down both write threadId. If
                        // both appear, the later non-null value wins.
                        if (readFieldName.equals("thread_id")) {
                            String readStringOrNull = JsonFieldReader.readStringOrNull(jsonParser);
                            if (readStringOrNull != null) {
                                pendingDirectItem.threadId = readStringOrNull;
                            }
                        }
                        break;
                    case -906308293:
                        if (readFieldName.equals("client_context")) {
                            String readStringOrNull = JsonFieldReader.readStringOrNull(jsonParser);
                            if (readStringOrNull != null) {
                                pendingDirectItem.clientContext = readStringOrNull;
                            }
                        }
                        break;
                    case 55126294:
                        // timestamp, task_creation_time_ms and date_created_ms all write
                        // timestampMs. Worked case: timestamp 100 followed by date_created_ms 200
                        // leaves 200.
                        if (readFieldName.equals("timestamp")) {
                            pendingDirectItem.timestampMs = jsonParser.getLongValue();
                        }
                        break;
                    case 507321970:
                        if (readFieldName.equals("task_creation_time_ms")) {
                            pendingDirectItem.timestampMs = jsonParser.getLongValue();
                        }
                        break;
                    case 835333793:
                        if (readFieldName.equals("original_message_client_context")) {
                            String readStringOrNull = JsonFieldReader.readStringOrNull(jsonParser);
                            if (readStringOrNull != null) {
                                pendingDirectItem.originalMessageClientContext = readStringOrNull;
                            }
                        }
                        break;
                    case 1572214670:
                        if (readFieldName.equals("date_created_ms")) {
                            pendingDirectItem.timestampMs = jsonParser.getLongValue();
                        }
                        break;
                    case 1717754021:
                        // Alternative key for the thread id
                        if (readFieldName.equals(ArgKeyTable.lookupString(178))) {
                            String readStringOrNull = JsonFieldReader.readStringOrNull(jsonParser);
                            if (readStringOrNull != null) {
                                pendingDirectItem.threadId = readStringOrNull;
                            }
                        }
                        break;
                    case 2116204999:
                        if (readFieldName.equals("item_id")) {
                            String readStringOrNull = JsonFieldReader.readStringOrNull(jsonParser);
                            if (readStringOrNull != null) {
                                pendingDirectItem.itemId = readStringOrNull;
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
            // Passes over any value left unread, such as an object under an unknown key, so the
            // next nextToken lands on a field name.
            jsonParser.skipChildren();
        }
        // Fields absent from the JSON keep the values set by new PendingDirectItem(0).
        return pendingDirectItem;
    }

    public PendingDirectItemParser(int i) {}
}
