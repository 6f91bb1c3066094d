/*
 * Turns a delete-message delta payload into an ApplyResult that carries a DeleteMessageMapper. It
 * returns a failure naming this applicator when the payload or its message delta is null. The
 * message node is wrapped as a DeleteMessageWrapper. Its optional snippet child is looked up
 * through a per-class cache on the data and, when present, becomes a LastSnippetActivityContext
 * built from the activity's type and three texts. Without a snippet the context passed to the
 * mapper stays null. The payload metadata goes to the mapper as well.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.messaging.protobufmodel.LastSnippetActivityContext;

public final class RemoveMessageDeltaApplicator
implements DeltaApplicator {
    public RemoveMessageDeltaApplicator() {
    }

    @Override
    public ProcessingOutcome apply(DeltaPayload deltaPayload) {
        if (deltaPayload == null) {
            return ProcessingOutcome.failure("Delta payload is null", "BcnRemoveMessageDeltaApplicatorBuilder");
        }
        GraphQLData messageDelta = deltaPayload.innerData.ETd(19145263, "SlideUQPPDeleteMessage");
        // A missing delta skips all of this and falls through to the failure at the end.
        if (messageDelta != null) {
            LastSnippetActivityContext lastSnippetActivityContext = null;
            GraphQLData messageData = messageDelta.ETj_2(1529471784);
            PluginDataWrapper message = new DeleteMessageWrapper(messageData);
            GraphQLData innerData = message.innerData;
            Class wrapperClass = message.getClass();
            // Cached lookup: a sentinel value stands for a cached null.
            Object snippetField = innerData.BTy(1090664729, wrapperClass);
            SnippetContextWrapper snippetWrapper = null;
            // A cache hit is used as is, with the sentinel turned back into null. A miss reads the
            // field, wraps it if present, and stores the wrapper, even when null, for the next
            // lookup.
            if (snippetField != null) {
                if (snippetField == CachedValues.NULL_VALUE) {
                    snippetField = null;
                }
            } else {
                GraphQLData snippetData = innerData.C54(1090664729);
                if (snippetData != null) {
                    snippetWrapper = new SnippetContextWrapper(snippetData);
                }
                snippetField = snippetWrapper;
                innerData.ER4(wrapperClass, snippetWrapper, 1090664729);
            }
            PluginDataWrapper snippet = (PluginDataWrapper) snippetField;
            if (snippet != null) {
                TreeNode4 activity = TreeModels.getTreeField(snippet.innerData, 311465624);
                SnippetContextBuilder builder = (SnippetContextBuilder) LastSnippetActivityContext.DEFAULT_INSTANCE.A0A();
                NullChecks.checkBuilderValue(builder);
                SnippetActivityType type = (SnippetActivityType) activity.getEnumValue(SnippetActivityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3575610);
                // A null enum value falls back to ordinal 0.
                builder.setTypeValue(type != null ? type.ordinal() : 0);
                String primaryText = activity.getStringValue(-1340482847);
                String empty = "";
                // Each of the three texts falls back to an empty string, so the builder never
                // receives null.
                if (primaryText == null) {
                    primaryText = "";
                }
                NullChecks.checkNotNull(primaryText);
                builder.setPrimaryText(primaryText);
                String secondaryText = activity.getStringValue(1590012271);
                if (secondaryText == null) {
                    secondaryText = "";
                }
                NullChecks.checkNotNull(secondaryText);
                builder.setSecondaryText(secondaryText);
                String tertiaryText = activity.getStringValue(1534562241);
                builder.setTertiaryText(tertiaryText != null ? tertiaryText : empty);
                lastSnippetActivityContext = (LastSnippetActivityContext) builder.A02();
            }
            DeleteMessageMapper removedMessage = DeleteMessageMapper.create(message, lastSnippetActivityContext, deltaPayload.getMetadata());
            ApplyResult applyResult = new ApplyResult();
            applyResult.delta = removedMessage;
            return BinaryCodecUtils.wrapFenced(applyResult);
        }
        return ProcessingOutcome.failure("Message delta is null", "BcnRemoveMessageDeltaApplicatorBuilder");
    }

    public RemoveMessageDeltaApplicator(int i) {
    }
}
