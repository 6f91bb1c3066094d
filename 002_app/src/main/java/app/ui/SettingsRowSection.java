/*
 * Draws a settings row made of an icon, a title, an optional "more" button with an animated
 * dropdown, and an optional divider. It also draws a section that lists users from an
 * OtherFeedsState view model. renderRow remembers one boolean state that is shared by the more
 * button's click handler, the menu's dismiss handler and the menu's select lambda; it is read and
 * passed as the dropdown's last argument. Both functions follow the restartable pattern: open a
 * group, build $dirty from $changed, emit or skip, then register a restart lambda with the
 * arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SettingsRowSection {
    /**
     * In $default, bit 4 marks modifier as omitted, bit 8 showExpandArrow, bit 16 onClick and bit
     * 32 showSeparator. Each omitted value is resolved only when the body runs.
     */
    public static final void renderRow(Composer $composer,
                                       Modifier3 modifier,
                                       String title,
                                       Function0 onClick,
                                       int iconRes,
                                       int $changed,
                                       int $default,
                                       boolean showExpandArrow,
                                       boolean showSeparator) {
        Modifier3 effectiveModifier = modifier;
        Function0 effectiveOnClick = onClick;
        $composer.startRestartGroup(-792258595);
        int $dirty;
        // The slots are title 6, iconRes 48, modifier 384, showExpandArrow 3072, onClick 24576 and
        // showSeparator 196608. A zero slot triggers a change query.
        if (($changed & 6) == 0) {
            $dirty = ComposerChanges.changedString($composer, title) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= ChangeFlags.intChangeFlag16($composer, iconRes);
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectH($composer, modifier);
        }
        int expandDefault = $default & 8;
        if (expandDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= ChangeFlags.intChangeFlag1024($composer, showExpandArrow);
        }
        int onClickDefault = $default & 16;
        if (onClickDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= ComposerChanges.changedCallbackC($composer, onClick);
        }
        int separatorDefault = $default & 32;
        // separatorBits starts at the full slot value, so a defaulted separator fills its slot.
        // When the value is not defaulted but the caller gave bits, those bits are already in
        // $dirty from $changed.
        int separatorBits = 196608;
        if (separatorDefault == 0) {
            if (($changed & 196608) == 0) {
                separatorBits = ChangeFlags.intChangeFlag65536($composer, showSeparator);
                $dirty |= separatorBits;
            }
        } else {
            $dirty |= separatorBits;
        }
        // The masked test is true only when bit 0 of $dirty is clear and bits 1, 4, 7, 10, 13 and
        // 16 are all set. For example, 74898 passes and 74899 does not.
        if (SkipChecks.shouldExecute($composer, $dirty, SkipChecks.maskEquals($dirty & 74899, 74898))) {
            if (modifierDefault != 0) {
                effectiveModifier = Modifier3.Companion;
            }
            // showExpandArrow goes through falseIfDefault and showSeparator through trueIfDefault.
            // Each gets its own $default bit.
            showExpandArrow = ImageUrlFactory.falseIfDefault(expandDefault, showExpandArrow);
            if (onClickDefault != 0) {
                // A default onClick reuses the remembered value and is built with
                // createDefaultFunction only when the slot is still empty.
                Object remembered = $composer.rememberedValue();
                effectiveOnClick = (Function0) (remembered == EmptyMarker19.EMPTY
                        ? ComposeUtils.createDefaultFunction($composer, 1258)
                        : remembered);
            }
            showSeparator = ImageUrlFactory.trueIfDefault(separatorDefault, showSeparator);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(370787420);
            }
            Object value = $composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The boolean state starts at false. It is remembered, so it survives recomposition,
            // and the click, dismiss and select handlers below all use this one instance.
            MutableState hoverSource$delegate = (MutableState) ComposeChangeBits.rememberBooleanState($composer, value, empty, false);
            Modifier3 modifier$iv = ImageUrlFactory.withDefaultModifier(effectiveModifier);
            MeasurePolicy measurePolicy$iv = ComposeUtils.createMeasurePolicy($composer, 0);
            int compositeKey = ComposerHelpers.getCompositeKey($composer);
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            PersistentFeedMap localMap$iv = ComposerImpl.currentLocalMap(composerImpl);
            // The outer node takes the modifier after withDefaultModifier. The setters are then
            // chained in order: measure policy, local map, composite key hash, modifier.
            Modifier3 materialized$iv = ModifierChain.composeModifier($composer, modifier$iv);
            Function0 factory$iv = EmptyLambda.EMPTY_BLOCK;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setContent($composer, composerImpl, factory$iv);
            SuspendFunction2 setMeasurePolicy = EmptyLambda.EMPTY_MEASURE;
            SuspendFunction2 setLocalMap = ImageUrlFactory.rememberMeasureBlock($composer, measurePolicy$iv, setMeasurePolicy);
            SuspendFunction2 setCompositeKeyHash = ComposeChangeBits.rememberNullableMapping($composer, localMap$iv, setLocalMap, compositeKey);
            Function1 applyBlock = EmptyLambda.EMPTY_APPLY;
            SuspendFunction2 setModifier = ComposerHelpers.rememberModifierBlock($composer, materialized$iv, applyBlock);
            ModifierCompanion companion = Modifier3.Companion;
            // addSpace4 is applied before the width of 34, and children of this row are spaced by
            // space3.
            Modifier3 iconModifier = SheetModifiers.width(ComposeUtils2.addSpace4(companion), 34.0f);
            MeasurePolicy measurePolicy$iv$iv = ComposerHelpers.createSpacedMeasure($composer, TdsSpacing.space3);
            int rowKey = ComposerHelpers.getCompositeKey($composer);
            PersistentFeedMap localMap$iv2 = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized$iv2 = ModifierChain.composeModifier($composer, iconModifier);
            ComposerSetter.setContent($composer, composerImpl, factory$iv);
            NodeUpdater3.setValue($composer, measurePolicy$iv$iv, setMeasurePolicy);
            NodeUpdater3.setValue($composer, localMap$iv2, setLocalMap);
            ComposerHelpers.updateCompositeKey($composer, applyBlock, setCompositeKeyHash, rowKey);
            Boxer iconBoxScope = ImageUrlFactory.enterRowScope($composer, materialized$iv2, setModifier);
            // Shifting right by 3 moves iconRes's slot (mask 48) to mask 6, where the painter
            // helper expects its change bits.
            Painter3 iconPainter = ComposeUtils2.getComposeInstance($composer, $dirty >> 3, iconRes);
            float iconSize = TdsSpacing.space6;
            // The icon is padded with space6, taken from iconSize, and drawn with the local tint.
            ButtonHelper.renderIcon($composer, SheetModifiers.padAllRounded(companion, iconSize), iconPainter, ImageUrlFactory.getLocalTint($composer));
            TextStyle5 labelStyle = TextStyle5.withSizeAndLineHeight(ImageUrlFactory.getLocalTextStyle($composer), TextUnits.getFontSize(), TextUnits.getLineHeight());
            // $dirty & 14 passes only title's slot to the text call.
            TextComposable.drawText($composer, iconBoxScope.alignedBy(companion), labelStyle, title, $dirty & 14);
            // Trailing "more" button with its dropdown menu
            if (showExpandArrow) {
                $composer.startReplaceGroup(631612322);
                // The box node uses the same setter chain as the outer nodes. Its modifier is
                // written directly with NodeUpdater3.setValue.
                MeasurePolicy measurePolicy$iv$iv2 = ImageUrlFactory.createMeasurePolicyFor(false);
                int boxKey = ComposerHelpers.getCompositeKey($composer);
                PersistentFeedMap localMap$iv3 = ComposerImpl.currentLocalMap(composerImpl);
                Modifier3 materialized$iv3 = ModifierChain.composeModifier($composer, companion);
                ComposerSetter.setContent($composer, composerImpl, factory$iv);
                NodeUpdater3.setValue($composer, measurePolicy$iv$iv2, setMeasurePolicy);
                NodeUpdater3.setValue($composer, localMap$iv3, setLocalMap);
                ComposerHelpers.updateCompositeKey($composer, applyBlock, setCompositeKeyHash, boxKey);
                NodeUpdater3.setValue($composer, materialized$iv3, setModifier);
                Painter3 arrowPainter = PainterResources.painterResource($composer, R.drawable.barcelona_more_outline_24);
                Modifier3 arrowHit = SheetModifiers.padAllRounded(companion, iconSize);
                ComposeSpacer composeSpacer = ImageUrlFactory.createSpacer(0);
                Object clickValue = $composer.rememberedValue();
                // The hit area reuses iconSize padding. Its click handler comes from the
                // remembered slot or, when the slot is empty, from createClickHandler over the
                // shared state.
                ActionStateHelper.applyDrawModifier($composer, ClickableModifiers.clickableWithLabel(arrowHit, composeSpacer,
                        clickValue == empty ? ComposeUtils.createClickHandler($composer, hoverSource$delegate, 361) : clickValue,
                        null, true), arrowPainter);
                // Reading the state during composition ties this scope to it, so a change to it
                // recomposes the row with the new value.
                boolean isHovered$delegate = ComposerChanges.readBoolState(hoverSource$delegate);
                long paddingVertical = ImageUrlFactory.packFloat(0.0f);
                // paddingVertical is shifted into the upper 32 bits and combined with the packed
                // 4.0f. The single long result is passed as the dropdown's fourth argument.
                long iconPadding = ComposerHelpers.combineLongs(ImageUrlFactory.packFloat(4.0f), paddingVertical << 32);
                // 57344 is bits 13 to 15, the whole onClick slot. The select lambda is rebuilt and
                // stored again when that slot reports a change or when nothing is remembered.
                boolean invalid$iv = ComposeModifierHelpers.isMaskedEqual(57344, $dirty);
                Object selectValue = $composer.rememberedValue();
                if (invalid$iv || selectValue == empty) {
                    // The lambda captures both the shared state and the resolved onClick, so a
                    // menu selection can reach both of them.
                    selectValue = new SwitchLambda19(hoverSource$delegate, effectiveOnClick, 75);
                    $composer.updateRememberedValue(selectValue);
                }
                Function1 onSelect = (Function1) selectValue;
                Object dismissValue = $composer.rememberedValue();
                // The dismiss handler follows the same remember-or-create rule as the click
                // handler, using a different key for createClickHandler.
                ExpandableSection.drawExpandableSectionAnimated($composer,
                        (Function0) (dismissValue == empty ? ComposeUtils.createClickHandler($composer, hoverSource$delegate, 362) : dismissValue),
                        onSelect, new BarcelonaMenuLambda(25), iconPadding, isHovered$delegate);
                ComposerImpl.setNodeFlag(composerImpl, true);
            } else {
                $composer.startReplaceGroup(632543531);
            }
            ComposerImpl.setNodeFlag(composerImpl, false);
            ComposerImpl.setNodeFlag(composerImpl, true);
            // The divider is inset by a space12 padding spacer and uses the divider color from the
            // composition.
            if (showSeparator) {
                $composer.startReplaceGroup(594469538);
                HorizontalDividerContent.drawDivider($composer, ComposeUtils.createPaddingSpacer(companion, TdsSpacing.space12), ImageUrlFactory.getDividerColor($composer));
            } else {
                $composer.startReplaceGroup(594605039);
            }
            if (ComposerHelpers.changedTwoBools(composerImpl, false, true)) {
                ComposerTracing.traceEnd(-1252388945);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The lambda receives the resolved defaults plus the original $changed and $default,
            // so re-entry applies the same default rules again.
            scopeUpdate.block = new RangeRequestLambda(effectiveModifier, title, effectiveOnClick, iconRes, $changed, $default, 0, showExpandArrow, showSeparator);
        }
    }

    /**
     * Looks up an OtherFeedsState keyed by the current session and collects its users flow. It
     * passes the current items, the state holder, the view model, the session and both parameters
     * to a ComposeLambda5, which is drawn under a horizontally padded modifier.
     */
    public static final void loadUserSettings(Composer $composer,
                                              Function0 onUserSelected,
                                              SuspendFunction2 contentRenderer,
                                              int $changed) {
        // index$iv is 1 when changedFlag returns true for the two parameters, else 0. It is
        // computed before the group opens, and the same value goes to checkIndex and collectState.
        int index$iv = ComposeUtils3.changedFlag(onUserSelected, contentRenderer) ? 1 : 0;
        $composer.startRestartGroup(-748537670);
        int $dirty;
        // The slots are onUserSelected 6 and contentRenderer 48.
        if (($changed & 6) == 0) {
            $dirty = ComposerChanges.changedCallbackA($composer, onUserSelected) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectA($composer, contentRenderer);
        }
        if (SkipChecks.shouldExecute($composer, $dirty, ComposerChanges.canSkipTwoParams($dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(914249501);
            }
            UserSession session = ComposeLambdaFactory.getSession($composer);
            ArgumentChecks.checkIndex(session, index$iv);
            OtherFeedsViewModelFactory viewModelFactory = new OtherFeedsViewModelFactory();
            viewModelFactory.session = session;
            ObjectHelpers0 viewModelStoreOwner = ComposeUtils.getViewModelOwner($composer);
            // Without a view-model store owner no lookup is possible, so an exception is thrown.
            if (viewModelStoreOwner == null) {
                throw ImageUrlFactory.createMissingOwner();
            }
            OtherFeedsState viewModel = (OtherFeedsState) ViewModelLookup.getViewModel(viewModelFactory, viewModelStoreOwner,
                    ComposeChangeBits.resolveCreationExtras(viewModelStoreOwner), null, ObjectHelpers.newClassHolder(OtherFeedsState.class));
            StateHolder31 users$delegate = StateCollector2.collectState($composer, null, null, viewModel.usersFlow, index$iv, 7);
            // The holder is read here, unlike in the ads section. The cast requires the flow's
            // value to be a UserListState, and its items are passed alongside the holder itself.
            UserItems users = ((UserListState) users$delegate.getValue()).items;
            if (ComposeUtils3.invokeRemembered($composer, UiHelpers.applyHorizontalPadding($composer, Modifier3.Companion),
                    new ComposeLambda5(12, contentRenderer, viewModel, onUserSelected, users, session, users$delegate), -348731830)) {
                ComposerTracing.traceEnd(-1250712435);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures both parameters and the raw $changed for re-invocation.
            scopeUpdate.block = new ActionRowUpdater(onUserSelected, contentRenderer, $changed, 170);
        }
    }
}
