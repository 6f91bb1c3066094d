/*
 * Logs card positions: logCardIndex fetches the card event logger through the session's service
 * lookup and logs the event under this logger's entry point, with the given index as card_index.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

public final class CardIndexLogger {
  public int cardIndex;
  public final UserSession session;
  public final String entryPoint;

  public CardIndexLogger(UserSession session, String entryPoint) {
    Preconditions.requireNonNull(session);
    this.session = session;
    this.entryPoint = entryPoint;
  }

  @NeverInline
  public static final void logCardIndex(
      ActionEvent event, CardIndexLogger logger, int idx) {
    ((CardEventLogger) ViewUtils.getService(logger.session, 759))
        .log(event, logger.entryPoint, MapFactory2.of("card_index", idx));
  }
}
