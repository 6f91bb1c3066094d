/*
 * Immutable bundle of an Integer auth type code, four strings and five flags, compared and hashed
 * field by field. The no-argument constructor gives a null authType, empty strings and all flags
 * false. The full constructor stores its arguments as given, with no checks. equals calls equals
 * directly on token, clientId, clientSecret and endpoint, so those four are expected to be
 * non-null.
 */
package app.ui;

public final class AuthCredentials2 {
    public final Integer authType;
    public final String token;
    public final String clientId;
    public final String clientSecret;
    public final String endpoint;
    public final boolean isDebug;
    public final boolean isLogged;
    public final boolean isRetryEnabled;
    public final boolean isSandbox;
    public final boolean isCached;

    /**
     * Keeps the four strings non-null, as equals needs, and leaves only authType null.
     */
    public AuthCredentials2() {
        this(null, "", "", "", "", false, false, false, false, false);
    }

    public AuthCredentials2(Integer authType, String token, String clientId, String clientSecret, String endpoint, boolean isDebug, boolean isLogged, boolean isRetryEnabled, boolean isSandbox, boolean isCached) {
        this.authType = authType;
        this.token = token;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.endpoint = endpoint;
        this.isDebug = isDebug;
        this.isLogged = isLogged;
        this.isRetryEnabled = isRetryEnabled;
        this.isSandbox = isSandbox;
        this.isCached = isCached;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthCredentials2)) return false;
        AuthCredentials2 o = (AuthCredentials2) other;
        return this.authType == o.authType
                && this.token.equals(o.token)
                && this.clientId.equals(o.clientId)
                && this.clientSecret.equals(o.clientSecret)
                && this.endpoint.equals(o.endpoint)
                && this.isDebug == o.isDebug
                && this.isLogged == o.isLogged
                && this.isRetryEnabled == o.isRetryEnabled
                && this.isSandbox == o.isSandbox
                && this.isCached == o.isCached;
    }

    @Override
    public final int hashCode() {
        // A null authType hashes as 0. Otherwise the code is mixed with a name chosen by its
        // value: 1 gives "OAUTH" and any other value gives "API_KEY". So 1 hashes as
        // mixStringHash("OAUTH", 1) and 2 as mixStringHash("API_KEY", 2).
        int hashedAuthType = 0;
        if (this.authType != null) {
            int type = this.authType.intValue();
            String name;
            if (type != 1) {
                name = "API_KEY";
            } else {
                name = "OAUTH";
            }
            hashedAuthType = UiHelpers.mixStringHash(name, type);
        }
        // Each remaining field is folded into the running result in the order equals compares
        // them, and isCached is last, through a different helper that returns the final value.
        int result = hashedAuthType * 31;
        result = HashUtils3.combineString(this.token, result);
        result = HashUtils3.combineString(this.clientId, result);
        result = HashUtils3.combineString(this.clientSecret, result);
        result = HashUtils3.combineString(this.endpoint, result);
        result = HashUtils3.combineBoolean(this.isDebug, result);
        result = HashUtils3.combineBoolean(this.isLogged, result);
        result = HashUtils3.combineBoolean(this.isRetryEnabled, result);
        result = HashUtils3.combineBoolean(this.isSandbox, result);
        return CollectionUtils4.combineBoolean(this.isCached, result);
    }
}
