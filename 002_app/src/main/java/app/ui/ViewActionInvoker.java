/*
 * ViewActionInvoker is a zero-argument function whose invoke runs one of many deferred UI actions
 * chosen by the kind given at construction, casting the captured argument and owner to what that
 * kind expects. Kinds 0 and 4 launch a prewarm task, rewrite the install campaign with a
 * URL-encoded referrer, store it in the fragment arguments and click the view. Kinds 1 to 3 drive
 * an install bottom sheet's action, handoff and confirmation callbacks. Kinds 5 to 9 are gated on
 * the RequestHolder3 owner being active and act on a DramaViewModel connection or, for kind 8, a
 * one-time submit. Kinds 10, 12 and 14 log and complete a confirmed value, and every other kind
 * logs and completes a cancelled one.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dalnera.common.session.UserSession;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The kind, argument and owner are final, so one instance performs the same action on the same
 * objects each time it is invoked.
 */
public final class ViewActionInvoker extends LambdaBase implements Function0 {
    public final Object argument;
    public final Object owner;
    public final int kind;

    /**
     * The first object is stored as argument and the second as owner.
     */
    public ViewActionInvoker(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.owner = obj2;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                HatchFullScreenInstallFragment hatchFragment = (HatchFullScreenInstallFragment) this.owner;
                View view = (View) this.argument;
                // A null or disabled view means the CTA cannot be used, so nothing is launched or
                // rewritten.
                if (view == null || !view.isEnabled()) {
                    return Unit.INSTANCE;
                }
                ViewState viewState = (ViewState) hatchFragment.hatchCtaViewModel.getValue();
                PrewarmCallback prewarmCallback = PrewarmCallback.HATCH;
                TaskScope taskScope = ScopeProvider2.scopeOf(viewState);
                // The prewarm task for the HATCH callback is launched on the view model's scope
                // and is not awaited.
                CollectionUtils4.launch(new SuspendTaskRunner4(viewState, prewarmCallback, null, 0), taskScope);
                LazyValue3 lazyValue3 = ((InstallSheetFragment) hatchFragment).supportStatusLazy;
                // Every campaign field is copied unchanged except the referrer, which is
                // URL-encoded, and the new campaign replaces the old one on the support status.
                InstallCampaign installCampaign5 = ((SupportStatus) PaintFactory.unwrap(lazyValue3)).campaign;
                String str3 = installCampaign5.source;
                String str4 = installCampaign5.name;
                String str5 = installCampaign5.campaign;
                String str6 = installCampaign5.content;
                String str7 = installCampaign5.term;
                String str8 = installCampaign5.trackingId;
                String str9 = installCampaign5.medium;
                String encodedReferrer = UrlEncoder.encode(installCampaign5.referrer);
                InstallCampaign installCampaign6 = new InstallCampaign(str3, str4, str5, str6, str7, str8, str9, encodedReferrer);
                ((SupportStatus) PaintFactory.unwrap(lazyValue3)).campaign = installCampaign6;
                // The campaign is also saved as a utm bundle in the fragment arguments when they
                // exist, so later reads of those arguments see it.
                Bundle bundle = hatchFragment.mArguments;
                if (bundle != null) {
                    bundle.putBundle("utm", installCampaign6.toBundle());
                }
                // The click comes last, so any handler of it runs after the campaign and arguments
                // are updated.
                view.performClick();
                return Unit.INSTANCE;
            }

