/*
 * Bundles several unrelated no-argument UI actions into one Function0 whose invoke() picks a
 * branch by the integer type fixed at construction. The three Object slots hold whatever that
 * branch casts them to, so each type must be paired with matching objects or a cast throws
 * ClassCastException. Type 0 opens an insights grid screen as a fragment. Types 1 to 3 show,
 * launch and check a HatchLaunchDialogFragment and return a Boolean. Type 4 opens an offer-details
 * sheet from a promo email capture fragment, and any other type opens a tag-settings modal and
 * logs the click.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.garvoria.hosting.IgGarvoriaScreenConfig;
import com.dalnera.common.session.UserSession;
import com.dalnera.modal.ModalActivity;

import java.util.AbstractMap;
import java.util.BitSet;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Extends Lambda with arity 0 so it can be passed wherever a no-argument Kotlin function is
 * expected; its only state is the four final fields, set once.
 */
public final class ActionTask8 extends Lambda implements Function0 {
    public final int type;
    public final Object receiver;
    public final Object argument;
    public final Object extra;

    /**
     * The parameter order differs from the field order: the first object becomes argument, the
     * second becomes extra and the third becomes receiver, so callers must pass them in that order
     * for the casts in invoke() to line up.
     */
    public ActionTask8(int i, Object obj, Object obj2, Object obj3) {
        super(0);
        this.type = i;
        this.receiver = obj3;
        this.argument = obj;
        this.extra = obj2;
    }

    /**
     * In both paths the session goes to receiver, the request to argument and the dialog fragment
     * to extra, which matches the casts in type 2, so i only selects the branch.
     */
    public ActionTask8(UserSession userSession, HatchLaunchDialogFragment dialogFragment, LaunchRequest2 launchRequest, int i) {
        super(0);
        this.type = i;
        this.extra = dialogFragment;
        if (i != 2) {
            this.argument = launchRequest;
            this.receiver = userSession;
        } else {
            this.receiver = userSession;
            this.argument = launchRequest;
        }
    }

