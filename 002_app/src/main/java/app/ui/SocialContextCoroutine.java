/*
 * Runs one of three suspendable jobs, chosen by caseIndex. Case 0 finishes a DataStoreImpl
 * start-up step: it gets a version from A07, or by launching SuspendLambda3, then awaits A03.A01.
 * A failure of that last step is sent on A04 together with the version and then rethrown. Case 1
 * fetches a mutual-follower count and applies it to a MutualFollowersDataSource state flow only if
 * no newer request started meanwhile. Any other case fetches social context for a UserSession and
 * returns the value or null. savedCount holds a version or a count across suspension.
 */
package app.ui;

import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.RunOnce;

import com.facebook.oxygen.preloads.integration.install.ig4a.hatch.graphql.IgHatchSocialContextRepository;
import com.dalnera.barcelona.profile.data.graphql.thschema.MutualFollowersApiKt;
import com.dalnera.barcelona.profile.followinggraph.data.MutualFollowersDataSource;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SocialContextCoroutine extends SuspendLambda implements Function1 {
    /**
     * A DataStoreImpl for case 0, a MutualFollowersDataSource for case 1, and a UserSession
     * otherwise.
     */
    public final Object owner;
    /**
     * The count argument for the session job; cases 0 and 1 store their version here before
     * suspending, so it survives resumption.
     */
    public int savedCount;
    public int label;
    public final int caseIndex;

    public SocialContextCoroutine(Object owner, Continuation continuation, int caseIndex) {
        super(1, continuation);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    /**
     * Always builds the session job (caseIndex 2) and keeps the count for fetchSocialContext.
     */
    public SocialContextCoroutine(UserSession session, Continuation continuation, int savedCount) {
        super(1, continuation);
        this.caseIndex = 2;
        this.owner = session;
        this.savedCount = savedCount;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Cases 0 and 1 copy only owner, leaving savedCount 0 until they set it before suspending;
        // the default branch copies the count.
        switch (this.caseIndex) {
            case 0: {
                Object object = this.owner;
                return new SocialContextCoroutine(object, (Continuation)continuation, 0);
            }
            case 1: {
                Object o = this.owner;
                return new SocialContextCoroutine(o, (Continuation)continuation, 1);
            }
            default: {
                UserSession userSession = (UserSession)this.owner;
                int i = this.savedCount;
                return new SocialContextCoroutine(userSession, (Continuation)continuation, i);
            }
        }
    }

    @Override
    public final Object invoke(Object object) {
        // Cases 0 and 1 build a fresh instance with the argument as its continuation and run it;
        // the default case goes through castToCoroutine.
        switch (this.caseIndex) {
            case 0: {
                Continuation continuation = (Continuation)object;
                Object object3 = this.owner;
                return new SocialContextCoroutine(object3, continuation, 0).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                Continuation continuation = (Continuation)object;
                Object o = this.owner;
                return new SocialContextCoroutine(o, continuation, 1).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((SocialContextCoroutine)LayoutInflaterUtils.castToCoroutine(object, this)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            int i = this.caseIndex;
            // Case 0 labels: 1 awaiting the read, 2 with no value in A07, 3 awaiting launch, 4
            // awaiting A03.A01.
            if (i == 0) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i1 = this.label;
                int version;
                Throwable failure;
                initFailed: {
                    versionRead: {
                        contextDone: {
                            if (i1 != 0) {
                                if (i1 == 1) {
                                    ResultKt.throwOnFailure(object);
                                    version = CollectionUtils4.toInt(object);
                                    break versionRead;
                                }
                                if (i1 != 2) {
                                    if (i1 != 3) {
                                        // At label 4 the version is restored from savedCount so a
                                        // failure can still be sent with it.
                                        version = this.savedCount;
                                        try {
                                            ResultKt.throwOnFailure(object);
                                            return Unit.INSTANCE;
                                        } catch (Throwable throwable) {
                                            failure = throwable;
                                            break initFailed;
                                        }
                                    }
                                    ResultKt.throwOnFailure(object);
                                    break contextDone;
                                }
                                ResultKt.throwOnFailure(object);
                            } else {
                                ResultKt.throwOnFailure(object);
                                LazyValue2 lazyValue2 = ((DataStoreImpl)this.owner).A07;
                                // If A07 holds a value, the version is read through
                                // DataStoreValueReader; otherwise SuspendLambda3 is launched with
                                // null as its first argument.
                                if (lazyValue2.isSet()) {
                                    DataStoreState reader = (DataStoreState)lazyValue2.getValue();
                                    this.label = 1;
                                    object = DataStoreValueReader.read(reader);
                                    if (object == suspended) {
                                        return suspended;
                                    }
                                    version = CollectionUtils4.toInt(object);
                                    break versionRead;
                                }
                                this.label = 2;
                                object = null;
                            }
                            DataStoreImpl impl = (DataStoreImpl)this.owner;
                            CoroutineScope5 scope = impl.A09.createScope();
                            SuspendLambda3 suspendLambda3 = new SuspendLambda3(object, impl, null, 0);
                            this.label = 3;
                            // SuspendLambda3 runs in a scope from A09.createScope(), and its
                            // result is converted to the version.
                            object = CoroutineLauncher.launch(this, scope, suspendLambda3);
                            if (object == suspended) {
                                return suspended;
                            }
                        }
                        version = CollectionUtils4.toInt(object);
                    }
                    try {
                        RunOnce runOnce = ((DataStoreImpl)this.owner).A03;
                        // Saved before A03.A01 is awaited because locals are lost on suspension
                        // and the failure path needs the version.
                        this.savedCount = version;
                        this.label = 4;
                        if (runOnce.A01(this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    } catch (Throwable throwable) {
                        failure = throwable;
                    }
                }
                ((DataStoreImpl)this.owner).A04.send(new VersionedFailure(failure, version));
                // Only failures of the A03.A01 step reach this point; they are sent on A04 as a
                // VersionedFailure with the version, then rethrown.
                throw failure;
            }
            // Any caseIndex other than 0 and 1, in practice 2, fetches social context here.
            if (i != 1) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(object);
                } else {
                    ResultKt.throwOnFailure(object);
                    IgHatchSocialContextRepository repository = IgHatchSocialContextRepository.INSTANCE;
                    UserSession session = (UserSession)this.owner;
                    int count = this.savedCount;
                    // one hour and one day in milliseconds
                    Long duration = new Long(3600000L);
                    Long duration2 = new Long(86400000L);
                    this.label = 1;
                    // The count and a true flag are passed with the session and the two durations.
                    object = repository.fetchSocialContext(session, duration, duration2, this, count, true);
                    if (object == suspended) {
                        return suspended;
                    }
                }
                ApiResult apiResult = (ApiResult)object;
                if (apiResult instanceof ApiSuccess) {
                    // On success the fetched value is this lambda's result.
                    return ((ApiSuccess)apiResult).value;
                }
                if (!(apiResult instanceof ApiError2)) {
                    throw CollectionUtils4.illegalState();
                }
                // An ApiError2 is reported under ErrorCategories.get(185) and yields null; any
                // other result type throws.
                ErrorReporter.report(ErrorCategories.get(185), "Muse social context query failed");
                return null;
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int version;
            if (this.label != 0) {
                version = this.savedCount;
                ResultKt.throwOnFailure(object);
            } else {
                ResultKt.throwOnFailure(object);
                MutualFollowersDataSource source = (MutualFollowersDataSource)this.owner;
                // The version is captured before the fetch and saved so it can be compared after
                // resuming.
                version = source.versionCounter.get();
                UserSession userSession = source.session;
                String userId = source.userId;
                this.savedCount = version;
                this.label = 1;
                object = MutualFollowersApiKt.fetchMutualFollowers(userSession, userId, this);
                if (object == suspended) {
                    return suspended;
                }
            }
            ApiResult apiResult = (ApiResult)object;
            if (apiResult instanceof ApiSuccess) {
                Number number = (Number)((ApiSuccess)apiResult).value;
                // A null count leaves the state flow unchanged.
                if (number != null) {
                    int count = number.intValue();
                    MutualFollowersDataSource source = (MutualFollowersDataSource)this.owner;
                    AtomicStateFlow stateFlow = source.stateFlow;
                    Object current;
                    FlowEvent next;
                    // The count is applied only if no newer request has started meanwhile
                    do {
                        // Each attempt re-reads the value. If the versions still match, next
                        // becomes an event of the same kind whose value has
                        // SafeDispatchFunction(count, 7) applied; an ErrorEvent4 keeps its extra.
                        // Otherwise next is the current event. For example, if version 4 was
                        // captured and the counter is now 5, next equals current. The loop repeats
                        // while accept returns false.
                        current = stateFlow.getValue();
                        next = (FlowEvent)current;
                        if (version == source.versionCounter.get()) {
                            SafeDispatchFunction safeDispatchFunction = new SafeDispatchFunction(count, 7);
                            // The state flow's current event must not be null.
                            Preconditions.requireNonNull(next);
                            if (next instanceof ValueEvent) {
                                Object value = safeDispatchFunction.invoke(((ValueEvent)next).value);
                                next = new ValueEvent(value);
                            } else if (next instanceof CompletionEvent) {
                                Object value = safeDispatchFunction.invoke(((CompletionEvent)next).value);
                                next = new CompletionEvent(value);
                            } else {
                                if (!(next instanceof ErrorEvent4)) {
                                    // An event of any other type throws.
                                    throw CollectionUtils4.illegalState();
                                }
                                ErrorEvent4 errorEvent4 = (ErrorEvent4)next;
                                Object value = safeDispatchFunction.invoke(errorEvent4.value);
                                Object extra = errorEvent4.extra;
                                next = new ErrorEvent4(value, extra);
                            }
                        }
                    } while (!stateFlow.accept(current, next));
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Rethrows the caught throwable unchanged through the unchecked helper.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