            case 1: {
                BottomSheetHost bottomSheetHost = (BottomSheetHost) this.owner;
                // The primary action is reported to the sheet callbacks before any prewarm or
                // install work.
                CodepointJoiner.callbacksFor(bottomSheetHost.callbackSource).onAction(Constants2.PRIMARY);
                ViewState viewState = (ViewState) bottomSheetHost.viewModelLazy.getValue();
                PrewarmCallback prewarmCallback = BottomSheetHost.prewarmCallbackOf(bottomSheetHost);
                TaskScope taskScope = ScopeProvider2.scopeOf(viewState);
                CollectionUtils4.launch(new SuspendTaskRunner4(viewState, prewarmCallback, null, 0), taskScope);
                InstallCampaign installCampaign = (InstallCampaign) this.argument;
                String str = UrlEncoder.encode(installCampaign.referrer);
                // Only the callback at ordinal 0 opens the install dialog; for any other, the
                // branch ends after the prewarm launch.
                if (BottomSheetHost.prewarmCallbackOf(bottomSheetHost).ordinal() == 0) {
                    Context requireContext = bottomSheetHost.requireContext();
                    DialogBuilder dialogBuilder = new DialogBuilder(requireContext);
                    dialogBuilder.callerTag = StringTable.get(1097);
                    dialogBuilder.applyDefaults();
                    // The dialog is configured to both install and launch automatically.
                    dialogBuilder.autoLaunch = dialogBuilder.autoInstall = true;
                    InstallCampaign.applyTo(installCampaign, dialogBuilder);
                    // The encoded referrer is set after applyTo, so it takes effect over any
                    // referrer that applyTo sets.
                    dialogBuilder.referrer = str;
                    // The boolean from show decides the handoff report: STARTED with no reason, or
                    // FAILED with app_manager_handoff_failed.
                    boolean started = DialogShower2.show(dialogBuilder.context, dialogBuilder.build());
                    SheetCallbacks2 sheetCallbacks = CodepointJoiner.callbacksFor(bottomSheetHost.callbackSource);
                    if (started) {
                        sheetCallbacks.onHandoff(HandoffStatus.STARTED, null);
                        return Unit.INSTANCE;
                    } else {
                        sheetCallbacks.onHandoff(HandoffStatus.FAILED, "app_manager_handoff_failed");
                        return Unit.INSTANCE;
                    }
                } else {
                    return Unit.INSTANCE;
                }
            }

            case 2: {
                BottomSheetHost bottomSheetHost2 = (BottomSheetHost) this.owner;
                // This follows the same flow as kind 1, but it is reported as the secondary
                // action, launches no prewarm task and passes the referrer through unencoded.
                CodepointJoiner.callbacksFor(bottomSheetHost2.callbackSource).onAction(Constants2.SECONDARY);
                InstallCampaign installCampaign3 = (InstallCampaign) this.argument;
                String str2 = installCampaign3.referrer;
                // The referrer must be non-null here, since it goes straight onto the dialog
                // builder.
                NullChecks.checkResultNotNull(str2);
                if (BottomSheetHost.prewarmCallbackOf(bottomSheetHost2).ordinal() == 0) {
                    Context requireContext2 = bottomSheetHost2.requireContext();
                    DialogBuilder dialogBuilder2 = new DialogBuilder(requireContext2);
                    dialogBuilder2.callerTag = StringTable.get(1097);
                    dialogBuilder2.applyDefaults();
                    dialogBuilder2.autoLaunch = dialogBuilder2.autoInstall = true;
                    InstallCampaign.applyTo(installCampaign3, dialogBuilder2);
                    dialogBuilder2.referrer = str2;
                    boolean started2 = DialogShower2.show(dialogBuilder2.context, dialogBuilder2.build());
                    SheetCallbacks2 sheetCallbacks2 = CodepointJoiner.callbacksFor(bottomSheetHost2.callbackSource);
                    if (started2) {
                        sheetCallbacks2.onHandoff(HandoffStatus.STARTED, null);
                        return Unit.INSTANCE;
                    } else {
                        sheetCallbacks2.onHandoff(HandoffStatus.FAILED, "app_manager_handoff_failed");
                        return Unit.INSTANCE;
                    }
                } else {
                    return Unit.INSTANCE;
                }
            }

            case 3: {
                UnitTracker unitTracker = UnitTracker.INSTANCE;
                BottomSheetHost bottomSheetHost3 = (BottomSheetHost) this.owner;
                AnalyticsProvider2 analyticsProvider = (AnalyticsProvider2) bottomSheetHost3.analyticsLazy.getValue();
                MapHolder15 mapHolder15 = ActionSet.INSTANCE;
                AppInfo appInfo = (AppInfo) BottomSheetHost.prewarmCallbackOf(bottomSheetHost3).appInfoProvider.invoke();
                // The tracked event is built from the campaign and the app info from the prewarm
                // callback's provider, and only then are the sheet callbacks told the action is
                // confirmed.
                unitTracker.track(analyticsProvider, mapHolder15.create((InstallCampaign) this.argument, appInfo, null));
                CodepointJoiner.callbacksFor(bottomSheetHost3.callbackSource).onConfirmed();
                return Unit.INSTANCE;
            }

