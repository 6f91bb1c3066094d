/*
 * Capture mode value whose isActive is always false; INSTANCE is the shared value, any instance of
 * the class counts as equal, hashCode is a fixed constant and toString gives CreditCardScan.
 */
package app.ui;

public final class CreditCardScanMode implements ActiveCheck {

    public static final CreditCardScanMode INSTANCE = new CreditCardScanMode(0);

    public CreditCardScanMode() {
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof CreditCardScanMode;
    }

    @Override
    public int hashCode() {
        return 985252845;
    }

    @Override
    public String toString() {
        return "CreditCardScan";
    }

    public CreditCardScanMode(int i) {
    }

}
