/*
 * Runs one of five resumable tasks chosen by kind. Each task is a step-by-step state machine that
 * keeps its resume point in label and returns the suspended sentinel whenever a callee suspends.
 * Kind 0 submits a checkout once its status has settled, and kind 1 selects existing clips, logs
 * an outcome per id and updates form state. Kind 2 fetches entry-point info, kind 3 reorders a
 * preference item and dispatches UI effects, and kind 4 reads and may mark a first-use state
 * before handing a callback to runIf. The constructors fill source, extra, pending and flag,
 * create copies them onto a new instance for a new continuation, and invoke runs the task with
 * Unit.
 */
package app.ui;

import com.dalnera.commercepage.fragment.ShopLabBizAiPdpCheckout;
import com.dalnera.common.session.UserSession;
import com.dalnera.shortdrama.selectreels.data.SelectExistingClipsRepository;
import com.dalnera.subs.entrypointinfo.MetaSubsEntrypointInfoCache;
import com.dalnera.youralgo.domain.ReorderYourAlgoPreferenceUseCase;
import com.meta.metaai.shared.nux.data.MetaAINuxRepository;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds the arguments for every kind in four untyped fields whose meaning depends on kind. Each
 * branch of create and invokeSuspend casts them back to the types that branch expects, so pairing
 * a kind with fields of other types fails with a ClassCastException at run time.
 */
