/*
 * Decides how a failed media load is retried. decode picks a RetryDecision from the HTTP response
 * code and loadInfo's counts and times, readIndex gives a retry limit per data type, and getSize
 * returns a delay in milliseconds or -9223372036854775807L. getSize is final and branches on the
 * runtime type: ChainedLoadErrorPolicy delegates or uses a header-then-backoff rule,
 * RetryLoadPolicy adds a count limit and a header-driven delay, and any other instance uses a
 * capped linear delay.
 */
package app.ui;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.HttpDataSource$CleartextNotPermittedException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.HttpDataSource$InvalidResponseCodeException;
import androidx.media3.exoplayer.upstream.Loader$UnexpectedLoaderException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public class DefaultLoadErrorPolicy implements Decoder2 {
    /**
     * A value of -1 selects the per-type defaults in readIndex.
     */
    public final int minRetryCount;

    public DefaultLoadErrorPolicy() {
        this(-1);
    }

    public DefaultLoadErrorPolicy(int minRetryCount) {
        this.minRetryCount = minRetryCount;
    }

    @Override
    public RetryDecision decode(LoadInfo loadInfo, LoadErrorInfo errorInfo) {
        IOException exception = errorInfo.exception;
        boolean shouldRetry;

        // Only invalid-response errors with codes 403, 404, 410, 416, 500 or 503 can produce a
        // decision; every other exception returns null.
        if (exception instanceof HttpDataSource$InvalidResponseCodeException) {
            int responseCode = ((HttpDataSource$InvalidResponseCodeException) exception).A00;
            shouldRetry = responseCode == 403 || responseCode == 404 || responseCode == 410
                    || responseCode == 416 || responseCode == 500 || responseCode == 503;
        } else {
            shouldRetry = false;
        }

        if (shouldRetry) {
            long delayMs;
            int action;

            // A gap above 1 between lastErrorCount and firstErrorCount picks action 1 with the
            // longer delay; otherwise action 2 applies only when the time gap exceeds 1, and a gap
            // of 0 or 1 returns null.
            if (loadInfo.lastErrorCount - loadInfo.firstErrorCount > 1) {
                action = 1;
                delayMs = 60000L * 5; // 5 minutes
            } else {
                action = 2;
                if (loadInfo.lastErrorTime - loadInfo.firstErrorTime <= 1) {
                    return null;
                }
                delayMs = 60000L; // 1 minute
            }

            RetryDecision result = new RetryDecision();
            // checkState accepts only a non-negative delay; both delays chosen above pass.
            Preconditions5.checkState(SharedHelpers2.isNonNegative(delayMs < 0L ? -1 : delayMs == 0L ? 0 : 1));
            result.action = action;
            result.delayMs = delayMs;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
        }

        return null;
    }

    @Override
    public int readIndex(int type) {
        int base = this.minRetryCount;
        // Type 7 defaults to 6 and any other type to 3: minRetryCount -1 with type 2 gives 3,
        // while minRetryCount 4 gives 4 for every type.
        if (type == 7) {
            return base == -1 ? 6 : base;
        }
        return base == -1 ? 3 : base;
    }

    @Override
    public final long getSize(LoadErrorInfo errorInfo) {
        // With a fallback the delegate's RetryLoadPolicy rules apply; without one, a header
        // accepted by RetryAfterParser on an invalid response decides first, then all errors
        // except parser, file-not-found and unexpected-loader ones back off from base 0.
        if (this instanceof ChainedLoadErrorPolicy) {
            ChainedLoadErrorPolicy chained = (ChainedLoadErrorPolicy) this;
            DefaultLoadErrorPolicy fallback = chained.fallbackPolicy;
            if (fallback != null) return fallback.getSize(errorInfo);

            IOException e = errorInfo.exception;
            Preconditions.checkNotNull(e);
            int errorCount = errorInfo.errorCount;
            if (e instanceof HttpDataSource$InvalidResponseCodeException) {
                HttpDataSource$InvalidResponseCodeException invalid =
                        (HttpDataSource$InvalidResponseCodeException) e;
                java.util.Map headers = invalid.A02;
                Preconditions.checkNotNull(headers);
                java.util.Map norm = HeaderNormalizer.normalize(headers);
                // RetryAfterParser checks the normalized headers and, when it accepts them,
                // computes the delay from the response code and errorCount.
                if (RetryAfterParser.hasRetryAfter(norm))
                    return RetryAfterParser.parseRetryAfter(norm, invalid.A00, errorCount);
            }
            if (!(e instanceof ParserException)
                    && !(e instanceof FileNotFoundException)
                    && !(e instanceof Loader$UnexpectedLoaderException)) {
                return BackoffCalculator.computeBackoff(errorCount, 0);
            }
            return -9223372036854775807L;
        }

        if (!(this instanceof RetryLoadPolicy)) {
            Throwable e = errorInfo.exception;
            if (!(e instanceof ParserException)
                    && !(e instanceof FileNotFoundException)
                    && !(e instanceof HttpDataSource$CleartextNotPermittedException)
                    && !(e instanceof Loader$UnexpectedLoaderException)) {
                // Walks the whole cause chain, so a DataSourceException with A00 equal to 2008 at
                // any depth returns -9223372036854775807L.
                for (; e != null; e = e.getCause()) {
                    if (e instanceof DataSourceException && ((DataSourceException) e).A00 == 2008) {
                        return -9223372036854775807L;
                    }
                }
                // The delay grows 1000 ms per error after the first and is capped at 5000:
                // errorCount 1 gives 0, 3 gives 2000, 8 gives 5000.
                return Math.min((errorInfo.errorCount - 1) * 1000, 5000);
            }
            return -9223372036854775807L;
        }

        RetryLoadPolicy retry = (RetryLoadPolicy) this;
        int backoffBase = 0;
        IOException e = errorInfo.exception;
        Preconditions.checkNotNull(e);
        int errorCount = errorInfo.errorCount;
        java.util.Map headers;

        // Leaving this block by break means an invalid response with code 429, 500, 502, 503 or
        // 504, and only that path keeps headers non-null below.
        retryable:
        {
            if (e instanceof HttpDataSource$InvalidResponseCodeException) {
                HttpDataSource$InvalidResponseCodeException invalid =
                        (HttpDataSource$InvalidResponseCodeException) e;
                java.util.Map rawHeaders = invalid.A02;
                Preconditions.checkNotNull(rawHeaders);
                headers = HeaderNormalizer.normalize(rawHeaders);
                if (RetryAfterParser.hasRetryAfter(headers))
                    return RetryAfterParser.parseRetryAfter(headers, invalid.A00, errorCount);

                int code = invalid.A00;
                if (code == 429 || code == 500 || code == 502 || code == 503 || code == 504) {
                    break retryable;
                }
            }

            if (e instanceof ParserException
                    || e instanceof FileNotFoundException
                    || e instanceof Loader$UnexpectedLoaderException) {
                return -9223372036854775807L;
            }
            // A subclass of HttpDataSourceException, not the base class itself, backs off from
            // base 0 without the count limit.
            headers = null;
            if (e instanceof HttpDataSource$HttpDataSourceException
                    && !e.getClass().equals(HttpDataSource$HttpDataSourceException.class)) {
                return BackoffCalculator.computeBackoff(errorCount, backoffBase);
            }
        }

        // The count limit only applies to errors that reach here: the five codes above and
        // exceptions not handled in the block.
        if (errorCount > retry.minRetryCount) return -9223372036854775807L;

        retryAfter:
        {
            // Looks for the header named by StringConstants.lookupString(125), ignoring case, and
            // reads only the first value of the first match.
            if (headers != null && !headers.isEmpty()) {
                Iterator it = CollectionUtils4.entryIterator(headers);
                String key;
                List values;
                do {
                    if (!it.hasNext()) {
                        break retryAfter;
                    }
                    java.util.Map.Entry entry = CollectionUtils4.nextEntry(it);
                    key = ObjectHelpers.getEntryStringKey(entry);
                    values = (List) entry.getValue();
                } while (key == null || !StringConstants.lookupString(125).equalsIgnoreCase(key));

                if (values != null && !values.isEmpty() && values.get(0) != null) {
                    try {
                        Object first = values.get(0);
                        Preconditions.checkNotNullValue(first);
                        String value = (String) first;
                        // trims the value from both ends
                        int start = 0;
                        int end = value.length() - 1;
                        boolean startFound = false;
                        // Start moves past leading characters that isAtMost(c, 32) accepts, then
                        // end moves back over trailing ones: "  12 " leaves start 2 and end 3, so
                        // "12" is parsed. An all-blank value yields an empty string, which
                        // parseLong rejects.
                        while (start <= end) {
                            boolean blank = MediaHelpers.isAtMost(value.charAt(startFound ? end : start), 32);
                            if (!startFound) {
                                if (!blank) {
                                    startFound = true;
                                } else {
                                    start++;
                                }
                            } else if (blank) {
                                end--;
                            } else {
                                break;
                            }
                        }
                        long seconds = Long.parseLong(value.subSequence(start, end + 1).toString());
                        if (seconds >= 0L) {
                            // Seconds become milliseconds capped at one minute: 5 gives 5000, 120
                            // gives 60000; a negative value falls through to the backoff below.
                            long totalMs = Math.min(seconds * 1000L, 60000L);
                            if (totalMs != -9223372036854775807L) {
                                return totalMs;
                            }
                        }
                    } catch (NumberFormatException ignored) {
                        // An unparsable value, including an empty one, gives a fixed 1000 ms.
                        return 1000L;
                    }
                }
            }
        }

        // Without a usable header the backoff starts from the policy's baseValue instead of 0.
        backoffBase = retry.baseValue;
        return BackoffCalculator.computeBackoff(errorCount, backoffBase);
    }
}
