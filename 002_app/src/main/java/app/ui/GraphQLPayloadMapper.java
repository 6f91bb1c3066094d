/*
 * Wraps one positioned child of the container's model tree in a HandleAccessor, together with a
 * context built for the same key.
 */
package app.ui;

public abstract class GraphQLPayloadMapper {
    public static final HandleAccessor mapPayload(PayloadContainer payloadContainer) {
        ModelBase4 modelBase4 = payloadContainer.model;
        ParamChecks.requireNonNull(modelBase4);
        TreeNode4 fieldNode = modelBase4.tree.withPosition(-1672233632);
        ComponentContext3 componentContext = ViewHelpers2.createContext(fieldNode, -1672233632);
        return new HandleAccessor(componentContext, fieldNode);
    }
}
