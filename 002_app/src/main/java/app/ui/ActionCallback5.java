/*
 * Handles the outcome of three kinds of request, chosen by the kind value fixed at construction.
 * The untyped target and source are cast to the types each kind expects. Kind 0 is a follow or
 * unfollow of a user, kind 1 a batch of queued likes held in a LikeRequestState, kind 2 a
 * PendingFollowStatus kept in a PendingLikeStore, and any other value a single LikeRequest retried
 * offline. onSuccess and onResult branch over all four kinds, while onEvent handles only kind 2. A
 * caller must pair each kind with matching target and source objects, or the casts throw
 * ClassCastException.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

public final class ActionCallback5 extends BaseCallback {
   /**
    * Picks the branch in every callback: 0, 1, 2, or any other value; the runtime types of target
    * and source depend on it.
    */
   public final int kind;
   /**
    * A PendingLikeStore for kind 2 and the default kind, a LikeRequestState for kind 1, and an
    * Expression in the kind 0 branch of onResult.
    */
   public final Object target;
   /**
    * A LikeRequest for the default kind, a List of QueuedLike for kind 1, a PendingFollowStatus
    * for kind 2, and a Dispatcher3 for kind 0 in onResult.
    */
   public final Object source;
   /**
    * The entry key in the store or in the request map; for kind 0 it is only written into the log
    * message.
    */
   public final String key;

    public ActionCallback5(Object target, Object source, String key, int kind) {
      this.kind = kind;
      this.target = target;
      this.source = source;
      this.key = key;
    }

    @Override
   public final void onSuccess(ApiResponse response) {
    int token;
    int endToken;
    // Kind 0 reaches the outer else; the nested checks pick kind 1, then kind 2, then the default
    // kind.
    if (this.kind != 0) {
      if (this.kind != 1) {
         if (this.kind != 2) {
            token = TraceTokens.begin(-1549505119);
            // Logs the media id of the source request, then drops the pending entry under key, so
            // a retry that failed is not kept.
            Logger9.logError("PendingLikeStore", StringConcat.concat("GraphQL offline retry failed for mediaId=", ((LikeRequest) this.source).mediaId));
            ((PendingLikeStore) this.target).removeByKey(this.key);
            endToken = -1147435253;
         } else {
            token = ViewUtils.checkResponse(response, 1832233152);
            // On ResponseSuccess the status is stored under key and marked complete. Otherwise the
            // entry is removed only if key still maps to this same status, and listeners are
            // notified only when that removal happened, so a newer status stored under the key
            // survives.
            boolean succeeded = response instanceof ResponseSuccess;
            PendingLikeStore store = (PendingLikeStore) this.target;
            String key = this.key;
            PendingFollowStatus status = (PendingFollowStatus) this.source;
            if (succeeded) {
               store.put(key, status);
               status.complete();
            } else if (store.removeIfMatches(key, status)) {
               store.notifyChanged();
            }
            endToken = -1610977781;
         }
      } else {
         token = ViewUtils.checkResponse(response, -694700431);
         List likes = (List) this.source;
         // An empty batch has nothing to restore, so the state is neither changed nor refreshed.
         if (likes.isEmpty()) {
            endToken = -61143529;
         } else {
            UploadMetrics metrics = (UploadMetrics) response.getPayload();
            // Without a metrics payload the status check is skipped and the merge path below runs.
            if (metrics != null) {
               int statusCode = metrics.getStatusCode();
               // Client errors (4xx)
               if (400 <= statusCode && statusCode < 500) {
                  // For a status from 400 to 499, for example 404, the batch is not merged back
                  // into the queue. Instead the holder is given a list holding each like's id, the
                  // state is refreshed, and the method returns early.
                  LikeRequestState state = (LikeRequestState) this.target;
                  LikeListHolder holder = state.listHolder;
                  AbstractCollection ids = ListFactory.newMutableList(likes);
                  for (QueuedLike like : (List<QueuedLike>) likes) {
                     ids.add(like.id);
                  }
                  holder.setAll(ids);
                  state.refresh();
                  endToken = 1816345050;
                  // This branch closes its trace here because it returns before the shared end
                  // call at the bottom.
                  TraceTokens.end(endToken, token);
                  return;
               }
            }

            LikeRequestState state = (LikeRequestState) this.target;
            LikeListHolder holder = state.listHolder;
            // Holding the holder's lock keeps each look-up, remove and add on entries from
            // interleaving with other code that locks the same holder.
            synchronized (holder) {
               for (QueuedLike like : (List<QueuedLike>) likes) {
                  AbstractMap entries = holder.entries;
                  String id = like.id;
                  QueuedLike current = (QueuedLike) entries.get(id);
                  // A different QueuedLike stored under the same id is kept, and this like is
                  // skipped. If the entry is absent or equal to this like, the old mapping is
                  // removed and the like is put back through holder.add.
                  if (current != null && !current.equals(like)) {
                     continue;
                  }
                  entries.remove(id);
                  holder.add(like);
               }
            }
            state.refresh();
            endToken = -2020938419;
         }
      }
   } else {
      token = ViewUtils.checkResponse(response, -1242583783);
      // The message is built from the response, a colon separator and a text that names key as the
      // user.
      Logger9.logError("BKGarvoriaBcnActionFollowUserImpl", ChangeTracker.joinParts(response, ": ", CollectionUtils4.concatStrings("Failed to follow/unfollow user ", this.key)));
      endToken = -1694568961;
   }
    TraceTokens.end(endToken, token);
   }

    @Override
   public final void onResult(Object result) {
    int token;
    int endToken;
    if (this.kind != 0) {
      if (this.kind != 1) {
         if (this.kind != 2) {
            // Default kind: the store entry under key is removed inside a nested trace.
            token = TraceTokens.begin(307797824);
            int innerToken = TraceTokens.begin(-1579935065);
            ((PendingLikeStore) this.target).removeByKey(this.key);
            TraceTokens.end(1493699388, innerToken);
            endToken = -1579372086;
         } else {
            // Kind 2: source is stored under key inside a nested trace.
            token = TraceTokens.begin(1440994624);
            int innerToken = TraceTokens.begin(-1554249155);
            ((PendingLikeStore) this.target).put(this.key, this.source);
            TraceTokens.end(-1881995475, innerToken);
            endToken = -1872067648;
         }
      } else {
         token = TraceTokens.begin(1345518281);
         int innerToken = TraceTokens.begin(971164285);
         LikeRequestState state = (LikeRequestState) this.target;
         Map requests = state.requests;
         String key = this.key;
         // Items of any RequestEntry still registered under key are moved back into pendingItems
         // before the key is removed, so they stay queued after the request ends.
         RequestEntry entry = (RequestEntry) requests.get(key);
         if (entry != null) {
            state.pendingItems.addAll(entry.items());
         }

         requests.remove(key);
         List likes = (List) this.source;
         int innerEndToken;
         // With no likes, the state refreshes only when count no longer matches the number of
         // current items; for example, a count of 3 against 2 items triggers a refresh.
         if (likes.isEmpty()) {
            if (state.count != state.currentItems().size()) {
               state.refresh();
            }
            innerEndToken = -513664066;
         } else {
            // Otherwise the holder is given a list holding each like's id, and the state
            // refreshes.
            LikeListHolder holder = state.listHolder;
            AbstractCollection ids = ListFactory.newMutableList(likes);
            for (QueuedLike like : (List<QueuedLike>) likes) {
               ids.add(like.id);
            }
            holder.setAll(ids);
            state.refresh();
            innerEndToken = 40606544;
         }

         TraceTokens.end(innerEndToken, innerToken);
         endToken = 145567481;
      }
   } else {
      token = TraceTokens.begin(-3686068);
      int innerToken = TraceTokens.begin(91274530);
      Expression expression = (Expression) this.target;
      // Kind 0: navigates the Dispatcher3 source to the Expression target, starting from the
      // default cursor.
      ArrayCursor cursor = ArrayCursor.DEFAULT;
      Navigator2.navigate((Dispatcher3) this.source, cursor, expression);
      TraceTokens.end(933876337, innerToken);
      endToken = -1135873470;
   }
    TraceTokens.end(endToken, token);
   }

    @Override
   public final void onEvent(Object event) {
    // Only kind 2 handles events; every other kind defers to BaseCallback.
    if (this.kind != 2) {
      super.onEvent(event);
      return;
   }
      int token = TraceTokens.begin(1249394782);
      BaseValue value = (BaseValue) event;
      int innerToken = ViewUtils.checkResponse(value, 287205321);
      PendingLikeStore store = (PendingLikeStore) this.target;
      String key = this.key;
      PendingFollowStatus status = (PendingFollowStatus) this.source;
      // The status object is stored under key before its value is decided, so readers of the store
      // find this object right away.
      store.put(key, status);
      FollowStatus2 followStatus;
      // requested is checked before following, so when both are true the result is REQUESTED. A
      // missing info, or a value that is not a FollowResponse, gives UNKNOWN.
      if (value instanceof FollowResponse) {
         FollowInfo info = ((FollowResponse) value).info;
         if (info != null) {
            if (info.requested) {
               followStatus = FollowStatus2.FOLLOWSTATUSREQUESTED;
            } else if (info.following) {
               followStatus = FollowStatus2.FOLLOWSTATUSFOLLOWING;
            } else {
               followStatus = FollowStatus2.FOLLOWSTATUSNOTFOLLOWING;
            }
         } else {
            followStatus = FollowStatus2.FOLLOWSTATUSUNKNOWN;
         }
      } else {
         followStatus = FollowStatus2.FOLLOWSTATUSUNKNOWN;
      }

      StatusListener listener;
      // Under the status lock, a waiting listener is taken and cleared, so it is notified only
      // once.
      synchronized (status) {
         listener = status.pendingListener;
         if (listener != null) {
            status.pendingListener = null;
         } else {
            // No listener yet: keep the status for whoever registers later.
            status.status = followStatus;
            listener = null;
         }
      }

      // The listener is called on the main handler, outside the lock, with the mapped status.
      if (listener != null) {
         StringResolver2.getMainHandler().post(new StatusNotifier(followStatus, listener));
      }

      TraceTokens.end(1250864630, innerToken);
      TraceTokens.end(-852649456, token);
   }
}
