/*
 * Routes an incoming link, once the session is known, to one of three flows chosen by the runtime
 * subclass of the activity: two-factor settings, profile card or family center. Each branch reads
 * what it needs from the launch bundle, usually the "original_url" string. It then shows a
 * fragment, starts another activity or hands the parsed URI to a handler fetched from the
 * component registry. The two-factor and family-center branches register the activity's own
 * listener with its listener registry before starting their flow. Any path that does not return
 * early ends by finishing the activity.
 */
package com.dalnera.urlhandler;

import X.ActivityListener;
import X.ActivitySetup;
import X.ActivityStarter;
import X.CommonUtils;
import X.ComponentLookup;
import X.ComponentRegistry;
import X.CoreUtils;
import X.CurrentUserKey;
import X.DrawableUtils;
import X.FamilyCenterDeepLinkHandler;
import X.FamilyCenterEntryPoint;
import X.FragmentNavigator;
import X.FragmentUtils;
import X.IntConstants;
import X.ListenerRegistry;
import X.MiscUtils;
import X.MobileConfigs;
import X.NullChecks;
import X.SessionBundleUtils;
import X.SupportUtils;
import X.TwoFacFragmentFactory;
import X.TwoFactorLauncher;
import X.UriUtils;
import X.UserUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalnera.barcelona.urlhandlers.familycenter.FamilyCenterUrlHandlerActivity;
import com.dalnera.common.session.UserSession;
import com.dalnera.profile.urlhandlers.profilecard.ProfilecardUrlHandlerActivity;
import com.dalnera.settings.urlhandlers.twofacsettingsexternal.TwoFacSettingsExternalUrlHandlerActivity;

import java.util.List;

public abstract class UserSessionUrlHandlerActivity extends MainSessionUrlHandlerActivity {
    public UserSessionUrlHandlerActivity() {}

    @Override
    public void handleUrl(Bundle bundle, UserSession userSession) {
        UserSessionUrlHandlerActivity activity;
        // The concrete subclass decides the branch; any subclass other than the two-factor and
        // profile-card ones is cast to the family-center handler in the else path.
        if (this instanceof TwoFacSettingsExternalUrlHandlerActivity) {
            TwoFacSettingsExternalUrlHandlerActivity twoFacSettingsExternalUrlHandlerActivity = (TwoFacSettingsExternalUrlHandlerActivity) this;
            activity = twoFacSettingsExternalUrlHandlerActivity;
            boolean extraFlag = FragmentUtils.hasExtraFlag(userSession, bundle);
            // The long constant is a config key read through the session's config context; only
            // when it is disabled does this branch bypass the two-factor launcher.
            if (!CommonUtils.isEnabled(MobileConfigs.getUnsafeContext(userSession, false), 36311843953968443L)) {
                // Show the settings fragment directly instead of launching the two-factor flow
                SessionBundleUtils.attachSession(bundle, userSession);
                ComponentLookup.preload(213033);
                Fragment fragment = new TwoFacFragmentFactory(0).create(IntConstants.SETTINGS_SCREEN, false, false);
                // The fragment receives the same bundle instance, so the session attached above
                // reaches it through its arguments.
                fragment.setArguments(bundle);
                FragmentNavigator navigator = FragmentUtils.newNavigator(fragment, activity, userSession);
                navigator.addToBackStack = false;
                navigator.commit();
                return;
            }
            // The listener is registered before the launch so it is in place for whatever the
            // launcher starts; if launch returns false, control falls through to finish.
            ListenerRegistry registry = SupportUtils.getListenerRegistry(activity);
            ActivityListener listener = twoFacSettingsExternalUrlHandlerActivity.activityListener;
            registry.listeners.add(listener);
            if (TwoFactorLauncher.INSTANCE.launch(activity, twoFacSettingsExternalUrlHandlerActivity, userSession, "two_factor", "two_factor", extraFlag)) {
                return;
            }
        } else {
            if (this instanceof ProfilecardUrlHandlerActivity) {
                NullChecks.checkNotNull(userSession);
                NullChecks.checkParameter(bundle, 2);
                String string = bundle.getString("original_url");
                // Without an original URL there is nothing to route, so the activity finishes at
                // once.
                if (string == null) {
                    finish();
                    return;
                }
                Uri uri = UriUtils.parse(string);
                List<String> pathSegments = UriUtils.parse(string).getPathSegments();
                String userName;
                // For "/myprofilecard" the current user's name is used; for "/alice/card" the
                // segments are ["alice", "card"] and "alice" is used; a single other segment such
                // as "/alice" puts no user name in the bundle.
                if (SupportUtils.stringAt(pathSegments, 0).equals("myprofilecard")) {
                    userName = UserUtils.getUsername(MiscUtils.getUser(userSession, CurrentUserKey.INSTANCE));
                    bundle.putString("InstagramUrlLaunchConstants.EXTRA_USER_NAME", userName);
                } else if (pathSegments.size() >= 2) {
                    userName = SupportUtils.stringAt(pathSegments, 0);
                    bundle.putString("InstagramUrlLaunchConstants.EXTRA_USER_NAME", userName);
                }
                // Query parameters are dropped before the URI is handed on, so
                // ".../alice/card?x=1" becomes ".../alice/card".
                Uri uriWithoutQuery = uri.buildUpon().clearQuery().build();
                Intent intent = CoreUtils.createIntent(this);
                intent.setData(uriWithoutQuery);
                ActivityStarter.start(this, intent);
                return;
            }
            FamilyCenterUrlHandlerActivity familyCenterUrlHandlerActivity = (FamilyCenterUrlHandlerActivity) this;
            activity = familyCenterUrlHandlerActivity;
            NullChecks.checkNotNull(userSession);
            NullChecks.requireNonNull(bundle);
            String string = bundle.getString("original_url");
            // A missing URL skips all setup and falls through to finish.
            if (string != null) {
                activity.getWindow().setBackgroundDrawable(DrawableUtils.colorDrawable(0));
                ActivitySetup.apply(activity);
                ListenerRegistry registry = SupportUtils.getListenerRegistry(activity);
                ActivityListener listener = familyCenterUrlHandlerActivity.activityListener;
                registry.listeners.add(listener);
                Uri uri = null;
                // Either of these two parse failures leaves uri null, which also ends in finish.
                try {
                    uri = UriUtils.parse(string);
                } catch (SecurityException | UnsupportedOperationException unused) {
                }
                if (uri != null) {
                    FamilyCenterDeepLinkHandler handler = (FamilyCenterDeepLinkHandler) ComponentLookup.get(ComponentRegistry.get(), 166);
                    FamilyCenterEntryPoint entryPoint;
                    try {
                        // String.valueOf turns a missing parameter into the text "null", which
                        // valueOf rejects, so a missing name and any name that does not exactly
                        // match an enum constant, such as "?entrypoint=FOO", both end in the
                        // fallback.
                        entryPoint = FamilyCenterEntryPoint.valueOf(String.valueOf(uri.getQueryParameter("entrypoint")));
                    } catch (IllegalArgumentException unused) {
                        // Unknown or missing entry point
                        entryPoint = FamilyCenterEntryPoint.DEEP_LINK;
                    }
                    handler.handle(uri, activity, userSession, entryPoint);
                    return;
                }
            }
        }
        // Reached when the two-factor launcher returns false or when the family-center URL is
        // missing or fails to parse.
        activity.finish();
    }

    /**
     * Ignores its argument and does nothing beyond the superclass's no-argument constructor.
     */
    public UserSessionUrlHandlerActivity(int i) {}
}
