/*
 * Gives two static views of an AttachmentNode. getAttachmentField returns one getter's value for a
 * numeric key, and toFieldMap builds a map of the node's fields under snake_case keys. Both read
 * only through the node's getters, so a new attachment field needs a case in the switch and a put
 * in toFieldMap.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class AttachmentFields {
    // Returns the field selected by its numeric key.
    public static Object getAttachmentField(AttachmentNode node, int fieldId) {
        // Seven keys are accepted, each mapped to exactly one getter, and the value is returned as
        // it is, so a null from a getter passes straight through.
        switch (fieldId) {
            case -1537373049:
                return node.getLongPrompt();
            case -569689631:
                return node.getPillId();
            case -84625186:
                return node.getSourceType();
            case 1554463932:
                return node.getPromptResponse();
            case 1561923207:
                return node.getShortPrompt();
            case 1634479413:
                return node.getPromptType();
            case 1686345331:
                return node.getAgentsMessageAttachments();
            default:
                throw HashUtils3.unknownFieldException(fieldId);
        }
    }

    public static java.util.Map toFieldMap(AttachmentNode node) {
        LinkedHashMap result = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putModelListIfPresent("biz_agents_message_attachments", node.getAgentsMessageAttachments(), result);
        GraphQLModelHelpers.putIfNotNull("long_prompt", node.getLongPrompt(), result);
        GraphQLModelHelpers.putIfNotNull("pill_id", node.getPillId(), result);
        GraphQLModelHelpers.putIfNotNull("prompt_response", node.getPromptResponse(), result);
        PromptType promptType = node.getPromptType();
        // A null enum adds no key at all; otherwise the enum's name is stored, so a null prompt
        // type leaves no "prompt_type" entry in the map.
        if (promptType != null) {
            MapUtils.putEnumName(promptType, "prompt_type", result);
        }
        GraphQLModelHelpers.putIfNotNull("short_prompt", node.getShortPrompt(), result);
        SourceType sourceType = node.getSourceType();
        if (sourceType != null) {
            MapUtils.putEnumName(sourceType, "source_type", result);
        }
        return MapFactory.copyOf(result);
    }
}
