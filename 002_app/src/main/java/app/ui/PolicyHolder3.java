/*
 * Holds a shared EMPTY instance and a LanguageTag built from Layer2.ALL.
 */
package app.ui;

public final class PolicyHolder3 {
    public static final PolicyHolder3 EMPTY = new PolicyHolder3(0);
    public static final LanguageTag allPolicy = new LanguageTag(Layer2.ALL);

    public PolicyHolder3() {
    }

    public PolicyHolder3(int ignored) {
    }
}
