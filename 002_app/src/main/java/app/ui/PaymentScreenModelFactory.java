/*
 * Builds the payment selection screen model. It reads an enabled flag and an item count from their
 * state holders. Inside numbered groups, it remembers a selection callback, a selection state with
 * its setter, and dismiss and confirm actions. These feed PaymentContent and then ScreenModel.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentScreenModelFactory extends BaseCommand {
    public StateHolder enabledState;
    public StateHolder countState;
    public InspectorState state;
    public List items;
    public Function0 primaryAction;
    public Function0 secondaryAction;

    @Override
    public final ComponentModel buildModel(BuildContext context) {
        context.startGroup(-1180324051, 0);
        boolean enabled;
        int count;
        Function1 onItemSelected;
        MutableValue selection;
        Function1 onSelectionChanged;
        Function0 onDismiss;
        Function0 onConfirm;
        try {
            enabled = ComposeHelpers.unboxBoolean(BaseCommand.collectBoolean(enabledState, context));
            context.startGroup(-1180324050, 0);
            count = CommonHelpers.unboxInt(BaseCommand.collectInteger(countState, context));
            context.startGroup(-1180324049, 0);
            onItemSelected = BaseCommand.rememberCallback(context, new CommandCallback(this, 11));
            context.startGroup(-1180324048, 0);
            selection = BaseCommand.rememberState(context, 20);
            context.startGroup(-1180324047, 0);
            onSelectionChanged = BaseCommand.rememberSetter(context, selection, 5);
            context.startGroup(-1180324046, 0);
            onDismiss = ActionHelpers.rememberAction(context, new CommandAction(this, 7));
            context.startGroup(-1180324045, 0);
            onConfirm = ActionHelpers.rememberAction(context, new CommandAction(this, 8));
        } catch (Throwable t) {
            // close the open group before propagating
            context.endGroup();
            throw t;
        }
        InspectorState inspectorState = state;
        Integer iconRes = 2131951653;
        // The setter and state passed here both come from the same remembered selection, so a
        // change made through one is seen in the other; the count and the constant 2 go in first.
        PaymentContent content = new PaymentContent(count, 2, this, onSelectionChanged, selection, onItemSelected);
        Integer kind = SharedIntegers.DEFAULT_KIND;
        long headerSpacing = Dimensions.headerSpacing();
        // Unlike the other screen factories here, footer spacing comes from Dimensions.spacing(5)
        // rather than footerSpacing().
        long spacing = Dimensions.spacing(5);
        // enabled fills the first flag slot after the spacings, so a disabled state reaches the
        // screen; the remaining flags are fixed at true, true, then false.
        return new ScreenModel(inspectorState, null, null, null, null, null, null, null, null, kind, iconRes, null, null,
                null, null, onDismiss, onConfirm, content, 2131951795, 2131951634, headerSpacing, spacing, enabled, true,
                true, false, false, false, false, false);
    }

    /**
     * buildModel reads the public fields, so they must be assigned before it is called.
     */
    public PaymentScreenModelFactory() {
        super(0);
    }
}
