/*
 * Click listener whose opcode picks one of three actions and fixes what target must be, with
 * enabled steering each one. Opcode 0 postpones work on a BaseSerpFragment only when enabled.
 * Opcode 1 logs a pinned-channel settings tap for an EditProfileFieldsController when the event is
 * sampled, then calls throwNotImplemented and throws on every path. Any other opcode works on a
 * FollowListFragment: when enabled it dismisses the bulk sheet, otherwise it submits the current
 * selection as a bulk action.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.session.UserSession;
import com.dalnera.profile.edit.controller.EditProfileFieldsController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProfileActionClickListener implements View.OnClickListener {
    public final int opcode;
    public final Object target;
    public final boolean enabled;

    public ProfileActionClickListener(int opcode, Object target, boolean enabled) {
        this.opcode = opcode;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int token;
        switch (opcode) {
            case 0:
                token = TraceTokens.startTrace(-413452296);
                // When enabled is false, this opcode only records the trace.
                if (enabled) {
                    BaseSerpFragment fragment = (BaseSerpFragment) target;
                    PostponeHelper.postpone(fragment, new PostponeCallback(fragment, 21), false);
                }
                TraceTokens.endTrace(-1488401135, token);
                break;
            case 1:
                token = TraceTokens.startTrace(-1274792172);
                EditProfileFieldsController controller = (EditProfileFieldsController) target;
                UserSession session = controller.session;
                // Session-scoped value fetched by a numeric key and cast to
                // PinnedChannelSettingsManager; any other type throws ClassCastException.
                Object typedValue = ViewUtils.getTypedValue(session, 81941);
                boolean enabledFlag = enabled;
                PinnedChannelSettingsManager manager = (PinnedChannelSettingsManager) typedValue;
                AnalyticsEvent3 event = manager.pinnedChannelSettings.getEventLogger("instagram_ibc_pinned_channel_settings_actions");
                // Event fields are filled and logged only when the logger reports the event as
                // sampled; the four branches below differ only in the event name and in whether
                // logging happens.
                boolean sampled = event.isSampled();
                String eventName;
                // enabled picks the event name: profile_channels_settings_rendered when true,
                // edit_pinned_channels_null_state_start when false.
                if (enabledFlag) {
                    if (sampled) {
                        // A fresh session key is made for every logged tap and stored on the
                        // manager before it is written into the event.
                        manager.sessionKey = CollectionUtils4.newSessionKey();
                        event.addString("parent_surface", "instagram");
                        event.addString("surface", "profile");
                        event.addString("source", "channels_settings_item");
                        event.addString("action", "tap");
                        eventName = "profile_channels_settings_rendered";
                        event.addString("event", eventName);
                        event.addString("actor_id", manager.session.userId);
                        event.addLong("profile_user_igid", manager.userIdNumber);
                        event.addString("consistent_thread_fbid", "");
                        event.addBoolean("is_test_user", ComposeUtils.isTestUser());
                        String sessionKey = manager.sessionKey;
                        event.addString(KeyNames.getSessionKeyName(), sessionKey);
                        event.log();
                        // Every path in this opcode ends by throwing, which is why no break
                        // separates it from the default branch.
                        FalcoMediaUtils.throwNotImplemented(controller.getActivity(), session);
                        throw ExceptionFactory2.createAndThrow();
                    } else {
                        FalcoMediaUtils.throwNotImplemented(controller.getActivity(), session);
                        throw ExceptionFactory2.createAndThrow();
                    }
                } else {
                    if (sampled) {
                        manager.sessionKey = CollectionUtils4.newSessionKey();
                        event.addString("parent_surface", "instagram");
                        event.addString("surface", "profile");
                        event.addString("source", "channels_settings_item");
                        event.addString("action", "tap");
                        eventName = "edit_pinned_channels_null_state_start";
                        event.addString("event", eventName);
                        event.addString("actor_id", manager.session.userId);
                        event.addLong("profile_user_igid", manager.userIdNumber);
                        event.addString("consistent_thread_fbid", "");
                        event.addBoolean("is_test_user", ComposeUtils.isTestUser());
                        String sessionKey = manager.sessionKey;
                        event.addString(KeyNames.getSessionKeyName(), sessionKey);
                        event.log();
                        FalcoMediaUtils.throwNotImplemented(controller.getActivity(), session);
                        throw ExceptionFactory2.createAndThrow();
                    } else {
                        FalcoMediaUtils.throwNotImplemented(controller.getActivity(), session);
                        throw ExceptionFactory2.createAndThrow();
                    }
                }
            default:
                token = TraceTokens.startTrace(-1270971961);
                if (enabled) {
                    FollowListFragment fragment = (FollowListFragment) target;
                    fragment.dismissBulkSheet();
                } else {
                    FollowListFragment fragment = (FollowListFragment) target;
                    FolderHelper bulkActionHandler = fragment.bulkActionHandler;
                    // A missing bulkActionHandler is reported by name through failNull, and the
                    // thrown exception then ends the click.
                    if (bulkActionHandler == null) {
                        Preconditions.failNull("bulkActionHandler");
                        throw ExceptionFactory2.createAndThrow();
                    }
                    List items = ResultFactory.getItems(bulkActionHandler.selection).items;
                    // A copy of the selected items is built first and passed to each
                    // collectIdFromIterator call. The loop ends only if that call advances the
                    // iterator, since nothing else here calls next.
                    ArrayList copy = ListFactory2.copyList(items);
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        ViewHelpers2.collectIdFromIterator(copy, iterator);
                    }
                    ArrayList result = ObjectHelpers.copyToArrayList(copy);
                    String title = bulkActionHandler.title;
                    // The copied list is submitted with the handler's title under
                    // BATCH_MANAGE_FOLLOWING, with the numeric argument 532.
                    FolderHelper.submitBulkAction(bulkActionHandler, "BATCH_MANAGE_FOLLOWING", title, result, 532);
                }
                TraceTokens.endTrace(-2094130415, token);
        }
    }
}
