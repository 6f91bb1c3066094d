/*
 * Launches the transparent modal activity that hosts a reminder fragment full-screen, then
 * suspends until the modal settles. It takes the current context from the service and builds the
 * launch intent from the fragment's arguments. It then allocates a new request id, records a
 * pending ReminderPresentation on the service and registers reset, timeout and settle callbacks,
 * all before starting the activity. When the deferred completes, it passes the outcome and the
 * holder's flag to the caller's three-argument callback and returns true; with no context it
 * returns false and launches nothing. On a failure other than cancellation, it clears the
 * presentation state only if it still belongs to this request, then rethrows.
 */
package com.dalnera.wellbeing.timetools.presenter;

import X.BinaryFunction;
import X.BooleanHolder;
import X.CallbackRegistry;
import X.CollectionHelpers;
import X.Continuation;
import X.CoroutineSingletons;
import X.EntryHelpers;
import X.LogLevel;
import X.Preconditions;
import X.ReminderPresentation;
import X.ResetAcpTask;
import X.ResourceStrings;
import X.ResultDeferred;
import X.ResultUnwrapper;
import X.ScheduleCancelTask;
import X.SessionHelper;
import X.SettleCallback;
import X.SleepMode;
import X.StickerUtils;
import X.StringTable;
import X.StringTable2;
import X.SuspendLambda;
import X.TimeoutCallback;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalnera.modal.TransparentModalActivity;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Label 0 starts the launch, label 1 resumes after the await and label 2 resumes after the
 * callback. The saved-field group holds locals across the await; on resume only requestId and
 * resultHolder are read back.
 */
public final class IGPresenterService$showFullScreenInternal$2 extends SuspendLambda implements BinaryFunction {
    public int label;
    public long requestId;
    public Object reminderId;
    public Object context;
    public Object intent;
    public Object resultHolder;
    public Object savedService;
    public Object savedReminderType;
    public final Fragment fragment;
    public final IGPresenterService service;
    public final Function3 callback;
    public final SleepMode reminderType;

