/*
 * Wraps a CredentialClient bound to a resolved base context and exposes two suspend entry points
 * written as explicit continuation state machines. send runs a CredentialRequestSpec through the
 * client; when z is set on API 34 and above, it first clears PendingRequestHolder.CURRENT.
 * signalCredentialStateAsync instantiates a request class by name and calls the client's
 * signalCredentialState method through reflection, so it works only when such a method exists at
 * runtime. Each state machine stores spilled locals and a label in its continuation and returns
 * COROUTINE_SUSPENDED when the callee suspends.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CredentialStateSignaler {
    public static final Codec CODEC = new DefaultCodecImpl();
    public final Context context;
    public final CredentialClient credentialClient;
    public final CloseableScope scope;
    public final CloseableScope backgroundScope;

    public CredentialStateSignaler(Context context) {
        Context baseContext = ViewUtils.resolveContext(context);
        // The client gets the resolved base context, while the context field keeps the one passed
        // in; send hands that original context to execute.
        CredentialClientImpl client = new CredentialClientImpl(baseContext);
        CoroutineRegistry coroutineRegistry = AppCoroutineDispatchers.INSTANCE;
        ScopeHandle mainScope = CoroutineRunner.createScope(coroutineRegistry.defaultDispatcher);
        ReminderStatus remindersState = coroutineRegistry.forKey(1697823786);
        this.context = context;
        this.credentialClient = client;
        this.scope = mainScope;
        this.backgroundScope = CoroutineRunner.createScope(ActionDispatcher3.combine(new ActionConfig(null), remindersState));
    }

    public static final Object send(CredentialRequestSpec request, SuspendContinuation continuation, Function0 function0, CredentialStateSignaler credentialStateSignaler, boolean z) {
        RequestContinuation state;
        int label;
        // A continuation of this type (tag 11) whose label has the sign bit set is being resumed,
        // and subtracting Integer.MIN_VALUE clears that bit, e.g. 0x80000003 becomes 3. Any other
        // continuation is wrapped in a new RequestContinuation.
        if (continuation instanceof RequestContinuation && (state = (RequestContinuation) continuation).typeTag == 11 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new RequestContinuation(credentialStateSignaler, continuation, 11);
        }
        Object result = state.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        // Labels 2 and 3 mean execute already finished, so its result is returned after
        // throwOnFailure; label 1 restores the spilled request and flag, and any other label is an
        // invalid resume.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel != 2 && currentLabel != 3) {
                    throw CollectionUtils4.resumeError();
                }
                firewall3.throwOnFailure(result);
                return result;
            }
            z = state.flag;
            request = (CredentialRequestSpec) state.spill0;
            firewall3.throwOnFailure(result);
        } else {
            firewall3.throwOnFailure(result);
            // UPSIDE_DOWN_CAKE is API 34. The spills are saved and the label is set to 1 before
            // the holder is cleared, then execution falls through to the client call.
            if (z && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                state.spill0 = request;
                state.spill1 = function0;
                state.flag = z;
                state.label = 1;
                PendingRequestHolder.CURRENT.getAndSet(null);
            }
        }
        CredentialClient client = credentialStateSignaler.credentialClient;
        Context context = credentialStateSignaler.context;
        state.spill0 = null;
        state.spill1 = null;
        state.flag = z;
        // Label 3 is set before execute so that a later resume returns the client's result
        // directly.
        state.label = 3;
        Object response = client.execute(context, request, state);
        if (response == suspended) {
            return suspended;
        }
        return response;
    }

    /**
     * className must name a class with a public constructor taking one String, and value is passed
     * to it. Reflection failures are caught below and rethrown unchanged through sneakyThrow.
     */
    public static final Object signalCredentialStateAsync(String className, String value, SuspendContinuation continuation, CredentialStateSignaler credentialStateSignaler) {
        try {
            int matches;
            if (continuation instanceof SignalContinuation) {
                int typeTag = ((SignalContinuation) continuation).typeTag;
                matches = 1;
                if (typeTag != 18) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            SignalContinuation state;
            resolve: {
                if (matches != 0) {
                    state = (SignalContinuation) continuation;
                    int pendingLabel = state.label;
                    if ((pendingLabel & 0x80000000) != 0) {
                        state.label = pendingLabel - Integer.MIN_VALUE;
                        break resolve;
                    }
                }
                state = new SignalContinuation(continuation, credentialStateSignaler, 18);
            }
            Object result = state.result;
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            int label = state.label;
            if (label == 0) {
                firewall3.throwOnFailure(result);
                Object request = Class.forName(className).getConstructor(String.class).newInstance(value);
                Class requestClass = Class.forName("androidx.credentials.SignalCredentialStateRequest");
                CredentialClient client = credentialStateSignaler.credentialClient;
                Method[] methods = client.getClass().getMethods();
                int length = methods.length;
                int i = 0;
                // Find signalCredentialState(request, continuation) by reflection
                while (true) {
                    if (i >= length) {
                        throw new UnsupportedOperationException("signalCredentialState method not found");
                    }
                    Method method = methods[i];
                    // The first public method named signalCredentialState with two parameters
                    // whose first type accepts SignalCredentialStateRequest is used; its second
                    // argument is the cancellable continuation.
                    if ("signalCredentialState".equals(method.getName()) && method.getParameterTypes().length == 2
                            && method.getParameterTypes()[0].isAssignableFrom(requestClass)) {
                        state.spill0 = request;
                        state.spill1 = method;
                        state.label = 1;
                        CancellableHandle cancellable = ContinuationFactory.newCancellable(state);
                        try {
                            // A direct, non-suspended return resumes the continuation with Unit.
                            // An InvocationTargetException is unwrapped to its cause, or kept if
                            // it has none, and any other throwable becomes a failure result.
                            if (method.invoke(client, request, cancellable) != suspended) {
                                Unit unit = Unit.INSTANCE;
                                cancellable.resumeWithCallback(new ToolbarKey(228), unit);
                            }
                        } catch (InvocationTargetException e) {
                            Throwable cause = e.getCause();
                            cancellable.resumeWith(ObjectHelpers.createFailure(cause == null ? e : cause));
                        } catch (Throwable e) {
                            cancellable.resumeWith(ObjectHelpers.createFailure(e));
                        }
                        // If the continuation has not completed yet, suspension is propagated;
                        // otherwise the loop breaks and Unit is returned.
                        if (cancellable.getResult() == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    i++;
                }
            } else {
                if (label != 1) {
                    throw CollectionUtils4.resumeError();
                }
                firewall3.throwOnFailure(result);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The method never
        // returns; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
