/*
 * Reads install parameters from the argument Bundle and registers fragment-result listeners on the
 * activity's fragment store that drive a fallback flow. It then returns an InstallRouterFragment
 * built from those values. Blank strings for the token and the two URLs are turned into null, so
 * downstream code sees a single "absent" form. For a non-personalized install with a UserSession,
 * a config value holding a comma-separated campaign list decides whether utm_campaign earns an
 * AvatarStyle. Both listeners share one fallbackStarter, which holds the activity, session, media
 * id and utm values.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.Iterator;

public final class HatchFallbackFactory implements FragmentFactory3 {

    public static final HatchFallbackFactory instance = new HatchFallbackFactory(0);

    public HatchFallbackFactory() {
    }

    public HatchFallbackFactory(int i) {
    }

    @Override
    public final Fragment createFragment(Bundle args, FragmentActivity scope, AnalyticsLogger9 session) {
        // Validates the session, activity and Bundle together before any argument is read.
        CollectionUtils4.validateArgs(session, scope, args);
        // A session of any other type becomes null. This disables the avatar-style lookup below,
        // and fallbackStarter then carries a null session.
        UserSession userSession = session instanceof UserSession ? (UserSession) session : null;
        String inputUtmSource = args.getString("utm_source");
        String utmCampaign = args.getString("utm_campaign");
        String rawUtmMedium = args.getString("utm_medium");
        args.getString(StringTable2.getString(390));
        args.getInt("min_major_app_version");
        boolean personalizedInstall = args.getBoolean("muse_personalized_avatar_install");

        String ectToken = args.getString("entry_context_token");
        // Both null and the empty string map to null, and the two URL reads below use the same
        // rule.
        if (ectToken == null || ectToken.length() <= 0) {
            ectToken = null;
        }

        String avatarRenderingUrl = args.getString("avatar_image_cdn_url");
        if (avatarRenderingUrl == null || avatarRenderingUrl.length() <= 0) {
            avatarRenderingUrl = null;
        }

        String museIdleVideoUrl = args.getString("muse_idle_video_url");
        if (museIdleVideoUrl == null || museIdleVideoUrl.length() <= 0) {
            museIdleVideoUrl = null;
        }

        EntryPoint2 entryPoint = EntryPoint2.fromValue(args.getString("entrypoint"));

        // containsKey separates a missing id from a stored zero, because getLong returns 0 when
        // the key is absent. A missing id stays null.
        Long mediaIgid = args.containsKey("media_igid")
                ? Long.valueOf(args.getLong("media_igid"))
                : null;

        ShareLambda fallbackStarter = new ShareLambda(
                scope,
                userSession,
                mediaIgid,
                inputUtmSource,
                utmCampaign,
                rawUtmMedium,
                ectToken,
                3
        );

        FragmentManagerCompat store = ObjectHelpers.getFragmentStore(scope);
        FallbackResultListener fallbackListener = new FallbackResultListener(3, scope, fallbackStarter);
        // Results posted under IG_HATCH_FALLBACK_REQUEST_KEY go to fallbackListener, registered
        // with the activity as owner.
        store.setFragmentResultListener(fallbackListener, scope, "IG_HATCH_FALLBACK_REQUEST_KEY");

        // The store-offer listener is added only for personalized installs. Otherwise only the
        // fallback key is listened for.
        if (personalizedInstall) {
            RequestResultHandler storeOfferListener = new RequestResultHandler(0, fallbackStarter, scope, userSession);
            store.setFragmentResultListener(storeOfferListener, scope, "IG_HATCH_STORE_OFFER_REQUEST_KEY");
        }

        // The context token is built from the entry-context token alone, with the other inputs
        // null, and an empty build result is turned into null.
        String starterContextToken = new ContextTokenBuilder(null, null, null, null, ectToken, StringLookup2.INSTANCE).build();
        if (starterContextToken == null || starterContextToken.length() <= 0) {
            starterContextToken = null;
        }

        AvatarStyle avatarStyle = null;
        // Style selection runs only when the install is not personalized and the session is a
        // UserSession; in every other case avatarStyle stays null.
        if (!personalizedInstall && userSession != null) {
            ConfigReader cfg = MobileConfigProvider.getConfigReader(userSession, false);
            ExperimentGroup group = ExperimentGroup.HATCH_CONFIG;
            MobileConfigUnsafeContext mc = (MobileConfigUnsafeContext) cfg;
            String rawValue = mc.CjR(group, 36893524261144288L);

            ConfigSupplier resolver = new ConfigSupplier(cfg, 37);

            // A null or empty campaign can never equal a list item, so the list is not scanned and
            // no style is set.
            boolean noUtm = utmCampaign == null || utmCampaign.length() == 0;

            // the style only applies when the campaign is in the configured comma-separated list
            if (!noUtm) {
                // A null config value is treated as an empty string, which yields no campaign
                // match.
                String joined = rawValue == null ? "" : rawValue;
                Iterator<?> it = StringUtils2.splitToList(
                        joined,
                        new char[]{','},
                        0
                ).iterator();

                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    String cfgValue = CommonUtils.nextTrimmedString(it);
                    // Blank items are skipped. The first exact match resolves the style and breaks
                    // the loop, so any later duplicates of the campaign are never looked at.
                    if (cfgValue.length() > 0 && cfgValue.equals(utmCampaign)) {
                        String cfgAvatarStyle = (String) resolver.invoke();
                        if (cfgAvatarStyle != null) {
                            String suffix = ComposeUtils.toKey(cfgAvatarStyle);
                            if (suffix != null) {
                                // Switch on the string's hash code, where each case confirms with
                                // equals. A key that only shares a hash falls through with no
                                // style. Example: "sheet_title" selects SHEET_TITLE, while any
                                // other key leaves avatarStyle null until the STANDARD default
                                // below.
                                switch (suffix.hashCode()) {
                                    case -1878859157:
                                        if (suffix.equals("social_avatar")) {
                                            avatarStyle = AvatarStyle.SOCIAL_AVATAR;
                                            break;
                                        }
                                        break;
                                    case 839409001:
                                        if (suffix.equals("social_wordmark")) {
                                            avatarStyle = AvatarStyle.SOCIAL_WORDMARK;
                                            break;
                                        }
                                        break;
                                    case 1013718904:
                                        if (suffix.equals("sheet_title")) {
                                            avatarStyle = AvatarStyle.SHEET_TITLE;
                                            break;
                                        }
                                        break;
                                    case 1317070554:
                                        if (suffix.equals("default_title")) {
                                            avatarStyle = AvatarStyle.DEFAULT_TITLE;
                                            break;
                                        }
                                        break;
                                }
                            }
                        }
                        // A matched campaign always ends with a style: STANDARD when the resolver
                        // returns null, toKey returns null, or the key is unrecognized.
                        if (avatarStyle == null) {
                            avatarStyle = AvatarStyle.STANDARD;
                        }
                        break;
                    }
                }
            }
        }

        PrewarmCallback prewarm = PrewarmCallback.HATCH;
        String acquisitionSessionId = args.getString("acquisition_session_id");
        String acquisitionReason = args.getString("acquisition_reason");
        String acquisitionDecisionId = args.getString("acquisition_decision_id");
        String sheetTitle = null;
        // sheet_title is read only for the SHEET_TITLE style; for every other style, or none, a
        // null title is passed.
        if (avatarStyle == AvatarStyle.SHEET_TITLE) {
            sheetTitle = args.getString("sheet_title");
        }

        return InstallRouterFragment.newInstance(
                entryPoint,
                avatarStyle,
                prewarm,
                inputUtmSource,
                utmCampaign,
                rawUtmMedium,
                starterContextToken,
                avatarRenderingUrl,
                museIdleVideoUrl,
                acquisitionSessionId,
                acquisitionReason,
                acquisitionDecisionId,
                sheetTitle,
                personalizedInstall
        );
    }
}
