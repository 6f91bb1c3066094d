/*
 * Logs a sampled analytics event describing how a deep-link URI was handled. The URI is sanitized
 * with patterns picked by its host from GARVORIA_PARAM_MAP. The caller comes from resolving the
 * incoming intent and checking it against the default caller policy. The handler, matched pattern
 * and access scope come from the launch intent's component and extras. Nothing is logged when the
 * URI is null or the event is not sampled.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.AbstractCollection;

public abstract class DeepLinkSecurityLogger {

    /**
     * Keys are URI hosts; each value is a set of names handed to the matcher builder as patterns
     * for that host, and hosts not listed add none.
     */
    public static final java.util.Map GARVORIA_PARAM_MAP = MapUtils.mapOf(
            CollectionUtils4.pair("garvoria_screen", StringResolver2.singletonSet("garvoria_screen_id")),
            CollectionUtils4.pair("garvoria_screen_query", StringResolver2.singletonSet("app_id")),
            CollectionUtils4.pair("garvoria_action", StringResolver2.singletonSet("garvoria_app_id")),
            CollectionUtils4.pair("run_garvoria_action", StringResolver2.singletonSet("garvoria_app_id")),
            CollectionUtils4.pair("garvoria", StringResolver2.singletonSet("app_id")),
            CollectionUtils4.pair("nt_screen", StringResolver2.singletonSet("p")));

    public static final void logUnifiedSecurityDeepLink(Context context, Intent intent, Intent launchIntent, Uri uri, AnalyticsProvider2 analyticsProvider, String callingPackage, boolean failingAccess) {
        String caller;
        boolean hasFamilyCaller;
        String matchedPattern;
        String resolvedHandler;
        if (uri == null) {
            return;
        }
        AnalyticsEvent3 event = analyticsProvider.createEvent("unified_security_deep_link");
        // Sampling is checked first, so unsampled events skip sanitizing, intent resolution and
        // the permission check entirely.
        if (event.isSampled()) {
            UriMatcherBuilder uriMatcherBuilder = new UriMatcherBuilder();
            String host = uri.getHost();
            if (host != null) {
                AbstractCollection params = (AbstractCollection) GARVORIA_PARAM_MAP.get(host);
                if (params != null) {
                    uriMatcherBuilder.addPatterns((String[]) params.toArray(new String[0]));
                }
            }
            SanitizedUri sanitized = new UriSanitizer(0).sanitize(uri, uriMatcherBuilder.build());
            // There are three caller cases. A resolvable intent gives its caller package, with
            // has_family_caller true only if verify throws no SecurityException. An unresolvable
            // intent gives null and false. No intent counts as internal, giving the app's own
            // package and true.
            if (intent != null) {
                ProviderContext providerContext = IntentResolver.resolve(context, intent, null);
                if (providerContext != null) {
                    caller = providerContext.getCallerPackage();
                    ProviderPermissionsBuilder permissionsBuilder = new ProviderPermissionsBuilder();
                    permissionsBuilder.initialize();
                    permissionsBuilder.policy = CallerPolicies.defaultPolicy();
                    ActivityTag permissions = permissionsBuilder.build();
                    try {
                        ActivityTag.verify(context, providerContext, permissions);
                        hasFamilyCaller = true;
                    } catch (SecurityException unused) {
                        hasFamilyCaller = false;
                    }
                } else {
                    caller = null;
                    hasFamilyCaller = false;
                }
            } else {
                caller = context.getPackageName();
                hasFamilyCaller = true;
            }
            if (launchIntent != null) {
                // matched_pattern wins over route_name when present; with neither extra,
                // getStringExtra yields null.
                matchedPattern = launchIntent.hasExtra("matched_pattern") ? launchIntent.getStringExtra("matched_pattern") : launchIntent.getStringExtra("route_name");
                ComponentName component = launchIntent.getComponent();
                if (component != null) {
                    resolvedHandler = component.getClassName();
                    // Appends the fragment id after a colon, e.g. class MainActivity with
                    // target_fragment 3 gives "MainActivity:3"; hasExtra is checked first, so a
                    // missing extra never produces the -1 default.
                    if (resolvedHandler != null && launchIntent.hasExtra("target_fragment")) {
                        resolvedHandler = StringUtils.concat(resolvedHandler, ":", launchIntent.getIntExtra("target_fragment", -1));
                    }
                } else {
                    resolvedHandler = null;
                }
            } else {
                resolvedHandler = null;
                matchedPattern = null;
            }
            // Same fallback shape: access_scope, then accessScope, and null without a launch
            // intent; only a non-null value is normalized.
            String accessScope = launchIntent != null ? launchIntent.hasExtra("access_scope") ? launchIntent.getStringExtra("access_scope") : launchIntent.getStringExtra("accessScope") : null;
            event.putBoolean("has_family_caller", ViewUtils.putStringReturning(event, "callsite", callingPackage, hasFamilyCaller));
            // True both for a missing intent and for one equal to SecurityHelpers.defaultIntent().
            event.putBoolean("is_internal_resolution", intent == null || intent.equals(SecurityHelpers.defaultIntent()));
            event.putString("scheme", uri.getScheme());
            event.putString("authority", uri.getHost());
            event.putString("sanitized_path", sanitized.path);
            event.putString("sanitized_query", sanitized.query);
            event.putString("caller", caller);
            event.putString("resolved_handler", resolvedHandler);
            event.putString("matched_pattern", matchedPattern);
            event.putBoolean("is_failing_access", ViewUtils.putStringReturning(event, "access_scope", accessScope != null ? SecurityHelpers.normalize(accessScope) : null, failingAccess));
            // The unmatched-parameter fields are always sent as null.
            event.putValue("unmatched_query_params", null);
            event.putString("unmatched_query_params_outcome", null);
            event.putBoolean("is_debug_build", ViewUtils.putStringReturning(event, "app_identifier", context.getPackageName(), false));
            event.putString("platform", "android");
            event.log();
        }
    }
}
