/*
 * Reacts to flow values in one of three ways picked by kind, with the five untyped fields meaning
 * different things in each. Kind 0 turns a payment FetchResult into a UI prompt and mirrors the
 * outcome into a LiveData; kind 1 turns an index into a scaled width and hands any non-null width
 * to a callback; any other kind runs collectResults, a suspending step that starts one background
 * task per vault entry and waits for all of them. emit returns Unit, or the coroutine suspension
 * marker while collectResults waits.
 */
package app.ui;

import com.facebook.browser.lite.extensions.autofill.base.actionhandler.vault.VaultActionHandler;
import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;
import com.bratetor.w3c.CardDetails;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class PaymentResultCollector implements Emitter {
    /**
     * Chooses the emit branch: 0, 1, or any other value for collectResults.
     */
    public final int kind;
    /**
     * The five Object fields are cast per branch: for kind 0, items is a ContactListener, scope an
     * InspectorState, count CardDetails, sink a LiveData and channel a PromptTypeModel; for kind 1
     * the first four are StateHolder5 and channel a function; otherwise items is the entry list,
     * scope a CoroutineScope, count an Integer, sink a VaultContext and channel a
     * MutableStateFlow.
     */
    public final Object items;
    public final Object scope;
    public final Object count;
    public final Object sink;
    public final Object channel;

    public PaymentResultCollector(int kind, Object items, Object scope, Object count, Object sink, Object channel) {
        this.kind = kind;
        this.items = items;
        this.scope = scope;
        this.count = count;
        this.sink = sink;
        this.channel = channel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                FetchResult result = (FetchResult) value;
                boolean isSuccess = FetchResult.isSuccess(result);
                boolean isTrue = false;
                Boolean trueValue = null;

                // Success alone is not enough: the data must equal the shared true value; success
                // carrying other data goes to the failure test below, and if that also fails
                // nothing is shown or stored.
                if (isSuccess) {
                    Object data = result.data;
                    trueValue = CollectionUtils4.getTrueValue();
                    if (Preconditions.areEqual(data, trueValue)) {
                        isTrue = true;
                    }
                }

                // Success path: runs the vault handler on the inspector state, shows the payment
                // prompt with the card's autofill field names and NO_ID, then stores success(true)
                // in the LiveData.
                if (isTrue) {
                    InspectorState inspectorState = (InspectorState) scope;
                    VaultActionHandler.A00(inspectorState);
                    PaymentLogger paymentLogger = inspectorState.eventSink;
                    String sessionId = InspectorState.getSessionId(inspectorState);
                    PaymentPromptType promptType = PaymentPromptType.Payment;
                    List autofillFields = AutofillHelper.getFieldNames((CardDetails) count);
                    ContactListener contactListener = (ContactListener) items;
                    Integer noId = Constants2.NO_ID;
                    PaymentPromptDispatcher.showPrompt(promptType, contactListener,
                            (PromptTypeModel) channel, paymentLogger, noId, null, sessionId,
                            null, autofillFields, false);
                    ((LiveData) sink).setValue(FetchResult.success(trueValue));
                } else if (FetchResult.isFailure(result)
                        || Preconditions.areEqual(result.data, ComposeUtils.getErrorSentinel())) {
                    // Failure path, taken on a failed result or on data equal to the error
                    // sentinel: shows the error prompt with the error's message, null when there
                    // is no error, and stores a failure carrying that same error.
                    InspectorState inspectorState = (InspectorState) scope;
                    PaymentLogger paymentLogger = inspectorState.eventSink;
                    String sessionId = InspectorState.getSessionId(inspectorState);
                    PaymentPromptType promptType = PaymentPromptType.Payment;
                    List autofillFields = AutofillHelper.getFieldNames((CardDetails) count);
                    Throwable error = result.error;
                    String errorMessage = null;
                    if (error != null) {
                        errorMessage = error.getMessage();
                    }
                    ContactListener contactListener = (ContactListener) items;
                    Integer noId = Constants2.NO_ID;
                    PaymentPromptDispatcher.showErrorPrompt(promptType, contactListener,
                            (PromptTypeModel) channel, paymentLogger, null, null, noId, null,
                            sessionId, null, errorMessage, autofillFields);
                    ((LiveData) sink).setValue(FetchResult.failure(null, error));
                }
                // A result matching neither test changes no prompt and no LiveData.
                return Unit.INSTANCE;
            }

            case 1: {
                // Kind 1: the value is converted to an int index and the four state holders yield
                // a width; a null width skips the callback.
                int index = CollectionUtils4.toInt(value);
                Integer result = ReactionMotionCoroutine.computeScaledWidth(
                        (StateHolder5) items, (StateHolder5) scope, (StateHolder5) count,
                        (StateHolder5) sink, index);
                if (result != null) {
                    ObjectHelpers.invokeFunction(CollectionUtils4.asFunction(channel), result);
                }
                return Unit.INSTANCE;
            }

            default:
                return collectResults((FetchResult) value, continuation);
        }
    }

    public final Object collectResults(FetchResult result, Continuation continuation) {
        DispatchContinuation3 cont;
        // Reuses the caller's state object only when it is this method's kind (69) with the top
        // bit set, clearing that bit to leave the step number; any other continuation is wrapped
        // in a new one.
        if (continuation instanceof DispatchContinuation3 && ((DispatchContinuation3) continuation).kind == 69) {
            cont = (DispatchContinuation3) continuation;
            if ((cont.flags & Integer.MIN_VALUE) != 0) {
                cont.flags -= Integer.MIN_VALUE;
            } else {
                cont = new DispatchContinuation3(this, continuation, 69);
            }
        } else {
            cont = new DispatchContinuation3(this, continuation, 69);
        }

        Object output = cont.subject;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Step 0 starts the work, step 1 is the re-entry after awaitAll suspended, and any other
        // step is an illegal state.
        switch (cont.flags) {
            case 0: {
                ResultKt.throwOnFailure(output);
                boolean isSuccess = FetchResult.isSuccess(result);
                // A non-successful result ends the step at once, with no tasks started and no
                // result list built.
                if (!isSuccess) {
                    return Unit.INSTANCE;
                }

                String stringValue = (String) result.data;
                List items = (List) this.items;
                int itemCount = items.size();
                // One slot per entry, each preset to FetchResult.empty(), so each task owns the
                // slot at its index; for example, three entries give [empty, empty, empty] and
                // tasks with indices 0, 1 and 2.
                ArrayList results = ImageUrlFactory.newArrayList(itemCount);
                for (int i = 0; i < itemCount; i++) {
                    results.add(FetchResult.empty());
                }

                // One new object is shared by all runners, passed to each together with the same
                // results list.
                Object lock = ObjectHelpers.newObject();
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                VaultContext vaultContext = (VaultContext) sink;
                Integer noId = (Integer) count;
                MutableStateFlow progressFlow = (MutableStateFlow) channel;

                AbstractCollection jobs = ListFactory2.newCollection(items);
                int index = 0;
                for (VaultEntry entry : (List<VaultEntry>) items) {
                    int currentIndex = index;
                    index++;
                    // Guards the running index against int overflow; it can only turn negative
                    // after more than Integer.MAX_VALUE entries.
                    if (currentIndex < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }

                    // Each runner gets its entry, the shared context, id, shared object, fetched
                    // string, results list, progress flow and its own index, and is launched on
                    // the default dispatcher in the given scope.
                    SuspendTaskRunner2 runner = new SuspendTaskRunner2(
                            entry, vaultContext, noId, lock, stringValue, results, null,
                            progressFlow, currentIndex);
                    jobs.add(CoroutineLauncher.launchTask(Dispatchers.DEFAULT, runner, coroutineScope));
                }

                // The step is set to 1 before awaiting, so a suspended awaitAll resumes into case
                // 1, which only rethrows a failure and then returns Unit.
                cont.flags = 1;
                if (AwaitAllHelper.awaitAll(jobs, cont) == suspended) {
                    return suspended;
                }
                break;
            }

            case 1: {
                ResultKt.throwOnFailure(output);
                break;
            }

            default:
                throw CollectionUtils4.newIllegalState();
        }

        return Unit.INSTANCE;
    }
}
