/*
 * Fragment that keeps its sheet state as an EmailCaptureState in a Compose MutableState and
 * renders it in a ComposeView. onCreate builds that state from the arguments and any saved state,
 * and wires a CouponClaimController and callbacks into a BottomSheetConfig. It also posts an ad
 * info request and, when an ad id is given, sets up an open/dismiss logger, an impression state
 * and a cart trace marker. onViewCreated logs content loaded and, on a fresh creation only, the
 * impression. onSaveInstanceState keeps the email and any claimed coupon code. onDestroyView logs
 * the dismissal unless the activity is only changing configuration.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.base.activity.BaseFragmentActivity;
import com.dalnera.common.session.UserSession;

import java.util.Map;

import redex.$StoreFenceHelper;

/**
 * Bottom sheet that asks for an email address to claim a promo ad discount.
 */
public final class PromoEmailCaptureBottomSheetFragment extends BaseSerpFragment {
    /**
     * Starts null and is set at the end of building the capture state in onCreate;
     * onSaveInstanceState reads it back.
     */
    public final MutableState emailState = CollectionUtils4.mutableStateOf(null);
    public final LazyValue3 sessionProvider = ViewModelFactory2.lazySession(this);
    public final String moduleName = "native_promo_email_capture_bottom_sheet";
    public int sheetState;
    public Long adId;
    /**
     * Built only when an ad id is passed, and used in onViewCreated for the impression event.
     */
    public AdImpressionState adImpressionState;
    /**
     * While this is null, onResume requests ad info again on every resume.
     */
    public String trackingToken;
    public BottomSheetConfig bottomSheetConfig;
    /**
     * Created only when an ad id argument exists; without one, all open, action and dismiss
     * logging is skipped.
     */
    public BottomSheetLogger bottomSheetLogger;
    /**
     * Present only when both an ad id and a join id were passed; onDestroyView ends its trace when
     * the sheet goes away.
     */
    public HeavyweightMarker impressionTracker;
    /**
     * When true, onDestroyView skips logging a user dismissal.
     */
    public boolean dismissalHandled;

    /**
     * Impression source; "ad_click" unless the arguments pass another one.
     */
    public String impressionSource = "ad_click";

    /**
     * Posts an AdRequestParams for the KEY_AD_ID argument on the session's event bus, with a
     * callback into this fragment; with no ad id it does nothing. onCreate calls it once, and
     * onResume calls it again while trackingToken is null.
     */
    private final void requestAdInfo(Bundle args) {
        String adId = args.getString("KEY_AD_ID");
        if (adId != null) {
            EventBus4 eventBus = LayoutInflaterUtils.getEventBus(this.sessionProvider);
            SwitchLambda22 create = SwitchLambda22.create(this, 210);
            AdRequestParams adRequestParams = new AdRequestParams();
            adRequestParams.adId = adId;
            adRequestParams.callback = create;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            eventBus.post(adRequestParams);
        }
    }

    @Override
    public DeviceConfig getUserSession() {
        return ObjectHelpers.getInteractor(this.sessionProvider);
    }

