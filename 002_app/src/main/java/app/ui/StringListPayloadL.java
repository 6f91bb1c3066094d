/*
 * Mutable value holding a name and an untyped list, both null until assigned.
 */
package app.ui;

import java.util.List;

public final class StringListPayloadL extends BaseValue {
    public String name;
    public List values;

    public StringListPayloadL() {
        super(0);
    }

    public StringListPayloadL(int value) {
        super(0);
    }
}
