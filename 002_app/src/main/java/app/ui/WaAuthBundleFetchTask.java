/*
 * Fetches a WA auth bundle credential from a credentials provider. If one is linked, it appends
 * the credential as an OE group to a shared bundles list and records start, outcome and end on a
 * marker logger and a tracker. The shared completedFlag decides who records an outcome: after the
 * fetch returns or fails, the task goes on only if it is first to flip the flag. Otherwise it
 * returns without touching the list or logging the outcome. Each recorded outcome annotates either
 * a bundle count or a failure reason.
 */
package app.ui;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WaAuthBundleFetchTask implements Runnable {
    public final WaAuthContext fetchContext;
    public final AnalyticsLogger9 marker;
    public final List bundles;
    public final AtomicBoolean completedFlag;

    public WaAuthBundleFetchTask(WaAuthContext fetchContext, AnalyticsLogger9 marker, List bundles, AtomicBoolean completedFlag) {
        this.fetchContext = fetchContext;
        this.marker = marker;
        this.bundles = bundles;
        this.completedFlag = completedFlag;
    }

    @Override
    public final void run() {
        WaAuthContext context = this.fetchContext;
        AnalyticsLogger9 marker = this.marker;
        List bundles = this.bundles;
        AtomicBoolean completedFlag = this.completedFlag;

        MarkerLogger4 logger = context.qplLogger;
        if (logger == null) {
            // Every access to qplLogger checks for null, reports the field name and throws, so a
            // missing logger stops the task at that point.
            RuntimeChecks.reportNullField("qplLogger");
            throw ExceptionFactory.createAndThrow();
        }
        logger.markerPoint(896612552, "add_wa_auth_bundle_start");

        CaaQplTracker tracker = context.tracker;
        tracker.markStart(marker, "whatsapp_auth_bundle");

        String failureReason;
        MarkerLogger4 endLogger;
        try {
            // The fetch runs before the flag is checked, so a fetch that ends after completedFlag
            // was already set is dropped together with its result.
            CredentialResult result = context.credentialsProvider.fetch(ParcelIntReader.readInt());
            if (!completedFlag.compareAndSet(false, true)) {
                // Returning here also skips the end point at the bottom, since that point sits
                // after the try.
                return;
            }

            List oeGroups;
            if (result instanceof SuccessResult2) {
                // Only a success result with linked credentials yields a group, carrying the
                // account id as its token under a fixed credential type.
                LinkedCredentials credentials = (LinkedCredentials) ThreadLocalRunner.runWithValue(2, new CredentialFetchLambda((SuccessResult2) result, 14));
                if (credentials != null) {
                    oeGroups = Collections.singletonList(MapFactory.create(StringResolver2.buildGroup("wa_auth_bundle_oe_group", "oe_with_wa_auth_bundle_fetch", CollectionUtils4.pairOf("credential_type", "whatsapp_auth_bundle"), CollectionUtils4.pairOf("token", credentials.accountId))));
                } else {
                    oeGroups = EmptyList2.INSTANCE;
                }
            } else {
                oeGroups = EmptyList2.INSTANCE;
            }
            bundles.addAll(oeGroups);

            // A non-empty list here always holds exactly one group, so the count annotation is 1.
            if (!oeGroups.isEmpty()) {
                tracker.markSuccess(marker, "whatsapp_auth_bundle");
                MarkerLogger4 successLogger = context.qplLogger;
                if (successLogger == null) {
                    RuntimeChecks.reportNullField("qplLogger");
                    throw ExceptionFactory.createAndThrow();
                } else {
                    successLogger.markerAnnotate(896612552, "count_of_wa_auth_bundles", oeGroups.size());
                }
            } else {
                tracker.markEmpty(marker, "whatsapp_auth_bundle");
                MarkerLogger4 failLogger = context.qplLogger;
                if (failLogger == null) {
                    RuntimeChecks.reportNullField("qplLogger");
                    throw ExceptionFactory.createAndThrow();
                } else {
                    // A success result with no credentials is reported as policy_refused.
                    // Otherwise the reason is the normalized error-code name from a
                    // fallback-to-IPC or integer-code result, and any other result type throws.
                    if (result instanceof SuccessResult2) {
                        failureReason = "policy_refused";
                    } else {
                        Integer errorCode;
                        if (result instanceof FallbackToIpcResult) {
                            errorCode = ((FallbackToIpcResult) result).reason;
                        } else {
                            if (!(result instanceof IntegerWrapper2)) {
                                throw CollectionUtils4.newNoBranchException();
                            }
                            errorCode = ((IntegerWrapper2) result).code;
                        }
                        failureReason = ObjectHelpers.normalize(CredentialErrorNames.errorCodeName(errorCode));
                    }
                    failLogger.markerAnnotate(896612552, "wa_auth_bundle_failure_reason", failureReason);
                }
            }
        } catch (SecurityException e) {
            // SecurityException is caught ahead of the general handler so it gets its own failure
            // reason. Both handlers still check completedFlag and then fall through to the end
            // point.
            if (!completedFlag.compareAndSet(false, true)) {
                return;
            }
            Logger9.logWarning("CaaFetchClientDataHelper", "Failed to fetch WhatsApp auth bundle from credentials provider");
            failureReason = "security_exception";
            tracker.markError(marker, "whatsapp_auth_bundle", "security_exception");
            endLogger = context.qplLogger;
            if (endLogger == null) {
                RuntimeChecks.reportNullField("qplLogger");
                throw ExceptionFactory.createAndThrow();
            }
            endLogger.markerAnnotate(896612552, "wa_auth_bundle_failure_reason", failureReason);
        } catch (Exception e) {
            if (!completedFlag.compareAndSet(false, true)) {
                return;
            }
            String message = e.getMessage();
            failureReason = "other_exception";
            // The tracker receives the exception message, or other_exception when the message is
            // null, while the logged failure reason is always other_exception.
            tracker.markError(marker, "whatsapp_auth_bundle", message == null ? "other_exception" : message);
            endLogger = context.qplLogger;
            if (endLogger == null) {
                RuntimeChecks.reportNullField("qplLogger");
                throw ExceptionFactory.createAndThrow();
            }
            endLogger.markerAnnotate(896612552, "wa_auth_bundle_failure_reason", failureReason);
        }
        // Reached after an outcome is recorded in the try block or in either handler, and closes
        // the marker with the end point.
        endLogger = context.qplLogger;
        if (endLogger == null) {
            RuntimeChecks.reportNullField("qplLogger");
            throw ExceptionFactory.createAndThrow();
        }
        endLogger.markerPoint(896612552, "add_wa_auth_bundle_end");
    }
}
