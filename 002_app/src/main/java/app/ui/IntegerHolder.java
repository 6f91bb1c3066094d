/*
 * Mutable holder for one nullable Integer, null until assigned.
 */
package app.ui;

public final class IntegerHolder implements PromptModelBase {
    public Integer value;
}
