package app.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Screen with a single CardEntry for cardType in a column; unlike ContactListScreen it also passes
 * a 20dp dimension.
 */
public final class CardScreen extends BaseCommand {

    public CardType cardType;
    public int position;
    public InspectorState state;
    public int mode;
    public Function0 onAction;

    @Override
    public final ComponentDescriptor createScreen(BuildContext componentContext) {
        // Get the state's field values
        InspectorState fieldValues = this.state;
        // Get the position
        int position = this.position;
        // The 20dp value is used only through newTimestamp below; both paddings are zero.
        long spacing = SpacingFactory.spacingOfDp(20.0f);
        long zeroSpacing = SpacingFactory.zeroSpacing();
        // Create a modifier
        LayoutModifier modifier = ModifierFactory.create(LayoutModifier.DEFAULT, DimensionUtils.createIntAsDouble(10));
        // Create a list of chapters
        ArrayList chapters = CollectionUtils.newList();
        // Add a card entry to the list
        chapters.add(new CardEntry(this.cardType, fieldValues));
        // Create a flex column container
        FlexColumnContainer container = new FlexColumnContainer(modifier, null, null, null, null, chapters, false);
        // Create a composition hook
        CompositionHook onExposure = CompositionHook.create(this, 14);
        // Fills the slot right after the container, which ContactListScreen leaves null.
        DimensionValue dimension = MathUtil.newTimestamp(spacing);
        // Create a function
        MultiActionFunction1 onClick = new MultiActionFunction1(this, 4);
        Integer none = Constants.NONE;
        return new ScreenDescriptor(fieldValues, null, null, container, dimension, null, null, null, null, none, null, null, null, null, null, onExposure, null, onClick, position, 2131951922, zeroSpacing, zeroSpacing, false, true, true, false, false, false, false, false);
    }

    public CardScreen() {
        super(0);
    }
}
