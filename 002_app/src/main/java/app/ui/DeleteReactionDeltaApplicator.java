/*
 * Converts an incoming delta payload into a delete-reaction delta. It looks up a named payload
 * object, wraps its inner object in DeleteReactionPayloadModel, then resolves the actor and
 * message child trees through a per-class cache. It needs an actor id and a message id, both
 * non-empty. From them and the reaction text it builds a Reaction proto and adds an optional
 * last-snippet activity context taken from the message. It then packs these with the payload
 * timestamp, the current time and two string keys into a DeltaInput. The result is wrapped by
 * BinaryCodecUtils.wrapFenced, and any missing requirement yields a failure outcome.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.messaging.protobufmodel.LastSnippetActivityContext;
import com.dalnera.barcelona.messaging.protobufmodel.Reaction;

public final class DeleteReactionDeltaApplicator implements DeltaApplicatorFactory {
    public DeleteReactionDeltaApplicator() {
    }

    @Override
    public final ProcessingOutcome apply(DeltaPayload deltaPayload) {
        // A null payload fails at once, with the same failure text and tag used at the end of the
        // method.
        if (deltaPayload == null) {
            return ProcessingOutcome.failure("Delta payload is null", "BcnDeleteReactionDeltaApplicatorBuilder");
        }
        // A null named object skips all parsing and reaches the failure outcome at the end.
        GraphQLData namedObject = deltaPayload.innerData.getNamedObject(-361582958, "THDeleteReactionMessagingPayload");
        if (namedObject != null) {
            LastSnippetActivityContext snippetContext = null;
            GraphQLModelBase2 deleteReactionPayloadModel = new DeleteReactionPayloadModel(namedObject.getObjectData(1169493836));
            GraphQLData innerData = deleteReactionPayloadModel.innerData;
            Class modelClass = deleteReactionPayloadModel.getClass();
            // Child trees are cached per model class; NullSentinel marks a tree known to be absent.
            Object cachedActor = innerData.getCachedTree(-867509719, modelClass);
            ReactionActorModel actorModel = null;
            // On a cache hit the sentinel is turned into null, so a cached absence behaves like a
            // missing actor; any other cached value is used as is.
            if (cachedActor != null) {
                if (cachedActor == NullSentinel.INSTANCE) {
                    cachedActor = null;
                }
            } else {
                // On a cache miss the actor tree is read, wrapped only when present, and the
                // result, null included, is stored via cacheTree under the same key for this model
                // class.
                GraphQLData actorData = innerData.getTree(-867509719);
                if (actorData != null) {
                    actorModel = new ReactionActorModel(actorData);
                }
                cachedActor = actorModel;
                innerData.cacheTree(modelClass, actorModel, -867509719);
            }
            GraphQLModelBase2 actor = (GraphQLModelBase2) cachedActor;
            String actorId;
            if (actor != null) {
                actorId = actor.innerData.getOptionalString(870027937);
            } else {
                actorId = null;
            }
            String messageId = deleteReactionPayloadModel.innerData.getOptionalString(2078038526);
            // Both ids must be non-null and non-empty. For example, actorId "a1" with messageId ""
            // skips the whole build and returns the failure outcome.
            if (actorId != null && actorId.length() != 0 && messageId != null && messageId.length() != 0) {
                ReactionBuilder reactionBuilder = Reaction.newBuilder();
                String reaction;
                // The reaction text comes from the actor model and falls back to the empty string
                // when missing, so setReaction never receives null.
                if (actor == null || (reaction = actor.innerData.getOptionalString(-867509719)) == null) {
                    reaction = "";
                }
                reactionBuilder.setReaction(reaction);
                reactionBuilder.setActorId(actorId);
                reactionBuilder.setMessageId(messageId);
                ProtoMessage reactionMessage = reactionBuilder.build();
                GraphQLData payloadData = deleteReactionPayloadModel.innerData;
                // The message tree follows the same cache-then-read pattern as the actor, under
                // its own key and the same model class.
                Object cachedMessage = payloadData.getCachedTree(1090664729, modelClass);
                ReactionMessageModel messageModel = null;
                if (cachedMessage != null) {
                    if (cachedMessage == NullSentinel.INSTANCE) {
                        cachedMessage = null;
                    }
                } else {
                    GraphQLData messageData = payloadData.getTree(1090664729);
                    if (messageData != null) {
                        messageModel = new ReactionMessageModel(messageData);
                    }
                    cachedMessage = messageModel;
                    payloadData.cacheTree(modelClass, messageModel, 1090664729);
                }
                GraphQLModelBase2 message = (GraphQLModelBase2) cachedMessage;
                if (message != null) {
                    // getRequiredTree is used here, so an activity subtree is expected whenever a
                    // message exists. The snippet context is built only when both the activity id
                    // and the sender id are present; otherwise it stays null.
                    TreeNode4 activity = TreeReaders.getRequiredTree(message.innerData, -1462696492);
                    String activityId = activity.getOptionalString(-1340482847);
                    if (activityId != null) {
                        String senderId = activity.getOptionalString(1534562241);
                        if (senderId != null) {
                            SnippetContextBuilder contextBuilder = (SnippetContextBuilder) LastSnippetActivityContext.DEFAULT_INSTANCE.createBuilder();
                            // An unknown value falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE and
                            // its ordinal is stored. The value 0 is used only if getEnum returns
                            // null.
                            SnippetActivityType activityType = (SnippetActivityType) activity.getEnum(SnippetActivityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3575610);
                            contextBuilder.setActivityType(activityType != null ? activityType.ordinal() : 0);
                            contextBuilder.setActivityId(activityId);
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
                // parseLong throws NumberFormatException for a non-numeric timestamp, and this
                // method does not catch it.
                long timestamp = Long.parseLong(deltaPayload.getTimestamp());
                String messageKey = deleteReactionPayloadModel.innerData.getStringField(1930607596);
                String threadKey = deleteReactionPayloadModel.innerData.getStringField(-1690722221);
                // The current time is taken at apply time and is kept apart from the payload's own
                // timestamp.
                Long now = ViewUtils.nowMillis();
                // snippetContext may be null here; the sixth argument is always the empty string
                // and the final flag is always false.
                DeltaInput deltaInput = new DeltaInput(snippetContext, now, reactionMessage, messageKey, threadKey, "", timestamp, false);
                DeleteReactionDelta deleteReactionDelta = new DeleteReactionDelta();
                deleteReactionDelta.input = deltaInput;
                return BinaryCodecUtils.wrapFenced(deleteReactionDelta);
            }
        }
        return ProcessingOutcome.failure("Delta payload is null", "BcnDeleteReactionDeltaApplicatorBuilder");
    }

    public DeleteReactionDeltaApplicator(int i) {
    }
}
