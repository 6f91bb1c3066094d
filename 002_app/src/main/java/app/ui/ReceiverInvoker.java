/*
 * Wraps one no-argument call on a bound receiver as a Function0, with an integer id fixed at
 * construction choosing the call. The constructor gives the superclass the owner class, member
 * name and JVM signature for that id, taken from three parallel switch tables. invoke switches on
 * the same id, casts the inherited receiver field to the type that branch expects and runs the
 * matching action. Branches that produce a value return it directly; all the others fall through
 * to return Unit.INSTANCE.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.core.app.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.privacy.consent.bloks.instagram.InstagramConsentFlowHostActivity;
import com.dalnera.barcelona.creation.quotepicker.implementation.QuotePickerViewModel;
import com.dalnera.business.fragment.SuggestBusinessFragment;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.repository.user.UserRepository;
import com.dalnera.ui.widget.refresh.RefreshableNestedScrollingParent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Bound function reference; {@link #dispatchId} selects the owner, member and behaviour.
 */
public final class ReceiverInvoker extends FunctionReferenceBase implements Function0 {

    /**
     * Set once in the constructor; of, nameOf, signatureOf and invoke all switch on it, so an id
     * must describe the same call in each table.
     */
    public final int dispatchId;

    public ReceiverInvoker(Object boundReceiver, int i) {
        // The static helpers run before the superclass constructor, so they read the argument i,
        // because the field is assigned only after super returns.
        super(0, boundReceiver, of(i), nameOf(i), signatureOf(i), 0);
        this.dispatchId = i;
    }

    /**
     * Owner class for each id. Several ids share a class: 2 to 4 name QuotePickerViewModel, 20 and
     * 21 FollowListFragment, 25 and 26 RestylePresetsViewerFragment, 27 to 30 ApiDemoFragment, and
     * 13 and 16 Cancelable4. Ids past 31 fall to the default.
     */
    private static Class of(int i) {
        switch (i) {
            case 0:
                return Runnable.class;
            case 1:
                return InstagramConsentFlowHostActivity.class;
            case 2:
                return QuotePickerViewModel.class;
            case 3:
                return QuotePickerViewModel.class;
            case 4:
                return QuotePickerViewModel.class;
            case 5:
                return ToastState.class;
            case 6:
                return FollowingGraphViewModel.class;
            case 7:
                return FediverseSettingsViewModel.class;
            case 8:
                return SaveLoginGate.class;
            case 9:
                return SuggestBusinessFragment.class;
            case 10:
                return ProductResetController.class;
            case 11:
                return EventTagSheetController.class;
            case 12:
                return SandboxSelectorController.class;
            case 13:
                return Cancelable4.class;
            case 14:
                return LocationServicesFragment.class;
            case 15:
                return WaConnectFragment.class;
            case 16:
                return Cancelable4.class;
            case 17:
                return ScheduledRunnable.class;
            case 18:
                return EditorModel2.class;
            case 19:
                return RefreshGate.class;
            case 20:
                return FollowListFragment.class;
            case 21:
                return FollowListFragment.class;
            case 22:
                return CallbackBinding.class;
            case 23:
                return PromptStickerController.class;
            case 24:
                return AutoCutApplyFragment.class;
            case 25:
                return RestylePresetsViewerFragment.class;
            case 26:
                return RestylePresetsViewerFragment.class;
            case 27:
                return ApiDemoFragment.class;
            case 28:
                return ApiDemoFragment.class;
            case 29:
                return ApiDemoFragment.class;
            case 30:
                return ApiDemoFragment.class;
            case 31:
                return AutoplayController.class;
            default:
                return ZeroHeadersHolder.class;
        }
    }

