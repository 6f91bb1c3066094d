/*
 * Lets callers read an AuthInfo object and a token string from one source.
 */
package app.ui;

public interface Authenticated {
    AuthInfo getAuthInfo();

    String getToken();
}
