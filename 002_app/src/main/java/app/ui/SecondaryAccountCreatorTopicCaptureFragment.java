/*
 * Hosts an onboarding step whose screen is a ComposeView driven by
 * SecondaryAccountCreatorTopicsViewModel, with a shared view model that supplies the top bar.
 * onCreate reads PREV_STEP_SKIPPED from the arguments, and addValueCallback then swaps the default
 * back button for a custom chevron when that flag is set. addValueCallback and getFooterConfig
 * both read the view model's current state. Once that state is a completed TopicsLoadedState, the
 * confirm button is left out and the footer takes its finished form. onCreateView fetches the
 * factory, starts collecting a flow and builds the compose content.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.dalnera.barcelona.R;
import com.dalnera.nux.fragment.secondaryaccount.creatortopics.domain.SecondaryAccountCreatorTopicsViewModel;

public final class SecondaryAccountCreatorTopicCaptureFragment extends BaseNuxFragment implements ValueCallback2 {
    public static final String __redex_internal_original_name = "SecondaryAccountCreatorTopicCaptureFragment";
    public Counter2 viewModelFactory;
    public boolean prevStepSkipped;
    public final String moduleName = StringTable4.lookupString(29);
    /**
     * sharedViewModel comes from lazyViewModel on this fragment, while viewModel is built in the
     * constructor with its own owner supplier, factory and key extractor.
     */
    public final LazyValue3 sharedViewModel = ViewModelFactory2.lazyViewModel(this);
    public final LazyValue3 viewModel;
    public final PermissionType analyticsModule;

    public SecondaryAccountCreatorTopicCaptureFragment() {
        PreferenceSupplier keyExtractor = new PreferenceSupplier(this, 4);
        LazyValue3 viewModelOwnerSupplier = StringResolver2.lazyWithKey(new MusicSearchFactory(this, 95), 998);
        this.viewModel = StringResolver2.viewModelLazy(
                viewModelOwnerSupplier,
                new ViewModelFactoryLambda(viewModelOwnerSupplier, 214),
                keyExtractor,
                ObjectHelpers.newClassHolder(SecondaryAccountCreatorTopicsViewModel.class),
                215
        );
        this.analyticsModule = PermissionType.SECONDARY_ACCOUNT_CREATOR_TOPIC_CAPTURE;
    }

    @Override
    public final AnalyticsLogger9 getTopBar() {
        return ObjectHelpers.getInteractor(this.sharedViewModel);
    }

    @Override
    public final void addValueCallback(ActionBarBuilder actionBarBuilder) {
        NullChecks.checkNotNull(actionBarBuilder);
        actionBarBuilder.setTitle("");
        // prevStepSkipped is set only in onCreate, so before that the default back button stays.
        if (this.prevStepSkipped) {
            actionBarBuilder.clearBackButton();
            ActionBarConfig actionBarConfig = new ActionBarConfig();
            actionBarConfig.iconRes = R.drawable.instagram_chevron_left_outline_24;
            ActionBarBinder.bindActionBar(new ClickDispatcher7(this, 33), actionBarConfig, actionBarBuilder);
        }
        // The state is read when the action bar is configured, and a completed TopicsLoadedState
        // returns before any confirm button is added.
        UiState feedUiState = (UiState) ((SecondaryAccountCreatorTopicsViewModel) this.viewModel.getValue()).stateFlow.getValue();
        if (feedUiState instanceof TopicsLoadedState) {
            TopicsLoadedState loadedState = (TopicsLoadedState) feedUiState;
            // No confirm button once the step is completed
            if (loadedState.isCompleted) {
                return;
            }
        }
        // The confirm button gets a color resolved from the context and dispatches through
        // ClickDispatcher7 with code 34, while the custom back icon uses 33.
        Integer resolveColor = ColorResolver4.resolveColor(requireContext());
        actionBarBuilder.addButton(new ClickDispatcher7(this, 34), resolveColor, 2131969645);
    }

    @Override
    public final PermissionType getAnalyticsModule() {
        return this.analyticsModule;
    }

    @Override
    public final SectionLayout2 getFooterConfig() {
        Object feedUiState = ((SecondaryAccountCreatorTopicsViewModel) this.viewModel.getValue()).stateFlow.getValue();
        boolean isFinished;
        SectionPosition childLayoutType;
        // Example: a completed TopicsLoadedState gives a null child layout and a null default size
        // with isFinished true, while any other state, an incomplete load included, gives HEADER
        // and size S.
        if (feedUiState instanceof TopicsLoadedState) {
            isFinished = ((TopicsLoadedState) feedUiState).isCompleted;
            childLayoutType = isFinished ? null : SectionPosition.HEADER;
        } else {
            isFinished = false;
            childLayoutType = SectionPosition.HEADER;
        }
        SectionPosition layoutOverride = SectionPosition.FOOTER;
        SectionSize defaultSize = !isFinished ? SectionSize.S : null;
        SectionSize expandedSize = SectionSize.L;
        return new SectionLayout2(childLayoutType, layoutOverride, defaultSize, expandedSize, LayoutVersion.H1_2026_V1, false, isFinished);
    }

    @Override
    public final String getModuleName() {
        return this.moduleName;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int traceToken = TraceTokens.beginTrace(-24837352);
        super.onCreate(bundle);
        // A missing argument reads as false.
        this.prevStepSkipped = requireArguments().getBoolean("PREV_STEP_SKIPPED", false);
        TraceTokens.endTrace(-966818164, traceToken);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int traceToken = TraceTokens.beginTrace(-1715019547);
        // The factory is fetched from the activity before the flow collection starts and the
        // compose content is created.
        this.viewModelFactory = ActivityLookup.getFactory(requireActivity());
        AsyncLauncher.launch(this, new CollectFlowAction(this, null, 12));
        ComposeView view = CheckboxRowFactory.createComposeView(
                this,
                ComposableLambdaFactory.composableLambda(new ClickHandlerThunk(this, 29), 1934491655),
                BooleanUtils.defaultCompositionStrategy(this));
        TraceTokens.endTrace(1904816707, traceToken);
        return view;
    }

    @Override
    public final void onStart() {
        int traceToken = TraceTokens.beginTrace(1114370547);
        super.onStart();
        FragmentAnalytics.trackStart(this);
        TraceTokens.endTrace(1747485569, traceToken);
    }
}
