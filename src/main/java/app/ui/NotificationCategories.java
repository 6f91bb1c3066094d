/*
 * Holds a fixed-size, ordered list of five notification category keys.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public abstract class NotificationCategories {
    public static final List categories = Arrays.asList("chats", "reactions", "friend_requests", "friend_updates", "group_updates");
}
