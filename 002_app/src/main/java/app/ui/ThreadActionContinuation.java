/*
 * Runs one asynchronous thread action, picked by kind, as a resumable coroutine body, then reports
 * how it ended. On first entry a branch reads the session or sender from owner and the request
 * fields from payload. It then sets state and makes one suspending call with this instance as the
 * continuation. When that call suspends, the body returns the suspension marker and is entered
 * again later with the call's outcome. Kinds 0 to 15 report through the EventSink2 held in
 * callback, and a few copy the response back into payload. Any other kind upserts a pagination
 * cursor through the store's DAO and logs before and after.
 */
package app.ui;

import com.dalnera.barcelona.messaging.slidesend.api.BcnGQLMessageSender;
import com.dalnera.barcelona.messaging.slidesend.api.BcnThreadActionSender;
import com.dalnera.common.session.UserSession;
import com.meta.mdcore.persistence.database.MDCoreDao;
import com.meta.mdcore.persistence.impl.MDCoreAuthoritativeStoreImpl;

import java.util.List;

import kotlin.Unit;

/**
 * A single class covers every action: create copies the captured fields into a fresh instance, and
 * invoke starts that instance. No per-action subclass exists, so each branch casts owner, payload
 * and callback to the types its kind expects.
 */
public final class ThreadActionContinuation extends SuspendLambda2 implements Function2 {
   /**
    * Resume marker: 0 means the action call has not been made yet, and non-zero means
    * invokeSuspend is being re-entered with the call's outcome. Kind 14 stores 1 or 2 depending on
    * which reaction call it made, but the resume path treats both the same.
    */
   public int state;
   // Selects which thread action this coroutine runs.
   public final int kind;
   /**
    * Per-kind holder of the session, and for some kinds of the logger and a lazily created message
    * sender. For the fallback kind it is the MDCoreAuthoritativeStoreImpl whose DAO and logger are
    * used.
    */
   public final Object owner;
   /**
    * Per-kind request object, cast differently in each branch, for example List, DispatchContext,
    * LiveChatRequest or PollRequest. Kinds 2, 7 and 13 also write response fields back into it,
    * and the fallback kind uses it only as a key in log text.
    */
   public final Object payload;
   /**
    * Target thread passed to every action call. The fallback kind only puts it into log messages,
    * and kind 14 substitutes an empty string for null on the removal path only.
    */
   public final String threadId;
   /**
    * For kinds 0 to 15 this is the EventSink2 that receives the outcome. For the fallback kind it
    * is the CursorUpdate written to the DAO.
    */
   public final Object callback;

   /**
    * Field values are stored unchanged; which types they must have depends entirely on kind, and a
    * mismatch shows up only as a ClassCastException inside invokeSuspend.
    */
   public ThreadActionContinuation(Object payload, Object owner, Object callback, String threadId, Continuation completion, int kind) {
      // Arity 2 matches the two-argument invoke this lambda implements.
      super(2, completion);
      this.kind = kind;
      this.owner = owner;
      this.payload = payload;
      this.threadId = threadId;
      this.callback = callback;
   }