            case 4: {
                SilverstoneInstallFragment silverstoneFragment = (SilverstoneInstallFragment) this.owner;
                View view2 = (View) this.argument;
                if (view2 == null || !view2.isEnabled()) {
                    return Unit.INSTANCE;
                }
                // This repeats kind 0 for the other install fragment, using its own CTA view model
                // and the META_AI prewarm callback.
                ViewState viewState2 = (ViewState) silverstoneFragment.zariCtaViewModel.getValue();
                PrewarmCallback prewarmCallback2 = PrewarmCallback.META_AI;
                TaskScope taskScope2 = ScopeProvider2.scopeOf(viewState2);
                CollectionUtils4.launch(new SuspendTaskRunner4(viewState2, prewarmCallback2, null, 0), taskScope2);
                LazyValue3 lazyValue32 = ((InstallSheetFragment) silverstoneFragment).supportStatusLazy;
                InstallCampaign installCampaign7 = ((SupportStatus) PaintFactory.unwrap(lazyValue32)).campaign;
                String str10 = installCampaign7.source;
                String str11 = installCampaign7.name;
                String str12 = installCampaign7.campaign;
                String str13 = installCampaign7.content;
                String str14 = installCampaign7.term;
                String str15 = installCampaign7.trackingId;
                String str16 = installCampaign7.medium;
                String encodedReferrer2 = UrlEncoder.encode(installCampaign7.referrer);
                InstallCampaign installCampaign8 = new InstallCampaign(str10, str11, str12, str13, str14, str15, str16, encodedReferrer2);
                ((SupportStatus) PaintFactory.unwrap(lazyValue32)).campaign = installCampaign8;
                Bundle bundle2 = silverstoneFragment.mArguments;
                if (bundle2 != null) {
                    bundle2.putBundle("utm", installCampaign8.toBundle());
                }
                view2.performClick();
                return Unit.INSTANCE;
            }

            case 5: {
                // Kinds 5, 7 and 9 do nothing once the request holder is no longer active.
                if (!RequestHolder3.isActive((RequestHolder3) this.owner)) {
                    return Unit.INSTANCE;
                }
                DramaViewModel dramaViewModel = (DramaViewModel) this.argument;
                if (dramaViewModel.closed) {
                    return Unit.INSTANCE;
                }
                StateFlow2 stateFlow2 = dramaViewModel.state;
                // Only a pending consent is handled. The event records the allowMobileData choice
                // as a string, for example "true".
                if (!((ConnState) stateFlow2.getValue()).awaitingConsent) {
                    return Unit.INSTANCE;
                }
                Integer num = Constants2.PRIMARY;
                Map map = MapFactory2.mapOf("allowMobileData", String.valueOf(((ConnState) stateFlow2.getValue()).allowMobileData));
                dramaViewModel.postEvent(new FunnelStepEvent(num, map));
                ConnectionKind connectionKind = dramaViewModel.connection;
                // ConnectionKindA hands the work to the chat screen's scheduler, and ReadyState2
                // applies the mobile-data setting directly. Any other connection returns without
                // clearing the consent flag.
                if (connectionKind instanceof ConnectionKindA) {
                    ChatScreenState chatScreenState = ((Wrapper3) connectionKind).host.chatScreenState;
                    chatScreenState.scheduler.post(new Callback13(chatScreenState));
                } else if (!(connectionKind instanceof ReadyState2)) {
                    return Unit.INSTANCE;
                } else {
                    dramaViewModel.applyMobileDataSetting(((ConnState) stateFlow2.getValue()).allowMobileData);
                }
                // Atomically clear the pending consent flag.
                ConnStateStore connStateStore = dramaViewModel.mutableState;
                // If another writer changed the state between the read and the compare-and-set,
                // the loop reads again, so only awaitingConsent becomes false and concurrent
                // changes to the other fields are kept.
                while (true) {
                    Object value2 = connStateStore.getValue();
                    ConnState connState = (ConnState) value2;
                    if (connStateStore.compareAndSet(value2, ConnState.copy(connState.status, connState.detail, connState.sessionId, connState.timestamp, false, connState.retryable, connState.allowMobileData, connState.resumable))) {
                        return Unit.INSTANCE;
                    }
                }
            }

            case 6: {
                RequestHolder3 requestHolder = (RequestHolder3) this.owner;
                if (RequestHolder3.isActive(requestHolder)) {
                    DramaViewModel dramaViewModel4 = (DramaViewModel) this.argument;
                    ConnectionKind connectionKind3 = dramaViewModel4.connection;
                    // The ConnectionKindC connection is captured before teardown, so it can still
                    // be disconnected afterwards.
                    DismissListener4 dismissListener = connectionKind3 instanceof ConnectionKindC ? (DismissListener4) connectionKind3 : null;
                    dramaViewModel4.teardown();
                    if (dismissListener != null) {
                        dismissListener.disconnect();
                    }
                }
                // The holder is released whether or not it was active.
                RequestHolder3.release(requestHolder);
                return Unit.INSTANCE;
            }

