/*
 * Immutable record of one message's state: identity, thread, timestamps, send and delete status,
 * reactions, attribution, forwarding data and more, with equality by value. The static helpers
 * each build a modified copy by calling copyWith, which takes every field either from the source
 * or from the helper's argument according to two bitmasks. The read-side methods turn the
 * attribution into a display string and decide from type, system text, locality and send state
 * whether a retry is allowed. equals and hashCode visit all fields in the same order.
 */
package app.ui;

import com.meta.hatch.model.HatchDeltaTranscript;
import com.meta.hatch.model.ReplyAttribution;

import java.util.List;
import java.util.Map;

/**
 * All fields are public and final and are assigned straight from constructor arguments, so the
 * lists and the map are the same objects the caller passed in.
 */
public final class AgentPresentation {
   public final String messageId;
   public final PresentationType presentationType;
   public final String threadId;
   public final long timestampMs;
   public final List mediaItems;
   public final String previewText;
   public final Long serverId;
   public final Long sequenceNumber;
   public final String clientTag;
   public final List reactions;
   public final List readReceipts;
   public final HatchDeltaTranscript transcript;
   public final MessageOrigin origin;
   public final String replyToId;
   public final boolean isEdited;
   public final String quotedText;
   public final ReplyAttribution attribution;
   public final boolean isForwarded;
   public final boolean isLocal;
   public final String forwardSourceId;
   public final String forwardSourceName;
   public final String forwardSourceThreadId;
   public final String stickerId;
   public final SendState2 sendState;
   public final DeleteState deleteState;
   public final String replyPreview;
   public final FailureReason3 failureReason;
   public final String systemText;
   public final List participantIds;
   public final List linkPreviews;
   public final boolean isPinned;
   public final List tags;
   public final Map extras;
   public final boolean isHidden;
   public final String localKey;
   public final List pendingActions;
   public final MessageUpdate messageUpdate;

   /**
    * Parameter order differs from field order. The checks run before any assignment, so a failing
    * check throws before a partly filled object exists.
    */
   public AgentPresentation(
      HatchDeltaTranscript transcript, MessageOrigin origin, PresentationType presentationType, SendState2 sendState, DeleteState deleteState,
      FailureReason3 failureReason, MessageUpdate messageUpdate, ReplyAttribution attribution, Long serverId, Long sequenceNumber, String messageId,
      String threadId, String previewText, String clientTag, String replyToId, String quotedText, String forwardSourceId, String forwardSourceName,
      String forwardSourceThreadId, String stickerId, String replyPreview, String systemText, String localKey, List mediaItems, List reactions,
      List readReceipts, List participantIds, List linkPreviews, List tags, List pendingActions, Map extras, long timestampMs, boolean isEdited,
      boolean isForwarded, boolean isLocal, boolean isPinned, boolean isHidden
   ) {
      // messageId, presentationType and threadId are validated together first. copyWith runs
      // similar checks on messageId, threadId and reactions before it calls this constructor.
      ComposerUtils.validateIdentity(messageId, presentationType, threadId);
      Preconditions.requireNonNullReactions(reactions);
      Preconditions.requireNonNullReadReceipts(readReceipts);
      // sendState and deleteState go to Preconditions.checkIndex with the fixed arguments 23 and
      // 24. copyWith makes the same two calls, so both places must be changed together.
      Preconditions.checkIndex(sendState, 23);
      Preconditions.checkIndex(deleteState, 24);
      this.messageId = messageId;
      this.presentationType = presentationType;
      this.threadId = threadId;
      this.timestampMs = timestampMs;
      this.mediaItems = mediaItems;
      this.previewText = previewText;
      this.serverId = serverId;
      this.sequenceNumber = sequenceNumber;
      this.clientTag = clientTag;
      this.reactions = reactions;
      this.readReceipts = readReceipts;
      this.transcript = transcript;
      this.origin = origin;
      this.replyToId = replyToId;
      this.isEdited = isEdited;
      this.quotedText = quotedText;
      this.attribution = attribution;
      this.isForwarded = isForwarded;
      this.isLocal = isLocal;
      this.forwardSourceId = forwardSourceId;
      this.forwardSourceName = forwardSourceName;
      this.forwardSourceThreadId = forwardSourceThreadId;
      this.stickerId = stickerId;
      this.sendState = sendState;
      this.deleteState = deleteState;
      this.replyPreview = replyPreview;
      this.failureReason = failureReason;
      this.systemText = systemText;
      this.participantIds = participantIds;
      this.linkPreviews = linkPreviews;
      this.isPinned = isPinned;
      this.tags = tags;
      this.extras = extras;
      this.isHidden = isHidden;
      this.localKey = localKey;
      this.pendingActions = pendingActions;
      this.messageUpdate = messageUpdate;
   }

