/*
 * Renders six different list-item bodies for Jetpack Compose lists, and the constructor's
 * switchTag picks which one each instance draws. The kinds are a media member section, a user card
 * row with an optional detail sheet, a poll, a browse or media card, a feed row keyed by load
 * status, and segmented pills. invoke reads the row index, the item, the Composer and a packed
 * change-flag int from its arguments. It merges per-argument change bits, then either skips the
 * group or recomposes it. While recomposing it builds callbacks and remembers them through
 * rememberedValue and updateValue, keyed on the instance's captured objects, so callback instances
 * survive recompositions until a key changes. The six captures are set once in the constructor and
 * read only by the branch that switchTag selects.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.compose.igds.components.segmentedpills.IgdsSegmentedPillsKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * A five-argument lambda that holds six untyped captures. Each branch of invoke casts the captures
 * to the types it needs, so the valid types for each capture depend on switchTag. A mismatch shows
 * up as a ClassCastException only when invoke runs.
 */
public final class ComposableLambdaImpl2 extends LambdaBase implements ColorPalette3 {
    /**
     * Chooses the branch of invoke: values 0 to 4 have their own cases, and any other value falls
     * through to the segmented-pill default.
     */
    public final int switchTag;
    /**
     * A capture holds a different kind of object under each switchTag value; for example, capture5
     * is a Profile in case 0, a UserSession in case 1 and an Integer selected index in the default
     * case.
     */
    public final Object capture1;
    public final Object capture4;
    public final Object capture3;
    public final Object capture5;
    public final Object capture2;
    public final Object capture0;

