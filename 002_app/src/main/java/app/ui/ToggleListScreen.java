/*
 * Builds a list screen descriptor around a VISA CardEntry with a 20dp dimension, composition hook
 * 12 and a PlaceWrapper with selector 0 holding the count. It reads a count and a boolean flag in
 * composition groups like the detail screen does, but here the flag is passed as the first of the
 * trailing booleans.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ToggleListScreen extends BaseCommand {
    public IntegerBox flag;

    public IntegerBox countSource;

    public InspectorState state;
    public List entries;
    public Function0 onAction;

    @Override
    public final ComponentDescriptor createScreen(BuildContext componentContext) {
        componentContext.startGroup(148904077, 0);
        Integer count;
        try {
            // Read from countSource inside its own group and unwrapped to an int for the
            // PlaceWrapper.
            count = BaseCommand.readInteger(countSource, componentContext);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        int savedStateHandle$delegate = HashUtils.unwrapInt(count);
        componentContext.startGroup(148904078, 0);
        Boolean flagValue;
        try {
            flagValue = BaseCommand.readBoolean(flag, componentContext);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        // A null flag becomes true.
        boolean googleSignInClient$delegate = CollectionUtils.orDefault(flagValue, true);
        InspectorState state = this.state;
        boolean z = false;
        // z is true only when entries is non-empty and the flag is false. For example, 3 entries
        // with the flag true give false. Entries must not be null.
        if (!this.entries.isEmpty()) {
            z = true ^ googleSignInClient$delegate;
        }
        CardEntry cardEntry = new CardEntry(CardType.VISA, state);
        long spacingOfDp = SpacingFactory.spacingOfDp(20.0f);
        long zeroSpacing = SpacingFactory.zeroSpacing();
        // The 20dp spacing is turned into a dimension with MathUtil.newTimestamp. The card entry's
        // type is fixed to VISA regardless of state.
        return new ScreenDescriptor(this.state, null, null, cardEntry, MathUtil.newTimestamp(spacingOfDp), null, null, null, null, Constants.NONE, null, null, null, null, null, CompositionHook.create(this, 12), null, new PlaceWrapper(this, savedStateHandle$delegate, 0), 2131952002, 2131952000, zeroSpacing, zeroSpacing, googleSignInClient$delegate, z, true, false, false, false, false, false);
    }

    public ToggleListScreen() {
        super(0);
    }
}
