/*
 * Mutable value with one public, untyped items list that stays null until assigned.
 */
package app.ui;

import java.util.List;

public final class ListPayloadC extends BaseValue {
    public List items;

    public ListPayloadC() {
        super(0);
    }

    public ListPayloadC(int value) {
        super(0);
    }
}
