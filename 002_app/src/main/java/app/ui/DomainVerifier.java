/*
 * Reports how a domain is verified for an app package, returning either a Success with a state
 * string or a Failure with a ResolutionError. Checks run in order: platform level, blank inputs,
 * the DomainVerificationManager service, the package's per-user state, and whether link handling
 * is allowed. The first check that fails decides the result. Otherwise every host entry matching
 * the domain is collected, and the strongest state among them picks the string. Three platform
 * exceptions become Failures; any other exception reaches the caller.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.verify.domain.DomainVerificationManager;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.os.Build;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class DomainVerifier {
    public static final ResolutionResult verifyDomain(Context context, String packageName, String domain) {
        ResolutionResult result;
        Preconditions.checkIndex(domain, 2);
        // Before API level S the domain verification API does not exist. This case returns a
        // Success with "unsupported_sdk" rather than a Failure, and it never uses the context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            Success unsupported = new Success();
            unsupported.verificationState = "unsupported_sdk";
            // Store fence so the fully built instance is safely published.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            result = unsupported;
        } else if (StringChecks.isBlank(packageName)) {
            result = new Failure(ResolutionError.BLANK_PACKAGE);
        } else if (StringChecks.isBlank(domain)) {
            result = new Failure(ResolutionError.BLANK_DOMAIN);
        } else {
            try {
                DomainVerificationManager domainVerificationManager = (DomainVerificationManager) context.getSystemService(DomainVerificationManager.class);
                if (domainVerificationManager == null) {
                    return new Failure(ResolutionError.MISSING_DOMAIN_VERIFICATION_MANAGER);
                }
                // For an unknown package this throws NameNotFoundException, which the catch below
                // turns into PACKAGE_NOT_FOUND.
                DomainVerificationUserState domainVerificationUserState = domainVerificationManager.getDomainVerificationUserState(packageName);
                if (domainVerificationUserState == null) {
                    return new Failure(ResolutionError.NO_DOMAIN_VERIFICATION_USER_STATE);
                }
                if (!domainVerificationUserState.isLinkHandlingAllowed()) {
                    return new Failure(ResolutionError.LINK_HANDLING_NOT_ALLOWED);
                }
                Map hostToStateMap = domainVerificationUserState.getHostToStateMap();
                Preconditions.checkResultNotNull(hostToStateMap);
                // Matches go into a separate map, so exact and wildcard entries for the same
                // domain are pooled before the state is chosen.
                AbstractMap matchingStates = CollectionUtils.newHashMap();
                Iterator iterator = CollectionUtils.entryIterator(hostToStateMap);
                while (iterator.hasNext()) {
                    Map.Entry entry = CollectionUtils.nextEntry(iterator);
                    String entryStringKey = ObjectHelpers.getEntryStringKey(entry);
                    Preconditions.requireNonNullString(entryStringKey);
                    boolean matches;
                    if (!StringChecks.startsWithChar(entryStringKey, '*')) {
                        matches = entryStringKey.equalsIgnoreCase(domain);
                    } else {
                        // Wildcard host: compare the domain's suffix against the host without the leading '*'.
                        String substring = entryStringKey.substring(1);
                        // Example: host "*.b.c" gives suffix ".b.c" (length 4). For domain "a.b.c"
                        // (length 5) the offset is 1 and the region matches. For "b.c" (length 3)
                        // the offset is -1, so regionMatches returns false and the bare parent
                        // does not match.
                        matches = domain.regionMatches(true, domain.length() - substring.length(), substring, 0, substring.length());
                    }
                    if (matches) {
                        MapHelpers.putEntry(matchingStates, entry);
                    }
                }
                Collection values = matchingStates.values();
                if (values.isEmpty()) {
                    return new Failure(ResolutionError.DOMAIN_NOT_DECLARED);
                }
                String str = "none";
                // The precedence is state 2, then 1, then 0. Matches with states {0, 2} give
                // "os_verified", and matches with only 0 keep "none". If none of the three
                // appears, the result is UNKNOWN_DOMAIN_STATE.
                if (values.contains(2)) {
                    str = "os_verified";
                } else if (values.contains(1)) {
                    str = ConstantStrings.getConstantString(268);
                } else if (!values.contains(0)) {
                    return new Failure(ResolutionError.UNKNOWN_DOMAIN_STATE);
                }
                Success success = new Success();
                success.verificationState = str;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                result = success;
            } catch (PackageManager.NameNotFoundException unused) {
                return new Failure(ResolutionError.PACKAGE_NOT_FOUND);
            } catch (SecurityException unused2) {
                return new Failure(ResolutionError.SECURITY_EXCEPTION);
            } catch (IllegalArgumentException unused3) {
                return new Failure(ResolutionError.INVALID_ARGUMENT);
            }
        }
        return result;
    }
}
