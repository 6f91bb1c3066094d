/*
 * Runs an edit-profile step whose username, full name, bio and photo live in mutable states.
 * onCreate seeds each of them from the fragment arguments first, then the session's experiment
 * user data, then an empty value. Three view models and the save button binder are held as lazy
 * values and reached through getValue. onCreate also schedules a profile request, onCreateView
 * builds the Compose view, and onViewCreated logs the screen, wires media-flow listeners, launches
 * four lifecycle-scoped coroutines and registers a back-press callback. addValueCallback builds
 * the action bar according to a gate, and onDestroyView drops the button, the helper's links and
 * the media-flow event listener.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.actionbar.ActionButton;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.profile.edit.save.ui.EditProfileSaveButtonViewBinder;
import com.dalnera.profile.edit.save.ui.EditProfileSaveButtonViewBinder$bind$2;

import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Edit profile screen shown as a NUX step.
 */
public final class EditProfileNuxFragment extends ProfilePhotoFragment implements MediaEventHandler {

    /**
     * Detached in onDestroyView; onCreate and onCreateView each replace it, and both build it
     * from the saved state.
     */
    public NuxFragmentHelper fragmentHelper;
    /**
     * addValueCallback binds the save button only while this is non-null.
     */
    public NuxState nuxState;
    public String originId;
    /**
     * Passed as the entry point when a photo change is logged.
     */
    public String entryPoint;
    public boolean isFirstRun;
    /**
     * While this is false, onCreate schedules a profile request on every call.
     */
    public boolean profileFetched;
    /**
     * Set by addValueCallback and cleared in onDestroyView; bindSaveButton does nothing while it
     * is null.
     */
    public ActionButton actionButton;

    /**
     * Returned by getModuleName.
     */
    public final String moduleName = "edit_profile_nux";

    public final LazyValue userSessionProvider;
    /**
     * Photo shown when no bitmap was picked; onCreate fills it from the NUX view model or from the
     * account picture URL.
     */
    public final MutableState profilePhoto;
    /**
     * Bitmap picked on this screen; onPhotoBitmapSelected mirrors it into the NUX view model so
     * that onCreate can read it back.
     */
    public final MutableState selectedBitmap;
    public final MutableState username;
    public final MutableState fullName;
    public final MutableState bio;
    public final LazyValue nuxViewModel;
    public final LazyValue stateViewModel;
    public final MutableState selectedComponent;
    public final MutableState isSaving;
    public final MutableState isLoading;
    public final MutableState bioTextFieldValue;
    public final MutableState showDiscardPrompt;
    public final MutableState showError;
    /**
     * A non-null value marks a pending save, and onBackTapped and maybeDiscardChanges branch on
     * it.
     */
    public final MutableState saveRequest;
    public final LazyValue saveViewModel;
    /**
     * Shared binder whose saveJob field lets each bindSaveButton call cancel the coroutine started
     * by the call before it.
     */
    public final LazyValue saveButtonBinder;

