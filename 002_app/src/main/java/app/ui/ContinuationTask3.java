/*
 * Implements a family of two-argument suspend lambdas in one class, in the Kotlin coroutine
 * state-machine shape. internalTypeConstant picks which body runs, resumeLabel records where that
 * body resumes, and savedValue and receiver carry both the captured arguments and any values that
 * must survive a suspension. create copies the captured values into a fresh instance bound to a
 * new continuation, invoke obtains such an instance and starts it with Unit, and invokeSuspend
 * runs the selected body until a callee suspends or the body finishes. Every body passes the
 * incoming result through throwOnFailure before using it, so a failed resumption rethrows before
 * any saved state is read.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.reels.ReelItem;
import com.dalnera.zero.headers.IGZeroHeadersStorage;
import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageListSubscriptionImpl;
import com.meta.timetools.core.reminder.Reminder;
import com.meta.timetools.core.reminder.ReminderFSM;
import com.meta.timetools.core.reminder.RemindersService;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import libraries.zero.headers.ZeroHeadersEntry;

// Backs several suspend lambdas; internalTypeConstant selects the body that runs.
public final class ContinuationTask3 extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * 0 means the body has not started. Before each suspending call a body stores the step it will
     * resume at, so re-entry skips the work already done.
     */
    public int resumeLabel;
    /**
     * Fixed for the life of an instance and chosen by the constructor. Values 0 to 12 have their
     * own branches, and any other value falls to the default branch.
     */
    public final int internalTypeConstant;
    /**
     * Depending on the body, this holds the captured second value or a local that must outlive a
     * suspension. Bodies 2, 3 and 5 null it before suspending once it is no longer needed.
     */
    public Object savedValue;
    /**
     * Usually the object the body acts on. Body 11 instead stores the lambda's argument here, a
     * ReelItem, and clears it before its network fetch.
     */
    public Object receiver;

    /**
     * Used only for body 11. The session goes into savedValue, and create fills receiver later
     * with the lambda's argument.
     */
    public ContinuationTask3(UserSession userSession, ContinuationHandle continuation) {
        super(2, continuation);
        this.internalTypeConstant = 11;
        this.savedValue = userSession;
    }

    /**
     * Used by bodies that capture two values, with receiver first and the other value in
     * savedValue.
     */
    public ContinuationTask3(Object receiver, Object arg, ContinuationHandle continuation, int internalTypeConstant) {
        super(2, continuation);
        this.internalTypeConstant = internalTypeConstant;
        this.receiver = receiver;
        this.savedValue = arg;
    }

    /**
     * Used by bodies that capture one value. savedValue stays null unless create writes the
     * lambda's argument into it.
     */
    public ContinuationTask3(Object arg, ContinuationHandle continuation, int internalTypeConstant) {
        super(2, continuation);
        this.internalTypeConstant = internalTypeConstant;
        this.receiver = arg;
    }

    /**
     * Builds a fresh instance for each continuation, so concurrent or repeated calls never share
     * resumeLabel or saved state. Bodies 2, 3, 5 and 10 put arg2 into savedValue, and body 11 puts
     * it into receiver. Bodies 0 and 6 ignore it, and the rest copy both captured fields
     * unchanged.
     */
    @Override
    public final ContinuationHandle create(Object arg2, ContinuationHandle continuation) {
        switch (this.internalTypeConstant) {
            case 0:
                // Body 0 captures only the subscription, and arg2 is not used.
                return new ContinuationTask3(this.receiver, continuation, 0);
            case 1:
                Object obj = this.receiver;
                Object obj2 = this.savedValue;
                return new ContinuationTask3(obj, obj2, continuation, 1);
            case 2:
                Object obj3 = this.receiver;
                ContinuationTask3 task = new ContinuationTask3(obj3, continuation, 2);
                // For body 2, this argument is the Function1 job that invokeSuspend runs later.
                task.savedValue = arg2;
                return task;
            case 3:
                Object obj4 = this.receiver;
                ContinuationTask3 task2 = new ContinuationTask3(obj4, continuation, 3);
                task2.savedValue = arg2;
                return task2;
            case 4:
                Object obj5 = this.receiver;
                Object obj6 = this.savedValue;
                return new ContinuationTask3(obj5, obj6, continuation, 4);
            case 5:
                Object obj7 = this.receiver;
                ContinuationTask3 task3 = new ContinuationTask3(obj7, continuation, 5);
                task3.savedValue = arg2;
                return task3;
            case 6:
                return new ContinuationTask3(this.receiver, continuation, 6);
            case 7:
                Object obj8 = this.receiver;
                Object obj9 = this.savedValue;
                return new ContinuationTask3(obj8, obj9, continuation, 7);
            case 8:
                Object obj10 = this.receiver;
                Object obj11 = this.savedValue;
                return new ContinuationTask3(obj10, obj11, continuation, 8);
            case 9:
                Object obj12 = this.receiver;
                Object obj13 = this.savedValue;
                return new ContinuationTask3(obj12, obj13, continuation, 9);
            case 10:
                Object obj14 = this.receiver;
                ContinuationTask3 task4 = new ContinuationTask3(obj14, continuation, 10);
                task4.savedValue = arg2;
                return task4;
            case 11:
                // Body 11 keeps the session in savedValue and stores the argument as receiver,
                // where invokeSuspend reads it as the ReelItem.
                UserSession userSession = (UserSession) this.savedValue;
                ContinuationTask3 task5 = new ContinuationTask3(userSession, continuation);
                task5.receiver = arg2;
                return task5;
            case 12:
                Object obj15 = this.savedValue;
                Object obj16 = this.receiver;
                // Passing receiver first and savedValue second keeps both values in the same
                // fields they had in this instance.
                return new ContinuationTask3(obj16, obj15, continuation, 12);
            default:
                // The copy is tagged 13 rather than copying the original constant, which still
                // routes it back to the default branch because 13 has no case of its own.
                Object obj17 = this.receiver;
                Object obj18 = this.savedValue;
                return new ContinuationTask3(obj17, obj18, continuation, 13);
        }
    }

    /**
     * Bodies 0 and 6 build their instance directly because they ignore the first argument. The
     * others obtain one from CollectionUtils4.createContinuation with both arguments and this.
     * Either way the new instance is started with Unit.INSTANCE as its first resume value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.internalTypeConstant) {
            case 0:
                ContinuationTask3 task = new ContinuationTask3(this.receiver, (ContinuationHandle) obj2, 0);
                return task.invokeSuspend(Unit.INSTANCE);
            case 6:
                ContinuationTask3 task2 = new ContinuationTask3(this.receiver, (ContinuationHandle) obj2, 6);
                return task2.invokeSuspend(Unit.INSTANCE);
            default:
                ContinuationTask3 task3 = (ContinuationTask3) CollectionUtils4.createContinuation(obj2, obj, this);
                return task3.invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Each branch is a state machine keyed on resumeLabel. When a callee returns
     * COROUTINE_SUSPENDED, the branch returns it unchanged, and the later re-entry delivers that
     * callee's result in obj. Branches that break fall through to the final return of Unit.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.internalTypeConstant) {
            case 0: {
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                // Body 0 has three states. Label 0 logs and fetches the resnapshot state, label 1
                // resumes with that state, and label 2 resumes with the timestamp.
                int i = this.resumeLabel;
                MDCoreMessageListSubscriptionImpl mDCoreMessageListSubscriptionImpl;
                if (i != 0) {
                    // On resumption the subscription is read back from savedValue, because locals
                    // do not survive a suspension.
                    mDCoreMessageListSubscriptionImpl = (MDCoreMessageListSubscriptionImpl) this.savedValue;
                    // Any label other than 0 and 1 is the timestamp step. It stores the Long and
                    // ends the body without fetching again.
                    if (i != 1) {
                        ResultChecks.throwOnFailure(obj);
                        mDCoreMessageListSubscriptionImpl.resnapshotTimestamp = (Long) obj;
                        break;
                    }
                    ResultChecks.throwOnFailure(obj);
                } else {
                    ResultChecks.throwOnFailure(obj);
                    mDCoreMessageListSubscriptionImpl = (MDCoreMessageListSubscriptionImpl) this.receiver;
                    MessageLogging.logInfo(mDCoreMessageListSubscriptionImpl.logger, "on didResnapshotCallback job running for thread with id: ", mDCoreMessageListSubscriptionImpl.threadId);
                    // Saved before the label is set, so the resumed call can find the same
                    // subscription.
                    this.savedValue = mDCoreMessageListSubscriptionImpl;
                    this.resumeLabel = 1;
                    obj = MDCoreMessageListSubscriptionImpl.fetchResnapshotState(mDCoreMessageListSubscriptionImpl, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                // Reached both directly and after resuming at label 1. It stores the Boolean
                // state, then starts the timestamp fetch on the receiver.
                mDCoreMessageListSubscriptionImpl.resnapshotState = (Boolean) obj;
                mDCoreMessageListSubscriptionImpl = (MDCoreMessageListSubscriptionImpl) this.receiver;
                this.savedValue = mDCoreMessageListSubscriptionImpl;
                this.resumeLabel = 2;
                obj = MDCoreMessageListSubscriptionImpl.fetchResnapshotTimestamp(mDCoreMessageListSubscriptionImpl, this);
                if (obj == suspended) {
                    return suspended;
                }
                // Reached when the timestamp fetch completes without suspending, so it mirrors the
                // label-2 path above.
                mDCoreMessageListSubscriptionImpl.resnapshotTimestamp = (Long) obj;
                break;
            }
            case 1: {
                // Body 1 paginates older messages through the callback held in savedValue. Only
                // CancellationException is handled, whether it arises during the first run or on
                // resumption; other failures propagate untouched.
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                CancellationException cancellation;
                if (this.resumeLabel != 0) {
                    try {
                        ResultChecks.throwOnFailure(obj);
                        // A successful resumption means pagination finished, so the body ends
                        // here.
                        break;
                    } catch (CancellationException e) {
                        cancellation = e;
                    }
                } else {
                    ResultChecks.throwOnFailure(obj);
                    MDCoreMessageListSubscriptionImpl mDCoreMessageListSubscriptionImpl3 = (MDCoreMessageListSubscriptionImpl) this.receiver;
                    TraceLogger logger = mDCoreMessageListSubscriptionImpl3.logger;
                    logger.i("MDCoreMessageListSubscriptionImpl", StringConcat.concat("[LoadMoreTrace] paginateOlderMessages running: threadId=", mDCoreMessageListSubscriptionImpl3.threadId));
                    try {
                        logger.i("MDCoreMessageListSubscriptionImpl", "[LoadMoreTrace] routing to server pagination");
                        PaginationDirection paginationDirection = PaginationDirection.BEFORE;
                        Function1 function1 = (Function1) this.savedValue;
                        // The label is set before calling paginate so that a suspended pagination
                        // resumes into the check branch above.
                        this.resumeLabel = 1;
                        if (MDCoreMessageListSubscriptionImpl.paginate(paginationDirection, mDCoreMessageListSubscriptionImpl3, this, function1) == suspended) {
                            return suspended;
                        }
                        break;
                    } catch (CancellationException e) {
                        cancellation = e;
                    }
                }
                // On cancellation the body logs it and sends the callback a PaginationResult with
                // null and false, so a waiting caller is released before the exception is
                // rethrown.
                MDCoreMessageListSubscriptionImpl mDCoreMessageListSubscriptionImpl4 = (MDCoreMessageListSubscriptionImpl) this.receiver;
                mDCoreMessageListSubscriptionImpl4.logger.i("MDCoreMessageListSubscriptionImpl", StringConcat.concat("[LoadMoreTrace] pagination cancelled: threadId=", mDCoreMessageListSubscriptionImpl4.threadId));
                ((Function1) this.savedValue).invoke(new PaginationResult(null, false));
                throw cancellation;
            }
            case 2: {
                // Body 2 runs a reminder job. The Function1 is read into a local before the field
                // is cleared, so the first run can still invoke it.
                Function1 function12 = (Function1) this.savedValue;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                Exception failure;
                if (this.resumeLabel != 0) {
                    try {
                        ResultChecks.throwOnFailure(obj);
                        break;
                    } catch (CancellationException e2) {
                        // Rethrown ahead of the generic catch because
                        // java.util.concurrent.CancellationException is itself an Exception.
                        // Letting it pass keeps coroutine cancellation working.
                        throw e2;
                    } catch (Exception e3) {
                        failure = e3;
                    }
                } else {
                    ResultChecks.throwOnFailure(obj);
                    try {
                        // Cleared before suspending because the job is not needed after
                        // resumption.
                        this.savedValue = null;
                        this.resumeLabel = 1;
                        if (function12.invoke(this) == suspended) {
                            return suspended;
                        }
                        break;
                    } catch (CancellationException e4) {
                        throw e4;
                    } catch (Exception e5) {
                        failure = e5;
                    }
                }
                // Any other Exception is reported and forwarded to reportFault on the receiving
                // Reminder, and the body then completes normally instead of failing.
                ErrorReporter.report("Reminder", "Reminder job failed", failure);
                ((Reminder) this.receiver).reportFault(MessageConcat.concat("Reminder job failed: ", failure));
                break;
            }
            case 3: {
                // Body 3 runs one ReminderFSM transition with the captured ContentState. There is
                // a single suspension point, and resumption only checks the result.
                ContentState contentState = (ContentState) this.savedValue;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                if (this.resumeLabel != 0) {
                    ResultChecks.throwOnFailure(obj);
                    break;
                }
                ResultChecks.throwOnFailure(obj);
                ReminderFSM reminderFSM = (ReminderFSM) this.receiver;
                this.savedValue = null;
                this.resumeLabel = 1;
                if (ReminderFSM.transition(contentState, reminderFSM, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 4: {
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                if (this.resumeLabel != 0) {
                    ResultChecks.throwOnFailure(obj);
                    break;
                }
                ResultChecks.throwOnFailure(obj);
                // Body 4 processes one captured Reminder through the service. Body 5 creates one
                // of these tasks for each reminder.
                RemindersService remindersService = (RemindersService) this.receiver;
                Reminder reminder3 = (Reminder) this.savedValue;
                this.resumeLabel = 1;
                if (RemindersService.processReminder(reminder3, remindersService, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 5: {
                // Body 5 fans out over service.reminders, using the scope from savedValue. It
                // returns the value of awaitAll, or null without launching anything when the list
                // is null.
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.savedValue;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                if (this.resumeLabel != 0) {
                    ResultChecks.throwOnFailure(obj);
                    return obj;
                }
                ResultChecks.throwOnFailure(obj);
                RemindersService remindersService2 = (RemindersService) this.receiver;
                List list = remindersService2.reminders;
                if (list == null) {
                    return null;
                }
                // The result list is created from the reminders list so it can hold one launched
                // job per reminder.
                ArrayList arrayList = ListFactory.newSizedList(list);
                for (Object reminder : list) {
                    // Each task captures the service and a single reminder with a null
                    // continuation. launchAll receives the result list, the task and the scope.
                    StringResolver2.launchAll(arrayList, new ContinuationTask3(remindersService2, reminder, null, 4), coroutineScopeHolder);
                }
                // The scope is dropped before suspending, since only the launched jobs are needed
                // afterward.
                this.savedValue = null;
                this.resumeLabel = 1;
                // On resumption at label 1 the awaited value arrives in obj and is returned as is.
                Object result = Continuation2.awaitAll(arrayList, this);
                if (result == suspended) {
                    return suspended;
                }
                return result;
            }
            case 6: {
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                // Body 6 drains a reminder stream. Label 0 creates the stream from the helper's
                // scheduler, label 1 resumes after hasNext, and label 2 resumes after
                // processRecord.
                int i = this.resumeLabel;
                ReminderStream reminderStream;
                // Resuming at label 1 means obj already holds the hasNext answer, so control goes
                // straight to the loop test.
                if (i == 1) {
                    reminderStream = (ReminderStream) this.savedValue;
                    ResultChecks.throwOnFailure(obj);
                } else {
                    // Resuming at label 2 means a record was just processed, so the stream is
                    // asked for its next element.
                    if (i != 0) {
                        reminderStream = (ReminderStream) this.savedValue;
                        ResultChecks.throwOnFailure(obj);
                    } else {
                        ResultChecks.throwOnFailure(obj);
                        reminderStream = ((ReminderHelper) this.receiver).scheduler.createStream();
                    }
                    // The stream lives in savedValue across every suspension, because the loop
                    // needs it at each step.
                    this.savedValue = reminderStream;
                    this.resumeLabel = 1;
                    obj = reminderStream.hasNext(this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                // Each pass processes one record, then asks hasNext again, setting the matching
                // label before each suspending call. An empty stream exits on the first false and
                // returns Unit.
                while (CollectionUtils4.isTrue(obj)) {
                    ReminderRecord reminderRecord = (ReminderRecord) reminderStream.next();
                    ReminderHelper reminderHelper = (ReminderHelper) this.receiver;
                    this.savedValue = reminderStream;
                    this.resumeLabel = 2;
                    if (ReminderHelper.processRecord(reminderRecord, reminderHelper, this) == suspended) {
                        return suspended;
                    }
                    this.savedValue = reminderStream;
                    this.resumeLabel = 1;
                    obj = reminderStream.hasNext(this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                break;
            }
            case 7:
                // Body 7 marks the day completed on the helper, using the captured clock. The body
                // ends in the same pass, and the call's result is not used.
                if (this.resumeLabel == 0) {
                    ResultChecks.throwOnFailure(obj);
                    ReminderHelper reminderHelper = (ReminderHelper) this.receiver;
                    ReminderClock clock = (ReminderClock) this.savedValue;
                    this.resumeLabel = 1;
                    ReminderHelper.markCompleted(clock, reminderHelper, "completed_day");
                    break;
                }
                ResultChecks.throwOnFailure(obj);
                break;
            case 8: {
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                // Body 8 loads the captured item list through the config's media preparer and
                // returns the loaded value. On resumption the delivered value is returned
                // directly.
                if (this.resumeLabel == 0) {
                    ResultChecks.throwOnFailure(obj);
                    MediaPreparer mediaPreparer = ((ListConfig) this.receiver).mediaPreparer;
                    List list2 = (List) this.savedValue;
                    this.resumeLabel = 1;
                    Object result = ItemLoader.loadItems(mediaPreparer, list2, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    return result;
                }
                ResultChecks.throwOnFailure(obj);
                return obj;
            }
            case 9: {
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                // Body 9 waits for the config's scope to close. Only after awaitClose completes,
                // either directly or on resumption, is the flag set. A failed resumption throws
                // first and leaves the flag unset.
                if (this.resumeLabel != 0) {
                    ResultChecks.throwOnFailure(obj);
                } else {
                    ResultChecks.throwOnFailure(obj);
                    CloseableScope closeableScope = ((ListConfig) this.receiver).scope;
                    this.resumeLabel = 1;
                    if (closeableScope.awaitClose(null, this) == suspended) {
                        return suspended;
                    }
                }
                ((FlagHolder20) this.savedValue).asyncScopeCancelledNormally = true;
                break;
            }
            case 10: {
                // Body 10 fetches a share-sheet prompt with a GraphQL query. It reads two nested
                // models down to a string, stores that string as sharedPrompt and dispatches it to
                // DirectSettings; errors are logged instead.
                CoroutineScopeHolder coroutineScopeHolder2 = (CoroutineScopeHolder) this.savedValue;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                if (this.resumeLabel != 0) {
                    ResultChecks.throwOnFailure(obj);
                } else {
                    ResultChecks.throwOnFailure(obj);
                    ConfigHolder37 configHolder37 = CommonUtils.getServiceFromContext(((HatchShareSheet) this.receiver).session);
                    // Both parameter holders start empty and are copied into TreeMaps, so the
                    // request is built from empty parameter maps.
                    QueryParamMap queryParamMapCreateParamList = ObjectHelpers.newEmptyHolder();
                    QueryParamMap queryParamMapCreateParamMap = ObjectHelpers.newEmptyHolder();
                    PandoConfig pandoConfig = GraphQLClientFactory.create("itas-android");
                    TreeMap paramList = CollectionUtils4.toTreeMap(queryParamMapCreateParamList);
                    TreeMap paramMap = CollectionUtils4.toTreeMap(queryParamMapCreateParamMap);
                    RequestFilters requestFilters = RequestFilters.DEFAULT;
                    // 300000 ms is five minutes, used both as the maximum tolerated cache age and
                    // as the fresh age.
                    GraphQLQuery graphQLQuery = ((GraphQLQuery) RequestFactory.createRequest(pandoConfig, "HatchShareSheetJollyIdleQuery", "xth_external_share_sheet", CollectionUtils4.emptyList(), paramList, paramMap, requestFilters))
                            .setMaxToleratedCacheAgeMs(300000L).setFreshCacheAgeMs(300000L)
                            .setRequestPurpose(2);
                    // The scope holder is stored again before suspending so it can still be
                    // cancelled after resumption.
                    this.savedValue = coroutineScopeHolder2;
                    this.resumeLabel = 1;
                    obj = RequestExecutor2.execute(configHolder37, graphQLQuery, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                ApiResult tupleUnwrap = ResultUnwrapper.unwrap((ApiResult) obj);
                // Cancelled before the outcome is examined, so it happens for success, error and
                // unexpected results alike.
                CoroutineRunner.cancel(coroutineScopeHolder2);
                if (tupleUnwrap instanceof ApiSuccess) {
                    ShareEvent shareEvent = (ShareEvent) CommonUtils.unwrapValue(tupleUnwrap);
                    String replacementData = null;
                    if (shareEvent != null) {
                        GraphQLData innerData = shareEvent.innerData;
                        Class shareEventClass = shareEvent.getClass();
                        // Two-level lookup with a per-node cache. On a cache miss the raw tree is
                        // read, wrapped if present, and the model is stored with putCachedTree,
                        // null included.
                        Object parentTree = innerData.getCachedTree(-120050690, shareEventClass);
                        ParentModel parentModel = null;
                        if (parentTree != null) {
                            // NullMarker.INSTANCE caches a child that is known to be absent
                            if (parentTree == NullMarker.INSTANCE) {
                                parentTree = null;
                            }
                        } else {
                            GraphQLData data = innerData.getTree(-120050690);
                            if (data != null) {
                                parentModel = new ParentModel(data);
                            }
                            parentTree = parentModel;
                            innerData.putCachedTree(shareEventClass, parentModel, -120050690);
                        }
                        // A missing parent leaves replacementData null, and the child is never
                        // read.
                        ShareEvent parent = (ShareEvent) parentTree;
                        if (parent != null) {
                            GraphQLData parentData = parent.innerData;
                            Class parentClass = parent.getClass();
                            Object childTree = parentData.getCachedTree(1566455292, parentClass);
                            ChildModel childModel = null;
                            if (childTree != null) {
                                if (childTree == NullMarker.INSTANCE) {
                                    childTree = null;
                                }
                            } else {
                                GraphQLData data = parentData.getTree(1566455292);
                                if (data != null) {
                                    childModel = new ChildModel(data);
                                }
                                childTree = childModel;
                                parentData.putCachedTree(parentClass, childModel, 1566455292);
                            }
                            ShareEvent child = (ShareEvent) childTree;
                            if (child != null) {
                                String string = child.innerData.getString(-1022634752);
                                // Null or blank strings are ignored. For example, "   " leaves
                                // replacementData null, so sharedPrompt is never set to
                                // whitespace.
                                if (string != null && !StringUtils2.isBlank(string)) {
                                    replacementData = string;
                                }
                            }
                        }
                    }
                    HatchShareSheet hatchShareSheet = (HatchShareSheet) this.receiver;
                    // Assigned even when null, which clears any prompt set earlier.
                    hatchShareSheet.sharedPrompt = replacementData;
                    DirectSettings instance = DirectSettings.forSession(hatchShareSheet.session);
                    ObjectHelpers.dispatchEvent(instance, replacementData, instance.stateHolder, DirectSettings.defaultFlags, 48);
                    break;
                }
                // An ApiResult that is neither ApiSuccess nor ApiError2 throws via
                // unexpectedResult. An error is only logged, and the prompt is left as it was.
                if (!(tupleUnwrap instanceof ApiError2)) {
                    throw CollectionUtils4.unexpectedResult();
                }
                CommonUtils.logError(ConfigManager.INSTANCE, Constants2.LOG_CATEGORY, "HatchDirectShareSheetAction.fetchGenericIdleVideo", CollectionUtils.getThrowable(tupleUnwrap));
                break;
            }
            case 11: {
                // Body 11 requests a share URL for the reel item in receiver. It needs both a
                // normalized content id and a media code, and returns null without any request if
                // either is missing.
                ReelItem reelItem = (ReelItem) this.receiver;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                if (this.resumeLabel != 0) {
                    ResultChecks.throwOnFailure(obj);
                } else {
                    ResultChecks.throwOnFailure(obj);
                    ContentItemModel contentItemModel = (ContentItemModel) ViewUtils.findMatching(reelItem, ItemFilters.DEFAULT);
                    String str = contentItemModel != null ? IdFormatter.normalizeId(contentItemModel.contentId) : null;
                    MediaModel mediaModel = reelItem.media;
                    String str2 = mediaModel != null ? mediaModel.mediaInfo.code : null;
                    if (str == null || str2 == null) {
                        return null;
                    }
                    UserSession userSession = (UserSession) this.savedValue;
                    RequestSource requestSource = RequestSource.INSTANCE;
                    // The session must be non-null before the request is built, since every
                    // builder call below depends on it.
                    ParamChecks.checkNotNull(userSession, 0);
                    String paramKey = StringTable.getString(514);
                    // The code is cut at the first underscore only when that underscore is not the
                    // first character. For example, "ABC_12" becomes "ABC", while "_ABC" (index 0)
                    // and "ABC" (index -1) are kept whole.
                    int iIndexOfChar = StringUtils2.indexOfChar(str2, '_', 0);
                    String strSubstring = iIndexOfChar > 0 ? str2.substring(0, iIndexOfChar) : str2;
                    TagBuilder tagBuilderNewAuthPaginationRequest = FactoryHolder2.INSTANCE.newAuthPaginationRequest(userSession, requestSource, -2);
                    tagBuilderNewAuthPaginationRequest.setRequestMode(Constants2.GET_MODE);
                    // The path carries the normalized content id and the trimmed code, in that
                    // order.
                    tagBuilderNewAuthPaginationRequest.setPath(HashUtil2.format("third_party_sharing/%s/%s/get_story_item_url/", str, strSubstring));
                    tagBuilderNewAuthPaginationRequest.friendlyName = "create_story_item_share_url";
                    tagBuilderNewAuthPaginationRequest.addParam(StringTable.getString(3059), "whats_app");
                    tagBuilderNewAuthPaginationRequest.addParam(paramKey, "quick_sends");
                    tagBuilderNewAuthPaginationRequest.addFlag("exposed_to_experiment", ExperimentGate.isExposed(userSession));
                    String strResolve = UniverseResolver.resolve(UniverseConfig.of(userSession));
                    // The universe parameter is added only when the resolver returns a name.
                    if (strResolve != null) {
                        tagBuilderNewAuthPaginationRequest.addParam("qe_universe_name", strResolve);
                    }
                    ApiRequest apiRequest = tagBuilderNewAuthPaginationRequest.build();
                    // The item is released before suspending, because after the fetch only the
                    // response is used.
                    this.receiver = null;
                    this.resumeLabel = 1;
                    obj = apiRequest.fetch(1847293650, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                // On success the required string is read from the payload. An
                // IllegalStateException while reading is reported and yields null.
                ApiResult apiResult = (ApiResult) obj;
                boolean succeeded = apiResult instanceof ApiSuccess;
                String logTag = StringTable.getString(842);
                if (succeeded) {
                    try {
                        return ((ShareEvent) ((ResponseEnvelope) ((ApiSuccess) apiResult).value).payload).innerData.getRequiredString(-822747859);
                    } catch (IllegalStateException e6) {
                        ErrorReporter.reportFormatted(logTag, "Failed to generate story permalink: %s", e6);
                        return null;
                    }
                }
                // Any result that is neither success nor ApiError2 throws. An ApiError2 is
                // reported and yields null.
                if (!(apiResult instanceof ApiError2)) {
                    throw CollectionUtils4.unexpectedResult();
                }
                ErrorReporter.reportFormattedError(logTag, "Failed to generate story permalink: %s", ((ApiError2) apiResult).error);
                return null;
            }
            case 12: {
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                // Body 12 collects a ChainedFlow built from both captured values into a
                // FlowEmitter over receiver. The numeric arguments are passed through unchanged.
                if (this.resumeLabel == 0) {
                    ResultChecks.throwOnFailure(obj);
                    Object obj5 = this.savedValue;
                    Object obj6 = this.receiver;
                    ChainedFlow chainedFlow = new ChainedFlow(15, obj6, obj5);
                    FlowEmitter flowEmitter = new FlowEmitter(obj6, 68);
                    this.resumeLabel = 1;
                    if (chainedFlow.collect(flowEmitter, this) == suspended) {
                        return suspended;
                    }
                    break;
                }
                ResultChecks.throwOnFailure(obj);
                break;
            }
            default: {
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                // The default body saves a zero-headers entry. Storage, endpoint and header value
                // come from the state in receiver, and the entry comes from savedValue.
                if (this.resumeLabel == 0) {
                    ResultChecks.throwOnFailure(obj);
                    ZeroHeadersState2 zeroHeadersState2 = (ZeroHeadersState2) this.receiver;
                    IGZeroHeadersStorage iGZeroHeadersStorage = zeroHeadersState2.storage;
                    String str3 = zeroHeadersState2.endpoint;
                    String str4 = zeroHeadersState2.headerValue;
                    ZeroHeadersEntry zeroHeadersEntry = (ZeroHeadersEntry) this.savedValue;
                    this.resumeLabel = 1;
                    if (iGZeroHeadersStorage.saveEntry(str3, str4, this, zeroHeadersEntry) == suspended) {
                        return suspended;
                    }
                    break;
                }
                ResultChecks.throwOnFailure(obj);
                break;
            }
        }
        // Reached by bodies that end with break. Bodies 5, 8 and 11 return their own results
        // instead, and body 1's cancellation path throws.
        return Unit.INSTANCE;
    }
}
