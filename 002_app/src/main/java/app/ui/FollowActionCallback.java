/*
 * Wraps a delegate callback for one linked account. Success and result calls pass straight through
 * to the delegate. onEvent writes false to the account's following field when primaryFlag is set.
 * When secondaryFlag is set, it also writes false to the notified field, runs an image prefetch
 * and logs the follow change. Unless a mobile config parameter is enabled for the session, it also
 * posts an ITAS config to pendingStore.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class FollowActionCallback extends BaseCallback {
   /**
    * Gates the following update in onEvent.
    */
   public final boolean primaryFlag;
   public final LinkedAccount mediaRef;
   /**
    * Gates the notified update, the prefetch and the follow-change log in onEvent.
    */
   public final boolean secondaryFlag;
   public final com.dalnera.common.session.UserSession session;
   public final EventBus4 pendingStore;
   public final BaseCallback delegate;

    public FollowActionCallback(BaseCallback delegate, EventBus4 pendingStore,
            UserSession session, LinkedAccount mediaRef, boolean primaryFlag,
            boolean secondaryFlag) {
        this.primaryFlag = primaryFlag;
        this.mediaRef = mediaRef;
        this.secondaryFlag = secondaryFlag;
        this.session = session;
        this.pendingStore = pendingStore;
        this.delegate = delegate;
    }

    @Override
   public final void onSuccess(ApiResponse response) {
      int token = ViewUtils.checkResponse(response, -1160797379);
      this.delegate.onSuccess(response);
      TraceTokens.end(-1998518922, token);
   }

    @Override
   public final void onResult(Object result) {
      int token = TraceTokens.begin(1581819509);
      int innerToken = ViewUtils.checkResponse(result, -1113071330);
      this.delegate.onResult(result);
      TraceTokens.end(-1629250858, innerToken);
      TraceTokens.end(1480168875, token);
   }

    @Override
   public final void onEvent(Object event) {
    int token = TraceTokens.begin(-1032414738);
    int innerToken = TraceTokens.begin(-1371139286);
    Checks.checkIndex(event, 0);
    // The same false value feeds both builders and the logged change.
    Boolean value = false;
    if (this.primaryFlag) {
      LinkedAccount account = this.mediaRef;
      // Each update fetches a fresh builder and commits it back, so when both flags are set there
      // are two separate commits.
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
        ImagePrefetcher.forSession(session).prefetch(account, false);
      }

      UserSession session = this.session;
      // The ITAS config is posted only when this mobile config parameter is off for the session.
      if (!CollectionUtils4.isEnabled(MobileConfigProvider.forSession(session), 36320335104193970L)) {
         ItasConfigHelper.postItasConfig(this.pendingStore, this.mediaRef, 0);
      }

      if (this.secondaryFlag) {
         // The false value goes in the second argument slot, and the account id goes last.
         FollowEventLogger.logFollowChange(session, value, null, null, null, null, null, null, this.mediaRef.getId());
      }

      TraceTokens.end(1577526152, innerToken);
      TraceTokens.end(1170500695, token);
   }
}
