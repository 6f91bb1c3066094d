/*
 * Converts a stacked timeline action log entry to and from JSON. serialize writes the three
 * required values, target, action and surface_element, unconditionally, and the nine optional ones
 * only when set. unsafeParseFromJson gathers every key into locals, mapping enum-backed strings by
 * case-insensitive match. It then builds the model only if target, action and surface_element all
 * resolved, and otherwise throws a missing-field error.
 */
package app.ui;

import com.dalnera.creation.logging.shared.model.StackedTimelineAction;

public final class StackedTimelineActionParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final StackedTimelineActionParser INSTANCE = new StackedTimelineActionParser(0);

    public StackedTimelineActionParser() {}

    public static final void serialize(JsonWriter2 jsonWriter, StackedTimelineAction stackedTimelineAction) {
        // A null action writes nothing, not even a JSON null.
        if (stackedTimelineAction == null) {
        } else {
            jsonWriter.writeStartObject();
            // target writes its value string, while action, surface_element and the other
            // enum-backed fields write the name() of their value.
            jsonWriter.writeStringField("target", stackedTimelineAction.target.value);
            jsonWriter.writeStringField("action", stackedTimelineAction.action.value.name());
            jsonWriter.writeStringField("surface_element", stackedTimelineAction.surface.value.name());
            String str = stackedTimelineAction.elementId;
            if (str != null) {
                jsonWriter.writeStringField("element_id", str);
            }
            TimelineTool str2 = stackedTimelineAction.timelineTool;
            if (str2 != null) {
                jsonWriter.writeStringField("timeline_tool", str2.value.name());
            }
            // count and distinct_count are written as longs, while source_start_ms and
            // source_end_ms go through intValue and are written as ints.
            Number str3 = stackedTimelineAction.count;
            if (str3 != null) {
                jsonWriter.writeLongField("count", str3.longValue());
            }
            Number str4 = stackedTimelineAction.distinctCount;
            if (str4 != null) {
                jsonWriter.writeLongField("distinct_count", str4.longValue());
            }
            ActionSource str5 = stackedTimelineAction.actionSource;
            if (str5 != null) {
                jsonWriter.writeStringField("action_source", str5.value.name());
            }
            String str6 = stackedTimelineAction.ownerId;
            if (str6 != null) {
                jsonWriter.writeStringField("owner_id", str6);
            }
            String str7 = stackedTimelineAction.model;
            if (str7 != null) {
                jsonWriter.writeStringField("model", str7);
            }
            Number str8 = stackedTimelineAction.sourceStartMs;
            if (str8 != null) {
                jsonWriter.writeIntField("source_start_ms", str8.intValue());
            }
            Number str9 = stackedTimelineAction.sourceEndMs;
            if (str9 != null) {
                jsonWriter.writeIntField("source_end_ms", str9.intValue());
            }
            jsonWriter.writeEndObject();
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) throws JsonReadException {
        // Non-object input is skipped whole and yields null before any locals are set up.
        if (ComposerUtils.currentToken(jsonParser) != JsonTokenKind.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Every local starts null, so a key that never appears can be detected after the loop,
        // where the three required ones are checked.
        TargetType targetType = null;
        ActionType actionType = null;
        SurfaceElement surfaceElement = null;
        String elementId = null;
        TimelineTool timelineTool = null;
        Long count = null;
        Long distinctCount = null;
        ActionSource actionSource = null;
        String ownerId = null;
        String model = null;
        Integer sourceStartMs = null;
        Integer sourceEndMs = null;
        while (jsonParser.nextToken() != JsonTokenKind.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            // The label lets an enum match leave the whole switch from inside its for loop, with
            // the found constant still in the local.
            fields:
            switch (fieldName.hashCode()) {
                case -1769484586:
                    if (fieldName.equals("timeline_tool")) {
                        String value = JsonFieldReader.readStringValue(jsonParser);
                        // Pick the constant whose name matches, ignoring case.
                        if (value != null) {
                            // The loop writes each constant into timelineTool as it goes, matching
                            // name() ignoring case. When nothing matches, or the string is null,
                            // the assignment after the loop resets the local to null; without it,
                            // an unknown string such as "xyz" would leave the last constant. For a
                            // repeated key the last occurrence decides, even when it fails to
                            // match.
                            TimelineTool[] timelineTools = TimelineTool.values();
                            int length = timelineTools.length;
                            for (int i = 0; i < length; i++) {
                                timelineTool = timelineTools[i];
                                if (timelineTool.value.name().equalsIgnoreCase(value)) {
                                    break fields;
                                }
                            }
                        }
                        timelineTool = null;
                    }
                    break;
                case -1422950858:
                    if (fieldName.equals("action")) {
                        String value = JsonFieldReader.readStringValue(jsonParser);
                        if (value != null) {
                            ActionType[] actionTypes = ActionType.values();
                            int length = actionTypes.length;
                            for (int i = 0; i < length; i++) {
                                actionType = actionTypes[i];
                                if (actionType.value.name().equalsIgnoreCase(value)) {
                                    break fields;
                                }
                            }
                        }
                        actionType = null;
                    }
                    break;
                case -1367296500:
                    // The helper receives the expected key and the current value, so the name
                    // check for these scalar fields happens inside it rather than through equals
                    // here.
                    distinctCount = AnalyticsSessionHelper.getLongIfEqual(jsonParser, distinctCount, "distinct_count", fieldName);
                    break;
                case -880905839:
                    if (fieldName.equals("target")) {
                        String value = JsonFieldReader.readStringValue(jsonParser);
                        if (value != null) {
                            TargetType[] targetTypes = TargetType.values();
                            int length = targetTypes.length;
                            for (int i = 0; i < length; i++) {
                                targetType = targetTypes[i];
                                // Unlike the other enums, target matches against its value string,
                                // not name(), and passes over constants whose value is null.
                                String targetValue = targetType.value;
                                if (targetValue != null && targetValue.equalsIgnoreCase(value)) {
                                    break fields;
                                }
                            }
                        }
                        targetType = null;
                    }
                    break;
                case -160380882:
                    sourceEndMs = BaseJsonParser.readIntegerField(jsonParser, sourceEndMs, "source_end_ms", fieldName);
                    break;
                case 84243015:
                    sourceStartMs = BaseJsonParser.readIntegerField(jsonParser, sourceStartMs, "source_start_ms", fieldName);
                    break;
                case 94851343:
                    count = AnalyticsSessionHelper.getLongIfEqual(jsonParser, count, "count", fieldName);
                    break;
                case 104069929:
                    model = BaseJsonParser.readStringField(jsonParser, "model", fieldName, model);
                    break;
                case 575938878:
                    elementId = BaseJsonParser.readStringField(jsonParser, "element_id", fieldName, elementId);
                    break;
                case 1535548996:
                    if (fieldName.equals("action_source")) {
                        String value = JsonFieldReader.readStringValue(jsonParser);
                        if (value != null) {
                            ActionSource[] actionSources = ActionSource.values();
                            int length = actionSources.length;
                            for (int i = 0; i < length; i++) {
                                actionSource = actionSources[i];
                                if (actionSource.value.name().equalsIgnoreCase(value)) {
                                    break fields;
                                }
                            }
                        }
                        actionSource = null;
                    }
                    break;
                case 1663147559:
                    ownerId = BaseJsonParser.readStringField(jsonParser, "owner_id", fieldName, ownerId);
                    break;
                case 1787802986:
                    if (fieldName.equals("surface_element")) {
                        String value = JsonFieldReader.readStringValue(jsonParser);
                        if (value != null) {
                            // surface_element leaves matching to SurfaceElement.fromString, and
                            // this break leaves the switch with whatever that call returned.
                            surfaceElement = SurfaceElement.fromString(value);
                            break;
                        }
                        surfaceElement = null;
                    }
                    break;
                default:
                    break;
            }
            // This skips any value the switch left unread, including nested structures under
            // unknown keys.
            jsonParser.skipChildren();
        }
        // Required fields are checked target first, then action, then surface_element, so when
        // several are missing the error names target. A key whose string matched no constant also
        // counts as missing: {"target":"xyz"} fails on target.
        if (targetType != null) {
            if (actionType != null) {
                if (surfaceElement != null) {
                    // The constructor takes action, surface and target first, then the optional
                    // fields, in an order that differs from the locals and the JSON keys, so match
                    // arguments by meaning when editing.
                    return new StackedTimelineAction(actionType, surfaceElement, targetType, actionSource, timelineTool, sourceStartMs, sourceEndMs, count, distinctCount, elementId, ownerId, model);
                }
                // throwMissingField is given the key and the model name, and the throw after it
                // ends the branch so no path reaches the end of the method without a result.
                JsonFieldReader.throwMissingField("surface_element", "StackedTimelineAction");
                throw ExceptionFactory2.createAndThrow();
            } else {
                JsonFieldReader.throwMissingField("action", "StackedTimelineAction");
                throw ExceptionFactory2.createAndThrow();
            }
        } else {
            JsonFieldReader.throwMissingField("target", "StackedTimelineAction");
            throw ExceptionFactory2.createAndThrow();
        }
    }

    public StackedTimelineActionParser(int i) {}
}
