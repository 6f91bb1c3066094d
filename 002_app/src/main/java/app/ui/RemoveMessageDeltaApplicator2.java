/*
 * Converts an incoming delta payload into a remove-message delta. It looks up a named payload
 * object, wraps its inner object in RemoveMessageModel and resolves the message child tree through
 * a per-class cache. When the message carries an activity with both an id and a sender, it builds
 * a last-snippet activity context. MessageDelta.of combines the model, that optional context and
 * the raw timestamp string, and the result is wrapped by BinaryCodecUtils.wrapFenced. Only a null
 * payload or a missing named object produces a failure outcome here.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.messaging.protobufmodel.LastSnippetActivityContext;

public final class RemoveMessageDeltaApplicator2 implements DeltaApplicatorFactory {
    public RemoveMessageDeltaApplicator2() {
    }

    @Override
    public final ProcessingOutcome apply(DeltaPayload deltaPayload) {
        if (deltaPayload == null) {
            return ProcessingOutcome.failure("Delta payload is null", "BcnRemoveMessageDeltaApplicatorBuilder");
        }
        GraphQLData namedObject = deltaPayload.innerData.getNamedObject(-399609720, "THMessageDeleteMessagingPayload");
        if (namedObject != null) {
            LastSnippetActivityContext snippetContext = null;
            GraphQLModelBase2 removeMessageModel = new RemoveMessageModel(namedObject.getObjectData(-1995905692));
            GraphQLData innerData = removeMessageModel.innerData;
            Class modelClass = removeMessageModel.getClass();
            // Child trees are cached per model class; NullSentinel marks a tree known to be absent.
            Object cachedMessage = innerData.getCachedTree(1090664729, modelClass);
            DeletedMessageModel messageModel = null;
            // On a cache hit the sentinel is turned into null, so a cached absence is handled
            // exactly like a missing message.
            if (cachedMessage != null) {
                if (cachedMessage == NullSentinel.INSTANCE) {
                    cachedMessage = null;
                }
            } else {
                // On a cache miss the tree is read, wrapped only when present, and the result,
                // null included, is stored via cacheTree under the same key and model class.
                GraphQLData messageData = innerData.getTree(1090664729);
                if (messageData != null) {
                    messageModel = new DeletedMessageModel(messageData);
                }
                cachedMessage = messageModel;
                innerData.cacheTree(modelClass, messageModel, 1090664729);
            }
            GraphQLModelBase2 message = (GraphQLModelBase2) cachedMessage;
            if (message != null) {
                // getRequiredTree is used, so a present message is expected to carry an activity
                // subtree. The context is built only when both the activity id and the sender id
                // are non-null; otherwise snippetContext stays null.
                TreeNode4 activity = TreeReaders.getRequiredTree(message.innerData, -1462696492);
                String activityId = activity.getOptionalString(-1340482847);
                if (activityId != null) {
                    String senderId = activity.getOptionalString(1534562241);
                    if (senderId != null) {
                        SnippetContextBuilder contextBuilder = (SnippetContextBuilder) LastSnippetActivityContext.DEFAULT_INSTANCE.createBuilder();
                        // An unrecognized activity type falls back to
                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE and its ordinal is stored; 0 is used
                        // only when getEnum returns null.
                        SnippetActivityType activityType = (SnippetActivityType) activity.getEnum(SnippetActivityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3575610);
                        contextBuilder.setActivityType(activityType != null ? activityType.ordinal() : 0);
                        contextBuilder.setActivityId(activityId);
                        // A missing summary becomes the empty string, so the builder never gets
                        // null.
                        String summary = activity.getOptionalString(1590012271);
                        if (summary == null) {
                            summary = "";
                        }
                        contextBuilder.setSummary(summary);
                        contextBuilder.setSenderId(senderId);
                        snippetContext = (LastSnippetActivityContext) contextBuilder.build();
                    }
                }
            }
            // The timestamp goes in as the raw string, unparsed, and snippetContext may still be
            // null at this point.
            MessageDelta messageDelta = MessageDelta.of(removeMessageModel, snippetContext, deltaPayload.getTimestamp());
            RemoveMessageDelta removeMessageDelta = new RemoveMessageDelta();
            removeMessageDelta.removeDelta = messageDelta;
            return BinaryCodecUtils.wrapFenced(removeMessageDelta);
        }
        return ProcessingOutcome.failure("Message delta is null", "BcnRemoveMessageDeltaApplicatorBuilder");
    }

    public RemoveMessageDeltaApplicator2(int i) {
    }
}
