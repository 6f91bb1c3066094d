/*
 * Static factory returning a new DefaultSession instance on each call.
 */
package app.ui;

public final class DefaultSessionFactory {
    public static final DefaultSession create() {
        return new DefaultSession();
    }
}
