/*
 * Mutable value with one public, untyped items list that stays null until assigned.
 */
package app.ui;

import java.util.List;

public final class ListPayloadG extends BaseValue {
    public List items;

    public ListPayloadG() {
        super(0);
    }

    public ListPayloadG(int value) {
        super(0);
    }
}