    /**
     * Text states start as empty strings, photo states and saveRequest as null, flags as the
     * default from ComposeUtils, and the selection as the empty list value; onCreate later
     * replaces most of these.
     */
    public EditProfileNuxFragment() {
        this.userSessionProvider = UserSessionLazy.createLazyUserSession(this);
        StatePolicy policy = StatePolicy.INSTANCE;
        this.profilePhoto = ComposeStates.newMutableState(policy, null);
        this.selectedBitmap = ComposeStates.newMutableState(policy, null);
        this.username = ComposeStates.newMutableState(policy, "");
        this.fullName = ComposeStates.newMutableState(policy, "");
        this.bio = ComposeStates.newMutableState(policy, "");
        ClassKeyFactory classHolder = ObjectHelpers.newClassHolder(NuxViewModel.class);
        // Each view model lazy gets two provider lambdas from this fragment and a class key for
        // the type it creates.
        this.nuxViewModel = ViewModelLazies.createLazyWrapper(this, new FragmentProviderLambda(this, 94),
                new FragmentProviderLambda(this, 95), classHolder, 96);
        ClassKeyFactory classHolder2 = ObjectHelpers.newClassHolder(StateViewModel.class);
        this.stateViewModel = ViewModelLazies.createLazyWrapper(this, new FragmentProviderLambda(this, 97),
                new FragmentProviderLambda(this, 98), classHolder2, 99);
        this.selectedComponent = ComposeStates.newMutableState(policy, EmptyListValue.INSTANCE);
        Boolean defaultBoolean = ComposeUtils.getDefaultBoolean();
        this.isSaving = ComposeStates.newMutableState(policy, defaultBoolean);
        this.isLoading = ComposeStates.newMutableState(policy, defaultBoolean);
        long emptyRange = TextRanges.EMPTY;
        this.bioTextFieldValue = ComposeStates.newMutableState(policy, new TextInputValue("", emptyRange));
        this.showDiscardPrompt = ComposeStates.newMutableState(policy, defaultBoolean);
        this.showError = ComposeStates.newMutableState(policy, defaultBoolean);
        this.saveRequest = ComposeStates.newMutableState(policy, null);
        FragmentFactoryFunction factoryFactory = new FragmentFactoryFunction(this, 1);
        LazyValue moduleValue = LazyBuilders.createLazyValue(new MusicSearchFactory(this, 91), 970);
        ClassKeyFactory classHolder3 = ObjectHelpers.newClassHolder(PublishViewModel.class);
        this.saveViewModel = LazyBuilders.createDerivedLazy(moduleValue, new ViewModelFactoryLambda(moduleValue, 206),
                factoryFactory, classHolder3, 207);
        this.saveButtonBinder = LazyUtil.createLazy(new ServiceFactory(150));
    }

    /**
     * Builds the snapshot attached to analytics events. Components come from the resolved NUX
     * state and fall back to the session's component source when the state or its list is null. A
     * null state gives false for both isNuxActive and isComplete, and an empty or null list gives
     * false for hasComponents and a count of 0.
     */
    private final UiState buildUiState() {
        LazyValue stateModel = this.stateViewModel;
        NuxState nux = StateViewModel.resolveState(stateModel);
        List components;
        if (nux == null || (components = nux.components) == null) {
            components = ViewUtils.getComponentSource(ObjectHelpers.getUserSession(this.userSessionProvider),
                    MediaSyncHandler.INSTANCE).getComponentList(-994687732);
        }
        boolean hasFullName = ComposerHelpers.isNonZero(StateReaders.readStringLength(this.fullName));
        boolean hasUsername = StateReaders.readStringLength(this.username) > 0;
        boolean hasBio = StateReaders.readStringLength(this.bio) > 0;
        // A bitmap picked here always counts. Otherwise a shown photo counts only while the NUX
        // view model's hasPhoto is false: with no bitmap, a picture URL set and hasPhoto true, the
        // result is false.
        boolean hasProfilePhoto = this.selectedBitmap.getValue() != null
                || (this.profilePhoto.getValue() != null
                    && !StateReaders.getBoolValue(CommonUtilsKt.getNuxViewModel(this.nuxViewModel).hasPhoto));
        // Any status other than 3 counts as active, and only 4 counts as complete, so a state with
        // status 4 is both.
        boolean isNuxActive = nux != null && nux.status != 3;
        boolean hasComponents = components != null && !components.isEmpty();
        boolean isComplete = nux != null && nux.status == 4;
        int componentCount = components != null ? components.size() : 0;
        // Reading isReady resolves the state view model lazy.
        boolean isReady = StateReaders.getBoolValue(((StateViewModel) stateModel.getValue()).isReady);
        UiState state = new UiState();
        state.hasFullName = hasFullName;
        state.hasUsername = hasUsername;
        state.hasBio = hasBio;
        state.hasProfilePhoto = hasProfilePhoto;
        state.isNuxActive = isNuxActive;
        state.hasComponents = hasComponents;
        state.isComplete = isComplete;
        state.componentCount = componentCount;
        state.isReady = isReady;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return state;
    }

