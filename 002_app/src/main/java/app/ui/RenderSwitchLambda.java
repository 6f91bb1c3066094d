/*
 * Packs twenty Compose item-rendering bodies into one five-argument function object, and the
 * caseIndex fixed at construction picks which body runs. invoke gets, in order, a leading
 * argument, an index or lambda, an item, the Composer and a packed int of change flags. Each
 * branch casts these and the four captured values to its own types. Most branches merge the
 * incoming flags with per-argument change checks and ask CollectionUtils4.shouldRecompose whether
 * to emit; if not, they call Erx. When they do emit, they build or reuse stored callbacks and hand
 * everything to one renderer. A stored value read through EUR is rebuilt and written back through
 * EzV only when a change check is true or the read returns EmptyMarker19.EMPTY.
 */
package app.ui;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The class holds no mutable state: caseIndex and the four captured objects are final and set
 * once. Each case reads the captured objects as different types, so whoever builds an instance
 * must pass objects that match the chosen caseIndex; any mismatch surfaces as a ClassCastException
 * at the cast inside invoke, not at construction.
 */
public final class RenderSwitchLambda extends LambdaBase implements AnimatedContent2 {
    /**
     * Selects the branch in invoke: 0 through 18 each have their own case, and every other value,
     * including negatives, runs the default branch.
     */
    public final int caseIndex;
    /**
     * Filled from the third constructor argument, not the fourth, so the numeric suffixes of the
     * captured fields do not follow argument order.
     */
    public final Object captured3;
    /**
     * Filled from the first constructor argument; its type varies by branch, from a ShapeSpec2 in
     * case 6 to an AnimatedMediaLoader in the default branch.
     */
    public final Object captured0;
    /**
     * Filled from the second constructor argument; case 5 requires it to be a non-null
     * ChatSearchState, other branches treat it as a Modifier3, a callback or a captured
     * dependency.
     */
    public final Object captured1;
    /**
     * Filled from the fourth constructor argument; case 5 reads this same value both as a
     * date-format argument and as a UserSession.
     */
    public final Object captured2;

    /**
     * Stores the four captured objects without checks, so null is accepted here and only fails
     * later where a branch dereferences or requireNonNull-checks the field. Argument order maps
     * obj to captured0, obj2 to captured1, obj3 to captured3 and obj4 to captured2.
     */
    @NeverInline
    public RenderSwitchLambda(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        // The value five passed to LambdaBase equals the number of parameters invoke accepts.
        super(5);
        this.caseIndex = i;
        this.captured3 = obj3;
        this.captured0 = obj;
        this.captured1 = obj2;
        this.captured2 = obj4;
    }

