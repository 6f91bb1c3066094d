/*
 * Wraps a delegate callback for the follow state of one account. Result calls are forwarded
 * unchanged. onSuccess forwards the response and also shows any ErrorPayload message. onEvent
 * writes flag into the relationship's follow field and commits it. Unless a mobile config
 * parameter is enabled, it then posts an ITAS config for the account. It always logs the change.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class FollowStatusCallback extends BaseCallback {
   public final LinkedAccount mediaRef;
   public final boolean flag;
   public final com.dalnera.common.session.UserSession session;
   public final EventBus4 pendingStore;
   public final BaseCallback delegate;
   public final android.content.Context context;

    public FollowStatusCallback(Context context, BaseCallback delegate,
            EventBus4 pendingStore, UserSession session, LinkedAccount mediaRef,
            boolean flag) {
        this.mediaRef = mediaRef;
        this.flag = flag;
        this.session = session;
        this.pendingStore = pendingStore;
        this.delegate = delegate;
        this.context = context;
    }

    @Override
   public final void onSuccess(ApiResponse response) {
      // The delegate runs first, then the payload's message is shown when a payload is present.
      int token = CommonUtils.requireNonNullWithCode(response, 617894285);
      this.delegate.onSuccess(response);
      ErrorPayload payload = (ErrorPayload) response.getPayload();
      if (payload != null) {
         ToastUtils.showMessage(this.context, payload.message);
      }

      TraceTokens.end(-240471042, token);
   }

    @Override
   public final void onResult(Object result) {
      int token = TraceTokens.begin(1367067522);
      int innerToken = ViewUtils.checkResponse(result, 1593462663);
      this.delegate.onResult(result);
      TraceTokens.end(-1920407261, innerToken);
      TraceTokens.end(-666009967, token);
   }

    @Override
   public final void onEvent(Object event) {
    int token = TraceTokens.begin(2116148382);
    int innerToken = TraceTokens.begin(1511423577);
    Checks.checkIndex(event, 0);
    LinkedAccount account = this.mediaRef;
    EventBuilder4 builder = ViewHelpers2.getRelationshipInfo(account).getBuilder();
    // The chained assignment boxes flag once, so the logged value always equals the value that was
    // committed.
    Boolean value = builder.follow = this.flag;
    ResultFactory.commitBuilder(builder, account);
      UserSession session = this.session;
      if (!CollectionUtils4.isEnabled(MobileConfigProvider.forSession(session), 36320335104193970L)) {
         ItasConfigHelper.postItasConfig(this.pendingStore, account, 0);
      }

      // The value goes in the third argument slot, and logging here does not depend on any flag.
      FollowEventLogger.logFollowChange(session, null, value, null, null, null, null, null, account.getId());
      TraceTokens.end(2034684402, innerToken);
      TraceTokens.end(1301597129, token);
   }
}
