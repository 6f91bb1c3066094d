/*
 * Gives two static views of a ThreadNode: getThreadField returns the blend, blend id or thread id
 * for one of three numeric keys and throws for any other, and toFieldMap builds a map whose
 * creation and blend entry depend on the TraversalOptions passed in, with thread_id handed to
 * copyUnmodifiableMap last.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class ThreadFields {
    // Returns the field selected by its numeric key.
    public static Object getThreadField(ThreadNode node, int fieldId) {
        if (fieldId != -1562235024) {
            if (fieldId != -940923959) {
                if (fieldId != 93823057) {
                    throw HashUtils3.unknownFieldException(fieldId);
                } else {
                    return node.getBlend();
                }
            } else {
                return node.getBlendId();
            }
        } else {
            return node.getThreadId();
        }
    }

    public static java.util.Map toFieldMap(TraversalOptions opts, ThreadNode node) {
        LinkedHashMap result = ComposeUtils.newMap(opts);
        GraphQLModelHelpers.putResolvedIfPresent(node.getBlend(), opts, "blend", result);
        GraphQLModelHelpers.putIfNotNull("blend_id", node.getBlendId(), result);
        return ModelHelpers.copyUnmodifiableMap("thread_id", node.getThreadId(), result);
    }
}
