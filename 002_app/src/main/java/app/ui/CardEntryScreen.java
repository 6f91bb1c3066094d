/*
 * Builds the sheet content for adding a card or editing its details. buildContent remembers a
 * close action and reads the saving flag, each inside a context group, then chooses the message
 * and subtitle from isEditing, showDisclaimer and the names of two experiment arms. A one-item
 * column holding a header bound to model is built but is passed to the sheet only in the control
 * arm of ORDINAL_0. The close action and the saving flag are handed to the body.
 */
package app.ui;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.bratetor.w3c.CardDetails;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class CardEntryScreen extends SheetComponent {

    /**
     * Read as a Boolean each build and passed to the body only after conversion to savingFlag.
     */
    public IntegerBox savingState;
    public ContactEntryModel contact;
    public ContactEntryModel selectedContact;
    public InspectorState model;
    public CardDetails card;
    public Integer mode;
    public Function0 onDismiss;
    public Function0 onSave;
    public boolean editable;
    public boolean isEditing;
    public boolean showDisclaimer;

    @Override
    public final SheetContent buildContent(BuildContext context) {
        context.startGroup(-1512765446, 0);
        Function0 closeAction;
        try {
            closeAction = RememberUtils.rememberFunction0(context, new ScreenAction(this, 1));
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        context.endGroup();
        context.startGroup(-1512765445, 0);
        Boolean savingValue;
        try {
            savingValue = SheetComponent.readBoolean(savingState, context);
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        context.endGroup();
        boolean savingFlag = ModelUtils.matches(savingValue, false);
        InspectorState m = model;
        boolean editing = isEditing;
        int messageRes;
        // Editing always uses its own message; otherwise the arm name for ORDINAL_12 chooses
        // between two messages.
        if (editing) {
            messageRes = 2131951657;
        } else {
            boolean control = "control".equals(ExperimentArms.nameOf(Ordinals.ORDINAL_12));
            messageRes = 2131951655;
            if (control) {
                messageRes = 2131951656;
            }
        }
        Integer subtitleRes;
        // Editing wins over showDisclaimer, so an edit never shows the disclaimer subtitle.
        if (editing) {
            subtitleRes = 2131951722;
        } else if (!showDisclaimer) {
            subtitleRes = null;
        } else {
            subtitleRes = 2131952006;
        }
        FetchAction primaryAction = new FetchAction(this, 7);
        Integer cancelRes = 2131951653;
        FetchAction secondaryAction = new FetchAction(this, 8);
        Integer secondaryRes = 2131951650;
        LayoutModifier modifier = ModifierFactory3.combine(LayoutModifier.EMPTY, SpacingFactory.noPadding(),
                ListFactory3.defaultSize());
        ArrayList children = CommonUtils.newArrayList();
        ModelHeader header = new ModelHeader();
        // The header is given the model before it is added to the column.
        header.model = m;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        children.add(header);
        FlexColumnContainer column = new FlexColumnContainer(modifier, null, null, null, null, children, false);
        Integer firstOrdinal = Ordinals.ORDINAL_0;
        // The header column is only shown in the "control" arm.
        FlexColumnContainer content = "control".equals(ExperimentArms.nameOf(firstOrdinal)) ? column : null;
        // Saving state reaches only the body; the sheet itself is built with loading fixed to
        // false.
        CardEntryBody body = new CardEntryBody(closeAction, this, 1, savingFlag);
        long background = SpacingFactory.standard();
        long color = SpacingFactory.unspecified();
        // Unlike the card-picking sheets, the loading and confirm-enabled positions are constants,
        // false and true, plus a second label in the position after cancel.
        return new BottomSheetContent(m, null, null, content, null, null, null, null, subtitleRes, firstOrdinal,
                cancelRes, secondaryRes, null, null, null, primaryAction, secondaryAction, body, 2131951692,
                messageRes, background, color, false, true, true, false, false, false, false, false);
    }

    public CardEntryScreen() {
        super(0);
    }
}
