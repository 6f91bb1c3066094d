/*
 * Builds the bottom-sheet content for picking a stored card and, for some cards, typing its
 * security code. buildContent first reads the selected index, the loading flag and the code from
 * state holders, and remembers a state handle and three callbacks, each inside its own context
 * group that is closed if that step throws. It then finds the selected card in cards and resolves
 * its status against model. With that status it picks one of two layouts: a confirmation sheet
 * with a card-network icon when the status is 1, or a selection sheet otherwise. The action label,
 * message and confirm-enabled flag come from the card's authorization strategies, its tokenization
 * state and whether the code is valid.
 */
package app.ui;

import com.bratetor.w3c.AuthorizationStrategy;
import com.bratetor.w3c.CardDetails;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardDetailsScreen extends SheetComponent {

    public IntegerBox securityCodeState;
    public IntegerBox loadingState;
    /**
     * Read as an int index into cards; the card lookup below gives null when no card resolves for
     * it.
     */
    public IntegerBox selectedIndexState;
    public InspectorState model;
    /**
     * Holds CardDetails entries; an empty list disables confirm in both layouts.
     */
    public List cards;
    public Function0 onDismiss;
    public Function0 onBack;
    public Function1 onCardSelected;
    public Function1 onCodeSubmitted;
    /**
     * Chooses between two title resources, and adds a subtitle, in the selection layout only.
     */
    public boolean alternateTitle;

    @Override
    public final SheetContent buildContent(BuildContext context) {
        context.startGroup(1903006381, 0);
        Integer index;
        try {
            index = SheetComponent.readInteger(selectedIndexState, context);
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        int selectedIndex = NumberUtils.unboxInt(index);
        context.startGroup(1903006382, 0);
        Boolean loadingValue;
        try {
            loadingValue = SheetComponent.readBoolean(loadingState, context);
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        // Comparing with true means a null or missing value counts as not loading.
        boolean loading = CommonUtils.areEqual(loadingValue, true);
        context.startGroup(1903006383, 0);
        String securityCode;
        try {
            securityCode = SheetComponent.readString(securityCodeState, context);
            // A missing code becomes empty so the validator always gets a string.
            if (securityCode == null) {
                securityCode = "";
            }
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        context.startGroup(1903006384, 0);
        StateHandle handle;
        try {
            // The same handle is passed to the code callback below and to whichever body is built.
            handle = SheetComponent.rememberHandle(context, 35);
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        context.startGroup(1903006385, 0);
        Function1 codeCallback;
        try {
            codeCallback = SheetComponent.rememberCallback(context, handle, 12);
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        context.startGroup(1903006386, 0);
        Function1 submitCallback;
        try {
            submitCallback = SheetComponent.rememberFunction(context, new ComponentCallback(this, 22));
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        context.startGroup(1903006387, 0);
        Options options;
        try {
            options = SheetComponent.rememberOptions(context, new Object[0], 23);
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        context.startGroup(1903006388, 0);
        Function1 selectCallback;
        try {
            selectCallback = SheetComponent.rememberFunction(context, new ComponentCallback(this, 21));
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        // Kept in a local because both layouts check list.isEmpty() for the confirm flag.
        List list = cards;
        CardDetails card = (CardDetails) ListUtils.getOrNull(list, selectedIndex);
        Number status;
        CardDetails eligibleCard;
        // codeValid stays false unless the card is eligible, so only an eligible card ever needs a
        // valid code.
        boolean codeValid = false;
        if (card != null) {
            status = CardStatusResolver.resolve(model, card);
            // A card is eligible only when its status is ORDINAL_0 and it supports tokenization;
            // for example, a card with status 1 leaves eligibleCard null even if it supports
            // tokenization.
            if (status == Ordinals.ORDINAL_0 && CardChecks.supportsTokenization(card)) {
                eligibleCard = card;
                codeValid = CardValidator.isSecurityCodeValid(card, securityCode);
            } else {
                eligibleCard = null;
            }
        } else {
            // With no card there is no status, which later sends the build to the selection
            // layout.
            status = null;
            eligibleCard = null;
        }
        // Default action label, replaced below when the card has a matching tokenize strategy.
        int actionRes = 2131951634;
        if (card != null) {
            ImmutableList strategies = card.authorizationStrategies;
            // A null or empty strategy list leaves the default label.
            if (strategies != null && (!(strategies instanceof Collection) || !strategies.isEmpty())) {
                for (AuthorizationStrategy strategy : (ImmutableList<AuthorizationStrategy>) strategies) {
                    if ("TOKENIZE".equals(strategy.type)) {
                        String method = strategy.method;
                        // TOKENIZE strategies with any other method are skipped and the search
                        // goes on; the first THREE_P_OTP or CVV one sets the label and stops the
                        // loop.
                        if (!"THREE_P_OTP".equals(method) && !"CVV".equals(method)) {
                            continue;
                        }
                        actionRes = 2131951980;
                        break;
                    }
                }
            }
        }
        Integer firstOrdinal = Ordinals.ORDINAL_0;
        // Example: status ORDINAL_0 with an already tokenized card, or with an eligible card,
        // gives the first resource; a null card has a null status and gets the second.
        int messageRes = status == firstOrdinal && (CardChecks.isTokenized(card) || eligibleCard != null)
                ? 2131951634 : 2131952017;
        CardNetwork network = null;
        Iterator iterator = CardNetwork.ENTRIES.iterator();
        while (iterator.hasNext()) {
            CardNetwork candidate = (CardNetwork) iterator.next();
            // Matches an enum name to card.network ignoring case; with no card the argument is
            // null and equalsIgnoreCase returns false, so nothing matches.
            if (candidate.name().equalsIgnoreCase(card != null ? card.network : null)) {
                network = candidate;
                break;
            }
        }
        if (network == null) {
            // Falls back to VISA when no network name matches.
            network = CardNetwork.VISA;
        }
        if (status != null) {
            int intValue = status.intValue();
            // Status -1 or 0, like a null status, falls through to the selection layout; 1 builds
            // the confirmation layout; any other value throws.
            if (intValue != -1 && intValue != 0) {
                if (intValue != 1) {
                    throw CommonUtils.noWhenBranchMatched();
                }
                InspectorState m = model;
                int iconRes = network.drawableRes();
                long widthBits = Double.doubleToRawLongBits(network.iconWidth);
                long heightBits = Double.doubleToRawLongBits(network.iconHeight);
                // In this layout confirm ignores code validity and needs only a non-empty list and
                // no load in progress.
                boolean confirmEnabled = !list.isEmpty() && !loading;
                long iconSize = SpacingFactory.dpFloat(20.0F);
                long color = SpacingFactory.unspecified();
                ContentAlignment alignment = ContentAlignment.CENTER;
                ModifierNode base = LayoutModifier.EMPTY;
                long padding = SpacingFactory.dpInt(10);
                // The header column gets the shield image aligned to the end, with six units of
                // padding and a ten-dp size.
                LayoutModifier modifier = ModifierFactory3.combine(base, Paddings.all(6), Sizes.of(padding));
                ArrayList children = CommonUtils.newArrayList();
                SheetComponent.addImage(
                        Painters.load(context, R.drawable.virtual_card_fb_virtual_card_bottomsheet_credit_card_shield),
                        ListFactory3.withAlignment(base, Alignments.END), children);
                FlexColumnContainer header = new FlexColumnContainer(modifier, null, null, alignment, null, children,
                        false);
                CardSheetAction primaryAction = new CardSheetAction(this, 0);
                Integer cancelRes = 2131951653;
                CardSheetAction secondaryAction = new CardSheetAction(this, 1);
                SizeValue iconSizeValue = Sizes.of(iconSize);
                Integer icon = iconRes;
                SizeValue width = Sizes.of(widthBits);
                SizeValue height = Sizes.of(heightBits);
                CardConfirmBody body = new CardConfirmBody(selectedIndex, 3, this, codeCallback, handle,
                        submitCallback);
                // The label chosen from the strategies goes in the message position here, with the
                // same unspecified color used twice.
                return new BottomSheetContent(m, null, null, header, iconSizeValue, width, height, null, null,
                        firstOrdinal, cancelRes, null, icon, null, null, primaryAction, secondaryAction, body,
                        2131951981, actionRes, color, color, loading, confirmEnabled, true, false, false, false, false,
                        false);
            }
        }
        InspectorState m = model;
        boolean alternate = alternateTitle;
        int titleRes = alternate ? 2131952004 : 2131951811;
        Integer alternateSubtitle = 2131952003;
        Integer subtitleRes = alternate ? alternateSubtitle : null;
        long iconSize = SpacingFactory.dpFloat(20.0F);
        // Example: an eligible card with an invalid code disables confirm; a card that is not
        // eligible enables it whenever the list is non-empty and nothing is loading.
        boolean confirmEnabled = !list.isEmpty() && !loading && (eligibleCard == null || codeValid);
        CardSheetAction primaryAction = new CardSheetAction(this, 2);
        Integer cancelRes = 2131951653;
        CardSheetAction secondaryAction = new CardSheetAction(this, 3);
        SizeValue iconSizeValue = Sizes.of(iconSize);
        // The selection body gets the eligible card, the current code, all three callbacks, the
        // shared handle and the options remembered earlier.
        CardSelectBody body = new CardSelectBody(this, context, options, handle, eligibleCard, securityCode,
                submitCallback, codeCallback, selectCallback, selectedIndex, loading);
        long background = SpacingFactory.standard();
        long color = SpacingFactory.unspecified();
        return new BottomSheetContent(m, null, null, null, iconSizeValue, null, null, null, subtitleRes, firstOrdinal,
                cancelRes, null, null, null, null, primaryAction, secondaryAction, body, titleRes, messageRes,
                background, color, loading, confirmEnabled, true, false, false, false, false, false);
    }

    public CardDetailsScreen() {
        super(0);
    }
}
