/*
 * Transforms every string to null, whatever the input. The constructor keeps the session and a
 * lazy value whose task is built from that session.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class NullStringResolver implements StringTransformer {
  public final UserSession session;

  public final LazyValue3 lazyStore;

  public NullStringResolver(UserSession session) {
    this.session = session;
    this.lazyStore =
        LazyFactory.create(
            new LaneEarlyBuildTaskInvoker(session, 7));
  }

  @Override
  public final String transformString(String str) {
    return null;
  }
}