    /**
     * Resolves the lazy save view model on first use.
     */
    public static final PublishViewModel getSaveViewModel(EditProfileNuxFragment fragment) {
        return (PublishViewModel) fragment.saveViewModel.getValue();
    }

    /**
     * Does nothing until addValueCallback has set actionButton. The binder's previous saveJob is
     * cancelled before a new one starts, and the new job is stored back for the next call to
     * cancel.
     */
    public static final void bindSaveButton(EditProfileNuxFragment fragment) {
        ActionButton button = fragment.actionButton;
        if (button != null) {
            EmptyListValue emptyList = EmptyListValue.INSTANCE;
            EditProfileSaveButtonViewBinder binder = (EditProfileSaveButtonViewBinder) fragment.saveButtonBinder.getValue();
            SaveButtonState saveState = (SaveButtonState) getSaveViewModel(fragment).saveState.getValue();
            ProfileEditBuilder mediaFlow = InteropHelpers.getMediaFlow(fragment);
            LifecycleHost viewLifecycleOwner = fragment.getViewLifecycleOwner();
            FragmentActivity activity = fragment.requireActivity();
            Context context = fragment.requireContext();
            ClickDispatcher onClick = new ClickDispatcher(fragment, 19);
            IndexedSupplier supplier = ObjectHelpers.newIntHolder(289);
            // The flag handed to the coroutine starts as whether the save state equals the media
            // flow.
            boolean unchanged = LazyBuilders.valuesEqual(saveState, mediaFlow);
            CancellableTask previousJob = binder.saveJob;
            if (previousJob != null) {
                previousJob.cancel(null);
            }

            FlagHolder flag = ObjectHelpers.newFlagHolder();
            flag.value = unchanged;
            // The job runs in the view lifecycle scope, which ties it to the current view.
            ViewScope scope = ScopeProviders.getLifecycleScope(viewLifecycleOwner);
            binder.saveJob = ObjectHelpers.launchCoroutine(new EditProfileSaveButtonViewBinder$bind$2(context, onClick,
                    activity, viewLifecycleOwner, button, saveState, mediaFlow, binder, emptyList, null, supplier, flag,
                    R.drawable.instagram_arrow_back_24, R.drawable.instagram_arrow_left_outline_24, 2131953092), scope);
        }
    }

    /**
     * Logs the tap, then takes the first matching path. A pending save request defers to
     * maybeDiscardChanges, unsaved media-flow changes show a prompt with a listener created here,
     * and otherwise the parent back stack is popped. Because saveRequest is checked first, a
     * pending save never shows the prompt.
     */
    public static final void onBackTapped(EditProfileNuxFragment fragment) {
        Analytics.logEvent(ObjectHelpers.getUserSession(fragment.userSessionProvider), fragment.buildUiState(),
                "edit_profile", "back_tapped", null);
        if (fragment.saveRequest.getValue() != null) {
            maybeDiscardChanges(fragment);
            return;
        }

        if (InteropHelpers.getMediaFlow(fragment).hasUnsavedChanges()) {
            BackPromptHelper.show(fragment.requireActivity(), new PushFallbackClickListener(fragment, 0));
            return;
        }

        NavigationHelpers.popParentBackStack(fragment);
    }

    /**
     * Rechecks saveRequest because the method is public and can be called outside onBackTapped.
     * With no pending save, the media flow's back action is left untouched.
     */
    public static final void maybeDiscardChanges(EditProfileNuxFragment fragment) {
        if (fragment.saveRequest.getValue() != null) {
            InteropHelpers.getMediaFlow(fragment).setBackAction(new BackActionLambda(fragment, 8));
        }
    }

    @Override
    public final SessionBase getUserSession() {
        return ObjectHelpers.getUserSession(this.userSessionProvider);
    }

