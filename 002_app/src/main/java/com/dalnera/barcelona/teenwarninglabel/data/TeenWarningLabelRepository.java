/*
 * Fetches the current teen warning label once and turns the response into a single result value.
 * fetchLabel runs as a coroutine state machine: label 0 calls the injected fetcher, and label 1
 * resumes with its response. A valid label comes back as a LabelResult and a disabled one as
 * NoLabel, and both are returned without touching onResult. GraphQL errors, cached responses,
 * failed requests and caught exceptions become an ErrorResult. Missing or invalid data becomes
 * NullResult or EmptyResult. Each of these is passed to onResult before it is returned, and
 * cancellation is rethrown.
 */
package com.dalnera.barcelona.teenwarninglabel.data;

import X.CaptionFailure;
import X.Checks;
import X.CoroutineUtils;
import X.EmptyResult;
import X.ErrorResult;
import X.FetchContinuation;
import X.FieldChecker;
import X.GraphQLDataHolder;
import X.GraphQLNode;
import X.IntConstants;
import X.LabelEventType;
import X.LabelRepositoryCompanion;
import X.LabelResult;
import X.LabelStatus;
import X.MessageException;
import X.NoLabel;
import X.NodeReader;
import X.NullResult;
import X.ResponseHolder;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.StringChecks;
import X.Success;
import X.TeenWarningLabel;
import X._02bn;
import X._02ed;
import X._04or;