   /**
    * Builds a new instance with the same captured fields and kind, so each invocation gets its own
    * state counter starting at 0. The value argument is not used.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      Object currentOwner = this.owner;
      Object currentPayload = this.payload;
      String currentThreadId = this.threadId;
      Object currentCallback = this.callback;
      int newKind;
      Object newOwner;
      String newThreadId;
      Object newPayload;
      Object newCallback;
      // Every case copies the same four fields and keeps kind unchanged. Only kinds outside 0 to
      // 15 are changed: kind 20 or -1 becomes 16, which invokeSuspend also routes to its default
      // branch.
      switch (this.kind) {
         case 0:
            newOwner = currentOwner;
            newKind = 0;
            newThreadId = currentThreadId;
            newPayload = currentPayload;
            newCallback = currentCallback;
            break;
         case 1:
            newOwner = currentOwner;
            newKind = 1;
            newThreadId = currentThreadId;
            newPayload = currentPayload;
            newCallback = currentCallback;
            break;
         case 2:
            newOwner = currentOwner;
            newKind = 2;
            newThreadId = currentThreadId;
            newPayload = currentPayload;
            newCallback = currentCallback;
            break;
         case 3:
            newOwner = currentOwner;
            newThreadId = currentThreadId;
            newPayload = currentPayload;
            newKind = 3;
            newCallback = currentCallback;
            break;
         case 4:
            newOwner = currentOwner;
            newKind = 4;
            newThreadId = currentThreadId;
            newPayload = currentPayload;
            newCallback = currentCallback;
            break;
         case 5:
            newOwner = currentOwner;
            newKind = 5;
            newCallback = currentCallback;
            newPayload = currentPayload;
            newThreadId = currentThreadId;
            break;
         case 6:
            newOwner = currentOwner;
            newKind = 6;
            newThreadId = currentThreadId;
            newPayload = currentPayload;
            newCallback = currentCallback;
            break;
         case 7:
            newCallback = currentCallback;
            newPayload = currentPayload;
            newOwner = currentOwner;
            newKind = 7;
            newThreadId = currentThreadId;
            break;
         case 8:
            newOwner = currentOwner;
            newKind = 8;
            newThreadId = currentThreadId;
            newPayload = currentPayload;
            newCallback = currentCallback;
            break;
         case 9:
            newOwner = currentOwner;
            newThreadId = currentThreadId;
            newPayload = currentPayload;
            newKind = 9;
            newCallback = currentCallback;
            break;
         case 10:
            newOwner = currentOwner;
            newThreadId = currentThreadId;
            newPayload = currentPayload;
            newKind = 10;
            newCallback = currentCallback;
            break;
         case 11:
            newOwner = currentOwner;
            newThreadId = currentThreadId;
            newPayload = currentPayload;
            newKind = 11;
            newCallback = currentCallback;
            break;
         case 12:
            newOwner = currentOwner;
            newKind = 12;
            newThreadId = currentThreadId;
            newPayload = currentPayload;
            newCallback = currentCallback;
            break;
         case 13:
            newOwner = currentOwner;
            newKind = 13;
            newThreadId = currentThreadId;
            newPayload = currentPayload;
            newCallback = currentCallback;
            break;
         case 14:
            newOwner = currentOwner;
            newKind = 14;
            newThreadId = currentThreadId;
            newPayload = currentPayload;
            newCallback = currentCallback;
            break;
         case 15:
            newOwner = currentOwner;
            newThreadId = currentThreadId;
            newPayload = currentPayload;
            newKind = 15;
            newCallback = currentCallback;
            break;
         // Any kind outside 0 to 15 is normalised to 16 here.
         default:
            newOwner = currentOwner;
            newThreadId = currentThreadId;
            newPayload = currentPayload;
            newKind = 16;
            newCallback = currentCallback;
      }

      // The constructor takes payload first and owner second, so the argument order differs from
      // the field declaration order.
      return new ThreadActionContinuation(newPayload, newOwner, newCallback, newThreadId, completion, newKind);
   }

   /**
    * Entry point used when the lambda is called with its two arguments.
    */
   @Override
   public final Object invoke(Object value, Object completion) {
      // Obtains a new instance from CollectionUtils4.createLambda, casts it to this class, and
      // runs its body with Unit as the initial result. Because Unit is not a failure, the
      // first-entry throwOnFailure check passes.
      return ((ThreadActionContinuation)CollectionUtils4.createLambda(completion, value, this)).invokeSuspend(Unit.INSTANCE);
   }

