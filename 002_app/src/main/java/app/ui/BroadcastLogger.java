/*
 * Reports repository errors through ConfigManager, prefixing each message with a fixed class tag
 * and passing the throwable along unchanged.
 */
package app.ui;

public final class BroadcastLogger {
   public BroadcastLogger() {}

   public static final void logError(String message, Throwable error) {
      ConfigManager.INSTANCE.reportError(Constants2.DEFAULT, StringUtils.concat("BcnLiveChatBroadcastRepository::", message), error, new DefaultRbFactory(70));
   }

   public BroadcastLogger(int ignored) {}
}
