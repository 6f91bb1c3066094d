/*
 * Immutable value object for an auth or connection configuration: titles and labels, endpoint
 * URLs, a token and scope, header and parameter maps, a version and an enabled flag. Instances are
 * replaced rather than changed. copyWithUrls swaps the title, url and callbackUrl and keeps the
 * rest, and getUrl reads the url of whatever instance a state holder currently holds. Equality and
 * hashing cover all thirteen fields.
 */
package app.ui;

public final class AuthConfig {
    public final String callbackUrl;
    public final String description;
    public final boolean enabled;
    public final ConnectionStatus environment;
    public final java.util.Map headers;
    public final String label;
    public final java.util.Map params;
    public final String scope;
    public final String subtitle;
    public final String title;
    public final String token;
    public final String url;
    public final int version;

    /**
     * Default config: online environment, empty title, a fixed non-empty url, every optional
     * string null, both maps empty, version 0 and disabled.
     */
    public AuthConfig() {
        this(ConnectionStatus.ONLINE, "", "Hatch", null, null, null, null, null, null, EmptyParamsMap.INSTANCE, EmptyParamsMap.INSTANCE, 0, false);
    }

    /**
     * Argument order differs from field order: environment, title, url, callbackUrl, label,
     * description, subtitle, token, scope, headers, params, version, enabled. Title, url and both
     * maps must be non-null because equals calls equals on them directly.
     */
    public AuthConfig(ConnectionStatus environment, String str, String str2, String str3, String str4, String str5, String str7, String str8, String str9, java.util.Map map, java.util.Map map2, int i, boolean z) {
        this.title = str;
        this.url = str2;
        this.callbackUrl = str3;
        this.label = str4;
        this.description = str5;
        this.enabled = z;
        this.environment = environment;
        this.subtitle = str7;
        this.version = i;
        this.token = str8;
        this.scope = str9;
        this.headers = map;
        this.params = map2;
    }

    /**
     * Takes the new title, url and callbackUrl in that order and carries the other ten fields
     * over, sharing the same map references.
     */
    public static AuthConfig copyWithUrls(AuthConfig authConfig, String str, String str2, String str3) {
        String label = authConfig.label;
        String description = authConfig.description;
        boolean enabled = authConfig.enabled;
        ConnectionStatus environment = authConfig.environment;
        String subtitle = authConfig.subtitle;
        int version = authConfig.version;
        String token = authConfig.token;
        String scope = authConfig.scope;
        java.util.Map headers = authConfig.headers;
        java.util.Map params = authConfig.params;
        return new AuthConfig(environment, str, str2, str3, label, description, subtitle, token, scope, headers, params, version, enabled);
    }

    /**
     * Casts the holder's current value, so a holder with any other type of value throws
     * ClassCastException.
     */
    public static String getUrl(StateHolder31 stateHolder31) {
        return ((AuthConfig) stateHolder31.getValue()).url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AuthConfig) {
                AuthConfig other = (AuthConfig) o;
                // Fields added later must be compared here and also mixed into hashCode to keep
                // the two consistent.
                if (title.equals(other.title) && url.equals(other.url) && Preconditions.areEqual(callbackUrl, other.callbackUrl)
                        && Preconditions.areEqual(label, other.label) && Preconditions.areEqual(description, other.description)
                        && enabled == other.enabled && environment == other.environment
                        && Preconditions.areEqual(subtitle, other.subtitle) && version == other.version
                        && Preconditions.areEqual(token, other.token) && Preconditions.areEqual(scope, other.scope)
                        && headers.equals(other.headers) && params.equals(other.params)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash as a 31-multiplier chain over the same thirteen fields equals compares;
        // each helper folds one field into the running value.
        int i = CollectionUtils4.initialStringHash(title);
        int i1 = (((HashHelpers.mixStringHash(url, i) + HashHelpers.stringHashOrZero(callbackUrl)) * 31 + HashHelpers.stringHashOrZero(label)) * 31 + HashHelpers.stringHashOrZero(description)) * 31;
        int i2 = HashHelpers.mixBooleanHash(enabled, i1);
        int i3 = ((((CollectionUtils4.mixHash(environment, i2) + HashHelpers.stringHashOrZero(subtitle)) * 31 + version) * 31 + HashHelpers.stringHashOrZero(token)) * 31 + HashHelpers.nullableStringHash(scope)) * 31;
        int i4 = CollectionUtils4.mixHash(headers, i3);
        return CollectionUtils4.finishHash(params, i4);
    }
}
