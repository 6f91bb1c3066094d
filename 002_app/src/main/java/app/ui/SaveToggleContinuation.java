/*
 * Coroutine body that toggles whether a media item is saved to a collection. It calls unsave or
 * save on the view model's SaveBrowsingApi, waits through a suspension if needed, then rebuilds
 * the view model's SaveUiState with a new saved flag and hands it back. create copies the captured
 * arguments into a fresh instance, invoke builds one and runs it, and invokeSuspend is the
 * resumable step driven by state.
 */
package app.ui;

import X.ARP;
import X._2cf;
import X._2et;

import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.reels.viewer.mimicry.saves.shared.SaveBrowsingApi;

import kotlin.Unit;

public final class SaveToggleContinuation extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume label: 0 before the API call, 1 while waiting on unsaveMedia, 2 while waiting on
     * saveMedia.
     */
    public int state;
    public final boolean wasSaved;
    public final SaveViewModel viewModel;
    public final String mediaId;
    public final String collectionId;
    public final boolean targetSaved;

    public SaveToggleContinuation(SaveViewModel viewModel, String mediaId, String collectionId, _2cf completion, boolean wasSaved, boolean targetSaved) {
        super(2, completion);
        this.wasSaved = wasSaved;
        this.viewModel = viewModel;
        this.mediaId = mediaId;
        this.collectionId = collectionId;
        this.targetSaved = targetSaved;
    }

    @Override
    public final _2cf create(Object value, _2cf completion) {
        boolean wasSaved = this.wasSaved;
        SaveViewModel viewModel = this.viewModel;
        String mediaId = this.mediaId;
        String collectionId = this.collectionId;
        boolean targetSaved = this.targetSaved;
        return new app.ui.SaveToggleContinuation(viewModel, mediaId, collectionId, completion, wasSaved, targetSaved);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((app.ui.SaveToggleContinuation) CollectionUtils4.createInstance(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int label = this.state;
        Object nullValue = null;
        Object value;
        // Labels 1 and 2 share this path; the API result arrives wrapped in a Result4 and is
        // unwrapped here.
        if (label != 0) {
            // Resumed after the API call suspended
            ResultUtils.throwOnFailure(result);
            value = ((Result4) result).value;
        } else {
            ResultUtils.throwOnFailure(result);
            boolean wasSaved = this.wasSaved;
            SaveBrowsingApi api = viewModel.api;
            if (wasSaved) {
                String mediaId = this.mediaId;
                String collectionId = this.collectionId;
                // The label is stored before the call so that, if the call suspends, the resume
                // takes the branch above instead of calling the API again.
                this.state = 1;
                value = api.unsaveMedia(mediaId, collectionId, this);
            } else {
                String mediaId = this.mediaId;
                String collectionId = this.collectionId;
                this.state = 2;
                value = api.saveMedia(mediaId, collectionId, this);
            }
            if (value == suspended) {
                return suspended;
            }
        }
        // A Failure4 result is passed to unboxBoolean as null instead of as its own value.
        boolean success = Preconditions.unboxBoolean(!(value instanceof Failure4) ? value : nullValue);
        ARP stateFlow = viewModel.state;
        // The current state is read after the call returns, so any changes made in the meantime
        // carry over into the copy.
        SaveUiState uiState = (SaveUiState) stateFlow.getValue();
        // For example, wasSaved=false and targetSaved=true calls saveMedia; a result that unboxes
        // to true gives false here, otherwise true.
        boolean targetState = success ? wasSaved : this.targetSaved;
        Integer primaryCount = uiState.primaryCount;
        Integer secondaryCount = uiState.secondaryCount;
        String primaryLabel = uiState.primaryLabel;
        ImageUrl primaryImage = uiState.primaryImage;
        String secondaryLabel = uiState.secondaryLabel;
        ImageUrl secondaryImage = uiState.secondaryImage;
        boolean isSelected = uiState.isSelected;
        String tertiaryLabel = uiState.tertiaryLabel;
        Integer totalCount = uiState.totalCount;
        boolean isLoaded = uiState.isLoaded;
        // Every field is copied unchanged except the flag after isSelected, which is set to
        // targetState, and the final argument, which is set to true.
        app.ui.SaveUiState newUiState = new app.ui.SaveUiState(primaryImage, secondaryImage, primaryCount, secondaryCount, totalCount, primaryLabel, secondaryLabel, tertiaryLabel, isSelected, targetState, isLoaded, true);
        stateFlow.Ep7(newUiState);
        return Unit.INSTANCE;
    }
}
