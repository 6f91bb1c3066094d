/*
 * Renders the shopping cart UI with the Compose runtime. shoppingCartScreen obtains a
 * HatchShoppingCartViewModel, collects its uiState, and passes that state, a presentation and a
 * set of cached callbacks to shoppingCartContent, which builds the scaffold. connectedCart and
 * disconnectedCart both place a cartItemList above an optional cartSummary, and the remaining
 * functions are the rows, price lines, stepper buttons and loading placeholders they use. Every
 * function follows the same protocol: it opens a restart group, folds argument changes into dirty
 * bit masks of 3-bit slots, skips its body when no slot changed, and when the group closes it
 * registers a restart object that holds its arguments. Callbacks, strings and semantics objects
 * are cached with rememberedValue, where EmptyMarker19.Empty marks a value that has not been
 * stored yet.
 */
package app.ui;

import android.icu.text.ListFormatter;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.meta.hatch.analytics.HatchOrigin;
import com.meta.hatch.shopping.model.ShoppingCart;
import com.meta.hatch.shopping.model.ShoppingCartItem;
import com.meta.hatch.shopping.model.ShoppingCartPresentation;
import com.meta.hatch.shopping.model.ShoppingCartPriceLine;
import com.meta.hatch.shopping.model.ShoppingCartPricing;
import com.meta.hatch.shopping.model.ShoppingResultsAttribution;
import com.meta.hatch.shopping.model.ShoppingSecondaryAction;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartRepository;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartScreenKey;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartViewModel;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Abstract with only static members, so it serves purely as a holder for the composable functions
 * and the one shared shape below.
 */
public abstract class ShoppingCartComposables {
    /**
     * productImage uses this same shape for both the clip and the border, so the image edge and
     * its outline always match.
     */
    public static final RoundedShape IMAGE_SHAPE = Shapes.imageShape();

