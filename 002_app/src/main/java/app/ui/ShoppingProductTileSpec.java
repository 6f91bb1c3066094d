/*
 * Renders a product tile. It launches a side effect keyed on a constant, logs a marker, takes a
 * state snapshot, and builds a card-type tile bound to a click action over that state. The
 * returned descriptor combines the secondary layout factory, a modifier with a negative margin and
 * a height from the activity's gesture insets, and a size wrapper configured from the context's
 * component builder. Each of the three remembered steps runs in a begin/end section that is closed
 * on both the normal and the exception path.
 */
package app.ui;

import android.content.Context;

import java.util.List;

import kotlin.Unit;

public final class ShoppingProductTileSpec extends BaseCommand {
    public Presenter tileState;
    public List items;
    public ServiceContext2 loaderSpec;

    @Override
    public final ComponentDescriptor render(BuildContext cb) {
        Preconditions.checkIndex(cb, 0);

        // effect keyed on Unit
        cb.beginSection(-664231748, 0);
        try {
            // Unit.INSTANCE never changes, so the effect's keys are the same on every render.
            Object[] keys = {Unit.INSTANCE};
            SideEffects.launch(cb, new ThunkDispatcher(this, 92), keys);
        } catch (Throwable t) {
            cb.endSection();
            throw t;
        }
        cb.endSection();

        // marker
        EventLogger10.logMarker(114694);

        // context
        ComponentContext componentContext = cb.componentContext;
        Context context = componentContext.androidContext;

        // state snapshot
        cb.beginSection(-664231747, 0);
        StateHolder state;
        try {
            state = InteropHelpers.createSnapshot(cb, new SwitchedBackgroundTask(this, 13));
        } catch (Throwable t) {
            cb.endSection();
            throw t;
        }
        cb.endSection();

        // The click lambda holds the state snapshot and this spec, and is handed into the binding
        // lambda below.
        SwitchLambda32 onClick = new SwitchLambda32(24, state, this);

        // component + binder
        cb.beginSection(-664231746, 0);
        TileComponent comp;
        try {
            comp = TileFactory.build(cb, CardType.CARD);
        } catch (Throwable t) {
            cb.endSection();
            throw t;
        }
        cb.endSection();

        // The height comes from the gesture inset bits of the activity found from the Android
        // context.
        long inset = GestureInsets.getGestureInsetBits(ActivityFinder.findActivity(context), 16);
        Modifier2 modifier = ModifierFactory3.withMargin(
                Modifier2.DEFAULT,
                ViewMathUtils.newTimestamp(DimensionValue.negate(CoreUtils.defaultDuration())));
        Modifier2 modifier2 = ModifierFactory3.withHeight(modifier, ViewMathUtils.newTimestamp(inset));

        long padding = InteropHelpers.zeroLongBits();
        TextWrap textWrap = TextWrap.NoWrap;
        LayoutFactory layoutFactory = FactoryRegistry.secondaryFactory;
        ComponentBuilder builder = componentContext.holder.builder;
        EmptyOption emptyOpt = builder.emptyOption;
        boolean flag1 = builder.enabled;
        boolean flag2 = builder.visible;
        Integer noneVar2 = Constants2.DEFAULT_VARIANT;

        TileBinding binder = new TileBinding(componentContext);
        // The binding gets a lambda with the state, this spec and the click action; binder.result
        // is read only after this call.
        TileFactory.bind(binder, comp, new DispatchLambda22(8, state, this, onClick));

        LayoutState layoutState = componentContext.layoutState;
        Preconditions.requireNonNullValue(layoutState);
        // The zero padding is resolved to pixels against the layout state, which must be non-null.
        int paddingPx = SpacingFactory.resolve(layoutState, padding);

        // Enabled and visible flags come from the component builder, alongside the fixed 1 and
        // Integer.MIN_VALUE arguments.
        SizedComponentWrapper sizedComponent = new SizedComponentWrapper(
                componentContext, emptyOpt, textWrap, 1, Integer.MIN_VALUE, paddingPx, flag1, true, flag2);
        TileResult result = binder.result;

        return new TileDescriptor(layoutFactory, null, null, modifier2, sizedComponent,
                result, null, null, null,
                null, null, null, null,
                noneVar2, null);
    }

    public ShoppingProductTileSpec() {
        super(0);
    }
}