   /**
    * -2049 is ~2048: every bit is set except the transcript bit, so transcript comes from the
    * argument and every other maskable field from source. extraMask 31 sets bits 8 and 16, so
    * pendingActions and messageUpdate are kept from source too. The remaining null, 0L and false
    * arguments are never read.
    */
   public static AgentPresentation withTranscript(HatchDeltaTranscript transcript, AgentPresentation source) {
      return copyWith(transcript, source, null, null, null, null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null, -2049, 31, 0L, false, false);
   }

   /**
    * Copies source. A field whose bit is set in mask (or, for pending actions and message update, in extraMask)
    * is taken from source; otherwise the given argument is used. Some fields are always taken from source, and
    * replyToId becomes null unless its bit is set.
    */
   public static AgentPresentation copyWith(
      HatchDeltaTranscript transcript,
      AgentPresentation source,
      MessageOrigin origin,
      SendState2 sendState,
      DeleteState deleteState,
      FailureReason3 failureReason,
      MessageUpdate messageUpdate,
      ReplyAttribution attribution,
      Long sequenceNumber,
      String messageId,
      String threadId,
      String clientTag,
      String forwardSourceId,
      String forwardSourceName,
      String forwardSourceThreadId,
      String replyPreview,
      String systemText,
      List mediaItems,
      List reactions,
      List participantIds,
      List linkPreviews,
      List tags,
      List pendingActions,
      int mask,
      int extraMask,
      long timestampMs,
      boolean isEdited,
      boolean isLocal
   ) {
      // replyToId has no parameter: it starts null and is copied only when bit 8192 is set, so a
      // caller mask that clears that bit drops the reply link. Every fixed mask used by the
      // helpers below leaves bit 8192 set.
      String replyToId = null;
      // Each test keeps the source value when its bit is set and otherwise leaves the argument in
      // place. Bits 2, 32, 64, 1024, 32768, 131072, 4194304 and 1073741824 are never tested, so
      // setting or clearing them changes nothing.
      if ((mask & 1) != 0) {
         messageId = source.messageId;
      }

      if ((mask & 4) != 0) {
         threadId = source.threadId;
      }

      if ((mask & 8) != 0) {
         timestampMs = source.timestampMs;
      }

      if ((mask & 16) != 0) {
         mediaItems = source.mediaItems;
      }

      if ((mask & 128) != 0) {
         sequenceNumber = source.sequenceNumber;
      }

      if ((mask & 256) != 0) {
         clientTag = source.clientTag;
      }

      if ((mask & 512) != 0) {
         reactions = source.reactions;
      }

      if ((mask & 2048) != 0) {
         transcript = source.transcript;
      }

      if ((mask & 4096) != 0) {
         origin = source.origin;
      }

      if ((mask & 8192) != 0) {
         replyToId = source.replyToId;
      }

      if ((mask & 16384) != 0) {
         isEdited = source.isEdited;
      }

      if ((mask & 65536) != 0) {
         attribution = source.attribution;
      }

      if ((mask & 262144) != 0) {
         isLocal = source.isLocal;
      }

      if ((mask & 524288) != 0) {
         forwardSourceId = source.forwardSourceId;
      }

      if ((mask & 1048576) != 0) {
         forwardSourceName = source.forwardSourceName;
      }

      if ((mask & 2097152) != 0) {
         forwardSourceThreadId = source.forwardSourceThreadId;
      }

      if ((mask & 8388608) != 0) {
         sendState = source.sendState;
      }

      if ((mask & 16777216) != 0) {
         deleteState = source.deleteState;
      }

      if ((mask & 33554432) != 0) {
         replyPreview = source.replyPreview;
      }

      if ((mask & 67108864) != 0) {
         failureReason = source.failureReason;
      }

      if ((mask & 134217728) != 0) {
         systemText = source.systemText;
      }

      if ((mask & 268435456) != 0) {
         participantIds = source.participantIds;
      }

      if ((mask & 536870912) != 0) {
         linkPreviews = source.linkPreviews;
      }

      // Integer.MIN_VALUE is the sign bit. Any negative mask keeps tags from source, and that
      // includes each ~bit mask the helpers pass.
      if ((mask & Integer.MIN_VALUE) != 0) {
         tags = source.tags;
      }

      // Only two extraMask bits are read: 8 for pendingActions and 16 for messageUpdate. Most
      // helpers pass 31, which has both set. withSendStateAndUpdate passes 15, which has 8 but not
      // 16, so its messageUpdate argument is used while pendingActions stays from source.
      if ((extraMask & 8) != 0) {
         pendingActions = source.pendingActions;
      }

      if ((extraMask & 16) != 0) {
         messageUpdate = source.messageUpdate;
      }

      // These checks run after masking, on the values that actually go into the copy. A caller
      // mask that clears bit 1, 4 or 512 without supplying messageId, threadId or reactions hands
      // a null to them.
      Preconditions.requireNonNull(messageId);
      Preconditions.requireNonNullThreadId(threadId);
      Preconditions.requireNonNullReactions(reactions);
      Preconditions.checkIndex(sendState, 23);
      Preconditions.checkIndex(deleteState, 24);
      // Eleven fields have neither a parameter nor a bit: presentationType, serverId, previewText,
      // quotedText, stickerId, localKey, readReceipts, extras, isForwarded, isPinned and isHidden.
      // They are always copied from source, so no helper here can change them.
      return new AgentPresentation(
         transcript,
         origin,
         source.presentationType,
         sendState,
         deleteState,
         failureReason,
         messageUpdate,
         attribution,
         source.serverId,
         sequenceNumber,
         messageId,
         threadId,
         source.previewText,
         clientTag,
         replyToId,
         source.quotedText,
         forwardSourceId,
         forwardSourceName,
         forwardSourceThreadId,
         source.stickerId,
         replyPreview,
         systemText,
         source.localKey,
         mediaItems,
         reactions,
         source.readReceipts,
         participantIds,
         linkPreviews,
         tags,
         pendingActions,
         source.extras,
         timestampMs,
         isEdited,
         source.isForwarded,
         isLocal,
         source.isPinned,
         source.isHidden
      );
   }

