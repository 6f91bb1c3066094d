/*
 * Runs one of six suspending jobs chosen by variant, each using a receiver held in this$0 and two
 * strings. Variant 0 resolves a composer attachment for a NewThreadViewModel, stores it in the UI
 * state and re-runs the text change; 1 waits launchDelayMs, then launches a KeyProcessorCoroutine;
 * 2 takes a post out of a save folder, trying once more after a yield; 3 puts a post back in a
 * folder; 4 deletes a sticky note and, on failure, reverts state and emits a StickyDeleteError;
 * any other variant sends an InteractionEvent through a BoardScope. label holds each body's resume
 * point.
 */
package app.ui;

import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.save.folders.data.SaveFoldersRepository;
import com.dalnera.barcelona.save.folders.data.SaveFoldersRepositoryKt;
import com.dalnera.barcelona.save.folders.data.SaveFoldersUndo;
import com.dalnera.basel.workflows.stickies.data.remote.BaselStickiesRemoteDataSourceKt;
import com.dalnera.basel.workflows.stickies.data.repository.StickiesRepository;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class ThreadActionCoroutine extends SuspendLambda implements Function2 {
    /**
     * Resume point within the current body; variant 2 goes up to 3, the others up to 2 at most.
     */
    public int label;
    public final int variant;
    /**
     * Receiver: NewThreadViewModel for variants 0 and 1, SaveFoldersUndo for 2 and 3,
     * ReusableTextStylesViewModel for 4, BoardScope otherwise.
     */
    public final Object this$0;
    /**
     * Variants 2 and 3 use it as the folder named in their log messages, variant 4 as the sticky
     * note id, and the default variant as the key looked up in the id dictionary.
     */
    public final String $threadKey;
    /**
     * Variant 4 uses it as the note text in the error event; the default variant uses it as the id
     * when the key has no mapped id.
     */
    public final String $localThreadKey;

    public ThreadActionCoroutine(NewThreadViewModel str, String str2, String str3, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.this$0 = str;
        // Variant 0 takes its strings in swapped order, and create passes them back swapped too,
        // so with localThreadKey "L" and threadKey "T" the copy again holds "L" and "T" in the
        // same fields.
        if (i != 0) {
            this.$threadKey = str2;
            this.$localThreadKey = str3;
        } else {
            this.$localThreadKey = str2;
            this.$threadKey = str3;
        }
    }

    public ThreadActionCoroutine(Object obj, String str, String str2, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.this$0 = obj;
        this.$threadKey = str;
        this.$localThreadKey = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ThreadActionCoroutine((NewThreadViewModel) this.this$0, this.$localThreadKey, this.$threadKey, continuation, 0);
            case 1:
                return new ThreadActionCoroutine((NewThreadViewModel) this.this$0, this.$threadKey, this.$localThreadKey, continuation, 1);
            case 2:
            case 3:
            case 4:
                return new ThreadActionCoroutine((Object) this.this$0, this.$threadKey, this.$localThreadKey, continuation, this.variant);
            default:
                // Any variant outside 0 to 4 is copied as variant 5, which invokeSuspend runs
                // through its default branch.
                return new ThreadActionCoroutine((Object) this.this$0, this.$threadKey, this.$localThreadKey, continuation, 5);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch does the same thing: build a fresh copy and start it with Unit.
        switch (this.variant) {
            case 0:
                return ((ThreadActionCoroutine) CoroutineSupport.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ThreadActionCoroutine) CoroutineSupport.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
            case 2:
            case 3:
            case 4:
            default:
                return ((ThreadActionCoroutine) CoroutineSupport.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.variant) {
            case 0: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    NewThreadViewModel newThreadViewModel = (NewThreadViewModel) this.this$0;
                    String str6 = (String) this.$localThreadKey;
                    String str7 = (String) this.$threadKey;
                    this.label = 1;
                    // Suspends on resolve; the result comes back in obj with label 1.
                    obj = newThreadViewModel.composerAttachmentEntrypointUseCase.resolve(str6, str7, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                AttachmentResult attachmentResult = (AttachmentResult) obj;
                NewThreadViewModel viewModel = (NewThreadViewModel) this.this$0;
                UiStateFlow uiState = viewModel.uiState;
                Object value;
                // Retry until the attachment is applied to the latest state.
                while (!uiState.compareAndSet(value = uiState.getValue(), NewThreadUiState.copyWith((NewThreadUiState) value, null, attachmentResult, -1))) {}
                ThreadDraft threadDraft = UiStateHelpers.currentDraft(uiState);
                ComposerState composerState;
                String text;
                // Falls back to empty text when there is no draft, no composer state or no text.
                if (threadDraft == null || (composerState = threadDraft.composerState) == null || (text = composerState.textFieldValue.text) == null) {
                    text = "";
                }
                // Re-runs the text handler with the current text, now that the state carries the
                // attachment.
                NewThreadViewModel.onTextChanged(viewModel, text);
                return Unit.INSTANCE;
            }
            case 1: {
                int state = this.label;
                if (state != 0) {
                    // A label other than 0 or 1 has nothing left to do and returns Unit.
                    if (state != 1) {
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // The delay is read from the view model when the body first runs.
                    long delayMs = ((NewThreadViewModel) this.this$0).launchDelayMs;
                    this.label = 1;
                    if (DelaySupport.delay(this, delayMs) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                KeyProcessor keyProcessor = ((NewThreadViewModel) this.this$0).keyProcessor;
                String threadKey = this.$threadKey;
                String localThreadKey = this.$localThreadKey;
                // Launching does not suspend, so this body returns right after; a resume with
                // label 2 only returns Unit.
                this.label = 2;
                TaskScope scope = keyProcessor.scope;
                // The KeyProcessorCoroutine runs in the processor's own scope and is not awaited;
                // it gets the local key before the thread key.
                CoroutineSupport.launch(new KeyProcessorCoroutine(keyProcessor, localThreadKey, threadKey, null, 0), scope);
                return Unit.INSTANCE;
            }
            case 2: {
                int state = this.label;
                // Labels map to entry points: 0 starts the first attempt, 1 resumes after it, 2
                // resumes after the yield into the second attempt, and 3 resumes after the second
                // attempt at the final check.
                finalCheck: {
                    retry: {
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    ResultKt.throwOnFailure(obj);
                                    break finalCheck;
                                }
                                ResultKt.throwOnFailure(obj);
                                break retry;
                            }
                            ResultKt.throwOnFailure(obj);
                        } else {
                            ResultKt.throwOnFailure(obj);
                            SaveFoldersUndo saveFoldersUndo = (SaveFoldersUndo) this.this$0;
                            String str10 = (String) this.$threadKey;
                            String str11 = (String) this.$localThreadKey;
                            this.label = 1;
                            obj = SaveFoldersUndo.takePostOutOfFolder(saveFoldersUndo, str10, str11, this);
                            if (obj == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        // A true first result ends the job; a false one leads to one yield and a
                        // second attempt.
                        if (CoroutineSupport.isTrue(obj)) {
                            return Unit.INSTANCE;
                        }
                        // First attempt failed: yield once and try again.
                        this.label = 2;
                        if (YieldSupport.yieldNow(this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    SaveFoldersUndo saveFoldersUndo = (SaveFoldersUndo) this.this$0;
                    String str10 = (String) this.$threadKey;
                    String str11 = (String) this.$localThreadKey;
                    this.label = 3;
                    obj = SaveFoldersUndo.takePostOutOfFolder(saveFoldersUndo, str10, str11, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // An error is logged only when both attempts return false; nothing is thrown.
                if (!CoroutineSupport.isTrue(obj)) {
                    String message = Strings.concat("Failed twice to take the post out of folder ", this.$threadKey);
                    AppLog.error("SaveFoldersUndo", message);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    SaveFoldersRepository saveFoldersRepository = ((SaveFoldersUndo) this.this$0).repository;
                    String str8 = (String) this.$threadKey;
                    String str9 = (String) this.$localThreadKey;
                    this.label = 1;
                    // Suspends on putPostInFolder with label 1; the FolderUpdateResult comes back
                    // in obj.
                    obj = SaveFoldersRepositoryKt.putPostInFolder(saveFoldersRepository, str8, str9, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                FolderUpdateResult folderUpdateResult = (FolderUpdateResult) obj;
                // Only a FolderUpdateFailure is logged, with the folder id and its error; other
                // results end quietly.
                if (folderUpdateResult instanceof FolderUpdateFailure) {
                    String folderId = this.$threadKey;
                    String message = StringBuilders.appendAndBuild(((FolderUpdateFailure) folderUpdateResult).error, ": ",
                            CoroutineSupport.startBuilder("Failed to put the post back in folder ", folderId));
                    AppLog.error("SaveFoldersUndo", message);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    StickiesRepository stickiesRepository = ((ReusableTextStylesViewModel) this.this$0).stickiesRepository;
                    String str12 = (String) this.$threadKey;
                    this.label = 1;
                    obj = BaselStickiesRemoteDataSourceKt.deleteStickyNote(stickiesRepository.api, str12, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                ApiResult apiResult = (ApiResult) obj;
                // Success needs no follow-up; any result other than success or failure throws.
                if (apiResult instanceof ApiSuccess) {
                    return Unit.INSTANCE;
                }
                if (!(apiResult instanceof ApiFailure)) {
                    throw CoroutineSupport.noWhenBranchMatched();
                }
                // The failure's error is cast to HttpError to read its status code for the log and
                // the event.
                int statusCode = ((HttpError) ((ApiFailure) apiResult).error).statusCode;
                AppLog.warn("ReusableTextStylesViewModel",
                        Strings.concatWithInt("Delete sticky note for text failed with status code ", ".", statusCode));
                ReusableTextStylesViewModel viewModel = (ReusableTextStylesViewModel) this.this$0;
                // Reverting comes before emitting, so the state is rolled back however emit
                // behaves, even if it suspends.
                viewModel.stickiesState.revert();
                ErrorEventSink errorEvents = viewModel.errorEvents;
                String localThreadKey = this.$localThreadKey;
                String threadKey = this.$threadKey;
                NullChecks.checkNotNullParameter(localThreadKey, 1);
                NullChecks.checkNotNullParameter(threadKey, 2);
                // The event carries the status code, the note text from $localThreadKey and the id
                // from $threadKey.
                StickyDeleteError stickyDeleteError = new StickyDeleteError();
                stickyDeleteError.statusCode = statusCode;
                stickyDeleteError.text = localThreadKey;
                stickyDeleteError.stickyId = threadKey;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // If emit suspends, the resume with label 2 returns Unit.
                this.label = 2;
                if (errorEvents.emit(stickyDeleteError, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            default: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                BoardScope boardScope = (BoardScope) this.this$0;
                String str2 = (String) this.$threadKey;
                // Maps the key to an id in the current dictionary; e.g. key "T" mapped to an
                // Identifier with id "42" yields "42", while an unmapped key or a null id falls
                // back to $localThreadKey.
                Identifier identifier = (Identifier) boardScope.threadIdDictWrapper.current().keyToId.get(str2);
                if (identifier == null || (str = identifier.id) == null) {
                    str = (String) this.$localThreadKey;
                }
                NullChecks.checkNotNull(str2);
                NullChecks.checkNotNullValue(str);
                IdentifierRef identifierRef = new IdentifierRef();
                identifierRef.key = str2;
                identifierRef.id = str;
                identifierRef.kind = IdentifierKind.INSTANCE;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Integer mode = SharedIntegers.PRIMARY;
                InteractionEvent interactionEvent = new InteractionEvent(null, identifierRef, mode, mode, null, 56);
                // Suspends on sending; a resume with label 1 only rethrows a failure and returns
                // Unit.
                this.label = 1;
                if (BoardScope.sendEvent(interactionEvent, boardScope, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
