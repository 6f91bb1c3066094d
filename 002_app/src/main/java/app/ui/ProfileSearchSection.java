/*
 * Renders a search-result card for a community topic through direct composer calls.
 * renderSearchResults draws a heading and a clickable column with the image, subtitle and member
 * count, then a follow icon. When the topic has users, it also draws a labelled action and a
 * horizontal drawer of those users through renderProfileDrawer. Both functions pack per-parameter
 * change state into an int, three bits per parameter. Each skips its body through skipToGroupEnd
 * when the flags allow, and registers a restart block that captures its arguments so the composer
 * can call it again. renderSearchResults forwards selected slots of its own flags to the follow
 * icon and to the drawer.
 */
package app.ui;

import android.content.res.Resources;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProfileSearchSection {
    /**
     * Draws one topic result. changedFlags holds a three-bit slot per parameter starting at bit 1,
     * in this order: topic 0, shouldUseNewFollowIcon 1, loggingInfo 2, onFollow 3, onClickDrawer
     * 4, onClick 5, onMenuClickDrawer 6, onLongClick 7, onMenuClick 8 and modifier 9. The value
     * 512 in defaultFlags means the modifier was not supplied. loggingInfo is used as a set of
     * user ids that decides which action label is shown.
     */
    public static final void renderSearchResults(Composer composer, Modifier3 modifier,
            CommunityItem topic, Function0 onFollow, Function0 onClick,
            Function0 onLongClick, Function0 onMenuClick,
            SuspendFunction2 onClickDrawer, SuspendFunction2 onMenuClickDrawer,
            Config2 loggingInfo, int changedFlags, int defaultFlags, boolean shouldUseNewFollowIcon) {
        Modifier3 currentModifier = modifier;
        // Arguments are checked before any group is opened on the composer.
        Preconditions.requireNonNullConfig(loggingInfo);
        int zeroFlag = ChangeTracker2.checkBothNotNull(onFollow, onClickDrawer);
        Preconditions.checkIndex(onClick, 5);
        Preconditions.checkIndex(onMenuClickDrawer, 6);
        Preconditions.requireNonNullOnLongClick(onLongClick);
        Preconditions.requireNonNullOnMenuClick(onMenuClick);
        // This restart group pairs with endRestartGroup near the end, which both the executing and
        // the skipping branch reach.
        composer.startRestartGroup(-662059178);
        int changedObjectH;
        // A slot the caller already filled is kept as it is. Only an empty slot is filled, by
        // asking the composer whether that argument changed since the last composition. Each mask
        // covers the two low bits of one slot, and each step multiplies by 8: 6 is slot 0, 48 slot
        // 1, 384 slot 2, and so on.
        if ((changedFlags & 6) == 0) {
            changedObjectH = ChangeTracker2.toSlot0Bits(
                    ComposerHelpers.changedInstance(composer, topic, changedFlags) ? 1 : 0) | changedFlags;
        } else {
            changedObjectH = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            changedObjectH |= ComposerFlags.boolChangeFlag16(composer, shouldUseNewFollowIcon);
        }
        if ((changedFlags & 384) == 0) {
            changedObjectH |= ComposerHelpers.changedBitForObjectH(composer, loggingInfo);
        }
        if ((changedFlags & 3072) == 0) {
            changedObjectH |= ComposerHelpers.changedBitForObjectB(composer, onFollow);
        }
        if ((changedFlags & 24576) == 0) {
            changedObjectH |= ChampionModifierKey.changedSlotC(composer, onClickDrawer);
        }
        if ((changedFlags & 196608) == 0) {
            changedObjectH |= ComposerHelpers.changedBitForObjectC(composer, onClick);
        }
        if ((changedFlags & 1572864) == 0) {
            changedObjectH |= ComposerHelpers.changedBitForObjectD(composer, onMenuClickDrawer);
        }
        if ((changedFlags & 12582912) == 0) {
            changedObjectH |= ComposerHelpers.changedBitForObjectE(composer, onLongClick);
        }
        if ((100663296 & changedFlags) == 0) {
            changedObjectH |= ComposerHelpers.changedBitForObjectF(composer, onMenuClick);
        }
        // A defaulted modifier gets both low bits of slot 9 set (805306368 is 3 << 28), so it is
        // never compared. Otherwise it is compared only if the caller left the slot empty.
        int modifierDefault = defaultFlags & 512;
        if (modifierDefault != 0) {
            changedObjectH |= 805306368;
        } else if ((changedFlags & 805306368) == 0) {
            changedObjectH |= ComposerHelpers.changedBitForObjectO(composer, modifier);
        }
        if (CollectionUtils4.shouldExecute(composer, changedObjectH, ComposerHelpers.isChangedBitsDifferentL(changedObjectH))) {
            // Only the executing branch swaps in Modifier3.Companion. When the body is skipped,
            // currentModifier keeps the passed value, and the restart block captures that value.
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceBegin(586079981);
            }
            Resources resources = ChampionStringHelper.getResources(composer);
            int memberCount = topic.memberCount;
            // The formatted member count is remembered. It is rebuilt only when resources or
            // memberCount change, or when the slot still holds EMPTY on first composition. A count
            // going from 1200 to 1201 reformats it, while an unchanged count reuses the stored
            // string.
            boolean countChanged = ActionStateHelper.changedIntOrObject(composer, resources, memberCount);
            Object rememberedValue = composer.rememberedValue();
            if (countChanged || rememberedValue == EmptyMarker19.EMPTY) {
                rememberedValue = FormatHelpers.formatCount(resources, memberCount);
                composer.updateRememberedValue(rememberedValue);
            }
            Alignment4 alignment = SizeModifiers.scaleLarge;
            Modifier3 modifierAlign = currentModifier.align(alignment);
            AnimationSpec2 arrangement = AlignmentHelper.columnArrangement;
            CompositionKeyType centerVertical = AlignmentConstants.CENTER_VERTICAL;
            // The outer node is measured by RowLayout.rowMeasurePolicy with vertical centering,
            // and its modifier is the caller's modifier aligned with scaleLarge.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowLayout.rowMeasurePolicy(arrangement,
                    composer, centerVertical, 0);
            int iConfigHash = ImageUrlFactory.configHash(ComposeNodeHelper.getLocalDensity(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap currentCompositionLocalMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 modifierMaterialize = ModifierChain.materialize(composer, modifierAlign);
            Function0 function0 = EmptyLambda.NOOP;
            // Creating a node needs an applier on the composer. Without one, the call throws
            // before any node is started.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwInvalidNode();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeInit(composer, composerImpl, function0);
            // The setter lambdas obtained here for the first node (measure policy,
            // composition-local map, key hash and modifier) are reused by each later node in this
            // method, always in the same order.
            SuspendFunction2 setMeasure = EmptyLambda.SET_MEASURE;
            SuspendFunction2 suspendFunction2BindMeasure = ImageUrlFactory.bindMeasure(composer, measurePolicyRowMeasurePolicy, setMeasure);
            SuspendFunction2 suspendFunction2RememberNullableMapping = ComposerHelpers.rememberNullableMapping(composer,
                    currentCompositionLocalMap,
                    suspendFunction2BindMeasure,
                    iConfigHash);
            Function1 apply = EmptyLambda.APPLY;
            SuspendFunction2 suspendFunction2RememberEffectResult = ComposeModifiers.rememberEffectResult(composer, apply);
            NodeUpdater3.set(composer, modifierMaterialize, suspendFunction2RememberEffectResult);
            String string = StringResources3.getString(composer, 2131953577);
            TextStyle5 textStyleReadShapeE = ComposeModifiers.readShapeE(composer);
            long jDefaultColor = ImageUrlFactory.defaultColor(composer);
            ModifierCompanion companion = Modifier3.Companion;
            float space5 = TdsSpacing.space5;
            float space3 = TdsSpacing.space3;
            // Heading text above the card, padded by space5, space3, space4 and zero, in the order
            // PaddingModifiers.padding takes its sides.
            TextComposable.renderText(composer,
                    PaddingModifiers.padding(companion,
                            space5, space3,
                            TdsSpacing.space4, 0.0f),
                    textStyleReadShapeE,
                    string,
                    jDefaultColor);
            CornerSpec cornerSpecSpacing = AlignmentHelper.spacing(space3);
            AlignmentKey alignmentKey = AlignmentConstants.END_ALIGN;
            // The click lambda for the column is remembered. It is rebuilt through
            // rememberClickLambda when the flag check reports a change or the slot is still EMPTY;
            // otherwise the stored lambda is reused.
            boolean clickChanged = ComposerHelpers.isChangedBitsEqualA(changedObjectH);
            Object rememberedValue2 = composer.rememberedValue();
            Modifier3 modifierPadded = PaddingModifiers.padding(
                    ImageUrlFactory.clickable(alignment,
                            clickChanged || rememberedValue2 == EmptyMarker19.EMPTY
                                    ? ChangeTracker2.rememberClickLambda(composer, onClick, 27)
                                    : rememberedValue2),
                    space5, TdsSpacing.space2, space5,
                    space3);
            MeasurePolicy columnMeasurePolicy = BoxAlignment2.columnMeasurePolicy(cornerSpecSpacing, composer, alignmentKey);
            int keyHash = ChangeTracker2.compositeKeyHash(composer);
            PersistentFeedMap currentCompositionLocalMap2 = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 modifierMaterialize2 = ModifierChain.materialize(composer, modifierPadded);
            ComposerSetter.setNodeInit(composer, composerImpl, function0);
            NodeUpdater3.set(composer, columnMeasurePolicy, setMeasure);
            NodeUpdater3.set(composer, currentCompositionLocalMap2, suspendFunction2BindMeasure);
            ChangeTracker2.updateNode(composer, apply, suspendFunction2RememberNullableMapping, keyHash);
            ColumnScopeInstance columnScopeInstance = ImageUrlFactory.applyColumnModifier(composer, modifierMaterialize2,
                    suspendFunction2RememberEffectResult);
            String imageUrl = topic.imageUrl;
            // A null imageUrl still opens and closes a keyed group, so the group structure lines
            // up whichever branch runs. A non-null URL is loaded with crop scaling.
            if (imageUrl == null) {
                composer.startReplaceableGroup(-228654132);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                SimpleImageUrl imageUrl2 = ComposeUtils.createImageUrl(composer, imageUrl, -228654131);
                ImageContentScale contentScale = ImageContentScaleDefault.CROP;
                AsyncImageLoader.renderImage(composer, SizeModifiers.padHorizontal20(companion), contentScale, imageUrl2);
                ComposerImpl.endGroup(composerImpl, false);
            }
            CornerSpec cornerSpecSpacing2 = AlignmentHelper.spacing(TdsSpacing.space0_5);
            // The inner node takes weight within the column and holds the subtitle and the
            // member-count label.
            Modifier3 modifierWeighted = columnScopeInstance.weighted(companion);
            MeasurePolicy measurePolicyRowMeasurePolicy2 = RowLayout.rowMeasurePolicy(cornerSpecSpacing2, composer, centerVertical, 0);
            int keyHash2 = ChangeTracker2.compositeKeyHash(composer);
            PersistentFeedMap currentCompositionLocalMap3 = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 modifierMaterialize3 = ModifierChain.materialize(composer, modifierWeighted);
            ComposerSetter.setNodeInit(composer, composerImpl, function0);
            NodeUpdater3.set(composer, measurePolicyRowMeasurePolicy2, setMeasure);
            NodeUpdater3.set(composer, currentCompositionLocalMap3, suspendFunction2BindMeasure);
            ChangeTracker2.updateNode(composer, apply, suspendFunction2RememberNullableMapping, keyHash2);
            NodeUpdater3.set(composer, modifierMaterialize3, suspendFunction2RememberEffectResult);
            String str2 = topic.subtitle;
            TextComposable.renderTitleText(composer,
                    ComposeModifiers.readShapeE(composer),
                    str2,
                    ImageUrlFactory.subtitleColor(composer));
            // The member label is a plural string chosen by memberCount and filled with the
            // remembered formatted count. So counts of 1 and 1200 select different plural forms,
            // while the digits come from formatCount.
            ChampionModifierHelper.setSubtitle(composer,
                    SessionProvider5.pluralString(composer, rememberedValue, R.plurals.barcelona_serp_topic_members_label, memberCount));
            ComposerImpl.endGroup(composerImpl, true);
            // The follow icon receives shifted copies of this method's flags. (>> 3) & 14 moves
            // the slot 1 bits of shouldUseNewFollowIcon into slot 0, and (>> 6) & 112 moves the
            // slot 3 bits of onFollow into slot 1.
            int shifted3 = changedObjectH >> 3;
            int shifted6 = changedObjectH >> 6;
            FollowStatusIcon.renderFollowStatusIcon(composer, null, onFollow,
                    shifted3 & 14 | shifted6 & 112, zeroFlag,
                    shouldUseNewFollowIcon);
            ComposerImpl.endGroup(composerImpl, true);
            ChannelRepository users = topic.users;
            // The action row and the drawer appear only when the topic has users; otherwise a
            // separate keyed group is started.
            if (!users.isEmpty()) {
                AnimationHelper2.renderSpacer(composer, ImageUrlFactory.currentDimensions(composer, 1187998452).displayHeight);
                // true when any drawer user is already contained in the given set
                boolean anySelected = false;
                if (!(users instanceof Collection) || !users.isEmpty()) {
                    Iterator iterator = users.iterator();
                    // Stops at the first user whose userId is in loggingInfo. With no match,
                    // anySelected stays false.
                    while (iterator.hasNext()) {
                        if (loggingInfo.contains(((ResultUserInfo) iterator.next()).userId)) {
                            anySelected = true;
                            break;
                        }
                    }
                }
                Modifier3 modifierPadded2 = PaddingModifiers.padding(alignment, space5, space3, TdsSpacing.space4, 0.0f);
                MeasurePolicy alignedMeasurePolicy = ImageUrlFactory.alignedMeasurePolicy(composer, alignmentKey);
                int keyHash3 = ChangeTracker2.compositeKeyHash(composer);
                PersistentFeedMap currentCompositionLocalMap4 = ComposerImpl.currentCompositionLocalMap(composerImpl);
                Modifier3 modifierMaterialize4 = ModifierChain.materialize(composer, modifierPadded2);
                ComposerSetter.setNodeInit(composer, composerImpl, function0);
                NodeUpdater3.set(composer, alignedMeasurePolicy, setMeasure);
                NodeUpdater3.set(composer, currentCompositionLocalMap4, suspendFunction2BindMeasure);
                ChangeTracker2.updateNode(composer, apply, suspendFunction2RememberNullableMapping, keyHash3);
                NodeUpdater3.set(composer, modifierMaterialize4, suspendFunction2RememberEffectResult);
                String string2 = StringResources3.getString(composer, 2131953583);
                TextStyle5 textStyleReadShapeE3 = ComposeModifiers.readShapeE(composer);
                long jDefaultColor2 = ImageUrlFactory.defaultColor(composer);
                TextComposable.renderText(composer, columnScopeInstance.weighted(companion), textStyleReadShapeE3, string2, jDefaultColor2);
                int labelRes;
                // Each label branch opens its own keyed group, so the composer keeps the two
                // labels' slots apart when anySelected flips.
                if (anySelected) {
                    composer.startReplaceableGroup(-482552704);
                    labelRes = 2131955254;
                } else {
                    composer.startReplaceableGroup(-482428766);
                    labelRes = 2131955250;
                }
                String string3 = ComposeUtils.stringResourceInGroup(composer,
                        composerImpl,
                        labelRes,
                        false);
                TextStyle5 textStyleReadShapeD = ComposeModifiers.readShapeD(composer);
                long jDefaultColor3 = ImageUrlFactory.defaultColor(composer);
                // The lambda is rebuilt when anySelected changes, when the slot-8 helper reports a
                // change, or when onLongClick's slot (mask 29360128, bits 22 to 24) reads exactly
                // 0b010 (8388608). The non-short-circuit | runs composer.changed(anySelected)
                // every time, so the current value is recorded even when another test is already
                // true.
                boolean lambdaChanged = composer.changed(anySelected)
                        | ComposerHelpers.isSlot8Changed(changedObjectH)
                        | ((changedObjectH & 29360128) == 8388608);
                Object rememberedValue3 = composer.rememberedValue();
                if (lambdaChanged || rememberedValue3 == EmptyMarker19.EMPTY) {
                    rememberedValue3 = new LoginStateLambda(onMenuClick, onLongClick, zeroFlag, anySelected);
                    composer.updateRememberedValue(rememberedValue3);
                }
                TextComposable.renderClickableText(composer,
                        ComposeModifiers.pointerModifier(companion, rememberedValue3),
                        textStyleReadShapeD,
                        string3,
                        jDefaultColor3);
                ComposerImpl.endGroup(composerImpl, true);
                // Forwards flags to the drawer in three moves. loggingInfo's slot 2 goes to drawer
                // slot 1 via (>> 3) & 112, onClickDrawer's slot 4 goes to slot 2 via (>> 6) & 896,
                // and onMenuClickDrawer's slot 6 goes to slot 3 via (>> 9) & 7168. Slot 0 is left
                // empty, so the drawer compares users itself. defaultFlags 112 (16 | 32 | 64)
                // makes the drawer use its own modifier and paddings, so the 0.0f values passed
                // here are replaced.
                renderProfileDrawer(composer, null, onClickDrawer, onMenuClickDrawer, users, loggingInfo, 0.0f, 0.0f,
                        shifted3 & 112 | shifted6 & 896 | changedObjectH >> 9 & 7168, 112);
            } else {
                composer.startReplaceableGroup(1189753238);
            }
            if (ChangeTracker2.shouldRestart(composerImpl, false, true)) {
                ComposerTracing.traceEnd(-1450317584);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, its block captures every argument so the composer
        // can run this function again with the same inputs, including currentModifier as resolved
        // above.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new SearchRestartBlock(onClick, onClickDrawer, topic, currentModifier,
                    onMenuClickDrawer, loggingInfo, onLongClick, onMenuClick, onFollow, changedFlags, defaultFlags, 3,
                    shouldUseNewFollowIcon);
        }
    }

    /**
     * Draws a horizontal list of users with item spacing space5 and content padding of space5,
     * topPadding, space4 and bottomPadding. Flag slots are: list 0, loggingInfo 1, onClick 2,
     * onMenuClick 3, modifier 4, topPadding 5 and bottomPadding 6. defaultFlags values 16, 32 and
     * 64 default the modifier, the top padding (space2) and the bottom padding (space5).
     */
    public static final void renderProfileDrawer(Composer composer, Modifier3 modifier,
            SuspendFunction2 onClick, SuspendFunction2 onMenuClick,
            ChannelRepository list, Config2 loggingInfo,
            float topPadding, float bottomPadding, int changedFlags, int defaultFlags) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-1851230070);
        int changedSlotD;
        if ((changedFlags & 6) == 0) {
            changedSlotD = ChampionModifierKey.changedSlot0(composer, list) | changedFlags;
        } else {
            changedSlotD = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            changedSlotD |= ChampionModifierKey.changedSlot1(composer, loggingInfo);
        }
        if ((changedFlags & 384) == 0) {
            changedSlotD |= ChampionModifierKey.changedSlot2(composer, onClick);
        }
        if ((changedFlags & 3072) == 0) {
            changedSlotD |= ComposerHelpers.changedBitForObjectB(composer, onMenuClick);
        }
        int modifierDefault = defaultFlags & 16;
        if (modifierDefault != 0) {
            changedSlotD |= 24576;
        } else if ((changedFlags & 24576) == 0) {
            changedSlotD |= ComposerHelpers.changedBitsForSlot4(composer, modifier);
        }
        // A padding is compared with changedFloat only when it is not defaulted. A change writes
        // 0b10 (131072) into slot 5, while no change or a default writes 0b01 (65536). Slot 6 uses
        // the same scheme three bits higher (1048576 and 524288).
        if ((changedFlags & 196608) == 0) {
            int topBits;
            if ((defaultFlags & 32) == 0) {
                boolean topChanged = composer.changedFloat(topPadding);
                topBits = 131072;
                if (!topChanged) {
                    topBits = 65536;
                }
            } else {
                topBits = 65536;
            }
            changedSlotD |= topBits;
        }
        if ((1572864 & changedFlags) == 0) {
            int bottomBits;
            if ((defaultFlags & 64) == 0) {
                boolean bottomChanged = composer.changedFloat(bottomPadding);
                bottomBits = 1048576;
                if (!bottomChanged) {
                    bottomBits = 524288;
                }
            } else {
                bottomBits = 524288;
            }
            changedSlotD |= bottomBits;
        }
        // 599187 selects bit 0 and the low bit of each of slots 0 to 6. The comparison with 599186
        // is false only when bit 0 is clear and every one of those low bits is set. For example, a
        // padding marked 0b10 above makes it true.
        if (CollectionUtils4.shouldExecute(composer, changedSlotD, CollectionUtils4.notEqual(changedSlotD & 599187, 599186))) {
            composer.startDefaults();
            // When bit 0 is set and the composer is not skipping, the flags are merged from the
            // defaults state, and the bottom padding slot is cleared if it was defaulted.
            // Otherwise the defaults are applied in the else branch.
            if ((changedFlags & 1) != 0 && !composer.skipping()) {
                changedSlotD = DefaultsHelper.mergeFlags(composer, defaultFlags, changedSlotD);
                if ((defaultFlags & 64) != 0) {
                    changedSlotD &= -3670017;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier3.Companion;
                }
                if ((defaultFlags & 32) != 0) {
                    topPadding = TdsSpacing.space2;
                    // Clearing slot 5 (458752, bits 16 to 18) drops the change state of the top
                    // padding value that was just replaced.
                    changedSlotD &= -458753;
                }
                if ((defaultFlags & 64) != 0) {
                    bottomPadding = TdsSpacing.space5;
                    // Clearing slot 6 (3670016, bits 19 to 21) drops the change state of the
                    // bottom padding value that was just replaced.
                    changedSlotD &= -3670017;
                }
            }
            if (ComposeUtils.shouldTrace(composer)) {
                ComposerTracing.traceBegin(172862584);
            }
            float space5 = TdsSpacing.space5;
            float space4 = TdsSpacing.space4;
            PaddingValues2 paddingValues = new PaddingValues2(space5, topPadding, space4, bottomPadding);
            CornerSpec cornerSpecSpacing = AlignmentHelper.spacing(space5);
            Modifier3 wrappedModifier = ImageUrlFactory.wrapModifier(modifier2);
            // The item lambda is remembered. It is rebuilt when any of these four flag tests
            // reports a change or nothing is stored yet. DrawerItemsLambda captures onClick, list,
            // loggingInfo and onMenuClick.
            boolean z = ComposerFlags.hasSlotValue(changedSlotD, 4)
                    | ComposerHelpers.isSlot1Changed(changedSlotD)
                    | ComposerHelpers.isSlot2Changed(changedSlotD)
                    | SlotFlags.isSlot3Changed(changedSlotD);
            Object rememberedValue = composer.rememberedValue();
            if (z || rememberedValue == EmptyMarker19.EMPTY) {
                rememberedValue = new DrawerItemsLambda(0, onClick, list, loggingInfo, onMenuClick);
                composer.updateRememberedValue(rememberedValue);
            }
            // The list is drawn under a fixed tag string, with the remembered lambda as its
            // content function.
            HorizontalListRenderer.render(cornerSpecSpacing, paddingValues, composer, wrappedModifier, "community_picker_v2_community_drawer_profiles", (Function1) rememberedValue);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEnd(-725636906);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block captures the resolved modifier and padding values together with
            // the original flags.
            scopeUpdateEndRestartGroup.block = new DrawerRestartBlock(onClick, onMenuClick, loggingInfo, list, modifier2, bottomPadding, topPadding, changedFlags, defaultFlags, 0);
        }
    }
}