    /**
     * Member name for each id, parallel to of; id 14 takes its name from a string table instead of
     * a literal.
     */
    private static String nameOf(int i) {
        switch (i) {
            case 0:
                return "run";
            case 1:
                return "startLoadingPlaceholderHandOff";
            case 2:
                return "fetchNextSearchPage";
            case 3:
                return "notifySearchViewsOffScreen";
            case 4:
                return "refreshSearch";
            case 5:
                return "onCoverLoaded";
            case 6:
                return "loadMoreSuggestedUsers";
            case 7:
                return "refreshFediverseSettings";
            case 8:
                return "isSaveAfterLoginSpiEnabled";
            case 9:
                return "markOnboardingChecklistItemComplete";
            case 10:
                return "resetProduct";
            case 11:
                return "onRowVisible";
            case 12:
                return "onManualEntryClicked";
            case 13:
                return "cancel";
            case 14:
                return StringTable.getStringById(2998);
            case 15:
                return "onContinueClicked";
            case 16:
                return "cancel";
            case 17:
                return "run";
            case 18:
                return "handleDeleteTapped";
            case 19:
                return "canTriggerRefresh";
            case 20:
                return "toggleBulkFollowerSelection";
            case 21:
                return "toggleBulkFollowerSelection";
            case 22:
                return "run";
            case 23:
                return "isRefreshedPrompt";
            case 24:
                return "onApplyDismissed";
            case 25:
                return "closeViewer";
            case 26:
                return "toggleSave";
            case 27:
                return "mutateApiFrameworkModel";
            case 28:
                return "publishToPando";
            case 29:
                return "fetchRestUsingApiFrameworkModels";
            case 30:
                return "fetchGraphQLUsingFragmentModels";
            case 31:
                return "tryAutoplayDelayed";
            default:
                return "getAllActiveSurfaceViews";
        }
    }

    /**
     * JVM descriptor for each id, parallel to the other two tables. Each literal shows an empty
     * parameter list followed by V for void, Z for boolean, or an L-prefixed object type; ids 13,
     * 14 and 16 read theirs from string tables.
     */
    private static String signatureOf(int i) {
        switch (i) {
            case 0:
                return "run()V";
            case 1:
                return "startLoadingPlaceholderHandOff$fbandroid_java_com_facebook_privacy_consent_garvoria_instagram_instagram()Lcom/facebook/privacy/consent/bloks/bottomsheet/ReplacedSheet;";
            case 2:
                return "fetchNextSearchPage()V";
            case 3:
                return "notifySearchViewsOffScreen()V";
            case 4:
                return "refreshSearch()V";
            case 5:
                return "onCoverLoaded()V";
            case 6:
                return "loadMoreSuggestedUsers()V";
            case 7:
                return "refreshFediverseSettings()V";
            case 8:
                return "isSaveAfterLoginSpiEnabled()Z";
            case 9:
                return "markOnboardingChecklistItemComplete()V";
            case 10:
                return "resetProduct()V";
            case 11:
                return "onRowVisible()V";
            case 12:
                return "onManualEntryClicked()V";
            case 13:
                return StringLookup4.lookupString(62);
            case 14:
                return StringTable.getStringById(1348);
            case 15:
                return "onContinueClicked()V";
            case 16:
                return StringLookup4.lookupString(62);
            case 17:
                return "run()V";
            case 18:
                return "handleDeleteTapped()V";
            case 19:
                return "canTriggerRefresh()Z";
            case 20:
                return "toggleBulkFollowerSelection()V";
            case 21:
                return "toggleBulkFollowerSelection()V";
            case 22:
                return "run()V";
            case 23:
                return "isRefreshedPrompt()Z";
            case 24:
                return "onApplyDismissed()V";
            case 25:
                return "closeViewer()V";
            case 26:
                return "toggleSave()V";
            case 27:
                return "mutateApiFrameworkModel()V";
            case 28:
                return "publishToPando()V";
            case 29:
                return "fetchRestUsingApiFrameworkModels()V";
            case 30:
                return "fetchGraphQLUsingFragmentModels()V";
            case 31:
                return "tryAutoplayDelayed()V";
            default:
                return "getAllActiveSurfaceViews()Lkotlin/sequences/Sequence;";
        }
    }

