/*
 * Mutable value holding a nullable Boolean flag, a label and an untyped list, all public fields
 * set by callers.
 */
package app.ui;

import java.util.List;

public final class BoolStringListPayload extends BaseValue {
    public Boolean flag;
    public String label;
    public List values;

    public BoolStringListPayload() {
        super(0);
    }

    public BoolStringListPayload(int value) {
        super(0);
    }
}
