/*
 * Builds a screen descriptor holding a single ItemModel for the current state. The item sits
 * inside a flex column whose modifier takes the integer 10 as a double. The descriptor also gets
 * zero padding, composition hook 13 and a MultiActionFunction1 with selector 3. The mode and
 * onClick fields are not read here.
 */
package app.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ContactListScreen extends BaseCommand {
    public int mode;
    public int position;
    public InspectorState state;
    public Function0 onClick;

    @Override
    public final ComponentDescriptor createScreen(BuildContext componentContext) {
        // Get the state
        InspectorState fieldValues = this.state;
        // Get the position
        int position = this.position;
        // The same zero spacing fills both padding arguments of the descriptor.
        long horizontalPadding = SpacingFactory.zeroSpacing();
        LayoutModifier flexContainerWithElevation = ModifierFactory.create(LayoutModifier.DEFAULT, DimensionUtils.createIntAsDouble(10));
        ArrayList flexContainerContent = CollectionUtils.newList();
        flexContainerContent.add(new ItemModel(fieldValues));
        FlexColumnContainer estimatedHeight = new FlexColumnContainer(flexContainerWithElevation, null, null, null, null, flexContainerContent, false);
        CompositionHook onExposure = CompositionHook.create(this, 13);
        // Bound to this screen with selector 3 and passed in the argument slot after the
        // composition hook.
        MultiActionFunction1 onLongPress = new MultiActionFunction1(this, 3);
        Integer elevation = Constants.NONE;
        // Return the ScreenDescriptor
        return new ScreenDescriptor(fieldValues, null, null, estimatedHeight, null, null, null, null, null, elevation, null, null, null, null, null, onExposure, null, onLongPress, position, 2131951922, horizontalPadding, horizontalPadding, false, true, true, false, false, false, false, false);
    }

    public ContactListScreen() {
        super(0);
    }
}
