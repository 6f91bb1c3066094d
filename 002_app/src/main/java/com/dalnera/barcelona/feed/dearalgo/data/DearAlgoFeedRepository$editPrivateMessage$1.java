/*
 * Edits an existing private request as a one-shot suspendable task. It sends the new text to
 * DearAlgoApi.editPrivateMessage and turns any non-cancellation failure into NoOpResult. On a
 * ClearResult it rewrites the matching chips in the view model's uiState list, logs an edit-submit
 * analytics event, refreshes the view model and posts a PrivateMessageEditedEvent. The response is
 * then passed to the navigation callback whatever its type. The label field lets invokeSuspend be
 * re-entered after the API call suspends and again after the callback suspends, each time picking
 * up at the matching step.
 */
package com.dalnera.barcelona.feed.dearalgo.data;

import X.AlgoDuration;
import X.AlgoSource;
import X.AnalyticsFactory;
import X.ApiResult;
import X.BooleanHelpers;
import X.ClearResult;
import X.CollectionHelpers;
import X.CollectionUtils2;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DearAlgoViewModel;
import X.DurationHelper;
import X.ErrorResultFactory;
import X.EventBus;
import X.EventLogger2;
import X.ImmutableListFactory;
import X.KeywordChip;
import X.ModuleSource;
import X.MutableStateFlow;
import X.NoOpResult;
import X.Preconditions;
import X.PrivateMessageEditedEvent;
import X.RequestType;
import X.RequestVisibility;
import X.ResultCallback;
import X.ResultHelper;
import X.ResultUtils;
import X.SuspendLambda;

