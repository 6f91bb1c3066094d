/*
 * Takes a URL from the launch bundle, picks a fragment from the URL path and shows it in a
 * fragment transaction. The URL string is parsed, some paths are checked against their "origin"
 * query parameter, and an entry point is derived from that parameter. Then a chain of path-prefix
 * tests decides which fragment is built. The first matching prefix wins, so the order of the tests
 * matters. A path that matches nothing finishes the activity, and a chosen fragment is committed
 * without a back stack entry.
 */
package com.dalnera.fanclub.urlhandlers.creatoronboarding;

import X.StringTable;
import X.StringFormatter;
import X.ThrowHelper;
import X.CoroutineUtils;
import X.TimeUtils;
import X.ArgKeys;
import X.CachedFieldReader;
import X.FragmentTagLogger;
import X.ResultUnwrapper;
import X.ApiRequestFactory;
import X.CoroutineUtils2;
import X.ContentValuesUtils;
import X.UriParser;
import X.ConfigUtils;
import X.ErrorReporter;
import X.ClickableSpanListener;
import X.FollowLoggingInfo;
import X.ExperimentStore;
import X.ConstantBuilder;
import X._034U;
import X.SelfUserChecker;
import X.ConfigResolver;
import X.ListHelper2;
import X.GraphListResolver;
import X.GraphUserItem;
import X.ShareSource;
import X.ProLinkConfig;
import X.OnboardingSheetFragment;
import X._06mN;
import X.FieldAccessor;
import X.FollowListType;
import X.FollowStatusLogger;
import X.FollowState;
import X.LazyGarvoriaProvider;
import X.BundleFactory;
import X.Preconditions;
import X.ValidationBoundary;
import X.StringUtils;
import X.IncentiveFragmentProvider;
import X.GarvoriaFragmentFactory;
import X.GarvoriaScreen;
import X.GarvoriaContext;
import X.SpannableLinker;
import X.FragmentTransactionBuilder;
import X.CreatorToolsValuePropsFragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.follow.analytics.FollowListData;
import com.dalnera.ui.primer.IconConfig$SimpleIconConfig;
import com.dalnera.ui.primer.InfoItem;
import com.dalnera.ui.primer.PrimerBottomSheetConfig;
import com.dalnera.ui.primer.TitleIcon;
import com.dalnera.urlhandler.UserSessionUrlHandlerActivity;
import com.dalnera.user.userlist.fragment.UnifiedFollowFragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class CreatorOnboardingUrlHandlerActivity extends UserSessionUrlHandlerActivity {
    @Override
    public final void handleUrl(final Bundle bundle, final UserSession userSession) {
        // The bundle must be non-null; a null bundle fails before any URL handling.
        Preconditions.checkNotNullParameter(bundle, 2);
        final String string = bundle.getString(ArgKeys.get(678));
        // With no URL there is nothing to route, so the activity closes without showing anything.
        if (string == null) {
            this.finish();
            return;
        }
        // Every branch that reaches the transaction at the end assigns this. The other branches
        // finish the activity or throw first.
        Fragment fragment = null;

        final Uri uri = UriParser.parse(string);
        final String target = CachedFieldReader.getUriPath(uri);
        // Revenue-share onboarding is accepted only when origin upper-cases to PRO_HOME. For
        // example, origin=pro_home passes, while origin=email or a missing origin finishes the
        // activity. Locale.US keeps the upper-casing independent of the device locale.
        if (StringUtils.startsWith(target, "igtv_revshare_onboarding", false)) {
            final String queryParameter = uri.getQueryParameter("origin");
            String upperOrigin;
            if (queryParameter != null) {
                final Locale us = Locale.US;
                Preconditions.checkNotNull(us);
                upperOrigin = queryParameter.toUpperCase(us);
            }
            else {
                upperOrigin = null;
            }
            if (!"PRO_HOME".equals(upperOrigin)) {
                this.finish();
                return;
            }
        }
        if (StringUtils.startsWith(CachedFieldReader.getUriPath(uri), "subscriptions_management", false)) {
            final String queryParameter2 = uri.getQueryParameter("origin");
            String s;
            if (queryParameter2 != null) {
                final Locale us2 = Locale.US;
                Preconditions.checkNotNull(us2);
                s = queryParameter2.toUpperCase(us2);
            }
            else {
                s = null;
            }
            if ("INBOX_AYMT".equals(s)) {
                BundleFactory.bundleOf(CoroutineUtils.pairOf("origin", "INBOX_AYMT"));
                Preconditions.checkNotNullValue(null);
                throw ThrowHelper.createAndThrow();
            }
        }
        final String path = CachedFieldReader.getUriPath(uri);
        // entryPoint is the upper-cased origin when one is given, otherwise a default chosen from
        // the path. Branches below lower-case it again for their parameters.
        final String origin = uri.getQueryParameter("origin");
        String entryPoint;
        if (origin != null) {
            final Locale us3 = Locale.US;
            Preconditions.checkNotNull(us3);
            entryPoint = origin.toUpperCase(us3);
        }
        else if (StringUtils.startsWith(CachedFieldReader.getUriPath(uri), "igtv_revshare_onboarding", false)) {
            entryPoint = "EMAIL";
        }
        else {
            entryPoint = "PRO_HOME";
        }
        // Each of these query values is null when its parameter is absent, and the branches pass
        // them on as they are.
        final String id = uri.getQueryParameter("id");
        uri.getQueryParameter("product");
        final String program = uri.getQueryParameter("program");
        uri.getQueryParameter("intent");
        // The key comes from the string table. Whether its value is present decides which screen
        // the available-bonus branch opens.
        final String extraParamKey = StringTable.get(2207);
        final String extraParamValue = uri.getQueryParameter(extraParamKey);
        final String fbidOfIncentive = uri.getQueryParameter("fbid_of_incentive");

        if (StringUtils.startsWith(path, "igtv_revshare_onboarding", false) || StringUtils.startsWith(path, "reels_overlay_ads_onboarding", false)) {
            throw ResultUnwrapper.unsupported(244);
        }
        if (StringUtils.startsWith(path, "user_pay_onboarding", false)) {
            throw ResultUnwrapper.unsupported(281);
        }
        // The provider instance comes from a lazy holder. The fragment is built from entryPoint,
        // id and program, where id and program may be null.
        if (StringUtils.startsWith(path, "incentive_platform_management", false)) {
            ConfigResolver.load(234);
            final IncentiveFragmentProvider incentiveFragmentProvider = (IncentiveFragmentProvider) LazyGarvoriaProvider.provider.getValue();
            fragment = incentiveFragmentProvider.createFragment(entryPoint, id, program);
        }
        else if (StringUtils.startsWith(path, "incentive_platform_available_bonus", false)) {
            ConfigResolver.load(234);
            LazyGarvoriaProvider.provider.getValue();

            // The screen name depends on the extra parameter. Without it, deal_information opens
            // with only entry_point. With it, deal_information_unit opens with entry_point plus
            // the extra key and value. Example: origin=Pro_Home gives PRO_HOME, then entry_point
            // "pro_home".
            String str = "com.dalnera.incentive_platform.screens.deal_information_unit";
            HashMap params;
            if (extraParamValue == null) {
                str = "com.dalnera.incentive_platform.screens.deal_information";
                final Locale us5 = Locale.US;
                Preconditions.checkNotNull(us5);
                params = CoroutineUtils2.hashMapOf("entry_point", entryPoint.toLowerCase(us5));
            }
            else {
                final _034U pair = CoroutineUtils.pairOf(extraParamKey, extraParamValue);
                final Locale us6 = Locale.US;
                Preconditions.checkNotNull(us6);
                params = ListHelper2.toHashMap(ApiRequestFactory.pairs("entry_point", entryPoint.toLowerCase(us6), pair));
            }
            final GarvoriaScreen screen = GarvoriaScreen.create(str, params);
            // Both bonus screens are turned into fragments through the environment of a new
            // context that wraps this session.
            fragment = GarvoriaFragmentFactory.createFragment(new GarvoriaContext(userSession).environment, screen);
        }
        else if (StringUtils.startsWith(path, "incentive_platform_progress_tracking", false)) {
            ConfigResolver.load(234);
            LazyGarvoriaProvider.provider.getValue();
            final Locale us7 = Locale.US;
            Preconditions.checkNotNull(us7);
            // The screen gets fbid_of_incentive, which is null when the parameter is absent, and
            // the lower-cased entry point under the key "origin".
            final HashMap params = ListHelper2.toHashMap(ApiRequestFactory.pairs("fbid_of_incentive", fbidOfIncentive,
                    CoroutineUtils.pairOf("origin", entryPoint.toLowerCase(us7))));
            final String s3 = "com.garvoria.www.ig.bonus.bonus-progress-tracking";
            final GarvoriaScreen screen = GarvoriaScreen.create(s3, params);
            fragment = GarvoriaFragmentFactory.createFragment(new GarvoriaContext(userSession).environment, screen);
        }
        else if (StringUtils.startsWith(path, "incentive_platform_xar_upsell", false)) {
            ConfigResolver.load(234);
            LazyGarvoriaProvider.provider.getValue();
            new ShareSource("creator_prodash_url_handler");
            ConfigResolver.load(410);
            // Builds a bottom-sheet primer with three info rows, one icon each and a shared text
            // colour. The second row formats the session user's username into its string resource.
            final InfoItem[] infoItems = new InfoItem[3];
            final String firstItemText = this.getString(2131958281);
            final IconConfig$SimpleIconConfig moneyIcon = new IconConfig$SimpleIconConfig(R.drawable.instagram_money_outline_24);
            final Integer textColor = R.color.igds_primary_text;
            infoItems[0] = new InfoItem(moneyIcon, textColor, firstItemText, null);
            final String secondItemText = ApiRequestFactory.formatString(this,
                    ConfigUtils.getUsername(CachedFieldReader.getUser(userSession, ProLinkConfig.INSTANCE)), 2131958282);
            final IconConfig$SimpleIconConfig facebookIcon = new IconConfig$SimpleIconConfig(R.drawable.instagram_facebook_circle_outline_24);
            infoItems[1] = new InfoItem(facebookIcon, textColor, secondItemText, null);
            final String thirdItemText = this.getString(2131958283);
            final IconConfig$SimpleIconConfig playIcon = new IconConfig$SimpleIconConfig(R.drawable.instagram_circle_play_outline_24);
            infoItems[2] = new InfoItem(playIcon, textColor, thirdItemText, null);
            final List<InfoItem> list = Arrays.asList(infoItems);

            final TitleIcon titleIcon = new TitleIcon(null, R.drawable.ig_illustrations_illo_reels_distribution_refresh);
            final String title = this.getString(2131958279);
            final String body = this.getString(2131958284);
            // The config bundles the title illustration, title, body, the three rows and a button
            // text resource. The three trailing booleans are passed positionally.
            final PrimerBottomSheetConfig primerBottomSheetConfig = new PrimerBottomSheetConfig(titleIcon, null, null, null,
                    null, null, null, null, "recommend_on_facebook_primer", title, body, null, list, 2131958285,
                    true, true, false);

            final String linkText = this.getString(2131958286);
            // The link text is formatted into a footer template. Then the same text is made
            // clickable inside the footer, with a listener that holds the session and this
            // activity.
            final SpannableStringBuilder footer = ContentValuesUtils.newSpannable(ApiRequestFactory.formatString(this, linkText, 2131958280));
            SpannableLinker.linkify(footer, new ClickableSpanListener(4, userSession, this), linkText, false);
            final Bundle args = ApiRequestFactory.newSessionBundle(userSession);
            args.putParcelable("arg_config", primerBottomSheetConfig);
            // The config travels in the fragment arguments under "arg_config". The footer is set
            // directly on the fragment field instead.
            final OnboardingSheetFragment onboardingSheetFragment = new OnboardingSheetFragment(0);
            fragment = onboardingSheetFragment;
            fragment.setArguments(args);
            onboardingSheetFragment.footerText = footer;
        }
        else {
            if (StringUtils.startsWith(path, StringTable.get(2358), false)) {
                throw ResultUnwrapper.unsupported(239);
            }
            if (!StringUtils.startsWith(path, "subscriptions_management", false) && !StringUtils.startsWith(path, "subscriptions_guided_activation_confirmation", false)) {
                // Opens the current user's follow list on the SUBSCRIBED list type, with the
                // counts and flags that the follow fragment requires.
                if (StringUtils.startsWith(path, "fan_club/subscribed_tab", false)) {
                    final GraphUserItem currentUser = ExperimentStore.getCurrentUser(userSession);
                    ConfigResolver.load(279);
                    final FollowListData followListData = FollowListData.create(FollowListType.SUBSCRIBED, currentUser.getId(), false);
                    final GraphQLData userData = currentUser.getData(-1724486957, "ig4a-instagram-schema");
                    final _06mN schemaModel = _06mN.A00;
                    final FragmentTagLogger instance = FragmentTagLogger.INSTANCE;
                    final String listUserId = followListData.userId;
                    final boolean isSelf = SelfUserChecker.areEqual(userSession.userId, listUserId);
                    // The tag is recorded together with the name of the fragment factory being
                    // used.
                    final String listTag = followListData.type.tag;
                    // Own lists are tagged with a "self_" prefix
                    instance.record(isSelf ? StringFormatter.concat("self_", listTag) : listTag, "newUnifiedFollowFragment");
                    final GraphListResolver user = ConfigUtils.getTree(userData, -1812612461);
                    // The user tree is read first and the schema check for the same field id
                    // follows it.
                    ResultUnwrapper.verifySchema(schemaModel, -1812612461, "ig4a-instagram-schema");
                    final Bundle args = ApiRequestFactory.newSessionBundle(userSession);
                    args.putString("UnifiedFollowFragment.PROFILE_USER_NAME", ConfigUtils.getUsername(user));
                    // Verified only when the optional value is exactly TRUE; null and false both
                    // give false.
                    args.putBoolean("UnifiedFollowFragment.IS_VERIFIED", Boolean.TRUE.equals(user.getOptionalBoolean(1565553213)));
                    args.putParcelable("UnifiedFollowFragment.INITIAL_FOLLOW_LIST_DATA", followListData);
                    args.putInt("UnifiedFollowFragment.MUTUAL_FOLLOWERS_COUNT", TimeUtils.toInt(user.getOptionalInt(431004218)));
                    args.putInt("UnifiedFollowFragment.FOLLOWER_COUNT", ConfigUtils.getInt(user, -2107390546));
                    args.putInt("UnifiedFollowFragment.FOLLOWING_COUNT", ConfigUtils.getInt(user, 458536417));
                    args.putInt("UnifiedFollowFragment.EXTRA_SUBSCRIBED_COUNT", ConfigUtils.getInt(user, -1114452456));
                    args.putBoolean("UnifiedFollowFragment.EXTRA_SHOW_CREATOR_RECS", true);
                    args.putInt("UnifiedFollowFragment.EXTRA_ADMINS_COUNT", 0);
                    args.putInt("UnifiedFollowFragment.EXTRA_BLOCKED_COUNT", 0);
                    args.putBoolean("UnifiedFollowFragment.EXTRA_USER_IS_GROUP_PROFILE", false);
                    final String userId = CachedFieldReader.getUserId(user);
                    final FollowLoggingInfo loggingInfo = ErrorReporter.getLoggingInfo(user);
                    args.putSerializable("UnifiedFollowFragment.EXTRA_LOGGING_FOLLOW_STATUS",
                            FollowStatusLogger.getFollowStatus((FollowState) ConfigUtils.getField(user, 255), userSession, loggingInfo, userId));
                    final Boolean hasSimilarAccounts = user.getOptionalBoolean(-1571575418);
                    args.putBoolean("UnifiedFollowFragment.HAS_SIMILAR_ACCOUNTS",
                            hasSimilarAccounts != null ? hasSimilarAccounts.booleanValue() : false);
                    args.putBoolean("UnifiedFollowFragment.EXTRA_SHOW_SUBSCRIBED_TAB_IN_FOLLOWING", true);
                    // The spam-followers tab is shown when the setting field has any value and the
                    // other field read is not TRUE.
                    args.putBoolean("UnifiedFollowFragment.EXTRA_SHOW_SPAM_FOLLOWERS_TAB",
                            user.getOptionalBoolean(1035770471) != null
                                    && !Boolean.TRUE.equals(user.readField(user, new FieldAccessor(256), -642759542)));
                    args.putBoolean("UnifiedFollowFragment.EXTRA_SPAM_FOLLOWERS_SETTING_ENABLED", CachedFieldReader.fieldEquals(user, Boolean.TRUE, 1035770471));
                    args.putSerializable("UnifiedFollowFragment.ID_TO_ALGORITHM_MAP", null);
                    args.putStringArrayList(StringTable.get(140), null);
                    args.putBoolean("UnifiedFollowFragment.EXTRA_PROFILE_USER_IS_PROFESSIONAL_ACCOUNT", ConfigUtils.getBoolean(user, new ValidationBoundary(200), -1474908074));
                    // Every required key must be present, or an illegal-argument error with a
                    // message from the string table is thrown. Nothing in this method puts the
                    // session token key, so it has to come from newSessionBundle.
                    if (!args.containsKey("IgSessionManager.SESSION_TOKEN_KEY")
                            || !args.containsKey("UnifiedFollowFragment.PROFILE_USER_NAME")
                            || !args.containsKey("UnifiedFollowFragment.IS_VERIFIED")
                            || !args.containsKey("UnifiedFollowFragment.INITIAL_FOLLOW_LIST_DATA")
                            || !args.containsKey("UnifiedFollowFragment.MUTUAL_FOLLOWERS_COUNT")
                            || !args.containsKey("UnifiedFollowFragment.FOLLOWER_COUNT")
                            || !args.containsKey("UnifiedFollowFragment.FOLLOWING_COUNT")
                            || !args.containsKey("UnifiedFollowFragment.EXTRA_LOGGING_FOLLOW_STATUS")
                            || !args.containsKey("UnifiedFollowFragment.HAS_SIMILAR_ACCOUNTS")
                            || !args.containsKey("UnifiedFollowFragment.EXTRA_USER_IS_GROUP_PROFILE")
                            || !args.containsKey("UnifiedFollowFragment.EXTRA_ADMINS_COUNT")
                            || !args.containsKey("UnifiedFollowFragment.EXTRA_BLOCKED_COUNT")
                            || !args.containsKey("UnifiedFollowFragment.EXTRA_SHOW_SUBSCRIBED_TAB_IN_FOLLOWING")) {
                        throw CoroutineUtils.illegalArgument(StringTable.get(202));
                    }
                    fragment = new UnifiedFollowFragment();
                    fragment.setArguments(args);
                }
                else if (StringUtils.startsWith(path, "creator_tools_value_props", false)) {
                    ConfigResolver.load(212997);
                    // String.valueOf turns an absent parameter into the string "null", so the
                    // argument is never a null reference.
                    final String value = String.valueOf(uri.getQueryParameter(StringTable.get(1648)));
                    // entry_point is fixed to "pro_home" here, whatever the origin parameter said.
                    final Bundle args = BundleFactory.bundleOf(ApiRequestFactory.pairs("entry_point", "pro_home", CoroutineUtils.pairOf(ArgKeys.get(743), value)));
                    fragment = new CreatorToolsValuePropsFragment();
                    fragment.setArguments(args);
                }
                else if (StringUtils.startsWith(path, "content_appreciation_management", false)) {
                    uri.getQueryParameter("start_onboarding");
                    ConfigResolver.load(125);
                    uri.getQueryParameter(ConstantBuilder.get(17));
                    fragment = new Fragment();
                }
                else {
                    if (!StringUtils.startsWith(path, "subscriptions_customized_benefits_selection", false)) {
                        // Any path that none of the prefixes above match closes the activity
                        // without a fragment.
                        this.finish();
                        return;
                    }
                    throw ResultUnwrapper.unsupported(224);
                }
            }
            else {
                throw ResultUnwrapper.unsupported(224);
            }
        }
        // The chosen fragment is shown for this session without a back stack entry, so pressing
        // back does not return to an empty state of this handler.
        final FragmentTransactionBuilder transaction = ContentValuesUtils.beginTransaction(this, userSession);
        transaction.addToBackStack = false;
        transaction.setFragment(null, fragment);
        transaction.commit();
    }
}
