/*
 * TaskInvoker is a zero-argument Kotlin function, and invoke runs one of several deferred UI
 * actions chosen by the integer kind fixed at construction. It casts its two captured objects,
 * argument and owner, to whatever that kind expects. Kind 0 starts an NFC reader scan for an
 * inspector's view holder. Kind 1 builds and shows a promo bottom sheet at most once per sheet
 * state. Kind 2 reports a finished image load, kinds 5 and 6 forward a progressive image result,
 * and every other kind reports an image load failure. Each branch that completes returns
 * Unit.INSTANCE.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.nfc.NfcAdapter;
import android.os.BaseBundle;
import android.os.Bundle;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.lang.ref.Reference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * All three fields are final and set once, so one instance runs the same branch with the same
 * objects on every invoke.
 */
public final class TaskInvoker extends LambdaBase implements Function0 {
    public final Object argument;
    public final Object owner;
    public final int kind;

    /**
     * The order differs from the field order: the first object becomes argument and the second
     * becomes owner.
     */
    public TaskInvoker(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.owner = obj2;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                InspectorState inspectorState = (InspectorState) this.argument;
                ViewHolder4 viewHolder4 = inspectorState.actionHandler;
                // Without an action handler there is no view to reach an Activity from, so no scan
                // is set up.
                if (viewHolder4 == null) {
                    return Unit.INSTANCE;
                }
                Context context = viewHolder4.itemView.getContext();
                // Unwrap the context chain until the hosting Activity is reached.
                while (true) {
                    NullChecks.checkNotNull(context);
                    // A context that is not a ContextWrapper can never lead to an Activity, so the
                    // loop ends with no action. An Activity is itself a ContextWrapper, so it is
                    // tested inside this branch before unwrapping further.
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof Activity)) {
                            context = ((ContextWrapper) context).getBaseContext();
                        } else {
                            // The request ties together the inspector, a dispatcher for results
                            // and a reference to the Activity that is read back later and may then
                            // be null.
                            UiActionDispatcher uiActionDispatcher = new UiActionDispatcher(viewHolder4, 2);
                            NfcScanRequest nfcScanRequest = new NfcScanRequest();
                            nfcScanRequest.inspector = inspectorState;
                            nfcScanRequest.resultHandler = uiActionDispatcher;
                            nfcScanRequest.activityRef = ObjectHelpers.newWeakReference(context);
                            PaymentActionFunction paymentActionFunction = new PaymentActionFunction(nfcScanRequest, 15);
                            ScanPromptOptions promptOptions = new ScanPromptOptions();
                            promptOptions.theme = inspectorState;
                            promptOptions.onClick = paymentActionFunction;
                            nfcScanRequest.promptOptions = promptOptions;
                            // A null from prepare means no scan is set up for this inspector, so
                            // nothing is recorded or shown.
                            ScanResult scanResult = ScanHelper.prepare(inspectorState, nfcScanRequest);
                            if (scanResult == null) {
                                return Unit.INSTANCE;
                            }
                            // getSection is called twice with the same arguments, once for the
                            // section and once for its position.
                            FormSection section = InspectorState.getSection(inspectorState, true).section;
                            Integer num = InspectorState.getSection(inspectorState, true).position;
                            FormContext formContext = new FormContext(section, num);
                            // The event is recorded and the prompt shown before the started check,
                            // so both happen even when this request has already started a scan.
                            ScanEvents.record(Constants2.NFC_SCAN);
                            PaymentPromptHelper.show(formContext, inspectorState, scanResult);
                            // started keeps reader mode from being enabled twice for one request,
                            // and it is set only after the Activity is confirmed to still exist.
                            if (nfcScanRequest.started) {
                                return Unit.INSTANCE;
                            }
                            Activity activity = (Activity) nfcScanRequest.activityRef.get();
                            // The Activity may be gone by now, in which case the scan is abandoned
                            // and started stays false.
                            if (activity == null) {
                                return Unit.INSTANCE;
                            }
                            nfcScanRequest.started = true;
                            NfcReaderCallback nfcReaderCallback = new NfcReaderCallback(nfcScanRequest);
                            // Reader mode must be set up on the main thread; otherwise the error
                            // built by illegalState is thrown.
                            if (!CommonUtils.isMainThread()) {
                                throw CollectionUtils4.illegalState("startNfcScan() must be called on the main thread.");
                            }
                            // The bridge is bound to the Activity and given the callback that
                            // receives reader results for this request.
                            NfcActivityBridge.attach(activity);
                            NfcActivityBridge.callback = nfcReaderCallback;
                            NfcAdapterWrapper nfcAdapterWrapper = new NfcAdapterWrapper(activity);
                            NfcSession nfcSession;
                            // The previous session is dropped and the new one is fully filled in
                            // before it is published as current, so code that synchronizes on LOCK
                            // sees either no session or a complete one.
                            synchronized (NfcSession.LOCK) {
                                NfcSession.current = null;
                                nfcSession = new NfcSession();
                                nfcSession.adapterWrapper = nfcAdapterWrapper;
                                nfcSession.handler = StringResolver2.newMainHandler();
                                NfcSession.current = nfcSession;
                            }
                            // If the session has no adapter yet, the device default is fetched and
                            // cached on the session.
                            NfcAdapter nfcAdapter = nfcSession.adapter;
                            if (nfcAdapter == null) {
                                nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
                                // A null default adapter means the device has no NFC, which is
                                // reported with the primary code before the scan ends.
                                if (nfcAdapter == null) {
                                    NfcSession.reportError(Constants2.PRIMARY, "NfcAdapter.getDefaultAdapter() returned null (no NFC hardware?)", null, nfcSession);
                                    return Unit.INSTANCE;
                                }
                                nfcSession.adapter = nfcAdapter;
                            }
                            // Reader mode is enabled only while NFC is switched on. The session
                            // itself is passed as the reader callback, and the extras bundle holds
                            // a single integer set to 1000.
                            if (nfcAdapter.isEnabled()) {
                                NfcAdapter adapter = nfcSession.adapter;
                                if (adapter != null) {
                                    Bundle readerExtras = ObjectHelpers.newBundle();
                                    readerExtras.putInt(StringTable4.lookupString(161), 1000);
                                    // FLAG_READER_NFC_A | FLAG_READER_NFC_B | FLAG_READER_SKIP_NDEF_CHECK
                                    adapter.enableReaderMode(activity, nfcSession, 131, readerExtras);
                                }
                                return Unit.INSTANCE;
                            }
                            // An adapter that exists but is turned off is reported with the
                            // secondary code instead.
                            NfcSession.reportError(Constants2.SECONDARY, "NFC adapter present but disabled in system settings", null, nfcSession);
                            return Unit.INSTANCE;
                        }
                    } else {
                        return Unit.INSTANCE;
                    }
                }
            }

            case 1: {
                // The sheet state comes from the fragment's lazy value, and argument supplies the
                // Activity the sheet is shown on.
                CommercePageFragment commercePageFragment = (CommercePageFragment) this.owner;
                PromoSheetState promoSheetState = (PromoSheetState) commercePageFragment.chainCacheLazy.getValue();
                Activity promoActivity = (Activity) this.argument;
                BaseBundle sheetState = promoSheetState.state;
                // This flag in the state bundle limits the sheet to one showing per saved state,
                // and it is set before the sheet is built.
                if (sheetState.getBoolean("browser_card_promo_sheet_opened")) {
                    return Unit.INSTANCE;
                }
                String str = promoSheetState.adId;
                if (str == null) {
                    return Unit.INSTANCE;
                }
                // promoProvider may return any object, and only PromoData lets the sheet proceed.
                Object invoke = promoSheetState.promoProvider.invoke();
                if (!(invoke instanceof PromoData)) {
                    return Unit.INSTANCE;
                }
                PromoData promoData = (PromoData) invoke;
                if (promoData == null) {
                    return Unit.INSTANCE;
                }
                // When the gate is off, the opened flag stays unset, so a later call can try
                // again.
                if (HashUtils3.isEnabled(promoSheetState.gate)) {
                    sheetState.putBoolean("browser_card_promo_sheet_opened", true);
                    UserSessionHolder5 sessionHolder = (UserSessionHolder5) promoSheetState.sessionProvider.invoke();
                    String str2 = promoSheetState.trackingToken;
                    String str6 = promoData.code;
                    ImageUrl imageUrl = promoSheetState.profilePicUrl;
                    String str3 = promoData.title;
                    String str4 = promoData.subhead;
                    String str5 = promoData.subtype;
                    // The promo code is required. Image, tracking token, title, subhead and
                    // subtype are each added to the bundle only when non-null.
                    NullChecks.checkParameterNotNull(str6);
                    PromoParams promoParams = new PromoParams();
                    promoParams.activity = promoActivity;
                    promoParams.surface = BizAgentSurface.IG_BIZ_AGENT_IAB;
                    promoParams.adId = str;
                    promoParams.trackingToken = str2;
                    promoParams.showImmediately = true;
                    promoParams.handler = StringResolver2.newMainHandler();
                    UserSession userSession = sessionHolder.session;
                    String str8 = "";
                    if ("".length() == 0) {
                        str8 = ViewUtils.newId();
                    }
                    BaseBundle newBundle = ObjectHelpers.newBundle();
                    newBundle.putString("bottom_sheet_content_fragment", StringTable2.getString(705));
                    newBundle.putString("KEY_AD_ID", promoParams.adId);
                    boolean showImmediately = promoParams.showImmediately;
                    if (!showImmediately) {
                        newBundle.putString("KEY_JOIN_ID", str8);
                    }
                    // KEY_PILL_ID is written explicitly as null.
                    newBundle.putString("KEY_PILL_ID", null);
                    newBundle.putString("KEY_ENTRY_POINT", promoParams.surface.entryPoint);
                    if (imageUrl != null) {
                        newBundle.putString("KEY_BUSINESS_PROFILE_PIC", imageUrl.getUrl());
                    }
                    newBundle.putString("KEY_PROMO_CODE", str6);
                    String str9 = promoParams.trackingToken;
                    if (str9 != null) {
                        newBundle.putString("KEY_TRACKING_TOKEN", str9);
                    }
                    if (str3 != null) {
                        newBundle.putString("KEY_PROMO_TITLE", str3);
                    }
                    if (str4 != null) {
                        newBundle.putString("KEY_PROMO_SUBHEAD", str4);
                    }
                    newBundle.putString("KEY_IMPRESSION_SOURCE", "embedded_browser_full_screen");
                    if (str5 != null) {
                        newBundle.putString("KEY_PROMO_SUBTYPE", str5);
                    }
                    // The bundle, parameters and user session are wrapped in a task of kind 12,
                    // which is either run now or posted.
                    SheetTask sheetTask = new SheetTask(12, newBundle, promoParams, userSession);
                    // Show right away while the activity is alive, otherwise post with a delay.
                    if (showImmediately) {
                        Activity hostActivity = promoParams.activity;
                        // A finishing or destroyed Activity gets no sheet, even though the opened
                        // flag has already been set.
                        if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                            sheetTask.invoke();
                        }
                    } else {
                        // The delayed path posts the task through the handler after 300 ms.
                        promoParams.handler.postDelayed(new FunctionRunnable(sheetTask), 300L);
                    }
                }
                return Unit.INSTANCE;
            }

            case 2: {
                CancellableLoader2 cancellableLoader2 = (CancellableLoader2) this.owner;
                // The loader is marked finished as a success before the callback runs.
                cancellableLoader2.finish(true, null);
                // The listener call sits in finally, so it still runs if onResult throws.
                try {
                    ((ImageLoadTask) cancellableLoader2).callback.onResult(null, 1);
                } finally {
                    FetchUri fetchUri = cancellableLoader2.uri;
                    if (fetchUri != null) {
                        ImageRequest3 imageRequest = (ImageRequest3) this.argument;
                        // The listener is held through a Reference that may have been cleared, so
                        // onLoaded is called only when both the uri and the listener are present.
                        Reference reference = cancellableLoader2.listenerRef;
                        if (reference != null) {
                            ListenerRef listenerRef = (ListenerRef) reference.get();
                            if (listenerRef != null) {
                                listenerRef.onLoaded(fetchUri, imageRequest);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 5:
                // Kinds 5 and 6 differ only in the scan type passed to handleResult, and both pass
                // false.
                ProgressiveImageLoader.handleResult((ImageRequest3) this.argument, (ProgressiveImageLoader) this.owner, ImageScanType.MINI_PREVIEW_IMAGE, false);
                return Unit.INSTANCE;

            case 6:
                ProgressiveImageLoader.handleResult((ImageRequest3) this.argument, (ProgressiveImageLoader) this.owner, ImageScanType.PARTIAL_PROGRESSIVE_IMAGE, false);
                return Unit.INSTANCE;

            default: {
                // Kinds 3, 4 and 7 upward land here. The task is finished as a failure with the
                // throwable, and then onFailure receives the same throwable.
                ImageLoadTask imageLoadTask = (ImageLoadTask) this.owner;
                Throwable throwable = (Throwable) this.argument;
                imageLoadTask.finish(false, throwable);
                imageLoadTask.callback.onFailure(throwable);
                return Unit.INSTANCE;
            }
        }
    }
}