   // A non-zero state means the coroutine is resuming and the call's outcome arrives in result.
   @Override
   public final Object invokeSuspend(Object result) {
      // Each branch has the same two-phase shape. With state 0 it checks result, fills state,
      // calls the sender and returns early if suspended. Otherwise, or when the call finished
      // without suspending, it falls through to handle the response.
      switch (this.kind) {
         // Accepts a list of role requests for the thread, then hands the response to the shared
         // send-result handler.
         case 0: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object response;
            if (this.state != 0) {
               response = CollectionUtils4.unwrapResult(result, result);
            } else {
               // On first entry result is the start value; this rethrows if the coroutine was
               // started with a failure instead of making the call.
               ResultUtils.throwOnFailure(result);
               BcnThreadActionSender sender = BcnThreadActionSender.INSTANCE;
               UserSession actionSession = ((SessionOwner)this.owner).session;
               String targetThreadId = this.threadId;
               List requests = (List)this.payload;
               // State must be set before the call, because the sender may resume this
               // continuation. Re-entry must then take the unwrap path rather than issuing the
               // mutation a second time.
               this.state = 1;
               response = sender.acceptRoleRequests(actionSession, targetThreadId, requests, this);
               // A suspended call returns the marker; the body exits and is re-entered with the
               // real outcome in result. Any other value is the finished response and falls
               // through immediately.
               if (response == suspended) {
                  return suspended;
               }
            }

            // Kinds 0 to 12 all finish this way: session, the callback sink, the response and a
            // per-action log tag go to MessageSendResultHandler. Each branch passes its own
            // dispatcher built from a branch-specific number.
            MessageSendResultHandler handler = MessageSendResultHandler.INSTANCE;
            UserSession session = ((SessionOwner)this.owner).session;
            EventSink2 sink = (EventSink2)this.callback;
            PredicateDispatcher dispatcher = ComposeUtils2.createPredicateDispatcher(176);
            String tag = "BcnAcceptRoleRequestsMutationProcessor";
            handler.handleSendResult(session, null, sink, response, tag, dispatcher);
            break;
         }
         // Changes the thread image, using the mutation id, image URL and image id from the
         // payload.
         case 1: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object response;
            if (this.state != 0) {
               response = CollectionUtils4.unwrapResult(result, result);
            } else {
               ResultUtils.throwOnFailure(result);
               BcnThreadActionSender sender = BcnThreadActionSender.INSTANCE;
               UserSession actionSession = ((ImageSessionOwner)this.owner).session;
               ThreadImageRequest request = (ThreadImageRequest)this.payload;
               String mutationId = request.mutationId;
               // The payload is read both as ThreadImageRequest and as MetadataSpec, so it must be
               // an instance of both types; the thread key is the string form of its thread id.
               String threadKey = String.valueOf(((MetadataSpec)request).thread.id);
               String targetThreadId = this.threadId;
               String imageUrl = request.imageUrl;
               String imageId = request.imageId;
               this.state = 1;
               // Argument order to the sender is session, mutation id, thread key, target thread,
               // URL, image id, then this continuation.
               response = sender.changeThreadImage(actionSession, mutationId, threadKey, targetThreadId, imageUrl, imageId, this);
               if (response == suspended) {
                  return suspended;
               }
            }

            MessageSendResultHandler handler = MessageSendResultHandler.INSTANCE;
            UserSession session = ((ImageSessionOwner)this.owner).session;
            EventSink2 sink = (EventSink2)this.callback;
            PredicateDispatcher dispatcher = ComposeUtils2.createPredicateDispatcher(180);
            String tag = "BcnChangeThreadImageMutationProcessor";
            handler.handleSendResult(session, null, sink, response, tag, dispatcher);
            break;
         }
         // Creates a live chat from the many optional fields of LiveChatRequest. On success it
         // copies the server's result fields back into that same request before reporting.
         case 2: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object response;
            if (this.state != 0) {
               response = ResultHelpers.unwrapResult(result);
            } else {
               ResultUtils.throwOnFailure(result);
               BcnThreadActionSender sender = BcnThreadActionSender.INSTANCE;
               UserSession actionSession = ((LiveChatSessionOwner)this.owner).session;
               String targetThreadId = this.threadId;
               LiveChatRequest request = (LiveChatRequest)this.payload;
               String mutationId = ((DispatchContext)request).mutationId;
               String title = request.title;
               String roomId = request.roomId;
               List invitees = request.invitees;
               String hostName = request.hostName;
               String avatarUrl = request.avatarUrl;
               String coverUrl = request.coverUrl;
               Boolean flagA = request.flagA;
               Boolean flagB = request.flagB;
               Boolean flagC = request.flagC;
               String extraA = request.extraA;
               String extraB = request.extraB;
               ChatMedia media = request.media;
               String mediaId;
               // A missing media object gives a null media id here, with no fallback; compare kind
               // 5, which falls back to fallbackMediaId.
               if (media != null) {
                  mediaId = media.mediaId;
               } else {
                  mediaId = null;
               }

               List tags = request.tags;
               String note = request.note;
               this.state = 1;
               // Boolean flags are boxed and may be null; they are passed through unchanged rather
               // than defaulted.
               response = sender.createLiveChat(actionSession, flagA, flagB, flagC, targetThreadId, mutationId, title, roomId, hostName, avatarUrl, coverUrl, extraA, extraB, mediaId, note, invitees, tags, this);
               if (response == suspended) {
                  return suspended;
               }
            }

            // A FailureMarker response yields null, so the copy-back below is skipped on failure.
            // The raw response, failure included, still goes to the handler afterwards.
            SendResult sendResult = (SendResult)(response instanceof FailureMarker ? null : response);
            if (sendResult != null) {
               LiveChatRequest request = (LiveChatRequest)this.payload;
               request.resultId = sendResult.resultId;
               request.resultUrl = sendResult.resultUrl;
               // Title and subtitle are cleared rather than copied, so any earlier values on the
               // request are dropped after a successful create.
               request.resultTitle = null;
               request.resultSubtitle = null;
               request.resultCode = sendResult.resultCode;
               request.resultSet = sendResult.resultSet;
               request.resultFlag = sendResult.resultFlag;
               // The result names list is flattened into one comma-separated string; for example,
               // two names a and b give "a,b".
               request.resultNames = StringJoiner.joinToString(",", sendResult.resultNames);
               request.resultCount = sendResult.resultCount;
               request.resultKind = sendResult.resultKind;
               request.resultLabel = sendResult.resultLabel;
               request.resultFlag2 = sendResult.resultFlag2;
               request.resultExtra = sendResult.resultExtra;
               request.resultMedia = sendResult.resultMedia;
               request.resultTag = sendResult.resultTag;
            }

