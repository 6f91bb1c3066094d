/*
 * Runs one of several unrelated deferred actions, chosen by kind when invoke is called, using the
 * untyped slots state, payload and extra, whose expected types differ per kind. Kind 0 opens a
 * realtime request stream once, kinds 1 to 3 serve a lead-ad form, kinds 4 and 8 show a bottom
 * sheet, and kind 5 handles hiding an ad. Every other kind binds a view to a presenter. Most kinds
 * return Unit, but kind 2 returns a new StepLoggingContext, and any throwable leaves invoke
 * unchanged through rethrowUnchecked.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.realtime.falco.FalcoRequestStreamE2ELogger;
import com.google.gson.Gson;
import com.dalnera.common.session.UserSession;
import com.dalnera.leadads.model.LeadGenAddressAutoCompletionConfig;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;
import com.dalnera.realtime.requeststream.dgw.DGWSessionlessRequestStreamClientHolder;

import java.util.AbstractMap;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SwitchCallable2 extends LambdaBase implements Function0 {
    /**
     * Selects the switch case in invoke; values with no case of their own, such as 6 or 7, run the
     * default branch.
     */
    public final int kind;
    public final Object state;
    public final Object payload;
    public final Object extra;

    /**
     * After kind, the parameters come in the order payload, state, extra, which differs from the
     * field order. Callers must therefore pass the object that each case casts state to in the
     * third position.
     */
    public SwitchCallable2(int kind, Object payload, Object state, Object extra) {
        super(0);
        this.kind = kind;
        this.state = state;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0: {
                    // Kind 0: state is the stream owner and payload its session info; a wrong type
                    // fails the cast here and is rethrown from invoke.
                    RealtimeRequestStream rrs = (RealtimeRequestStream) state;
                    Object lock = rrs.lock;
                    StreamSessionInfo requestStreamClient = (StreamSessionInfo) payload;
                    // Everything below runs holding the owner's lock, so the closed and stream
                    // checks and the final assignment of stream happen as one step. A later call
                    // that finds stream already set does nothing.
                    synchronized (lock) {
                        if (!rrs.closed) {
                            IdentitySource userSession = requestStreamClient.identity;
                            if (rrs.stream == null) {
                                RealtimeRequestStream.resetState(rrs);
                                // The attempt id stays empty when there is no end-to-end logger or
                                // when the logger reports null.
                                String attempt = "";
                                FalcoRequestStreamE2ELogger e2eLogger = rrs.e2eLogger;
                                if (e2eLogger != null) {
                                    String nativeAttempt = e2eLogger.nativeStreamAttempt();
                                    if (nativeAttempt != null) {
                                        attempt = nativeAttempt;
                                    }
                                }
                                JSONObject extra = ObjectHelpers.newJsonObject();
                                if (userSession == null) {
                                    // A missing identity is replaced by AnonymousIdentity, so
                                    // userIdentity is always written.
                                    userSession = AnonymousIdentity.INSTANCE;
                                }
                                String str = "[]";
                                JSONObject jsonObject = ObjectHelpers.newJsonObject();
                                AppInfo appInfo = rrs.appInfo;
                                jsonObject.put("appId", StringTable.get(206));
                                jsonObject.put("appVersion", StringHelpers.joinWrapped(appInfo.buildNumber, appInfo.versionName, " (", ")"));
                                jsonObject.put("sessionId", requestStreamClient.sessionId);
                                jsonObject.put("consentState", 0L);
                                extra.put("appIdentity", jsonObject);
                                JSONObject jsonObject2 = ObjectHelpers.newJsonObject();
                                DeviceInfo deviceInfo = rrs.deviceInfo;
                                jsonObject2.put("deviceId", GuidProvider.INSTANCE.encode(deviceInfo.rawDeviceId));
                                jsonObject2.put("familyDeviceId", rrs.familyDeviceIdSource.get());
                                extra.put("deviceIdentity", jsonObject2);
                                extra.put("userIdentity", IdentityJsonFactory.toIdentityJson(userSession));
                                // experimentTags must be JSON array text. An empty string falls
                                // back to [], and text that does not parse throws JSONException,
                                // which ends the call before any stream is created.
                                if (rrs.experimentTags.length() != 0) {
                                    str = rrs.experimentTags;
                                }
                                extra.put("falcoExperimentTags", new JSONArray(str));
                                // This reads the same lock field the thread already holds; Java
                                // monitors are reentrant, so the nested synchronized blocks do not
                                // block. networkState is reset to empty and the snapshot cleared
                                // before new data is collected.
                                Object obj3 = rrs.lock;
                                synchronized (obj3) {
                                    rrs.networkState = ObjectHelpers.newJsonObject();
                                    rrs.networkStateSnapshot = null;
                                }
                                Context context = rrs.context;
                                // Without a context, or when collection returns null, networkState
                                // stays empty and neither networkConnectionState nor the snapshot
                                // is set.
                                if (context != null) {
                                    JSONObject accumulator = RealtimeRequestStream.collectNetworkState(context, rrs);
                                    if (accumulator != null) {
                                        synchronized (obj3) {
                                            Iterator<String> keysIterator = accumulator.keys();
                                            Checks.checkNotNull(keysIterator);
                                            while (keysIterator.hasNext()) {
                                                String key = CollectionUtils4.nextString(keysIterator);
                                                rrs.networkState.put(key, accumulator.get(key));
                                            }
                                            // The payload entry and the snapshot are each reparsed
                                            // from the text of networkState, giving two separate
                                            // copies that later changes to networkState do not
                                            // reach.
                                            extra.put("networkConnectionState", ObjectHelpers.parseJsonObject(rrs.networkState.toString()));
                                            rrs.networkStateSnapshot = ObjectHelpers.parseJsonObject(rrs.networkState.toString());
                                        }
                                    }
                                }
                                JSONObject jsonObject5 = ObjectHelpers.newJsonObject();
                                jsonObject5.put("method", "FalcoMobile");
                                String sandboxHost = rrs.sandboxHost;
                                // Non-production hosts are normalized to a "www.<name>" sandbox host
                                if (sandboxHost.length() > 0 && !StringTable.get(544).equals(sandboxHost) && !"prod.social.example".equals(sandboxHost) && !StringTable.get(1245).equals(sandboxHost) && !"prod.photos.example".equals(sandboxHost)) {
                                    if (sandboxHost.startsWith("svcscm.")) {
                                        sandboxHost = StringUtils2.removePrefix("svcscm.", sandboxHost);
                                    }
                                    Checks.checkNotNullExpression(sandboxHost);
                                    if (sandboxHost.startsWith("graph.")) {
                                        sandboxHost = StringUtils2.removePrefix("graph.", sandboxHost);
                                    }
                                    Checks.checkNotNullExpression(sandboxHost);
                                    if (!sandboxHost.startsWith("www")) {
                                        sandboxHost = StringHelpers.concat("www.", sandboxHost);
                                    }
                                    if (!sandboxHost.endsWith(".social.example")) {
                                        sandboxHost = sandboxHost.concat(".social.example");
                                    }
                                    // The same normalized host is written under both the hyphen
                                    // and the underscore key.
                                    jsonObject5.put("www-sandbox", sandboxHost);
                                    jsonObject5.put("www_sandbox", sandboxHost);
                                }
                                String methodJson = CollectionUtils4.jsonToString(jsonObject5);
                                // The connection settings are read from the config held at this
                                // moment and bundled into one ClientHolderParams, which selects
                                // the shared client holder.
                                StreamConfig streamConfig = rrs.configHolder.config;
                                StreamConfigListener configListener = new StreamConfigListener(streamConfig);
                                ClientHolderCompanion companion = DGWSessionlessRequestStreamClientHolder.Companion;
                                UserSession configSession = streamConfig.userSession;
                                boolean enableDebugLogging = streamConfig.enableDebugLogging;
                                long connectTimeout = streamConfig.connectTimeout;
                                long requestTimeout = streamConfig.requestTimeout;
                                long pingInterval = streamConfig.pingInterval;
                                long idleTimeout = streamConfig.idleTimeout;
                                long keepAliveInterval = streamConfig.keepAliveInterval;
                                int maxRetries = streamConfig.maxRetries;
                                boolean enableCompression = streamConfig.enableCompression;
                                DGWSessionlessRequestStreamClientHolder clientHolder;
                                // The lookup holds the companion's monitor, so threads reach
                                // getOrCreate one at a time. It also runs while rrs.lock is still
                                // held.
                                synchronized (companion) {
                                    Registry registry = Registries.DEFAULT;
                                    ClientHolderParams params = new ClientHolderParams(configSession, maxRetries, connectTimeout, requestTimeout, pingInterval, idleTimeout, keepAliveInterval, enableDebugLogging, enableCompression, true);
                                    clientHolder = (DGWSessionlessRequestStreamClientHolder) CollectionUtils4.getOrCreate(registry, DGWSessionlessRequestStreamClientHolder.class, params);
                                }
                                RequestStreamClient client = clientHolder.client;
                                Checks.checkNotNull(client);
                                // The extra object is sent as the UTF-8 bytes of its JSON text,
                                // along with the method JSON and the attempt id. Events go to a
                                // RequestStreamEventHandler on the owner's executor. Storing the
                                // result in stream is what makes later calls skip this setup.
                                rrs.stream = client.createStream(methodJson, CollectionUtils4.jsonToString(extra).getBytes(CharsetConstants.UTF_8), attempt, new RequestStreamEventHandler(rrs), rrs.eventExecutor, 2, configListener);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Kind 1: extra is passed to markFlagTrue first. Then the pending phone
                    // validation flag is cleared and the keyboard is hidden for the payload
                    // Activity, before the correction action is logged with the form and ad ids.
                    CoreUtils.markFlagTrue(extra);
                    LeadAdsMultiStepFormFragment leadAdsMultiStepFormFragment = (LeadAdsMultiStepFormFragment) state;
                    leadAdsMultiStepFormFragment.phoneValidationPending = false;
                    ActionBarUtils.hideKeyboard((Activity) payload);
                    ContentInfo contentInfo = LeadAdsLoggingHelper.getContentInfo(leadAdsMultiStepFormFragment);
                    AnalyticsLogger12.logAction(ContentInfo.buildExtras(contentInfo), contentInfo.logger, contentInfo.formId, contentInfo.adId, "phone_number_validation_bottom_sheet_make_correction");
                    return Unit.INSTANCE;
                }
                case 2: {
                    // Kind 2 builds its context from the fragment view model's logger, the payload
                    // as the total, and the name that directionName gives for extra. Both payload
                    // and extra must be Integer.
                    AnalyticsLogger3 analyticsLogger3 = ((LeadAdsMultiStepFormFragment) state).getViewModel().analyticsLogger;
                    Integer total = (Integer) payload;
                    String analyticsStepName = LayoutDirectionNames.directionName((Integer) extra);
                    return new StepLoggingContext(analyticsLogger3, total, analyticsStepName);
                }
                case 3: {
                    // Kind 3 opens address autocompletion for the payload question on the view
                    // holder's host; extra is wrapped in the AnswerCallback that receives the
                    // answer.
                    LeadGenFormViewHolder leadGenFormViewHolder = (LeadGenFormViewHolder) state;
                    LeadGenFormPresenter leadGenFormPresenter = leadGenFormViewHolder.fragmentHost;
                    LeadGenFormBaseQuestion question = (LeadGenFormBaseQuestion) payload;
                    ViewHolderCallback viewHolderCallback = new ViewHolderCallback(leadGenFormViewHolder, 0);
                    AnswerCallback answerCallback = new AnswerCallback(extra, 11);
                    LeadFormHostState hostState = leadGenFormPresenter.hostState;
                    LeadAdsPickerHelper pickerHelper = hostState.pickerHelper;
                    Bundle arguments = hostState.arguments;
                    boolean isPreview = hostState.formInfo.isPreview;
                    FieldChangeListener fieldListener = hostState.fieldListener;
                    Checks.checkIndex(arguments, 1);
                    Checks.checkNotNullParam(fieldListener);
                    CodePurgeTracker.markReached("android_purge_26_q4_LeadAdsPickerHelper_openAddressAutoCompletion");
                    AddressAutocompleteFragment autocompleteFragment = new AddressAutocompleteFragment();
                    // The host arguments are copied into a new Bundle, so the keys added below do
                    // not land in the host's own arguments.
                    Bundle fragmentArguments = new Bundle(arguments);
                    fragmentArguments.putString("key_initial_value", question.initialValue);
                    boolean showInDialog = pickerHelper.showInDialog;
                    fragmentArguments.putBoolean("key_should_show_in_dialog", showInDialog);
                    LeadGenAddressAutoCompletionConfig config = question.addressAutoCompletionConfig;
                    // With no autocompletion config, both enforcement and event logging are passed
                    // as false.
                    fragmentArguments.putBoolean("key_is_address_autocomplete_enforcement_enabled", config != null && config.enforcementEnabled);
                    fragmentArguments.putBoolean("key_is_address_autocomplete_event_logging_enabled", config != null && config.eventLoggingEnabled);
                    autocompleteFragment.setArguments(fragmentArguments);
                    autocompleteFragment.selectionListener = new SelectionHandler(viewHolderCallback, fieldListener, 85);
                    MutableRef resultRef = ObjectHelpers.newRef();
                    AutocompleteResultHandler resultHandler = new AutocompleteResultHandler(21, resultRef, question, answerCallback, pickerHelper, isPreview);
                    autocompleteFragment.dismissListener = new RefClearingCallback(resultRef, 15);
                    // The result handler becomes the dialog listener only in dialog mode; in both
                    // modes it also reaches showPicker through ShowPickerAction.
                    if (showInDialog) {
                        autocompleteFragment.dialogListener = resultHandler;
                    }
                    LeadAdsPickerHelper.showPicker(autocompleteFragment, pickerHelper, new ShowPickerAction(50, autocompleteFragment, resultHandler));
                    // The impression is logged after the picker is shown, and only when the gate
                    // approves for this session context, config and preview flag.
                    if (AddressAutocompleteGate.INSTANCE.shouldLogImpression(pickerHelper.sessionContext, config, isPreview)) {
                        ContentInfo contentInfo = pickerHelper.contentInfo;
                        contentInfo.logger.logEvent(contentInfo.formId, contentInfo.adId, "address_autocompletion_bottom_sheet_impression", "impression");
                    }
                    return Unit.INSTANCE;
                }
                // Kind 4: state is the sheet builder, payload the Activity and extra the Fragment.
                case 4:
                    ((BottomSheetBuilder) state).build().show((Activity) payload, (Fragment) extra);
                    return Unit.INSTANCE;
                case 5: {
                    // Kind 5: state supplies the hide reason, payload the ad media, and extra the
                    // menu item whose controller drives the rest of the flow.
                    ReasonItem reasonItem = (ReasonItem) state;
                    AdMenuItem adMenuItem = (AdMenuItem) extra;
                    AdHideController controller = adMenuItem.controller;
                    AdMedia adMedia = (AdMedia) payload;
                    HideReason hideReason = reasonItem.reason;
                    AdFeedbackLogger feedbackLogger = controller.feedbackLogger;
                    // Feedback is recorded first on every path, before any gate or reason check.
                    feedbackLogger.recordFeedback(false, adMedia.getAdInfo().getTrackingToken(), Constants2.ONE);
                    ComposerDraft draft = controller.draftProvider.getDraft();
                    ReportSource reportSource = controller.reportSource;
                    // True only for the hide-ad button in the ad menu; below it decides whether
                    // the report or draft handling runs.
                    boolean isHideAdButton = reportSource == ReportSource.AD_MENU ? controller.menuButton == AdMenuButton.HIDE_AD_BUTTON : false;
                    // A null reason skips both consent flows and goes straight to the report,
                    // draft or hide step.
                    if (hideReason != null) {
                        UserSession userSession = controller.userSession;
                        AdMenuButton menuButton = controller.menuButton;
                        Checks.checkIndex(userSession, 0);
                        Checks.checkNotNullValue(menuButton);
                        // First gate: with this config flag on and the hide-ad button, the three
                        // listed reasons hide the sheet and start a flow whose params JSON holds
                        // ad_id and tag_type. Other reasons, or this flag off, fall through to the
                        // second gate, so an irrelevant-ad reason with this flag off can still
                        // reach lpa_transparency_ig_flow.
                        if (CollectionUtils4.getBoolean(MobileConfigProvider.get(userSession, false), 36313643545005099L) && menuButton == AdMenuButton.HIDE_AD_BUTTON) {
                            String reasonName = hideReason.name;
                            if ("ig_ad_its_irrelevant".equals(reasonName) || "ig_ad_i_see_it_too_often".equals(reasonName) || "ig_ad_already_purchased".equals(reasonName)) {
                                controller.bottomSheetManager.hide();
                                HideAdCallback callback = new HideAdCallback(controller, adMedia, 1);
                                AbstractMap params = ModelHelpers.newHashMap();
                                params.put("ad_id", controller.adId);
                                params.put("tag_type", hideReason.name);
                                String paramsJson = new Gson().toJson(params, params.getClass());
                                Checks.checkNotNull(paramsJson);
                                UserSession userSession2 = controller.userSession;
                                // When this second flag is on, the params travel URL-encoded
                                // inside a deep link opened from the controller's context, and the
                                // consent flow below is not started.
                                if (CollectionUtils4.getBoolean(CollectionUtils4.getMobileConfig(userSession2, false), 36329882816374739L)) {
                                    Context context2 = controller.context;
                                    Checks.checkIndex(context2, 0);
                                    JSONObject newJsonObject = ObjectHelpers.newJsonObject();
                                    newJsonObject.put("flow_id", "ig_acv_hide_ad");
                                    newJsonObject.put("extra_params_json", paramsJson);
                                    DeepLinkLauncher.open(context2, StringHelpers.concat("photoapp://run_garvoria_action?garvoria_app_id=com.garvoria.www.user.consent.framework.root.action&params=", Uri.encode(newJsonObject.toString())));
                                    return Unit.INSTANCE;
                                }
                                ConsentFlow consentFlow = ConsentFlowLauncher.get(userSession2);
                                Checks.checkNotNull(consentFlow);
                                consentFlow.start(controller.context, callback, null, "ig_acv_hide_ad", "ig4a", null, null, paramsJson);
                                return Unit.INSTANCE;
                            }
                        }
                        // Second gate: with the hide-ad button, any reason except the
                        // inappropriate one starts lpa_transparency_ig_flow, using HideAdCallback
                        // kind 0 instead of 1.
                        if (CollectionUtils4.getBoolean(MobileConfigProvider.get(userSession, false), 36319080973610645L) && menuButton == AdMenuButton.HIDE_AD_BUTTON && !"ig_ad_its_inappropriate".equals(hideReason.name)) {
                            controller.bottomSheetManager.hide();
                            HideAdCallback callback2 = new HideAdCallback(controller, adMedia, 0);
                            AbstractMap params2 = ModelHelpers.newHashMap();
                            params2.put("ad_id", controller.adId);
                            params2.put("tag_type", hideReason.name);
                            String paramsJson2 = new Gson().toJson(params2, params2.getClass());
                            Checks.checkNotNull(paramsJson2);
                            ConsentFlow consentFlow2 = ConsentFlowLauncher.get(controller.userSession);
                            Checks.checkNotNull(consentFlow2);
                            consentFlow2.start(controller.context, callback2, null, "lpa_transparency_ig_flow", "ig4a", null, null, paramsJson2);
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached only when no consent flow started. For the hide-ad button the sheet
                    // is just hidden; otherwise a missing draft leads to the report sheet and an
                    // existing draft is queued for restore.
                    if (!isHideAdButton) {
                        if (draft == null) {
                            Bundle newBundle = ObjectHelpers.newBundle();
                            UserSession userSession3 = controller.userSession;
                            Checks.checkIndex(userSession3, 0);
                            BundleHelper.putUserSession(newBundle, userSession3);
                            LinkedAccount linkedAccount = controller.linkedAccount;
                            String contentId = controller.adId;
                            Checks.checkIndex(contentId, 0);
                            newBundle.putString("ReportingConstants.ARG_CONTENT_ID", contentId);
                            newBundle.putBoolean("ReportingConstants.ARG_IS_INTEROP_THREAD", controller.isInteropThread);
                            newBundle.putString("ReportingConstants.ARG_DIRECT_THREAD_ID", controller.directThreadId);
                            BottomSheetManager bottomSheetManager = controller.bottomSheetManager;
                            newBundle.putBoolean("ReportingConstants.ARG_IS_ENCRYPTED_THREAD", controller.isEncryptedThread);
                            Checks.checkIndex(reportSource, 0);
                            // The report fragment receives the session, content id and thread
                            // flags through the bundle, and the linked account, logger, source and
                            // ad media directly.
                            ReportFragment reportFragment = ReportFragmentFactory.create(newBundle, bottomSheetManager, linkedAccount, feedbackLogger, reportSource, adMedia);
                            // If the group controls fragment is present, the stack is popped back
                            // to it; otherwise the sheet is dismissed. The report sheet is then
                            // pushed, and this path returns without the final hide.
                            if (bottomSheetManager.fragmentManager.hasFragment("ThreadDetailsGroupControlsFragment")) {
                                bottomSheetManager.popBackStackTo("ThreadDetailsGroupControlsFragment", false);
                            } else {
                                bottomSheetManager.dismiss();
                            }
                            BottomSheetBuilder builder = LayoutInflaterUtils.newBottomSheetBuilder(userSession3);
                            LayoutInflaterUtils.setDarkTheme(builder, controller.useDarkTheme);
                            builder.style = controller.sheetStyle;
                            builder.fragment = reportFragment;
                            // The report sheet is full height and uses the controller's dark theme
                            // setting and sheet style.
                            builder.fullHeight = true;
                            bottomSheetManager.push(reportFragment, builder);
                            return Unit.INSTANCE;
                        }
                        BottomSheetBase bottomSheet = BottomSheetBase.from(controller.host);
                        // When the host has no bottom sheet, the draft is not queued, but the
                        // sheet is still hidden below.
                        if (bottomSheet != null) {
                            DraftRestoreAction restoreAction = new DraftRestoreAction(1, draft, bottomSheet);
                            ((BottomSheetImpl) bottomSheet).pendingActions.add(restoreAction);
                        }
                    }
                    controller.bottomSheetManager.hide();
                    return Unit.INSTANCE;
                }
                // Kind 8 takes the builder from payload and the Activity from the state holder,
                // the reverse of kind 4.
                case 8:
                    ((BottomSheetBuilder) payload).build().show(((ActivityHolder) state).activity, (Fragment) extra);
                    return Unit.INSTANCE;
                // Every kind not listed above ends here: payload is passed to markFlagTrue, then
                // the extra View is bound to the state presenter.
                default:
                    CoreUtils.markFlagTrue(payload);
                    ViewPresenter presenter = (ViewPresenter) state;
                    ViewPresenter.bind((View) extra, presenter);
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Any throwable, including JSONException from the put calls, leaves invoke as it is
            // rather than wrapped.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown without a
        // wrapper. The method never returns; its RuntimeException return type only lets callers
        // write throw.
        throw (T) thrown;
    }
}
