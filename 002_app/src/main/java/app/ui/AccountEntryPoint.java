/*
 * Decides whether an account-related entry point should be offered, and gives entry points an
 * identity based on their owner id. Only MergedEntryPoint instances are evaluated. isEligible
 * switches on the instance's typeTag, gets the AccountState from the handler via accountOf, and
 * combines session presence, account traits, config flags and stored preferences into one boolean
 * per tag. Tags 7, 12, 13 and 14 also record or log exposure during the check, so calling
 * isEligible is not free of side effects. equals, hashCode and toString all derive from owner
 * alone.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class AccountEntryPoint {
    /**
     * Identity key for the entry point, and the only field equals, hashCode and toString read.
     * hashCode and toString dereference it, so it must be set before they are called, and toString
     * also requires it to be an EntryPointType.
     */
    public EntryPointId owner;

    /**
     * Assumes the handler of a merged entry point is an AccountEligibility; any other handler type
     * makes the cast throw ClassCastException.
     */
    public static AccountState accountOf(MergedEntryPoint entryPoint) {
        return ((AccountEligibility) entryPoint.handler).account;
    }

    /**
     * Returns false for any instance that is not a MergedEntryPoint. For merged ones the result
     * comes from the typeTag case below, and unlisted tags fall to the default branch.
     */
    public boolean isEligible() {
        if (this instanceof MergedEntryPoint) {
            MergedEntryPoint entryPoint = (MergedEntryPoint) this;
            // Each merged subtype is selected by its type tag.
            switch (entryPoint.typeTag) {
                case 0:
                case 10:
                // Tags 0, 10 and 23 qualify only for accounts that fail the primary criteria and
                // have a session.
                case 23: {
                    AccountState account = accountOf(entryPoint);
                    if (AccountEligibility.matchesPrimaryCriteria(account)) {
                        return false;
                    }
                    return account.getUserSession() != null;
                }
                case 1:
                case 9:
                    return accountOf(entryPoint).getUserSession() != null;
                // Tag 2 is true when a session exists and the flag read from that session's config
                // is off. Tag 8 below reads the same key without negation.
                case 2: {
                    UserSession session = accountOf(entryPoint).getUserSession();
                    if (session != null) {
                        ConfigStore config = ConfigProvider.forSession(session);
                        return !ObjectHelpers.readFlag(ConfigOptions.STANDARD, config, 36326176259593423L);
                    }
                    return false;
                }
                case 3: {
                    AccountState account = accountOf(entryPoint);
                    RegistrationMethod method = account.getRegistrationMethod();
                    // FACEBOOK registrations always qualify. SAC ones qualify only while the
                    // account has no SAC account, and every other method is rejected.
                    if (method == RegistrationMethod.FACEBOOK) {
                        return true;
                    }
                    if (method == RegistrationMethod.SAC) {
                        return !account.hasSacAccount();
                    }
                    return false;
                }
                case 4: {
                    AccountState account = accountOf(entryPoint);
                    if (account.getUserSession() == null) {
                        return false;
                    }
                    // For multi-account users a global flag turns this tag off, while
                    // single-account users with a session always qualify. Tag 6 follows the same
                    // shape with a different key.
                    if (account.isMultiAccount()) {
                        return !CollectionUtils4.getBoolean(ConfigProvider.global(), 18317709100151264L);
                    }
                    return true;
                }
                case 5: {
                    UserSession session = accountOf(entryPoint).getUserSession();
                    if (session != null) {
                        // A missing schema value counts as false, as does a missing session.
                        Boolean enabled = SchemaHelpers.getSchemaConfig(session).forSchema(-1694415639, "ig4a-instagram-schema")
                                .getOptionalBoolean(-1486443899);
                        if (enabled != null) {
                            return enabled;
                        }
                    }
                    return false;
                }
                case 6: {
                    AccountState account = accountOf(entryPoint);
                    if (account.getUserSession() == null) {
                        return false;
                    }
                    if (account.isMultiAccount()) {
                        return !CollectionUtils4.getBoolean(ConfigProvider.global(), 18317709100216801L);
                    }
                    return true;
                }
                case 7: {
                    AccountState account = accountOf(entryPoint);
                    if (!AccountEligibility.matchesPrimaryCriteria(account)) {
                        UserSession session = account.getUserSession();
                        if (session != null) {
                            // The tracker entry is recorded before returning, so every positive
                            // check for tag 7 leaves a record.
                            ExposureTracker.record(session);
                            return true;
                        }
                    }
                    return false;
                }
                case 8: {
                    AccountState account = accountOf(entryPoint);
                    if (!AccountEligibility.matchesPrimaryCriteria(account)) {
                        UserSession session = account.getUserSession();
                        if (session != null) {
                            // Unlike tag 2, the config here comes from ConfigProvider.resolve with
                            // false, and the flag is returned as read.
                            ConfigStore config = ConfigProvider.resolve(session, false);
                            return ObjectHelpers.readFlag(ConfigOptions.STANDARD, config, 36326176259593423L);
                        }
                    }
                    return false;
                }
                case 11: {
                    UserSession session = accountOf(entryPoint).getUserSession();
                    if (session != null) {
                        return CollectionUtils4.getBoolean(ConfigProvider.forSession(session), 36325085338160704L);
                    }
                    return false;
                }
                case 12: {
                    AccountState account = accountOf(entryPoint);
                    // Requires a multi-account user with no parent account that meets the
                    // secondary criteria.
                    if (account.isMultiAccount() && account.getParentAccount() == null
                            && AccountEligibility.matchesSecondaryCriteria(account)) {
                        // Exposure is logged before the flag is read, so it is recorded even when
                        // the flag turns the entry point off; tags 13 and 14 do the same. Tags 12
                        // and 13 read the same global key.
                        AccountEligibility.logExposure(EntryPointType.SECONDARY_ACCOUNT_INTENT, account);
                        return CollectionUtils4.getBoolean(ConfigProvider.global(), 18317709100413412L);
                    }
                    return false;
                }
                case 13: {
                    AccountState account = accountOf(entryPoint);
                    if (AccountEligibility.matchesPrimaryCriteria(account)) {
                        AccountEligibility.logExposure(EntryPointType.SECONDARY_ACCOUNT_CREATOR_TOPIC_CAPTURE, account);
                        return CollectionUtils4.getBoolean(ConfigProvider.global(), 18317709100413412L);
                    }
                    return false;
                }
                case 14: {
                    AccountState account = accountOf(entryPoint);
                    if (account.isMultiAccount() && AccountEligibility.matchesSecondaryCriteria(account)) {
                        AccountEligibility.logExposure(EntryPointType.SECONDARY_ACCOUNT_DISCO_CONTROL, account);
                        return CollectionUtils4.getBoolean(ConfigProvider.global(), 18317709100741093L);
                    }
                    return false;
                }
                case 15: {
                    AccountState account = accountOf(entryPoint);
                    // Onboarding accounts qualify until setup is complete; accounts that are not
                    // onboarding never do.
                    if (account.isOnboarding()) {
                        return !account.hasCompletedSetup();
                    }
                    return false;
                }
                case 16:
                    // Tags 16 and 17 split on the resolver's result: ORDINAL_ONE selects tag 16
                    // and ORDINAL_ZERO tag 17, so any other result makes both false.
                    return AccountStatusResolver.INSTANCE.resolve(accountOf(entryPoint)) == Constants2.ORDINAL_ONE;
                case 17:
                    return AccountStatusResolver.INSTANCE.resolve(accountOf(entryPoint)) == Constants2.ORDINAL_ZERO;
                case 18: {
                    AccountState account = accountOf(entryPoint);
                    UserSession session = account.getUserSession();
                    // All four gates must pass before the session flag state is read.
                    if (session != null && account.isLoggedIn() && !SchemaHelpers.isRestricted(session)
                            && !AccountFlags.isLimited(session)) {
                        SessionFlagState flagState = SessionFlagState.getInstance(session);
                        boolean enabled;
                        // The enabled field is read under the flag state's monitor, so the read
                        // sees writes made while holding the same lock.
                        synchronized (flagState) {
                            enabled = flagState.enabled;
                        }
                        // Multi-account users additionally need the global flag to be off.
                        if (enabled && (!account.isMultiAccount()
                                || !CollectionUtils4.getBoolean(ConfigProvider.global(), 18317709100347875L))) {
                            return true;
                        }
                    }
                    return false;
                }
                default: {
                    AccountState account = accountOf(entryPoint);
                    UserSession session = account.getUserSession();
                    // The default branch rejects accounts with no session, with a stored dismissal
                    // value, or marked as business accounts. Accounts that pass these checks
                    // qualify until setup completes.
                    if (session != null
                            && !PrefsHelpers.hasValue(SessionPrefs.forSession(session), DismissalKeys.KEY, DismissalKeys.SUBKEY, 0)
                            && !account.isBusinessAccount()) {
                        return !account.hasCompletedSetup();
                    }
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Returns false for null, or when HashUtils3.sameClass rejects the pair, before any owner
        // is read.
        boolean isSameClass = other != null && HashUtils3.sameClass(this, other);
        if (!isSameClass) {
            return false;
        }
        EntryPointId thatOwner = null;
        AccountEntryPoint thatEntryPoint = other instanceof AccountEntryPoint ? (AccountEntryPoint) other : null;
        if (thatEntryPoint != null) {
            thatOwner = thatEntryPoint.owner;
        }
        // Owners are compared by reference, not with equals.
        return this.owner == thatOwner;
    }

    @Override
    public final int hashCode() {
        return this.owner.hashCode();
    }

    @Override
    public final String toString() {
        return ((EntryPointType) this.owner).name();
    }
}
