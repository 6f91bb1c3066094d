/*
 * Holds four composable item bodies in one class, chosen by caseIndex, and reinterprets its
 * generic fields differently in each case. The default case renders a card unless its prefixed
 * event key is already in a selected set. Case 1 draws a divider and a selectable team row, and
 * case 2 draws a clipped channel image that fades when not selected. Case 0 wraps a feed item in a
 * prefetch modifier before delegating to a Provider3. Each case merges its changed bits into
 * dirty, skips when nothing relevant changed, and caches click lambdas in remembered slots keyed
 * on the values they capture.
 */
package app.ui;

import com.dalnera.barcelona.messaging.basketball.model.Team;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectableItemContent extends LambdaBase implements ColorPalette3 {
    /**
     * Field types vary by case: the default case reads selectedIds as a Set, teams as a List and
     * options as CardVisibility; case 1 reads selectedIds as TeamSelectionState; case 0 reads
     * selectedIds as Modifier2, teams as FeedPageState, onSelect as a Set and options as
     * Provider3.
     */
    public final Object onSelect;
    public final Object selectedIds;
    public final Object teams;
    public final Object options;
    public final String keyPrefix;
    public final int caseIndex;

    public SelectableItemContent(Object selectedIds, Object onSelect, Object teams, Object options, String keyPrefix, int caseIndex) {
        super(5);
        this.caseIndex = caseIndex;
        this.options = options;
        this.teams = teams;
        this.keyPrefix = keyPrefix;
        this.onSelect = onSelect;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        // caseIndex selects which of the merged composable lambda bodies runs
        switch(this.caseIndex) {
            default: {
                int index = ComposerUtils.unboxInt(arg2);
                CardItem item = (CardItem) arg3;
                Composer composer = (Composer) arg4;
                // Here index sits in the 0x30 group and item in the 0x180 group; the 0x6 group is
                // not queried in this case.
                int changed = ChangeTracker2.changedBits(arg5, arg1);
                Preconditions.checkNotNull(item);
                int dirty;
                if ((changed & 0x30) == 0) {
                    dirty = ComposerFlags.intChangeFlag16(composer, index) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x180) == 0) {
                    dirty |= ActionStateHelper.toChangedFlag(ComposerHelpers.changedWithMask(composer, item, changed) ? 1 : 0);
                }
                // 1168 is 0x490, which is the 0x491 mask without its lowest bit; when the test
                // shows no relevant change and the composer allows it, the whole card is skipped.
                if (!ComposerUtils.shouldRecompose(composer, dirty, ComposerUtils.bitsMatch(dirty & 0x491, 1168))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-702623700);
                    }
                    // Example: keyPrefix team and event key 42 give team_42. A card whose key is
                    // in the selected set is not drawn, and only a differently keyed replaceable
                    // group is started, so both branches keep a group of their own.
                    String key = StringUtils2.concatThree(this.keyPrefix, "_", item.eventKey());
                    if (!((Set) this.selectedIds).contains(key)) {
                        composer.startReplaceableGroup(-2124688962);
                        boolean visible = ((CardVisibility) this.options).visible;
                        ModifierCompanion companion = Modifier2.Companion;
                        Modifier2 spaced = PaddingModifiers.withSpacing(companion, TdsSpacing.space1_5);
                        // only the last card gets the extra spacing
                        Modifier2 modifier = index != ComposeUtils2.sizeMinus((List) this.teams, 1) || spaced == null ? companion : spaced;
                        Object remembered = composer.rememberedValue();
                        Object empty = ComposerEmpty.EMPTY;
                        // When the slot holds EMPTY a handler is obtained from ComposeFactory;
                        // otherwise the stored one is reused.
                        Function1 cachedHandler = (Function1) (remembered == empty ? ComposeFactory.rememberCachedFunction(composer, 371) : remembered);
                        Function1 onSelect = (Function1) this.onSelect;
                        // The click lambda is rebuilt through ChangeTracker2 whenever onSelect or
                        // key differs from the last composition or the slot is empty; otherwise
                        // the remembered one is passed to the card.
                        boolean keyChanged = ComposerUtils.changedObjectAndString(composer, onSelect, key);
                        Object rememberedClick = composer.rememberedValue();
                        CardItemContent.render(composer, modifier, item, "", "", null,
                                (Function0) (keyChanged || rememberedClick == empty ? ChangeTracker2.rememberCachedLambda(composer, key, onSelect, 147) : rememberedClick),
                                cachedHandler, dirty >> 6 & 0xe | 0x186c30, 128, visible, true);
                    } else {
                        composer.startReplaceableGroup(-2124111990);
                    }

                    if (ChangeTracker2.consumeChanged(composer)) {
                        ComposerTracing.traceEnd(-206944389);
                    }
                }
                break;
            }
            case 1: {
                LambdaArgs.consumeInt(arg2);
                Team team = (Team) arg3;
                Composer composer = (Composer) arg4;
                // In case 1 arg5 is taken directly as the dirty bits, and only the team's 0x180
                // group is refreshed from the composer.
                int dirty = ComposerUtils.unboxInt(arg5);
                int selectedFlag = ChangeTracker2.changedPair(arg1, team) ? 1 : 0;
                if ((dirty & 0x180) == 0) {
                    dirty |= ComposerHelpers.changedBitForObjectH(composer, team);
                }

                if (!ComposerUtils.shouldRecompose(composer, dirty, ComposerUtils.bitsMatch(dirty & 0x481, 1152))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1869852445);
                    }

                    long surface = ThemeColors5.current(composer).surface;
                    Divider3.drawDivider(composer, ComposeUtils2.horizontalPadding(Modifier2.Companion, TdsSpacing.space4), surface);
                    // Selection compares the team with equals against selectedTeam in the
                    // TeamSelectionState held by selectedIds.
                    boolean selected = team.equals(((TeamSelectionState) ComposerUtils.requireValue(this.selectedIds)).selectedTeam);
                    Object options = this.options;
                    boolean optionsChanged = composer.changedInstance(options);
                    Object teams = this.teams;
                    boolean teamsChanged = ComposerUtils.changedBoolOr(composer, teams, optionsChanged);
                    String keyPrefix = this.keyPrefix;
                    boolean prefixChanged = ComposerUtils.changedObjectOr(composer, keyPrefix, teamsChanged) | SessionProvider2.changedIntFlag(dirty);
                    Object onSelect = this.onSelect;
                    // Each changed check ORs with the previous result, so the row's click lambda
                    // is rebuilt when options, teams, keyPrefix, onSelect or the team's dirty bits
                    // changed, or when the slot is empty.
                    boolean anyChanged = ComposerUtils.changedObjectOr(composer, onSelect, prefixChanged);
                    Object remembered = composer.rememberedValue();
                    if (anyChanged || remembered == ComposerEmpty.EMPTY) {
                        remembered = new ReleaseCallback(teams, onSelect, team, options, keyPrefix, 14);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onClick = (Function0) remembered;
                    BasketballTeamComposables.teamRow(composer, SizeModifiers.scaleLarge, team, onClick, dirty >> 6 & 0xe | 0xc00, selectedFlag, selected);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(101697195);
                    }
                }
                break;
            }
            case 2: {
                LambdaArgs.consumeInt(arg2);
                ChannelNode node = (ChannelNode) arg3;
                Composer composer = (Composer) arg4;
                int dirty = ComposerUtils.unboxInt(arg5);
                Preconditions.checkIndex(arg1, 0);
                Preconditions.checkNotNull(node);
                if ((dirty & 0x180) == 0) {
                    dirty |= ComposerHelpers.changedBitForObjectH(composer, node);
                }

                if (!ComposerUtils.shouldRecompose(composer, dirty, ComposerUtils.bitsMatch(dirty & 0x481, 1152))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1332675506);
                    }

                    // In case 2 keyPrefix holds the selected node id; the matching node is drawn
                    // at alpha 1.0 and all others at 0.7.
                    boolean selected = node.getId().equals(this.keyPrefix);
                    Shape2 xSmall = TdsShape.xSmall;
                    ImageUrl url;
                    // Only ImageHighlight and SegmentHighlight nodes supply an image URL; any
                    // other node type leaves url null before the checkNotNullTarget call.
                    if (node instanceof ImageHighlight) {
                        url = (ImageUrl) ListUtils5.asImageUrl(((ImageHighlight) node).image);
                    } else if (node instanceof SegmentHighlight) {
                        url = ((SegmentHighlight) node).imageUrl;
                    } else {
                        url = null;
                    }

                    Preconditions.checkNotNullTarget(url);
                    // The chain is built innermost first: padStartRounded with 32, padAll with 43,
                    // clipToShape with xSmall, and withAlpha last.
                    Modifier2 modifier = ModifierPadding.withAlpha(
                            ShapeModifier.clipToShape(SizeModifiers.padAll(SizeModifiers.padStartRounded(Modifier2.Companion, 32.0F), 43.0F), xSmall),
                            selected ? 1.0F : 0.7F);
                    Object selectedIds = this.selectedIds;
                    boolean idsChanged = composer.changed(selectedIds) | SessionProvider2.changedIntFlag(dirty);
                    Object teams = this.teams;
                    boolean teamsChanged = ComposerUtils.changedObjectOr(composer, teams, idsChanged);
                    Object onSelect = this.onSelect;
                    boolean selectChanged = ComposerUtils.changedBoolOr(composer, onSelect, teamsChanged);
                    Object options = this.options;
                    boolean anyChanged = ComposerUtils.changedObjectOr(composer, options, selectChanged);
                    Object remembered = composer.rememberedValue();
                    // The click lambda captures node, selectedIds, onSelect, teams and options,
                    // and is rebuilt when any of them or the node's dirty bits change.
                    if (anyChanged || remembered == ComposerEmpty.EMPTY) {
                        remembered = new SwitchLambda14(10, node, selectedIds, onSelect, teams, options);
                        composer.updateRememberedValue(remembered);
                    }

                    ImageRenderer3.renderImage(composer, ImageUrlFactory.applyClickable(modifier, remembered), AlignmentChoice.alignment, url);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1346122719);
                    }
                }
                break;
            }
            case 0: {
                int index = ComposerUtils.unboxInt(arg2);
                CardSheetInput item = (CardSheetInput) arg3;
                Composer composer = (Composer) arg4;
                // Case 0 asks the composer about all three groups: arg1 in 0x6, index in 0x30 and
                // item in 0x180.
                int changed = ChangeTracker2.changedBits(arg5, arg1);
                Preconditions.checkNotNull(item);
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = ChangeTracker.changedObject(composer, arg1) | changed;
                } else {
                    dirty = changed;
                }

                if ((changed & 0x30) == 0) {
                    dirty |= ComposerFlags.intChangeFlag16(composer, index);
                }

                if ((changed & 0x180) == 0) {
                    dirty |= ComposerHelpers.changedBitForObjectH(composer, item);
                }

                if (!ComposerUtils.shouldRecompose(composer, dirty, ComposerHelpers.isChangedBitsDifferentE(dirty))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(2073494072);
                    }

                    Modifier2 modifier = (Modifier2) this.selectedIds;
                    FeedPageState pageState = (FeedPageState) this.teams;
                    String itemKey = ItemSetBuilder.itemKey(item);
                    boolean prefetch;
                    // Prefetch is requested only for items that are not TopicHeaderModel and whose
                    // key is absent from the onSelect set. Example: a header never prefetches, and
                    // a regular item with key k prefetches unless the set already contains k.
                    if (!(item instanceof TopicHeaderModel)) {
                        boolean contains = ((Set) this.onSelect).contains(ItemSetBuilder.itemKey(item));
                        prefetch = true;
                        if (contains) {
                            prefetch = false;
                        }
                    } else {
                        prefetch = false;
                    }

                    // The Provider3 then receives dirty shifted left by six, merged with arg1's
                    // group (dirty & 0xe) and 0x30000, as its changed argument; reordering its
                    // parameters requires changing these shifts.
                    Modifier2 itemModifier = FeedPageFactory.applyPrefetch(composer, modifier, pageState, itemKey, prefetch);
                    ((Provider3) this.options).invoke(arg1, this.keyPrefix, itemModifier, index, item, composer, ChangedBits.merge(dirty << 6, dirty & 0xe | 0x30000));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1758393331);
                    }
                }
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