    public IGPresenterService$showFullScreenInternal$2(Fragment fragment, SleepMode reminderType, IGPresenterService service,
            Continuation continuation, Function3 callback) {
        this.fragment = fragment;
        this.service = service;
        this.callback = callback;
        this.reminderType = reminderType;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Fragment fragment = this.fragment;
        IGPresenterService service = this.service;
        Function3 callback = this.callback;
        SleepMode reminderType = this.reminderType;
        return new IGPresenterService$showFullScreenInternal$2(fragment, reminderType, service, continuation, callback);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((IGPresenterService$showFullScreenInternal$2) CollectionHelpers.createLambda(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object outcome = result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = label;
            boolean shown;
            completed: {
                long id;
                Exception error;
                failed: {
                    BooleanHolder holder;
                    CancellationException cancellation;
                    // A nonzero label means a resume. Label 2 comes after the callback, so only
                    // its failure is checked before returning true. Label 1 comes after the await
                    // and restores id and holder, then falls through to the callback.
                    if (state != 0) {
                        if (state != 1) {
                            id = requestId;
                            try {
                                ResultUnwrapper.throwOnFailure(result);
                                break completed;
                            } catch (CancellationException e) {
                                // Cancellation is rethrown unchanged and so skips the presentation
                                // cleanup at the end. Any other exception goes to that cleanup
                                // through the failed block.
                                cancellation = e;
                                throw cancellation;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        id = requestId;
                        holder = (BooleanHolder) resultHolder;
                        try {
                            ResultUnwrapper.throwOnFailure(result);
                        } catch (CancellationException e) {
                            cancellation = e;
                            throw cancellation;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    } else {
                        ResultUnwrapper.throwOnFailure(result);
                        Fragment fragment = this.fragment;
                        BaseBundle arguments = fragment.mArguments;
                        String fragmentName = null;
                        String reminderIdArg;
                        // With no arguments or no reminder_id key, the presentation is recorded
                        // with a null reminder id.
                        if (arguments != null) {
                            reminderIdArg = arguments.getString("reminder_id");
                        } else {
                            reminderIdArg = null;
                        }
                        IGPresenterService service = this.service;
                        Context context = (Context) service.activityProvider.invoke();
                        shown = false;
                        // With no current context this returns false before any request id is used
                        // up or any state is recorded.
                        if (context == null) {
                            return shown;
                        }
                        Intent intent = new Intent(context, TransparentModalActivity.class);
                        BaseBundle nameArguments = fragment.mArguments;
                        // Only the blocking screen name is passed through; anything else uses the default.
                        if (nameArguments != null) {
                            String requestedName = nameArguments.getString("fragment_name");
                            if (requestedName != null) {
                                if (requestedName.equals("time_tools_blocking_screen")) {
                                    fragmentName = requestedName;
                                }
                                if (fragmentName == null) {
                                    fragmentName = StringTable2.get(1021);
                                }
                            } else {
                                fragmentName = StringTable2.get(1021);
                            }
                        } else {
                            fragmentName = StringTable2.get(1021);
                        }
                        Intent namedIntent = intent.putExtra("fragment_name", fragmentName);
                        Bundle fragmentArguments = fragment.mArguments;
                        // Missing fragment arguments are replaced by a new bundle, so the modal
                        // always receives an arguments extra.
                        Bundle extras = fragmentArguments == null ? EntryHelpers.newBundle() : fragmentArguments;
                        Intent modalIntent = namedIntent.putExtra(StringTable.get(262), extras).setFlags(536870912);
                        Preconditions.checkNotNullResult(modalIntent);
                        BaseBundle styleArguments = fragment.mArguments;
                        // Only when the fragment asks for an edge-to-edge status bar are three
                        // more extras set: one int of 0 and two booleans of false.
                        if (styleArguments != null && styleArguments.getBoolean("edge_to_edge_status_bar")) {
                            modalIntent.putExtra(ResourceStrings.get(112), 0).putExtra(StringTable.get(811), false)
                                    .putExtra(StringTable.get(1195), false);
                        }
                        // Request ids go up by one per launch; for example, lastRequestId 4 gives
                        // id 5. The cleanup below compares against this id, so a failure in an
                        // older request does not clear a newer request's state.
                        id = service.lastRequestId + 1L;
                        service.lastRequestId = id;
                        holder = new BooleanHolder(0);
                        try {
                            SleepMode type = reminderType;
                            // Locals are saved and the label is set to 1 before the deferred is
                            // created, so a resume after the await finds everything it needs.
                            this.reminderId = reminderIdArg;
                            this.context = context;
                            this.intent = modalIntent;
                            resultHolder = holder;
                            savedService = service;
                            savedReminderType = type;
                            requestId = id;
                            label = 1;
                            ResultDeferred deferred = SessionHelper.newDeferred(this);
                            Integer pending = LogLevel.PENDING;
                            long startedAt = StickerUtils.invokeLong(service.clockProvider);
                            // A new presentation starts as PENDING with lastConfirmedAt 0.
                            // isPendingFor counts it as pending only for 10000 ms from startedAt.
                            ReminderPresentation presentation = new ReminderPresentation();
                            presentation.requestId = id;
                            presentation.reminderId = reminderIdArg;
                            presentation.reminderType = type;
                            presentation.state = pending;
                            presentation.startedAt = startedAt;
                            presentation.lastConfirmedAt = 0L;
                            // This volatile write comes before the presentation is published,
                            // which orders the field writes above ahead of the store to
                            // presentationState.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            service.presentationState = presentation;
                            // The reset, timeout and settle callbacks are stored in shared static
                            // slots and keyed to this id. Both the timeout and the settle callback
                            // receive the holder and the deferred that this method awaits.
                            CallbackRegistry.resetCallback = new ResetAcpTask(service, id, 27);
                            long timeoutId;
                            IGPresenterService timeoutService;
                            CallbackRegistry.timeoutCallback = new TimeoutCallback(10, timeoutId = id, timeoutService = service, holder, deferred);
                            CallbackRegistry.settleCallback = new SettleCallback(6, timeoutId, timeoutService, deferred, type, holder);
                            service.activeRequestKey = EntryHelpers.boxLong(id);
                            // The completion handler is registered before the launch, so it is
                            // already in place however the deferred finishes.
                            deferred.invokeOnCompletion(new ScheduleCancelTask(id, service, 54));
                            service.launcher.invoke(modalIntent, context);
                            // Suspends until the modal reports its result.
                            outcome = deferred.await();
                            if (outcome == suspended) {
                                return suspended;
                            }
                        } catch (CancellationException e) {
                            cancellation = e;
                            throw cancellation;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        // Saved references are released before the callback runs so they are not
                        // held while it is suspended. requestId is kept because the failure
                        // cleanup still needs it.
                        Function3 callback = this.callback;
                        Boolean value = holder.value;
                        reminderId = null;
                        context = null;
                        intent = null;
                        resultHolder = null;
                        savedService = null;
                        savedReminderType = null;
                        requestId = id;
                        label = 2;
                        if (callback.invoke(outcome, value, this) == suspended) {
                            return suspended;
                        }
                        break completed;
                    } catch (CancellationException e) {
                        cancellation = e;
                        throw cancellation;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // Drop this request's presentation state before rethrowing.
                IGPresenterService service = this.service;
                ReminderPresentation presentation = service.presentationState;
                // The check compares request ids, so if a newer launch has already replaced
                // presentationState, that state is left alone.
                if (presentation != null && presentation.requestId == id) {
                    service.presentationState = null;
                }
                throw error;
            }
            // Reached once the callback finishes, either directly or when resuming at label 2.
            shown = true;
            return shown;
        } catch (Throwable thrown) {
            // Every throwable leaves unwrapped, checked ones included, through the generic rethrow
            // helper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casting to the type parameter lets a checked Throwable be thrown from a method that declares
     * none. The RuntimeException return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
