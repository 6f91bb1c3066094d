/*
 * A two-parameter suspend lambda whose kind field selects one of six repository actions. create
 * copies it onto a new continuation, and invoke runs the resulting continuation with Unit as its
 * first result. Each branch of invokeSuspend is a small state machine. On label 0 it checks the
 * incoming result, starts the call and sets label, returning the suspended marker if the callee
 * suspends. On resumption it rethrows a failed result and finishes. owner, arg and key carry a
 * receiver, an argument and a string id, and each kind reads them in its own way.
 */
package app.ui;

import X._2cc;
import X._2cf;
import X._2et;
import X.ARP;
import X.Oml;

import com.facebook.arctextaisdk.asyncconversation.ARCTextAiSdkAsyncQueries;
import com.facebook.arctextaisdk.sdk.ARCTextAiSdk;
import com.facebook.pando.PandoGraphQLRequest;
import com.facebook.pando.PandoRealtimeInfoJNI;
import com.dalnera.avatars.unlockables.data.AvatarQuestsRepository;
import com.dalnera.barcelona.loggedout.data.LoggedOutEuRepository;
import com.dalnera.common.mvvm.MutableUiEffect;
import com.dalnera.repository.storyhighlights.MusicHighlightRepository;
import com.dalnera.youralgo.data.YourAlgoPreferencesRepository;
import com.dalnera.youralgo.data.YourAlgoPreferencesRepository$editAboutYouSection$2;

import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.StandaloneCoroutine;

import redex.$StoreFenceHelper;

public final class RepoActionContinuation extends _2cc implements SuspendFunction2 {
    /**
     * Holds each kind's argument: the query, the scope (kind 1, set by create), the module info,
     * the edit function, the flow or the section. Kind 1 clears it before suspending.
     */
    public Object arg;
    public final int kind;
    public final Object owner;
    /**
     * It is 0 before the first step and is set to a step number just before each suspending call,
     * so a resumption skips straight to handling the result.
     */
    public int label;
    /**
     * A string id passed through to each action, for example as item_key in kind 1 or as the id
     * whose edit state kind 3 clears.
     */
    public final String key;

    /**
     * Builds a lambda of kind i with owner o, arg l and key s, passing arity 2 to the base class.
     */
    public RepoActionContinuation(Object o, Object l, String s, _2cf continuation, int i) {
        this.kind = i;
        this.owner = o;
        this.arg = l;
        this.key = s;

        super(2, continuation);
    }


    /**
     * The kind-1 form leaves arg unset here; create fills it in afterwards.
     */
    public RepoActionContinuation(AvatarQuestsRepository repository, String s, _2cf continuation) {
        this.kind = 1;
        this.key = s;
        this.owner = repository;
        super(2, continuation);
    }

    /**
     * Each kind copies owner, arg and key into a fresh instance bound to the given continuation,
     * with label 0. Kind 1 instead takes obj as its arg, which case 1 later reads as the
     * PrefetchScope.
     */
    @Override
    public final _2cf create(Object obj, _2cf continuation) {
        RepoActionContinuation copy;
        switch (this.kind) {
            case 0:
                copy = new RepoActionContinuation(this.owner, this.arg, this.key, continuation, 0);
                break;
            case 1:
                AvatarQuestsRepository repository = (AvatarQuestsRepository) this.owner;
                String s = this.key;
                copy = new RepoActionContinuation(repository, s, continuation);
                copy.arg = obj;
                break;
            case 2:
                copy = new RepoActionContinuation(this.owner, this.arg, this.key, continuation, 2);
                break;
            case 3:
                copy = new RepoActionContinuation(this.owner, this.arg, this.key, continuation, 3);
                break;
            case 4:
                copy = new RepoActionContinuation(this.owner, this.arg, this.key, continuation, 4);
                break;
            default:
                copy = new RepoActionContinuation(this.owner, this.arg, this.key, continuation, 5);
                break;
        }
        return copy;
    }

