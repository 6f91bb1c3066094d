/*
 * Builds the parameter map for account expiry: the disable flag is always added as a string, an
 * expiry-skipped flag is added only for saved accounts whose timestamp is more than 85 days old,
 * and a non-null error is added last.
 */
package app.ui;

public abstract class AccountExpiryParams {
    public static final ParamMap2 buildExpiryParams(String error, AccountInfo2 ref, boolean disableExpiry) {
        ParamMap2 params = new ParamMap2<>();
        params.put(ParamKey.DISABLE_SAVED_ACCOUNT_EXPIRY, String.valueOf(disableExpiry));
        if (ref != null) {
            AccountType type = ref.accountType;
            Number number = ref.timestamp;
            if (type == AccountType.SAVED_ACCOUNTS) {
                // 7344000000 ms is 85 days
                if (number != null && ObjectHelpers2.elapsedSince(number.longValue()) > 7344000000L) {
                    params.put(ParamKey.EXPIRY_SKIPPED, "true");
                }
            }
        }
        if (error != null) {
            params.put(ParamKey.ERROR, error);
        }
        return params.build();
    }
}
