/*
 * Turns a list of inbox threads into an immutable list of display rows, one per thread in input
 * order. A thread marked as system becomes a SystemRow. Every other thread becomes an InboxItem
 * whose preview comes from a precedence chain: unread count, missing last item, reaction context,
 * upload state, then the content state that MessageContentMapper derives from the last item. The
 * current time and one experiment gate are read once before the loop, so every row of a call
 * shares them. A null thread list, or a null copy result, yields ChartDataEmptyState.EMPTY.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.messaging.modularsync.media.repository.BcnMediaRepository;
import com.dalnera.barcelona.messaging.protobufmodel.Content;
import com.dalnera.barcelona.messaging.protobufmodel.LastActivityContext;
import com.dalnera.barcelona.messaging.protobufmodel.LastSnippetActivityContext;
import com.dalnera.barcelona.messaging.protobufmodel.MessageXma;
import com.dalnera.barcelona.messaging.protobufmodel.Placeholder;
import com.dalnera.barcelona.messaging.protobufmodel.PostShareContent;
import com.dalnera.barcelona.messaging.protobufmodel.Reaction;
import com.dalnera.barcelona.messaging.protobufmodel.SlideUQPPCreateReaction;
import com.dalnera.barcelona.messaging.protobufmodel.XmaContent;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds only the static buildRows; being abstract, it cannot be instantiated directly.
 */
public abstract class ThreadRowFactory3 {

