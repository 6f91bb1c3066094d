/*
 * Renders the toolbar menu as a box node holding a row of caption buttons, styled from the theme
 * and padded by maxScrollHeight. It derives an offset holder from theme values and density,
 * rebuilds a copy of the buttons with fresh call objects when their content changes, and keeps a
 * cached list that is shown while disabled. When the menu is not visible, the restart group is
 * closed early and no node is emitted. Otherwise a layout decision based on the keyboard and
 * screen size shapes the modifier chain. Both exits attach a ToolbarMenuRestartScope built from
 * the same arguments.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.runtime.MutableState;

import java.util.AbstractCollection;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class ComposerToolbarMenu {
    public static final void showToolbarMenu(ComposerHandle composer, Modifier3 modifier, SubListableList captionButtons,
            float maxScrollHeight, int flags, int flags2, long color, boolean enabled) {
        Modifier3 actualModifier = modifier;
        SubListableList buttons = captionButtons;
        ArgChecks.checkIndex(captionButtons, 0);
        composer.startRestartGroup(242895333);
        int dirty;
        // Slots in dirty: captionButtons (6), enabled (48), color (384), maxScrollHeight (3072)
        // and modifier (24576). Bit 16 of flags2 marks modifier as omitted and fills its slot with
        // 24576 without a comparison.
        if ((flags & 6) == 0) {
            dirty = ComposerHelpers.mergeBitFlag(ComposeChangeBits.changedForFlags(composer, captionButtons, flags) ? 1 : 0) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag16(composer, enabled);
        }
        if ((flags & 384) == 0) {
            dirty |= ComposeHelpers.longChangeFlag128(composer, color);
        }
        if ((flags & 3072) == 0) {
            dirty |= ComposeHelpers.floatChangeFlag1024(composer, maxScrollHeight);
        }
        int defaultModifier = flags2 & 16;
        if (defaultModifier != 0) {
            dirty |= 24576;
        } else if ((flags & 24576) == 0) {
            dirty |= ComposeChangeBits.objectChangeFlag8192(composer, modifier);
        }
        RestartScopeHolder scope;
        ToolbarMenuRestartScope restartScope;
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.hasChangedOf5(dirty))) {
            if (defaultModifier != 0) {
                actualModifier = Modifier3.INSTANCE;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(977718734);
            }
            DensityScale density = SessionProvider5.getLocalDensity(composer);
            DensityValue densityValue = ComposeThemeHelper.getDensityValue(composer);
            DensityValue densityValue2 = ComposeThemeHelper.getSecondaryDensity(composer);
            // Each of the three pairs combines a theme value with the secondary density. The first
            // pair keys the offset holder, and all three go to the ComposableCapture below.
            DensityPair densityPair = new DensityPair(densityValue, densityValue2);
            TextStyle6 textStyle6 = ComposeThemeHelper.getTitleStyle(composer);
            DensityValue densityValue3 = ComposeThemeHelper.getSecondaryDensity(composer);
            DensityPair densityPair2 = new DensityPair(textStyle6, densityValue3);
            TextStyle6 textStyle = ComposeThemeHelper.getBodyStyle(composer);
            DensityValue densityValue4 = ComposeThemeHelper.getSecondaryDensity(composer);
            DensityPair densityPair3 = new DensityPair(textStyle, densityValue4);
            boolean offsetChanged = CollectionUtils4.changedEither(composer, densityPair, density);
            Object offsetRemembered = composer.rememberedValue();
            StateHolder31 stateHolder31 = (StateHolder31) (offsetChanged || offsetRemembered == EmptyMarker19.EMPTY
                    ? ComposeHelpers.rememberFunction(composer, new DispatchTask7(densityPair, density, 27))
                    : offsetRemembered);
            // A fresh list is built on every pass through the body; it serves only as the change
            // key that decides whether menuItems are rebuilt.
            AbstractCollection captionItems = ListFactory2.newArrayListFor(captionButtons);
            for (ActionOwner event : (Iterable<ActionOwner>) captionButtons) {
                int eventId = event.eventId;
                String title = event.title;
                String label = event.label;
                boolean highlighted = event.highlighted;
                CaptionItem item = new CaptionItem();
                item.eventId = eventId;
                item.title = title;
                item.label = label;
                item.highlighted = highlighted;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                captionItems.add(item);
            }
            boolean itemsChanged = composer.changed(captionItems);
            Object captionItems2 = composer.rememberedValue();
            if (itemsChanged || captionItems2 == EmptyMarker19.EMPTY) {
                // Each rebuilt item copies every field of its button and gets a new ChainedCall,
                // so the list keeps the order and size of captionButtons.
                AbstractCollection menuItems = ListFactory2.newArrayListFor(captionButtons);
                for (ActionOwner event : (Iterable<ActionOwner>) captionButtons) {
                    ChainedCall call = new ChainedCall(1293);
                    int eventId = event.eventId;
                    String title = event.title;
                    boolean highlighted = event.highlighted;
                    String label = event.label;
                    boolean selected = event.selected;
                    String subtitle = event.subtitle;
                    String description = event.description;
                    menuItems.add(new ActionOwner(title, label, subtitle, description, call, eventId, highlighted, selected));
                }
                captionItems2 = ComposeUtils.rememberCollection(composer, menuItems);
            }
            Object visibleCaptionButtons = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The cache starts as EMPTY_ITEMS; this function only reads it and passes it to the
            // update lambda.
            MutableState mutableState = (MutableState) (visibleCaptionButtons == empty
                    ? HashUtils3.rememberMutableValue(composer, Alignment7.EMPTY_ITEMS)
                    : visibleCaptionButtons);
            // visible is 0 only when the menu is disabled and either the offset holder is not
            // empty or the cache is empty. An enabled menu always gives 1, and so does a disabled
            // one whose holder is empty and whose cache holds, say, two items.
            int visible = !enabled && (!HashUtils3.isEmptyStateHolder(stateHolder31) || MiscHelpers.getListValue(mutableState).isEmpty()) ? 0 : 1;
            // secondSlotChanged(dirty) keys the lambda on enabled, which it captures along with
            // the holder, the rebuilt items and the cache.
            boolean updateChanged = ComposeHelpers.changedTwoOr(composer, captionItems2, stateHolder31,
                    ComposeChangeBits.secondSlotChanged(dirty));
            Object updateRemembered = composer.rememberedValue();
            if (updateChanged || updateRemembered == empty) {
                updateRemembered = new BranchedLambda(20, stateHolder31, captionItems2, mutableState, enabled);
                composer.updateRememberedValue(updateRemembered);
            }
            ComposeUtils2.runAction(composer, updateRemembered);
            // A hidden menu closes the restart group here with 0 in the marker position and emits
            // no node.
            if (visible == 0) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-1756810069);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restartScope = new ToolbarMenuRestartScope(actualModifier, captionButtons, maxScrollHeight, flags, flags2, 0,
                            color, enabled);
                    scope.updateBlock = restartScope;
                    return;
                }
                return;
            }
            Configuration configuration = SessionProvider5.getLocalConfiguration(composer);
            int keyboard = configuration.keyboard;
            boolean isCompactLayout = true;
            // A shown hardware keyboard keeps the compact layout.
            if (keyboard != 1 && configuration.hardKeyboardHidden == 1) {
                // Each branch opens a replace group with its own key so their slots stay apart;
                // the hardware keyboard branch skips the screen checks.
                composer.startReplaceGroup(-923594089);
            } else {
                composer.startReplaceGroup(1494228446);
                // Outside that case, the layout stays compact only on a compact screen where both
                // the title and body pairs measure 0 pixels.
                if (!ComposeThemeHelper.isCompactScreen(composer) || densityPair2.toPixels(density) != 0
                        || densityPair3.toPixels(density) != 0) {
                    isCompactLayout = false;
                }
            }
            ComposerCore core = ImageUrlFactory.getComposerCore(composer, false);
            FillModifier fill = SizeModifiers.scaleLarge;
            // The fill comes before the padding by maxScrollHeight, followed by the decorator,
            // clip and capture, and finally the offset and color.
            Modifier3 modifier4 = PaddingModifiers.padByDp(actualModifier.then(fill), maxScrollHeight);
            DensityValue densityValue5 = ComposeThemeHelper.getSecondaryDensity(composer);
            Modifier3 modifier5 = ModifierDecorator.applyDecorator(new Component(densityValue5, 48), modifier4);
            Modifier3 modifier6 = ModifierComposer.composeModifier(
                    ModifierWrappers.wrap(ModifierDecorator.clipShape(ComposeThemeHelper.getDensityValue(composer), modifier5)),
                    new ComposableCapture(densityPair, densityPair2, densityPair3, 9, isCompactLayout));
            Modifier3 offsetModifier;
            // An enabled menu whose holder is empty or whose layout is compact adds no offset;
            // otherwise a remembered value is applied under its own group key.
            if (enabled && (HashUtils3.isEmptyStateHolder(stateHolder31) || isCompactLayout)) {
                offsetModifier = ComposeUtils.emptyGroupModifier(composer, core, 1494249357, false);
            } else {
                ModifierCompanion companion = ImageUrlFactory.startGroupForModifier(composer, 1494247868);
                Object offsetStateRemembered = composer.rememberedValue();
                offsetModifier = ImageUrlFactory.remembered(companion,
                        offsetStateRemembered == empty ? ComposeUtils.rememberStateValue(composer, 390) : offsetStateRemembered);
                ComposerCore.endGroup(core, false);
            }
            Modifier3 menuModifier = ImageUrlFactory.applyColorLong(modifier6.then(offsetModifier), color);
            LayoutPolicy policy = ComposeUtils.rememberBoxPolicy(composer, 0);
            int keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            PersistentFeedMap currentCompositionLocals = ComposerCore.currentLocals(core);
            Modifier3 part2 = ModifierChain.chain(composer, menuModifier);
            Function0 constructor = ComposeLambdas.emptyLambda;
            // Emitting the box node needs an applier; without one the call throws.
            if (core.applier == null) {
                ComposeNodeHelper.checkNodeInitialized();
                throw ErrorHelper.createAndThrow();
            }
            NodeCreator.createNode(composer, core, constructor);
            NodeUpdater3.updateNode(composer, policy, currentCompositionLocals, part2, keyHash);
            // While disabled, the row shows the cached list rather than captionButtons.
            SubListableList shownButtons = enabled ? buttons : (SubListableList) mutableState.getValue();
            ToolbarMenuRow.render(composer, fill, ImageUrlFactory.spacedBy(4.0F), "text_composer_bottom_sheet_toolbar_menu",
                    shownButtons, 432, 0);
            if (ComposerTracing.shouldTraceNode(core)) {
                ComposerTracing.endTracing(718852190);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // On the normal exit the scope gets 1 in the marker position.
        restartScope = new ToolbarMenuRestartScope(actualModifier, captionButtons, maxScrollHeight, flags, flags2, 1, color,
                enabled);
        scope.updateBlock = restartScope;
    }
}
