/*
 * Logs the iab_browser_choice_selection analytics event when a browser choice is made, and can add
 * deeplink diagnostics to it. The constructor gathers an account holder, the session state, an
 * executor and the application context. logBrowserChoiceSelection creates the event and checks
 * sampling, then either fills and logs it inline or hands it to a task on the executor.
 * fillSelectionEvent copies the request fields into the event. When a config flag is on and the
 * experience starts with EXTERNAL, it also resolves the URL to a handling package and a host,
 * checks two config-driven package sets and domain verification, and records the outcome.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageItemInfo;
import android.content.pm.ResolveInfo;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import redex.$StoreFenceHelper;

public final class IabChoiceLogger {
    /**
     * Used both to resolve the activity that handles the URL and for DomainVerifier checks.
     */
    public final Context appContext;
    public final Executor executor;
    public final SessionHolder3 sessionHolder;
    /**
     * The account held here, not the holder's account, drives every UserSession and config check
     * in fillSelectionEvent.
     */
    public final SessionState6 sessionState;

    /**
     * Looks up the session state and executor from shared locators, and requireNonNullValue fails
     * construction when the session state is null. The given account is kept in a new
     * SessionHolder3 and is later used to create events.
     */
    public IabChoiceLogger(SessionContext6 account) {
        ServiceLocator.get(account, 213000);
        SessionHolder3 sessionHolder = new SessionHolder3();
        sessionHolder.account = account;
        // store fence so the holder is safely published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        SessionState6 sessionState = (SessionState6) ((SessionStateStore) (SessionComponent) ServiceLocator.get(account, 65547)).sessionStateLazy.getValue();
        ExecutorService executorService = ((ExecutorHolder2) ErrorFactory.getCachedObject(65590)).executorService;
        Application application = AppProvider.get();
        Preconditions.requireNonNullValue(sessionState);
        this.sessionHolder = sessionHolder;
        this.sessionState = sessionState;
        this.executor = executorService;
        this.appContext = application;
    }

    /**
     * Fills the event in place and returns the same instance, so callers can chain logEvent. The
     * deeplink fields are written only on the gated path; otherwise the method returns after
     * setting the base request fields.
     */
    public static final AnalyticsEvent8 fillSelectionEvent(AnalyticsEvent8 analyticsEvent8, SelectionRequest selectionRequest, IabChoiceLogger iabChoiceLogger) {
        String selectionExperience = selectionRequest.selectionExperience;
        analyticsEvent8.setString("selection_experience", selectionExperience);
        analyticsEvent8.setNullableString("ad_id", selectionRequest.adId);
        analyticsEvent8.setTrackingToken(selectionRequest.trackingToken);
        analyticsEvent8.setString("reason", selectionRequest.reason);
        analyticsEvent8.setString("expected_experience", selectionRequest.expectedExperience);
        analyticsEvent8.setString("expected_experience_reason", selectionRequest.expectedExperienceReason);
        String url = selectionRequest.url;
        analyticsEvent8.setString("url", url);
        // Stays null unless a non-empty package that is not allowlisted was resolved, so
        // has_deeplinked_to_app is logged as null in every other case.
        Boolean valueOf = null;
        analyticsEvent8.setNullableString(StringTable.getString(1364), null);
        analyticsEvent8.setMediaId(selectionRequest.mediaId);
        analyticsEvent8.setString(StringTable3.lookupString(51), selectionRequest.extra);
        analyticsEvent8.setString(StringTable.getString(1155), ViewUtils.getValue());
        analyticsEvent8.setNullableString("sot_experiment_id", null);
        analyticsEvent8.setNullableString("sot_version_id", null);
        SessionState6 sessionState = iabChoiceLogger.sessionState;
        SessionContext6 account = sessionState.account;
        if (account instanceof UserSession) {
            SessionScope userSession = (SessionScope) account;
            // Deeplink diagnostics need three things: a UserSession account, this config flag, and
            // a selection experience that starts with EXTERNAL.
            if (CollectionUtils4.getBoolean(MobileConfigProvider.getConfig(userSession, false), 36319364447547567L)) {
                if (StringUtils2.startsWith(selectionExperience, "EXTERNAL", false)) {
                    Context context = iabChoiceLogger.appContext;
                    Object packageResult;
                    // Package resolution ends in a Success holding a package name, or in a Failure
                    // with BLANK_URL, INVALID_URL or CANNOT_RESOLVE_PACKAGE_NAME.
                    if (StringUtils2.isBlank(url)) {
                        packageResult = new Failure(DeeplinkErrorReason.BLANK_URL);
                    } else {
                        android.net.Uri parse = UriParser.parse(url);
                        if (parse == null) {
                            packageResult = new Failure(DeeplinkErrorReason.INVALID_URL);
                        } else {
                            Intent intent = new Intent("android.intent.action.VIEW", parse);
                            intent.addCategory(StringTable.getString(39));
                            try {
                                // Asks the PackageManager which activity would handle a VIEW
                                // intent for the URL. A RuntimeException from this lookup is
                                // caught below and reported as an unresolvable package, so logging
                                // goes on.
                                ResolveInfo resolveActivity = context.getPackageManager().resolveActivity(intent, 65536);
                                PackageItemInfo activityInfo;
                                String resolvedPackage;
                                // A null result, null activity info, or a null or blank package
                                // name each count as unresolved.
                                if (resolveActivity == null || (activityInfo = resolveActivity.activityInfo) == null
                                        || (resolvedPackage = activityInfo.packageName) == null || StringUtils2.isBlank(resolvedPackage)) {
                                    packageResult = new Failure(DeeplinkErrorReason.CANNOT_RESOLVE_PACKAGE_NAME);
                                } else {
                                    Success success = new Success();
                                    success.value = resolvedPackage;
                                    packageResult = success;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                }
                            } catch (RuntimeException exception) {
                                packageResult = new Failure(DeeplinkErrorReason.CANNOT_RESOLVE_PACKAGE_NAME);
                            }
                        }
                    }
                    String packageName;
                    String resolutionError;
                    if (packageResult instanceof Success) {
                        packageName = (String) ((Success) packageResult).value;
                        resolutionError = null;
                    } else if (packageResult instanceof Failure) {
                        // On failure the package name is empty. That skips the allowlist and
                        // exclusion checks and leaves destination_package_name null, and the
                        // failure code becomes the first recorded error.
                        packageName = "";
                        resolutionError = ((DeeplinkErrorReason) ((Failure) packageResult).error).code;
                    } else {
                        throw CollectionUtils4.unexpected();
                    }
                    Object hostResult;
                    // Host extraction parses the URL again on its own. Only http and https links
                    // with a non-blank host succeed.
                    if (StringUtils2.isBlank(url)) {
                        hostResult = new Failure(WebLinkError.BLANK_WEB_LINK);
                    } else {
                        android.net.Uri parse2 = UriParser.parse(url);
                        if (parse2 == null) {
                            hostResult = new Failure(WebLinkError.INVALID_WEB_LINK);
                        } else {
                            String scheme = parse2.getScheme();
                            if ("http".equals(scheme) || "https".equals(scheme)) {
                                String host = parse2.getHost();
                                if (host == null || StringUtils2.isBlank(host)) {
                                    hostResult = new Failure(WebLinkError.MISSING_HOST);
                                } else {
                                    Success success2 = new Success();
                                    success2.value = host;
                                    hostResult = success2;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                }
                            } else {
                                hostResult = new Failure(WebLinkError.NON_HTTP_HTTPS_SCHEME);
                            }
                        }
                    }
                    String linkHost = "";
                    if (hostResult instanceof Success) {
                        linkHost = (String) ((Success) hostResult).value;
                    } else if (hostResult instanceof Failure) {
                        // Errors are kept in order of arrival: a host error is recorded only when
                        // package resolution succeeded, and a domain verification error only when
                        // neither earlier step failed.
                        if (resolutionError == null) {
                            resolutionError = ((WebLinkError) ((Failure) hostResult).error).code;
                        }
                    } else {
                        throw CollectionUtils4.unexpected();
                    }
                    int length = packageName.length();
                    String destinationPackage = null;
                    String resolutionReason = null;
                    boolean allowlisted = false;
                    if (length > 0) {
                        Set allowlist;
                        SessionContext6 currentAccount = iabChoiceLogger.sessionState.account;
                        if (currentAccount instanceof UserSession) {
                            // The comma-separated tokens of this config string select entries from
                            // PackageAllowlistA.ENTRIES to form the allowlist; an account that is
                            // not a UserSession gets an empty set.
                            String configValue = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig((SessionScope) currentAccount, false)).CjB(36890745416058481L);
                            Preconditions.requireNonNullText(configValue);
                            CharArrayList split = StringUtils2.split(configValue, new char[]{','});
                            SplitTransformA transform = SplitTransformA.INSTANCE;
                            Preconditions.requireNonNull(split);
                            allowlist = SequenceUtils.toSet(SequenceUtils.filterBy(PackageAllowlistA.ENTRIES, new CharArrayList(transform, split)));
                        } else {
                            allowlist = EmptySet2.INSTANCE;
                        }
                        allowlisted = allowlist.contains(packageName);
                    }
                    // Domain verification runs for every package not found in the allowlist,
                    // including the empty name left by a failed resolution. Allowlisted packages
                    // keep a null resolution reason.
                    if (!allowlisted) {
                        ResolutionResult verifyDomain = DomainVerifier.verifyDomain(context, packageName, linkHost);
                        if (verifyDomain instanceof Success) {
                            String domainState = (String) ((Success) verifyDomain).value;
                            // Only user_selected and os_verified count as a resolution reason. The
                            // state none maps to a fixed unverified message, and any other state
                            // records nothing.
                            if ("user_selected".equals(domainState) || "os_verified".equals(domainState)) {
                                resolutionReason = domainState;
                            } else {
                                String unverifiedMessage = "none".equals(domainState)
                                        ? "domain state unverified by the system and unselected by the user"
                                        : null;
                                if (resolutionError == null) {
                                    resolutionError = unverifiedMessage;
                                }
                            }
                        } else {
                            // A verification result that is neither Success nor Failure is treated
                            // as impossible and throws.
                            if (!(verifyDomain instanceof Failure)) {
                                throw CollectionUtils4.unexpected();
                            }
                            if (resolutionError == null) {
                                resolutionError = ((ResolutionError) ((Failure) verifyDomain).error).reason;
                            }
                        }
                    }
                    if (length != 0) {
                        if (!allowlisted) {
                            Set excluded;
                            SessionContext6 currentAccount = iabChoiceLogger.sessionState.account;
                            if (currentAccount instanceof UserSession) {
                                // The excluded set is built from a second config string in the
                                // same way, against PackageAllowlistB.ENTRIES.
                                String configValue2 = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig((SessionScope) currentAccount, false)).CjB(36890745415992944L);
                                Preconditions.requireNonNullText(configValue2);
                                CharArrayList split2 = StringUtils2.split(configValue2, new char[]{','});
                                SplitTransformB transform2 = SplitTransformB.INSTANCE;
                                Preconditions.requireNonNull(split2);
                                excluded = SequenceUtils.toSet(SequenceUtils.filterBy(PackageAllowlistB.ENTRIES, new CharArrayList(transform2, split2)));
                            } else {
                                excluded = EmptySet2.INSTANCE;
                            }
                            // Example: a URL resolves to package pkg.a, which is not allowlisted;
                            // verification returns os_verified and pkg.a is not excluded, so true
                            // is logged. If verification returned none, resolutionReason would
                            // stay null and false would be logged.
                            valueOf = Boolean.valueOf(!excluded.contains(packageName) && resolutionReason != null && resolutionReason.length() != 0);
                        }
                        // The package name is logged whenever resolution succeeded, whether or not
                        // the package was allowlisted.
                        destinationPackage = packageName;
                    }
                    analyticsEvent8.setString("destination_package_name", destinationPackage);
                    analyticsEvent8.setString("deeplink_resolution_reason", resolutionReason);
                    analyticsEvent8.setString("deeplink_resolution_error", resolutionError);
                    analyticsEvent8.setBoolean("has_deeplinked_to_app", valueOf);
                    return analyticsEvent8;
                }
            }
        }
        return analyticsEvent8;
    }

    /**
     * Creates the event from the holder's account; if sampling rejects it, nothing is filled or
     * logged. With a UserSession and this config flag on, the event, request and logger go to a
     * WarmupTrackingExecutorHandler on the executor and the method returns; otherwise the event is
     * filled and logged on the calling thread.
     */
    public final void logBrowserChoiceSelection(SelectionRequest selectionRequest) {
        SessionContext6 sessionContext = this.sessionHolder.account;
        // Fails when the holder has no account, before any event is created.
        Preconditions.requireNonNullMessage(sessionContext, StringTable2.getString(0));
        AnalyticsEvent3 createEvent = AnalyticsFactory2.get((SessionScope) sessionContext).createEvent("iab_browser_choice_selection");
        AnalyticsEvent8 analyticsEvent8 = new AnalyticsEvent8(createEvent, 265);
        if (analyticsEvent8.event.isSampled()) {
            SessionContext6 account = this.sessionState.account;
            if (account instanceof UserSession) {
                SessionScope userSession = (SessionScope) account;
                if (CollectionUtils4.getBoolean(MobileConfigProvider.getDefaultConfig(userSession), 36319364447482030L)) {
                    this.executor.execute(new WarmupTrackingExecutorHandler(analyticsEvent8, selectionRequest, this));
                    return;
                }
            }
            fillSelectionEvent(analyticsEvent8, selectionRequest, this).logEvent();
        }
    }
}
