/*
 * Applies a live chat poll update delta whose payload is PollUpdateMediaDeltaData. It resolves the
 * thread session, checks the thread key and message id, and builds a MessageBody from the first
 * item's question text and video id. It may rewrite vote counts when the cached
 * UnifiedResponseModel's viewer votes differ from the JSON in the built content, and then persists
 * through the media repository. Field reads on the payload data use getStringValue, while field
 * reads on the item use getStringField. The name and failure tag are the same string the non-media
 * poll applicator uses.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.messaging.modularsync.media.repository.BcnMediaRepository;
import com.dalnera.barcelona.messaging.protobufmodel.Content;
import com.dalnera.barcelona.messaging.protobufmodel.MessageXma;
import com.dalnera.barcelona.messaging.protobufmodel.UnifiedResponseXma;
import com.dalnera.barcelona.messaging.protobufmodel.XmaContent;

import java.util.Iterator;
import java.util.List;

/** This class applies live chat poll update media deltas. */
public final class LiveChatPollUpdateMediaDeltaApplicator extends DeltaApplicator {
  /**
   * The delta this instance applies; it must be set before getDeltaKey, getSource or applyDelta is
   * called.
   */
  public DeltaInput delta;
  /**
   * Used both to look up the cached media source and to persist the body.
   */
  public BcnMediaRepository mediaRepository;

  @Override
  public @NonNull String getName() {
    return "BcnLiveChatPollUpdateDeltaApplicator";
  }

  @Override
  public @NonNull DeltaKey getDeltaKey() {
    String str = delta.threadId;
    // Combines the thread id, a set built from the message id and thread id, and the sequence id.
    return DeltaKeyFactory.create(
        str, BinaryCodecUtils.singletonSet(delta.messageId, str), delta.sequenceId);
  }

  @Override
  public @NonNull DeltaSource getSource() {
    return delta;
  }

