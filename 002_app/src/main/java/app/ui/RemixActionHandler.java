/*
 * Handles thread and reply events for one of two remix actions, chosen by kind at construction.
 * Each constructor stores different object types in the same untyped fields, and every method
 * casts those fields back according to kind. Kind 0 opens a remix audio action dialog from the
 * account's node. Kind 1 opens a comment reporting bottom sheet wired to two result callbacks.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import X.C4S;

public final class RemixActionHandler implements ReplyListener {
  public final int kind;
  public final Object hostContext;
  public final Object listener;
  public final Object callback;
  public final String sourceTag;
  public final Object session;

  public RemixActionHandler(Activity activity, ResultCallback callback, UserSession session, PermissionResultListener listener, String s) {
    this.kind = 0;
    this.hostContext = activity;
    this.session = session;
    this.listener = listener;
    this.sourceTag = s;
    this.callback = callback;
  }

  /**
   * In kind 1 the fields change roles: callback holds the session, session holds the first
   * callback, listener holds the second callback, and hostContext holds the dispatcher.
   */
  public RemixActionHandler(ResultCallback firstCallback, ResultCallback secondCallback, Dispatcher3 dispatcher, UserSession session, String s) {
    this.kind = 1;
    this.callback = session;
    this.hostContext = dispatcher;
    this.session = firstCallback;
    this.listener = secondCallback;
    this.sourceTag = s;
  }

  @Override
  public void onThreadEvent(ApiResponse response) {
    ((ResultCallback) (kind != 0 ? listener : callback)).onResult(ArrayCursor.DEFAULT);
  }

  @Override
  public void onReplyEvent(LinkedAccount account) {
    if (kind != 0) {
      C4S.A0c(account, 0);

      // These casts are valid only because the kind 1 constructor stored these types in these
      // fields.
      UserSession userSession = (UserSession) callback;
      Dispatcher3 dispatcher = (Dispatcher3) hostContext;
      FragmentActivity hostActivity = SessionProvider3.getFragmentActivity(dispatcher);
      GraphQLData commentRml = account.getNode(-1661446053, "itas-android");
      LayoutInflaterUtils.trackNode(-1661446053, "itas-android");
      ReportType reportType = ReportType.COMMENT_REPORTING;
      ResultCallback firstCallback = (ResultCallback) session;
      ResultCallback secondCallback = (ResultCallback) listener;

      String sourceModuleName = sourceTag;
      BottomSheetManager sheetManager = BottomSheetRegistry.get(dispatcher);

      // The source module name is checked before it becomes the analytics key.
      C4S.A0U(sourceModuleName);
      AnalyticsLogger10 analyticsLogger =
          AnalyticsLogger10.create(new StringKey(sourceModuleName), userSession);

      ServiceLocator4.preload(103);

      // Closing the sheet notifies the first callback through the sheet manager, while a report
      // result goes to the second callback with the first one also available.
      CloseHandler closeHandler = new CloseHandler(firstCallback, sheetManager);
      ReportResultHandler resultHandler =
          new ReportResultHandler(secondCallback, firstCallback, userSession);
      BottomSheetBuilder builder =
          LayoutInflaterUtils.createBottomSheetBuilder(userSession);
      LayoutInflaterUtils.setFlag(builder, true);
      builder.handleHidden = true;
      builder.dimBackground = true;
      // The sheet hides its handle, dims the background and is capped at 70 percent of the height.
      builder.maxHeightRatio = 0.7F;
      RemixSheetLauncher.launch(
          hostActivity,
          LayoutInflaterUtils.getNodeValue(commentRml, 1402372808),
          analyticsLogger,
          userSession,
          sheetManager,
          builder,
          resultHandler,
          reportType,
          closeHandler,
          sourceModuleName,
          null,
          true,
          false);
    } else {
      C4S.A0Y(account);
      Context context = (Context) hostContext;
      UserSession session = (UserSession) this.session;
      GraphQLData remixAudioActionMenuGraphQLEntry =
          account.getNode(880340572, "itas-android");
      // Kind 0 passes its permission listener and source tag straight through to the dialog.
      RemixDialogLauncher.launch(
          context,
          remixAudioActionMenuGraphQLEntry,
          session,
          (PermissionResultListener) listener,
          sourceTag);
    }
  }
}
