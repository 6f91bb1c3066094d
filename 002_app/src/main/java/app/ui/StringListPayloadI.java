/*
 * Mutable value holding a name and an untyped list, both null until assigned.
 */
package app.ui;

import java.util.List;

public final class StringListPayloadI extends BaseValue {
    public String name;
    public List values;

    public StringListPayloadI() {
        super(0);
    }

    public StringListPayloadI(int value) {
        super(0);
    }
}
