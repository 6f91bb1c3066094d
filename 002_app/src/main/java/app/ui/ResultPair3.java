/*
 * Mutable holder that pairs a ConfigReader with a LazyValue3; both fields are null until set.
 */
package app.ui;

public final class ResultPair3 {
    public ConfigReader primary;
    public LazyValue3 fallback;
}
