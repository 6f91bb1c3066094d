/*
 * Builds an option card and its parts as composable UI functions that write layout nodes through a
 * `UiComposer`. `OptionItem` is the entry point. It composes a `UserHandleLabel` header, which
 * uses `ArrangedContent`; a middle area holding pre-text, a `SelectionGroup` pager with
 * `StepIndicators`, or a `NoticeRow`; an optional tertiary button; and an `ActionButtons` row.
 * Every function follows the same order. It opens a restart group, then folds the caller's change
 * bits and its own comparisons into dirty words. It skips the body when nothing changed, and
 * otherwise emits its node and children. Finally it closes the group and stores a block that can
 * rerun the call with the same arguments. `OptionItem` ties the parts together through shared
 * state: the pager and a remembered active index are bound into one object, whose callback becomes
 * the first action of `ActionButtons`.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Declared abstract and holding only static members, so it serves as a holder for these functions
 * rather than as an object with state.
 */
public abstract class OptionComponents {
    /**
     * Gap handed to the row policy in `StepIndicators`, so it is the space between page dots.
     */
    public static final float smallSpacing = TdsSpacing.space1_5;
    /**
     * Padding that `SelectionGroup` places around its `StepIndicators` row.
     */
    public static final float mediumSpacing = TdsSpacing.space3;

