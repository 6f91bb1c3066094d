/*
 * Holds the SharedPreferences instance and builds one key per channel priority and action code;
 * the class itself reads and writes nothing.
 */
package app.ui;

import android.content.SharedPreferences;

/**
 * Stores notification interruption timestamps per channel priority in SharedPreferences.
 */
public final class InterruptionHistoryStore {
  public final SharedPreferences preferences;

  public InterruptionHistoryStore(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  public static final String buildKey(ChannelPriority channelPriority, Integer action) {
    String priority = channelPriority.key;
    String suffix;
    int actionCode = action.intValue();
    // Code 0 maps to dismiss and 1 to display; every other value, negatives included, becomes
    // quick_dismiss. A null action throws NullPointerException on unboxing.
    if (actionCode == 0) {
      suffix = "dismiss";
    } else if (actionCode == 1) {
      suffix = "display";
    } else {
      suffix = "quick_dismiss";
    }

    return StringHelper.concat("PUSH_NOTIFICATION_INTERRUPTION_HISTORY_", priority, "_", suffix);
  }
}
