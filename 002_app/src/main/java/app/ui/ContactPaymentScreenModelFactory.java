/*
 * Builds the screen model for paying with contact details. It remembers an edit action and reads
 * the enabled state. It then picks title, subtitle and action label resources from edit mode,
 * whether a card is saved, experiment groups and a gated flag. In the control group it also adds a
 * one-item list that carries the inspector state.
 */
package app.ui;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.bratetor.w3c.CardDetails;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ContactPaymentScreenModelFactory extends BaseCommand {
    public StateHolder enabledState;
    public ContactEntryModel contactEntry;
    public InspectorState state;
    public CardDetails cardDetails;
    public Function0 primaryAction;
    public Function0 secondaryAction;
    public boolean editMode;
    public boolean hasSavedCard;

    @Override
    public final ComponentModel buildModel(BuildContext buildContext) {
        buildContext.startGroup(103654094, 0);
        Function0 onEdit;
        Boolean enabledValue;
        try {
            onEdit = ActionHelpers.rememberAction(buildContext, new ContactAction(this, 3));
            buildContext.startGroup(103654095, 0);
            enabledValue = BaseCommand.collectBoolean(this.enabledState, buildContext);
        } catch (Throwable t) {
            // close the open group before propagating
            buildContext.endGroup();
            throw t;
        }
        boolean enabled = KotlinHelpers.unboxBoolean(enabledValue);
        boolean savedCard = this.hasSavedCard;
        ItemListModel itemList = null;
        // The save option appears only when no card is saved and the offer policy allows it. With
        // hasSavedCard true the result is false, and OfferPolicy is never consulted.
        boolean showSaveOption = !savedCard && OfferPolicy.isEnabled(this.state, true);
        InspectorState inspectorState = this.state;
        boolean showDetails = DisplayPolicy.shouldShow(inspectorState);
        boolean editing = this.editMode;
        int titleRes;
        // Edit mode wins over the experiment group. After that, the control group gets its own
        // title resource and every other group falls back to the last one.
        if (editing) {
            titleRes = 2131951657;
        } else if ("control".equals(ExperimentGroups.groupFor(SharedIntegers.BUTTON_STYLE_KIND))) {
            titleRes = 2131951656;
        } else {
            titleRes = 2131951655;
        }
        Integer subtitleRes;
        // The subtitle is null only for a non-editing entry with no saved card; edit mode always
        // sets one.
        if (editing) {
            subtitleRes = 2131951805;
        } else if (!savedCard) {
            subtitleRes = null;
        } else {
            subtitleRes = 2131952006;
        }
        ContactListener onDismiss = new ContactListener(this, 9);
        Integer iconRes = 2131951653;
        ContactListener onConfirm = new ContactListener(this, 10);
        int actionRes;
        // When the save option shows, the gated flag picks between two labels; otherwise one fixed
        // label is used.
        if (showSaveOption) {
            boolean alternateLabel = FeatureFlags.readGatedBool((FeatureFlags) inspectorState.featureConfig, FeatureFlagKeys.ALTERNATE_LABEL, true);
            actionRes = alternateLabel ? 2131951647 : 2131951646;
        } else {
            actionRes = 2131951650;
        }
        Integer actionLabel = actionRes;
        Integer kind = SharedIntegers.DEFAULT_KIND;
        // This checks the group for DEFAULT_KIND, not the BUTTON_STYLE_KIND used for the title;
        // outside control, itemList stays null.
        if ("control".equals(ExperimentGroups.groupFor(kind))) {
            LayoutModifier modifier = ModifierHelpers.withSize(LayoutModifier.DEFAULT, Dimensions.fullWidth(), SizeHelpers.defaultHeight());
            ArrayList list = CollectionFactory.newArrayList();
            ListItem listItem = new ListItem();
            listItem.state = inspectorState;
            // Volatile write made after listItem.state is set, the same step
            // CheckoutSessionFactory takes before returning its session.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            list.add(listItem);
            itemList = new ItemListModel(modifier, null, null, null, null, list, false);
        }
        ContactContent content = new ContactContent(onEdit, this, 0, showDetails, enabled, showSaveOption);
        long headerSpacing = Dimensions.headerSpacing();
        long footerSpacing = Dimensions.footerSpacing();
        return new ScreenModel(inspectorState, null, null, itemList, null, null, null, null, subtitleRes, kind, iconRes,
                actionLabel, null, null, null, onDismiss, onConfirm, content, 2131951806, titleRes, headerSpacing,
                footerSpacing, false, true, true, false, false, false, false, false);
    }

    public ContactPaymentScreenModelFactory() {
        super(0);
    }
}
