/*
 * Retry rules for request errors and retry counts. isRetryableError classifies a Throwable by its
 * type and the caller's flags; getMaxRetries and getRefreshRetries pick a count from session
 * configuration, caller arguments and an override source, with status code 500 taking its own
 * configured path when its flag is on.
 */
package app.ui;

import com.facebook.tigon.iface.TigonErrorCode;
import com.dalnera.common.session.UserSession;

public abstract class RetryPolicy5 {
    public static final boolean isRetryableError(Throwable error, boolean handleTigonErrors, boolean checkTransientMessage, boolean retryTransientOnly, boolean retryUnlessPermanent, boolean retryOnNoData) {
        boolean retry;
        // Tigon errors retry only when handleTigonErrors is set: FATAL_ERROR and INVALID_REQUEST
        // return true at once, REQUEST_NOT_SUPPORTED sets retry, and any other code ends false.
        if (error instanceof TigonRequestException) {
            if (!handleTigonErrors) {
                return false;
            }
            String errorCode = ((TigonRequestException) error).errorCode;
            if (Preconditions.areEqual(errorCode, TigonErrorCode.FATAL_ERROR.toString()) || Preconditions.areEqual(errorCode, TigonErrorCode.INVALID_REQUEST.toString())) {
                return true;
            }
            retry = Preconditions.areEqual(errorCode, TigonErrorCode.REQUEST_NOT_SUPPORTED.toString());
        } else if (!(error instanceof ServerError)) {
            return false;
        } else {
            ServerError serverError = (ServerError) error;
            boolean isTransient;
            // Transient comes from the error's own flag or, with checkTransientMessage, from a
            // message containing "TransientError"; a null message counts as not transient.
            if (!serverError.isTransient) {
                if (checkTransientMessage) {
                    String message = error.getMessage();
                    if (message == null || !StringUtils3.contains(message, "TransientError", false)) {
                        isTransient = false;
                    } else {
                        isTransient = true;
                    }
                } else {
                    isTransient = false;
                }
            } else {
                isTransient = true;
            }
            boolean noDataReturned = false;
            // The no-data case needs retryOnNoData, a code of 0 and exactly this message.
            if (retryOnNoData && serverError.code == 0) {
                noDataReturned = false;
                if ("GraphQLErrorDomain: No data returned.".equals(error.getMessage())) {
                    noDataReturned = true;
                }
            }
            boolean nonTransient = !retryTransientOnly && !isTransient;
            retry = retryUnlessPermanent && !serverError.isPermanent;
            // Example: a non-transient ServerError with retryTransientOnly false returns true
            // here; a transient one falls through and retries only if retryUnlessPermanent is set
            // and isPermanent is false.
            if (noDataReturned || nonTransient) {
                return true;
            }
        }
        if (!retry) {
            return false;
        }
        return true;
    }

    public static final Integer getMaxRetries(UserSession userSession, int statusCode, boolean usePrimaryLimit, boolean singleAttempt) {
        int limit;
        int result;
        // Order: a 500 with its flag on reads its own limit; otherwise usePrimaryLimit, then
        // singleAttempt, then the default, with the override source winning in the first and last.
        if (statusCode != 500 || !ComposerUtils.getBoolean(ExperimentGate3.getConfig(userSession), 36321438910659211L)) {
            if (usePrimaryLimit) {
                if (ComposerUtils.isTrue(LimitSource.getInstance(userSession).overrideEnabled)) {
                    limit = StringJoiner.getIntValue(LimitSource.getInstance(userSession).overrideValue);
                } else {
                    // The (int) cast keeps the low 32 bits, so a configured 4294967296 becomes 0
                    // and the method returns null.
                    limit = (int) ExperimentReader.getLong(ConfigScope.SECONDARY, ExperimentGate3.getConfig(userSession), 36591983195652277L);
                }
            } else if (singleAttempt) {
                // singleAttempt returns 1 without reading any configuration.
                result = 1;
                if (result == 0) {
                    return null;
                }
                return result;
            } else if (ComposerUtils.isTrue(LimitSource.getInstance(userSession).overrideEnabled)) {
                limit = StringJoiner.getIntValue(LimitSource.getInstance(userSession).overrideValue);
            } else {
                limit = (int) ComposerUtils.getLong(ExperimentGate3.getConfig(userSession), 36591983195914422L);
            }
        } else {
            limit = (int) ComposerUtils.getLong(ExperimentGate3.getConfig(userSession), 36602913887491478L);
        }
        result = limit;
        // Zero means no limit is configured.
        if (result == 0) {
            return null;
        }
        return result;
    }

    public static final Integer getRefreshRetries(UserSession userSession, RetryContext retryContext, String source, int statusCode, int overrideRetries, int defaultRetries, int serverRetries, boolean useOverride, boolean extraFlag) {
        Preconditions.checkParameterNotNull(userSession, 0);
        Preconditions.checkNotNull(retryContext);
        if (statusCode != 500 || !ComposerUtils.getBoolean(ExperimentGate3.getConfigWithCache(userSession, false), 36321438910659211L)) {
            // A manual refresh with a positive configured count uses that count ahead of every
            // argument.
            if ("manual_refresh".equals(source) && ComposerUtils.getInt(ExperimentGate3.getConfigWithCache(userSession, false), 36591983196111032L) > 0) {
                return ComposerUtils.getInt(ExperimentGate3.getConfigWithCache(userSession, false), 36591983196111032L);
            }
            // useOverride returns overrideRetries even when it is 0, giving Integer 0 rather than
            // null.
            if (useOverride) {
                return overrideRetries;
            }
            // Example: default 3 with server 0 gives 3, and with server 5 gives 5; default 0 gives
            // null whatever the server count.
            if (defaultRetries == 0) {
                return null;
            }
            if (serverRetries <= 0) {
                return defaultRetries;
            }
            return serverRetries;
        }
        return ComposerUtils.getInt(ExperimentGate3.getConfigWithCache(userSession, false), 36602913887425941L);
    }
}
