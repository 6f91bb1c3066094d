/*
 * Holds one BillingClientHolder in a final field that is set once at construction.
 */
package app.ui;

public final class ActionHolder {
    public final BillingClientHolder action;

    public ActionHolder(BillingClientHolder action) {
        this.action = action;
    }
}
