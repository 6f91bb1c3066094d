/*
 * Item binder with no added state; the int constructor ignores its argument.
 */
package app.ui;

public final class EligibilityCriteriaBinder extends ValuePropsItemBinder {
    public EligibilityCriteriaBinder() {}

    public EligibilityCriteriaBinder(int i) {}
}