    /**
     * Shows a price as a small badge. The price is formatted by PriceFormatter, and an
     * accessibility description is built from that text through a string resource. The badge is
     * clipped, filled with the theme surface color and padded 8 horizontally and 4 vertically.
     * cartItemRow uses it when an item has no quantity state.
     */
    public static final void itemPrice(ComposerScope composer, Modifier3 modifier, double price, int changed, int defaults) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(-707522717);
        int dirty;
        // Slot bits 1–2 belong to price. When the caller left them at zero it had no knowledge of
        // the value, so the composer compares the double itself and records the result in that
        // slot.
        if ((changed & 6) == 0) {
            dirty = changed | ComposeOps.changedFlag4(composer.changedDouble(price) ? 1 : 0);
        } else {
            dirty = changed;
        }
        // Bit 1 of defaults means the caller omitted the modifier. Its slot is then filled with
        // 0x30 so it is never compared, and Modifier3.EMPTY is substituted inside the body.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= SlotChanges.changedFlag32(composer, modifier);
        }
        // The body can only be skipped when dirty & 0x13 equals 18 (0x12): bit 0 is clear and both
        // slots read the "same" value 01. For example, a changed price sets slot 0 to 4. That
        // gives dirty 0x14 and a masked value of 0x10, which differs from 18, so the badge
        // recomposes.
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeGuards.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-973004029);
            }
            ChatColorScheme colors = ThemeLocals.currentColors(composer);
            // dirty & 0xe passes price's own slot on, so the formatter can reuse the change result
            // already computed here.
            String priceText = PriceFormatter.formatPrice(composer, price, dirty & 0xe);
            String description = ComposeKit.formattedString(composer, priceText, 2131962897);
            Modifier3 badgeModifier = Paddings.paddingHV(ModifierKit.background(ComposeExtras.clipToBounds(actualModifier), colors.surface), 8.0F, 4.0F);
            // The semantics object is rebuilt only on the first pass or when the description text
            // changes. Otherwise the cached instance is reused, which keeps the modifier chain
            // equal between passes.
            boolean descriptionChanged = composer.changed(description);
            Object remembered = composer.rememberedValue();
            TextComposables.text(composer, ModifierKit.withSemantics(badgeModifier, descriptionChanged || remembered == EmptyMarker19.Empty ? ComposeOps.rememberDescription(composer, description, 161) : remembered, false),
                    TextStyleSpec.colored(TypographyLocals.bodyStyle(composer), colors.textPrimary), priceText);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1743604181);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, the restart object stores the resolved modifier
        // together with the original changed and defaults masks, so a rerun of just this function
        // repeats the same default handling.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemPriceRestart(actualModifier, price, changed, defaults);
        }
    }

    /**
     * Shows a loading skeleton made of three placeholderRow entries. They sit in a full-width
     * column spaced 20 apart, with 16 padding on each side and the caller's top padding above. The
     * whole column carries one merged content description taken from a string resource.
     */
    public static final void loadingPlaceholder(ComposerScope composer, Modifier3 modifier, float topPadding, int changed, int defaults) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(1057103668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = LowSlotFlags.floatFlag4(composer, topPadding) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= SlotChanges.changedFlag32(composer, modifier);
        }
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeGuards.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1978428235);
            }
            String description = StringResources.stringResource(composer, 2131962899);
            ChatColorScheme colors = ThemeLocals.currentColors(composer);
            // The scale decides the brush. Only a scale above 0 creates a shimmer brush; otherwise
            // brush stays null and every placeholderBlock falls back to a flat accent fill.
            float durationScale = AnimationSettings.durationScale(composer, 0, true);
            ShimmerBrush brush = null;
            ComposerState state;
            // The shimmer only animates when animations are enabled.
            if (durationScale > 0.0F) {
                // The two branches open groups with different keys, so the composer keeps the
                // remembered brush apart from the static layout when the scale crosses zero.
                composer.startReplaceableGroup(1475453122);
                brush = Shimmer.rememberBrush(composer, colors.accent, colors.accentAlt);
                state = ModifierKit.endGroupReturning(composer, false);
            } else {
                state = ComposeOps.startGroupComposer(composer, 1475625048, false);
            }
            // Only the top padding comes from the caller. The sides are fixed at 16 and the bottom
            // at 0.
            Modifier3 paddedModifier = Paddings.paddingEdges(LayoutKit.fullWidth(actualModifier), 16.0F, topPadding, 16.0F, 0.0F);
            boolean descriptionChanged = composer.changed(description);
            Object remembered = composer.rememberedValue();
            // The description lambda is rebuilt only when the string changes. The merged semantics
            // make screen readers announce the skeleton as one element instead of as nine separate
            // blocks.
            Modifier3 semanticsModifier = ModifierKit.withMergedSemantics(paddedModifier, descriptionChanged || remembered == EmptyMarker19.Empty ? ComposeOps.rememberDescriptionLambda(composer, description, 142) : remembered);
            LayoutPolicy measurePolicy = TypographyLocals.spacedColumnPolicy(composer, 20.0F);
            int keyHash = NodeComposition.compositeKeyHash(composer);
            LocalValueMap localValues = ComposerState.currentLocals(state);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, semanticsModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Building a layout node needs an applier on the composer state. Without one, the call
            // reports it and throws instead of composing a node that cannot be attached; the same
            // guard appears before every node below.
            if (state.applier == null) {
                NodeComposition.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // Node creation and update follow this fixed order: create or reuse the node first,
            // then set its measure policy, locals, modifier and key hash.
            NodeCreator.createOrReuseNode(composer, state, constructor);
            NodeUpdater.updateNode(composer, measurePolicy, localValues, materialized, keyHash);
            composer.startReplaceableGroup(-1085844053);
            // The do-while runs for row 0, 1 and 2, so exactly three skeleton rows appear. Each
            // row gets defaults 2, which replaces its modifier with Modifier3.EMPTY, and all three
            // share the same brush.
            int row = 0;
            do {
                placeholderRow(composer, null, brush, 0, 2);
            } while (++row < 3);
            // Closes the groups and the node opened above. Its result only decides whether the
            // trace section is ended.
            if (ComposeOps.endNodesAndCheckTracing(state, false, true)) {
                ComposerTracing.endTracing(-742223427);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object carries topPadding as given. The modifier passed in is the
            // resolved one, so a rerun starts from Modifier3.EMPTY when the caller omitted it.
            scope.block = new LoadingPlaceholderRestart(actualModifier, topPadding, changed, defaults, 14);
        }
    }

    /**
     * Shows the empty-cart message, a string resource in the title style and secondary text color,
     * across the full width with 32 padding on every side. The modifier is its only parameter: it
     * occupies slot bits 1–2 and is defaulted through bit 0 of defaults.
     */
    public static final void emptyCartText(ComposerScope composer, Modifier3 modifier, int changed, int defaults) {
        composer.startRestartGroup(1704288455);
        int modifierDefault = defaults & 1;
        int dirty;
        // An omitted modifier fills its slot with 6, which marks it as known so it is not
        // compared.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = SlotChanges.changedFlag4(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // Only one parameter slot exists here, so the skip test inspects that single slot together
        // with bit 0.
        if (ComposeGuards.shouldExecute(composer, dirty, LowSlotFlags.shouldComposeSingle(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(814486592);
            }
            ChatColorScheme colors = ThemeLocals.currentColors(composer);
            String message = StringResources.stringResource(composer, 2131962895);
            TextComposables.labelText(composer, Paddings.paddingAll(ModifierKit.fillWidth(modifier), 32.0F), TextStyleSpec.tinted(TypographyLocals.titleStyle(composer), colors.secondaryText), message);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-2118513283);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            ModifierKit.setRestartBlock(scope, modifier, changed, defaults, 199);
        }
    }

    /**
     * Draws the outlined shopping bag drawable inside a box, tinted with the theme icon color.
     * productImage shows it in place of a product picture when no usable image is available.
     */
    public static final void shoppingBagIcon(ComposerScope composer, Modifier3 modifier, int changed, int defaults) {
        composer.startRestartGroup(346912193);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = SlotChanges.changedFlag4(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // dirty & 3 equals 2 only when the modifier slot reads "same" and bit 0 is clear; that is
        // the one case in which the icon may be skipped.
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeGuards.differs(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-224570201);
            }
            LayoutPolicy measurePolicy = ModifierKit.boxPolicy(false);
            int keyHash = NodeComposition.compositeKeyHash(composer);
            ComposerState state = (ComposerState) composer;
            LocalValueMap localValues = ComposerState.currentLocals(state);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, modifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (state.applier == null) {
                NodeComposition.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreator.createOrReuseNode(composer, state, constructor);
            NodeUpdater.updateNode(composer, measurePolicy, localValues, materialized, keyHash);
            // The painter is loaded from a drawable resource on every composition of the body. The
            // function body only runs after the skip test fails.
            IconPainter painter = IconResources.painterResource(composer, R.drawable.hatch_card_shopping_bag_wght400_outline_24, 0, 2, false);
            IconKit.icon(composer, LayoutKit.iconModifier(), painter, ChatColorScheme.iconTint(composer));
            if (ComposerTracing.shouldEndTrace(state)) {
                ComposerTracing.endTracing(161407518);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            ModifierKit.setRestartBlock(scope, modifier, changed, defaults, 200);
        }
    }

    /**
     * Lists cart items in a lazy column: full width, 16 padding on each side, the caller's top and
     * bottom padding, and 20 between items. All item content comes from a CartListContent built
     * from the cart, params, status, callbacks, item limit and standalone flag; it is cached and
     * rebuilt only when the slot of one of those inputs reports a change. The parameters need more
     * than ten 3-bit slots, so changes are split across two masks: dirty holds ten slots and
     * dirty1 holds six.
     */
    public static final void cartItemList(ComposerScope composer, Modifier3 modifier, ShoppingCart cart, CartParams params, Integer checkoutStatus, String statusText,
            Function1 onItemClick, Function1 onQuantityChange, Function1 onRemoveItem, Function1 onViewItem, Function1 onItemShown,
            BiCallback onItemMoved, BiCallback footer, float topPadding, float bottomPadding, int itemLimit, int changed, int changed1, int defaults, boolean standalone) {
        // The actual* copies hold the resolved values after defaults are applied. Both the content
        // object and the restart object receive these copies.
        BiCallback actualFooter = footer;
        Modifier3 actualModifier = modifier;
        String actualStatusText = statusText;
        Function1 actualOnItemClick = onItemClick;
        BiCallback actualOnItemMoved = onItemMoved;
        Function1 actualOnQuantityChange = onQuantityChange;
        Function1 actualOnRemoveItem = onRemoveItem;
        Function1 actualOnViewItem = onViewItem;
        Function1 actualOnItemShown = onItemShown;
        composer.startRestartGroup(1833595696);
        int dirty;
        if ((changed & 6) == 0) {
            // The cart occupies slot 0 (bits 1–2). The following slots are, in order: itemLimit,
            // topPadding, bottomPadding, params, checkoutStatus, modifier, standalone, statusText
            // and onItemClick.
            dirty = SlotChanges.changedFlag4(composer, cart) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= LowSlotFlags.intFlag32(composer, itemLimit);
        }
        if ((changed & 0x180) == 0) {
            dirty |= LowSlotFlags.floatFlag256(composer, topPadding);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= LowSlotFlags.floatFlag2048(composer, bottomPadding);
        }
        // 8192 is the "same" reading of the onItemShown slot in dirty1 (bits 13–14). The
        // changedInstance test below uses it when the callback instance did not change.
        int unchangedFlag = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= HighSlotFlags.changedFlag16384(composer, params);
        }
        // 196608 (0x30000) is the full footer slot in dirty1, set when the caller omits the
        // footer. The variable is overwritten when the footer has to be compared.
        int footerFlag = 196608;
        if ((changed & 0x30000) == 0) {
            // When the caller left this slot open, checkoutStatus is unboxed to fill it, so it
            // must not be null here.
            dirty |= LowSlotFlags.intFlag131072(composer, checkoutStatus.intValue());
        }
        // From bit 6 upward, defaults marks omitted arguments: 0x40 modifier, 0x80 standalone,
        // 0x100 statusText, 0x200 onItemClick, 0x400 onItemMoved, 0x800 onQuantityChange, 0x1000
        // onRemoveItem, 0x2000 onViewItem, 0x4000 onItemShown and 0x8000 footer.
        int modifierDefault = defaults & 0x40;
        int modifierFlag = 1572864;
        if (modifierDefault == 0) {
            if ((changed & 0x180000) == 0) {
                modifierFlag = HighSlotFlags.changedFlag1048576(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        int standaloneDefault = defaults & 0x80;
        int standaloneFlag = 12582912;
        if (standaloneDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                standaloneFlag = LowSlotFlags.boolFlag8388608(composer, standalone);
                dirty |= standaloneFlag;
            }
        } else {
            dirty |= standaloneFlag;
        }
        int statusDefault = defaults & 0x100;
        int statusFlag = 100663296;
        if (statusDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                statusFlag = HighSlotFlags.changedFlag67108864(composer, statusText);
                dirty |= statusFlag;
            }
        } else {
            dirty |= statusFlag;
        }
        int clickDefault = defaults & 0x200;
        int clickFlag = 805306368;
        if (clickDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                clickDefault = 0;
                clickFlag = HighSlotFlags.instanceFlag536870912(composer, onItemClick);
                dirty |= clickFlag;
            }
        } else {
            dirty |= clickFlag;
        }
        int movedDefault = defaults & 0x400;
        int dirty1;
        // dirty1 starts from changed1. An omitted onItemMoved fills its slot with 6 so it is never
        // compared.
        if (movedDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            movedDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | SlotChanges.instanceFlag4(composer, onItemMoved);
            } else {
                dirty1 = changed1;
            }
        }
        int quantityDefault = defaults & 0x800;
        if (quantityDefault != 0) {
            dirty1 |= 0x30;
        } else {
            quantityDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= HighSlotFlags.instanceFlag32(composer, onQuantityChange);
            }
        }
        int removeDefault;
        if ((removeDefault = defaults & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= SlotChanges.instanceFlag256(composer, onRemoveItem);
        }
        int viewDefault;
        if ((viewDefault = defaults & 0x2000) != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= LowSlotFlags.objectFlag2048(composer, onViewItem);
        }
        int shownDefault;
        if ((shownDefault = defaults & 0x4000) != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onItemShown) ? 16384 : unchangedFlag;
        }
        int footerDefault = defaults & 0x8000;
        if (footerDefault == 0) {
            if ((changed1 & 0x30000) == 0) {
                footerFlag = HighSlotFlags.instanceFlag131072(composer, footer);
                dirty1 |= footerFlag;
            }
        } else {
            dirty1 |= footerFlag;
        }
        boolean shouldCompose;
        // 306783378 is 0x12492492, the "same" bit of all ten dirty slots with bit 0 clear.
        // Skipping also requires the six dirty1 slots to read 74898 (0x12492). For example, a new
        // cart turns slot 0 to 4, bit 1 drops out of the mask and the list recomposes.
        if ((0x12492493 & dirty) == 306783378) {
            shouldCompose = false;
            if ((0x12493 & dirty1) != 74898) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        if (ComposeGuards.shouldExecute(composer, dirty, shouldCompose)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.EMPTY;
            }
            // defaultedFlag and stringOrDefault choose the fallback values when the standalone or
            // statusText defaults bits are set. Omitted arguments therefore reach CartListContent
            // as resolved values.
            standalone = ModifierKit.defaultedFlag(standaloneDefault, standalone);
            actualStatusText = ModifierKit.stringOrDefault(statusText, statusDefault);
            // An omitted onItemClick is replaced by a cached default lambda. The lambda is created
            // once and then read back from the remembered slot on later passes.
            if (clickDefault != 0) {
                Object remembered = composer.rememberedValue();
                actualOnItemClick = (Function1) (remembered == EmptyMarker19.Empty ? ThemeLocals.rememberDefaultLambda(composer, 12) : remembered);
            }
            // Default callbacks are built once and stored with updateRememberedValue. A caller
            // that omits them therefore gets one stable instance across recompositions instead of
            // a fresh object on each pass.
            if (movedDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == EmptyMarker19.Empty) {
                    remembered = new DefaultCartCallback(105);
                    composer.updateRememberedValue(remembered);
                }
                actualOnItemMoved = (BiCallback) remembered;
            }
            if (quantityDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == EmptyMarker19.Empty) {
                    remembered = new NoOpCallback(13);
                    composer.updateRememberedValue(remembered);
                }
                actualOnQuantityChange = (Function1) remembered;
            }
            if (removeDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == EmptyMarker19.Empty) {
                    remembered = new NoOpCallback(14);
                    composer.updateRememberedValue(remembered);
                }
                actualOnRemoveItem = (Function1) remembered;
            }
            if (viewDefault != 0) {
                Object remembered = composer.rememberedValue();
                actualOnViewItem = (Function1) (remembered == EmptyMarker19.Empty ? ThemeLocals.rememberDefaultLambda(composer, 15) : remembered);
            }
            if (shownDefault != 0) {
                Object remembered = composer.rememberedValue();
                actualOnItemShown = (Function1) (remembered == EmptyMarker19.Empty ? ThemeLocals.rememberDefaultLambda(composer, 16) : remembered);
            }
            // An omitted footer becomes null, and CartListContent receives it as null.
            if (footerDefault != 0) {
                actualFooter = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1805229349);
            }
            Modifier3 listModifier = LayoutKit.fullWidth(actualModifier);
            // Horizontal padding is fixed at 16 on both sides. Only the top and bottom values come
            // from the caller, so connectedCart and disconnectedCart can reserve space for their
            // summaries.
            PaddingValues2 contentPadding = new PaddingValues2(16.0F, topPadding, 16.0F, bottomPadding);
            ArrangementSpec arrangement = Arrangements.spacedBy(20.0F);
            // contentChanged and anyChanged combine the change test of every value CartListContent
            // captures, across both masks. Any true result, or a first composition, builds a fresh
            // content object.
            boolean viewChanged = HighSlotFlags.hasKeyChanged(dirty1);
            boolean contentChanged = LowSlotFlags.isChangedSlot(dirty & 0xe) | viewChanged | HighSlotFlags.hasParamChanged(dirty) | HighSlotFlags.hasArgChanged(dirty)
                    | HighSlotFlags.hasTextChanged(dirty1) | HighSlotFlags.hasInputChanged(dirty1) | HighSlotFlags.hasLambdaChanged(dirty1)
                    | ComposeGuards.isEqual(0xe000 & dirty1, 16384) | LowSlotFlags.maskEquals(57344, dirty, 16384) | HighSlotFlags.hasKeyChanged(dirty);
            boolean anyChanged = HighSlotFlags.hasValueChanged(dirty1) | contentChanged | HighSlotFlags.hasInputChanged(dirty) | HighSlotFlags.hasStateChanged(dirty);
            Object remembered = composer.rememberedValue();
            if (anyChanged || remembered == EmptyMarker19.Empty) {
                remembered = new CartListContent(cart, params, checkoutStatus, actualStatusText, actualOnItemClick, actualOnRemoveItem, actualOnViewItem, actualOnQuantityChange,
                        actualOnItemShown, actualFooter, actualOnItemMoved, itemLimit, standalone);
                composer.updateRememberedValue(remembered);
            }
            // The cached CartListContent serves as the lazy column's content lambda. While no
            // input changes, the same instance is passed again, so the list content is not
            // rebuilt.
            LazyList.lazyColumn(null, null, arrangement, contentPadding, null, composer, null, listModifier, (Function1) remembered, 24576, 490, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1515229625);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object takes the resolved callbacks, footer and status text together
            // with the original changed, changed1 and defaults masks, so a rerun repeats the same
            // choices.
            scope.block = new CartItemListRestart(actualModifier, cart, params, checkoutStatus, actualStatusText, actualOnItemClick, actualOnQuantityChange, actualOnRemoveItem,
                    actualOnViewItem, actualOnItemShown, actualOnItemMoved, actualFooter, topPadding, bottomPadding, itemLimit, changed, changed1, defaults, standalone);
        }
    }

    /**
     * Shows a cart in its not-connected state. The column carries an impression event with action
     * SHOW_CART_ERROR. The items appear through cartItemList with most item callbacks left at
     * their defaults. A cartSummary with a checkout footer follows only when a cart exists and
     * showSummary is true.
     */
    public static final void disconnectedCart(ComposerScope composer, Modifier3 modifier, ShoppingCart cart, CartParams params, Function0 onCheckout, Function1 onViewItem,
            Function1 onItemShown, float topPadding, float bottomPadding, int itemLimit, int changed, int defaults, boolean showSummary) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(1063167750);
        ShoppingCart summaryCart = cart;
        int dirty;
        // dirty slots, in order: cart, itemLimit, showSummary, topPadding, bottomPadding,
        // onCheckout, onViewItem, onItemShown, params and modifier. That is ten slots, so the wide
        // skip test covers the whole mask.
        if ((changed & 6) == 0) {
            dirty = SlotChanges.changedFlag4(composer, cart) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= LowSlotFlags.intFlag32(composer, itemLimit);
        }
        if ((changed & 0x180) == 0) {
            dirty |= LowSlotFlags.boolFlag256(composer, showSummary);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= LowSlotFlags.floatFlag2048(composer, topPadding);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= LowSlotFlags.floatFlag16384(composer, bottomPadding);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= HighSlotFlags.instanceFlag131072(composer, onCheckout);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= HighSlotFlags.instanceFlag1048576(composer, onViewItem);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= HighSlotFlags.instanceFlag8388608(composer, onItemShown);
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= HighSlotFlags.changedFlag67108864(composer, params);
        }
        int modifierDefault = defaults & 0x200;
        int modifierFlag = 805306368;
        if (modifierDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                modifierFlag = HighSlotFlags.changedFlag536870912(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        if (ComposeGuards.shouldExecute(composer, dirty, HighSlotFlags.shouldComposeWide(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-728886238);
            }
            // summaryCart ends up null when there is no cart or no summary is wanted. It then
            // drives both the list's bottom padding and whether cartSummary runs.
            if (cart == null || !showSummary) {
                summaryCart = null;
            }
            Modifier3 columnModifier = LayoutKit.fullWidth(actualModifier);
            // params sits in bits 25–27, and the shift by 24 moves its slot down to bits 1–3. For
            // example, a slot value of 4 (changed) at bit 26 becomes 4 here.
            int paramsFlags = dirty >> 24 & 0xe;
            if (LayoutKit.shouldTraceWith(0, params)) {
                ComposerTracing.startTracing(-1387931753);
            }
            int paramsChanged;
            // (paramsFlags & 0xe) ^ 6 is at most 4 when the slot is 2, 4 or 6, meaning the caller
            // already knew; paramsChanged is then 1 only when the slot reads 4. A slot of 0 gives
            // 6, so the composer compares params itself. For example, slot 2 gives 4 and
            // paramsChanged 0, while slot 4 gives 2 and paramsChanged 1.
            if ((paramsFlags & 0xe ^ 6) <= 4 || !composer.changed(params)) {
                paramsChanged = 0;
                if ((paramsFlags & 6) == 4) {
                    paramsChanged = 1;
                }
            } else {
                paramsChanged = 1;
            }
            Object remembered = composer.rememberedValue();
            if (paramsChanged != 0 || remembered == EmptyMarker19.Empty) {
                // The analytics extras depend only on params, in particular its sessionId and
                // entryPoint. They are cached and rebuilt when params changes.
                remembered = CartAnalyticsFactory.createAnalyticsMap(params, null, null, null, null, params.sessionId, params.entryPoint);
                composer.updateRememberedValue(remembered);
            }
            java.util.Map analyticsExtras = (java.util.Map) remembered;
            ModifierCompanion empty = Modifier3.EMPTY;
            HatchOrigin origin = HatchOrigin.SHOPPING;
            Source3 source = Source3.SHOPPING;
            AnalyticsContext analyticsContext = params.analyticsContext;
            // The impression is tagged with the cart id, so a cartId of "c1" produces
            // "shopping_cart_not_connected:c1". It uses the shopping origin and source, and the
            // analytics context comes from params.
            Modifier3 impressionModifier = LifecycleFlows.buildWithoutScope(composer, empty, ActionType7.SHOW_CART_ERROR, origin, analyticsContext, source, "shopping_cart_not_connected:" + params.cartId,
                    analyticsExtras, 197046, 15268);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(989071466);
            }
            // The impression modifier is chained after fullWidth, so it applies to the whole
            // column, list and summary together.
            Modifier3 contentModifier = columnModifier.then(impressionModifier);
            LayoutPolicy measurePolicy = ComposeKit.columnPolicy(composer, 0);
            int keyHash = NodeComposition.compositeKeyHash(composer);
            ComposerState state = (ComposerState) composer;
            LocalValueMap localValues = ComposerState.currentLocals(state);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, contentModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (state.applier == null) {
                NodeComposition.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreator.createOrReuseNode(composer, state, constructor);
            NodeUpdater.updateNode(composer, measurePolicy, localValues, materialized, keyHash);
            BoxScopes boxScope = BoxScopes.INSTANCE;
            // Example: with a summary and bottomPadding 24, the list keeps only 16 at its bottom
            // and the summary is padded 24 + 16 = 40. Without a summary, the list itself takes the
            // 24.
            float listBottomPadding = summaryCart != null ? 16.0F : bottomPadding;
            Integer status = Constants2.STATUS_FIRST;
            // standalone comes from whether summaryCart is absent, so the list knows whether a
            // summary follows it.
            boolean standalone = LayoutExtras.isNull(summaryCart);
            // defaults 40704 is 0x9F00: statusText, onItemClick, onItemMoved, onQuantityChange,
            // onRemoveItem and footer are omitted, so cartItemList fills in its own defaults. Only
            // onViewItem and onItemShown pass through. The status is fixed at STATUS_FIRST.
            cartItemList(composer, boxScope.matchParentSize(empty), cart, params, status, null, null, null, null, onViewItem, onItemShown, null, null, topPadding, listBottomPadding, itemLimit,
                    ModifierKit.combineFlags(dirty >> 12, GroupKit.combine(dirty, GroupKit.combineMasked(dirty & 0xe, 196608, dirty))), dirty >> 9 & 0xfc00, 40704, standalone);
            if (summaryCart != null) {
                composer.startReplaceableGroup(558704138);
                // The checkout footer is a composable lambda around onCheckout, passed as
                // cartSummary's content. It therefore appears below the pricing area.
                cartSummary(composer, Paddings.paddingEdges(empty, 0.0F, 0.0F, 0.0F, bottomPadding + 16.0F), summaryCart,
                        ComposableLambdas.composableLambda(composer, new CheckoutFooterContent(onCheckout, 28), -1276485430), 3120, 0, false);
            } else {
                // The empty branch still opens a group with its own key, so the slot layout stays
                // aligned when the summary appears or disappears.
                composer.startReplaceableGroup(559161574);
            }
            if (HighSlotFlags.endNodeAndCheck(state, false)) {
                ComposerTracing.endTracing(-1582242720);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object keeps the original cart, not summaryCart, because the summary
            // choice is recomputed from cart and showSummary on every run.
            scope.block = new DisconnectedCartRestart(actualModifier, cart, params, onCheckout, onViewItem, onItemShown, topPadding, bottomPadding, itemLimit, changed, defaults, 1, showSummary);
        }
    }

    /**
     * Shows the cart's pricing area, then the caller's content, in a full-width column padded 16
     * with 16 spacing. The pricing area takes one of three forms, checked in this order: a
     * pricingBreakdown when pricing is present; a subtotalRow showing errorMessage as its value
     * when only that is present; otherwise a lone divider in the warning color.
     */
    public static final void cartSummary(ComposerScope composer, Modifier3 modifier, ShoppingCart cart, BiCallback content, int changed, int defaults, boolean subdued) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(417102726);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = SlotChanges.changedFlag4(composer, cart) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= LowSlotFlags.boolFlag32(composer, subdued);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= HighSlotFlags.changedFlag256(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= HighSlotFlags.instanceFlag2048(composer, content);
        }
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeGuards.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-800288420);
            }
            Modifier3 summaryModifier = LayoutKit.padded(ModifierKit.fillWidth(actualModifier), 16.0F);
            LayoutPolicy measurePolicy = TypographyLocals.spacedColumnPolicy(composer, 16.0F);
            int keyHash = NodeComposition.compositeKeyHash(composer);
            ComposerState state = (ComposerState) composer;
            LocalValueMap localValues = ComposerState.currentLocals(state);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, summaryModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (state.applier == null) {
                NodeComposition.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreator.createOrReuseNode(composer, state, constructor);
            NodeUpdater.updateNode(composer, measurePolicy, localValues, materialized, keyHash);
            // cart must be non-null. Its pricing and errorMessage fields are read without a check.
            ShoppingCartPricing pricing = cart.pricing;
            String errorMessage = cart.errorMessage;
            if (pricing != null) {
                composer.startReplaceableGroup(201784888);
                pricingBreakdown(composer, null, pricing, 0, 2);
            } else if (errorMessage != null) {
                composer.startReplaceableGroup(201787060);
                // dirty << 3 & 0x380 moves subdued's slot (bits 4–6) into subtotalRow's third slot
                // (bits 7–9). defaults 2 omits subtotalRow's modifier.
                subtotalRow(composer, null, errorMessage, dirty << 3 & 0x380, 2, subdued);
            } else {
                composer.startReplaceableGroup(201789711);
                Dividers.divider(composer, ThemeLocals.currentColors(composer).warningColor);
            }
            // One endGroup closes whichever of the three replaceable groups was opened above.
            ComposerState.endGroup(state, false);
            // The content runs after the pricing form in every branch. dirty >> 9 moves its slot
            // (bits 10–12) down to the first position.
            ComposeExtras.invokeContent(state, composer, content, dirty >> 9);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(273377127);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object takes the resolved modifier and the subdued flag. The content
            // lambda is kept as the same instance.
            scope.block = new CartSummaryRestart(cart, actualModifier, content, changed, defaults, 98, subdued);
        }
    }

    /**
     * Lays out one cart item as a row: productImage, then a weighted details column with the
     * title, an optional variant line and an optional attributes line, then a price badge or a
     * quantity stepper. The row becomes clickable when onClick is present. The details column
     * becomes a remove control when onRemove is present.
     */
    public static final void cartItemRow(ComposerScope composer, Modifier3 modifier, ShoppingCartItem item, ShoppingCartItemState quantityState, Function0 onRemove,
            Function0 onClick, Function1 onQuantityChange, int maxLines, int changed, int defaults) {
        Function0 actualOnClick = onClick;
        composer.startRestartGroup(-371712273);
        int dirty;
        // dirty slots, in order: item, quantityState, onQuantityChange, onRemove, maxLines,
        // modifier and onClick. The skip mask 0x92493 compared with 599186 (0x92492) covers all
        // seven.
        if ((changed & 6) == 0) {
            dirty = SlotChanges.changedFlag4(composer, item) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SlotChanges.changedFlag32(composer, quantityState);
        }
        if ((changed & 0x180) == 0) {
            dirty |= SlotChanges.instanceFlag256(composer, onQuantityChange);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= HighSlotFlags.instanceFlag2048(composer, onRemove);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= LowSlotFlags.intFlag16384(composer, maxLines);
        }
        int modifierDefault = defaults & 0x20;
        int modifierFlag = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierFlag = HighSlotFlags.changedFlag131072(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        int clickDefault = defaults & 0x40;
        int clickFlag = 1572864;
        if (clickDefault == 0) {
            if ((0x180000 & changed) == 0) {
                clickFlag = HighSlotFlags.instanceFlag1048576(composer, onClick);
                dirty |= clickFlag;
            }
        } else {
            dirty |= clickFlag;
        }
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeGuards.differs(0x92493 & dirty, 599186))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.EMPTY;
            }
            // actualOnClick comes from nullIfDefault and the onClick defaults bit. A null result
            // leaves the row without a click modifier.
            actualOnClick = ComposeKit.nullIfDefault(onClick, clickDefault);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1701115946);
            }
            String removeLabel = StringResources.stringResource(composer, 2131962894);
            ChatColorScheme colors = ThemeLocals.currentColors(composer);
            ChatTypography typography = LocalAccess.currentTypography(composer);
            String viewLabel = StringResources.stringResource(composer, 2131962917);
            ModifierCompanion empty;
            Modifier3 clickModifier;
            if (actualOnClick != null) {
                empty = Modifier3.EMPTY;
                // The click uses the view string as its accessibility label, so the row is
                // announced as an action that views the item.
                clickModifier = LayoutExtras.clickableWithLabel(empty, viewLabel, actualOnClick, 0, true);
                // A null from clickableWithLabel is treated like no click: the row keeps an empty
                // modifier.
                if (clickModifier == null) {
                    empty = Modifier3.EMPTY;
                    clickModifier = empty;
                }
            } else {
                empty = Modifier3.EMPTY;
                clickModifier = empty;
            }
            Modifier3 rowModifier = modifier.then(clickModifier);
            Object remembered = composer.rememberedValue();
            Object emptyValue = EmptyMarker19.Empty;
            if (remembered == emptyValue) {
                // The semantics lambda is created once and never rebuilt, because it captures
                // nothing from the arguments.
                remembered = new NoOpCallback(11);
                composer.updateRememberedValue(remembered);
            }
            Modifier3 semanticsModifier = ModifierKit.withSemantics(rowModifier, remembered, true);
            LayoutPolicy rowPolicy = ModifierKit.rowPolicy(Arrangements.defaultHorizontal(), composer);
            int keyHash = ModifierKit.keyHashOf(NodeComposition.currentCompositeKey(composer));
            ComposerState state = (ComposerState) composer;
            LocalValueMap localValues = ComposerState.currentLocals(state);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, semanticsModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (state.applier == null) {
                NodeComposition.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreator.createOrReuseNode(composer, state, constructor);
            BiCallback measurePolicySetter;
            // The setters are kept in locals because the nested details column reuses them. It
            // updates its own node with set calls instead of a second full updateNode.
            BiCallback rowMeasurePolicySetter = measurePolicySetter = NodeSetters.SET_MEASURE_POLICY;
            BiCallback localsSetter;
            BiCallback rowLocalsSetter = localsSetter = ModifierKit.applyMeasurePolicy(composer, rowPolicy, measurePolicySetter);
            BiCallback keyHashSetter = HighSlotFlags.applyLocals(composer, localValues, localsSetter, keyHash);
            Function1 keyHashUpdate = NodeSetters.KEY_HASH_UPDATE;
            BiCallback modifierSetter = ComposeOps.prepareModifierSetter(composer, materialized, keyHashUpdate);
            RowScopes rowScope = RowScopes.INSTANCE;
            // defaults 2 omits the image's modifier, so the image size comes only from
            // productImage's square aspect ratio.
            productImage(composer, null, item.imageUrl, 0, 2);
            Modifier3 weightModifier = rowScope.weightFill(empty);
            Modifier3 removeModifier;
            if (onRemove != null) {
                composer.startReplaceableGroup(65231079);
                ClickIndication indication = ModifierKit.indication(0);
                boolean removeChanged = HighSlotFlags.hasLambdaChanged(dirty);
                Object rememberedClick = composer.rememberedValue();
                // The remove click object is rebuilt only when the onRemove slot reports a change.
                // It is labelled with the remove string, not the view string.
                removeModifier = LayoutKit.clickable(empty, indication, removeChanged || rememberedClick == emptyValue ? ComposeKit.rememberClick(composer, onRemove, 1162) : rememberedClick, removeLabel, true);
                ComposerState.endGroup(state, false);
            } else {
                // Without onRemove, an empty group with its own key still keeps the slot layout
                // aligned, and the details column gets no click.
                removeModifier = LayoutKit.emptyGroupModifier(composer, state, empty, 65235635, false);
            }
            Modifier3 detailsModifier = weightModifier.then(removeModifier);
            LayoutPolicy columnPolicy = ComposeKit.columnPolicy(composer, 0);
            int detailsKeyHash = ComposeOps.currentCompositeKeyHash(composer);
            LocalValueMap detailsLocals = ComposerState.currentLocals(state);
            Modifier3 detailsMaterialized = ModifierMaterializer.materialize(composer, detailsModifier);
            NodeCreator.createOrReuseNode(composer, state, constructor);
            NodeUpdater.set(composer, columnPolicy, rowMeasurePolicySetter);
            NodeUpdater.set(composer, detailsLocals, rowLocalsSetter);
            ComposeOps.applyKeyHash(composer, keyHashUpdate, keyHashSetter, detailsKeyHash);
            NodeUpdater.set(composer, detailsMaterialized, modifierSetter);
            String title = item.title;
            // maxLines caps the title. Its slot (bits 13–15) is shifted by 6 into the text call's
            // bits 19–21, and 0x6000 marks another of that call's slots as known.
            TextComposables.maxLinesText(composer, TextStyleSpec.weighted(typography.body, FontWeightSpec.SEMIBOLD, colors.textPrimary), title, maxLines, 0x380000 & dirty << 6 | 0x6000);
            String variant = PriceFormatter.variantLabel(composer, item);
            // Each optional line opens a group with its own key even when it draws nothing, so the
            // positions of later groups do not move when a variant appears or disappears.
            if (variant == null) {
                composer.startReplaceableGroup(-195440526);
                ComposerState.endGroup(state, false);
            } else {
                composer.startReplaceableGroup(-195440525);
                TextComposables.captionText(composer, TextStyleSpec.colored(typography.caption, colors.secondaryText), variant);
                ComposerState.endGroup(state, false);
            }
            List attributes = item.attributes;
            // attributes must be non-null. An empty list draws nothing and still opens its own
            // group.
            if (!attributes.isEmpty()) {
                composer.startReplaceableGroup(-195172809);
                Locale locale = ComposeExtras.currentLocale(composer, 0);
                boolean attributesChanged = ComposeGuards.changedBoth(composer, attributes, locale);
                Object rememberedText = composer.rememberedValue();
                if (attributesChanged || rememberedText == emptyValue) {
                    // ListFormatter joins the attributes in the current locale. For example,
                    // ["Red", "Large"] in English becomes "Red and Large". The text is cached
                    // until either the list or the locale changes.
                    rememberedText = ListFormatter.getInstance(locale).format(attributes);
                    composer.updateRememberedValue(rememberedText);
                }
                String attributesText = (String) rememberedText;
                TextComposables.detailText(composer, TextStyleSpec.colored(typography.caption, colors.secondaryText), attributesText);
                ComposerState.endGroup(state, false);
            } else {
                composer.startReplaceableGroup(-194813395);
                ComposerState.endGroup(state, false);
            }
            // Closes the details column node, so the trailing price or stepper lands in the row,
            // not inside the column.
            ComposerState.endGroup(state, true);
            // quantityState picks the trailing element. Null gives the read-only item price;
            // otherwise the stepper receives onQuantityChange.
            if (quantityState == null) {
                composer.startReplaceableGroup(2023340087);
                itemPrice(composer, null, item.price, 0, 2);
            } else {
                composer.startReplaceableGroup(2023410550);
                // dirty >> 3 & 0x7e moves the quantityState and onQuantityChange slots (bits 4–9)
                // into the stepper's first two slots. defaults 4 omits the stepper's modifier.
                quantityStepper(composer, null, quantityState, onQuantityChange, dirty >> 3 & 0x7e, 4);
            }
            if (ComposeOps.endNodesAndCheckTracing(state, false, true)) {
                ComposerTracing.endTracing(-1869251947);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CartItemRowRestart(actualOnClick, item, onQuantityChange, modifier, onRemove, quantityState, maxLines, changed, defaults, 6);
        }
    }

    /**
     * Lists the pricing as a divider followed by a column of label and value lines, padded 16 at
     * the top and 4 at each side. The column holds an optional subtotal line, one line per entry
     * of priceLines, and an optional note row. Every line is drawn subdued.
     */
    public static final void pricingBreakdown(ComposerScope composer, Modifier3 modifier, ShoppingCartPricing pricing, int changed, int defaults) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(1567507712);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = SlotChanges.changedFlag4(composer, pricing) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= SlotChanges.changedFlag32(composer, modifier);
        }
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeGuards.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1699962492);
            }
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment start = Alignments.START;
            LayoutPolicy measurePolicy = ColumnPolicies.columnPolicy(top, composer, start, 0);
            int keyHash = ModifierKit.keyHashOf(NodeComposition.currentCompositeKey(composer));
            ComposerState state = (ComposerState) composer;
            LocalValueMap localValues = ComposerState.currentLocals(state);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, actualModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (state.applier == null) {
                NodeComposition.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreator.createOrReuseNode(composer, state, constructor);
            // The node setters are captured once and reused when the inner lines column updates
            // its own node.
            BiCallback measurePolicySetter = NodeSetters.SET_MEASURE_POLICY;
            BiCallback localsSetter = ModifierKit.applyMeasurePolicy(composer, measurePolicy, measurePolicySetter);
            BiCallback keyHashSetter = HighSlotFlags.applyLocals(composer, localValues, localsSetter, keyHash);
            Function1 keyHashUpdate = NodeSetters.KEY_HASH_UPDATE;
            BiCallback modifierSetter = ComposeOps.prepareModifierSetter(composer, materialized, keyHashUpdate);
            Dividers.divider(composer, ThemeLocals.currentColors(composer).warningColor);
            Modifier3 linesModifier = Paddings.paddingHV(Paddings.paddingEdges(Modifier3.EMPTY, 0.0F, 16.0F, 0.0F, 0.0F), 4.0F, 0.0F);
            LayoutPolicy linesPolicy = ColumnPolicies.columnPolicyWith(Arrangements.spacedItems(), composer, start);
            int linesKeyHash = ComposeOps.currentCompositeKeyHash(composer);
            LocalValueMap linesLocals = ComposerState.currentLocals(state);
            Modifier3 linesMaterialized = ModifierMaterializer.materialize(composer, linesModifier);
            NodeCreator.createOrReuseNode(composer, state, constructor);
            NodeUpdater.set(composer, linesPolicy, measurePolicySetter);
            NodeUpdater.set(composer, linesLocals, localsSetter);
            ComposeOps.applyKeyHash(composer, keyHashUpdate, keyHashSetter, linesKeyHash);
            NodeUpdater.set(composer, linesMaterialized, modifierSetter);
            String subtotal = pricing.subtotal;
            // A null subtotal draws no subtotal line, but its empty group is still opened to keep
            // the slot positions aligned.
            if (subtotal == null) {
                composer.startReplaceableGroup(-1126226290);
                ComposerState.endGroup(state, false);
            } else {
                composer.startReplaceableGroup(-1126226289);
                String subtotalLabel = pricing.subtotalLabel;
                // A missing subtotalLabel falls back to a string resource. Either way the inner
                // group is closed before priceLine runs.
                if (subtotalLabel == null) {
                    composer.startReplaceableGroup(-1556628785);
                    subtotalLabel = StringResources.stringResource(composer, 2131962904);
                } else {
                    composer.startReplaceableGroup(-1556630180);
                }
                ComposerState.endGroup(state, false);
                // changed 384 (0x180) marks the subdued slot as known, and defaults 8 omits the
                // line's modifier.
                priceLine(composer, null, subtotalLabel, subtotal, 384, 8, true);
                ComposerState.endGroup(state, false);
            }
            composer.startReplaceableGroup(-729057847);
            // The lines are drawn in list order inside one group; the list is neither sorted nor
            // filtered. priceLines must be non-null.
            for (ShoppingCartPriceLine line : (List<ShoppingCartPriceLine>) pricing.priceLines) {
                priceLine(composer, null, line.label, line.value, 384, 8, true);
            }
            ComposerState.endGroup(state, false);
            String note = pricing.note;
            // The note row appears only for a non-null note, and both branches are closed by the
            // endGroup that follows.
            if (note == null) {
                composer.startReplaceableGroup(-1125821275);
            } else {
                composer.startReplaceableGroup(-1125821274);
                noteRow(composer, null, note, 0, 2);
            }
            ComposerState.endGroup(state, false);
            if (HighSlotFlags.endNodeAndTrace(state)) {
                ComposerTracing.endTracing(-1055042119);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableRestart(actualModifier, defaults, pricing, changed, 202);
        }
    }

    /**
     * Shows a loaded cart. The items come from loadedCart.payload.cart through cartItemList, using
     * the caller's item callbacks. Item clicks come from rememberItemClick, which depends on the
     * selectable flag, and quantity changes are routed to selectionHandler. When showSummary is
     * true, a cartSummary follows whose footer receives the primary, secondary and dismiss
     * actions, the checkout status, params, and the loading and enabled flags.
     */
    public static final void connectedCart(ComposerScope composer, Modifier3 modifier, LoadedCart loadedCart, CartParams params, Integer checkoutStatus, Function0 onPrimaryAction,
            Function0 onSecondaryAction, Function0 onDismiss, Function1 onRemoveItem, Function1 onViewItem, Function1 onItemShown,
            BiCallback onItemMoved, ItemSelectionHandler selectionHandler, float topPadding, float bottomPadding, int itemLimit, int changed, int changed1, int defaults,
            boolean checkoutEnabled, boolean selectable, boolean checkoutLoading, boolean showSummary, boolean subdued) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(-1107058014);
        int dirty;
        if ((changed & 6) == 0) {
            // changed slots, in order: loadedCart, checkoutStatus, checkoutEnabled, selectable,
            // checkoutLoading, showSummary, subdued, itemLimit, topPadding and bottomPadding fill
            // dirty. The nine callbacks and params, with the modifier last, fill dirty1.
            dirty = ComposeOps.changedFlag4(HighSlotFlags.changedWithFlags(composer, loadedCart, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= LowSlotFlags.intFlag32(composer, ComposeOps.intValueOf(checkoutStatus));
        }
        if ((changed & 0x180) == 0) {
            dirty |= LowSlotFlags.boolFlag256(composer, checkoutEnabled);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= LowSlotFlags.boolFlag2048(composer, selectable);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= LowSlotFlags.boolFlag16384(composer, checkoutLoading);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= LowSlotFlags.boolFlag131072(composer, showSummary);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= LowSlotFlags.boolFlag1048576(composer, subdued);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= LowSlotFlags.intFlag8388608(composer, itemLimit);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= LowSlotFlags.floatFlag67108864(composer, topPadding);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeOps.highSlotFlag(composer.changedFloat(bottomPadding) ? 1 : 0);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | SlotChanges.instanceFlag4(composer, onPrimaryAction);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= HighSlotFlags.instanceFlag32(composer, onSecondaryAction);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= LowSlotFlags.objectFlag256(composer, onDismiss);
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= LowSlotFlags.objectFlag2048(composer, onItemMoved);
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= HighSlotFlags.changedFlag16384(composer, selectionHandler);
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= HighSlotFlags.instanceFlag131072(composer, onRemoveItem);
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= HighSlotFlags.instanceFlag1048576(composer, onViewItem);
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= HighSlotFlags.instanceFlag8388608(composer, onItemShown);
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= HighSlotFlags.changedFlag67108864(composer, params);
        }
        int modifierDefault = defaults & 0x80000;
        if (modifierDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= HighSlotFlags.changedFlag536870912(composer, modifier);
        }
        boolean shouldCompose;
        // Skipping needs both masks to read 0x12492492 under mask 0x12492493, meaning all twenty
        // slots report "same" and bit 0 is clear in each mask.
        if ((dirty & 0x12492493) == 306783378) {
            shouldCompose = false;
            if ((0x12492493 & dirty1) != 306783378) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        if (ComposeGuards.shouldExecute(composer, dirty, shouldCompose)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1570978784);
            }
            Modifier3 columnModifier = LayoutKit.fullWidth(actualModifier);
            LayoutPolicy measurePolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, composer, Alignments.START, 0);
            int keyHash = NodeComposition.compositeKeyHash(composer);
            ComposerState state = (ComposerState) composer;
            LocalValueMap localValues = ComposerState.currentLocals(state);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (state.applier == null) {
                NodeComposition.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreator.createOrReuseNode(composer, state, constructor);
            NodeUpdater.updateNode(composer, measurePolicy, localValues, materialized, keyHash);
            BoxScopes boxScope = BoxScopes.INSTANCE;
            // loadedCart, its payload and the cart are read without null checks, so a connected
            // cart must carry all three.
            ShoppingCart cart = loadedCart.payload.cart;
            // Example: with showSummary true and bottomPadding 24, the list bottom shrinks to 16
            // and the summary is padded 16 + 24 = 40 at its bottom.
            float listBottomPadding = bottomPadding;
            if (showSummary) {
                listBottomPadding = 16.0F;
            }
            Integer readyStatus = Constants2.STATUS_NONE;
            boolean standalone = !showSummary;
            String statusText = cart.statusText;
            // The cart's statusText reaches the list only while CartStatus.of(cart).state is the
            // STATUS_NONE constant. In every other state it is dropped.
            if (CartStatus.of(cart).state != readyStatus) {
                statusText = null;
            }
            ModifierCompanion empty = Modifier3.EMPTY;
            Modifier3 listModifier = boxScope.matchParentSize(empty);
            // cartChanged is true when the loadedCart slot reads 4 (changed). It is also true when
            // bit 8 of the slot is set and changedInstance reports a new instance.
            boolean cartChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(loadedCart);
            boolean clickChanged = IconKit.hasChangedTop(dirty) | cartChanged;
            Object remembered = composer.rememberedValue();
            // The item-click lambda is rebuilt when loadedCart changes or when the slot checked by
            // hasChangedTop changes. selectable is baked into it.
            Function1 onItemClick = (Function1) (clickChanged || remembered == EmptyMarker19.Empty ? LayoutExtras.rememberItemClick(composer, loadedCart, 39, selectable) : remembered);
            boolean handlerChanged = LowSlotFlags.isChanged16384(dirty1 & 0xe000);
            Object rememberedSelection = composer.rememberedValue();
            if (handlerChanged || rememberedSelection == EmptyMarker19.Empty) {
                // Quantity changes from the list go to selectionHandler through SelectionCallback.
                // The callback is rebuilt when the handler's slot in dirty1 (bits 13–15) reports a
                // change.
                rememberedSelection = new SelectionCallback(selectionHandler, 28);
                composer.updateRememberedValue(rememberedSelection);
            }
            Function1 onQuantityChange = (Function1) rememberedSelection;
            int shifted = dirty >> 18;
            // The flag arguments move slot bits from this function's masks into cartItemList's
            // layout, so arguments already known to be unchanged are not compared again. defaults
            // 32768 (0x8000) omits only the footer; the modifier and all callbacks are passed
            // explicitly.
            cartItemList(composer, listModifier, cart, params, readyStatus, statusText, onItemClick, onQuantityChange, onRemoveItem, onViewItem, onItemShown, onItemMoved, null, topPadding,
                    listBottomPadding, itemLimit, shifted & 0x380 | (shifted & 0x70 | 0x30000) | dirty1 >> 12 & 0xe000, dirty1 >> 9 & 0xff8e, 32768, standalone);
            if (showSummary) {
                composer.startReplaceableGroup(628909084);
                // The summary is padded 16 + bottomPadding at its bottom. dirty >> 15 & 0x70 moves
                // subdued's slot from bits 19–21 into cartSummary's second slot.
                cartSummary(composer, Paddings.paddingBottom(empty, 16.0F + bottomPadding), cart,
                        ComposableLambdas.composableLambda(composer, new ConnectedCartFooter(onDismiss, onPrimaryAction, onSecondaryAction, checkoutStatus, params, 8, checkoutLoading, checkoutEnabled), -1867789466),
                        dirty >> 15 & 0x70 | 0xc00, 0, subdued);
            } else {
                composer.startReplaceableGroup(629599082);
            }
            if (HighSlotFlags.endNodeAndCheck(state, false)) {
                ComposerTracing.endTracing(-773068381);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ConnectedCartRestart(actualModifier, loadedCart, params, checkoutStatus, onPrimaryAction, onSecondaryAction, onDismiss, onRemoveItem, onViewItem, onItemShown,
                    onItemMoved, selectionHandler, topPadding, bottomPadding, itemLimit, changed, changed1, defaults, checkoutEnabled, selectable, checkoutLoading, showSummary, subdued);
        }
    }

    /**
     * Entry point of the cart screen. It reads the router, activity and logger from composition
     * locals. It obtains a HatchShoppingCartViewModel from a cached factory and collects that
     * model's uiState. It launches effects for messages and pending events, builds every action
     * callback once per input change, and passes everything to shoppingCartContent.
     */
    public static final void shoppingCartScreen(ComposerScope composer, Modifier3 modifier, HatchShoppingCartScreenKey key, int changed, int defaults) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(-1414128491);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = SlotChanges.instanceFlag4(composer, key) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= SlotChanges.changedFlag32(composer, modifier);
        }
        if (ComposeGuards.shouldExecute(composer, dirty, SlotChanges.needsCompose(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(487191356);
            }
            CompositionLocalKey routerKey = ChatLocals.LOCAL_ROUTER;
            ComposerState state = (ComposerState) composer;
            HatchActionChatRouter router = (HatchActionChatRouter) LocalReader.read(routerKey, state);
            Object activity = GroupKit.currentActivity(composer);
            ShoppingLogger logger = LocalAccess.currentLogger(composer);
            boolean argsChanged = HighSlotFlags.changedAny(composer, key, router, logger);
            Object rememberedArgs = composer.rememberedValue();
            // The factory arguments are rebuilt when key, router or logger changes. The repository
            // comes from the router's chat client through getOrCreate, so later builds that find
            // an existing repository reuse it.
            if (argsChanged || rememberedArgs == EmptyMarker19.Empty) {
                HatchChatClient client = router.chatClient;
                HatchShoppingCartRepository repository = (HatchShoppingCartRepository) client.getOrCreate(HatchShoppingCartRepository.class,
                        new HatchDataSourceFactory(client, 0));
                ChatDispatcher dispatcher = router.dispatcher;
                MultiTaskThunk2 onEvent = new MultiTaskThunk2(router, 83);
                CartViewModelArgs args = new CartViewModelArgs();
                rememberedArgs = args;
                args.key = key;
                args.repository = repository;
                args.dispatcher = dispatcher;
                args.onEvent = onEvent;
                args.logger = logger;
                state.updateCachedValue(rememberedArgs);
            }
            ViewModelFactory factory = (ViewModelFactory) rememberedArgs;
            StoreOwner owner = LocalStoreOwner.current(composer);
            // The view model needs a store owner from composition. Without one the screen throws
            // instead of creating an unowned model.
            if (owner == null) {
                throw ModifierKit.missingOwner();
            }
            // The model is requested with the cached factory and the owner's default extras. The
            // model therefore depends on the owner as well as on the arguments.
            HatchShoppingCartViewModel model = (HatchShoppingCartViewModel) ViewModels.create(factory, owner, HighSlotFlags.defaultExtras(owner), null,
                    KotlinClasses.kotlinClass(HatchShoppingCartViewModel.class));
            // uiState is a state handle over model.uiState. Every later getValue reads the latest
            // collected CartState, so the reads in this body can see different snapshots after an
            // update.
            StateHandle uiState = StateCollection.collectAsState(composer, null, null, model.uiState, 0, 7);
            boolean modelChanged = composer.changedInstance(model);
            Object rememberedObserver = composer.rememberedValue();
            // The lifecycle observer callback is rebuilt only when the model instance changes.
            LifecycleEffects.observe(composer, null, model, (Function1) (modelChanged || rememberedObserver == EmptyMarker19.Empty ? LayoutExtras.rememberModelCallback(composer, model, 124) : rememberedObserver), 8, 2);
            Object context = LayoutKit.currentContext(composer);
            Object uriHandler = ComposeExtras.currentHandler(composer);
            String errorTitle = StringResources.stringResource(composer, 2131962913);
            // messageRes is optional. A null resource leaves message null and still opens and
            // closes a group with its own key.
            Integer messageRes = ((CartState) uiState.getValue()).messageRes;
            String message;
            if (messageRes == null) {
                ComposeOps.startAndEndGroup(composer, 1033369646, false);
                message = null;
            } else {
                message = TypographyLocals.stringResourceAndEnd(composer, LayoutKit.startGroupWithValue(composer, messageRes, 1033369647), false);
            }
            // The message effect object is rebuilt when the model, URI handler, context or message
            // text changes.
            boolean messageChanged = ComposeExtras.changedThree(composer, model, uriHandler, context, composer.changed(message));
            Object rememberedMessage = composer.rememberedValue();
            if (messageChanged || rememberedMessage == EmptyMarker19.Empty) {
                rememberedMessage = new MessageEffect(context, uriHandler, model, message, 16);
                composer.updateRememberedValue(rememberedMessage);
            }
            // The message effect runs with the resolved message as its key.
            ModifierKit.launchedEffect(composer, rememberedMessage, message);
            CartEvent pendingEvent = ((CartState) uiState.getValue()).pendingEvent;
            // The event effect depends on the router, activity, URI handler, context, error title,
            // uiState and model. A change in any of them builds a new CartEventEffect.
            boolean eventChanged = IconKit.changedTriple(composer, router, activity, ComposeExtras.changedFour(composer, uriHandler, context, errorTitle, ComposeGuards.changedPair(composer, uiState, model)));
            Object rememberedEvent = composer.rememberedValue();
            if (eventChanged || rememberedEvent == EmptyMarker19.Empty) {
                rememberedEvent = new CartEventEffect(activity, uriHandler, context, model, uiState, router, errorTitle, 12);
                composer.updateRememberedValue(rememberedEvent);
            }
            // The event effect runs with the pending event as its key.
            ModifierKit.launchedEffect(composer, rememberedEvent, pendingEvent);
            CartState currentState = (CartState) uiState.getValue();
            boolean activityChanged = composer.changedInstance(activity);
            Object rememberedClose = composer.rememberedValue();
            // The close action depends only on the activity instance.
            Function0 onClose = (Function0) (activityChanged || rememberedClose == EmptyMarker19.Empty ? ComposeOps.rememberActivityAction(composer, activity, 98) : rememberedClose);
            boolean primaryChanged = composer.changedInstance(model);
            Object rememberedPrimary = composer.rememberedValue();
            // The primary, secondary and dismiss actions all wrap model calls, distinguished by
            // the tags 38, 39 and 40. Each is rebuilt only when the model instance changes.
            Function0 onPrimaryAction = (Function0) (primaryChanged || rememberedPrimary == EmptyMarker19.Empty ? LayoutExtras.rememberModelAction(composer, model, 38) : rememberedPrimary);
            boolean secondaryChanged = composer.changedInstance(model);
            Object rememberedSecondary = composer.rememberedValue();
            Function0 onSecondaryAction = (Function0) (secondaryChanged || rememberedSecondary == EmptyMarker19.Empty ? LayoutExtras.rememberModelAction(composer, model, 39) : rememberedSecondary);
            boolean dismissChanged = composer.changedInstance(model);
            Object rememberedDismiss = composer.rememberedValue();
            Function0 onDismiss = (Function0) (dismissChanged || rememberedDismiss == EmptyMarker19.Empty ? LayoutExtras.rememberModelAction(composer, model, 40) : rememberedDismiss);
            boolean refreshChanged = composer.changedInstance(model);
            Object rememberedRefresh = composer.rememberedValue();
            if (refreshChanged || rememberedRefresh == EmptyMarker19.Empty) {
                rememberedRefresh = new CartModelAction(model, 41);
                composer.updateRememberedValue(rememberedRefresh);
            }
            Function0 onRefresh = (Function0) rememberedRefresh;
            boolean movedChanged = composer.changedInstance(model);
            Object rememberedMoved = composer.rememberedValue();
            if (movedChanged || rememberedMoved == EmptyMarker19.Empty) {
                rememberedMoved = new ItemMoveAction(model, 36);
                composer.updateRememberedValue(rememberedMoved);
            }
            BiCallback onItemMoved = (BiCallback) rememberedMoved;
            // Navigation needs both the model and the router, so either one changing gives a new
            // lambda.
            boolean navigateChanged = LowSlotFlags.changedEither(composer, model, router);
            Object rememberedNavigate = composer.rememberedValue();
            if (navigateChanged || rememberedNavigate == EmptyMarker19.Empty) {
                rememberedNavigate = new NavigationLambda2(6, router, model);
                composer.updateRememberedValue(rememberedNavigate);
            }
            Function1 onNavigate = (Function1) rememberedNavigate;
            boolean secondaryClickChanged = LowSlotFlags.changedEither(composer, model, router);
            Object rememberedSecondaryClick = composer.rememberedValue();
            if (secondaryClickChanged || rememberedSecondaryClick == EmptyMarker19.Empty) {
                rememberedSecondaryClick = new MultiStepFunction1(4, model, router);
                composer.updateRememberedValue(rememberedSecondaryClick);
            }
            Function1 onSecondaryActionClick = (Function1) rememberedSecondaryClick;
            // The open-URL callback pairs the model with the activity instead of the router.
            boolean openUrlChanged = LowSlotFlags.changedEither(composer, model, activity);
            Object rememberedOpenUrl = composer.rememberedValue();
            if (openUrlChanged || rememberedOpenUrl == EmptyMarker19.Empty) {
                rememberedOpenUrl = new HatchComposeLambda4(26, model, activity);
                composer.updateRememberedValue(rememberedOpenUrl);
            }
            BiCallback onOpenUrl = (BiCallback) rememberedOpenUrl;
            // The cart action captures uiState itself, so it is rebuilt when the state handle
            // changes as well as when the router, key or model changes.
            boolean cartActionChanged = ComposeExtras.changedThree(composer, model, router, key, composer.changed(uiState));
            Object rememberedCartAction = composer.rememberedValue();
            if (cartActionChanged || rememberedCartAction == EmptyMarker19.Empty) {
                rememberedCartAction = new CartActionLambda(8, router, key, uiState, model);
                composer.updateRememberedValue(rememberedCartAction);
            }
            Function1 onCartAction = (Function1) rememberedCartAction;
            // The params given to shoppingCartContent are the model's presentation of the current
            // state. changed1 gets dirty << 3 & 0x380, which moves this modifier slot (bits 4–6)
            // to shoppingCartContent's modifier slot (bits 7–9).
            shoppingCartContent(composer, actualModifier, currentState, model.buildPresentation((CartState) uiState.getValue()), onClose, onPrimaryAction, onSecondaryAction, onDismiss,
                    onRefresh, onNavigate, onSecondaryActionClick, onCartAction, onItemMoved, onOpenUrl, 0, dirty << 3 & 0x380, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-572460994);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object keeps the key and the resolved modifier. On a rerun everything
            // else is read again from composition locals and the view model.
            scope.block = new ComposableRestart(key, defaults, actualModifier, changed, 200);
        }
    }

    /**
     * Shows a rounded row with a decrease button, the current quantity and an increase button.
     * Each button is enabled only when its action on quantityState is present. Each button's click
     * object passes onQuantityChange and quantityState to a TaggedInvoker.
     */
    public static final void quantityStepper(ComposerScope composer, Modifier3 modifier, ShoppingCartItemState quantityState, Function1 onQuantityChange, int changed, int defaults) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(-1872120172);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = SlotChanges.changedFlag4(composer, quantityState) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HighSlotFlags.instanceFlag32(composer, onQuantityChange);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= HighSlotFlags.changedFlag256(composer, modifier);
        }
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeGuards.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1989721384);
            }
            ChatColorScheme colors = ThemeLocals.currentColors(composer);
            int quantity = quantityState.quantity;
            // Both buttons share one state description, built from the quantity through
            // PriceFormatter and a string resource.
            String priceDescription = ComposeKit.formattedString(composer, PriceFormatter.formatPrice(composer, quantity, 0), 2131962897);
            Modifier3 stepperModifier = Paddings.paddingHV(GroupKit.roundedBackground(actualModifier, colors.surface), 4.0F, 2.0F);
            LayoutPolicy measurePolicy = ComposeKit.rowPolicy(composer);
            int keyHash = ModifierKit.keyHashOf(NodeComposition.currentCompositeKey(composer));
            ComposerState state = (ComposerState) composer;
            LocalValueMap localValues = ComposerState.currentLocals(state);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, stepperModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (state.applier == null) {
                NodeComposition.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreator.createOrReuseNode(composer, state, constructor);
            NodeUpdater.updateNode(composer, measurePolicy, localValues, materialized, keyHash);
            String decreaseLabel = StringResources.stringResource(composer, 2131962893);
            // The decrease button is enabled exactly when decrementAction is non-null.
            boolean canDecrease = ComposeGuards.isNotNull(quantityState.decrementAction);
            int stateFlags = dirty & 0xe;
            boolean stateChanged = LowSlotFlags.isChangedSlot(stateFlags);
            int callbackFlags = dirty & 0x70;
            // The decrease click is rebuilt when the state slot changes or when the callback slot
            // (bits 4–6) reads 32, meaning a new callback.
            boolean decreaseChanged = stateChanged | ComposeGuards.isEqual(callbackFlags, 32);
            Object remembered = composer.rememberedValue();
            if (decreaseChanged || remembered == EmptyMarker19.Empty) {
                remembered = new TaggedInvoker(78, onQuantityChange, quantityState);
                composer.updateRememberedValue(remembered);
            }
            // changed 0 makes the button compare all its arguments itself. defaults 32 omits its
            // modifier.
            stepperButton(composer, null, decreaseLabel, priceDescription, (Function0) remembered, R.drawable.hatch_card_minus_wght400_outline_24, 0, 32, canDecrease);
            String quantityText = String.valueOf(quantity);
            // Gives the quantity text a minimum width of 18, so the buttons keep their positions
            // as the count changes length.
            Modifier3 quantityModifier = SizeKit.minWidth(Modifier3.EMPTY, 18.0F);
            Object rememberedSemantics = composer.rememberedValue();
            Object emptyValue = EmptyMarker19.Empty;
            // The semantics lambda for the number is created once, because it captures no
            // arguments.
            TextComposables.text(composer, ModifierKit.withMergedSemantics(quantityModifier, rememberedSemantics == emptyValue ? ThemeLocals.rememberDefaultLambda(composer, 17) : rememberedSemantics),
                    TextStyleSpec.weightedAndColored(ThemeLocals.currentTextStyles(composer).label, FontWeightSpec.MEDIUM, colors.textPrimary), quantityText);
            String increaseLabel = StringResources.stringResource(composer, 2131962896);
            boolean canIncrease = ComposeGuards.isNotNull(quantityState.incrementAction);
            // Same rebuild test as for the decrease click, written as direct slot comparisons: a
            // state slot of 4 or a callback slot of 32 builds a new increase click.
            int increaseChanged = (stateFlags == 4 ? 1 : 0) | (callbackFlags == 32 ? 1 : 0);
            Object rememberedIncrease = composer.rememberedValue();
            if (increaseChanged != 0 || rememberedIncrease == emptyValue) {
                rememberedIncrease = new TaggedInvoker(79, onQuantityChange, quantityState);
                composer.updateRememberedValue(rememberedIncrease);
            }
            stepperButton(composer, null, increaseLabel, priceDescription, (Function0) rememberedIncrease, R.drawable.credentials_add, 0, 32, canIncrease);
            if (ComposerTracing.shouldEndTraceAfterNode(state, true)) {
                ComposerTracing.endTracing(758514545);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new QuantityStepperRestart(changed, defaults, 49, quantityState, onQuantityChange, actualModifier);
        }
    }

    /**
     * Resolves what the scaffold needs from cartState, then hands it to CartScaffold. It picks a
     * title, optionally a banner, a secondary-action area and a main content lambda that captures
     * the state, params and every callback. The secondary area and the main content are always
     * passed. The banner is passed only for a loaded cart that carries one.
     */
    public static final void shoppingCartContent(ComposerScope composer, Modifier3 modifier, CartState cartState, CartParams params, Function0 onClose, Function0 onPrimaryAction,
            Function0 onSecondaryAction, Function0 onDismiss, Function0 onRefresh, Function1 onNavigate, Function1 onSecondaryActionClick,
            Function1 onCartAction, BiCallback onItemMoved, BiCallback onOpenUrl, int changed, int changed1, int defaults) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(1450032698);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = SlotChanges.changedFlag4(composer, cartState) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HighSlotFlags.instanceFlag32(composer, onClose);
        }
        if ((changed & 0x180) == 0) {
            dirty |= SlotChanges.instanceFlag256(composer, onPrimaryAction);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= HighSlotFlags.instanceFlag2048(composer, onSecondaryAction);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= SlotChanges.instanceFlag16384(composer, onDismiss);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= HighSlotFlags.instanceFlag131072(composer, onRefresh);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= HighSlotFlags.instanceFlag1048576(composer, onItemMoved);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= HighSlotFlags.instanceFlag8388608(composer, onNavigate);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= HighSlotFlags.instanceFlag67108864(composer, onSecondaryActionClick);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= HighSlotFlags.instanceFlag536870912(composer, onOpenUrl);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | SlotChanges.instanceFlag4(composer, onCartAction);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= SlotChanges.changedFlag32(composer, params);
        }
        int modifierDefault = defaults & 0x1000;
        if (modifierDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= HighSlotFlags.changedFlag256(composer, modifier);
        }
        boolean shouldCompose;
        // Skipping needs all ten dirty slots to read "same", and the three dirty1 slots
        // (onCartAction, params and the modifier) to read 146 (0x92) under mask 0x93.
        if ((dirty & 0x12492493) == 306783378) {
            shouldCompose = false;
            if ((dirty1 & 0x93) != 146) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        if (ComposeGuards.shouldExecute(composer, dirty, shouldCompose)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-855370829);
            }
            CartSource source = cartState.source;
            // Only a CartActionSource reaches the secondary content as a source. Any other kind of
            // source is passed as null.
            CartSource actionSource = source instanceof CartActionSource ? source : null;
            LoadedCart loadedCart;
            ShoppingResultsAttribution attribution;
            ShoppingSecondaryAction secondaryAction;
            // Cases: a source that is not a LoadedCart gives a null attribution and a null
            // secondaryAction. A LoadedCart whose payload has a cart takes that cart's attribution
            // and the payload's secondaryAction. A LoadedCart without a payload or cart has a null
            // attribution, and secondaryAction is read from the payload only if one exists.
            resolved: {
                attributionFound: {
                    if (source instanceof LoadedCart) {
                        loadedCart = (LoadedCart) source;
                        CartPayload payload = loadedCart.payload;
                        if (payload != null) {
                            ShoppingCart cart = payload.cart;
                            if (cart != null) {
                                attribution = cart.attribution;
                                break attributionFound;
                            }
                        }
                    } else {
                        loadedCart = null;
                    }
                    attribution = null;
                    if (loadedCart == null) {
                        secondaryAction = null;
                        break resolved;
                    }
                }
                CartPayload payload = loadedCart.payload;
                if (payload != null) {
                    secondaryAction = payload.secondaryAction;
                } else {
                    secondaryAction = null;
                }
            }
            // Prefer the attribution title, then the presentation title, then the default.
            String title;
            if (attribution == null || (title = attribution.title) == null) {
                ShoppingCartPresentation presentation = cartState.presentation;
                if (presentation != null && (title = presentation.title) != null) {
                    composer.startReplaceableGroup(1912047074);
                } else {
                    composer.startReplaceableGroup(1912049492);
                    title = StringResources.stringResource(composer, 2131962905);
                }
            } else {
                // The attribution and presentation paths share one group key because neither loads
                // a resource. Only the resource fallback uses a different key.
                composer.startReplaceableGroup(1912047074);
            }
            ComposerState state = (ComposerState) composer;
            ComposerState.endGroup(state, false);
            // The secondary area gets the action source, the resolved secondary action, the
            // secondary-click callback and the open-URL callback.
            ComposableContent secondaryContent = ComposableLambdas.composableLambda(composer, new ComposableContentLambda(24, actionSource, secondaryAction, onSecondaryActionClick, onOpenUrl), 283161791);
            CartBanner banner;
            ComposableContent bannerContent;
            // A banner needs both a loaded cart and a non-null banner on it. Otherwise the
            // scaffold receives null for that slot.
            if (loadedCart != null && (banner = loadedCart.banner) != null) {
                composer.startReplaceableGroup(-855188467);
                bannerContent = ThemeLocals.composableLambdaInGroup(composer, state, new ActionDispatcher18(banner, 47), -984301592);
            } else {
                composer.startReplaceableGroup(-855188468);
                ComposerState.endGroup(state, false);
                bannerContent = null;
            }
            // The flag value passes onClose's slot (dirty & 0x70) and the modifier slot (dirty1 &
            // 0x380) on to the scaffold, and 0xc00 marks another of its slots as known.
            CartScaffold.scaffold(composer, actualModifier, null, null, null, null, null, title, null, onClose, null, bannerContent, secondaryContent,
                    ComposableLambdas.composableLambda(composer,
                    new AttachmentPagerContent(onNavigate, onRefresh, onDismiss, cartState, onCartAction, onOpenUrl, onItemMoved, params, onPrimaryAction, onSecondaryAction, 1),
                    -579852778), 0.0F, 0, dirty & 0x70 | 0xc00 | dirty1 & 0x380, 12582912, 114672, false, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1163240937);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ShoppingCartContentRestart(onSecondaryAction, cartState, params, actualModifier, onPrimaryAction, onRefresh, onOpenUrl, onItemMoved, onClose, onDismiss,
                    onSecondaryActionClick, onCartAction, onNavigate, changed, changed1, defaults, 2);
        }
    }

    /**
     * Draws one placeholder shape as a spacer filled with either the shimmer brush or the flat
     * accent color, clipped to a rounded shape. The corner radius defaults to 4 when omitted.
     */
    public static final void placeholderBlock(ComposerScope composer, Modifier3 modifier, ShimmerBrush brush, float cornerRadius, int changed, int defaults) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(1405516886);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = SlotChanges.changedFlag4(composer, brush) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= SlotChanges.changedFlag32(composer, modifier);
        }
        int radiusDefault = defaults & 4;
        if (radiusDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= LowSlotFlags.floatFlag256(composer, cornerRadius);
        }
        if (ComposeGuards.shouldExecute(composer, dirty, HighSlotFlags.shouldComposeThree(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.EMPTY;
            }
            if (radiusDefault != 0) {
                // The default corner radius applies only when defaults bit 2 is set. A radius of 0
                // passed explicitly with that bit clear stays square.
                cornerRadius = 4.0F;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(962539558);
            }
            RoundedShape shape = Shapes.rounded(cornerRadius);
            Modifier3 blockModifier;
            // A null brush, which loadingPlaceholder produces when animations are off, gives a
            // solid accent block instead of a shimmer.
            if (brush == null) {
                composer.startReplaceableGroup(117624079);
                blockModifier = ShapeBackground.background(actualModifier, shape, ThemeLocals.currentColors(composer).accent);
                ModifierKit.endReplaceableGroup(composer);
            } else {
                ComposeOps.openGroup(composer, 117721822);
                blockModifier = Shimmer.shimmerBackground(actualModifier, shape, brush);
            }
            // The spacer has no content of its own. Its size comes entirely from the modifier the
            // caller built.
            Spacers.spacer(composer, blockModifier);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1976551489);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlaceholderBlockRestart(actualModifier, brush, cornerRadius, changed, defaults, 22);
        }
    }

    /**
     * Draws one skeleton row: a square block with corner radius 8, then a weighted column of two
     * 12-high bars at 70% and 30% of the width, spaced 8 apart. All three blocks share the
     * caller's brush.
     */
    public static final void placeholderRow(ComposerScope composer, Modifier3 modifier, ShimmerBrush brush, int changed, int defaults) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(180782509);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = SlotChanges.changedFlag4(composer, brush) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= SlotChanges.changedFlag32(composer, modifier);
        }
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeGuards.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1785109354);
            }
            Modifier3 rowModifier = ModifierKit.fillWidth(actualModifier);
            LayoutPolicy measurePolicy = TypographyLocals.spacedRowPolicy(composer, 12.0F);
            int keyHash = ModifierKit.keyHashOf(NodeComposition.currentCompositeKey(composer));
            ComposerState state = (ComposerState) composer;
            LocalValueMap localValues = ComposerState.currentLocals(state);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (state.applier == null) {
                NodeComposition.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreator.createOrReuseNode(composer, state, constructor);
            BiCallback measurePolicySetter = NodeSetters.SET_MEASURE_POLICY;
            BiCallback localsSetter = ModifierKit.applyMeasurePolicy(composer, measurePolicy, measurePolicySetter);
            BiCallback keyHashSetter = HighSlotFlags.applyLocals(composer, localValues, localsSetter, keyHash);
            Function1 keyHashUpdate = NodeSetters.KEY_HASH_UPDATE;
            BiCallback modifierSetter = ComposeOps.prepareModifierSetter(composer, materialized, keyHashUpdate);
            RowScopes rowScope = RowScopes.INSTANCE;
            ModifierCompanion empty = Modifier3.EMPTY;
            Modifier3 imageModifier = SizeKit.aspectSquare(empty);
            int brushFlags = dirty & 0xe;
            // 0x1b0 marks the modifier and corner-radius slots as known, so this block compares
            // only the brush. The brush slot itself is copied from this row's own mask.
            placeholderBlock(composer, imageModifier, brush, 8.0F, brushFlags | 0x1b0, 0);
            Modifier3 linesModifier = rowScope.weightFill(empty);
            LayoutPolicy linesPolicy = TypographyLocals.spacedColumnPolicy(composer, 8.0F);
            int linesKeyHash = ComposeOps.currentCompositeKeyHash(composer);
            LocalValueMap linesLocals = ComposerState.currentLocals(state);
            Modifier3 linesMaterialized = ModifierMaterializer.materialize(composer, linesModifier);
            NodeCreator.createOrReuseNode(composer, state, constructor);
            NodeUpdater.set(composer, linesPolicy, measurePolicySetter);
            NodeUpdater.set(composer, linesLocals, localsSetter);
            ComposeOps.applyKeyHash(composer, keyHashUpdate, keyHashSetter, linesKeyHash);
            NodeUpdater.set(composer, linesMaterialized, modifierSetter);
            Modifier3 longLine = SizeKit.height(SizeKit.fillWidthFraction(empty, 0.7F), 12.0F);
            int lineFlags = brushFlags | 0x30;
            // defaults 4 replaces the 0.0 passed here with the default corner radius of 4.0, so
            // both bars get slightly rounded ends.
            placeholderBlock(composer, longLine, brush, 0.0F, lineFlags, 4);
            placeholderBlock(composer, SizeKit.height(SizeKit.fillWidthFraction(empty, 0.3F), 12.0F), brush, 0.0F, lineFlags, 4);
            if (HighSlotFlags.endNodeAndTrace(state)) {
                ComposerTracing.endTracing(-1262346682);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableRestart(actualModifier, defaults, brush, changed, 201);
        }
    }

    /**
     * Shows the checkout button in a full-width column. When showStatusText is true, a status line
     * in the error color, marked as a heading, sits above the button. Both the status line and the
     * button label are chosen from string resources by checkoutStatus, which must be 0, 1 or 2. A
     * button impression is logged only for the STATUS_NONE status.
     */
    public static final void checkoutButton(ComposerScope composer, Modifier3 modifier, CartParams params, Integer checkoutStatus, Function0 onClick, int changed, int defaults,
            boolean loading, boolean showStatusText) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(-1252253323);
        int dirty;
        if ((changed & 6) == 0) {
            // checkoutStatus is unboxed when its slot is open, so it must be non-null.
            dirty = LowSlotFlags.intFlag4(composer, checkoutStatus.intValue()) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= LowSlotFlags.boolFlag32(composer, loading);
        }
        if ((changed & 0x180) == 0) {
            dirty |= LowSlotFlags.boolFlag256(composer, showStatusText);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= HighSlotFlags.instanceFlag2048(composer, onClick);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= HighSlotFlags.changedFlag16384(composer, params);
        }
        int modifierDefault = defaults & 0x20;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= HighSlotFlags.changedFlag131072(composer, modifier);
        }
        if (ComposeGuards.shouldExecute(composer, dirty, HighSlotFlags.shouldComposeFlags(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1344630977);
            }
            ChatColorScheme colors = ThemeLocals.currentColors(composer);
            Modifier3 buttonModifier = SizeKit.FILL_WIDTH;
            Modifier3 columnModifier = actualModifier.then(buttonModifier);
            LayoutPolicy measurePolicy = GroupKit.columnPolicy(Arrangements.defaultVertical(), composer);
            int keyHash = NodeComposition.compositeKeyHash(composer);
            ComposerState state = (ComposerState) composer;
            LocalValueMap localValues = ComposerState.currentLocals(state);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (state.applier == null) {
                NodeComposition.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreator.createOrReuseNode(composer, state, constructor);
            NodeUpdater.updateNode(composer, measurePolicy, localValues, materialized, keyHash);
            if (showStatusText) {
                // The status value selects a heading resource: 0, 1 and 2 each map to their own
                // string, and any other value throws.
                int statusIndex = LayoutKit.startGroupWithValue(composer, checkoutStatus, 1331943025);
                int statusRes;
                if (statusIndex != 0) {
                    if (statusIndex != 1) {
                        if (statusIndex != 2) {
                            throw ComposeGuards.noWhenBranch();
                        }
                        statusRes = 2131962914;
                    } else {
                        statusRes = 2131962910;
                    }
                } else {
                    statusRes = 2131962891;
                }
                String statusText = StringResources.stringResource(composer, statusRes);
                ModifierCompanion empty = Modifier3.EMPTY;
                Object remembered = composer.rememberedValue();
                // The heading semantics lambda is created once and reused on every later pass.
                TextComposables.labelText(composer, ModifierKit.withSemantics(empty, remembered == EmptyMarker19.Empty ? ComposeKit.rememberHeading(composer, 319) : remembered, false),
                        TextStyleSpec.colored(TypographyLocals.bodyStyle(composer), colors.errorColor), statusText);
            } else {
                composer.startReplaceableGroup(1332544611);
            }
            ComposerState.endGroup(state, false);
            int status = checkoutStatus.intValue();
            int labelRes;
            // The button label follows the same three-way choice. A status outside 0–2 throws even
            // when no status text is shown.
            if (status != 0) {
                if (status != 1) {
                    if (status != 2) {
                        throw ComposeGuards.noWhenBranch();
                    }
                    labelRes = 2131962890;
                } else {
                    labelRes = 2131962909;
                }
            } else {
                labelRes = 2131962902;
            }
            String label = StringResources.stringResource(composer, labelRes);
            // The comparison is against the STATUS_NONE constant instance. Only that value
            // attaches the impression modifier, which logs with STATUS_FIRST and params.
            if (checkoutStatus == Constants2.STATUS_NONE) {
                composer.startReplaceableGroup(1151385953);
                buttonModifier = buttonModifier.then(CheckoutLogging.impression(composer, params, Constants2.STATUS_FIRST, null, dirty >> 12 & 0xe | 0x30, 4));
            } else {
                composer.startReplaceableGroup(1151393837);
            }
            ComposerState.endGroup(state, false);
            // The button itself is rendered with STATUS_ZERO. Loading and onClick are passed
            // through, and the flag argument moves their slots into the button's layout.
            ButtonKit.renderActionButton(composer, buttonModifier, Constants2.STATUS_ZERO, label, onClick, ModifierKit.mergeFlags(dirty << 15, dirty >> 6 & 0x70 | 0x30000), 48, 63384, false, loading);
            if (ComposerTracing.shouldEndTraceAfterNode(state, true)) {
                ComposerTracing.endTracing(-2102384918);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CheckoutButtonRestart(onClick, checkoutStatus, params, actualModifier, changed, defaults, 24, showStatusText, loading);
        }
    }

    /**
     * Shows a title as text in the medium-weight title style with the primary text color. Its
     * semantics mark it as a heading, built once and then cached.
     */
    public static final void sectionTitle(ComposerScope composer, Modifier3 modifier, String title, int changed, int defaults) {
        composer.startRestartGroup(-1513956302);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = SlotChanges.changedFlag4(composer, title) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= SlotChanges.changedFlag32(composer, modifier);
        }
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeGuards.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-804235394);
            }
            ChatColorScheme colors = ThemeLocals.currentColors(composer);
            Object remembered = composer.rememberedValue();
            // dirty & 0xe passes the title's slot on, so the text call does not compare the string
            // again.
            TextComposables.styledText(composer, ModifierKit.withSemantics(modifier, remembered == EmptyMarker19.Empty ? ComposeKit.rememberHeading(composer, 320) : remembered, false),
                    TextStyleSpec.weighted(TypographyLocals.titleStyle(composer), FontWeightSpec.MEDIUM, colors.textPrimary), title, dirty & 0xe);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1921206220);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = ComposeExtras.textRestartBlock(modifier, title, changed, defaults, 95);
        }
    }

    /**
     * Shows a square product picture, clipped and bordered with IMAGE_SHAPE on a placeholder
     * background. A URL is loaded only when httpsUrlOrNull accepts it and no earlier attempt for
     * that URL failed. The renderer receives a callback over loadFailed, and once loadFailed is
     * set the next composition shows the shopping bag icon instead.
     */
    public static final void productImage(ComposerScope composer, Modifier3 modifier, String imageUrl, int changed, int defaults) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(-1262513025);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = SlotChanges.changedFlag4(composer, imageUrl) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= SlotChanges.changedFlag32(composer, modifier);
        }
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeGuards.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1247693188);
            }
            ChatColorScheme colors = ThemeLocals.currentColors(composer);
            Modifier3 squareModifier = SizeKit.aspectSquare(actualModifier);
            RoundedShape shape = IMAGE_SHAPE;
            Modifier3 imageModifier = Borders.border(ModifierKit.background(Clipping.clip(squareModifier, shape), colors.placeholderColor), shape, colors.borderColor);
            // Only the value returned by httpsUrlOrNull is rendered. A null result goes straight
            // to the icon.
            String httpsUrl = UrlValidation.httpsUrlOrNull(imageUrl);
            boolean urlChanged = composer.changed(httpsUrl);
            Object remembered = composer.rememberedValue();
            // loadFailed is a fresh false state whenever the checked URL changes, so a new URL
            // always gets a new load attempt after an earlier failure.
            MutableState loadFailed = (MutableState) (urlChanged || remembered == EmptyMarker19.Empty ? ComposeExtras.mutableStateOf(composer, false) : remembered);
            // Fall back to the shopping bag icon when there is no usable URL or loading failed.
            if (httpsUrl != null && !SlotChanges.isTrue(loadFailed)) {
                HatchAssistantChatAttachmentComposables renderer = LocalAccess.imageRenderer(composer, -496346208);
                ImageContentScale contentScale = AlignmentChoice.defaultChoice;
                boolean failedChanged = composer.changed(loadFailed);
                Object rememberedError = composer.rememberedValue();
                // The callback that captures loadFailed is cached until the state object itself
                // changes. 3120 is the flag argument for the renderer call.
                renderer.renderMediaItemWithAction(composer, imageModifier, contentScale, httpsUrl, null,
                        (Function0) (failedChanged || rememberedError == EmptyMarker19.Empty ? ComposeOps.rememberStateLambda(composer, loadFailed, 516) : rememberedError), 3120);
            } else {
                composer.startReplaceableGroup(-496414873);
                // The icon receives the full image modifier, so the fallback keeps the same square
                // size, background and border.
                shoppingBagIcon(composer, imageModifier, 0, 0);
            }
            if (ComposeOps.endGroupAndCheckTracing(composer, false)) {
                ComposerTracing.endTracing(-5188792);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = ComposeExtras.textRestartBlock(actualModifier, imageUrl, changed, defaults, 96);
        }
    }

    /**
     * Shows a note as a row: a weighted label from a string resource on the left and the note text
     * on the right, both in the medium-weight title style. The row's semantics lambda is created
     * once and reused.
     */
    public static final void noteRow(ComposerScope composer, Modifier3 modifier, String note, int changed, int defaults) {
        composer.startRestartGroup(931466165);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = SlotChanges.changedFlag4(composer, note) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= SlotChanges.changedFlag32(composer, modifier);
        }
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeGuards.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1101421800);
            }
            ChatColorScheme colors = ThemeLocals.currentColors(composer);
            TextStyleSpec noteStyle = TextStyleSpec.weighted(TypographyLocals.titleStyle(composer), FontWeightSpec.MEDIUM, colors.textPrimary);
            Object remembered = composer.rememberedValue();
            Modifier3 semanticsModifier = ModifierKit.withSemantics(modifier, remembered == EmptyMarker19.Empty ? ThemeLocals.rememberDefaultLambda(composer, 19) : remembered, true);
            LayoutPolicy measurePolicy = LayoutExtras.rowPolicy(Arrangements.defaultHorizontal(), composer);
            int keyHash = NodeComposition.compositeKeyHash(composer);
            ComposerState state = (ComposerState) composer;
            LocalValueMap localValues = ComposerState.currentLocals(state);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, semanticsModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (state.applier == null) {
                NodeComposition.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreator.createOrReuseNode(composer, state, constructor);
            NodeUpdater.updateNode(composer, measurePolicy, localValues, materialized, keyHash);
            RowScopes rowScope = RowScopes.INSTANCE;
            String noteLabel = StringResources.stringResource(composer, 2131962906);
            TextComposables.labelText(composer, rowScope.weightFill(Modifier3.EMPTY), noteStyle, noteLabel);
            // dirty & 0xe hands the note's slot to the value text, so the string is not compared
            // twice.
            TextComposables.valueText(composer, noteStyle, note, dirty & 0xe);
            if (ComposerTracing.shouldEndTraceAfterNode(state, true)) {
                ComposerTracing.endTracing(-1131163992);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = ComposeExtras.textRestartBlock(modifier, note, changed, defaults, 97);
        }
    }

    /**
     * Shows a divider and then one price line whose label is the subtotal resource and whose value
     * is the given string. cartSummary uses it to show an error message in the subtotal position.
     */
    public static final void subtotalRow(ComposerScope composer, Modifier3 modifier, String value, int changed, int defaults, boolean subdued) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(-340033249);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = SlotChanges.changedFlag4(composer, value) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= SlotChanges.changedFlag32(composer, modifier);
        }
        int subduedDefault = defaults & 4;
        if (subduedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= LowSlotFlags.boolFlag256(composer, subdued);
        }
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeGuards.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.EMPTY;
            }
            // subdued resolves to its default when defaults bit 2 is set. Otherwise the caller's
            // value is kept.
            subdued = ModifierKit.defaultedBoolean(subduedDefault, subdued);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-36468959);
            }
            Object remembered = composer.rememberedValue();
            Modifier3 semanticsModifier = ModifierKit.withSemantics(actualModifier, remembered == EmptyMarker19.Empty ? ThemeLocals.rememberDefaultLambda(composer, 18) : remembered, true);
            LayoutPolicy measurePolicy = ComposeKit.columnPolicy(composer, 0);
            int keyHash = NodeComposition.compositeKeyHash(composer);
            ComposerState state = (ComposerState) composer;
            LocalValueMap localValues = ComposerState.currentLocals(state);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, semanticsModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (state.applier == null) {
                NodeComposition.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreator.createOrReuseNode(composer, state, constructor);
            NodeUpdater.updateNode(composer, measurePolicy, localValues, materialized, keyHash);
            Dividers.divider(composer, ThemeLocals.currentColors(composer).warningColor);
            String subtotalLabel = StringResources.stringResource(composer, 2131962904);
            // The line is padded 16 at the top and 4 at the sides, like the lines in
            // pricingBreakdown. The flag moves the value slot into priceLine's second slot, copies
            // the subdued slot, and marks the modifier slot (0xc00) as known.
            priceLine(composer, Paddings.paddingHV(Paddings.paddingEdges(Modifier3.EMPTY, 0.0F, 16.0F, 0.0F, 0.0F), 4.0F, 0.0F), subtotalLabel, value,
                    dirty << 3 & 0x70 | 0xc00 | dirty & 0x380, 0, subdued);
            if (ComposerTracing.shouldEndTraceAfterNode(state, true)) {
                ComposerTracing.endTracing(73873758);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SubtotalRowRestart(actualModifier, value, changed, defaults, 9, subdued);
        }
    }

    /**
     * Lays out a label and a value in one row. The label takes the remaining width in the
     * regular-weight secondary style. The value is semibold in the primary color unless subdued is
     * true, in which case it matches the label style.
     */
    public static final void priceLine(ComposerScope composer, Modifier3 modifier, String label, String value, int changed, int defaults, boolean subdued) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(732719382);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = SlotChanges.changedFlag4(composer, label) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SlotChanges.changedFlag32(composer, value);
        }
        if ((changed & 0x180) == 0) {
            dirty |= LowSlotFlags.boolFlag256(composer, subdued);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= HighSlotFlags.changedFlag2048(composer, modifier);
        }
        // The mask 0x493 covers bit 0 and the four slots. 1170 (0x492) means every slot reports
        // "same", which is the only case in which the line is skipped.
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeGuards.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-919399656);
            }
            ChatColorScheme colors = ThemeLocals.currentColors(composer);
            TextStyleSpec bodyStyle = ThemeLocals.currentTextStyles(composer).body;
            Object remembered = composer.rememberedValue();
            Modifier3 semanticsModifier = ModifierKit.withSemantics(actualModifier, remembered == EmptyMarker19.Empty ? ThemeLocals.rememberDefaultLambda(composer, 10) : remembered, true);
            LayoutPolicy measurePolicy = LayoutExtras.rowPolicy(Arrangements.defaultHorizontal(), composer);
            int keyHash = NodeComposition.compositeKeyHash(composer);
            ComposerState state = (ComposerState) composer;
            LocalValueMap localValues = ComposerState.currentLocals(state);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, semanticsModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (state.applier == null) {
                NodeComposition.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreator.createOrReuseNode(composer, state, constructor);
            NodeUpdater.updateNode(composer, measurePolicy, localValues, materialized, keyHash);
            Modifier3 labelModifier = RowScopes.INSTANCE.weightFill(Modifier3.EMPTY);
            FontWeightSpec regular = FontWeightSpec.REGULAR;
            long secondaryText = colors.secondaryText;
            // dirty & 0xe and dirty >> 3 & 0xe hand the label and value slots to the two text
            // calls.
            TextComposables.styledText(composer, labelModifier, TextStyleSpec.weighted(bodyStyle, regular, secondaryText), label, dirty & 0xe);
            TextComposables.valueText(composer, subdued ? TextStyleSpec.weighted(bodyStyle, regular, secondaryText) : TextStyleSpec.weighted(bodyStyle, FontWeightSpec.SEMIBOLD, colors.textPrimary),
                    value, dirty >> 3 & 0xe);
            if (ComposerTracing.shouldEndTraceAfterNode(state, true)) {
                ComposerTracing.endTracing(-901464428);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PriceLineRestart(actualModifier, label, value, changed, defaults, 6, subdued);
        }
    }

    /**
     * Shows an icon button of at least the minimum size with an enlarged touch target. The painter
     * comes from iconRes, and the semantics add stateDescription, rebuilt when that text changes.
     * The tint is the theme's primary text color. The button is drawn with sizes 12 and 48 and
     * obeys the enabled flag.
     */
    public static final void stepperButton(ComposerScope composer, Modifier3 modifier, String label, String stateDescription, Function0 onClick, int iconRes, int changed, int defaults,
            boolean enabled) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(-9067297);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = LowSlotFlags.intFlag4(composer, iconRes) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SlotChanges.changedFlag32(composer, label);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HighSlotFlags.changedFlag256(composer, stateDescription);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= LowSlotFlags.boolFlag2048(composer, enabled);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= SlotChanges.instanceFlag16384(composer, onClick);
        }
        int modifierDefault = defaults & 0x20;
        int modifierFlag = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierFlag = HighSlotFlags.changedFlag131072(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        // 0x12493 against 74898 (0x12492) covers bit 0 and all six slots: iconRes, label,
        // stateDescription, enabled, onClick and the modifier.
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeGuards.differs(0x12493 & dirty, 74898))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(949931982);
            }
            // The painter call receives the whole mask, so it can reuse the iconRes slot instead
            // of comparing the resource id again.
            IconPainter painter = GroupKit.painterFor(composer, dirty, iconRes);
            Modifier3 buttonModifier = LayoutKit.touchTarget(SizeKit.minimumSize(actualModifier), true);
            boolean descriptionChanged = HighSlotFlags.hasTextChanged(dirty);
            Object remembered = composer.rememberedValue();
            Modifier3 semanticsModifier = ModifierKit.withSemantics(buttonModifier, descriptionChanged || remembered == EmptyMarker19.Empty ? ComposeOps.rememberDescriptionLambda(composer, stateDescription, 143) : remembered, false);
            long tint = ThemeLocals.currentColors(composer).textPrimary;
            // The flag argument moves the label, onClick and enabled slots into the icon button's
            // own layout.
            ButtonKit.renderIconButton(composer, semanticsModifier, painter, label, onClick, 12.0F, 48.0F,
                    ModifierKit.combineFlags(dirty << 3, 0x1b0008 | dirty & 0x70 | dirty >> 6 & 0x380), 0, tint, enabled);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-2132438218);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StepperButtonRestart(actualModifier, label, stateDescription, onClick, iconRes, changed, defaults, 2, enabled);
        }
    }

    /**
     * Shows optional titled content. With a title, the title appears via sectionTitle above the
     * content in a column. Without a title, only the content is invoked, with no column node.
     */
    public static final void titledSection(ComposerScope composer, Modifier3 modifier, String title, Function3 content, int changed, int defaults) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(-549958468);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = SlotChanges.changedFlag4(composer, title) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= SlotChanges.changedFlag32(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            dirty |= SlotChanges.instanceFlag256(composer, content);
        }
        ScopeUpdate scope;
        BiCallback restartBlock;
        if (ComposeGuards.shouldExecute(composer, dirty, HighSlotFlags.shouldComposeThree(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1012532168);
            }
            // Without a title only the content is shown.
            if (title == null) {
                composer.startReplaceableGroup(1487665923);
                ModifierKit.invokeSectionContent(actualModifier, composer, content, dirty >> 3 & 0x7e);
                if (ComposeOps.endAndCheckTracing(composer)) {
                    ComposerTracing.endTracing(520761185);
                }
                // The title-less path ends the restart group and registers its own restart object
                // before returning, because the return bypasses the shared tail below. Without
                // this, the group would stay open.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restartBlock = new ComposableRestart(content, defaults, actualModifier, changed, 203);
                    scope.block = restartBlock;
                    return;
                }
                return;
            }
            // Only the titled path creates a column node. The content therefore sits directly in
            // the caller's layout when no title is given.
            ComposerState state = GroupKit.startGroupComposer(composer, 1487699558);
            ComposerState.markNodeStart(state);
            ArrangementSpec arrangement = Arrangements.defaultVertical();
            int contentFlags = dirty >> 3;
            LayoutPolicy measurePolicy = GroupKit.columnPolicy(arrangement, composer);
            int keyHash = NodeComposition.compositeKeyHash(composer);
            LocalValueMap localValues = ComposerState.currentLocals(state);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, actualModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (state.applier == null) {
                NodeComposition.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreator.createOrReuseNode(composer, state, constructor);
            NodeUpdater.updateNode(composer, measurePolicy, localValues, materialized, keyHash);
            // dirty & 0xe passes the title slot on, and defaults 2 omits the title's modifier.
            sectionTitle(composer, null, title, dirty & 0xe, 2);
            LowSlotFlags.invokeColumnContent(Modifier3.EMPTY, composer, content, contentFlags);
            if (ComposerTracing.shouldEndTrace(state)) {
                ComposerTracing.endTracing(980381234);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restartBlock = new TitledSectionRestart(actualModifier, title, content, changed, defaults, 112);
        scope.block = restartBlock;
    }

    /**
     * Shows a checkout error: a heading built from a string resource, optional detail text when
     * showDetails is true, and a retry button. The button runs onRetry and reflects loading.
     */
    public static final void checkoutError(ComposerScope composer, Modifier3 modifier, Function0 onRetry, int changed, int defaults, boolean showDetails, boolean loading) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(-579591105);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = LowSlotFlags.boolFlag4(composer, showDetails) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= LowSlotFlags.boolFlag32(composer, loading);
        }
        if ((changed & 0x180) == 0) {
            dirty |= SlotChanges.instanceFlag256(composer, onRetry);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= HighSlotFlags.changedFlag2048(composer, modifier);
        }
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeGuards.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(657145604);
            }
            ChatColorScheme colors = ThemeLocals.currentColors(composer);
            ChatTypography typography = LocalAccess.currentTypography(composer);
            LayoutPolicy measurePolicy = LocalAccess.columnPolicy(composer);
            int keyHash = NodeComposition.compositeKeyHash(composer);
            ComposerState state = (ComposerState) composer;
            LocalValueMap localValues = ComposerState.currentLocals(state);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, actualModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (state.applier == null) {
                NodeComposition.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreator.createOrReuseNode(composer, state, constructor);
            NodeUpdater.updateNode(composer, measurePolicy, localValues, materialized, keyHash);
            String errorTitle = StringResources.stringResource(composer, 2131962898);
            ModifierCompanion empty = Modifier3.EMPTY;
            Object remembered = composer.rememberedValue();
            // The heading semantics lambda is created once and then reused, because it captures no
            // arguments.
            TextComposables.labelText(composer, SemanticsKit.semantics(empty, (Function1) (remembered == EmptyMarker19.Empty ? ComposeKit.rememberHeading(composer, 321) : remembered), false),
                    TextStyleSpec.weighted(typography.title, FontWeightSpec.MEDIUM, colors.textPrimary), errorTitle);
            // The details group opens in both branches and the shared endGroup below closes it.
            if (showDetails) {
                composer.startReplaceableGroup(340722524);
                String details = StringResources.stringResource(composer, 2131962901);
                TextComposables.hintText(composer, TextStyleSpec.weighted(typography.body, FontWeightSpec.REGULAR, colors.secondaryText), details);
            } else {
                composer.startReplaceableGroup(340996409);
            }
            ComposerState.endGroup(state, false);
            // The button label comes from its own string resource. The flag argument moves the
            // loading and onRetry slots into the button's layout.
            ButtonKit.renderCheckoutButton(composer, null, StringResources.stringResource(composer, 2131962907), onRetry, ModifierKit.mergeFlags(dirty << 15, dirty >> 3 & 0x70 | 0xc00000), 65340,
                    false, false, loading);
            if (ComposerTracing.shouldEndTraceAfterNode(state, true)) {
                ComposerTracing.endTracing(-965010733);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CheckoutErrorRestart(actualModifier, onRetry, changed, defaults, 29, showDetails, loading);
        }
    }
}
