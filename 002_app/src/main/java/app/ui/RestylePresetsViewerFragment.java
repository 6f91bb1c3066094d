/*
 * Shows a Compose-based viewer over a list of presets. Each updateViewState call pushes a fresh
 * RestylePresetsViewerState into viewModel, built from presets, selectedIndex, loadState and the
 * two id sets. onViewCreated schedules the preset fetch and, when both a profile id and a preset
 * id are known, launches PresetLoadTask; without them it leaves at once. While the fragment is
 * started the window bars are painted black, and onStop restores the style captured in onStart.
 * Leaving goes through popOrFinish, which waits for onResume when state is already saved, and
 * openTryItFlow turns a PagerItem into a try-on launch or an unavailable sheet.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.transition.TransitionInflater;
import android.transition.TransitionSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.creation.capture.quickcapture.configuration.model.GenAITryOnMode;
import com.dalnera.igds.components.bottomsheet.BottomSheetFragment;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class RestylePresetsViewerFragment extends SessionAwareFragment {
    public static final String __redex_internal_original_name = "RestylePresetsViewerFragment";
    /**
     * Window colors, background and bar appearance seen on the first onStart; onStop writes them
     * back. It is never reset, so later starts keep that first capture.
     */
    public SavedWindowStyle savedWindowStyle;
    public IgImageView previewImageView;
    public final ViewerStateHolder viewModel;
    /**
     * Position in presets of the shown item; an index with no item makes the lookups yield null,
     * which the code treats as no current preset.
     */
    public int selectedIndex;
    public String profileFbid;
    /**
     * Preset to open: the id from saved state wins, else the selected_preset_id argument. It also
     * serves as the fallback id when state is saved before any item is shown.
     */
    public String selectedPresetId;
    /**
     * Set when popOrFinish ran after the manager saved state; onResume then calls popOrFinish
     * again, which clears it once it can leave.
     */
    public boolean pendingFinish;
    /**
     * Empty until loaded, so size is 0 and any index lookup yields no item.
     */
    public List presets = EmptyListHolder.INSTANCE;
    /**
     * An id in this set makes isPresetHidden true while its preset is the current one.
     */
    public final Set hiddenPresetIds;
    /**
     * Compared with == against the IntConstants values, so it must hold those exact Integer
     * objects, not equal ones boxed elsewhere. It starts at STATE_INITIAL so the first
     * onViewCreated fetches.
     */
    public Integer loadState;
    /**
     * Presets whose topic was already dealt with; updateViewState never sets showTopic for an id
     * in this set.
     */
    public final Set handledTopicPresetIds;
    public final LazyValue viewerDependency;

    public RestylePresetsViewerFragment() {
        RestylePresetsViewerState initialState = new RestylePresetsViewerState(0);
        initialState.currentPreset = null;
        initialState.presetCount = 0;
        initialState.currentIndex = 0;
        initialState.isPresetHidden = false;
        initialState.showTopic = false;
        initialState.isLoadFailed = false;
        this.viewModel = ViewUtils.newStateHolder(initialState);
        this.hiddenPresetIds = BundleUtils2.newSet();
        this.loadState = IntConstants.STATE_INITIAL;
        this.handledTopicPresetIds = BundleUtils2.newSet();
        this.viewerDependency = LazyFactory.create(ViewerDependencyInitializer.INSTANCE);
    }

    /**
     * Does nothing unless the fragment is attached to an activity. Every later step uses that
     * activity and the fragment's session, and reads presetId, topic, image path and creator name
     * from pagerItem.
     */
    public static final void openTryItFlow(PagerItem pagerItem, RestylePresetsViewerFragment restylePresetsViewerFragment) {
        FragmentActivity fragmentActivityRequireActivity = restylePresetsViewerFragment.getActivity();
        if (fragmentActivityRequireActivity != null) {
            ServiceLocator4.trackEvent(403);
            UserSession user_session = restylePresetsViewerFragment.getUserSession2();
            CameraEntryPoint cameraEntryPoint = CameraEntryPoint.AI_EDIT_PRESET_PROFILE_TAB_TRY_IT;
            String str = pagerItem.presetId;
            String str2 = pagerItem.topic;
            String str3 = pagerItem.imageUrlPath;
            String str4 = pagerItem.creatorUsername;
            // Either experiment flag opens the try-on route below; with both off, control skips to
            // the feature-unavailable sheet at the end.
            if (ComposerUtils.isExperimentEnabled(ExperimentGate3.getExperiment(user_session, false), 36318526922828228L) || ComposerUtils.isExperimentEnabled(ExperimentGate3.getExperiment(user_session, false), 36318526924335572L)) {
                // Launch arguments: the preset id goes in as the prompt, while topic, image path
                // and creator name are added only when non-null; the topic fills both topic keys.
                Bundle bundleNewBundle = BundleUtils2.newBundle();
                bundleNewBundle.putSerializable("gen_ai_try_on", GenAITryOnMode.AI_EDIT_GALLERY_ENTRYPOINT);
                bundleNewBundle.putString("gen_ai_tool_info_tool_type", AttributionValue.TOOL_TYPE.toString());
                bundleNewBundle.putSerializable(StringTable.get(154), cameraEntryPoint);
                bundleNewBundle.putString("gen_ai_tool_info_prompt", str);
                if (str2 != null) {
                    bundleNewBundle.putString("gen_ai_tool_info_topic", str2);
                    bundleNewBundle.putString("gen_ai_tool_ino_display_prompt", str2);
                }
                if (str3 != null) {
                    bundleNewBundle.putString("gen_ai_preset_image_url_path", str3);
                }
                if (str4 != null) {
                    bundleNewBundle.putString("gen_ai_preset_creator_username", str4);
                }
                String[] strArr = {"reel"};
                bundleNewBundle.putStringArray(StringTable2.getString(82), strArr);
                bundleNewBundle.putBoolean(StringTable2.getString(797), true);
                // presetId must be non-null, since length() on null throws. From here on
                // strValueOf is the id used for the cache lookup, or null when that lookup is
                // skipped.
                String strValueOf = str;
                int length = strValueOf.length();
                // Only an all-digit preset id is looked up in the preset cache.
                digitCheck:
                {
                    // For "123" the loop reaches i == 3 and breaks out of the block with the id
                    // kept; for "12a" it stops at 'a', and "" skips the loop, so both fall through
                    // to null. Character.isDigit also accepts non-ASCII Unicode digits.
                    if (length > 0) {
                        int i = 0;
                        while (Character.isDigit(strValueOf.charAt(i))) {
                            i++;
                            if (i >= length) {
                                break digitCheck;
                            }
                        }
                    }
                    strValueOf = null;
                }
                DeferredAction2 deferredAction2 = new DeferredAction2(user_session, 49);
                ByteBufferPool byteBufferPool = new ByteBufferPool(461);
                ActionPayload actionPayloadNewIntHolderB = BundleUtils2.newIntHolderB(737);
                ActionPayload actionPayloadNewIntHolderB2 = BundleUtils2.newIntHolderB(738);
                // Cancels and clears whatever try-on job the static ActiveTryOnSession still
                // holds, so at most one launched job is tracked across calls, even when this call
                // ends in the fallback.
                ActiveJob activeJob = ActiveTryOnSession.activeJob;
                if (activeJob != null) {
                    activeJob.cancel(null);
                }
                ActiveTryOnSession.activeJob = null;
                // A non-numeric id or a null config value skips straight to the fallback call.
                if (strValueOf != null) {
                    TryOnConfig tryOnConfig = (TryOnConfig) ConfigKeys5.getConfig(1449).get();
                    if (tryOnConfig != null) {
                        // On a cache hit with a model, the session starts at once from that model
                        // and the method returns.
                        PresetCacheEntry presetCacheEntryA = (PresetCacheEntry) ((PresetCache) ServiceLocator5.resolve(user_session, 81945)).entries.get(strValueOf);
                        PresetModel2 presetModel = presetCacheEntryA != null ? presetCacheEntryA.presetModel : null;
                        if (presetModel != null) {
                            ActiveTryOnSession.start(fragmentActivityRequireActivity, bundleNewBundle, user_session, presetModel, actionPayloadNewIntHolderB, deferredAction2);
                            return;
                        }
                        // On a cache miss the loading coroutine runs only if the activity is a
                        // LifecycleHost at least STARTED, the first config flag is on and either
                        // of the next two is on; any failed check ends in the fallback.
                        if (fragmentActivityRequireActivity instanceof LifecycleHost
                                && fragmentActivityRequireActivity.getLifecycle().getCurrentStage().isAtLeast(LifecycleStage.STARTED)) {
                            ConfigSource3 experiment = ExperimentGate3.getExperimentConfig(user_session);
                            ConfigScope configScope = ConfigScope.DEFAULT;
                            if (BundleUtils2.getMobileConfigBool(configScope, experiment, 36333155583685913L)
                                    && (BundleUtils2.getMobileConfigBool(configScope, ComposerUtils.getComposerConfig(user_session, false), 36324806165023802L)
                                    || BundleUtils2.getMobileConfigBool(configScope, ExperimentGate3.getExperiment(user_session, false), 36324806166596680L))) {
                                LifecycleScope lifecycleCoroutineScope = AnalyticsSessionHelper.getLifecycleCoroutineScope(fragmentActivityRequireActivity);
                                Flow2 flow2LaunchCoroutine = BundleUtils2.launchCoroutine(new ThreadListUpdateContinuation(fragmentActivityRequireActivity, bundleNewBundle, fragmentActivityRequireActivity, user_session, tryOnConfig, strValueOf, null, byteBufferPool, actionPayloadNewIntHolderB, actionPayloadNewIntHolderB2, deferredAction2), lifecycleCoroutineScope);
                                // An active job becomes ActiveTryOnSession.activeJob with a
                                // completion callback attached; a job already inactive is not
                                // stored. Both branches return, so the fallback is not called once
                                // a coroutine has been launched.
                                if (flow2LaunchCoroutine.isActive()) {
                                    ActiveTryOnSession.activeJob = flow2LaunchCoroutine;
                                    flow2LaunchCoroutine.setCallback(new CallbackDispatcher4(flow2LaunchCoroutine, 39));
                                    return;
                                }
                                return;
                            }
                        }
                    }
                }
                // Fallback for every path that neither started a session nor launched a coroutine:
                // the deferred action receives the activity and the bundle.
                deferredAction2.invoke(fragmentActivityRequireActivity, bundleNewBundle);
                return;
            }
            // Reached only with both try-it flags off. The sheet gets the session and a null value
            // under its one string argument.
            CreationGenAIFeatureUnavailableGenericBottomSheetFragment creationGenAIFeatureUnavailableGenericBottomSheetFragment = new CreationGenAIFeatureUnavailableGenericBottomSheetFragment(0);
            Bundle bundleNewBundle2 = BundleUtils2.newBundle();
            bundleNewBundle2.putString(StringTable2.getString(20), null);
            BundleHelper.addSession(bundleNewBundle2, user_session);
            creationGenAIFeatureUnavailableGenericBottomSheetFragment.setArguments(bundleNewBundle2);
            DialogBuilder dialogBuilderCreateBuilder = ResultFactory.createBuilder(user_session);
            dialogBuilderCreateBuilder.contentFragment = creationGenAIFeatureUnavailableGenericBottomSheetFragment;
            // If the activity already hosts a bottom sheet, the new one is shown through that
            // sheet's controller; when the sheet exists but its controller is null, nothing is
            // shown. Without a host sheet, a standalone dialog is built instead.
            BottomSheetController bottomSheetControllerOf = BottomSheetController.of(SwipeState.forActivity(fragmentActivityRequireActivity));
            if (bottomSheetControllerOf != null) {
                BottomSheetFragment sheetFragment = bottomSheetControllerOf.sheetFragment;
                if (sheetFragment != null) {
                    BottomSheetController bottomSheetController = sheetFragment.controller;
                    if (bottomSheetController != null) {
                        bottomSheetController.show(creationGenAIFeatureUnavailableGenericBottomSheetFragment, dialogBuilderCreateBuilder);
                    }
                    return;
                }
            }
            dialogBuilderCreateBuilder.build().show(fragmentActivityRequireActivity, creationGenAIFeatureUnavailableGenericBottomSheetFragment);
        }
    }

    // Leaves the viewer, or defers it to onResume while the fragment state is saved.
    public static final void popOrFinish(RestylePresetsViewerFragment fragment) {
        // A detached fragment is ignored. When the parent manager has saved state, only
        // pendingFinish is set, because navigating now would come after the saved state; onResume
        // retries.
        if (fragment.isAdded()) {
            if (fragment.getParentFragmentManager().isStateSaved()) {
                fragment.pendingFinish = true;
            } else {
                fragment.pendingFinish = false;
                BaseBundle arguments = fragment.mArguments;
                // No arguments, or a false is_modal_viewer flag, means the viewer sits in the
                // host's back stack and is popped; a modal viewer finishes its whole activity.
                if (arguments == null || !arguments.getBoolean("is_modal_viewer")) {
                    AnalyticsSessionHelper.navigateBack(fragment);
                    return;
                }
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
            }
        }
    }

    public static final void updateViewState(RestylePresetsViewerFragment fragment) {
        // Rebuilds the whole view state from the fields each time, so callers change presets,
        // selectedIndex, loadState or the id sets first and then call this.
        PagerItem pagerItem = (PagerItem) ListUtils5.getOrNull(fragment.presets, fragment.selectedIndex);
        ViewerStateHolder stateHolder = fragment.viewModel;
        int size = fragment.presets.size();
        int index = fragment.selectedIndex;
        boolean isPresetHidden = pagerItem != null && fragment.hiddenPresetIds.contains(pagerItem.presetId);
        // A load error is shown only alongside a current item; with an empty list isLoadFailed
        // stays false.
        boolean isLoadFailed = pagerItem != null && fragment.loadState == IntConstants.STATE_ERROR;
        boolean showTopic = false;
        if (pagerItem != null) {
            String topic = pagerItem.topic;
            // Example: index 1 of 3 items, topic "Summer", loadState STATE_LOADED and an id not in
            // handledTopicPresetIds give showTopic true with presetCount 3 and currentIndex 1; a
            // blank topic, a list still loading or an already handled id each give false.
            if (topic != null && !StringUtils3.isBlank(topic) && fragment.loadState == IntConstants.STATE_LOADED
                    && !fragment.handledTopicPresetIds.contains(pagerItem.presetId)) {
                showTopic = true;
            }
        }
        RestylePresetsViewerState state = new RestylePresetsViewerState(0);
        state.currentPreset = pagerItem;
        state.presetCount = size;
        state.currentIndex = index;
        state.isPresetHidden = isPresetHidden;
        state.showTopic = showTopic;
        state.isLoadFailed = isLoadFailed;
        stateHolder.setState(state);
    }

    // Hands the chosen preset id back to the caller, as a fragment result or as the activity result.
    public static final void returnPresetResult(RestylePresetsViewerFragment fragment, String presetId) {
        // Does nothing when the fragment is detached.
        if (fragment.isAdded()) {
            BaseBundle arguments = fragment.mArguments;
            // Non-modal callers get a fragment result under creator_effect_return_preset that
            // carries the id.
            if (arguments == null || !arguments.getBoolean("is_modal_viewer")) {
                ResultDispatcher resultDispatcher = BundleUtils2.getResultManager(fragment.requireActivity());
                Bundle bundle = BundleUtils2.newBundle();
                bundle.putString("creator_effect_return_preset_id", presetId);
                resultDispatcher.setFragmentResult("creator_effect_return_preset", bundle);
                return;
            }
            // Modal callers get RESULT_OK (-1) with the id as an extra; setResult alone does not
            // close the activity.
            fragment.requireActivity().setResult(-1, new Intent().putExtra("creator_effect_return_preset_id", presetId));
        }
    }

    @Override
    public final Integer computePresentationMode() {
        return IntConstants.PRESENTATION_MODE;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int iStart = TraceUtils.start(1980964383);
        super.onCreate(bundle);
        // Zero-duration return transitions make leaving the viewer immediate, both for the
        // fragment and for any shared element.
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.setDuration(0L);
        setSharedElementReturnTransition(transitionSet);
        TransitionSet transitionSet2 = new TransitionSet();
        transitionSet2.setDuration(0L);
        setReturnTransition(transitionSet2);
        Bundle bundle2 = this.mArguments;
        // With the shared-element argument present, the enter transition is held until it is
        // started explicitly or two seconds pass, whichever comes first; onViewCreated starts it
        // on its leave path.
        if (bundle2 != null && bundle2.getString(StringTable.get(2603)) != null) {
            setSharedElementEnterTransition(TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move));
            setEnterSharedElementCallback(new PresetSharedElementCallback(this));
            postponeEnterTransition(2L, TimeUnit.SECONDS);
        }
        // requireArguments throws if the fragment was created without arguments.
        this.profileFbid = requireArguments().getString("profile_fbid");
        // Saved state is read first so that a recreated fragment returns to the preset that was
        // current, not the one first requested.
        this.selectedPresetId = bundle != null ? bundle.getString("state_preset_id") : null;
        if (this.selectedPresetId == null) {
            this.selectedPresetId = requireArguments().getString("selected_preset_id");
        }
        TraceUtils.stop(746287316, iStart);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int iStart = TraceUtils.start(-86699849);
        ComposeView composeViewCreate = ComposeHost.create(this, ComposableLambdaFactory.composableLambda(new ComposeContentLambda12(this, 6), 105312672, true), true);
        TraceUtils.stop(-750856019, iStart);
        return composeViewCreate;
    }

    @Override
    public final void onDestroyView() {
        int iStart = TraceUtils.start(244703856);
        // Releases the preview image before the view goes away and drops the reference, so the
        // destroyed view is not kept.
        IgImageView igImageView = this.previewImageView;
        if (igImageView != null) {
            igImageView.recycle();
        }
        this.previewImageView = null;
        super.onDestroyView();
        TraceUtils.stop(-234014184, iStart);
    }

    @Override
    public final String getModuleName() {
        return ResourceStrings.getString(418);
    }

    @Override
    public final void onResume() {
        int iStart = TraceUtils.start(-1634644317);
        super.onResume();
        // Finishes a leave that popOrFinish had to defer while state was saved.
        if (this.pendingFinish) {
            popOrFinish(this);
        }
        TraceUtils.stop(-1965740873, iStart);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        PagerItem pagerItem = (PagerItem) ListUtils5.getOrNull(this.presets, this.selectedIndex);
        // Saves the current item's id, falling back to selectedPresetId when no item is shown yet,
        // so onCreate can restore the same preset.
        String str = pagerItem != null ? pagerItem.presetId : null;
        if (str == null) {
            str = this.selectedPresetId;
        }
        bundle.putString("state_preset_id", str);
    }

    @Override
    public final void onStart() {
        int iStart = TraceUtils.start(979518797);
        super.onStart();
        Window window = null;
        Activity activity = getActivity();
        if (activity != null) {
            window = activity.getWindow();
        }
        if (window != null) {
            View decorView = window.getDecorView();
            WindowInsetsHelper windowInsetsHelper = new WindowInsetsHelper(decorView, window);
            // The window's own style is captured only when none is saved yet, so the restore in
            // onStop returns to what the window showed before this fragment first changed it.
            if (this.savedWindowStyle == null) {
                int statusBarColor = window.getStatusBarColor();
                int navigationBarColor = window.getNavigationBarColor();
                Drawable background = window.getDecorView().getBackground();
                InsetsControllerImpl insetsController = windowInsetsHelper.controller;
                boolean lightStatusBars = insetsController.isLightStatusBars();
                boolean lightNavigationBars = insetsController.isLightNavigationBars();
                SavedWindowStyle style = new SavedWindowStyle();
                style.statusBarColor = statusBarColor;
                style.navigationBarColor = navigationBarColor;
                style.background = background;
                style.lightStatusBars = lightStatusBars;
                style.lightNavigationBars = lightNavigationBars;
                this.savedWindowStyle = style;
            }
            // -16777216 is 0xFF000000, opaque black, applied to both bars and the window
            // background; light-bar appearance is then turned off to match.
            window.setStatusBarColor(-16777216);
            window.setNavigationBarColor(-16777216);
            ViewVisibilityHelper.applyBackground(new ColorDrawable(-16777216), window.getDecorView(), -1704836477);
            windowInsetsHelper.setLightStatusBars(false);
            windowInsetsHelper.setLightNavigationBars(false);
        }
        TraceUtils.stop(860513718, iStart);
    }

    @Override
    public final void onStop() {
        int iStart = TraceUtils.start(-410382110);
        Activity activity = getActivity();
        Window window = activity != null ? activity.getWindow() : null;
        SavedWindowStyle savedWindowStyle = this.savedWindowStyle;
        // Restores only when a style was captured, and does so before super.onStop.
        if (window != null && savedWindowStyle != null) {
            window.setStatusBarColor(savedWindowStyle.statusBarColor);
            window.setNavigationBarColor(savedWindowStyle.navigationBarColor);
            ViewVisibilityHelper.applyBackground(savedWindowStyle.background, window.getDecorView(), 2121086551);
            WindowInsetsHelper windowInsetsHelper = new WindowInsetsHelper(window.getDecorView(), window);
            windowInsetsHelper.setLightStatusBars(savedWindowStyle.lightStatusBars);
            windowInsetsHelper.setLightNavigationBars(savedWindowStyle.lightNavigationBars);
        }
        super.onStop();
        TraceUtils.stop(2024954441, iStart);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Integer num = this.loadState;
        // Fetches when loadState is STATE_INITIAL or STATE_ERROR, so a view recreated during or
        // after a load does not fetch again, while an earlier failure is retried. The loading
        // state is published before the fetch is scheduled.
        if (num != IntConstants.STATE_LOADED) {
            Integer num2 = IntConstants.STATE_LOADING;
            if (num != num2) {
                this.loadState = num2;
                updateViewState(this);
                ContentFetcherScheduler.schedule(this, ViewUtils.getLifecycleScope(this), 28);
            }
        }
        String str = this.profileFbid;
        // Both ids must be non-blank for PresetLoadTask to run; this path returns without starting
        // the postponed transition itself.
        if (str != null && !StringUtils3.isBlank(str)) {
            String str2 = this.selectedPresetId;
            if (str2 != null && !StringUtils3.isBlank(str2)) {
                ComposerUtils.launchTask(new PresetLoadTask(this, str2, str, null, 8), ViewUtils.getLifecycleScope(this));
                return;
            }
        }
        // With an id missing, the postponed transition is released, the keyboard hidden and the
        // viewer left at once.
        startPostponedEnterTransition();
        FalcoMediaUtils.hideKeyboardForFragment(this);
        popOrFinish(this);
    }
}
