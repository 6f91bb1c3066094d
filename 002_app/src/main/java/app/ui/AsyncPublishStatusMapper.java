/*
 * Turns an async publish status into a ValueHolder14 result. A null status, or one whose ordinal
 * is 0, becomes an UNEXPECTED_ERROR CreationFailure carrying the status name. Ordinal 1 wraps the
 * TitleSource returned by function0 in a TitleWrapper. Ordinal 2 asks AsyncPublishHelper to build
 * a CreationFailure from the response and str, and ordinals 3 and 4 return the shared
 * PendingResult and SkippedResult instances.
 */
package app.ui;

import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.ErrorType;
import com.dalnera.pendingmedia.service.igapi.AsyncPublishHelper;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class AsyncPublishStatusMapper {
    public static final ValueHolder14 toPublishResult(AsyncPublishResponse response, AsyncPublishStatus status, String str, Function0 function0) {
        Object result;
        String statusName;
        if (status == null) {
            statusName = null;
        } else {
            switch (status.ordinal()) {
                case -1:
                case 0:
                    statusName = status.name();
                    break;
                case 1:
                    // function0 is invoked only on this branch and must return a non-null
                    // TitleSource, or checkNotNull throws.
                    TitleSource source = (TitleSource) function0.invoke();
                    Preconditions.checkNotNull(source);
                    TitleWrapper wrapper = new TitleWrapper();
                    result = wrapper;
                    wrapper.source = source;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return (ValueHolder14) result;
                case 2:
                    result = ResultWrapper4.of(AsyncPublishHelper.toCreationFailure(response, str));
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return (ValueHolder14) result;
                case 3:
                    result = PendingResult.INSTANCE;
                    return (ValueHolder14) result;
                case 4:
                    result = SkippedResult.INSTANCE;
                    return (ValueHolder14) result;
                default:
                    // Any ordinal above 4 has no branch here and ends in the exception from
                    // noWhenBranch.
                    throw CollectionUtils4.noWhenBranch();
            }
        }
        // Example: a null status leaves statusName null, so the message reads "unknown async
        // publish status: null" and statusName itself is passed as null.
        ResultWrapper4 failure = ResultWrapper4.of(new CreationFailure(ErrorType.UNEXPECTED_ERROR, statusName, StringUtils.concat("unknown async publish status: ", statusName == null ? "null" : statusName), null, null, null, null, -1, false, false));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return failure;
    }
}