   /**
    * -2053 is ~(2048 | 4), so transcript and threadId both come from the arguments and every other
    * maskable field from source.
    */
   public static AgentPresentation withTranscriptAndThreadId(HatchDeltaTranscript transcript, AgentPresentation source, String threadId) {
      return copyWith(transcript, source, null, null, null, null, null, null, null, null, threadId, null, null, null, null, null,
         null, null, null, null, null, null, null, -2053, 31, 0L, false, false);
   }

   /**
    * -65537 is ~65536, so the null attribution argument replaces the source's and the copy has no
    * attribution. The null transcript argument is ignored because bit 2048 stays set.
    */
   public static AgentPresentation withoutAttribution(AgentPresentation source) {
      return copyWith(null, source, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, -65537, 31, 0L, false, false);
   }

   /**
    * -8388609 is ~8388608, the sendState bit, so only sendState changes, to SENT.
    */
   public static AgentPresentation markSent(AgentPresentation source) {
      return copyWith(null, source, null, SendState2.SENT, null, null, null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, -8388609, 31, 0L, false, false);
   }

   /**
    * -16777217 is ~16777216, the deleteState bit, so only deleteState changes, to DELETED.
    * withDeleteState uses the same mask with a state chosen by the caller.
    */
   public static AgentPresentation markDeleted(AgentPresentation source) {
      return copyWith(null, source, null, null, DeleteState.DELETED, null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null, -16777217, 31, 0L, false, false);
   }

   /**
    * The caller's mask decides which fields are replaced. Any field whose bit is clear takes the
    * argument given here, which is null, 0L or false for everything except sendState,
    * failureReason, sequenceNumber, clientTag, reactions and linkPreviews. For example, mask -1
    * keeps every field, while a mask with bit 1 clear sends a null messageId to the check in
    * copyWith.
    */
   public static AgentPresentation withSendFailure(
      AgentPresentation source, SendState2 sendState, FailureReason3 failureReason, Long sequenceNumber, String clientTag, List reactions, List linkPreviews, int mask
   ) {
      return copyWith(null, source, null, sendState, null, failureReason, null, null, sequenceNumber, null, null, clientTag, null, null, null, null, null, null,
         reactions, null, linkPreviews, null, null, mask, 31, 0L, false, false);
   }

