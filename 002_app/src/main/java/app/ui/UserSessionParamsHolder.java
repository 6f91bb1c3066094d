/*
 * A mutable box with one UserSessionParams field that code can share or replace.
 */
package app.ui;

public final class UserSessionParamsHolder {
    public UserSessionParams value;
}