    /**
     * Stores the bitmap in both this fragment and the NUX view model. A null bitmap clears both
     * but neither resets isPhotoUpdated nor logs anything. A non-null one marks the photo updated
     * and logs the change with entryPoint.
     */
    @Override
    public final void onPhotoBitmapSelected(Bitmap bmp) {
        this.selectedBitmap.setValue(bmp);
        LazyValue nuxModel = this.nuxViewModel;
        CommonUtilsKt.getNuxViewModel(nuxModel).photoBitmap.setValue(bmp);
        if (bmp != null) {
            ViewUtils.setBooleanValue(CommonUtilsKt.getNuxViewModel(nuxModel).isPhotoUpdated, true);
            Analytics.logEventWithEntryPoint(ObjectHelpers.getUserSession(this.userSessionProvider), "edit_profile",
                    "profile_photo_changed", this.entryPoint, null);
        }
    }

    @Override
    public final void onPhotoDrawableSelected(Drawable drawable) {
        // Expects a BitmapDrawable; any other Drawable type fails the cast.
        this.onPhotoBitmapSelected(((BitmapDrawable) drawable).getBitmap());
    }

    @Override
    public final void onProfilePhotoDismissed(PhotoDismissal dismissal) {
    }

    /**
     * Same lookup as getUserSession, typed as UserSession.
     */
    public final UserSession requireUserSession() {
        return ObjectHelpers.getUserSession(this.userSessionProvider);
    }

    /**
     * Does nothing once the fragment has no activity. Otherwise it sets the title only when a
     * context can supply it, then chooses the action button and back listener from one gate read
     * per call.
     */
    @Override
    public final void addValueCallback(ActionBarBuilder actionBar) {
        Checks.requireNonNull(actionBar);
        if (this.getActivity() == null) {
            return;
        }

        boolean gateEnabled = SharedUtils.isGateEnabled(
                SharedUtils.getGateConfig(ObjectHelpers.getUserSession(this.userSessionProvider)), 36329629413828309L);
        Context context = this.getContext();
        String title = context == null ? null : context.getString(2131960942);
        ActionBarBinder.setupActionBar(actionBar);
        if (title != null) {
            actionBar.setTitle(title);
            ActionBarBuilder.applyTitleStyle(actionBar);
        }

        // A default button is created either way but kept only when the gate is off.
        ActionButton button = ActionBarBuilder.createActionButton(null, actionBar);
        this.actionButton = gateEnabled
                ? ActionButtonFactory.createButton(this.requireContext(), new ClickDispatcher(this, 20), actionBar)
                : button;
        actionBar.apply();
        ActionBarListener backListener;
        // With the gate on the back listener is a wrapped click listener; with it off the listener
        // is built from an icon, a click handler and a content description.
        if (gateEnabled) {
            backListener = ActionButtonFactory.INSTANCE.createListenerWrapper(this.requireContext(),
                    new ClickDispatcher(this, 21));
        }
        else {
            ActionButtonConfig config = new ActionButtonConfig();
            config.icon = R.drawable.instagram_arrow_left_pano_outline_24;
            config.onClickListener = new ClickDispatcher(this, 22);
            config.contentDescription = 2131953092;
            backListener = new ActionBarListener(config);
        }

        actionBar.setActionListener(backListener);
        ActionButton currentButton = this.actionButton;
        if (currentButton != null) {
            ViewStyles.setButtonStyle(currentButton, 888248887);
        }

        // Binding needs the gate, a NUX state and an existing view; without all three this call
        // leaves the button unbound.
        if (gateEnabled && this.nuxState != null && this.mView != null) {
            bindSaveButton(this);
        }
    }

