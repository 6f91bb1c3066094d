/*
 * Builds the screen model for confirming a card by its typed name. It reads the name, busy and
 * confirmed states from their holders and checks the name against the card details. It also
 * remembers an input value, two fields and their setters across rebuilds. Every read and
 * remembered value is taken inside its own numbered group on the build context, in a fixed order.
 * The resulting ScreenModel gets dismiss and confirm actions and a content object that receives
 * all of these pieces.
 */
package app.ui;

import com.bratetor.w3c.CardDetails;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardConfirmScreenModelFactory extends BaseCommand {
    public StateHolder nameState;
    public StateHolder confirmedState;
    public StateHolder busyState;
    public InspectorState state;
    public CardDetails cardDetails;
    public Function0 primaryAction;
    public Function0 secondaryAction;
    public Function1 onResult;

    @Override
    public final ComponentModel buildModel(BuildContext buildContext) {
        buildContext.startGroup(-88969711, 0);
        String name;
        boolean busy;
        boolean confirmed;
        int cardType;
        boolean isNameMatching;
        boolean canSubmit;
        SaveableValue inputValue;
        Function1 onInput;
        MutableValue firstField;
        Function1 onFirstFieldChanged;
        MutableValue secondField;
        Function1 onSecondFieldChanged;
        try {
            name = BaseCommand.collectString(this.nameState, buildContext);
            // A missing name becomes empty text, so the match check and the content always get a
            // non-null string.
            if (name == null) {
                name = "";
            }
            buildContext.startGroup(-88969710, 0);
            // Boolean.TRUE.equals maps a null state value to false, so an unset busy state counts
            // as not busy; the same holds for confirmed below.
            busy = Boolean.TRUE.equals(BaseCommand.collectBoolean(this.busyState, buildContext));
            buildContext.startGroup(-88969709, 0);
            confirmed = Boolean.TRUE.equals(BaseCommand.collectBoolean(this.confirmedState, buildContext));
            CardDetails details = this.cardDetails;
            cardType = CardDetailsFactory.getCardType(details);
            isNameMatching = CardDetailsFactory.isNameMatching(details, name);
            // Submitting needs a matching name and no work in progress. For example, a matching
            // name while busy gives false, and so does a mismatched name while idle.
            canSubmit = isNameMatching && !busy;
            buildContext.startGroup(-88969708, 0);
            inputValue = BaseCommand.rememberSaveableValue(buildContext, new Object[0], 24);
            buildContext.startGroup(-88969707, 0);
            onInput = BaseCommand.rememberCallback(buildContext, new InputCallback(this, 23));
            buildContext.startGroup(-88969706, 0);
            StateInitializer initializer = ValueHelpers.stateFactory(36);
            Object[] keys = EmptyArrays.OBJECTS;
            firstField = SaveableHelpers.rememberSaveable(buildContext, initializer, keys);
            buildContext.endGroup();
            buildContext.startGroup(-88969705, 0);
            onFirstFieldChanged = BaseCommand.rememberSetter(buildContext, firstField, 13);
            buildContext.startGroup(-88969704, 0);
            secondField = ComposeHelpers.rememberKeyedState(buildContext, keys, 37);
            buildContext.startGroup(-88969703, 0);
            onSecondFieldChanged = BaseCommand.rememberSetter(buildContext, secondField, 14);
        } catch (Throwable t) {
            // close the open group before propagating
            buildContext.endGroup();
            throw t;
        }
        InspectorState inspectorState = this.state;
        CommandAction onDismiss = new CommandAction(this, 11);
        Integer iconRes = 2131951653;
        CommandAction onConfirm = new CommandAction(this, 12);
        CardConfirmContent content = new CardConfirmContent(this, buildContext, inputValue, firstField, secondField,
                onSecondFieldChanged, onFirstFieldChanged, onInput, name, cardType, 1, busy, confirmed, isNameMatching);
        Integer kind = SharedIntegers.DEFAULT_KIND;
        long headerSpacing = Dimensions.headerSpacing();
        long footerSpacing = Dimensions.footerSpacing();
        // busy and canSubmit fill the two flag slots after the spacings. Because canSubmit is
        // isNameMatching && !busy, canSubmit is always false whenever busy is true.
        return new ScreenModel(inspectorState, null, null, null, null, null, null, null, null, kind, iconRes, null, null,
                null, null, onDismiss, onConfirm, content, 2131951982, 2131951635, headerSpacing, footerSpacing, busy,
                canSubmit, true, false, false, false, false, false);
    }

    /**
     * buildModel reads the public fields above, including cardDetails and state, so they must be
     * assigned before it is called; nothing here sets them.
     */
    public CardConfirmScreenModelFactory() {
        super(0);
    }
}
