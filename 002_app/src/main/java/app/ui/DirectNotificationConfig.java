/*
 * Constant sets of notification type strings, split into broadcast chat types and direct message
 * event types, plus a default set and a long[] of timings. A type string belongs to one of these
 * groups only if it is listed verbatim in that group's set. Each set is built once, when the class
 * is initialized.
 */
package app.ui;

public abstract class DirectNotificationConfig {
    public static final java.util.Set BROADCAST_NOTIFICATION_TYPES = CollectionUtils.asSet(new String[]{"direct_v2_broadcast_activation_reminder", "direct_v2_broadcast_channel_featured_event", "direct_v2_broadcast_chat_creation", "direct_v2_broadcast_chat_batch_reaction", "direct_v2_broadcast_chat_batched_poll", "direct_v2_broadcast_chat_batched_comment", "direct_v2_broadcast_chat_new_message", "direct_v2_broadcast_chat_invite_collaborator", "direct_v2_broadcast_chat_invite_reminder", "direct_v2_broadcast_chat_decline_collaborator_invite", "direct_v2_broadcast_chat_load_test"});
    public static final java.util.Set DEFAULT_SET = new FixedSet(1);
    public static final java.util.Set DIRECT_NOTIFICATION_TYPES = CollectionUtils.asSet(new String[]{"direct_v2_delete_item", "direct_v2_user_reaction", "direct_raven_replayed", "direct_raven_screenshot", "direct_v2_like", "direct_v2_edit_message"});
    public static final long[] VIBRATION_PATTERN = {0, 250, 200, 250};
}