    @Override
    public final String getModuleName() {
        return this.moduleName;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper is set from onCreate onward and never cleared here, so results reach it even
        // after onDestroyView has detached its host.
        NuxFragmentHelper helper = this.fragmentHelper;
        if (helper != null) {
            helper.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Seeds the screen state inside a trace bracket. The experiment's user holder is fetched up
     * front, even when arguments supply every text value. For username and full name an argument
     * wins, then the user data, then an empty string; with no arguments and a null name in the
     * user data, the full name becomes empty.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int traceToken = TraceTokens.beginTrace(466934799);
        super.onCreate(savedInstanceState);
        BaseBundle arguments = this.mArguments;
        SessionUserHolder userHolder = (SessionUserHolder) ExperimentHelper.getExperiment(
                ObjectHelpers.getUserSession(this.userSessionProvider), ExperimentConfig.INSTANCE);
        String bioValue = "";
        String usernameValue;
        if (arguments == null || (usernameValue = arguments.getString("arg_username")) == null) {
            usernameValue = ViewUtils.getUsername(userHolder.data);
            if (usernameValue == null) {
                usernameValue = "";
            }
        }

        this.username.setValue(usernameValue);
        String fullNameValue;
        if (arguments == null || (fullNameValue = arguments.getString("arg_full_name")) == null) {
            fullNameValue = LayoutInflaterUtils.getFullName(userHolder.data);
            if (fullNameValue == null) {
                fullNameValue = "";
            }
        }

        this.fullName.setValue(fullNameValue);
        String bioCandidate;
        // Bio follows the same order, reading the user data through getBioOrNull.
        if (arguments != null && (bioCandidate = arguments.getString("arg_bio")) != null
                || (bioCandidate = userHolder.data.getBioOrNull(60358643)) != null) {
            bioValue = bioCandidate;
        }

        MutableState bioState = this.bio;
        bioState.setValue(bioValue);
        String bioText = ComposeModifierHelpers.getStringState(bioState);
        long emptyRange = TextRanges.EMPTY;
        // The text field is rebuilt from the bio state, so it starts with the same text and an
        // empty range.
        this.bioTextFieldValue.setValue(new TextInputValue(bioText, emptyRange));
        LazyValue nuxModel = this.nuxViewModel;
        // Restoring the bitmap from the NUX view model keeps a photo picked before the fragment
        // was recreated.
        Object bitmap = CommonUtilsKt.getNuxViewModel(nuxModel).photoBitmap.getValue();
        this.selectedBitmap.setValue(bitmap);
        Object photo;
        // A photo updated in the NUX view model wins over the account picture; with neither, the
        // photo is null.
        if (StateReaders.getBoolValue(CommonUtilsKt.getNuxViewModel(nuxModel).isPhotoUpdated)) {
            photo = CommonUtilsKt.getNuxViewModel(nuxModel).photoValue.getValue();
        }
        else {
            String profilePicUrl = ViewUtils.getProfilePicUrl(userHolder.data);
            photo = profilePicUrl != null ? new SimpleImageUrl(profilePicUrl) : null;
        }

        this.profilePhoto.setValue(photo);
        if (!this.profileFetched) {
            TagBuilder request = ProfileUpdateApi.createRequest(ObjectHelpers.getUserSession(this.userSessionProvider));
            // The request's callback is a dispatcher on this fragment, and this method itself
            // never sets profileFetched.
            request.callback = new FragmentEventDispatcher(this, 7);
            this.schedule(request);
        }

        UserSession session = ObjectHelpers.getUserSession(this.userSessionProvider);
        // Built from the saved state so the helper can restore what onSaveInstanceState stored.
        this.fragmentHelper = new NuxFragmentHelper(savedInstanceState, this, session);
        TraceTokens.endTrace(1528925232, traceToken);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int traceToken = TraceTokens.beginTrace(-1896363361);
        UserSession session = ObjectHelpers.getUserSession(this.userSessionProvider);
        // This new helper takes the saved state and replaces the one made in onCreate.
        this.fragmentHelper = new NuxFragmentHelper(savedInstanceState, this, session);
        ComposeView view = CheckboxRowFactory.create(this,
                ComposableLambdaFactory.createComposable(new VoicePreviewBinder(this, 50), -1046219825),
                BooleanUtils.isEnabledFor(this));
        TraceTokens.endTrace(-1784560301, traceToken);
        return view;
    }

    @Override
    public final void onDestroyView() {
        // Clears the helper's host and callback links, the action button and the media-flow event
        // listener. The helper object itself is kept, so onActivityResult and onSaveInstanceState
        // still reach it. The save and discard listeners set in onViewCreated are not cleared
        // here.
        int traceToken = TraceTokens.beginTrace(806140989);
        super.onDestroyView();
        NuxFragmentHelper helper = this.fragmentHelper;
        if (helper != null) {
            helper.hostFragment = null;
            helper.callback = null;
        }

        this.actionButton = null;
        InteropHelpers.getMediaFlow(this).setEventListener(null);
        TraceTokens.endTrace(1808898318, traceToken);
    }

    @Override
    public final void onPause() {
        int traceToken = TraceTokens.beginTrace(-935922472);
        super.onPause();
        // Resets the window's soft input mode to 0, undoing the mode set in onResume, so that mode
        // applies only while this screen is resumed.
        this.getWindow().setSoftInputMode(0);
        TraceTokens.endTrace(-1581575857, traceToken);
    }

    @Override
    public final void onResume() {
        int traceToken = TraceTokens.beginTrace(-779610344);
        super.onResume();
        this.getWindow().setSoftInputMode(16);
        TraceTokens.endTrace(421270400, traceToken);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Checks.requireNonNull(outState);
        super.onSaveInstanceState(outState);
        // Pairs with the helper constructor, which reads this bundle back in onCreate and
        // onCreateView.
        NuxFragmentHelper helper = this.fragmentHelper;
        if (helper != null) {
            helper.saveState(outState);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.requireNonNull(view);
        super.onViewCreated(view, savedInstanceState);
        // Logs screen_viewed with a fresh UI state, which also resolves the state view model,
        // before any listener is wired.
        Analytics.logEvent(ObjectHelpers.getUserSession(this.userSessionProvider), this.buildUiState(), "edit_profile",
                "screen_viewed", null);
        NuxFragmentHelper helper = this.fragmentHelper;
        if (helper != null) {
            helper.onViewCreated();
        }

        InteropHelpers.getMediaFlow(this).setOnSaveListener(new ViewEventHandler(this, 8));
        InteropHelpers.getMediaFlow(this).setOnDiscardListener(new ViewActionHandler(this, 8));
        // Four coroutines start in the view lifecycle scope with the default context, each from
        // its own scope lookup; this method fixes only the order they are launched in.
        ViewScope scope = ViewUtils.getLifecycleScope(this);
        SuspendTaskLambda firstTask = new SuspendTaskLambda(this, null, 37);
        DefaultContext context = DefaultContext.INSTANCE;
        CoroutineLauncher.launch(context, firstTask, scope);
        ViewScope scope2 = ViewUtils.getLifecycleScope(this);
        CoroutineLauncher.launch(context, new SuspendTaskLambda(this, null, 38), scope2);
        ViewScope scope3 = ViewUtils.getLifecycleScope(this);
        CoroutineLauncher.launch(context, new CoroutineStateMachine(this, null, 24), scope3);
        ViewScope scope4 = ViewUtils.getLifecycleScope(this);
        CoroutineLauncher.launch(context, new SuspendTaskLambda(this, null, 39), scope4);
        InteropHelpers.getMediaFlow(this).setOnTabListener(new DeferredAction(this, 37));
        BackPressDispatcher dispatcher = this.requireActivity().getBackPressDispatcher();
        LifecycleHost viewLifecycleOwner = this.getViewLifecycleOwner();
        // The back-press callback is registered with the view lifecycle owner rather than with the
        // fragment.
        dispatcher.addCallback(new BackPressCallback(this, 1), viewLifecycleOwner);
    }
}