    @Override
    public String getModuleName() {
        return this.moduleName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything here is read from the required arguments bundle, so the fragment must be
        // created with arguments or requireArguments throws.
        int traceToken = TraceTokens.start(-1444221203);
        super.onCreate(savedInstanceState);
        Bundle requireArguments = requireArguments();
        String discountText = requireArguments.getString("KEY_DISCOUNT_TEXT");
        // A missing discount text or business username becomes an empty string, while the profile
        // picture URL may stay null.
        if (discountText == null) {
            discountText = "";
        }
        String businessUsername = requireArguments.getString("KEY_BUSINESS_USERNAME");
        if (businessUsername == null) {
            businessUsername = "";
        }
        String string = requireArguments.getString("KEY_BUSINESS_PROFILE_PIC");
        boolean z = requireArguments.getBoolean("KEY_IS_SHOPS_AD");
        String email;
        // On recreation the saved email wins over the autofill argument. If the saved bundle lacks
        // an email, the result is empty, not the autofill value.
        if (savedInstanceState != null) {
            email = savedInstanceState.getString("state_email");
        } else {
            email = requireArguments.getString("KEY_AUTOFILL_EMAIL");
        }
        if (email == null) {
            email = "";
        }
        String couponCode;
        CouponState couponState;
        // A saved coupon code restores the claimed state; otherwise, including on first creation,
        // the coupon starts pending with no code.
        if (savedInstanceState != null && (couponCode = savedInstanceState.getString("state_coupon_code")) != null) {
            CouponClaimed claimed = new CouponClaimed();
            couponState = claimed;
            claimed.code = couponCode;
        } else {
            CouponPending pending = new CouponPending();
            couponState = pending;
            pending.code = null;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Two separate flags are stored on the state: one from the user-scoped settings and one
        // from mobile config.
        boolean userConfigEnabled = CollectionUtils4.isEnabled(CollectionUtils4.getConfig(ObjectHelpers.getSettings(this.sessionProvider), false), 36322508361318712L);
        boolean mobileConfigEnabled = CollectionUtils4.isEnabled(ModelExtensionsKt.getMobileConfig(this.sessionProvider), 36322508360466735L);
        EmailCaptureState captureState = new EmailCaptureState();
        captureState.discountText = discountText;
        captureState.businessUsername = businessUsername;
        captureState.isShopsAd = z;
        captureState.profilePicUrl = string;
        captureState.email = email;
        captureState.couponState = couponState;
        captureState.mobileConfigEnabled = mobileConfigEnabled;
        captureState.userConfigEnabled = userConfigEnabled;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.emailState.setValue(captureState);
        String adIdArg = requireArguments.getString("KEY_AD_ID");
        // A missing ad id becomes an empty string for the config, while requestAdInfo and the
        // logging setup below are skipped entirely in that case.
        String adIdText = adIdArg == null ? "" : adIdArg;
        ThunkFunction thunkFunction = new ThunkFunction(this, 135);
        String string2 = requireArguments.getString("KEY_TRACKING_TOKEN");
        UserSession userSession = ObjectHelpers.getUserSession(this.sessionProvider);
        String string3 = requireArguments.getString("KEY_CLAIM_MERCHANT_ID");
        Preconditions.requireNonNull(userSession);
        // The claim controller gets this fragment, the session, its own handler and the claim
        // merchant id, which may be null.
        CouponClaimController claimController = new CouponClaimController();
        claimController.session = userSession;
        claimController.fragment = this;
        claimController.claimMerchantId = string3;
        claimController.handler = StringResolver2.newMainHandler();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        SwitchLambda22 create = SwitchLambda22.create(this, 209);
        BoundMethodRef boundMethodRef = FragmentHelpers.methodRef(this, 44);
        MemberRefDispatcher memberRefDispatcher = new MemberRefDispatcher(this, 14);
        BottomSheetConfig bottomSheetConfig = new BottomSheetConfig();
        bottomSheetConfig.adId = adIdText;
        bottomSheetConfig.thunk = thunkFunction;
        bottomSheetConfig.trackingToken = string2;
        bottomSheetConfig.claimController = claimController;
        bottomSheetConfig.switchLambda = create;
        bottomSheetConfig.methodRef = boundMethodRef;
        bottomSheetConfig.dispatcher = memberRefDispatcher;
        bottomSheetConfig.captureState = captureState;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.bottomSheetConfig = bottomSheetConfig;
        requestAdInfo(requireArguments);
        String string4 = requireArguments.getString("KEY_AD_ID");
        if (string4 != null) {
            String impressionSourceArg = requireArguments.getString("KEY_IMPRESSION_SOURCE");
            // The impression source keeps its default when the argument is absent.
            this.impressionSource = impressionSourceArg == null ? this.impressionSource : impressionSourceArg;
            String entryPoint = requireArguments.getString("KEY_ENTRY_POINT");
            UserSession loggerSession = ObjectHelpers.getUserSession(this.sessionProvider);
            BizAgentSurface[] values = BizAgentSurface.values();
            int length = values.length;
            int i = 0;
            BizAgentSurface bizAgentSurface;
            // Linear search for the surface whose value equals the entry point. If none matches,
            // for example an unknown entry point, IG_BIZ_AGENT_IAB is used.
            while (true) {
                if (i >= length) {
                    bizAgentSurface = BizAgentSurface.IG_BIZ_AGENT_IAB;
                    break;
                }
                bizAgentSurface = values[i];
                if (Preconditions.areEqual(bizAgentSurface.value, entryPoint)) {
                    break;
                } else {
                    i++;
                }
            }
            String string6 = requireArguments.getString("KEY_TRACKING_TOKEN");
            // The animator coordinator comes only from a BaseFragmentActivity host; any other host
            // gives null.
            FragmentActivity activity = getActivity();
            AnimatorCoordinator animatorCoordinator;
            if (activity instanceof BaseFragmentActivity) {
                animatorCoordinator = ((BaseFragmentActivity) activity).getAnimatorCoordinator();
            } else {
                animatorCoordinator = null;
            }
            Preconditions.checkIndex(loggerSession, 0);
            ContentBlockType2 contentBlockType2 = ContentBlockType2.PROMO_BOTTOM_SHEET;
            BottomSheetLogger bottomSheetLogger = new BottomSheetLogger(bizAgentSurface, contentBlockType2, this, loggerSession, animatorCoordinator, string4, string6);
            // Logged in onCreate, so the open event fires again each time the fragment is
            // recreated.
            bottomSheetLogger.logOpen(BottomSheetLogger.buildExtras(this.impressionSource, null, "email_capture"));
            this.bottomSheetLogger = bottomSheetLogger;
            SessionScope sessionScope = ObjectHelpers.getSettings(this.sessionProvider);
            String string7 = requireArguments.getString("KEY_TRACKING_TOKEN");
            String discountArg = requireArguments.getString("KEY_DISCOUNT_TEXT");
            String impressionDiscountText = discountArg == null ? "" : discountArg;
            // A null entry point is logged as "ig_biz_agent_iab" in the debug map.
            ParamMap2 entryPointPair = CollectionUtils4.pair("entry_point", entryPoint == null ? "ig_biz_agent_iab" : entryPoint);
            Map debugInfo = CommonUtils.mapOfWith(StringTable2.getString(55), this.impressionSource, entryPointPair);
            ThunkFunction thunkFunction2 = new ThunkFunction(this, 134);
            Preconditions.checkIndex(sessionScope, 0);
            EventLoggerFactory eventLogger = EventLoggerFactory.create(this, sessionScope);
            AdImpressionState impressionState = new AdImpressionState();
            impressionState.logger = eventLogger;
            impressionState.trackingToken = string7;
            impressionState.discountText = impressionDiscountText;
            impressionState.debugInfo = debugInfo;
            impressionState.callback = thunkFunction2;
            impressionState.adId = StringParsing.toLongOrNull(string4, 10);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            this.adImpressionState = impressionState;
        }
        String string8 = requireArguments.getString("KEY_AD_ID");
        // The cart trace starts only when both the ad id and the join id are present. The join
        // id's hash code is the marker instance key, and the sheet type annotation is added only
        // if that instance is being tracked.
        if (string8 != null) {
            String string9 = requireArguments.getString("KEY_JOIN_ID");
            if (string9 != null) {
                CartTracer cartTracer = CartTracer.create(ObjectHelpers.getUserSession(this.sessionProvider), string8, requireArguments.getString("KEY_TRACKING_TOKEN"));
                cartTracer.start(null, string9);
                int hashCode = string9.hashCode();
                if (CartTracer.isTracking(cartTracer, hashCode)) {
                    cartTracer.markerLogger.markerAnnotate(859126026, hashCode, "bottomsheet_type", "email_capture");
                }
                // Kept so onDestroyView can end the trace for the same join id.
                HeavyweightMarker heavyweightMarker = new HeavyweightMarker();
                heavyweightMarker.marker = cartTracer;
                heavyweightMarker.id = string9;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                this.impressionTracker = heavyweightMarker;
            }
        }
        TraceTokens.end(-1771002163, traceToken);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int traceToken = TraceTokens.start(622547668);
        // Returns a ComposeView whose content comes from a composable lambda bound to this
        // fragment, with the fragment's compose options.
        ComposeView composeView = CheckboxRowFactory.createComposeView(this, ComposableLambdas.create(new ClickHandlerThunk(this, 40), 533478215), FragmentExtensions.getComposeOption(this));
        TraceTokens.end(425846882, traceToken);
        return composeView;
    }

    @Override
    public void onDestroyView() {
        int traceToken = TraceTokens.start(-579033579);
        super.onDestroyView();
        Activity activity = getActivity();
        int i;
        // A view destroyed while the activity is changing configuration is treated as temporary,
        // so it gets neither a marker end nor a dismiss log. Otherwise the cart trace ends as
        // dismissed and, unless dismissalHandled is set, a "user_dismiss" dismissal is logged.
        if (activity != null && activity.isChangingConfigurations()) {
            i = -1394751120;
        } else {
            HeavyweightMarker heavyweightMarker = this.impressionTracker;
            if (heavyweightMarker != null) {
                heavyweightMarker.marker.end(heavyweightMarker.id, "native_promo_bottom_sheet_dismissed");
            }
            if (!this.dismissalHandled) {
                BottomSheetLogger bottomSheetLogger = this.bottomSheetLogger;
                if (bottomSheetLogger != null) {
                    bottomSheetLogger.logDismiss(ParcelBooleanReader.withExtra("dismiss_reason", "user_dismiss", BottomSheetLogger.buildExtras(this.impressionSource, null, "email_capture")));
                }
            }
            i = -1394388931;
        }
        TraceTokens.end(i, traceToken);
    }

    @Override
    public void onResume() {
        int traceToken = TraceTokens.start(-1115342999);
        super.onResume();
        // Retries the ad info request on every resume until trackingToken is set.
        if (this.trackingToken == null) {
            requestAdInfo(requireArguments());
        }
        TraceTokens.end(619321860, traceToken);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Preconditions.requireNonNull(outState);
        super.onSaveInstanceState(outState);
        // Only the email and a claimed coupon code are saved. A pending coupon saves no code, so
        // onCreate restores it as pending.
        EmailCaptureState captureState = (EmailCaptureState) this.emailState.getValue();
        if (captureState != null) {
            outState.putString("state_email", captureState.email);
            CouponState couponState = captureState.couponState;
            if (couponState instanceof CouponClaimed) {
                outState.putString("state_coupon_code", ((CouponClaimed) couponState).code);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.requireNonNull(view);
        super.onViewCreated(view, savedInstanceState);
        BottomSheetLogger bottomSheetLogger = this.bottomSheetLogger;
        // Content loaded is logged every time the view is created, including after recreation.
        if (bottomSheetLogger != null) {
            LogExtras extras = BottomSheetLogger.buildExtras(this.impressionSource, null, "email_capture");
            BottomSheetLogger.logAction(ActionType.CONTENT_LOADED, bottomSheetLogger.context, bottomSheetLogger, extras);
        }
        // The impression is logged only on a fresh creation, never when restoring from saved
        // state, and only if the event is sampled. Without an ad id there is no impression state,
        // so nothing is logged.
        if (savedInstanceState == null) {
            AdImpressionState impressionState = this.adImpressionState;
            if (impressionState != null) {
                AnalyticsEvent3 event = impressionState.logger.createEvent("ig_promo_ads_native_bottom_sheet_impression");
                if (event.isSampled()) {
                    event.addLong("ad_id", impressionState.adId);
                    ViewHelpers4.populateFooterParams(event, impressionState);
                    event.addMap("debug_info", impressionState.debugInfo);
                    event.log();
                }
            }
        }
    }
}