  @Override
  public @NonNull ProcessingOutcome applyDelta(
      @Nullable DeltaPayload payload,
      @Nullable String taskKey) {
    // Carries the success or failure result of whichever branch runs; the pending check at the end
    // reads it.
    ProcessingOutcome failure;

    DeltaInput delta = this.delta;
    // Remains null when there is no payload, no matching entry, or no session in the entry; each
    // of these gives the same "Thread ID is null" failure.
    @Nullable SessionArgs thread = null;
    if (payload != null) {
      @Nullable DeltaEntry2 deltaThreadEntry =
          ComposeModifiers.lookupMapEntry(delta, payload.entries);
      if (deltaThreadEntry != null) {
        thread = (SessionArgs) deltaThreadEntry.session;
      }
    }

    if (thread == null) {
      failure = ProcessingOutcome.failure(
          "Thread ID is null",
          "BcnLiveChatPollUpdateDeltaApplicator"
      );
    } else {
      // A payload of a different type throws here instead of producing a failure outcome.
      PollUpdateMediaDeltaData payloadData = (PollUpdateMediaDeltaData) delta.payload;
      if (payloadData == null) {
        failure = ProcessingOutcome.failure(
            "Poll update delta data is null",
            "BcnLiveChatPollUpdateDeltaApplicator"
        );
      } else {
        // Uses getStringValue on the media payload data. The key is an opaque int, and an empty
        // value is rejected like a null one.
        String threadKey = payloadData.innerData.getStringValue(
            -1184643414);
        if (threadKey == null || threadKey.isEmpty()) {
          failure = ProcessingOutcome.failure(
              "Thread key is null or empty",
              "BcnLiveChatPollUpdateDeltaApplicator"
          );
        } else if (delta.messageId.isEmpty()) {
          // Only the empty-string case of the message id is tested before this failure.
          failure = ProcessingOutcome.failure(
              "Message id is null or empty",
              "BcnLiveChatPollUpdateDeltaApplicator"
          );
        } else {
          // Only the first element matters. With no items, videoId stays null and the parse
          // failure is returned.
          ImmutableList payloadItems = payloadData.getItems();

          @Nullable PluginDataWrapper poll = null;
          @Nullable String videoId = null;
          if (!payloadItems.isEmpty()) {
            poll = (PluginDataWrapper) ListUtils4.firstElement(payloadItems);
            videoId = poll.innerData.getStringField(
                -1690722221);
          }

          // A non-null videoId implies poll was assigned, so poll is safe to dereference below.
          if (videoId == null) {
            failure = ProcessingOutcome.failure(
                "Failed to parse unified response payload",
                "BcnLiveChatPollUpdateDeltaApplicator"
            );
          } else {
            String questionText = poll.innerData.getStringField(
                -1109425507);
            // Defaults to "" so a poll without question text still yields content.
            if (questionText == null) {
              questionText = "";
            }

            // Builds the first XMA content from a new builder on XmaContent.DEFAULT_INSTANCE with
            // the question as text; xmaDefault is reused if counts are updated.
            ContentFactory contentFactory = ContentFactory.getInstance();
            ProtoMessage xmaDefault = XmaContent.DEFAULT_INSTANCE;
            XmaContentBuilder xmaBuilder = (XmaContentBuilder) xmaDefault.createBuilder();
            @NonNull Content newXmaContent =
                ChampionModifierHelper.buildContent(
                    contentFactory, XmaBuilderHelper.withText(xmaBuilder, questionText), xmaBuilder);

            // Same key and getter as the thread-key check; null is replaced with "".
            String unclaimedUserName = payloadData.innerData.getStringValue(
                -1184643414);
            if (unclaimedUserName == null) {
              unclaimedUserName = "";
            }

            // Besides the content, only videoId and unclaimedUserName are set; the remaining
            // arguments are nulls, false flags, empty strings, empty lists, the default alignment
            // and 0.
            MessageBody messageBody =
                new MessageBody(
                    ContentType3.NOT_SET,
                    null,
                    null,
                    newXmaContent,
                    false,
                    false,
                    false,
                    false,
                    videoId,
                    "",
                    "",
                    unclaimedUserName,
                    "",
                    "",
                    null,
                    null,
                    null,
                    null,
                    EmptyList2.EMPTY,
                    EmptyList2.EMPTY,
                    EmptyList2.EMPTY,
                    Alignment7.DEFAULT,
                    0L
                );

            // - Look up the message in the media repository local cache by its message id.
            // - If local versions of votedOptionIds and the ones received from
            // segment payload are not the same, the vote count is updated before the
            // message is persisted; if that update fails, nothing is persisted.
            boolean shouldPersist = true;
            @Nullable
            MediaSource9 mediaSource = mediaRepository.getMediaSource(this.delta.messageId);
            // Any other kind of cached source, or none, leaves shouldPersist true and skips
            // straight to persisting.
            if (mediaSource instanceof UnifiedResponseModel) {
              UnifiedResponseModel unifiedResponse = (UnifiedResponseModel) mediaSource;
              if (unifiedResponse != null) {
                UnifiedResponseViewModel viewModel = unifiedResponse.viewModel;

                // Find the first section of the view model that holds a poll descriptor
                ViewModelSection pollSection = null;
                Iterator iterator = viewModel.sections.iterator();
                while (iterator.hasNext()) {
                  ViewModelSection section = (ViewModelSection) iterator.next();
                  if (section.descriptor instanceof BcnSlideMessagePollSectionContent) {
                    pollSection = section;
                    break;
                  }
                }
                @Nullable
                ResourceDescriptor descriptor = null;
                if (pollSection != null) {
                  descriptor = pollSection.descriptor;
                }

                // When no poll section exists, this check fails and the body is saved unmodified.
                if (descriptor instanceof BcnSlideMessagePollSectionContent) {
                  BcnSlideMessagePollSectionContent pollDescriptor =
                      (BcnSlideMessagePollSectionContent) descriptor;
                  if (pollDescriptor != null) {
                    // votedOptionIds from viewModel.viewerVotedOptionIds
                    List<String> viewModelVotedOptionIds = pollDescriptor.viewerVotedOptionIds;
                    // The payload side of the comparison is read back from the body built above.
                    @Nullable Content payloadContent = messageBody.content;

                    // votedOptionIds from segment payload
                    if (payloadContent != null) {
                      @Nullable XmaContent payloadxmaContent = payloadContent.getXmaContent();

                      if (payloadxmaContent != null) {
                        // Substitutes the default MessageXma when the field is unset, so
                        // getUnifiedResponse is called on a non-null object.
                        @NonNull MessageXma messageXma =
                            payloadxmaContent.messageXma_ != null
                                ? payloadxmaContent.messageXma_
                                : MessageXma.DEFAULT_INSTANCE;

                        if (messageXma != null) {
                          UnifiedResponseXma unifiedResponseXma = messageXma.getUnifiedResponse();
                          if (unifiedResponseXma != null) {
                            String payloadJson = unifiedResponseXma.unifiedResponsePayload_;
                            if (payloadJson != null) {
                              // Parse voted option ids from the payload.
                              List<String> payloadVotedIds =
                                  PollJsonParser.parsePollOptionIds(payloadJson);

                              // Both sides fall back to EmptyList2.EMPTY when null. Example: a
                              // cached viewer vote ["x"] against parsed ids ["x"] compares equal,
                              // nothing is rewritten, and the original body is persisted.
                              if (!Preconditions.areEqual(
                                  viewModelVotedOptionIds == null
                                      ? EmptyList2.EMPTY
                                      : viewModelVotedOptionIds,
                                  payloadVotedIds == null ?
                                      EmptyList2.EMPTY :
                                      payloadVotedIds)) {
                                // update vote count in segmentContent at votedOptionIds listed in viewModel
                                String updatedContent =
                                    PollJsonParser.updatePollVoteCounts(
                                        payloadJson,
                                        viewModel
                                    );
                                // If the update yields null, persistence is cancelled, but a
                                // success outcome is still returned below.
                                if (updatedContent != null) {
                                  // Create new content with updated vote counts
                                  ContentFactory updatedContentFactory = ContentFactory.getInstance();
                                  // The updated JSON becomes the text of a new XmaContent builder,
                                  // and withContent swaps it into a copy of the body.
                                  XmaContentBuilder updatedBuilder =
                                      (XmaContentBuilder) xmaDefault.createBuilder();
                                  newXmaContent =
                                      ChampionModifierHelper.buildContent(
                                          updatedContentFactory,
                                          XmaBuilderHelper.withText(updatedBuilder, updatedContent),
                                          updatedBuilder);
                                  // Create new messageBody with updated content
                                  messageBody =
                                      MessageBody.withContent(messageBody, newXmaContent);
                                } else {
                                  shouldPersist = false;
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
            if (shouldPersist) {
              ChampionFlowHelper.persistMessage(mediaRepository, messageBody);
            }

            // Built from the delta and thread alone, independent of whether anything was
            // persisted.
            failure = SharedHelpers.createBoundedList(delta, thread);
          }
        }
      }
    }

    // Any outcome, success or failure, is flagged pending when the sequence id equals -1.
    if (this.delta.sequenceId == -1L) {
      failure.pending = true;
    }

    return failure;
  }
}
