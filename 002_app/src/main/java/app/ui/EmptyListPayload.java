/*
 * Mutable value whose items list starts as the shared empty list instance rather than null.
 */
package app.ui;

import java.util.List;

public final class EmptyListPayload extends BaseValue {
    public List items = EmptyList2.INSTANCE;

    public EmptyListPayload() {
        super(0);
    }
}
