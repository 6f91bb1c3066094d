/*
 * Runs one of six suspend operations chosen by kind, each a single call on the receiver with the
 * argument. The operations are: deleting drafts by id, running dispatch lambdas against a database
 * or service locator, saving dev servers, and looking up an existing draft through DraftRunner.
 * invokeSuspend uses state 0 to start the call and state 1 to return the value it resumes with,
 * after rethrowing a failed result. Kinds 3 and 4 finish with Unit; the others return what their
 * call produced.
 */
package app.ui;

import androidx.room.util.DBUtil__DBUtil_androidKt;

import com.dalnera.debug.devoptions.sandboxselector.DevServerDao;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import X._2cf;
import X._2et;

/**
 * Suspend lambdas over the feed draft store and the dev server DAO; {@code kind} selects the operation.
 */
public final class DraftStoreSuspendLambda extends SuspendLambda2 implements Function1 {
    /**
     * Second input, cast per kind: a List for kinds 0 and 3, and passed on unchanged for the
     * others.
     */
    public final Object argument;
    /**
     * Object the operation runs on, cast per kind to Mapper2, DevServerDao or
     * FeedCreationDaoBuilder. For kind 5 and above it is handed to DraftCoroutine.
     */
    public final Object receiver;
    /**
     * 0 before the call starts, and 1 once it has been issued and may have suspended.
     */
    public int state;
    /**
     * Operation selector; every value above 4 takes the DraftRunner lookup.
     */
    public final int kind;

    public DraftStoreSuspendLambda(final Object receiverValue, final Object argumentValue, final _2cf continuation, final int kindValue) {
        super(1, continuation);
        this.kind = kindValue;
        this.receiver = receiverValue;
        this.argument = argumentValue;
    }

    @Override
    public final _2cf create(final _2cf continuation) {
        final int kind = this.kind;
        final Object receiver = this.receiver;
        final Object argument = this.argument;
        // Copies kind, folding every value above 4 into 5, which invokeSuspend treats the same
        // way.
        final int copiedKind = kind != 0 ? kind != 1 ? kind != 2 ? kind != 3 ? kind != 4 ? 5 : 4 : 3 : 2 : 1 : 0;
        final DraftStoreSuspendLambda draftStoreSuspendLambda = new DraftStoreSuspendLambda(receiver, argument, continuation, copiedKind);
        return draftStoreSuspendLambda;
    }

    @Override
    public final Object invoke(final Object o) {
        // Each call runs a fresh copy, so this lambda can be invoked again and start at state 0.
        return ((DraftStoreSuspendLambda) this.create((_2cf) o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final _2et coroutine_SUSPENDED = _2et.COROUTINE_SUSPENDED;
        final int kind = this.kind;
        Object result;
        awaitResult: {
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        Object unitResult;
                        if (kind != 3) {
                            if (kind != 4) {
                                // Kind 5 and above look up an existing draft via DraftRunner,
                                // labelled FeedDraftStore and findExisting.
                                if (this.state == 0) {
                                    ResultUtils.throwOnFailure(o);
                                    final DraftRunner runner = DraftRunner.INSTANCE;
                                    final Object receiver = this.receiver;
                                    final Object argument = this.argument;
                                    final DraftCoroutine draftCoroutine = new DraftCoroutine(receiver, argument, null, 9);
                                    this.state = 1;
                                    result = runner.execute("FeedDraftStore", "findExisting", "", this, draftCoroutine);
                                    break awaitResult;
                                }
                                // On resume, the lookup's result is returned as it is.
                                ResultUtils.throwOnFailure(o);
                                return o;
                            }
                            if (this.state != 0) {
                                ResultUtils.throwOnFailure(o);
                                return Unit.INSTANCE;
                            }
                            ResultUtils.throwOnFailure(o);
                            final FeedCreationDaoBuilder feedCreationDaoBuilder = (FeedCreationDaoBuilder) this.receiver;
                            final Object argument = this.argument;
                            this.state = 1;
                            final ServiceLocatorHolder holder = (ServiceLocatorHolder) feedCreationDaoBuilder;
                            // Kind 4 runs dispatch lambda 42 on the service locator; its result is
                            // not returned.
                            unitResult = DBUtil__DBUtil_androidKt.A01(holder.serviceLocator, this, new DispatchLambda7(42, argument, holder));
                        } else {
                            if (this.state != 0) {
                                ResultUtils.throwOnFailure(o);
                                return Unit.INSTANCE;
                            }
                            ResultUtils.throwOnFailure(o);
                            final DevServerDao devServerDao = (DevServerDao) this.receiver;
                            final List list = (List) this.argument;
                            this.state = 1;
                            // Kind 3 saves the list through DevServerDao.saveAll; only suspension
                            // is passed back, otherwise Unit.
                            unitResult = DevServerDao.saveAll(devServerDao, list, this);
                        }
                        if (unitResult == coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED;
                        }
                        return Unit.INSTANCE;
                    }
                    if (this.state != 0) {
                        ResultUtils.throwOnFailure(o);
                        return o;
                    }
                    ResultUtils.throwOnFailure(o);
                    final Mapper2 mapper2 = (Mapper2) this.receiver;
                    final Object argument = this.argument;
                    this.state = 1;
                    // Kind 2 runs dispatch lambda 15 with A01.
                    result = DBUtil__DBUtil_androidKt.A01(mapper2.database, this, new DispatchLambda7(15, argument, mapper2));
                } else {
                    if (this.state != 0) {
                        ResultUtils.throwOnFailure(o);
                        return o;
                    }
                    ResultUtils.throwOnFailure(o);
                    final Mapper2 mapper2 = (Mapper2) this.receiver;
                    final Object argument = this.argument;
                    this.state = 1;
                    // Kind 1 runs dispatch lambda 14 with A02, both flags true.
                    result = DBUtil__DBUtil_androidKt.A02(mapper2.database, this, new DispatchLambda7(14, argument, mapper2), true, true);
                }
            } else {
                if (this.state != 0) {
                    ResultUtils.throwOnFailure(o);
                    return o;
                }
                ResultUtils.throwOnFailure(o);
                final Mapper2 mapper2 = (Mapper2) this.receiver;
                final List list = (List) this.argument;
                this.state = 1;
                // Kind 0 builds a DELETE on drafts with an IN clause from the id list and runs it
                // through InClauseDeleteCallable on the database.
                final String query = QueryStrings.buildInClauseQuery("DELETE FROM drafts WHERE id in (", ObjectHelpers.newStringBuilder(), list);
                result = DBUtil__DBUtil_androidKt.A01(mapper2.database, this, new InClauseDeleteCallable(list, 7, query));
            }
        }
        // Returns either the suspension marker or the immediate result for kinds 0, 1, 2 and 5.
        if (result == coroutine_SUSPENDED) {
            return coroutine_SUSPENDED;
        }
        return result;
    }
}