import com.dalnera.barcelona.feed.dearalgo.api.DearAlgoApi;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class DearAlgoFeedRepository$editPrivateMessage$1 extends SuspendLambda implements Function1 {
    /**
     * Resume state read by invokeSuspend: 0 before the API call, 1 when the call suspended and its
     * outcome is arriving, 2 once the callback has been invoked.
     */
    public int label;
    public final DearAlgoViewModel $viewModel;
    public final String $requestId;
    public final String $originalId;
    public final String $text;
    public final String $originalContent;
    public final boolean $isPrivate;
    public final AlgoSource $context;
    public final KeywordChip $message;
    public final ModuleSource $source;
    public final AlgoDuration $duration;
    /**
     * $textLength, $wasTextChanged and $wasDurationChanged are only written into the analytics
     * event; they play no part in the API call or the state rewrite.
     */
    public final int $textLength;
    public final boolean $wasTextChanged;
    public final boolean $wasDurationChanged;
    public final String $suggestionId;
    public final ResultCallback $navigateToSpecificAlgo;

    // Constructor
    public DearAlgoFeedRepository$editPrivateMessage$1(DearAlgoViewModel viewModel,
                                                      ModuleSource source,
                                                      KeywordChip message,
                                                      AlgoDuration duration,
                                                      AlgoSource context,
                                                      String requestId,
                                                      String originalId,
                                                      String text,
                                                      String originalContent,
                                                      String suggestionId,
                                                      Continuation completion,
                                                      ResultCallback navigateToSpecificAlgo,
                                                      int textLength,
                                                      boolean isPrivate,
                                                      boolean wasTextChanged,
                                                      boolean wasDurationChanged) {
        // Arity 1 matches Function1: the lambda's only argument is the continuation.
        super(1, completion);
        $viewModel = viewModel;
        $requestId = requestId;
        $originalId = originalId;
        $text = text;
        $originalContent = originalContent;
        $isPrivate = isPrivate;
        $context = context;
        $message = message;
        $source = source;
        $duration = duration;
        $textLength = textLength;
        $wasTextChanged = wasTextChanged;
        $wasDurationChanged = wasDurationChanged;
        $suggestionId = suggestionId;
        $navigateToSpecificAlgo = navigateToSpecificAlgo;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Arguments follow the constructor's parameter order, which differs from the field order,
        // so a new captured value must be added in the same position in both places.
        return new DearAlgoFeedRepository$editPrivateMessage$1(
            $viewModel, $source, $message, $duration, $context,
            $requestId, $originalId, $text, $originalContent, $suggestionId,
            completion, $navigateToSpecificAlgo, $textLength,
            $isPrivate, $wasTextChanged, $wasDurationChanged);
    }

    @Override
    public final Object invoke(Object continuation) {
        // Builds an instance bound to the given continuation and starts it by running
        // invokeSuspend with Unit, which enters with label 0.
        return ((DearAlgoFeedRepository$editPrivateMessage$1) CoroutineUtils.createFor(continuation, this))
               .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value = result;
        final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ApiResult response;

        switch (label) {
            case 0:
                // Initial execution - make the API call
                ResultUtils.throwOnFailure(result);
                try {
                    final UserSession session = $viewModel.session;
                    // label is set before the call so that, if the API suspends, the later resume
                    // enters case 1 instead of sending the edit again.
                    label = 1;
                    value = DearAlgoApi.INSTANCE.editPrivateMessage(
                        session,
                        $requestId,
                        $originalId,
                        $text,
                        $originalContent,
                        this,
                        $isPrivate
                    );

                    if (value == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                    response = (ApiResult) value;
                } catch (final CancellationException e) {
                    throw e;
                } catch (final Exception e) {
                    response = NoOpResult.INSTANCE;
                }
                break;

            case 1:
                // Result received, process it
                try {
                    // A failure delivered on resume is treated the same way as an exception thrown
                    // by the call in case 0.
                    ResultUtils.throwOnFailure(result);
                    response = (ApiResult) value;
                } catch (final CancellationException e) {
                    throw e;
                } catch (final Exception e) {
                    response = NoOpResult.INSTANCE;
                }
                break;

            default:
                // Final return
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
        }

        // Process the response
        if (response instanceof ClearResult) {
            // The server may return a new request id; when data is null the task falls back to
            // $requestId for both the rewritten chips and the analytics event.
            String finalRequestId = ((ClearResult) response).data;
            if (finalRequestId == null) {
                finalRequestId = $requestId;
            }
            final DearAlgoViewModel viewModel = $viewModel;
            final MutableStateFlow field = viewModel.uiState;
            final Iterable collection = CollectionUtils2.valueList(field);
            final String requestId = $requestId;
            final String originalId = $originalId;
            final String text = $text;
            // collection2 is filled in iteration order, so each chip keeps its position in the
            // rebuilt list.
            final AbstractCollection collection2 = CollectionHelpers.newSizedList(collection);

            for (KeywordChip keywordChip : (Iterable<KeywordChip>) collection) {
                // Every chip whose requestId equals $requestId is replaced, not only the first;
                // others are added unchanged. Example: chips A(r1), B(r2), $requestId r2, server
                // id r9 give A, then a copy of B with id r9, $originalId, the new text and
                // isEdited true.
                if (Preconditions.areEqual(keywordChip.requestId, requestId)) {
                    final boolean isPrivate = keywordChip.isPrivate;
                    final boolean isPinned = keywordChip.isPinned;
                    final String title = keywordChip.title;
                    final String subtitle = keywordChip.subtitle;
                    final boolean isEnabled = keywordChip.isEnabled;
                    final Long timestamp = keywordChip.timestamp;
                    final String category = keywordChip.category;
                    // These checks run per matched chip, so a null id or $originalId only throws
                    // when some chip actually matches.
                    Preconditions.requireNonNull(finalRequestId);
                    Preconditions.requireNonNullAt(originalId, 1);
                    // A fresh KeywordChip is built rather than changing the old object in place;
                    // flags, title, subtitle, timestamp and category are copied across.
                    keywordChip = new KeywordChip();
                    keywordChip.requestId = finalRequestId;
                    keywordChip.originalId = originalId;
                    keywordChip.isPrivate = isPrivate;
                    keywordChip.isPinned = isPinned;
                    keywordChip.title = title;
                    keywordChip.subtitle = subtitle;
                    keywordChip.isEnabled = isEnabled;
                    keywordChip.text = text;
                    keywordChip.timestamp = timestamp;
                    keywordChip.category = category;
                    keywordChip.isEdited = true;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                collection2.add(keywordChip);
            }

            // The whole list is replaced with a single setValue of an immutable copy.
            field.setValue(ImmutableListFactory.immutableCopy(collection2));

            final UserSession session = viewModel.session;
            final AlgoSource context = $context;
            final KeywordChip message = $message;
            // Request type and visibility come from the captured $message's isPrivate flag, not
            // from the $isPrivate value sent to the API.
            final String chipText = message.originalId;
            final boolean isPrivate2 = message.isPrivate;
            Preconditions.requireNonNull(finalRequestId);
            Preconditions.requireNonNullAt(chipText, 1);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            final ModuleSource source = $source;
            final AlgoDuration duration = $duration;
            final int textLength = $textLength;
            final boolean wasTextChanged = $wasTextChanged;
            final boolean wasDurationChanged = $wasDurationChanged;
            final String suggestionId = $suggestionId;
            Preconditions.requireNonNull(session);
            // Session and suggestion id must be non-null, and context, source and duration go
            // through ErrorResultFactory.checkInputs before the event is built.
            ErrorResultFactory.checkInputs(1, context, source, duration);
            Preconditions.requireNonNullString(suggestionId);
            final EventLogger2 logger = BooleanHelpers.createEvent(
                AnalyticsFactory.create(context, session).newEvent("threads_your_algo_request_edit_submit"),
                992
            );

            // Fields are written only when the logger reports itself enabled; the refresh and
            // event-bus post below run either way.
            if (CollectionHelpers.isEnabled(logger)) {
                logger.putString("request_id", finalRequestId);
                // true maps to PRIVATE_DEAR_ALGO with PRIVATE visibility, false to ORIGINAL_POST
                // with PUBLIC.
                logger.putEnum(isPrivate2 ? RequestType.PRIVATE_DEAR_ALGO : RequestType.ORIGINAL_POST, "request_type");
                ResultHelper.putEnumWithSource(
                    isPrivate2 ? RequestVisibility.PRIVATE : RequestVisibility.PUBLIC,
                    logger,
                    source,
                    "request_visibility"
                );
                logger.putLong("duration_seconds", DurationHelper.toSeconds(duration));
                logger.putLong("request_text_length", BooleanHelpers.asLong(textLength));
                logger.putBoolean("was_text_changed", wasTextChanged);
                logger.putBoolean("was_duration_changed", wasDurationChanged);
                // Here the suggestion id is stored as the event text.
                logger.setText(suggestionId);
                ResultHelper.finish(logger, context);
            }

            // The refresh and PrivateMessageEditedEvent happen only for a ClearResult.
            viewModel.refreshAlgo();
            EventBus.getInstance(session).post(new PrivateMessageEditedEvent(0));
        }

        // Hand the result to the callback
        final ResultCallback callback = $navigateToSpecificAlgo;
        // label becomes 2 before the callback, so if the callback suspends, the resume lands in
        // the default branch and ends.
        label = 2;
        if (callback.invoke(response, this) == COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED;
        }
        return Unit.INSTANCE;
    }
}
