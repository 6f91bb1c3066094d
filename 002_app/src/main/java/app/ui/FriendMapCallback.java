/*
 * Wraps a delegate callback for one linked account and a friend map media repository. onSuccess
 * forwards the response, shows any ErrorPayload message, then stores a combination of the
 * repository's base items and its current items into itemsFlow. onEvent writes true into the
 * following and notified fields, as chosen by the two flags. The secondary flag also adds a
 * prefetch and a follow-change log, and an ITAS config post is gated by a mobile config parameter.
 * onResult forwards to the delegate unchanged.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.friendmap.data.media.FriendMapMediaRepository;

import java.util.Collection;

public final class FriendMapCallback extends BaseCallback {
   public final boolean primaryFlag;
   public final LinkedAccount mediaRef;
   public final boolean secondaryFlag;
   public final com.dalnera.common.session.UserSession session;
   public final EventBus4 pendingStore;
   public final BaseCallback delegate;
   public final android.content.Context context;
   /**
    * Its value, the repository, is first requested inside onSuccess, not at construction.
    */
   public final LazyValue3 repositoryHolder;

    public FriendMapCallback(Context context, BaseCallback delegate, EventBus4 pendingStore,
            UserSession session, LinkedAccount mediaRef, LazyValue3 repositoryHolder,
            boolean primaryFlag, boolean secondaryFlag) {
        this.primaryFlag = primaryFlag;
        this.mediaRef = mediaRef;
        this.secondaryFlag = secondaryFlag;
        this.session = session;
        this.pendingStore = pendingStore;
        this.delegate = delegate;
        this.context = context;
        this.repositoryHolder = repositoryHolder;
    }

    @Override
   public final void onSuccess(ApiResponse response) {
    int token = CommonUtils.requireNonNullWithCode(response, -402548484);
    this.delegate.onSuccess(response);
    ErrorPayload payload = (ErrorPayload) response.getPayload();
      if (payload != null) {
         ToastUtils.showMessage(this.context, payload.message);
      }

    FriendMapMediaRepository repository = (FriendMapMediaRepository) this.repositoryHolder.getValue();
      AtomicValue itemsFlow = repository.itemsFlow;

      // Retry until the combined items are stored without a concurrent update.
      Object current;
      Collection items;
      // Each pass reads itemsFlow again and recomputes the combined list, so a write by another
      // thread between getValue and compareAndSet causes another pass rather than being
      // overwritten.
      do {
         current = itemsFlow.getValue();
         items = (Collection) current;
      } while (!itemsFlow.compareAndSet(current, ListUtils4.appendAll(repository.baseItems, items)));

      TraceTokens.end(-1848574566, token);
   }

    @Override
   public final void onResult(Object result) {
    int token = TraceTokens.begin(-822529200);
    int innerToken = ViewUtils.checkResponse(result, -1150551489);
    this.delegate.onResult(result);
    TraceTokens.end(-689015824, innerToken);
    TraceTokens.end(-257454396, token);
   }

    @Override
   public final void onEvent(Object event) {
    int token = TraceTokens.begin(229049931);
    int innerToken = TraceTokens.begin(848782056);
    Checks.checkIndex(event, 0);
      // The same true value is written to the chosen fields and passed to the log.
      Boolean value = true;
      if (this.primaryFlag) {
         LinkedAccount account = this.mediaRef;
         EventBuilder4 builder = ViewHelpers2.getRelationshipInfo(account).getBuilder();
         builder.following = value;
         ResultFactory.commitBuilder(builder, account);
      }

      if (this.secondaryFlag) {
         LinkedAccount account = this.mediaRef;
         EventBuilder4 builder = ViewHelpers2.getRelationshipInfo(account).getBuilder();
         builder.notified = value;
         ResultFactory.commitBuilder(builder, account);
        UserSession session = this.session;
        Checks.requireNonNull(session);
        // Unlike the unfollow path, the prefetch is called with true.
        ImagePrefetcher.forSession(session).prefetch(account, true);
      }

      UserSession session = this.session;
      // The ITAS config is posted only when this mobile config parameter is off for the session.
      if (!CollectionUtils4.isEnabled(MobileConfigProvider.forSession(session), 36320335104193970L)) {
         ItasConfigHelper.postItasConfig(this.pendingStore, this.mediaRef, 0);
      }

      if (this.secondaryFlag) {
         FollowEventLogger.logFollowChange(session, value, null, null, null, null, null, null, this.mediaRef.getId());
      }

      TraceTokens.end(89436226, innerToken);
      TraceTokens.end(-1512372944, token);
   }
}
