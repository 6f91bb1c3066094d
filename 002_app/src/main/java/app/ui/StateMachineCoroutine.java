/*
 * Runs one of several unrelated suspend bodies in a single Kotlin-style coroutine class, chosen by
 * the final branch field: a QuickSync delta fetch turned into listener events (0), a batch tuning
 * create merged into view model state (1), configuring a shared video (2), settings state building
 * (5 and 6), a preferences update with optional cache invalidation (7), and a search result row
 * for any other branch. create copies the captured slots into a fresh instance, invoke builds and
 * starts one, and invokeSuspend resumes the body at label. The slot fields carry captured inputs
 * and, across a suspension, locals that must survive it, with a different meaning in each branch.
 */
package app.ui;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;
import com.dalnera.explore.flashcache.invalidation.ExploreFlashCacheInvalidation;
import com.dalnera.nux.youralgo.domain.YourAlgoNuxViewModel;
import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.ErrorType;
import com.dalnera.pendingmedia.model.IngestionData;
import com.dalnera.pendingmedia.model.StickerIsolationData;
import com.dalnera.settings2.core.model.FbtModel;
import com.dalnera.settings2.core.model.FbtModelSource;
import com.dalnera.settings2.core.model.FbtModelSource$Literal;
import com.dalnera.settings2.core.session.SettingsSession;
import com.dalnera.settings2.core.viewmodel.SearchModelExtensionsKt;
import com.dalnera.settings2.core.viewmodel.UiStateKt;
import com.dalnera.youralgo.data.YourAlgoPreferencesRepository;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class StateMachineCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point within the chosen body: 0 on first entry, then set just before each suspending
     * call so that a resumed invokeSuspend skips work already done; branch 7 also uses 2 for its
     * second suspension.
     */
    public int label;
    /**
     * Selects the body that create and invokeSuspend run; it is fixed per instance, set to 2, 7, 6
     * or 1 by the typed constructors and passed in as an argument by the generic constructor that
     * create uses for 0, 3, 4 and 5.
     */
    public final int branch;
    /**
     * Captured input whose type depends on branch, for example the ConfigureContext for 2, the
     * preferences block for 7, the batch function for 1 or the Integer batch id for 0; it is
     * final, so no body ever clears it.
     */
    public final Object slot0;
    /**
     * Reused per branch: the config provider for 0, the list for 1, the launch scope for 2
     * (cleared before suspending), the session for 6, and the saved invalidator for 7.
     */
    public Object slot1;
    /**
     * Captured boolean in every branch except 2, where the body computes the hdrEnabled value and
     * parks it here across the await.
     */
    public boolean flag;
    /**
     * Reused per branch: the query for 0, the child scope for 1, the saved session for 2, the item
     * state for 6, and the stored preferences result for 7.
     */
    public Object slot2;
    /**
     * Reused per branch: the fetcher for 0, the view model for 1, the saved app Context for 2, the
     * preference source for 6, and the repository for 7.
     */
    public Object slot3;

    // Constructor (configure)
    public StateMachineCoroutine(ConfigureContext configureContext, Continuation completion) {
        // Branch 2 instance; create fills slot1 later with the scope that the fetch job is
        // launched in.
        super(2, completion);
        this.branch = 2;
        this.slot0 = configureContext;
    }

    // Constructor (preferences)
    public StateMachineCoroutine(YourAlgoPreferencesRepository repository, Continuation completion, Function1 function, boolean flagArg) {
        // Branch 7 instance; slot1 and slot2 stay empty here and are filled by invokeSuspend with
        // the invalidator and the stored result.
        super(2, completion);
        this.branch = 7;
        this.slot3 = repository;
        this.flag = flagArg;
        this.slot0 = function;
    }

    // Constructor (settings)
    public StateMachineCoroutine(SettingsItemState itemState, SettingsSession session, SettingsSectionBuilder builder, Continuation completion, boolean flagArg) {
        // Branch 6 instance; slot3 stays empty here and receives the preference source that is
        // passed to create.
        super(2, completion);
        this.branch = 6;
        this.slot1 = session;
        this.slot0 = builder;
        this.flag = flagArg;
        this.slot2 = itemState;
    }

    // Constructor (batch)
    public StateMachineCoroutine(YourAlgoNuxViewModel viewModel, List list, Continuation completion, SuspendFunction2 function, boolean flagArg) {
        // Branch 1 instance; create later puts its value argument in slot2, which the body reads
        // as the child CoroutineScope.
        super(2, completion);
        this.branch = 1;
        this.slot0 = function;
        this.slot1 = list;
        this.flag = flagArg;
        this.slot3 = viewModel;
    }

    // Constructor (factory)
    public StateMachineCoroutine(Object importType, Object readyPredicate, Object importMedia, Object noteRef, Continuation completion, int branch, boolean isNative) {
        // Generic instance for branches 0, 3, 4 and 5, taking the branch number as an argument;
        // each branch reads the slots with its own types, so branch 0 reads slot0 as an Integer
        // batch id and slot3 as the fetcher, whatever the parameter names say.
        super(2, completion);
        this.branch = branch;
        this.slot2 = importType;
        this.slot3 = importMedia;
        this.slot0 = noteRef;
        this.flag = isNative;
        this.slot1 = readyPredicate;
    }

    /**
     * Makes a fresh, unstarted instance with the same branch, the captured slots and the new
     * completion, so each call gets its own label and saved locals; for branches 1, 2 and 6 the
     * value argument becomes slot2, slot1 or slot3 respectively.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object importType;
        Object readyPredicate;
        Object noteRef;
        Object importMedia;
        boolean isNative;
        int branch = this.branch;
        switch (branch) {
            case 0:
                // Copy (factory)
                readyPredicate = this.slot1;
                noteRef = this.slot0;
                importMedia = this.slot3;
                isNative = this.flag;
                importType = this.slot2;
                // The four copy cases share one constructor call after the switch, so each sets
                // the local branch so that the copy keeps its own number.
                branch = 0;
                break;
            case 1: {
                // Create (batch)
                SuspendFunction2 function = (SuspendFunction2) this.slot0;
                List list = (List) this.slot1;
                boolean flagArg = this.flag;
                StateMachineCoroutine next = new StateMachineCoroutine((YourAlgoNuxViewModel) this.slot3, list, completion, function, flagArg);
                // The value argument is the scope that the body later reads from slot2 and cancels
                // if the batch call throws an Exception.
                next.slot2 = value;
                return next;
            }
            case 2: {
                // Create (configure)
                ConfigureContext context = (ConfigureContext) this.slot0;
                StateMachineCoroutine next = new StateMachineCoroutine(context, completion);
                // slot1 receives the scope in which the configure body launches its fetch job.
                next.slot1 = value;
                return next;
            }
            case 3:
                // Copy (factory)
                readyPredicate = this.slot1;
                importType = this.slot2;
                noteRef = this.slot0;
                isNative = this.flag;
                importMedia = this.slot3;
                branch = 3;
                break;
            case 4:
                // Copy (factory)
                readyPredicate = this.slot1;
                importType = this.slot2;
                noteRef = this.slot0;
                isNative = this.flag;
                importMedia = this.slot3;
                branch = 4;
                break;
            case 5:
                // Copy (factory)
                noteRef = this.slot0;
                importType = this.slot2;
                readyPredicate = this.slot1;
                isNative = this.flag;
                importMedia = this.slot3;
                branch = 5;
                break;
            case 6: {
                // Create (settings)
                SettingsSession settingsSession = (SettingsSession) this.slot1;
                SettingsSectionBuilder builder = (SettingsSectionBuilder) this.slot0;
                boolean flagArg = this.flag;
                SettingsItemState itemState = (SettingsItemState) this.slot2;
                StateMachineCoroutine next = new StateMachineCoroutine(itemState, settingsSession, builder, completion, flagArg);
                // slot3 receives the preference source, which the body reads and then clears
                // before suspending.
                next.slot3 = value;
                return next;
            }
            default: {
                // Create (preferences)
                YourAlgoPreferencesRepository prefsRepository = (YourAlgoPreferencesRepository) this.slot3;
                boolean flagArg = this.flag;
                Function1 preferencesBlock = (Function1) this.slot0;
                return new StateMachineCoroutine(prefsRepository, completion, preferencesBlock, flagArg);
            }
        }
        // The slot positions line up with the constructor arguments, so the copy holds the same
        // values in the same slots.
        return new StateMachineCoroutine(importType, readyPredicate, importMedia, noteRef, completion, branch, isNative);
    }

    /**
     * The helper's result is cast to this class and resumed with Unit, so the body runs from its
     * first step; the caller gets either the body's result or the suspended marker.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        return ((StateMachineCoroutine) CollectionUtils4.createCoroutine(second, first, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Resumes the body chosen by branch, with value holding the result of the last suspending
     * call; every body first passes value through throwOnFailure, so a failed resume rethrows
     * instead of being used as a result. Branch 0 is the only case that breaks out of the switch,
     * into the QuickSync handling below it; every other case returns from inside.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        Object next;
        switch (this.branch) {
            case 0: {
                // QuickSync delta fetch request
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // On resume (label 1) value already holds the request result, so the request is
                // not sent a second time.
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(value);
                    next = value;
                } else {
                    ResultUtils.throwOnFailure(value);
                    LazyProvider3 provider = (LazyProvider3) this.slot1;
                    ConfigHolder37 configHolder = (ConfigHolder37) provider.get();
                    Preconditions.checkNotNull(configHolder);
                    GraphQLQuery query = (GraphQLQuery) this.slot2;
                    // label is set before the call so that a later resume lands in the branch
                    // above; if execute finishes without suspending, its result is used right
                    // away.
                    this.label = 1;
                    next = RequestExecutor2.execute(configHolder, query, this);
                    if (next == suspended) {
                        return suspended;
                    }
                }
                break;
            }
            case 1: {
                // Batch create of tunings, merged into the UI state
                CoroutineScope childScope = (CoroutineScope) this.slot2;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                try {
                    Map updated;
                    try {
                        Object batchResult;
                        if (this.label != 0) {
                            ResultUtils.throwOnFailure(value);
                            batchResult = value;
                        } else {
                            ResultUtils.throwOnFailure(value);
                            SuspendFunction2 function = (SuspendFunction2) this.slot0;
                            List list = (List) this.slot1;
                            this.slot2 = childScope;
                            this.label = 1;
                            batchResult = function.invoke(list, this);
                            // Returning the suspended marker leaves through the outer try without
                            // reaching the decrement below, so pendingCount drops only once, when
                            // the body really ends.
                            if (batchResult == suspended) {
                                return suspended;
                            }
                        }
                        Iterable items = (Iterable) batchResult;
                        // Map capacity is the item count with a floor of 16: 3 items give 16, and
                        // 40 items give 40.
                        int capacity = ViewUtils.count(items);
                        if (capacity < 16) {
                            capacity = 16;
                        }
                        LinkedHashMap tuningsMap = ObjectHelpers.newLinkedHashMap(capacity);
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            TuningInterest tuning = (TuningInterest) item;
                            // Keys are lower-cased so that lookups by code ignore case; two
                            // tunings whose keys differ only by case share one entry, and the
                            // later one wins.
                            tuningsMap.put(ObjectHelpers.toLowerCaseLocale(tuning.key), item);
                        }
                        updated = tuningsMap;
                    } catch (Exception exception) {
                        CoroutineRunner.cancel(childScope);
                        Logger9.error("YourAlgoNuxViewModel", "Batch create failed", exception);
                        updated = EmptyMap.INSTANCE;
                    }
                    boolean flagArg = this.flag;
                    YourAlgoNuxViewModel viewModel = (YourAlgoNuxViewModel) this.slot3;
                    // flag chooses which half is updated: primaryTunings and selectedItems when
                    // true, secondaryTunings and defaultItems when false.
                    if (flagArg) {
                        viewModel.primaryTunings = updated;
                    } else {
                        viewModel.secondaryTunings = updated;
                    }

                    MutableStateFlow flow = viewModel.tuningState;
                    // Compare-and-set retry loop: the new state is computed from the value just
                    // read and is written only if the flow still holds that same value; otherwise
                    // the loop reads again and recomputes. A state that is not TuneYourAlgoState
                    // is written back unchanged.
                    while (true) {
                        Object current = flow.getValue();
                        Object existing = current;
                        NuxState returnedState = (NuxState) current;
                        if (returnedState instanceof TuneYourAlgoState) {
                            TuneYourAlgoState prefsState = (TuneYourAlgoState) returnedState;
                            List importMediaList = flagArg ? prefsState.selectedItems : prefsState.defaultItems;
                            AbstractCollection list = ListFactory2.copyToMutable(importMediaList);

                            Iterator it = importMediaList.iterator();
                            while (it.hasNext()) {
                                CodeLabelSource source = (CodeLabelSource) it.next();
                                // Only CodeLabelItem entries can change: a tuning whose
                                // lower-cased key equals the item's lower-cased code replaces it.
                                // With no match, an item whose labelId is the NO_LABEL constant
                                // becomes a placeholder with the same code and label, and any
                                // other source is kept as it was.
                                if (source instanceof CodeLabelItem) {
                                    CodeLabelItem codeLabel = (CodeLabelItem) source;
                                    String code = codeLabel.code;
                                    TuningInterest updatedTuning = (TuningInterest) updated.get(ObjectHelpers.toLowerCaseLocale(code));
                                    if (updatedTuning != null) {
                                        source = updatedTuning;
                                    } else {
                                        Integer labelId = codeLabel.labelId;
                                        if (labelId == Constants2.NO_LABEL) {
                                            CodeLabelPlaceholder placeholder = new CodeLabelPlaceholder();
                                            placeholder.code = code;
                                            placeholder.labelId = labelId;
                                            // The volatile write after filling the placeholder's
                                            // fields orders those stores before the object is
                                            // handed on.
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            source = placeholder;
                                        }
                                    }
                                }
                                list.add(source);
                            }

                            ChannelRepository items2 = ImmutableListFactory.copyOf(list);
                            if (flagArg) {
                                returnedState = TuneYourAlgoState.copy(prefsState, items2, 4094, false);
                            } else {
                                returnedState = TuneYourAlgoState.copyPreserving(prefsState, null, items2, null, 4093, false);
                            }
                        }

                        if (flow.accept(existing, returnedState)) {
                            break;
                        }
                    }
                } catch (Throwable throwable) {
                    YourAlgoNuxViewModel viewModel = (YourAlgoNuxViewModel) this.slot3;
                    if (viewModel.pendingCount.decrementAndGet() == 0) {
                        viewModel.completionEvent.emit(Unit.INSTANCE);
                    }
                    throw throwable;
                }
                // Each batch body decrements pendingCount once; the body that brings it to zero
                // emits completionEvent, so the event fires after the last outstanding batch,
                // whether that batch succeeded or failed.
                YourAlgoNuxViewModel viewModel = (YourAlgoNuxViewModel) this.slot3;
                if (viewModel.pendingCount.decrementAndGet() == 0) {
                    viewModel.completionEvent.emit(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Configure a shared video
                CoroutineScope launchScope = (CoroutineScope) this.slot1;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                boolean hdrEnabled;
                Context appContext;
                UserSession session;
                Object result;
                // On resume, the session, Context and hdrEnabled value saved before the await are
                // read back, because locals do not survive a suspension.
                if (this.label != 0) {
                    hdrEnabled = this.flag;
                    appContext = (Context) this.slot3;
                    session = (UserSession) this.slot2;
                    ResultUtils.throwOnFailure(value);
                    result = value;
                } else {
                    ResultUtils.throwOnFailure(value);
                    ConfigureContext context = (ConfigureContext) this.slot0;
                    PendingMedia pendingMedia = context.pendingMedia;
                    // When resolveOverlayStatus reports PENDING, the media is reset for reupload
                    // and a MEDIA_NEEDS_REUPLOAD failure step is returned at once, before any job
                    // is launched.
                    if (OverlayStateManager.INSTANCE.resolveOverlayStatus(pendingMedia) == Constants2.PENDING) {
                        Logger9.warn("ShareVideoHelper",
                                "combined record no longer attests; re-rendering before configure");
                        MediaReuploadHelper.INSTANCE.resetForReupload(pendingMedia, false);
                        ErrorType errorType = ErrorType.MEDIA_NEEDS_REUPLOAD;
                        CreationFailure failure = new CreationFailure(errorType, "combined_m2_record_rejected");
                        return new IngestionFailureStep(failure);
                    }

                    IngestionData ingestionData = pendingMedia.ingestionData;
                    StickerIsolationData dubSource = ingestionData.stickerIsolation;
                    CoroutineStart outputFile;
                    // The job starts at once (DEFAULT) only when there is no sticker isolation
                    // data or it has no dubSource, and lazyStart is false; otherwise it is created
                    // LAZY. For example, a present dubSource gives LAZY even when lazyStart is
                    // false.
                    if ((dubSource == null || dubSource.dubSource == null) && !ingestionData.lazyStart) {
                        outputFile = CoroutineStart.DEFAULT;
                    } else {
                        outputFile = CoroutineStart.LAZY;
                    }

                    SuspendTaskLambda7 block = new SuspendTaskLambda7(context, null, 40);
                    ContentFetcher fetcher = CoroutineLauncher.launch(Dispatchers.DEFAULT, block, launchScope, outputFile);
                    session = context.userSession;
                    appContext = context.context;
                    ConfigureContextLambda block2 = new ConfigureContextLambda(context, 27);
                    Object hdrValue;
                    // If computing the hdrEnabled value throws, the launched job is cancelled
                    // unless it has already finished, so it is not left running, and the error
                    // propagates.
                    try {
                        hdrValue = block2.invoke();
                    } catch (Throwable throwable) {
                        if (!fetcher.isCompleted()) {
                            fetcher.cancel(null);
                        }
                        throw throwable;
                    }
                    fetcher.release();
                    hdrEnabled = CollectionUtils4.toBoolean(hdrValue);
                    boolean attested = MediaAttestation.isAttested(session, pendingMedia);
                    // The attestation result picks which of two config keys gates the auto share;
                    // in either case the share is attempted only when that key is enabled for the
                    // session.
                    long shareTask = attested ? 36326764670834688L : 36326764670507003L;
                    if (CollectionUtils4.isEnabledFor(MobileConfigProvider.forSession(session), shareTask)) {
                        PendingMediaPublisher.INSTANCE.autoShareIfPublic(session, pendingMedia);
                    }
                    // The scope is cleared and the values needed after await are moved into fields
                    // before label becomes 1.
                    this.slot1 = null;
                    this.slot2 = session;
                    this.slot3 = appContext;
                    this.flag = hdrEnabled;
                    this.label = 1;
                    result = fetcher.await(this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                IngestionStep step = (IngestionStep) result;
                // Failure steps are recorded together with the hdrEnabled value before being
                // returned; every other step is returned untouched.
                if (step instanceof IngestionFailureStep) {
                    StickerTranslationEventLogger logger =
                            (StickerTranslationEventLogger) EventLogger10.getService(368);
                    if (hdrEnabled) {
                        String detail = step.toString();
                        logger.recordUploadFailure(appContext, session, detail, true);
                        return step;
                    }
                    logger.recordUploadFailure(appContext, session, step.toString(), false);
                    return step;
                }
                return step;
            }
            case 5: {
                // Settings UI state
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(value);
                    return value;
                }
                ResultUtils.throwOnFailure(value);
                // This body reads the preferences from slot0, the builder from slot1, the session
                // from slot2 and the item state from slot3, a different layout from branch 6; the
                // item state's value gives the settings type passed to buildState.
                PreferenceSource preferences = (PreferenceSource) this.slot0;
                SettingsSession session = (SettingsSession) this.slot2;
                SettingsSectionBuilder builder = (SettingsSectionBuilder) this.slot1;
                boolean flagArg = this.flag;
                SettingsItemType type = ((SettingsItemState) this.slot3).value;
                this.label = 1;
                Object result = UiStateKt.buildState(type, preferences, session, builder, this, flagArg);
                if (result == suspended) {
                    return suspended;
                }
                return result;
            }
            case 6: {
                // Settings UI state
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(value);
                    return value;
                }
                ResultUtils.throwOnFailure(value);
                // Here the preference source is slot3, filled by create, and it is cleared before
                // suspending so the instance does not hold it while buildState runs.
                PreferenceSource preferences = (PreferenceSource) this.slot3;
                SettingsSession session = (SettingsSession) this.slot1;
                SettingsSectionBuilder builder = (SettingsSectionBuilder) this.slot0;
                boolean flagArg = this.flag;
                SettingsItemType type = ((SettingsItemState) this.slot2).value;
                this.slot3 = null;
                this.label = 1;
                Object result = UiStateKt.buildState(type, preferences, session, builder, this, flagArg);
                if (result == suspended) {
                    return suspended;
                }
                return result;
            }
            case 7: {
                // Preferences update, then flash cache invalidation on success
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ExploreFlashCacheInvalidation nuxFlashCacheInvalidator;
                Object prefsResult;
                if (this.label != 0) {
                    // label 2 means the invalidation has finished; the preferences result stored
                    // in slot2 is returned, and invalidate's own result is ignored.
                    if (this.label != 1) {
                        Object stored = this.slot2;
                        ResultUtils.throwOnFailure(value);
                        return stored;
                    }
                    nuxFlashCacheInvalidator = (ExploreFlashCacheInvalidation) this.slot1;
                    ResultUtils.throwOnFailure(value);
                    prefsResult = value;
                } else {
                    ResultUtils.throwOnFailure(value);
                    YourAlgoPreferencesRepository prefsRepository = (YourAlgoPreferencesRepository) this.slot3;
                    // The invalidator is fetched only when flag is true, and otherwise stays null
                    // so that no invalidation happens; it is kept in slot1 so it survives the
                    // suspension in the block call.
                    YourAlgoPreferencesRepository.prepare(prefsRepository);
                    nuxFlashCacheInvalidator = this.flag ? (ExploreFlashCacheInvalidation) prefsRepository.flashCacheInvalidation.getValue() : null;
                    Function1 preferencesBlock = (Function1) this.slot0;
                    this.slot1 = nuxFlashCacheInvalidator;
                    this.label = 1;
                    prefsResult = preferencesBlock.invoke(this);
                    if (prefsResult == suspended) {
                        return suspended;
                    }
                }

                // Invalidation runs only for an ApiSuccess result when an invalidator exists; the
                // result goes into slot2 first so that the label 2 resume can return it. Other
                // results are returned without invalidation.
                if (prefsResult instanceof ApiSuccess && nuxFlashCacheInvalidator != null) {
                    this.slot1 = null;
                    this.slot2 = prefsResult;
                    this.label = 2;
                    if (nuxFlashCacheInvalidator.invalidate(this) == suspended) {
                        return suspended;
                    }
                }
                return prefsResult;
            }
            default: {
                // Search result row
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Reached for branches 3, 4 and any other branch not listed above; on resume,
                // value already holds the built result and is returned as it is.
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(value);
                    return value;
                }
                ResultUtils.throwOnFailure(value);
                SearchModel importTypeModel = (SearchModel) this.slot1;
                SettingsSession session = (SettingsSession) this.slot2;
                SettingsSectionBuilder builder = (SettingsSectionBuilder) this.slot0;
                boolean flagArg = this.flag;
                SearchContext contextModel = (SearchContext) this.slot3;
                // label is set before the type test because two of the three paths may suspend;
                // the literal path builds its row synchronously and never returns the suspended
                // marker.
                this.label = 1;
                Object result;
                if (importTypeModel instanceof SearchFilterModel) {
                    result = SearchModelExtensionsKt.buildFromFilter((SearchFilterModel) importTypeModel, session, contextModel, builder, this, flagArg);
                } else if (importTypeModel instanceof SearchEntityModel) {
                    result = SearchModelExtensionsKt.buildFromEntity((SearchEntityModel) importTypeModel, session, contextModel, builder, this, flagArg);
                } else {
                    // A model that is not a filter, entity or literal model throws an illegal
                    // state error.
                    if (!(importTypeModel instanceof SearchLiteralModel)) {
                        throw CollectionUtils4.illegalState();
                    }
                    SearchLiteralModel literalModel = (SearchLiteralModel) importTypeModel;
                    Preconditions.checkIndex(literalModel, 0);
                    LiteralEntry entry = literalModel.entry;
                    String title = entry.primaryText;
                    // Blank titles fall back to a string resource
                    FbtModelSource titleSource = title != null && !StringChecks.isBlank(title)
                            ? new FbtModelSource$Literal(title) : FbtSources.fromResource(2131952298);
                    FbtModel titleModel = new FbtModel(titleSource, null);
                    SettingsRowStyle style = SettingsRowStyle.STANDARD;
                    // Unlike the title, the subtitle is wrapped as a literal with no blank check.
                    String subtitle = entry.secondaryText;
                    FbtModelSource$Literal subtitleSource = new FbtModelSource$Literal(subtitle);
                    FbtModel subtitleModel = new FbtModel(subtitleSource, null);
                    String targetId = entry.id;
                    Preconditions.checkIndex(targetId, 0);
                    // The row action targets the entry id; flagArg and the entry's isChecked value
                    // go into the row model alongside the title and the subtitle.
                    ActionSpec spec = new ActionSpec();
                    spec.targetId = targetId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    RowAction action = RowAction.of(spec);
                    boolean checked = entry.isChecked;
                    SettingsRowModel row = new SettingsRowModel(null, null, style, action, subtitleModel, null, titleModel, null, null,
                            true, flagArg, checked, false);
                    RowStateResult rowState = new RowStateResult();
                    result = rowState;
                    rowState.row = row;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                if (result == suspended) {
                    return suspended;
                }
                return result;
            }
        }

        // Branch 0 continues here with the request result: slot3 is the fetcher whose listeners
        // receive events, slot0 is the batch id sent with every event, and flag is the hasHistory
        // switch.
        ApiResult response = (ApiResult) next;
        DirectQuickSyncFetcher fetcher = (DirectQuickSyncFetcher) this.slot3;
        Integer batchId = (Integer) this.slot0;
        boolean hasHistory = this.flag;

        AtomicReference ref = fetcher.fetcherState.stateRef;
        IntegerPair oldVal = (IntegerPair) ref.get();
        // A fetch is handled only when the fetcher state's first value is IDLE and a
        // compare-and-set to (PENDING, same second value) succeeds; if the state is not idle, or
        // another thread changed it first, every listener gets SkippedEvent instead.
        if (oldVal.first == Constants2.IDLE) {
            Integer newPending = Constants2.PENDING;
            Integer second = oldVal.second;
            if (AtomicUtil.compareAndSet(oldVal, new IntegerPair(newPending, second), ref)) {
                Throwable cause;
                // The API result is first reduced to one intermediate value and then dispatched by
                // its type below; ErrorResult and ApiError2 both end in the shared error path.
                if (response instanceof ApiSuccess) {
                    PluginDataWrapper wrapper = (PluginDataWrapper) CommonUtils.unwrapData(response);
                    DeltaResult result;

                    if (wrapper == null) {
                        ErrorResult errorResult = new ErrorResult();
                        errorResult.message = "null_response";
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        result = errorResult;
                    } else {
                        GraphQLData container = wrapper.innerData;
                        Class root = wrapper.getClass();
                        int id = -392503267;

                        // Cached node lookup; a miss builds and stores the node
                        Object nodeValue = container.getObjectOfType(id, root);
                        DeltaNode delta = null;
                        // A non-null lookup is either the cached node or NullSentinel, which marks
                        // a node already known to be absent and leaves delta null; only a miss
                        // reads the node data and stores the outcome, including null.
                        if (nodeValue != null) {
                            if (nodeValue != NullSentinel.INSTANCE) {
                                delta = (DeltaNode) nodeValue;
                            }
                        } else {
                            GraphQLData graphQLData = container.getNodeObject(id);
                            if (graphQLData != null) {
                                delta = new DeltaNode(graphQLData);
                            }
                            container.storeValue(root, delta, id);
                        }

                        if (delta == null) {
                            ErrorResult errorResult = new ErrorResult();
                            errorResult.message = "null_delta_fetch";
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            result = errorResult;
                        } else {
                            int cursorFieldId = 1551905185;
                            // The cursor string becomes a Long, or null when it cannot be parsed;
                            // it is later sent with ItemsResult and LongValueHolder results.
                            Long cursor = ComposeUtils3.parseLongOrNull(delta.innerData.getStringObject(cursorFieldId));

                            int statusFieldId = -892481550;
                            GraphQLTree deltaData = delta.innerData;
                            DeltaStatus unknownValue = DeltaStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                            // An unrecognised status comes back as
                            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE; ordinals 1, 2 and 3 are handled,
                            // and any other ordinal or a null status gives an unknown_status error
                            // carrying the enum value.
                            DeltaStatus status = (DeltaStatus) deltaData.getEnumObject(unknownValue, statusFieldId);

                            if (status != null) {
                                switch (status.ordinal()) {
                                    case 1: {
                                        // When hasHistory is set and hasBoolean is true for that
                                        // field, only the item count is reported, as IntKey;
                                        // otherwise the items are converted and the same boolean
                                        // field becomes hasMore.
                                        if (hasHistory && delta.innerData.hasBoolean(140636634)) {
                                            int totalCount = delta.getItems().size();
                                            IntKey intKey = new IntKey();
                                            intKey.value = totalCount;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            result = intKey;
                                        } else {
                                            AbstractCollection items = delta.getItems();
                                            ArrayList updateList = CollectionUtils4.newArrayList();
                                            Iterator itemsIterator = items.iterator();

                                            while (itemsIterator.hasNext()) {
                                                PluginDataWrapper element = ObjectHelpers.nextAttachment(itemsIterator);
                                                String objectId = element.innerData.getTypeName();
                                                String metricsJson = element.innerData.getStringField(-607991288);
                                                String metricValueStr = element.innerData.getStringField(152890366);
                                                String metricTypeStr = element.innerData.getEnumField(PayloadType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                                        1643716449).toString();

                                                Preconditions.checkIndex(metricsJson, 1);
                                                Preconditions.checkNotEmpty(metricValueStr);
                                                Preconditions.checkIndex(metricTypeStr, 3);

                                                // Entries that fail to parse are skipped
                                                MetricEntry metricEntry;
                                                // A non-empty metrics JSON string is parsed into a
                                                // record, and an empty one falls back to the numeric
                                                // value field. For example, empty JSON with value
                                                // "42" gives MetricEntry(objectId, 42, type), while
                                                // value "x" skips the entry.
                                                if (metricsJson.length() > 0) {
                                                    MetricsRecord metricsRecord = (MetricsRecord) JsonParseUtil.parse(MetricsParser.INSTANCE, metricsJson);
                                                    if (metricsRecord == null) {
                                                        continue;
                                                    }
                                                    metricEntry = MetricsConverter.convert(metricsRecord, objectId);
                                                } else {
                                                    Number numberVal = NumberParser.parseOrNull(metricValueStr);
                                                    if (numberVal == null) {
                                                        continue;
                                                    }
                                                    metricEntry = new MetricEntry(objectId, numberVal.longValue(), metricTypeStr);
                                                }

                                                updateList.add(metricEntry);
                                            }

                                            boolean hasNext = delta.innerData.hasBoolean(140636634);
                                            ItemsResult itemsResult = new ItemsResult();
                                            itemsResult.items = updateList;
                                            itemsResult.hasMore = hasNext;
                                            itemsResult.cursor = cursor;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            result = itemsResult;
                                        }
                                        break;
                                    }
                                    case 2: {
                                        NoopResult noop = NoopResult.INSTANCE;
                                        result = noop;
                                        break;
                                    }
                                    case 3: {
                                        LongValueHolder cursorHolder = new LongValueHolder();
                                        cursorHolder.value = cursor;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        result = cursorHolder;
                                        break;
                                    }
                                    default: {
                                        ErrorResult errorResult = new ErrorResult();
                                        errorResult.message = HashUtils3.concat("unknown_status: ", delta.innerData.getEnumObject(unknownValue, statusFieldId));
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        result = errorResult;
                                        break;
                                    }
                                }
                            } else {
                                ErrorResult errorResult = new ErrorResult();
                                errorResult.message = HashUtils3.concat("unknown_status: ", delta.innerData.getEnumObject(unknownValue, statusFieldId));
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                result = errorResult;
                            }
                        }
                    }

                    // Each result type maps to one listener call per registered sink; the
                    // listeners live in a CopyOnWriteArrayList, so each loop walks a snapshot, and
                    // sinks added or removed meanwhile do not break it.
                    if (result instanceof LongValueHolder) {
                        for (EventSink4 sink : (CopyOnWriteArrayList<EventSink4>) fetcher.listeners) {
                            EmptyList2 items = EmptyList2.INSTANCE;
                            // A cursor-only result starts a batch with the cursor and an empty
                            // item list.
                            sink.onBatch(BatchStartEvent.INSTANCE, batchId, ((LongValueHolder) result).value, items);
                        }
                        return Unit.INSTANCE;
                    } else if (result instanceof ItemsResult) {
                        ItemsResult itemsResult = (ItemsResult) result;
                        List itemsList = itemsResult.items;
                        itemsList.size();
                        boolean hasMore = itemsResult.hasMore;
                        for (EventSink4 sink : (CopyOnWriteArrayList<EventSink4>) fetcher.listeners) {
                            // A fresh BatchMetaEvent carrying hasMore is made for each sink and
                            // sent with the cursor and the converted items.
                            BatchMetaEvent eventType = new BatchMetaEvent();
                            eventType.value = hasMore;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            sink.onBatch(eventType, batchId, itemsResult.cursor, itemsList);
                        }
                        return Unit.INSTANCE;
                    } else if (result instanceof NoopResult) {
                        for (EventSink4 sink : (CopyOnWriteArrayList<EventSink4>) fetcher.listeners) {
                            sink.onEvent(EmptyEvent.INSTANCE, batchId);
                        }
                        return Unit.INSTANCE;
                    } else if (result instanceof IntKey) {
                        for (EventSink4 sink : (CopyOnWriteArrayList<EventSink4>) fetcher.listeners) {
                            sink.onEvent(IntKeyEvent.INSTANCE, batchId);
                        }
                        return Unit.INSTANCE;
                    }
                    // Any other result type is an illegal state; an ErrorResult becomes a
                    // throwable whose message is prefixed with "QuickSync: ".
                    if (!(result instanceof ErrorResult)) {
                        throw CollectionUtils4.illegalState();
                    }
                    cause = LayoutInflaterUtils.wrapError("QuickSync: ", ((ErrorResult) result).message);
                } else {
                    // A failed request must be ApiError2, whose throwable is used directly; any
                    // other response type throws.
                    if (!(response instanceof ApiError2)) {
                        throw CollectionUtils4.illegalState();
                    }
                    cause = CollectionUtils.getThrowable(response);
                }
                // Both failure sources are logged once, and then each sink receives its own
                // ErrorEvent carrying the same cause.
                Logger9.error("QuickSyncDeltaFetcher", "QuickSync request failed", cause);
                for (EventSink4 sink : (CopyOnWriteArrayList<EventSink4>) fetcher.listeners) {
                    Preconditions.requireNonNull(cause);
                    ErrorEvent errorEvent = new ErrorEvent();
                    errorEvent.error = cause;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    sink.onEvent(errorEvent, batchId);
                }
                return Unit.INSTANCE;
            }
        }

        // Another fetch is already running
        for (EventSink4 sink : (CopyOnWriteArrayList<EventSink4>) fetcher.listeners) {
            // A skipped fetch reports only the batch id; the request result is not passed on.
            sink.onEvent(SkippedEvent.INSTANCE, batchId);
        }
        return Unit.INSTANCE;
    }
}
