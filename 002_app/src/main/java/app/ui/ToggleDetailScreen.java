/*
 * Builds a detail screen descriptor from two values read inside composition groups: a count and a
 * boolean flag that defaults to true. The count goes to a PlaceWrapper with selector 1. The flag
 * and the entries list decide two of the boolean arguments, and a TaskRunner with selector 7 is
 * the handler.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ToggleDetailScreen extends BaseCommand {
    public IntegerBox flag;

    public IntegerBox countSource;

    public InspectorState state;
    public List entries;
    public Function0 onAction;

    @Override
    public final ComponentDescriptor createScreen(BuildContext componentContext) {
        componentContext.startGroup(85397249, 0);
        Integer countValue;
        try {
            // Read from countSource inside its own group, then unwrapped to an int for the
            // PlaceWrapper.
            countValue = BaseCommand.readInteger(countSource, componentContext);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        int count = HashUtils.unwrapInt(countValue);
        componentContext.startGroup(85397250, 0);
        Boolean flagValue;
        try {
            flagValue = BaseCommand.readBoolean(this.flag, componentContext);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        // A null flagValue becomes true.
        boolean cloneable = CollectionUtils.orDefault(flagValue, true);
        InspectorState state = this.state;

        TaskRunner taskRunner = new TaskRunner(this, 7);
        boolean z = false;
        // z is true only when entries is non-empty and the flag is false. For example, 2 entries
        // with the flag false give true, while an empty list gives false whatever the flag holds.
        // Entries must not be null.
        if (!this.entries.isEmpty()) {
            z = true ^ cloneable;
        }

        ItemModel contactEntry = new ItemModel(state);
        long zero = SpacingFactory.zeroSpacing();

        // The flag is passed as cloneable among the trailing booleans, after z.
        return new ScreenDescriptor(this.state, null, null, contactEntry, null, null, null, null, null, Constants.NONE, null, null, null, null, null, taskRunner, null, new PlaceWrapper(this, count, 1), 2131951941, 2131951940, zero, zero, false, z, true, cloneable, false, false, false, false);
    }

    public ToggleDetailScreen() {
        super(0);
    }
}
