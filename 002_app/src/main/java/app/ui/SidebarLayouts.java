/*
 * Sidebar composables. showFoldableSidebar splits its item list into the first primary tab and all
 * items that are neither primary nor secondary. It passes both, with the callbacks, to
 * SidebarLambda inside a tagged, padded container. showSidebarContent draws one tab as an
 * ActionButton whose click, long-click, select, move and dismiss handlers are remembered and
 * rebuilt when the matching slot flags or the item's flags say so. Locked or hidden items also get
 * a remembered side effect, and locked ones a scale animation. Both functions register a restart
 * block capturing all arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SidebarLayouts {
    public static final float collapsedPadding;
    public static final float dividerPadding;
    public static final float expandedPadding;

    static {
        expandedPadding = TdsSpacing.space12 + TdsSpacing.space0_5;
        collapsedPadding = TdsSpacing.space6 + TdsSpacing.space0_5;
        dividerPadding = TdsSpacing.space1_5;
    }

    /**
     * i10 holds ten 3-bit slots: itemList2, tabItem, tabType, expanded, editable, onSelect,
     * onMove, onDismiss, onPrimary and onSecondary. i11 holds onReorder, onHeaderClick and the
     * modifier. Bit 12 of i12 (4096) defaults the modifier.
     */
    public static final void showFoldableSidebar(
            UiComposer composer,
            Modifier2 modifier2,
            TabItem tabItem,
            TabType tabType,
            Function0 onHeaderClick,
            Function1 onSelect,
            Function1 onMove,
            Function1 onDismiss,
            Function1 onReorder,
            Lambda2 onPrimary,
            Lambda2 onSecondary,
            ItemList2 itemList2,
            int i10, int i11, int i12,
            boolean expanded, boolean editable) {
        Modifier2 modifier22 = modifier2;
        // The list and all eight callbacks are null-checked before the group opens. tabItem,
        // tabType and the modifier are not checked.
        NullChecks.checkNotNullAt(itemList2, 0);
        GroupHelpers.checkNotNullPair(onSelect, onMove);
        NullChecks.checkNotNull(onDismiss);
        ComposerFlags.checkAllNotNull(onPrimary, onSecondary, onReorder, onHeaderClick);
        composer.startRestartGroup(-1511187282);
        int unchangedBits = 2;
        int i13;
        if ((i10 & 6) == 0) {
            i13 = ChangedBits.changedSlot0(composer, itemList2) | i10;
        } else {
            i13 = i10;
        }
        if ((i10 & 48) == 0) {
            i13 |= ChangedBits.changedSlot1(composer, tabItem);
        }
        int changedBits = 256;
        if ((i10 & 384) == 0) {
            i13 |= GroupHelpers.changedBitsSlot2(ComposerHelpers.isChangedSlot2(composer, tabType, i10) ? 1 : 0);
        }
        if ((i10 & 3072) == 0) {
            i13 |= ComposerFlags.changedBooleanSlot3(composer, expanded);
        }
        if ((i10 & 24576) == 0) {
            i13 |= ComposerFlags.changedBooleanSlot4(composer, editable);
        }
        if ((196608 & i10) == 0) {
            i13 |= ComposerHelpers.changedSlot5(composer, onSelect);
        }
        if ((1572864 & i10) == 0) {
            i13 |= ComposerHelpers.changedSlot6(composer, onMove);
        }
        if ((12582912 & i10) == 0) {
            i13 |= ComposerHelpers.changedSlot7(composer, onDismiss);
        }
        if ((100663296 & i10) == 0) {
            i13 |= ComposerHelpers.changedSlot8(composer, onPrimary);
        }
        if ((805306368 & i10) == 0) {
            i13 |= ComposerHelpers.changedSlot9(composer, onSecondary);
        }
        int i17;
        if ((i11 & 6) == 0) {
            // An empty onReorder slot becomes 4 when the instance changed and 2 when it did not.
            i17 = i11 | (composer.changedInstance(onReorder) ? 4 : unchangedBits);
        } else {
            i17 = i11;
        }
        if ((i11 & 48) == 0) {
            i17 |= GroupHelpers.changedFunctionSlot1(composer, onHeaderClick);
        }
        // A defaulted modifier sets 384 without consulting the composer. Otherwise a changed
        // modifier adds 256 and an unchanged one adds 128.
        int defaultModifier = i12 & 4096;
        if (defaultModifier != 0) {
            i17 |= 384;
        } else if ((i11 & 384) == 0) {
            i17 |= !composer.changed(modifier2) ? 128 : changedBits;
        }
        boolean shouldCompose;
        // 306783378 has the middle bit of each of i13's ten slots set (2, 16, 128, and so on), and
        // 306783379 adds bit 0. i17's own 147/146 test is consulted only when i13 matches. Any
        // other i13 value forces composing.
        if ((i13 & 306783379) == 306783378) {
            shouldCompose = false;
            if ((i17 & 147) != 146) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        if (ComposerUtils.shouldCompose(composer, i13, shouldCompose)) {
            if (defaultModifier != 0) {
                modifier22 = Modifier2.Companion;
            }
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventStart(-1803690741);
            }
            // The style comes from the current composition locals rather than a parameter and is
            // handed to the lambda.
            SidebarStyle sidebarStyle = (SidebarStyle) LocalReader.read(CompositionHelpers.currentLocalMap(composer), SidebarStyle.LOCAL);
            // Every item that is neither the primary nor the secondary tab
            ArrayList newList = ComposerUtils.newList();
            // The list is walked twice, once for this filter and once for the primary search.
            // Items keep their order, and secondary items end up in neither result.
            Iterator iterator = itemList2.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                TabType type = ((TabItem) next).getType();
                if (!type.equals(TabTypes.PRIMARY) && !type.equals(TabTypes.SECONDARY)) {
                    newList.add(next);
                }
            }
            // First primary tab, if any
            TabItem tabItem2 = null;
            // The search stops at the first primary match, so later primary items are dropped.
            // With no match, tabItem2 stays null and is passed as null.
            Iterator it = itemList2.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next2 = it.next();
                if (((TabItem) next2).getType().equals(TabTypes.PRIMARY)) {
                    tabItem2 = (TabItem) next2;
                    break;
                }
            }
            // The caller's modifier gets padStartRounded with 80.0f, then a size from the current
            // last-line offset, a wrapper and the "foldable_sidebar" tag, in that order.
            // SidebarLambda renders inside it.
            if (ComposerFlags.applyModifierWithKey(
                    composer,
                    TagModifier.tag(
                            ModifierWrappers.wrap(ImageUrlFactory.withSize(SizeModifiers.padStartRounded(modifier22, 80.0f), IteratorUtils.getLastLineOffset(composer))),
                            "foldable_sidebar"),
                    new SidebarLambda(sidebarStyle, tabItem2, tabItem, tabType, newList, onHeaderClick, onSelect, onMove, onDismiss, onReorder, onSecondary, onPrimary, expanded, editable),
                    334114052 /* 0x13e67004*/)) {
                Tracing.traceEventEnd(1328705044 /* 0x4f2f5754*/);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block receives the original i10, i11 and i12, plus modifier22, which on the
        // skip path is still the caller's modifier.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SidebarUpdate(onPrimary, tabItem, onReorder, tabType, onHeaderClick, onDismiss, onSelect, onMove, onSecondary, modifier22, itemList2, i10, i11, i12, 0, expanded, editable);
        }
    }

    /**
     * Draws one tab. The slots in i10, each three bits starting at mask 6, are: tabItem, tabType,
     * showLabel, sidebarStyle, onSelect, onMove, onDismiss, onSecondary, onPrimary and
     * onStateChange.
     */
    public static final void showSidebarContent(
            UiComposer composer,
            SidebarStyle sidebarStyle,
            TabItem tabItem,
            TabType tabType,
            Function1 onSelect,
            Function1 onMove,
            Function1 onDismiss,
            Function1 onStateChange,
            Lambda2 onSecondary,
            Lambda2 onPrimary,
            int i10,
            boolean showLabel) {
        composer.startRestartGroup(1585422030);
        int dirty;
        if ((i10 & 6) == 0) {
            dirty = ChangedBits.changedSlot0(composer, tabItem) | i10;
        } else {
            dirty = i10;
        }
        if ((i10 & 48) == 0) {
            dirty |= ComposerUtils.changedBitsSlot1(ComposerHelpers.isChangedSlot1(composer, tabType, i10) ? 1 : 0);
        }
        if ((i10 & 384) == 0) {
            dirty |= ComposerFlags.changedBooleanSlot2(composer, showLabel);
        }
        if ((i10 & 3072) == 0) {
            dirty |= ComposerHelpers.changedObjectSlot3(composer, sidebarStyle);
        }
        if ((i10 & 24576) == 0) {
            dirty |= ChangedBits.changedSlot4(composer, onSelect);
        }
        if ((i10 & 196608) == 0) {
            dirty |= ComposerHelpers.changedSlot5(composer, onMove);
        }
        if ((i10 & 1572864) == 0) {
            dirty |= ComposerHelpers.changedSlot6(composer, onDismiss);
        }
        if ((i10 & 12582912) == 0) {
            dirty |= ComposerHelpers.changedSlot7(composer, onSecondary);
        }
        if ((i10 & 100663296) == 0) {
            dirty |= ComposerHelpers.changedSlot8(composer, onPrimary);
        }
        if ((i10 & 805306368) == 0) {
            dirty |= ComposerHelpers.changedSlot9(composer, onStateChange);
        }
        boolean unchanged = false;
        // Uses the same ten-slot test as showFoldableSidebar: bit 0 plus every middle bit compared
        // against 306783378.
        if (ComposerUtils.shouldCompose(composer, dirty, ComposerUtils.maskMatches(dirty & 306783379, 306783378))) {
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventStart(421809426 /* 0x19200dd2*/);
            }
            boolean isLocked = tabItem.isLocked();
            Object rememberedValue = composer.rememberedValue();
            Object composerEmpty = ComposerEmpty.EMPTY;
            // A boolean state that is false on first composition and kept across recompositions.
            // The continuation and the scale animation both read it, and rememberUpdatedState
            // holds onStateChange.
            MutableState mutableState = (MutableState) ComposerHelpers.rememberBooleanStateNoInline(composer, rememberedValue, composerEmpty, false);
            MutableState rememberUpdatedState = StateHolder3.rememberState(composer, onStateChange);
            UiComposerImpl scope;
            // Visible unlocked items skip the side-effect group. Hidden items enter it even when
            // unlocked, and isLocked then stays false both for the continuation and for the
            // animation check.
            if (!isLocked && !tabItem.isHidden()) {
                scope = ChangeTracker2.skipReplaceGroup(composer, -446705068, false);
                isLocked = false;
            } else {
                composer.startReplaceGroup(-446941474);
                TabType type = tabItem.getType();
                // The continuation is rebuilt when the updated state or the lock value changed, or
                // when the tabItem slot equals 4. Otherwise the remembered one is reused; either
                // way it is passed with the tab type to sideEffect.
                boolean changedBoolState = ChangeTracker2.changedBoolState(composer, rememberUpdatedState, isLocked) | ComposerFlags.isFlagFour(dirty & 14);
                Object rememberedValue2 = composer.rememberedValue();
                if (changedBoolState || rememberedValue2 == composerEmpty) {
                    rememberedValue2 = new ComposeStateContinuation(mutableState, rememberUpdatedState, tabItem, null, 5, isLocked);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ImageUrlFactory.sideEffect(composer, rememberedValue2, type);
                scope = ImageUrlFactory.endScope(composer, false);
            }
            // Each listener has its own remembered slot. It is rebuilt when its callback's slot
            // reports a change or itemBits equals 4 (the middle bit of slot 0, 2 << 1). On first
            // composition the slot holds EMPTY, so the listener is built then too.
            boolean selectChanged = ComposerHelpers.slot4Changed(dirty);
            int itemBits = dirty & 14;
            boolean changedInstance = selectChanged | ComposerUtils.bitsEqual(itemBits, 4);
            Object nextSlotForCache = composer.rememberedValue();
            if (changedInstance || nextSlotForCache == composerEmpty) {
                nextSlotForCache = new Listener7(tabItem, onSelect, 38);
                composer.updateRememberedValue(nextSlotForCache);
            }
            Function0 function02 = (Function0) nextSlotForCache;
            boolean changedInstance2 = ComposerHelpers.slot5Changed(dirty) | ComposerUtils.bitsEqual(itemBits, 4);
            Object nextSlotForCache2 = composer.rememberedValue();
            if (changedInstance2 || nextSlotForCache2 == composerEmpty) {
                nextSlotForCache2 = new Listener7(tabItem, onMove, 39);
                composer.updateRememberedValue(nextSlotForCache2);
            }
            Function0 function03 = (Function0) nextSlotForCache2;
            Function0 function0;
            // Non-TabAction items pass null as the dismiss handler. Both branches open a replace
            // group, each with its own key.
            if (tabItem instanceof TabAction) {
                composer.startReplaceGroup(-446539528);
                boolean changedInstance3 = ComposerHelpers.slot6Changed(dirty) | ComposerUtils.bitsEqual(itemBits, 4);
                Object rememberedValue3 = composer.rememberedValue();
                if (changedInstance3 || rememberedValue3 == composerEmpty) {
                    rememberedValue3 = new Listener7(tabItem, onDismiss, 40);
                    composer.updateRememberedValue(rememberedValue3);
                }
                function0 = IteratorUtils.wrapFunction(scope, rememberedValue3, false);
            } else {
                composer.startReplaceGroup(-446505553);
                UiComposerImpl.finishScope(scope, false);
                function0 = null;
            }
            // True when this item's type equals the selected tabType. It is passed as the final
            // argument of ActionButton.render.
            boolean equals = tabItem.getType().equals(tabType);
            TabStyle tabStyle = tabItem.getTabStyle();
            EmptyModifier companion = ImageUrlFactory.startModifierGroup(composer, -1122766195);
            // Click runs through a remembered SourceLambda over onPrimary, and long click through
            // a remembered AudienceFilter over onSecondary. The item's label tags the padded
            // modifier.
            Modifier2 tag = TagModifier.tag(SizeModifiers.padAllRounded(companion, expandedPadding), tabItem.getLabel());
            boolean changedInstance4 = ComposerHelpers.slot8Changed(dirty) | ComposerUtils.bitsEqual(itemBits, 4);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue4 == composerEmpty) {
                rememberedValue4 = new SourceLambda(tabItem, onPrimary, 45);
                composer.updateRememberedValue(rememberedValue4);
            }
            Modifier2 clickable = IteratorUtils.applyOnClick(tag, rememberedValue4);
            // 8388608 is the same middle-bit pattern in onSecondary's slot (2 << 22, inside mask
            // 29360128). It mirrors the itemBits == 4 test for slot 0 (2 << 1).
            boolean changedInstance5 = ComposerUtils.bitsEqual(itemBits, 4) | ((dirty & 29360128) == 8388608 ? true : unchanged);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance5 || rememberedValue5 == composerEmpty) {
                rememberedValue5 = new AudienceFilter(tabItem, onSecondary, 2);
                composer.updateRememberedValue(rememberedValue5);
            }
            Modifier2 semantics = SemanticsModifiers.onLongClick(clickable, (Function1) rememberedValue5);
            // Locked items get the scale animation driven by the remembered state
            Modifier2 composed = isLocked ? semantics.then(ScaleAnimatedModifier.animateScale(composer, companion, ChangedBits.readBoolean(mutableState))) : semantics;
            // The scope obtained in either lock branch is ended here, before the button renders.
            UiComposerImpl.endScopeOf(scope);
            // The button receives the select, move and optional dismiss handlers, plus a
            // composable lambda that draws the tab from the style, the item and showLabel.
            ActionButton.render(
                    composer,
                    composed,
                    tabStyle,
                    function02,
                    function03,
                    function0,
                    null,
                    ComposableLambdaFactory.composableLambda(composer, new BrowserActionLambda(sidebarStyle, tabItem, 7, showLabel), -1545755795 /* 0xa3fab2ad*/),
                    12582912,
                    32,
                    equals);
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventEnd(-1619721266);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // All arguments and the original i10 are captured for replay.
            endRestartGroup.block = new SidebarContentUpdate(sidebarStyle, tabItem, tabType, onSelect, onMove, onDismiss, onStateChange, onSecondary, onPrimary, i10, showLabel);
        }
    }
}
