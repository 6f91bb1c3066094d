/*
 * Authentication states whose getValue yields a lower-case string form, for example
 * authenticated_expired for AUTHENTICATED_EXPIRED.
 */
package app.ui;

public enum AuthState implements ValuedEnum {
    UNAUTHENTICATED("unauthenticated"),
    AUTHENTICATED_ACTIVE("authenticated_active"),
    AUTHENTICATED_EXPIRED("authenticated_expired");

    public final String value;

    AuthState(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