            case 7: {
                if (!RequestHolder3.isActive((RequestHolder3) this.owner)) {
                    return Unit.INSTANCE;
                }
                DramaViewModel dramaViewModel3 = (DramaViewModel) this.argument;
                // A reopen is allowed only on an open model whose status is OPEN_FAILED.
                // suppressRetry is cleared before reopening with the stored config.
                if (dramaViewModel3.closed || ((ConnState) dramaViewModel3.state.getValue()).status != ConnectionStatus.OPEN_FAILED) {
                    return Unit.INSTANCE;
                }
                dramaViewModel3.suppressRetry = false;
                DramaViewModel.open(dramaViewModel3.config, dramaViewModel3);
                return Unit.INSTANCE;
            }

            case 8: {
                RequestHolder3 requestHolder2 = (RequestHolder3) this.owner;
                // handled makes the submit happen at most once per holder, however many times this
                // runs.
                if (!requestHolder2.handled && RequestHolder3.isActive(requestHolder2)) {
                    requestHolder2.handled = true;
                    ((SupportStatus) this.argument).submit(ActionSet.INSTANCE);
                }
                return Unit.INSTANCE;
            }

            case 9: {
                if (!RequestHolder3.isActive((RequestHolder3) this.owner)) {
                    return Unit.INSTANCE;
                }
                DramaViewModel dramaViewModel2 = (DramaViewModel) this.argument;
                // A reconnect is skipped when the model is closed or a reconnect is already in
                // progress. It also requires both allowMobileData and resumable.
                if (dramaViewModel2.closed || dramaViewModel2.reconnecting) {
                    return Unit.INSTANCE;
                }
                StateFlow2 stateFlow22 = dramaViewModel2.state;
                if (!((ConnState) stateFlow22.getValue()).allowMobileData || !((ConnState) stateFlow22.getValue()).resumable) {
                    return Unit.INSTANCE;
                }
                ConnectionKind connectionKind2 = dramaViewModel2.connection;
                if (!(connectionKind2 instanceof ConnectionKindC)) {
                    return Unit.INSTANCE;
                }
                DismissListener4 dismissListener4 = (DismissListener4) connectionKind2;
                if (dismissListener4 == null) {
                    return Unit.INSTANCE;
                }
                // reconnecting is set and the session id, timestamp and current offset are saved
                // before disconnecting, so the resume point is captured before the connection goes
                // away.
                dramaViewModel2.reconnecting = true;
                dramaViewModel2.resumeSessionId = ((ConnState) stateFlow22.getValue()).sessionId;
                dramaViewModel2.resumeTimestamp = ((ConnState) stateFlow22.getValue()).timestamp;
                dramaViewModel2.resumeOffset = dramaViewModel2.currentOffset;
                dramaViewModel2.postEvent(ActionMarker2.INSTANCE);
                dismissListener4.disconnect();
                return Unit.INSTANCE;
            }

            case 10:
            case 12:
            case 14: {
                ConnectionController connectionController = (ConnectionController) this.owner;
                UserSession userSession = connectionController.userSession;
                ValueProvider4 valueProvider4 = (ValueProvider4) this.argument;
                // The value text and info are logged, and then the controller completes with the
                // primary code.
                String valueText = valueProvider4.getValueText();
                ValueLogger.logConfirmed(userSession, valueProvider4.getValueInfo(), valueText);
                ConnectionController.complete(connectionController, valueProvider4, Constants2.PRIMARY);
                return CollectionUtils4.unitResult();
            }

            default: {
                // Kinds 11, 13 and any kind from 15 upward land here. A cancel is logged with only
                // the value text, and the controller completes with the secondary code.
                ConnectionController connectionController2 = (ConnectionController) this.owner;
                UserSession userSession2 = connectionController2.userSession;
                ValueProvider4 valueProvider42 = (ValueProvider4) this.argument;
                ValueLogger.logCancelled(userSession2, valueProvider42.getValueText());
                ConnectionController.complete(connectionController2, valueProvider42, Constants2.SECONDARY);
                return CollectionUtils4.unitResult();
            }
        }
    }
}