import dalvik.annotation.optimization.NeverInline;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public final class TeenWarningLabelRepository {
    public static final LabelRepositoryCompanion Companion = new LabelRepositoryCompanion(0);
    /**
     * Receives every outcome except a LabelResult or NoLabel, which are returned without it.
     */
    public final Function1 onResult;
    /**
     * Called with the state continuation; a Success or CaptionFailure response is expected back.
     */
    public final Function1 fetcher;

    @NeverInline
    public TeenWarningLabelRepository(Function1 onResult, Function1 fetcher) {
        this.onResult = onResult;
        this.fetcher = fetcher;
    }

    public final Object fetchLabel(_02bn continuation) {
        try {
            int matches;
            // Only a FetchContinuation tagged 4 can belong to this method.
            if (continuation instanceof FetchContinuation) {
                int typeTag = ((FetchContinuation) continuation).typeTag;
                matches = 1;
                if (typeTag != 4) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            // Reuse the caller's continuation when it was created by this method.
            FetchContinuation state;
            reuse: {
                if (matches != 0) {
                    state = (FetchContinuation) continuation;
                    int previousLabel = state.label;
                    // A set sign bit marks a resumption and is cleared by subtracting
                    // Integer.MIN_VALUE; otherwise a new state wraps the caller's continuation.
                    if ((previousLabel & 0x80000000) != 0) {
                        state.label = previousLabel - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                state = new FetchContinuation(this, continuation, 4, 42);
            }
            Object result = state.result;
            _02ed suspended = _02ed.COROUTINE_SUSPENDED;
            int stateLabel = state.label;
            // Stays 1 unless one of the two paired texts is missing.
            int hasPairedTexts = 1;
            Exception exception;
            // Caught exceptions break out of this block to the ErrorResult built after it.
            failed: {
                Throwable error;
                CancellationException cancellation;
                if (stateLabel != 0) {
                    // Only labels 0 and 1 exist; any other value throws.
                    if (stateLabel != 1) {
                        error = CoroutineUtils.createIllegalState();
                        throw error;
                    }
                    try {
                        // On resume, a failure from the fetcher is rethrown here and caught just
                        // below.
                        ResultUtils.throwOnFailure(result);
                    } catch (CancellationException e) {
                        cancellation = e;
                        throw cancellation;
                    } catch (Exception e) {
                        exception = e;
                        break failed;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                    try {
                        Function1 fetch = fetcher;
                        // Label 1 is set before the call so that a suspended fetcher resumes here
                        // at the response handling.
                        state.label = 1;
                        result = fetch.invoke(state);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e) {
                        cancellation = e;
                        throw cancellation;
                    } catch (Exception e) {
                        exception = e;
                        break failed;
                    }
                }
                _04or response;
                try {
                    // A result that is not a response fails this cast and becomes an ErrorResult.
                    response = (_04or) result;
                } catch (CancellationException e) {
                    cancellation = e;
                    throw cancellation;
                } catch (Exception e) {
                    exception = e;
                    break failed;
                }
                if (response instanceof Success) {
                    ResponseHolder holder = (ResponseHolder) ((Success) response).value;
                    Object outcome;
                    // Both GraphQL errors and a cached response become an ErrorResult, even if
                    // data is present.
                    if (!holder.response.allErrors.isEmpty()) {
                        MessageException graphQlError = new MessageException("GraphQL errors");
                        outcome = new ErrorResult(graphQlError);
                    } else if (holder.isCached()) {
                        MessageException cachedError = new MessageException("Cached response");
                        outcome = new ErrorResult(cachedError);
                    } else {
                        GraphQLDataHolder dataHolder = (GraphQLDataHolder) holder.data;
                        // A missing data holder or node gives NullResult, while a node that fails
                        // any check below gives EmptyResult.
                        if (dataHolder != null) {
                            GraphQLNode node = dataHolder.getNode();
                            if (node != null) {
                                // If the flag is absent the method skips straight to EmptyResult;
                                // if it is present and false, NoLabel is returned directly.
                                if (node.innerData.hasFieldValue(3529469)) {
                                    if (!FieldChecker.readBoolean(node, 3529469)) {
                                        return NoLabel.INSTANCE;
                                    }
                                    // Picks the first event type whose key equals the node's
                                    // string field; with no match the type is null and validation
                                    // fails.
                                    Iterator iterator = LabelEventType.ALL.iterator();
                                    Object candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                    } while (!Checks.areEqual(((LabelEventType) candidate).key, node.innerData.C4O(-507075711)));
                                    LabelEventType eventType = (LabelEventType) candidate;
                                    LabelStatus status = (LabelStatus) node.innerData.C4L(LabelStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                            515703978);
                                    Integer labelStyle;
                                    if (status != null) {
                                        // Status ordinal 1 maps to FIRST and 2 to SECOND; any
                                        // other status leaves the style null, which fails
                                        // validation.
                                        int ordinal = status.ordinal();
                                        if (ordinal == 1) {
                                            labelStyle = IntConstants.FIRST;
                                        } else if (ordinal == 2) {
                                            labelStyle = IntConstants.SECOND;
                                        } else {
                                            labelStyle = null;
                                        }
                                    } else {
                                        labelStyle = null;
                                    }
                                    String headline = node.innerData.C4O(3029410);
                                    String message = node.innerData.C4O(-1097345034);
                                    String conditionalText = node.innerData.C4O(1285315495);
                                    // Blank texts are normalized to null so that later checks and
                                    // the label treat blank the same as missing.
                                    if (conditionalText == null || StringChecks.isBlank(conditionalText)) {
                                        conditionalText = null;
                                    }
                                    String optionalText = node.innerData.C4O(1746464963);
                                    if (optionalText == null || StringChecks.isBlank(optionalText)) {
                                        optionalText = null;
                                    }
                                    String countTemplate = node.innerData.C4O(1088085627);
                                    int count;
                                    // An absent count becomes -1, which fails the count >= 0
                                    // check.
                                    if (node.innerData.hasFieldValue(-1425492225)) {
                                        count = node.innerData.B0M(-1425492225);
                                    } else {
                                        count = -1;
                                    }
                                    String dateText = node.innerData.C4O(-1649974759);
                                    LocalDate date;
                                    if (dateText != null) {
                                        date = null;
                                        // LocalDate.parse accepts only the ISO year-month-day
                                        // form; a null date then fails validation.
                                        try {
                                            date = LocalDate.parse(dateText);
                                        } catch (DateTimeParseException ignored) {
                                            // An unparseable date leaves the label without a date.
                                        }
                                    } else {
                                        date = null;
                                    }
                                    // A label needs an event type, a date and a style, plus a
                                    // conditional text when the style is FIRST. It also needs a
                                    // non-negative count, a non-blank headline and message, and,
                                    // for a positive count, a template containing {n}. For
                                    // example, count 3 with template "{n} days" passes, count 3
                                    // with no template fails, and count 0 needs no template.
                                    if (eventType != null && date != null && labelStyle != null
                                            && (labelStyle != IntConstants.FIRST || conditionalText != null) && count >= 0
                                            && headline != null && !StringChecks.isBlank(headline) && message != null
                                            && !StringChecks.isBlank(message)
                                            && (count <= 0 || countTemplate != null && StringChecks.contains(countTemplate, "{n}"))) {
                                        String firstPairedText = node.innerData.C4O(-2059688236);
                                        if (firstPairedText == null || StringChecks.isBlank(firstPairedText)) {
                                            firstPairedText = null;
                                        }
                                        String secondPairedText = node.innerData.C4O(-343534872);
                                        if (secondPairedText == null || StringChecks.isBlank(secondPairedText)) {
                                            secondPairedText = null;
                                        }
                                        // Paired texts are kept only as a pair: if either is blank
                                        // or missing, both are dropped.
                                        if (firstPairedText == null || secondPairedText == null) {
                                            hasPairedTexts = 0;
                                        }
                                        String nodeText = NodeReader.readString(node);
                                        // The node's own string and the extra text are also
                                        // blank-normalized, but neither is required.
                                        String nodeTextOrNull = nodeText == null || StringChecks.isBlank(nodeText) ? null : nodeText;
                                        // A count of 0 drops the template, so only a positive
                                        // count carries one into the label.
                                        String countTemplateOrNull = countTemplate == null || count <= 0 ? null : countTemplate;
                                        String firstPairedOrNull = firstPairedText == null || hasPairedTexts == 0 ? null : firstPairedText;
                                        String secondPairedOrNull = secondPairedText == null || hasPairedTexts == 0 ? null : secondPairedText;
                                        String extraText = node.innerData.C4O(773877522);
                                        String extraTextOrNull = extraText == null || StringChecks.isBlank(extraText) ? null : extraText;
                                        TeenWarningLabel label = new TeenWarningLabel(eventType, labelStyle, nodeTextOrNull, headline,
                                                conditionalText, optionalText, countTemplateOrNull, firstPairedOrNull,
                                                secondPairedOrNull, message, extraTextOrNull, date, count);
                                        // Returned directly, so onResult is not told about a valid
                                        // label.
                                        return new LabelResult(label);
                                    }
                                }
                                outcome = EmptyResult.INSTANCE;
                            } else {
                                outcome = NullResult.INSTANCE;
                            }
                        } else {
                            outcome = NullResult.INSTANCE;
                        }
                    }
                    // Every outcome that reaches here, whether error, empty or null, goes to
                    // onResult before being returned.
                    onResult.invoke(outcome);
                    return outcome;
                }
                // Responses other than Success and CaptionFailure are not expected and throw.
                if (!(response instanceof CaptionFailure)) {
                    throw CoroutineUtils.createUnexpected();
                }
                error = ResultUnwrapper.asFailure(response).getError();
                if (error instanceof CancellationException) {
                    throw error;
                }
                // A failure that carries no error gets a generic non-OK HTTP message, so the
                // ErrorResult always has a cause.
                Throwable cause = error == null ? new MessageException("Non-OK HTTP response") : error;
                ErrorResult httpError = new ErrorResult(cause);
                onResult.invoke(httpError);
                return httpError;
            }
            // Reached only through the breaks above, carrying the exception from fetching,
            // unwrapping or casting.
            ErrorResult errorResult = new ErrorResult(exception);
            onResult.invoke(errorResult);
            return errorResult;
        } catch (Throwable thrown) {
            // Rethrows any caught Throwable unchanged, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic cast lets a checked Throwable get past the compiler; the declared return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