    /**
     * Draws a shaped, bordered box whose fill follows `isLoading`, showing the avatar image, or a
     * `Spinner` when `avatar` is null. The parameter slots are `isLoading` 0, `avatar` 1 and
     * `modifier` 2. Value 4 in `changed1` marks the modifier as defaulted, in which case
     * `Modifier3.Companion` is used.
     */
    public static final void NoticeRow(UiComposer composer, Modifier3 modifier, BitmapSource avatar, int changed, int changed1,
            boolean isLoading) {
        Modifier3 actualModifier = modifier;
        // Opens the restart group that `endRestartGroup` closes at the bottom; both the composing
        // path and the skipping path reach that close.
        composer.startRestartGroup(-1458813469);
        int dirty;
        // Each parameter owns a two-bit field at shift 1 + 3n, so masks 6, 0x30 and 0x180 are
        // slots 0, 1 and 2. When the caller left a field at zero, the method compares the value
        // itself and ORs in the result; otherwise the caller's bits are taken as they are.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedBoolSlot0(composer, isLoading) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChecks.slot1Flags(ComposeShortcuts.isChangedSlot1(composer, avatar, changed) ? 1 : 0);
        }
        int modifierDefault = changed1 & 4;
        // A defaulted modifier sets both bits of slot 2 (0x180), which the skip test below treats
        // like an unchanged value.
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeShortcuts.changedSlot2(composer, modifier);
        }
        // 0x93 keeps bit 0 and the low bit of each of the three fields. The result equals 146
        // (0x92) only when bit 0 is clear and every field reads unchanged (binary 01) or static
        // (11). A changed field reads 10, its low bit is clear, and so `differs` is true and the
        // body runs.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.Companion;
            }
            if (TraceHooks.isTraceInProgress()) {
                TraceHooks.traceEventStart(-88786975);
            }
            // Two separate lookups with distinct keys; only the background matching the current
            // `isLoading` value is used for the fill.
            long background = isLoading ? ImageUrlFactory.cardColorsFor(composer, 1262178539).activeBackground
                    : ImageUrlFactory.cardColorsFor(composer, 1262236075).inactiveBackground;
            UiComposerImpl composerImpl = ImageUrlFactory.rememberLayoutState(composer, false);
            // The same packed color is passed for both color arguments of `buildBordered` below.
            long shadowColor = ColorValue3.colorOf(-15986668L << 32);
            Modifier3 clipped = ShapeHelper.withBorderEnabled(actualModifier, true);
            BackgroundColor outerShape = TdsShape.large;
            // `outerShape` is used three times, for the border, the fill and the final shape
            // modifier, so changing it changes all three together.
            Modifier3 shaped = ChampionStringHelper.applyShapeModifier(composer,
                    ChampionStringHelper.applyFillColor(
                            BorderBuilder.buildBordered(clipped, outerShape, 16.0F, 4, shadowColor, shadowColor),
                            outerShape, background),
                    outerShape);
            LayoutPolicy policy = ImageUrlFactory.createMeasurePolicy(false);
            int compositeKey = ComposerHelpers.currentCompositeKeyHash(composer);
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.buildModifierChain(composer, shaped);
            Function0 constructor = ComposeLambdas.noopBlock;
            // Emitting a node needs an applier. Without one, `checkRoot` runs and the exception
            // from `createAndThrow` is thrown, so nothing below executes.
            if (composerImpl.applier == null) {
                CompositionLocals2.checkRoot();
                throw ExceptionFactory.createAndThrow();
            }
            // The node is created first. `updateNode` then sets its policy, locals, modifier and
            // key, and the children emitted next attach to it.
            ComposerSetter.set(composer, composerImpl, constructor);
            NodeUpdater.updateNode(composer, policy, localMap, materialized, compositeKey);
            ArrangementHolder boxScope = ArrangementHolder.DEFAULT;
            // The two branches open replace groups with different keys, so switching between image
            // and spinner replaces that part of the tree instead of reusing its slots.
            if (avatar != null) {
                composer.startReplaceGroup(1835850837);
                AvatarImageSource painter = new AvatarImageSource(avatar);
                // The content description is a string resource looked up at composition time, so
                // it follows the current locale.
                String description = StringResources3.getString(composer, 2131954323);
                ImageBinder2.ImageContent(composer, ComposeModifiers.defaultModifier(boxScope), painter,
                        AlignmentChoice.defaultChoice, description, 24584);
            } else {
                composer.startReplaceGroup(1836230618);
                BoxComposables.Spinner(composer);
            }
            // The trace end runs only when this call returns true, matching the conditional
            // `traceEventStart` above.
            if (ComposerHelpers.isEndingRestart(composerImpl, false, true)) {
                TraceHooks.traceEventEnd(53762963);
            }
        } else {
            // The skip test found nothing changed, so the group's earlier output is kept.
            composer.skipToGroupEnd();
        }
        // A restart block is attached only when a scope comes back. It captures the resolved
        // modifier and the raw flag words, so a rerun resolves defaults again from `changed1`.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DeferredAction2(actualModifier, avatar, changed, changed1, 62, isLoading);
        }
    }

    /**
     * Draws a row of `itemCount` dots, each sized 6.0F and spaced by `smallSpacing`, and colors
     * the dot at `carouselState`'s current page as selected. The slots are `itemCount` 0,
     * `carouselState` 1 and `modifier` 2. Value 4 in `$default` defaults the modifier.
     */
    public static final void StepIndicators(UiComposer composer, Modifier3 modifier, PagerHolder carouselState,
            int itemCount, int $changed, int $default) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(-1629976878);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ChangeFlags.changedIntSlot0(composer, itemCount) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= InstanceChanges.changedSlot1(composer, carouselState);
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            dirty |= ComposeShortcuts.changedSlot2(composer, modifier);
        }
        // Same three-slot skip test as in `NoticeRow`: the body runs unless bit 0 is clear and all
        // of `itemCount`, `carouselState` and `modifier` read unchanged or static.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.Companion;
            }
            if (TraceHooks.isTraceInProgress()) {
                TraceHooks.traceEventStart(-1695487611);
            }
            // Read once per composition and compared with every index.
            int currentPage = carouselState.state.currentPage();
            LayoutPolicy policy = ComposeHelpers2.createEndPadding(composer, smallSpacing);
            int compositeKey = CompositionLocals2.getCompositeKey(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.buildModifierChain(composer, actualModifier);
            Function0 constructor = ComposeLambdas.noopBlock;
            if (composerImpl.applier == null) {
                CompositionLocals2.checkRoot();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.set(composer, composerImpl, constructor);
            NodeUpdater.updateNode(composer, policy, localMap, materialized, compositeKey);
            composer.startReplaceGroup(1716849703);
            // One dot per page, the current page drawn in the selected color
            for (int index = 0; index < itemCount; index++) {
                // With `itemCount` 4 and `currentPage` 2, indices 0, 1 and 3 get
                // `unselectedIndicator` and index 2 gets `selectedIndicator`. A page outside
                // 0..itemCount-1 selects no dot, and an `itemCount` of zero or less draws none.
                boolean selected = ComposeChecks.same(index, currentPage);
                Modifier3 dotModifier = ComposerHelpers.sizeDp(Modifier3.Companion, 6.0F);
                long color = selected ? ImageUrlFactory.cardColorsFor(composer, -1081780074).selectedIndicator
                        : ImageUrlFactory.cardColorsFor(composer, -1081778056).unselectedIndicator;
                UiComposerImpl.endNode(composerImpl, false);
                ComposerHelpers.drawSpacer(composer, dotModifier, 0, color);
            }
            if (ComposeShortcuts.finishNode(composerImpl, false)) {
                TraceHooks.traceEventEnd(-676979571);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures `itemCount` and `carouselState` with the raw flag words so the row can be
            // recomposed on its own.
            endRestartGroup.block = new CartItemListRenderer(itemCount, $changed, $default, 12, carouselState,
                    actualModifier);
        }
    }

    /**
     * Lays out a column that holds the pager header placed by `HeaderLayout` and, when
     * `navigation` has more than one entry, a `StepIndicators` row. It also registers two
     * remembered effects tied to the pager. Slots: `value` 0, `carouselState` 1, `navigation` 2,
     * `body` 3, `defaultPage` 4, `modifier` 5, `selected` 6. Bits 0x20 and 0x40 of `$default` mark
     * the last two as defaulted.
     */
    public static final void SelectionGroup(UiComposer composer, Modifier3 modifier, PagerHolder carouselState,
            Function1 defaultPage, SubListableList navigation, int body, int $changed, int $default, boolean value,
            boolean selected) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(766906502);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ChangeFlags.changedBoolSlot0(composer, value) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= InstanceChanges.changedSlot1(composer, carouselState);
        }
        if (($changed & 0x180) == 0) {
            dirty |= ComposeShortcuts.changedSlot2(composer, navigation);
        }
        if (($changed & 0xc00) == 0) {
            dirty |= ChangeFlags.changedIntSlot3(composer, body);
        }
        if (($changed & 0x6000) == 0) {
            dirty |= InstanceChanges.changedInstanceSlot4(composer, defaultPage);
        }
        int modifierDefault = $default & 0x20;
        // 196608 is 0x30000, both bits of slot 5, so a defaulted modifier counts as static. When
        // the caller already supplied slot 5 bits, nothing is added.
        int modifierFlags = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & $changed) == 0) {
                modifierFlags = ComposeShortcuts.changedSlot5(composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        int selectedDefault = $default & 0x40;
        // 1572864 is 0x180000, both bits of slot 6, used the same way for a defaulted `selected`.
        int selectedFlags = 1572864;
        if (selectedDefault == 0) {
            if ((0x180000 & $changed) == 0) {
                selectedFlags = ChangeFlags.changedBoolSlot6(composer, selected);
                dirty |= selectedFlags;
            }
        } else {
            dirty |= selectedFlags;
        }
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeShortcuts.isDirty7(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.Companion;
            }
            // The default bit is handed over together with the caller's value; from here on
            // `selected` holds the resolved value, and that is also what the restart block stores.
            selected = ImageUrlFactory.resolveDefaultEnabled(selectedDefault, selected);
            if (TraceHooks.isTraceInProgress()) {
                TraceHooks.traceEventStart(-983688158);
            }
            // The effect below is given this state holder rather than `defaultPage` itself.
            MutableState pageCallback = MutableStateFactory.rememberState(composer, defaultPage);
            // `pagerFlags` is `carouselState`'s field, slot 1. It feeds both effect checks and is
            // forwarded unchanged to `StepIndicators`, where `carouselState` is also slot 1.
            int pagerFlags = dirty & 0x70;
            boolean pageCallbackChanged = ComposeChecks.changedOr(composer, pageCallback,
                    ChangeFlags.isSlot1Changed(pagerFlags));
            Object syncEffect = composer.rememberedValue();
            // The first effect object is rebuilt only when the state holder or `carouselState`
            // changed, or on first composition when the slot is still empty; otherwise the earlier
            // instance is reused.
            if (pageCallbackChanged || syncEffect == RememberSentinel.EMPTY) {
                syncEffect = new ActionTask9(pageCallback, carouselState, null, 21);
                composer.updateRememberedValue(syncEffect);
            }
            // Registers the first effect against `carouselState`.
            ImageUrlFactory.rememberValueKey(composer, syncEffect, carouselState);
            Integer bodyKey = body;
            // A change in `body` (slot 3), `carouselState` (slot 1) or `navigation` (slot 2)
            // rebuilds the second effect; the non-short-circuit `|` evaluates all three tests.
            boolean scrollChanged = ComposeShortcuts.isSlot3Changed(dirty) | ChangeFlags.isSlot1Changed(pagerFlags)
                    | ComposeShortcuts.isSlot2Changed(dirty);
            Object scrollEffect = composer.rememberedValue();
            if (scrollChanged || scrollEffect == RememberSentinel.EMPTY) {
                scrollEffect = new Callback10(carouselState, navigation, null, body, 5);
                composer.updateRememberedValue(scrollEffect);
            }
            // Registers the second effect against `body`, boxed as an `Integer`, as the first was
            // registered against `carouselState`.
            ImageUrlFactory.rememberValueKey(composer, scrollEffect, bodyKey);
            LayoutPolicy policy = ComposeUtils.createColumnPolicy(composer);
            int compositeKey = CompositionLocals2.getCompositeKey(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.buildModifierChain(composer, actualModifier);
            Function0 constructor = ComposeLambdas.noopBlock;
            if (composerImpl.applier == null) {
                CompositionLocals2.checkRoot();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.set(composer, composerImpl, constructor);
            NodeUpdater.updateNode(composer, policy, localMap, materialized, compositeKey);
            ColumnScopeHolder columnScope = ColumnScopeHolder.DEFAULT;
            ModifierCompanion companion = Modifier3.Companion;
            // The header content captures `carouselState`, `selected` and `value`, so the header
            // is rebuilt from the same pager the indicators read.
            HeaderLayout.place(composer, ImageUrlFactory.wrapWithScope(columnScope.align(companion)),
                    ComposableLambdaFactory.createLambda(composer, new ContentLambda(carouselState, 2, selected, value),
                            -1818567854));
            // Page indicators only make sense for more than one item
            if (navigation.size() > 1) {
                // The dot count comes from `countItems` rather than `navigation.size()`. The flags
                // add 0x180, both bits of `StepIndicators`' slot 2, so the padded modifier is not
                // compared there, while `itemCount`'s field is left at zero and is compared.
                int count = ComposeUtils.countItems(composer, navigation, -1147502399);
                StepIndicators(composer, PaddingModifiers.padding(companion, mediumSpacing), carouselState, count,
                        pagerFlags | 0x180, 0);
            } else {
                // The single-item case still opens a replace group with its own key, so the two
                // outcomes use separate groups.
                composer.startReplaceGroup(-1147313082);
            }
            if (ComposerHelpers.isEndingRestart(composerImpl, false, true)) {
                TraceHooks.traceEventEnd(650144483);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the resolved `selected`, the modifier and the raw flag words for rerunning
            // this group.
            endRestartGroup.block = new ConversationUpdateCallback(navigation, defaultPage, actualModifier,
                    carouselState, body, $changed, $default, 2, selected, value);
        }
    }

    /**
     * Composes one option card as a column: a `UserHandleLabel` header, a weighted middle box, an
     * optional tertiary button and an `ActionButtons` row. The middle box shows `preText` when the
     * option has no avatar and `preText` is set; otherwise a `SelectionGroup` pager when one
     * exists, else a `NoticeRow`. `onLinkError` carries the caller's flags for the first ten slots
     * and `onMediaLoadError` for the next six. `onAutoScrolled` holds one default bit per
     * parameter index, from 0x80 (`modifier`, index 7) to 0x8000 (`tertiaryAction`, index 15).
     */
    public static final void OptionItem(UiComposer composer, Modifier3 modifier, OptionInfo option, String title,
            String subtitle, String preText, Function0 onClick, Function0 primaryAction, Function0 secondaryAction,
            Function0 tertiaryAction, Function1 linkTypeResolver, SubListableList linkTypes, int activeIndex,
            int onLinkError, int onMediaLoadError, int onAutoScrolled, boolean enableActiveLink, boolean newLabel,
            boolean linkEnabled, boolean focused) {
        Modifier3 actualModifier = modifier;
        String actualPreText = preText;
        Function0 actualTertiaryAction = tertiaryAction;
        SubListableList actualLinkTypes = linkTypes;
        Function1 actualLinkTypeResolver = linkTypeResolver;
        // Evaluated before the restart group opens. Its 0/1 result is reused later when the column
        // ends and as the argument to `FadeModifiers.fade`.
        int textsChecked = ComposeChecks.checkTextArgs(title, subtitle) ? 1 : 0;
        // These argument checks run on every call, before any comparison or skip.
        Preconditions.checkNotNullFunction(onClick);
        ComposeHelpers2.checkNotNullPair(primaryAction, secondaryAction);
        composer.startRestartGroup(1634998574);
        int dirty;
        if ((onLinkError & 6) == 0) {
            dirty = InstanceChanges.changedSlot0(composer, title) | onLinkError;
        } else {
            dirty = onLinkError;
        }
        if ((onLinkError & 0x30) == 0) {
            dirty |= InstanceChanges.changedSlot1(composer, subtitle);
        }
        // 128 is binary 01 at shift 7, the unchanged value for slot 2; it is used below for
        // `activeIndex`.
        int unchangedFlag = 128;
        if ((onLinkError & 0x180) == 0) {
            dirty |= ComposeShortcuts.changedSlot2(composer, option);
        }
        if ((onLinkError & 0xc00) == 0) {
            dirty |= ChangeFlags.changedBoolSlot3(composer, enableActiveLink);
        }
        if ((onLinkError & 0x6000) == 0) {
            dirty |= InstanceChanges.changedInstanceSlot4(composer, onClick);
        }
        if ((0x30000 & onLinkError) == 0) {
            dirty |= ComposeShortcuts.changedInstanceSlot5(composer, primaryAction);
        }
        if ((0x180000 & onLinkError) == 0) {
            dirty |= ComposeShortcuts.changedInstanceSlot6(composer, secondaryAction);
        }
        int modifierDefault = onAutoScrolled & 0x80;
        // 12582912 is 0xC00000, both bits of slot 7.
        int modifierFlags = 12582912;
        if (modifierDefault == 0) {
            if ((0xc00000 & onLinkError) == 0) {
                modifierFlags = ComposeShortcuts.changedSlot7(composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        int newLabelDefault = onAutoScrolled & 0x100;
        // 100663296 is 0x6000000, both bits of slot 8.
        int newLabelFlags = 100663296;
        if (newLabelDefault == 0) {
            if ((0x6000000 & onLinkError) == 0) {
                newLabelFlags = ChangeFlags.changedBoolSlot8(composer, newLabel);
                dirty |= newLabelFlags;
            }
        } else {
            dirty |= newLabelFlags;
        }
        int linkEnabledDefault = onAutoScrolled & 0x200;
        // 805306368 is 0x30000000, both bits of slot 9, the last field that fits in `dirty`.
        int linkEnabledFlags = 805306368;
        if (linkEnabledDefault == 0) {
            if ((0x30000000 & onLinkError) == 0) {
                linkEnabledDefault = 0;
                linkEnabledFlags = ComposeShortcuts.changedBoolSlot9(composer, linkEnabled);
                dirty |= linkEnabledFlags;
            }
        } else {
            dirty |= linkEnabledFlags;
        }
        // Second group of change flags, for the parameters after the tenth
        int focusedDefault = onAutoScrolled & 0x400;
        int dirty2;
        // `focused` is slot 0 of the second word. Its default sets both bits (6) without calling
        // `changedBoolSlot0`.
        if (focusedDefault != 0) {
            dirty2 = onMediaLoadError | 6;
        } else {
            focusedDefault = 0;
            if ((onMediaLoadError & 6) == 0) {
                dirty2 = onMediaLoadError | ChangeFlags.changedBoolSlot0(composer, focused);
            } else {
                dirty2 = onMediaLoadError;
            }
        }
        int linkTypesDefault = onAutoScrolled & 0x800;
        if (linkTypesDefault != 0) {
            dirty2 |= 0x30;
        } else {
            linkTypesDefault = 0;
            if ((onMediaLoadError & 0x30) == 0) {
                dirty2 |= InstanceChanges.changedSlot1(composer, linkTypes);
            }
        }
        int activeIndexDefault;
        // `activeIndex` is compared directly with `changedInt`: 256 (binary 10 at shift 7) when
        // changed and 128 when unchanged.
        if ((activeIndexDefault = onAutoScrolled & 0x1000) != 0) {
            dirty2 |= 0x180;
        } else if ((onMediaLoadError & 0x180) == 0) {
            dirty2 |= composer.changedInt(activeIndex) ? 256 : unchangedFlag;
        }
        int resolverDefault = onAutoScrolled & 0x2000;
        if (resolverDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((onMediaLoadError & 0xc00) == 0) {
            dirty2 |= ChangeFlags.changedInstanceSlot3(composer, linkTypeResolver);
        }
        int preTextDefault = onAutoScrolled & 0x4000;
        // `dirty3` starts with `preText` marked static (0x6000, slot 4) for the defaulted case.
        // When `preText` is not defaulted, `dirty3` is reset to `dirty2`, and the text is compared
        // only if the caller left slot 4 at zero.
        int dirty3 = dirty2 | 0x6000;
        if (preTextDefault == 0) {
            dirty3 = dirty2;
            if ((onMediaLoadError & 0x6000) == 0) {
                dirty3 = dirty2 | ComposerHelpers.changedTextSlot4(composer, preText);
            }
        }
        int tertiaryDefault = onAutoScrolled & 0x8000;
        if (tertiaryDefault != 0) {
            dirty3 |= 0x30000;
        } else if ((onMediaLoadError & 0x30000) == 0) {
            dirty3 |= ComposeShortcuts.changedInstanceSlot5(composer, tertiaryAction);
        }
        boolean notSkippable;
        // 0x12492493 keeps bit 0 and the low bit of all ten fields in `dirty`; equality with
        // 306783378 (0x12492492) means nothing there changed. Only then is `dirty3` tested the
        // same way over its six fields, with 0x12493 and 74898 (0x12492). A change in either word
        // lets the body run.
        if ((dirty & 0x12492493) == 306783378) {
            notSkippable = false;
            if ((0x12493 & dirty3) != 74898) {
                notSkippable = true;
            }
        } else {
            notSkippable = true;
        }
        if (ComposeChecks.shouldExecute(composer, dirty, notSkippable)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.Companion;
            }
            if (newLabelDefault != 0) {
                // A defaulted `newLabel` becomes `true`.
                newLabel = true;
            }
            // Each default helper receives the default bit with the value; from here on the locals
            // hold resolved values, which the body and the restart block both use.
            linkEnabled = ImageUrlFactory.resolveDefaultFlag(linkEnabledDefault, linkEnabled);
            focused = ImageUrlFactory.resolveDefaultFlag(focusedDefault, focused);
            if (linkTypesDefault != 0) {
                // Defaulted link types become an empty list, which rules out the pager below.
                actualLinkTypes = EmptyLists.EMPTY;
            }
            activeIndex = IndexDefaults.resolve(activeIndex, activeIndexDefault);
            if (resolverDefault != 0) {
                // A defaulted resolver is taken from the slot table, or created through
                // `rememberNoop` when the slot is still empty.
                Object remembered = composer.rememberedValue();
                actualLinkTypeResolver = (Function1) (remembered == RememberSentinel.EMPTY
                        ? ScopeLambdas.rememberNoop(composer, 78) : remembered);
            }
            actualPreText = ImageUrlFactory.resolveDefaultText(preText, preTextDefault);
            actualTertiaryAction = ComposeUtils.defaultAction(tertiaryAction, tertiaryDefault);
            if (TraceHooks.isTraceInProgress()) {
                TraceHooks.traceEventStart(-964771535);
            }
            PagerHolder pager;
            UiComposerImpl composerImpl;
            // A pager is made only when `focused` is true and there is at least one link type.
            // Otherwise `pager` stays null, which later picks `NoticeRow` over `SelectionGroup`.
            if (focused && !actualLinkTypes.isEmpty()) {
                // `activeIndex` is clamped to a valid page: with three link types, 7 becomes 2 and
                // -1 becomes 0.
                int initialPage = RangeMath.coerceIn(activeIndex, 0,
                        ComposeUtils.countItems(composer, actualLinkTypes, -980908085) - 1);
                // The item provider is rebuilt when `linkTypes`' field in `dirty3` reports a
                // change, so the pager is built over the current list.
                boolean linkTypesChanged = ComposeShortcuts.isListChanged(dirty3);
                Object pageCount = composer.rememberedValue();
                pager = PagerStates.rememberPager(composer,
                        (Function0) (linkTypesChanged || pageCount == RememberSentinel.EMPTY
                                ? ComposerHelpers.rememberItemsProvider(composer, actualLinkTypes, 151) : pageCount),
                        initialPage, 0, 2);
                composerImpl = ImageUrlFactory.rememberLayoutState(composer, false);
            } else {
                composerImpl = ComposerHelpers.emptyGroup(composer, -980739042, false);
                pager = null;
            }
            // `activeIndexState` and `pager` go into a `StateBinder`, which becomes `pageSync`. It
            // is rebuilt whenever a different pager instance arrives, including a switch between
            // null and non-null.
            MutableState activeIndexState = MutableStateFactory.rememberState(composer, activeIndex);
            boolean pagerChanged = composer.changedInstance(pager);
            Object pageSync = composer.rememberedValue();
            if (pagerChanged || pageSync == RememberSentinel.EMPTY) {
                pageSync = ChangeFlags.remember(composer, new StateBinder(60, activeIndexState, pager));
            }
            AlignmentKey widthFill = FillModifiers.widthFill;
            // Built inside out: `actualModifier.then(widthFill)` is wrapped by `consume`, then
            // `group`, then the scroll helper, then the theme color pair, then `fillWidth`.
            Modifier3 containerModifier = PaddingModifiers.fillWidth(ImageUrlFactory.applyColorPair(
                    ScrollModifiers.apply(composer,
                            InputModifiers.group(InputModifiers.consume(actualModifier.then(widthFill)))),
                    ImageUrlFactory.currentTheme(composer)));
            LayoutPolicy columnPolicy = ComposeUtils.createColumnPolicy(composer);
            int compositeKey = ImageUrlFactory.toIntValue(CompositionLocals2.compositeKeyHash(composer));
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.buildModifierChain(composer, containerModifier);
            Function0 constructor = ComposeLambdas.noopBlock;
            if (composerImpl.applier == null) {
                CompositionLocals2.checkRoot();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.set(composer, composerImpl, constructor);
            BiCallback policySetter;
            // Both names refer to `setMeasurePolicy`; `boxPolicySetter` is used again when the
            // inner box sets its policy.
            BiCallback boxPolicySetter = policySetter = ComposeLambdas.setMeasurePolicy;
            // Each call returns the setter for the next property. These setters are reused for the
            // inner box below, so the box receives policy, locals, key and modifier in the same
            // order as the column.
            BiCallback localMapSetter = ImageUrlFactory.setPolicy(composer, columnPolicy, policySetter);
            BiCallback compositeKeySetter = ComposeShortcuts.applyLocalMap(composer, localMap, localMapSetter,
                    compositeKey);
            Function1 setCompositeKey = ComposeLambdas.setCompositeKey;
            BiCallback modifierSetter = ComposerHelpers.applyModifier(composer, materialized, setCompositeKey);
            ColumnScopeHolder columnScope = ColumnScopeHolder.DEFAULT;
            String userHandle = option.userHandle;
            Boolean statusFlag = option.statusFlag;
            ModifierCompanion companion = Modifier3.Companion;
            AlignmentKey sizeFill = FillModifiers.sizeFill;
            // The flags move `OptionItem`'s fields into `UserHandleLabel`'s slots. `dirty & 0xe`
            // keeps `title` in slot 0, and `dirty >> 9 & 0x70` moves `onClick` from slot 4 to slot
            // 1. `dirty << 3 & 0xe000` moves `enableActiveLink` from slot 3 to slot 4.
            // `userHandle`, `statusFlag` and the modifier are left at zero and compared there.
            UserHandleLabel(composer, PaddingModifiers.paddingXY(sizeFill, TdsSpacing.space4, 0.0F), statusFlag, title,
                    userHandle, onClick, dirty & 0xe | dirty >> 9 & 0x70 | dirty << 3 & 0xe000, 0, enableActiveLink);
            // The middle box takes a weighted share of the column and is padded with `space2` and
            // `space5`.
            Modifier3 weighted = ScopeLambdas.weightedColumn(columnScope, companion, sizeFill);
            float space2 = TdsSpacing.space2;
            float space5 = TdsSpacing.space5;
            Modifier3 contentModifier = PaddingModifiers.paddingSides(weighted, 0.0F, space2, 0.0F, space5);
            LayoutPolicy boxPolicy = ImageUrlFactory.createMeasurePolicy(false);
            int boxKey = ComposerHelpers.currentCompositeKeyHash(composer);
            LocalMap boxLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 boxMaterialized = ModifierChain.buildModifierChain(composer, contentModifier);
            ComposerSetter.set(composer, composerImpl, constructor);
            NodeUpdater.set(composer, boxPolicy, boxPolicySetter);
            NodeUpdater.set(composer, boxLocalMap, localMapSetter);
            ComposerHelpers.applyCompositeKey(composer, setCompositeKey, compositeKeySetter, boxKey);
            NodeUpdater.set(composer, boxMaterialized, modifierSetter);
            BitmapSource avatar;
            // `avatar` is read once and reused below. With no avatar and a `preText`, the text
            // fills the box; in every other case the box holds the pager group or a `NoticeRow`.
            if ((avatar = option.avatar) == null && actualPreText != null) {
                TextComposable.TextLabel(composer,
                        ComposeChangeBits.readRelevant(composer, companion, space5, 0.0F, -1595306130), actualPreText,
                        dirty3 >> 12 & 0xe);
                UiComposerImpl.endNode(composerImpl, false);
            } else {
                if (pager != null) {
                    composer.startReplaceGroup(-1595100724);
                    boolean highlighted = option.highlighted;
                    // The pager group's last argument is true only when neither `enableActiveLink`
                    // nor `linkEnabled` is set.
                    boolean interactive = !enableActiveLink && !linkEnabled;
                    int shifted = dirty3 << 3;
                    // Shifting `dirty3` left by 3 moves each field up one slot. `linkTypes` (slot
                    // 1) lands in `navigation`'s slot 2, `activeIndex` (slot 2) in `body`'s slot
                    // 3, and the resolver (slot 3) in `defaultPage`'s slot 4. 0x30000 marks the
                    // modifier, slot 5, as static.
                    SelectionGroup(composer, widthFill, pager, actualLinkTypeResolver, actualLinkTypes, activeIndex,
                            ComposeChangeBits.mergeBits(shifted & 0x1c00, shifted & 0x380 | 0x30000, shifted, 57344), 0,
                            highlighted, interactive);
                } else {
                    composer.startReplaceGroup(-1594714991);
                    boolean highlighted = option.highlighted;
                    // All flags are zero, so `NoticeRow` compares every argument itself. If
                    // `avatar` is null here, which happens when `preText` is also null, it shows
                    // its spinner.
                    NoticeRow(composer, PaddingModifiers.paddingXY(companion, TdsSpacing.space10, 0.0F), avatar, 0, 0,
                            highlighted);
                }
                UiComposerImpl.endNode(composerImpl, false);
            }
            UiComposerImpl.endNode(composerImpl, textsChecked != 0);
            // When an avatar exists, `preText` is shown below the box instead of inside it, so the
            // text never appears twice.
            if (actualPreText != null && avatar != null) {
                TextComposable.TextLabel(composer,
                        ComposeChangeBits.readRelevant(composer, companion, space5, space2, 1801679570), actualPreText,
                        dirty3 >> 12 & 0xe);
                UiComposerImpl.endNode(composerImpl, false);
            } else {
                composer.startReplaceGroup(1801862346);
                UiComposerImpl.endNode(composerImpl, false);
            }
            // The tertiary button exists only for a non-null action, which after default
            // resolution is `actualTertiaryAction`.
            if (actualTertiaryAction != null) {
                composer.startReplaceGroup(1801908567);
                String label = StringResources3.getString(composer, 2131955652);
                // The theme read from the composition locals picks between the two button styles.
                if (ThemeChecks.isCompact(composer,
                        (ThemeValue) CompositionLocalReader.read(ThemeLocal.KEY, composerImpl))) {
                    composer.startReplaceGroup(1802106905);
                    boolean enabled;
                    // Enabled only when both `enableActiveLink` and `linkEnabled` are false; the
                    // other style uses the same rule.
                    if (!enableActiveLink) {
                        enabled = true;
                        if (linkEnabled) {
                            enabled = false;
                        }
                    } else {
                        enabled = false;
                    }
                    // `dirty3 >> 15 & 0xe` moves `tertiaryAction`'s field from slot 5 into slot 0
                    // of the button's flags.
                    ButtonComposable3.Button(null, composer, null, ButtonKind.Standard, null, label, null,
                            actualTertiaryAction, dirty3 >> 15 & 0xe | 0x30000, 212, enabled);
                } else {
                    composer.startReplaceGroup(1802330012);
                    ButtonPalette palette = ButtonColorFactory.createPrimaryColors(composer);
                    boolean enabled;
                    if (!enableActiveLink) {
                        enabled = true;
                        if (linkEnabled) {
                            enabled = false;
                        }
                    } else {
                        enabled = false;
                    }
                    ButtonComposable4.ButtonWithLabel(composer, null, null, palette, actualTertiaryAction,
                            ComposableLambdaFactory.createLambda(composer, new TextLambda(label, 36), -448074623),
                            dirty3 >> 15 & 0xe, 998, enabled);
                }
                UiComposerImpl.endNode(composerImpl, false);
            } else {
                composer.startReplaceGroup(1802541866);
            }
            // The callback built from `pageSync` is rebuilt when `endAndChanged` reports a change
            // or the slot is empty, and it becomes the first action of `ActionButtons`.
            boolean syncChanged = ComposeModifiers.endAndChanged(composer, composerImpl, pageSync, false);
            Object pageChange = composer.rememberedValue();
            Function0 onPageChange = (Function0) (syncChanged || pageChange == RememberSentinel.EMPTY
                    ? ComposerHelpers.rememberCallback(composer, pageSync, 630) : pageChange);
            // The fade takes the `textsChecked` flag computed at entry, and `space5` padding is
            // added around the row.
            Modifier3 actionsModifier = PaddingModifiers.paddingSides(
                    PaddingModifiers.paddingXY(FadeModifiers.fade(composer, null, companion, textsChecked), space5, 0.0F),
                    0.0F, 0.0F, 0.0F, space5);
            int shiftedFlags = dirty >> 3;
            // Mapped into `ActionButtons`' slots. `dirty >> 3` moves `subtitle` from slot 1 to 0
            // and `enableActiveLink` from slot 3 to 2. `dirty >> 21 & 0x70` moves `newLabel` from
            // slot 8 to 1, `dirty >> 18 & 0x1c00` moves `linkEnabled` from slot 9 to 3, and
            // `0x70000 & dirty` keeps `primaryAction` in slot 5.
            ActionButtons(composer, actionsModifier, subtitle, onPageChange, primaryAction, secondaryAction,
                    ComposeUtils.mergeFlags(
                            shiftedFlags & 0x380 | (shiftedFlags & 0xe | dirty >> 21 & 0x70) | dirty >> 18 & 0x1c00,
                            0x70000 & dirty, dirty),
                    0, newLabel, enableActiveLink, linkEnabled);
            // Closes the column, using the same `textsChecked` flag as the earlier close.
            if (TraceHooks.endNodes(composerImpl, textsChecked != 0)) {
                TraceHooks.traceEventEnd(-1092369730);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the resolved values with the raw flag words; on rerun the default bits in
            // `onAutoScrolled` are applied again.
            endRestartGroup.block = new OptionItemLambda(actualModifier, option, title, subtitle, actualPreText,
                    onClick, primaryAction, secondaryAction, actualTertiaryAction, actualLinkTypeResolver,
                    actualLinkTypes, activeIndex, onLinkError, onMediaLoadError, onAutoScrolled, enableActiveLink,
                    newLabel, linkEnabled, focused);
        }
    }

    /**
     * Shows a column whose first part is `ArrangedContent` holding two lambdas. When `userHandle`
     * is set, a row follows with "@" plus the handle and, when `expanded` is non-null, a status
     * word. Slots: `subtitle` 0, `onExpandChange` 1, `userHandle` 2, `expanded` 3, `enabled` 4,
     * `modifier` 5. Bit 0x20 of `$default` defaults the modifier.
     */
    public static final void UserHandleLabel(UiComposer $composer, Modifier3 modifier, Boolean expanded,
            String subtitle, String userHandle, Function0 onExpandChange, int $changed, int $default,
            boolean enabled) {
        Modifier3 actualModifier = modifier;
        $composer.startRestartGroup(403982276);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = InstanceChanges.changedSlot0($composer, subtitle) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= ComposeShortcuts.changedInstanceSlot1($composer, onExpandChange);
        }
        if (($changed & 0x180) == 0) {
            dirty |= ComposeShortcuts.changedSlot2($composer, userHandle);
        }
        if (($changed & 0xc00) == 0) {
            dirty |= ComposeShortcuts.changedSlot3($composer, expanded);
        }
        if (($changed & 0x6000) == 0) {
            dirty |= ChangeFlags.changedBoolSlot4($composer, enabled);
        }
        int modifierDefault = $default & 0x20;
        int modifierFlags = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & $changed) == 0) {
                modifierFlags = ComposeShortcuts.changedSlot5($composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        // Six-field version of the skip test: 0x12493 keeps bit 0 and each field's low bit, and
        // 74898 (0x12492) means every field is unchanged or static.
        if (ComposeChecks.shouldExecute($composer, dirty, ComposeChecks.differs(0x12493 & dirty, 74898))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.Companion;
            }
            if (TraceHooks.isTraceInProgress()) {
                TraceHooks.traceEventStart(-194381567);
            }
            Modifier3 padded = PaddingModifiers.paddingXY(actualModifier, 0.0F, TdsSpacing.space3);
            LayoutPolicy columnPolicy = ComposeUtils.createColumnPolicy($composer);
            int compositeKey = ImageUrlFactory.toIntValue(CompositionLocals2.compositeKeyHash($composer));
            UiComposerImpl composerImpl = (UiComposerImpl) $composer;
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.buildModifierChain($composer, padded);
            Function0 constructor = ComposeLambdas.noopBlock;
            if (composerImpl.applier == null) {
                CompositionLocals2.checkRoot();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.set($composer, composerImpl, constructor);
            BiCallback policySetter = ComposeLambdas.setMeasurePolicy;
            BiCallback localMapSetter = ImageUrlFactory.setPolicy($composer, columnPolicy, policySetter);
            BiCallback compositeKeySetter = ComposeShortcuts.applyLocalMap($composer, localMap, localMapSetter,
                    compositeKey);
            Function1 setCompositeKey = ComposeLambdas.setCompositeKey;
            BiCallback modifierSetter = ComposerHelpers.applyModifier($composer, materialized, setCompositeKey);
            // The first lambda captures `onExpandChange` and `enabled`; the second captures
            // `subtitle`.
            ComposableLambda2 titleContent = ComposableLambdaFactory.createLambda($composer,
                    new HeaderClickLambda(onExpandChange, 7, enabled), 368771837);
            ComposableLambda2 subtitleContent = ComposableLambdaFactory.createLambda($composer,
                    new TextLambda(subtitle, 35), 1587051454);
            ModifierCompanion companion = Modifier3.Companion;
            AlignmentKey sizeFill;
            AlignmentKey rowFill = sizeFill = FillModifiers.sizeFill;
            // 438 is 0x1B6, both bits of slots 0, 1 and 2. `ArrangedContent` therefore treats both
            // lambdas and the modifier as static and skips comparing them.
            ArrangedContent($composer, sizeFill, titleContent, subtitleContent, 438, 0);
            // A null handle opens an empty replace group, so the row and its status text are
            // omitted entirely.
            if (userHandle == null) {
                $composer.startReplaceGroup(-663225475);
            } else {
                $composer.startReplaceGroup(-663225474);
                VerticalAlign top = Alignments.top;
                HorizontalArrangement start = Arrangements.start;
                Modifier3 rowModifier = PaddingModifiers.paddingSides(rowFill, 0.0F, TdsSpacing.space0_5, 0.0F, 0.0F);
                LayoutPolicy rowPolicy = RowPolicies.rowPolicy(start, $composer, top);
                int rowKey = ComposerHelpers.currentCompositeKeyHash($composer);
                LocalMap rowLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
                Modifier3 rowMaterialized = ModifierChain.buildModifierChain($composer, rowModifier);
                ComposerSetter.set($composer, composerImpl, constructor);
                NodeUpdater.set($composer, rowPolicy, policySetter);
                NodeUpdater.set($composer, rowLocalMap, localMapSetter);
                ComposerHelpers.applyCompositeKey($composer, setCompositeKey, compositeKeySetter, rowKey);
                RowScopeHandle rowScope = ImageUrlFactory.rowScope($composer, rowMaterialized, modifierSetter);
                // A handle of "abc" gives "@abc", which takes the row's weighted space.
                String handleText = TextConcat.concat("@", userHandle);
                TextStyleHandle style = ImageUrlFactory.textStyle($composer);
                long color = ImageUrlFactory.textColor($composer);
                TextComposable.StyledText($composer, rowScope.weight(companion), style, handleText, color);
                // A null `expanded` adds nothing. `TRUE` or `FALSE` picks one of two string
                // resources, shown after " • ".
                if (expanded == null) {
                    $composer.startReplaceGroup(-67281331);
                } else {
                    $composer.startReplaceGroup(-67281330);
                    ComposeShortcuts.metaText($composer, TextConcat.concat(" \u2022 ",
                            StringResources3.getString($composer, expanded.booleanValue() ? 2131954318 : 2131954319)));
                }
                // Closes the row opened in this branch only.
                ComposerHelpers.endRow(composerImpl, false);
            }
            if (ComposeShortcuts.finishNode(composerImpl, false)) {
                TraceHooks.traceEventEnd(-1475883758);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new HandleLabelLambda(actualModifier, onExpandChange, expanded, subtitle,
                    userHandle, $changed, $default, 9, enabled);
        }
    }

    /**
     * Lays out two buttons in a row. The first runs a click lambda built from remembered states;
     * the second is labelled with `TertiaryLabel.CONTENT`. Both are disabled while `primaryBusy`
     * or `secondaryBusy` is set or when `onAutoScrolled` is null, and the first also needs
     * `showPrimary`. Slots: `title` 0, `showPrimary` 1, `primaryBusy` 2, `secondaryBusy` 3,
     * `onAutoScrolled` 4, `secondaryAction` 5, `tertiaryAction` 6, `modifier` 7.
     */
    public static final void ActionButtons(UiComposer $composer, Modifier3 modifier, String title,
            Function0 onAutoScrolled, Function0 secondaryAction, Function0 tertiaryAction, int $changed, int $default,
            boolean showPrimary, boolean primaryBusy, boolean secondaryBusy) {
        Modifier3 actualModifier = modifier;
        $composer.startRestartGroup(-2106148719);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = InstanceChanges.changedSlot0($composer, title) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedBoolSlot1($composer, showPrimary);
        }
        if (($changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedBoolSlot2($composer, primaryBusy);
        }
        if (($changed & 0xc00) == 0) {
            dirty |= ChangeFlags.changedBoolSlot3($composer, secondaryBusy);
        }
        if (($changed & 0x6000) == 0) {
            dirty |= InstanceChanges.changedInstanceSlot4($composer, onAutoScrolled);
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= ComposeShortcuts.changedInstanceSlot5($composer, secondaryAction);
        }
        if ((0x180000 & $changed) == 0) {
            dirty |= ComposeShortcuts.changedInstanceSlot6($composer, tertiaryAction);
        }
        int modifierDefault = $default & 0x80;
        int modifierFlags = 12582912;
        if (modifierDefault == 0) {
            if ((0xc00000 & $changed) == 0) {
                modifierFlags = ComposeShortcuts.changedSlot7($composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        if (ComposeChecks.shouldExecute($composer, dirty, ComposeShortcuts.isDirty8(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.Companion;
            }
            if (TraceHooks.isTraceInProgress()) {
                TraceHooks.traceEventStart(679968852);
            }
            // This null check gates both buttons, not only the first.
            boolean hasPrimaryAction = InstanceChanges.isNotNull(onAutoScrolled);
            // The callbacks and flags go into remembered state, and the click lambdas are given
            // these holders. The lambdas are rebuilt only when a holder they use is replaced.
            MutableState primaryActionState = MutableStateFactory.rememberState($composer, onAutoScrolled);
            MutableState showPrimaryState = ComposeUtils.rememberFlagState($composer, showPrimary);
            boolean busy;
            // `busy` is `primaryBusy || secondaryBusy`; for example false and true give true.
            if (!primaryBusy) {
                busy = false;
                if (secondaryBusy) {
                    busy = true;
                }
            } else {
                busy = true;
            }
            MutableState busyState = ComposeUtils.rememberFlagState($composer, busy);
            MutableState secondaryState = MutableStateFactory.rememberState($composer, secondaryAction);
            MutableState tertiaryState = MutableStateFactory.rememberState($composer, tertiaryAction);
            LayoutPolicy rowPolicy = AnimationState6.createRowPolicy(ComposeModifiers.space3Size(), $composer,
                    Alignments.centerVertically, 0);
            int compositeKey = CompositionLocals2.getCompositeKey($composer);
            UiComposerImpl composerImpl = (UiComposerImpl) $composer;
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.buildModifierChain($composer, actualModifier);
            Function0 constructor = ComposeLambdas.noopBlock;
            if (composerImpl.applier == null) {
                CompositionLocals2.checkRoot();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.set($composer, composerImpl, constructor);
            NodeUpdater.updateNode($composer, rowPolicy, localMap, materialized, compositeKey);
            ButtonPalette primaryButtonColors = ButtonColorFactory.createSecondaryColors($composer);
            boolean primaryEnabled;
            // True only for `showPrimary` set, no busy flag, and a non-null `onAutoScrolled`; any
            // one failing disables the first button.
            if (showPrimary && !primaryBusy && !secondaryBusy) {
                primaryEnabled = true;
                if (!hasPrimaryAction) {
                    primaryEnabled = false;
                }
            } else {
                primaryEnabled = false;
            }
            AlignmentKey sizeFill = FillModifiers.sizeFill;
            // The first click lambda is rebuilt when any of its four state holders changes, or on
            // first composition.
            boolean primaryClickChanged = StateChecks.changedAny4($composer, showPrimaryState, busyState,
                    primaryActionState, secondaryState);
            Object primaryClick = $composer.rememberedValue();
            if (primaryClickChanged || primaryClick == RememberSentinel.EMPTY) {
                primaryClick = new PrimaryClickLambda(41, busyState, showPrimaryState, primaryActionState,
                        secondaryState);
                $composer.updateRememberedValue(primaryClick);
            }
            // `dirty << 12 & 0x380000` moves `primaryBusy`'s field from slot 2 into slot 6 of the
            // button's flags, matching its last argument.
            ButtonComposable4.ButtonRow(null, null, $composer, sizeFill, null, null, primaryButtonColors,
                    (Function0) primaryClick, null,
                    ComposableLambdaFactory.createLambda($composer, new TextLambda(title, 33), 429724520),
                    dirty << 12 & 0x380000 | 0x30, 6, 932, primaryEnabled, primaryBusy);
            ButtonPalette secondaryButtonColors = ButtonColorFactory.createTertiaryColors($composer);
            boolean secondaryEnabled;
            // Unlike the first button, this one ignores `showPrimary`.
            if (!primaryBusy && !secondaryBusy) {
                secondaryEnabled = true;
                if (!hasPrimaryAction) {
                    secondaryEnabled = false;
                }
            } else {
                secondaryEnabled = false;
            }
            // The second click depends on `busyState`, `primaryActionState` and `tertiaryState`
            // only, so `secondaryState` changes don't rebuild it.
            boolean secondaryClickChanged = ComposeShortcuts.changedAny3($composer, busyState, primaryActionState,
                    tertiaryState);
            Object secondaryClick = $composer.rememberedValue();
            // `dirty << 9 & 0x380000` moves `secondaryBusy`'s field from slot 3 into slot 6,
            // paired with the last argument.
            ButtonComposable4.ButtonRow(null, null, $composer, sizeFill, null, null, secondaryButtonColors,
                    (Function0) (secondaryClickChanged || secondaryClick == RememberSentinel.EMPTY
                            ? ActionLambdas.rememberTertiary($composer, tertiaryState, primaryActionState, busyState, 42)
                            : secondaryClick),
                    null, TertiaryLabel.CONTENT, dirty << 9 & 0x380000 | 0x30, 6, 932, secondaryEnabled,
                    secondaryBusy);
            if (TraceHooks.endNode(composerImpl)) {
                TraceHooks.traceEventEnd(-163409876);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores all arguments with the raw flag words for a standalone rerun.
            endRestartGroup.block = new LazyLoaderLambda5(actualModifier, title, onAutoScrolled, secondaryAction,
                    tertiaryAction, $changed, $default, showPrimary, primaryBusy, secondaryBusy);
        }
    }

    /**
     * Emits one layout node whose children come from the two lambdas, run in list order, and whose
     * measure policy is a `StateCallback` built around a remembered `StateBox`. Slots:
     * `expandedDebounced2` 0, `content` 1, `modifier` 2. Value 4 in `$default` defaults the
     * modifier.
     */
    public static final void ArrangedContent(UiComposer $composer, Modifier3 modifier, BiCallback expandedDebounced2,
            BiCallback content, int $changed, int $default) {
        Modifier3 actualModifier = modifier;
        $composer.startRestartGroup(1991414362);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = InstanceChanges.changedInstanceSlot0($composer, expandedDebounced2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= ComposeShortcuts.changedInstanceSlot1($composer, content);
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            dirty |= ComposeShortcuts.changedSlot2($composer, modifier);
        }
        if (ComposeChecks.shouldExecute($composer, dirty, ComposeChecks.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.Companion;
            }
            if (TraceHooks.isTraceInProgress()) {
                TraceHooks.traceEventStart(452286094);
            }
            // List order is child order: `expandedDebounced2` first, `content` second.
            List contents = Arrays.asList(new BiCallback[]{expandedDebounced2, content});
            Object stateHolder = $composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // `StateSeed.INSTANCE` is stored on first composition and read back afterwards; the
            // cast to `StateBox` relies on the slot holding that object.
            if (stateHolder == empty) {
                stateHolder = StateSeed.INSTANCE;
                $composer.updateRememberedValue(stateHolder);
            }
            StateBox anchor = (StateBox) stateHolder;
            ComposableLambda2 combined = LambdaBuilder.build(contents);
            // Created only when the slot is empty, so the policy persists across recompositions
            // and wraps the anchor from first composition.
            Object measurePolicy = $composer.rememberedValue();
            if (measurePolicy == empty) {
                measurePolicy = new StateCallback(anchor);
                ((UiComposerImpl) $composer).updateValue(measurePolicy);
            }
            int compositeKey = CompositionLocals2.getCompositeKey($composer);
            UiComposerImpl composerImpl = (UiComposerImpl) $composer;
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.buildModifierChain($composer, actualModifier);
            Function0 constructor = ComposeLambdas.noopBlock;
            if (composerImpl.applier == null) {
                CompositionLocals2.checkRoot();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.set($composer, composerImpl, constructor);
            NodeUpdater.updateNode($composer, measurePolicy, localMap, materialized, compositeKey);
            // Runs after `updateNode`, so the children it emits attach to this node; the 0 is its
            // change flags.
            combined.invoke($composer, Integer.valueOf(0));
            if (TraceHooks.endNodes(composerImpl, true)) {
                TraceHooks.traceEventEnd(1932674741);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures both lambdas and the resolved modifier with the raw flag words for
            // rerunning this group.
            endRestartGroup.block = new DispatchLambda6($changed, $default, 169, content, actualModifier,
                    expandedDebounced2);
        }
    }
}
