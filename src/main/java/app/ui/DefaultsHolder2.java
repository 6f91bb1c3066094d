/*
 * Stateless class with a no-argument and an int-taking constructor, both empty.
 */
package app.ui;

public final class DefaultsHolder2 {
    public DefaultsHolder2() {}

    public DefaultsHolder2(int i) {}
}