   /**
    * extraMask 15 lets messageUpdate come from the argument while pendingActions stays from
    * source. timestampMs is used only if the caller's mask clears bit 8.
    */
   public static AgentPresentation withSendStateAndUpdate(AgentPresentation source, SendState2 sendState, MessageUpdate messageUpdate, int mask, long timestampMs) {
      return copyWith(null, source, null, sendState, null, null, messageUpdate, null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, mask, 15, timestampMs, false, false);
   }

   /**
    * As in withSendFailure, the caller's mask picks which of sendState, attribution, threadId,
    * participantIds and isLocal come from the arguments. Any other field whose bit is clear
    * becomes null, 0L or false.
    */
   public static AgentPresentation withAttributionAndSendState(
      AgentPresentation source, SendState2 sendState, ReplyAttribution attribution, String threadId, List participantIds, int mask, boolean isLocal
   ) {
      return copyWith(null, source, null, sendState, null, null, null, attribution, null, null, threadId, null, null, null, null, null,
         null, null, null, participantIds, null, null, null, mask, 31, 0L, false, isLocal);
   }

   /**
    * -41943041 is ~(33554432 | 8388608), so sendState and replyPreview are both replaced.
    */
   public static AgentPresentation withSendStateAndText(AgentPresentation source, SendState2 sendState, String replyPreview) {
      return copyWith(null, source, null, sendState, null, null, null, null, null, null, null, null, null, null, null, replyPreview, null,
         null, null, null, null, null, null, -41943041, 31, 0L, false, false);
   }

   /**
    * Same mask as markDeleted, with the state taken from the argument; copyWith then passes it to
    * its checkIndex call.
    */
   public static AgentPresentation withDeleteState(AgentPresentation source, DeleteState deleteState) {
      return copyWith(null, source, null, null, deleteState, null, null, null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, -16777217, 31, 0L, false, false);
   }

   /**
    * Same mask as withoutAttribution, so the given attribution replaces the source's; passing null
    * gives the same result as withoutAttribution.
    */
   public static AgentPresentation withAttribution(AgentPresentation source, ReplyAttribution attribution) {
      return copyWith(null, source, null, null, null, null, null, attribution, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null, -65537, 31, 0L, false, false);
   }

   /**
    * -109051905 is ~(67108864 | 33554432 | 8388608). sendState becomes FAILED, failureReason
    * becomes TRANSPORT and replyPreview takes the argument.
    */
   public static AgentPresentation markFailed(AgentPresentation source, String replyPreview) {
      return copyWith(null, source, null, SendState2.FAILED, null, FailureReason3.TRANSPORT, null, null, null, null, null, null, null, null,
         null, replyPreview, null, null, null, null, null, null, null, -109051905, 31, 0L, false, false);
   }

   /**
    * -17 is ~16, so only mediaItems is replaced.
    */
   public static AgentPresentation withMediaItems(AgentPresentation source, List mediaItems) {
      return copyWith(null, source, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
         null, mediaItems, null, null, null, null, null, -17, 31, 0L, false, false);
   }

   /**
    * -513 is ~512, so only reactions is replaced; the new list still passes through the reactions
    * check in copyWith.
    */
   public static AgentPresentation withReactions(AgentPresentation source, List reactions) {
      return copyWith(null, source, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
         null, null, reactions, null, null, null, null, -513, 31, 0L, false, false);
   }

   /**
    * -536870913 is ~536870912, so only linkPreviews is replaced.
    */
   public static AgentPresentation withLinkPreviews(AgentPresentation source, List linkPreviews) {
      return copyWith(null, source, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, linkPreviews, null, null, -536870913, 31, 0L, false, false);
   }

   /**
    * -805306369 is ~(536870912 | 268435456), so participantIds and linkPreviews are replaced
    * together.
    */
   public static AgentPresentation withParticipants(AgentPresentation source, List participantIds, List linkPreviews) {
      return copyWith(null, source, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
         null, null, null, participantIds, linkPreviews, null, null, -805306369, 31, 0L, false, false);
   }

   /**
    * Calls String.equals on the messageId, so the result is true only when other is a String with
    * the same characters. Passing another AgentPresentation yields false even when its id matches.
    */
   public static boolean isSameMessage(AgentPresentation presentation, Object other) {
      return presentation.messageId.equals(other);
   }