    // Runs the action selected by the index given at construction.
    @Override
    public final Object invoke() {
        boolean z;
        int i = this.type;
        if (i == 0) {
            Analytics2 analytics2 = (Analytics2) this.receiver;
            Integer num = IntEnums.ENTRY_1;
            Number userId = analytics2.getUserId();
            // A missing user id is recorded as an empty string rather than skipped, so the count
            // is set before the screen opens either way.
            analytics2.setCount(userId != null ? String.valueOf(userId.longValue()) : "", num);
            Context context = (Context) this.argument;
            // The context is cast to FragmentActivity on the next line, so callers must pass an
            // activity, not an application or service context.
            Checks.checkNotNullCast(context, Strings.get(1));
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            UserSession userSession = (UserSession) this.extra;
            Checks.checkNotNull(userSession, 1);
            // The request targets the signed-in session's own user id, with origin and period
            // fixed; the resulting fragment is committed through the transaction helper.
            GarvoriaRequest request = GarvoriaRequest.create("com.dalnera.insights.account.integrated_media_grid.container",
                    MapBuilders.mapOf("origin", "cx_media_insights", CoreUtils.pair("target_id", userSession.userId),
                            CoreUtils.pair("period", PeriodNames.get(75))));
            GarvoriaScreen createSecondaryFragment = GarvoriaScreenArgs.createSecondaryFragment(new RouteParams(userSession).hostConfig, request);
            FragmentTransactionHelper transactionHelper = new FragmentTransactionHelper(fragmentActivity, userSession);
            transactionHelper.setFragment(createSecondaryFragment);
            transactionHelper.commit();
            return Unit.INSTANCE;
        } else if (i == 1) {
            Fragment fragment = (Fragment) this.argument;
            // An existing HatchLaunchDialogFragment is reused and only receives the new request;
            // its setRequest result becomes the return value, and no new dialog is shown.
            if (fragment instanceof HatchLaunchDialogFragment) {
                z = ((HatchLaunchDialogFragment) fragment).setRequest((LaunchRequest2) this.extra);
            } else {
                HatchLaunchDialogFragment hatchLaunchDialogFragment3 = new HatchLaunchDialogFragment();
                hatchLaunchDialogFragment3.setRequest((LaunchRequest2) this.extra);
                try {
                    hatchLaunchDialogFragment3.showDialog(CommonUtils.fragmentManagerOf((FragmentActivity) this.receiver), "ig_muse_hsdp_social_proof");
                    // The result is true unless the new dialog's cancelled flag is already set by
                    // the time showDialog returns.
                    z = !hatchLaunchDialogFragment3.cancelled;
                } catch (Exception e) {
                    // A failure while showing is reported without rethrowing. The launch is
                    // cancelled, and the dialog is dismissed only if it got attached, so a
                    // half-shown dialog is not left behind; false is returned.
                    ErrorReporter.softReport("ig_muse_hsdp_social_proof", e, "Could not show the Muse HSDP background");
                    HatchLaunchDialogFragment.cancelLaunch(hatchLaunchDialogFragment3);
                    if (hatchLaunchDialogFragment3.isAdded()) {
                        hatchLaunchDialogFragment3.dismissDialog();
                    }
                    z = false;
                }
            }
            return z;
        } else if (i == 2) {
            HatchLaunchDialogFragment hatchLaunchDialogFragment = (HatchLaunchDialogFragment) this.extra;
            FragmentActivity activity = hatchLaunchDialogFragment.getActivity();
            // The launchAttempted flag makes this branch launch at most once per dialog fragment.
            // A fragment with no activity also yields false, but without setting the flag, so a
            // later call can still try.
            if (activity == null || hatchLaunchDialogFragment.launchAttempted) {
                z = false;
            } else {
                // The flag is set before the launch and before the id check, so even when the
                // launch returns false or the ids differ, every later call returns false.
                hatchLaunchDialogFragment.launchAttempted = true;
                hatchLaunchDialogFragment.setArguments(HatchLaunchDialogFragment.buildArguments(hatchLaunchDialogFragment));
                UserSession userSession2 = (UserSession) this.receiver;
                LaunchRequest2 launchRequest2 = (LaunchRequest2) this.argument;
                z = false;
                // The launch happens only when the session's user id equals the request's target
                // user id; otherwise the result stays false.
                if (Checks.areEqual(userSession2.userId, launchRequest2.targetUserId)) {
                    z = MuseLauncher.launch(activity, launchRequest2.source, userSession2, launchRequest2.config,
                            launchRequest2.expiresAt, launchRequest2.entryPoint, launchRequest2.title,
                            launchRequest2.subtitle, launchRequest2.surface, launchRequest2.autoLaunch);
                }
            }
            return z;
        } else if (i == 3) {
            HatchLaunchDialogFragment hatchLaunchDialogFragment2 = (HatchLaunchDialogFragment) this.extra;
            Activity activity = hatchLaunchDialogFragment2.getActivity();
            // The dialog stays only while it is not cancelled, still holds the same request this
            // action was built with, and its activity is neither finishing nor destroyed; failing
            // any of these tests dismisses it and returns false.
            if (!hatchLaunchDialogFragment2.cancelled && Checks.areEqual(hatchLaunchDialogFragment2.request, this.argument)
                    && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                // An activity that is not a HostActivity gives a null current screen, so it keeps
                // the dialog only when the expected screen is also null.
                Screen currentScreen = activity instanceof HostActivity ? ((HostActivity) activity).getCurrentScreen() : null;
                Object expectedScreen = this.receiver;
                z = true;
                // Screens are compared by reference, not equals(), so a different screen object
                // dismisses the dialog even if it is equal in content.
                if (currentScreen != expectedScreen) {
                    z = false;
                    hatchLaunchDialogFragment2.dismissDialog();
                }
            } else {
                z = false;
                hatchLaunchDialogFragment2.dismissDialog();
            }
            return z;
        } else if (i != 4) {
            Activity activity2 = (Activity) this.argument;
            UserSession userSession3 = (UserSession) this.extra;
            GarvoriaRequest request = GarvoriaRequest.create("com.dalnera.bullying.privacy.tags_options", MapFactory.newMap());
            IgGarvoriaScreenConfig igGarvoriaScreenConfig = new IgGarvoriaScreenConfig(userSession3);
            // The title and the modal flag are set on the config before the argument bundle is
            // built from it.
            igGarvoriaScreenConfig.screenTitle = activity2.getString(2131967666);
            igGarvoriaScreenConfig.isModal = true;
            Bundle buildArguments = GarvoriaScreenArgs.buildArguments(igGarvoriaScreenConfig, request);
            ModalLauncher modalLauncher = new ModalLauncher(activity2, buildArguments, userSession3, ModalActivity.class, "garvoria");
            modalLauncher.prepare();
            modalLauncher.launch(activity2);
            // Logging runs after the launch; Long.parseLong throws NumberFormatException if the
            // session user id is not a decimal number, and by then the modal has already started.
            AnalyticsFactory2 analyticsFactory = (AnalyticsFactory2) this.receiver;
            String userId = userSession3.userId;
            AbstractMap extraValues = MapFactory.newMap();
            extraValues.put("nav_chain", NavChain.current());
            AnalyticsEvent event = analyticsFactory.createEvent("ig_wellbeing_tag_controls_action");
            event.addLong("actor_ig_userid", Long.parseLong(userId));
            event.addString("action", "click");
            event.addString("step", "cant_tag_alert_nux_go_to_settings");
            event.addMap("extra_values", extraValues);
            event.log();
        } else {
            // Type 4 starts here: the bottom sheet handle may be null, in which case hiding is
            // skipped and only the offer-details flow runs.
            BottomSheetHandle bottomSheet = (BottomSheetHandle) this.argument;
            if (bottomSheet != null) {
                bottomSheet.hide();
            }
            PromoEmailCaptureBottomSheetFragment promoEmailCaptureBottomSheetFragment = (PromoEmailCaptureBottomSheetFragment) this.extra;
            String discountAmount = ((OfferDetails) this.receiver).discountAmount;
            BaseBundle requireArguments = promoEmailCaptureBottomSheetFragment.requireArguments();
            String string = requireArguments.getString("KEY_AD_ID");
            // Navigation needs the ad id and the business user id from the fragment arguments,
            // plus an attached activity; if any of them is missing, nothing happens beyond hiding
            // the sheet.
            if (string != null) {
                String businessUserId = requireArguments.getString("KEY_BUSINESS_USER_ID");
                if (businessUserId != null) {
                    FragmentActivity activity3 = promoEmailCaptureBottomSheetFragment.getActivity();
                    if (activity3 != null) {
                        AdImpressionState adImpressionState = promoEmailCaptureBottomSheetFragment.adImpressionState;
                        if (adImpressionState != null) {
                            AnalyticsEvent event = adImpressionState.logger.createEvent("ig_promo_ads_native_see_details_click");
                            // The see-details click is logged only when impression state exists
                            // and the event is sampled; navigation happens either way.
                            if (event.isSampled()) {
                                event.addLong("ad_id", adImpressionState.adId);
                                AdLogging.addCommonFields(event, adImpressionState);
                                event.addMap("debug_info", adImpressionState.debugInfo);
                                event.log();
                            }
                        }
                        // The code and offer_id values are sent empty; only the ad id, the
                        // merchant id and the discount amount come from live data.
                        Map params = Maps.mapOfPairs(CoreUtils.pair("ad_id", string), CoreUtils.pair("merchant_fbid", businessUserId),
                                CoreUtils.pair("discount_amount", discountAmount), CoreUtils.pair("code", ""), CoreUtils.pair("offer_id", ""));
                        new BitSet(0);
                        NoExtras noExtras = NoExtras.INSTANCE;
                        Boolean enabled = true;
                        NavigationOptions navigationOptions = new NavigationOptions(enabled, null,
                                "com.garvoria.www.screen_query.GarvoriaIGPromoAdsEmailCaptureOfferDetailsScreenQuery",
                                null, null, params, noExtras, null, 719983200, 0L, true);
                        Environment environment = EnvironmentFactory.create(CommonUtils.sessionFrom(promoEmailCaptureBottomSheetFragment.lazySession), false);
                        ScreenOption[] screenOptions = new ScreenOption[1];
                        String title = promoEmailCaptureBottomSheetFragment.getString(2131963272);
                        TitleConfig titleConfig = new TitleConfig(null, null, title, false);
                        screenOptions[0] = new SheetOptions(null, titleConfig, null, null, null, null, 1.0F, 1.0F, false, false, false, true,
                                false, false);
                        navigationOptions.open(activity3, environment, screenOptions);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
