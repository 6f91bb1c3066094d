/*
 * Runs one of several suspendable jobs chosen by taskIndex, each written as a resumable state
 * machine over the shared input object: a flow-timeout report, message-list thread loading and
 * publishing, thread flow collection followed by releasing the thread, a reminder flow collection,
 * session waits that continue or finish a permission activity's linking, and a default that
 * delegates to SuspendTask. create and invoke build a fresh instance per run with label at 0.
 * invokeSuspend returns the suspension marker as soon as a call suspends and, when called again on
 * resumption, uses label to skip the steps already done.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.dalnera.common.session.UserSession;
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;
import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageListSubscriptionImpl;
import com.meta.timetools.core.reminder.ReminderFSM;

import instagram.features.direct.stella.permission.StellaPermissionActivity;

import kotlin.Unit;

public final class GlassesLinkingCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point of the state machine: 0 on a fresh instance, then set just before each call
     * that may suspend so a re-entry skips finished steps. Only ever raised within an instance,
     * never reset.
     */
    public int label;
    /**
     * Selects the branch of invokeSuspend; 0 and 3 to 8 have their own cases and every other value
     * runs the default branch. create and invoke copy it into the new instance, except that values
     * outside 0 to 7 become 8.
     */
    public final int taskIndex;
    /**
     * The object each branch works on; each case casts it to the type it needs (FlowTracker for 0,
     * the message-list subscription for 3 to 5, ReminderFSM for 6, the permission activity for 7
     * and 8), so a mismatched index and input throws ClassCastException on first use.
     */
    public final Object input;

    /**
     * label keeps its default of 0, so every new instance starts at the first step; the arity 2
     * and the completion continuation go to SuspendLambda2.
     */
    public GlassesLinkingCoroutine(Object input, Continuation completion, int taskIndex) {
        super(2, completion);
        this.taskIndex = taskIndex;
        this.input = input;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a new instance with the same input instead of reusing this one, so each run keeps
        // its own label; value is ignored.
        switch (this.taskIndex) {
            case 0:
                return new GlassesLinkingCoroutine(this.input, completion, 0);
            case 1:
                return new GlassesLinkingCoroutine(this.input, completion, 1);
            case 2:
                return new GlassesLinkingCoroutine(this.input, completion, 2);
            case 3:
                return new GlassesLinkingCoroutine(this.input, completion, 3);
            case 4:
                return new GlassesLinkingCoroutine(this.input, completion, 4);
            case 5:
                return new GlassesLinkingCoroutine(this.input, completion, 5);
            case 6:
                return new GlassesLinkingCoroutine(this.input, completion, 6);
            case 7:
                return new GlassesLinkingCoroutine(this.input, completion, 7);
            // Any index other than 0 to 7, including 8 itself, produces an instance with index 8.
            default:
                return new GlassesLinkingCoroutine(this.input, completion, 8);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Ignores value, casts completion to Continuation and starts a fresh instance at once with
        // Unit as its incoming result, returning either that run's result or the suspension
        // marker.
        switch (this.taskIndex) {
            case 0:
                return new GlassesLinkingCoroutine(this.input, (Continuation) completion, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new GlassesLinkingCoroutine(this.input, (Continuation) completion, 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new GlassesLinkingCoroutine(this.input, (Continuation) completion, 2).invokeSuspend(Unit.INSTANCE);
            case 3:
                return new GlassesLinkingCoroutine(this.input, (Continuation) completion, 3).invokeSuspend(Unit.INSTANCE);
            case 4:
                return new GlassesLinkingCoroutine(this.input, (Continuation) completion, 4).invokeSuspend(Unit.INSTANCE);
            case 5:
                return new GlassesLinkingCoroutine(this.input, (Continuation) completion, 5).invokeSuspend(Unit.INSTANCE);
            case 6:
                return new GlassesLinkingCoroutine(this.input, (Continuation) completion, 6).invokeSuspend(Unit.INSTANCE);
            case 7:
                return new GlassesLinkingCoroutine(this.input, (Continuation) completion, 7).invokeSuspend(Unit.INSTANCE);
            default:
                return new GlassesLinkingCoroutine(this.input, (Continuation) completion, 8).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // r0 holds the result passed in on resumption; several cases overwrite it with a call's
        // direct return so both paths continue from the same variable.
        Object r0 = obj;
        switch (this.taskIndex) {
            case 0:
                Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A non-zero label means the delay already ran and this call is the resumption.
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(r0);
                } else {
                    ResultUtils.throwOnFailure(r0);
                    // Label is set to 1 before the delay, so if the delay suspends, the resumed
                    // call goes straight to the timeout reporting below.
                    long j = ((FlowTracker) this.input).timeoutMs;
                    this.label = 1;
                    if (DelayHelper.delay(this, j) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // Reached only after the delay has completed, directly or on resumption: the
                // marker gets the reason and both attempt counters as read at this moment, and
                // only then is the flow ended as timed out.
                FlowTracker flowTracker = (FlowTracker) this.input;
                flowTracker.markerAnnotate(flowTracker.marker, "fail_reason", "timeout");
                flowTracker.markerAnnotate(flowTracker.marker, "attempt_count", flowTracker.attemptCount.get());
                flowTracker.markerAnnotate(flowTracker.marker, "start_attempts", flowTracker.startAttempts.get());
                flowTracker.onEndFlowTimeout("timeout");
                break;
            case 3:
                Object coroutine_suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Label 1 means the network load has finished and execution continues into the
                // publish step; any higher label means publishing finished, so only the result
                // check remains before Unit.
                if (this.label != 0) {
                    if (this.label != 1) {
                        ResultUtils.throwOnFailure(r0);
                        break;
                    }
                    ResultUtils.throwOnFailure(r0);
                } else {
                    ResultUtils.throwOnFailure(r0);
                    MDCoreMessageListSubscriptionImpl mDCoreMessageListSubscriptionImpl = (MDCoreMessageListSubscriptionImpl) this.input;
                    String str = mDCoreMessageListSubscriptionImpl.threadId;
                    this.label = 1;
                    // The thread id is read from the subscription and passed back to its own
                    // static loader together with this coroutine.
                    if (MDCoreMessageListSubscriptionImpl.loadThreadFromNetwork(mDCoreMessageListSubscriptionImpl, str, this) == coroutine_suspended2) {
                        return coroutine_suspended2;
                    }
                }
                MDCoreMessageListSubscriptionImpl mDCoreMessageListSubscriptionImpl2 = (MDCoreMessageListSubscriptionImpl) this.input;
                mDCoreMessageListSubscriptionImpl2.logger.i("MDCoreMessageListSubscriptionImpl", "loadThreadByIdFromNetwork updated, going to call publishMessageList");
                // Label moves to 2 before publishing; when publishMessageList completes without
                // suspending, Unit is returned instead of the call's own result.
                this.label = 2;
                Object publishMessageList = MDCoreMessageListSubscriptionImpl.publishMessageList(mDCoreMessageListSubscriptionImpl2, this);
                return publishMessageList == coroutine_suspended2 ? coroutine_suspended2 : Unit.INSTANCE;
            case 4:
                Object coroutine_suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The labelled block lets a resumption at label 2, with collection already done,
                // jump straight to the release below through break collect.
                collect: {
                    if (this.label != 0) {
                        try {
                            if (this.label != 1) {
                                ResultUtils.throwOnFailure(r0);
                                break collect;
                            }
                            ResultUtils.throwOnFailure(r0);
                        } catch (Throwable th) {
                            MDCoreMessageListSubscriptionImpl mDCoreMessageListSubscriptionImpl4 = (MDCoreMessageListSubscriptionImpl) this.input;
                            mDCoreMessageListSubscriptionImpl4.authoritativeStore.releaseThread(mDCoreMessageListSubscriptionImpl4.threadId);
                            throw th;
                        }
                    } else {
                        // This check runs before any store call and sits outside the release
                        // handling.
                        ResultUtils.throwOnFailure(r0);
                        try {
                            MDCoreMessageListSubscriptionImpl mDCoreMessageListSubscriptionImpl3 = (MDCoreMessageListSubscriptionImpl) this.input;
                            MDCoreAuthoritativeStore mDCoreAuthoritativeStore = mDCoreMessageListSubscriptionImpl3.authoritativeStore;
                            String str2 = mDCoreMessageListSubscriptionImpl3.threadId;
                            this.label = 1;
                            // The returned flow is stored in r0, so the direct path and the
                            // resumed path, where the flow arrives as obj, both reach the collect
                            // step with it in r0.
                            r0 = mDCoreAuthoritativeStore.getThreadFlow(str2, this);
                            if (r0 == coroutine_suspended3) {
                                return coroutine_suspended3;
                            }
                        } catch (Throwable th) {
                            MDCoreMessageListSubscriptionImpl mDCoreMessageListSubscriptionImpl9 = (MDCoreMessageListSubscriptionImpl) this.input;
                            mDCoreMessageListSubscriptionImpl9.authoritativeStore.releaseThread(mDCoreMessageListSubscriptionImpl9.threadId);
                            throw th;
                        }
                    }
                    try {
                        Flow flow = (Flow) r0;
                        MDCoreMessageListSubscriptionImpl mDCoreMessageListSubscriptionImpl5 = (MDCoreMessageListSubscriptionImpl) this.input;
                        // The flow is collected into a FlowEmitter built from the subscription and
                        // the value 66; label 2 records that collection has started.
                        FlowEmitter flowEmitter = new FlowEmitter(mDCoreMessageListSubscriptionImpl5, 66);
                        this.label = 2;
                        if (flow.collect(flowEmitter, this) == coroutine_suspended3) {
                            return coroutine_suspended3;
                        }
                    } catch (Throwable th4) {
                        // Any failure while collecting releases the thread and is rethrown.
                        MDCoreMessageListSubscriptionImpl mDCoreMessageListSubscriptionImpl6 = (MDCoreMessageListSubscriptionImpl) this.input;
                        mDCoreMessageListSubscriptionImpl6.authoritativeStore.releaseThread(mDCoreMessageListSubscriptionImpl6.threadId);
                        throw th4;
                    }
                }
                // Normal completion of collection, direct or resumed, releases the thread here;
                // together with the catch blocks this makes every finishing path after the first
                // check release once, while a suspension returns without releasing.
                MDCoreMessageListSubscriptionImpl mDCoreMessageListSubscriptionImpl7 = (MDCoreMessageListSubscriptionImpl) this.input;
                mDCoreMessageListSubscriptionImpl7.authoritativeStore.releaseThread(mDCoreMessageListSubscriptionImpl7.threadId);
                break;
            case 5:
                Object coroutine_suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Only label 0 does work: it logs the thread id, moves to label 1 and publishes; a
                // resumption at label 1 just checks the result and ends with Unit.
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(r0);
                    MDCoreMessageListSubscriptionImpl mDCoreMessageListSubscriptionImpl8 = (MDCoreMessageListSubscriptionImpl) this.input;
                    ContinuationSink.logWithId(mDCoreMessageListSubscriptionImpl8.logger, "on didUpdateThreadFromDeltaCallback job running for thread with id: ", mDCoreMessageListSubscriptionImpl8.threadId);
                    this.label = 1;
                    Object publishMessageList2 = MDCoreMessageListSubscriptionImpl.publishMessageList(mDCoreMessageListSubscriptionImpl8, this);
                    return publishMessageList2 == coroutine_suspended4 ? coroutine_suspended4 : Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(r0);
                break;
            case 6:
                Object coroutine_suspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(r0);
                    ReminderFSM reminderFSM = (ReminderFSM) this.input;
                    // A dispatcher context is built from the reminder FSM's scheduler and passed
                    // with a ContinuationTask3 to createSizedHolder; that holder and a
                    // ReminderLambda are then combined in a FareSelectionCollector, which is
                    // collected through CoroutineRunner2.collectFlow.
                    DispatcherContext createContext = ContextFactory.createContext(reminderFSM.scheduler);
                    FareSelectionCollector throttleLatest = SerializationHelpers.createSizedHolder(new ContinuationTask3(reminderFSM, null, 3), createContext);
                    ReminderLambda reminderLambda = new ReminderLambda(reminderFSM, null, 2);
                    FareSelectionCollector raceFlow = new FareSelectionCollector(6, throttleLatest, reminderLambda);
                    this.label = 1;
                    if (CoroutineRunner2.collectFlow(this, raceFlow) == coroutine_suspended5) {
                        return coroutine_suspended5;
                    }
                    break;
                }
                // On resumption the collection has already ended, so only the result check
                // remains.
                ResultUtils.throwOnFailure(r0);
                break;
            case 7:
                Object coroutine_suspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(r0);
                } else {
                    ResultUtils.throwOnFailure(r0);
                    StellaPermissionActivity stellaPermissionActivity = (StellaPermissionActivity) this.input;
                    this.label = 1;
                    // awaitSession receives the activity, this coroutine and the value 2000; its
                    // result, direct or delivered into r0 on resumption, is read as a UserSession
                    // that may be null.
                    r0 = StellaPermissionActivity.awaitSession(stellaPermissionActivity, this, 2000L);
                    if (r0 == coroutine_suspended6) {
                        return coroutine_suspended6;
                    }
                }
                UserSession userSession = (UserSession) r0;
                // A session hands control to onSessionReady; a null result is logged as a
                // timed-out initialization and the input is finished as an Activity.
                if (userSession != null) {
                    StellaPermissionActivity.onSessionReady(userSession, (StellaPermissionActivity) this.input);
                    break;
                }
                Logger9.logError("smart_glasses_provider_linking", "E2E: Session initialization timed out");
                ((Activity) this.input).finish();
                break;
            // Same session wait as case 7, but every outcome is logged as a linking event and the
            // caller is verified again after the session loads.
            case 8:
                Object coroutine_suspended7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(r0);
                } else {
                    ResultUtils.throwOnFailure(r0);
                    StellaPermissionActivity stellaPermissionActivity2 = (StellaPermissionActivity) this.input;
                    this.label = 1;
                    r0 = StellaPermissionActivity.awaitSession(stellaPermissionActivity2, this, 2000L);
                    if (r0 == coroutine_suspended7) {
                        return coroutine_suspended7;
                    }
                }
                UserSession userSession2 = (UserSession) r0;
                if (userSession2 != null) {
                    StellaPermissionActivity stellaPermissionActivity3 = (StellaPermissionActivity) this.input;
                    String orCreateAttemptId = LinkAttemptIdHelper.getOrCreateAttemptId(stellaPermissionActivity3);
                    Integer num = Constants2.STEP_SESSION_LOADED;
                    LinkingStatus linkingStatus = LinkingStatus.SUCCESS;
                    Integer num2 = Constants2.RESULT_OK;
                    ActionType actionType = ActionType.LINKING;
                    // Success is logged at STEP_SESSION_LOADED before verification, so a later
                    // verification failure leaves both this success and the failure events in the
                    // log.
                    ProviderLinkingLogger.logLinkingSuccess(stellaPermissionActivity3, userSession2, num, num2, orCreateAttemptId);
                    CallerVerifier callerVerifier = CallerVerifier.INSTANCE;
                    AnalyticsLogger9 resolveInteractor = ObjectHelpers.resolveInteractor(stellaPermissionActivity3);
                    ActivityTag activityTag = StellaPermissionActivity.TAG;
                    Intent intent = stellaPermissionActivity3.getIntent();
                    // The caller is verified against the activity's own launch Intent and TAG,
                    // using an interactor resolved from the activity.
                    Integer verify = callerVerifier.verify(stellaPermissionActivity3, intent, activityTag, resolveInteractor);
                    // Any result other than RESULT_OK takes the failure branch, which ends by
                    // finishing the activity without calling onSessionReady.
                    if (verify != num2) {
                        ViewUtils.logWarning("Caller verification failed after session loaded: ", CallerResultCodes.describe(verify), "smart_glasses_provider_linking");
                        String orCreateAttemptId2 = LinkAttemptIdHelper.getOrCreateAttemptId(stellaPermissionActivity3);
                        LinkingStatus linkingStatus2 = LinkingStatus.FAILURE;
                        ErrorType2 errorType;
                        String detail;
                        // The verification code picks the error type: 2 gives CALLER_NOT_ALLOWED
                        // and 7 gives CALLER_REJECTED, both without detail, and any other code
                        // gives VERIFICATION_FAILED with the code's description as detail.
                        switch (verify.intValue()) {
                            case 2:
                                errorType = ErrorType2.CALLER_NOT_ALLOWED;
                                detail = null;
                                break;
                            case 7:
                                errorType = ErrorType2.CALLER_REJECTED;
                                detail = null;
                                break;
                            default:
                                errorType = ErrorType2.VERIFICATION_FAILED;
                                detail = CallerResultCodes.describe(verify);
                                break;
                        }
                        // Logged with FAILURE status and RESULT_OK in both integer slots.
                        ProviderLinkingLogger.logLinkingEvent(errorType, actionType, linkingStatus2, stellaPermissionActivity3, userSession2, num2, num2, orCreateAttemptId2, detail);
                        int rawCode = CallerResultCodes.toRawCode(verify);
                        Intent intent2 = new Intent();
                        // A second check runs on the raw form of the verification code with a new,
                        // empty Intent, and its answer decides how the caller-check event is
                        // logged.
                        boolean isTrusted = CallerTrustChecker.isTrusted(stellaPermissionActivity3, intent2, rawCode);
                        String orCreateAttemptId3 = LinkAttemptIdHelper.getOrCreateAttemptId(stellaPermissionActivity3);
                        Integer num3 = Constants2.STEP_CALLER_CHECK;
                        ErrorType2 trustErrorType;
                        StringBuilder stringBuilderNewStringBuilder;
                        // A trusted answer switches the status to SUCCESS with no error type and
                        // detail rc=<code>; otherwise status stays FAILURE with UNTRUSTED_CALLER
                        // and the detail gains an untrusted_caller prefix. For a raw code of 5, a
                        // trusted caller logs rc=5 and an untrusted one logs untrusted_caller
                        // rc=5.
                        if (isTrusted) {
                            linkingStatus2 = linkingStatus;
                            trustErrorType = null;
                            stringBuilderNewStringBuilder = ImageUrlFactory.newStringBuilder("rc=");
                        } else {
                            trustErrorType = ErrorType2.UNTRUSTED_CALLER;
                            stringBuilderNewStringBuilder = ImageUrlFactory.newStringBuilder("untrusted_caller rc=");
                        }
                        ProviderLinkingLogger.logLinkingEvent(trustErrorType, actionType, linkingStatus2, stellaPermissionActivity3, userSession2, num3, num2, orCreateAttemptId3, stringBuilderNewStringBuilder.append(rawCode).toString());
                        stellaPermissionActivity3.finish();
                        break;
                    }
                    // Verified path: the retry success is recorded, retry state is cleared, a
                    // second linking success is logged with RESULT_OK in both slots, and only then
                    // is the session handed to onSessionReady.
                    ProviderLinkingLogger.INSTANCE.logWearablesProviderEventForSession(ProviderSource.COLD_START_RETRY_SUCCEEDED, stellaPermissionActivity3, userSession2);
                    StellaPermissionActivity.clearRetryState(stellaPermissionActivity3);
                    ProviderLinkingLogger.logLinkingSuccess(stellaPermissionActivity3, userSession2, num2, num2, LinkAttemptIdHelper.getOrCreateAttemptId(stellaPermissionActivity3));
                    StellaPermissionActivity.onSessionReady(userSession2, stellaPermissionActivity3);
                    break;
                }
                // No session: the wait is logged as timed out and a TIMEOUT failure is recorded at
                // STEP_SESSION_LOADED with a null session.
                Logger9.logError("smart_glasses_provider_linking", "Session initialization timed out");
                ProviderLinkingLogger.INSTANCE.logWearablesProviderEvent(ProviderSource.COLD_START_RETRY_TIMED_OUT);
                StellaPermissionActivity stellaPermissionActivity4 = (StellaPermissionActivity) this.input;
                String orCreateAttemptId4 = LinkAttemptIdHelper.getOrCreateAttemptId(stellaPermissionActivity4);
                Integer num4 = Constants2.STEP_SESSION_LOADED;
                LinkingStatus linkingStatus3 = LinkingStatus.FAILURE;
                Integer num5 = Constants2.RESULT_OK;
                ActionType actionType2 = ActionType.LINKING;
                ErrorType2 errorType2 = null;
                ProviderLinkingLogger.logLinkingEvent(ErrorType2.TIMEOUT, actionType2, linkingStatus3, stellaPermissionActivity4, null, num4, num5, orCreateAttemptId4, null);
                Integer num6 = Constants2.STEP_CALLER_CHECK;
                // This path has no verification result, so the raw code is derived from
                // STEP_CALLER_CHECK; the trust check and the rc detail then follow the same rules
                // as the failed-verification branch.
                int rawCode2 = CallerResultCodes.toRawCode(num6);
                Intent intent3 = new Intent();
                boolean isTrusted2 = CallerTrustChecker.isTrusted(stellaPermissionActivity4, intent3, rawCode2);
                String orCreateAttemptId5 = LinkAttemptIdHelper.getOrCreateAttemptId(stellaPermissionActivity4);
                String str3;
                if (isTrusted2) {
                    linkingStatus3 = LinkingStatus.SUCCESS;
                    str3 = StringUtils.concatWithInt("rc=", rawCode2);
                } else {
                    errorType2 = ErrorType2.UNTRUSTED_CALLER;
                    str3 = StringUtils.concatWithInt("untrusted_caller rc=", rawCode2);
                }
                ProviderLinkingLogger.logLinkingEvent(errorType2, actionType2, linkingStatus3, stellaPermissionActivity4, null, num6, num5, orCreateAttemptId5, str3);
                // Ends by finishing the activity, as the failed-verification branch does.
                stellaPermissionActivity4.finish();
                break;
            // Indexes 1 and 2 have no case of their own and land here, as does any other unlisted
            // value; SuspendTask receives the input, null and 24, and runs with this coroutine as
            // its continuation.
            default:
                Object coroutine_suspended8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(r0);
                } else {
                    ResultUtils.throwOnFailure(r0);
                    SuspendTask suspendTask = new SuspendTask(this.input, null, 24);
                    this.label = 1;
                    if (suspendTask.invoke(this) == coroutine_suspended8) {
                        return coroutine_suspended8;
                    }
                }
                // This branch returns the string complete instead of Unit, both when SuspendTask
                // finishes at once and after a resumption.
                return "complete";
        }
        // Every case that breaks out of the switch finishes here with Unit.
        return Unit.INSTANCE;
    }
}
