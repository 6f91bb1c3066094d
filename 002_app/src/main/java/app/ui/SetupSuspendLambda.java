/*
 * Packs two coroutine bodies, chosen by kind. Kind 0 runs DataStoreImpl.A05 with a handler. If
 * that throws or does not yield a DataResult, it asks the same handler again with the force flag
 * and wraps the failure and the handler's code in a FailedResult; either result passes through
 * StringResolver2.unwrapResult. Kind 1 reads the setup activity's request and launches an
 * AvatarStickerCoroutine on the preferences' workContext. create copies the captured fields for a
 * new continuation, and invoke starts that copy with Unit.
 */
package app.ui;

import androidx.datastore.core.DataStoreImpl;

import com.dalnera.barcelona.hatch.BcnMuseSetupActivity;
import com.dalnera.barcelona.hatch.setup.BcnMuseQpCompletionPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SetupSuspendLambda extends SuspendLambda2 implements Function1 {
    public int label;
    public final int kind;
    /**
     * A SuspendFunction2 in kind 0 and a Function0 completion handler in kind 1.
     */
    public final Object callback;
    /**
     * The DataStoreImpl in kind 0, the completion preferences in kind 1.
     */
    public final Object owner;
    public final boolean force;
    /**
     * Holds the setup activity in kind 1; in kind 0 it keeps the failure across the handler's
     * suspension, which is why it is not final.
     */
    public Object extra;

    public SetupSuspendLambda(DataStoreImpl dataStoreImpl, Continuation completion, SuspendFunction2 handler, boolean force) {
        super(1, completion);
        this.kind = 0;
        this.callback = handler;
        this.force = force;
        this.owner = dataStoreImpl;
    }

    public SetupSuspendLambda(BcnMuseSetupActivity bcnMuseSetupActivity, BcnMuseQpCompletionPreferences bcnMuseQpCompletionPreferences, Continuation completion, Function0 completionHandler, boolean force) {
        super(1, completion);
        this.kind = 1;
        this.owner = bcnMuseQpCompletionPreferences;
        this.extra = bcnMuseSetupActivity;
        this.force = force;
        this.callback = completionHandler;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Any kind other than 0 is rebuilt through the activity constructor, so that constructor's
        // kind of 1 replaces the old value.
        if (this.kind != 0) {
            BcnMuseQpCompletionPreferences preferences = (BcnMuseQpCompletionPreferences) this.owner;
            BcnMuseSetupActivity activity = (BcnMuseSetupActivity) this.extra;
            boolean mForce = this.force;
            Function0 completionHandler = (Function0) this.callback;
            return new SetupSuspendLambda(activity, preferences, completion, completionHandler, mForce);
        }
        DataStoreImpl dataStoreImpl = (DataStoreImpl) this.owner;
        SuspendFunction2 handler = (SuspendFunction2) this.callback;
        boolean mForce = this.force;
        return new SetupSuspendLambda(dataStoreImpl, completion, handler, mForce);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SetupSuspendLambda) LayoutInflaterUtils.invokeWith(obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        switch (this.kind) {
            case 0: {
                DataResult dataResult;
                done: {
                    Throwable failure;
                    handled: {
                        failed: {
                            // Label 0 starts the A05 call, label 1 resumes after it, and label 2
                            // resumes after the failure handler.
                            if (label != 0) {
                                if (label != 1) {
                                    // The failure saved before the handler suspended is restored
                                    // here because locals are lost across suspension; a failed
                                    // handler result throws out instead of being handled.
                                    failure = (Throwable) this.extra;
                                    ResultUtils.throwIfFailed(obj);
                                    break handled;
                                }
                                try {
                                    ResultUtils.throwIfFailed(obj);
                                } catch (Throwable throwable) {
                                    failure = throwable;
                                    break failed;
                                }
                            } else {
                                ResultUtils.throwIfFailed(obj);
                                try {
                                    DataStoreImpl dataStore = (DataStoreImpl) this.owner;
                                    SuspendFunction2 handler = (SuspendFunction2) this.callback;
                                    this.label = 1;
                                    obj = DataStoreImpl.A05(dataStore, this, handler, true);
                                    if (obj == suspended) {
                                        return suspended;
                                    }
                                } catch (Throwable throwable) {
                                    failure = throwable;
                                    break failed;
                                }
                            }
                            // A value that is not a DataResult fails this cast and is treated like
                            // any other failure, so the handler is consulted.
                            try {
                                dataResult = (DataResult) obj;
                                break done;
                            } catch (Throwable throwable) {
                                failure = throwable;
                            }
                        }
                        // On failure, let the handler produce the value for the failed result.
                        SuspendFunction2 handler = (SuspendFunction2) this.callback;
                        // force is boxed so it can be passed to the handler's invoke as an object
                        // argument.
                        Boolean forceValue = this.force;
                        this.extra = failure;
                        this.label = 2;
                        obj = handler.invoke(forceValue, this);
                        if (obj == suspended) {
                            return suspended;
                        }
                    }
                    // The handler's answer becomes the code paired with the original failure.
                    int unwrapCode = AttachedTransientHandleAdapter.unwrapCode(obj);
                    dataResult = new FailedResult(failure, unwrapCode);
                }
                // Success and failure both leave through the same unwrap call with true.
                return StringResolver2.unwrapResult(dataResult, true);
            }
            default: {
                if (label != 0) {
                    ResultUtils.throwIfFailed(obj);
                    return obj;
                }
                ResultUtils.throwIfFailed(obj);
                BcnMuseQpCompletionPreferences bcnMuseQpCompletionPreferences = (BcnMuseQpCompletionPreferences) this.owner;
                SetupRequest setupRequest = ((BcnMuseSetupActivity) this.extra).request;
                // A missing request is reported through Preconditions.throwUninitialized, and the
                // throw after it ends this branch for the compiler.
                if (setupRequest == null) {
                    Preconditions.throwUninitialized("request");
                    throw ExceptionFactory.createAndThrow();
                }
                String id = setupRequest.id;
                String token = setupRequest.token;
                boolean force = this.force;
                Function0 completionHandler = (Function0) this.callback;
                this.label = 1;
                // Once the launch returns, its value is this lambda's result; the label 1 resume
                // path returns it unchanged as well.
                Object launch = CoroutineLauncher.launch(this, bcnMuseQpCompletionPreferences.workContext, new AvatarStickerCoroutine(bcnMuseQpCompletionPreferences, id, token, null, completionHandler, force));
                if (launch == suspended) {
                    return suspended;
                }
                return launch;
            }
        }
    }
}
