/*
 * Submits a new private request as a one-shot suspendable task. DearAlgoApi.addPrivateMessage is
 * called with the captured text, and any non-cancellation failure becomes EmptyResult. On a
 * SuccessResult the task waits for the session store's state to load, logs a submit analytics
 * event, refreshes the view model and posts a PrivateMessageAddedEvent. The response, successful
 * or not, is then handed to the navigation callback. The label field lets invokeSuspend resume
 * after the API call and after the callback without repeating earlier steps.
 */
package com.dalnera.barcelona.feed.dearalgo.data;

import X.AlgoDuration;
import X.AlgoSource;
import X.AnalyticsFactory;
import X.ApiOutcome;
import X.BooleanHelpers;
import X.CollectionHelpers;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DearAlgoViewModel;
import X.DurationHelper;
import X.EmptyResult;
import X.EventBus;
import X.EventLogger2;
import X.ModuleSource;
import X.MutableStateFlow;
import X.Preconditions;
import X.PrivateMessageAddedEvent;
import X.RequestType;
import X.RequestVisibility;
import X.ResultCallback;
import X.ResultHelper;
import X.ResultUtils;
import X.SerializerLookup;
import X.SessionStore;
import X.SuccessResult;
import X.SuspendLambda;

import com.dalnera.barcelona.feed.dearalgo.api.DearAlgoApi;
import com.dalnera.common.session.UserSession;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DearAlgoFeedRepository$submitAddPrivateMessage$1
    extends SuspendLambda implements Function1 {
    /**
     * Resume state: 0 before the API call, 1 while its outcome is arriving, 2 after the callback
     * was invoked.
     */
    public int label;
    public final DearAlgoViewModel $viewModel;
    public final String $text;
    public final String $originalContent;
    public final boolean $isPrivate;
    public final AlgoSource $context;
    public final ModuleSource $source;
    public final int $textLength;
    public final AlgoDuration $duration;
    /**
     * $usedSuggestion, $suggestionId, $loggingText, $textLength and $duration only feed the
     * analytics event; the API receives just the session, $text, $originalContent and $isPrivate.
     */
    public final boolean $usedSuggestion;
    public final String $suggestionId;
    public final String $loggingText;
    public final ResultCallback $navigateToSpecificAlgo;

    // Primary constructor
    public DearAlgoFeedRepository$submitAddPrivateMessage$1(
        DearAlgoViewModel viewModel,
        ModuleSource source,
        AlgoDuration duration,
        AlgoSource context,
        String text,
        String originalContent,
        String suggestionId,
        String loggingText,
        Continuation completion,
        ResultCallback navigateToSpecificAlgo,
        int textLength,
        boolean isPrivate,
        boolean usedSuggestion
    ) {
        super(1, completion);
        $viewModel = viewModel;
        $text = text;
        $originalContent = originalContent;
        $isPrivate = isPrivate;
        $context = context;
        $source = source;
        $textLength = textLength;
        $duration = duration;
        $usedSuggestion = usedSuggestion;
        $suggestionId = suggestionId;
        $loggingText = loggingText;
        $navigateToSpecificAlgo = navigateToSpecificAlgo;
    }

    @Override
    public final Continuation create(final Continuation completion) {
        // Arguments follow the constructor's parameter order rather than the field order; keep
        // both in step when adding a captured value.
        return new DearAlgoFeedRepository$submitAddPrivateMessage$1(
            $viewModel,
            $source,
            $duration,
            $context,
            $text,
            $originalContent,
            $suggestionId,
            $loggingText,
            completion,
            $navigateToSpecificAlgo,
            $textLength,
            $isPrivate,
            $usedSuggestion
        );
    }

    @Override
    public final Object invoke(final Object continuation) {
        return ((DearAlgoFeedRepository$submitAddPrivateMessage$1)
                CoroutineUtils.createFor(continuation, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ApiOutcome response;

        switch (label) {
            case 0:
                // Initial execution: call the API
                ResultUtils.throwOnFailure(value);
                try {
                    final UserSession session = $viewModel.session;
                    // Set before the call so a suspended request resumes into case 1 instead of
                    // being sent again.
                    label = 1;
                    value = DearAlgoApi.INSTANCE.addPrivateMessage(
                        session,
                        $text,
                        $originalContent,
                        this,
                        $isPrivate
                    );
                    if (value == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    response = (ApiOutcome) value;
                } catch (final CancellationException e) {
                    // Cancellation propagates; any other Exception becomes EmptyResult, which
                    // skips the success steps but still reaches the callback.
                    throw e;
                } catch (final Exception e) {
                    response = EmptyResult.INSTANCE;
                }
                break;

            case 1:
                // Resuming after API call completes
                try {
                    // A failure carried in the resume value maps to EmptyResult the same way as a
                    // thrown exception.
                    ResultUtils.throwOnFailure(value);
                    response = (ApiOutcome) value;
                } catch (final CancellationException e) {
                    throw e;
                } catch (final Exception e) {
                    response = EmptyResult.INSTANCE;
                }
                break;

            default:
                // Resumed after the callback: return
                ResultUtils.throwOnFailure(value);
                return Unit.INSTANCE;
        }

        // Process the API response
        if (response instanceof SuccessResult) {
            // No local list is rewritten here; the new request appears only through refreshAlgo
            // below.
            final DearAlgoViewModel viewModel = $viewModel;
            final UserSession session = viewModel.session;

            // Loops until SerializerLookup.isLoaded reports true for the session state
            final MutableStateFlow mutableStateFlow =
                SessionStore.forSession(session).uiState;
            // The loop body is empty and does not suspend, so the steps below run only after
            // isLoaded returns true.
            while (!SerializerLookup.isLoaded(mutableStateFlow)) {
            }

            // Create and log analytics event
            final AlgoSource context = $context;
            final ModuleSource source = $source;
            final int textLength = $textLength;
            final AlgoDuration duration = $duration;
            final boolean usedSuggestion = $usedSuggestion;
            final String suggestionId = $suggestionId;
            final String loggingText = $loggingText;
            // Context, source, duration and loggingText are checked before the event is built;
            // suggestionId is not checked.
            Preconditions.requireNonNullAt(context, 1);
            Preconditions.requireNonNullSource(source);
            Preconditions.requireNonNullDuration(duration);
            Preconditions.requireNonNullString(loggingText);

            final EventLogger2 logger = BooleanHelpers.createEvent(
                AnalyticsFactory.create(context, session)
                    .newEvent("threads_your_algo_request_submit"),
                994
            );

            if (CollectionHelpers.isEnabled(logger)) {
                logger.putString("request_id", "");
                // Request type and visibility are fixed to PRIVATE_DEAR_ALGO and PRIVATE whatever
                // $isPrivate is, unlike the edit task, which derives them from the chip.
                ResultHelper.putEnumWithSource(
                    RequestType.PRIVATE_DEAR_ALGO,
                    logger,
                    source,
                    "request_type"
                );
                logger.putLong("request_text_length", BooleanHelpers.asLong(textLength));
                logger.putLong("duration_seconds", DurationHelper.toSeconds(duration));
                logger.putEnum(RequestVisibility.PRIVATE, "request_visibility");
                logger.putBoolean("used_suggestion", usedSuggestion);
                // loggingText becomes the event text, and the suggestion id goes in its own
                // suggestion_id field.
                logger.setText(loggingText);
                logger.putString("suggestion_id", suggestionId);
                ResultHelper.finish(logger, context);
            }

            // Update state and notify
            viewModel.refreshAlgo();
            EventBus.getInstance(session)
                .post(new PrivateMessageAddedEvent(0));
        }

        // Hand the result to the callback
        final ResultCallback callback = $navigateToSpecificAlgo;
        // label 2 makes a resume after a suspended callback end in the default branch.
        label = 2;
        if (callback.invoke(response, this) == coroutineSuspended) {
            return coroutineSuspended;
        }

        return Unit.INSTANCE;
    }
}