    /**
     * Every branch returns Unit.INSTANCE, except that case 0 throws for an unrecognised section
     * type. Parameter roles are fixed by position: obj feeds ComposerHelpers.changedFrom, readFlag
     * or changedBits in some branches, obj2 is usually a boxed int index, obj3 the item, obj4 the
     * Composer and obj5 the packed change flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.caseIndex) {
            case 0: {
                // The index is unboxed but its value is discarded, so this branch renders the same
                // way for every position.
                IteratorUtils.unboxInt(obj2);
                SectionState sectionState = (SectionState) obj3;
                Composer composer = (Composer) obj4;
                int intValue = CollectionUtils4.toInt(obj5);
                // Null items stop here before any flag work or rendering happens.
                Preconditions.checkNotNull(sectionState);
                // 384 is 256 plus 128; only when the caller supplied neither of those bits is the
                // item's own change bit computed and OR-ed in, otherwise the caller's bits are
                // trusted as they are.
                if ((intValue & 384) == 0) {
                    intValue |= ComposeChangeBits.changedBitForObject(composer, sectionState);
                }
                // 1153 is 1024 + 128 + 1 and 1152 is 1024 + 128, so the third argument is true
                // only when bits 1024 and 128 are set and bit 1 is clear: flags of 1152 give true,
                // 1153 or 1024 give false.
                if (CollectionUtils4.shouldRecompose(composer, intValue, CollectionUtils4.bitsEqualTo(intValue & 1153, 1152))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1937541270);
                    }
                    // Two concrete section types are handled; each opens its own group key through
                    // EtM so the two layouts never share group structure.
                    if (sectionState instanceof HeaderState) {
                        composer.EtM(-1204017845);
                        HeaderState headerState = (HeaderState) sectionState;
                        String str = headerState.title;
                        ItemList2 itemList2 = headerState.items;
                        Function1 function1 = (Function1) this.captured2;
                        // The header takes its title and item list straight from the state and
                        // uses captured2 as a Function1.
                        ThreadsAttributionScreens.showSectionHeader(composer, SizeModifiers.scaleLarge, str, function1, itemList2, 3072, 0);
                        ImageUrlFactory.endGroupBool(composer, false);
                    } else if (sectionState instanceof TextDelegate) {
                        composer.EtM(-1204006886);
                        ProvidedValue provide = SessionProvider5.provide(ValueProvider.LOCAL, true);
                        Object obj6 = this.captured1;
                        Object obj7 = this.captured0;
                        Object obj8 = this.captured3;
                        // ComposeLambda2 variant 1 captures captured0, captured3, the section and
                        // captured1 in that order; changing the order changes which value the
                        // inner body reads in each slot.
                        ImageUrlFactory.provideLocal(composer, provide, new ComposeLambda2(1, obj7, obj8, sectionState, obj6), 1443068832);
                        ImageUrlFactory.endGroup(composer);
                    } else {
                        // Any SectionState that is neither a HeaderState nor a TextDelegate ends
                        // the replace group and then throws the error from
                        // CollectionUtils4.newWrappedError, so nothing is rendered for it.
                        ComposerHelpers.endReplaceGroup(composer, -1204019983);
                        throw CollectionUtils4.newWrappedError();
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1335098846);
                    }
                } else {
                    composer.Erx();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue2 = CollectionUtils4.toInt(obj2);
                CardState cardState = (CardState) obj3;
                Composer composer2 = (Composer) obj4;
                int intValue3 = CollectionUtils4.toInt(obj5);
                // changedFrom is reduced to 0 or 1 and later passed twice as the last two
                // arguments of renderCard.
                int changedFrom = ComposerHelpers.changedFrom(obj, cardState) ? 1 : 0;
                int dirty;
                // 48 is 32 plus 16; when the caller set neither bit, the int index's change bit
                // from intChangeFlag16 is merged, otherwise the incoming flags are kept unchanged.
                if ((intValue3 & 48) == 0) {
                    dirty = ComposeHelpers.intChangeFlag16(composer2, intValue2) | intValue3;
                } else {
                    dirty = intValue3;
                }
                if ((intValue3 & 384) == 0) {
                    dirty |= ComposeChangeBits.changedBitForObject(composer2, cardState);
                }
                // FlagChecks.maskForFlags derives the skip test from the merged flags, unlike
                // cases that compare against a fixed constant.
                if (CollectionUtils4.shouldRecompose(composer2, dirty, FlagChecks.maskForFlags(dirty))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-524042366);
                    }
                    CommunityTemplateCardAttachment communityTemplateCardAttachment = cardState.attachment;
                    String str2 = communityTemplateCardAttachment.title;
                    // A null title falls back to fallbackTitle; if both are null, str2 stays null
                    // and stringOrDefault receives null.
                    if (str2 == null) {
                        str2 = communityTemplateCardAttachment.fallbackTitle;
                    }
                    // Resources are read from the composition through
                    // CompositionLocalConsumer.read, which needs the Composer cast to
                    // ComposerImpl.
                    Resources resources = (Resources) CompositionLocalConsumer.read(AndroidCompositionLocals_androidKt.A04, (ComposerImpl) composer2);
                    Integer num = cardState.titleRes;
                    // The title string is resolved through CardStrings.getString only when
                    // titleRes or resources changed or nothing is stored yet, so repeated passes
                    // with the same resource id reuse the earlier string.
                    boolean changed = CollectionUtils4.changedEither(composer2, num, resources);
                    Object rememberedValue = composer2.EUR();
                    if (changed || rememberedValue == EmptyMarker19.EMPTY) {
                        rememberedValue = CardStrings.getString(resources, num);
                        composer2.EzV(rememberedValue);
                    }
                    String str3 = (String) rememberedValue;
                    Integer num2 = cardState.subtitleRes;
                    // Same caching rule as the title, keyed on subtitleRes and resources; each
                    // reuse reads its own stored slot in sequence.
                    boolean changed2 = CollectionUtils4.changedEither(composer2, num2, resources);
                    Object rememberedValue2 = composer2.EUR();
                    if (changed2 || rememberedValue2 == EmptyMarker19.EMPTY) {
                        rememberedValue2 = CardStrings.getString(resources, num2);
                        composer2.EzV(rememberedValue2);
                    }
                    String str4 = (String) rememberedValue2;
                    String stringOrDefault = ComposeUtils.stringOrDefault(composer2, str2, 2131953554);
                    Modifier3Companion companion = Modifier3.Companion;
                    float f = CardStrings.cardWidth;
                    // Limits the card to a size range of 132 to 180 before the click handler is
                    // attached on top of it.
                    Modifier3 sizeRange = SizeModifiers.sizeRange(companion, 132.0f, 180.0f);
                    Object obj6 = this.captured1;
                    boolean changedInstance = composer2.ALk(obj6);
                    // Masking isolates two bit groups of the merged flags; for dirty = 416 (256 +
                    // 128 + 32), slot2Bits is 416 & 896 = 384 and slot1Bits is 416 & 112 = 32.
                    int slot2Bits = dirty & 896;
                    boolean changedInstance2 = changedInstance | CollectionUtils4.hasBits(slot2Bits, 256);
                    Object obj7 = this.captured3;
                    // The click callback's rebuild flag accumulates across captured1, captured3,
                    // captured0 and both hasBits checks; any one of them being true forces a new
                    // ComposeLambda3.
                    boolean changedInstance3 = CollectionUtils4.changedOrFlag(composer2, obj7, changedInstance2);
                    Object obj8 = this.captured0;
                    boolean changedInstance4 = CollectionUtils4.changedOr(composer2, obj8, changedInstance3);
                    int slot1Bits = dirty & 112;
                    boolean changedInstance5 = changedInstance4 | CollectionUtils4.hasBits(slot1Bits, 32);
                    Object rememberedValue3 = composer2.EUR();
                    if (changedInstance5 || rememberedValue3 == EmptyMarker19.EMPTY) {
                        // ComposeLambda3 variant 9 binds the index, captured3, the card state,
                        // captured0 and captured1 so the click handler acts on this card's
                        // position.
                        rememberedValue3 = new ComposeLambda3(intValue2, 9, obj7, cardState, obj8, obj6);
                        composer2.EzV(rememberedValue3);
                    }
                    Modifier3 withOnClick = ImageUrlFactory.withOnClick(sizeRange, rememberedValue3);
                    Object obj9 = this.captured2;
                    // The second callback depends on captured2 and the same two bit checks but not
                    // on captured0, captured1 or captured3, so those objects changing keeps it.
                    boolean changedInstance6 = composer2.ALi(obj9) | CollectionUtils4.hasBits(slot2Bits, 256) | CollectionUtils4.hasBits(slot1Bits, 32);
                    Object rememberedValue4 = composer2.EUR();
                    // renderCard receives the clickable sized modifier, the attachment, the
                    // resolved title and both resource strings; the last callback is either fresh
                    // from LambdaFactory.indexedAction variant 7 or the stored value.
                    CardStrings.renderCard(composer2, withOnClick, communityTemplateCardAttachment, stringOrDefault, str3, str4,
                            (Function0) (changedInstance6 || rememberedValue4 == EmptyMarker19.EMPTY ? LambdaFactory.indexedAction(composer2, cardState, obj9, intValue2, 7) : rememberedValue4),
                            changedFrom, changedFrom);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-1615690680);
                    }
                } else {
                    composer2.Erx();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int intValue4 = CollectionUtils4.toInt(obj2);
                ContentScope contentScope = (ContentScope) obj3;
                Composer composer3 = (Composer) obj4;
                int intValue5 = CollectionUtils4.toInt(obj5);
                // changedIndex is derived from the leading argument and the scope with a third
                // argument of zero, and is passed on to painterResource.
                int changedIndex = ComposerHelpers.changedIndex(obj, contentScope, 0);
                int dirty;
                if ((intValue5 & 48) == 0) {
                    dirty = ComposeHelpers.intChangeFlag16(composer3, intValue4) | intValue5;
                } else {
                    dirty = intValue5;
                }
                if ((intValue5 & 384) == 0) {
                    dirty |= ComposeChangeBits.changedBitForObject(composer3, contentScope);
                }
                if (CollectionUtils4.shouldRecompose(composer3, dirty, FlagChecks.maskForFlags(dirty))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-860438085);
                    }
                    String str5 = contentScope.displayName;
                    ImageUrl imageUrl = contentScope.profilePicUrl;
                    // The profile picture URL is wrapped in a new SimpleImageUrl on every pass,
                    // not cached.
                    SimpleImageUrl simpleImageUrl = new SimpleImageUrl(imageUrl);
                    Modifier3Companion companion2 = Modifier3.Companion;
                    SuspendFunction2 callback = (SuspendFunction2) this.captured3;
                    boolean changedInstance3 = composer3.ALi(callback);
                    int slot2Bits = dirty & 896;
                    // Rebuild of the row click handler depends on the SuspendFunction2 in
                    // captured3 plus the two flag groups; the handler is SwitchLambda2 variant 6.
                    boolean changedSlot2 = changedInstance3 | CollectionUtils4.hasBits(slot2Bits, 256);
                    int slot1Bits = dirty & 112;
                    boolean changedSlot1 = changedSlot2 | CollectionUtils4.hasBits(slot1Bits, 32);
                    Object rememberedValue5 = composer3.EUR();
                    if (changedSlot1 || rememberedValue5 == EmptyMarker19.EMPTY) {
                        rememberedValue5 = new SwitchLambda2(contentScope, callback, intValue4, 6);
                        composer3.EzV(rememberedValue5);
                    }
                    Modifier3 withClickAction = ImageUrlFactory.withClickAction(companion2, rememberedValue5);
                    // Exactly FOLLOWSTATUSFOLLOWING selects the check icon; any other follow
                    // status, including null, selects the add icon.
                    boolean areEqual = CollectionUtils4.isEqual(contentScope.followStatus, FollowStatus.FOLLOWSTATUSFOLLOWING);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1085510175);
                    }
                    // The icon lookup runs in its own tracing span nested inside this branch's
                    // outer span.
                    Painter2 painterResource = PainterResources.painterResource(composer3, areEqual ? R.drawable.instagram_circle_check_filled_24 : R.drawable.instagram_circle_add_filled_24, 0, changedIndex, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-183323830);
                    }
                    // The chosen icon is drawn as an overlay of size 18 with 2.25 padding, tinted
                    // with the current ColorLocal color, and the padding comes from
                    // rememberCheckPadding.
                    Modifier3 applyIconOverlay = FooterActionsKt.applyIconOverlay(companion2, painterResource, 18.0f, 2.25f, ((ColorValue3) CompositionLocalConsumer.read(ColorLocal.CURRENT, (ComposerImpl) composer3)).value, ImageUrlFactory.rememberCheckPadding(composer3));
                    boolean slot2Changed = CollectionUtils4.hasBits(slot2Bits, 256);
                    Object obj6 = this.captured1;
                    // The overlay's tap callback, DispatchTask5 variant 8, is rebuilt when
                    // captured1 or captured2 changes or either flag group is set.
                    boolean changedInstance4 = CollectionUtils4.changedOr(composer3, obj6, slot2Changed) | CollectionUtils4.hasBits(slot1Bits, 32);
                    Object obj7 = this.captured2;
                    boolean changedInstance5 = CollectionUtils4.changedOr(composer3, obj7, changedInstance4);
                    Object rememberedValue6 = composer3.EUR();
                    if (changedInstance5 || rememberedValue6 == EmptyMarker19.EMPTY) {
                        rememberedValue6 = new DispatchTask5(intValue4, 8, obj7, obj6, contentScope);
                        composer3.EzV(rememberedValue6);
                    }
                    Function0 function0 = (Function0) rememberedValue6;
                    Object obj8 = this.captured0;
                    boolean changedInstance6 = composer3.ALi(obj8);
                    // The third callback depends only on captured0 and the two flag groups, and is
                    // rebuilt via LambdaFactory.indexedCallback variant 6.
                    boolean changedInstance7 = CollectionUtils4.hasBits(slot2Bits, 256) | changedInstance6 | CollectionUtils4.hasBits(slot1Bits, 32);
                    Object rememberedValue7 = composer3.EUR();
                    // Passes the overlay modifier and the click modifier separately, then the
                    // image, display name and two callbacks, so the tap on the icon and the tap on
                    // the row go to different handlers.
                    ProfileThumbnailKt.render(composer3, applyIconOverlay, withClickAction, simpleImageUrl, str5, function0,
                            (Function0) (changedInstance7 || rememberedValue7 == EmptyMarker19.EMPTY ? LambdaFactory.indexedCallback(composer3, obj8, contentScope, intValue4, 6) : rememberedValue7),
                            0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-1309079908);
                    }
                } else {
                    composer3.Erx();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int intValue6 = CollectionUtils4.toInt(obj2);
                ProfileOwner profileOwner = (ProfileOwner) obj3;
                Composer composer4 = (Composer) obj4;
                int intValue7 = CollectionUtils4.toInt(obj5);
                int changedFrom = ComposerHelpers.changedFrom(obj, profileOwner) ? 1 : 0;
                int dirty;
                if ((intValue7 & 48) == 0) {
                    dirty = ComposeHelpers.intChangeFlag16(composer4, intValue6) | intValue7;
                } else {
                    dirty = intValue7;
                }
                if ((intValue7 & 384) == 0) {
                    dirty |= ComposeChangeBits.changedBitForObject(composer4, profileOwner);
                }
                // 1169 is 1024 + 128 + 16 + 1 and 1168 drops the 1, so the fixed test passes only
                // when bits 1024, 128 and 16 are set and bit 1 is clear.
                if (CollectionUtils4.shouldRecompose(composer4, dirty, CollectionUtils4.bitsEqualTo(dirty & 1169, 1168))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1971751467);
                    }
                    Modifier3 modifier = (Modifier3) this.captured1;
                    // The click indication is chosen from the 0-or-1 changedFrom value.
                    ClickIndication indication = ImageUrlFactory.spacerFor(changedFrom);
                    Object obj6 = this.captured3;
                    boolean changedInstance6 = composer4.ALi(obj6) | FlagChecks.changedEnum(dirty);
                    Object rememberedValue8 = composer4.EUR();
                    // The row modifier from captured1 becomes clickable, and its callback is
                    // LambdaFactory.boundAction variant 7 bound to captured3 and this profile.
                    Modifier3 create = ClickableModifier2.create(modifier, indication, null,
                            (Function0) (changedInstance6 || rememberedValue8 == EmptyMarker19.EMPTY ? LambdaFactory.boundAction(composer4, obj6, profileOwner, 7) : rememberedValue8),
                            true);
                    List list = (List) this.captured0;
                    Object obj9 = this.captured2;
                    // A row layout node is set up here: the measure policy, composite key, local
                    // map and modified chain are gathered first, then the node is started and
                    // updated in that order.
                    MeasurePolicy2 measurePolicy = ComposeUtils.rowMeasurePolicy(composer4, changedFrom);
                    int key = ComposeNodeHelper.getKey(composer4);
                    ComposerImpl composerImpl = (ComposerImpl) composer4;
                    LocalMapSnapshot localMap = ComposerImpl.A04(composerImpl);
                    Modifier3 applyModifier = ModifierChain.applyModifier(composer4, create);
                    Function0 nodeFactory = EmptyLambda.INSTANCE;
                    // A node can only be emitted when the composer has an applier
                    if (composerImpl.A09 == null) {
                        ComposeNodeHelper.checkApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Starting the node must come before applyNode, which writes the measure
                    // policy, locals, modifier and key into the node just started.
                    NodeStarter.startNode(composer4, composerImpl, nodeFactory);
                    NodeUpdater3.applyNode(composer4, measurePolicy, localMap, applyModifier, key);
                    CardKind rowStyle = CardKind.ROW_STYLE;
                    CardDetailModel cardDetailModel = profileOwner.details;
                    ImageUrl imageUrl = cardDetailModel.profileImageUrl;
                    String primaryName = cardDetailModel.primaryName;
                    Modifier3Companion companion3 = Modifier3.Companion;
                    SizeElement sizeElement = SizeModifiers.scaleLarge;
                    float space3 = TdsSpacing.space3;
                    Modifier3 padded = PaddingModifiers.padded(sizeElement, space3);
                    String secondaryName = cardDetailModel.secondaryName;
                    String subtitle = cardDetailModel.subtitle;
                    // The boolean is turned into 0 or 1 and tested with hasBits against 1, giving
                    // a boolean for renderRow's highlight argument.
                    boolean highlighted = CollectionUtils4.hasBits(cardDetailModel.highlighted ? 1 : 0, 1);
                    ItemList2 items = cardDetailModel.items;
                    // The trailing content lambda is IndexedContentLambda variant 1 over the
                    // index, the profile and captured2, wrapped by LambdaFactory2 under a fixed
                    // key.
                    PeopleCellRenderer.renderRow(composer4, padded, rowStyle, imageUrl, null, primaryName, secondaryName, subtitle, cardDetailModel.detail, null, null, null,
                            LambdaFactory2.create(composer4, new IndexedContentLambda(intValue6, 1, profileOwner, obj9), 1031305906), items,
                            changedFrom, changedFrom, changedFrom, changedFrom, 6, 1069522376, highlighted, changedFrom != 0, changedFrom != 0, changedFrom != 0);
                    // A gap of TdsSpacing.space3 always follows the row, including after the last
                    // item.
                    ImageUrlFactory.gap(composer4, companion3, space3);
                    // A divider spacer inset 70 from the start is emitted for every item except
                    // the last in captured0's list; with a list of five, indexes 0 to 3 get it and
                    // index 4 does not.
                    if (intValue6 != ImageUrlFactory.lastIndex(list)) {
                        composer4.EtM(-1174736262);
                        Spacers.spacer(composer4, PaddingModifiers.paddingEach(companion3, 70.0f, 0.0f, 0.0f, 0.0f));
                    } else {
                        composer4.EtM(-1174632474);
                    }
                    // The row node is closed here, and tracing ends only when this helper reports
                    // true.
                    if (ComposerHelpers.endNodeAndCheckTracing(composerImpl, changedFrom != 0, true)) {
                        ComposerTracing.endTracing(-1117030484);
                    }
                } else {
                    composer4.Erx();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                int intValue8 = CollectionUtils4.toInt(obj2);
                TappableItem tappableItem = (TappableItem) obj3;
                Composer composer5 = (Composer) obj4;
                // changedCount combines the packed flags in obj5 with the item, replacing the
                // plain toInt used by other cases.
                int changedCount = ComposerHelpers.changedCount(obj5, tappableItem);
                int dirty;
                if ((changedCount & 48) == 0) {
                    dirty = ComposeHelpers.intChangeFlag16(composer5, intValue8) | changedCount;
                } else {
                    dirty = changedCount;
                }
                if ((changedCount & 384) == 0) {
                    dirty |= ComposeChangeBits.changedBitForObject(composer5, tappableItem);
                }
                if (CollectionUtils4.shouldRecompose(composer5, dirty, CollectionUtils4.bitsEqualTo(dirty & 1169, 1168))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1993410059);
                    }
                    // The item's modifier is built from its itemKey, its index and the 112-masked
                    // flag group, so items with different keys or positions get distinct
                    // modifiers.
                    Modifier3 create2 = ModifierFactory.create(composer5, tappableItem.itemKey, intValue8, dirty & 112);
                    Integer valueOf = Integer.valueOf(intValue8);
                    Object obj10 = this.captured1;
                    boolean changedInstance7 = composer5.ALi(obj10);
                    Object obj11 = this.captured3;
                    boolean changedInstance8 = CollectionUtils4.changedOr(composer5, obj11, changedInstance7) | SessionProvider5.changedSession(dirty);
                    Object rememberedValue9 = composer5.EUR();
                    // The Function1 passed to the list renderer comes from DispatchLambda2 variant
                    // 2 over the item, captured1 and captured3, rebuilt when either captured
                    // object or the session flag changes.
                    Function1 function12 = (Function1) (changedInstance8 || rememberedValue9 == EmptyMarker19.EMPTY ? DispatchLambda2.create(composer5, tappableItem, obj10, obj11, 2) : rememberedValue9);
                    Function1 function13 = (Function1) this.captured2;
                    // Flags are packed from dirty and ((dirty >> 6) & 14) | 24576; for dirty =
                    // 432, 432 >> 6 is 6, 6 & 14 is 6, and the second value becomes 24582.
                    ListRenderer.render(composer5, create2, tappableItem, valueOf, (Function0) this.captured0, function12, function13, IteratorUtils.packFlags(dirty, ((dirty >> 6) & 14) | 24576), 4, false, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1952561198);
                    }
                } else {
                    composer5.Erx();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                int intValue9 = CollectionUtils4.toInt(obj2);
                Identifiable identifiable = (Identifiable) obj3;
                Composer composer6 = (Composer) obj4;
                int intValue10 = CollectionUtils4.toInt(obj5);
                boolean changedFrom = ComposerHelpers.changedFrom(obj, identifiable);
                int dirty;
                if ((intValue10 & 48) == 0) {
                    dirty = ComposeHelpers.intChangeFlag16(composer6, intValue9) | intValue10;
                } else {
                    dirty = intValue10;
                }
                if ((intValue10 & 384) == 0) {
                    dirty |= ComposeChangeBits.changedBitForObject(composer6, identifiable);
                }
                // Same fixed skip test as case 3: bits 1024, 128 and 16 must be set and bit 1
                // clear.
                if (CollectionUtils4.shouldRecompose(composer6, dirty, CollectionUtils4.bitsEqualTo(dirty & 1169, 1168))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1928835372);
                    }
                    if (identifiable instanceof MediaRecord) {
                        composer6.EtM(-246629968);
                        MediaRecord mediaRecord = (MediaRecord) identifiable;
                        Long l = mediaRecord.timestamp;
                        // A null timestamp gives an empty date string rather than a formatted one.
                        String format = l != null ? DateFormatter.format(DateStyle.DEFAULT, l, this.captured2) : "";
                        ImageUrl imageUrl2 = mediaRecord.coverUrl;
                        ImageUrl imageUrl3 = mediaRecord.bannerUrl;
                        String str6 = mediaRecord.linkUrl;
                        CardKind cardKind = CardKind.PREVIEW_STYLE;
                        // The card shape variant is chosen from captured2 as a UserSession, and
                        // CardKind.create combines it with the preview style's spec.
                        ShapeSpec2 selectVariant = SurfaceSelector.selectVariant((UserSession) this.captured2);
                        CardKind create3 = CardKind.create(cardKind.spec, selectVariant);
                        // captured1 must be a non-null ChatSearchState; the check receives index +
                        // 1 and the result count, so index 4 with five results checks 5 against 5.
                        boolean isIndexInRange = LambdaFactory.isIndexInRange(intValue9 + 1, ((ChatSearchState) CollectionUtils4.requireNonNull(this.captured1)).results.size());
                        Object obj6 = this.captured3;
                        boolean changedInstance8 = composer6.ALi(obj6);
                        boolean changedInstance9 = ComposeHelpers.changedMaskFlag(dirty) | changedInstance8;
                        Object obj7 = this.captured0;
                        boolean changedInstance10 = CollectionUtils4.changedOr(composer6, obj7, changedInstance9) | SessionProvider5.changedSession(dirty);
                        Object rememberedValue10 = composer6.EUR();
                        if (changedInstance10 || rememberedValue10 == EmptyMarker19.EMPTY) {
                            // The tap handler is DispatchTask5 variant 13 over the index, the
                            // item, captured0 and captured3.
                            rememberedValue10 = new DispatchTask5(intValue9, 13, identifiable, obj7, obj6);
                            composer6.EzV(rememberedValue10);
                        }
                        // The media card's inner content is MediaDispatch variant 13 holding the
                        // formatted date and the item.
                        PeopleCellRenderer.renderWithAvatar(composer6, create3, imageUrl2, imageUrl3, str6, (Function0) rememberedValue10, LambdaFactory2.create(composer6, new MediaDispatch(format, identifiable, 13), -1433581690), isIndexInRange);
                    } else {
                        // Items that are not MediaRecord still open a group with their own key but
                        // emit nothing inside it.
                        composer6.EtM(-244477483);
                    }
                    // Tracing ends only when endRestartBool returns true for the changedFrom flag.
                    if (ComposerHelpers.endRestartBool(composer6, changedFrom)) {
                        ComposerTracing.endTracing(-178185141);
                    }
                } else {
                    composer6.Erx();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                int intValue11 = CollectionUtils4.toInt(obj2);
                Identifiable identifiable2 = (Identifiable) obj3;
                Composer composer7 = (Composer) obj4;
                int intValue12 = CollectionUtils4.toInt(obj5);
                int changedFrom2 = ComposerHelpers.changedFrom(obj, identifiable2) ? 1 : 0;
                int dirty;
                if ((intValue12 & 48) == 0) {
                    dirty = ComposeHelpers.intChangeFlag16(composer7, intValue11) | intValue12;
                } else {
                    dirty = intValue12;
                }
                if ((intValue12 & 384) == 0) {
                    dirty |= ComposeChangeBits.changedBitForObject(composer7, identifiable2);
                }
                if (CollectionUtils4.shouldRecompose(composer7, dirty, CollectionUtils4.bitsEqualTo(dirty & 1169, 1168))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-20867692);
                    }
                    if (identifiable2 instanceof BrowseItem) {
                        composer7.EtM(-522755929);
                        BrowseItem browseItem = (BrowseItem) identifiable2;
                        ContactRecord contactRecord = browseItem.contact;
                        // The avatar URL is derived from the whole contact record.
                        SimpleImageUrl imageUrl4 = ComposeSupport.toImageUrl(contactRecord);
                        String primaryName = contactRecord.getPrimaryName();
                        String originalName = primaryName;
                        String secondaryText = "";
                        // The null-name rules give: primary "A" with no secondary shows "A" twice;
                        // no primary with secondary "B" shows "" and "B"; neither shows two empty
                        // strings.
                        if (primaryName == null) {
                            primaryName = "";
                        }
                        String secondaryName = contactRecord.getSecondaryName();
                        // originalName keeps the primary name before the empty-string
                        // substitution, so a missing secondary falls back to the real primary name
                        // and not to "".
                        if (secondaryName == null) {
                            secondaryName = originalName;
                            if (originalName != null) {
                                secondaryText = secondaryName;
                            }
                        } else {
                            secondaryText = secondaryName;
                        }
                        CardKind cardKind2 = CardKind.PREVIEW_STYLE;
                        ShapeSpec2 shapeSpec2 = (ShapeSpec2) this.captured0;
                        // The preview style's spec is combined with the ShapeSpec2 held in
                        // captured0, so every row made by one instance shares that shape.
                        CardKind create4 = CardKind.create(cardKind2.spec, shapeSpec2);
                        boolean hasBits = CollectionUtils4.hasBits(contactRecord.hasBadge() ? 1 : 0, 1);
                        // Visibility is the inverse of the item's hidden flag.
                        boolean z = !browseItem.hidden;
                        // The index is compared with captured3 by FlagChecks.isSameFlag, and the
                        // result is passed as the last renderer argument.
                        boolean isSameFlag = FlagChecks.isSameFlag(intValue11, this.captured3);
                        Object obj6 = this.captured2;
                        boolean changedInstance9 = composer7.ALi(obj6);
                        boolean changedInstance10 = FlagChecks.changedEnum(dirty) | changedInstance9 | SessionProvider5.changedSessionFlag(dirty);
                        Object rememberedValue11 = composer7.EUR();
                        // The row tap handler is LambdaFactory.indexedCallback variant 21 over
                        // captured2, the item and the index.
                        Function0 function02 = (Function0) (changedInstance10 || rememberedValue11 == EmptyMarker19.EMPTY
                                ? LambdaFactory.indexedCallback(composer7, obj6, identifiable2, intValue11, 21) : rememberedValue11);
                        Object obj11 = this.captured1;
                        // The subtitle content is ComposeLambdaBody variant 8 over captured1 and
                        // the item, wrapped by LambdaFactory2 under a fixed key.
                        PeopleCellRenderer.renderWithSubtitle(composer7, null, create4, imageUrl4, primaryName, secondaryText, function02, LambdaFactory2.create(composer7, new ComposeLambdaBody(8, obj11, identifiable2), -1293255720), changedFrom2, 1061023196, hasBits, z, isSameFlag);
                    } else {
                        composer7.EtM(-521475505);
                    }
                    if (ComposerHelpers.endRestartBool(composer7, changedFrom2 != 0)) {
                        ComposerTracing.endTracing(-1735147084);
                    }
                } else {
                    composer7.Erx();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                int intValue13 = CollectionUtils4.toInt(obj2);
                FeedRequestKey feedRequestKey = (FeedRequestKey) obj3;
                Composer composer8 = (Composer) obj4;
                int intValue14 = CollectionUtils4.toInt(obj5);
                // This branch has no shouldRecompose test, so its body runs on every invoke call.
                int changedFrom3 = ComposerHelpers.changedFrom(obj, feedRequestKey) ? 1 : 0;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(757681352);
                }
                // The array length is the 0-or-1 changedFrom3 value, so it holds either no
                // elements or one null element.
                Object[] objArr = new Object[changedFrom3];
                Object rememberedValue12 = composer8.EUR();
                Object empty = EmptyMarker19.EMPTY;
                // The SupplierFactory is created only when the slot is empty, with no change
                // check, so the same map is kept across later calls.
                if (rememberedValue12 == empty) {
                    rememberedValue12 = new SupplierFactory(53);
                    composer8.EzV(rememberedValue12);
                }
                // The map returned here is what records which card types already had an
                // impression; entries persist for as long as the stored supplier does.
                Map map = (Map) IteratorUtils.invokeWithArgs(composer8, rememberedValue12, objArr);
                CacheMode2 cacheMode2 = feedRequestKey.cardType;
                // Lookup uses cardType as the key, so two cards of the same type at different
                // positions share one entry.
                boolean containsKey = map.containsKey(cacheMode2);
                boolean z2 = true;
                // Logs the impression once per card type
                if (!containsKey || Preconditions.areEqual(map.get(cacheMode2), changedFrom3 != 0)) {
                    AccountInfo accountInfo = (AccountInfo) this.captured3;
                    AnalyticsLogger10 analyticsLogger10 = (AnalyticsLogger10) this.captured0;
                    // The index is widened to long because the event stores position with putLong.
                    long j = intValue13;
                    Preconditions.checkIndex(analyticsLogger10, 1);
                    AnalyticsEvent8 createEntry = ObjectHelpers.createEntry(AnalyticsFactory2.create(analyticsLogger10, accountInfo).withEvent("ig_non_feed_activation_impression"), 387);
                    // Fields are added and the event is logged only when isSampled is true.
                    if (ObjectHelpers.isSampled(createEntry)) {
                        createEntry.putString("card_type", cacheMode2.toString());
                        createEntry.putLong("pos", j);
                        createEntry.putBool("completed", feedRequestKey.completed);
                        AnalyticsSessionHelper.logModuleName(createEntry, analyticsLogger10);
                        createEntry.putString("module_name", analyticsLogger10.getModuleName());
                        createEntry.setNavChain(HashUtils3.createHash());
                        createEntry.logEvent();
                    }
                    // The card type is marked even when the event was not sampled, so a skipped
                    // sample is not retried on the next pass.
                    map.put(cacheMode2, true);
                }
                Object obj6 = this.captured1;
                boolean changedInstance10 = CollectionUtils4.changedAny(composer8, obj6, feedRequestKey);
                Object obj7 = this.captured3;
                boolean changedInstance11 = CollectionUtils4.changedOrFlag(composer8, obj7, changedInstance10);
                Object obj8 = this.captured0;
                boolean changedInstance12 = CollectionUtils4.changedOrFlag(composer8, obj8, changedInstance11)
                        | ((((intValue14 & 112) ^ 48) <= 32 || !composer8.ALg(intValue13)) && (intValue14 & 48) != 32 ? false : z2);
                Object rememberedValue13 = composer8.EUR();
                if (changedInstance12 || rememberedValue13 == empty) {
                    // DeferredTask3 variant 7 binds the index, captured0, captured1, captured3 and
                    // the key, so the action button targets this card.
                    rememberedValue13 = new DeferredTask3(intValue13, 7, obj8, obj6, obj7, feedRequestKey);
                    composer8.EzV(rememberedValue13);
                }
                Function0 function03 = (Function0) rememberedValue13;
                FollowStatus2 followStatus2 = (FollowStatus2) this.captured2;
                int i2 = followStatus2.current;
                int i3 = followStatus2.previous;
                Modifier3 companion3 = Modifier3.Companion;
                // The animated modifier is applied only when the follow status's current and
                // previous values differ, using ComposeUtils.getInt(300, 2500); otherwise the bare
                // companion modifier is used.
                ActionButtonRow.render(composer8, i2 != i3 ? CardMenuModifier.animate(ComposeUtils.getInt(300, 2500), companion3, 5) : companion3, feedRequestKey, function03, intValue13,
                        (intValue14 >> 3) & 126, changedFrom3);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-227916111);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                int intValue15 = CollectionUtils4.toInt(obj2);
                MessageRequestSettings messageRequestSettings = (MessageRequestSettings) obj3;
                Composer composer9 = (Composer) obj4;
                int intValue16 = CollectionUtils4.toInt(obj5);
                // Like case 7, this branch always runs its body without a skip test.
                int changedFrom4 = ComposerHelpers.changedFrom(obj, messageRequestSettings) ? 1 : 0;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(1932871898);
                }
                String str7 = messageRequestSettings.requestId;
                Object obj6 = this.captured1;
                boolean changedFlag2 = CollectionUtils4.changedAny(composer9, obj6, messageRequestSettings);
                Object rememberedValue14 = composer9.EUR();
                // The first callback is LambdaFactory3 variant 11 over the settings and captured1,
                // rebuilt when either changes.
                Function0 function04 = (Function0) (changedFlag2 || rememberedValue14 == EmptyMarker19.EMPTY ? LambdaFactory3.create(composer9, messageRequestSettings, obj6, 11) : rememberedValue14);
                Object rememberedValue15 = composer9.EUR();
                Object obj12 = EmptyMarker19.EMPTY;
                // These two callbacks come from string references 1166 and 1167 and are built only
                // once, when their slots are empty.
                Function0 function05 = (Function0) (rememberedValue15 == obj12 ? ComposeUtils.stringRef(composer9, 1166) : rememberedValue15);
                Object rememberedValue16 = composer9.EUR();
                Function0 function06 = (Function0) (rememberedValue16 == obj12 ? ComposeUtils.stringRef(composer9, 1167) : rememberedValue16);
                Object obj10 = this.captured2;
                boolean changedInstance11 = CollectionUtils4.changedEither(composer9, obj10, str7);
                Object obj13 = this.captured0;
                boolean changedInstance12 = CollectionUtils4.changedOr(composer9, obj13, changedInstance11);
                Object obj14 = this.captured3;
                boolean changedInstance13 = CollectionUtils4.changedOr(composer9, obj14, changedInstance12);
                // slot1Bits here holds the XOR result, not the raw mask, which differs from the
                // other branches that use the same name.
                int slot1Bits = (intValue16 & 112) ^ 48;
                boolean indexChanged;
                // The same index rule as case 7: the ALg check counts only when the XOR value
                // exceeds 32, otherwise a 32 in the 48-masked bits alone marks a change.
                if (slot1Bits <= 32 || !composer9.ALg(intValue15)) {
                    indexChanged = false;
                    if ((intValue16 & 48) == 32) {
                        indexChanged = true;
                    }
                } else {
                    indexChanged = true;
                }
                boolean changedFrom5 = changedInstance13 | indexChanged;
                Object rememberedValue17 = composer9.EUR();
                if (changedFrom5 || rememberedValue17 == obj12) {
                    // ProfileCallback variant 5 binds captured0, captured3, captured2, the request
                    // id and the index.
                    rememberedValue17 = new ProfileCallback(obj13, obj14, obj10, str7, intValue15, 5);
                    composer9.EzV(rememberedValue17);
                }
                Function0 function07 = (Function0) rememberedValue17;
                // The index check is recomputed with identical inputs, so it gives the same result
                // as the first one unless ALg answers differently on a second call.
                boolean changedInstance14 = CollectionUtils4.changedEither(composer9, obj14, str7);
                boolean indexChanged2;
                if (slot1Bits <= 32 || !composer9.ALg(intValue15)) {
                    indexChanged2 = false;
                    if ((intValue16 & 48) == 32) {
                        indexChanged2 = true;
                    }
                } else {
                    indexChanged2 = true;
                }
                boolean changedFrom6 = changedInstance14 | indexChanged2;
                Object rememberedValue18 = composer9.EUR();
                if (changedFrom6 || rememberedValue18 == obj12) {
                    // ProfileCallbackB variant 12 depends only on captured3, the request id and
                    // the index, so changes to captured0 or captured2 keep the stored one.
                    rememberedValue18 = new ProfileCallbackB(obj14, str7, intValue15, 12);
                    composer9.EzV(rememberedValue18);
                }
                Function0 function08 = (Function0) rememberedValue18;
                // For flags 384, 384 >> 6 is 6, 6 & 14 is 6, and 6 | 27696 gives 27702.
                ThumbnailContent.render(composer9, CardMenuModifier.create(Modifier3.Companion), messageRequestSettings, function04, function05, function06, function07, function08, ((intValue16 >> 6) & 14) | 27696, changedFrom4, changedFrom4 != 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-718461269);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // The index is unboxed but unused; this branch behaves the same at every position.
                IteratorUtils.unboxInt(obj2);
                CardDetailModel cardDetailModel = (CardDetailModel) obj3;
                Composer composer10 = (Composer) obj4;
                int intValue17 = CollectionUtils4.toInt(obj5);
                int changedFrom7 = ComposerHelpers.changedFrom(obj, cardDetailModel) ? 1 : 0;
                if ((intValue17 & 384) == 0) {
                    intValue17 |= ComposeChangeBits.changedBitForObject(composer10, cardDetailModel);
                }
                // Same test shape as case 0: bits 1024 and 128 set with bit 1 clear.
                if (CollectionUtils4.shouldRecompose(composer10, intValue17, CollectionUtils4.bitsEqualTo(intValue17 & 1153, 1152))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1520056819);
                    }
                    String str8 = cardDetailModel.primaryName;
                    String str9 = cardDetailModel.secondaryName;
                    ImageUrl imageUrl5 = cardDetailModel.profileImageUrl;
                    // A restricted entry offers UNRESTRICT, any other offers RESTRICT.
                    FollowButtonKind followButtonKind = cardDetailModel.restricted ? FollowButtonKind.UNRESTRICT : FollowButtonKind.RESTRICT;
                    boolean z3 = cardDetailModel.highlighted;
                    SizeElement sizeElement = SizeModifiers.scaleLarge;
                    Object obj6 = this.captured3;
                    boolean changedInstance13 = composer10.ALi(obj6);
                    int slot2Bits = intValue17 & 896;
                    boolean changedFlag3 = changedInstance13 | CollectionUtils4.hasBits(slot2Bits, 256);
                    Object obj7 = this.captured0;
                    boolean changedFlag4 = CollectionUtils4.changedOrFlag(composer10, obj7, changedFlag3);
                    Object obj8 = this.captured1;
                    boolean changedFlag5 = CollectionUtils4.changedOrFlag(composer10, obj8, changedFlag4);
                    Object rememberedValue19 = composer10.EUR();
                    if (changedFlag5 || rememberedValue19 == EmptyMarker19.EMPTY) {
                        // ComposeLambda4 variant 7 captures captured0, the model, captured1 and
                        // captured3, and is rebuilt when any of those three captured objects or
                        // slot2Bits changes.
                        rememberedValue19 = new ComposeLambda4(7, obj7, cardDetailModel, obj8, obj6);
                        composer10.EzV(rememberedValue19);
                    }
                    Function0 function09 = (Function0) rememberedValue19;
                    Object obj9 = this.captured2;
                    boolean changedInstance14 = composer10.ALi(obj9);
                    boolean changedInstance15 = FlagChecks.changedValue(slot2Bits) | changedInstance14;
                    Object rememberedValue20 = composer10.EUR();
                    // The second action is LambdaFactory.boundAction variant 31 over captured2 and
                    // the model.
                    Function0 function010 = (Function0) (changedInstance15 || rememberedValue20 == EmptyMarker19.EMPTY ? LambdaFactory.boundAction(composer10, obj9, cardDetailModel, 31)
                            : rememberedValue20);
                    Object rememberedValue21 = composer10.EUR();
                    // The third callback from string reference 1185 is created once and then
                    // always reused.
                    ImageTextRowSection.render(composer10, sizeElement, followButtonKind, imageUrl5, str8, str9, function09, function010,
                            (Function0) (rememberedValue21 == EmptyMarker19.EMPTY ? ComposeUtils.stringRef(composer10, 1185) : rememberedValue21), 12607488, changedFrom7, z3);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-701102750);
                    }
                } else {
                    composer10.Erx();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                int intValue18 = CollectionUtils4.toInt(obj2);
                ThreadHolder threadHolder = (ThreadHolder) obj3;
                Composer composer11 = (Composer) obj4;
                int intValue19 = CollectionUtils4.toInt(obj5);
                int changedFrom8 = ComposerHelpers.changedFrom(obj, threadHolder) ? 1 : 0;
                int dirty;
                // 6 is 4 plus 2; only this branch and case 11 compute a change bit for the leading
                // argument itself when the caller left those bits clear.
                if ((intValue19 & 6) == 0) {
                    dirty = HashUtils3.changedBits(composer11, obj) | intValue19;
                } else {
                    dirty = intValue19;
                }
                if ((intValue19 & 48) == 0) {
                    dirty |= ComposeHelpers.intChangeFlag16(composer11, intValue18);
                }
                if ((intValue19 & 384) == 0) {
                    dirty |= ComposeChangeBits.changedBitForObject(composer11, threadHolder);
                }
                boolean z = false;
                // 1171 is 1024 + 128 + 16 + 2 + 1 and 1170 drops the 1, so bit 2 from the leading
                // argument also takes part in the skip test.
                if (CollectionUtils4.shouldRecompose(composer11, dirty, CollectionUtils4.bitsEqualTo(dirty & 1171, 1170))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-2078046530);
                    }
                    CommunityBadge2 communityBadge2 = threadHolder.badge;
                    CardExtras cardExtras = threadHolder.extras;
                    Object obj6 = this.captured3;
                    boolean changedInstance14 = composer11.ALi(obj6);
                    Object obj7 = this.captured1;
                    // Rebuild of the first action depends on captured3, captured1, the badge and
                    // the 32 check in slot1Bits, then on captured2.
                    boolean changedWithBadge = HashUtils3.changedWithBadge(composer11, obj7, communityBadge2, changedInstance14);
                    int slot1Bits = dirty & 112;
                    boolean changedInstance15 = changedWithBadge | CollectionUtils4.hasBits(slot1Bits, 32);
                    Object obj8 = this.captured2;
                    boolean changedInstance16 = CollectionUtils4.changedOr(composer11, obj8, changedInstance15);
                    Object rememberedValue22 = composer11.EUR();
                    if (changedInstance16 || rememberedValue22 == EmptyMarker19.EMPTY) {
                        // DeferredTask3 variant 9 binds the index, badge, captured1, captured3 and
                        // captured2.
                        rememberedValue22 = new DeferredTask3(intValue18, 9, communityBadge2, obj7, obj6, obj8);
                        composer11.EzV(rememberedValue22);
                    }
                    Function0 function011 = (Function0) rememberedValue22;
                    boolean changedFrom9 = composer11.ALi(obj6);
                    Object obj9 = this.captured0;
                    boolean changedWithTwo = ComposeHelpers.changedWithTwo(composer11, obj9, obj7, changedFrom9);
                    Object rememberedValue23 = composer11.EUR();
                    // The Function1 is LambdaFactory4 variant 5 over captured1, captured0 and
                    // captured3, rebuilt when any of them changes.
                    Function1 function14 = (Function1) (changedWithTwo || rememberedValue23 == EmptyMarker19.EMPTY ? LambdaFactory4.create(composer11, obj7, obj9, obj6, 5)
                            : rememberedValue23);
                    SizeElement sizeElement = SizeModifiers.scaleLarge;
                    // Here the 32 test compares slot1Bits directly instead of through hasBits.
                    boolean changedInstance17 = ComposeChangeBits.changedBitsMixed(composer11, obj6, obj7, communityBadge2) | (slot1Bits == 32 ? true : z);
                    Object rememberedValue24 = composer11.EUR();
                    if (changedInstance17 || rememberedValue24 == EmptyMarker19.EMPTY) {
                        // The row click is ActionDispatcher3 variant 2 over the index, badge,
                        // captured3 and captured1.
                        rememberedValue24 = new ActionDispatcher3(intValue18, 2, communityBadge2, obj6, obj7);
                        composer11.EzV(rememberedValue24);
                    }
                    ActionButtonRow2.render(composer11, CardMenuModifier.create(ImageUrlFactory.withClickAction(sizeElement, rememberedValue24)), communityBadge2, cardExtras, function011, function14, changedFrom8, changedFrom8);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(838148943);
                    }
                } else {
                    composer11.Erx();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                int intValue20 = CollectionUtils4.toInt(obj2);
                TopicHolder2 topicHolder2 = (TopicHolder2) obj3;
                Composer composer12 = (Composer) obj4;
                int intValue21 = CollectionUtils4.toInt(obj5);
                int changedFrom10 = ComposerHelpers.changedFrom(obj, topicHolder2) ? 1 : 0;
                int dirty;
                if ((intValue21 & 6) == 0) {
                    dirty = HashUtils3.changedBits(composer12, obj) | intValue21;
                } else {
                    dirty = intValue21;
                }
                if ((intValue21 & 48) == 0) {
                    dirty |= ComposeHelpers.intChangeFlag16(composer12, intValue20);
                }
                if ((intValue21 & 384) == 0) {
                    dirty |= ComposeChangeBits.changedBitForObject(composer12, topicHolder2);
                }
                // ComposeChangeBits.changedBitsRange supplies the skip test from the merged flags
                // rather than a fixed constant.
                if (CollectionUtils4.shouldRecompose(composer12, dirty, ComposeChangeBits.changedBitsRange(dirty))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1290246980);
                    }
                    CommunityBadge2 communityBadge22 = topicHolder2.badge;
                    TopicInfo topicInfo = topicHolder2.topic;
                    SizeElement sizeElement = SizeModifiers.scaleLarge;
                    Object obj6 = this.captured3;
                    boolean changedInstance17 = composer12.ALi(obj6);
                    Object obj7 = this.captured1;
                    boolean changedWithBadge = HashUtils3.changedWithBadge(composer12, obj7, communityBadge22, changedInstance17);
                    int slot1Bits = dirty & 112;
                    boolean changedInstance18 = changedWithBadge | CollectionUtils4.hasBits(slot1Bits, 32);
                    Object rememberedValue25 = composer12.EUR();
                    if (changedInstance18 || rememberedValue25 == EmptyMarker19.EMPTY) {
                        // Same construction as case 10's row click but ActionDispatcher3 variant
                        // 3, so thread and topic rows dispatch different actions.
                        rememberedValue25 = new ActionDispatcher3(intValue20, 3, communityBadge22, obj6, obj7);
                        composer12.EzV(rememberedValue25);
                    }
                    Modifier3 create6 = CardMenuModifier.create(ImageUrlFactory.withClickAction(sizeElement, rememberedValue25));
                    boolean changedMixed = ComposeChangeBits.changedBitsMixed(composer12, obj6, obj7, communityBadge22) | CollectionUtils4.hasBits(slot1Bits, 32);
                    Object obj8 = this.captured2;
                    // The topic action is also rebuilt when changedHighBits reports the upper flag
                    // bits changed, covering changes in the holder itself.
                    boolean hasBits = CollectionUtils4.changedOr(composer12, obj8, changedMixed) | ComposeChangeBits.changedHighBits(dirty);
                    Object rememberedValue26 = composer12.EUR();
                    if (hasBits || rememberedValue26 == EmptyMarker19.EMPTY) {
                        // CapturedAction variant 6 binds the badge, captured1, the holder,
                        // captured3, captured2 and the index.
                        rememberedValue26 = new CapturedAction(communityBadge22, obj7, topicHolder2, obj6, obj8, intValue20, 6);
                        composer12.EzV(rememberedValue26);
                    }
                    Function0 function012 = (Function0) rememberedValue26;
                    Object obj9 = this.captured0;
                    // The extra content is ComposeLambda2 variant 20 over captured0, the holder,
                    // captured3 and captured1; 24576 is passed as a fixed flag value.
                    TopicCard.render(composer12, create6, topicInfo, communityBadge22, function012, LambdaFactory2.create(composer12, new ComposeLambda2(20, obj9, topicHolder2, obj6, obj7), 2122416326), 24576, changedFrom10);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1761869795);
                    }
                } else {
                    composer12.Erx();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                int intValue22 = CollectionUtils4.toInt(obj2);
                // The Composer is taken from obj4 and obj5 together, so obj5 is not read as a
                // plain flag int here.
                Composer composer13 = CollectionUtils4.composerOf(obj4, obj5);
                // The item is left untyped but must be non-null; it is passed as-is into the
                // content lambda.
                Preconditions.checkNotNull(obj3);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(1354554329);
                }
                Object obj6 = this.captured3;
                Object obj7 = this.captured2;
                Object obj8 = this.captured1;
                // The content body is built on every call without a stored slot, wrapping
                // ComposeLambda8 variant 56 over the index, captured1, captured2, the item and
                // captured3.
                ComposableBody create7 = LambdaFactory2.create(composer13, new ComposeLambda8(intValue22, 56, obj8, obj7, obj3, obj6), 1927826432);
                // Index 0 wraps the content in renderTopBar with captured0 as a Function3; every
                // later index renders the content directly with no bar.
                if (intValue22 == 0) {
                    composer13.EtM(-93217865);
                    ImageUrlFactory.renderTopBar(create7, composer13, (Function3) this.captured0, 6);
                } else {
                    composer13.EtM(-93217017);
                    create7.render(composer13);
                }
                if (ComposerHelpers.endRestart(composer13)) {
                    ComposerTracing.endTracing(-1904116657);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                int intValue24 = CollectionUtils4.toInt(obj2);
                ItemKey3 itemKey3 = (ItemKey3) obj3;
                Composer composer14 = (Composer) obj4;
                int changedTypeCount = ComposerHelpers.changedCount(obj5, itemKey3);
                int dirty;
                if ((changedTypeCount & 48) == 0) {
                    dirty = ComposeHelpers.intChangeFlag16(composer14, intValue24) | changedTypeCount;
                } else {
                    dirty = changedTypeCount;
                }
                if ((changedTypeCount & 384) == 0) {
                    dirty |= ComposeChangeBits.changedBitForObject(composer14, itemKey3);
                }
                if (CollectionUtils4.shouldRecompose(composer14, dirty, CollectionUtils4.bitsEqualTo(dirty & 1169, 1168))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-237457106);
                    }
                    EpisodeSeries episodeSeries = (EpisodeSeries) this.captured2;
                    Object obj17 = this.captured0;
                    Function0 function015;
                    // A null captured0 means the episode gets no tap callback, and
                    // SeriesInsightsUi.episodeItem receives null.
                    if (obj17 != null) {
                        composer14.EtM(-1519910398);
                        Object obj6 = this.captured3;
                        boolean changedInstance18 = composer14.ALk(obj6);
                        // The callback's rebuild check chains captured3, the series, the enum and
                        // session flag bits, captured0 and captured1, each step OR-ing into the
                        // running result.
                        boolean changedInstance19 = CollectionUtils4.changedOr(composer14, obj17, ComposeHelpers.changedChannel(composer14, episodeSeries, FlagChecks.changedEnum(dirty) | changedInstance18 | SessionProvider5.changedSessionFlag(dirty)));
                        Object obj7 = this.captured1;
                        boolean changedInstance20 = CollectionUtils4.changedOr(composer14, obj7, changedInstance19);
                        Object rememberedValue27 = composer14.EUR();
                        if (changedInstance20 || rememberedValue27 == EmptyMarker19.EMPTY) {
                            // CapturedAction variant 7 binds the item key, captured0, the series,
                            // captured3, captured1 and the index.
                            rememberedValue27 = new CapturedAction(itemKey3, obj17, episodeSeries, obj6, obj7, intValue24, 7);
                            composer14.EzV(rememberedValue27);
                        }
                        function015 = (Function0) rememberedValue27;
                        ImageUrlFactory.endGroup(composer14);
                    } else {
                        // The null path still opens a replace group with its own key so both paths
                        // keep a group at this position.
                        ComposerHelpers.startReplaceGroupBool(composer14, -1519530989, false);
                        function015 = null;
                    }
                    // For dirty = 448, 448 >> 6 is 7 and 7 & 14 is 6.
                    SeriesInsightsUi.episodeItem(composer14, null, episodeSeries, itemKey3, function015, (dirty >> 6) & 14, 8);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(347704300);
                    }
                } else {
                    composer14.Erx();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                IteratorUtils.unboxInt(obj2);
                SheetItemKey sheetItemKey = (SheetItemKey) obj3;
                Composer composer15 = (Composer) obj4;
                int intValue26 = CollectionUtils4.toInt(obj5);
                Preconditions.checkNotNull(sheetItemKey);
                if ((intValue26 & 384) == 0) {
                    // The item's change bit comes from changedObjectMasked, which also receives
                    // the current flags, then is turned into a flag bit by changedBitFromFlag.
                    intValue26 |= ComposeSupport.changedBitFromFlag(ComposeChangeBits.changedObjectMasked(composer15, sheetItemKey, intValue26) ? 1 : 0);
                }
                if (CollectionUtils4.shouldRecompose(composer15, intValue26, CollectionUtils4.bitsEqualTo(intValue26 & 1153, 1152))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1476893384);
                    }
                    Object obj6 = this.captured2;
                    boolean changedInstance19 = composer15.ALi(obj6);
                    Object rememberedValue28 = composer15.EUR();
                    if (changedInstance19 || rememberedValue28 == EmptyMarker19.EMPTY) {
                        // The Function3 is LambdaDispatcher6 variant 25 over captured2; case 15 is
                        // identical except it uses variant 26 and MapLambda5 variant 1.
                        rememberedValue28 = new LambdaDispatcher6(obj6, 25);
                        composer15.EzV(rememberedValue28);
                    }
                    Function3 function3 = (Function3) rememberedValue28;
                    Object obj7 = this.captured0;
                    boolean changedInstance20 = composer15.ALk(obj7);
                    Object rememberedValue29 = composer15.EUR();
                    if (changedInstance20 || rememberedValue29 == EmptyMarker19.EMPTY) {
                        // MapLambda5 variant 0 over captured0 is the first Function1 given to
                        // renderItem; its check uses ALk rather than ALi.
                        rememberedValue29 = new MapLambda5(obj7, 0);
                        composer15.EzV(rememberedValue29);
                    }
                    // captured3 and captured1 go straight through as Function1 callbacks without
                    // caching; only the two built callbacks use stored slots.
                    SheetItemRenderer.renderItem(composer15, sheetItemKey, (Function1) rememberedValue29, (Function1) this.captured3, (Function1) this.captured1, function3, (intValue26 >> 6) & 14, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1165290730);
                    }
                } else {
                    composer15.Erx();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                IteratorUtils.unboxInt(obj2);
                SheetItemKey sheetItemKey2 = (SheetItemKey) obj3;
                Composer composer16 = (Composer) obj4;
                int intValue28 = CollectionUtils4.toInt(obj5);
                Preconditions.checkNotNull(sheetItemKey2);
                if ((intValue28 & 384) == 0) {
                    intValue28 |= ComposeSupport.changedBitFromFlag(ComposeChangeBits.changedObjectMasked(composer16, sheetItemKey2, intValue28) ? 1 : 0);
                }
                if (CollectionUtils4.shouldRecompose(composer16, intValue28, CollectionUtils4.bitsEqualTo(intValue28 & 1153, 1152))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-668703319);
                    }
                    Object obj6 = this.captured2;
                    boolean changedInstance21 = composer16.ALi(obj6);
                    Object rememberedValue30 = composer16.EUR();
                    if (changedInstance21 || rememberedValue30 == EmptyMarker19.EMPTY) {
                        // Differs from case 14 only in the variant number passed to
                        // LambdaDispatcher6.
                        rememberedValue30 = new LambdaDispatcher6(obj6, 26);
                        composer16.EzV(rememberedValue30);
                    }
                    Function3 function32 = (Function3) rememberedValue30;
                    Object obj7 = this.captured0;
                    boolean changedInstance22 = composer16.ALk(obj7);
                    Object rememberedValue31 = composer16.EUR();
                    if (changedInstance22 || rememberedValue31 == EmptyMarker19.EMPTY) {
                        // Variant 1 of MapLambda5 here, against variant 0 in case 14.
                        rememberedValue31 = new MapLambda5(obj7, 1);
                        composer16.EzV(rememberedValue31);
                    }
                    SheetItemRenderer.renderItem(composer16, sheetItemKey2, (Function1) rememberedValue31, (Function1) this.captured3, (Function1) this.captured1, function32, (intValue28 >> 6) & 14, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1367273091);
                    }
                } else {
                    composer16.Erx();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                IteratorUtils.unboxInt(obj2);
                SettingsRow settingsRow = (SettingsRow) obj3;
                Composer composer17 = (Composer) obj4;
                // The index is discarded, and no skip test follows, so the body runs on every
                // call.
                int changedTypeCount2 = ComposerHelpers.changedCount(obj5, settingsRow);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(455583107);
                }
                Object obj6 = this.captured2;
                boolean changedInstance23 = CollectionUtils4.changedAny(composer17, obj6, settingsRow);
                Object rememberedValue32 = composer17.EUR();
                if (changedInstance23 || rememberedValue32 == EmptyMarker19.EMPTY) {
                    // SessionLambda3 variant 19 over the row and captured2 is kept until either
                    // changes.
                    rememberedValue32 = new SessionLambda3(19, settingsRow, obj6);
                    composer17.EzV(rememberedValue32);
                }
                SuspendFunction2 callback = (SuspendFunction2) rememberedValue32;
                Object obj18 = this.captured0;
                boolean changedFlag4 = ComposeHelpers.changedBoth(composer17, obj18, settingsRow);
                Object rememberedValue33 = composer17.EUR();
                if (changedFlag4 || rememberedValue33 == EmptyMarker19.EMPTY) {
                    // DispatchLambda_pair variant 12 over captured0 and the row becomes the row's
                    // Function0.
                    rememberedValue33 = new DispatchLambda_pair(12, obj18, settingsRow);
                    composer17.EzV(rememberedValue33);
                }
                // For flags 64, 64 >> 6 is 1 and 1 & 14 is 0, so bit 1 of the shifted value never
                // passes through.
                SettingsRowRenderer.render(composer17, settingsRow, (Function0) rememberedValue33, (Function1) this.captured3, (Function1) this.captured1, callback, (changedTypeCount2 >> 6) & 14, 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-188127510);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                IteratorUtils.unboxInt(obj2);
                SettingsRow settingsRow2 = (SettingsRow) obj3;
                Composer composer18 = (Composer) obj4;
                int changedTypeCount3 = ComposerHelpers.changedCount(obj5, settingsRow2);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(-991558646);
                }
                Object obj6 = this.captured2;
                boolean changedInstance24 = composer18.ALi(obj6);
                Object rememberedValue34 = composer18.EUR();
                if (changedInstance24 || rememberedValue34 == EmptyMarker19.EMPTY) {
                    // Unlike case 16, the suspend callback depends only on captured2, not on the
                    // row, using VoicePreviewBinder variant 54.
                    rememberedValue34 = new VoicePreviewBinder(obj6, 54);
                    composer18.EzV(rememberedValue34);
                }
                SuspendFunction2 callback2 = (SuspendFunction2) rememberedValue34;
                Object obj19 = this.captured0;
                boolean changedFlag5 = ComposeHelpers.changedBoth(composer18, obj19, settingsRow2);
                Object rememberedValue35 = composer18.EUR();
                if (changedFlag5 || rememberedValue35 == EmptyMarker19.EMPTY) {
                    // Same as case 16 but with DispatchLambda_pair variant 13.
                    rememberedValue35 = new DispatchLambda_pair(13, obj19, settingsRow2);
                    composer18.EzV(rememberedValue35);
                }
                SettingsRowRenderer.render(composer18, settingsRow2, (Function0) rememberedValue35, (Function1) this.captured3, (Function1) this.captured1, callback2, (changedTypeCount3 >> 6) & 14, 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(1769724838);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // Here obj2 is a Function1 and obj3 a Function0, not an index and an item.
                Function1 function12 = (Function1) obj2;
                Function0 function016 = (Function0) obj3;
                Composer composer19 = (Composer) obj4;
                int intValue31 = CollectionUtils4.toInt(obj5);
                // flag comes from CollectionUtils4.readFlag on the leading argument and the
                // Function1, and controls the checkIndex call and the final tracing end.
                int flag = CollectionUtils4.readFlag(obj, function12) ? 1 : 0;
                Preconditions.checkIndex(function016, 2);
                int changedBits;
                if ((intValue31 & 48) == 0) {
                    // With bits 32 and 16 clear, the Function1's change bits are computed by
                    // changedBitsForLambda.
                    changedBits = ComposeChangeBits.changedBitsForLambda(composer19, function12) | intValue31;
                } else {
                    changedBits = intValue31;
                }
                if ((intValue31 & 384) == 0) {
                    changedBits |= HashUtils3.changedBitsForFunction(composer19, function016);
                }
                if (CollectionUtils4.shouldRecompose(composer19, changedBits, FlagChecks.maskForFlags(changedBits))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1000432580);
                    }
                    // The row is scaled to 0.75 of the large size before RowModifiers.wrap.
                    Modifier3 rowModifier = RowModifiers.wrap(SizeModifiers.scale(SizeModifiers.scaleLarge, 0.75f));
                    // The four captured objects are all read as typed values here: row content,
                    // two item lists and a nullable Integer.
                    RowContent rowContent = (RowContent) this.captured0;
                    ItemList2 itemList22 = (ItemList2) this.captured3;
                    ItemList2 itemList23 = (ItemList2) this.captured1;
                    Integer num3 = (Integer) this.captured2;
                    MeasurePolicy2 measurePolicy = ComposeUtils.rowMeasurePolicy(composer19, 0);
                    int key = ComposeNodeHelper.getKey(composer19);
                    ComposerImpl composerImpl = (ComposerImpl) composer19;
                    LocalMapSnapshot localMap = ComposerImpl.A04(composerImpl);
                    Modifier3 applyModifier = ModifierChain.applyModifier(composer19, rowModifier);
                    Function0 function02 = EmptyLambda.INSTANCE;
                    // A node can only be emitted when the composer has an applier
                    if (composerImpl.A09 == null) {
                        ComposeNodeHelper.checkApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    NodeStarter.startNode(composer19, composerImpl, function02);
                    NodeUpdater3.applyNode(composer19, measurePolicy, localMap, applyModifier, key);
                    // The row content renders inside the row node, receiving the Function0 and the
                    // flag group (changedBits >> 6) & 14.
                    rowContent.render(composer19, function016, (changedBits >> 6) & 14);
                    if (ImageUrlFactory.isChangedBits(composer19, 1917126660)) {
                        ComposerTracing.startTracing(380108057);
                    }
                    // The three gradient colors come from the palette's first, middle and last
                    // stops in that order; reordering them changes the gradient direction.
                    ColorValue3[] colors = new ColorValue3[3];
                    ColorPalette palette = (ColorPalette) CompositionLocalConsumer.read(ColorPaletteLocal.CURRENT, composerImpl);
                    long backgroundColor = palette.backgroundColor;
                    colors[0] = ImageUrlFactory.colorOf(palette.firstStop);
                    colors[1] = ImageUrlFactory.colorOf(palette.middleStop);
                    colors[2] = ImageUrlFactory.colorOf(palette.lastStop);
                    ColorList of = ImmutableListFactory.of(colors);
                    long contentColor = palette.contentColor;
                    Preconditions.checkIndex(of, flag);
                    if (TraceFlags.isEnabled()) {
                        ComposerTracing.endTracing(-1991455496);
                    }
                    ComposerImpl.A0O(composerImpl, false);
                    // The flag shift moves bits 4 to 6 to bits 19 to 21: for changedBits = 48, 48
                    // << 15 is 1572864, and 1572864 & 3670016 stays 1572864.
                    MediaGridRenderer.renderMediaGrid(composer19, null, num3, function12, itemList22, of, itemList23, 2131972788, (changedBits << 15) & 3670016, 128, backgroundColor, contentColor);
                    // Tracing ends only when shouldEndRestart returns true for the flag value.
                    if (ComposerTracing.shouldEndRestart(composerImpl, flag != 0)) {
                        ComposerTracing.endTracing(616393903);
                    }
                } else {
                    composer19.Erx();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function1 function17 = (Function1) obj2;
                Composer composer20 = (Composer) obj4;
                // The flag int is read from obj5 along with the Function1; obj3 is never used in
                // this branch.
                int changedBits2 = ComposeSupport.changedBitsOf(obj5, function17);
                if ((changedBits2 & 48) == 0) {
                    changedBits2 = ComposeChangeBits.changedBitsForLambda(composer20, function17) | changedBits2;
                }
                // 1041 is 1024 + 16 + 1 and 1040 drops the 1, so the test passes only with bits
                // 1024 and 16 set and bit 1 clear.
                if (CollectionUtils4.shouldRecompose(composer20, changedBits2, CollectionUtils4.bitsEqualTo(changedBits2 & 1041, 1040))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1773299050);
                    }
                    AnimatedMediaLoader animatedMediaLoader = (AnimatedMediaLoader) this.captured0;
                    MarkdownThemeComposables markdownThemeComposables = (MarkdownThemeComposables) this.captured1;
                    CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.captured2;
                    boolean changedInstance25 = composer20.ALk(coroutineScopeHolder);
                    ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) this.captured3;
                    boolean changedInstance26 = CollectionUtils4.changedOrFlag(composer20, modalBottomSheetState, changedInstance25);
                    Object rememberedValue36 = composer20.EUR();
                    // Both sheet callbacks come from createSheetState over the sheet state and
                    // coroutine holder, variants 99 and 100, each kept in its own stored slot.
                    Function0 function018 = (Function0) (changedInstance26 || rememberedValue36 == EmptyMarker19.EMPTY ? ComposeSupport.createSheetState(composer20, modalBottomSheetState, coroutineScopeHolder, 99)
                            : rememberedValue36);
                    // The second callback's check compares both objects together, while the first
                    // chains ALk and changedOrFlag; either way a new sheet state or scope holder
                    // rebuilds it.
                    boolean changedFlag7 = ComposeHelpers.changedBoth(composer20, coroutineScopeHolder, modalBottomSheetState);
                    Object rememberedValue37 = composer20.EUR();
                    GridComposables.GridContent(composer20, null, animatedMediaLoader, markdownThemeComposables, function018,
                            (Function0) (changedFlag7 || rememberedValue37 == EmptyMarker19.EMPTY ? ComposeSupport.createSheetState(composer20, modalBottomSheetState, coroutineScopeHolder, 100) : rememberedValue37),
                            function17, (changedBits2 << 9) & 57344, 32);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(171285176);
                    }
                } else {
                    composer20.Erx();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
