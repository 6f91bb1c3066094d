/*
 * Install results, cancelled, error or installed, each mapped to the fixed string that getValue
 * returns.
 */
package app.ui;

public enum InstallOutcome implements ValuedEnum {
    CANCELLED("cancelled"),
    ERROR("error"),
    INSTALLED("installed");

    public final String value;

    InstallOutcome(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