   /**
    * Only TextReplyAttribution supplies text. The six other known subtypes and a null attribution
    * give null, and any other subtype throws the error built by createUnknownAttributionError.
    */
   public final String getAttributionText() {
      ReplyAttribution current = this.attribution;
      String text;
      if (current instanceof TextReplyAttribution) {
         text = ((TextReplyAttribution) current).text;
      } else {
         text = null;
         // An attribution of any type outside this list reaches the throw, so each new subtype
         // must be added both here and in getAttributionSenderName.
         if (!(current instanceof ForwardedAttribution) && !(current instanceof QuoteAttribution) && !(current instanceof StickerAttribution)
            && !(current instanceof MediaAttribution) && !(current instanceof ShareAttribution) && !(current instanceof LinkAttribution)
            && current != null) {
            throw ComposerUtils.createUnknownAttributionError();
         }
      }

      return text;
   }

   /**
    * Picks a label per attribution subtype. Text, quote and sticker attributions give the sender
    * name, and forwards give the forwarded message's forwardSourceId. Media and share give the
    * title, or the url when the title is blank. Links give the url, and no attribution gives null.
    */
   public final String getAttributionSenderName() {
      ReplyAttribution current = this.attribution;
      String name;
      if (current instanceof TextReplyAttribution) {
         name = ((TextReplyAttribution) current).senderName;
      } else {
         if (current instanceof ForwardedAttribution) {
            return ((ForwardedAttribution) current).message.forwardSourceId;
         }

         if (current instanceof QuoteAttribution) {
            return ((QuoteAttribution) current).senderName;
         }

         if (current instanceof StickerAttribution) {
            return ((StickerAttribution) current).senderName;
         }

         name = null;
         // Media falls back to url when title is null or blank; for example, a title of "  "
         // returns url.
         if (current instanceof MediaAttribution) {
            MediaAttribution media = (MediaAttribution) current;
            String title = media.title;
            if (title != null && !StringUtils3.isBlank(title)) {
               return title;
            }

            return media.url;
         }

         // Share returns title unless StringUtils3.isBlank reports it blank, in which case it
         // returns url.
         if (current instanceof ShareAttribution) {
            ShareAttribution share = (ShareAttribution) current;
            name = share.title;
            if (StringUtils3.isBlank(name)) {
               return share.url;
            }
         } else {
            if (current instanceof LinkAttribution) {
               return ((LinkAttribution) current).url;
            }

            // Reached only when current is none of the seven known subtypes. A null attribution
            // skips the throw and returns name, which is still null.
            if (current != null) {
               throw ComposerUtils.createUnknownAttributionError();
            }
         }
      }

      return name;
   }

