/*
 * Runs one of eleven suspending jobs through a single suspend lambda, choosing the body by
 * caseIndex and keeping its place across suspensions in resumeLabel. The callers' inputs sit in
 * four shared fields: receiver, payload, source and mediaId. Each case reads them with its own
 * casts and meaning. create copies those fields into a fresh instance bound to a new completion,
 * and invoke builds that instance and starts invokeSuspend with Unit. Each body makes at most a
 * few suspending calls: card lookups, preview and challenge loaders, a GraphQL mutation, integrity
 * checks, community votes, credential saving, network retry, and media download and resolution.
 * Every call sets resumeLabel first, so a resumed run goes straight to the code that handles the
 * result.
 */
package app.ui;

import android.content.Context;

import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.browser.iabcontext.IabExperience;
import com.facebook.browser.iabcontext.extensions.bwpaypal.IABBwPayPalExtension;
import com.facebook.browser.lite.extensions.mfa.base.MfaRequestHandler;
import com.dalnera.barcelona.feed.algotune.AlgoTuneRepository;
import com.dalnera.barcelona.integrity.IntegrityDelegate;
import com.dalnera.barcelona.topics.discovery.communityvoting.data.CommunityVotingRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.persistence.logging.DaoLoggingExtensionsKt$withFlowLogging$1$3;
import com.dalnera.login.credentialmanager.CredentialManagerSaveHelper;
import com.meta.hatch.network.HatchNetworkRetry;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.media.HatchMediaStore$download$2$3;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Suspend lambda shared by several call sites; caseIndex selects which body runs.
public final class MediaTaskCoroutine extends SuspendLambda implements Function2 {

    /**
     * Fixed at construction and never changed; create passes it on, so a copied instance runs the
     * same body. Values 0 to 10 are used, and create and invokeSuspend send anything not listed to
     * the case-10 body.
     */
    public final int caseIndex;
    /**
     * Starts at 0 for a fresh run. Each body sets it before a suspending call, so when the
     * continuation resumes and invokeSuspend runs again, the non-zero label skips setup and treats
     * the incoming result as that call's value.
     */
    public int resumeLabel;

    /**
     * Not final, because case 6 assigns it after construction in create and clears it before
     * collecting. In the other cases it holds the object whose members the body uses, such as a
     * repository holder, a host or the media store.
     */
    public Object receiver;
    /**
     * Its type depends on the case: a Uri, ActionArgs, a Context, a callback, a credential
     * request, an upstream flow or a download block. Each body casts it without checking, so a
     * caller must pass the type that its case expects.
     */
    public final Object payload;
    /**
     * Its role differs by case. Case 0 uses it as the replacement URI scheme, case 1 as the
     * loader's second argument, case 3 as the media_id value, and cases 9 and 10 as the file
     * source.
     */
    public final String source;
    /**
     * Cases 3 and 4 use it in the second slot, after source. Cases 9 and 10 use it as the media
     * reference that is parsed or downloaded.
     */
    public final String mediaId;

    // Cases 0-5, 7 and 8.
    public MediaTaskCoroutine(Object payload, Object receiver, String source,
            String mediaId, Continuation completion, int caseIndex) {
        // Arity 2 matches the Function2 contract, so the lambda takes two arguments.
        super(2, completion);
        this.caseIndex = caseIndex;

        // All four captured values are stored as given, with no null checks, so a null turns into
        // a failure only when the selected body casts or dereferences it.
        this.receiver = receiver;
        this.source = source;
        this.mediaId = mediaId;
        this.payload = payload;
    }

    // Case 6.
    public MediaTaskCoroutine(String mediaId, String source, Continuation completion,
            FlowSource upstream) {
        // Leaves receiver unset. create assigns the first lambda argument to it right after
        // building this instance.
        super(2, completion);
        this.caseIndex = 6;

        // For case 6, payload holds the upstream flow that the body wraps in transforms and
        // collects.
        this.payload = upstream;
        this.mediaId = mediaId;
        this.source = source;
    }

