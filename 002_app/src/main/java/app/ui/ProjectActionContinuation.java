/*
 * Runs one of four coroutine bodies chosen by variant, and the fields it shares mean different
 * things in each variant. Variant 0 logs an analytics event about an AI control decision, with
 * config values, their sources and the device year class. Variant 1 delegates to
 * QuickPermissionsPostRegActions.run. Variant 2 loads a project detail through the chapter
 * repository, records perf points, emits a success or failure ProductEvent and passes the outcome
 * flag to a Function1 callback. Variant 3 sends a NavigateToCreateProjectEffect built from the
 * view model's texts. invoke obtains a fresh instance and starts it, and label tracks whether a
 * suspension point has been passed.
 */
package app.ui;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.nux.viewmodel.QuickPermissionsPostRegActions;
import com.dalnera.projects.domain.coach.AICoachViewModel;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProjectActionContinuation extends SuspendLambda implements SuspendBlock {
    // Selects which of the merged coroutine bodies this instance runs.
    public final int variant;
    /**
     * Receiver object: the decision logger in variant 0, a UserSession in 1, a ProjectContext in 2
     * and an AICoachViewModel in 3.
     */
    public final Object owner;
    /**
     * Three strings whose roles depend on variant; in variant 2 secondValue goes to the detail
     * loader, thirdValue becomes the ProductEvent projectId and firstValue goes to the error
     * report.
     */
    public final String firstValue;
    public final String thirdValue;
    public final String secondValue;
    /**
     * Second captured object: the AiControlHiddenReason in variant 0, an Android Context in 1, the
     * Function1 callback that gets the outcome flag in 2, and the List passed to ProjectRequest in
     * 3.
     */
    public final Object extra;
    // Coroutine label; variant 0 keeps the AI control decision sequence here instead.
    public int label;

    /**
     * Variant 0 constructor: i becomes label and holds the decision sequence. str2 and str3 are
     * stored in thirdValue and secondValue in that swapped order, which create mirrors so a copy
     * keeps the same field values.
     */
    public ProjectActionContinuation(MadeWithAIControlDecisionLogger decisionLogger, AiControlHiddenReason hiddenReason, String str, String str2, String str3, Continuation continuation, int i, int i2) {
        super(2, continuation);
        this.variant = i2;
        this.owner = decisionLogger;
        this.firstValue = str;
        this.thirdValue = str2;
        this.secondValue = str3;
        this.extra = hiddenReason;
        this.label = i;
    }

    /**
     * Constructor for variants 1 to 3: obj becomes extra, obj2 becomes owner, the strings fill
     * firstValue, secondValue and thirdValue in order, and label starts at 0.
     */
    public ProjectActionContinuation(Object obj, Object obj2, String str, String str2, String str3, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.owner = obj2;
        this.firstValue = str;
        this.secondValue = str2;
        this.thirdValue = str3;
        this.extra = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies this instance with a new continuation, keeping variant and every captured field;
        // variant 0 also carries label over, because there it holds the decision sequence rather
        // than a state index.
        switch (this.variant) {
            case 0:
                return new ProjectActionContinuation((MadeWithAIControlDecisionLogger) this.owner, (AiControlHiddenReason) this.extra, this.firstValue, this.thirdValue, this.secondValue, continuation, this.label, 0);
            case 1:
                return new ProjectActionContinuation(this.extra, this.owner, this.firstValue, this.secondValue, this.thirdValue, continuation, 1);
            case 2:
                return new ProjectActionContinuation(this.extra, this.owner, this.firstValue, this.secondValue, this.thirdValue, continuation, 2);
            case 3:
                return new ProjectActionContinuation(this.extra, this.owner, this.firstValue, this.secondValue, this.thirdValue, continuation, 3);
            // Only variants 0 to 3 are handled; any other value calls super.create and then throws
            // the exception built by ThrowHelper.
            default:
                super.create(obj, continuation);
                throw ThrowHelper.createAndThrow();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // For each supported variant, a fresh instance is obtained from ComposerUtils.createFor
        // with both arguments and this, and run at once through invokeSuspend with Unit; other
        // variants return null.
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            case 3:
                return ((ProjectActionContinuation) ComposerUtils.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
            default:
                return null;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // Variant 0 never suspends: it logs once and falls through to return Unit, which
                // leaves label free to hold the sequence number.
                ResultKt.throwOnFailure(obj);
                try {
                    MadeWithAIControlDecisionLogger decisionLogger = (MadeWithAIControlDecisionLogger) this.owner;
                    String str = this.firstValue;
                    String str2 = this.thirdValue;
                    String str3 = this.secondValue;
                    AiControlHiddenReason hiddenReason = (AiControlHiddenReason) this.extra;
                    int decisionSeq = this.label;
                    AnalyticsEvent event = SharedUtils.createEvent(decisionLogger.logger.prepare(ArgKeyTable.lookupString(589)), 354);
                    // An event not chosen by sampling skips all config reads and logging, and Unit
                    // is still returned.
                    if (!SharedUtils.isSampled(event)) {
                        break;
                    }
                    MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) ComposerUtils.getConfig(decisionLogger.configSource);
                    ConfigScope copyOf = ConfigScope.copyOf(new ConfigScope());
                    ((ConfigScopeBase) copyOf).enabled = true;
                    ConfigScope eligibleScope = ConfigScope.copyOf(copyOf);
                    eligibleScope.forced = true;
                    boolean isEligible = mobileConfigUnsafeContext.AsE(eligibleScope, 36315288517481655L);
                    ConfigScope indiaScope = null;
                    Boolean indiaSetting = null;
                    ConfigScope indiaLatestScope = null;
                    Boolean indiaSettingLatest = null;
                    // The two india_setting reads happen only when there is no hidden reason or
                    // the reason is INDIA_SETTING_OFF; for any other reason the four india_setting
                    // fields are logged as null. The latest read starts from a copy of
                    // ConfigScope.DEFAULT instead of a new enabled scope.
                    if (hiddenReason == null || hiddenReason == AiControlHiddenReason.INDIA_SETTING_OFF) {
                        ConfigScope copyOf2 = ConfigScope.copyOf(new ConfigScope());
                        ((ConfigScopeBase) copyOf2).enabled = true;
                        indiaScope = ConfigScope.copyOf(copyOf2);
                        indiaScope.forced = true;
                        indiaSetting = mobileConfigUnsafeContext.AsE(indiaScope, 36331459069374359L);
                        indiaLatestScope = ConfigScope.copyOf(ConfigScope.DEFAULT);
                        indiaLatestScope.forced = true;
                        indiaSettingLatest = mobileConfigUnsafeContext.AsE(indiaLatestScope, 36331459069374359L);
                    }
                    event.addString("event", "ig_gen_ai_self_disclosure_control_decision");
                    event.addString(ParamNames.get(23), str2);
                    event.addEnum(AppSurface.THREADS_POST, ArgKeyTable.lookupString(529));
                    event.addString(ParamNames.get(510), str);
                    event.addString("entry_point", str3);
                    // ai_control_shown is derived from the hidden reason by DecisionChecks; the
                    // reason's loggingName is logged, or null when there is no reason.
                    event.addBoolean("ai_control_shown", DecisionChecks.isControlShown(hiddenReason));
                    event.addString("ai_control_hidden_reason", hiddenReason != null ? hiddenReason.loggingName : null);
                    event.addLong("ai_control_decision_seq", SharedUtils.boxLong(decisionSeq));
                    event.addBoolean("is_eligible_value", isEligible);
                    event.addString("is_eligible_value_source", eligibleScope.valueInfo.source.name());
                    event.addBoolean("india_setting_value", indiaSetting);
                    event.addString("india_setting_value_source", indiaScope != null ? indiaScope.valueInfo.source.name() : null);
                    event.addBoolean("india_setting_latest_value", indiaSettingLatest);
                    event.addString("india_setting_latest_value_source", indiaLatestScope != null ? indiaLatestScope.valueInfo.source.name() : null);
                    Object yearClass;
                    // If DeviceYearClass.get throws, the error is caught and wrapped as a failure
                    // value, so the event is still logged.
                    try {
                        yearClass = Boxing.valueOf(DeviceYearClass.get());
                    } catch (Throwable th) {
                        yearClass = SharedUtils.createFailure(th);
                    }
                    Long deviceYearClass = null;
                    // A failure becomes null here. For example, a year class of 2016 logs 2016L,
                    // while -1 or an exception logs a null device_year_class.
                    Number number = (Integer) (yearClass instanceof ResultFailure ? null : yearClass);
                    if (number != null) {
                        int intValue = number.intValue();
                        // -1 means the year class is unknown
                        if (intValue != -1) {
                            deviceYearClass = SharedUtils.boxLong(intValue);
                        }
                    }
                    event.addLong("device_year_class", deviceYearClass);
                    event.log();
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    ErrorLog.error("MadeWithAIControlDecisionLogger", "Failed to log the AI control decision", e);
                }
                break;
            case 1:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A nonzero label means the call below suspended and this is the resume; obj then
                // holds that call's result, which is returned as it is.
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return obj;
                }
                ResultKt.throwOnFailure(obj);
                UserSession userSession = (UserSession) this.owner;
                String str = this.firstValue;
                String str2 = this.secondValue;
                String str3 = this.thirdValue;
                Context context = (Context) this.extra;
                // label is set before the call so that a later resume takes the branch above.
                this.label = 1;
                Object result = QuickPermissionsPostRegActions.run(context, userSession, str, str2, str3, this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // Unlike the other variants, variant 1 returns the result of run instead of Unit.
                return result;
            case 2:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                // z is the flag given to the callback; it stays true on success and becomes false
                // on failure.
                boolean z = true;
                if (i != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    ProjectContext projectContext = (ProjectContext) this.owner;
                    PerfFlow perfFlow = projectContext.eventLogger;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // The start and end points are logged back to back before loading; the result
                    // point is logged after the load.
                    perfFlow.logPoint(IntConstants.START_POINT, emptyList);
                    perfFlow.logPoint(IntConstants.END_POINT, emptyList);
                    ChapterRepository chapterRepository = projectContext.chapterRepository;
                    String str4 = this.secondValue;
                    this.label = 1;
                    // The loader runs on the repository's dispatcher; if withContext suspends, the
                    // marker is returned, and the resumed call arrives with label 1 and the
                    // Outcome in obj.
                    obj = CoroutineLauncher.withContext(this, chapterRepository.dispatcherProvider.getDispatcher(), new ProjectDetailLoader(chapterRepository, str4, null, 18));
                    if (obj == coroutineSingletons2) {
                        return coroutineSingletons2;
                    }
                }
                // The first pass and a resume both reach this point, with obj holding the load
                // Outcome.
                Outcome outcome = (Outcome) obj;
                ProjectContext projectContext2 = (ProjectContext) this.owner;
                PerfFlow perfFlow2 = projectContext2.eventLogger;
                perfFlow2.logPoint(IntConstants.RESULT_POINT, EmptyList.INSTANCE);
                // Success and failure each emit a ProductEvent for thirdValue with a matching
                // isSuccess and finish the perf flow. Failure finishes the flow with the error
                // text and also reports it under delete_project with firstValue.
                if (outcome instanceof OutcomeSuccess) {
                    ProjectCacheStore projectCacheStore = projectContext2.cache;
                    String str5 = this.thirdValue;
                    Preconditions.checkIndex(str5, 0);
                    ProductEvent productEvent = new ProductEvent();
                    productEvent.projectId = str5;
                    productEvent.isSuccess = true;
                    projectCacheStore.emitter.accept(productEvent);
                    PerfFlow.finish(FlowSuccess.INSTANCE, perfFlow2, 1035736769, 0);
                } else if (outcome instanceof OutcomeFailure) {
                    ProjectCacheStore projectCacheStore2 = projectContext2.cache;
                    String str6 = this.thirdValue;
                    Preconditions.checkIndex(str6, 0);
                    ProductEvent productEvent2 = new ProductEvent();
                    productEvent2.projectId = str6;
                    productEvent2.isSuccess = false;
                    projectCacheStore2.emitter.accept(productEvent2);
                    Object error = ((OutcomeFailure) outcome).error;
                    PerfFlow.finish(new FlowError(error.toString()), perfFlow2, 1035736769, 0);
                    projectContext2.errorReporter.report("delete_project", this.firstValue, error.toString(), null);
                    z = false;
                } else {
                    throw ComposerUtils.newUnexpectedResult();
                }
                // The callback receives z only after the event has been emitted and the perf flow
                // has finished.
                Callbacks.deliver(z, (Function1) this.extra);
                break;
            case 3:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                try {
                    // label 0 is the first pass; on a resume after a suspended send, only the
                    // result is checked.
                    if (this.label == 0) {
                        ResultKt.throwOnFailure(obj);
                        AICoachViewModel aICoachViewModel = (AICoachViewModel) this.owner;
                        EventChannel eventChannel = aICoachViewModel.effects;
                        // After a null first argument, the request takes secondValue, firstValue
                        // and thirdValue in that order, then the title, subtitle and hint read
                        // from the view model, then the List in extra.
                        ProjectRequest projectRequest = new ProjectRequest(null, this.secondValue, this.firstValue, this.thirdValue, AICoachViewModel.getTitle(aICoachViewModel), AICoachViewModel.getSubtitle(aICoachViewModel), AICoachViewModel.getHint(aICoachViewModel), (List) this.extra);
                        NavigateToCreateProjectEffect effect = new NavigateToCreateProjectEffect();
                        effect.request = projectRequest;
                        this.label = 1;
                        // If send suspends, the marker is returned and the coroutine later resumes
                        // into the else branch with label 1.
                        if (eventChannel.send(effect, this) == coroutineSingletons3) {
                            return coroutineSingletons3;
                        }
                    } else {
                        ResultKt.throwOnFailure(obj);
                    }
                } catch (StateConflictException e) {
                    ErrorLog.error("AICoachViewModel", ApiParamsBuilder.joinWithParen("Failed to emit NavigateToCreateProject effect (mode=", ErrorFactory.getSimpleClassName(((AICoachViewModel) this.owner).mode)), e);
                }
                break;
            default:
                return null;
        }
        // Variants 0, 2 and 3 end here and return Unit.
        return Unit.INSTANCE;
    }
}
