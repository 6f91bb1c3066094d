/*
 * Routes each value an observable delivers to one handler, picked by the integer kind fixed at
 * construction. Each handler casts target to the screen or state object it drives, such as a
 * fingerprint dialog, a card-fetch controller, install sheets, a sandbox selector or an options
 * list. The two static helpers build an instance and register it on an ObservableValue for a
 * LifecycleHost; the first uses the host itself as target. Only kinds 0 and 1 leave the switch
 * with break, so only they reach the final step that reposts the fragment's runnable after 2000
 * ms; every other branch returns or throws first. Any kind without its own case, such as 10 or 11,
 * falls to the default branch, which forwards the value to an install fragment's event function.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog$Builder;
import androidx.biometric.FingerprintDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.oxygen.sdk.app.installapi.contract.common.ErrorType;
import com.bratetor.w3c.CardDetails;
import com.bratetor.w3c.W3CCardDetail;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.debug.devoptions.sandboxselector.SandboxSelectorFragment;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Shared observer whose behaviour is selected by {@link #kind}; {@link #target} is the object the
 * selected branch works on.
 */
public final class ChangeObserver2 implements Observer3 {
    /**
     * Selects the switch branch in onChanged. It is final and set once, so one instance always
     * runs the same branch, and a value with no matching case goes to the default branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type the chosen branch casts it to, for example a
     * FingerprintDialogFragment for kinds 0 and 1; otherwise that cast throws ClassCastException
     * when a value reaches it.
     */
    public final Object target;

    public ChangeObserver2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The lifecycle host doubles as target, so this helper only suits kinds whose branch casts
     * target to a type the host also is.
     */
    public static void observe(LifecycleHost lifecycleHost, ObservableValue observableValue, int kind) {
        observableValue.observe(lifecycleHost, new ChangeObserver2(lifecycleHost, kind));
    }

    /**
     * Registers the same way as observe, but the branch works on a separate target while
     * lifecycleHost is still the owner passed to observe.
     */
    public static void observeWith(LifecycleHost lifecycleHost, ObservableValue observableValue, Object target, int kind) {
        observableValue.observe(lifecycleHost, new ChangeObserver2(target, kind));
    }

