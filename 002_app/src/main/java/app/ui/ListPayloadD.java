/*
 * Mutable value with one public, untyped items list that stays null until assigned.
 */
package app.ui;

import java.util.List;

public final class ListPayloadD extends BaseValue {
    public List items;

    public ListPayloadD() {
        super(0);
    }

    public ListPayloadD(int value) {
        super(0);
    }
}
