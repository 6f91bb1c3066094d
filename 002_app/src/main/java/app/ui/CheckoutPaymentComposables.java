/*
 * Renders the payment parts of a checkout sheet through Compose composer calls: a section that
 * lists payment groups and their methods, a detail page chosen by an integer, a funding-source
 * card, cards of order lines, legal text with tappable links, and small helper rows.
 * renderPaymentSection drives the list. It picks the active group and shows a loading indicator, a
 * setup button or an empty message when one applies; otherwise it emits one card per group, with
 * rows from renderPaymentRow titled through buildCombinedText and getPaymentMethodLabel.
 * renderPaymentDetails switches on its page number and hands page 1 to renderFundingSource and
 * page 3 to renderOrderLines. Each composable opens a restart group and compares its arguments
 * through bit masks to decide whether to skip. It pairs every startReplaceGroup with an end and
 * stores a restart block so the runtime can call it again with the same arguments.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds only static composable functions and declares no fields. Every function therefore keeps
 * its remembered values and group bookkeeping in the Composer it is passed, and two calls share
 * state only through that composer.
 */
public abstract class CheckoutPaymentComposables {
    /**
     * Joins a brand and a last-four text into one line, treating null and blank alike. With both
     * present it formats resource 2131961965 with both; with only the brand it returns the brand
     * unchanged; with only the last four it formats resource 2131961966 with that text; with
     * neither it returns null. For example, brand "X" with last4 " " returns "X".
     * renderPaymentSection replaces a null result with the item's fallback text or a generic
     * string.
     */
    public static final String buildCombinedText(Composer composer, String brand, String last4) {
        if (ComposerTracing.isTracingActive()) ComposerTracing.traceStart(-1694826774);
        String result;
        int resId;
        Object[] fmtArgs;
        if (brand != null && !StringUtils2.isBlank(brand) && last4 != null && !StringUtils2.isBlank(last4)) {
            // Each branch opens a replace group under its own key so the composer can tell which
            // branch ran in the previous pass; the branch then ends that group before returning.
            composer.startReplaceGroup(-1436580550);
            resId = 2131961965;
            fmtArgs = new Object[]{brand, last4};
            result = StringResources3.getFormattedString(composer, fmtArgs, resId);
            ImageUrlFactory.endBoolGroup(composer, false);
        } else if (brand != null && !StringUtils2.isBlank(brand)) {
            composer.startReplaceGroup(-1436576854);
            ImageUrlFactory.endBoolGroup(composer, false);
            result = brand;
        } else if (last4 != null && !StringUtils2.isBlank(last4)) {
            composer.startReplaceGroup(-1436575246);
            resId = 2131961966;
            fmtArgs = new Object[]{last4};
            result = StringResources3.getFormattedString(composer, fmtArgs, resId);
            ImageUrlFactory.endBoolGroup(composer, false);
        } else {
            // The empty case ends a group through ComposerHelpers.endGroupWithFlag with its own
            // key instead of opening a replace group here, and the caller receives null.
            ComposerHelpers.endGroupWithFlag(composer, -1584070664, false);
            result = null;
        }
        if (ComposerTracing.isTracingActive()) ComposerTracing.traceEnd(-1792340715);
        return result;
    }

    /**
     * Returns the first non-null item name found in sections. When no item has a name, including
     * when sections is empty, it reads a string resource chosen by comparing paymentMethod against
     * three provider type strings without regard to case; null or any other value selects the
     * generic resource 2131961979.
     */
    public static final String getPaymentMethodLabel(Composer composer, String paymentMethod, SubListableList sections) {
        String label;
        if (ComposerTracing.isTracingActive()) ComposerTracing.traceStart(-498015480);
        // Names are collected into a list first, so items with a null name are skipped instead of
        // ending the search; only the first collected name is used.
        ArrayList sectionLabels = CollectionUtils4.newCollection();
        Iterator iter = sections.iterator();
        while (iter.hasNext()) {
            PaymentMethodItem item = (PaymentMethodItem) iter.next();
            String sl = item.name;
            if (sl != null) {
                sectionLabels.add(sl);
            }
        }
        Object firstOrNull = ListUtils4.firstOrNull(ListUtils4.asList(sectionLabels));
        if (firstOrNull == null) {
            composer.startReplaceGroup(1992173684);
            int resId = 2131961979;
            // equalsIgnoreCase lets the provider type arrive in any letter case. Each check is
            // guarded against null, so a null paymentMethod falls through to the generic resource.
            if (paymentMethod != null && paymentMethod.equalsIgnoreCase("shop_pay")) {
                resId = 2131962108;
            } else if (paymentMethod != null && paymentMethod.equalsIgnoreCase("paypal")) {
                resId = 2131962105;
            } else if (paymentMethod != null && paymentMethod.equalsIgnoreCase("stripe_link")) {
                resId = 2131962102;
            }
            label = StringResources3.getString(composer, resId);
        } else {
            composer.startReplaceGroup(1992171421);
            label = (String) firstOrNull;
        }
        if (ComposerHelpers.isSkipping(composer)) ComposerTracing.traceEnd(651278223);
        return label;
    }

    public static final void renderPromoBanner(Composer composer, Modifier3 modifier, int changed, int changed2) {
        Modifier3 mod = modifier;
        composer.startRestartGroup(-650106492);
        int flags = changed;
        // Bit 1 of changed2 means the caller left modifier at its default. The slot's bit pair (6)
        // is then filled so no comparison with the composer is made; otherwise the composer is
        // asked only when the caller supplied no change bits for that pair.
        if ((changed2 & 1) != 0) {
            flags |= 6;
        } else if ((changed & 6) == 0) {
            flags |= HashUtils3.changedSlot0(composer, modifier);
        }
        // flags & 3 equals 2 only when bit 0 is clear and the modifier is reported unchanged; any
        // other value asks for the body to run. CollectionUtils4.shouldRender combines that with
        // the composer, and a false result jumps to the end of the group.
        if (!CollectionUtils4.shouldRender(composer, flags, CollectionUtils4.notEqual(flags & 3, 2))) {
            composer.skipToGroupEnd();
        } else {
            if ((changed2 & 1) != 0) {
                mod = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceStart(2069042425);
            String message = StringResources3.getString(composer, 2131962103);
            Modifier3 paddedBy = PaddingModifiers.paddedBy(ImageUrlFactory.orEmptyModifier(mod), 24.0F);
            // The label object is rebuilt only when the message string changed or the remembered
            // slot is still empty, so later passes with the same message reuse the stored value.
            boolean changedMsg = composer.changed(message);
            Object msgKey = composer.rememberedValue();
            if (changedMsg || msgKey == EmptyMarker19.EMPTY) {
                msgKey = ComposerHelpers.rememberLabel(composer, message, 146);
            }
            // The remembered label is attached to the 24-padded box modifier. A centred box policy
            // is then used for the node that holds the 24-size loading indicator.
            Modifier3 withLabel = ImageUrlFactory.withValueOrNull(paddedBy, msgKey, false);
            MeasurePolicy rowLayout = ImageUrlFactory.rowPolicyOf(false);
            int hash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerState impl = (ComposerState) composer;
            PersistentFeedMap compLocals = ComposerState.currentLocals(impl);
            Modifier3 materialized = ModifierChain.materialize(composer, withLabel);
            Function0 emptyFactory = EmptyLambda.CONSTRUCTOR;
            // A node factory may only be installed while impl.pendingNode is set. When it is null,
            // ComposeNodeHelper.checkNodeNotNull is called and an exception is thrown, so no node
            // is emitted.
            if (impl.pendingNode == null) {
                ComposeNodeHelper.checkNodeNotNull();
                throw ExceptionFactory.createAndThrow();
            }
            // The node is created first and then filled in one call with the measure policy,
            // composition locals, materialized modifier and key hash; the loading indicator that
            // follows becomes its child.
            ComposerSetter.setNodeFactory(composer, impl, emptyFactory);
            NodeUpdater3.updateNode(composer, rowLayout, compLocals, materialized, hash);
            LoadingIndicator.render(composer, ComposeModifiers.sizeModifier(24.0F), 6, 2, 0L);
            if (ComposerTracing.shouldTrace(impl)) ComposerTracing.traceEnd(-1902680498);
        }
        // When endRestartGroup returns a scope, the stored block lets the runtime re-enter this
        // function with the same modifier and change flags during recomposition.
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            ImageUrlFactory.setRestartBlock(updateScope, mod, changed, changed2, 207);
        }
    }

