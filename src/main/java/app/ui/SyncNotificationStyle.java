/*
 * Adds no fields or behavior to its base class and provides one shared singleton instance.
 */
package app.ui;

public final class SyncNotificationStyle extends AbstractInsertionRuleSix {

    public static final SyncNotificationStyle INSTANCE = new SyncNotificationStyle(0);

    public SyncNotificationStyle() {}

    public SyncNotificationStyle(int i) {}
}
