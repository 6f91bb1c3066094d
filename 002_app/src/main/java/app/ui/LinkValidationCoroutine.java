/*
 * Suspend lambda with four bodies picked by kind, sharing the captured dependency, sourceFlow,
 * linkText and handler, with state as the resume label. Kind 0 runs the handler as a suspending
 * call, logs any non-cancellation exception and releases sourceFlow, and releases the dependency
 * when the body ends. Kind 1 shows an invalid link banner when the form state asks for one, then
 * clears that request with a compare-and-set loop. Kinds 2 and 3 each build a flow and collect it
 * into a collector holding the other captured values. create copies the lambda for a new run, and
 * invoke starts that copy.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LinkValidationCoroutine extends SuspendLambda2 implements SuspendFunction2 {

    /**
     * Resume label: 0 on the first run and set to 1 just before each suspending call, so a resumed
     * invokeSuspend skips the first step.
     */
    public int state;
    /**
     * Picks the body; create, invoke and invokeSuspend act only on kinds 0 to 3.
     */
    public final int kind;
    public final Object dependency;
    public final Object sourceFlow;
    public final String linkText;
    public final Object handler;

    @NeverInline
    public LinkValidationCoroutine(Object dependency, Object handler, Object sourceFlow, String linkText, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.dependency = dependency;
        this.sourceFlow = sourceFlow;
        this.linkText = linkText;
        this.handler = handler;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int nextState;
        switch (this.kind) {
            case 0:
                nextState = 0;
                break;
            case 1:
                nextState = 1;
                break;
            case 2:
                nextState = 2;
                break;
            case 3:
                nextState = 3;
                break;
            default:
                super.create(value, completion);
                throw ExceptionFactory.createAndThrow();
        }
        return new LinkValidationCoroutine(this.dependency, this.handler, this.sourceFlow, this.linkText, completion, nextState);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                // The coroutine returned by createCoroutine is started with Unit as its first
                // result; other kinds return null.
                LinkValidationCoroutine coroutine = (LinkValidationCoroutine) CollectionUtils4.createCoroutine(completion, value, this);
                return coroutine.invokeSuspend(Unit.INSTANCE);
        }
        return null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.kind) {
                case 0: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.state;
                    // On the first run a failed result is rethrown outside the logging try, so it
                    // is not logged; after a resume the check moves inside that try, so a failure
                    // delivered on resume is logged like one thrown by the handler.
                    if (label == 0) {
                        ResultUtils.throwOnFailure(result);
                    }
                    try {
                        Exception failure = null;
                        try {
                            if (label != 0) {
                                ResultUtils.throwOnFailure(result);
                            } else {
                                // The handler is called as a suspending function with this
                                // coroutine as its continuation.
                                Function1 callback = (Function1) this.handler;
                                this.state = 1;
                                Object invokeResult = callback.invoke(this);
                                // Returning on suspension skips the release of the dependency; it
                                // is released when the body finishes on a later resume.
                                if (invokeResult == suspended) {
                                    return suspended;
                                }
                            }
                        } catch (CancellationException cancel) {
                            // cancellation ends the block without logging
                        } catch (Exception ex) {
                            failure = ex;
                        }
                        // Any other exception is logged with linkText as the message and releases
                        // sourceFlow; the dependency is then released on both the success and the
                        // failure path.
                        if (failure != null) {
                            Logger9.logError("CloseThreadsEditorViewModel", this.linkText, failure);
                            CollectionUtils4.releaseHandle(this.sourceFlow);
                        }
                    } catch (Throwable err) {
                        // Throwables that are not Exceptions still release the dependency before
                        // they propagate.
                        CollectionUtils4.releaseHandle(this.dependency);
                        throw err;
                    }
                    CollectionUtils4.releaseHandle(this.dependency);
                    return Unit.INSTANCE;
                }
                case 1: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    switch (this.state) {
                        case 0:
                            ResultUtils.throwOnFailure(result);
                            // Nothing is shown or cleared when the current form state does not ask
                            // for the invalid link toast.
                            if (!((LinkFormState) CollectionUtils4.unwrapValue(this.dependency)).showInvalidLinkToast) {
                                return Unit.INSTANCE;
                            }
                            BannerQueue queue = (BannerQueue) this.handler;
                            String text = this.linkText;
                            Integer duration = Constants2.DEFAULT_VALUE;
                            // The label is set before the call so that a resume lands in the
                            // default branch and goes on to clear the flag.
                            this.state = 1;
                            if (queue.showUnplaced(Constants2.PRIMARY_SLOT, duration, text, "PodcastWizardCustomLinkScreen.invalid_link_toast", this) == suspended) {
                                return suspended;
                            }
                            break;
                        default:
                            ResultUtils.throwOnFailure(result);
                            break;
                    }
                    AtomicStateHolder statePair = ((UrlTextHandler) this.sourceFlow).formState;
                    Object currentValue;
                    Object newValue;
                    LinkFormState oldState;
                    // clear the toast flag, retrying until no concurrent update interferes
                    do {
                        currentValue = statePair.getValue();
                        oldState = (LinkFormState) currentValue;
                        // The new state keeps primary, link and secondary and sets only the last
                        // argument to false.
                        newValue = LinkFormState.create(oldState.primary, oldState.link, oldState.secondary, false);
                    } while (!statePair.compareAndSet(currentValue, newValue));
                }
                return Unit.INSTANCE;
                case 2: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    switch (this.state) {
                        case 0:
                            ResultUtils.throwOnFailure(result);
                            Object inner = this.sourceFlow;
                            // A derived state over sourceFlow feeds the flow job, whose values go
                            // to a collector built from the dependency, the handler and the link
                            // text.
                            Flow4 stateFlow = StateHelpers.createDerivedState(new LambdaTask(inner, 53));
                            FlowJob flow = new FlowJob(stateFlow, 38);
                            Object dependencyValue = this.dependency;
                            String text = this.linkText;
                            Object onInvalidLink = this.handler;
                            UrlChangeCollector urlChange = new UrlChangeCollector(dependencyValue, onInvalidLink, text, 27);
                            this.state = 1;
                            // Collection suspends here; once it completes the body returns Unit.
                            if (flow.collect(urlChange, this) == suspended) {
                                return suspended;
                            }
                            break;
                        default:
                            ResultUtils.throwOnFailure(result);
                            break;
                    }
                }
                return Unit.INSTANCE;
                case 3: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    switch (this.state) {
                        case 0:
                            ResultUtils.throwOnFailure(result);
                            // The flow comes from a provider over dependency, and its collector
                            // captures handler, sourceFlow and the link text.
                            ObservedFlow customText = ComposeUtils.asFlow(new LazyListValueProvider(this.dependency, 30));
                            Object dependencyValue = this.sourceFlow;
                            String text = this.linkText;
                            Object onInvalidLink = this.handler;
                            ImageLoader2 edt = new ImageLoader2(onInvalidLink, dependencyValue, text, 3);
                            this.state = 1;
                            if (customText.collect(edt, this) == suspended) {
                                return suspended;
                            }
                            break;
                        default:
                            ResultUtils.throwOnFailure(result);
                            break;
                    }
                }
                return Unit.INSTANCE;
                default:
                    return null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Rethrows any Throwable unchanged; the unchecked generic cast lets checked exceptions pass
     * without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable err) throws T {
        throw (T) err;
    }
}