    @Override public Object invoke() {
        boolean z;
        // Ids 1, 8, 19, 23 and 32 return their own value, with booleans boxed; every other branch
        // breaks and returns Unit.INSTANCE.
        switch (dispatchId) {
            case 0: ((Runnable) this.receiver).run(); break;
            // Only returns the activity's loadingPlaceholder field; this branch starts nothing
            // itself.
            case 1: return ((InstagramConsentFlowHostActivity) this.receiver).loadingPlaceholder;
            // Ids 2 to 4 act on the view model's feed model only when it is set; with a null feed
            // model they do nothing and still return Unit.
            case 2: { FeedViewModel m = ((QuotePickerViewModel) this.receiver).feedViewModel; if (m != null) { m.refreshFeed(); } break; }
            case 3: { FeedViewModel m = ((QuotePickerViewModel) this.receiver).feedViewModel; if (m != null) { m.reloadFeedController(); } break; }
            case 4: { FeedViewModel m = ((QuotePickerViewModel) this.receiver).feedViewModel; if (m != null) { m.onPullToRefresh(); } break; }
            // Without a cover URL nothing is launched.
            case 5: { ToastState h = (ToastState) this.receiver; ImageUrl url = h.coverUrl; if (url != null) { CoverLoadLauncher.launch(url, h, h.coverLoader, 9); } break; }
            // Launches suspend task index 8 with the waterfall logger, in the logger's own scope.
            case 6: { WaterfallLogger logger = ((FollowingGraphViewModel) this.receiver).waterfallLogger; ProfileSuspendLambda.launchForIndex(logger, logger.scope, 8); break; }
            case 7: {
                FediverseSettingsViewModel fediverseSettingsViewModel = (FediverseSettingsViewModel) this.receiver;
                // Starts the settings flow in the view model's scope, then asks the lazily
                // obtained user repository to refetch the session user, with both request flags
                // false and a trace built from the settings node.
                FlowConfig.launchIn(fediverseSettingsViewModel, ScopeProvider2.getScope(fediverseSettingsViewModel), 68);
                ((UserRepository) fediverseSettingsViewModel.lazyUserRepository.getValue()).fetchUser(fediverseSettingsViewModel.userSession, null, new RequestOptions2(false, false), new TraceContext3(TreeNode4.readStringValue(fediverseSettingsViewModel.settingsNode)), "AccountSettingsViewModel", "settings");
                break;
            }
            // Reads one gate from the mobile config provider and returns its boolean result.
            case 8: z = CollectionUtils4.isGateEnabled(MobileConfigProvider.get(), 18319392727135937L); return z;
            // Page logging happens only when the fragment's pageTracker is set; otherwise the call
            // does nothing.
            case 9: { SuggestBusinessFragment pageAsOwnerFragment = (SuggestBusinessFragment) this.receiver; PageTracker pageTracker = pageAsOwnerFragment.pageTracker; if (pageTracker != null) { pageTracker.logPage(null, new CallbackDispatcher8(pageAsOwnerFragment, 13), Constants2.NONE, null); } break; }
            case 10: ((ProductResetController) this.receiver).resetProduct(); break;
            // prepare runs on every call, but impressionLogged is set before logging, so each
            // controller logs the row impression only once.
            case 11: { EventTagSheetController eventTagSheetController = (EventTagSheetController) this.receiver; EventTagSheetController.prepare(eventTagSheetController); if (!eventTagSheetController.impressionLogged) { eventTagSheetController.impressionLogged = true; EventTagSheetController.logEvent(EventAction.IMPRESSION, EventRowType.EVENT_ROW, eventTagSheetController.rowTag, null, eventTagSheetController, null); } break; }
            // Turns the manual entry view back on.
            case 12: ViewUtils.setEnabledState(((SandboxSelectorController) this.receiver).manualEntryView, true); break;
            // Ids 13 and 16 share this branch and simply cancel the receiver.
            case 13: case 16: ((Cancelable4) this.receiver).cancel(); break;
            case 14: {
                LocationServicesFragment locationServicesFragment = (LocationServicesFragment) this.receiver;
                Context requireContext = locationServicesFragment.requireContext();
                FragmentActivity requireActivity = locationServicesFragment.requireActivity();
                PrivacyUpdater privacyUpdater = PrivacyUpdater.INSTANCE;
                UserSession userSession = locationServicesFragment.getUserSession();
                String str = locationServicesFragment.registrationFlow;
                if (str == null) {
                    // With a null registrationFlow the branch ends here by an exception, so
                    // neither the privacy update nor the location request runs.
                    Preconditions.throwUninitialized("registrationFlow");
                    throw ExceptionFactory.createAndThrow();
                }
                // The location_services privacy update is sent before any location request is
                // made.
                privacyUpdater.updatePrivacy(userSession, "location_services", str, AccountMapper.fromSession(userSession));
                String guid = GuidProvider.INSTANCE.getGuid(requireContext);
                HeadersConfigEntry lookup = FeatureFlagProvider.fromSession(locationServicesFragment.getUserSession()).lookup(FeatureFlagKey.IG4A_FOREGROUND_LOCATION);
                String string = lookup == null ? null : lookup.value;
                // When the flag is missing or its value is null, a string-table default is used.
                if (string == null) {
                    string = StringTable2.getString(36);
                }
                LocationUpdateCallback locationCallback = new LocationUpdateCallback(requireContext, locationServicesFragment, guid, string);
                LocationFailureCallback locationFailureCallback = new LocationFailureCallback(requireActivity, locationServicesFragment);
                // Requests high-accuracy updates from the NUX location source, sending results to
                // the update callback and errors to the failure callback.
                FalcoMediaUtils.getLocationPlugin().requestLocationUpdates(locationServicesFragment.getUserSession(), requireActivity, locationCallback, locationFailureCallback, LocationSource3.NUX_LOCATION_SERVICES, true, LocationPriority.PRIORITY_HIGH_ACCURACY, false);
                break;
            }
            case 15: {
                WaConnectFragment waConnectFragment = (WaConnectFragment) this.receiver;
                PrivacyUpdater privacyUpdater2 = PrivacyUpdater.INSTANCE;
                SessionContext6 settings = ObjectHelpers.getSettings(waConnectFragment.sessionRef);
                // Privacy is updated with this fragment's entry name and flow type, using settings
                // drawn from the session reference.
                privacyUpdater2.updatePrivacy(settings, waConnectFragment.entryName, waConnectFragment.nuxFlowType, AccountMapper.fromSession(settings));
                FragmentAnalytics.logFragmentEvent(waConnectFragment);
                ShareLogger shareLogger = ShareLogger.INSTANCE;
                LazyValue3 lazyValue3 = waConnectFragment.sessionRef;
                UserSession userSession2 = ObjectHelpers.getUserSession(lazyValue3);
                FoaGate entryPoint = WaConnectFragment.connectSource;
                // Logs the entry with a fixed name; the connect source read just above is used
                // only when the crosspost callback starts.
                shareLogger.logEntry(userSession2, "IG_TO_WA_CREATION_NUX");
                AnalyticsLogger9 logger = ObjectHelpers.getInteractor(lazyValue3);
                new CrosspostCallbackAlt(logger).start(entryPoint, ThreadsAppType.INSTAGRAM);
                FragmentActivity fragmentActivity = waConnectFragment.getActivity();
                // Every earlier step runs regardless; only the coroutine launch needs a live
                // activity.
                if (fragmentActivity != null) {
                    CoroutineScope2 viewScope = ViewUtils.getViewScope(waConnectFragment);
                    CollectionUtils4.launchCoroutine(new SuspendContinuation3(waConnectFragment, fragmentActivity, null, 32), viewScope);
                    break;
                }
                break;
            }
            // Id 17 runs the scheduled work on its receiver.
            case 17: ((ScheduledRunnable) this.receiver).run(); break;
            // Launches suspend task index 62 in the scope of the receiving view model.
            case 18: { BaseViewModel model = (BaseViewModel) this.receiver; CoroutineScope2 scope = ScopeProvider2.getScope(model); ProfileSuspendLambda.launchForIndex(model, scope, 62); break; }
            // True only when the view is enabled, has a refresh listener and is not already
            // refreshing.
            case 19: { RefreshableNestedScrollingParent refreshableNestedScrollingParent = (RefreshableNestedScrollingParent) this.receiver; if (!refreshableNestedScrollingParent.isEnabled() || refreshableNestedScrollingParent.refreshListener == null || refreshableNestedScrollingParent.isRefreshing) { z = false; } else { z = true; } return z; }
            // Removes any pending runnable, hands the lifecycle observer to the host's A00.A07,
            // then clears both fields, so a repeat call skips both steps.
            case 22: { CallbackBinding callbackBinding = (CallbackBinding) this.receiver; Runnable r = callbackBinding.pendingRunnable; if (r != null) { callbackBinding.handler.removeCallbacks(r); } LifecycleCallbacks4 observer = callbackBinding.lifecycleObserver; if (observer != null) { ((ComponentActivity) callbackBinding.host).A00.A07(observer); } callbackBinding.pendingRunnable = null; callbackBinding.lifecycleObserver = null; break; }
            case 23: z = PromptStickerController.isUnifiedStyle((PromptStickerController) this.receiver); return z;
            case 24: {
                Fragment fragment = (Fragment) this.receiver;
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // A finishing or destroyed activity is just finished; only a live one shows
                    // the alert, and a fragment with no activity does nothing.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        activity.finish();
                    } else {
                        AlertBuilder alertDialogBuilderBuilder = new AlertBuilder(activity);
                        alertDialogBuilderBuilder.title = fragment.getString(2131961047);
                        alertDialogBuilderBuilder.setMessage(fragment.getString(2131970286));
                        alertDialogBuilderBuilder.setPositiveButton(DialogClickListener.create(activity, 39), Constants2.DEFAULT, android.R.string.ok);
                        // Attaches the dismiss handler before showing, so it is in place when the
                        // dialog appears.
                        DismissListener.attachDismissHandler(alertDialogBuilderBuilder, activity, 13);
                        ViewUtils.showAlert(alertDialogBuilderBuilder);
                    }
                }
                break;
            }
            case 25: RestylePresetsViewerFragment.closeViewer((RestylePresetsViewerFragment) this.receiver); break;
            case 26: {
                RestylePresetsViewerFragment restylePresetsViewerFragment2 = (RestylePresetsViewerFragment) this.receiver;
                Integer mode = restylePresetsViewerFragment2.loadState;
                // With loadState DEFAULT the selected preset is toggled; with NONE nothing
                // happens; with any other value the state becomes NONE, the view refreshes and
                // task 28 runs.
                if (mode != Constants2.DEFAULT) {
                    if (mode != Constants2.NONE) {
                        restylePresetsViewerFragment2.loadState = Constants2.NONE;
                        RestylePresetsViewerFragment.updateViewState(restylePresetsViewerFragment2);
                        TaskBody.runTask(restylePresetsViewerFragment2, ViewUtils.getViewScope(restylePresetsViewerFragment2), 28);
                        break;
                    }
                } else {
                    // A null item at the selected index ends the branch with no change.
                    PagerItem response = (PagerItem) ListUtils4.getItemOrNull(restylePresetsViewerFragment2.presets, restylePresetsViewerFragment2.selectedIndex);
                    if (response != null) {
                        String str2 = response.presetName;
                        // Only a preset with a non-blank name goes on, and only when adding its id
                        // to hiddenPresetIds reports a change.
                        if (str2 != null && !StringUtils2.isBlank(str2) && restylePresetsViewerFragment2.hiddenPresetIds.add(response.presetId)) {
                            // added is true when the preset was not yet known, and the known set
                            // is flipped to match. For example, an unknown id is added and added
                            // is true; a known id is removed and added is false.
                            boolean added = true ^ restylePresetsViewerFragment2.knownPresetIds.contains(response.presetId);
                            if (added) {
                                restylePresetsViewerFragment2.knownPresetIds.add(response.presetId);
                            } else {
                                restylePresetsViewerFragment2.knownPresetIds.remove(response.presetId);
                            }
                            RestylePresetsViewerFragment.updateViewState(restylePresetsViewerFragment2);
                            CoroutineScope2 viewScope2 = ViewUtils.getViewScope(restylePresetsViewerFragment2);
                            // The coroutine receives the preset, its name and the direction of the
                            // flip.
                            CollectionUtils4.launchCoroutine(new PresetToggleCoroutine(restylePresetsViewerFragment2, response, str2, null, 4, added), viewScope2);
                            break;
                        }
                    }
                }
                break;
            }
            case 27: {
                ApiDemoFragment apiDemoFragment = (ApiDemoFragment) this.receiver;
                MutableState<LinkedAccount> account = apiDemoFragment.modelState;
                LinkedAccount account2 = (LinkedAccount) account.getValue();
                if (account2 != null) {
                    // The counter is bumped before formatting, so the first call formats with
                    // count 1.
                    apiDemoFragment.apiCallCount++;
                    account2.updateLabel(StringUtils.formatString("set from API Framework ", " times", apiDemoFragment.apiCallCount));
                }
                // The state is read again for the refresh, so each read has its own null check.
                LinkedAccount account3 = (LinkedAccount) account.getValue();
                if (account3 != null) {
                    account3.refreshFrom(apiDemoFragment.getUserSession());
                    break;
                }
                break;
            }
            case 28: {
                ApiDemoFragment apiDemoFragment2 = (ApiDemoFragment) this.receiver;
                // Without plugin data in state nothing is published.
                PluginDataWrapper innerPluginData = (PluginDataWrapper) apiDemoFragment2.pluginState.getValue();
                if (innerPluginData != null) {
                    PandoMutation[] mutations = new PandoMutation[1];
                    GraphQLEditor editor = innerPluginData.innerUpdater();
                    Preconditions.requireNonNullAt(editor, 0);
                    PandoUpdater pandoUpdater = new PandoUpdater(editor);
                    // As with the API Framework counter, the increment comes first, so the first
                    // publish formats with count 1.
                    apiDemoFragment2.pandoCount++;
                    String label = StringUtils.formatString("set from Pando ", " times", apiDemoFragment2.pandoCount);
                    mutations[0] = pandoUpdater;
                    // Writes the label into the full_name field through the editor, then publishes
                    // the one-element mutation array for the session.
                    pandoUpdater.editor.setStringField(label, "full_name", "full_name");
                    AnalyticsSessionHelper.getNestedObject(apiDemoFragment2.getUserSession()).publish(mutations);
                    break;
                }
                break;
            }
            case 29: ApiDemoFragment.fetchRestModels((ApiDemoFragment) this.receiver); break;
            case 30: ApiDemoFragment.fetchGraphQLModels((ApiDemoFragment) this.receiver); break;
            // Sends empty message 0 to the controller's handler instead of trying autoplay inside
            // invoke.
            case 31: ((AutoplayController) this.receiver).handler.sendEmptyMessage(0); break;
            // Wraps the current header values as a node list and returns a stream over them, keyed
            // by action 97 and stepped by the shared StepProvider.
            case 32: { ComposeNodeList items = ListUtils4.wrapCollection(((ZeroHeadersHolder) this.receiver).headers.values()); ActionInvoker9 key = new ActionInvoker9(97); StepProvider stepProvider = StepProvider.INSTANCE; return new ItemStream(key, stepProvider, items); }
            // Ids 20 and 21, and any id without its own case, toggle select-all on a
            // FollowListFragment receiver.
            default: FollowListFragment.toggleSelectAll((FollowListFragment) this.receiver); break;
        }
        return Unit.INSTANCE;
    }
}
