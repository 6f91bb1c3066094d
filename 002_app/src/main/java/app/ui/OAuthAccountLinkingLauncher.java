/*
 * Registers an activity-result launcher on the given activity when constructed, under the request
 * key and the name "IGOAuthAccountLinkingManagerNative". launch then builds an intent for one of
 * two account-linking activities and starts it through that launcher. The linking info,
 * integration id, source intent and session parameters given to the constructor are all used only
 * in launch.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.fx.oauthaccountlinking.BcnOAuthAccountLinkingActivity;
import com.dalnera.igoauthaccountlinking.IgOAuthAccountLinkingActivity;

import redex.$StoreFenceHelper;

public final class OAuthAccountLinkingLauncher {
    public final FragmentActivity activity;
    public final String integrationId;
    public final IntentLauncher launcher;
    public final LinkingInfo linkingInfo;
    public final RequestKey requestKey;
    public final Intent sourceIntent;
    public final Bundle sessionParameters;
    public final SessionEffectsLoader settings;

    public OAuthAccountLinkingLauncher(Intent sourceIntent, Bundle sessionParameters, RequestKey requestKey, FragmentActivity fragmentActivity, SessionEffectsLoader settings, LinkingInfo linkingInfo, String integrationId) {
        // Only settings and integrationId are checked. sessionParameters is dereferenced in
        // launch, so a null bundle fails there.
        Preconditions.requireNonNullParam(settings);
        Preconditions.requireNonNullInput(integrationId);
        this.linkingInfo = linkingInfo;
        this.settings = settings;
        this.activity = fragmentActivity;
        this.integrationId = integrationId;
        this.requestKey = requestKey;
        this.sourceIntent = sourceIntent;
        this.sessionParameters = sessionParameters;
        DefaultStore store = ViewHelper.getDefaultStore();
        StoreConfig storeConfig = new StoreConfig(0);
        StoreHolder storeHolder = new StoreHolder(storeConfig, store);
        // The returned registration is wrapped in a LauncherHolder, which launch uses as its
        // IntentLauncher.
        ActivityLauncher register = fragmentActivity.A05.A02(requestKey, storeHolder, "IGOAuthAccountLinkingManagerNative");
        LauncherHolder launcherHolder = new LauncherHolder();
        launcherHolder.launcher = register;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.launcher = launcherHolder;
    }

    public final void launch() {
        IntentLauncher launcher = this.launcher;
        LinkingInfo linkingInfo = this.linkingInfo;
        LinkType type = linkingInfo.type;
        // A BarcelonaLinkType opens the Bcn activity; any other link type opens the Ig activity.
        Intent newIntentForClass = MiscUtils.newIntentForClass(this.activity, type instanceof BarcelonaLinkType ? BcnOAuthAccountLinkingActivity.class : IgOAuthAccountLinkingActivity.class);
        newIntentForClass.putExtra("oauth_integration_id", this.integrationId);
        boolean z = true;
        // Mode 1 always enables app-to-app. Mode 0 enables it only when the gate is on for the
        // settings owner's session. Any other value throws, and a null mode fails on unboxing. For
        // example, mode 0 with the gate off puts false.
        int intValue = linkingInfo.linkingMode.intValue();
        if (intValue != 0) {
            if (intValue != 1) {
                throw CollectionUtils4.unsupportedMode();
            }
        } else if (!CollectionUtils4.isEnabled(CollectionUtils4.getSession(this.settings.owner), 36316280655256154L)) {
            z = false;
        }
        newIntentForClass.putExtra("is_app2app_enabled", z);
        newIntentForClass.putExtra("send_extra_params_in_login_gql", false);
        Intent intent = this.sourceIntent;
        // When present, the source intent gets a boolean extra set to false before it is attached.
        // A null intent is attached as null.
        if (intent != null) {
            intent.putExtra(StringTable.lookup(134), false);
        }
        newIntentForClass.putExtra("iab_intent", intent);
        Bundle bundle = this.sessionParameters;
        newIntentForClass.putExtra("session_parameters", bundle);
        // campaign_id is also copied to the top level of the intent when the bundle holds it.
        String string = bundle.getString("campaign_id");
        if (string != null) {
            newIntentForClass.putExtra("campaign_id", string);
        }
        launcher.launch(null, newIntentForClass);
    }
}
