/*
 * Turns one class into forty-six zero-argument callbacks. Each instance pairs a receiver object
 * with a case number, and invoke() switches on that number to run the matching action on the
 * receiver. The constructor passes the same number to FunctionReferenceBase as an owner class,
 * method name and JVM signature, so the metadata and the dispatched behavior stay tied to one id.
 * The actions include WebView feature probes, hiding bottom sheets, navigation, analytics logging,
 * coroutine launches, bug-report validation and registration retries. Cases that compute something
 * return it boxed, and every other case ends by returning Unit.INSTANCE.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.barcelona.R;
import com.dalnera.bugreporter.composer.ComposeBugReportComposerViewModel;
import com.dalnera.bugreporter.source.BugReportSource;
import com.dalnera.common.session.UserSession;
import com.dalnera.igds.components.bottomsheet.BottomSheetFragment;
import com.dalnera.insights.organic.reel.ui.overview.ReelInsightsTranslationsScrollState;
import com.dalnera.nux.viewmodel.SessionlessNuxRegistrationViewModel;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.dalnera.simplewebview.SimpleWebViewActivity;
import com.dalnera.simplewebview.SimpleWebViewConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Generated adapter for delegated function reference.
public final class DelegateFunction extends FunctionReferenceBase implements Function0 {
    /**
     * Set once at construction and never changed, it drives both the metadata given to the
     * superclass and the switch in invoke(). Each value from 0 to 45 has a behavior. Any other
     * value reaches the default branch, which expects an ErrorFragmentController receiver.
     */
    public final int caseId;

    /**
     * The receiver must already be of the type its case works on, because invoke() casts it
     * without checking. Cases 0, 1, 3, 12, 34, 36 and 40 never read the receiver.
     */
    public DelegateFunction(Object receiver, int caseId) {
        this.caseId = caseId;
        // Three parallel conditional chains map caseId to an owner class, a method name and a
        // signature. For example, caseId 17 yields ComposeBugReportComposerViewModel,
        // onSubmitClicked and onSubmitClicked()V. Any id above 44 yields the V2OffMainBuilder
        // entry, so 45 is the last id with its own metadata. The leading 0 matches the no-argument
        // invoke().
        super(0, receiver, caseId == 0 ? ProfileStoreSupport.class : caseId == 1 ? ProfileStoreSupport.class : caseId == 2 ? ValidityHolder.class : caseId == 3 ? BcnMuseHarnessHolder.class : caseId == 4 ? Cancelable4.class : caseId == 5 ? ThreadSettingsHelper.class : caseId == 6 ? BottomSheetController.class : caseId == 7 ? PanelController.class : caseId == 8 ? LocationDetailHandler.class : caseId == 9 ? LocationDetailHandler.class : caseId == 10 ? BottomSheetController.class : caseId == 11 ? LocationDetailHandler.class : caseId == 12 ? UptimeClock.class : caseId == 13 ? SettingsScreenViewModel.class : caseId == 14 ? RequestScheduler.class : caseId == 15 ? ComposeBugReportComposerViewModel.class : caseId == 16 ? ComposeBugReportComposerViewModel.class : caseId == 17 ? ComposeBugReportComposerViewModel.class : caseId == 18 ? OffMainBuilder.class : caseId == 19 ? ErrorFragmentController.class : caseId == 20 ? ErrorFragmentController.class : caseId == 21 ? ErrorFragmentController.class : caseId == 22 ? ObservationStore.class : caseId == 23 ? SwitchToggleHandler.class : caseId == 24 ? MediaInsightsHost.class : caseId == 25 ? MediaInsightsHost.class : caseId == 26 ? ReelInsightsTranslationsScrollState.class : caseId == 27 ? OffMainBuilderAlt.class : caseId == 28 ? LearnMoreFragment.class : caseId == 29 ? CallbackHolderState.class : caseId == 30 ? MadridConnectionsFollowFragment.class : caseId == 31 ? OneTapUpsellFragment.class : caseId == 32 ? SessionlessNuxRegistrationViewModel.class : caseId == 33 ? SessionlessNuxRegistrationViewModel.class : caseId == 34 ? ExperimentGate6.class : caseId == 35 ? DelayedRunnableHolder.class : caseId == 36 ? AttestationTokenManagerHolder.class : caseId == 37 ? FindFriendsFragment.class : caseId == 38 ? MediaSession2.class : caseId == 39 ? MediaSession2.class : caseId == 40 ? ChatClientHandle.class : caseId == 41 ? AttachmentDownloadViewModel.class : caseId == 42 ? WebViewHolder.class : caseId == 43 ? SignalQueueHolder.class : caseId == 44 ? CreationGenAIFeatureUnavailableGenericBottomSheetFragment.class : V2OffMainBuilder.class, caseId == 0 ? "isSupported" : caseId == 1 ? "profileStore" : caseId == 2 ? "isValid" : caseId == 3 ? "get" : caseId == 4 ? "cancel" : caseId == 5 ? "getThreadsBrowserIntent" : caseId == 6 ? "hide" : caseId == 7 ? "hide" : caseId == 8 ? "hide" : caseId == 9 ? "onBackPressed" : caseId == 10 ? "hide" : caseId == 11 ? "hide" : caseId == 12 ? "currentTimeMillis" : caseId == 13 ? "refreshAllSettings" : caseId == 14 ? "request" : caseId == 15 ? "onGalleryClicked" : caseId == 16 ? "onTakeScreenshotClicked" : caseId == 17 ? "onSubmitClicked" : caseId == 18 ? "buildOffMain" : caseId == 19 ? "restartApp" : caseId == 20 ? "launchBugReporter" : caseId == 21 ? "restartApp" : caseId == 22 ? "clearObservations" : caseId == 23 ? "bindClearBrowserData" : caseId == 24 ? "openToolsPageDestination" : caseId == 25 ? "openCxSettingsDestination" : caseId == 26 ? "scrollToTranslations" : caseId == 27 ? "buildOffMain" : caseId == 28 ? "onLearnMoreClicked" : caseId == 29 ? "onToggleAll" : caseId == 30 ? "onFollowAllClicked" : caseId == 31 ? "onNextClicked" : caseId == 32 ? "retryRegistration" : caseId == 33 ? "restartRegistrationFromBeginning" : caseId == 34 ? "isSpcDiscoControlEnabled" : caseId == 35 ? "cancel" : caseId == 36 ? "getInstanceOrNull" : caseId == 37 ? "onNextClicked" : caseId == 38 ? "isOnSignalQueue" : caseId == 39 ? "isOnSignalQueue" : caseId == 40 ? "isArtifactPublishingEnabled" : caseId == 41 ? "share" : caseId == 42 ? "checkAccount" : caseId == 43 ? "cancel" : caseId == 44 ? "showCreatedWithAIBottomSheet" : "buildV2OffMain", caseId == 0 ? "isSupported()Z" : caseId == 1 ? "profileStore()Landroidx/webkit/ProfileStore;" : caseId == 2 ? "isValid()Z" : caseId == 3 ? "get()Lcom/dalnera/barcelona/hatch/harness/api/BcnMuseHarnessPlugin;" : caseId == 4 ? "cancel()V" : caseId == 5 ? "getThreadsBrowserIntent()Landroid/content/Intent;" : caseId == 6 ? "hide()V" : caseId == 7 ? "hide()V" : caseId == 8 ? "hide()V" : caseId == 9 ? "onBackPressed$fbandroid_java_com_dalnera_barcelona_location_recommendations_ui_ui()V" : caseId == 10 ? "hide()V" : caseId == 11 ? "hide()V" : caseId == 12 ? "currentTimeMillis()J" : caseId == 13 ? "refreshAllSettings()V" : caseId == 14 ? "request()V" : caseId == 15 ? "onGalleryClicked()V" : caseId == 16 ? "onTakeScreenshotClicked()V" : caseId == 17 ? "onSubmitClicked()V" : caseId == 18 ? "buildOffMain()V" : caseId == 19 ? "restartApp()V" : caseId == 20 ? "launchBugReporter()V" : caseId == 21 ? "restartApp()V" : caseId == 22 ? StringTable3.getString(439) : caseId == 23 ? "bindClearBrowserData()V" : caseId == 24 ? "openToolsPageDestination()V" : caseId == 25 ? "openCxSettingsDestination()V" : caseId == 26 ? "scrollToTranslations()V" : caseId == 27 ? "buildOffMain()V" : caseId == 28 ? "onLearnMoreClicked()V" : caseId == 29 ? "onToggleAll()V" : caseId == 30 ? "onFollowAllClicked()V" : caseId == 31 ? StringTable.getString(1348) : caseId == 32 ? "retryRegistration()V" : caseId == 33 ? "restartRegistrationFromBeginning()V" : caseId == 34 ? "isSpcDiscoControlEnabled()Z" : caseId == 35 ? "cancel()V" : caseId == 36 ? "getInstanceOrNull()Lcom/facebook/common/security/attestation/zca/manager/ZeroCodeAttestationTokenManager;" : caseId == 37 ? StringTable.getString(1348) : caseId == 38 ? "isOnSignalQueue$fbandroid_java_com_dalnera_sponsored_asyncads_igquantumsignals_core_core()Z" : caseId == 39 ? "isOnSignalQueue$fbandroid_java_com_dalnera_sponsored_asyncads_igquantumsignals_core_core()Z" : caseId == 40 ? "isArtifactPublishingEnabled()Z" : caseId == 41 ? "share()V" : caseId == 42 ? "checkAccount()V" : caseId == 43 ? "cancel()V" : caseId == 44 ? "showCreatedWithAIBottomSheet()V" : "buildV2OffMain()V", 0);
    }

    /**
     * Dispatches on caseId, but the branches are not in numeric order. Cases 19 and 21 have no
     * branch of their own; they reach default, which restarts the app. Branches that end with
     * break all share the final return of Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        switch (this.caseId) {
            // Returns true only when the WebView layer supports both multi-profile and audio
            // muting. A RuntimeException or LinkageError thrown by the probe is swallowed, which
            // leaves the answer false instead of failing the caller.
            case 0: {
                boolean supported = false;
                try {
                    if (WebFeatureSupport.isFeatureSupported("MULTI_PROFILE") && WebFeatureSupport.isFeatureSupported("MUTE_AUDIO")) {
                        supported = true;
                    }
                } catch (RuntimeException | LinkageError e) {}
                return supported;
            }
            // Unlike case 0, this checks only multi-profile support, and it throws
            // UnsupportedOperationException instead of returning a fallback value.
            case 1:
                if (!WebFeatureSupport.isFeatureSupported("MULTI_PROFILE")) {
                    throw new UnsupportedOperationException();
                }
                // The shared profile store is returned only after the support check above has
                // passed.
                return ProfileStoreProvider.getInstance();
            // Hiding runs as a coroutine in the controller's own scope, so this call returns
            // before the sheet is actually gone. Case 10 launches the same block.
            case 6: {
                BottomSheetController t = (BottomSheetController) this.receiver;
                CollectionUtils4.launch(new ReceiverSuspendBlock(t, null, 20), t.scope);
                break;
            }
            // Calls hide() synchronously, unlike the coroutine-based hides in cases 6, 8, 10 and
            // 11.
            case 7: {
                final PanelController t = (PanelController) this.receiver;
                t.hide();
                break;
            }
            // On back press, a non-null detail state is cleared by publishing null, and the case
            // stops there. Only when the state is already null does control fall through into the
            // shared hide branch below.
            case 9: {
                final LocationDetailHandler t = (LocationDetailHandler) this.receiver;
                if (t.state.getValue() != null) {
                    t.state.publish(null);
                    break;
                }
            }
            // Cases 8 and 11, and case 9 by fall-through, launch the same hide coroutine in the
            // handler's scope and return before it finishes.
            case 8:
            case 11: {
                final LocationDetailHandler t2 = (LocationDetailHandler) this.receiver;
                CollectionUtils4.launch(new ReceiverSuspendBlock(t2, null, 24), t2.scope);
                break;
            }
            case 10: {
                BottomSheetController t = (BottomSheetController) this.receiver;
                CollectionUtils4.launch(new ReceiverSuspendBlock(t, null, 20), t.scope);
                break;
            }
            // The receiver is ignored and the result comes from a static helper.
            case 12: {
                return ViewUtils.getTimeMillis();
            }
            // Passes true as the second argument. Cases 27 and 45 make the same call on their own
            // builder classes.
            case 18: {
                OffMainBuilder.runBuild((OffMainBuilder) this.receiver, true);
                break;
            }
            case 20: {
                // Builds a bug report prefilled with a localized title, the build summary, a label
                // describing the session's account, and the user id. It then hands the report to
                // the bug-reporter plugin from the plugin registry, tagged with the
                // HOMECOMING_OPT_OUT source.
                ErrorFragmentController controller = (ErrorFragmentController) this.receiver;
                FragmentActivity activity = controller.activity;
                String buildSummary = BuildSummaryProvider.instance.getSummary();
                UserSession userSession = controller.session;
                String accountLabel = SessionLabels.describe(userSession);
                String userId = userSession.userId;
                // All report fields not listed above are passed as null.
                BugReport report = BugReportFactory.create(activity.getString(2131968119), null, null, buildSummary, accountLabel, userId, null);
                ((BugReporterLauncher) ServiceLocator4.getPlugin(PluginRegistry.getInstance(), 181)).launch(activity, report, BugReportSource.HOMECOMING_OPT_OUT, userSession);
                break;
            }
            case 23: {
                // Cookie binding always runs before cache binding; both are static helpers called
                // on the same handler.
                SwitchToggleHandler t3 = (SwitchToggleHandler) this.receiver;
                SwitchToggleHandler.bindCookies(t3);
                SwitchToggleHandler.bindCache(t3);
                break;
            }
            case 22: {
                ObservationStore t4 = (ObservationStore) this.receiver;
                ObservationStore.clear(t4);
                break;
            }
            // Updates the selection with a compare-and-set retry loop. It reads the current value,
            // computes the replacement, and repeats if another writer changed the value in
            // between.
            case 29: {
                final CallbackHolderState t5 = (CallbackHolderState) this.receiver;
                final Function1 block = new TypeDispatcher(369);
                MutableStateHolder flow = t5.selectionState;
                Object previous;
                Object current;
                do {
                    previous = flow.getValue();
                    current = previous;
                    // Only a SelectionState is transformed by the dispatcher block. Any other
                    // value is written back unchanged, so one successful accept still ends the
                    // loop.
                    if (previous instanceof SelectionState) {
                        current = block.invoke(previous);
                    }
                } while (!flow.accept(previous, current));
                break;
            }
            // Does nothing when the host has no activity. Otherwise it opens a screen by its query
            // id, passing a source map holding entrypoint=dashboard twice: once as an immutable
            // copy and once as a copy built entry by entry through PropertyMapperA.
            case 24: {
                MediaInsightsHost t6 = (MediaInsightsHost) this.receiver;
                FragmentActivity activity = t6.getActivity();
                if (activity != null) {
                    UserSession userSession = t6.getUserSession();
                    NullChecks.checkIndex(userSession, 1);

                    java.util.Map source = CollectionUtils4.newLinkedHashMap();

                    java.util.BitSet garvoria = new java.util.BitSet(0);
                    source.put("entrypoint", "dashboard");
                    if (garvoria.nextClearBit(0) >= 0) {
                        LinkedHashMap mapped = CollectionUtils4.newLinkedHashMap();
                        java.util.Iterator iterator = CollectionUtils4.entryIterator(source);
                        while (iterator.hasNext()) {
                            java.util.Map.Entry mapEntry = CollectionUtils4.nextEntry(iterator);
                            PropertyMapperA mapper = PropertyMapperA.INSTANCE;
                            MapUtils.putEntryWithKey(mapEntry.getKey(), mapped, mapEntry, mapper);
                        }
                        int reopenLoginSessionUpp = 719983200;
                        java.util.Map copyOfSource = ImmutableMaps.copyOf(source);
                        GarvoriaRequest2 garvoriaRequest = new GarvoriaRequest2(
                            Boolean.valueOf(true), null, "com.garvoria.www.ig.pro_dash.redesign_tools.screen_query",
                            null, null, copyOfSource, mapped, null, reopenLoginSessionUpp, 0L, true
                        );
                        // The request opens with a single default container appearance, and
                        // Arrays.copyOf hands openWith a fresh array of the same length.
                        GarvoriaAppearance[] uhs = new GarvoriaAppearance[] {
                            new DefaultContainerSource(null, null, null, null, null, null, null, null, null, null)
                        };
                        garvoriaRequest.openWith(activity,
                            GarvoriaRegistry.get(userSession, false),
                            Arrays.copyOf(uhs, uhs.length)
                        );
                    } else {
                        throw ViewUtils.newNoSuchElementException();
                    }
                }
                break;
            }
            // Logs a tap event (component, hashed user id, screen and origin) before navigating,
            // so the event is already sent if opening the screen later throws.
            case 25: {
                MediaInsightsHost t6 = (MediaInsightsHost) this.receiver;
                FragmentActivity activity = t6.getActivity();
                if (activity != null) {
                    UserSession userSession = t6.getUserSession();
                    String originValue = ObjectHelpers.getStringValue(t6.originValue);
                    NullChecks.checkIndex(userSession, 0);
                    AnalyticsEvent3 event = EventLoggerFactory.createForSession(userSession).newEvent("instagram_pro_home_tap");
                    event.put("component", "cdash_settings_navbar_button");
                    EventAttributes.attach(event, userSession, HashUtils3.wrapValue(NumberParser.parseUserId(userSession.userId)));
                    event.put("screen", "account_unified");
                    event.put("origin", originValue);
                    event.send();

                    // The session is read again for navigation. Unlike case 24, the source map
                    // stays empty, so both the copied map and the mapped map are empty and
                    // PropertyMapperB is never applied.
                    userSession = t6.getUserSession();
                    NullChecks.checkIndex(userSession, 1);

                    java.util.Map source = CollectionUtils4.newLinkedHashMap();

                    java.util.BitSet garvoria = new java.util.BitSet(0);
                    if (garvoria.nextClearBit(0) >= 0) {
                        LinkedHashMap mapped = CollectionUtils4.newLinkedHashMap();
                        java.util.Iterator iterator = CollectionUtils4.entryIterator(source);
                        while (iterator.hasNext()) {
                            java.util.Map.Entry mapEntry = CollectionUtils4.nextEntry(iterator);
                            PropertyMapperB mapper = PropertyMapperB.INSTANCE;
                            MapUtils.putEntryWithKey(mapEntry.getKey(), mapped, mapEntry, mapper);
                        }
                        int reopenLoginSessionUpp = 719983200;
                        java.util.Map copyOfSource = ImmutableMaps.copyOf(source);
                        GarvoriaRequest2 garvoriaRequest = new GarvoriaRequest2(
                            Boolean.valueOf(true), null, "com.garvoria.www.cxhub.settings",
                            null, null, copyOfSource, mapped, null, reopenLoginSessionUpp, 0L, true
                        );
                        GarvoriaAppearance[] uhs = new GarvoriaAppearance[] {
                            new DefaultContainerSource(null, null, null, null, null, null, null, null, null, null)
                        };
                        garvoriaRequest.openWith(activity,
                            GarvoriaRegistry.get(userSession, false),
                            Arrays.copyOf(uhs, uhs.length)
                        );
                    } else {
                        throw ViewUtils.newNoSuchElementException();
                    }
                }
                break;
            }
            // Scrolls at most once. The work runs only while the insights are visible and scrolled
            // is still false, and setting scrolled makes every later call skip it.
            case 26: {
                final ReelInsightsTranslationsScrollState t7 = (ReelInsightsTranslationsScrollState) this.receiver;
                if (HashUtils3.isVisible(t7.insights) && !t7.scrolled) {
                    t7.publisher.publish(null);
                    t7.scrolled = true;
                    CollectionUtils4.setFlag(t7.mode, true);
                    // Bumps the counter by one on each accepted request, for example from 2 to 3.
                    t7.scrollHelper.setTo(t7.scrollHelper.getIntValue() + 1);
                }
                break;
            }
            case 27: {
                final OffMainBuilderAlt t8 = (OffMainBuilderAlt) this.receiver;
                OffMainBuilderAlt.runBuild(t8, true);
                break;
            }
            case 30: {
                final MadridConnectionsFollowFragment t9 = (MadridConnectionsFollowFragment) this.receiver;
                // The hasNavigated guard turns the whole action into a no-op once the fragment has
                // moved on.
                if (!t9.hasNavigated) {
                    Object p1 = ((CallbackHolderState) t9.viewModel.getValue()).selectionState.getValue();
                    SelectionState selection;
                    List list;
                    // Keys are checked against the selected set while walking the list built from
                    // the items, so the result follows item order. With item keys a, b, c and
                    // selection {c, a}, the list is [a, c]. A state that is not a SelectionState
                    // yields the shared empty list.
                    if (p1 instanceof SelectionState && (selection = (SelectionState) p1) != null) {
                        List items = selection.items;
                        ArrayList keys = ListFactory5.newArrayListFrom(items);
                        for (SelectableItem item : (List<SelectableItem>) items) {
                            keys.add(item.key);
                        }
                        ArrayList selectedKeys = CollectionUtils4.newArrayList();
                        list = selectedKeys;
                        for (Object next : keys) {
                            if (selection.selected.contains(next)) {
                                selectedKeys.add(next);
                            }
                        }
                    } else {
                        list = EmptyListHolder.instance;
                    }
                    CallbackHolderState t10 = (CallbackHolderState) t9.viewModel.getValue();
                    // The callback fires only for a non-empty list. The analytics event below is
                    // still sent in that case, with num_requests set to 0.
                    if (!list.isEmpty()) {
                        t10.callback.invoke(list);
                    }
                    AnalyticsEvent3 event2 = EventLoggerFactory.create(t9, ObjectHelpers.getSettings(t9.sessionRef)).newEvent(StringTable.getString(1972));
                    String moduleName = t9.moduleName;
                    ObjectHelpers.setModule(event2, moduleName);
                    event2.putNumber("num_requests", ObjectHelpers.boxLong(list.size()));
                    event2.send();
                    // Privacy settings are updated with the module name, the flow type and the
                    // mapped account, all taken from the same session settings used for logging.
                    PrivacyUpdater sn = PrivacyUpdater.instance;
                    SessionContext6 settings = ObjectHelpers.getSettings(t9.sessionRef);
                    sn.updatePrivacy(settings, moduleName, t9.nuxFlowType, AccountMapper.mapAccount(settings));
                    FragmentAnalytics.logFragment(t9);
                    Integer num = ViewUtils.sizeOf(list);
                    // Only the request count is set, in the sixteenth slot; every other field is
                    // null.
                    ShareRequest request = new ShareRequest(
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, num, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null
                    );
                    FragmentAnalytics.logShare(t9, request, true);

                    // Runs last, after the callback, the analytics event, the privacy update and
                    // the share logging.
                    MadridConnectionsFollowFragment.finishOnce(t9, 1);
                }
                break;
            }
            case 31: {
                // Logs the upsell step, and logs the parent fragment only when an activity is
                // found for this fragment. It then shows the one-tap upsell for the current user
                // with the NUX entry point and marks the step done.
                final OneTapUpsellFragment t11 = (OneTapUpsellFragment) this.receiver;
                PrivacyUpdater sn = PrivacyUpdater.instance;
                MapUtils.logStep(t11.getUserSession2(), null, sn, "nux_one_tap_upsell");
                if (ActivityLookup.find(t11.getActivity()) != null) {
                    FragmentAnalytics.logFragment(t11.parentFragment);
                }
                UpsellPresenter n = UpsellPresenter.create(t11.getUserSession2());
                String userId = t11.getUserSession2().userId;
                AnalyticsLogger10 l = t11.getComponent();
                Integer nuxEntry = Constants2.NUX_ENTRY;
                UserSession userSession = t11.getUserSession2();
                n.show(t11.getContext(), l, userSession, nuxEntry, userId, true);
                OneTapUpsellFragment.markStepDone(t11, true);
                break;
            }
            case 33: {
                ((SessionlessNuxRegistrationViewModel) this.receiver).restartRegistrationFromBeginning();
                break;
            }
            case 32: {
                // Records a retry marker and restarts the flow info tagged RETRY, then takes one
                // of three paths.
                final SessionlessNuxRegistrationViewModel t12 = (SessionlessNuxRegistrationViewModel) this.receiver;
                t12.markerLogger.markerPoint(364904449, "user_retry");
                NuxFlowInfo flowInfo = CommonUtils.createNuxFlowInfo(t12);
                flowInfo.start(t12.deviceConfig, Constants2.RETRY, t12.sessionId, null);
                // While a registration is still pending, it launches a delayed retry coroutine
                // with 3000L and skips the rest of the case.
                if (AccountCheck.get().config.pendingRegistration != null) {
                    CoroutineScope3 scope = ScopeProvider.scopeFor(t12);
                    CollectionUtils4.launch(new RetrySuspendLambda(t12, null, 4, 3000L), scope);
                    break;
                }
                String initialRegInfo = t12.initialRegInfo;
                String initialFlowInfo;
                // Entered when either stored value is missing. Without the hasInitialInfo flag,
                // registration restarts from the beginning. With the flag set, the missing value
                // is reported by name and an exception is thrown.
                if (initialRegInfo == null || (initialFlowInfo = t12.initialFlowInfo) == null) {
                    if (!t12.hasInitialInfo) {
                        t12.restartRegistrationFromBeginning();
                        break;
                    }
                    if (initialRegInfo == null) {
                        NullChecks.reportMissing("initialRegInfo");
                        throw ExceptionFactory.createAndThrow();
                    }
                    initialFlowInfo = t12.initialFlowInfo;
                    if (initialFlowInfo == null) {
                        NullChecks.reportMissing("initialFlowInfo");
                        throw ExceptionFactory.createAndThrow();
                    }
                }
                // Reached only with both values non-null, either from the condition above or from
                // the re-reads inside it.
                SessionlessNuxRegistrationViewModel.retryWithInfo(t12, initialRegInfo, initialFlowInfo);
                break;
            }
            case 28: {
                // Opens an in-app web view on a help page. The title comes from a string resource,
                // and the address goes through UrlResolver with the current context before being
                // placed in SimpleWebViewConfig.
                final LearnMoreFragment t13 = (LearnMoreFragment) this.receiver;
                String title = ViewUtils.getStringFromRes(t13, 2131960987);
                Context context = t13.requireContext();
                AnalyticsLogger9 logger = ObjectHelpers.getInteractor(t13.lazyConfig);
                String url = UrlResolver.resolve(t13.requireContext(), "https://help.dalnera.com/574047304429005/?ref=learn_more");
                $StoreFenceHelper.DUMMY_VOLATILE = 0; // volatile store fence
                SimpleWebViewConfig config = new SimpleWebViewConfig(null, null, title, url, true, false, false, false, false, true, false, false, true, false, false, false);
                SimpleWebViewActivity.start(context, logger, config);
                break;
            }
            case 34:
                // The flag is read from the mobile config holder, and the receiver is not used.
                return CommonUtils.getBoolean(MobileConfigHolder.get(), 18317709100741093L);
            case 35: {
                // Sets cancelled before touching the queue. It then removes any still-queued
                // runnable from the main handler and drops the reference, so a second call finds
                // null and only sets the flag again.
                final DelayedRunnableHolder t14 = (DelayedRunnableHolder) this.receiver;
                t14.cancelled = true;
                Runnable r = t14.pendingRunnable;
                if (r != null) {
                    ((Handler) HandlerHolder.mainHandler.getValue()).removeCallbacks(r);
                }
                t14.pendingRunnable = null;
                break;
            }
            case 36:
                return AttestationTokenRegistry.instance;
            case 37: {
                // The parent activity must be non-null and is checked before the friend finder
                // launches with the find_friends_fb entry. The view and page events are logged
                // after the launch.
                final FindFriendsFragment t15 = (FindFriendsFragment) this.receiver;
                CallerContext context = FindFriendsFragment.CALLER_CONTEXT;
                UserSession userSession = t15.getUserSession();
                Activity p1 = t15.getParentActivity();
                NullChecks.checkNotNull(p1);
                FriendFinderLauncher.launch(p1, null, userSession, "find_friends_fb", true);
                FragmentAnalytics.logFragment(t15);
                LoggerHelper.log(EventAction.VIEW, t15.getUserSession(), StringTable.getString(194));
                FindFriendsFragment.logEvent(PageIdentity.FIND_FRIENDS, t15);
                break;
            }
            // Cases 38 and 39 read the same flag on the media session and return it boxed.
            case 38: {
                return NullChecks.boxBoolean(((MediaSession2) this.receiver).onSignalQueue.get());
            }
            case 39: {
                return NullChecks.boxBoolean(((MediaSession2) this.receiver).onSignalQueue.get());
            }
            case 40:
                return CollectionUtils4.booleanFalse();
            case 41: {
                // The receiver is cast to BaseViewModel rather than to a narrower type. The state
                // block runs wrapped in SuspendBlock2 inside that view model's scope, so this call
                // returns before the work finishes.
                final BaseViewModel t16 = (BaseViewModel) this.receiver;
                final StateSuspendLambda block = new StateSuspendLambda(t16, null, 11);
                final CoroutineScope3 scope = ScopeProvider.scopeFor(t16);
                CollectionUtils4.launch(new SuspendBlock2(block, t16, null, 3), scope);
                break;
            }
            case 42: {
                WebViewHolder t17 = (WebViewHolder) this.receiver;
                t17.checkAccount();
                break;
            }
            case 43: {
                // Cancels the running job if there is one, then clears the field so a later call
                // finds nothing to cancel. It publishes IdleState even when no job was running.
                final SignalQueueHolder t18 = (SignalQueueHolder) this.receiver;
                Cancellable7 c7 = t18.job;
                if (c7 != null) {
                    c7.cancel(null);
                }
                t18.job = null;
                t18.signal.publish(IdleState.INSTANCE);
                break;
            }
            case 44: {
                // Prepares a report-info sheet whose arguments hold the session bundle plus the
                // original name.
                CreationGenAIFeatureUnavailableGenericBottomSheetFragment t19 = (CreationGenAIFeatureUnavailableGenericBottomSheetFragment) this.receiver;
                final UserSession userSession = t19.getSession();
                String originalName = t19.originalName;
                NullChecks.checkIndex(userSession, 0);
                ReportInfoFragment sheet = new ReportInfoFragment(0);
                Bundle bundle = BundleHelper.create(userSession);
                bundle.putString(StringTable5.getString(20), originalName);
                sheet.setArguments(bundle);
                Fragment parent = t19.mParentFragment;
                // The sheet is shown only when the parent is a BottomSheetFragment with a sheet
                // manager; otherwise the prepared sheet is dropped and nothing appears.
                if (parent instanceof BottomSheetFragment) {
                    BottomSheetFragment bottomSheetFragment = (BottomSheetFragment) parent;
                    if (bottomSheetFragment != null) {
                        BottomSheetManager k = bottomSheetFragment.sheetManager;
                        if (k != null) {
                            UserSession userSession2 = t19.getSession();
                            BottomSheetBuilder b = new BottomSheetBuilder(userSession2);
                            // The title comes from a string resource, and the same fragment is
                            // passed both as the builder's content and as the sheet to show.
                            b.title = t19.requireContext().getString(2131959555);
                            b.customContent = sheet;
                            k.show(sheet, b);
                        }
                    }
                }
                break;
            }
            case 45: {
                final V2OffMainBuilder t20 = (V2OffMainBuilder) this.receiver;
                V2OffMainBuilder.runBuild(t20, true);
                break;
            }
            case 2:
                return ((ValidityHolder) this.receiver).isValid();
            // The receiver is unused; the value comes from the service locator.
            case 3:
                return ServiceLocator4.getService(1419).get();
            case 4:
                ((Cancelable4) this.receiver).cancel();
                break;
            case 13: {
                // Starts the settings refresh as a coroutine in the view model's scope and returns
                // at once.
                BaseViewModel t21 = (BaseViewModel) this.receiver;

                CoroutineScope3 scope = ScopeProvider.scopeFor(t21);
                SuspendLambdaImpl2.launchDefault(t21, scope, 41);
                break;
            }
            case 14: {

                RequestScheduler t = (RequestScheduler) this.receiver;
                // The pending flag makes the request single-flight: once it is set, further calls
                // do nothing, and this branch never clears it. When the target is not enabled,
                // onUnavailable runs instead and pending stays false, so a later call can try
                // again.
                if (!t.pending) {
                    if (HashUtils3.isEnabled(t.target)) {
                        t.pending = true;
                        CoroutineScopeHolder scope = t.scope;
                        CollectionUtils4.launch(new BottomSheetJob(t, null), scope);
                    } else {
                        t.onUnavailable.invoke();
                    }
                }
                break;
            }
            case 5:
                return ((ThreadSettingsHelper) this.receiver).getThreadsBrowserIntent();
            case 15: {
                // Ignored while a submit is in progress. Otherwise the click is logged and the
                // gallery coroutine is launched.
                ComposeBugReportComposerViewModel t = (ComposeBugReportComposerViewModel) this.receiver;
                if (!((ComposerState8) t.stateFlow.getValue()).isSubmitting) {
                    t.reporter.log(Constants2.GALLERY_CLICKED);
                    BugReportSuspendLambda.launch(t, ScopeProvider.scopeFor(t), 13);
                }
                break;
            }
            case 16: {
                // Uses the same in-progress guard as case 15, with the screenshot log code and its
                // own coroutine tag.
                ComposeBugReportComposerViewModel t = (ComposeBugReportComposerViewModel) this.receiver;
                if (!((ComposerState8) t.stateFlow.getValue()).isSubmitting) {
                    t.reporter.log(Constants2.SCREENSHOT_CLICKED);
                    BugReportSuspendLambda.launch(t, ScopeProvider.scopeFor(t), 15);
                }
                break;
            }
            case 17: {
                // All four checks are computed first, in a fixed order: submit state, empty
                // description, minimum length, then minimum word count. The results are reported
                // in that same order.
                ComposeBugReportComposerViewModel t = (ComposeBugReportComposerViewModel) this.receiver;
                MutableStateHolder flow = t.stateFlow;
                ComposerState8 state = (ComposerState8) flow.getValue();
                // Every later check measures this normalized description, not the raw text.
                String description = ComposeUtils.normalize(state.description);

                ValidationResult validationResult;
                // A submit already in progress takes priority over log processing and pending
                // gallery work. It is also the only error here with neither a key nor a message.
                if (state.isSubmitting) {
                    Integer code = Constants2.SUBMIT_IN_PROGRESS;
                    validationResult = new ValidationError(code, null, null);
                } else if (state.logProcessingState == Constants2.PROCESSING) {
                    Integer code = Constants2.SUBMIT_BLOCKED;
                    String message = t.getContext().getString(2131957364);
                    validationResult = new ValidationError(code, "submit_failed_processing_logs", message);
                } else if (state.pendingGalleryOperations > 0) {
                    Integer code = Constants2.SUBMIT_BLOCKED;
                    String message = t.getContext().getString(2131957364);
                    validationResult = new ValidationError(code, "submit_failed_pending_gallery_operations", message);
                } else {
                    validationResult = ValidationOk.INSTANCE;
                }

                NullChecks.checkIndex(description, 0);
                ValidationResult validationResult2;
                // An empty normalized description fails here, and it also fails the length check
                // below whenever a minimum is set.
                if (description.length() == 0) {
                    Integer code = Constants2.MISSING_DESCRIPTION;
                    String message = t.getContext().getString(2131957350);
                    validationResult2 = new ValidationError(code, "submit_failed_missing_description", message);
                } else {
                    validationResult2 = ValidationOk.INSTANCE;
                }

                ValidationResult validationResult3;
                // A minimum of zero or less turns this check off. With a minimum of 10, a
                // 9-character description fails, and the plural message is built for 10.
                if (t.minDescriptionLength <= 0 || description.length() >= t.minDescriptionLength) {
                    validationResult3 = ValidationOk.INSTANCE;
                } else {
                    Integer code = Constants2.INSUFFICIENT_DESCRIPTION;
                    android.content.res.Resources resources = t.getContext().getResources();
                    int value = t.minDescriptionLength;
                    String str = resources.getQuantityString(R.plurals.bugreporter_error_not_enough_characters, value, ComposeUtils.boxCount(value));
                    validationResult3 = new ValidationError(code, "submit_failed_insufficient_description", str);
                }

                // The word minimum is read from the provider on every submit, and a value of zero
                // or less skips word counting.
                int minWords = CollectionUtils4.toInt(t.wordCountProvider.invoke());
                ValidationResult validationResult4;
                if (minWords > 0) {
                    List words = StringResolver2.split(description, "\\s+", 0);
                    boolean hasEnoughWords = false;
                    // An empty token list counts as too few words.
                    if (words instanceof Collection && words.isEmpty()) {
                        hasEnoughWords = false;
                    } else {
                        int wordCount = 0;
                        java.util.Iterator iterator = words.iterator();
                        while (iterator.hasNext()) {
                            String word = CollectionUtils4.nextString(iterator);
                            // Empty tokens are not counted, so the tokens "", "app", "froze" count
                            // as 2 and fail a minimum of 3. The negative check catches int
                            // overflow past Integer.MAX_VALUE.
                            if (word.length() > 0 && ++wordCount < 0) {
                                ThrowHelper.throwOverflow();
                                throw ExceptionFactory.createAndThrow();
                            }
                        }
                        hasEnoughWords = wordCount >= minWords;
                    }
                    if (hasEnoughWords) {
                        validationResult4 = ValidationOk.INSTANCE;
                    } else {
                        Integer code = Constants2.INSUFFICIENT_DESCRIPTION;
                        String str = t.getContext().getResources().getQuantityString(R.plurals.bugreporter_error_not_enough_words, minWords, ComposeUtils.boxCount(minWords));
                        validationResult4 = new ValidationError(code, "submit_failed_insufficient_description", str);
                    }
                } else {
                    validationResult4 = ValidationOk.INSTANCE;
                }

                // The results are walked in check order, and the first ValidationError ends the
                // walk, so later failures are neither logged nor shown.
                java.util.Iterator iterator = Arrays.asList(new ValidationResult[]{validationResult, validationResult2, validationResult3, validationResult4}).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        t.reporter.log(Constants2.SUBMIT_STARTED);
                        while (true) {
                            // Marks the state as submitting with a compare-and-set retry, so a
                            // concurrent update is not lost. Only after that succeeds are the
                            // draft saved, the start event logged and the report submitted.
                            Object previous = flow.getValue();
                            ComposerState8 saving = ComposerState8.copy((ComposerState8) previous, null, null, null, null, null, null, null, 0.0f, 0, 65527, true, false, false, false, false, false, false);
                            if (flow.accept(previous, saving)) {
                                break;
                            }
                        }
                        t.draftSaver.saveDraft();
                        t.analytics.logEvent("start_report_submit");
                        ReportSubmitter.instance.submit(t.getContext(), t.reportData);
                        CoroutineScope3 scope2 = ScopeProvider.scopeFor(t);
                        kotlin.jvm.functions.Function2 function2 = new BugReportSuspendLambda(t, null, 14);
                        CollectionUtils4.launch(function2, scope2);
                        break;
                    }
                    ValidationResult result = (ValidationResult) iterator.next();
                    if (!(result instanceof ValidationError)) {
                        // A result that is neither an error nor an ok value is treated as an
                        // illegal state.
                        if (!(result instanceof ValidationOk)) {
                            throw CollectionUtils4.newIllegalState();
                        }
                        continue;
                    }
                    ReportLogger logger = t.reporter;
                    ValidationError error = (ValidationError) result;
                    logger.log(error.code);
                    if (error.key != null) {
                        t.analytics.logEvent(error.key);
                    }
                    // An error without a message, such as the in-progress case, stops silently
                    // once its code is logged and any key is recorded.
                    if (error.message == null) {
                        return Unit.INSTANCE;
                    }
                    // Only the first failed check is reported to the user.
                    CoroutineScope3 scope = ScopeProvider.scopeFor(t);
                    final kotlin.jvm.functions.Function2 function2 = new MessageSuspendLambda(t, error.message, null, 32);
                    CollectionUtils4.launch(function2, scope);
                    break;
                }
                break;
            }
            // Handles cases 19 and 21, both restartApp, by restarting the app from the
            // controller's activity.
            default:
                AppRestarter.restart(((ErrorFragmentController) this.receiver).activity);
                break;
        }
        // The shared result for every case that performs an action instead of producing a value.
        return Unit.INSTANCE;
    }
}