            // Reporting happens after the copy-back, so anything the sink triggers sees the
            // request already updated with the result fields.
            MessageSendResultHandler handler = MessageSendResultHandler.INSTANCE;
            UserSession session = ((LiveChatSessionOwner)this.owner).session;
            EventSink2 sink = (EventSink2)this.callback;
            PredicateDispatcher dispatcher = ComposeUtils2.createPredicateDispatcher(185);
            String tag = "BcnCreateLiveChatProcessor";
            handler.handleSendResult(session, null, sink, response, tag, dispatcher);
            break;
         }
         // Declines a list of role requests; this mirrors kind 0 except for the sender call and
         // the log tag.
         case 3: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object response;
            if (this.state != 0) {
               response = CollectionUtils4.unwrapResult(result, result);
            } else {
               ResultUtils.throwOnFailure(result);
               BcnThreadActionSender sender = BcnThreadActionSender.INSTANCE;
               UserSession actionSession = ((RoleHolder)this.owner).session;
               String targetThreadId = this.threadId;
               List requests = (List)this.payload;
               this.state = 1;
               // The payload is passed as the raw List with no filtering, so an empty list is sent
               // as is.
               response = sender.declineRoleRequests(actionSession, targetThreadId, requests, this);
               if (response == suspended) {
                  return suspended;
               }
            }

            MessageSendResultHandler handler = MessageSendResultHandler.INSTANCE;
            UserSession session = ((RoleHolder)this.owner).session;
            EventSink2 sink = (EventSink2)this.callback;
            PredicateDispatcher dispatcher = ComposeUtils2.createPredicateDispatcher(187);
            String tag = "BcnDeclineRoleRequestsMutationProcessor";
            handler.handleSendResult(session, null, sink, response, tag, dispatcher);
            break;
         }
         // Deletes the thread, identified by threadId, under the mutation id taken from the
         // payload.
         case 4: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object response;
            if (this.state != 0) {
               response = CollectionUtils4.unwrapResult(result, result);
            } else {
               ResultUtils.throwOnFailure(result);
               BcnThreadActionSender sender = BcnThreadActionSender.INSTANCE;
               UserSession actionSession = ((DeleteHolder)this.owner).session;
               String targetThreadId = this.threadId;
               // Only the mutation id is read from the payload, so any DispatchContext works here.
               String mutationId = ((DispatchContext)this.payload).mutationId;
               this.state = 1;
               response = sender.deleteThread(actionSession, targetThreadId, mutationId, this);
               if (response == suspended) {
                  return suspended;
               }
            }

            MessageSendResultHandler handler = MessageSendResultHandler.INSTANCE;
            UserSession session = ((DeleteHolder)this.owner).session;
            EventSink2 sink = (EventSink2)this.callback;
            PredicateDispatcher dispatcher = ComposeUtils2.createPredicateDispatcher(189);
            String tag = "BcnDeleteThreadMutationProcessor";
            handler.handleSendResult(session, null, sink, response, tag, dispatcher);
            break;
         }
         // Edits a slide chat with up to five text fields and four nullable flags.
         case 5: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object response;
            if (this.state != 0) {
               response = ResultHelpers.unwrapResult(result);
            } else {
               ResultUtils.throwOnFailure(result);
               BcnThreadActionSender sender = BcnThreadActionSender.INSTANCE;
               UserSession actionSession = ((EditHolder)this.owner).session;
               EditRequest request = (EditRequest)this.payload;
               String mutationId = ((DispatchContext)request).mutationId;
               String targetThreadId = this.threadId;
               String editTitle = request.editTitle;
               ChatMedia media = request.media;
               String mediaId;
               // The media id comes from request.media when it and its id are non-null; otherwise
               // fallbackMediaId is used. For example, media present but with a null id still
               // selects the fallback.
               if (media == null || (mediaId = media.mediaId) == null) {
                  mediaId = request.fallbackMediaId;
               }

               String editA = request.editA;
               String editB = request.editB;
               String editC = request.editC;
               String editD = request.editD;
               String editE = request.editE;
               Boolean flagA = request.flagA;
               Boolean flagB = request.flagB;
               Boolean flagC = request.flagC;
               Boolean flagD = request.flagD;
               this.state = 1;
               // The four flags come first and the media id resolved above is passed between
               // editTitle and the edit strings.
               response = sender.editSlideChat(actionSession, flagA, flagB, flagC, flagD, targetThreadId, mutationId, editTitle, mediaId, editA, editB, editC, editD, editE, this);
               if (response == suspended) {
                  return suspended;
               }
            }

            MessageSendResultHandler handler = MessageSendResultHandler.INSTANCE;
            UserSession session = ((EditHolder)this.owner).session;
            EventSink2 sink = (EventSink2)this.callback;
            PredicateDispatcher dispatcher = ComposeUtils2.createPredicateDispatcher(190);
            String tag = "BcnEditSlideChatProcessor";
            handler.handleSendResult(session, null, sink, response, tag, dispatcher);
            break;
         }
         // Ends a live chat for the thread under the payload's mutation id.
         case 6: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object response;
            if (this.state != 0) {
               response = CollectionUtils4.unwrapResult(result, result);
            } else {
               ResultUtils.throwOnFailure(result);
               BcnThreadActionSender sender = BcnThreadActionSender.INSTANCE;
               UserSession actionSession = ((EndHolder)this.owner).session;
               String mutationId = ((DispatchContext)this.payload).mutationId;
               String targetThreadId = this.threadId;
               this.state = 1;
               // The sender takes thread id before mutation id, the reverse of the order in which
               // they are read above.
               response = sender.endLiveChat(actionSession, targetThreadId, mutationId, this);
               if (response == suspended) {
                  return suspended;
               }
            }

            MessageSendResultHandler handler = MessageSendResultHandler.INSTANCE;
            UserSession session = ((EndHolder)this.owner).session;
            EventSink2 sink = (EventSink2)this.callback;
            PredicateDispatcher dispatcher = ComposeUtils2.createPredicateDispatcher(192);
            String tag = "BcnEndLiveChatProcessor";
            handler.handleSendResult(session, null, sink, response, tag, dispatcher);
            break;
         }
         // Joins a group via link; the call needs only the session and threadId, and the payload
         // is used afterwards to receive the joined thread id.
         case 7: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object response;
            if (this.state != 0) {
               response = CollectionUtils4.unwrapResult(result, result);
            } else {
               ResultUtils.throwOnFailure(result);
               BcnThreadActionSender sender = BcnThreadActionSender.INSTANCE;
               UserSession actionSession = ((JoinHolder)this.owner).session;
               String targetThreadId = this.threadId;
               this.state = 1;
               // The non-failure response is treated as a String holding the joined thread id.
               response = sender.joinGroupViaLink(actionSession, targetThreadId, this);
               if (response == suspended) {
                  return suspended;
               }
            }

            // A failure or null response leaves the payload's joinedThreadId untouched; the
            // response is still reported below either way.
            String joinedThreadId = (String)(response instanceof FailureMarker ? null : response);
            if (joinedThreadId != null) {
               ((JoinResult)this.payload).joinedThreadId = joinedThreadId;
            }

            MessageSendResultHandler handler = MessageSendResultHandler.INSTANCE;
            UserSession session = ((JoinHolder)this.owner).session;
            EventSink2 sink = (EventSink2)this.callback;
            PredicateDispatcher dispatcher = ComposeUtils2.createPredicateDispatcher(194);
            String tag = "BcnJoinGroupViaLinkMutationProcessor";
            handler.handleSendResult(session, null, sink, response, tag, dispatcher);
            break;
         }
         // Leaves the thread; the payload supplies both the mutation id and the thread key.
         case 8: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object response;
            if (this.state != 0) {
               response = CollectionUtils4.unwrapResult(result, result);
            } else {
               ResultUtils.throwOnFailure(result);
               BcnThreadActionSender sender = BcnThreadActionSender.INSTANCE;
               UserSession actionSession = ((LeaveHolder)this.owner).session;
               MetadataSpec spec = (MetadataSpec)this.payload;
               String mutationId = spec.mutationId;
               // The thread key is derived from the spec's thread id by String.valueOf, not from
               // threadId.
               String threadKey = String.valueOf(spec.thread.id);
               String targetThreadId = this.threadId;
               this.state = 1;
               // The thread key comes before the mutation id, and the target thread id is passed
               // last.
               response = sender.leaveThread(actionSession, threadKey, mutationId, targetThreadId, this);
               if (response == suspended) {
                  return suspended;
               }
            }

            MessageSendResultHandler handler = MessageSendResultHandler.INSTANCE;
            UserSession session = ((LeaveHolder)this.owner).session;
            EventSink2 sink = (EventSink2)this.callback;
            PredicateDispatcher dispatcher = ComposeUtils2.createPredicateDispatcher(196);
            String tag = "BcnLeaveThreadMutationProcessor";
            handler.handleSendResult(session, null, sink, response, tag, dispatcher);
            break;
         }
         // Marks the thread read up to the payload's read watermark.
         case 9: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object response;
            if (this.state != 0) {
               response = CollectionUtils4.unwrapResult(result, result);
            } else {
               ResultUtils.throwOnFailure(result);
               BcnThreadActionSender sender = BcnThreadActionSender.INSTANCE;
               UserSession actionSession = ((MarkReadHolder)this.owner).session;
               String targetThreadId = this.threadId;
               MarkReadRequest request = (MarkReadRequest)this.payload;
               String readWatermark = request.readWatermark;
               String mutationId = request.mutationId;
               this.state = 1;
               // Both readWatermark and mutationId come from the same MarkReadRequest.
               response = sender.markThreadRead(actionSession, targetThreadId, readWatermark, mutationId, this);
               if (response == suspended) {
                  return suspended;
               }
            }

            MessageSendResultHandler handler = MessageSendResultHandler.INSTANCE;
            UserSession session = ((MarkReadHolder)this.owner).session;
            EventSink2 sink = (EventSink2)this.callback;
            PredicateDispatcher dispatcher = ComposeUtils2.createPredicateDispatcher(197);
            String tag = "BcnMarkThreadReadMutationProcessor";
            handler.handleSendResult(session, null, sink, response, tag, dispatcher);
            break;
         }
         // Marks the thread unread under the payload's mutation id; it has the same shape as kind
         // 4.
         case 10: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object response;
            if (this.state != 0) {
               response = CollectionUtils4.unwrapResult(result, result);
            } else {
               ResultUtils.throwOnFailure(result);
               BcnThreadActionSender sender = BcnThreadActionSender.INSTANCE;
               UserSession actionSession = ((UnreadHolder)this.owner).session;
               String targetThreadId = this.threadId;
               String mutationId = ((DispatchContext)this.payload).mutationId;
               this.state = 1;
               // No watermark is involved here, unlike the mark-read branch.
               response = sender.markThreadUnread(actionSession, targetThreadId, mutationId, this);
               if (response == suspended) {
                  return suspended;
               }
            }

            MessageSendResultHandler handler = MessageSendResultHandler.INSTANCE;
            UserSession session = ((UnreadHolder)this.owner).session;
            EventSink2 sink = (EventSink2)this.callback;
            PredicateDispatcher dispatcher = ComposeUtils2.createPredicateDispatcher(198);
            String tag = "BcnMarkThreadUnreadMutationProcessor";
            handler.handleSendResult(session, null, sink, response, tag, dispatcher);
            break;
         }
         // Updates the thread's mute setting from an int in the payload.
         case 11: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object response;
            if (this.state != 0) {
               response = CollectionUtils4.unwrapResult(result, result);
            } else {
               ResultUtils.throwOnFailure(result);
               BcnThreadActionSender sender = BcnThreadActionSender.INSTANCE;
               UserSession actionSession = ((MuteHolder)this.owner).session;
               String targetThreadId = this.threadId;
               MuteRequest request = (MuteRequest)this.payload;
               int muteSetting = request.muteSetting;
               String mutationId = request.mutationId;
               this.state = 1;
               // This continuation is passed before muteSetting in this call, unlike every other
               // branch, where it comes last.
               response = sender.updateMuteSettings(actionSession, targetThreadId, mutationId, this, muteSetting);
               if (response == suspended) {
                  return suspended;
               }
            }

            MessageSendResultHandler handler = MessageSendResultHandler.INSTANCE;
            UserSession session = ((MuteHolder)this.owner).session;
            EventSink2 sink = (EventSink2)this.callback;
            PredicateDispatcher dispatcher = ComposeUtils2.createPredicateDispatcher(200);
            String tag = "BcnMuteSettingsMutationProcessor.kt";
            handler.handleSendResult(session, null, sink, response, tag, dispatcher);
            break;
         }
         // Removes role invites given as a list in the payload.
         case 12: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object response;
            if (this.state != 0) {
               response = CollectionUtils4.unwrapResult(result, result);
            } else {
               ResultUtils.throwOnFailure(result);
               BcnThreadActionSender sender = BcnThreadActionSender.INSTANCE;
               UserSession actionSession = ((RemoveHolder)this.owner).session;
               String targetThreadId = this.threadId;
               List invites = (List)this.payload;
               this.state = 1;
               // The list is passed through unchanged, as in kinds 0 and 3.
               response = sender.removeUserRoleInvite(actionSession, targetThreadId, invites, this);
               if (response == suspended) {
                  return suspended;
               }
            }

            MessageSendResultHandler handler = MessageSendResultHandler.INSTANCE;
            UserSession session = ((RemoveHolder)this.owner).session;
            EventSink2 sink = (EventSink2)this.callback;
            PredicateDispatcher dispatcher = ComposeUtils2.createPredicateDispatcher(205);
            String tag = "BcnRemoveUserRoleInviteMutationProcessor";
            handler.handleSendResult(session, null, sink, response, tag, dispatcher);
            break;
         }
         // Creates a poll through the GQL sender and handles success and failure here, without
         // MessageSendResultHandler. It also updates the mutation flow logger and poll metrics.
         case 13: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object response;
            if (this.state != 0) {
               response = CollectionUtils4.unwrapResult(result, result);
            } else {
               ResultUtils.throwOnFailure(result);
               // The sender is fetched from the holder's lazy messageSender on each first entry
               // and is not cached on this instance.
               BcnGQLMessageSender sender = (BcnGQLMessageSender)((PollHolder)this.owner).messageSender.getValue();
               PollRequest request = (PollRequest)this.payload;
               String mutationId = ((DispatchContext)request).mutationId;
               String targetThreadId = this.threadId;
               String question = request.question;
               List options = request.options;
               String pollType = request.pollType;
               this.state = 1;
               response = sender.createPoll(mutationId, targetThreadId, question, pollType, options, this);
               if (response == suspended) {
                  return suspended;
               }
            }

            // Success path: the payload gets the sent timestamp and key, the sink gets null, and
            // the flow logger and pending marker for this mutation are finished.
            if (!(response instanceof FailureMarker)) {
               KeyedTimestamp sent = (KeyedTimestamp)response;
               // A null non-failure response still counts as success; only the copy of timestamp
               // and key is skipped.
               if (sent != null) {
                  PollResult message = (PollResult)this.payload;
                  message.timestamp = sent.timestamp;
                  message.key = sent.key;
               }

               ((EventSink2)this.callback).dispatchEvent(null);
               SessionFactoryRegistry registry = SessionFactory11.REGISTRY;
               DispatchContext mutation = (DispatchContext)this.payload;
               // A flow is registered under the mutation id; when none is found, flow logging is
               // skipped.
               SessionFactory11 flow = registry.get(mutation.mutationId);
               if (flow != null) {
                  MutationFlowLogger.enabled((MutationFlowLogger)flow, mutation, (short)2);
               }

               UserSession session = ((PollHolder)this.owner).session;
               // The session must be non-null before metrics are looked up from it; a null session
               // stops the branch here.
               Preconditions.requireNonNull(session);
               PollMetrics metrics = (PollMetrics)ServiceLocator3.get(session, 98311);
               String mutationId = mutation.mutationId;
               // The marker entry is removed so it can be ended only once; a second completion for
               // the same mutation id finds nothing and skips markerEnd.
               Number markerInstance = (Number)metrics.pendingMarkers.remove(mutationId);
               if (markerInstance != null) {
                  int instanceKey = markerInstance.intValue();
                  PollMetrics.markers(metrics).markerEnd(689176581, instanceKey, (short)2);
               }
            } else {
               PollHolder holder = (PollHolder)this.owner;
               Logger logger = holder.logger;
               Throwable failure = Result4.exceptionOrNull(response);
               logger.e("BcnSendCreatePollMutationProcessor", HashUtils3.messageWith("Failed to create poll through GQL: ", failure), null);
               UserSession session = holder.session;
               Preconditions.requireNonNull(session);
               ((PollMetrics)ServiceLocator3.get(session, 98311)).markFailed(((DispatchContext)this.payload).mutationId, failure);
               EventSink2 sink = (EventSink2)this.callback;
               Context error;
               // Without a throwable from the result, the sink receives null, the same value used
               // for success.
               if (failure != null) {
                  error = ErrorMapper.INSTANCE.map(session, "http", failure);
               } else {
                  error = null;
               }

               sink.dispatchEvent(error);
            }
            break;
         }
         // Sends or removes a reaction on a message, depending on the payload's isRemoval flag.
         case 14: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object response;
            if (this.state != 0) {
               response = CollectionUtils4.unwrapResult(result, result);
            } else {
               ResultUtils.throwOnFailure(result);
               ReactionAction action = (ReactionAction)this.payload;
               boolean isRemoval = action.isRemoval;
               BcnGQLMessageSender sender = (BcnGQLMessageSender)((ReactionHolder)this.owner).messageSender.getValue();
               // Exactly one of the two sender calls is made per run, and the state value records
               // which one.
               if (isRemoval) {
                  String messageId = action.messageId;
                  String targetThreadId = this.threadId;
                  // Only the removal call replaces a null threadId with an empty string; the send
                  // call below receives threadId unchanged.
                  String safeThreadId = targetThreadId == null ? "" : targetThreadId;
                  String mutationId = action.mutationId;
                  this.state = 1;
                  response = sender.removeReaction(messageId, safeThreadId, mutationId, this);
               } else {
                  String messageId = action.messageId;
                  String targetThreadId = this.threadId;
                  String mutationId = action.mutationId;
                  String reaction = action.reaction;
                  // State 2 distinguishes a pending send from a pending removal (state 1). The
                  // resume path does not check which, and unwraps both the same way.
                  this.state = 2;
                  response = sender.sendReaction(messageId, targetThreadId, mutationId, reaction, this);
               }

               // The suspension check is shared by both calls, so it sits after the if/else.
               if (response == suspended) {
                  return suspended;
               }
            }

            // As in kind 13, null is dispatched on success and a mapped error on failure.
            if (!(response instanceof FailureMarker)) {
               ((EventSink2)this.callback).dispatchEvent(null);
            } else {
               ReactionHolder holder = (ReactionHolder)this.owner;
               Logger logger = holder.logger;
               Throwable failure = Result4.exceptionOrNull(response);
               String message = HashUtils3.messageWith("Failed to send reaction through GQL: ", failure);
               // The log tag here comes from StringTable rather than a literal.
               logger.e(StringTable.getString(1634), message, null);
               EventSink2 sink = (EventSink2)this.callback;
               Context error;
               if (failure != null) {
                  error = ErrorMapper.INSTANCE.map(holder.session, "http", failure);
               } else {
                  error = null;
               }

               sink.dispatchEvent(error);
            }
            break;
         }
         // Unsends a message through the GQL sender, using threadId and the payload's mutation id.
         case 15: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object response;
            if (this.state != 0) {
               response = CollectionUtils4.unwrapResult(result, result);
            } else {
               ResultUtils.throwOnFailure(result);
               // The lazy sender is resolved just before the call, as in kinds 13 and 14.
               BcnGQLMessageSender sender = (BcnGQLMessageSender)((UnsendHolder)this.owner).messageSender.getValue();
               String targetThreadId = this.threadId;
               String mutationId = ((DispatchContext)this.payload).mutationId;
               this.state = 1;
               response = sender.unsendMessage(targetThreadId, mutationId, this);
               if (response == suspended) {
                  return suspended;
               }
            }

            // Success dispatches null; failure is logged and mapped below.
            if (!(response instanceof FailureMarker)) {
               ((EventSink2)this.callback).dispatchEvent(null);
            } else {
               UnsendHolder holder = (UnsendHolder)this.owner;
               Logger logger = holder.logger;
               Throwable failure = Result4.exceptionOrNull(response);
               logger.e("BcnUnSendMessageMutationProcessor", HashUtils3.messageWith("Failed to unsend message through GQL: ", failure), null);
               EventSink2 sink = (EventSink2)this.callback;
               Context error;
               // The error is mapped from the holder's session with the "http" category; without a
               // throwable the sink gets null.
               if (failure != null) {
                  error = ErrorMapper.INSTANCE.map(holder.session, "http", failure);
               } else {
                  error = null;
               }

               sink.dispatchEvent(error);
            }
            break;
         }
         // Fallback kind: owner is the store, payload a cursor key, threadId a target name and
         // callback a single CursorUpdate. It upserts that update and logs before and after.
         default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // On resume the upsert's return value is not used; only a failure in result is
            // rethrown before the completion log.
            if (this.state != 0) {
               ResultUtils.throwOnFailure(result);
            } else {
               ResultUtils.throwOnFailure(result);
               // The "attempting" log is written only on first entry, so a resumed run does not
               // log it twice.
               MDCoreAuthoritativeStoreImpl store = (MDCoreAuthoritativeStoreImpl)this.owner;
               CacheLogger logger = store.logger;
               String tag = MDCoreAuthoritativeStoreImpl.getLogTag(store);
               Object cursorKey = this.payload;
               String target = this.threadId;
               String message = CollectionUtils4.concatStrings("Attempting to update pagination cursor DB for ", target);
               logger.i(tag, HashUtils3.joinParts(cursorKey, " and ", message));
               MDCoreDao dao = store.dao;
               // The single update is wrapped in a one-element array for the DAO's upsert call.
               CursorUpdate[] updates = new CursorUpdate[]{(CursorUpdate)this.callback};
               this.state = 1;
               // State is set before the upsert so that re-entry goes to the completion log
               // instead of upserting again.
               if (MDCoreDao.upsertCursors(dao, this, updates) == suspended) {
                  return suspended;
               }
            }

            // Reached both when the upsert finished without suspending and after resumption, so
            // the "updated" message is logged once per run.
            MDCoreAuthoritativeStoreImpl store = (MDCoreAuthoritativeStoreImpl)this.owner;
            CacheLogger logger = store.logger;
            String tag = MDCoreAuthoritativeStoreImpl.getLogTag(store);
            Object cursorKey = this.payload;
            String target = this.threadId;
            String message = CollectionUtils4.concatStrings("Updated pagination cursor DB for ", target);
            logger.i(tag, HashUtils3.joinParts(cursorKey, " and ", message));
         }
      }

      // Every branch that does not suspend ends here, and the coroutine completes with Unit.
      return Unit.INSTANCE;
   }
}
