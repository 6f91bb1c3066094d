/*
 * Runs one of several suspendable tasks in a single coroutine class, picked by kind. The tasks
 * are: guarding a block with a job kept in a shared AtomicReference, applying fetched logging
 * configs, fetching an age range and handing the result or error to the main dispatcher, launching
 * an effect when a lifecycle owner starts, overlapping a function with background work, clearing
 * muted-words state under two trackers, and unregistering clients. create copies the captured
 * values into a fresh instance and stores the call's receiver where that body reads it, and invoke
 * starts that instance. invokeSuspend is a resumable state machine, and label marks where it
 * resumes.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;

import androidx.room.util.DBUtil__DBUtil_androidKt;

import com.facebook.androidage.AndroidAgeRangeService;
import com.facebook.debug.plog.sync.core.PLogConfigFetcherCore;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.wellbeing.safetyecosystem.mutedwords.MutedWordsFilterManager;
import com.dalnera.projects.data.OnlineCreationManager;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SuspendTaskLambda11 extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point inside the current body: 0 on first entry, then set just before each suspending
     * call so that the next invokeSuspend continues after that call. Kinds 0, 5 and 6 use 1 and 2.
     * The age-range kinds use 1 for the fetch, 2 after the error hand-off and 3 after the result
     * hand-off.
     */
    public int label;
    // Selects which of the merged coroutine bodies runs.
    public final int kind;
    /**
     * The four arg fields hold the captured inputs, the receiver stored by create, and values
     * saved across suspension. Which field holds what depends on kind, and a body may overwrite or
     * null them as it runs, so every body reads them back after resuming instead of relying on
     * locals.
     */
    public Object firstArg;
    public Object secondArg;
    public Object fourthArg;
    public Object thirdArg;

    /**
     * Kind 0: firstArg is the shared AtomicReference of JobHolders, secondArg is the block run
     * with the produced value, and thirdArg is the function that makes that value from the scope.
     * fourthArg is left for create to fill with the scope, and later holds this run's JobHolder.
     */
    public SuspendTaskLambda11(final AtomicReference jobHolder, final Continuation continuation, final Function1 function1, final SuspendFunction2 suspendFunction2) {
        super(2, continuation);
        this.kind = 0;
        this.thirdArg = function1;
        this.firstArg = jobHolder;
        this.secondArg = suspendFunction2;
    }

    /**
     * Used for kinds 1 to 4, which take all four captured values as given. Any kind outside 0 to 6
     * runs the default body, which iterates firstArg as client ids and casts fourthArg to
     * OnlineCreationManager.
     */
    @NeverInline
    public SuspendTaskLambda11(final Object o, final Object o2, final Object o3, final Object o4, final Continuation continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.firstArg = o;
        this.thirdArg = o3;
        this.secondArg = o2;
        this.fourthArg = o4;
    }

    /**
     * Kind 6 captures only the manager in fourthArg. The other three fields start null and hold
     * the two trackers and the manager while the body is suspended.
     */
    @NeverInline
    public SuspendTaskLambda11(final MutedWordsFilterManager manager, final Continuation continuation) {
        super(2, continuation);
        this.kind = 6;
        this.fourthArg = manager;
    }

    /**
     * Kind 7 keeps the client ids in firstArg and the manager in fourthArg. create fills secondArg
     * with the scope, and thirdArg later holds the iterator across suspensions.
     */
    @NeverInline
    public SuspendTaskLambda11(final OnlineCreationManager manager, final List list, final Continuation continuation) {
        super(2, continuation);
        this.kind = 7;
        this.firstArg = list;
        this.fourthArg = manager;
    }

    /**
     * Kind 5: firstArg is the function run with this coroutine as its continuation, and secondArg
     * is handed to the background ComposerEffectContinuation. create puts the scope in thirdArg,
     * and fourthArg later holds the launched deferred.
     */
    @NeverInline
    public SuspendTaskLambda11(final Continuation continuation, final Function1 function1, final Function1 function2) {
        super(2, continuation);
        this.kind = 5;
        this.firstArg = function1;
        this.secondArg = function2;
    }

    /**
     * Builds the instance that actually runs, using the given continuation. The receiver o is
     * stored where each body expects it: fourthArg for kind 0, thirdArg for kind 5 and secondArg
     * for the default kind. Kinds 1 to 4 and kind 6 drop it.
     */
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        Object first;
        Object third;
        Object fourth;
        Object second;
        int nextKind;
        switch (this.kind) {
            case 0:
                {
                    Function1 function1 = (Function1) this.thirdArg;
                    AtomicReference reference = (AtomicReference) this.firstArg;
                    SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.secondArg;
                    SuspendTaskLambda11 lambda = new SuspendTaskLambda11(reference, continuation, function1, suspendFunction2);
                    // The receiver is the CoroutineScopeHolder that kind 0 reads from fourthArg on
                    // its first pass.
                    lambda.fourthArg = o;
                    return lambda;
                }
            // Kinds 1 to 4 keep all four captured values unchanged. They leave the switch and
            // share one call to the generic constructor, each passing its own kind.
            case 1:
                first = this.firstArg;
                third = this.thirdArg;
                fourth = this.fourthArg;
                second = this.secondArg;
                nextKind = 1;
                break;
            case 2:
                first = this.firstArg;
                third = this.thirdArg;
                second = this.secondArg;
                fourth = this.fourthArg;
                nextKind = 2;
                break;
            case 3:
                first = this.firstArg;
                third = this.thirdArg;
                second = this.secondArg;
                fourth = this.fourthArg;
                nextKind = 3;
                break;
            case 4:
                fourth = this.fourthArg;
                third = this.thirdArg;
                first = this.firstArg;
                second = this.secondArg;
                nextKind = 4;
                break;
            case 5:
                {
                    Function1 function1 = (Function1) this.firstArg;
                    Function1 function2 = (Function1) this.secondArg;
                    SuspendTaskLambda11 lambda = new SuspendTaskLambda11(continuation, function1, function2);
                    // thirdArg carries the scope in which kind 5 launches its background work.
                    lambda.thirdArg = o;
                    return lambda;
                }
            case 6:
                {
                    MutedWordsFilterManager manager = (MutedWordsFilterManager) this.fourthArg;
                    // The kind 6 body never reads the receiver, so only the manager is copied.
                    return new SuspendTaskLambda11(manager, continuation);
                }
            default:
                {
                    List list = (List) this.firstArg;
                    OnlineCreationManager manager = (OnlineCreationManager) this.fourthArg;
                    SuspendTaskLambda11 lambda = new SuspendTaskLambda11(manager, list, continuation);
                    // secondArg carries the scope whose isActive checks stop the unregister loop.
                    lambda.secondArg = o;
                    return lambda;
                }
        }
        return new SuspendTaskLambda11(first, second, third, fourth, continuation, nextKind);
    }

    /**
     * Entry point with receiver o and continuation o2. A fresh instance is made, directly for kind
     * 6 (which needs no receiver) and through CollectionUtils4.createCoroutine for every other
     * kind. It then runs from label 0 with Unit as its first input, and whatever invokeSuspend
     * returns, COROUTINE_SUSPENDED included, goes back to the caller.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        SuspendTaskLambda11 lambda;
        if (this.kind != 6) {
            // The cast requires createCoroutine to return a SuspendTaskLambda11, as create does.
            lambda = (SuspendTaskLambda11) CollectionUtils4.createCoroutine(o2, o, this);
        } else {
            Continuation continuation = (Continuation) o2;
            MutedWordsFilterManager manager = (MutedWordsFilterManager) this.fourthArg;
            lambda = new SuspendTaskLambda11(manager, continuation);
        }
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Called first with Unit, then once per resumption with the awaited call's result in o;
     * ResultUtils.throwOnFailure rethrows that result if it is a failure. Leaving done returns
     * Unit. Leaving awaitOutcome returns COROUTINE_SUSPENDED when outcome is that marker. Leaving
     * deliverResult first runs resultBlock on the main dispatcher. A plain break leaves the switch
     * for the shared tail after it.
     */
    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            // result starts as o, so a resumed body finds the awaited value here without a
            // separate read.
            Object result = o;
            done: {
                CoroutineSingletons suspended;
                Object outcome;
                awaitOutcome: {
                    DispatcherContext mainContext;
                    AgeRangeResultBlock resultBlock;
                    deliverResult: {
                        DispatcherContext errorContext;
                        AgeRangeErrorBlock errorBlock;
                        switch (this.kind) {
                            case 0:
                                {
                                    // Kind 0 publishes a JobHolder for this run in the shared
                                    // reference and waits for the job of any holder it displaced.
                                    // It then runs the block with the held value and returns the
                                    // block's result. Every completion or failure after the block
                                    // has been called resets the reference through
                                    // AtomicRefHelper.
                                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = this.label;
                                    Object holder;
                                    completed: {
                                        Throwable error;
                                        JobHolder jobHolder;
                                        if (state != 0) {
                                            if (state != 1) {
                                                // Label 2 means the block has finished. fourthArg
                                                // holds this run's JobHolder, and a failed block
                                                // result is rethrown after the reset.
                                                holder = this.fourthArg;
                                                try {
                                                    CollectionUtils4.throwOnFailure(o);
                                                    break completed;
                                                } catch (Throwable e) {
                                                    error = e;
                                                    // Passes this run's holder, null and the shared
                                                    // reference. Read as expected value then new value,
                                                    // this clears the slot only while it still holds
                                                    // this holder, leaving a newer run's holder in
                                                    // place.
                                                    AtomicRefHelper.compareAndSet(holder, null, (AtomicReference) this.firstArg);
                                                    throw error;
                                                }
                                            }
                                            // Label 1 means the wait for the displaced job has
                                            // finished. The holder saved in fourthArg is restored,
                                            // and execution falls through to run the block.
                                            jobHolder = (JobHolder) this.fourthArg;
                                            holder = jobHolder;
                                            CollectionUtils4.throwOnFailure(o);
                                        } else {
                                            CollectionUtils4.throwOnFailure(o);
                                            CoroutineScopeHolder scope = (CoroutineScopeHolder) this.fourthArg;
                                            // The job derived from the scope's job goes into the
                                            // JobHolder, so a later run that displaces this holder
                                            // waits on this job.
                                            Cancellable7 job = DisposableUtils2.attachJob(scope.getJob());
                                            Object value = ((Function1) this.thirdArg).invoke(scope);
                                            jobHolder = new JobHolder(value, job);
                                            holder = jobHolder;
                                            // getAndSet publishes this run's holder and returns
                                            // the one it displaces, or null when no earlier run
                                            // left one.
                                            JobHolder previous = (JobHolder) ((AtomicReference) this.firstArg).getAndSet(holder);
                                            // With an earlier holder present, the block runs only
                                            // after DisposableUtils2.awaitJob finishes for that
                                            // holder's job. Label 1 and the holder saved in
                                            // fourthArg let a suspended wait resume here.
                                            if (previous != null) {
                                                Cancellable7 previousJob = previous.job;
                                                this.fourthArg = holder;
                                                this.label = 1;
                                                if (DisposableUtils2.awaitJob(this, previousJob) == coroutineSuspended) {
                                                    return coroutineSuspended;
                                                }
                                            }
                                        }
                                        // Runs the block with the value produced on the first
                                        // pass. Label 2 makes a suspended block resume in the
                                        // label-2 branch, which returns the block's result.
                                        try {
                                            SuspendFunction2 block = (SuspendFunction2) this.secondArg;
                                            Object value = jobHolder.value;
                                            this.fourthArg = holder;
                                            this.label = 2;
                                            result = block.invoke(value, this);
                                            if (result == coroutineSuspended) {
                                                return coroutineSuspended;
                                            }
                                            break completed;
                                        } catch (Throwable e) {
                                            error = e;
                                        }
                                        // A block that throws still resets the shared slot before
                                        // the error leaves.
                                        AtomicRefHelper.compareAndSet(holder, null, (AtomicReference) this.firstArg);
                                        throw error;
                                    }
                                    // The same reset on success. result is either the block's
                                    // direct return or, after resumption, the value passed in o.
                                    AtomicRefHelper.compareAndSet(holder, null, (AtomicReference) this.firstArg);
                                    return result;
                                }
                            case 1:
                                {
                                    // Kind 1 fetches log configs through the PLogConfigFetcherCore
                                    // supplied by firstArg. It applies each named entry to
                                    // PLogConfigStore in memory, and also in the database when a
                                    // DAO is set. It then calls fourthArg with the value produced
                                    // by secondArg. thirdArg is the logger, and a failed fetch is
                                    // only logged.
                                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    Object fetched;
                                    // On resumption o holds the fetch outcome. A failure is
                                    // rethrown first; otherwise the value is unwrapped from
                                    // ResultWrapper.value.
                                    if (this.label != 0) {
                                        ResultUtils.throwOnFailure(o);
                                        fetched = ((ResultWrapper) o).value;
                                    } else {
                                        ResultUtils.throwOnFailure(o);
                                        PLogConfigFetcherCore core = (PLogConfigFetcherCore) ((Function0) this.firstArg).invoke();
                                        this.label = 1;
                                        fetched = core.fetchConfig(this);
                                        if (fetched == coroutineSuspended) {
                                            return coroutineSuspended;
                                        }
                                    }
                                    PLogSyncLogger logger = (PLogSyncLogger) this.thirdArg;
                                    Function1 onConfigsApplied = (Function1) this.fourthArg;
                                    Function0 configSupplier = (Function0) this.secondArg;
                                    // fetched is either the config list or a ResultFailure; only a
                                    // list is applied.
                                    if (!(fetched instanceof ResultFailure)) {
                                        List configs = (List) fetched;
                                        Preconditions.checkNotNull(configs);
                                        Preconditions.checkNotNullArgument(logger, 1);
                                        logger.logDebug(new ConfigListMessage(configs, 2));
                                        ArrayList named = CollectionUtils4.newArrayList();
                                        // Entries with an empty name are dropped before anything
                                        // is stored; for example, three entries of which one has
                                        // an empty name apply two configs.
                                        for (Object item : configs) {
                                            if (((PLogConfigEntry) item).name.length() > 0) {
                                                named.add(item);
                                            }
                                        }
                                        for (PLogConfigEntry entry : (ArrayList<PLogConfigEntry>) named) {
                                            String name = entry.name;
                                            Preconditions.checkNotNullArgument(name, 0);
                                            int level = entry.level;
                                            boolean enabled = entry.enabled;
                                            boolean persistent = entry.persistent;
                                            int sampleRate = entry.sampleRate;
                                            boolean verbose = entry.verbose;
                                            // Each config is rebuilt from the entry alone, with an
                                            // empty tag and no override or default config, and is
                                            // then stored under a ConfigKey of its name.
                                            PLogConfig config = new PLogConfig();
                                            config.name = name;
                                            config.level = level;
                                            config.enabled = enabled;
                                            config.tag = "";
                                            config.persistent = persistent;
                                            config.sampleRate = sampleRate;
                                            config.overrideConfig = null;
                                            config.defaultConfig = null;
                                            config.verbose = verbose;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            PLogConfigStore.configs.put(new ConfigKey(name), config);
                                            PLogConfigDao dao = PLogConfigStore.dao;
                                            // Persistence happens only when PLogConfigStore.dao is
                                            // set. The row is filled from the config's getters,
                                            // and the write runs as a PersistConfigLambda on the
                                            // DAO's database.
                                            if (dao != null) {
                                                try {
                                                    int storedLevel = config.getLevel();
                                                    boolean storedEnabled = config.isEnabled();
                                                    boolean storedPersistent = config.isPersistent();
                                                    int storedSampleRate = config.getSampleRate();
                                                    String storedTag = config.getTag();
                                                    boolean storedVerbose = config.isVerbose();
                                                    PLogConfigRow row = new PLogConfigRow(0);
                                                    row.name = name;
                                                    row.level = storedLevel;
                                                    row.enabled = storedEnabled;
                                                    row.persistent = storedPersistent;
                                                    row.sampleRate = storedSampleRate;
                                                    row.tag = storedTag;
                                                    row.verbose = storedVerbose;
                                                    DBUtil__DBUtil_androidKt.A04(dao.database, new PersistConfigLambda(1, row, dao), false, true);
                                                } catch (SQLiteException e) {
                                                    Logger9.errorFormat("PLogConfigStore",
                                                            "persistConfig: Failed to persist config %s: %s", name,
                                                            e.getMessage());
                                                }
                                            }
                                            PLogConfigStore.onConfigUpdated(name);
                                            logger.logInfo(new ConfigAppliedMessage(0, config, entry));
                                        }
                                        logger.logDebug(new ConfigListMessage(named, 3));
                                        // The callback in fourthArg is called once, after all
                                        // entries are applied, with the value from secondArg's
                                        // supplier.
                                        onConfigsApplied.invoke(configSupplier.invoke());
                                        logger.logDebug(new StaticMessageLambda(78));
                                    }
                                    // exceptionOrNull reports a fetch failure, which is logged as
                                    // an error; the body then returns Unit in both cases.
                                    Throwable error = ResultWrapper.exceptionOrNull(fetched);
                                    if (error != null) {
                                        logger.logError(new ErrorMessageLambda(error, 2));
                                    }
                                    break done;
                                }
                            // Kind 2 fetches an age range with AndroidAgeRangeService for the
                            // Context in firstArg. It then switches to the main dispatcher and
                            // hands either the result or the caught Exception to a block built
                            // from the captured args. Throwables that are not Exceptions are not
                            // caught here.
                            case 2:
                                {
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = this.label;
                                    Exception failure;
                                    failed: {
                                        if (state != 0) {
                                            // Labels 2 and 3 mean a main-dispatcher hand-off has
                                            // finished. The plain break leaves the switch for the
                                            // shared tail, which rethrows a failure or returns
                                            // Unit.
                                            if (state != 1) {
                                                break;
                                            }
                                            // Label 1: a fetch that failed after suspending is
                                            // routed to the error block, just like a failure on
                                            // the first pass.
                                            try {
                                                ResultUtils.throwOnFailure(o);
                                            } catch (Exception e) {
                                                failure = e;
                                                break failed;
                                            }
                                        } else {
                                            // A failure passed in on first entry is thrown before
                                            // the try, so it reaches the caller and not the error
                                            // block.
                                            ResultUtils.throwOnFailure(o);
                                            Object contextArg;
                                            try {
                                                contextArg = this.firstArg;
                                            } catch (Exception e) {
                                                failure = e;
                                                break failed;
                                            }
                                            Context context = (Context) contextArg;
                                            try {
                                                // A missing context is thrown inside the same try as
                                                // the fetch, and that try's catch passes any
                                                // Exception to the error block instead of the
                                                // caller.
                                                if (context == null) {
                                                    throw CollectionUtils4.createException("Android context is required for age range service");
                                                }
                                                UserSession session = null;
                                                try {
                                                    // Only an Activity can yield a session, and only a
                                                    // UserSession is kept. Any other context or session
                                                    // type leaves the request's session null.
                                                    if (context instanceof Activity) {
                                                        Activity activity = (Activity) context;
                                                        AccountSession accountSession = AccountCheckRegistry.INSTANCE.getSessionFor(activity);
                                                        if (accountSession instanceof UserSession) {
                                                            session = (UserSession) accountSession;
                                                        }
                                                    }
                                                } catch (Exception ignored) {
                                                    // The session is optional; continue without it.
                                                }
                                                AgeRangeRequest request = new AgeRangeRequest();
                                                request.session = session;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                AndroidAgeRangeService service = new AndroidAgeRangeService(context, request);
                                                // label 1 is set before the fetch so that a
                                                // suspended fetch resumes in the label-1 branch.
                                                this.label = 1;
                                                result = service.fetchAgeRange(this);
                                                if (result == suspended) {
                                                    return suspended;
                                                }
                                            } catch (Exception e) {
                                                failure = e;
                                                break failed;
                                            }
                                        }
                                        AgeRangeResult ageRange;
                                        try {
                                            // On resumption result still holds o, so both paths
                                            // cast the fetched value here. A value of another type
                                            // throws ClassCastException, which the catch routes to
                                            // the error block.
                                            ageRange = (AgeRangeResult) result;
                                        } catch (Exception e) {
                                            failure = e;
                                            break failed;
                                        }
                                        // Success path: the block receives all four captured args
                                        // and the result. Leaving deliverResult sets label 3 and
                                        // runs the block with withContext on the main dispatcher.
                                        mainContext = Dispatchers2.INSTANCE.main;
                                        Object first = this.firstArg;
                                        Object fourth = this.fourthArg;
                                        Object second = this.secondArg;
                                        Object third = this.thirdArg;
                                        resultBlock = new AgeRangeResultBlock(first, ageRange, second, fourth, third, null, 1);
                                        break deliverResult;
                                    }
                                    // Error path: the block receives firstArg to thirdArg and the
                                    // failure. Label 2 records that this hand-off is what resumes
                                    // the coroutine.
                                    errorContext = Dispatchers2.INSTANCE.main;
                                    Object third = this.thirdArg;
                                    Object first = this.firstArg;
                                    Object second = this.secondArg;
                                    errorBlock = new AgeRangeErrorBlock(first, second, third, failure, null, 1);
                                    this.label = 2;
                                    outcome = CoroutineLauncher.withContext(this, errorContext, errorBlock);
                                    break awaitOutcome;
                                }
                            // Kind 3 repeats kind 2 step by step, but calls fetchAgeRangeV2, casts
                            // to AgeRangeResultV2, and builds its result and error blocks with 2
                            // where kind 2 passes 1.
                            case 3:
                                {
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = this.label;
                                    Exception failure;
                                    failed: {
                                        if (state != 0) {
                                            if (state != 1) {
                                                break;
                                            }
                                            try {
                                                ResultUtils.throwOnFailure(o);
                                            } catch (Exception e) {
                                                failure = e;
                                                break failed;
                                            }
                                        } else {
                                            ResultUtils.throwOnFailure(o);
                                            Object contextArg;
                                            try {
                                                contextArg = this.firstArg;
                                            } catch (Exception e) {
                                                failure = e;
                                                break failed;
                                            }
                                            Context context = (Context) contextArg;
                                            try {
                                                if (context == null) {
                                                    throw CollectionUtils4.createException("Android context is required for age range service");
                                                }
                                                UserSession session = null;
                                                try {
                                                    if (context instanceof Activity) {
                                                        Activity activity = (Activity) context;
                                                        AccountSession accountSession = AccountCheckRegistry.INSTANCE.getSessionFor(activity);
                                                        if (accountSession instanceof UserSession) {
                                                            session = (UserSession) accountSession;
                                                        }
                                                    }
                                                } catch (Exception ignored) {
                                                    // The session is optional; continue without it.
                                                }
                                                AgeRangeRequest request = new AgeRangeRequest();
                                                request.session = session;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                AndroidAgeRangeService service = new AndroidAgeRangeService(context, request);
                                                this.label = 1;
                                                result = service.fetchAgeRangeV2(this);
                                                if (result == suspended) {
                                                    return suspended;
                                                }
                                            } catch (Exception e) {
                                                failure = e;
                                                break failed;
                                            }
                                        }
                                        AgeRangeResultV2 ageRange;
                                        try {
                                            ageRange = (AgeRangeResultV2) result;
                                        } catch (Exception e) {
                                            failure = e;
                                            break failed;
                                        }
                                        mainContext = Dispatchers2.INSTANCE.main;
                                        Object first = this.firstArg;
                                        Object fourth = this.fourthArg;
                                        Object second = this.secondArg;
                                        Object third = this.thirdArg;
                                        resultBlock = new AgeRangeResultBlock(first, ageRange, second, fourth, third, null, 2);
                                        break deliverResult;
                                    }
                                    errorContext = Dispatchers2.INSTANCE.main;
                                    Object third = this.thirdArg;
                                    Object first = this.firstArg;
                                    Object second = this.secondArg;
                                    errorBlock = new AgeRangeErrorBlock(first, second, third, failure, null, 2);
                                    this.label = 2;
                                    outcome = CoroutineLauncher.withContext(this, errorContext, errorBlock);
                                    break awaitOutcome;
                                }
                            // Kind 4 suspends once. It asks LifecycleLauncher to run an
                            // EffectBlock built from the captured args for the LifecycleOwner in
                            // fourthArg, with LifecycleState.STARTED.
                            case 4:
                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (this.label == 0) {
                                    ResultUtils.throwOnFailure(o);
                                    LifecycleOwner owner = (LifecycleOwner) this.fourthArg;
                                    LifecycleState startedState = LifecycleState.STARTED;
                                    Object third = this.thirdArg;
                                    Object first = this.firstArg;
                                    Object second = this.secondArg;
                                    EffectBlock block = new EffectBlock(first, third, second, null, 34);
                                    this.label = 1;
                                    outcome = LifecycleLauncher.launchWhen(startedState, owner, this, block);
                                    break awaitOutcome;
                                }
                                // Resumed after the launch: the shared tail rethrows a failure or
                                // returns Unit.
                                break;
                            // Kind 5 starts the secondArg work with CoroutineLauncher.launchAsync
                            // on BackgroundDispatchers.DEFAULT, in the scope from thirdArg. It
                            // then runs the firstArg function and finally hands the deferred to
                            // ObjectHelpers.invokeWith. Because the work starts before the
                            // function is called, the two can overlap.
                            case 5:
                                {
                                    // scope is read before the label check. On resumption thirdArg
                                    // is already null, which does no harm because only the first
                                    // pass uses scope.
                                    CoroutineScopeHolder scope = (CoroutineScopeHolder) this.thirdArg;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = this.label;
                                    ContentRef3 deferred;
                                    if (state != 0) {
                                        if (state != 1) {
                                            break;
                                        }
                                        deferred = (ContentRef3) this.fourthArg;
                                        ResultUtils.throwOnFailure(o);
                                    } else {
                                        ResultUtils.throwOnFailure(o);
                                        Object second = this.secondArg;
                                        ComposerEffectContinuation effect = new ComposerEffectContinuation(second, null, 69);
                                        deferred = CoroutineLauncher.launchAsync(BackgroundDispatchers.DEFAULT, effect, scope);
                                        Function1 function1 = (Function1) this.firstArg;
                                        // thirdArg is cleared and fourthArg keeps the deferred, so
                                        // that after the function suspends the label-1 branch can
                                        // restore the deferred from the field.
                                        this.thirdArg = null;
                                        this.fourthArg = deferred;
                                        this.label = 1;
                                        if (function1.invoke(this) == suspended) {
                                            return suspended;
                                        }
                                    }
                                    // Both fields are cleared before the last suspension so the
                                    // instance no longer references the scope or the deferred.
                                    // Label 2 then resumes into the shared tail.
                                    this.thirdArg = null;
                                    this.fourthArg = null;
                                    this.label = 2;
                                    outcome = ObjectHelpers.invokeWith(deferred, this);
                                    break awaitOutcome;
                                }
                            // Kind 6 acquires the manager's primaryTracker and clears needsReset
                            // if it is set, then sets unregistering and acquires secondaryTracker.
                            // It clears pendingWords, closes the secondary, clears pendingFilters
                            // and closes the primary. Database-locked and disk-I/O errors are
                            // logged. A full-disk error is reported as critical or logged,
                            // depending on an experiment gate for the manager's session. Other
                            // throwables propagate.
                            case 6:
                                {
                                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = this.label;
                                    SQLiteException ioFailure;
                                    ioFailed: {
                                        SQLiteFullException fullFailure;
                                        diskFull: {
                                            CloseableScope primaryLock;
                                            Throwable lockError;
                                            releasePrimary: {
                                                releaseAfterClear: {
                                                    MutedWordsFilterManager manager;
                                                    CloseableScope secondaryLock;
                                                    bothAcquired: {
                                                        if (state != 0) {
                                                            if (state != 1) {
                                                                // Label 2: the secondary acquisition has finished,
                                                                // and all three values are restored from the fields.
                                                                // If that acquisition failed, only the primary is
                                                                // held, so the error goes straight to releasing the
                                                                // primary.
                                                                secondaryLock = (CloseableScope) this.thirdArg;
                                                                manager = (MutedWordsFilterManager) this.secondArg;
                                                                primaryLock = (CloseableScope) this.firstArg;
                                                                try {
                                                                    ResultUtils.throwOnFailure(o);
                                                                    break bothAcquired;
                                                                } catch (Throwable e) {
                                                                    lockError = e;
                                                                    break releaseAfterClear;
                                                                }
                                                            }
                                                            // Label 1: the primary acquisition has finished. If
                                                            // it failed, nothing is held, so only the SQLite
                                                            // errors are caught and logged, with no release.
                                                            // Other failures propagate.
                                                            manager = (MutedWordsFilterManager) this.secondArg;
                                                            primaryLock = (CloseableScope) this.firstArg;
                                                            try {
                                                                ResultUtils.throwOnFailure(o);
                                                            } catch (SQLiteDatabaseLockedException | SQLiteDiskIOException e) {
                                                                ioFailure = e;
                                                                break ioFailed;
                                                            } catch (SQLiteFullException e) {
                                                                fullFailure = e;
                                                                break diskFull;
                                                            }
                                                        } else {
                                                            // First pass: the primary tracker and the manager
                                                            // are saved in firstArg and secondArg before
                                                            // suspending, because locals do not survive a
                                                            // resumption.
                                                            ResultUtils.throwOnFailure(o);
                                                            try {
                                                                manager = (MutedWordsFilterManager) this.fourthArg;
                                                                primaryLock = manager.primaryTracker;
                                                                this.firstArg = primaryLock;
                                                                this.secondArg = manager;
                                                                this.label = 1;
                                                                if (primaryLock.acquire(null, this) == coroutineSuspended) {
                                                                    return coroutineSuspended;
                                                                }
                                                            } catch (SQLiteDatabaseLockedException | SQLiteDiskIOException e) {
                                                                ioFailure = e;
                                                                break ioFailed;
                                                            } catch (SQLiteFullException e) {
                                                                fullFailure = e;
                                                                break diskFull;
                                                            }
                                                        }
                                                        try {
                                                            Object acquired;
                                                            // From here on the primary is held, so any
                                                            // throwable, SQLite ones included, goes to
                                                            // releasePrimary and is rethrown after the primary
                                                            // is closed.
                                                            try {
                                                                // A pending reset is logged once through
                                                                // EventLogger10 and the flag is cleared, so a later
                                                                // run does not log it again.
                                                                if (manager.needsReset) {
                                                                    EventLogger10.logEvent(475);
                                                                    manager.needsReset = false;
                                                                }
                                                                manager.unregistering = true;
                                                                secondaryLock = manager.secondaryTracker;
                                                                // All three values are saved again before label 2,
                                                                // so a suspended secondary acquisition can restore
                                                                // them.
                                                                this.firstArg = primaryLock;
                                                                this.secondArg = manager;
                                                                this.thirdArg = secondaryLock;
                                                                this.label = 2;
                                                                acquired = secondaryLock.acquire(null, this);
                                                            } catch (Throwable e) {
                                                                lockError = e;
                                                                break releasePrimary;
                                                            }
                                                            if (acquired == coroutineSuspended) {
                                                                return coroutineSuspended;
                                                            }
                                                        } catch (SQLiteDatabaseLockedException | SQLiteDiskIOException e) {
                                                            ioFailure = e;
                                                            break ioFailed;
                                                        } catch (SQLiteFullException e) {
                                                            fullFailure = e;
                                                            break diskFull;
                                                        }
                                                    }
                                                    // With both held, pendingWords is cleared, and the
                                                    // finally closes the secondary even if that clear
                                                    // throws. pendingFilters is then cleared while only
                                                    // the primary is held. A throw anywhere in this
                                                    // stretch reaches the primary's release below.
                                                    try {
                                                        try {
                                                            try {
                                                                manager.pendingWords.clear();
                                                            } finally {
                                                                secondaryLock.close(null);
                                                            }
                                                            manager.pendingFilters.clear();
                                                        } catch (Throwable e) {
                                                            lockError = e;
                                                            break releaseAfterClear;
                                                        }
                                                        // Success closes the primary; an SQLite error from
                                                        // this close is caught by the handlers below.
                                                        primaryLock.close(null);
                                                        break done;
                                                    } catch (SQLiteDatabaseLockedException | SQLiteDiskIOException e) {
                                                        ioFailure = e;
                                                        break ioFailed;
                                                    } catch (SQLiteFullException e) {
                                                        fullFailure = e;
                                                        break diskFull;
                                                    }
                                                }
                                            }
                                            // Every failure that happens while the primary is held
                                            // ends up here. The primary is closed, then the
                                            // original error is rethrown inside this try, so
                                            // SQLite errors, including one from close itself, fall
                                            // into the logging paths below.
                                            try {
                                                primaryLock.close(null);
                                                throw lockError;
                                            } catch (SQLiteDatabaseLockedException | SQLiteDiskIOException e) {
                                                ioFailure = e;
                                                break ioFailed;
                                            } catch (SQLiteFullException e) {
                                                fullFailure = e;
                                            }
                                        }
                                        // fourthArg still holds the manager, because kind 6 keeps
                                        // its saved values in the other three fields. When the
                                        // gate is on for the manager's session, the full-disk
                                        // error goes to ConfigManager.reportCritical; otherwise it
                                        // is logged as an error.
                                        if (ExperimentGate13.INSTANCE.isEnabled(ExperimentFlag.MUTED_WORDS_SQLITE_FULL_FIX_V430,
                                                ((MutedWordsFilterManager) this.fourthArg).session)) {
                                            ConfigManager configManager = ConfigManager.INSTANCE;
                                            String tag = StringTable.getString(139);
                                            configManager.reportCritical(Constants2.CRITICAL, tag, fullFailure, new ModelMapper(13));
                                            break done;
                                        }
                                        Logger9.error(StringTable.getString(139), "failed to unregister client", fullFailure);
                                        break done;
                                    }
                                    // Database-locked and disk-I/O errors are only logged, and the
                                    // body returns Unit.
                                    Logger9.error(StringTable.getString(139), "failed to unregister client", ioFailure);
                                    break done;
                                }
                            // The default kind unregisters each client id from firstArg in turn
                            // through OnlineCreationManager.unregisterClient, suspending on each
                            // call. It stops as soon as the scope in secondArg is inactive.
                            default:
                                {
                                    CoroutineScopeHolder scope = (CoroutineScopeHolder) this.secondArg;
                                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    Iterator iterator;
                                    if (this.label != 0) {
                                        iterator = (Iterator) this.thirdArg;
                                        ResultUtils.throwOnFailure(o);
                                    } else {
                                        ResultUtils.throwOnFailure(o);
                                        // The first pass builds the iterator. On resumption the
                                        // saved iterator continues after the id whose unregister
                                        // call has just finished.
                                        iterator = ViewMathUtils.getIterator(this.firstArg);
                                    }
                                    while (iterator.hasNext()) {
                                        String clientId = (String) iterator.next();
                                        // The check runs after next(), so a cancelled scope ends
                                        // the body with that id and every later id left
                                        // unregistered.
                                        if (!CoroutineRunner.isActive(scope)) {
                                            break done;
                                        }
                                        OnlineCreationManager manager = (OnlineCreationManager) this.fourthArg;
                                        // scope and iterator are saved before each suspension; for
                                        // ids a, b and c, if a's call suspends, the loop resumes
                                        // and takes b next.
                                        this.secondArg = scope;
                                        this.thirdArg = iterator;
                                        this.label = 1;
                                        if (OnlineCreationManager.unregisterClient(manager, clientId, this) == coroutineSuspended) {
                                            return coroutineSuspended;
                                        }
                                    }
                                    // The manager is notified only if the scope is still active
                                    // after all ids have been handled.
                                    if (CoroutineRunner.isActive(scope)) {
                                        OnlineCreationManager manager = (OnlineCreationManager) this.fourthArg;
                                        List list;
                                        // The keys of manager.clients are copied while
                                        // manager.lock is held, so notifyUnregistered receives a
                                        // snapshot and runs without the lock.
                                        synchronized (manager.lock) {
                                            list = ListUtils4.copyToList(manager.clients.keySet());
                                        }
                                        OnlineCreationManager.notifyUnregistered(manager, list);
                                    }
                                    break done;
                                }
                        }
                        // Shared tail, reached by a plain break out of the switch after the last
                        // awaited call has resumed. A failure in o is rethrown; otherwise the body
                        // returns Unit.
                        ResultUtils.throwOnFailure(o);
                        break done;
                    }
                    // label 3 marks the result hand-off, so its resumption also lands in the
                    // shared tail.
                    this.label = 3;
                    outcome = CoroutineLauncher.withContext(this, mainContext, resultBlock);
                }
                // suspended is assigned in each kind that reaches this check. Any other outcome
                // means the awaited call finished without suspending, and the body returns Unit.
                if (outcome == suspended) {
                    return suspended;
                }
            }
            // Every kind except kind 0 finishes with Unit.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts throwing any
     * Throwable without a throws clause. The cast is erased at runtime, so the original object is
     * thrown. The method never returns; its return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