  /**
   * Builds the rows for threads as seen by viewerId. allLabelledUsers is keyed by thread title,
   * marks a row highlighted when its value is Boolean.TRUE, and may be null. Session-scoped gates,
   * repositories and resolvers are all reached through session.
   */
  public static final FrozenList buildRows(
      UserSession session,
      String viewerId,
      List<InboxThread> threads,
      Map<String, Boolean> allLabelledUsers
  ) {

    // Read once so that the muting check near the end of the loop compares every thread against
    // the same instant.
    long now = ComposerFlags.currentTimeSeconds();

    // Stays false unless the switcher preference is on for this session; then the experiment
    // parameter decides. It later gates the flagged-participant lookup, which runs only for
    // one-to-one threads.
    boolean isFlaggedFeatureEnabled = false;
    if (SwitcherPreferences.INSTANCE.isEnabled(session)) {
      isFlaggedFeatureEnabled = ComposerUtils.isParamEnabled(
          ExperimentGate3.getGate(session, false), 36318642888190825L);
    }

    if (threads != null) {
      // Mutable accumulator built from threads; rows are appended to it in loop order and copied
      // to an immutable list at the end.
      AbstractCollection<Object> rows = ListFactory5.createMutableList(threads);

      for (InboxThread thread : threads) {
        Object row;
        // System rows carry only the thread title, used as both id and title, and an image url
        // created from null; none of the preview logic below runs for them.
        if (thread.isSystem) {
          String text = thread.title;
          SimpleImageUrl imageUrl = ImageUrlFactory.create(null);
          SystemRow systemRow = new SystemRow();
          row = systemRow;
          systemRow.imageUrl = imageUrl;
          systemRow.id = text;
          systemRow.title = text;
        } else {
          ItemList2 items = thread.items;

          // prefer the first uploaded item when it is newer than the first item
          WrappedTimeItem firstItem = (WrappedTimeItem) ListUtils5.firstOrNull(items);
          // Stays null only when items is empty; that null later selects the empty StringPreview
          // and leaves senderId null.
          WrappedTimeItem lastItem = null;
          if (firstItem != null) {
            // Trace: if the first item is pending at timestamp 200 and the first uploaded item is
            // at 150, then 150 <= 200 and the first item stays; an uploaded item at 250 would
            // replace it. The scan starts at the first item, which cannot match because it is not
            // uploaded.
            if (firstItem.uploadState != UploadState5.UPLOADED) {
              WrappedTimeItem uploadedItem = null;
              Iterator iterator = items.iterator();
              while (iterator.hasNext()) {
                WrappedTimeItem next = (WrappedTimeItem) iterator.next();
                if (next.uploadState == UploadState5.UPLOADED) {
                  uploadedItem = next;
                  break;
                }
              }
              lastItem = uploadedItem;
              if (lastItem == null || lastItem.body.timestamp <= firstItem.body.timestamp) {
                lastItem = firstItem;
              }
            } else {
              lastItem = firstItem;
            }
          }

          Long mutedUntil = thread.mutedUntil;
          Number endTime = thread.endTime;
          String title = thread.title;
          CommunityGroupType threadType = thread.threadType;
          String threadSnippet = thread.snippet;
          LastActivityContext lastActivityContext = thread.lastActivityContext;
          LastSnippetActivityContext snippetContext = thread.lastSnippetActivityContext;

          // actorId is the sender of the reaction carried by the last activity context and is used
          // only to resolve the actor name for groups. A missing reaction_ falls back to
          // Reaction.DEFAULT_INSTANCE and its sender field.
          String actorId = null;
          if (lastActivityContext != null) {
            SlideUQPPCreateReaction reply = lastActivityContext.getSlideUqppCreateReaction();
            if (reply != null) {
              Reaction reaction = reply.reaction_;
              if (reaction == null) {
                reaction = Reaction.DEFAULT_INSTANCE;
              }
              if (reaction != null) {
                actorId = reaction.senderFbid_;
              }
            }
          }

          // The sender of the chosen last item; it feeds the snippet resolution for group-like
          // threads and the BooleanFlagKey preview.
          String senderId = null;
          if (lastItem != null) {
            senderId = lastItem.body.senderId;
          }

          long lastActivityTime = thread.lastActivityTime;
          boolean isGroup = ComposerUtils.isEqual(threadType, CommunityGroupType.GROUP);
          ItemList2 participants = thread.participants;
          long readWatermark = thread.readWatermark;
          boolean isActive = thread.hasRecentActivity();
          boolean isGroupLike = threadType.isGroupLike();
          boolean isAiBot = ComposerUtils.isEqual(threadType, CommunityGroupType.AI_BOT);

          // Counts items newer than the read watermark; with watermark 100 and item timestamps 90,
          // 120 and 130, the count is 2. The pre-increment makes a wrap past Integer.MAX_VALUE
          // turn negative, which is reported through checkOverflow and an exception instead of
          // producing a wrong count.
          int unreadCount = 0;
          if (!(items instanceof Collection) || !items.isEmpty()) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
              if (((WrappedTimeItem) iterator.next()).body.timestamp > readWatermark
                  && ++unreadCount < 0) {
                ListFactory4.checkOverflow();
                throw ExceptionFactory2.createAndThrow();
              }
            }
          }

          String participantName = "";

          // Only group threads get an actor name and only group-like threads get a resolved
          // snippet; the others keep the empty string, so previews built from them show nothing in
          // that slot.
          String actorName;
          if (isGroup) {
            actorName = MentionTextResolver.resolve(snippetContext, session, actorId, viewerId, participants);
          } else {
            actorName = "";
          }

          String snippet;
          if (isGroupLike) {
            snippet = MentionTextResolver.resolve(snippetContext, session, senderId, viewerId, participants);
          } else {
            snippet = "";
          }

          // Parsed from the decimal string timestampMs_; a missing context, missing string or
          // unparseable value leaves 0.
          long snippetTimestamp = 0L;
          if (snippetContext != null) {
            String timestampMs = snippetContext.timestampMs_;
            if (timestampMs != null) {
              Number number = NumberParser2.parseNumber(timestampMs, 10);
              if (number != null) {
                snippetTimestamp = number.longValue();
              }
            }
          }

          LastSnippetActivityContext currentSnippetContext;
          // The snippet context is used for reaction resolution only when its timestamp equals
          // lastActivityTime or the thread has recent activity. With a snippet time of 0 and a
          // last activity of 500 on an inactive thread, it is dropped.
          if (snippetTimestamp != lastActivityTime && !isActive) {
            currentSnippetContext = null;
          } else {
            currentSnippetContext = snippetContext;
          }

          // Produces a pair of (handled, emoji key); each exit from the labelled block assigns
          // reactionPair once before breaking out.
          ValuePair reactionPair;
          resolveReaction: {
            // The newer path runs only when the account is eligible, the experiment parameter is
            // on and a current snippet context exists; context types other than 1 and 2 fall
            // through to the older path below.
            if (AccountUtils.INSTANCE.isEligible(session)
                && ComposerUtils.isParamEnabled(ExperimentGate3.getGate(session, false),
                    36319806830555941L)
                && currentSnippetContext != null) {
              int contextType = currentSnippetContext.lastActivityContextType_;
              // Type 1 finds the target message among the items, then the reaction on it by
              // actorFbId. No target id gives (false, null). A target that is not loaded gives
              // (true, null), which yields an EmptyTextPreview. A matching reaction gives (true,
              // emoji), and no matching reaction gives (false, null).
              if (contextType == 1) {
                String targetMessageId = currentSnippetContext.targetMessageId_;
                String actorFbId = currentSnippetContext.actorFbId_;
                if (targetMessageId == null) {
                  reactionPair = ComposerUtils.pairOf(false, null);
                  break resolveReaction;
                }
                WrappedTimeItem targetItem = null;
                Iterator itemIterator = items.iterator();
                while (itemIterator.hasNext()) {
                  WrappedTimeItem next = (WrappedTimeItem) itemIterator.next();
                  if (targetMessageId.equals(next.body.messageId)) {
                    targetItem = next;
                    break;
                  }
                }
                if (targetItem == null) {
                  reactionPair = ComposerUtils.pairOf(true, null);
                  break resolveReaction;
                }
                Iterator reactionIterator = targetItem.reactions.iterator();
                while (reactionIterator.hasNext()) {
                  SelectionRecord2 record = (SelectionRecord2) reactionIterator.next();
                  if (EqualityUtils.areEqual(record.reactorId, actorFbId)) {
                    reactionPair = ComposerUtils.pairOf(true, record.emoji);
                    break resolveReaction;
                  }
                }
                reactionPair = ComposerUtils.pairOf(false, null);
                break resolveReaction;
              }
              // Type 2 marks the reaction as not handled, so the preview falls through to the
              // message content.
              if (contextType == 2) {
                reactionPair = ComposerUtils.pairOf(false, null);
                break resolveReaction;
              }
            }

            // Older path: handled is true only when someone other than the viewer reacted to a
            // message the viewer sent. The emoji is read even when handled is false, but the
            // preview uses it only in the handled branch.
            boolean reactedToViewer = false;
            String reactionEmoji = null;
            if (lastActivityContext != null) {
              SlideUQPPCreateReaction reply = lastActivityContext.getSlideUqppCreateReaction();
              String reactionSenderId = null;
              if (reply != null) {
                Reaction reaction = reply.reaction_;
                if (reaction == null) {
                  reaction = Reaction.DEFAULT_INSTANCE;
                }
                if (reaction != null) {
                  reactionSenderId = reaction.senderFbid_;
                }
              }
              if (!EqualityUtils.areEqual(reactionSenderId, viewerId)
                  && EqualityUtils.areEqual(reply != null ? reply.reactedToMessageSenderFbid_ : null, viewerId)) {
                reactedToViewer = true;
              }
              if (reply != null) {
                Reaction reaction = reply.reaction_;
                if (reaction == null) {
                  reaction = Reaction.DEFAULT_INSTANCE;
                }
                if (reaction != null) {
                  reactionEmoji = reaction.reaction_;
                }
              }
            }
            reactionPair = ComposerUtils.pairOf(reactedToViewer, reactionEmoji);
          }

          // ComposerUtils.isTrue reads the boxed first value; the second is cast to String, so
          // every pair above must hold a String or null there.
          boolean reactionHandled = ComposerUtils.isTrue(reactionPair.first);
          String reactionKey = (String) reactionPair.second;

          Preview preview;
          buildPreview:
          if (unreadCount > 1) {
            CountPreview countPreview = new CountPreview();
            countPreview.count = unreadCount;
            preview = countPreview;
          } else if (lastItem == null) {
            preview = new StringPreview("", snippet);
          } else if (reactionHandled) {
            if (reactionKey == null || reactionKey.length() == 0) {
              EmptyTextPreview emptyTextPreview = new EmptyTextPreview();
              emptyTextPreview.hasFeature = isGroup;
              preview = emptyTextPreview;
            } else {
              TextPreview2 textPreview = new TextPreview2();
              textPreview.text = reactionKey;
              textPreview.senderName = actorName;
              preview = textPreview;
            }
          } else {
            // Items not yet uploaded show the pending snippet, and failed or skipped uploads show
            // the unsupported preview, before any content is inspected. In AI-bot threads, an
            // uploaded last message from the viewer shows a dedicated singleton snippet.
            UploadState5 uploadState = lastItem.uploadState;
            if (uploadState == UploadState5.UNSET
                || uploadState == UploadState5.READY_TO_UPLOAD
                || uploadState == UploadState5.UPLOADING) {
              preview = PendingToSendSnippet.INSTANCE;
            } else if (uploadState == UploadState5.UPLOAD_FAILED
                || uploadState == UploadState5.WILL_NOT_UPLOAD) {
              preview = UnsupportedPreview.INSTANCE;
            } else if (isAiBot && lastItem.body.senderId.equals(viewerId)) {
              preview = MetaAIThinkingSnippet.INSTANCE;
            } else {
              TimeHolder body = lastItem.body;
              ContentType3 contentType = body.contentType;
              Content content = body.content;

              boolean hidden = lastItem.isHidden;
              boolean pinned = lastItem.isPinned;
              boolean forwarded = body.isForwarded();

              // isPostMention is set for the mapper only by a post-share content whose type is
              // POST_MENTION.
              PostShareType postShareType = null;
              if (content != null) {
                PostShareContent postShareContent = content.getPostShareContent();
                if (postShareContent != null) {
                  postShareType = postShareContent.getPostShareType();
                }
              }

              boolean isPostMention = ComposerUtils.isEqual(postShareType, PostShareType.POST_MENTION);
              boolean isSending = lastItem.isSending();
              boolean live = body.isLive();
              boolean reel = body.isReel();

              // The mapper's result drives the rest of the chain: its concrete class or singleton
              // identity selects one preview type below, and an unmatched state throws.
              MessageContentState contentState = MessageContentMapper.createMessageState(
                  contentType,
                  MessageContentMapper.extractTextPreview(content),
                  content,
                  forwarded,
                  isPostMention,
                  isSending,
                  live,
                  reel);

              // A null placeholder_ is replaced by Placeholder.DEFAULT_INSTANCE, so the title is
              // read from the default when the message has none; only a non-empty title is kept.
              String placeholderTitle = null;
              if (content != null) {
                Placeholder placeholder = content.placeholder_;
                if (placeholder != null || (placeholder = Placeholder.DEFAULT_INSTANCE) != null) {
                  String placeholderText = placeholder.title_;
                  if (placeholderText != null && placeholderText.length() > 0) {
                    placeholderTitle = placeholderText;
                  }
                }
              }

              // Compared with viewerId to set the isSentByMe flag carried by most previews below.
              boolean isFromMe = body.senderId.equals(viewerId);

              // Hidden or pinned last items show no preview, ahead of placeholders and content.
              // After that, a non-empty placeholder title wins for every content state except the
              // five text-keyed kinds listed, which keep their own previews.
              if (hidden || pinned) {
                preview = NoPreview.INSTANCE;
              } else if (!(contentState instanceof TextHandleKey)
                  && !(contentState instanceof PostMentionContentType)
                  && !(contentState instanceof TextTokenKey)
                  && !(contentState instanceof TextNameKey)
                  && !(contentState instanceof NullableTextKey)
                  && placeholderTitle != null) {
                MediaPreview2 mediaPreview = new MediaPreview2();
                mediaPreview.title = placeholderTitle;
                mediaPreview.text = snippet;
                preview = mediaPreview;
              } else {
                // shared media card
                if (content != null) {
                  // Only an XMA whose fragment case is 6 and that resolves to an XmaMediaSource
                  // with a thumbnail and a non-empty url qualifies, and then only if the viewer
                  // sent it or the snippet is not blank; otherwise control continues to the
                  // content-state chain.
                  XmaContent xmaContent = content.getXmaContent();
                  if (xmaContent != null) {
                    MessageXma messageXma = xmaContent.getMessageXma();
                    boolean isViewerOwner = true;
                    if (messageXma != null && messageXma.xmaFragmentCase_ == 6) {
                      MediaSource9 mediaSource = MediaResolver.resolve(xmaContent, session);
                      if (mediaSource instanceof XmaMediaSource) {
                        XmaMediaSource xmaMedia = (XmaMediaSource) mediaSource;
                        String mediaUrl = xmaMedia.url;
                        if (xmaMedia.thumbnailUrl != null && mediaUrl != null
                            && mediaUrl.length() != 0
                            && (isFromMe || !StringUtils3.isBlank(snippet))) {
                          // isViewerOwner starts true and is cleared when viewerId is null or
                          // differs from the media owner id.
                          if (viewerId == null || !viewerId.equals(xmaMedia.ownerId)) {
                            isViewerOwner = false;
                          }
                          MediaCardPreview mediaCardPreview = new MediaCardPreview();
                          mediaCardPreview.isSentByMe = isFromMe;
                          mediaCardPreview.isViewerOwner = isViewerOwner;
                          mediaCardPreview.caption = snippet;
                          mediaCardPreview.mediaUrl = mediaUrl;
                          preview = mediaCardPreview;
                          // Leaves the labelled preview block, skipping the content-state chain.
                          break buildPreview;
                        }
                      }
                    }
                  }
                }

                // States tested with instanceof carry a value that is copied into the preview.
                // States tested with equals are singleton markers whose previews mostly carry only
                // isFromMe and the snippet.
                if (contentState instanceof DualTextPreviewKeyStub) {
                  preview = new StringPreview(((DualTextPreviewKeyStub) contentState).text, snippet);
                } else if (contentState instanceof TextHandleKey) {
                  String url = ((TextHandleKey) contentState).value;
                  ShareLinkPreview shareLinkPreview = new ShareLinkPreview();
                  shareLinkPreview.isSentByMe = isFromMe;
                  shareLinkPreview.url = url;
                  preview = shareLinkPreview;
                } else if (contentState.equals(PostMentionContentType.INSTANCE)) {
                  ContactRecord participantRecord = null;
                  Iterator participantIterator = participants.iterator();
                  while (participantIterator.hasNext()) {
                    Object next = participantIterator.next();
                    if (!ParticipantUtils.idEquals(next, viewerId)) {
                      participantRecord = (ContactRecord) next;
                      break;
                    }
                  }
                  if (participantRecord != null) {
                    String displayName = participantRecord.getDisplayName();
                    if (displayName != null) {
                      participantName = displayName;
                    }
                  }
                  ParticipantPreview participantPreview = new ParticipantPreview();
                  participantPreview.isSentByMe = isFromMe;
                  participantPreview.participantName = participantName;
                  preview = participantPreview;
                } else if (contentState instanceof TextTokenKey) {
                  String text = ((TextTokenKey) contentState).value;
                  MentionPreview mentionPreview = new MentionPreview();
                  mentionPreview.isSentByMe = isFromMe;
                  mentionPreview.text = text;
                  preview = mentionPreview;
                } else if (contentState instanceof TextNameKey) {
                  String text = ((TextNameKey) contentState).value;
                  TaggedPreview taggedPreview = new TaggedPreview();
                  taggedPreview.isSentByMe = isFromMe;
                  taggedPreview.text = text;
                  preview = taggedPreview;
                } else if (contentState instanceof NullableTextKey) {
                  String secondaryText = ((NullableTextKey) contentState).value;
                  DualTextPreview dualTextPreview = new DualTextPreview();
                  dualTextPreview.isSentByMe = isFromMe;
                  dualTextPreview.primaryText = snippet;
                  dualTextPreview.secondaryText = secondaryText;
                  preview = dualTextPreview;
                } else if (contentState instanceof IntPairKey3) {
                  IntPairKey3 intPair = (IntPairKey3) contentState;
                  int start = intPair.primary;
                  int end = intPair.secondary;
                  RangePreview rangePreview = new RangePreview();
                  rangePreview.isSentByMe = isFromMe;
                  rangePreview.text = snippet;
                  rangePreview.start = start;
                  rangePreview.end = end;
                  preview = rangePreview;
                } else if (contentState.equals(ImageContentType.INSTANCE)) {
                  ActionPreview actionPreview = new ActionPreview();
                  actionPreview.isSentByMe = isFromMe;
                  actionPreview.text = snippet;
                  preview = actionPreview;
                } else if (contentState.equals(VideoContentType.INSTANCE)) {
                  StickerPreview stickerPreview = new StickerPreview();
                  stickerPreview.isSentByMe = isFromMe;
                  stickerPreview.text = snippet;
                  preview = stickerPreview;
                } else if (contentState.equals(GifContentType.INSTANCE)) {
                  VoicePreview voicePreview = new VoicePreview();
                  voicePreview.isSentByMe = isFromMe;
                  voicePreview.text = snippet;
                  preview = voicePreview;
                } else if (contentState.equals(StickerContentType.INSTANCE)) {
                  CallPreview callPreview = new CallPreview();
                  callPreview.isSentByMe = isFromMe;
                  callPreview.text = snippet;
                  preview = callPreview;
                } else if (contentState instanceof TextValueKey) {
                  String code = ((TextValueKey) contentState).value;
                  CodePreview codePreview = new CodePreview();
                  codePreview.code = code;
                  preview = codePreview;
                } else if (contentState instanceof BooleanFlagKey) {
                  String senderText = MentionTextResolver.resolve(snippetContext, session, senderId, viewerId,
                      participants);
                  boolean flag = ((BooleanFlagKey) contentState).flag;
                  ImagePreview imagePreview = new ImagePreview();
                  imagePreview.url = senderText;
                  imagePreview.isSentByMe = isFromMe;
                  imagePreview.flag = flag;
                  preview = imagePreview;
                } else if (contentState instanceof TextPairKey) {
                  // A non-null first text is resolved through StringResolver and shown with the
                  // snippet. A null first text takes its display text from the media repository's
                  // UnifiedResponseModel for this message id, or else from the plain text parsed
                  // out of the second text.
                  TextPairKey textPair = (TextPairKey) contentState;
                  String firstText = textPair.first;
                  if (firstText == null) {
                    MediaSource9 media = BcnMediaRepository.getInstance(session).getMedia(body.messageId);
                    UnifiedResponseModel responseModel = null;
                    if (media instanceof UnifiedResponseModel) {
                      responseModel = (UnifiedResponseModel) media;
                    }
                    Context context = AccountInfo.fromSession(session);
                    String secondText = textPair.second;
                    String displayText;
                    if (responseModel == null || (displayText = responseModel.getDisplayText(context)) == null) {
                      String plainText = PollJsonParser.INSTANCE.extractPlainText(secondText);
                      // When no text can be obtained, or the text obtained is empty, the preview
                      // falls back to a generic snippet. That is the AI-bot singleton when the
                      // thread is an AI bot and a second text exists, and OtherSentMessageSnippet
                      // otherwise.
                      if (plainText == null) {
                        preview = isAiBot && secondText != null
                            ? MetaAIThinkingSnippet.INSTANCE
                            : OtherSentMessageSnippet.INSTANCE;
                        break buildPreview;
                      }
                      displayText = StringResolver.INSTANCE.resolve(context, plainText);
                    }
                    if (displayText.length() == 0) {
                      preview = isAiBot && secondText != null
                          ? MetaAIThinkingSnippet.INSTANCE
                          : OtherSentMessageSnippet.INSTANCE;
                      break buildPreview;
                    }
                    preview = new StringPreview(displayText, "");
                  } else {
                    String resolvedText = StringResolver.INSTANCE.resolve(AccountInfo.fromSession(session),
                        firstText);
                    preview = new StringPreview(resolvedText, snippet);
                  }
                } else if (contentState.equals(LiveChatContentType.INSTANCE)) {
                  // Repository media for this message id comes first; only when it is null is the
                  // media resolved from the message's XMA content, if there is any.
                  MediaSource9 media = BcnMediaRepository.getInstance(session).getMedia(body.messageId);
                  if (media == null) {
                    if (content != null) {
                      XmaContent xmaContent = content.getXmaContent();
                      if (xmaContent != null) {
                        media = MediaResolver.resolve(xmaContent, session);
                      } else {
                        media = null;
                      }
                    } else {
                      media = null;
                    }
                  }

                  // An audio preview needs a visible MediaAttachment2 that is either marked self
                  // or sent by the viewer. It names the first participant other than the viewer,
                  // or uses the empty string. Every other case falls to OtherSentMessageSnippet.
                  if (media instanceof MediaAttachment2) {
                    MediaAttachment2 attachment = (MediaAttachment2) media;
                    if (attachment.isVisible) {
                      boolean isSelf = attachment.isSelf;
                      if (isSelf || isFromMe) {
                        ContactRecord participantRecord = null;
                        Iterator participantIterator = participants.iterator();
                        while (participantIterator.hasNext()) {
                          Object next = participantIterator.next();
                          if (!ParticipantUtils.idEquals(next, viewerId)) {
                            participantRecord = (ContactRecord) next;
                            break;
                          }
                        }
                        String name;
                        if (participantRecord == null || (name = participantRecord.getDisplayName()) == null) {
                          name = "";
                        }
                        AudioPreview audioPreview = new AudioPreview();
                        audioPreview.isSelf = isSelf;
                        audioPreview.name = name;
                        preview = audioPreview;
                        break buildPreview;
                      }
                    }
                  }

                  preview = OtherSentMessageSnippet.INSTANCE;
                } else if (contentState.equals(LinkContentType.INSTANCE)
                    || contentState.equals(SystemContentType.INSTANCE)
                    || contentState.equals(UnknownContentType.INSTANCE)) {
                  // Unlike the earlier placeholder branch, this title may be null because no
                  // non-empty check gates it.
                  MediaPreview2 mediaPreview = new MediaPreview2();
                  mediaPreview.title = placeholderTitle;
                  mediaPreview.text = snippet;
                  preview = mediaPreview;
                } else {
                  // Any content state not matched above is rejected with an exception, so a new
                  // state from the mapper needs a branch here.
                  throw ComposerUtils.unsupportedOperation();
                }
              }
            }
          }

          ImageUrl imageUrl = thread.imageUrl;
          ImageUrl secondaryImageUrl = thread.secondaryImageUrl;

          // ChangeTracker2.isNegative receives the three-way comparison: -1 when the last activity
          // is before the read watermark, 0 when equal, 1 when after. For example, activity 100
          // and watermark 150 give -1.
          boolean isRead = ChangeTracker2.isNegative(
              lastActivityTime < readWatermark ? -1 : lastActivityTime == readWatermark ? 0 : 1);

          boolean isFlagged = thread.isFlagged;

          // Looks up the row title in the label map; a missing entry, a false value or a null map
          // leave the row unhighlighted.
          boolean isHighlighted = allLabelledUsers != null
              ? EqualityUtils.areEqual(allLabelledUsers.get(title), Boolean.TRUE)
              : false;

          // Only non-group-like threads check whether the first participant other than the viewer
          // is followed; group-like threads stay false.
          boolean isParticipantFollowing = false;
          if (!isGroupLike) {
            ContactRecord participantRecord = null;
            Iterator participantIterator = participants.iterator();
            while (participantIterator.hasNext()) {
              Object next = participantIterator.next();
              if (!ParticipantUtils.idEquals(next, viewerId)) {
                participantRecord = (ContactRecord) next;
                break;
              }
            }
            if (participantRecord != null && participantRecord.isFollowing()) {
              isParticipantFollowing = true;
            }
          }

          // drop the viewer from the member ids unless they are the only member
          List memberIds = thread.memberIds;
          // With memberIds [viewer, a, b] the result is [a, b]; with a single id, that id is kept
          // whether or not it is the viewer. The list is then copied into an immutable FrozenList
          // for the row.
          AbstractCollection<Object> memberItems = ComposerUtils.newArrayList();
          for (Object memberId : memberIds) {
            if (memberIds.size() != 1 && EqualityUtils.areEqual(memberId, viewerId)) {
              continue;
            }
            memberItems.add(memberId);
          }

          FrozenList members = ImmutableList2.copyOf(memberItems);

          LinkInfo2 linkInfo = thread.linkInfo;
          // RESTORED and the unrecognised enum value are treated like missing link info, so the
          // row receives null in all three cases.
          if (linkInfo == null || linkInfo == LinkInfo2.RESTORED
              || linkInfo == LinkInfo2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
            linkInfo = null;
          }

          ThreadStatus threadStatus = thread.status;

          // Only community-group threads map their role: ordinal 1 gives FIRST, ordinal 2 gives
          // SECOND and any other ordinal gives OTHER; every other thread type gets NONE.
          Integer communityRole;
          if (threadType == CommunityGroupType.TH_COMMUNITY_GROUP) {
            int ordinal = thread.getCommunityRole().ordinal();
            if (ordinal != 1) {
              if (ordinal != 2) {
                communityRole = IntConstants.OTHER;
              } else {
                communityRole = IntConstants.SECOND;
              }
            } else {
              communityRole = IntConstants.FIRST;
            }
          } else {
            communityRole = IntConstants.NONE;
          }

          // Muting is kept only while both bounds are ahead of now. With now 100, mutedUntil 150
          // and endTime 120 it is kept; at now 130 endTime has passed and mutedUntil becomes null,
          // as it does when either value is missing.
          if (mutedUntil == null
              || endTime == null
              || mutedUntil.longValue() - now <= 0L
              || now >= endTime.longValue()) {
            mutedUntil = null;
          }

          boolean isOneToOne = ComposerUtils.isEqual(threadType, CommunityGroupType.ONE_TO_ONE);

          FrozenList profileTags;
          // Profile tags are built only for one-to-one threads in PENDING or SPAM status on an
          // active account, from the first participant other than the viewer. If no such
          // participant exists or the copy is null, the empty list is used.
          if (isOneToOne
              && (threadStatus == ThreadStatus.PENDING || threadStatus == ThreadStatus.SPAM)
              && AccountUtils.isActive(session)) {
            ContactRecord participantRecord = null;
            Iterator participantIterator = participants.iterator();
            while (participantIterator.hasNext()) {
              Object next = participantIterator.next();
              if (!ParticipantUtils.idEquals(next, viewerId)) {
                participantRecord = (ContactRecord) next;
                break;
              }
            }
            if (participantRecord == null
                || (profileTags = ImmutableList2.copyOf(UserInfoHelper.buildProfileTags(
                    AccountInfo.fromSession(session), participantRecord, true))) == null) {
              profileTags = ChartDataEmptyState.EMPTY;
            }
          } else {
            profileTags = ChartDataEmptyState.EMPTY;
          }

          boolean isFlaggedThread = false;
          // Set only when the experiment flag read before the loop is on, the thread is one-to-one
          // and the other participant's getFlagged is Boolean.TRUE; a null flag counts as false.
          if (isFlaggedFeatureEnabled && isOneToOne) {
            ContactRecord participantRecord = null;
            for (Object next : participants) {
              if (!ParticipantUtils.idEquals(next, viewerId)) {
                participantRecord = (ContactRecord) next;
                break;
              }
            }
            if (participantRecord != null && Boolean.TRUE.equals(participantRecord.getFlagged())) {
              isFlaggedThread = true;
            }
          }

          // The row id is the thread title, as for system rows, so two threads with the same title
          // produce rows with the same id.
          InboxItem item = new InboxItem();
          row = item;
          item.isRead = isRead;
          item.imageUrl = imageUrl;
          item.secondaryImageUrl = secondaryImageUrl;
          item.title = title;
          item.threadType = threadType;
          item.snippet = threadSnippet;
          item.preview = preview;
          item.lastActivityTime = lastActivityTime;
          item.isFlagged = isFlagged;
          item.isHighlighted = isHighlighted;
          item.isParticipantFollowing = isParticipantFollowing;
          item.members = members;
          item.linkInfo = linkInfo;
          item.status = threadStatus;
          item.communityRole = communityRole;
          item.mutedUntil = mutedUntil;
          item.profileTags = profileTags;
          item.isParticipantFlagged = isFlaggedThread;
          item.id = title;
        }
        // Every thread, system or not, adds one row, so row positions match thread positions.
        rows.add(row);
      }

      // A null copy result falls through to the same empty list returned for a null thread list.
      FrozenList result = ImmutableList2.copyOf(rows);
      if (result != null) {
        return result;
      }
    }
    return ChartDataEmptyState.EMPTY;
  }
}
