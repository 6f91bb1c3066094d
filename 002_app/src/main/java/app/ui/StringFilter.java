/*
 * String predicate exposed through accepts; DEFAULT holds the shared HandlerHolder instance.
 */
package app.ui;

public interface StringFilter {
    public static final HandlerHolder DEFAULT = HandlerHolder.instance;

    boolean accepts(String str);
}
