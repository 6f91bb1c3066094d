/*
 * Stateless class with a no-argument and an int-taking constructor, both empty.
 */
package app.ui;

public final class EmptyConfig {
    public EmptyConfig() {}

    public EmptyConfig(int i) {}
}
