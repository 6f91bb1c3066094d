/*
 * Adapts a two-argument result callback to ResultListener. It passes the result together with the
 * session's code, or null when the session is null.
 */
package app.ui;

import X.C4S;

public final class SheetResultForwarder implements ResultListener {
   public final ResultHandler callback;

   public SheetResultForwarder(ResultHandler callback) {
      this.callback = callback;
   }

   @Override
   public final void onResult(SessionHolder35 session, ResultRecord result) {
      ResultHandler handler = this.callback;
      String code;
      if (session != null) {
         code = session.session.code;
         C4S.A0J(code);
      } else {
         code = null;
      }

      handler.invoke(result, code);
   }
}
