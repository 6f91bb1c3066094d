/*
 * Mutable holder for one nullable String, null until set.
 */
package app.ui;

public final class StringHolder2 implements PromptModelBase {
    public String value;
}
