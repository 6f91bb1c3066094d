/*
 * Mutable value holding a name and an untyped list, both null until assigned.
 */
package app.ui;

import java.util.List;

public final class StringListPayloadK extends BaseValue {
    public String name;
    public List values;

    public StringListPayloadK() {
        super(0);
    }

    public StringListPayloadK(int value) {
        super(0);
    }
}
