/*
 * Opens a remix bottom sheet when a reply event arrives for a linked account, and reports thread
 * events as success. All inputs are fixed at construction and forwarded unchanged. These inputs
 * are the host activity, analytics module, dispatcher, session, source, referral and session id,
 * plus two result callbacks.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import X.C4S;

public final class RemixLaunchAction implements ReplyListener {
  public final FragmentActivity activity;
  public final UserSession session;
  public final AnalyticsModule logger;
  public final Dispatcher3 provider;
  public final String sourceTag;
  public final String referralSource;
  public final String sessionId;
  public final ResultCallback successCallback;
  public final ResultCallback failureCallback;

  public RemixLaunchAction(
      FragmentActivity activity,
      AnalyticsModule logger,
      ResultCallback successCallback,
      ResultCallback failureCallback,
      Dispatcher3 provider,
      UserSession session,
      String sourceTag,
      String referralSource,
      String sessionId) {
    this.activity = activity;
    this.session = session;
    this.logger = logger;
    this.provider = provider;
    this.sourceTag = sourceTag;
    this.referralSource = referralSource;
    this.sessionId = sessionId;
    this.successCallback = successCallback;
    this.failureCallback = failureCallback;
  }

  @Override
  public void onThreadEvent(ApiResponse response) {
    // A thread event always goes to the success callback with the default cursor, never to the
    // failure callback.
    successCallback.onResult(ArrayCursor.DEFAULT);
  }

  @Override
  public void onReplyEvent(LinkedAccount account) {
    C4S.A0Y(account);

    GraphQLData rml = account.getNode(1496692551, "itas-android");
    // The sheet manager is looked up through the dispatcher on each reply event rather than held
    // as a field.
    BottomSheetManager sheetManager = BottomSheetRegistry.get(provider);
    BottomSheetBuilder builder = LayoutInflaterUtils.createBottomSheetBuilder(session);
    LayoutInflaterUtils.setFlag(builder, true);
    // The sheet is made cancelable before both callbacks are handed to the launcher, which decides
    // which one to call.
    builder.cancelable = true;

    RemixLauncher.launch(
        activity,
        rml,
        logger,
        successCallback,
        failureCallback,
        session,
        sheetManager,
        builder,
        sourceTag,
        referralSource,
        sessionId);
  }
}
