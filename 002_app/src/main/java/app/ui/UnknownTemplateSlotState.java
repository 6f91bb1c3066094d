/*
 * Shared state constant with code 0 and name UNKNOWN_TEMPLATE_SLOT_STATE, reached through
 * INSTANCE.
 */
package app.ui;

public final class UnknownTemplateSlotState extends NamedState {
    public static final UnknownTemplateSlotState INSTANCE = new UnknownTemplateSlotState();

    public UnknownTemplateSlotState() {
        super(0, "UNKNOWN_TEMPLATE_SLOT_STATE");
    }
}