    /**
     * Renders one detail page inside a scrolling column, chosen by expandDefault: 0 draws nothing,
     * 1 the funding-source card, 2 a wallet cart summary, 3 the order lines, 4 provider
     * information rows, and 5 a travel offer picked by itemIndex; any other value throws.
     * paymentInfo.label supplies the content. Pages 2 and 5 draw an empty group when the content
     * has the wrong type, page 3 falls back to an empty line list, and page 4 treats missing
     * provider data as a non-matching provider.
     */
    public static final void renderPaymentDetails(Composer composer, Modifier3 modifier, PaymentInfo paymentInfo, Integer expandDefault, Function0 bindLabel, int itemIndex, int changed2, int changed3) {
        Modifier3 modifier1 = modifier;
        boolean endAsNode = false;
        // bindLabel must be non-null here. It becomes the continue action on page 2 and is passed
        // to renderFundingSource on page 1, where a non-null label shows the continue button.
        Preconditions.requireNonNullValue(bindLabel);
        composer.startRestartGroup(681945484);
        int mask;
        // Each argument owns a bit pair in the mask: paymentInfo 6, expandDefault 0x30, itemIndex
        // 0x180, bindLabel 0xc00 and modifier 0x6000. A pair is filled from the composer only when
        // the caller left it zero, meaning the caller did not know whether that argument changed.
        if ((changed2 & 6) == 0) {
            mask = HashUtils3.changedInstanceSlot0(composer, paymentInfo) | changed2;
        } else {
            mask = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            mask |= SharedHelpers.numberBitSize(composer, expandDefault);
        }
        if ((changed2 & 0x180) == 0) {
            mask |= ComposeHelpers.changedIntSlot2(composer, itemIndex);
        }
        if ((changed2 & 0xc00) == 0) {
            mask |= ComposeChangeBits.changedInstanceSlot3(composer, bindLabel);
        }
        // Bit 0x10 of changed3 says modifier was omitted; its pair is marked as known, and
        // Modifier3.Companion replaces it once the body runs.
        int defaultModifier = changed3 & 0x10;
        if (defaultModifier != 0) {
            mask |= 0x6000;
        } else if ((changed2 & 0x6000) == 0) {
            mask |= ComposeChangeBits.changedSlot4(composer, modifier);
        }
        // ComposeChangeBits.hasChanges(mask) feeds the skip decision; when shouldRender answers
        // false, the whole page is skipped and the group is jumped to its end.
        if (CollectionUtils4.shouldRender(composer, mask, ComposeChangeBits.hasChanges(mask))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceStart(530410594);
            Alignment4 center = SizeModifiers.scaleLarge;
            Modifier3 modified = modifier1.then(center);
            ArrangementSpec vertical = PaddingFactory.vertical;
            CompositionKeyType start = AlignmentConstants.START;
            MeasurePolicy outerPolicy = RowLayout.measure(vertical, composer, start, 0);
            int hash = ImageUrlFactory.hashCodeOf(ComposeNodeHelper.currentCompositeKey(composer));
            ComposerState impl = (ComposerState) composer;
            PersistentFeedMap compLocals = ComposerState.currentLocals(impl);
            Modifier3 materialized = ModifierChain.materialize(composer, modified);
            Function0 emptyFactory = EmptyLambda.CONSTRUCTOR;
            if (impl.pendingNode == null) {
                ComposeNodeHelper.checkNodeNotNull();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, impl, emptyFactory);
            // These setters are created once per call and shared by every nested layout below.
            // Each inner node reuses them through NodeUpdater3.updateSlot and
            // ComposerHelpers.reconcileSlot, in the order policy, locals, hash and modifier.
            SuspendFunction2 setPolicy = EmptyLambda.SET_MEASURE_POLICY;
            SuspendFunction2 setLocals = ImageUrlFactory.rememberMeasureFn(composer, outerPolicy, setPolicy);
            SuspendFunction2 setHash = ComposeChangeBits.applyLocalsAndPolicy(composer, compLocals, setLocals, hash);
            Function1 setModifier = EmptyLambda.SET_MODIFIER;
            SuspendFunction2 applyModifier = ComposerHelpers.rememberSetterLambda(composer, materialized, setModifier);
            ModifierCompanion companion = Modifier3.Companion;
            // The inner column scrolls, with state from ScrollSupport.rememberState starting at 0,
            // and it carries the same SizeModifiers.scaleLarge value as the outer column.
            Modifier3 scrollArea = ScrollSupport.scroll(ScrollSupport.rememberState(composer, 0, 1), center, true);
            MeasurePolicy scrollPolicy = RowLayout.measure(vertical, composer, start, 0);
            int scrollHash = ComposerHelpers.currentSlotId(composer);
            PersistentFeedMap scrollLocals = ComposerState.currentLocals(impl);
            Modifier3 scrollMaterialized = ModifierChain.materialize(composer, scrollArea);
            ComposerSetter.setNodeFactory(composer, impl, emptyFactory);
            NodeUpdater3.updateSlot(composer, scrollPolicy, setPolicy);
            NodeUpdater3.updateSlot(composer, scrollLocals, setLocals);
            ComposerHelpers.reconcileSlot(composer, setModifier, setHash, scrollHash);
            NodeUpdater3.updateSlot(composer, scrollMaterialized, applyModifier);
            // The nested tests run in order 0 through 5. Page 2 lands in the outermost else, page
            // 3 and page 4 in the next two, and page 5 in the innermost body.
            int page = expandDefault.intValue();
            if (page != 0) {
                if (page != 1) {
                    int groupKey;
                    if (page != 2) {
                        if (page != 3) {
                            if (page != 4) {
                                if (page != 5) {
                                    // Values outside 0..5 throw from
                                    // IllegalStateError.unexpectedBranchInGroup instead of drawing
                                    // a blank page.
                                    throw IllegalStateError.unexpectedBranchInGroup(composer, impl, 2103551121, false);
                                }
                                composer.startReplaceGroup(790258018);
                                PaymentContent content = paymentInfo.label;
                                ChatSection chatSection;
                                TravelOffer offer;
                                // Page 5 needs ChatSection content whose offers list has an entry
                                // at itemIndex. ListUtils4.getOrNull gives null for an index
                                // outside the list, and that case emits only the empty group keyed
                                // 791816450.
                                if (content instanceof ChatSection && (chatSection = (ChatSection) content) != null
                                        && (offer = (TravelOffer) ListUtils4.getOrNull(chatSection.offers, itemIndex)) != null) {
                                    composer.startReplaceGroup(790384560);
                                    // The offer area is capped at half the current screen height,
                                    // for example 400 when screenHeightDp is 800, and padded 24 on
                                    // both sides.
                                    Modifier3 offerArea = PaddingModifiers.paddedSides(SizeModifiers.maxHeight(companion, ThemeAccess.currentConfiguration(composer).screenHeightDp * 0.5F), 24.0F);
                                    MeasurePolicy offerPolicy = RowLayout.measure(PaddingFactory.horizontal(), composer, start, 6);
                                    int offerHash = ComposerHelpers.currentSlotId(composer);
                                    PersistentFeedMap offerLocals = ComposerState.currentLocals(impl);
                                    Modifier3 offerMaterialized = ModifierChain.materialize(composer, offerArea);
                                    ComposerSetter.setNodeFactory(composer, impl, emptyFactory);
                                    NodeUpdater3.updateSlot(composer, offerPolicy, setPolicy);
                                    NodeUpdater3.updateSlot(composer, offerLocals, setLocals);
                                    ComposerHelpers.reconcileSlot(composer, setModifier, setHash, offerHash);
                                    NodeUpdater3.updateSlot(composer, offerMaterialized, applyModifier);
                                    String offerTitle = offer.title;
                                    // Without an offer title, the heading joins origin and
                                    // destination with an arrow through TextJoin.join after
                                    // ListBuilders.listOfNotNull drops whichever is null.
                                    SheetComponents.title(composer, null, offerTitle == null ? TextJoin.join(" \u2192 ", ListBuilders.listOfNotNull(offer.origin, offer.destination)) : offerTitle,
                                            0, 2);
                                    String rawDate = offer.dateText;
                                    String trimmedDate;
                                    String dateLabel;
                                    // The raw date is normalized first. A non-empty result goes to
                                    // the pattern-based formatter, and CheckoutUi.dateText is used
                                    // both when that returns null and when the raw text is null or
                                    // empty after normalizing.
                                    if (rawDate != null && (trimmedDate = ComposeUtils.normalize(rawDate)) != null && trimmedDate.length() > 0) {
                                        // Keys 343647984 and 343647983 tell the with-text and
                                        // without-text paths apart, and each ends its group at
                                        // once. A second group, keyed -820200134 or -820196724,
                                        // records which formatter supplied the label and is ended
                                        // after the if.
                                        composer.startReplaceGroup(343647984);
                                        dateLabel = CheckoutUi.dateTextWithPattern(composer, offer, trimmedDate);
                                        ComposerState.endGroup(impl, false);
                                        if (dateLabel != null) {
                                            composer.startReplaceGroup(-820200134);
                                        } else {
                                            composer.startReplaceGroup(-820196724);
                                            dateLabel = CheckoutUi.dateText(composer, offer);
                                        }
                                    } else {
                                        composer.startReplaceGroup(343647983);
                                        ComposerState.endGroup(impl, false);
                                        composer.startReplaceGroup(-820196724);
                                        dateLabel = CheckoutUi.dateText(composer, offer);
                                    }
                                    ComposerState.endGroup(impl, false);
                                    // A null label still emits an empty group under its own key,
                                    // so the two outcomes keep distinct group shapes.
                                    if (dateLabel == null) {
                                        composer.startReplaceGroup(343754592);
                                        ComposerState.endGroup(impl, false);
                                    } else {
                                        composer.startReplaceGroup(343754593);
                                        ButtonComposable2.textLabel(composer, ComposerFlags.styleUnknown, dateLabel);
                                        ComposerState.endGroup(impl, false);
                                    }
                                    composer.startReplaceGroup(-820191018);
                                    // Each segment becomes one SegmentCard. Its start and end
                                    // texts pass through listOfNotNull, so times holds zero, one
                                    // or two entries.
                                    for (TravelSegment segment : (List<TravelSegment>) offer.segments) {
                                        String segmentTitle = segment.title;
                                        String segmentSubtitle = segment.subtitle;
                                        String segmentDetail = segment.detail;
                                        ArrayList times = ListBuilders.listOfNotNull(segment.startText, segment.endText);
                                        List fareItems = segment.fareItems;
                                        // fareEntries is sized from fareItems and receives one
                                        // FareEntry per fare item in the same order.
                                        ArrayList fareEntries = Lists.sizedListFor(fareItems);
                                        for (FareItem fareItem : (List<FareItem>) fareItems) {
                                            // The fare type name is mapped to a text style. The
                                            // four names are compared exactly, and any other name
                                            // throws through CollectionUtils4.illegalValue instead
                                            // of being drawn in a default style.
                                            String typeName = FareItemTypes.nameOf(fareItem.type);
                                            Integer category;
                                            if (typeName.equals("FARE_RULES")) {
                                                category = ComposerFlags.styleFareRules;
                                            } else if (typeName.equals("INCLUDED")) {
                                                category = ComposerFlags.styleIncluded;
                                            } else if (typeName.equals("EXCLUDED")) {
                                                category = ComposerFlags.styleExcluded;
                                            } else {
                                                if (!typeName.equals("UNKNOWN")) {
                                                    throw CollectionUtils4.illegalValue(typeName);
                                                }
                                                category = ComposerFlags.styleUnknown;
                                            }
                                            String fareText = fareItem.text;
                                            // A fare item with null text fails this check, so no
                                            // entry is ever built without text.
                                            Preconditions.requireNotNullString(fareText);
                                            FareEntry entry = new FareEntry();
                                            entry.category = category;
                                            entry.text = fareText;
                                            // The volatile write follows the field stores, which
                                            // orders them before the entry is added to
                                            // fareEntries; the same pattern follows the
                                            // SegmentDetails fields below.
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            fareEntries.add(entry);
                                        }
                                        String segmentFooter = segment.footer;
                                        SegmentDetails details = new SegmentDetails(0);
                                        details.title = segmentTitle;
                                        details.subtitle = segmentSubtitle;
                                        details.detail = segmentDetail;
                                        details.times = times;
                                        details.fareEntries = fareEntries;
                                        details.footer = segmentFooter;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        // SegmentDetails is filled field by field after
                                        // construction and then handed to SegmentCard with a null
                                        // modifier.
                                        SegmentCard.render(composer, null, details, 0, 2);
                                    }
                                    // The first end closes the segment loop group; the second,
                                    // flagged true, closes the offer node opened above.
                                    ComposerState.endGroup(impl, false);
                                    ComposerState.endGroup(impl, true);
                                } else {
                                    groupKey = 791816450;
                                    composer.startReplaceGroup(groupKey);
                                }
                            } else {
                                composer.startReplaceGroup(785593944);
                                PaymentContent content = paymentInfo.label;
                                PaymentSubject subject;
                                PaymentProvider provider;
                                String providerType;
                                // Page 4 reads the provider only from PaymentSubject content with
                                // a non-null provider; any other case leaves providerType null,
                                // which counts as not matching.
                                if (content instanceof PaymentSubject && (subject = (PaymentSubject) content) != null && (provider = subject.getProvider()) != null) {
                                    providerType = provider.type;
                                } else {
                                    providerType = null;
                                }
                                boolean isShopPay;
                                if (providerType == null) {
                                    isShopPay = false;
                                } else {
                                    isShopPay = providerType.equalsIgnoreCase("shop_pay");
                                }
                                // isShopPay, a case-insensitive match against one provider type
                                // string, picks the heading resource and also decides which
                                // information rows follow.
                                String heading = StringResources3.getString(composer, isShopPay ? 2131962108 : 2131961970);
                                String cashNote = null;
                                SheetComponents.header(composer, null, heading, null, null, 0, 14);
                                // Info rows sit in a column spaced 24, padded 24 on the left,
                                // right and bottom and 0 on top.
                                Modifier3 infoArea = PaddingModifiers.paddedInsets(companion, 24.0F, 0.0F, 24.0F, 24.0F);
                                MeasurePolicy infoPolicy = ComposeUtils.columnPolicySpaced(composer, start, 24.0F, 6);
                                int infoHash = ComposerHelpers.currentSlotId(composer);
                                PersistentFeedMap infoLocals = ComposerState.currentLocals(impl);
                                Modifier3 infoMaterialized = ModifierChain.materialize(composer, infoArea);
                                ComposerSetter.setNodeFactory(composer, impl, emptyFactory);
                                NodeUpdater3.updateSlot(composer, infoPolicy, setPolicy);
                                NodeUpdater3.updateSlot(composer, infoLocals, setLocals);
                                ComposerHelpers.reconcileSlot(composer, setModifier, setHash, infoHash);
                                NodeUpdater3.updateSlot(composer, infoMaterialized, applyModifier);
                                // The card row appears only for the non-matching provider. The
                                // matching provider gets an empty group under a different key, so
                                // both shapes stay distinguishable.
                                if (!isShopPay) {
                                    composer.startReplaceGroup(-701728182);
                                    renderLabeledRow(composer, StringResources3.getString(composer, 2131961969), StringResources3.getString(composer, 2131961968), null,
                                            R.drawable.hatch_bug_credit_card_outline_24, 0, 8);
                                } else {
                                    composer.startReplaceGroup(-278337384);
                                }
                                ComposerState.endGroup(impl, false);
                                String payTitle = StringResources3.getString(composer, 2131961973);
                                String payBody = StringResources3.getString(composer, 2131961971);
                                // cashNote stays null for the matching provider, so
                                // renderLabeledRow draws that row without a suffix; for any other
                                // provider the note is read from resource 2131961972.
                                if (isShopPay) {
                                    composer.startReplaceGroup(-278019821);
                                    ComposerState.endGroup(impl, false);
                                } else {
                                    composer.startReplaceGroup(-701703434);
                                    cashNote = ComposeUtils.getStringWithFlag(composer, impl, 2131961972, false);
                                }
                                renderLabeledRow(composer, payTitle, payBody, cashNote, R.drawable.hatch_permission_currency_bill, 0, 0);
                                // Setting endAsNode makes the shared end below close with true
                                // after page 4. Page 5 leaves it false because it already closed
                                // its own node inside.
                                endAsNode = true;
                            }
                            // Closes the replace group opened by page 4 or page 5, using the flag
                            // that only the page 4 path sets.
                            ComposerState.endGroup(impl, endAsNode);
                        } else {
                            composer.startReplaceGroup(789513615);
                            SheetComponents.title(composer, null, StringResources3.getString(composer, 2131962093), 0, 2);
                            // The locale is read before the type test so the ItemHighlight path
                            // can key its remembered lines on it.
                            Locale locale = LocaleAccess.currentLocale(composer);
                            PaymentContent content = paymentInfo.label;
                            Iterable summaryLines;
                            // WalletInfo and ChatSection content already carry summary lines,
                            // ItemHighlight lines are built here, and any other content shows the
                            // title over an empty list.
                            if (content instanceof WalletInfo) {
                                composer.startReplaceGroup(2103689350);
                                ComposerState.endGroup(impl, false);
                                summaryLines = ((WalletInfo) content).summaryLines;
                            } else if (content instanceof ChatSection) {
                                composer.startReplaceGroup(2103691270);
                                ComposerState.endGroup(impl, false);
                                summaryLines = ((ChatSection) content).summaryLines;
                            } else if (content instanceof ItemHighlight) {
                                composer.startReplaceGroup(789997959);
                                ItemHighlight highlight = (ItemHighlight) content;
                                // The ChargeLine list is rebuilt only when the highlight or locale
                                // changed or the slot is still empty. It is then stored with
                                // updateRememberedValue, so formatting runs once per distinct
                                // pair.
                                boolean changedLines = CollectionUtils4.changedLocale(composer, highlight, locale);
                                Object lines = composer.rememberedValue();
                                if (changedLines || lines == EmptyMarker19.EMPTY) {
                                    Preconditions.requireNotNullLocale(locale);
                                    Preconditions.checkIndex(highlight, 0);
                                    List priceLines = highlight.lines;
                                    // The result list is sized to the price lines, and its order
                                    // follows them, one ChargeLine each.
                                    ArrayList summary = Lists.sizedListFor(priceLines);
                                    lines = summary;
                                    for (PriceLine priceLine : (List<PriceLine>) priceLines) {
                                        String lineLabel = priceLine.label;
                                        String lineDescription = priceLine.description;
                                        BigDecimal amount = priceLine.amount;
                                        Currency currency = highlight.currency;
                                        // Every price line is formatted with the highlight's
                                        // single currency and the current locale, and the
                                        // currency's ISO 4217 code is stored beside the formatted
                                        // text.
                                        String amountText = CurrencyFormatter.formatCurrency(amount, currency, locale);
                                        String currencyCode = currency.getCurrencyCode();
                                        summary.add(new ChargeLine(lineLabel, lineDescription, amountText, currencyCode));
                                    }
                                    composer.updateRememberedValue(lines);
                                }
                                summaryLines = (Iterable) lines;
                                ComposerState.endGroup(impl, false);
                            } else {
                                composer.startReplaceGroup(2103696427);
                                ComposerState.endGroup(impl, false);
                                summaryLines = EmptyList.INSTANCE;
                            }
                            // renderOrderLines receives the lines wrapped by ImmutableList2.of and
                            // does its own filtering and grouping of totals.
                            renderOrderLines(composer, null, ImmutableList2.of(summaryLines), 0, 2);
                        }
                    } else {
                        composer.startReplaceGroup(787273152);
                        PaymentContent content = paymentInfo.label;
                        WalletInfo wallet;
                        // Page 2 needs WalletInfo content; anything else draws only the empty
                        // group keyed 789448546.
                        if (content instanceof WalletInfo && (wallet = (WalletInfo) content) != null) {
                            composer.startReplaceGroup(787368942);
                            // The wallet area is capped at half the screen height and padded 24
                            // horizontally and 0 vertically.
                            Modifier3 walletArea = PaddingModifiers.paddedXY(SizeModifiers.maxHeight(companion, ThemeAccess.currentConfiguration(composer).screenHeightDp * 0.5F), 24.0F, 0.0F);
                            MeasurePolicy walletPolicy = RowLayout.measure(vertical, composer, start, 0);
                            int walletHash = ComposerHelpers.currentSlotId(composer);
                            PersistentFeedMap walletLocals = ComposerState.currentLocals(impl);
                            Modifier3 walletMaterialized = ModifierChain.materialize(composer, walletArea);
                            ComposerSetter.setNodeFactory(composer, impl, emptyFactory);
                            NodeUpdater3.updateSlot(composer, walletPolicy, setPolicy);
                            NodeUpdater3.updateSlot(composer, walletLocals, setLocals);
                            ComposerHelpers.reconcileSlot(composer, setModifier, setHash, walletHash);
                            NodeUpdater3.updateSlot(composer, walletMaterialized, applyModifier);
                            SheetComponents.title(composer, null, StringResources3.getString(composer, 2131962084), 0, 2);
                            String headerValue = (String) wallet.headerText.getValue();
                            // A null header value skips the text but still emits a group with its
                            // own key, keeping the two cases apart.
                            if (headerValue == null) {
                                composer.startReplaceGroup(-1669820252);
                                ComposerState.endGroup(impl, false);
                            } else {
                                composer.startReplaceGroup(-1669820251);
                                ButtonComposable2.textLabel(composer, ComposerFlags.styleUnknown, headerValue);
                                ComposerState.endGroup(impl, false);
                            }
                            ImageUrlFactory.addSpacer(composer, companion, 24.0F);
                            List cartItems;
                            // wallet.items is passed to SharedHelpers.pluralString with a plural
                            // resource to build the item count line, and the same list is kept for
                            // the loop below.
                            String itemCount = SharedHelpers.pluralString(composer, cartItems = wallet.items, R.plurals.hatch_agent_permission_shopify_item_count);
                            Integer countStyle = ComposerFlags.styleUnknown;
                            ButtonComposable2.labeledText(composer, PaddingModifiers.paddedXY(companion, 16.0F, 0.0F), null, countStyle, itemCount, 27696, 100, true);
                            ImageUrlFactory.addSpacer(composer, companion, 12.0F);
                            // The item list sits in a clipped node coloured with the theme's card
                            // background.
                            Modifier3 listArea = ImageUrlFactory.modifierWithColor(SharedHelpers.clipRounded(center), ThemeAccess.currentColors(composer).cardBackground);
                            MeasurePolicy listPolicy = RowLayout.measure(vertical, composer, start, 0);
                            int listHash = ComposerHelpers.currentSlotId(composer);
                            PersistentFeedMap listLocals = ComposerState.currentLocals(impl);
                            Modifier3 listMaterialized = ModifierChain.materialize(composer, listArea);
                            ComposerSetter.setNodeFactory(composer, impl, emptyFactory);
                            NodeUpdater3.updateSlot(composer, listPolicy, setPolicy);
                            NodeUpdater3.updateSlot(composer, listLocals, setLocals);
                            ComposerHelpers.reconcileSlot(composer, setModifier, setHash, listHash);
                            NodeUpdater3.updateSlot(composer, listMaterialized, applyModifier);
                            // A divider is drawn before every item except the first. Index 0
                            // instead opens an empty group, so each pass emits one group before
                            // the item.
                            Iterator itemIter = ComposeUtils.rememberIterator(composer, cartItems, -1343762833);
                            int index = 0;
                            while (itemIter.hasNext()) {
                                Object next = itemIter.next();
                                int nextIndex = index + 1;
                                // The index can only go negative after wrapping past
                                // Integer.MAX_VALUE, and ListFactory5.throwIndexOverflow is then
                                // called.
                                if (index < 0) {
                                    ListFactory5.throwIndexOverflow();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                CartItem cartItem = (CartItem) next;
                                if (index > 0) {
                                    ButtonComposable2.spacer(composer, ModifierExtras.groupPadded(composer, companion, 16.0F, 0.0F, 288198121), 6, 0);
                                } else {
                                    composer.startReplaceGroup(344260016);
                                }
                                ComposerState.endGroup(impl, false);
                                String itemTitle = cartItem.title;
                                String variant = cartItem.variant;
                                String variantText;
                                // A non-null variant is formatted into resource 2131962088, and a
                                // null variant leaves the item's second line null.
                                if (variant == null) {
                                    composer.startReplaceGroup(344377753);
                                    ComposerState.endGroup(impl, false);
                                    variantText = null;
                                } else {
                                    composer.startReplaceGroup(344377754);
                                    variantText = FormattedStrings.getStringAndEndGroup(composer, impl, variant, 2131962088);
                                }
                                // Only title, variant text and media are passed to
                                // CheckoutUi.listItem; the other slots are null or zero.
                                CheckoutUi.listItem(composer, null, null, null, null, null, itemTitle, variantText, cartItem.media, null, null, null, 0.0F, 0, 0,
                                        0, 0, 16364);
                                index = nextIndex;
                            }
                            // Closes the item loop group, then the card-coloured list node.
                            ComposerState.endGroup(impl, false);
                            ComposerState.endGroup(impl, true);
                            ImageUrlFactory.addSpacer(composer, companion, 24.0F);
                            String continueLabel = StringResources3.getString(composer, 2131961964);
                            // bindLabel is the continue button's click action. The shift and mask
                            // move its change bits from this function's mask into the position the
                            // button's flags use for that argument.
                            ButtonComposable2.outlined(ModifierChain2.contentPadding(8.0F, 12.0F), composer, null, continueLabel, bindLabel, 0, mask << 12 & 0x1c00000 | 0x30180,
                                    90, false, true, false);
                            ImageUrlFactory.addSpacer(composer, companion, 16.0F);
                            // Closes the wallet column node opened at the start of page 2.
                            ComposerState.endGroup(impl, true);
                        } else {
                            groupKey = 789448546;
                            composer.startReplaceGroup(groupKey);
                        }
                        ComposerState.endGroup(impl, endAsNode);
                    }
                } else {
                    composer.startReplaceGroup(2103547569);
                    // Page 1 passes paymentInfo's change bits through
                    // ComposeModifiers.combineFlags. The value 28 sets bits 4, 8 and 16, which
                    // renderFundingSource reads as defaulted modifier, showEdit and showRemove, so
                    // the passed false values go through ImageUrlFactory.resolveDefault.
                    renderFundingSource(composer, null, paymentInfo, bindLabel, ComposeModifiers.combineFlags(mask, mask & 0xe), 28, false, false);
                }
            } else {
                // Page 0 only opens an empty group under its own key.
                composer.startReplaceGroup(2103546148);
            }
            if (ComposeChangeBits.endAndCheckTracing(impl, true)) ComposerTracing.traceEnd(-985530432);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart block re-enters with the same page, modifier, label, content, index and
            // flags; modifier1 is the default modifier when bit 0x10 was set.
            updateScope.block = new PaymentDetailsRestart(expandDefault, modifier1, bindLabel, paymentInfo, itemIndex, changed2, changed3, 15);
        }
    }

    /**
     * Draws a card for a payment subject. It shows a title row with the provider logo when
     * showEdit is set, a removal note when showRemove is set, an expiry row unless the provider is
     * one of two provider types, a details row, and a continue button when label is non-null.
     * Content that is not a PaymentSubject draws nothing and returns early. Bits 2, 4, 8 and 16 of
     * changed2 mark label, modifier, showEdit and showRemove as defaulted.
     */
    public static final void renderFundingSource(Composer composer, Modifier3 modifier, PaymentInfo paymentInfo, Function0 bindLabel, int changed, int changed2, boolean showEdit, boolean showRemove) {
        Modifier3 modifier1 = modifier;
        Function0 label = bindLabel;
        composer.startRestartGroup(410847102);
        int mask;
        if ((changed & 6) == 0) {
            mask = changed | HashUtils3.changedInstanceSlot0(composer, paymentInfo);
        } else {
            mask = changed;
        }
        // With a defaulted label its pair is marked known (48), and label becomes null in the
        // body, which hides the continue button.
        int defaultLabel = changed2 & 2;
        if (defaultLabel != 0) {
            mask |= 48;
        } else if ((changed & 0x30) == 0) {
            mask |= ComposeChangeBits.changedInstanceSlot1(composer, bindLabel);
        }
        // Bits 4, 8 and 16 of changed2 fill the pairs for modifier, showEdit and showRemove the
        // same way, so those arguments are not compared with the composer.
        int defaultModifier = changed2 & 4;
        if (defaultModifier != 0) {
            mask |= 384;
        } else if ((changed & 0x180) == 0) {
            mask |= ComposeChangeBits.changedSlot2(composer, modifier);
        }
        int defaultEdit = changed2 & 8;
        if (defaultEdit != 0) {
            mask |= 3072;
        } else if ((changed & 0xc00) == 0) {
            mask |= ComposeHelpers.changedBoolSlot3(composer, showEdit);
        }
        int defaultRemove = changed2 & 16;
        if (defaultRemove != 0) {
            mask |= 24576;
        } else if ((changed & 0x6000) == 0) {
            mask |= ComposeHelpers.changedBoolSlot4(composer, showRemove);
        }
        ScopeUpdate commitUpdate;
        FundingSourceProps props;
        // The body runs when ComposeChangeBits.hasChanges(mask) and the composer agree; otherwise
        // the group is skipped, and the restart block below still gets the original arguments.
        if (CollectionUtils4.shouldRender(composer, mask, ComposeChangeBits.hasChanges(mask))) {
            if (defaultLabel != 0) {
                label = null;
            }
            if (defaultModifier != 0) {
                modifier1 = Modifier3.Companion;
            }
            // ImageUrlFactory.resolveDefault receives the default bit and the passed value;
            // renderPaymentDetails passes false with the bit set.
            showEdit = ImageUrlFactory.resolveDefault(defaultEdit, showEdit);
            showRemove = ImageUrlFactory.resolveDefault(defaultRemove, showRemove);
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceStart(1447925831);
            PaymentContent content = paymentInfo.label;
            PaymentSubject ps;
            // Non-subject content closes the restart group here and returns, so the normal end
            // further down never runs a second endRestartGroup. Its restart block carries 27 where
            // the normal exit carries 26.
            if (!(content instanceof PaymentSubject) || (ps = (PaymentSubject) content) == null) {
                if (ComposerTracing.isTracingActive()) ComposerTracing.traceEnd(926774253);
                commitUpdate = composer.endRestartGroup();
                if (commitUpdate != null) {
                    props = new FundingSourceProps(modifier1, label, paymentInfo, changed, changed2, 27, showEdit, showRemove);
                    commitUpdate.block = props;
                    return;
                }
                return;
            }
            ComposerState impl;
            boolean isPayPal;
            PaymentDetails details;
            // Each subject type is copied into one PaymentDetails. ShopPayInfo and CardPaymentInfo
            // keep their expiry, while WalletInfo and ChatSection pass null, which the expiry step
            // turns into the default.
            if (ps instanceof ShopPayInfo) {
                impl = ModifierChain2.startGroupLocal(composer, -312913898);
                isPayPal = false;
                ComposerState.endGroup(impl, false);
                ShopPayInfo shop = (ShopPayInfo) ps;
                details = new PaymentDetails(shop.title, shop.subtitle, shop.detail, shop.expiresInMillis, shop.note);
            } else if (ps instanceof CardPaymentInfo) {
                impl = ModifierChain2.startGroupLocal(composer, -312905258);
                isPayPal = false;
                ComposerState.endGroup(impl, false);
                CardPaymentInfo card = (CardPaymentInfo) ps;
                details = new PaymentDetails(card.title, card.subtitle, card.detail, card.expiresInMillis, card.note);
            } else if (ps instanceof WalletInfo) {
                impl = ModifierChain2.startGroupLocal(composer, -312896733);
                isPayPal = false;
                ComposerState.endGroup(impl, false);
                WalletInfo wallet = (WalletInfo) ps;
                details = new PaymentDetails(wallet.title, wallet.subtitle, wallet.detail, null, wallet.note);
            } else if (ps instanceof ChatSection) {
                impl = ModifierChain2.startGroupLocal(composer, -312888829);
                isPayPal = false;
                ComposerState.endGroup(impl, false);
                ChatSection auth = (ChatSection) ps;
                details = new PaymentDetails(auth.title, auth.subtitle, auth.detail, null, auth.note);
            } else if (ps instanceof ItemHighlight) {
                // ItemHighlight uses its formatted total as the title instead of a stored one, so
                // the current locale is read first.
                composer.startReplaceGroup(-1109375104);
                Locale loc = LocaleAccess.currentLocale(composer);
                ItemHighlight highlight = (ItemHighlight) ps;
                boolean changedDetails = CollectionUtils4.changedLocale(composer, highlight, loc);
                Object detailsKey = composer.rememberedValue();
                // The details object is rebuilt only when the highlight or locale changed or the
                // slot is empty. The total goes through CurrencyFormatter with the highlight's
                // currency, and the result is stored with updateValue.
                if (changedDetails || detailsKey == EmptyMarker19.EMPTY) {
                    Preconditions.requireNotNullLocale(loc);
                    String fmt = CurrencyFormatter.formatCurrency(highlight.total, highlight.currency, loc);
                    detailsKey = new PaymentDetails(fmt, highlight.subtitle, highlight.detail, null, highlight.note);
                    ((ComposerState) composer).updateValue(detailsKey);
                }
                details = (PaymentDetails) detailsKey;
                impl = (ComposerState) composer;
                isPayPal = false;
                ComposerState.endGroup(impl, false);
            } else {
                // Any other PaymentSubject type throws from IllegalStateError.unexpectedBranch.
                throw IllegalStateError.unexpectedBranch(composer, -312914771, false);
            }
            // The provider type is compared without regard to case against two provider type
            // strings; a null provider or type leaves both flags false.
            PaymentProvider payRef = ps.getProvider();
            String connectorType = payRef != null ? payRef.type : null;
            boolean isShopPay = connectorType != null && connectorType.equalsIgnoreCase("shop_pay");
            if (connectorType != null) {
                isPayPal = connectorType.equalsIgnoreCase("paypal");
            }
            // showIcon is true for either provider type and switches the removal note resource and
            // whether the expiry row is drawn.
            boolean showIcon = isShopPay || isPayPal;
            Number expiry = details.expiresInMillis;
            // A missing or non-positive expiry becomes 43200000 ms, which is twelve hours at
            // 3600000 ms per hour.
            long expiryMs = expiry != null ? expiry.longValue() : 0L;
            if (expiryMs <= 0L) {
                expiryMs = 43200000L;
            }
            // Below one hour the expiry is shown in minutes, otherwise in hours.
            long stepMs = expiryMs < 3600000L ? 60000L : 3600000L;
            // Rounding adds half a step before dividing. 90 minutes, 5400000 ms, uses hour steps:
            // (5400000 + 1800000) / 3600000 = 2 hours. 45 minutes, 2700000 ms, uses minute steps:
            // (2700000 + 30000) / 60000 = 45. 20 seconds gives (20000 + 30000) / 60000 = 0, and
            // MathUtils.coerceInLong is given bounds 1 and Integer.MAX_VALUE before the int cast.
            // The default twelve hours gives 12 with showHours true.
            boolean showHours = expiryMs >= 3600000L;
            int count = (int) MathUtils.coerceInLong((expiryMs + (stepMs / 2L)) / stepMs, 1L, 2147483647L);
            Alignment4 align = SizeModifiers.scaleLarge;
            // The card adds 24 bottom padding to the caller's modifier and stacks its rows in a
            // column spaced 24.
            Modifier3 cardMod = ModifierExtras.paddedBottom(modifier1.then(align), 24.0F);
            MeasurePolicy rowPolicy = LayoutPolicies.columnSpaced(composer, 24.0F);
            int hash = ImageUrlFactory.hashCodeOf(ComposeNodeHelper.currentCompositeKey(composer));
            PersistentFeedMap compLocals = ComposerState.currentLocals(impl);
            Modifier3 materialized = ModifierChain.materialize(composer, cardMod);
            Function0 factory = EmptyLambda.CONSTRUCTOR;
            if (impl.pendingNode == null) {
                ComposeNodeHelper.checkNodeNotNull();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, impl, factory);
            SuspendFunction2 setPolicy = EmptyLambda.SET_MEASURE_POLICY;
            SuspendFunction2 fn = ImageUrlFactory.rememberMeasureFn(composer, rowPolicy, setPolicy);
            SuspendFunction2 applyLocals = ComposeChangeBits.applyLocalsAndPolicy(composer, compLocals, fn, hash);
            Function1 setModifier = EmptyLambda.SET_MODIFIER;
            SuspendFunction2 applyMod = ComposerHelpers.rememberSetterLambda(composer, materialized, setModifier);
            // The title row comes from ImageUrlFactory.rememberScope under key -246104591 and is
            // closed with true after the logo; without showEdit only an empty group is emitted.
            if (showEdit) {
                ModifierCompanion updateScope2 = ImageUrlFactory.rememberScope(composer, -246104591);
                MeasurePolicy colPolicy = ComposeUtils.rowPolicy(composer);
                int colHash = ComposerHelpers.currentSlotId(composer);
                PersistentFeedMap colLocals = ComposerState.currentLocals(impl);
                Modifier3 colMat = ModifierChain.materialize(composer, align);
                ComposerSetter.setNodeFactory(composer, impl, factory);
                NodeUpdater3.updateSlot(composer, colPolicy, setPolicy);
                NodeUpdater3.updateSlot(composer, colLocals, fn);
                ComposerHelpers.reconcileSlot(composer, setModifier, applyLocals, colHash);
                RowScopeHolder col = ImageUrlFactory.scopeFor(composer, colMat, applyMod);
                int titleRes;
                // The first provider type gets resource 2131962108 and the second 2131962105;
                // anything else gets 2131961978.
                if (isShopPay) {
                    titleRes = 2131962108;
                } else {
                    titleRes = 2131961978;
                    if (isPayPal) {
                        titleRes = 2131962105;
                    }
                }
                String title = StringResources3.getString(composer, titleRes);
                ButtonComposable2.render(composer, col.weight(updateScope2), null, null, title, 0, 384, 114, false, true);
                // The logo resource comes from CheckoutUi.connectorLogoRes with the possibly null
                // provider type, and it is clipped with 33 percent rounding.
                Painter3 icon = IconResources.load(composer, CheckoutUi.connectorLogoRes(connectorType));
                ImageComposable2.render(composer, ClipHelper.clip(SizeModifiers.logoSize(updateScope2), ColorHelper2.roundedPercent(33)), icon);
                ComposerState.endGroup(impl, true);
            } else {
                composer.startReplaceGroup(961408218);
            }
            ComposerState.endGroup(impl, false);
            if (showRemove) {
                composer.startReplaceGroup(-246080083);
                // showRemove draws resource 2131961985 for the two provider types and 2131961975
                // otherwise, in the style that renderPaymentDetails uses for excluded fares.
                String removeLabel = StringResources3.getString(composer, showIcon ? 2131961985 : 2131961975);
                ButtonComposable2.textLabel(composer, ComposerFlags.styleExcluded, removeLabel);
            } else {
                composer.startReplaceGroup(961764346);
            }
            ComposerState.endGroup(impl, false);
            // The expiry row is skipped for the two provider types. ExpiryLambda receives the
            // details, the rounded count and showHours to build its text.
            if (!showIcon) {
                composer.startReplaceGroup(-246067897);
                String quorumLabel = StringResources3.getString(composer, 2131961977);
                SheetComponents.infoRow(composer, new ExpiryLambda(details, count, 41, showHours), quorumLabel, 1540035837);
            } else {
                composer.startReplaceGroup(962751386);
            }
            ComposerState.endGroup(impl, false);
            String quorumLabel = StringResources3.getString(composer, 2131961986);
            // The details row is drawn in every case that reaches this point, through
            // DetailsLambda over the same PaymentDetails.
            SheetComponents.infoRow(composer, new DetailsLambda(details, 13), quorumLabel, 166035568);
            // A null label, whether defaulted or passed as null, shows no continue button but
            // still emits an empty group with its own key.
            if (label == null) {
                composer.startReplaceGroup(963528462);
            } else {
                composer.startReplaceGroup(963528463);
                String labelKey = StringResources3.getString(composer, 2131961964);
                ButtonComposable2.outlined(ModifierChain2.contentPadding(8.0F, 12.0F), composer, null, labelKey, label, 0, 196992, 90, false, true, false);
            }
            // Ends the card node that holds all rows before tracing stops.
            ModifierExtras.endNode(composer, ComposeModifiers.withFlag(impl, false));
            if (ComposerTracing.shouldTraceChanged(impl, true)) ComposerTracing.traceEnd(1959511953);
        } else {
            composer.skipToGroupEnd();
        }
        // The normal exit stores a restart block with the resolved modifier, label and flag
        // values.
        commitUpdate = composer.endRestartGroup();
        if (commitUpdate == null) {
            return;
        }
        props = new FundingSourceProps(modifier1, label, paymentInfo, changed, changed2, 26, showEdit, showRemove);
        commitUpdate.block = props;
    }

    /**
     * Lists payment groups for one section. A null activeKey shows every group, each reduced to a
     * single representative method. A non-null activeKey shows only the methods of the group with
     * that key. Loading, setup and empty states each return early with their own restart kind.
     * onItemSelected goes to the header, openSheetCallback to the setup button, domainHandler to a
     * group's more row, and onFareTapped to each method row.
     */
    public static final void renderPaymentSection(Composer composer, Modifier3 modifier, PaymentSection section, String activeKey, Function0 onItemSelected, Function0 openSheetCallback, Function1 domainHandler, Function1 onFareTapped, int changed, int changed2) {
        Modifier3 modifier2 = modifier;
        // Argument checks run before the restart group opens, so a rejected argument fails before
        // any group is started.
        Preconditions.checkIndex(section, 0);
        ComposerHelpers.checkNotNullArgs(2, onItemSelected, domainHandler, onFareTapped);
        Preconditions.requireNonNullCallback(openSheetCallback);
        composer.startRestartGroup(-1525883984);
        int mask;
        // section is compared through ComposeChangeBits.readChangedObject, and the boolean result
        // becomes its change bit; the remaining pairs follow in argument order, with modifier in
        // 0x180000.
        if ((changed & 6) == 0) {
            mask = ComposerHelpers.changedBitForInt(ComposeChangeBits.readChangedObject(composer, section, changed) ? 1 : 0) | changed;
        } else {
            mask = changed;
        }
        if ((changed & 0x30) == 0) {
            mask |= HashUtils3.changedSlot1(composer, activeKey);
        }
        if ((changed & 0x180) == 0) {
            mask |= HashUtils3.changedInstanceSlot2(composer, onItemSelected);
        }
        if ((changed & 0xc00) == 0) {
            mask |= ComposeChangeBits.changedInstanceSlot3(composer, domainHandler);
        }
        if ((changed & 0x6000) == 0) {
            mask |= HashUtils3.changedInstanceSlot4(composer, onFareTapped);
        }
        if ((changed & 0x30000) == 0) {
            mask |= ComposeChangeBits.changedInstanceSlot5(composer, openSheetCallback);
        }
        // Bit 0x40 of changed2 marks modifier as defaulted; 1572864 is its pair 0x180000 filled
        // in.
        int defaultModifier = changed2 & 0x40;
        if (defaultModifier != 0) {
            mask |= 1572864;
        } else if ((changed & 0x180000) == 0) {
            mask |= ComposeChangeBits.changedSlot6(composer, modifier);
        }
        ScopeUpdate commitUpdate;
        int restartKind;
        // Each early exit sets its own restartKind (19, 20 or 21) and breaks out of this block to
        // the single restart assignment at the end. A full render uses 22, and a null scope
        // returns without one.
        render: {
            if (CollectionUtils4.shouldRender(composer, mask, ComposeChangeBits.hasChangesWide(mask))) {
                if (defaultModifier != 0) {
                    modifier2 = Modifier3.Companion;
                }
                if (ComposerTracing.isTracingActive()) ComposerTracing.traceStart(1396166576);
                // The search keeps reading groups until one key equals activeKey through
                // Preconditions.areEqual. A null activeKey matches a group whose key is null, and
                // no match leaves found null.
                List paymentItems = section.items;
                Iterator fIter = paymentItems.iterator();
                Object found;
                do {
                    if (!fIter.hasNext()) {
                        found = null;
                        break;
                    }
                    found = fIter.next();
                } while (!Preconditions.areEqual(((PaymentGroup) found).key, activeKey));
                PaymentGroup selectedSection = (PaymentGroup) found;
                List subItems = selectedSection != null ? selectedSection.items : null;
                String sectionLabel;
                ComposerState headerImpl;
                String headerText;
                // Without an active key, the header shows the generic resource with no second
                // line. With one, it shows the group's method label and resource 2131962107.
                if (activeKey == null) {
                    composer.startReplaceGroup(-1790645328);
                    sectionLabel = StringResources3.getString(composer, 2131962109);
                    headerImpl = ImageUrlFactory.rememberImpl(composer, false);
                    composer.startReplaceGroup(324772173);
                    ComposerState.endGroup(headerImpl, false);
                    headerText = null;
                } else {
                    composer.startReplaceGroup(-1790642881);
                    // A missing group passes an empty list, so getPaymentMethodLabel falls back to
                    // the resource picked by the key alone.
                    sectionLabel = getPaymentMethodLabel(composer, activeKey, ImmutableList2.of(subItems == null ? EmptyList.INSTANCE : subItems));
                    headerImpl = (ComposerState) composer;
                    ComposerState.endGroup(headerImpl, false);
                    composer.startReplaceGroup(-1790638080);
                    headerText = ComposeUtils.getStringWithFlag(composer, headerImpl, 2131962107, false);
                }
                // The header receives onItemSelected, and the shift moves that callback's change
                // bits (0x380) into bits 0x1c00 for the header.
                SheetComponents.header(composer, null, sectionLabel, headerText, onItemSelected, mask << 3 & 0x1c00, 2);
                // A section that is loading or not yet loaded shows only the loading banner under
                // the header. Loading is checked before setup and the empty state.
                if (section.loading || !section.loaded) {
                    composer.startReplaceGroup(324942953);
                    renderPromoBanner(composer, null, 0, 1);
                    if (ComposerTracing.shouldTraceChanged(headerImpl, false)) ComposerTracing.traceEnd(-725631735);
                    commitUpdate = composer.endRestartGroup();
                    if (commitUpdate != null) {
                        restartKind = 19;
                        break render;
                    }
                    return;
                }
                composer.startReplaceGroup(324982354);
                ComposerState.endGroup(headerImpl, false);
                // needsSetup shows the add-payment button. The shift moves openSheetCallback's
                // change bits (0x70000) down to 0xe, the position of that button's first argument.
                if (section.needsSetup) {
                    composer.startReplaceGroup(325009882);
                    renderAddPaymentButton(composer, null, openSheetCallback, mask >> 15 & 0xe, 2);
                    if (ComposerTracing.shouldTraceChanged(headerImpl, false)) ComposerTracing.traceEnd(1334815855);
                    commitUpdate = composer.endRestartGroup();
                    if (commitUpdate != null) {
                        restartKind = 20;
                        break render;
                    }
                    return;
                }
                composer.startReplaceGroup(325063698);
                ComposerState.endGroup(headerImpl, false);
                // isHighlightEnabled, the CollectionUtils4.isPresent result for highlightKey,
                // later decides whether rows compare their key against it.
                ItemKey highlightKey = section.highlightKey;
                boolean isHighlightEnabled = CollectionUtils4.isPresent(highlightKey);
                // The empty message shows when there are no groups at all, or when an active key
                // names no existing group.
                if (paymentItems.isEmpty() || activeKey != null && subItems == null) {
                    composer.startReplaceGroup(325183420);
                    String emptyLabel = StringResources3.getString(composer, 2131962100);
                    Integer style = ComposerFlags.styleIncluded;
                    ButtonComposable2.labeledText(composer, PaddingModifiers.paddedSides(Modifier3.Companion, 24.0F), null, style, emptyLabel, 27696, 100, true);
                    if (ComposerTracing.shouldTraceChanged(headerImpl, false)) ComposerTracing.traceEnd(1495466679);
                    commitUpdate = composer.endRestartGroup();
                    if (commitUpdate != null) {
                        restartKind = 21;
                        break render;
                    }
                    return;
                }
                composer.startReplaceGroup(325419826);
                ComposerState.endGroup(headerImpl, false);
                Alignment4 center = SizeModifiers.scaleLarge;
                // Bottom padding is 24 only when more than one group exists; with one group it is
                // 0.
                Modifier3 insetsMod = ModifierWrappers.applyInsets(PaddingModifiers.paddedInsets(modifier2.then(center), 24.0F, 0.0F, 24.0F, paymentItems.size() > 1 ? 24.0F : 0.0F));
                CornerSpec rowShape = PaddingFactory.corner(24.0F);
                CompositionKeyType start = AlignmentConstants.START;
                MeasurePolicy rowPolicy = RowLayout.measureSpaced(rowShape, composer, start);
                int colHash = ImageUrlFactory.hashCodeOf(ComposeNodeHelper.currentCompositeKey(composer));
                PersistentFeedMap compLocals = ComposerState.currentLocals(headerImpl);
                Modifier3 materialized = ModifierChain.materialize(composer, insetsMod);
                Function0 nodeFactory = EmptyLambda.CONSTRUCTOR;
                if (headerImpl.pendingNode == null) {
                    ComposeNodeHelper.checkNodeNotNull();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.setNodeFactory(composer, headerImpl, nodeFactory);
                SuspendFunction2 setPolicy = EmptyLambda.SET_MEASURE_POLICY;
                SuspendFunction2 fn = ImageUrlFactory.rememberMeasureFn(composer, rowPolicy, setPolicy);
                SuspendFunction2 applyLocals = ComposeChangeBits.applyLocalsAndPolicy(composer, compLocals, fn, colHash);
                Function1 setModifier2 = EmptyLambda.SET_MODIFIER;
                SuspendFunction2 applyMod = ComposerHelpers.rememberSetterLambda(composer, materialized, setModifier2);
                // Each group draws a rounded surface card with its rows, an optional more row and
                // an optional message.
                Iterator outerIter = ComposeUtils.rememberIterator(composer, paymentItems, 1269022355);
                while (outerIter.hasNext()) {
                    PaymentGroup entry = (PaymentGroup) outerIter.next();
                    String entryKeyVal = entry.key;
                    List entryItems;
                    List displayItems = entryItems = entry.items;
                    Iterator itemsCursor = entryItems.iterator();
                    Object activeCandidate;
                    // activeCandidate is the first item whose key from ItemKeyMapper equals
                    // section.selectedKey, or null when none matches.
                    do {
                        if (!itemsCursor.hasNext()) {
                            activeCandidate = null;
                            break;
                        }
                        activeCandidate = itemsCursor.next();
                    } while (!ItemKeyMapper.keyOf((PaymentMethodItem) activeCandidate).equals(section.selectedKey));
                    // Without an active key, each group shows one item: the selected one, else the
                    // first available one, else the first item. An empty group shows none.
                    if (activeKey == null) {
                        Object shownItem;
                        if (activeCandidate == null) {
                            Iterator availableIter = entryItems.iterator();
                            while (true) {
                                if (availableIter.hasNext()) {
                                    shownItem = availableIter.next();
                                    if (!((PaymentMethodItem) shownItem).isAvailable) {
                                        continue;
                                    }
                                    if (shownItem != null) {
                                        break;
                                    }
                                }
                                shownItem = ListUtils4.firstOrNull(entryItems);
                                break;
                            }
                        } else {
                            shownItem = activeCandidate;
                        }
                        // displayItems keeps the whole group list when an active key is set and
                        // otherwise holds one item at most.
                        displayItems = shownItem == null ? EmptyList.INSTANCE : ListFactory5.listOf(shownItem);
                    }
                    ModifierCompanion companion = Modifier3.Companion;
                    ArrangementSpec vertical = PaddingFactory.vertical;
                    MeasurePolicy distPolicy = RowLayout.measure(vertical, composer, start, 0);
                    int slotId = ComposerHelpers.currentSlotId(composer);
                    PersistentFeedMap slotLocals = ComposerState.currentLocals(headerImpl);
                    Modifier3 slotMod = ModifierChain.materialize(composer, center);
                    ComposerSetter.setNodeFactory(composer, headerImpl, nodeFactory);
                    NodeUpdater3.updateSlot(composer, distPolicy, setPolicy);
                    NodeUpdater3.updateSlot(composer, slotLocals, fn);
                    ComposerHelpers.reconcileSlot(composer, setModifier2, applyLocals, slotId);
                    NodeUpdater3.updateSlot(composer, slotMod, applyMod);
                    // The inner container is clipped rounded and filled with the surface colour
                    // for ThemeKeys.SURFACE; the same key later tints the ellipsis icon.
                    Modifier3 leftMod = ClipHelper.clip(center, ColorHelper2.rounded());
                    ThemeKey surfaceKey;
                    ThemeKey tintKey = surfaceKey = ThemeKeys.SURFACE;
                    Modifier3 leftContainerMod = ImageUrlFactory.modifierWithColor(leftMod, ModifierChain2.themeColors(composer, surfaceKey).surface);
                    MeasurePolicy innerPolicy = RowLayout.measure(vertical, composer, start, 0);
                    int innerSlotId = ComposerHelpers.currentSlotId(composer);
                    PersistentFeedMap innerLocals = ComposerState.currentLocals(headerImpl);
                    Modifier3 innerMod = ModifierChain.materialize(composer, leftContainerMod);
                    ComposerSetter.setNodeFactory(composer, headerImpl, nodeFactory);
                    NodeUpdater3.updateSlot(composer, innerPolicy, setPolicy);
                    NodeUpdater3.updateSlot(composer, innerLocals, fn);
                    ComposerHelpers.reconcileSlot(composer, setModifier2, applyLocals, innerSlotId);
                    NodeUpdater3.updateSlot(composer, innerMod, applyMod);
                    Iterator buttonsIter = ComposeUtils.rememberIterator(composer, displayItems, 1148597869);
                    int optIdx = 0;
                    while (buttonsIter.hasNext()) {
                        Object optObj = buttonsIter.next();
                        int curr = optIdx + 1;
                        // The index only goes negative after overflowing past Integer.MAX_VALUE.
                        if (optIdx < 0) {
                            ListFactory5.throwIndexOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        PaymentMethodItem option = (PaymentMethodItem) optObj;
                        // Rows after the first get a divider, and the first row opens an empty
                        // group, so each pass emits exactly one group before its row.
                        if (optIdx > 0) {
                            composer.startReplaceGroup(-256652240);
                            ButtonComposable2.spacer(composer, PaddingModifiers.paddedDefault(companion), 6, 0);
                        } else {
                            composer.startReplaceGroup(633768009);
                        }
                        ComposerState.endGroup(headerImpl, false);
                        Preconditions.checkIndex(option, 0);
                        if (ImageUrlFactory.changedFlagCheck(composer, -93184021)) {
                            ComposerTracing.traceStart(158635971);
                        }
                        String rowTitle;
                        int endTraceFlag;
                        // Non-balance methods use the joined brand and last-four text, then the
                        // fallback text, then resource 2131961979. For example, brand null, last
                        // four null and fallback null give the generic string.
                        if (!"balance".equals(option.type)) {
                            composer.startReplaceGroup(-1496190032);
                            rowTitle = buildCombinedText(composer, option.primaryText, option.secondaryText);
                            if (rowTitle == null && (rowTitle = option.fallbackText) == null) {
                                composer.startReplaceGroup(644476182);
                                rowTitle = StringResources3.getString(composer, 2131961979);
                            } else {
                                composer.startReplaceGroup(644472865);
                            }
                            if (ComposerHelpers.changedOrFlag(headerImpl, false)) {
                                endTraceFlag = 577264253;
                                ComposerTracing.traceEnd(endTraceFlag);
                            }
                        } else {
                            composer.startReplaceGroup(-1495998793);
                            ComposerState.endGroup(headerImpl, false);
                            // A balance row shows its amount when the currency code resolves and a
                            // fixed resource otherwise, including a null amount.
                            CurrencyAmount currency = option.amount;
                            if (currency != null) {
                                Object parsed;
                                try {
                                    String amtCurrencyCode = currency.currencyCode;
                                    Locale rootLocale = Locale.ROOT;
                                    Preconditions.requireNotNullRootLocale(rootLocale);
                                    // The code is upper-cased with Locale.ROOT.
                                    // Currency.getInstance throws for an unknown code, and the
                                    // error is caught and wrapped; a Failure4 result becomes null.
                                    parsed = Currency.getInstance(amtCurrencyCode.toUpperCase(rootLocale));
                                } catch (Throwable e) {
                                    parsed = ObjectHelpers.wrapError(e);
                                }
                                if (parsed instanceof Failure4) {
                                    parsed = null;
                                }
                                Currency parsedCurrency = (Currency) parsed;
                                // getDefaultFractionDigits returns -1 for pseudo-currencies, which
                                // take the fallback. Otherwise the minor amount is shifted: 1234
                                // with two digits gives 12.34, with zero digits 1234.
                                if (parsedCurrency != null && parsedCurrency.getDefaultFractionDigits() >= 0) {
                                    BigDecimal bd = BigDecimal.valueOf(currency.amountMinor).movePointLeft(parsedCurrency.getDefaultFractionDigits());
                                    Preconditions.checkNotNull(bd);
                                    String fmtAmt = CurrencyFormatter.formatCurrency(bd, parsedCurrency, null);
                                    composer.startReplaceGroup(644496636);
                                    rowTitle = ComposeUtils.getStringWithArg(composer, fmtAmt, 2131962098);
                                } else {
                                    composer.startReplaceGroup(644494253);
                                    rowTitle = StringResources3.getString(composer, 2131962097);
                                }
                            } else {
                                composer.startReplaceGroup(644494253);
                                rowTitle = StringResources3.getString(composer, 2131962097);
                            }
                            if (ComposerTracing.shouldTraceChanged(headerImpl, false)) {
                                endTraceFlag = -1213296741;
                                ComposerTracing.traceEnd(endTraceFlag);
                            }
                        }
                        ComposerState.endGroup(headerImpl, false);
                        // rowSubtitle first takes the method text. In the grouped view, when the
                        // group has an available item, the title becomes the group label and that
                        // text moves to the second line.
                        String rowSubtitle = rowTitle;
                        boolean isSelected;
                        // Three cases reach the assignments below: an active key is set, the group
                        // is empty, or no item in it is available. All three clear the second
                        // line; selection then follows selectedKey or, without an active key,
                        // activeCandidate.
                        selection: {
                            noneAvailable: {
                                if (activeKey != null) {
                                    composer.startReplaceGroup(-256645630);
                                    ComposerState.endGroup(headerImpl, false);
                                } else {
                                    composer.startReplaceGroup(-256644460);
                                    rowTitle = getPaymentMethodLabel(composer, entryKeyVal, ImmutableList2.of(entryItems));
                                    ComposerState.endGroup(headerImpl, false);
                                    if (!(entryItems instanceof Collection) || !entryItems.isEmpty()) {
                                        Iterator flagIter = entryItems.iterator();
                                        do {
                                            if (!flagIter.hasNext()) {
                                                break noneAvailable;
                                            }
                                        } while (!((PaymentMethodItem) flagIter.next()).isAvailable);
                                        isSelected = CollectionUtils4.isPresent(activeCandidate);
                                        break selection;
                                    }
                                }
                            }
                            rowSubtitle = null;
                            if (activeKey != null) {
                                isSelected = ItemKeyMapper.keyOf(option).equals(section.selectedKey);
                            } else {
                                isSelected = CollectionUtils4.isPresent(activeCandidate);
                            }
                        }
                        boolean hasFlag;
                        boolean showSelected;
                        boolean showHighlight;
                        // An available option with no highlight key gets showSelected true and no
                        // highlight. Every other option gets showSelected false, and showHighlight
                        // is true only when highlightKey equals the option's key.
                        flags: {
                            if (hasFlag = option.isAvailable) {
                                showSelected = true;
                                if (!isHighlightEnabled) {
                                    showHighlight = false;
                                    break flags;
                                }
                            }
                            showSelected = false;
                            if (isHighlightEnabled) {
                                showHighlight = Preconditions.areEqual(highlightKey, ItemKeyMapper.keyOf(option));
                            } else {
                                showHighlight = false;
                            }
                        }
                        String itemName;
                        String groupKey;
                        boolean showIcon;
                        // With an active key, the row passes the fallback text for its brand icon
                        // and marks balance items. Without one, it passes the group key so the row
                        // can choose a provider logo.
                        if (activeKey != null) {
                            itemName = option.fallbackText;
                            groupKey = null;
                            showIcon = "balance".equals(option.type);
                        } else {
                            itemName = null;
                            groupKey = entryKeyVal;
                            showIcon = false;
                        }
                        // The click lambda is rebuilt only when the option or onFareTapped's
                        // change bits differ, or the slot is empty; it invokes onFareTapped for
                        // this option.
                        boolean changedReact = CollectionUtils4.changedItem(composer, option, ComposeChangeBits.slot4Flag(mask));
                        Object reactKey = composer.rememberedValue();
                        if (changedReact || reactKey == EmptyMarker19.EMPTY) {
                            reactKey = ComposeLambdaFactory.create(composer, option, onFareTapped, 80);
                        }
                        // Arguments map in order to renderPaymentRow's parameters. changed3 1024
                        // (0x400) marks its modifier as defaulted; hasFlag becomes the
                        // full-opacity switch and showHighlight the loading-indicator switch.
                        renderPaymentRow(composer, null, rowTitle, rowSubtitle, itemName, groupKey, (Function0) reactKey, 0, 0, 1024, isSelected, showSelected, hasFlag, showHighlight, showIcon);
                        optIdx = curr;
                    }
                    ComposerState.endGroup(headerImpl, false);
                    showMore: {
                        noShowMore: {
                            // Only the grouped view with a non-empty group counts available items.
                            // More than one adds a divider and a clickable ellipsis row wired to
                            // domainHandler; otherwise an empty group is emitted.
                            if (activeKey == null && (!(entryItems instanceof Collection) || !entryItems.isEmpty())) {
                                Iterator countIter = entryItems.iterator();
                                int selectedCount = 0;
                                // The loop condition counts each available item. It only becomes
                                // false when the pre-increment wraps negative, which leads to
                                // ListFactory5.throwCountOverflow.
                                do {
                                    if (!countIter.hasNext()) {
                                        if (selectedCount > 1) {
                                            composer.startReplaceGroup(1247929367);
                                            ButtonComposable2.spacer(composer, PaddingModifiers.paddedXY(companion, 16.0F, 0.0F), 6, 0);
                                            ComposeSpacer composeSpacer = ImageUrlFactory.spacerOf(0);
                                            boolean changedActiveKey = CollectionUtils4.changedString(composer, entryKeyVal, ComposeChangeBits.slot3Flag(mask));
                                            Object keyRemoveVal = composer.rememberedValue();
                                            if (changedActiveKey || keyRemoveVal == EmptyMarker19.EMPTY) {
                                                keyRemoveVal = ComposerHelpers.rememberIcon(composer, entryKeyVal, domainHandler, 184);
                                            }
                                            // The click handler comes from
                                            // ComposerHelpers.rememberIcon with the group key and
                                            // domainHandler and is rebuilt when that key changes;
                                            // the row is padded 16.
                                            Modifier3 iconContainerMod = PaddingModifiers.paddedBy(ModifierExtras.clickable(center, composeSpacer, keyRemoveVal, null, true), 16.0F);
                                            VerticalAlignment boxAlignment = AlignmentConstants.CENTER_VERTICALLY;
                                            MeasurePolicy buttonPolicy = RowPolicies.measure(PaddingFactory.corner(16.0F), composer, boxAlignment, 54);
                                            int buttonHash = ComposerHelpers.currentSlotId(composer);
                                            PersistentFeedMap buttonLocals = ComposerState.currentLocals(headerImpl);
                                            Modifier3 buttonMat = ModifierChain.materialize(composer, iconContainerMod);
                                            ComposerSetter.setNodeFactory(composer, headerImpl, nodeFactory);
                                            NodeUpdater3.updateSlot(composer, buttonPolicy, setPolicy);
                                            NodeUpdater3.updateSlot(composer, buttonLocals, fn);
                                            ComposerHelpers.reconcileSlot(composer, setModifier2, applyLocals, buttonHash);
                                            RowScopeHolder col = ImageUrlFactory.scopeFor(composer, buttonMat, applyMod);
                                            Modifier3 colFill = SizeModifiers.sizeOf(companion);
                                            MeasurePolicy boxPolicy = ImageUrlFactory.rowPolicyOf(false);
                                            int rowHash = ComposerHelpers.currentSlotId(composer);
                                            PersistentFeedMap rowLocals = ComposerState.currentLocals(headerImpl);
                                            Modifier3 rowMat = ModifierChain.materialize(composer, colFill);
                                            ComposerSetter.setNodeFactory(composer, headerImpl, nodeFactory);
                                            NodeUpdater3.updateSlot(composer, boxPolicy, setPolicy);
                                            NodeUpdater3.updateSlot(composer, rowLocals, fn);
                                            ComposerHelpers.reconcileSlot(composer, setModifier2, applyLocals, rowHash);
                                            NodeUpdater3.updateSlot(composer, rowMat, applyMod);
                                            Painter3 ellipsis = IconResources.loadVector(composer, R.drawable.ellipsis_wght400_outline_24, 0, 2,
                                                    false);
                                            IconView.render(composer, SizeModifiers.iconSize(companion), ellipsis, ThemeColors.iconTint(composer, tintKey));
                                            ComposerState.endGroup(headerImpl, true);
                                            String removeDotsLabel = StringResources3.getString(composer, 2131962099);
                                            ButtonComposable2.render(composer, col.weight(companion), null, null, removeDotsLabel, 1, 1572864, 54, false, false);
                                            ComposerState.endGroup(headerImpl, true);
                                            ComposerState.endGroup(headerImpl, false);
                                            break showMore;
                                        }
                                        break noShowMore;
                                    }
                                } while (!((PaymentMethodItem) countIter.next()).isAvailable || ++selectedCount >= 0);
                                ListFactory5.throwCountOverflow();
                                throw ExceptionFactory.createAndThrow();
                            }
                        }
                        composer.startReplaceGroup(1249018180);
                        ComposerState.endGroup(headerImpl, false);
                    }
                    ComposerState.endGroup(headerImpl, true);
                    // A group with at least one available item emits an empty group. An empty
                    // group, or one with no available item, shows resource 2131962104 beneath its
                    // rows.
                    anyAvailable: {
                        noneAvailableInGroup: {
                            if (!(entryItems instanceof Collection) || !entryItems.isEmpty()) {
                                Iterator findIter = entryItems.iterator();
                                do {
                                    if (!findIter.hasNext()) {
                                        break noneAvailableInGroup;
                                    }
                                } while (!((PaymentMethodItem) findIter.next()).isAvailable);
                                composer.startReplaceGroup(1382374958);
                                break anyAvailable;
                            }
                        }
                        composer.startReplaceGroup(1382078970);
                        String emptyPayLabel = StringResources3.getString(composer, 2131962104);
                        Integer emptyStyleId = ComposerFlags.styleExcluded;
                        ButtonComposable2.labeledText(composer, PaddingModifiers.paddedTop(companion), null, emptyStyleId, emptyPayLabel, 27696, 100, true);
                    }
                    ComposerState.endGroup(headerImpl, false);
                    // Closes the group's outer node, which was opened before the surface
                    // container.
                    ComposerState.endGroup(headerImpl, true);
                }
                if (ComposerHelpers.changedOrFlag2(headerImpl, false, true)) ComposerTracing.traceEnd(320903002);
            } else {
                composer.skipToGroupEnd();
            }
            commitUpdate = composer.endRestartGroup();
            if (commitUpdate == null) {
                return;
            }
            restartKind = 22;
        }
        // One restart assignment serves all four exits and passes the restartKind chosen on the
        // exit path.
        commitUpdate.block = new PaymentSectionRestart(domainHandler, modifier2, onFareTapped, onItemSelected, section, openSheetCallback, activeKey, changed, changed2, restartKind);
    }

    /**
     * Draws one selectable method row: a 24-size leading icon, a weighted column with the main
     * text and optional second line, and a status slot at the end. showIcon false fades the row to
     * 0.5 alpha. dimmed puts a loading indicator in the status slot; otherwise isActive shows a
     * check icon. Bit 0x400 of changed3 marks the modifier as defaulted.
     */
    public static final void renderPaymentRow(Composer composer, Modifier3 modifier, String trailingLabel, String trailingIcon, String label, String gradeKey, Function0 onPmSelected, int changed, int changed2, int changed3, boolean isActive, boolean padExtra, boolean showIcon, boolean dimmed, boolean padGrade) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(942947780);
        int mask;
        if ((changed & 6) == 0) {
            mask = changed | HashUtils3.changedSlot0(composer, trailingLabel);
        } else {
            mask = changed;
        }
        if ((changed & 0x30) == 0) {
            mask |= HashUtils3.changedSlot1(composer, trailingIcon);
        }
        if ((changed & 0x180) == 0) {
            mask |= ComposeHelpers.changedBoolSlot2(composer, isActive);
        }
        if ((changed & 0xc00) == 0) {
            mask |= ComposeHelpers.changedBoolSlot3(composer, padExtra);
        }
        if ((changed & 0x6000) == 0) {
            mask |= ComposeHelpers.changedBoolSlot4(composer, showIcon);
        }
        if ((changed & 0x30000) == 0) {
            mask |= ComposeHelpers.changedBoolSlot5(composer, dimmed);
        }
        if ((changed & 0x180000) == 0) {
            mask |= ComposeChangeBits.changedSlot6(composer, label);
        }
        // providerType is only an alias of gradeKey, later passed to BrandIcons.resolve.
        String providerType = gradeKey;
        if ((changed & 0xc00000) == 0) {
            mask |= ComposeChangeBits.changedSlot7(composer, gradeKey);
        }
        if ((changed & 0x6000000) == 0) {
            mask |= ComposeHelpers.changedBoolSlot8(composer, padGrade);
        }
        if ((changed & 0x30000000) == 0) {
            mask |= ComposeChangeBits.changedInstanceSlot9(composer, onPmSelected);
        }
        int defaultModifier = changed3 & 0x400;
        // The modifier's change bits live in changed2, not in the main mask. A defaulted modifier
        // fills pair 6, and an unknown one is compared with the composer.
        int flags = defaultModifier != 0 ? changed2 | 6 : (changed2 & 6) == 0 ? changed2 | HashUtils3.changedSlot0(composer, modifier) : changed2;
        boolean hasChanges;
        // The mask selects bit 0 and the lower bit of each argument's pair (1, 4, 7 … 28).
        // 306783378 equals 0x12492492, the same pattern without bit 0. A match means every
        // argument reported unchanged; the modifier pair in flags must then also equal 2 before
        // the row may be skipped.
        if ((mask & 0x12492493) == 306783378) {
            hasChanges = false;
            if ((flags & 3) != 2) {
                hasChanges = true;
            }
        } else {
            hasChanges = true;
        }
        if (CollectionUtils4.shouldRender(composer, mask, hasChanges)) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceStart(-1071225963);
            // SelectableCardModifier.apply wraps the modifier with the default indication, the
            // click callback, and the isActive and padExtra flags.
            Modifier3 selectableMod = SelectableCardModifier.apply(ImageUrlFactory.orEmptyModifier(modifier2), ThemeAccess.defaultIndication(), onPmSelected, isActive, padExtra);
            Preconditions.checkIndex(selectableMod, 0);
            // showIcon false applies 0.5 alpha before the 16 padding, so the whole row, including
            // the icons, is faded.
            Modifier3 cardMod = PaddingModifiers.paddedBy(!showIcon ? AlphaModifier.apply(selectableMod, 0.5F) : selectableMod, 16.0F);
            MeasurePolicy row = ComposeModifiers.rowPolicy(composer, AlignmentConstants.CENTER_VERTICALLY, 16.0F);
            int hash = ImageUrlFactory.hashCodeOf(ComposeNodeHelper.currentCompositeKey(composer));
            ComposerState impl = (ComposerState) composer;
            PersistentFeedMap compLocals = ComposerState.currentLocals(impl);
            Modifier3 materialized = ModifierChain.materialize(composer, cardMod);
            Function0 nodeFactory = EmptyLambda.CONSTRUCTOR;
            if (impl.pendingNode == null) {
                ComposeNodeHelper.checkNodeNotNull();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, impl, nodeFactory);
            SuspendFunction2 setPolicy = EmptyLambda.SET_MEASURE_POLICY;
            SuspendFunction2 fn = ImageUrlFactory.rememberMeasureFn(composer, row, setPolicy);
            SuspendFunction2 applyLocals = ComposeChangeBits.applyLocalsAndPolicy(composer, compLocals, fn, hash);
            Function1 setModifier = EmptyLambda.SET_MODIFIER;
            SuspendFunction2 applyMod = ComposerHelpers.rememberSetterLambda(composer, materialized, setModifier);
            RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 boxMod = SizeModifiers.sizeOf(companion);
            Alignment boxAlign;
            Alignment centerAlign = boxAlign = AlignmentConstants.CENTER;
            MeasurePolicy boxCenter = BoxAlignment.measure(boxAlign, false);
            int boxHash = ComposerHelpers.currentSlotId(composer);
            PersistentFeedMap boxLocals = ComposerState.currentLocals(impl);
            Modifier3 boxMat = ModifierChain.materialize(composer, boxMod);
            ComposerSetter.setNodeFactory(composer, impl, nodeFactory);
            NodeUpdater3.updateSlot(composer, boxCenter, setPolicy);
            NodeUpdater3.updateSlot(composer, boxLocals, fn);
            ComposerHelpers.reconcileSlot(composer, setModifier, applyLocals, boxHash);
            NodeUpdater3.updateSlot(composer, boxMat, applyMod);
            // The icon choice runs in order. The two provider types, or the third type string,
            // show their connector logo. A null key shows a wallet icon when padGrade is set and a
            // brand icon from label otherwise. Any other key uses BrandIcons.resolve with a wallet
            // fallback.
            iconChoice: {
                if ((gradeKey == null || !gradeKey.equalsIgnoreCase("shop_pay")) && (gradeKey == null || !gradeKey.equalsIgnoreCase("paypal"))) {
                    if (gradeKey == null) {
                        if (padGrade) {
                            composer.startReplaceGroup(1743082835);
                            Painter3 bankIcon = IconResources.load(composer, R.drawable.hatch_details_wallet);
                            IconView.render(composer, SizeModifiers.iconSize(companion), bankIcon, ThemeAccess.currentColors(composer).iconTint);
                            ComposerState.endGroup(impl, false);
                            break iconChoice;
                        }
                        composer.startReplaceGroup(1743090530);
                        // The brand icon takes label's change bits shifted from pair 0x1c0000 down
                        // to 0xe.
                        CheckoutUi.brandIcon(composer, SizeModifiers.sizeOf(companion), label, mask >> 18 & 0xe | 0x30, 0);
                        ComposerState.endGroup(impl, false);
                        break iconChoice;
                    }
                    if (!gradeKey.equalsIgnoreCase("stripe_link")) {
                        composer.startReplaceGroup(1743074295);
                        // A null result from BrandIcons.resolve falls back to the wallet drawable.
                        Number gradeRes = BrandIcons.resolve("paypal".equals(gradeKey) ? null : providerType);
                        Painter3 gradeIcon = IconResources.load(composer, gradeRes != null ? gradeRes.intValue() : R.drawable.hatch_details_wallet);
                        IconView.render(composer, SizeModifiers.iconSize(companion), gradeIcon, ThemeAccess.currentColors(composer).iconTint);
                        ComposerState.endGroup(impl, false);
                        break iconChoice;
                    }
                }
                composer.startReplaceGroup(1743066860);
                Painter3 shopIcon = IconResources.load(composer, CheckoutUi.connectorLogoRes(gradeKey));
                ImageComposable2.render(composer, ClipHelper.clip(SizeModifiers.sizeOf(companion), ColorHelper2.roundedPercent(33)), shopIcon);
                ComposerState.endGroup(impl, false);
            }
            ComposerState.endGroup(impl, true);
            Modifier3 detailsWeighted = rowScope.weight(companion);
            MeasurePolicy detailsPolicy = ComposeUtils.columnPolicy(composer, 0);
            int detailsHash = ComposerHelpers.currentSlotId(composer);
            PersistentFeedMap detailsLocals = ComposerState.currentLocals(impl);
            Modifier3 detailsMat = ModifierChain.materialize(composer, detailsWeighted);
            ComposerSetter.setNodeFactory(composer, impl, nodeFactory);
            NodeUpdater3.updateSlot(composer, detailsPolicy, setPolicy);
            NodeUpdater3.updateSlot(composer, detailsLocals, fn);
            ComposerHelpers.reconcileSlot(composer, setModifier, applyLocals, detailsHash);
            NodeUpdater3.updateSlot(composer, detailsMat, applyMod);
            // The main text receives 1 when gradeKey is set and 2 otherwise as its fifth argument,
            // along with its own change bits from mask & 0xe.
            ButtonComposable2.render(composer, null, null, null, trailingLabel, gradeKey != null ? 1 : 2, mask & 0xe, 62, false, false);
            // The optional second line is drawn in the excluded-fare style and emits a group
            // either way.
            if (trailingIcon == null) {
                composer.startReplaceGroup(1244670103);
            } else {
                composer.startReplaceGroup(1244670104);
                ButtonComposable2.render(composer, null, null, ComposerFlags.styleExcluded, trailingIcon, 1, 1597488, 44, true, false);
            }
            ComposerState.endGroup(impl, false);
            ComposerState.endGroup(impl, true);
            // The label string is read every time but is only attached in the dimmed branch, where
            // it is remembered until the string changes.
            String payGradeLabel = StringResources3.getString(composer, 2131962110);
            Modifier3 statusBox = SizeModifiers.iconSize(companion);
            MeasurePolicy boxCenter2 = BoxAlignment.measure(centerAlign, false);
            int boxHash2 = ComposerHelpers.currentSlotId(composer);
            PersistentFeedMap boxLocals2 = ComposerState.currentLocals(impl);
            Modifier3 boxMod2 = ModifierChain.materialize(composer, statusBox);
            ComposerSetter.setNodeFactory(composer, impl, nodeFactory);
            NodeUpdater3.updateSlot(composer, boxCenter2, setPolicy);
            NodeUpdater3.updateSlot(composer, boxLocals2, fn);
            ComposerHelpers.reconcileSlot(composer, setModifier, applyLocals, boxHash2);
            NodeUpdater3.updateSlot(composer, boxMod2, applyMod);
            // dimmed is checked before isActive, so a row that is both shows only the loading
            // indicator.
            if (dimmed) {
                composer.startReplaceGroup(-1092102711);
                Modifier3 dqqBase = SizeModifiers.iconSize(companion);
                boolean changedDqq = composer.changed(payGradeLabel);
                Object dqqKey = composer.rememberedValue();
                LoadingIndicator.render(composer, ImageUrlFactory.withValueOrNull(dqqBase, changedDqq || dqqKey == EmptyMarker19.EMPTY ? ComposerHelpers.rememberLabel(composer, payGradeLabel, 145) : dqqKey, false), 0, 2, 0L);
            } else if (isActive) {
                composer.startReplaceGroup(-1092095236);
                Painter3 iconPainter = IconResources.load(composer, R.drawable.credentials_save);
                IconView.render(composer, SizeModifiers.iconSize(companion), iconPainter, ThemeAccess.currentColors(composer).iconTint);
            } else {
                composer.startReplaceGroup(505023421);
            }
            if (ComposeChangeBits.endAndCheckTracing(impl, true)) ComposerTracing.traceEnd(-509935655);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps every original argument, with the modifier replaced by the
        // default when bit 0x400 was set.
        ScopeUpdate commitUpdate7 = composer.endRestartGroup();
        if (commitUpdate7 != null) {
            commitUpdate7.block = new PaymentRowLambda(modifier2, trailingLabel, trailingIcon, label, gradeKey, onPmSelected, changed, changed2, changed3, isActive, padExtra, showIcon, dimmed, padGrade);
        }
    }

    /**
     * Builds body text whose phrases can be tapped. For either of two provider types, or when
     * alignCenter is set, it shows one fixed string with no links. Otherwise it formats resource
     * 2131962725 with two labelled phrases and turns each phrase found in the text into a link
     * that hands its target to navigateCallback.
     */
    public static final void renderLegalText(Composer composer, Modifier3 modifier, String providerCode, Function1 navigateCallback, int changed, int changed2, boolean alignCenter) {
        Modifier3 modifier2 = modifier;
        Function1 navJump = navigateCallback;
        Preconditions.checkIndex(navJump, 2);
        composer.startRestartGroup(-1561798294);
        int mask;
        if ((changed & 6) == 0) {
            mask = ComposeHelpers.changedBoolSlot0(composer, alignCenter) | changed;
        } else {
            mask = changed;
        }
        if ((changed & 0x30) == 0) {
            mask |= HashUtils3.changedSlot1(composer, providerCode);
        }
        if ((changed & 0x180) == 0) {
            mask |= HashUtils3.changedInstanceSlot2(composer, navJump);
        }
        int defaultModifier = changed2 & 8;
        if (defaultModifier != 0) {
            mask |= 3072;
        } else if ((changed & 0xc00) == 0) {
            mask |= ComposeChangeBits.changedSlot3(composer, modifier);
        }
        // 1171 (0x493) selects bit 0 and the lower bit of the first four pairs, and 1170 is that
        // pattern without bit 0; any other value asks for the body to run.
        if (CollectionUtils4.shouldRender(composer, mask, CollectionUtils4.notEqual(mask & 1171, 1170))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceStart(1966857252);
            ComposerState termsLine;
            List termsList;
            String termsText;
            terms: {
                int shortTerms;
                // The provider comparisons ignore case and tolerate null, and a match sets
                // shortTerms.
                if (providerCode != null && providerCode.equalsIgnoreCase("shop_pay") || providerCode != null && providerCode.equalsIgnoreCase("paypal")) {
                    shortTerms = 1;
                } else {
                    shortTerms = 0;
                    if (!alignCenter) {
                        composer.startReplaceGroup(-1944561950);
                        // Each pair holds a phrase from a string resource and its link target. The
                        // first elements of both pairs fill the two placeholders of the combined
                        // resource.
                        termsList = Arrays.asList(new Pair2[]{
                                CollectionUtils4.pair(StringResources3.getString(composer, 2131962724), "https://link.com/terms"),
                                CollectionUtils4.pair(StringResources3.getString(composer, 2131962726), "https://stripe.com/legal/consumer")
                        });
                        termsLine = ImageUrlFactory.rememberImpl(composer, false);
                        composer.startReplaceGroup(-1944547552);
                        termsText = ThemeAccess.getString2(composer, ((Pair2) termsList.get(0)).first, ((Pair2) termsList.get(1)).first, 2131962725);
                        break terms;
                    }
                }
                // The fixed-string path uses an empty pair list, so the link loop below adds no
                // annotation.
                termsLine = ComposerHelpers.rememberLine(composer, -1944563275, false);
                termsList = EmptyList.INSTANCE;
                if (shortTerms != 0 || alignCenter) {
                    composer.startReplaceGroup(-1944550762);
                    termsText = StringResources3.getString(composer, 2131961985);
                } else {
                    composer.startReplaceGroup(-1944547552);
                    termsText = ThemeAccess.getString2(composer, ((Pair2) termsList.get(0)).first, ((Pair2) termsList.get(1)).first, 2131962725);
                }
            }
            ComposerState.endGroup(termsLine, false);
            ThemeKey styleKey = ThemeKeys.SURFACE;
            // Link phrases take the primary colour of the surface theme, while the body text uses
            // the theme text colour.
            long ruleTextColor = ModifierChain2.themeColors(composer, styleKey).primary;
            composer.startReplaceGroup(-1944540368);
            AnnotatedBuilder builder = ComposeHelpers.newAnnotatedBuilder(termsText);
            Iterator termsIter = ComposeUtils.rememberIterator(composer, termsList, -1944538578);
            // Each phrase is searched in the final text from index 0. A phrase that is not found,
            // for example when a translation rewords it, stays plain text and emits an empty
            // group.
            while (termsIter.hasNext()) {
                Pair2 ruleEntry = ObjectHelpers.nextPair(termsIter);
                String phrase = (String) ruleEntry.first;
                String linkUrl = (String) ruleEntry.second;
                int matchIndex = StringUtils2.indexOf(termsText, phrase, 0, false);
                if (matchIndex >= 0) {
                    composer.startReplaceGroup(-1202499053);
                    long ruleLinkColor = ColorConstants.UNSPECIFIED;
                    long ruleBg = TextUnits.UNSPECIFIED;
                    TextStyleHolder holder = ComposeModifiers.newTextStyleHolder(new SpanStyleSpec(null, null, null, null, null, null, null, null, null, null,
                            ruleTextColor, ruleLinkColor, ruleLinkColor, ruleBg));
                    // The click action is rebuilt only when the URL string or its change bits
                    // differ, or the slot is empty; StringCallbackAction then calls
                    // navigateCallback with that URL.
                    boolean changedUrl = CollectionUtils4.changedString(composer, linkUrl, ComposeChangeBits.slot2Flag(mask));
                    Object urlKey = composer.rememberedValue();
                    if (changedUrl || urlKey == EmptyMarker19.EMPTY) {
                        urlKey = new StringCallbackAction(linkUrl, 4, navJump);
                        composer.updateRememberedValue(urlKey);
                    }
                    ClickHandler6 clickOpen = (ClickHandler6) urlKey;
                    // The link spans from the match index to ComposeModifiers.endIndexOf(phrase,
                    // matchIndex). Only the first match of each phrase is linked.
                    builder.addLink(new AnnotationHelper(clickOpen, holder, linkUrl), matchIndex, ComposeModifiers.endIndexOf(phrase, matchIndex));
                } else {
                    composer.startReplaceGroup(1377463741);
                }
                ComposerState.endGroup(termsLine, false);
            }
            ComposerState.endGroup(termsLine, false);
            // The builder is finished only after every pair has been tried, so all link ranges
            // refer to the same unchanged text.
            AnnotatedText annotated = builder.build();
            ComposerState.endGroup(termsLine, false);
            AnnotatedTextView.render(composer, ImageUrlFactory.orEmptyModifier(modifier2), annotated,
                    TextStyles.withColor(ThemeAccess.currentTypography(composer).body, ThemeColors.textColor(composer, styleKey)));
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceEnd(-541213453);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps the resolved modifier and the original provider code, callback,
        // flags and alignCenter.
        ScopeUpdate commitUpdate = composer.endRestartGroup();
        if (commitUpdate != null) {
            commitUpdate.block = new LegalLambda(modifier2, providerCode, navJump, changed, changed2, 50, alignCenter);
        }
    }

    /**
     * Draws a row padded 24 on the sides that holds an icon label and an outlined button that
     * calls onAddPaymentClick. renderPaymentSection shows it when a section needs setup.
     */
    public static final void renderAddPaymentButton(Composer composer, Modifier3 modifier, Function0 onAddPaymentClick, int changed, int changed2) {
        Modifier3 modifier1 = modifier;
        Preconditions.checkIndex(onAddPaymentClick, 0);
        composer.startRestartGroup(154957188);
        int mask;
        if ((changed & 6) == 0) {
            mask = HashUtils3.changedInstanceSlot0(composer, onAddPaymentClick) | changed;
        } else {
            mask = changed;
        }
        // Bit 2 of changed2 marks the modifier as defaulted; its pair becomes 48, and
        // Modifier3.Companion is used in the body.
        if ((changed2 & 2) != 0) {
            mask |= 48;
        } else if ((changed & 0x30) == 0) {
            mask |= HashUtils3.changedSlot1(composer, modifier);
        }
        if (CollectionUtils4.shouldRender(composer, mask, HashUtils3.hasChangesNarrow(mask))) {
            if ((changed2 & 2) != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceStart(-351923960);
            Modifier3 root = PaddingModifiers.paddedSides(modifier1, 24.0F);
            MeasurePolicy row = ModifierChain2.rowPolicy(PaddingFactory.horizontal(), composer);
            int hash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerState impl = (ComposerState) composer;
            PersistentFeedMap compLocals = ComposerState.currentLocals(impl);
            Modifier3 materialized = ModifierChain.materialize(composer, root);
            Function0 nodeFactory = EmptyLambda.CONSTRUCTOR;
            if (impl.pendingNode == null) {
                ComposeNodeHelper.checkNodeNotNull();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, impl, nodeFactory);
            NodeUpdater3.updateNode(composer, row, compLocals, materialized, hash);
            String renderLabel = StringResources3.getString(composer, 2131962101);
            Integer style = ComposerFlags.styleIncluded;
            ModifierCompanion emptyBase = Modifier3.Companion;
            // The semantics value is created only while the slot is still empty and is reused
            // afterwards.
            Object renderKey = composer.rememberedValue();
            ButtonComposable2.iconButton(composer, ImageUrlFactory.withValueOrNull(emptyBase, renderKey == EmptyMarker19.EMPTY ? ComposeUtils.rememberSemantics(composer, 331) : renderKey, false), style, renderLabel, 24576);
            // The shift moves onAddPaymentClick's change bits from pair 6 into the position the
            // outlined button uses for its callback.
            ButtonComposable2.outlined(null, composer, null, StringResources3.getString(composer, 2131962106), onAddPaymentClick, 0, mask << 21 & 29360128, 126, false, false,
                    false);
            if (ComposerTracing.shouldTrace(impl)) ComposerTracing.traceEnd(-1089392040);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate commitUpdate8 = composer.endRestartGroup();
        if (commitUpdate8 != null) {
            commitUpdate8.block = ButtonLambda.create(modifier1, onAddPaymentClick, changed, changed2, 216);
        }
    }

    /**
     * Shows charge lines as rounded surface cards with dividers between rows. Lines with a null or
     * blank title are dropped. When more than one line remains and the last has type "total" in
     * any case, that line gets a card of its own. For example, subtotal, tax and total make two
     * cards: two rows, then one emphasized row.
     */
    public static final void renderOrderLines(Composer composer, Modifier3 modifier, SubListableList extraItems, int changed, int changed2) {
        Modifier3 modifier1 = modifier;
        Preconditions.checkIndex(extraItems, 0);
        composer.startRestartGroup(-429308737);
        int flags;
        if ((changed & 6) == 0) {
            flags = HashUtils3.changedInstanceSlot0(composer, extraItems) | changed;
        } else {
            flags = changed;
        }
        if ((changed2 & 2) != 0) {
            flags |= 48;
        } else if ((changed & 0x30) == 0) {
            flags |= HashUtils3.changedSlot1(composer, modifier);
        }
        if (CollectionUtils4.shouldRender(composer, flags, CollectionUtils4.notEqual(flags & 19, 18))) {
            if ((changed2 & 2) != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceStart(-1821392173);
            // Filtering keeps input order, so the last kept line is the candidate total.
            ArrayList filteredItems = CollectionUtils4.newCollection();
            Iterator itemIter = extraItems.iterator();
            while (itemIter.hasNext()) {
                Object itemObj = itemIter.next();
                String itemText = ((ChargeLine) itemObj).title;
                if (itemText != null && !StringUtils2.isBlank(itemText)) {
                    filteredItems.add(itemObj);
                }
            }
            ChargeLine finalLine = (ChargeLine) ListUtils4.lastOrNull(filteredItems);
            List splitGroups;
            // A single surviving line stays in one group even if its type is total, because the
            // split needs more than one line.
            if (finalLine != null && filteredItems.size() > 1) {
                String labelText = finalLine.type;
                boolean isTotal = labelText != null && labelText.equalsIgnoreCase("total");
                if (isTotal) {
                    splitGroups = Arrays.asList(new List[]{ListUtils4.dropLast(filteredItems, 1), Collections.singletonList(finalLine)});
                } else {
                    splitGroups = Collections.singletonList(filteredItems);
                }
            } else {
                splitGroups = Collections.singletonList(filteredItems);
            }
            Alignment4 align = SizeModifiers.scaleLarge;
            Modifier3 widened = modifier1.then(align);
            Modifier3 outerCard = PaddingModifiers.paddedInsets(widened, 24.0F, 0.0F, 24.0F, 24.0F);
            CornerSpec cornerSpec = PaddingFactory.corner(16.0F);
            CompositionKeyType start;
            CompositionKeyType rowStart = start = AlignmentConstants.START;
            MeasurePolicy colPolicy = RowLayout.measure(cornerSpec, composer, start, 6);
            int hash = ImageUrlFactory.hashCodeOf(ComposeNodeHelper.currentCompositeKey(composer));
            ComposerState impl = (ComposerState) composer;
            PersistentFeedMap compLocals = ComposerState.currentLocals(impl);
            Modifier3 materialized = ModifierChain.materialize(composer, outerCard);
            Function0 nodeFactory = EmptyLambda.CONSTRUCTOR;
            if (impl.pendingNode == null) {
                ComposeNodeHelper.checkNodeNotNull();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, impl, nodeFactory);
            SuspendFunction2 setPolicy = EmptyLambda.SET_MEASURE_POLICY;
            SuspendFunction2 fn = ImageUrlFactory.rememberMeasureFn(composer, colPolicy, setPolicy);
            SuspendFunction2 applyLocals = ComposeChangeBits.applyLocalsAndPolicy(composer, compLocals, fn, hash);
            Function1 setModifier = EmptyLambda.SET_MODIFIER;
            SuspendFunction2 applyMod = ComposerHelpers.rememberSetterLambda(composer, materialized, setModifier);
            composer.startReplaceGroup(-672916506);
            // Empty groups are dropped, so a list with no titled lines renders the outer column
            // with no cards.
            ArrayList groupsList = CollectionUtils4.newCollection();
            for (Object group : splitGroups) {
                if (!((List) group).isEmpty()) {
                    groupsList.add(group);
                }
            }
            Iterator transformIter = groupsList.iterator();
            while (transformIter.hasNext()) {
                List sectionItems = IteratorCasts.nextList(transformIter);
                ModifierCompanion companion = Modifier3.Companion;
                // Each group is clipped rounded and filled with the theme surface colour.
                Modifier3 cardContainer = ImageUrlFactory.modifierWithColor(ClipHelper.clip(align, ColorHelper2.rounded()), ThemeAccess.currentColors(composer).surface);
                MeasurePolicy columnPolicy = ModifierChain2.columnPolicy(composer, rowStart, 0);
                int colHash = ComposerHelpers.currentSlotId(composer);
                PersistentFeedMap colLocals = ComposerState.currentLocals(impl);
                Modifier3 colMat = ModifierChain.materialize(composer, cardContainer);
                ComposerSetter.setNodeFactory(composer, impl, nodeFactory);
                NodeUpdater3.updateSlot(composer, columnPolicy, setPolicy);
                NodeUpdater3.updateSlot(composer, colLocals, fn);
                ComposerHelpers.reconcileSlot(composer, setModifier, applyLocals, colHash);
                NodeUpdater3.updateSlot(composer, colMat, applyMod);
                Iterator dividerIter = ComposeUtils.rememberIterator(composer, sectionItems, 1721206168);
                int index = 0;
                while (dividerIter.hasNext()) {
                    Object itemObj = dividerIter.next();
                    int idx = index + 1;
                    if (index < 0) {
                        ListFactory5.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ChargeLine chargeLine = (ChargeLine) itemObj;
                    // A divider goes before every row except the first; index 0 opens an empty
                    // group under its own key instead.
                    if (index > 0) {
                        ButtonComposable2.spacer(composer, ModifierExtras.groupPadded(composer, companion, 16.0F, 0.0F, 1488800234), 6, 0);
                    } else {
                        composer.startReplaceGroup(-1091780145);
                    }
                    ComposerState.endGroup(impl, false);
                    Modifier3 rowMod = PaddingModifiers.paddedBy(align, 16.0F);
                    MeasurePolicy rowPolicy = ComposeUtils.rowPolicy(composer);
                    int rowHash = ComposerHelpers.currentSlotId(composer);
                    PersistentFeedMap rowLocals = ComposerState.currentLocals(impl);
                    Modifier3 rowMat = ModifierChain.materialize(composer, rowMod);
                    ComposerSetter.setNodeFactory(composer, impl, nodeFactory);
                    NodeUpdater3.updateSlot(composer, rowPolicy, setPolicy);
                    NodeUpdater3.updateSlot(composer, rowLocals, fn);
                    ComposerHelpers.reconcileSlot(composer, setModifier, applyLocals, rowHash);
                    RowScopeHolder rowScope = ImageUrlFactory.scopeFor(composer, rowMat, applyMod);
                    // Total rows use TextWeight.EMPHASIZED for both title and amount, and all
                    // other rows use REGULAR.
                    String chargeLabelText = chargeLine.type;
                    TextWeight typeStyle;
                    if (chargeLabelText != null && chargeLabelText.equalsIgnoreCase("total")) {
                        typeStyle = TextWeight.EMPHASIZED;
                    } else {
                        typeStyle = TextWeight.REGULAR;
                    }
                    String lineText = chargeLine.title;
                    if (lineText == null) {
                        lineText = "";
                    }
                    ButtonComposable2.labeledText(composer, rowScope.weight(companion), typeStyle, null, lineText, 0, 86, false);
                    // A null amount draws no trailing text but still emits a group with its own
                    // key.
                    String bulletText = chargeLine.amountText;
                    if (bulletText == null) {
                        composer.startReplaceGroup(-707514337);
                        ComposerState.endGroup(impl, false);
                    } else {
                        composer.startReplaceGroup(-707514336);
                        ButtonComposable2.labeledText(composer, null, typeStyle, null, bulletText, 0, 94, false);
                        ComposerState.endGroup(impl, false);
                    }
                    ComposerState.endGroup(impl, true);
                    index = idx;
                }
                ComposerState.endGroup(impl, false);
                ComposerState.endGroup(impl, true);
            }
            if (ComposerHelpers.changedOrFlag2(impl, false, true)) ComposerTracing.traceEnd(151259878);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block carries the resolved modifier and the original line list and flags.
        ScopeUpdate commitUpdate9 = composer.endRestartGroup();
        if (commitUpdate9 != null) {
            commitUpdate9.block = new ButtonLambda(modifier1, extraItems, changed, changed2, 215);
        }
    }

    /**
     * Draws a top-aligned row: an icon from iconRes, then a weighted column with topLabel in
     * medium weight, bottomLabel in the secondary style, and an optional suffix after a 4 spacer.
     * Page 4 of renderPaymentDetails builds its information rows with it.
     */
    public static final void renderLabeledRow(Composer composer, String topLabel, String bottomLabel, String optionalSuffix, int iconRes, int changed, int changed2) {
        String suffix = optionalSuffix;
        composer.startRestartGroup(1567976299);
        int mask;
        if ((changed & 6) == 0) {
            mask = ComposeHelpers.changedIntSlot0(composer, iconRes) | changed;
        } else {
            mask = changed;
        }
        if ((changed & 0x30) == 0) {
            mask |= HashUtils3.changedSlot1(composer, topLabel);
        }
        if ((changed & 0x180) == 0) {
            mask |= ComposeChangeBits.changedSlot2(composer, bottomLabel);
        }
        // Bit 8 of changed2 marks the suffix as defaulted; it is then treated as null, whatever
        // value was passed.
        int defaultSuffix = changed2 & 8;
        if (defaultSuffix != 0) {
            mask |= 3072;
        } else if ((changed & 0xc00) == 0) {
            mask |= ComposeChangeBits.changedSlot3(composer, optionalSuffix);
        }
        if (CollectionUtils4.shouldRender(composer, mask, CollectionUtils4.notEqual(mask & 1171, 1170))) {
            String suffixLabel = null;
            // suffixLabel keeps the passed suffix only when it was not defaulted.
            if (defaultSuffix == 0) {
                suffixLabel = suffix;
            }
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceStart(-754148197);
            ModifierCompanion rowMod = Modifier3.Companion;
            Alignment4 center = SizeModifiers.scaleLarge;
            MeasurePolicy rowPolicy = RowPolicies.measure(PaddingFactory.horizontal(), composer, AlignmentConstants.TOP, 6);
            int hash = ImageUrlFactory.hashCodeOf(ComposeNodeHelper.currentCompositeKey(composer));
            ComposerState impl = (ComposerState) composer;
            PersistentFeedMap compLocals = ComposerState.currentLocals(impl);
            Modifier3 materialized = ModifierChain.materialize(composer, center);
            Function0 nodeFactory = EmptyLambda.CONSTRUCTOR;
            if (impl.pendingNode == null) {
                ComposeNodeHelper.checkNodeNotNull();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, impl, nodeFactory);
            SuspendFunction2 setPolicy = EmptyLambda.SET_MEASURE_POLICY;
            SuspendFunction2 fn = ImageUrlFactory.rememberMeasureFn(composer, rowPolicy, setPolicy);
            SuspendFunction2 applyLocals = ComposeChangeBits.applyLocalsAndPolicy(composer, compLocals, fn, hash);
            Function1 setModifier = EmptyLambda.SET_MODIFIER;
            SuspendFunction2 applyMod = ComposerHelpers.rememberSetterLambda(composer, materialized, setModifier);
            RowScopeHolder labelScope = RowScopeHolder.INSTANCE;
            // ModifierChain2.painterFor receives the mask as well as iconRes, so the icon's change
            // bits in pair 6 travel with the resource id.
            Painter3 icon = ModifierChain2.painterFor(composer, mask, iconRes);
            IconView.render(composer, SizeModifiers.iconSize(rowMod), icon, ThemeAccess.currentColors(composer).iconTint);
            Modifier3 weighted = labelScope.weight(rowMod);
            // The text column is spaced 4 and takes the remaining row width through the weight
            // applied just before.
            MeasurePolicy crossPolicy = ComposerHelpers.rowPolicyFixed(composer, 4.0F, 6);
            int crossHash = ComposerHelpers.currentSlotId(composer);
            PersistentFeedMap crossLocals = ComposerState.currentLocals(impl);
            Modifier3 crossMat = ModifierChain.materialize(composer, weighted);
            ComposerSetter.setNodeFactory(composer, impl, nodeFactory);
            NodeUpdater3.updateSlot(composer, crossPolicy, setPolicy);
            NodeUpdater3.updateSlot(composer, crossLocals, fn);
            ComposerHelpers.reconcileSlot(composer, setModifier, applyLocals, crossHash);
            NodeUpdater3.updateSlot(composer, crossMat, applyMod);
            // The two labels take their change bits shifted down from pairs 0x70 and 0x380 into
            // the 0xe position.
            ButtonComposable2.labeledText(composer, null, TextWeight.MEDIUM, null, topLabel, mask >> 3 & 0xe | 0x30000, 94, false);
            Integer secondaryStyleId = ComposerFlags.styleExcluded;
            ButtonComposable2.renderLabeled2(composer, secondaryStyleId, bottomLabel, mask >> 6 & 0xe | 0x6030, 108, true);
            // A null suffix emits an empty group; otherwise SpacerGroups.spacerInGroup adds the 4
            // spacer under key 1373182977 before the text.
            if (suffixLabel == null) {
                composer.startReplaceGroup(1373182976);
            } else {
                SpacerGroups.spacerInGroup(composer, rowMod, 4.0F, 1373182977);
                ButtonComposable2.textLabel(composer, secondaryStyleId, suffixLabel);
            }
            if (ComposeChangeBits.endAndCheckTracing(impl, true)) ComposerTracing.traceEnd(-774151254);
            // After a full render the restart block receives the resolved suffix, null when
            // defaulted. After a skip it receives the argument as passed.
            suffix = suffixLabel;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate commitUpdate10 = composer.endRestartGroup();
        if (commitUpdate10 != null) {
            commitUpdate10.block = new LabeledRowLambda(topLabel, bottomLabel, suffix, iconRes, changed, changed2);
        }
    }
}
