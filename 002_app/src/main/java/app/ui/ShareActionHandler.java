/*
 * Handles thread and reply events for one of two share actions, chosen by kind. The two
 * constructors store different types in the same untyped fields, and each method casts them back
 * by kind. Kind 0 opens the shared preference manager's launcher for the account's user id and
 * navigates through a dispatcher on thread events. Kind 1 launches a share flow from the account's
 * node with a player state and two result callbacks.
 */
package app.ui;

import android.content.Context;

import androidx.core.app.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import X.C4S;

public final class ShareActionHandler implements ReplyListener {
  public final int kind;
  public final Object activity;
  public final Object session;
  public final Object provider;
  public final Object session2;
  public final String sourceTag;
  public final Object target;

  public ShareActionHandler(
      FragmentActivity activity,
      Dispatcher3 provider,
      GarvoriaCallback2 callback,
      UserSession session,
      ShareTarget target,
      String s) {
    this.kind = 0;
    this.activity = activity;
    this.session = session;
    this.target = target;
    this.sourceTag = s;
    // In kind 0, session2 holds the Garvoria callback and provider holds the dispatcher that
    // onThreadEvent navigates with.
    this.session2 = callback;
    this.provider = provider;
  }

  public ShareActionHandler(FragmentActivity activity, ResultCallback firstCallback, ResultCallback secondCallback, UserSession session, PlayerState3 playerState, String sourceTag) {
    this.kind = 1;
    this.activity = activity;
    // In kind 1, session2 holds the session, session holds the player state, target holds the
    // first callback and provider holds the second.
    this.session2 = session;
    this.session = playerState;
    this.sourceTag = sourceTag;
    this.target = firstCallback;
    this.provider = secondCallback;
  }

  @Override
  public void onThreadEvent(ApiResponse response) {
    // kind 1 reports success to its second callback. kind 0 navigates through the dispatcher with
    // the Garvoria callback instead.
    if (kind != 0) {
      ((ResultCallback) provider).onResult(ArrayCursor.DEFAULT);
    } else {
      GarvoriaCallback2 callback = (GarvoriaCallback2) session2;
      ArrayCursor state = ArrayCursor.DEFAULT;
      Navigator2.navigate((Dispatcher3) provider, state, callback);
    }
  }

  @Override
  public void onReplyEvent(LinkedAccount account) {
    int i = kind;
    // The account is checked before either branch reads from it.
    C4S.A0Y(account);
    if (i != 0) {
      Context context = (Context) activity;
      UserSession userSession = (UserSession) this.session2;
      GraphQLData data = account.getNode(-1190224367, "itas-android");
      PlayerState3 playerState = (PlayerState3) this.session;
      String s = this.sourceTag;
      Object firstCallback = this.target;
      Object secondCallback = this.provider;
      // Both callbacks are combined into one multi-task callback, with the second callback passed
      // before the first.
      MultiTaskCallback2 multiTaskCallback2 = new MultiTaskCallback2(19, secondCallback, firstCallback);
      // The source tag is passed for both string parameters of the launcher.
      ShareLauncher.launch(context, data, multiTaskCallback2, userSession, playerState, s, s);
    } else {
      ComponentActivity activity = (ComponentActivity) this.activity;
      UserSession userSession = (UserSession) this.session;
      String userId = account.getUserId();
      ShareTarget target = (ShareTarget) this.target;
      String s = this.sourceTag;
      // A loader manager is obtained from the activity and passed along with the account's user id
      // and the share target.
      FalcoMediaUtils.getSharedPreferenceManager().launch(
              activity,
              LoaderManager.A00(activity),
              userSession,
              target,
              userId,
              s,
              null,
              null);
    }
  }
}
