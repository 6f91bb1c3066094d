/*
 * Builds and draws a product page's shipping, returns and seller section with Jetpack Compose.
 * getShippingRows turns a ProductShippingReturns into RankedKey rows (icon drawable, text,
 * optional second line), drawing on createShippingRow and getReturnsText. hasShippingContent uses
 * those same rows to decide whether renderShippingAndReturns draws anything.
 * renderShippingAndReturns adds an optional shipping link and seller link and hands everything to
 * renderRows, which draws each entry with renderRow and puts renderSpacer dividers between
 * entries. Every composable keeps its group starts and ends paired on each path and, on exit,
 * stores a restart lambda that carries its own arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.meta.hatch.shopping.model.PdpPartnerSeller;
import com.meta.hatch.shopping.model.PdpPrice;
import com.meta.hatch.shopping.model.ProductShippingReturns;
import com.meta.hatch.shopping.model.ShoppingProductType;

import java.math.BigDecimal;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds only static composables and row builders; no shown member keeps state between calls, so
 * results depend only on the arguments and the composer.
 */
public abstract class ShippingReturnsUi {
    /**
     * Returns the shipping row for the details block: the truck icon, a fixed title resource and,
     * when a price is present, that price formatted into a second string resource as the second
     * line. It returns null when details is null, so callers must drop null rows (listOfNotNull
     * does this in renderShippingDetails).
     */
    public static final RankedKey createShippingRow(Composer composer, ProductShippingReturns productshippingreturns) {
        if (ComposerHelpers.shouldTrace(composer, -275190770)) {
            ComposerTracing.traceStart(-1657400770);
        }
        ReturnsDetails returnsdetails = productshippingreturns.details;
        String priceText = null;
        // With no details there is nothing to show; the trace and group are closed before
        // returning so the composer's group nesting stays balanced on this early exit too.
        if (returnsdetails == null) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(375422189);
            }
            ComposerHelpers.endGroup(composer);
            return null;
        }
        String title = StringResources3.getString(composer, 2131962699);
        PdpPrice price = returnsdetails.price;
        // The two branches open replaceable groups with different keys, so the composer can tell
        // the priced and unpriced shapes apart when the price appears or disappears between
        // compositions.
        if (price == null) {
            composer.startReplaceableGroup(884688923);
        } else {
            composer.startReplaceableGroup(884688924);
            Locale locale = Locale.getDefault();
            Checks.checkNotNull(locale);
            // The price is formatted for the device's default locale and passed with resource
            // 2131962700, and the result becomes the row's second line; with price null, priceText
            // stays null and the row has one line.
            priceText = ComposeUtils.stringResource(composer, PdpPresentations.formatPrice(price, locale), 2131962700);
        }
        ComposerImpl impl = ComposerHelpers.endGroupImpl(composer, false);
        // RankedKey takes the icon drawable, the main text and the optional second line in that
        // order; renderRows later reads them back as rank, key and label.
        RankedKey row = new RankedKey(R.drawable.hatch_pdp_truckshipping_outline_24_wght400, title, priceText);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1291838776);
        }
        ComposerImpl.endGroup(impl, false);
        return row;
    }

    /**
     * Chooses the returns sentence from freeReturns and returnWindowDays, or returns null when
     * neither gives anything to say. Example: freeReturns true and 30 days gives the free-for-days
     * plural with quantity 30; freeReturns true and no window gives a fixed string; freeReturns
     * false and 14 days gives the window plural; freeReturns false and no window gives null.
     */
    public static final String getReturnsText(Composer composer, ProductShippingReturns productshippingreturns) {
        if (ComposerHelpers.shouldTrace(composer, 779488924)) {
            ComposerTracing.traceStart(2067457889);
        }
        Number number = productshippingreturns.returnWindowDays;
        String s = null;
        // A window of zero or fewer days is treated the same as a missing one, so 0 or -5 days
        // yields the no-window wording, or null when returns are not free.
        if (number == null || number.intValue() <= 0) {
            number = null;
        }
        ComposerImpl impl;
        int traceKey;
        // Only a freeReturns value equal to true takes the free branch; false and a missing value
        // both fall to the plain window wording.
        if (CollectionUtils4.equalsBool(productshippingreturns.freeReturns, true)) {
            composer.startReplaceableGroup(-1133495303);
            if (number == null) {
                composer.startReplaceableGroup(-1133482996);
                s = StringResources3.getString(composer, 2131962697);
                impl = (ComposerImpl) composer;
                if (GroupHelpers.endAndIsTracing(impl, false)) {
                    traceKey = -402406508;
                    ComposerTracing.traceEnd(traceKey);
                }
            } else {
                impl = ComposeSupport.startGroup(composer, 1764551040);
                ComposerImpl.endGroup(impl, false);
                // The day count is passed both as the plural quantity and as the format argument,
                // so 1 and 30 days pick different plural forms with the number filled in.
                s = SessionProvider2.getPlural(composer, number, R.plurals.hatch_pdp_returns_free_for_days,
                        number.intValue());
                if (ComposerTracing.endGroupAndIsTracing(impl, false)) {
                    traceKey = -1566680091;
                    ComposerTracing.traceEnd(traceKey);
                }
            }
        } else {
            impl = ComposeSupport.startGroup(composer, -1133329050);
            ComposerImpl.endGroup(impl, false);
            // Without free returns and without a positive window the result stays null and no
            // returns row is built from it.
            if (number != null) {
                s = SessionProvider2.getPlural(composer, number, R.plurals.hatch_pdp_returns_window, number.intValue());
                if (ComposerTracing.isTracingActive()) {
                    traceKey = 638367955;
                    ComposerTracing.traceEnd(traceKey);
                }
            } else if (ComposerTracing.isTracingActive()) {
                traceKey = -1360223958;
                ComposerTracing.traceEnd(traceKey);
            }
        }
        ComposerImpl.endGroup(impl, false);
        return s;
    }

    /**
     * Builds the ordered row list for the section. The returns row text is chosen first; then rows
     * come either from fulfillmentOptions (returns row first, then delivery, then shipping) or,
     * when that list is empty, from fulfillmentTypes and the notes (delivery, then shipping, then
     * returns last). Null rows are dropped, so the result may be empty.
     */
    public static final List getShippingRows(Composer composer, ProductShippingReturns productshippingreturns) {
        if (ComposerHelpers.shouldTrace(composer, 1484140211)) {
            ComposerTracing.traceStart(-2056068536);
        }
        LazyValue3[] lazyValues = ProductShippingReturns.$childSerializers;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-614979067);
        }
        // Same positive-only rule as getReturnsText: null, zero or negative windows count as
        // missing.
        Number number = productshippingreturns.returnWindowDays;
        if (number == null || number.intValue() <= 0) {
            number = null;
        }
        Boolean freeShipping = productshippingreturns.freeShipping;
        Boolean bool = CollectionUtils4.getTrue();
        String s;
        ComposerImpl impl;
        // Text for the cube-icon row, in priority order: a fixed string when freeShipping equals
        // true; else returnsNote verbatim; else the free-window plural when freeReturns is true
        // and a window exists; else whatever getReturnsText returns, which may be null.
        if (bool.equals(freeShipping)) {
            composer.startReplaceableGroup(-611353787);
            s = StringResources3.getString(composer, 2131962694);
            impl = ComposerHelpers.endGroupImpl(composer, false);
        } else {
            s = productshippingreturns.returnsNote;
            if (s != null) {
                // A present returnsNote is used as is, so the composer only records an empty group
                // for this branch.
                impl = GroupHelpers.emptyGroup(composer, -611350560, false);
            } else {
                if (bool.equals(productshippingreturns.freeReturns) && number != null) {
                    composer.startReplaceableGroup(-611347999);
                    s = SessionProvider2.getPlural(composer, number, R.plurals.hatch_pdp_returns_free_window,
                            number.intValue());
                } else {
                    composer.startReplaceableGroup(-611345048);
                    s = getReturnsText(composer, productshippingreturns);
                }
                impl = ComposerHelpers.endGroupImpl(composer, false);
            }
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1241614559);
        }
        RankedKey shippingRow = null;
        RankedKey returnsRow;
        // The cube-icon row exists only when one of the branches above produced text.
        if (s != null) {
            returnsRow = new RankedKey(R.drawable.hatch_pdp_cube_shipping_outline_24, s, null);
        } else {
            returnsRow = null;
        }
        List fulfoptions = productshippingreturns.fulfillmentOptions;
        ArrayList rows;
        int traceKey;
        // Non-empty fulfillmentOptions take priority over fulfillmentTypes, shippingNote and
        // details, which are read only in the else branch.
        if (!fulfoptions.isEmpty()) {
            composer.startReplaceableGroup(1627881914);
            List options = ImmutableListFactory.copyOf(fulfoptions);
            LazyValue3[] optionSerializers = FulfillmentOption.$childSerializers;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1898174219);
            }
            composer.startReplaceableGroup(-1851775778);
            // Delivery row first, then shipping.
            FulfillmentType[] types = new FulfillmentType[2];
            FulfillmentType delivery = types[0] = FulfillmentType.DELIVERY;
            types[1] = FulfillmentType.SHIPPING;
            List typeList = Arrays.asList(types);
            AbstractCollection collection = CollectionUtils4.newCollection();
            // For each type, the do-while scans the options for the first one whose
            // fulfillmentType matches; when the iterator runs out, candidate is null and optionRow
            // stays null, so that type adds no row. Later duplicates of a type and options of
            // other types are ignored.
            for (Object type : typeList) {
                Iterator iterator = options.iterator();
                RankedKey optionRow;
                Object candidate;
                do {
                    boolean hasNext = iterator.hasNext();
                    optionRow = null;
                    if (!hasNext) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((FulfillmentOption) candidate).fulfillmentType != type);
                FulfillmentOption option = (FulfillmentOption) candidate;
                if (option == null) {
                    composer.startReplaceableGroup(-447740731);
                } else {
                    if (ComposerHelpers.shouldTrace(composer, -447740730)) {
                        ComposerTracing.traceStart(829159633);
                    }
                    FulfillmentType optionType = option.fulfillmentType;
                    // An option counts as free only when its price exists, its amount string
                    // parses as a BigDecimal, and that value's signum is 0. Example: "0.00" gives
                    // signum 0, so free; "4.99" gives 1 and "abc" fails to parse, so both are not
                    // free.
                    int isFree = 1;
                    boolean isDelivery = CollectionUtils4.enumEquals(optionType, delivery);
                    PdpPrice price = option.price;
                    String amount;
                    BigDecimal decimal;
                    if (price == null || (amount = price.amount) == null
                            || (decimal = StringNumbers.parseBigDecimalOrNull(amount)) == null
                            || decimal.signum() != 0) {
                        isFree = 0;
                    }
                    String shippingText = option.shippingText;
                    int titleRes;
                    int iconRes;
                    // Title resource and icon depend on type and freeness: delivery uses
                    // 2131962688 or, when free, 2131962689 with the shopping-bag icon; shipping
                    // uses 2131962698 or, when free, 2131962699 with the truck icon. The non-free
                    // ids match the fallback rows built further down.
                    if (isDelivery) {
                        titleRes = 2131962688;
                        if (isFree != 0) {
                            titleRes = 2131962689;
                        }
                        iconRes = R.drawable.hatch_card_shopping_bag_wght400_outline_24;
                    } else {
                        titleRes = 2131962698;
                        if (isFree != 0) {
                            titleRes = 2131962699;
                        }
                        iconRes = R.drawable.hatch_pdp_truckshipping_outline_24_wght400;
                    }
                    String title;
                    // An option's own shippingText overrides the resource title chosen above.
                    if (shippingText == null) {
                        composer.startReplaceableGroup(-794944557);
                        title = StringResources3.getString(composer, titleRes);
                        ComposerImpl.closeGroup(impl);
                    } else {
                        composer.startReplaceableGroup(-794944898);
                        ComposerImpl.closeGroup(impl);
                        title = shippingText;
                    }
                    String subtitle = null;
                    // The second line is the formatted price for non-free options, which stays
                    // null when the price is missing. For free options it is a fixed resource only
                    // when shippingText replaced the title; otherwise the free title stands alone.
                    if (isFree == 0) {
                        composer.startReplaceableGroup(1126625369);
                        ComposerImpl.closeGroup(impl);
                        if (price != null) {
                            Locale locale = Locale.getDefault();
                            Checks.checkNotNull(locale);
                            subtitle = PdpPresentations.formatPrice(price, locale);
                        }
                    } else {
                        if (shippingText != null) {
                            composer.startReplaceableGroup(-794939447);
                            subtitle = StringResources3.getString(composer, 2131962691);
                        } else {
                            composer.startReplaceableGroup(1126754731);
                        }
                        ComposerImpl.closeGroup(impl);
                    }
                    optionRow = new RankedKey(iconRes, title, subtitle);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(952332338);
                    }
                }
                ComposerImpl.closeGroup(impl);
                // Types with no matching option leave optionRow null and are skipped here.
                if (optionRow != null) {
                    collection.add(optionRow);
                }
            }
            if (ComposeChecks.checkTracing(impl)) {
                ComposerTracing.traceEnd(545641575);
            }
            // The returns row, if any, goes before the option rows. Example: a returns note plus
            // one free delivery option gives two rows: the note, then the free-delivery title.
            rows = ListUtils4.plus(ListHelpers.singletonOrEmpty(returnsRow), collection);
            if (ComposeChecks.checkTracing(impl)) {
                traceKey = 1843275670;
                ComposerTracing.traceEnd(traceKey);
            }
        } else {
            composer.startReplaceableGroup(1627994351);
            ComposerImpl.endGroup(impl, false);
            // Fallback path: rows come from the declared fulfillment types and the notes instead
            // of priced options.
            List fulfillmentTypes = productshippingreturns.fulfillmentTypes;
            RankedKey deliveryRow;
            // The delivery row here has no second line and uses the same title resource as a
            // non-free delivery option.
            if (fulfillmentTypes.contains(FulfillmentType.DELIVERY)) {
                composer.startReplaceableGroup(1628118351);
                String deliveryText = StringResources3.getString(composer, 2131962688);
                deliveryRow = new RankedKey(R.drawable.hatch_card_shopping_bag_wght400_outline_24, deliveryText, null);
                ComposerImpl.endGroup(impl, false);
            } else {
                composer.startReplaceableGroup(1628118350);
                ComposerImpl.endGroup(impl, false);
                deliveryRow = null;
            }
            String shippingNote = productshippingreturns.shippingNote;
            // The shipping row comes from the first source that exists: shippingNote formatted
            // into resource 2131962701, else createShippingRow from details (which can still give
            // null), else a generic row when SHIPPING is among the fulfillment types.
            if (shippingNote != null) {
                composer.startReplaceableGroup(329625799);
                String noteText = ComposeUtils.stringResource(composer, shippingNote, 2131962701);
                shippingRow = new RankedKey(R.drawable.hatch_pdp_truckshipping_outline_24_wght400, noteText, null);
                ComposerImpl.endGroup(impl, false);
            } else if (productshippingreturns.details != null) {
                composer.startReplaceableGroup(329636683);
                shippingRow = createShippingRow(composer, productshippingreturns);
                ComposerImpl.endGroup(impl, false);
            } else if (fulfillmentTypes.contains(FulfillmentType.SHIPPING)) {
                composer.startReplaceableGroup(329640213);
                String shippingText = StringResources3.getString(composer, 2131962698);
                shippingRow = new RankedKey(R.drawable.hatch_pdp_truckshipping_outline_24_wght400, shippingText, null);
                ComposerImpl.endGroup(impl, false);
            } else {
                composer.startReplaceableGroup(1629115434);
                ComposerImpl.endGroup(impl, false);
            }
            // listOfNotNull keeps the order delivery, shipping, returns and drops missing entries.
            // Example: fulfillmentTypes [SHIPPING], no note, no details and returns text "X" gives
            // the generic shipping row, then X.
            rows = SessionProvider2.listOfNotNull(new RankedKey[]{deliveryRow, shippingRow, returnsRow});
            if (ComposerTracing.isTracingActive()) {
                traceKey = -1054663015;
                ComposerTracing.traceEnd(traceKey);
            }
        }
        ComposerImpl.endGroup(impl, false);
        return rows;
    }

    /**
     * Draws a full-width box 44 high filled with the theme's divider colour, shaped by applyShape;
     * renderRows places it between entries.
     */
    public static final void renderSpacer(Composer composer, Modifier3 modifier, int changed, int default1) {
        composer.startRestartGroup(1146933690);
        // Bit 0 of default1 marks the modifier as omitted; its change slot is then forced to 6 and
        // Modifier3.Companion is used in its place. Otherwise, if the caller left the slot empty,
        // the composer compares the modifier instance.
        int hasDefault = default1 & 1;
        int dirty;
        if (hasDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedInstance(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // Drawing happens only when the runtime says recomposition is needed; otherwise
        // skipToGroupEnd reuses the previous output for this group.
        if (CollectionUtils4.shouldRecompose(composer, dirty, ChangeTracking.isChanged(dirty))) {
            if (hasDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1965079184);
            }
            if (ComposeChecks.drawBoxTracing(composer, ComposerHelpers.background(
                    ModifierShapes.applyShape(ComposerHelpers.fillWidth(Sizing.height(modifier, 44.0F))),
                    Theme.colors(composer).divider))) {
                ComposerTracing.traceEnd(1824923518);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed; when present, the block
        // stores the arguments so the runtime can re-run this composable by itself.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ComposerHelpers.setRestartBlock(scopeUpdate, modifier, changed, default1, 250);
        }
    }

    /**
     * Top-level composable for the section. It returns early without drawing when
     * hasShippingContent is false; otherwise it builds rows, a returns-info callback, an optional
     * shipping link from pdpactionstate and an optional seller link, and passes them all to
     * renderRows. shoppingproducttype, parentProductId and list must be non-null (checked first).
     */
    public static final void renderShippingAndReturns(Composer composer, Modifier3 modifier,
                                                      PdpPartnerSeller partnersellerr,
                                                      ProductShippingReturns productshippingreturns,
                                                      ShoppingProductType shoppingproducttype,
                                                      ProductSearchKey productsearchkey,
                                                      PdpActionState pdpactionstate,
                                                      String surface,
                                                      String productId,
                                                      String parentProductId,
                                                      Function1 function1,
                                                      SuspendFunction2 suspendfunction2, StableList list,
                                                      int changed, int changed1, int default1) {
        Modifier3 modifier2 = modifier;
        Checks.checkNotNullType(shoppingproducttype);
        Checks.checkNotNullString(parentProductId);
        Checks.checkNotNullList(list);
        composer.startRestartGroup(-1719921131);
        int changed2;
        // changed2 gathers one 3-bit change slot per parameter: productshippingreturns at bits
        // 1-3, pdpactionstate at 0x30 and so on up to function1 at 0x30000000. Each slot is
        // computed only when the caller's changed left it as 0, meaning the caller did not already
        // know.
        if ((changed & 6) == 0) {
            changed2 = GroupHelpers.changedFlag(ChangeBits.changedParam(composer, productshippingreturns, changed) ? 1 : 0)
                    | changed;
        } else {
            changed2 = changed;
        }
        int changedBit = 32;
        if ((changed & 0x30) == 0) {
            changed2 |= ChangedFlags.changedBits(composer, pdpactionstate);
        }
        if ((changed & 0x180) == 0) {
            changed2 |= ChangeBits.changedSlot2(composer, surface);
        }
        if ((changed & 0xc00) == 0) {
            changed2 |= ChangeTracking.changedOrdinal(composer, shoppingproducttype.ordinal());
        }
        if ((changed & 0x6000) == 0) {
            changed2 |= ChangeBits.changedSlot4(composer, productId);
        }
        if ((changed & 0x30000) == 0) {
            changed2 |= ChangeBits.changedSlot5(composer, parentProductId);
        }
        if ((changed & 0x180000) == 0) {
            changed2 |= ClickableSupport.changedBitsHigh(
                    ChangeBits.changedParamAt(composer, list, changed, 2097152) ? 1 : 0);
        }
        if ((changed & 0xc00000) == 0) {
            changed2 |= GroupHelpers.changedFlagHigh(
                    ChangeBits.changedParamAt(composer, partnersellerr, changed, 16777216) ? 1 : 0);
        }
        if ((changed & 0x6000000) == 0) {
            changed2 |= ChangeBits.changedSlot8(composer, productsearchkey);
        }
        if ((changed & 0x30000000) == 0) {
            changed2 |= ChangeBits.changedSlot9(composer, function1);
        }
        int changed3;
        // changed3 holds the slots of the second word: suspendfunction2 at bits 1-3 and the
        // modifier at bits 4-6.
        if ((changed1 & 6) == 0) {
            changed3 = changed1 | ChangedFlags.changedFunction(composer, suspendfunction2);
        } else {
            changed3 = changed1;
        }
        // Bit 11 of default1 marks the modifier as omitted; its slot is then set to 0x30 and
        // Modifier3.Companion replaces it once drawing starts.
        int hasDefault = default1 & 0x800;
        if (hasDefault != 0) {
            changed3 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            // For a supplied modifier the slot becomes 32 when the composer sees it changed and 16
            // when it does not.
            changed3 |= !composer.changed(modifier) ? 16 : changedBit;
        }
        boolean shouldRun;
        // 0x12492493 is 306783379, so this comparison holds only when bit 0 is clear and every
        // other masked bit is set, i.e. all slots in changed2 report unchanged. Even then the body
        // still runs unless changed3 & 0x13 equals 18, the same pattern (bit 0 clear, bits 1 and 4
        // set) for the second word.
        if ((changed2 & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((changed3 & 0x13) != 18) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        ScopeUpdate scopeUpdate;
        ShippingReturnsLambda lambda;
        if (CollectionUtils4.shouldRecompose(composer, changed2, shouldRun)) {
            if (hasDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(647539733);
            }
            LazyValue3[] lazyValues1 = ProductShippingReturns.$childSerializers;
            LazyValue3[] lazyValues2 = PdpPartnerSeller.$childSerializers;
            // With no rows, no list entries, no ctaLabel and no seller there is nothing to draw;
            // the restart group is closed and a restart lambda is stored before returning so later
            // recomposition can still reach this call. Its last argument is 0 here and 1 on the
            // normal exit.
            if (!hasShippingContent(composer, partnersellerr, productshippingreturns, pdpactionstate, list)) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1361158782);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    lambda = new ShippingReturnsLambda(modifier2, partnersellerr, productshippingreturns,
                            shoppingproducttype, productsearchkey, pdpactionstate, surface, productId,
                            parentProductId, function1, suspendfunction2, list, changed, changed1, default1, 0);
                    scopeUpdate.block = lambda;
                    return;
                }
                return;
            }
            SellerLink sellerLink = null;
            ComposerImpl impl;
            List rows;
            // A null productshippingreturns gives an empty row list but does not stop the links
            // and seller row from being drawn.
            if (productshippingreturns == null) {
                impl = GroupHelpers.emptyGroup(composer, 790076490, false);
                rows = EmptyLists.EMPTY;
            } else {
                composer.startReplaceableGroup(790076491);
                rows = getShippingRows(composer, productshippingreturns);
                impl = ComposerHelpers.endGroupImpl(composer, false);
            }
            // The callee's flags are rebuilt from this call's slots: shifted & 0xe takes changed2
            // bits 16-18 (the parentProductId slot), shifted & 0x70 takes bits 19-21 (the list
            // slot), and changed3 << 6 & 0x380 moves the suspendfunction2 slot from bits 1-3 to
            // 7-9.
            int shifted = changed2 >> 15;
            Function0 returnsCallback = ReturnsActions.createReturnsCallback(composer, parentProductId,
                    suspendfunction2, list, shifted & 0x70 | shifted & 0xe | changed3 << 6 & 0x380);
            // A shipping link exists only when ctaLabel is non-null; pair.first (ctaLabel) is then
            // treated as the link URL and pair.second (imageAltText) as its fallback text.
            String ctaLabel = pdpactionstate.ctaLabel;
            ValuePair pair;
            if (ctaLabel != null) {
                pair = CollectionUtils4.pairOf(ctaLabel, pdpactionstate.imageAltText);
            } else {
                pair = null;
            }
            Object context = ComposeSupport.currentContext(composer);
            // 67108864 is 0x4000000, bit 26 alone within the productsearchkey slot bits 25-27;
            // when the slot equals it, or the surface or product-type slots changed, the
            // remembered key is rebuilt, as it also is on first composition when the slot holds
            // the EMPTY sentinel.
            int searchKeyBits = 0xe000000 & changed2;
            boolean keyChanged = CollectionUtils4.isEqual(searchKeyBits, 67108864) | ChangeBits.isSlot3Changed(changed2)
                    | ChangeBits.isSlot2Changed(changed2);
            Object productKey = composer.rememberedValue();
            if (keyChanged || productKey == RememberSentinel.EMPTY) {
                productKey = productsearchkey.createKey(shoppingproducttype, surface, EmptyMaps.INSTANCE);
                composer.updateRememberedValue(productKey);
            }
            ShippingLink shippingLink;
            if (pair == null) {
                composer.startReplaceableGroup(790560493);
                ComposerImpl.endGroup(impl, false);
                shippingLink = null;
            } else {
                composer.startReplaceableGroup(790560494);
                String url = (String) pair.first;
                String fallbackLabel = (String) pair.second;
                String normalized = ComposeUtils.normalize(url);
                String linkLabel;
                // The link is labelled with its site's domain, else with the fallback text.
                resolved: {
                    if (!StringUtils3.isBlank(normalized)) {
                        if (!StringUtils3.contains(normalized, "://", false)) {
                            normalized = StringUtils.concat("https://", normalized);
                        }
                        android.net.Uri uri = null;
                        try {
                            uri = UriParser.parse(normalized);
                        } catch (SecurityException | UnsupportedOperationException e) {
                            // An unparseable link falls back to the plain label.
                        }
                        String host;
                        String normalizedHost;
                        String domain;
                        // The label needs a parsed URI with a host that stays non-empty after
                        // normalizing; a failed parse leaves uri null and takes the else branch to
                        // the fallback.
                        if (uri != null && (host = uri.getHost()) != null
                                && (normalizedHost = ComposeUtils.normalize(host)) != null
                                && (domain = normalizedHost) != null
                                && domain.length() > 0) {
                            String siteName = SessionProvider2.startsWithAt("www.", domain, 0, true)
                                    ? domain.substring(4) : domain;
                            composer.startReplaceableGroup(2069478766);
                            linkLabel = ComposeUtils.stringResource(composer, siteName, 2131962710);
                            ComposerImpl.endGroup(impl, false);
                            // Leaving the labelled block here skips the fallback assignment; a
                            // null result from stringResource falls through to it instead.
                            if (linkLabel != null) {
                                composer.startReplaceableGroup(620946254);
                                break resolved;
                            }
                        } else {
                            composer.startReplaceableGroup(2069478765);
                            ComposerImpl.endGroup(impl, false);
                        }
                    } else {
                        composer.startReplaceableGroup(2069478765);
                        ComposerImpl.endGroup(impl, false);
                    }
                    // Fallback order: imageAltText when non-null, else the generic resource
                    // 2131962233, so the link always ends up with a label.
                    linkLabel = fallbackLabel;
                    if (fallbackLabel == null) {
                        composer.startReplaceableGroup(620950222);
                        linkLabel = StringResources3.getString(composer, 2131962233);
                    } else {
                        composer.startReplaceableGroup(620946254);
                    }
                }
                ComposerImpl.endGroup(impl, false);
                // The click callback is rebuilt when the remembered key, the context or URL, the
                // productId slot (changed2 & 0xe000), the productsearchkey slot or the function1
                // slot indicate a change, and on first composition; otherwise the remembered
                // lambda is reused.
                boolean callbackChanged = ComposeUtils.changedAny(composer, productKey,
                        ChangeTracking.changedBoth(composer, context, url) | ChangeTracking.isFlagSet(changed2 & 0xe000),
                        CollectionUtils4.isEqual(searchKeyBits, 67108864)) | ChangeBits.isSlot9Changed(changed2);
                Object callback = composer.rememberedValue();
                if (callbackChanged || callback == RememberSentinel.EMPTY) {
                    callback = new ShippingCallbackLambda(productsearchkey, function1, context, productKey, url,
                            productId, 9);
                    composer.updateRememberedValue(callback);
                }
                Function0 onClick = (Function0) callback;
                Checks.checkNotNullAt(linkLabel, 0);
                Checks.checkNotNullAt(onClick, 1);
                // The fields are filled in right after construction and before the object is
                // passed to renderRows; label and onClick were checked non-null just above.
                shippingLink = new ShippingLink();
                shippingLink.label = linkLabel;
                shippingLink.onClick = onClick;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ComposerImpl.endGroup(impl, false);
            }
            if (partnersellerr == null) {
                composer.startReplaceableGroup(791114308);
            } else {
                composer.startReplaceableGroup(791114309);
                // Moves changed2 bits 28-30, the function1 slot, down to bits 4-6 so they can be
                // tested with the 0x70 and 0x30 masks below.
                int sellerBits = changed2 >> 24 & 0x70;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1389150565);
                }
                String sellerName = partnersellerr.sellerName;
                SellerType sellerType = partnersellerr.sellerType;
                SellerTypeInit sellerTypeInit = SellerTypeInit.$redex_init_class;
                // Seller label by type: ordinal 0 uses resource 2131962704 and ordinal 1 uses
                // 2131962703; any other ordinal throws, so a new seller type needs a branch here.
                int ordinal = sellerType.ordinal();
                boolean forceChanged = true;
                int labelRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw CollectionUtils4.noBranchMatched();
                    }
                    labelRes = 2131962703;
                } else {
                    labelRes = 2131962704;
                }
                String sellerLabel = StringResources3.getString(composer, labelRes);
                String sellerNote = partnersellerr.sellerNote;
                Function0 sellerClick;
                // The seller row is clickable only when the seller has a note; without one,
                // sellerClick stays null and renderRows draws the row as plain text.
                if (sellerNote == null) {
                    composer.startReplaceableGroup(-1079112546);
                    ComposerImpl.endGroup(impl, false);
                    sellerClick = null;
                } else {
                    composer.startReplaceableGroup(-1079112545);
                    // The remembered click lambda is replaced when sellerNote changed, when the
                    // function1 slot is exactly 32, or when the slot is unsettled and the composer
                    // reports function1 changed; otherwise the remembered lambda is kept.
                    boolean clickChanged = ComposerHelpers.changedOr(composer, sellerNote,
                            ((sellerBits & 0x70 ^ 0x30) <= 32 || !composer.changed(function1))
                                    && (sellerBits & 0x30) != 32 ? false : forceChanged);
                    Object remembered = composer.rememberedValue();
                    sellerClick = ComposeSupport.endGroupReturning(impl,
                            clickChanged || remembered == RememberSentinel.EMPTY
                                    ? GroupHelpers.sellerClickLambda(composer, sellerNote, function1, 192)
                                    : remembered,
                            false);
                }
                Checks.checkNotNullAt(sellerName, 0);
                Checks.checkNotNullAt(sellerLabel, 1);
                sellerLink = new SellerLink();
                sellerLink.name = sellerName;
                sellerLink.label = sellerLabel;
                sellerLink.onClick = sellerClick;
                if (ComposeChecks.isTracing()) {
                    ComposerTracing.traceEnd(1798137208);
                }
            }
            ComposerImpl.endGroup(impl, false);
            // changed3 << 9 & 0xe000 moves the modifier slot from bits 4-6 of changed3 to bits
            // 13-15, where renderRows checks its modifier parameter; the other renderRows slots
            // are left 0 so it compares those arguments itself.
            renderRows(composer, modifier2, shippingLink, sellerLink, returnsCallback, ImmutableListFactory.copyOf(rows),
                    changed3 << 9 & 0xe000, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-897335897);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        lambda = new ShippingReturnsLambda(modifier2, partnersellerr, productshippingreturns, shoppingproducttype,
                productsearchkey, pdpactionstate, surface, productId, parentProductId, function1, suspendfunction2, list,
                changed, changed1, default1, 1);
        scopeUpdate.block = lambda;
    }

    /**
     * Draws one body-text line for the shipping part of a product: shippingNote formatted into
     * resource 2131962701 when present; otherwise resource 2131962699 only when details exist and
     * have no price. With details missing, or details carrying a price, nothing is drawn.
     */
    public static final void renderReturnsRow(Composer composer, Modifier3 modifier,
                                              ProductShippingReturns productshippingreturns, int changed,
                                              int default1) {
        composer.startRestartGroup(-1661663977);
        int changeBits;
        if ((changed & 6) == 0) {
            changeBits = GroupHelpers.changedFlag(ChangeBits.changedParam(composer, productshippingreturns, changed) ? 1 : 0)
                    | changed;
        } else {
            changeBits = changed;
        }
        int hasDefault = default1 & 2;
        if (hasDefault != 0) {
            changeBits |= 0x30;
        } else if ((changed & 0x30) == 0) {
            changeBits |= ChangedFlags.changedBits(composer, modifier);
        }
        ScopeUpdate scopeUpdate;
        ReturnsRowLambda restartLambda;
        drawn: {
            // Recomposes unless the slot bits show both parameters unchanged; skipToGroupEnd at
            // the end of the labelled block handles the skip case.
            if (CollectionUtils4.shouldRecompose(composer, changeBits, ChangedFlags.isNotSkippable(changeBits))) {
                if (hasDefault != 0) {
                    modifier = Modifier3.Companion;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(585393295);
                }
                if (productshippingreturns == null) {
                    GroupHelpers.emptyReplaceableGroup(composer, 1161644904);
                } else {
                    composer.startReplaceableGroup(1161644905);
                    LazyValue3[] lazyValues = ProductShippingReturns.$childSerializers;
                    if (ComposerHelpers.shouldTrace(composer, -673641817)) {
                        ComposerTracing.traceStart(-959516683);
                    }
                    String shippingNote = productshippingreturns.shippingNote;
                    ComposerImpl impl;
                    String text;
                    int traceKey;
                    if (shippingNote == null) {
                        impl = GroupHelpers.emptyGroup(composer, 1918911005, false);
                        ReturnsDetails returnsdetails = productshippingreturns.details;
                        text = null;
                        if (returnsdetails == null) {
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = -1726385527;
                                ComposerTracing.traceEnd(traceKey);
                            }
                        } else if (returnsdetails.price != null) {
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = 937531850;
                                ComposerTracing.traceEnd(traceKey);
                            }
                        } else {
                            text = StringResources3.getString(composer, 2131962699);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = 1022280045;
                                ComposerTracing.traceEnd(traceKey);
                            }
                        }
                    } else {
                        composer.startReplaceableGroup(1918911006);
                        text = ComposeUtils.stringResource(composer, shippingNote, 2131962701);
                        impl = (ComposerImpl) composer;
                        if (ComposerTracing.endGroupAndIsTracing(impl, false)) {
                            traceKey = -305468268;
                            ComposerTracing.traceEnd(traceKey);
                        }
                    }
                    // The first endGroup closes the note or no-note group opened above; the second
                    // closes group 1161644905.
                    ComposerImpl.endGroup(impl, false);
                    ComposerImpl.endGroup(impl, false);
                    // Reaching text != null draws the line and leaves through the labelled block
                    // to the shared restart code; any null text falls to the early-exit path
                    // below, which stores a restart lambda with key 25 instead of 24.
                    if (text != null) {
                        TextComposables3.textBlock(composer, Sizing.sized(modifier), Theme.typography(composer).body,
                                text, ComposeSupport.defaultTextOptions(composer));
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEnd(1310001720);
                        }
                        break drawn;
                    }
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(1168571685);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restartLambda = ComposeSupport.restartLambda(productshippingreturns, modifier, changed, default1, 25);
                    scopeUpdate.block = restartLambda;
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restartLambda = ComposeSupport.restartLambda(productshippingreturns, modifier, changed, default1, 24);
        scopeUpdate.block = restartLambda;
    }

    /**
     * Draws a titled column of up to two rows, the shipping row from createShippingRow and a
     * cube-icon returns row from getReturnsText, with no links or seller row. It draws nothing
     * when productshippingreturns is null or both rows are missing, and stores a restart lambda in
     * each case.
     */
    public static final void renderShippingDetails(Composer composer, Modifier3 modifier,
                                                   ProductShippingReturns productshippingreturns,
                                                   int changed, int default1) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-1605554620);
        int tempChanged;
        if ((changed & 6) == 0) {
            tempChanged = GroupHelpers.changedFlag(ChangeBits.changedParam(composer, productshippingreturns, changed) ? 1 : 0)
                    | changed;
        } else {
            tempChanged = changed;
        }
        int hasDefault = default1 & 2;
        if (hasDefault != 0) {
            tempChanged |= 0x30;
        } else if ((changed & 0x30) == 0) {
            tempChanged |= ChangedFlags.changedBits(composer, modifier);
        }
        ScopeUpdate scopeUpdate;
        ComposeLambda restartLambda;
        // 0x13 is 19, so comparing tempChanged & 0x13 with 18 checks that bit 0 is clear and both
        // parameter slots report unchanged; only a mismatch forces the body to run.
        if (CollectionUtils4.shouldRecompose(composer, tempChanged, CollectionUtils4.notEqual(tempChanged & 0x13, 18))) {
            if (hasDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1697415581);
            }
            if (productshippingreturns == null) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1676218711);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restartLambda = new ModifierRestartLambda(modifier2, changed, default1, 249);
                    scopeUpdate.block = (SuspendFunction2) restartLambda;
                    return;
                }
                return;
            }
            LazyValue3[] lazyValues = ProductShippingReturns.$childSerializers;
            RankedKey shippingRow = createShippingRow(composer, productshippingreturns);
            String returnsText = getReturnsText(composer, productshippingreturns);
            // listOfNotNull keeps shipping before returns and drops whichever is missing. Example:
            // details null and returnWindowDays 10 without free returns gives only the cube row
            // with the 10-day window plural.
            List rows = SessionProvider2.listOfNotNull(new RankedKey[]{shippingRow,
                    returnsText != null ? new RankedKey(R.drawable.hatch_pdp_cube_shipping_outline_24, returnsText, null)
                            : null});
            if (rows.isEmpty()) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1398883185);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restartLambda = ComposeSupport.restartLambda(productshippingreturns, modifier2, changed, default1, 26);
                    scopeUpdate.block = (SuspendFunction2) restartLambda;
                    return;
                }
                return;
            }
            // The column gets padding values 0, 24, 0, 0 applied over the caller's modifier.
            Modifier3 paddedModifier = Sizing.padding(modifier2, 0.0F, 24.0F, 0.0F, 0.0F);
            MeasurePolicy measurePolicy = ComposeUtils.createMeasurePolicy(composer, 0);
            int compositeHash = ComposeNodeHelper.getCompositeHash(composer);
            ComposerImpl impl = (ComposerImpl) composer;
            CompositionLocals locals = ComposerImpl.currentCompositionLocalMap(impl);
            Modifier3 materialized = ModifierChain.materialize(composer, paddedModifier);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            // A composer without an applier cannot create layout nodes, so this path throws before
            // any node is started.
            if (impl.applier == null) {
                ComposeNodeHelper.throwInvalidComposer();
                throw ExceptionFactory.createAndThrow();
            }
            NodeSupport.startNode(composer, impl, constructor);
            NodeUpdater.update(composer, measurePolicy, locals, materialized, compositeHash);
            String title = StringResources3.getString(composer, 2131962702);
            Modifier3 titleModifier = Sizing.fullWidth(Modifier3.Companion);
            Object semantics = composer.rememberedValue();
            TextComposables3.textBlock(composer,
                    ComposerHelpers.semantics(titleModifier,
                            semantics == RememberSentinel.EMPTY ? ComposeUtils.rememberKeyed(composer, 369) : semantics,
                            false),
                    ComposeChecks.textStyleOf(TextColors.tertiary(composer)), title,
                    ComposeSupport.defaultTextOptions(composer));
            // 3504 is 0xDB0, which sets the function0, sellerlink and shippinglink slots to 3 so
            // renderRows treats those null arguments as fixed; default1 16 sets bit 4, which
            // renderRows reads as an omitted modifier.
            renderRows(composer, null, null, null, null, ImmutableListFactory.copyOf(rows), 3504, 16);
            if (ComposerTracing.endGroupAndIsTracing(impl, true)) {
                ComposerTracing.traceEnd(-1748525114);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restartLambda = ComposeSupport.restartLambda(productshippingreturns, modifier2, changed, default1, 27);
        scopeUpdate.block = (SuspendFunction2) restartLambda;
    }

    /**
     * Draws a full-width column: every RankedKey row in list order, then an optional returns-info
     * row when function0 is non-null, then the seller row, then the shipping link row. A divider
     * from renderSpacer goes before each entry that has something drawn above it, so the first
     * entry never gets one.
     */
    public static final void renderRows(Composer composer, Modifier3 modifier, ShippingLink shippinglink,
                                        SellerLink sellerlink, Function0 function0, StableList list,
                                        int changed, int default1) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-1975215724);
        int tempChanged1;
        if ((changed & 6) == 0) {
            tempChanged1 = ChangedFlags.changedInstance(composer, list) | changed;
        } else {
            tempChanged1 = changed;
        }
        if ((changed & 0x30) == 0) {
            tempChanged1 |= ChangeBits.changedSlot1(composer, function0);
        }
        if ((changed & 0x180) == 0) {
            tempChanged1 |= ChangeBits.changedSlot2(composer, sellerlink);
        }
        if ((changed & 0xc00) == 0) {
            tempChanged1 |= ChangeBits.changedSlot3(composer, shippinglink);
        }
        int hasDefault = default1 & 0x10;
        if (hasDefault != 0) {
            tempChanged1 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            tempChanged1 |= ChangeBits.changedSlot4(composer, modifier);
        }
        content: {
            // 0x2493 is 9363 and 9362 equals it minus bit 0, so the body is skipped only when the
            // force bit is clear and the list, function0, sellerlink, shippinglink and modifier
            // slots all report unchanged.
            if (CollectionUtils4.shouldRecompose(composer, tempChanged1,
                    CollectionUtils4.notEqual(tempChanged1 & 0x2493, 9362))) {
                if (hasDefault != 0) {
                    modifier2 = Modifier3.Companion;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-159558181);
                }
                Modifier3 columnModifier = ComposerHelpers.fillWidth(modifier2);
                MeasurePolicy measurePolicy = ComposeUtils.createMeasurePolicy(composer, 0);
                int compositionHash = ComposerHelpers.asKeyHash(ComposeNodeHelper.getCompositionHash(composer));
                ComposerImpl impl = (ComposerImpl) composer;
                CompositionLocals locals = ComposerImpl.currentCompositionLocalMap(impl);
                Modifier3 materialized = ModifierChain.materialize(composer, columnModifier);
                Function0 constructor = NodeOps.CONSTRUCTOR;
                if (impl.applier != null) {
                    NodeSupport.startNode(composer, impl, constructor);
                    NodeUpdater.update(composer, measurePolicy, locals, materialized, compositionHash);
                    Iterator iterator = ComposeUtils.iterate(composer, list, 1466283029);
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            ComposerImpl.endGroup(impl, false);
                            // The returns-info row is clickable through function0, shows two fixed
                            // strings and a chevron. Its flags are changed 196608 (0x30000,
                            // chevron slot fixed) and default1 16 (color from the theme); a
                            // divider goes before it only when rows were drawn above.
                            if (function0 == null) {
                                composer.startReplaceableGroup(-1789667584);
                                ComposerImpl.endGroup(impl, false);
                            } else {
                                composer.startReplaceableGroup(-1789667583);
                                if (!list.isEmpty()) {
                                    composer.startReplaceableGroup(971759006);
                                    renderSpacer(composer, null, 0, 1);
                                } else {
                                    composer.startReplaceableGroup(971796485);
                                }
                                ComposerImpl.endGroup(impl, false);
                                String title = StringResources3.getString(composer, 2131962708);
                                String subtitle = StringResources3.getString(composer, 2131962709);
                                renderRow(composer, ClickableModifier2.clickable(Modifier3.Companion,
                                                ComposerHelpers.indicationOf(0), null, function0, true), title, subtitle,
                                        R.drawable.hatch_connector_account_group_info, 196608, 16, 0L, true);
                                ComposerImpl.endGroup(impl, false);
                            }
                            if (sellerlink == null) {
                                composer.startReplaceableGroup(-1789182527);
                                ComposerImpl.endGroup(impl, false);
                            } else {
                                composer.startReplaceableGroup(-1789182526);
                                // A divider precedes the seller row unless it is the first entry,
                                // which happens only with no rows and no returns-info row.
                                if (list.isEmpty() && function0 == null) {
                                    composer.startReplaceableGroup(-800345291);
                                    ComposerImpl.endGroup(impl, false);
                                } else {
                                    composer.startReplaceableGroup(-800382770);
                                    renderSpacer(composer, null, 0, 1);
                                    ComposerImpl.endGroup(impl, false);
                                }
                                Function0 onClick = sellerlink.onClick;
                                String name = sellerlink.name;
                                String label = sellerlink.label;
                                long color;
                                Modifier3 rowModifier;
                                // With a click handler the seller row takes its colour from
                                // getSessionState and becomes clickable; without one it uses the
                                // theme's primary colour from startGroupColors and stays plain.
                                if (onClick != null) {
                                    composer.startReplaceableGroup(-995639373);
                                    color = SessionProvider2.getSessionState(composer).value;
                                    ComposerImpl.endGroup(impl, false);
                                    rowModifier = ClickableSupport.clickable(Modifier3.Companion, null, onClick, 0, true);
                                } else {
                                    color = ComposeChecks.startGroupColors(composer, -995637768).primary;
                                    ComposerImpl.endGroup(impl, false);
                                    rowModifier = Modifier3.Companion;
                                }
                                renderRow(composer, rowModifier, name, label,
                                        R.drawable.hatch_pdp_storefront_outline_24_wght400, 0, 32, color, false);
                                ComposerImpl.endGroup(impl, false);
                            }
                            if (shippinglink == null) {
                                composer.startReplaceableGroup(-1788552018);
                            } else {
                                composer.startReplaceableGroup(-1788552017);
                                // The shipping link row gets a divider unless nothing else was
                                // drawn before it. It is drawn with changed 384 (0x180, the
                                // subtitle slot fixed since subtitle is null) and default1 32
                                // (chevron defaulted to off).
                                if (list.isEmpty() && function0 == null && sellerlink == null) {
                                    composer.startReplaceableGroup(1779263257);
                                } else {
                                    composer.startReplaceableGroup(1779225778);
                                    renderSpacer(composer, null, 0, 1);
                                }
                                ComposerImpl.endGroup(impl, false);
                                String label = shippinglink.label;
                                long color = SessionProvider2.getSessionState(composer).value;
                                renderRow(composer, ClickableModifier2.clickable(Modifier3.Companion,
                                                ComposerHelpers.indicationOf(0), null, shippinglink.onClick, true), label,
                                        null, R.drawable.hatch_pdp_arrowexport_outline_24_wght400, 384, 32, color, false);
                            }
                            if (GroupHelpers.endNodeAndIsTracing(impl, false, true)) {
                                ComposerTracing.traceEnd(-598377275);
                            }
                            break content;
                        }
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // A negative index means the int counter wrapped past Integer.MAX_VALUE,
                        // so overflow is reported instead of drawing.
                        if (index < 0) {
                            ListHelpers.throwIndexOverflow();
                            break;
                        }
                        RankedKey row = (RankedKey) next;
                        // Dividers go between rows only: index 0 opens an empty group, and later
                        // rows open the spacer group.
                        if (index > 0) {
                            composer.startReplaceableGroup(1012761992);
                            renderSpacer(composer, null, 0, 1);
                        } else {
                            composer.startReplaceableGroup(1330870863);
                        }
                        ComposerImpl.endGroup(impl, false);
                        int icon = row.rank;
                        // default1 56 is 8 + 16 + 32, so the modifier, colour and chevron all take
                        // renderRow's defaults: Modifier3.Companion, the theme's primary colour
                        // and no chevron.
                        renderRow(composer, null, row.key, row.label, icon, 0, 56, 0L, false);
                        index = nextIndex;
                    }
                } else {
                    ComposeNodeHelper.throwInvalidComposer();
                }
                throw ExceptionFactory.createAndThrow();
            }
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposeContentLambda3(modifier2, shippinglink, sellerlink, list, function0, default1,
                    changed, 115);
        }
    }

    /**
     * Draws one row with an icon tinted in the theme's primary colour, a column holding the title
     * and optional subtitle, and an optional trailing chevron. Omitted arguments are flagged in
     * default1: bit 3 modifier, bit 4 colour, bit 5 chevron.
     */
    public static final void renderRow(Composer composer, Modifier3 modifier, String title, String subtitle, int icon,
                                       int changed, int default1, long color, boolean showChevron) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-31706322);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeTracking.changedInt(composer, icon) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedBits(composer, title);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.changedSlot2(composer, subtitle);
        }
        int hasDefaultModifier = default1 & 8;
        if (hasDefaultModifier != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeBits.changedSlot3(composer, modifier);
        }
        // With colour not defaulted, the slot becomes 16384 when the composer sees the colour
        // changed and 8192 otherwise; a defaulted colour always counts as 8192.
        if ((changed & 0x6000) == 0) {
            int colorBits;
            if ((default1 & 0x10) == 0) {
                boolean colorChanged = composer.changed(color);
                colorBits = 16384;
                if (!colorChanged) {
                    colorBits = 8192;
                }
            } else {
                colorBits = 8192;
            }
            dirty |= colorBits;
        }
        int hasDefaultChevron = default1 & 0x20;
        int chevronBits = 196608;
        if (hasDefaultChevron == 0) {
            if ((0x30000 & changed) == 0) {
                chevronBits = ChangeTracking.changedBoolean(composer, showChevron);
                dirty |= chevronBits;
            }
        } else {
            dirty |= chevronBits;
        }
        // 0x12493 is 74899 and 74898 equals it minus bit 0, so the row is redrawn unless the force
        // bit is clear and every slot, up to the chevron slot at 0x30000, reports unchanged.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.notEqual(0x12493 & dirty, 74898))) {
            composer.startDefaults();
            boolean chevron;
            // When bit 0 of changed is set and the defaults are still valid, the passed values are
            // kept as given; otherwise the defaults are resolved here.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = ChangeTracking.skipDefaults(composer, default1, dirty);
                chevron = showChevron;
            } else {
                if (hasDefaultModifier != 0) {
                    modifier2 = Modifier3.Companion;
                }
                if ((default1 & 0x10) != 0) {
                    color = Theme.colors(composer).primary;
                    // After the theme colour replaces the argument, the colour slot bits 13-15 are
                    // cleared, since the caller's change information no longer describes the value
                    // in use.
                    dirty &= ~0xe000;
                }
                chevron = false;
                if (hasDefaultChevron == 0) {
                    chevron = showChevron;
                }
            }
            if (ComposeUtils.shouldTraceDefaults(composer)) {
                ComposerTracing.traceStart(369827170);
            }
            // The row fills the width with vertical padding 12 and 12 between children; its
            // semantics are merged, using a remembered value after first composition.
            Modifier3 padded = Sizing.paddingSymmetric(ComposerHelpers.fillWidth(modifier2), 0.0F, 12.0F);
            Object semantics = composer.rememberedValue();
            Modifier3 rowModifier = ComposerHelpers.semantics(padded,
                    semantics == RememberSentinel.EMPTY ? SessionProvider2.rememberMergedSemantics(composer, 72) : semantics,
                    true);
            MeasurePolicy rowPolicy = RowPolicies.spaced(composer, 12.0F);
            int rowHash = ComposerHelpers.asKeyHash(ComposeNodeHelper.getCompositionHash(composer));
            ComposerImpl impl = (ComposerImpl) composer;
            CompositionLocals rowLocals = ComposerImpl.currentCompositionLocalMap(impl);
            Modifier3 rowMaterialized = ModifierChain.materialize(composer, rowModifier);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            if (impl.applier == null) {
                ComposeNodeHelper.throwInvalidComposer();
                throw ExceptionFactory.createAndThrow();
            }
            NodeSupport.startNode(composer, impl, constructor);
            SuspendFunction2 policySetter = NodeOps.SET_MEASURE_POLICY;
            SuspendFunction2 localsSetter = ComposerHelpers.applyMeasurePolicy(composer, rowPolicy, policySetter);
            SuspendFunction2 hashSetter = ChangeBits.applyLocals(composer, rowLocals, localsSetter, rowHash);
            Function1 hashUpdater = NodeOps.SET_COMPOSITE_KEY_HASH;
            SuspendFunction2 modifierSetter = GroupHelpers.applyModifier(composer, rowMaterialized, hashUpdater);
            RowAlignment alignment = RowAlignment.INSTANCE;
            IconPainter painter = ComposeSupport.painterResource(composer, dirty, icon);
            Modifier3Companion companion = Modifier3.Companion;
            Modifier3 iconModifier = ModifierShapes.applyIconSize(Sizing.padAll(companion, 4.0F));
            long iconColor = Theme.colors(composer).primary;
            IconDrawing.draw(composer, iconModifier, new ColorTint(iconColor, 5), painter);
            Modifier3 columnModifier = alignment.centerVertically(companion);
            MeasurePolicy columnPolicy = ComposeUtils.createMeasurePolicy(composer, 0);
            int columnHash = GroupHelpers.compositeKeyHash(composer);
            CompositionLocals columnLocals = ComposerImpl.currentCompositionLocalMap(impl);
            Modifier3 columnMaterialized = ModifierChain.materialize(composer, columnModifier);
            NodeSupport.startNode(composer, impl, constructor);
            NodeUpdater.set(composer, columnPolicy, policySetter);
            NodeUpdater.set(composer, columnLocals, localsSetter);
            GroupHelpers.setCompositeKeyHash(composer, hashUpdater, hashSetter, columnHash);
            NodeUpdater.set(composer, columnMaterialized, modifierSetter);
            // dirty >> 3 & 0x1c0e hands the text call the title slot (bits 4-6 moved to 1-3) and
            // the colour slot (bits 13-15 moved to 10-12).
            TextComposables3.text(composer, null, Theme.typography(composer).title, title, 0, 0, 0,
                    dirty >> 3 & 0x1c0e, 114, color);
            // A null subtitle draws nothing under the title; otherwise it is drawn in the tertiary
            // text colour.
            if (subtitle == null) {
                composer.startReplaceableGroup(-1344881718);
            } else {
                composer.startReplaceableGroup(-1344881717);
                TextComposables3.secondaryText(composer, TextColors.tertiary(composer), subtitle,
                        ComposeSupport.defaultTextOptions(composer));
            }
            ComposerImpl.endGroup(impl, false);
            ComposerImpl.endGroup(impl, true);
            if (chevron) {
                composer.startReplaceableGroup(2055561243);
                IconPainter chevronPainter = Painters.load(composer, R.drawable.hatch_card_chevron_right_wght400_outline_24,
                        0, false);
                Modifier3 chevronModifier = ModifierShapes.chevronSize(companion);
                long chevronColor = Theme.colors(composer).secondary;
                IconDrawing.draw(composer, chevronModifier, new ColorTint(chevronColor, 5), chevronPainter);
            } else {
                composer.startReplaceableGroup(2055835128);
            }
            if (GroupHelpers.endNodeAndIsTracing(impl, false, true)) {
                ComposerTracing.traceEnd(1915820493);
            }
            // The resolved chevron flag is written back so the restart lambda below re-runs the
            // row with the value actually used.
            showChevron = chevron;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RowRestartLambda(modifier2, title, subtitle, icon, changed, default1, color,
                    showChevron);
        }
    }

    /**
     * Reports whether renderShippingAndReturns has anything to draw: true when getShippingRows
     * yields any row, the list has entries, ctaLabel is non-null, or a seller exists; false only
     * when all four are absent. The rows are built here with composer groups, and the caller
     * builds them again when it draws.
     */
    public static final boolean hasShippingContent(Composer composer, PdpPartnerSeller partnersellerr,
                                                   ProductShippingReturns productshippingreturns,
                                                   PdpActionState pdpactionstate, StableList list) {
        Checks.checkNotNullArgument(list);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-1589839911);
        }
        List rows;
        if (productshippingreturns == null) {
            GroupHelpers.emptyReplaceableGroup(composer, 1665401468);
            rows = EmptyLists.EMPTY;
        } else {
            composer.startReplaceableGroup(1665401469);
            LazyValue3[] lazyValues = ProductShippingReturns.$childSerializers;
            rows = getShippingRows(composer, productshippingreturns);
            ComposerHelpers.endGroup(composer);
        }
        boolean hasContent;
        // Example: no productshippingreturns, an empty list and a null ctaLabel give false unless
        // partnersellerr is non-null, in which case the seller row alone is enough to draw the
        // section.
        if (rows.isEmpty() && list.isEmpty() && pdpactionstate.ctaLabel == null) {
            hasContent = false;
            if (partnersellerr != null) {
                hasContent = true;
            }
        } else {
            hasContent = true;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1080609161);
        }
        return hasContent;
    }
}
