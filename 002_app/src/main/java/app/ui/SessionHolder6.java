/*
 * Mutable holder with one public BadgeStorage field named session.
 */
package app.ui;

public final class SessionHolder6 {
    public BadgeStorage session;
}
