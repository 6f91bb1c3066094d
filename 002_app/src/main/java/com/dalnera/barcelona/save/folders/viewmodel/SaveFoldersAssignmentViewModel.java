/*
 * Keeps the folder-assignment screen's state for one saved post: a shared set of selected folder
 * ids, a UI state flow, and a folderId that is resolved to a media item through folderStore.
 * toggleFolderSelection updates the shared selection, and buildUiState merges folders, selection,
 * error and the previous UI flags into a SaveFoldersState. completeSave runs saveFolderAssignment
 * as a resumable suspend call and, once the repository reports success, marks the UI as loading
 * and not dirty. refreshFolders asks the save repository to reload when a refresh is flagged or
 * the UI holds idle unsaved changes. folderId must be set before a refresh or a save, since both
 * read it.
 */
package com.dalnera.barcelona.save.folders.viewmodel;

import X.AdFormatResolver;
import X.AdLogger;
import X.BaseRepository;
import X.BaseViewModel;
import X.CollectionHelper;
import X.CollectorLambda;
import X.CoroutineHelper;
import X.CoroutineUtils;
import X.DeliveryClass;
import X.EmptyList2;
import X.EntryPoint;
import X.ErrorResultFactory;
import X.FeedMediaStore;
import X.FolderHelper;
import X.IdGenerator;
import X.ImmutableListFactory;
import X.Impressions;
import X.ItemList;
import X.MediaInfo;
import X.MediaItem;
import X.NullChecks;
import X.RecipientSet;
import X.SaveFolder;
import X.SaveFolderState;
import X.SaveFoldersErrorType;
import X.SaveFoldersState;
import X.SaveFoldersUiState;
import X.StateFlowProvider;
import X.StateLambda;
import X.StringChecks;
import X.SuspendState;
import X.ThreadMode;
import X._00ri;
import X._02aO;
import X._02bn;
import X._02ed;
import X._03jb;
import X._04Mt;
import X._04hX;

import com.dalnera.barcelona.save.data.SaveRepository;
import com.dalnera.barcelona.save.data.SaveRepository$saveForFolderAssignment$2;
import com.dalnera.barcelona.save.folders.data.SaveFoldersRepository;

import java.util.AbstractCollection;
import java.util.Iterator;

import redex.$StoreFenceHelper;

/**
 * ViewModel that assigns a saved post to save folders.
 */
public final class SaveFoldersAssignmentViewModel extends BaseViewModel {

    /**
     * Holds a RecipientSet or null, and toggleFolderSelection reads null as an empty set.
     */
    public _04Mt selectedFolderIds;
    public FeedMediaStore folderStore;

    public EntryPoint entryPoint;
    public MediaItem currentFolder;

    public FolderHelper folderHelper;

    public _04Mt uiStateFlow;
    public StateFlowProvider eventLogger;
    public SaveRepository saveRepository;
    public SaveFoldersRepository foldersRepository;
    /**
     * Forces refreshFolders to reload regardless of UI flags, and is cleared after a successful
     * save.
     */
    public boolean shouldRefresh;
    public String folderId;
    public _04Mt folderIdChannel;
    public boolean pendingSave;
    public _04hX collectJob;
    public _04Mt pendingStateFlow;
    /**
     * Incremented on every toggle, whether it selects or deselects.
     */
    public int updateCount;

    public static final SaveFoldersState buildUiState(
            SaveFoldersErrorType errorType,
            SaveFoldersUiState prevUiState,
            String folderId,
            ItemList folders,
            RecipientSet selectedFolders) {
        // A null folder list is handled as empty, so the result then has no folder states.
        Iterable folderList = folders == null ? EmptyList2.INSTANCE : folders;
        AbstractCollection destination = CoroutineUtils.newArrayList(folderList);
        Iterator iterator = folderList.iterator();
        while (iterator.hasNext()) {
            SaveFolder folder = (SaveFolder) iterator.next();
            // A folder counts as selected only when a selection set exists and contains its id.
            boolean selected = selectedFolders != null && selectedFolders.contains(folder.id);
            SaveFolderState folderState = new SaveFolderState();
            folderState.folder = folder;
            folderState.isSelected = selected;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            destination.add(folderState);
        }
        ItemList folderStates = ImmutableListFactory.copyOf(destination);
        // True only when there is no folder list and no error; for example, null folders with an
        // errorType set gives false, so the error shows instead of a waiting state.
        boolean awaitingFolders = folders == null && errorType == null;
        boolean emptyOrNull = CoroutineUtils.isEmptyOrNull(selectedFolders);
        SaveFoldersState state = new SaveFoldersState(0);
        state.folderStates = folderStates;
        state.awaitingFolders = awaitingFolders;
        state.selectionEmpty = emptyOrNull;
        state.errorType = errorType;
        state.folderId = folderId;
        // The loading and dirty flags are carried over unchanged from prevUiState, which must be
        // non-null.
        state.isLoading = prevUiState.isLoading;
        state.isDirty = prevUiState.isDirty;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return state;
    }