    /**
     * The parameters are not stored in order: obj goes to capture0, obj2 to capture1, obj3 to
     * capture5, obj4 to capture2, obj5 to capture3 and obj6 to capture4. Callers must pass their
     * values in the constructor's order, not in the field order.
     */
    public ComposableLambdaImpl2(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // invoke takes five arguments, which matches the 5 passed to the base constructor.
        super(5);
        this.switchTag = i;
        this.capture1 = obj2;
        this.capture4 = obj6;
        this.capture3 = obj5;
        this.capture5 = obj3;
        this.capture2 = obj4;
        this.capture0 = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Composer composer;
        int i4 = this.switchTag;
        // Every remember step compares the stored slot with this sentinel. A value equal to it
        // means nothing has been stored yet, so the value must be created even if no key changed.
        Object obj7 = EmptyMarker19.empty;
        switch (i4) {
            case 0: {
                int iIntValue = CollectionUtils4.unboxIntChecked(obj2);
                Media media = (Media) obj3;
                composer = (Composer) obj4;
                // The flags come from obj5 combined with obj through ChangeTracker2, not from a
                // plain unbox as in cases 1 and 3.
                int i = ChangeTracker2.unboxFlags(obj5, obj);
                Preconditions.checkNotNull(media);
                int flags;
                // When none of the 48 bits are set in the caller's flags, the composer itself is
                // asked whether the index changed, and the answer is ORed into the flags;
                // otherwise the caller's bits are trusted unchanged.
                if ((i & 48) == 0) {
                    flags = ComposeHelpers.intChangeFlag16(composer, iIntValue) | i;
                } else {
                    flags = i;
                }
                // The same rule applies to the media item under the 384 bits, so the skip decision
                // below sees changes to both arguments.
                if ((i & 384) == 0) {
                    flags |= ComposeChangeBits.changedBitForObjectH(composer, media);
                }
                // When shouldRecompose reports no relevant change, skipToGroupEnd reuses the
                // previous output, and none of the callbacks below are rebuilt.
                if (!CollectionUtils4.shouldRecompose(composer, flags, CollectionUtils4.maskedFlag(flags & 1169, 1168))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-666045535);
                    }
                    Profile profile = (Profile) this.capture5;
                    // One TypedRef bundles the media, profile and index. All four callbacks below
                    // use this same object as a key and a capture, so they act on one consistent
                    // snapshot.
                    TypedRef typedRef = new TypedRef();
                    typedRef.media = media;
                    typedRef.profile = profile;
                    typedRef.count = iIntValue;
                    // A volatile write placed after the three field stores, so those stores are
                    // ordered before the TypedRef is handed to the lambdas below.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ProfileMenu profileMenu = profile.menu;
                    // True when the profile's following-id set holds this media's id; it is passed
                    // as the final argument of memberVariantSection.
                    boolean zContains = profile.followingIds.contains(media.id);
                    Object obj8 = this.capture4;
                    // Each of the three Function0 values is rebuilt only when changedWithRef
                    // reports that its capture or the TypedRef changed, or when the slot is empty;
                    // otherwise the remembered instance is reused.
                    boolean zChangedWithRef = CollectionUtils4.changedWithRef(composer, obj8, typedRef);
                    Object objRememberedValue = composer.rememberedValue();
                    Function0 function0 = (Function0) (zChangedWithRef || objRememberedValue == obj7
                            ? ComposeLambdaFactory.createRefLambda(composer, obj8, typedRef, 8) : objRememberedValue);
                    Object obj9 = this.capture2;
                    boolean zChangedWithRef2 = CollectionUtils4.changedWithRef(composer, obj9, typedRef);
                    Object objRememberedValue2 = composer.rememberedValue();
                    Function0 function02 = (Function0) (zChangedWithRef2 || objRememberedValue2 == obj7
                            ? ComposeLambdaFactory.createRefLambda(composer, obj9, typedRef, 9) : objRememberedValue2);
                    Object obj10 = this.capture0;
                    boolean zChangedWithRef3 = CollectionUtils4.changedWithRef(composer, obj10, typedRef);
                    Object objRememberedValue3 = composer.rememberedValue();
                    Function0 function03 = (Function0) (zChangedWithRef3 || objRememberedValue3 == obj7
                            ? ComposeLambdaFactory.createRefLambda(composer, typedRef, obj10, 10) : objRememberedValue3);
                    Object obj11 = this.capture3;
                    boolean zChangedWithRef4 = CollectionUtils4.changedWithRef(composer, obj11, typedRef);
                    Object obj12 = this.capture1;
                    // The fourth callback's key merges the change of capture3, the change of
                    // capture1 and bits taken from the flags by SessionProvider5.changedBitsB.
                    boolean zChangedWithPair = CollectionUtils4.changedWithPair(composer, obj12, zChangedWithRef4) | SessionProvider5.changedBitsB(flags);
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (zChangedWithPair || objRememberedValue4 == obj7) {
                        // The explicit updateValue stores the new ActionTask11 in the slot, so the
                        // next pass returns it from rememberedValue.
                        objRememberedValue4 = new ActionTask11(11, media, obj12, obj11, typedRef);
                        composer.updateValue(objRememberedValue4);
                    }
                    // The flags passed on are (flags >> 6) & 14; for example, flags = 448 gives
                    // 448 >> 6 = 7, and 7 & 14 = 6.
                    CommunityComponents.memberVariantSection(composer, null, media, profileMenu, function0, function02, function03, (Function0) objRememberedValue4, (flags >> 6) & 14, 4, zContains);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1140679314);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int index = CollectionUtils4.unboxIntChecked(obj2);
                CardDetailModel cardDetailModel = (CardDetailModel) obj3;
                composer = (Composer) obj4;
                int i3 = CollectionUtils4.unboxIntChecked(obj5);
                // z is 0 or 1 and serves two purposes: as an int argument to alignment,
                // measure-policy and render calls, and as the boolean z != 0 for the group and
                // node calls.
                int z = ChangeTracker2.changedObjectPair(obj, cardDetailModel) ? 1 : 0;
                int i5;
                if ((i3 & 48) == 0) {
                    i5 = ComposeHelpers.intChangeFlag16(composer, index) | i3;
                } else {
                    i5 = i3;
                }
                if ((i3 & 384) == 0) {
                    i5 |= ComposeChangeBits.changedBitForObjectH(composer, cardDetailModel);
                }
                // Unlike case 0, the skip mask comes from BooleanHelper.changedBitsMask rather
                // than from maskedFlag.
                if (!CollectionUtils4.shouldRecompose(composer, i5, BooleanHelper.changedBitsMask(i5))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-508787044);
                    }
                    Object obj8 = this.capture2;
                    Modifier2 outerModifier;
                    Modifier2 rowModifier;
                    ComposerImpl composerImpl;
                    // With a non-null capture2, the row gets a modifier carrying a remembered
                    // callback built from the card and capture2. With a null capture2, both
                    // modifiers are the plain companion and a group with a different key is
                    // started. Either path yields the composerImpl used to create the layout node.
                    if (obj8 != null) {
                        ModifierCompanion modifierCompanion = ImageUrlFactory.startGroupWithModifier(composer, 1161535330);
                        VerticalArrangement arrangement = VerticalArrangement.top;
                        outerModifier = modifierCompanion;
                        HorizontalAlignment alignment = ImageUrlFactory.alignmentFor(z);
                        // The row callback is rebuilt when capture2 changes or when the flag bits
                        // from changedBitsA report a change.
                        boolean zChanged = composer.changed(obj8) | BooleanHelper.changedBitsA(i5);
                        Object objRememberedValue = composer.rememberedValue();
                        rowModifier = ImageUrlFactory.rowModifier(arrangement, modifierCompanion, alignment,
                                zChanged || objRememberedValue == obj7 ? ActionStateHelper.rememberCallback(composer, cardDetailModel, obj8, 7) : objRememberedValue);
                        composerImpl = ImageUrlFactory.endGroupAsImpl(composer, z != 0);
                    } else {
                        composerImpl = ChangeTracker2.startGroupAsImpl(composer, 1161788135, z != 0);
                        rowModifier = Modifier2.Companion;
                        outerModifier = rowModifier;
                    }
                    UserSession session = (UserSession) this.capture5;
                    ItemActions clickActions = (ItemActions) this.capture1;
                    List list = (List) this.capture4;
                    MutableState state = (MutableState) this.capture3;
                    ItemActions sheetActions = (ItemActions) this.capture0;
                    // The measure policy, key hash, composition-local map and materialized
                    // modifier are gathered first, because NodeUpdater3.update writes all of them
                    // into the node created just after.
                    MeasurePolicy measurePolicy = ComposeFactory.createMeasurePolicy(composer, z);
                    int keyHash = ImageUrlFactory.toKeyHash(ComposeNodeHelper.currentKeyHash(composer));
                    PersistentFeedMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
                    Modifier2 modifierMaterialize = ModifierChain.materialize(composer, rowModifier);
                    Function0 function0 = EmptyLambda.noop;
                    // Without an applier, no node can be created, so the branch throws here,
                    // before initNode runs.
                    if (composerImpl.applier == null) {
                        ComposeNodeHelper.invalidApplierCheck();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.initNode(composer, composerImpl, function0);
                    NodeUpdater3.update(composer, measurePolicy, localMap, modifierMaterialize, keyHash);
                    String id = cardDetailModel.id;
                    // isSelf compares the session against the card's id; it controls the badge and
                    // secondary label below and is captured by the trailing content.
                    boolean isSelf = UserChecks.isCurrentUser(session, id);
                    ImageUrl avatarUrl = cardDetailModel.avatarUrl;
                    String name = cardDetailModel.name;
                    Alignment4 alignment4 = SizeModifiers.scaleLarge;
                    float space3 = TdsSpacing.space3;
                    Modifier2 topPadded = ActionButtonComposable.applyInsets(alignment4, 0.0f, space3, 0.0f, 0.0f);
                    // The click callback's key combines three checks: a change of clickActions, i7
                    // (the 896 bits of i5) compared with 256, and i8 (the 112 bits) compared with
                    // 32. For example, i5 = 304 gives i7 = 256 and i8 = 48.
                    boolean zChanged2 = composer.changed(clickActions);
                    int i7 = i5 & 896;
                    boolean zChanged3 = zChanged2 | CollectionUtils4.flagEquals(i7, 256);
                    int i8 = i5 & 112;
                    boolean zChanged4 = zChanged3 | CollectionUtils4.flagEquals(i8, 32);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged4 || objRememberedValue2 == obj7) {
                        // CardClickCallback captures the card, clickActions and index, so a click
                        // reports which row it came from.
                        objRememberedValue2 = new CardClickCallback(cardDetailModel, clickActions, index, 10);
                        composer.updateValue(objRememberedValue2);
                    }
                    // The click handler is attached on top of the inset modifier, so the whole
                    // padded row is the click target.
                    Modifier2 clickableModifier = ModifierOps.withCallback(topPadded, (Function1) objRememberedValue2);
                    String description = cardDetailModel.description;
                    boolean verified = cardDetailModel.verified;
                    Badge badge = cardDetailModel.badge;
                    // Badge and secondary label are hidden on the current user's own card
                    Badge shownBadge = !isSelf ? badge : null;
                    String secondaryLabel = cardDetailModel.secondaryLabel;
                    String shownLabel = !isSelf ? secondaryLabel : null;
                    // description is passed in two argument slots. The trailing content is a
                    // composable lambda built from the shared state, the card, sheetActions,
                    // index, z and isSelf.
                    CardDetailContent.renderRow(composer, clickableModifier, CardKind.compactStyle, avatarUrl, null, name, description, description, shownLabel, null, null, null,
                            ComposableLambdaFactory.composableLambda(composer, new CardTrailingContent(state, cardDetailModel, sheetActions, index, z, isSelf), 1068036977), shownBadge, z, z, z, z, 6,
                            1069522376, verified, z != 0, z != 0, z != 0);
                    // A space3 spacer follows each row.
                    ImageUrlFactory.spacer(composer, outerModifier, space3);
                    // The divider is drawn for every row except the one at the list's last index.
                    // Each branch opens a replace group with its own key, so the composer can tell
                    // the two layouts apart.
                    if (index != ImageUrlFactory.lastIndex(list)) {
                        composer.startReplaceGroup(-1997753881);
                        AnimationHelper2.renderInsetDivider(composer, ActionButtonComposable.applyInsets(outerModifier, 70.0f, 0.0f, 0.0f, 0.0f));
                    } else {
                        composer.startReplaceGroup(-1997642405);
                    }
                    // After the node ends, the shared MutableState is read and compared with this
                    // card's id. The detail sheet is composed only for the card whose id the state
                    // currently holds.
                    if (Preconditions.areEqual(ComposeReads.endNodeAndRead(composerImpl, state, z != 0), id)) {
                        composer.startReplaceGroup(-1997547235);
                        boolean selected = cardDetailModel.selected;
                        // The dismiss callback is rebuilt when sheetActions changes or when either
                        // masked flag group reports a change.
                        boolean zChanged5 = composer.changed(sheetActions) | BooleanHelper.isChanged256(i7) | ComposeHelpers.isFlag32Changed(i8);
                        Object objRememberedValue3 = composer.rememberedValue();
                        if (zChanged5 || objRememberedValue3 == obj7) {
                            // CardDismissCallback captures the state as well as the card, actions
                            // and index, which gives it access to the state that controls whether
                            // the sheet shows.
                            objRememberedValue3 = new CardDismissCallback(state, cardDetailModel, sheetActions, index, 12);
                            composer.updateValue(objRememberedValue3);
                        }
                        Function0 dismissCallback = (Function0) objRememberedValue3;
                        Object objRememberedValue4 = composer.rememberedValue();
                        // The second Function0 has no change keys: it is created from the state
                        // only when the slot is empty and is reused afterwards.
                        CardDetailSheet.show(composer, avatarUrl, name, dismissCallback,
                                (Function0) (objRememberedValue4 == obj7 ? ComposeFactory.rememberStateLambda(composer, state, 154) : objRememberedValue4),
                                24576, selected);
                    } else {
                        composer.startReplaceGroup(-1997104741);
                    }
                    // The trace is ended only when endNodeAndTrace returns true.
                    if (ComposeChangeBits.endNodeAndTrace(composerImpl, z != 0)) {
                        ComposerTracing.traceEnd(2136903195);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int index = CollectionUtils4.unboxIntChecked(obj2);
                PollModel pollModel = (PollModel) obj3;
                composer = (Composer) obj4;
                // Like case 0, the flags are merged from obj5 and obj, and the poll model is
                // checked for null before anything reads it.
                int i3 = BooleanHelper.unboxFlags(obj5, obj);
                Preconditions.checkNotNull(pollModel);
                int i7;
                if ((i3 & 48) == 0) {
                    i7 = ComposeHelpers.intChangeFlag16(composer, index) | i3;
                } else {
                    i7 = i3;
                }
                if ((i3 & 384) == 0) {
                    i7 |= ComposeChangeBits.changedBitForObjectH(composer, pollModel);
                }
                if (CollectionUtils4.shouldRecompose(composer, i7, CollectionUtils4.maskedFlag(i7 & 1169, 1168))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1601884703);
                    }
                    ModifierCompanion modifierCompanion = Modifier2.Companion;
                    Object obj8 = this.capture1;
                    // The layout callback's key chains four parts: the instance identity of
                    // capture1, changes of capture5 and capture0, and flag bits from changedBitsA
                    // and changedBitsHigh.
                    boolean zChanged = composer.changedInstance(obj8) | BooleanHelper.changedBitsA(i7);
                    Object obj9 = this.capture5;
                    boolean zChanged2 = CollectionUtils4.changedOr(composer, obj9, zChanged);
                    Object obj10 = this.capture0;
                    boolean zChanged3 = CollectionUtils4.changedOr(composer, obj10, zChanged2) | SessionProvider5.changedBitsHigh(i7);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged3 || objRememberedValue == obj7) {
                        // PollLayoutCallback captures the index and the poll model together with
                        // three of the captures, and it is attached through
                        // ModifierOps.withCallback below.
                        objRememberedValue = new PollLayoutCallback(index, 14, obj9, pollModel, obj10, obj8);
                        composer.updateValue(objRememberedValue);
                    }
                    // capture3 and capture2 are passed as Function1 handlers and capture4 as the
                    // ItemActions; the flags passed on are combineFlags(i7, (i7 >> 6) & 14).
                    PollView.render(composer, ModifierOps.withCallback(modifierCompanion, (Function1) objRememberedValue), pollModel, null, null, (Function1) this.capture3, (Function1) this.capture2,
                            null, (ItemActions) this.capture4, index, LambdaArgs.combineFlags(i7, (i7 >> 6) & 14), 148);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1064281284);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int index = CollectionUtils4.unboxIntChecked(obj2);
                Identifiable identifiable = (Identifiable) obj3;
                composer = (Composer) obj4;
                int i3 = CollectionUtils4.unboxIntChecked(obj5);
                boolean zChangedObjectPair = ChangeTracker2.changedObjectPair(obj, identifiable);
                int i;
                if ((i3 & 48) == 0) {
                    i = ComposeHelpers.intChangeFlag16(composer, index) | i3;
                } else {
                    i = i3;
                }
                if ((i3 & 384) == 0) {
                    i |= ComposeChangeBits.changedBitForObjectH(composer, identifiable);
                }
                if (CollectionUtils4.shouldRecompose(composer, i, CollectionUtils4.maskedFlag(i & 1169, 1168))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1591220275);
                    }
                    // Stands in wherever the item has no display text or no timestamp.
                    String strEmpty = "";
                    // The item's runtime type picks the card: BrowseItem renders a footer card,
                    // MediaRecord renders a header card, and any other type opens an empty replace
                    // group.
                    if (identifiable instanceof BrowseItem) {
                        composer.startReplaceGroup(2030599313);
                        BrowseItem browseItem = (BrowseItem) identifiable;
                        Category2 category2 = browseItem.kind;
                        // The subtitle string is remembered and keyed only on the item's category,
                        // so SearchResultList.formatSubtitle runs again only when the category
                        // changes. A null category passes null for both label and detail.
                        boolean zChanged7 = composer.changed(category2);
                        Context context = (Context) this.capture0;
                        Object objRememberedValue10 = composer.rememberedValue();
                        if (zChanged7 || objRememberedValue10 == obj7) {
                            String detail = null;
                            String label;
                            if (category2 != null) {
                                label = category2.label;
                                detail = category2.detail;
                            } else {
                                label = null;
                            }
                            objRememberedValue10 = SearchResultList.formatSubtitle(context, label, detail);
                            composer.updateValue(objRememberedValue10);
                        }
                        String str = (String) objRememberedValue10;
                        DraftState5 draftState5 = browseItem.item;
                        SimpleImageUrl imageUrl = ActionStateHelper.toImageUrl(draftState5);
                        String displayText = draftState5.getDisplayText();
                        String str2 = displayText != null ? displayText : strEmpty;
                        CardKind mediumStyle = CardKind.mediumStyle;
                        // The card style takes the medium style's padding and the shape from
                        // capture1.
                        CardKind cardKindCreate = CardKind.create(mediumStyle.padding, (ShapeSpec2) this.capture1);
                        boolean zIsReady = draftState5.isReady();
                        // z2 is true when the item has no video.
                        boolean z2 = !browseItem.hasVideo;
                        boolean zChangedFlags = BooleanHelper.changedFlagsMatch(index, this.capture4);
                        Object obj13 = this.capture3;
                        boolean zChangedTarget = composer.changed(obj13);
                        boolean zChanged8 = BooleanHelper.changedBitsA(i) | zChangedTarget | ComposeHelpers.isFlag32Mask(i);
                        Object objRememberedValue11 = composer.rememberedValue();
                        // The click lambda is keyed on capture3 and two flag checks, and captures
                        // the item and its index.
                        CardDetailContent.renderFooter(composer, cardKindCreate, imageUrl, str2, str,
                                (Function0) (zChanged8 || objRememberedValue11 == obj7 ? ComposeLambdaFactory.createLambda(composer, obj13, identifiable, index, 19) : objRememberedValue11),
                                zIsReady, z2, zChangedFlags);
                    } else if (identifiable instanceof MediaRecord) {
                        composer.startReplaceGroup(2031663202);
                        MediaRecord mediaRecord = (MediaRecord) identifiable;
                        Long l = mediaRecord.timestamp;
                        // A null timestamp produces the empty string; otherwise the value is
                        // formatted by MicrosFormatter together with capture5.
                        String value = l != null ? UiHelpers.formatMicrosFromMillis(MicrosFormatter.instance, l, this.capture5) : strEmpty;
                        ImageUrl imageUrl2 = mediaRecord.coverUrl;
                        ImageUrl imageUrl3 = mediaRecord.bannerUrl;
                        String str3 = mediaRecord.linkUrl;
                        CardKind mediumStyle2 = CardKind.mediumStyle;
                        CardKind cardKindCreate2 = CardKind.create(mediumStyle2.padding, (ShapeSpec2) this.capture1);
                        boolean zChangedFlags2 = BooleanHelper.changedFlagsMatch(index, this.capture4);
                        Object obj14 = this.capture2;
                        boolean zChangedTarget2 = composer.changed(obj14);
                        boolean zChangedBits = BooleanHelper.changedBitsA(i) | zChangedTarget2;
                        boolean zChanged9 = ComposeHelpers.isFlag32Mask(i) | zChangedBits;
                        Object objRememberedValue12 = composer.rememberedValue();
                        // The header gets the cover, banner and link, a click lambda keyed on
                        // capture2, and a composable lambda that shows the formatted timestamp
                        // value.
                        CardDetailContent.renderHeader(composer, cardKindCreate2, imageUrl2, imageUrl3, str3,
                                (Function0) (zChanged9 || objRememberedValue12 == obj7 ? ComposeLambdaFactory.createLambda(composer, obj14, identifiable, index, 20) : objRememberedValue12),
                                ComposableLambdaFactory.composableLambda(composer, new GarvoriaScreenAction(value, identifiable, 15), 2131640505), zChangedFlags2);
                    } else {
                        composer.startReplaceGroup(1589600793);
                    }
                    if (ChangeTracker2.changedBooleanFlag(composer, zChangedObjectPair)) {
                        ComposerTracing.traceEnd(-1065930769);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // The index argument is only checked here, because this branch never uses it.
                LambdaArgs.checkIndex(obj2);
                ListItem9 listItem9 = (ListItem9) obj3;
                composer = (Composer) obj4;
                int iUnboxIntChecked = CollectionUtils4.unboxIntChecked(obj5);
                int i9 = ChangeTracker2.changedObjectPair(obj, listItem9) ? 1 : 0;
                // Unlike cases 0 to 3, only the item's change bits are merged, and the skip mask
                // uses 1153 and 1152 instead of 1169 and 1168.
                if ((iUnboxIntChecked & 384) == 0) {
                    iUnboxIntChecked |= ComposeChangeBits.changedBitForObjectH(composer, listItem9);
                }
                if (CollectionUtils4.shouldRecompose(composer, iUnboxIntChecked, CollectionUtils4.maskedFlag(iUnboxIntChecked & 1153, 1152))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-340207510);
                    }
                    // True only for ComposerHolder items, which selects the load-status rows;
                    // every other non-placeholder item renders as a feed post row.
                    boolean zIsNonZero2 = ModelHelpers.isNonZero(listItem9 instanceof ComposerHolder ? 1 : 0);
                    // Placeholder items are handled first and compose nothing beyond an empty
                    // replace group.
                    if (listItem9 instanceof PlaceholderItem) {
                        composer.startReplaceGroup(387875095);
                    } else {
                        if (zIsNonZero2) {
                            Object value2 = this.capture5;
                            // capture5 is compared by identity with the LoadStatus constants:
                            // PENDING draws a two-action row, IGNORED draws a one-action row, and
                            // any other value draws nothing.
                            if (value2 == LoadStatus.PENDING) {
                                composer.startReplaceGroup(388030312);
                                // Whether the list in capture3 contains this item's id; the result
                                // is passed as the final argument of TextRowWrapper.render.
                                boolean zContains2 = ((List) this.capture3).contains(HeaderFormatter.getItemId(listItem9));
                                Object value3 = this.capture1;
                                Object value4 = this.capture2;
                                ModifierCompanion modifierCompanion2 = Modifier2.Companion;
                                MeasurePolicy measurePolicyCreateMeasurePolicy2 = ComposeFactory.createMeasurePolicy(composer, i9);
                                int keyHashOrZero2 = ComposeNodeHelper.getKeyHashOrZero(composer);
                                ComposerImpl composerImpl5 = (ComposerImpl) composer;
                                PersistentFeedMap cbfVarCurrentCompositionLocalMap2 = ComposerImpl.currentCompositionLocalMap(composerImpl5);
                                Modifier2 modifierMaterialize2 = ModifierChain.materialize(composer, modifierCompanion2);
                                Function0 function04 = EmptyLambda.noop;
                                // The same applier guard as in case 1, so the layout node is never
                                // initialised without an applier.
                                if (composerImpl5.applier == null) {
                                    ComposeNodeHelper.invalidApplierCheck();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                ComposerSetter.initNode(composer, composerImpl5, function04);
                                NodeUpdater3.update(composer, measurePolicyCreateMeasurePolicy2, cbfVarCurrentCompositionLocalMap2, modifierMaterialize2, keyHashOrZero2);
                                Alignment4 alignment43 = SizeModifiers.scaleLarge;
                                Modifier2 modifier2ApplyFixedSize = ActionButtonComposable.applyFixedSize(alignment43, 60.0f, TdsSpacing.space2_5, TdsSpacing.space6);
                                // Both LoginSsoCallback instances are rebuilt when the item's 896
                                // flag bits report a change; each is also rebuilt when its own
                                // capture (capture1 or capture2) changes.
                                boolean zChanged4 = composer.changed(value3);
                                int i6 = iUnboxIntChecked & 896;
                                boolean zChangedAny4 = zChanged4 | BooleanHelper.isChanged256(i6);
                                Object objRememberedValue7 = composer.rememberedValue();
                                if (zChangedAny4 || objRememberedValue7 == obj7) {
                                    objRememberedValue7 = new LoginSsoCallback(34, value3, listItem9);
                                    composer.updateValue(objRememberedValue7);
                                }
                                Function0 function05 = (Function0) objRememberedValue7;
                                boolean zChanged5 = composer.changed(value4) | BooleanHelper.isChanged256(i6);
                                Object objRememberedValue8 = composer.rememberedValue();
                                if (zChanged5 || objRememberedValue8 == obj7) {
                                    objRememberedValue8 = new LoginSsoCallback(35, value4, listItem9);
                                    composer.updateValue(objRememberedValue8);
                                }
                                // The pending row receives both callbacks and the containment
                                // flag, and a divider is drawn after it.
                                TextRowWrapper.render(composer, modifier2ApplyFixedSize, function05, (Function0) objRememberedValue8, i9, i9, zContains2);
                                AnimationHelper2.renderDivider(composer, ActionButtonComposable.applyInsets(alignment43, 0.0f, 18.0f, 0.0f, 0.0f), 0.5f, 390, i9, ImageUrlFactory.getDividerColor(composer));
                                ComposerImpl.setInserting(composerImpl5, true);
                            } else if (value2 == LoadStatus.IGNORED) {
                                // The IGNORED row uses one callback on capture1, the space2 token
                                // instead of space2_5, and renderSimple; it ends with the same
                                // divider as the pending row.
                                composer.startReplaceGroup(388958204);
                                Object value5 = this.capture1;
                                ModifierCompanion modifierCompanion3 = Modifier2.Companion;
                                MeasurePolicy measurePolicyCreateMeasurePolicy3 = ComposeFactory.createMeasurePolicy(composer, i9);
                                int keyHashOrZero3 = ComposeNodeHelper.getKeyHashOrZero(composer);
                                ComposerImpl composerImpl6 = (ComposerImpl) composer;
                                PersistentFeedMap cbfVarCurrentCompositionLocalMap3 = ComposerImpl.currentCompositionLocalMap(composerImpl6);
                                Modifier2 modifierMaterialize3 = ModifierChain.materialize(composer, modifierCompanion3);
                                Function0 function06 = EmptyLambda.noop;
                                if (composerImpl6.applier == null) {
                                    ComposeNodeHelper.invalidApplierCheck();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                ComposerSetter.initNode(composer, composerImpl6, function06);
                                NodeUpdater3.update(composer, measurePolicyCreateMeasurePolicy3, cbfVarCurrentCompositionLocalMap3, modifierMaterialize3, keyHashOrZero3);
                                boolean zChanged6 = composer.changed(value5);
                                // Here the callback key uses isParamChanged on the whole flag int,
                                // not the 896 mask used in the pending branch.
                                boolean zChangedAny6 = ComposeChangeBits.isParamChanged(iUnboxIntChecked) | zChanged6;
                                Object objRememberedValue9 = composer.rememberedValue();
                                if (zChangedAny6 || objRememberedValue9 == obj7) {
                                    objRememberedValue9 = new LoginSsoCallback(36, value5, listItem9);
                                    composer.updateValue(objRememberedValue9);
                                }
                                Function0 function07 = (Function0) objRememberedValue9;
                                Alignment4 alignment44 = SizeModifiers.scaleLarge;
                                TextRowWrapper.renderSimple(composer, ActionButtonComposable.applyFixedSize(alignment44, 60.0f, TdsSpacing.space2, TdsSpacing.space6), function07, i9, i9);
                                AnimationHelper2.renderDivider(composer, ActionButtonComposable.applyInsets(alignment44, 0.0f, 18.0f, 0.0f, 0.0f), 0.5f, 390, i9, ImageUrlFactory.getDividerColor(composer));
                                ComposerImpl.setInserting(composerImpl6, true);
                            } else {
                                composer.startReplaceGroup(389898434);
                            }
                        } else {
                            composer.startReplaceGroup(389519800);
                            BottomBarData bottomBarData = (BottomBarData) this.capture0;
                            PaginationActionState4 paginationActionState42 = (PaginationActionState4) this.capture4;
                            // Non-holder items are drawn through FeedPostRowWithDefaults with the
                            // bottom-bar data from capture0 and the pagination state from
                            // capture4. The flags passed on are the item bits shifted down by 6,
                            // masked with 14 and ORed with a fixed constant.
                            FeedPostRowKt.FeedPostRowWithDefaults(composer, SizeModifiers.scaleLarge, bottomBarData, listItem9, null, EmptyCallbacks.instance, paginationActionState42, StringTable2.getString(434),
                                    ((iUnboxIntChecked >> 6) & 14) | 12607536, 65376);
                        }
                    }
                    // Every path in this branch ends by checking changedBooleanFlag with i9 before
                    // it closes the trace.
                    if (ChangeTracker2.changedBooleanFlag(composer, i9 != 0)) {
                        ComposerTracing.traceEnd(1005225848);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LambdaArgs.checkIndex(obj2);
                SegmentedPillItem pillItem = (SegmentedPillItem) obj3;
                composer = (Composer) obj4;
                int i2 = CollectionUtils4.unboxIntChecked(obj5);
                int i3 = ChangeTracker2.changedObjectPair(obj, pillItem) ? 1 : 0;
                if ((i2 & 384) == 0) {
                    i2 |= ComposeChangeBits.changedBitForObjectH(composer, pillItem);
                }
                if (CollectionUtils4.shouldRecompose(composer, i2, CollectionUtils4.maskedFlag(i2 & 1153, 1152))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-952535153);
                    }
                    // Whether the pill item belongs to the Set held in capture4; the result goes
                    // to both the pills modifier and the layout.
                    boolean contains = ((Set) this.capture4).contains(pillItem);
                    Object objRememberedValue = composer.rememberedValue();
                    // The scroll state is taken from the slot, or created by rememberOrCreate when
                    // the slot still holds the sentinel.
                    PillScrollState scrollState = (PillScrollState) ComposeHelpers.rememberOrCreate(composer, objRememberedValue, obj7);
                    PaddingSpec padding;
                    // Dense padding is used only for a PillOption whose dense flag is set; every
                    // other item uses the regular padding.
                    if (pillItem instanceof PillOption && ((PillOption) pillItem).dense) {
                        padding = PillPaddings.dense;
                    } else {
                        padding = PillPaddings.regular;
                    }
                    Object rememberedBounds = composer.rememberedValue();
                    // A PillBounds object is created and stored only once, zeroed. The select
                    // callback and the layout lambda below capture the same instance, so values
                    // one of them writes are visible to the other.
                    if (rememberedBounds == obj7) {
                        PillBounds bounds = new PillBounds(0);
                        bounds.start = 0.0F;
                        bounds.end = 0.0F;
                        bounds.width = 0.0F;
                        // A volatile write after the three field stores, ordering them before the
                        // bounds object is stored in the composer.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        rememberedBounds = RememberHelpers.storeRemembered(composer, bounds);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-348164690);
                    }
                    CompositionLocalKey densityKey = CompositionLocals.density;
                    DensityScale density = ComposeReads.current(composer, densityKey);
                    LayoutDir ltr = LayoutDir.Ltr;
                    // Edge padding plus half of the 8dp gap between pills
                    float startOffset = density.toPx(padding.startPadding(ltr)) + density.toPx(8.0F) / 2.0F;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-229312737);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1153210838);
                    }
                    DensityScale density2 = ComposeReads.current(composer, densityKey);
                    // Computed like startOffset but from the end padding, so each edge accounts
                    // for its own padding plus half the gap.
                    float endOffset = density2.toPx(padding.endPadding(ltr)) + density2.toPx(8.0F) / 2.0F;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(2139614873);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1819432091);
                    }
                    // The screen width in pixels, from the configuration's screenWidthDp; for
                    // example, 360dp at density 2 gives 720px.
                    float screenWidth = ((DensityScale) ComposeReads.currentTraced(composer, densityKey, 1861265767)).toPx(SessionProvider5.currentConfiguration(composer).screenWidthDp);
                    if (ChangeTracker2.changedBooleanFlag(composer, i3 != 0)) {
                        ComposerTracing.traceEnd(547687430);
                    }
                    // capture5 must be a non-null Integer here, because its intValue() is read for
                    // the change key below.
                    Integer selectedIndex = (Integer) this.capture5;
                    Object obj8 = this.capture2;
                    Object obj9 = this.capture0;
                    Object obj10 = this.capture1;
                    boolean zChanged = composer.changed(obj8);
                    // The select callback's key chains every input it captures: capture2, the
                    // selected index, capture0, capture1, both offsets and the screen width. A
                    // change in any one of them rebuilds it.
                    boolean zChangedAll = ImageUrlFactory.changedFloat(composer, screenWidth,
                            ComposeHelpers.changedFloats(composer, startOffset, endOffset, ComposeHelpers.changedObjects(composer, obj9, obj10, ImageUrlFactory.changedInt(composer, selectedIndex.intValue(), zChanged))));
                    Object rememberedSelect = composer.rememberedValue();
                    if (zChangedAll || rememberedSelect == obj7) {
                        // PillSelectCallback receives the shared bounds together with the offsets
                        // and screen width, so it can work out positions without reading density
                        // again.
                        rememberedSelect = new PillSelectCallback(obj10, rememberedBounds, selectedIndex, obj8, obj9, startOffset, endOffset, screenWidth, 3);
                        composer.updateValue(rememberedSelect);
                    }
                    // The segmented-pills modifier combines the scroll state, item, selected
                    // index, select callback and membership flag, and is then wrapped in the
                    // chosen padding.
                    Modifier2 pillsModifier = ActionButtonComposable.applyPadding(padding,
                            IgdsSegmentedPillsKt.A00(scrollState, pillItem, selectedIndex, (Function1) rememberedSelect, contains));
                    Object rememberedLambda = composer.rememberedValue();
                    // The extra modifier lambda is built from the shared bounds only when the slot
                    // is empty, and is reused on every later pass.
                    PillsLayout.render(scrollState, composer,
                            LambdaArgs.thenModifier(pillsModifier, rememberedLambda == obj7 ? ComposeFactory.rememberLambda(composer, rememberedBounds, 82) : rememberedLambda), pillItem,
                            (Function1) this.capture3, i3, i3, ((i2 >> 3) & 112) | 3072, 48, contains);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(267201114);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
