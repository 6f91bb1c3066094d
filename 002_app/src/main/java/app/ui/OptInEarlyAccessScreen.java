/*
 * Composes an opt-in screen with two parts: a full-size background box holding an expandable
 * header section, and a column below it. The column has a menu row with a more icon, a scrollable
 * content list, a large button wired to onDismiss and a caption footer. Nothing is drawn unless
 * ScreenLocals.CURRENT yields a value, and that value also feeds the header's select action. One
 * remembered boolean state, expanded, is read for the header and toggled by both the header and
 * the icon action. Sizes are fractions of the Configuration's dp width and height.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class OptInEarlyAccessScreen {
    public static final void renderOptInEarlyAccessScreen(UiComposer composer, UiModifier modifier,
            Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, Function0 onDismiss, int changed,
            int defaults, boolean loading) {
        UiModifier actualModifier = modifier;
        int lazyFlags = ArgChecks.checkBothNotNull(onPrimary, onSecondary, 2);
        Checks.requireNotNull(onTertiary);
        Checks.requireNotNullAt(onDismiss, 5);
        composer.startRestartGroup(796921392);
        int modifierDefaulted = defaults & 1;
        int dirty;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangeBits.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        int loadingDefaulted = defaults & 2;
        if (loadingDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedBoolSlot1(composer, loading);
        }
        // Slot map: modifier 0, loading 1 (default bit 2), onPrimary 2, onSecondary 3, onTertiary
        // 4, onDismiss 5. The null checks above run before the restart group opens.
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.changedSlot2(composer, onPrimary);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= SlotChanges.changedSlot3(composer, onSecondary);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeBits.changedSlot4(composer, onTertiary);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= SlotChanges.changedSlot5(composer, onDismiss);
        }
        RestartScope scope;
        int restartKey;
        // Both exits of this block leave scope and restartKey set for the single assignment after
        // it. A null scope returns instead.
        restart: {
            // 0x12493 is 74899, which is bit 0 plus the low bit of all six groups. 74898 means
            // every group reported unchanged or static and no forcing bit is set. Example: a
            // changed onDismiss group leaves 0x10000 clear, giving 9362, so composition proceeds.
            if (RecomposeChecks.shouldCompose(composer, dirty, RecomposeChecks.notEqual(0x12493 & dirty, 74898))) {
                if (modifierDefaulted != 0) {
                    actualModifier = UiModifier.EMPTY;
                }
                loading = ComposeDefaults.resolveDefault(loadingDefaulted, loading);
                if (Tracing.isTraceInProgress()) {
                    Tracing.traceEventStart(-1581531788);
                }
                LocalKey localKey = ScreenLocals.CURRENT;
                ComposerState state = (ComposerState) composer;
                Object screenValue = Locals.read(localKey, state);
                // Nothing is rendered without the local value.
                if (screenValue == null) {
                    if (Tracing.isTraceInProgress()) {
                        Tracing.traceEventEnd(864843357);
                    }
                    // This path closes the restart group itself and then breaks past the later
                    // endRestartGroup, so the group is ended exactly once. It registers key 34
                    // instead of the 33 used after a full composition.
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartKey = 34;
                        break restart;
                    }
                    return;
                }
                Configuration configuration = ComposeResources.currentConfiguration(composer);
                float screenWidth = configuration.screenWidthDp;
                float screenHeight = configuration.screenHeightDp;
                Object remembered = composer.rememberedValue();
                Object empty = RememberSentinel.EMPTY;
                // expanded starts false and lives in the slot just read, so it survives
                // recomposition. Both toggle lambdas below act on this same state.
                MutableState expanded = (MutableState) SlotChanges.rememberFalseState(composer, remembered, empty,
                        false);
                long scrollColor = UiColor.surfaceOf(ComposeDefaults.colorScheme(composer));
                long scrollTrackColor = UiColor.onSurfaceOf(ComposeDefaults.colorScheme(composer));
                // lazyFlags, returned by the argument check above, is reused here and again in
                // ChoiceItemParams.
                LazyListState listState = LazyStates.rememberWith(composer, 0, 0, lazyFlags);
                FillModifier fillSize = FillModifiers.FILL_SIZE;
                UiModifier boxModifier = ComposeHelpers.withBackground(composer, actualModifier.then(fillSize));
                LayoutPolicy boxPolicy = ComposeDefaults.boxPolicy(false);
                int boxKey = ComposeDefaults.toInt(Nodes.compositeKey(composer));
                LocalsMap boxLocals = ComposerState.currentLocals(state);
                UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                Function0 constructor = NodeOps.CONSTRUCTOR;
                if (state.applier == null) {
                    Nodes.invalidApplier();
                    throw Errors.createAndThrow();
                }
                NodeCreator.createNode(composer, state, constructor);
                NodeSetter policySetter;
                // SET_POLICY is kept under a second name because the column node reuses it. The
                // column also reuses the locals, key and modifier setters obtained from this chain
                // for the box.
                NodeSetter columnPolicySetter = policySetter = NodeOps.SET_POLICY;
                NodeSetter localsSetter = ComposeDefaults.applyPolicy(composer, boxPolicy, policySetter);
                NodeSetter keySetter = SlotChanges.applyLocals(composer, boxLocals, localsSetter, boxKey);
                Function1 keyUpdater = NodeOps.KEY_UPDATER;
                NodeSetter modifierSetter = ComposeNodes.applyModifier(composer, boxMaterialized, keyUpdater);
                LayoutScope layoutScope = LayoutScope.INSTANCE;
                EmptyModifier emptyModifier = UiModifier.EMPTY;
                UiModifier headerBase = ComposeDefaults.fillWidthIn(layoutScope, emptyModifier);
                float verticalPadding;
                // Vertical header padding and the bottom spacer both equal 4% of the height.
                // Example: a height of 800 gives 32, and a width of 360 gives 14.4 of horizontal
                // padding.
                float bottomSpace = verticalPadding = screenHeight * 0.04F;
                UiModifier headerModifier = Paddings.symmetric(headerBase, screenWidth * 0.04F, verticalPadding);
                boolean expandedValue = ChangeBits.isTrue(expanded);
                // The select action is rebuilt when the local value changed or when onSecondary's
                // or onTertiary's group reports a change. Otherwise the stored lambda is reused.
                boolean actionChanged = RecomposeChecks.changedOr(composer, screenValue,
                        SlotChanges.slot4Changed(dirty)) | SlotChanges.slot3Changed(dirty);
                Object rememberedAction = composer.rememberedValue();
                if (actionChanged || rememberedAction == empty) {
                    rememberedAction = new DisclosureActionLambda(11, screenValue, expanded, onSecondary, onTertiary);
                    composer.updateRememberedValue(rememberedAction);
                }
                Function1 onSelect = (Function1) rememberedAction;
                Object rememberedToggle = composer.rememberedValue();
                // rememberedToggle is read immediately before the call, so on the first pass
                // stateLambda with key 408 fills that slot.
                ExpandableSection.drawExpandableSectionShort(composer, headerModifier,
                        (Function0) (rememberedToggle == empty
                                ? GroupedResources.stateLambda(composer, expanded, 408) : rememberedToggle),
                        onSelect, new BarcelonaMenuLambda(29), 24576, expandedValue);
                HorizontalAlignment alignment = Alignments.HORIZONTAL;
                LayoutPolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, composer, alignment, 48);
                int columnKey = ComposeNodes.compositeKey(composer);
                LocalsMap columnLocals = ComposerState.currentLocals(state);
                // The column materializes only fill-size. The caller's modifier was already
                // applied to the box around it.
                UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, fillSize);
                NodeCreator.createNode(composer, state, constructor);
                NodeUpdates.set(composer, columnPolicy, columnPolicySetter);
                NodeUpdates.set(composer, columnLocals, localsSetter);
                ComposeNodes.applyCompositeKey(composer, keyUpdater, keySetter, columnKey);
                ColumnLayoutScope column = ScreenLayouts.columnScope(composer, columnMaterialized, modifierSetter);
                UiModifier menuModifier = column.align(alignment, emptyModifier);
                boolean menuChanged = SlotChanges.slot2Changed(dirty);
                Object rememberedMenu = composer.rememberedValue();
                // The menu action is rebuilt when onPrimary's group reports a change, or when the
                // slot is empty.
                Function0 menuAction = (Function0) (menuChanged || rememberedMenu == empty
                        ? GroupedResources.functionLambda(composer, onPrimary, 873) : rememberedMenu);
                ChoiceItemParams menuParams = new ChoiceItemParams(menuAction, 0, lazyFlags);
                IconPainter icon = PainterResources.iconPainter(composer,
                        R.drawable.instagram_more_horizontal_outline_24, 0, 2, false);
                Object rememberedMoreToggle = composer.rememberedValue();
                // The icon's toggle uses key 409 in its own slot but flips the same expanded state
                // as the header toggle.
                Object moreToggle = rememberedMoreToggle == empty
                        ? GroupedResources.stateLambda(composer, expanded, 409) : rememberedMoreToggle;
                MenuAction[] actions = new MenuAction[1];
                Function0 toggleAction = (Function0) moreToggle;
                IconTint tint = IconTint.DEFAULT;
                actions[0] = new IconMenuAction(null, icon, tint, null, toggleAction, true);
                ChoiceRowWithIcon.ChoiceRowWithIcon(composer, menuModifier, menuParams, null, Lists.of(actions), 48,
                        472);
                // The list gets 81% of the width with weight 0.8 and fill enabled, and shows
                // scrollbar colors taken from the surface and on-surface colors. Example: a width
                // of 360 gives 291.6.
                UiModifier listModifier = ScrollHelper.scrollableModifier(listState, composer,
                        column.weight(FillModifiers.width(emptyModifier, 0.81F * screenWidth), 0.8F, true), 5,
                        scrollColor, scrollTrackColor);
                float itemSpacing = screenHeight * 0.02F;
                SpacedArrangement arrangement = Arrangements.spacedBy(Alignments.VERTICAL, itemSpacing);
                // The content lambda captures the column scope and both dimensions, so it is
                // rebuilt only when either dimension changed.
                boolean sizeChanged = FloatChanges.changed(composer, screenWidth, screenHeight);
                Object rememberedContent = composer.rememberedValue();
                if (sizeChanged || rememberedContent == empty) {
                    rememberedContent = new LambdaDrawer(column, screenHeight, screenWidth, 13);
                    composer.updateRememberedValue(rememberedContent);
                }
                ContentContainer.addContent(arrangement, listState, composer, alignment, listModifier,
                        "OptInEarlyAccessScreenContent", (Function1) rememberedContent);
                UiModifier buttonModifier = FillModifiers.width(emptyModifier, 0.92F * screenWidth);
                long accentColor = ThemeProvider.currentTheme(composer).accentColor;
                long backgroundColor = ComposeDefaults.backgroundColor(composer);
                String buttonLabel = StringResolver.get(composer, 2131967294);
                // The button is disabled while loading, and the same loading flag is also passed
                // along for the button's own display.
                boolean enabled = !loading;
                ButtonSize size = ButtonSize.LARGE;
                ButtonShape shape = ButtonShapes.defaultShape();
                boolean dismissChanged = ParamFlags.slot5Changed(dirty);
                Object rememberedDismiss = composer.rememberedValue();
                Function0 dismissAction = (Function0) (dismissChanged || rememberedDismiss == empty
                        ? GroupedResources.functionLambda(composer, onDismiss, 874) : rememberedDismiss);
                // dirty << 21 & 0xe000000 moves loading's group from bits 4–6 to bits 25–27 of the
                // button's first flag word, alongside the fixed bit 0xc00000. The button is 92% of
                // the width.
                MediaButton.MediaButtonWithIcon(composer, buttonModifier, ComposeDefaults.wrapColor(accentColor),
                        ComposeDefaults.wrapColor(backgroundColor), shape, null, size, null, buttonLabel,
                        dismissAction, dirty << 21 & 0xe000000 | 0xc00000, 0, 3964468, enabled, loading, false);
                // itemSpacing (2% of the height) is reused here as the gap between the button and
                // the footer.
                ComposeDefaults.spacer(composer, emptyModifier, itemSpacing);
                UiModifier footerModifier = FillModifiers.width(emptyModifier, screenWidth * 0.9F);
                String footer = StringResolver.get(composer, 2131967308);
                long footerColor = ComposeDefaults.textColor(composer);
                TextComposable2.renderCaption(composer, footerModifier, ComposeDefaults.captionStyle(composer), footer,
                        footerColor);
                // The bottom spacer matches the header's vertical padding and ends the open layout
                // nodes.
                LayoutEnds.spacerAndEnd(composer, state, emptyModifier, bottomSpace, true);
                if (Tracing.endNodesIsTracing(state, true)) {
                    Tracing.traceEventEnd(-1804038030);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restartKey = 33;
        }
        // This single assignment serves both the normal path (key 33) and the early-return path
        // (key 34).
        scope.block = new PhotoRendererLambda(actualModifier, onPrimary, onSecondary, onTertiary, onDismiss, changed,
                defaults, restartKey, loading);
    }
}
