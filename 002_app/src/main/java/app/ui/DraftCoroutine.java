/*
 * Runs one of ten suspendable tasks, chosen by $classId, for a trim preview screen and for clip
 * draft storage. Tasks 0 and 1 reveal a SurfaceView preview on a TrimmingScreenFragment, either
 * after waiting for the first frame twice or after a fixed delay. Tasks 2 to 9 delete, load, save,
 * check or query drafts through a data source or DAO. $process and $rankOf hold the two captured
 * objects, I$0 holds an int passed to every call, and label records the resume point. create
 * copies an instance for a new run, invoke builds and starts one, and invokeSuspend runs the
 * chosen task's state machine.
 */
package app.ui;

import android.view.SurfaceView;
import android.view.View;

import com.dalnera.basel.videotrim.trimmingscreen.TrimmingScreenFragment;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.repository.ClipsDraftRepository;
import com.dalnera.creation.drafts.data.datasource.IgClipsDraftDataSource;
import com.dalnera.creation.drafts.data.datasource.base.ClipsDraftDataSource;
import com.dalnera.creation.drafts.data.datasource.factory.ClipsCreationDraftStore;
import com.dalnera.creation.drafts.data.logging.ClipsDraftDataLayerLogger;
import com.dalnera.creation.drafts.data.repository.ClipsDraftPreviewItemRepository;
import com.dalnera.creation.persistence.logging.DaoLoggingExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class DraftCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Selects the task; create and invoke both branch on it, and any value outside 0 to 8 runs the
     * final draft-key query.
     */
    public final int $classId;
    /**
     * The casts depend on $classId: a fragment and a SurfaceView for 0 and 1, a repository plus a
     * draft, query or list for 2 to 5, and for 6 to 8 the data source sits in $rankOf instead.
     */
    public final Object $process;
    public final Object $rankOf;
    /**
     * The int handed to each call; it is saved back before suspending, so a resumed step reads the
     * same value.
     */
    public int I$0;
    /**
     * 0 before the first step, 1 (or 2 for task 0) after a suspension; invokeSuspend uses it to
     * skip steps that are already done.
     */
    public int label;

    /**
     * Used for tasks 2 to 9; I$0 starts at 0 and create sets it afterwards.
     */
    public DraftCoroutine(Object process, Object rankOf, CoroutineContinuation continuation, int i) {
        super(2, continuation);
        $classId = i;
        this.$rankOf = rankOf;
        this.$process = process;
    }

    /**
     * Used for tasks 0 and 1, which receive their int directly.
     */
    public DraftCoroutine(SurfaceView rankOf, TrimmingScreenFragment process, CoroutineContinuation continuation, int i, int i2) {
        super(2, continuation);
        $classId = i2;
        this.$process = process;
        this.$rankOf = rankOf;
        this.I$0 = i;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        DraftCoroutine coroutine;
        // Tasks 0 and 1 return at once with I$0 carried over from this instance; the others are
        // built first and then take I$0 from unboxing obj.
        switch ($classId) {
            case 0:
                return new DraftCoroutine((SurfaceView) this.$rankOf, (TrimmingScreenFragment) this.$process, continuation, this.I$0, 0);
            case 1:
                return new DraftCoroutine((SurfaceView) this.$rankOf, (TrimmingScreenFragment) this.$process, continuation, this.I$0, 1);
            case 2:
                coroutine = new DraftCoroutine(this.$process, this.$rankOf, continuation, 2);
                break;
            case 3:
                coroutine = new DraftCoroutine(this.$process, this.$rankOf, continuation, 3);
                break;
            case 4:
                coroutine = new DraftCoroutine(this.$process, this.$rankOf, continuation, 4);
                break;
            case 5:
                coroutine = new DraftCoroutine(this.$process, this.$rankOf, continuation, 5);
                break;
            case 6:
                coroutine = new DraftCoroutine(this.$process, this.$rankOf, continuation, 6);
                break;
            case 7:
                coroutine = new DraftCoroutine(this.$process, this.$rankOf, continuation, 7);
                break;
            case 8:
                coroutine = new DraftCoroutine(this.$process, this.$rankOf, continuation, 8);
                break;
            default:
                coroutine = new DraftCoroutine(this.$process, this.$rankOf, continuation, 9);
                break;
        }
        coroutine.I$0 = CollectionUtils4.unboxInt(obj);
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = $classId;
        // Tasks 0 and 1 pass the two arguments to CollectionUtils4 in swapped order, and the rest
        // go to LambdaInvokers; the new instance then runs from label 0 with Unit.
        return ((DraftCoroutine) (classId != 0 && classId != 1
                ? LambdaInvokers.createCoroutine(obj, obj2, this)
                : CollectionUtils4.createCoroutine(obj2, obj, this))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        Object result = arg;
        Object arg2;
        CoroutineState suspendedState;
        TrimmingScreenFragment fragment;
        switch ($classId) {
            case 0: {
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                int state = this.label;
                // label 2 means both frame waits are done, so only the reveal remains; label 1
                // resumes after the first wait and goes on into the second.
                if (state != 0) {
                    if (state != 1) {
                        ResultChecks.checkResult(arg);
                        TrimmingScreenFragment trimmingScreenFragment = (TrimmingScreenFragment) this.$process;
                        TrimmingScreenFragment.revealPreview((SurfaceView) this.$rankOf, trimmingScreenFragment, this.I$0);
                        return Unit.INSTANCE;
                    }
                    ResultChecks.checkResult(arg);
                } else {
                    ResultChecks.checkResult(arg);
                    TrimmingScreenFragment trimmingScreenFragment = (TrimmingScreenFragment) this.$process;
                    View surfaceView = (View) this.$rankOf;
                    // label is set before each await so that a suspension resumes at the right
                    // step.
                    this.label = 1;
                    // If the await finishes without suspending, execution falls straight through
                    // to the second await.
                    if (TrimmingScreenFragment.awaitFirstFrame(surfaceView, trimmingScreenFragment, this) == suspended) {
                        return suspended;
                    }
                }
                TrimmingScreenFragment trimmingScreenFragment2 = (TrimmingScreenFragment) this.$process;
                View surfaceView2 = (View) this.$rankOf;
                this.label = 2;
                if (TrimmingScreenFragment.awaitFirstFrame(surfaceView2, trimmingScreenFragment2, this) == suspended) {
                    return suspended;
                }
                fragment = (TrimmingScreenFragment) this.$process;
                // Reveals with I$0 once both waits have completed.
                TrimmingScreenFragment.revealPreview((SurfaceView) this.$rankOf, fragment, this.I$0);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultChecks.checkResult(arg);
                } else {
                    ResultChecks.checkResult(arg);
                    this.label = 1;
                    // Waits via DelayHelper.delay with 2000; after it, the reveal runs whether or
                    // not the frame has settled.
                    if (DelayHelper.delay(this, 2000L) == suspended) {
                        return suspended;
                    }
                }
                fragment = (TrimmingScreenFragment) this.$process;
                // Only logs when the initial frame is still pending; the preview is revealed
                // either way.
                if (HashUtils3.isPending(fragment.trimState.initialFrameSettled)) {
                    DebugLog.logWarning("BaselTrimScreen", "trim preview reveal timed out before initial frame settled");
                }
                TrimmingScreenFragment.revealPreview((SurfaceView) this.$rankOf, fragment, this.I$0);
                return Unit.INSTANCE;
            }
            case 2: {
                int i = this.I$0;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                // Removes the draft identified by its clipsSessionId and returns Unit whether the
                // delete completes now or after resuming.
                if (this.label == 0) {
                    ResultChecks.checkResult(arg);
                    ClipsDraftDataSource clipsDraftDataSource = ((ClipsDraftRepository) this.$process).dataSource;
                    String str = ((SchematizedClipsDraft) this.$rankOf).clipsSessionId;
                    this.I$0 = i;
                    this.label = 1;
                    if (clipsDraftDataSource.deleteDraft(str, this, i) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultChecks.checkResult(arg);
                return Unit.INSTANCE;
            }
            case 3: {
                int i2 = this.I$0;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultChecks.checkResult(arg);
                } else {
                    ResultChecks.checkResult(arg);
                    ClipsDraftDataSource clipsDraftDataSource2 = ((ClipsDraftRepository) this.$process).dataSource;
                    DraftQuery draftQuery = (DraftQuery) this.$rankOf;
                    this.I$0 = i2;
                    this.label = 1;
                    // The operation is logged before loading, with the saved int and
                    // STANDARD_MODE.
                    ClipsDraftDataLayerLogger.logOperation("getIgUnsavedDraft", i2, Constants2.STANDARD_MODE);
                    // result is reused so that a value returned without suspending gets the same
                    // handling as a resumed one.
                    result = clipsDraftDataSource2.loadDraft(draftQuery, IgClipsDraftDataSource.DRAFT_SOURCE_TYPE, this, i2);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                SchematizedClipsDraft draft = (SchematizedClipsDraft) result;
                // A loaded draft is stored in the draft store under its session id and then
                // returned; a null load returns null and stores nothing.
                if (draft != null) {
                    ClipsCreationDraftStore draftStore = ((ClipsDraftRepository) this.$process).draftStore;
                    NullChecks.requireNonNull(draft);
                    draftStore.drafts.put(draft.clipsSessionId, draft);
                    return draft;
                }
                return null;
            }
            case 4: {
                int i3 = this.I$0;
                suspendedState = CoroutineState.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultChecks.checkResult(arg);
                    IgClipsDraftDataSource igClipsDraftDataSource = ((ClipsDraftRepository) this.$process).dataSource;
                    DraftQuery draftQuery2 = (DraftQuery) this.$rankOf;
                    this.I$0 = i3;
                    this.label = 1;
                    // Tasks 4, 6, 7 and 8 leave their call's return value in arg2 and break to the
                    // shared tail.
                    arg2 = igClipsDraftDataSource.loadDraftSingle(draftQuery2, this, i3);
                    break;
                }
                ResultChecks.checkResult(arg);
                // On resume the delivered value is the task's result.
                return arg;
            }
            case 5: {
                int i4 = this.I$0;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultChecks.checkResult(arg);
                    ClipsDraftDataSource clipsDraftDataSource3 = ((ClipsDraftPreviewItemRepository) this.$process).dataSource;
                    List previewItems = (List) this.$rankOf;
                    // Collects draft ids in list order; an empty list still calls saveItems, with
                    // an empty id list.
                    ArrayList draftIds = ListFactory2.newArrayList(previewItems);
                    for (EditDraft editDraft : (List<EditDraft>) previewItems) {
                        draftIds.add(editDraft.draftId);
                    }
                    this.I$0 = i4;
                    this.label = 1;
                    if (clipsDraftDataSource3.saveItems(draftIds, this, i4) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultChecks.checkResult(arg);
                return Unit.INSTANCE;
            }
            case 6: {
                int i5 = this.I$0;
                suspendedState = CoroutineState.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultChecks.checkResult(arg);
                    ClipsDraftDataSource clipsDraftDataSource4 = (ClipsDraftDataSource) this.$rankOf;
                    String draftId = ((DraftHolder) this.$process).draftId;
                    this.I$0 = i5;
                    this.label = 1;
                    ClipsDraftDataLayerLogger.logOperation("containsClipsDraft", i5, Constants2.STANDARD_MODE);
                    DraftDao dao = clipsDraftDataSource4.dao;
                    // Runs the existence check through runLogged with a StoreQuerySuspendLambda
                    // over the DAO and the draft id.
                    arg2 = DaoLoggingExtensionsKt.runLogged(Constants2.QUERY_TYPE, "ClipsDraftDao", "draftExists", this,
                            new StoreQuerySuspendLambda(dao, draftId, null, 4), i5);
                    break;
                }
                ResultChecks.checkResult(arg);
                return arg;
            }
            case 7: {
                int i6 = this.I$0;
                suspendedState = CoroutineState.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultChecks.checkResult(arg);
                    ClipsDraftDataSource clipsDraftDataSource5 = (ClipsDraftDataSource) this.$rankOf;
                    // The query flag is true when $process carries SHARE_ONLY_TO_PROFILE.
                    boolean z = CollectionUtils4.hasFlag(this.$process, ShareVisibility.SHARE_ONLY_TO_PROFILE);
                    this.I$0 = i6;
                    this.label = 1;
                    arg2 = clipsDraftDataSource5.queryByFlag(this, i6, z);
                    break;
                }
                ResultChecks.checkResult(arg);
                return arg;
            }
            case 8: {
                int i7 = this.I$0;
                suspendedState = CoroutineState.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultChecks.checkResult(arg);
                    ClipsDraftDataSource clipsDraftDataSource6 = (ClipsDraftDataSource) this.$rankOf;
                    String draftId = ((DraftSnapshot2) this.$process).draftId;
                    this.I$0 = i7;
                    this.label = 1;
                    // Fetches the snapshot for the draft id held by $process.
                    arg2 = clipsDraftDataSource6.getDraftSnapshot(draftId, this, i7);
                    break;
                }
                ResultChecks.checkResult(arg);
                return arg;
            }
            default: {
                int i8 = this.I$0;
                // Here arg2 holds the suspension marker, unlike the tail tasks, where it holds the
                // call's result.
                arg2 = CoroutineState.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultChecks.checkResult(arg);
                } else {
                    ResultChecks.checkResult(arg);
                    FeedCreationDaoBuilder daoBuilder = (FeedCreationDaoBuilder) ((FeedCreationSessionHolder) this.$process).sessionState.getValue();
                    List keys = ListUtils4.copyToList((Iterable) this.$rankOf);
                    this.I$0 = i8;
                    this.label = 1;
                    // An empty key list skips the query and yields EmptyList2.INSTANCE; label is
                    // still set to 1, but nothing suspends, so execution carries straight on.
                    if (keys.isEmpty()) {
                        result = EmptyList2.INSTANCE;
                    } else {
                        result = DraftQueryRunner.INSTANCE.runQuery(Constants2.QUERY_TYPE, "findByKeys", this,
                                new FindByKeysSuspendLambda(daoBuilder, keys, null, 3), i8);
                    }
                    if (result == arg2) {
                        return arg2;
                    }
                }
                List foundItems = (List) result;
                int size = foundItems.size();
                // Annotates marker 993984513 with the number of items found, then returns them as
                // an immutable list.
                Environment2.getInstance().markerAnnotate(993984513, i8, MarkerKeys.keyFor(9), size);
                return ListUtils4.toImmutableList(foundItems);
            }
        }
        // Shared tail for tasks 4, 6, 7 and 8: a suspension marker is passed up, and any other
        // value is returned directly.
        if (arg2 == suspendedState) {
            return suspendedState;
        }
        return arg2;
    }
}
