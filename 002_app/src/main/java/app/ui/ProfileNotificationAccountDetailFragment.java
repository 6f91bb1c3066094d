/*
 * Shows a Compose screen with one account's notification settings, built entirely from fragment
 * arguments. onCreateView turns the id, username, profile fields and notification levels into a
 * LinkData and resolves the entry flow by enum name. It passes these, together with the click
 * point, into AccountDetailContent. The two static helpers match a bundle string against enum
 * names and return null or NONE when nothing matches. A missing id is reported and the activity is
 * finished, but a view is still built and returned.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import java.util.Iterator;

public final class ProfileNotificationAccountDetailFragment extends IgFragment
{
    public static final String __redex_internal_original_name = "ProfileNotificationAccountDetailFragment";

    public final LazyValue2 loggingState;

    public final String moduleName;

    public ProfileNotificationAccountDetailFragment() {
        this.loggingState = ViewModelFactory2.userSessionLazy(this);
        this.moduleName = StringTable2.getString(144);
    }

    /**
     * Linear search over EntryFlowEntries.ALL, comparing each name with the entry_flow string.
     * Returns null when the key is absent or no name matches, which leaves requestPollConfig null
     * below.
     */
    public static final MediaRepository findEntryFlow(final Bundle bundle) {
        final Iterator iterator = EntryFlowEntries.ALL.iterator();
        while (iterator.hasNext()) {
            final MediaRepository entryFlow = (MediaRepository) iterator.next();
            if (entryFlow.name().equals(bundle.getString("entry_flow"))) {
                return entryFlow;
            }
        }
        return null;
    }

    /**
     * Same name match for key s over NotificationLevel.ENTRIES, but it falls back to NONE instead
     * of null. Example: a bundle without a threads key yields NONE for threads.
     */
    public static final NotificationLevel findNotificationSetting(final Bundle bundle, final String s) {
        final Iterator iterator = NotificationLevel.ENTRIES.iterator();
        Object o;
        do {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }
            o = iterator.next();
        } while (!((NotificationLevel) o).name().equals(bundle.getString(s)));
        final NotificationLevel level = (NotificationLevel) o;
        return level == null ? NotificationLevel.NONE : level;
    }

    @Override
    public final AnalyticsLogger9 getUserSession() {
        return ObjectHelpers.getInteractor(this.loggingState);
    }

    @Override
    public final String getModuleName() {
        return this.moduleName;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final int n = TraceTokens.begin(117783703);
        Preconditions.checkIndex(layoutInflater, 0);
        final String string = this.requireArguments().getString("id");
        final Bundle requireArguments = this.requireArguments();
        final String string2 = requireArguments.getString("id");
        LinkData linkData = null;
        // LinkData is built only when both the id and the username are present; otherwise null is
        // passed to the content.
        if (string2 != null) {
            final String username = requireArguments.getString(SsoScope.usernameKey());
            if (username != null) {
                final String fullName = requireArguments.getString("full_name");
                final boolean verified = requireArguments.getBoolean("is_verified");
                final String profilePicUrl = requireArguments.getString("profile_pic_url");
                final NotificationLevel threads = findNotificationSetting(requireArguments, "threads");
                final NotificationLevel replies = findNotificationSetting(requireArguments, "replies");
                // A missing boolean key reads as false, as Bundle.getBoolean defines.
                final boolean push = requireArguments.getBoolean("push");
                final ProfileUpdateRequest request = new ProfileUpdateRequest(threads, replies, push);
                linkData = new LinkData(request, string2, username, fullName, profilePicUrl, verified);
            }
        }
        final MediaRepository entryFlow = findEntryFlow(this.requireArguments());
        final String string3 = this.requireArguments().getString("click_point");
        String s;
        // A missing click point becomes an empty string.
        if (string3 == null) {
            s = "";
        }
        else {
            s = string3;
        }
        DataSource requestPollConfig;
        // GRANULAR_CONTROLS is used only when the entry flow was recognized.
        if (entryFlow != null) {
            requestPollConfig = DataSource.GRANULAR_CONTROLS;
        }
        else {
            requestPollConfig = null;
        }
        // Without an id, the error is reported and the activity is finished. The method still
        // continues and returns a view, since onCreateView has to return one.
        if (string == null) {
            ConfigManager.INSTANCE.reportWithoutError(Constants2.STANDARD, "ProfileNotificationAccountDetailFragment::missingUserId", LayoutInflaterUtils.defaultExtras());
            final Activity activity = this.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        // The content receives the application context rather than the fragment's context.
        final Context applicationContext = this.requireContext().getApplicationContext();
        final ComposeView composeView = CheckboxRowFactory.createComposeView(this, ComposableLambdaFactory.composableLambda(new AccountDetailContent(requestPollConfig, linkData, applicationContext, entryFlow, this, s, string, 1), 233712239), BooleanUtils.isEmbedded(this), false, false);
        TraceTokens.end(-330380045, n);
        return composeView;
    }
}