    /**
     * The emitted value arrives as o1 and is cast to whatever the branch for kind expects. The
     * locals declared first are shared by several branches. handler and runnable are assigned only
     * by kinds 0 and 1, the only branches that reach the postDelayed call after the switch.
     */
    @Override
    public final void onChanged(Object o1) {
        LazyRef dismissLazy;
        LazyRef actionLazy;
        LazyRef stepLazy;
        LazyRef launchLazy;
        HatchLogger logger;
        Integer integer;
        FragmentActivity activity;
        OxEnrichedEvent event;
        UnitTracker tracker;
        AnalyticsProvider2 analytics;
        ItemAdapter adapter;
        Handler handler;
        Runnable runnable;
        switch (kind) {
            case 0:
                {
                    // Kind 0 takes a numeric state for the fingerprint dialog.
                    Number number = (Number) o1;
                    FingerprintDialogFragment fragment = (FingerprintDialogFragment) target;
                    handler = fragment.A05;
                    runnable = fragment.A06;
                    // Removing the pending runnable before the post at the end means each new
                    // state restarts the 2000 ms countdown instead of adding a second post.
                    handler.removeCallbacks(runnable);
                    int intValue = number.intValue();
                    // The labelled blocks pick an icon from the pair of stored previous state and
                    // new state. The pairs 0 to 1, 1 to 3 and 2 to 1 use the fingerprint icon, and
                    // 1 to 2 uses the error icon. Any other pair, such as 0 to 2, breaks out and
                    // leaves both icon and stored state untouched.
                    updateIcon: {
                        if (fragment.A02 != null) {
                            int previousState = fragment.A04.A01;
                            Context context = fragment.getContext();
                            // Without a context no drawable can be loaded, so icon and stored
                            // state stay as they were, but the text colour below is still updated.
                            if (context == null) {
                                android.util.Log.w("FingerprintFragment", "Unable to get asset. Context is null.");
                            } else {
                                int iconRes;
                                resolveIcon: {
                                    useFingerprintIcon: {
                                        if (previousState != 0) {
                                            if (previousState == 1) {
                                                if (intValue == 2) {
                                                    iconRes = R.drawable.fingerprint_dialog_error;
                                                    break resolveIcon;
                                                }
                                                if (intValue == 3) {
                                                    break useFingerprintIcon;
                                                }
                                                break updateIcon;
                                            }
                                            if (previousState != 2) {
                                                break updateIcon;
                                            }
                                        }
                                        if (intValue != 1) {
                                            break updateIcon;
                                        }
                                    }
                                    iconRes = R.drawable.fingerprint_dialog_fp_icon;
                                }
                                Drawable drawable = context.getDrawable(iconRes);
                                // The stored state advances only when a drawable was set, so a
                                // failed lookup keeps the old state and the next value is compared
                                // against it.
                                if (drawable != null) {
                                    fragment.A02.setImageDrawable(drawable);
                                    // The animation starts only on 1 to 2 and on 2 to 1, and only
                                    // when the drawable is animated. The pairs 0 to 1 and 1 to 3
                                    // show their icon without starting it.
                                    if (previousState != 0 && (previousState == 1 ? intValue == 2 : intValue == 1)
                                            && drawable instanceof AnimatedVectorDrawable) {
                                        ((AnimatedVectorDrawable) drawable).start();
                                    }
                                    fragment.A04.A01 = intValue;
                                }
                            }
                        }
                    }
                    TextView view = fragment.A03;
                    if (view != null) {
                        // State 2 selects colour A00 and every other state selects A01. This runs
                        // even when the icon step was skipped or the fragment had no icon view.
                        view.setTextColor(intValue == 2 ? fragment.A00 : fragment.A01);
                    }
                    break;
                }
            case 1:
                {
                    // Kind 1 puts the given text into the same dialog's A03 view. Like kind 0, it
                    // cancels the runnable, so the shared post after the switch delays it by a
                    // fresh 2000 ms.
                    CharSequence sequence = (CharSequence) o1;
                    FingerprintDialogFragment fragment = (FingerprintDialogFragment) target;
                    handler = fragment.A05;
                    runnable = fragment.A06;
                    handler.removeCallbacks(runnable);
                    TextView view = fragment.A03;
                    if (view != null) {
                        view.setText(sequence);
                    }
                    break;
                }
            case 2:
                {
                    // Kind 2 handles a card fetch result. A success with non-null data runs the
                    // full flow below; a failure or null data falls to the logging path after this
                    // if.
                    FetchResult result = (FetchResult) o1;
                    Checks.checkParam(result, 0);
                    if (!FetchResult.isFailure(result)) {
                        Object data = result.data;
                        if (data != null) {
                            // The data is treated as a list of W3CCardDetail entries, as the loop
                            // further down casts it.
                            List list = (List) data;
                            InspectorState controller = (InspectorState) target;
                            PaymentLogger paymentLogger = controller.paymentLogger;
                            PaymentState paymentState = controller.paymentState;
                            String formId = paymentState.request.formId;
                            java.util.Map map = CardDetailPolicy.toMap(list);
                            PublicKeyPair keys = paymentState.keys;
                            ArgChecks.checkArgs(0, paymentLogger, formId, map, keys);
                            // The event carries the form id, the fetch type, the fetched fields
                            // encoded as a map with string keys and FieldCodec values, and both
                            // public keys. It is logged before the list is changed or sorted, so
                            // it reflects the cards as received.
                            AutofillEvent autofillEvent = AutofillEvents.create(IntConstants.INT_1, formId);
                            // Locale.ROOT keeps the lowercasing independent of the device locale,
                            // so "Payment" becomes "payment" on every device.
                            Locale locale = Locale.ROOT;
                            Checks.checkLocale(locale);
                            autofillEvent.putParam("fetch_type", "Payment".toLowerCase(locale));
                            JsonEncoder encoder = JsonEncoder.DEFAULT;
                            StringCodec keyCodec = StringCodec.INSTANCE;
                            FieldCodec valueCodec = FieldCodec.INSTANCE;
                            autofillEvent.putParam("fetched_fields", encoder.encode(map, new MapCodec(keyCodec, valueCodec)));
                            autofillEvent.putParam("legacy_public_key", keys.legacyPublicKey);
                            autofillEvent.putParam("shared_public_key", keys.sharedPublicKey);
                            paymentLogger.log(autofillEvent.build());
                            // Needs at least one card and markEditedKey on. For each card, its
                            // CardDetails is rebuilt with edited set to true and wrapped again
                            // with the same selection flag and four texts, plus a final true. Each
                            // such entry is appended to cardsCopy, which then replaces list.
                            if (!list.isEmpty() && GatedConfig.readBool((GatedConfig) controller.sessionConfig, CardConfigKeys.markEditedKey, false)) {
                                ArrayList cardsCopy = Lists.newArrayList(list);
                                for (W3CCardDetail detail : (List<W3CCardDetail>) list) {
                                    Checks.checkParam(detail, 0);
                                    CardDetails details = detail.A00;
                                    Boolean selected = detail.A01;
                                    String primaryText = detail.A02;
                                    String secondaryText = detail.A03;
                                    String tertiaryText = detail.A04;
                                    String extraText = detail.A05;
                                    CardDetailsBuilder builder = new CardDetailsBuilder(details);
                                    builder.edited = true;
                                    CardDetails editedDetails = new CardDetails(builder);
                                    cardsCopy.add(new W3CCardDetail(editedDetails, selected, primaryText, secondaryText, tertiaryText, extraText, true));
                                }
                                list = cardsCopy;
                            }
                            FormCards formCards = paymentState.formCards;
                            // The resulting list is sorted with CardOrdering(4, CardSorter(1)) and
                            // stored as the form's items, so readers of formCards see the sorted
                            // order, not the fetch order.
                            CardSorter sorter = new CardSorter(1);
                            List sortedCards = SortUtils.sortedWith(list, new CardOrdering(4, sorter));
                            Checks.checkParam(sortedCards, 0);
                            formCards.items = sortedCards;
                            Integer integer1 = IntConstants.INT_2;
                            Integer integer2 = IntConstants.INT_8;
                            Integer integer3 = IntConstants.INT_0;
                            // A state event built from IntConstants INT_2, INT_8 and INT_0 twice
                            // is sent only after the sorted items are stored.
                            InspectorState.send(controller, StateEvents.build(controller, integer1, integer2, integer3, integer3));
                            PaymentHost host = controller.host;
                            // This block logs BIO_CHECK_INIT first, then exactly one of
                            // BIO_CHECK_SUCCESS or BIO_CHECK_FAIL. Leaving through break bioCheck
                            // on success is what skips the FAIL log at the end of the block.
                            bioCheck: {
                                String message;
                                if (host != null) {
                                    // A missing host and a host without an activity produce the
                                    // same "Activity is null" message.
                                    FragmentActivity hostActivity = ((Fragment) host).getActivity();
                                    if (hostActivity != null) {
                                        BiometricLogger bioLogger = BiometricLogger.INSTANCE;
                                        LinkedHashMap initParams = bioLogger.buildParams(controller, null);
                                        BioEventLogger.log(new LogPayload(null, null, null, null, null, null, null, null, null, null,
                                                initParams, false), controller, "BIO_CHECK_INIT");
                                        try {
                                            // The check result is stored in paymentState before
                                            // logging. If building the log parameters then throws,
                                            // the result is kept and the catch below logs a FAIL
                                            // as well.
                                            BiometricCheck check = controller.biometrics.checker.check(hostActivity);
                                            controller.paymentState.biometricResult.value = check;
                                            KeyValue permissionPair = Helpers.pairOf("bio_permission", PermissionMapper.map(check.permission));
                                            // The success parameters hold bio_type and
                                            // bio_permission. They add ineligible_reason only when
                                            // the check gives one, then merge in the controller's
                                            // common parameters.
                                            AbstractMap checkParams = MapHelpers.mutableMapOf(PairHelpers.pairsOf("bio_type", BiometricTypeMapper.map(check.type), permissionPair));
                                            String ineligibleReason = check.ineligibleReason;
                                            if (ineligibleReason != null) {
                                                checkParams.put("ineligible_reason", ineligibleReason);
                                            }
                                            LinkedHashMap successParams = MapHelpers.plus(checkParams, bioLogger.buildParams(controller, null));
                                            BioEventLogger.log(new LogPayload(null, null, null, null, null, null, null, null, null, null,
                                                    successParams, false), controller, "BIO_CHECK_SUCCESS");
                                            break bioCheck;
                                        } catch (Exception e) {
                                            // An exception with no message gets a fixed fallback
                                            // text, so ERROR_MSG always has a value on every
                                            // failure path.
                                            message = e.getMessage();
                                            if (message == null) {
                                                message = "Unknown error occurred during biometric check";
                                            }
                                        }
                                    } else {
                                        message = "Activity is null";
                                    }
                                } else {
                                    message = "Activity is null";
                                }
                                LinkedHashMap failParams = MapEntries.withEntry("ERROR_MSG", message, BiometricLogger.INSTANCE.buildParams(controller, null));
                                BioEventLogger.log(new LogPayload(null, null, null, null, null, null, null, null, null, null, failParams, false),
                                        controller, "BIO_CHECK_FAIL");
                            }
                            ConfigSource config;
                            ConfigSource config2 = config = controller.sessionConfig;
                            GatedConfig gatedConfig;
                            // PaymentNavigator runs only when all three flow flags are off. Any
                            // single flag on, for example only tertiaryFlowKey, routes to
                            // FlowLauncher with the session id holder instead.
                            if (!GatedConfig.readBool((GatedConfig) config, PaymentConfigKeys.primaryFlowKey, false)
                                    && !GatedConfig.readBool(gatedConfig = (GatedConfig) config2, PaymentConfigKeys.secondaryFlowKey, false)
                                    && !GatedConfig.readBool(gatedConfig, PaymentConfigKeys.tertiaryFlowKey, false)) {
                                PaymentNavigator.navigate(controller);
                            } else {
                                FlowLauncher.launch(controller, controller.sessionIdHolder, 0);
                            }
                            // After navigation, callbacks.onError runs only when the autofill gate
                            // is on and callbacks exist. Either way the branch returns here
                            // without reaching the failure logging below.
                            if (AutofillGate.isEnabled(controller)) {
                                PaymentCallbacks callbacks = controller.paymentCallbacks;
                                if (callbacks != null) {
                                    callbacks.onError();
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    // Reached when the result is a failure or its data is null. It logs
                    // INVALID_CARD_FETCH_RESPONSE with the card field type derived from session
                    // config and session state.
                    InspectorState controller = (InspectorState) target;
                    SessionState2 sessionState = controller.sessionState;
                    CardFieldType fieldType = CardFieldMapper.map(controller.sessionConfig, sessionState);
                    EmptyMap emptyMap = EmptyMap.INSTANCE;
                    AutofillLogger.log(new LogPayload(null, null, null, null, null, null, null, null, null, null, emptyMap, false), null, controller,
                            "INVALID_CARD_FETCH_RESPONSE", fieldType.name);
                    // An error entry with the selected id is logged only when the result carries a
                    // throwable that has a message; otherwise the log above is the only record.
                    Throwable e = result.error;
                    if (e != null) {
                        String message = e.getMessage();
                        if (message != null) {
                            PaymentLogger paymentLogger = controller.paymentLogger;
                            String selectedId = InspectorState.getSelectedId(controller);
                            AutofillEvents.logError(PaymentType.Payment, paymentLogger, null, null, selectedId, message);
                            return;
                        }
                    }
                    return;
                }
            case 3:
                {
                    // Kind 3 maps event names to calls on the half sheet's hatchViewModel. Names
                    // are checked in order and the first match returns; a name that matches none
                    // is ignored.
                    OxEnrichedEvent event1 = (OxEnrichedEvent) o1;
                    HalfSheetInstallFragment sheet = (HalfSheetInstallFragment) target;
                    Checks.checkNotNull(event1);
                    String name = event1.name;
                    if (Checks.areEqual(name, ActionSet.INSTANCE.dismissAction)) {
                        // On the first dismiss of a sheet that has an install variant,
                        // wasHalfSheet is set, so the config call below runs at most once per
                        // fragment. onDismiss still runs on every dismiss.
                        if (!sheet.wasHalfSheet && HalfSheetInstallFragment.getInstallSheetVariant(sheet) != null) {
                            sheet.wasHalfSheet = true;
                            ((MobileConfigUnsafeContext) ConfigAccess.mobileConfig(sheet.userSessionProvider)).DUM(36893524260882143L);
                        }
                        dismissLazy = sheet.hatchViewModel;
                        LazyValues.resolve(dismissLazy).onDismiss();
                        return;
                    }
                    if (Checks.areEqual(name, HatchFullScreenInstallConstants.profileBannerKey)) {
                        actionLazy = sheet.hatchViewModel;
                        LazyValues.resolve(actionLazy).onAction(IntConstants.INT_1);
                        return;
                    }
                    if (Checks.areEqual(name, HatchFullScreenInstallConstants.profileGlyphKey)) {
                        stepLazy = sheet.hatchViewModel;
                        logger = LazyValues.resolve(stepLazy);
                        integer = IntConstants.INT_12;
                        logger.onStep(integer);
                        return;
                    }
                    if (Checks.areEqual(name, HatchFullScreenInstallConstants.profileGlyphSizeKey)) {
                        java.util.Map map = event1.params;
                        // Boolean.parseBoolean yields true only for "true" in any letter case, so
                        // a missing or different isLaunched value counts as not launched. The
                        // reason string is passed on as read.
                        boolean parseBoolean = Boolean.parseBoolean(CommonUtils.stringFrom("isLaunched", map));
                        launchLazy = sheet.hatchViewModel;
                        LazyValues.resolve(launchLazy).onLaunchResult(parseBoolean, CommonUtils.stringFrom("reason", map));
                        // A successful launch also records step INT_23 after the launch result; a
                        // failed launch records only the result.
                        if (parseBoolean) {
                            logger = LazyValues.resolve(launchLazy);
                            integer = IntConstants.INT_23;
                            logger.onStep(integer);
                            return;
                        }
                    }
                    return;
                }
            case 4:
                {
                    // Kind 4 applies the same name-to-call mapping as kind 3, using the full
                    // sheet's syncCursor and its own event keys, without the one-time dismiss
                    // flag.
                    OxEnrichedEvent event1 = (OxEnrichedEvent) o1;
                    FullSheetInstallFragment fullSheet = (FullSheetInstallFragment) target;
                    Checks.checkNotNull(event1);
                    String name = event1.name;
                    if (Checks.areEqual(name, ActionSet.INSTANCE.dismissAction)) {
                        dismissLazy = fullSheet.syncCursor;
                        LazyValues.resolve(dismissLazy).onDismiss();
                        return;
                    }
                    if (Checks.areEqual(name, FullSheetEventKeys.installClickKey)) {
                        actionLazy = fullSheet.syncCursor;
                        LazyValues.resolve(actionLazy).onAction(IntConstants.INT_1);
                        return;
                    }
                    if (Checks.areEqual(name, FullSheetEventKeys.storeOpenKey)) {
                        stepLazy = fullSheet.syncCursor;
                        logger = LazyValues.resolve(stepLazy);
                        integer = IntConstants.INT_12;
                        logger.onStep(integer);
                        return;
                    }
                    if (Checks.areEqual(name, FullSheetEventKeys.launchResultKey)) {
                        java.util.Map map = event1.params;
                        boolean parseBoolean = Boolean.parseBoolean(CommonUtils.stringFrom("isLaunched", map));
                        launchLazy = fullSheet.syncCursor;
                        LazyValues.resolve(launchLazy).onLaunchResult(parseBoolean, CommonUtils.stringFrom("reason", map));
                        if (parseBoolean) {
                            logger = LazyValues.resolve(launchLazy);
                            integer = IntConstants.INT_23;
                            logger.onStep(integer);
                            return;
                        }
                    }
                    return;
                }
            case 5:
                {
                    // Kind 5 turns install connection states into handoff reports on the full
                    // sheet's syncCursor.
                    ConnectionKind state = (ConnectionKind) o1;
                    // A ready state first reports waiting and then continues through the checks
                    // below, so it can also yield a handoff report if it matches one of those
                    // types.
                    if (state instanceof ReadyState2) {
                        LazyValues.resolve(((FullSheetInstallFragment) target).syncCursor).onWaiting();
                    }
                    FullSheetInstallFragment fullSheet = (FullSheetInstallFragment) target;
                    Checks.checkNotNull(state);
                    HatchLogger handoffLogger;
                    HandoffStatus status;
                    // The checks run in the order installed, error, cancelled, installing, so a
                    // state matching several types takes the first. Errors report FAILED with the
                    // error type name and return early. The others report their status with a null
                    // detail, and a state of any other type reports nothing.
                    if (state instanceof InstalledState) {
                        handoffLogger = LazyValues.resolve(fullSheet.syncCursor);
                        status = HandoffStatus.SUCCEEDED;
                    } else {
                        if (state instanceof ErrorTypeProvider) {
                            LazyValues.resolve(fullSheet.syncCursor).onHandoff(HandoffStatus.FAILED, ((ErrorTypeProvider) state).getErrorType().name());
                            return;
                        }
                        if (state instanceof CancelledState) {
                            handoffLogger = LazyValues.resolve(fullSheet.syncCursor);
                            status = HandoffStatus.CANCELLED;
                        } else {
                            if (!(state instanceof InstallingState)) {
                                return;
                            }
                            handoffLogger = LazyValues.resolve(fullSheet.syncCursor);
                            status = HandoffStatus.STARTED;
                        }
                    }
                    handoffLogger.onHandoff(status, null);
                    return;
                }
            case 6:
                // Kind 6 reacts only to the installed state, opening the app by package name
                // through the view model's AppLinkManager launcher; every other state is ignored.
                if (o1 instanceof InstalledState) {
                    AppLinkManager.getInstance(CommonUtils.unwrap(((XavInstallFullScreenFragment) target).viewModel)).launcher.open("com.facebook.katana");
                    return;
                }
                return;
            case 7:
                {
                    // Kind 7 redirects and finishes only on the first non-null empty list.
                    // isHeaderLoaded stops later empty lists from repeating it, and null or
                    // non-empty lists do nothing.
                    List list = (List) o1;
                    if (list != null && list.isEmpty()) {
                        XavFbInstallVariantFragment fragment = (XavFbInstallVariantFragment) target;
                        if (!fragment.isHeaderLoaded) {
                            fragment.isHeaderLoaded = true;
                            XavFbInstallVariantFragment.redirectAndFinish(fragment);
                            return;
                        }
                    }
                    return;
                }
            case 8:
                {
                    // Kind 8 acts on a non-null result with fewer than three items, so two items
                    // qualify and three do not. The entry point must differ from
                    // IntConstants.INT_1, and upsellLogged limits this to once per fragment.
                    ListResult result = (ListResult) o1;
                    if (result != null && result.items.size() < 3) {
                        XavFbInstallVariantFragment fragment = (XavFbInstallVariantFragment) target;
                        Integer entryPoint = XavFbInstallVariantFragment.getEntryPoint(fragment);
                        Integer excludedEntryPoint = IntConstants.INT_1;
                        if (entryPoint != excludedEntryPoint && !fragment.upsellLogged) {
                            fragment.upsellLogged = true;
                            activity = fragment.requireActivity();
                            // Entries that are not preloads open or install the app by package
                            // name and finish the activity. Preloads entries instead show the
                            // bottom sheet, hide the fragment view and register an
                            // ActivityCallback on the activity's host.
                            if (!XavFbInstallVariantFragment.isPreloadsEntry(fragment) && XavFbInstallVariantFragment.getEntryPoint(fragment) != excludedEntryPoint) {
                                AppInstallChecker.openOrInstall(activity, "com.facebook.katana", "ig4a");
                                activity.finish();
                                return;
                            }
                            fragment.launchBottomSheet(activity, true);
                            View mView = fragment.mView;
                            if (mView != null) {
                                Visibility.hide(mView, -45720839);
                            }
                            CommonUtils.hostOf(activity).register(new ActivityCallback(activity, 3), false);
                            return;
                        }
                    }
                    return;
                }
            case 9:
                // Kind 9 forwards each enriched event to UnitTracker with the analytics provider
                // read from lazyPostCardState on every event.
                event = (OxEnrichedEvent) o1;
                tracker = UnitTracker.INSTANCE;
                analytics = (AnalyticsProvider2) ((XavFbInstallVariantFragment) target).lazyPostCardState.getValue();
                Checks.checkNotNull(event);
                tracker.track(analytics, event);
                return;
            case 12:
                {
                    // Kind 12 drives the install sheet from connection states. A Throwable from
                    // either try block is logged and answered with
                    // fallbackOnError(INTERNAL_UNRECOVERABLE) instead of leaving onChanged.
                    ConnectionKind state = (ConnectionKind) o1;
                    boolean installed;
                    Throwable e;
                    InstallSheetFragment errorTarget;
                    try {
                        if (state instanceof ErrorTypeProvider) {
                            InstallSheetFragment fragment = (InstallSheetFragment) target;
                            ErrorTypeProvider failed = (ErrorTypeProvider) state;
                            // An error state cancels any pending task and clears the pending,
                            // loading and launch fields before choosing a response, so later
                            // states start from a reset sheet.
                            Cancellable pendingTask = fragment.pendingTask;
                            if (pendingTask != null) {
                                pendingTask.cancel();
                            }
                            fragment.pendingTask = null;
                            fragment.loadingStarted = false;
                            fragment.launchStarted = false;
                            ((BaseFullScreenFragment) fragment).lifecycleCallbacks.logEvent("OxygenInstallSDK_ErrorState", StringJoin.concat("Error Type = ", failed.getErrorType()));
                            ErrorType type = failed.getErrorType();
                            // An error other than NETWORK_CONNECTION that is also a ready or retry
                            // state gets the cancelled CTA text and a CancelDialogFragment. Every
                            // other error goes to fallbackOnError with its own type.
                            if (type != ErrorType.NETWORK_CONNECTION && (failed instanceof ReadyState2 || failed instanceof RetryState)) {
                                InstallSheetFragment.applyCta(fragment, fragment.getInstallConfig().cancelled.text);
                                FragmentHost childManager = FragmentSupport.childManager(fragment);
                                new CancelDialogFragment().show(childManager, "CancelDialogFragment");
                                return;
                            }
                            Checks.checkResult(type);
                            fragment.fallbackOnError(type);
                            return;
                        }
                        if (state instanceof ReadyState2) {
                            InstallSheetFragment fragment = (InstallSheetFragment) target;
                            InstallSheetFragment.applyCta(fragment, fragment.getInstallConfig().cancelled.text);
                            return;
                        }
                        // Installing calls startInstall with false and shows the installing CTA.
                        // The installed state, handled after the first try, calls it with true and
                        // then runs handleInstalled.
                        if (state instanceof InstallingState) {
                            InstallSheetFragment fragment = (InstallSheetFragment) target;
                            InstallSheetFragment.startInstall(fragment, false);
                            InstallSheetFragment.applyCta(fragment, fragment.getInstallConfig().installing.text);
                            return;
                        }
                        // Only this flag leaves the first try. The installed work runs in the
                        // second try, whose catch gives the same fallback.
                        installed = state instanceof InstalledState;
                    } catch (Throwable e1) {
                        e = e1;
                        InstallSheetFragment fragment = errorTarget = (InstallSheetFragment) target;
                        ((BaseFullScreenFragment) errorTarget).lifecycleCallbacks.logError("OxygenInstallSDK_UnexpectedException", e);
                        fragment.fallbackOnError(ErrorType.INTERNAL_UNRECOVERABLE);
                        return;
                    }
                    InstallSheetFragment fragment = (InstallSheetFragment) target;
                    try {
                        if (installed) {
                            InstallSheetFragment.startInstall(fragment, true);
                            InstallSheetFragment.handleInstalled(fragment);
                            return;
                        }
                        ((BaseFullScreenFragment) fragment).lifecycleCallbacks
                                .logEvent("OxygenInstallSDK_UnknownState",
                                StringJoin.concat("state isn't supported = ", state.getClass()));
                        // A state of none of the handled types is logged with its class before
                        // finishIfStarted is called.
                        fragment.finishIfStarted();
                        return;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                    InstallSheetFragment fallbackFragment = errorTarget = (InstallSheetFragment) target;
                    ((BaseFullScreenFragment) errorTarget).lifecycleCallbacks.logError("OxygenInstallSDK_UnexpectedException", e);
                    fallbackFragment.fallbackOnError(ErrorType.INTERNAL_UNRECOVERABLE);
                    return;
                }
            case 13:
                {
                    // Kind 13 converts a map of integer keys to numbers into a bundle stored under
                    // flow_ids in the target's arguments. For example, an entry 3 to 42 becomes
                    // the key "3" with the long value 42.
                    java.util.Map map = (java.util.Map) o1;
                    Checks.checkNotNull(map);
                    List list = MapConversions.toPairList(map);
                    ArrayList flowIds = Lists.newArrayList(list);
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        KeyValue entry = CommonUtils.nextEntry(iterator);
                        // Each key goes through an int and then String.valueOf, and each value
                        // through Helpers.toLong, so the bundle always holds string keys with long
                        // values.
                        int key = PairInts.firstAsInt(entry);
                        long value1 = Helpers.toLong(entry.second);
                        CollectionHelpers.addLongPair(String.valueOf(key), value1, flowIds);
                    }
                    KeyValue[] pairs = (KeyValue[]) flowIds.toArray(new KeyValue[0]);
                    Bundle bundle = BundleFactory.bundleOf(Arrays.copyOf(pairs, pairs.length));
                    Bundle mArguments = ((Fragment) target).mArguments;
                    // A fragment without an arguments bundle drops the converted values.
                    if (mArguments != null) {
                        mArguments.putBundle("flow_ids", bundle);
                        return;
                    }
                    return;
                }
            case 14:
                {
                    // Kind 14 returns quietly only for a null value when subtypesToFilter is set
                    // and empty. Any non-null value, or a null one with a non-empty list, reaches
                    // the unreachable markers and throws.
                    FilterCoordinator filterCoordinator = (FilterCoordinator) target;
                    if (o1 == null) {
                        List list = filterCoordinator.subtypesToFilter;
                        // A list that was never set throws through throwUninitialized with the
                        // field name.
                        if (list == null) {
                            Checks.throwUninitialized("subtypesToFilter");
                            throw ExceptionFactory2.createAndThrow();
                        }
                        if (list.isEmpty()) {
                            return;
                        }
                    }
                    UnreachablePaths.markUnreachable();
                    UnreachablePaths.logUnreachable();
                    throw ExceptionFactory2.createAndThrow();
                }
            case 15:
                // Kind 15 passes each value straight into the relay's liveValue after the value
                // check.
                Checks.checkValue(o1);
                ((ResultRelay) target).liveValue.setValue(o1);
                return;
            case 16:
                {
                    // Kind 16 toggles a text overlay. True shows the close icon and the overlay
                    // text; false shows the restart icon and hides the text.
                    boolean visible = Helpers.asBoolean(o1);
                    TextOverlayHolder holder = (TextOverlayHolder) target;
                    ImageView view = holder.imageView;
                    if (visible) {
                        if (view != null) {
                            view.setImageResource(R.drawable.outline_close_white_36);
                        }
                        View container = holder.containerView;
                        TextView overlayText;
                        // The text view is looked up again on every show and stored in
                        // holder.textView. It is null when the container is missing, and a later
                        // hide then does nothing.
                        if (container != null) {
                            overlayText = CommonUtils.requireTextView(container, R.id.text_overlay);
                        } else {
                            overlayText = null;
                        }
                        holder.textView = overlayText;
                        if (overlayText != null) {
                            // ScrollingMovementMethod lets long overlay text scroll inside its
                            // TextView.
                            overlayText.setMovementMethod(new ScrollingMovementMethod());
                        }
                        TextView textView = holder.textView;
                        if (textView != null) {
                            Visibility.show(textView, -1014228060);
                            return;
                        }
                        return;
                    }
                    if (view != null) {
                        view.setImageResource(R.drawable.outline_restart_alt_white_36);
                    }
                    TextView textView = holder.textView;
                    if (textView != null) {
                        Visibility.hide(textView, -2132653342);
                        return;
                    }
                    return;
                }
            case 17:
                {
                    event = (OxEnrichedEvent) o1;
                    // Kind 17 tracks the event only when a session exists and the holder reports
                    // ready; otherwise the event is dropped, not kept for later.
                    RequestHolder3 requestHolder = (RequestHolder3) target;
                    UserSession session = requestHolder.session;
                    if (session != null && RequestHolder3.isReady(requestHolder)) {
                        tracker = UnitTracker.INSTANCE;
                        analytics = AnalyticsFactory2.create(session);
                        Checks.checkNotNull(event);
                        tracker.track(analytics, event);
                        return;
                    }
                    return;
                }
            case 18:
                {
                    CommercePageFragment page = (CommercePageFragment) target;
                    // Kind 18 stops the checkout coordinator on every status and dispatches the
                    // pending result only for SUCCEEDED.
                    CheckoutCoordinator checkoutCoordinator = page.checkoutCoordinator;
                    if (checkoutCoordinator != null) {
                        checkoutCoordinator.stop();
                    }
                    if (o1 == CheckoutStatus.SUCCEEDED) {
                        CommercePageFragment.dispatchPendingResult(page);
                        return;
                    }
                    return;
                }
            case 19:
                {
                    Boolean enabled = (Boolean) o1;
                    // Kind 19 needs ctaCoordinator set before its first value arrives, or it
                    // throws through throwUninitialized.
                    CtaCoordinator ctaCoordinator = ((CommercePageFragment) target).ctaCoordinator;
                    if (ctaCoordinator == null) {
                        Checks.throwUninitialized("ctaCoordinator");
                        throw ExceptionFactory2.createAndThrow();
                    }
                    Checks.checkNotNull(enabled);
                    ctaCoordinator.setEnabled(enabled);
                    return;
                }
            case 20:
                // Kind 20 ignores every value.
                return;
            case 21:
                {
                    // Kind 21 first reports the new sandbox state to the listener, then may show
                    // up to two dialogs and the sandbox indicator.
                    SandboxState sandboxState = (SandboxState) o1;
                    SandboxSelectorFragment fragment = (SandboxSelectorFragment) target;
                    fragment.listener.onSelected(sandboxState);
                    // A restart dialog appears when requested, dismissed through DismissListener
                    // kind 3. An option adds a titled alert with a no-op positive button and
                    // cancel handled by DismissListener kind 2, so both dialogs can be open at
                    // once.
                    if (sandboxState.showRestartDialog) {
                        Dialog dialog = DialogFactory.INSTANCE.create(fragment.requireContext(), fragment.getDialogThemeId());
                        dialog.setOnDismissListener(new DismissListener(fragment, 3));
                        DialogHelper.show(dialog);
                    }
                    SandboxOption option = sandboxState.option;
                    if (option != null) {
                        String title = ResourceResolver.resolve(fragment, option.titleRes);
                        String message = ResourceResolver.resolve(fragment, option.messageRes);
                        Context context = fragment.requireContext();
                        AlertDialog$Builder builder = new AlertDialog$Builder(context);
                        builder.setTitle(title);
                        DialogParams params = builder.A00;
                        // Message and cancel listener are written into builder.A00 before create,
                        // so they are part of the dialog that create returns.
                        params.message = message;
                        builder.setPositiveButton(2131967175, ClickNoOp.INSTANCE);
                        params.cancelListener = new DismissListener(fragment, 2);
                        DialogHelper.show(builder.create());
                    }
                    Context context = fragment.getContext();
                    // The indicator is shown only when the fragment's context implements
                    // OverlayIndicatorHost.
                    if (context instanceof OverlayIndicatorHost) {
                        OverlayIndicatorHost indicatorHost = (OverlayIndicatorHost) context;
                        if (indicatorHost != null) {
                            indicatorHost.showIndicator(fragment.sandboxIndicator);
                            return;
                        }
                    }
                    return;
                }
            case 22:
                {
                    List list = (List) o1;
                    // Kind 22 replaces the cards adapter's whole item list with the emitted list
                    // and then notifies it; no per-item diff is made here.
                    CardsAdapter cardsAdapter = (CardsAdapter) ((PostCardHolder) target).adapterLazy.getValue();
                    adapter = cardsAdapter;
                    Checks.checkNotNull(list);
                    cardsAdapter.items = list;
                    adapter.notifyChanged();
                    return;
                }
            case 23:
                {
                    ImmutableList$Builder builder = ImmutableList.builder();
                    ((PostCardHolder) target).itemsLazy.getValue();
                    Checks.checkResult(builder.build());
                    throw AndroidUtils.unsupportedCall("setItems");
                }
            case 24:
                throw AndroidUtils.unsupportedCall("getContentIfNotHandled");
            case 25:
                {
                    // Kind 25 routes the install arm from an acquisition decision, once per
                    // fragment through hasRouted.
                    AcquisitionDecision decision = (AcquisitionDecision) o1;
                    InstallArmFragment fragment = (InstallArmFragment) target;
                    if (!fragment.hasRouted) {
                        fragment.hasRouted = true;
                        Checks.checkNotNull(decision);
                        // The treatment comes from the decision. A HatchSessionImpl session also
                        // gets the decision's caller context before the treatment variant is set
                        // on the session.
                        InstallTreatment treatment = TreatmentResolver.resolveTreatment(decision);
                        LazyRef sessionLazy = fragment.sessionLazy;
                        HatchSession session = LazyValues.resolve(sessionLazy);
                        if (session instanceof HatchSessionImpl) {
                            HatchSessionImpl sessionImpl = (HatchSessionImpl) session;
                            if (sessionImpl != null) {
                                sessionImpl.callerContext = decision.callerContext;
                            }
                        }
                        LazyValues.resolve(sessionLazy).setTreatmentVariant(treatment.variant);
                        View mView = fragment.mView;
                        if (mView != null) {
                            // The loading spinner is hidden as soon as routing starts.
                            View view = mView.findViewById(R.id.c50_install_arm_spinner);
                            if (view != null) {
                                Visibility.hide(view, -613074838);
                            }
                        }
                        // Each argument is read separately. With no arguments bundle every string
                        // is null and the personalized flag is false, and the entrypoint string,
                        // possibly null, still goes through InstallEntryPoint.fromString.
                        BaseBundle mArguments = fragment.mArguments;
                        String missingEntrypoint = null;
                        String utmSource;
                        if (mArguments != null) {
                            utmSource = mArguments.getString("utm_source");
                        } else {
                            utmSource = null;
                        }
                        BaseBundle mArguments1 = fragment.mArguments;
                        String utmCampaign;
                        if (mArguments1 != null) {
                            utmCampaign = mArguments1.getString("utm_campaign");
                        } else {
                            utmCampaign = null;
                        }
                        BaseBundle mArguments2 = fragment.mArguments;
                        String utmMedium = mArguments2 != null ? mArguments2.getString("utm_medium") : null;
                        BaseBundle mArguments3 = fragment.mArguments;
                        String customData;
                        if (mArguments3 != null) {
                            customData = mArguments3.getString("custom_data");
                        } else {
                            customData = null;
                        }
                        BaseBundle mArguments4 = fragment.mArguments;
                        String avatarImageUrl = mArguments4 != null ? mArguments4.getString("avatar_image_cdn_url") : null;
                        BaseBundle mArguments5 = fragment.mArguments;
                        String idleVideoUrl = mArguments5 != null ? mArguments5.getString("muse_idle_video_url") : null;
                        BaseBundle mArguments6 = fragment.mArguments;
                        InstallEntryPoint entryPoint = InstallEntryPoint.fromString(mArguments6 != null ? mArguments6.getString("entrypoint") : missingEntrypoint);
                        BaseBundle mArguments7 = fragment.mArguments;
                        boolean personalizedAvatar;
                        if (mArguments7 != null) {
                            boolean personalizedFlag = mArguments7.getBoolean("muse_personalized_avatar_install");
                            personalizedAvatar = true;
                            if (!personalizedFlag) {
                                personalizedAvatar = false;
                            }
                        } else {
                            personalizedAvatar = false;
                        }
                        // Destination ordinal 1 takes the sheet path below, ordinal 0 takes the
                        // treatment-ordinal path further down, and any other ordinal throws
                        // through noWhenBranch.
                        int ordinal = InstallArmFragment.getDestinationApp(fragment).ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw Helpers.noWhenBranch();
                            }
                            // APP_MANAGER_ZARI shows no sheet. It passes an empty bundle, under a
                            // request key chosen by the personalized flag, to the parent manager's
                            // A10, then finishes the activity when there is one.
                            if (treatment == InstallTreatment.APP_MANAGER_ZARI) {
                                String requestKey = personalizedAvatar ? "IG_HATCH_STORE_OFFER_REQUEST_KEY" : "IG_HATCH_FALLBACK_REQUEST_KEY";
                                Bundle bundle = new Bundle(0);
                                fragment.getParentFragmentManager().A10(requestKey, bundle);
                                activity = fragment.getActivity();
                                if (activity != null) {
                                    activity.finish();
                                    return;
                                }
                                return;
                            }
                            // Every other treatment opens a HalfSheetInstallFragment;
                            // show_zari_button is true only for PRELOADS_SDK_ZARI.
                            boolean showZariButton = Helpers.sameValue(treatment, InstallTreatment.PRELOADS_SDK_ZARI);
                            String acquisitionSessionId = LazyValues.resolve(sessionLazy).getAcquisitionSessionId();
                            BaseBundle mArguments8 = fragment.mArguments;
                            String missingTitle = null;
                            String acquisitionReason = mArguments8 != null ? mArguments8.getString("acquisition_reason") : null;
                            HatchSession session1 = LazyValues.resolve(sessionLazy);
                            HatchSessionImpl sessionImpl;
                            String decisionId;
                            // The decision id comes from the session's stored decision. It is null
                            // when the session is not a HatchSessionImpl or holds no decision.
                            if (session1 instanceof HatchSessionImpl && (sessionImpl = (HatchSessionImpl) session1) != null) {
                                AcquisitionDecisionInfo info = sessionImpl.decisionHolder.decision;
                                decisionId = info != null ? info.decisionId : null;
                            } else {
                                decisionId = null;
                            }
                            SheetVariant sheetVariant = InstallArmFragment.getSheetVariant(fragment);
                            SheetVariant sheetVariant1 = InstallArmFragment.getSheetVariant(fragment);
                            // Title variants open at 55 percent of the screen height in whole
                            // pixels, multiplying first. For 2400 px that is 2400 * 55 / 100 =
                            // 1320; other variants pass 0.
                            int openingHeight = sheetVariant1 != null && (sheetVariant1 == SheetVariant.SHEET_TITLE || sheetVariant1 == SheetVariant.DEFAULT_TITLE)
                                    ? AndroidUtils.displayMetrics(fragment.requireContext()).heightPixels * 55 / 100 : 0;
                            BaseBundle mArguments9 = fragment.mArguments;
                            String sheetTitle = mArguments9 != null ? mArguments9.getString("sheet_title") : missingTitle;
                            SheetDialogFragment sheet = new HalfSheetInstallFragment();
                            // All twelve slots are filled below. The utm bundle gets a fresh UUID
                            // and includes utm_medium, which the full-sheet and child paths do not
                            // pass on.
                            KeyValue[] args = new KeyValue[12];
                            String uuid = Ids.newUuid();
                            args[0] = Helpers.pairOf("utm", new UtmParams(utmSource, utmMedium, utmCampaign, null, null, null, uuid, customData).toBundle());
                            args[1] = PairHelpers.boolPair("show_zari_button", showZariButton);
                            args[2] = Helpers.pairOf("acquisition_session_id", acquisitionSessionId);
                            args[3] = Helpers.pairOf("acquisition_reason", acquisitionReason);
                            args[4] = Helpers.pairOf("acquisition_decision_id", decisionId);
                            args[5] = Helpers.pairOf("avatar_image_cdn_url", avatarImageUrl);
                            args[6] = Helpers.pairOf("muse_idle_video_url", idleVideoUrl);
                            args[7] = Helpers.pairOf("entrypoint", entryPoint.name());
                            args[8] = PairHelpers.boolPair("muse_personalized_avatar_install", personalizedAvatar);
                            args[9] = Helpers.pairOf("install_sheet_variant", EnumNames.lowercaseName(sheetVariant));
                            args[10] = IntPairs.intPair("half_sheet_opening_height_px", openingHeight);
                            args[11] = Helpers.pairOf("sheet_title", sheetTitle);
                            FragmentSupport.putArguments(sheet, args);
                            // The result listener is attached to the same parent manager the sheet
                            // is shown on, using the tag c50_install_arm shared by every path.
                            InstallArmFragment.attachResultListener(sheet, fragment.getParentFragmentManager(), fragment);
                            sheet.show(fragment.getParentFragmentManager(), "c50_install_arm");
                            return;
                        }
                        // For destination ordinal 0, treatment ordinal 0 embeds a child fragment.
                        // Any other treatment shows the full sheet, whose preloads flag is true
                        // only for PRELOADS_SDK_ZARI.
                        int treatmentOrdinal = treatment.ordinal();
                        boolean preloadsFlag = true;
                        if (treatmentOrdinal != 0) {
                            SheetDialogFragment sheet = FullSheetInstallFragment.newInstance(utmSource, utmCampaign, customData, treatment != InstallTreatment.PRELOADS_SDK_ZARI ? false : preloadsFlag);
                            InstallArmFragment.attachResultListener(sheet, fragment.getParentFragmentManager(), fragment);
                            sheet.show(fragment.getParentFragmentManager(), "c50_install_arm");
                            return;
                        }
                        DestinationApp destinationApp = InstallArmFragment.getDestinationApp(fragment);
                        // The child gets the destination app name and a utm bundle with a null
                        // medium. Its result listener is on the child manager, and it replaces
                        // whatever the container holds.
                        InstallArmChildFragment child = new InstallArmChildFragment();
                        KeyValue destinationPair = Helpers.pairOf("destination_app", destinationApp.name());
                        String uuid = Ids.newUuid();
                        FragmentSupport.putArguments(child,
                                PairHelpers.pairsOf("utm", new UtmParams(utmSource, null, utmCampaign, null, null, null, uuid, customData).toBundle(), destinationPair));
                        InstallArmFragment.attachResultListener(child, FragmentSupport.childManager(fragment), fragment);
                        Transaction transaction = FragmentUtils.beginTransaction(FragmentSupport.childManager(fragment));
                        transaction.replace(child, "c50_install_arm", R.id.c50_install_arm_container);
                        transaction.commit();
                        return;
                    }
                    return;
                }
            case 26:
                {
                    // Kind 26 rebuilds the whole options list from each state: a header row, a
                    // divider and one option list row are added to rows.
                    OptionsState state = (OptionsState) o1;
                    Checks.checkNotNull(state);
                    OptionsFragment fragment = (OptionsFragment) target;
                    // The header's close click runs the fragment's close action, and its confirm
                    // click runs a ConfirmAction on the view model, each through a ClickAdapter.
                    CloseAction closeAction = FragmentUtils.closeActionFor(fragment, 49);
                    LazyRef viewModelLazy = fragment.viewModelLazy;
                    Object viewModel = viewModelLazy.getValue();
                    SelectAction selectAction = new SelectAction(viewModel, 24);
                    Object viewModel2 = viewModelLazy.getValue();
                    ConfirmAction confirmAction = new ConfirmAction(viewModel2, 3);
                    ListBuilder rows = CollectionHelpers.newListBuilder();
                    ClickAdapter closeClick = new ClickAdapter(closeAction, 44);
                    ClickAdapter confirmClick = new ClickAdapter(confirmAction, 45);
                    HeaderRow header = new HeaderRow();
                    header.title = 2131959647;
                    header.closeIcon = R.drawable.instagram_x_filled_24;
                    header.confirmIcon = R.drawable.instagram_check_filled_24;
                    header.onClose = closeClick;
                    header.onConfirm = confirmClick;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    rows.add(header);
                    rows.add(DividerRow.INSTANCE);
                    OptionGroup group = state.group;
                    List options = group.options;
                    ArrayList optionRows = Lists.newArrayList(options);
                    // Each option is copied field by field into its own OptionRow, keeping the
                    // group's order.
                    for (Option option : (List<Option>) options) {
                        String id = option.id;
                        TextSpec title = option.title;
                        TextSpec subtitle = option.subtitle;
                        OptionKey key = option.key;
                        TextSpec description = option.description;
                        OptionRow row = new OptionRow();
                        row.id = id;
                        row.title = title;
                        row.subtitle = subtitle;
                        row.key = key;
                        row.description = description;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        optionRows.add(row);
                    }
                    // The group's selected option supplies the highlighted key. It is also passed
                    // to selectAction on every rebuild, before the list row is added.
                    Option selected = group.selected;
                    String selectedKey = selected.key.value;
                    OptionSelectListener selectListener = new OptionSelectListener(group, selectAction);
                    OptionListRow optionList = new OptionListRow();
                    optionList.options = optionRows;
                    optionList.selectedKey = selectedKey;
                    optionList.onSelect = selectListener;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    selectAction.invoke(selected);
                    rows.add(optionList);
                    ListBuilder builtRows = Lists.freeze(rows);
                    RowsAdapter rowsAdapter = (RowsAdapter) fragment.getAdapter();
                    adapter = rowsAdapter;
                    // With no adapter the built rows are discarded. Otherwise the adapter's
                    // existing row list is cleared and refilled in place before the change is
                    // signalled.
                    if (adapter != null) {
                        List adapterRows = rowsAdapter.rows;
                        adapterRows.clear();
                        adapterRows.addAll(builtRows);
                        adapter.notifyChanged();
                        return;
                    }
                    return;
                }
            default:
                {
                    // Any kind without its own case ends here, so target must be an
                    // InstallSheetFragment. The value goes to eventHandler when target is also an
                    // XavInstallFullScreenFragment, and to eventCallback otherwise.
                    BaseFullScreenFragment base = (BaseFullScreenFragment) (InstallSheetFragment) target;
                    Function1 function = base instanceof XavInstallFullScreenFragment ? ((XavInstallFullScreenFragment) base).eventHandler : base.eventCallback;
                    Checks.checkNotNull(o1);
                    function.invoke(o1);
                    return;
                }
        }
        // Only kinds 0 and 1 get here. Reposting after their removeCallbacks runs the runnable
        // 2000 ms after the latest state or text change.
        handler.postDelayed(runnable, 2000L);
    }
}