    /**
     * Runs the continuation that createContinuation returns from its first step, passing Unit as
     * the result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RepoActionContinuation) ComposerUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        switch (this.kind) {
            case 0: {
                _2et coroutineSingletons2 = _2et.COROUTINE_SUSPENDED;
                // On resumption, the query's result becomes the lambda's result once it passes the
                // failure check.
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj2);
                    return obj2;
                }
                ResultUtils.throwOnFailure(obj2);
                ARCTextAiSdk sdk = ((ARCTextAiSdkAsyncQueries) this.owner).sdk;
                GraphQLQuery query = (GraphQLQuery) this.arg;
                String str2 = this.key;
                this.label = 1;
                obj2 = ARCTextAiSdk.query(sdk, query, "Query conversation", str2, this);
                // If the query finishes without suspending, its value is returned at once.
                if (obj2 == coroutineSingletons2) {
                    return coroutineSingletons2;
                }
                return obj2;
            }
            case 1: {
                PrefetchScope scope = (PrefetchScope) this.arg;
                _2et coroutineSingletons3 = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj2);
                    return Unit.INSTANCE;
                }
                // Checks the incoming result and then builds the query params. item_key is set to
                // key, which must not be null.
                Params params = ComposerUtils.throwOnFailureAndNewParams(obj2);
                Params extraParams = ObjectHelpers.newParams();
                String str3 = this.key;
                Preconditions.requireNonNullValue(str3);
                PandoConfig config = MapUtils.createQueryParams(params, "item_key", str3);
                TreeMap paramMap = ComposerUtils.toTreeMap(params);
                TreeMap extraParamMap = ComposerUtils.toTreeMap(extraParams);
                QuestsProgressParser parser = QuestsProgressParser.INSTANCE;
                // Creates a live GraphQL request named FetchQuestsProgressLive, parsed by
                // QuestsProgressParser, with both param sets copied into TreeMaps.
                PandoGraphQLRequest request = PandoRequestFactory.createRequest(config, PandoRealtimeInfoJNI.Companion.forLiveQuery(null),
                        "FetchQuestsProgressLive", "b2mv_unlockables", ComposerUtils.requestOptions(),
                        paramMap, extraParamMap, parser);
                EffectSession session = GraphQLRequestFactory.liveQuery(CommonUtils.getGraphQLService(((AvatarQuestsRepository) this.owner).userSession), request);
                // Launches a coroutine in scope that collects the live query's flow through
                // DispatchingSuspendLambda2 with key. The lambda then suspends in
                // ScopedAwaiter.await with that coroutine wrapped in DispatchingFunction02, and
                // returns Unit once await returns.
                StandaloneCoroutine coroutine = CoroutineRunner2.launchCollect(scope, ParcelListReader.wrapFlow(new DispatchingSuspendLambda2(str3, null, scope), session));
                DispatchingFunction02 cancelOnExit = new DispatchingFunction02(coroutine, 2);
                // The scope is not read from arg again, so arg is cleared before suspending.
                this.arg = null;
                this.label = 1;
                if (ScopedAwaiter.await(this, cancelOnExit, scope) == coroutineSingletons3) {
                    return coroutineSingletons3;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                _2et coroutineSingletons4 = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj2);
                } else {
                    ResultUtils.throwOnFailure(obj2);
                    LoggedOutEuRepository repository = LoggedOutEuRepository.INSTANCE;
                    AnalyticsLogger9 logger = (AnalyticsLogger9) this.owner;
                    ModuleInfo moduleInfo = (ModuleInfo) this.arg;
                    String str = this.key;
                    this.label = 1;
                    // Fetches with the module info from arg, the owner as logger, and key.
                    obj2 = LoggedOutEuRepository.fetch(repository, moduleInfo, logger, str, this);
                    if (obj2 == coroutineSingletons4) {
                        return coroutineSingletons4;
                    }
                }
                // A null fetch result ends the call with a CancellationException rather than
                // returning null.
                if (obj2 == null) {
                    throw new CancellationException();
                }
                return obj2;
            }
            case 3: {
                _2et coroutineSingletons5 = _2et.COROUTINE_SUSPENDED;
                Throwable th = null;
                // A failure in the resumed result or in the function call is held in th instead of
                // thrown. It then still reaches the logging and cleanup below, and the lambda
                // returns Unit.
                if (this.label != 0) {
                    try {
                        ResultUtils.throwOnFailure(obj2);
                    } catch (Throwable th4) {
                        th = th4;
                    }
                } else {
                    ResultUtils.throwOnFailure(obj2);
                    try {
                        Function1 function1 = (Function1) this.arg;
                        this.label = 1;
                        if (function1.invoke(this) == coroutineSingletons5) {
                            return coroutineSingletons5;
                        }
                    } catch (Throwable th5) {
                        th = th5;
                    }
                }
                // The edit state is cleared whether or not the edit failed
                try {
                    // A CancellationException is not logged but still goes through the cleanup;
                    // any other failure is logged with the fixed category and numeric id shown.
                    if (th != null && !(th instanceof CancellationException)) {
                        ErrorLogger.logError(ErrorLogCategory.DEFAULT, "MusicHighlightEditFailure: Music highlight edit threw", th,
                                817905066);
                    }
                } finally {
                    // Writes back, through Ep7, the current editingIds set without key, then
                    // removes key from pendingEdits and reports the finish to the repository.
                    MusicHighlightRepository repository = (MusicHighlightRepository) this.owner;
                    ARP flow = repository.editingIds;
                    java.util.Set set = (java.util.Set) flow.getValue();
                    String key = this.key;
                    flow.Ep7(SetUtils.without(key, set));
                    repository.pendingEdits.remove(key);
                    repository.onEditFinished(key);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                _2et coroutineSingletons6 = _2et.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj2);
                } else {
                    ResultUtils.throwOnFailure(obj2);
                    Oml flow = (Oml) this.arg;
                    // Collects arg's flow with an ActionEmitter2 built from key and owner.
                    ActionEmitter2 collector = new ActionEmitter2(this.key, this.owner, 8);
                    this.label = 1;
                    if (flow.collect(collector, this) == coroutineSingletons6) {
                        return coroutineSingletons6;
                    }
                }
                // If the collect ever completes, whether it suspended first or not, this branch
                // throws IllegalStateFailure. It therefore leaves only by suspending or by
                // throwing.
                throw new IllegalStateFailure(0);
            }
            default: {
                _2et coroutineSingletons7 = _2et.COROUTINE_SUSPENDED;
                int i6 = this.label;
                // Label 1 means the mutation result has arrived and falls through to its handling.
                // Labels 2 to 6 mean an effect emission has finished, so only the failure check
                // remains before returning Unit.
                if (i6 != 0) {
                    if (i6 != 1) {
                        ResultUtils.throwOnFailure(obj2);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj2);
                } else {
                    ResultUtils.throwOnFailure(obj2);
                    YourAlgoPreferencesRepository repository = ((YourAlgoPreferencesViewModel) this.owner).preferencesHolder.repository;
                    AboutYouSection section = (AboutYouSection) this.arg;
                    String value = this.key;
                    this.label = 1;
                    String editArgument = StringTable4.get(288);
                    // Runs the about-you edit as a mutation on the repository, with the section
                    // from arg, key as the value, and the looked-up string as the extra argument.
                    obj2 = YourAlgoPreferencesRepository.runMutation(repository, this,
                            new YourAlgoPreferencesRepository$editAboutYouSection$2(repository, section, value, editArgument, null), false);
                    if (obj2 == coroutineSingletons7) {
                        return coroutineSingletons7;
                    }
                }
                OperationResult outcome = (OperationResult) obj2;
                Object emitted;
                // A success carries a draft. An outcome that is neither a success nor a Failure2
                // throws noWhenBranchMatched.
                if (outcome instanceof ResultSuccess2) {
                    ComposerDraftKey draft = (ComposerDraftKey) ((ResultSuccess2) outcome).value;
                    ReorderError error = draft.target;
                    MutableUiEffect effect;
                    Object event;
                    int nextLabel;
                    // A draft error takes priority: it is emitted as ErrorEvent3 and nothing else
                    // is checked.
                    if (error != null) {
                        effect = ((YourAlgoPreferencesViewModel) this.owner).uiEffect;
                        ErrorEvent3 errorEvent = new ErrorEvent3();
                        event = errorEvent;
                        errorEvent.error = error;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        nextLabel = 2;
                    } else {
                        ChangeList changes = draft.source;
                        // When changes are present and the status is APPLIED or
                        // NEEDS_CONFIRMATION, a ConfirmationEffect is emitted. Its message is what
                        // StringHelpers.trimmed returns for the draft message, or null when the
                        // message is null or the trimmed result is null or empty.
                        if (!changes.isEmpty()) {
                            DraftStatus status = draft.kind;
                            if (status == DraftStatus.APPLIED || status == DraftStatus.NEEDS_CONFIRMATION) {
                                MutableUiEffect confirmEffect = ((YourAlgoPreferencesViewModel) this.owner).uiEffect;
                                String message = draft.message;
                                String shownMessage = null;
                                if (message != null) {
                                    String trimmed = StringHelpers.trimmed(message);
                                    if (trimmed != null && trimmed.length() > 0) {
                                        shownMessage = trimmed;
                                    }
                                }
                                boolean applied = status == DraftStatus.APPLIED;
                                ConfirmationEffect confirmation = new ConfirmationEffect();
                                confirmation.message = shownMessage;
                                confirmation.applied = applied;
                                confirmation.changes = changes;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                this.label = 3;
                                emitted = confirmEffect.emit(confirmation, this);
                                if (emitted == coroutineSingletons7) {
                                    return coroutineSingletons7;
                                }
                                // This branch returns Unit directly instead of going through the
                                // shared emit check below.
                                return Unit.INSTANCE;
                            }
                        }
                        // Otherwise, including when changes are empty, an APPLIED status emits a
                        // SectionSavedEffect for the section in arg.
                        DraftStatus status = draft.kind;
                        effect = ((YourAlgoPreferencesViewModel) this.owner).uiEffect;
                        if (status == DraftStatus.APPLIED) {
                            AboutYouSection section = (AboutYouSection) this.arg;
                            Preconditions.requireNonNull(section);
                            SectionSavedEffect sectionEffect = new SectionSavedEffect();
                            event = sectionEffect;
                            sectionEffect.section = section;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            nextLabel = 4;
                        } else {
                            // Any other status maps by ordinal to a message resource: ordinal 3,
                            // ordinals 1 or 2, and ordinals 0 or 4 each get their own, and any
                            // other ordinal throws. APPLIED never reaches this point because it is
                            // handled above.
                            int ordinal = status.ordinal();
                            int messageRes;
                            if (ordinal != 3) {
                                if (ordinal != 1 && ordinal != 2) {
                                    if (ordinal != 0 && ordinal != 4) {
                                        throw ComposerUtils.noWhenBranchMatched();
                                    }
                                    messageRes = 2131957806;
                                } else {
                                    messageRes = 2131957809;
                                }
                            } else {
                                messageRes = 2131957804;
                            }
                            MessageEffect messageEffect = new MessageEffect();
                            event = messageEffect;
                            messageEffect.messageRes = messageRes;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            nextLabel = 5;
                        }
                    }
                    // label is set to the chosen effect's step number before emitting, so a
                    // resumption takes the path for labels 2 to 6.
                    this.label = nextLabel;
                    emitted = effect.emit(event, this);
                } else {
                    if (!(outcome instanceof Failure2)) {
                        throw ComposerUtils.noWhenBranchMatched();
                    }
                    MutableUiEffect effect = ((YourAlgoPreferencesViewModel) this.owner).uiEffect;
                    MessageEffect messageEffect = new MessageEffect();
                    // A Failure2 outcome emits the same message resource as ordinals 0 and 4.
                    messageEffect.messageRes = 2131957806;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.label = 6;
                    emitted = effect.emit(messageEffect, this);
                }
                if (emitted == coroutineSingletons7) {
                    return coroutineSingletons7;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
