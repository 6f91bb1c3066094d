/*
 * Builds a ReelsTuningViewModel from the factory's tuning bounds, step, flags, context and
 * session. It first creates a NuxFlowLogger tied to a performance marker and gives it its own
 * load-state flow. It then copies the settings into the view model and seeds the UI state with the
 * minimum value selected and saving off. Two coroutines are launched on the same dispatcher in the
 * view model's scope only after all fields are set.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class ReelsTuningViewModelFactory extends BaseViewModelFactory {
    public int tuningMinValue;
    public int tuningMaxValue;
    public int tuningStep;
    public Context context;
    public UserSession userSession;
    public boolean enableDefaults;
    public boolean enablePreview;

    @Override
    public final _0ha create() {
        UserSession userSession = this.userSession;
        Context ctx = this.context;

        PerfMarker marker = PerfMarkers.create(2097882485);
        NuxFlowLogger mediaCtx = new NuxFlowLogger(marker, "ig_nux_reels_tuning");
        mediaCtx.userSession = userSession;
        mediaCtx.context = ctx;
        Integer initialStatus = IntegerPool.INITIAL_STATUS;
        // The logger's state and the view model's loadState are separate LoadState objects built
        // from the same initial status.
        mediaCtx.state = ObjectHelpers.newMutableStateFlow(new LoadState(null, initialStatus));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        int minVal = tuningMinValue;
        int step = tuningStep;
        int maxVal = tuningMaxValue;
        boolean enablePreview = this.enablePreview;
        boolean enableDefaults = this.enableDefaults;

        ReelsTuningViewModel viewModel = new ReelsTuningViewModel();
        viewModel.logger = mediaCtx;
        viewModel.userSession = userSession;
        viewModel.tuningMinValue = minVal;
        viewModel.tuningStep = step;
        viewModel.tuningMaxValue = maxVal;
        viewModel.enablePreview = enablePreview;
        viewModel.enableDefaults = enableDefaults;

        // Initialize state holder
        LoadState initialState = new LoadState(null, initialStatus);
        MediaType6 mediaType = MediaType6.DEFAULT;
        TuningUiState state = new TuningUiState();
        state.loadState = initialState;
        state.mediaType = mediaType;
        // The selection starts at tuningMinValue; step and max are not checked against it here.
        state.selectedValue = minVal;
        state.isSaving = false;
        viewModel.uiState = ObjectHelpers.newCoroutineHolder(viewModel.mutableUiState = ViewUtils.newStateFlow(state));

        _0rn scope0 = _0of.A00(viewModel);
        CoroutineTask refreshHelper = new CoroutineTask(viewModel, null, 64);
        _2bt dispatcher = _2bt.A00;
        _2ci.A05(dispatcher, refreshHelper, scope0);

        _0rn scope1 = _0of.A00(viewModel);
        _2ci.A05(dispatcher, LaunchTask.create(viewModel, null, 21), scope1);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel;
    }
}
