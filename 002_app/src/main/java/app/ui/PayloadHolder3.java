/*
 * Plain holder of a label and a store item; both constructors leave them null.
 */
package app.ui;

public final class PayloadHolder3 {
    public String label;
    public PayloadStoreItem store;

    public PayloadHolder3() {}

    public PayloadHolder3(int i) {}
}