public final class SuspendTask10 extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point: 0 before the first step, then set to 1 (or 2 for kind 4) just before a call
     * that may suspend, so the next invokeSuspend call skips ahead to reading that call's result.
     */
    public int label;
    /**
     * Selects the task. The values 0 to 3 come from the general constructor and 4 from the request
     * constructor; both create and invokeSuspend treat any value outside 0 to 3 like 4.
     */
    public final int kind;
    /**
     * Not final because kind 4 reuses it to keep the callback across its second suspension; for
     * the other kinds it is an argument given to the general constructor.
     */
    public Object pending;
    /**
     * Meaning depends on kind: it gates the submit for kind 0, is passed through to the repository
     * or cache for kinds 1 and 2, controls the relaunch and result reset for kind 3, and skips the
     * marking call for kind 4.
     */
    public final boolean flag;
    /**
     * Main receiver for each kind: the checkout, the clip controller, the cache, the view model or
     * the request.
     */
    public final Object source;
    /**
     * Second argument for each kind: the context, the requested id list, the list, the item or the
     * callback.
     */
    public final Object extra;

    /**
     * Builds a kind 4 task; pending stays null until the task stores the callback there before its
     * second call.
     */
    public SuspendTask10(NuxRequest request, Continuation completion, Function1 callback, boolean flag) {
        super(2, completion);
        this.kind = 4;
        this.source = request;
        this.flag = flag;
        this.extra = callback;
    }

    /**
     * Stores the arguments unchanged. The kind value decides how invokeSuspend casts them later,
     * so the caller must pass objects of the types that kind's branch expects.
     */
    public SuspendTask10(Object pending, Object source, Object extra, Continuation completion, int kind, boolean z) {
        super(2, completion);
        this.kind = kind;
        this.source = source;
        this.extra = extra;
        this.pending = pending;
        this.flag = z;
    }

    /**
     * Makes a fresh instance bound to the given continuation and ignores value. Label is not
     * copied, so the copy starts at step 0. For kind 4 the copy is built by the request
     * constructor, so a callback stored in pending is not carried over.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object source;
        Object extra;
        Object pending;
        boolean z;
        int kind;
        switch (this.kind) {
            case 0:
                source = this.source;
                pending = this.pending;
                extra = this.extra;
                z = this.flag;
                kind = 0;
                break;
            case 1:
                source = this.source;
                extra = this.extra;
                pending = this.pending;
                z = this.flag;
                kind = 1;
                break;
            case 2:
                source = this.source;
                extra = this.extra;
                pending = this.pending;
                z = this.flag;
                kind = 2;
                break;
            case 3:
                source = this.source;
                extra = this.extra;
                pending = this.pending;
                z = this.flag;
                kind = 3;
                break;
            default:
                NuxRequest request = (NuxRequest) this.source;
                boolean flag = this.flag;
                Function1 callback = (Function1) this.extra;
                return new SuspendTask10(request, completion, callback, flag);
        }
        return new SuspendTask10(pending, source, extra, completion, kind, z);
    }

    /**
     * Runs or resumes the task for this kind. Returns Unit when the task finishes, or the
     * suspended sentinel when a callee suspends. On resume, throwOnFailure rethrows any failure
     * carried by result before the result is used.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0: {
                // A nonzero label means the submit call suspended earlier and has now completed,
                // so only its failure is checked.
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                    break;
                }
                ResultUtils.throwOnFailure(result);
                ShopLabBizAiPdpCheckout shopLabBizAiPdpCheckout = (ShopLabBizAiPdpCheckout) this.source;
                UserSession userSession = (UserSession) this.pending;
                BizAiContext bizAiContext = (BizAiContext) this.extra;
                boolean z4 = this.flag;
                // Set before the call so that a suspension inside submit resumes in the branch
                // above.
                this.label = 1;
                // Submits only when flag is set and the status value is FAILED or SUCCEEDED. Any
                // other status, a missing param, or a first param rejected by urlValidator ends
                // the task with Unit and no call.
                if (z4 && (shopLabBizAiPdpCheckout.status.getValue() == CheckoutStatus.FAILED || shopLabBizAiPdpCheckout.status.getValue() == CheckoutStatus.SUCCEEDED)) {
                    String str6 = (String) shopLabBizAiPdpCheckout.params.get(StringLookup4.lookupString(60));
                    if (str6 != null) {
                        String str7 = (String) shopLabBizAiPdpCheckout.params.get(StringLookup4.lookupString(153));
                        if (str7 != null && ShopLabBizAiPdpCheckout.urlValidator.isValid(str6)) {
                            if (ShopLabBizAiPdpCheckout.submit(shopLabBizAiPdpCheckout, userSession, bizAiContext, str6, str7, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                // obj starts as the resumed result, so the shared code below reads the repository
                // answer whether it came back directly or after a suspension.
                Object obj = result;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                }
                try {
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        SelectExistingClipsRepository selectExistingClipsRepository = ((SelectReelsController) this.source).clipsRepository;
                        String str = ((SelectReelsController) this.source).query;
                        List list = (List) this.extra;
                        this.label = 1;
                        // Passes the controller's query, the requested ids from extra, the list
                        // from pending and flag; the answer is one of three result types handled
                        // below.
                        obj = selectExistingClipsRepository.selectExistingClips(str, list, (List) this.pending, this, this.flag);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    SelectionResult selectionResult = (SelectionResult) obj;
                    SelectReelsController selectReelsController = (SelectReelsController) this.source;
                    List list2 = (List) this.extra;
                    boolean z2 = selectionResult instanceof SelectionResultWithClips;
                    // Results are logged unless some returned clip has no id
                    boolean logResults = true;
                    if (z2) {
                        for (ClipItem2 clipItem : (List<ClipItem2>) ((SelectionResultWithClips) selectionResult).clips) {
                            if (clipItem.clipId == null) {
                                logResults = false;
                                break;
                            }
                        }
                    }
                    if (logResults) {
                        // snapshot holds the ids to log with the failure status; every other
                        // numeric id is logged as SUCCESS.
                        Set snapshot;
                        if (selectionResult instanceof SelectionResultCount) {
                            // A positive count leaves snapshot empty, so every numeric id is
                            // logged as SUCCESS; a count of zero or less marks every requested id
                            // with the failure status.
                            snapshot = ((SelectionResultCount) selectionResult).count > 0 ? EmptySet2.INSTANCE : ListUtils4.toSet(list2);
                        } else if (z2) {
                            SelectionResultWithClips selectionResultWithClips = (SelectionResultWithClips) selectionResult;
                            if (selectionResultWithClips.count > 0) {
                                // With a positive count, only the ids of returned clips are
                                // marked. For example, requesting 10, 11 and 12 with one returned
                                // clip 11 logs 10 and 12 as SUCCESS and 11 as VALIDATION_ERROR.
                                AbstractCollection clipIds = CollectionUtils4.newArrayList();
                                for (ClipItem2 clipItem : (List<ClipItem2>) selectionResultWithClips.clips) {
                                    String clipId = clipItem.clipId;
                                    if (clipId != null) {
                                        clipIds.add(clipId);
                                    }
                                }
                                snapshot = ListUtils4.toSet(clipIds);
                            } else {
                                snapshot = ListUtils4.toSet(list2);
                            }
                        } else {
                            // Any result type other than the three known ones aborts with an
                            // illegal-state error, which the general catch below turns into the
                            // fallback message.
                            if (!(selectionResult instanceof SelectionResultError)) {
                                throw CollectionUtils4.newIllegalStateError();
                            }
                            snapshot = ListUtils4.toSet(list2);
                        }
                        // Error results log NETWORK_ERROR for marked ids; count and clip results
                        // log VALIDATION_ERROR.
                        FormStatus formStatus = selectionResult instanceof SelectionResultError ? FormStatus.NETWORK_ERROR : FormStatus.VALIDATION_ERROR;
                        Iterator it2 = list2.iterator();
                        while (it2.hasNext()) {
                            String str2 = CollectionUtils4.nextString(it2);
                            // Ids for which parseNumber returns null are not logged, since the
                            // logger takes the numeric value.
                            Number number = NumberParser.parseNumber(str2);
                            if (number != null) {
                                long longValue = number.longValue();
                                FormStatus formStatus2 = snapshot.contains(str2) ? formStatus : FormStatus.SUCCESS;
                                selectReelsController.loggerHolder.logger.logEvent(ReelsEntryPoint.SELECT_REELS, formStatus2, selectReelsController.formSession, longValue);
                            }
                        }
                    }
                    // i is the count that decides between posting a result and updating the form
                    // state.
                    boolean z1 = selectionResult instanceof SelectionResultCount;
                    int i;
                    if (z1) {
                        i = ((SelectionResultCount) selectionResult).count;
                    } else if (z2) {
                        i = ((SelectionResultWithClips) selectionResult).count;
                    } else {
                        if (!(selectionResult instanceof SelectionResultError)) {
                            throw CollectionUtils4.newIllegalStateError();
                        }
                        i = 0;
                    }
                    // Any positive count posts a result carrying that count to the controller's
                    // events and ends the task without touching pendingTask.
                    if (i > 0) {
                        SelectedReelsListResult selectedReelsListResult = new SelectedReelsListResult();
                        selectedReelsListResult.count = i;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        selectReelsController.events.post(selectedReelsListResult);
                        break;
                    }
                    // z starts from resolveBoolean and may be replaced below; it later picks which
                    // message constant goes into the state.
                    boolean invokeSuspend = StringResolver2.resolveBoolean(1, selectionResult, list2);
                    boolean z = invokeSuspend;
                    // Refined only when ids were requested and the result is not a plain count;
                    // otherwise the resolveBoolean value stands.
                    if (!list2.isEmpty() && !z1) {
                        String string = StringTable.getString(787);
                        if (selectionResult instanceof SelectionResultError) {
                            // For errors, z becomes exactly whether the error code equals the
                            // table string, overriding the earlier value either way.
                            invokeSuspend = string.equals(((SelectionResultError) selectionResult).errorCode);
                            z = invokeSuspend;
                        } else {
                            if (!z2) {
                                throw CollectionUtils4.newIllegalStateError();
                            }
                            SelectionResultWithClips selectionResultWithClips = (SelectionResultWithClips) selectionResult;
                            // Reached only with a count of zero or less, since a positive count
                            // already returned above.
                            if (selectionResultWithClips.count == 0) {
                                boolean allMatch = true;
                                for (ClipItem2 clipItem : (List<ClipItem2>) selectionResultWithClips.clips) {
                                    // Every returned clip must have an id and carry the table
                                    // error code; a single mismatch leaves z as it was.
                                    if (clipItem.clipId == null || !string.equals(clipItem.errorCode)) {
                                        allMatch = false;
                                        break;
                                    }
                                }
                                if (allMatch) {
                                    AbstractCollection arrayList = CollectionUtils4.newArrayList();
                                    for (ClipItem2 clipItem : (List<ClipItem2>) selectionResultWithClips.clips) {
                                        String clipId = clipItem.clipId;
                                        if (clipId != null) {
                                            arrayList.add(clipId);
                                        }
                                    }
                                    // z becomes true only when the returned ids equal the
                                    // requested ids in the same order. For example, requested 5, 6
                                    // with clips 5, 6 both carrying that code sets it, while clips
                                    // 6, 5 leave z unchanged.
                                    if (Preconditions.areEqual(ListUtils4.toList(arrayList), ListUtils4.toList(list2))) {
                                        z = true;
                                    }
                                }
                            }
                        }
                    }
                    // str3 is the message placed in the form state; it stays null for count
                    // results.
                    String str3 = null;
                    if (selectionResult instanceof SelectionResultError) {
                        // An error result contributes its message only when z is false and both
                        // message and code are present; an empty message counts as absent.
                        if (!z) {
                            SelectionResultError selectionResultError = (SelectionResultError) selectionResult;
                            str3 = selectionResultError.errorMessage;
                            if (str3 == null || str3.length() <= 0 || selectionResultError.errorCode == null) {
                                str3 = null;
                            }
                        }
                    }
                    else if (z2) {
                        // For clip results, the first non-empty clip message whose code differs
                        // from the table string is used, and later clips are not read.
                        Iterator it4 = ((SelectionResultWithClips) selectionResult).clips.iterator();
                        while (it4.hasNext()) {
                            ClipItem2 clipItem2 = (ClipItem2) it4.next();
                            String str4 = clipItem2.errorMessage;
                            if (str4 != null && str4.length() > 0 && !StringTable.getString(787).equals(clipItem2.errorCode)) {
                                str3 = str4;
                                break;
                            }
                        }
                    }
                    else if (!z1) {
                        throw CollectionUtils4.newIllegalStateError();
                    }
                    // The form state is replaced only when its current value is a
                    // SyncFeatureFlags; any other state value is left untouched.
                    MutableStateFlow mutableStateFlow = selectReelsController.pendingTask;
                    Object value = mutableStateFlow.getValue();
                    if (value instanceof SyncFeatureFlags) {
                        SyncFeatureFlags flags1 = (SyncFeatureFlags) value;
                        Integer num;
                        // Resource choice: a true z takes the first constant; otherwise an
                        // explicit message leaves the resource null; otherwise the second constant
                        // is used, the same one the catch block publishes.
                        if (z) {
                            num = BundleUtils2.boxInt(2131969419);
                        } else if (str3 != null) {
                            num = null;
                        } else {
                            num = BundleUtils2.boxInt(2131969450);
                        }
                        mutableStateFlow.publish(SyncFeatureFlags.withFlags(flags1, num, null, str3, null, null, 1271, false, false, false, false, false, z));
                    }
                }
                catch (CancellationException e) {
                    throw e;
                }
                catch (Exception e2) {
                    MutableStateFlow mutableStateFlow2 = ((SelectReelsController) this.source).pendingTask;
                    Object value2 = mutableStateFlow2.getValue();
                    if (value2 instanceof SyncFeatureFlags) {
                        mutableStateFlow2.publish(SyncFeatureFlags.withMessage((SyncFeatureFlags) value2, BundleUtils2.boxInt(2131969450), 3319));
                    }
                }
                break;
            }
            case 2: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                    break;
                }
                ResultUtils.throwOnFailure(result);
                MetaSubsEntrypointInfoCache metaSubsEntrypointInfoCache = (MetaSubsEntrypointInfoCache) this.source;
                List list = (List) this.extra;
                QplLoggerHolder qplLoggerHolder = (QplLoggerHolder) this.pending;
                boolean z = this.flag;
                this.label = 1;
                // Waits for fetchEntrypointInfo with the logger holder, cache, list and flag and
                // then finishes; the call's return value is not used.
                if (MetaSubsEntrypointInfoCache.fetchEntrypointInfo(qplLoggerHolder, metaSubsEntrypointInfoCache, list, this, z) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            case 3: {
                Object obj = result;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    YourAlgoPreferencesViewModel yourAlgoPreferencesViewModel1 = (YourAlgoPreferencesViewModel) this.source;
                    // The use case is read from the current value of preferenceStates when this
                    // step runs; it is not stored in the task.
                    ReorderYourAlgoPreferenceUseCase reorderYourAlgoPreferenceUseCase = (ReorderYourAlgoPreferenceUseCase) yourAlgoPreferencesViewModel1.useCases.preferenceStates.getValue();
                    MessageItem messageItem = (MessageItem) this.extra;
                    TimezoneUiState timezoneUiState = (TimezoneUiState) this.pending;
                    String str5 = yourAlgoPreferencesViewModel1.sourceModule;
                    this.label = 1;
                    // Source and invite items go to their reorder calls. Extended and preview
                    // items skip the call and act as ReorderResultNone, and any other item type
                    // fails with an illegal-state error.
                    if (messageItem instanceof ThreadSourceItem) {
                        obj = ReorderYourAlgoPreferenceUseCase.reorderItem(reorderYourAlgoPreferenceUseCase, (ThreadSourceItem) messageItem, timezoneUiState, str5, this);
                    } else if (messageItem instanceof ThreadInviteItem) {
                        obj = ReorderYourAlgoPreferenceUseCase.reorderInvite(reorderYourAlgoPreferenceUseCase, (ThreadInviteItem) messageItem, timezoneUiState, str5, this);
                    } else {
                        if (!(messageItem instanceof ExtendedThreadItem) && !(messageItem instanceof ThreadPreviewItem)) {
                            throw CollectionUtils4.newIllegalStateError();
                        }
                        obj = ReorderResultNone.INSTANCE;
                    }
                    // The sentinel can come only from the two reorder calls; when it does, the
                    // result arrives on the next call and is read below.
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                ReorderResult reorderResult = (ReorderResult) obj;
                YourAlgoPreferencesViewModel yourAlgoPreferencesViewModel2 = (YourAlgoPreferencesViewModel) this.source;
                boolean z3 = this.flag;
                // A reordered result shows a ReorderEvent titled from its type, relaunches work on
                // the view model scope when flag is set, then clears the pending update with an
                // empty list. The break skips the resultState reset at the end.
                if (reorderResult instanceof KeyTypeHolder) {
                    KeyTypeHolder reorderResultReorderedSource = (KeyTypeHolder) reorderResult;
                    int titleResId = YourAlgoPreferencesViewModel.getTitleResId(reorderResultReorderedSource.type, false);
                    ThreadSourceItem item = reorderResultReorderedSource.key;
                    ReorderEvent reorderEvent = new ReorderEvent();
                    reorderEvent.titleResId = titleResId;
                    reorderEvent.item = item;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    YourAlgoPreferencesViewModel.dispatchEffect(yourAlgoPreferencesViewModel2, reorderEvent);
                    if (z3) {
                        MultiTaskSuspendLambda3.launchOnDispatcher(yourAlgoPreferencesViewModel2, ScopeProvider2.scopeOf(yourAlgoPreferencesViewModel2), 49);
                    }
                    YourAlgoPreferencesViewModel.applyPreferenceUpdate(yourAlgoPreferencesViewModel2, null, null, EmptyList2.INSTANCE, false);
                    break;
                }
                // A partial result does the same, but takes the title from its count.
                if (reorderResult instanceof ReorderResultPartial) {
                    ReorderResultPartial reorderResultPartial = (ReorderResultPartial) reorderResult;
                    int titleResId2 = YourAlgoPreferencesViewModel.getTitleResId(reorderResultPartial.count, false);
                    ThreadSourceItem item2 = reorderResultPartial.item;
                    ReorderEvent reorderEvent2 = new ReorderEvent();
                    reorderEvent2.titleResId = titleResId2;
                    reorderEvent2.item = item2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    YourAlgoPreferencesViewModel.dispatchEffect(yourAlgoPreferencesViewModel2, reorderEvent2);
                    if (z3) {
                        MultiTaskSuspendLambda3.launchOnDispatcher(yourAlgoPreferencesViewModel2, ScopeProvider2.scopeOf(yourAlgoPreferencesViewModel2), 49);
                    }
                    YourAlgoPreferencesViewModel.applyPreferenceUpdate(yourAlgoPreferencesViewModel2, null, null, EmptyList2.INSTANCE, false);
                    break;
                }
                // An owner result only dispatches an ErrorEvent, and it also skips the resultState
                // reset.
                if (reorderResult instanceof OwnerHolder) {
                    ErrorEvent errorEvent = new ErrorEvent();
                    errorEvent.owner = ((OwnerHolder) reorderResult).owner;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    YourAlgoPreferencesViewModel.dispatchEffect(yourAlgoPreferencesViewModel2, errorEvent);
                    break;
                }
                // A named flag result dispatches a MessageEvent and, like None and Idle, falls
                // through to the reset below; any other result type fails with an illegal-state
                // error.
                if (reorderResult instanceof NamedFlagHolder) {
                    NamedFlagHolder namedFlagHolder = (NamedFlagHolder) reorderResult;
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.name = namedFlagHolder.name;
                    messageEvent.enabled = namedFlagHolder.enabled;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    YourAlgoPreferencesViewModel.dispatchEffect(yourAlgoPreferencesViewModel2, messageEvent);
                } else if (!Preconditions.areEqual(reorderResult, ReorderResultNone.INSTANCE) && !Preconditions.areEqual(reorderResult, ReorderResultIdle.INSTANCE)) {
                    throw CollectionUtils4.newIllegalStateError();
                }
                // When flag is set, resultState is reset to a PreferenceResult of false and null,
                // for these outcomes only.
                if (z3) {
                    MutableStateFlow mutableStateFlow3 = yourAlgoPreferencesViewModel2.resultState;
                    mutableStateFlow3.publish(new PreferenceResult(false, null));
                }
                break;
            }
            default: {
                Object obj = result;
                Function1 function1;
                boolean nuxSeen;
                // Label 0 starts by fetching the state and 1 resumes after that fetch. Any other
                // value resumes after markNuxSeen, with the callback read back from pending.
                int state = this.label;
                if (state != 0 && state != 1) {
                    function1 = (Function1) this.pending;
                    ResultUtils.throwOnFailure(result);
                    // After marking, the state counts as unseen, so the callback path matches the
                    // case where no mark was needed.
                    nuxSeen = false;
                } else {
                    if (state != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        NuxRequest nuxRequest = (NuxRequest) this.source;
                        MetaAINuxRepository metaAINuxRepository = nuxRequest.repository;
                        ThreadType threadType = nuxRequest.threadType;
                        this.label = 1;
                        // Asks the request's repository for the state of the request's thread
                        // type.
                        obj = metaAINuxRepository.fetchNuxState(threadType, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    boolean z = this.flag;
                    NuxRequest nuxRequest2 = (NuxRequest) this.source;
                    function1 = (Function1) this.extra;
                    // asBoolean turns the fetched value into the seen flag.
                    nuxSeen = CollectionUtils4.asBoolean(obj);
                    // Marks the state only when it was unseen and flag is false. With flag true
                    // nothing is marked, but nuxSeen stays false, so the callback path is
                    // unchanged.
                    if (!nuxSeen && !z) {
                        MetaAINuxRepository metaAINuxRepository2 = nuxRequest2.repository;
                        ThreadType threadType2 = nuxRequest2.threadType;
                        // The callback is saved in pending before suspending because the resume
                        // path for label 2 reads it from there, not from extra.
                        this.pending = function1;
                        this.label = 2;
                        if (metaAINuxRepository2.markNuxSeen(threadType2, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        nuxSeen = false;
                    }
                }
                // runIf gets true only when the state was unseen. A fetch of false with flag false
                // marks the state and passes true; a fetch of true passes false.
                ComposeUtils.runIf(!nuxSeen, function1);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Gets the instance to run from createLambda, passing the second argument first, then starts
     * it with Unit as the initial result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendTask10) CollectionUtils4.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }
}