    // Cases 9 and 10.
    public MediaTaskCoroutine(HatchMediaStore store, String mediaId, String source,
            Continuation completion, Function2 block, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;

        // Both branches store the same values; only the order differs. The store becomes receiver
        // and the download block becomes payload.
        if (caseIndex != 9) {
            this.receiver = store;
            this.mediaId = mediaId;
        } else {
            this.mediaId = mediaId;
            this.receiver = store;
        }
        this.source = source;
        this.payload = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each branch makes a new instance with the same captured fields and the given completion,
        // so one template can start several independent runs. Only case 6 uses obj, the first
        // invoke argument.
        switch (caseIndex) {
            case 0: return new MediaTaskCoroutine(payload, receiver, source, mediaId,
                    completion, 0);

            case 1: return new MediaTaskCoroutine(payload, receiver, source, mediaId,
                    completion, 1);

            case 2: return new MediaTaskCoroutine(payload, receiver, source, mediaId,
                    completion, 2);

            case 3: return new MediaTaskCoroutine(payload, receiver, source, mediaId,
                    completion, 3);

            case 4: return new MediaTaskCoroutine(payload, receiver, source, mediaId,
                    completion, 4);

            case 5: return new MediaTaskCoroutine(payload, receiver, source, mediaId,
                    completion, 5);

            case 6: {
                FlowSource upstream = (FlowSource) payload;
                String p1 = mediaId;
                String p2 = source;
                MediaTaskCoroutine coroutine = new MediaTaskCoroutine(p1, p2, completion, upstream);
                // Case 6 collects into this object. Storing it in receiver lets invokeSuspend read
                // it before the first suspension.
                coroutine.receiver = obj;
                return coroutine;
            }

            case 7: return new MediaTaskCoroutine(payload, receiver, source, mediaId,
                    completion, 7);

            case 8: return new MediaTaskCoroutine(payload, receiver, source, mediaId,
                    completion, 8);

            // Cases 9 and 10 use the store-specific constructor again, restoring the
            // HatchMediaStore and Function2 casts. Any caseIndex not handled above ends up in the
            // case-10 body.
            case 9: return new MediaTaskCoroutine((HatchMediaStore) receiver, mediaId, source,
                    completion, (Function2) payload, 9);

            default: return new MediaTaskCoroutine((HatchMediaStore) receiver, mediaId, source,
                    completion, (Function2) payload, 10);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object holder;
        // Case 8 builds its continuation through a different helper from the other cases. Either
        // way the result is cast back to this class and started with Unit, so invoke returns
        // whatever the first pass of invokeSuspend returns, including the suspension marker.
        if (caseIndex != 8) {
            holder = ComposerUtils.createCoroutine(obj2, obj, this);
        } else {
            holder = ComposerHelpers.invokeIntCreator(obj, obj2, this);
        }
        return ((MediaTaskCoroutine) holder).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Any suspending call that returns this marker has parked the coroutine. The body must
            // return the marker at once, and the resumed run picks up at the label set just before
            // the call.
            Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (caseIndex) {
                case 0: {
                    if (resumeLabel != 0) {
                        // A resumed run rethrows a failed result here, then falls through to treat
                        // result as the list returned by fetch.
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        android.net.Uri newUrl = (android.net.Uri) payload;

                        android.net.Uri.Builder builder = newUrl.buildUpon();

                        String vc = source;

                        builder = builder.scheme(vc);

                        String host = newUrl.getHost();

                        builder = builder.encodedAuthority(host);

                        builder = builder.path("");

                        builder = builder.query(null);

                        builder = builder.fragment(null);

                        String vcString = StringJoiner.buildUriString(builder);

                        CardsHolder cardsHolder = (CardsHolder) receiver;

                        CardRepository cardRepository = cardsHolder.repository;

                        resumeLabel = 1;
                        // If fetch completes at once, its value is used directly. Otherwise the
                        // method returns the marker and the resumed run reaches the list check
                        // below with the same value.
                        Object task = cardRepository.fetch(vcString, this);

                        if (task != coroutineSingletons) {
                            result = task;
                        } else {
                            return coroutineSingletons;
                        }
                    }
                    List list = (List) result;
                    // A null or empty list logs nothing. Otherwise hasMatch against mediaId
                    // decides whether the event is logged as MATCHED or UNMATCHED.
                    if (list != null && !list.isEmpty()) {
                        CardsHolder cardsHolder = (CardsHolder) receiver;
                        LoggingListener listener = cardsHolder.listener;
                        CardRepository cardRepository = cardsHolder.repository;
                        String mediaIdValue = mediaId;
                        NuxStatus status;
                        boolean b = cardRepository.hasMatch(mediaIdValue, list);
                        if (b) {
                            status = NuxStatus.MATCHED;
                        } else {
                            status = NuxStatus.UNMATCHED;
                        }
                        Integer simpleName = IntConstants.DEFAULT_SOURCE;
                        String mediaIdRepeated = mediaIdValue;

                        listener.logEvent(status, simpleName, mediaIdRepeated);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    if (resumeLabel != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);

                        PreviewHolder previewHolder = (PreviewHolder) receiver;
                        PreviewLoader loader = previewHolder.loader;
                        String actionType = mediaId;
                        String jsonParams = source;

                        resumeLabel = 1;
                        // mediaId and source become the first two loader arguments, and the third
                        // is always null here. The loaded string is then dispatched with the
                        // ActionArgs taken from payload.
                        Object task = loader.source.load(actionType, jsonParams, null, this);

                        if (task != coroutineSingletons) {
                            result = task;
                        } else {
                            return coroutineSingletons;
                        }
                    }
                    ActionArgs handler = (ActionArgs) payload;
                    ActionRunner.dispatch(handler, (String) result);
                    return Unit.INSTANCE;
                }
                case 2: {
                    if (resumeLabel != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);

                        // receiver is used both as ViewModelHost2 and as WebViewClientBase, so it
                        // must be an instance of both types.
                        ViewModelHost2 host = (ViewModelHost2) receiver;
                        Context context = ((WebViewClientBase) host).context;

                        HostBinding hostBinding;
                        HostCallbacks callbacks;
                        // The callback binding exists only when the host has both a context and
                        // callbacks. Otherwise hostBinding stays null and is passed on as null.
                        if (context != null && (callbacks = host.callbacks) != null) {
                            hostBinding = new HostBinding();
                            hostBinding.callbacks = callbacks;
                            hostBinding.context = context;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            hostBinding = null;
                        }

                        SessionHolder32 wrapper = (SessionHolder32) host.sessionLazy.getValue();

                        SessionStateComponent result1 = (SessionStateComponent) host.stateLazy.getValue();

                        ExperimentConfig experimentConfig = result1.getExperimentConfig();

                        String sessionKey = ViewModelHost2.getSessionKey(host);

                        ContextState contextState = WebViewClientBase.getContextState(host);

                        Preconditions.checkIndex(wrapper, 1);

                        Preconditions.checkNotNull(sessionKey);

                        Loader mfaLoader;
                        // Without a context, an EmptyLoader is used instead of MfaRequestHandler,
                        // and the remaining setup is skipped.
                        if (context == null) {
                            mfaLoader = new EmptyLoader(0);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            UserSession userSession = wrapper.session;
                            ContextLoader contextLoader = new ContextLoader(userSession, sessionKey);

                            // Each setting below is read from the experiment config by its numeric
                            // key and passed to MfaRequestHandler in the order the constructor
                            // expects.
                            long timeoutMs = ComposerUtils.getLongConfig(
                                    ComposerUtils.resolveConfig(experimentConfig.values, false), 36601178721227643L);

                            String cookieOpt = ParcelObjectReader.getConfigString(
                                    ComposerUtils.resolveConfig(experimentConfig.values, false), 36882653697803294L);

                            String cookieDefault = ParcelObjectReader.getConfigString(
                                    ComposerUtils.resolveConfig(experimentConfig.values, false), 36882653697868831L);

                            boolean useCustomTabs = ComposerUtils.getConfigBoolean(
                                    ComposerUtils.resolveConfig(experimentConfig.values, false), 36319703745180252L);

                            boolean fallbackEnabled = ComposerUtils.getConfigBoolean(
                                    ComposerUtils.resolveConfig(experimentConfig.values, false), 36319703745901153L);
                            LambdaAction cachedResponseValidator =
                                    new LambdaAction(experimentConfig, 2);
                            MfaRequestHandler mfaRequestHandler = new MfaRequestHandler(
                                    context,
                                    contextState,
                                    hostBinding,
                                    contextLoader,
                                    cookieOpt,
                                    cookieDefault,
                                    cachedResponseValidator,
                                    timeoutMs,
                                    useCustomTabs,
                                    fallbackEnabled);
                            mfaLoader = mfaRequestHandler;
                        }

                        String actionType = mediaId;
                        String jsonParams = source;

                        // The extension parameter is filled only when the ads context has
                        // experiences and the entry under EXPERIENCE_KEY is the extension type
                        // checked below. In every other case null is passed to load.
                        String iabExtension = null;
                        IABAdsContext adsContext = host.adsContext;
                        if (adsContext != null) {
                            java.util.Map experiences = adsContext.experiences;
                            if (experiences != null) {
                                IabExperience experience =
                                        BundleUtils2.getIabExperience(IabKeys.EXPERIENCE_KEY, experiences);
                                if (experience instanceof IABBwPayPalExtension) {
                                    IABBwPayPalExtension ext = (IABBwPayPalExtension) experience;
                                    if (ext != null) {
                                        iabExtension = ext.extensionParam;
                                    }
                                }
                            }
                        }

                        resumeLabel = 1;
                        Object loadTask = mfaLoader.load(actionType, jsonParams, iabExtension, this);

                        if (loadTask != coroutineSingletons) {
                            result = loadTask;
                        } else {
                            return coroutineSingletons;
                        }
                    }

                    String loaded = (String) result;
                    ViewModelHost2 host = (ViewModelHost2) receiver;

                    // The check runs after the load has finished, possibly after a suspension, so
                    // a pending action cleared in the meantime drops the loaded string without
                    // dispatching it.
                    if (host.pendingAction != null) {
                        ActionArgs mfaActionArgs = (ActionArgs) payload;
                        ActionRunner.dispatch(mfaActionArgs, loaded);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    if (resumeLabel != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        // The request variables are built from the resume value, and the
                        // cache-policy holder stays empty.
                        DateRangeWriter argsWriter = ComposerUtils.newDateRangeWriter(result);
                        DateRangeWriter cachePolicyWriter = BundleUtils2.newEmptyHolder();
                        // The source field, not mediaId, is written under media_id. mediaId is
                        // written as container_module.
                        String mediaIdValue = source;
                        Preconditions.checkIndex(mediaIdValue, 0);

                        argsWriter.put("media_id", mediaIdValue);
                        argsWriter.put("container_module", mediaId);

                        String eventSource = StringLookup.getString(218);

                        argsWriter.put("event_source", eventSource);

                        // payload must be a MediaItem12; its ranking token goes into the variables
                        // unchanged.
                        argsWriter.put("ranking_info_token", ((MediaItem12) payload).mediaInfo.rankingInfoToken);

                        UserSession session = ((AlgoTuneRepository) receiver).userSession;

                        resumeLabel = 1;
                        QueryOptions queryOptions = BundleUtils2.newQueryOptions();

                        TreeMap vars = ComposerUtils.toTreeMap(argsWriter);

                        TreeMap cachePolicyTreeMap = ComposerUtils.toTreeMap(cachePolicyWriter);

                        EmptyFieldSet fieldSet = EmptyFieldSet.INSTANCE;

                        // The mutation's response is never read. Whether it completes at once or
                        // after resuming, this case returns Unit.
                        Object task = GraphQLExecutor.execute(GraphQLRequestFactory2.create(queryOptions,
                                "InterestedMediaMutation", "xdt_text_app_send_interested_media",
                                ComposerUtils.newRequestExtras(), vars, cachePolicyTreeMap, fieldSet), session, this);

                        if (task == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }

                    return Unit.INSTANCE;
                }
                case 4: {
                    if (resumeLabel != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);

                        IntegrityHolder holder = (IntegrityHolder) receiver;
                        IntegrityDelegate hasher = holder.delegate;
                        String mediaIdValue = source;
                        String anonymizedHash = mediaId;

                        // The integrity check always gets the center-button placement and the
                        // default code constant, plus source and mediaId in that order. Its result
                        // is ignored.
                        ButtonPlacement centerButton = ButtonPlacement.CENTER_BUTTON;

                        Integer capacity = IntConstants.DEFAULT_CODE;

                        Context context = (Context) payload;

                        resumeLabel = 1;
                        Object task = hasher.verify(context, centerButton, capacity, mediaIdValue, anonymizedHash, this);

                        if (task == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }

                    return Unit.INSTANCE;
                }
                case 5: {
                    if (resumeLabel != 0) {
                        // Labels 2 and 3 mark the sends into gameState and tagState. Resuming from
                        // either one only checks for failure and ends with Unit.
                        if (resumeLabel != 1) {
                            ResultKt.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);

                        ActionLogger logger = (ActionLogger) receiver;
                        CommunityVotingRepository repo = logger.communityVotingRepository;

                        String mediaCaption = source;

                        Function1 updatePendingVotes = (Function1) payload;

                        resumeLabel = 1;
                        // The last argument is true, and payload is passed as the callback that
                        // updates pending votes. The resumed value is read as a boolean below.
                        Object obj = CommunityVotingRepository.loadVotes(repo, mediaCaption, null, this, updatePendingVotes, true);

                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        result = obj;
                    }

                    boolean passed = ComposerUtils.asBoolean(result);
                    ActionLogger logger = (ActionLogger) receiver;
                    // If the vote load passed, source is sent to gameState, but only when the
                    // repository still has a pending vote for source and mediaId. If it passed
                    // with no pending vote, nothing is sent.
                    if (passed) {
                        CommunityVotingRepository repo = logger.communityVotingRepository;
                        String mediaCaption = source;
                        if (repo.hasPendingVote(mediaCaption, mediaId)) {
                            EventChannel stateFlow = logger.gameState;

                            resumeLabel = 2;
                            Object task = stateFlow.send(mediaCaption, this);

                            if (task == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    // If the vote load did not pass, Unit is sent to tagState under label 3.
                    EventChannel stateFlow = logger.tagState;

                    Unit unit = Unit.INSTANCE;

                    resumeLabel = 3;
                    Object task = stateFlow.send(unit, this);

                    if (task == coroutineSingletons) {
                        return coroutineSingletons;
                    }

                    return Unit.INSTANCE;
                }
                case 6: {
                    // Read before the label check, because the first pass needs the collector that
                    // create stored.
                    ResultCollector holder = (ResultCollector) receiver;
                    if (resumeLabel == 0) {
                        // The upstream flow is wrapped three times: a MediaQuery transform using
                        // mediaId and source, a transform using SuspendTaskContinuation3 over the
                        // same flow state, and a logging wrapper keyed by mediaId and source. The
                        // outermost wrapper is what gets collected.
                        FlowState flowState = ParcelObjectReader.newFlowState(result);
                        FlowSource upstream = (FlowSource) payload;
                        String queryMediaId = mediaId;
                        String querySource = source;
                        MediaQuery lambda0 =
                            new MediaQuery(flowState, queryMediaId, querySource, null, 1);

                        FlowTransform flowTransform =
                            new FlowTransform(lambda0, upstream, 7);

                        SuspendTaskContinuation3 actionCb =
                            new SuspendTaskContinuation3(flowState, null, 12);

                        FlowTransform transform = new FlowTransform(actionCb, flowTransform, 12);

                        DaoLoggingExtensionsKt$withFlowLogging$1$3 flowLogging =
                            new DaoLoggingExtensionsKt$withFlowLogging$1$3(queryMediaId, querySource, null, flowState);

                        FlowTransform loggedFlow = new FlowTransform(8, transform, flowLogging);

                        // The field is cleared before suspending; the collector itself is passed
                        // to collect as a local.
                        this.receiver = null;
                        this.resumeLabel = 1;

                        Object task = Collect.collect(this, loggedFlow, holder);
                        if (task == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        return Unit.INSTANCE;
                    }
                    // A resumed run only rethrows a failed collection and ends with Unit.
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                case 7: {
                    if (resumeLabel != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        CredentialManagerSaveHelper helper = (CredentialManagerSaveHelper) receiver;
                        String sourceValue = source;
                        String mediaIdValue = mediaId;
                        CredentialRequest request = (CredentialRequest) payload;

                        resumeLabel = 1;
                        Object task = CredentialManagerSaveHelper.save(request, helper, sourceValue, mediaIdValue, this);

                        if (task == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    int label = resumeLabel;
                    Object resultBox;
                    if (label != 0) {
                        // On resume, the state is unwrapped from the result. Both paths return a
                        // new ResultBox around the value.
                        resultBox = ComposerUtils.unwrapState(result, result);
                    } else {
                        ResultKt.throwOnFailure(result);

                        HatchNetworkRetry hatchNetworkRetry = HatchNetworkRetry.INSTANCE;
                        Object receiverValue = receiver;
                        Object payloadValue = payload;
                        String mediaIdValue = mediaId;
                        String sourceValue = source;
                        // All four captured fields go into the retry policy, with payload first
                        // and receiver second. HatchNetworkRetry then runs that policy.
                        RetryCalleePolicy retryCallee =
                            new RetryCalleePolicy(payloadValue, receiverValue, sourceValue, mediaIdValue, null, 2);
                        resumeLabel = 1;
                        Object task = hatchNetworkRetry.execute(retryCallee, this);

                        if (task != coroutineSingletons) {
                            resultBox = task;
                        } else {
                            return coroutineSingletons;
                        }
                    }
                    return new ResultBox(resultBox);
                }
                // Checks a preview reference against the connection, registers the
                // download under the store's lock and runs it into the downloads directory.
                case 9: {
                    if (resumeLabel != 0) {
                        ResultKt.throwOnFailure(result);
                        return result;
                    }
                    ResultKt.throwOnFailure(result);
                    String reference = mediaId;
                    // A reference with a preview id is keyed by that id. Any other reference is
                    // keyed by its media key, so all downloads of one media item share a key.
                    String previewId = MediaRefs.previewId(reference);
                    String downloadKey;
                    if (previewId == null) {
                        downloadKey = MediaRefs.mediaKey(reference);
                    } else {
                        downloadKey = previewId;
                    }
                    android.net.Uri previewUri = null;
                    // Parse failures are swallowed and leave previewUri null. The authority check
                    // below then runs only for preview references that parse and have a scheme.
                    if (previewId != null) {
                        try {
                            previewUri = UriParser.parse(reference);
                        } catch (SecurityException | UnsupportedOperationException ignored) {
                        }
                    }
                    if (previewUri != null && previewUri.getScheme() != null) {
                        String connectionUrl = ((HatchMediaStore) receiver).connection.resolve("/");
                        android.net.Uri connectionUri = null;
                        try {
                            connectionUri = UriParser.parse(connectionUrl);
                        } catch (SecurityException | UnsupportedOperationException ignored) {
                        }
                        if (connectionUri == null) {
                            throw ComposerUtils.newNullError();
                        }
                        // The preview's authority must equal the authority of the connection's
                        // root URL; any difference throws. If the root URL fails to parse, a null
                        // error is thrown first.
                        if (!Preconditions.areEqual(previewUri.getAuthority(), connectionUri.getAuthority())) {
                            throw ComposerUtils.newIllegalArgument("Preview authority does not match the connection");
                        }
                    }
                    boolean derived = MediaRefs.isDerived(reference);
                    // isOriginal holds only for a reference with no preview id that is not
                    // derived. It is passed to the download block with the derived flag.
                    boolean isOriginal = previewId == null && !derived;
                    HatchMediaStore store = (HatchMediaStore) receiver;
                    Object lock = store.lock;
                    String fileSource = source;
                    long generation;
                    File file;
                    // The closed check, directory creation, pending registration and the
                    // generation and file snapshot all happen under the store lock, so they see
                    // one consistent generation. The download itself runs after the lock is
                    // released.
                    synchronized (lock) {
                        if (store.closed) {
                            throw ErrorFactory.newIllegalState();
                        }
                        File downloadDir = BundleUtils2.newChildFile(store.baseDir,
                                StringUtils2.concat(store.generation, "/downloads"));
                        // mkdirs returns false when the directory already exists, so failure is
                        // reported only when it is also not a directory.
                        if (!downloadDir.mkdirs() && !downloadDir.isDirectory()) {
                            throw ErrorFactory.newIllegalState();
                        }
                        // Only non-preview downloads are recorded. Each call appends a (reference,
                        // source) pair to the list for its key, so repeated requests for one key
                        // build up in that list.
                        if (previewId == null) {
                            java.util.Map pending = store.pendingDownloads;
                            Object entries = pending.get(downloadKey);
                            if (entries == null) {
                                entries = BundleUtils2.newArrayList();
                                pending.put(downloadKey, entries);
                            }
                            ((Collection) entries).add(ComposerUtils.pairOf(reference, fileSource));
                        }
                        // The generation is captured with the file so the download block can tell
                        // which generation it was started under.
                        generation = store.generation;
                        file = BundleUtils2.newChildFile(downloadDir, HatchMediaStore.fileNameFor(reference, fileSource));
                    }
                    File parentFile = file.getParentFile();
                    if (parentFile == null) {
                        throw ComposerUtils.newNullError();
                    }
                    Function2 block = (Function2) payload;
                    HatchMediaStore$download$2$3 downloadBlock = new HatchMediaStore$download$2$3(store, parentFile,
                            file, downloadKey, previewId, reference, null, block, generation, isOriginal, derived);
                    resumeLabel = 1;
                    // The download's result is returned as it is, including the suspension marker.
                    // On resume, label 1 returns the delivered result unchanged after checking for
                    // failure.
                    return HatchMediaStore.runDownload(store, file, this, downloadBlock);
                }
                // Resolves a media reference to a local or content Uri, downloading
                // remote or sandboxed media into the store when needed.
                default: {
                    if (resumeLabel != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        HatchMediaStore store = (HatchMediaStore) receiver;
                        // The lock is held only to check that the store is open; the work below
                        // runs without it, so the store can close during resolution.
                        synchronized (store.lock) {
                            if (store.closed) {
                                throw ErrorFactory.newIllegalState();
                            }
                        }
                        String reference = mediaId;
                        android.net.Uri uri = null;
                        try {
                            uri = UriParser.parse(reference);
                        } catch (SecurityException | UnsupportedOperationException ignored) {
                        }
                        // Only a reference that fails to parse is rejected here. A parsed Uri with
                        // no scheme goes on to remote resolution.
                        if (uri == null) {
                            throw ComposerUtils.newIllegalArgument("Invalid media reference");
                        }
                        String rawScheme = uri.getScheme();
                        String normalizedScheme;
                        if (rawScheme != null) {
                            normalizedScheme = BundleUtils2.toLowerCaseLocale(rawScheme);
                        } else {
                            normalizedScheme = null;
                        }

                        if (normalizedScheme != null) {
                            int hash = normalizedScheme.hashCode();
                            // The switch picks a case by hash and then confirms with equals. A
                            // different scheme with the same hash fails that check and throws the
                            // same IOException as an unknown scheme.
                            switch (hash) {
                                case 3143036 -> {
                                    if (!normalizedScheme.equals("file")) {
                                        throw BundleUtils2.newIOException(StringTable.getString(1833));
                                    }
                                    String path = uri.getPath();

                                    if (path == null) {
                                        throw ComposerUtils.newNullError();
                                    }
                                    File file = BundleUtils2.newFileFromPath(path);

                                    // The canonical form resolves symbolic links and ".." segments
                                    // before the prefix test.
                                    String canonicalPath = file.getCanonicalPath();
                                    Preconditions.checkNotNullExpressionValue(canonicalPath);

                                    // Only files inside the store's base directory are accepted.
                                    String basePath = store.baseDir.getCanonicalPath();
                                    String withSeparator = StringUtils2.joinPathWithSeparator(basePath, "/");

                                    // Adding the separator makes a sibling such as base path plus
                                    // "2" fail, as does the base directory itself. For example,
                                    // with base /d/m, /d/m/a passes while /d/m/../x becomes /d/x
                                    // and fails.
                                    boolean flag = canonicalPath.startsWith(withSeparator);

                                    if (!flag) {
                                        throw ComposerUtils.newIllegalArgument("Failed requirement.");
                                    }
                                    // An accepted file Uri is returned as given, not rebuilt from
                                    // the canonical path.
                                    return uri;
                                }
                                case 99617003 -> {
                                    if (!normalizedScheme.equals("https")) {
                                        throw BundleUtils2.newIOException(StringTable.getString(1833));
                                    }
                                    CdnUrl cdnUrl = CdnUrl.fromUri(uri);
                                    if (cdnUrl != null) {
                                        resumeLabel = 1;
                                        // A URL recognized as a CDN URL is fetched through an
                                        // ActionJob under label 1. Its value, or the suspension
                                        // marker, goes to the shared check below.
                                        result = CoroutineContextCombiner.combine(this, new ActionJob(cdnUrl, store, null, 39));
                                    } else {
                                        String host = uri.getHost();
                                        if (host != null) {
                                            String cloudflare = StringTable.getString(357);
                                            // A host ending in the string-table suffix is rejected
                                            // with an IOException before the block check.
                                            if (host.endsWith(cloudflare)) {
                                                throw BundleUtils2.newIOException("Invalid Cloudflare image URL");
                                            }
                                        }

                                        // An https Uri that isBlockedUri does not flag is returned
                                        // directly. Only a flagged one is resolved into the store
                                        // under label 2.
                                        boolean blocked = HatchMediaStore.isBlockedUri(uri, store);
                                        if (!blocked) {
                                            return uri;
                                        }
                                        String sourceStr = source;
                                        Function2 block = (Function2) payload;
                                        resumeLabel = 2;
                                        result = store.resolveRemote(reference, sourceStr, this, block);
                                    }
                                }
                                case 1865400007 -> {
                                    if (!normalizedScheme.equals("sandbox")) {
                                        throw BundleUtils2.newIOException(StringTable.getString(1833));
                                    }
                                    String sourceStr = source;
                                    Function2 block = (Function2) payload;
                                    resumeLabel = 3;
                                    // Sandbox references are always resolved through the store,
                                    // with the download block from payload.
                                    result = store.resolveRemote(reference, sourceStr, this, block);
                                }
                                case 951530617 -> {
                                    if (!normalizedScheme.equals("content")) {
                                        throw BundleUtils2.newIOException(StringTable.getString(1833));
                                    }
                                    return uri;
                                }
                                default -> {
                                    throw BundleUtils2.newIOException(StringTable.getString(1833));
                                }
                            }
                        } else {
                            // A reference with no scheme takes the same store resolution as
                            // sandbox under label 3.
                            String sourceStr = source;
                            Function2 block = (Function2) payload;
                            resumeLabel = 3;
                            result = store.resolveRemote(reference, sourceStr, this, block);
                        }

                        // Labels 1 to 3 all end at the conversion below, so each of the CDN job
                        // and resolveRemote must deliver a File, whether the call completes at
                        // once or resumes.
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return android.net.Uri.fromFile((File) result);
                }
            }
        } catch (Throwable thrown) {
            // Every exception from any case, including failures rethrown from results and checked
            // I/O errors, leaves invokeSuspend unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from getCanonicalPath) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