    /**
     * Looks up the media for folderId, and launches the repository's save block in the
     * repository's scope, awaiting it through continuation, only when the media exists and
     * folderId is non-blank and equals the media's userId; in every other case it returns
     * ErrorResultFactory.emptyResult() at once.
     */
    public static final Object saveFolderAssignment(SaveFoldersAssignmentViewModel viewModel, _02bn continuation, boolean continuing) {
        MediaItem feedMedia = viewModel.folderStore.getItem(viewModel.folderId);
        if (feedMedia != null) {
            SaveRepository repository = viewModel.saveRepository;
            FolderHelper folderHelper = viewModel.folderHelper;
            // A new client token is generated on each call, so retries do not reuse one.
            String clientToken = IdGenerator.generateClientToken();
            MediaInfo mediaInfo = feedMedia.mediaInfo;
            String mediaId = mediaInfo.mediaId;
            String impressionToken = Impressions.getImpressionToken(feedMedia);
            DeliveryClass deliveryClass = AdFormatResolver.resolveDeliveryClass(feedMedia);
            EntryPoint entryPoint = viewModel.entryPoint;
            String folderId = viewModel.folderId;
            if (!StringChecks.isBlank(folderId) && mediaInfo.userId.equals(folderId)) {
                _02aO scope = ((BaseRepository) repository).scope;
                return CoroutineHelper.launchAsync(
                        new SaveRepository$saveForFolderAssignment$2(entryPoint, repository, feedMedia, deliveryClass, folderHelper, folderId, clientToken, mediaId, impressionToken, null, continuing), scope).A0E(continuation);
            }
        }
        return ErrorResultFactory.emptyResult();
    }

    public final Object completeSave(_02bn continuation) {
        SuspendState continuationWrapper;
        int resumeLabel;
        // Resume an existing state machine of this kind, otherwise start a new one.
        if (continuation instanceof SuspendState
                && (continuationWrapper = (SuspendState) continuation).$t == 12
                && ((resumeLabel = continuationWrapper.label) & 0x80000000) != 0) {
            // A set high bit marks a resumed call; for example, a label of 0x80000001 minus
            // Integer.MIN_VALUE gives 1.
            continuationWrapper.label = resumeLabel - Integer.MIN_VALUE;
        } else {
            continuationWrapper = SuspendState.create(this, continuation, 12);
        }

        Object result = continuationWrapper.result;
        Object resumeAction = _02ed.COROUTINE_SUSPENDED;
        // Label 0 is the first run and 1 is the resume after the save; any other value throws.
        int resumeState = continuationWrapper.label;
        if (resumeState != 0) {
            if (resumeState != 1) {
                throw CoroutineUtils.illegalStateException();
            }
            _03jb.A01(result);
        } else {
            _03jb.A01(result);
            // The label is set to 1 before the call, so a resume after suspension lands in the
            // result branch instead of saving again.
            continuationWrapper.label = 1;
            result = saveFolderAssignment(this, continuationWrapper, false);
            if (result == resumeAction) {
                return resumeAction;
            }
        }
        // The result is unboxed in the if, so it must be a non-null Boolean.
        Boolean savedSuccessfully = (Boolean) result;
        if (savedSuccessfully) {
            this.shouldRefresh = false;
            _04Mt flow = this.uiStateFlow;
            // On success the flow gets a fresh state that is loading and no longer dirty.
            SaveFoldersUiState loadingState = new SaveFoldersUiState();
            loadingState.isLoading = true;
            loadingState.isDirty = false;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            flow.En0(loadingState);
        }
        return savedSuccessfully;
    }

    public final void launchCollector() {
        // The new collector is built from the previous collectJob and then replaces it in the
        // field.
        _02bn previousContinuation = AdLogger.toContinuation(this.collectJob);
        _00ri collectScope = CoroutineHelper.collectFlow(this, previousContinuation, this.pendingStateFlow);
        _04hX newJob = CollectionHelper.launch(
                new CollectorLambda(this, previousContinuation, 8),
                collectScope);
        this.collectJob = newJob;
    }

    @Override
    public final void refreshFolders() {
        _04Mt flow = this.uiStateFlow;
        SaveFoldersUiState currentState = (SaveFoldersUiState) flow.getValue();
        // && binds tighter than ||, so shouldRefresh alone triggers a reload; otherwise the state
        // must be dirty and not loading.
        if (this.shouldRefresh || currentState.isDirty && !currentState.isLoading) {
            BaseRepository repository = this.saveRepository;
            String folderId = this.folderId;
            // folderId must be non-null by this point.
            NullChecks.checkNotNull(folderId);
            StateLambda.refresh(repository, folderId, repository.scope, 40);
        }
    }

    /**
     * folderState.isSelected is read as the target state: true adds the folder id and false
     * removes it.
     */
    public final void toggleFolderSelection(SaveFolderState folderState) {
        NullChecks.checkNotNull(folderState);
        this.updateCount++;
        String folderKey = folderState.folder.id;
        _04Mt stateFlow = this.selectedFolderIds;
        Object currentCollection;
        RecipientSet currentSelection;
        boolean isSelected;
        // The loop rereads the current value and builds the new set from it again each time ANK
        // returns false.
        do {
            currentCollection = stateFlow.getValue();
            currentSelection = (RecipientSet) currentCollection;
            if (currentSelection == null) {
                currentSelection = ThreadMode.EMPTY;
            }
            isSelected = folderState.isSelected;
        } while (!stateFlow.ANK(
                currentCollection,
                isSelected ? currentSelection.add(folderKey) : currentSelection.remove(folderKey)));
        // Only a selection emits the folder id to folderIdChannel; a deselection emits nothing.
        if (isSelected) {
            this.folderIdChannel.En0(folderKey);
        }
    }
}