   /**
    * True only when all of these hold: the type is USER, systemText is non-null, isLocal is false,
    * and the send state is FAILED or SENDING. For example, a USER message with systemText set and
    * isLocal false gives false when its state is SENT.
    */
   public final boolean canRetry() {
      if (this.presentationType == PresentationType.USER && this.systemText != null && !this.isLocal) {
         SendState2 state = this.sendState;
         if (state == SendState2.FAILED || state == SendState2.SENDING) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other instanceof AgentPresentation) {
         AgentPresentation that = (AgentPresentation) other;
         // messageId, threadId, reactions and readReceipts are compared by calling equals on this
         // instance's values. Enums are compared with ==, and all remaining fields go through
         // Preconditions.areEqual. Fields are checked in the same order hashCode mixes them.
         if (this.messageId.equals(that.messageId)
            && this.presentationType == that.presentationType
            && this.threadId.equals(that.threadId)
            && this.timestampMs == that.timestampMs
            && Preconditions.areEqual(this.mediaItems, that.mediaItems)
            && Preconditions.areEqual(this.previewText, that.previewText)
            && Preconditions.areEqual(this.serverId, that.serverId)
            && Preconditions.areEqual(this.sequenceNumber, that.sequenceNumber)
            && Preconditions.areEqual(this.clientTag, that.clientTag)
            && this.reactions.equals(that.reactions)
            && this.readReceipts.equals(that.readReceipts)
            && Preconditions.areEqual(this.transcript, that.transcript)
            && this.origin == that.origin
            && Preconditions.areEqual(this.replyToId, that.replyToId)
            && this.isEdited == that.isEdited
            && Preconditions.areEqual(this.quotedText, that.quotedText)
            && Preconditions.areEqual(this.attribution, that.attribution)
            && this.isForwarded == that.isForwarded
            && this.isLocal == that.isLocal
            && Preconditions.areEqual(this.forwardSourceId, that.forwardSourceId)
            && Preconditions.areEqual(this.forwardSourceName, that.forwardSourceName)
            && Preconditions.areEqual(this.forwardSourceThreadId, that.forwardSourceThreadId)
            && Preconditions.areEqual(this.stickerId, that.stickerId)
            && this.sendState == that.sendState
            && this.deleteState == that.deleteState
            && Preconditions.areEqual(this.replyPreview, that.replyPreview)
            && this.failureReason == that.failureReason
            && Preconditions.areEqual(this.systemText, that.systemText)
            && Preconditions.areEqual(this.participantIds, that.participantIds)
            && Preconditions.areEqual(this.linkPreviews, that.linkPreviews)
            && this.isPinned == that.isPinned
            && Preconditions.areEqual(this.tags, that.tags)
            && Preconditions.areEqual(this.extras, that.extras)
            && this.isHidden == that.isHidden
            && Preconditions.areEqual(this.localKey, that.localKey)
            && Preconditions.areEqual(this.pendingActions, that.pendingActions)
            && Preconditions.areEqual(this.messageUpdate, that.messageUpdate)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Mixes every field in the order equals compares them, multiplying by 31 between steps, so
    * objects that are equal hash alike. Any field added to equals needs a matching step here.
    */
   @Override
   public final int hashCode() {
      int hash = ComposerUtils.hashString(this.messageId);
      hash = ComposerUtils.combineObject(this.presentationType, hash);
      hash = ChangeTracker.combineString(this.threadId, hash);
      // Each grouped step follows the pattern (previous + hash of next field) * 31, which is the
      // same as calling a combine helper once per field.
      hash = (((((ChangeTracker.combineLong(this.timestampMs, hash) + ChangeTracker.nullableHash(this.mediaItems)) * 31
         + ChangeTracker.nullableStringHash(this.previewText)) * 31 + ChangeTracker.nullableHash(this.serverId)) * 31
         + ChangeTracker.nullableHash(this.sequenceNumber)) * 31 + ChangeTracker.nullableStringHash(this.clientTag)) * 31;
      hash = ComposerUtils.combineObject(this.reactions, hash);
      hash = (((ComposerUtils.combineObject(this.readReceipts, hash) + ChangeTracker.nullableHash(this.transcript)) * 31
         + ChangeTracker.nullableHash(this.origin)) * 31 + ChangeTracker.nullableStringHash(this.replyToId)) * 31;
      hash = ((ChangeTracker.combineBoolean(this.isEdited, hash) + ChangeTracker.nullableStringHash(this.quotedText)) * 31
         + ChangeTracker.nullableHash(this.attribution)) * 31;
      hash = ChangeTracker.combineBoolean(this.isForwarded, hash);
      hash = ((((ChangeTracker.combineBoolean(this.isLocal, hash) + ChangeTracker.nullableStringHash(this.forwardSourceId)) * 31
         + ChangeTracker.nullableStringHash(this.forwardSourceName)) * 31 + ChangeTracker.nullableStringHash(this.forwardSourceThreadId)) * 31
         + ChangeTracker.nullableStringHash(this.stickerId)) * 31;
      hash = ComposerUtils.combineObject(this.sendState, hash);
      hash = (((((ComposerUtils.combineObject(this.deleteState, hash) + ChangeTracker.nullableStringHash(this.replyPreview)) * 31
         + ChangeTracker.nullableHash(this.failureReason)) * 31 + ChangeTracker.nullableStringHash(this.systemText)) * 31
         + ChangeTracker.nullableHash(this.participantIds)) * 31 + ChangeTracker.nullableHash(this.linkPreviews)) * 31;
      hash = ((ChangeTracker.combineBoolean(this.isPinned, hash) + ChangeTracker.nullableHash(this.tags)) * 31
         + ChangeTracker.nullableHash(this.extras)) * 31;
      // The final step adds messageUpdate's hash without a trailing * 31.
      return ((ChangeTracker.combineBoolean(this.isHidden, hash) + ChangeTracker.nullableStringHash(this.localKey)) * 31
         + ChangeTracker.nullableHash(this.pendingActions)) * 31 + ChangeTracker.objectHash(this.messageUpdate);
   }
}
