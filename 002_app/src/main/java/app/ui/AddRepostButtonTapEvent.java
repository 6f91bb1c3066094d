/*
 * Stateless tap event with a shared instance; every instance counts as equal.
 */
package app.ui;

public final class AddRepostButtonTapEvent implements InteractionEvent {
    public static final AddRepostButtonTapEvent instance = new AddRepostButtonTapEvent(0);

    public AddRepostButtonTapEvent() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AddRepostButtonTapEvent;
    }

    @Override
    public final int hashCode() {
        return -1190836941;
    }

    @Override
    public final String toString() {
        return "AddRepostButtonTap";
    }

    public AddRepostButtonTapEvent(int i) {
    }
}
