/*
 * Resumable state for fifteen suspending top-level function branches, chosen by an int kind given
 * at construction, with no owner object stored. Each branch first records the resumed value and
 * sets label's sign bit through setResult, then re-enters its function with this object and mostly
 * null arguments. Kinds 0 to 12 return the call's result, covering a GlanceAppWidgetKt call,
 * collaborator loading, mutual follower fetches, host config and settings-session resolution. Kind
 * 13 and any other kind call a search-model function without returning its result.
 */
package app.ui;

import androidx.glance.appwidget.GlanceAppWidgetKt;

import com.dalnera.barcelona.messaging.livechat.inappnotification.TextAppMessagingLiveChatInAppNotificationCollaboratorsKt;
import com.dalnera.barcelona.profile.data.graphql.thschema.MutualFollowersApiKt;
import com.dalnera.ems.IgEMSHostKt;
import com.dalnera.settings2.core.session.SettingsSessionResolveExtensionsKt;
import com.dalnera.settings2.core.viewmodel.SearchModelExtensionsKt;

public final class StorageContinuation extends _2cd {
    public int label;
    public Object result;
    public final int kind;

    public StorageContinuation(int i, _2cf completion) {
        super(completion);
        this.kind = i;
    }

    // Stores the resumed value and marks the continuation as resumed.
    public static void setResult(Object obj, StorageContinuation continuation) {
        continuation.result = obj;
        continuation.label |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each case calls setResult first, so result and the resume flag are in place before
        // control passes to the callee.
        switch (this.kind) {
            case 0:
                setResult(obj, this);
                return GlanceAppWidgetKt.A00(this, null);
            case 1:
                setResult(obj, this);
                return TextAppMessagingLiveChatInAppNotificationCollaboratorsKt.loadCollaborators(this);
            case 2:
                setResult(obj, this);
                return MutualFollowersApiKt.fetchMutualFollowers(null, null, this);
            case 3:
                setResult(obj, this);
                return IgEMSHostKt.fetchHostConfig(null, this);
            case 4:
                setResult(obj, this);
                // Cases 4 through 12 differ only in which session-resolution function runs and how
                // many leading null arguments it receives.
                return SettingsSessionResolveExtensionsKt.resolveSession(null, null, null, this);
            case 5:
                setResult(obj, this);
                return SettingsSessionResolveExtensionsKt.resolveSessionForItem(null, null, null, null, null, this);
            case 6:
                setResult(obj, this);
                return SettingsSessionResolveExtensionsKt.resolveSessionForToggle(null, null, null, null, this);
            case 7:
                setResult(obj, this);
                return SettingsSessionResolveExtensionsKt.resolveSessionForAction(null, null, null, null, this);
            case 8:
                setResult(obj, this);
                return SettingsSessionResolveExtensionsKt.resolveCurrentSession(null, null, this);
            case 9:
                setResult(obj, this);
                return SettingsSessionResolveExtensionsKt.resolveSessionUser(null, null, this);
            case 10:
                setResult(obj, this);
                return SettingsSessionResolveExtensionsKt.resolveSessionAccount(null, null, this);
            case 11:
                setResult(obj, this);
                return SettingsSessionResolveExtensionsKt.resolveSessionForScreen(null, null, null, this);
            case 12:
                setResult(obj, this);
                return SettingsSessionResolveExtensionsKt.resolveSessionForSearch(null, null, null, this);
            case 13:
                setResult(obj, this);
                // Its return value is dropped; control leaves the switch and reaches the throw
                // below if this call returns.
                SearchModelExtensionsKt.loadSearchModel(this);
                break;
            default:
                setResult(obj, this);
                SearchModelExtensionsKt.buildSearchModel(this);
                break;
        }
        // Reached only from case 13 and the default branch, since every other case returns.
        throw ExceptionFactory.createAndThrow();
    }
}
