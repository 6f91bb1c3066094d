/*
 * Renders two pieces of UI through the Compose runtime. The first is a clickable row with an icon,
 * a label and an optional trailing box. The second is a section built from an ActionListViewModel
 * whose ads and settings flows are collected as state. Both functions use the same restartable
 * pattern: open a restart group, fold each parameter's change bits from $changed into $dirty, then
 * either emit content or skip to the group end. Each then registers a restart lambda that
 * re-invokes it with the captured arguments. Several helpers receive slices of $dirty, so the bit
 * layout must match the slot order each function encodes.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable functions and has no state of its own.
 */
public abstract class ActionButtonSection2 {
    /**
     * Emits a row whose whole area is clickable, holding an inner spaced row with the icon and the
     * label, and then UiHelpers.drawAlphaBox with 56.0f when showSpacer is true. Bit 16 of
     * $default marks modifier as omitted, and Modifier3.Companion is used in its place.
     */
    public static final void renderButton(Composer $composer,
                                          Modifier3 modifier,
                                          String label,
                                          Function0 onClick,
                                          int iconRes,
                                          int $changed,
                                          int $default,
                                          boolean showSpacer) {
        Modifier3 effectiveModifier = modifier;
        $composer.startRestartGroup(411304257);
        int $dirty;
        // Each parameter owns a 3-bit slot in $changed, and these masks test the slot's low two
        // bits: label 6, iconRes 48, onClick 384, showSpacer 3072, modifier 24576. A zero slot
        // means the caller gave no change info, so the composer is queried for that value.
        if (($changed & 6) == 0) {
            $dirty = ComposerChanges.changedString($composer, label) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= ChangeFlags.intChangeFlag16($composer, iconRes);
        }
        if (($changed & 384) == 0) {
            $dirty |= ComposerChanges.changedCallbackB($composer, onClick);
        }
        if (($changed & 3072) == 0) {
            $dirty |= ChangeFlags.intChangeFlag1024($composer, showSpacer);
        }
        // A defaulted modifier gets its slot filled with 24576, so no change query is made for it.
        int modifierDefault = $default & 16;
        if (modifierDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectJ($composer, modifier);
        }
        // The masked test is true only when bit 0 of $dirty is clear and bits 1, 4, 7, 10 and 13
        // are all set. For example, a $dirty of 9362 passes and 9363 does not. When shouldExecute
        // returns false, the body is skipped and the previous output is kept.
        if (SkipChecks.shouldExecute($composer, $dirty, SkipChecks.maskEquals($dirty & 9363, 9362))) {
            if (modifierDefault != 0) {
                // The default is applied only on this path. A skipped call keeps the original
                // modifier, and the restart lambda still carries $default, so the default is
                // re-applied on the next run.
                effectiveModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-2074271164);
            }
            Modifier3 modifier$iv = ImageUrlFactory.withDefaultModifier(effectiveModifier);
            ComposeSpacer composeSpacer = ImageUrlFactory.createSpacer(0);
            // The click callback is taken from the remembered slot. A new one is built with
            // createStateCallback only when isInteractive reports onClick's bits as changed or
            // when nothing has been remembered yet.
            boolean onClickChanged = SessionProvider5.isInteractive($dirty);
            Object value$iv$iv = $composer.rememberedValue();
            Modifier3 clickableModifier = ClickableModifier2.clickable(modifier$iv, composeSpacer, null,
                    (Function0) (onClickChanged || value$iv$iv == EmptyMarker19.EMPTY
                            ? ComposeUtils.createStateCallback($composer, onClick, 663)
                            : value$iv$iv),
                    true);
            MeasurePolicy measurePolicy$iv = ComposeUtils.createMeasurePolicy($composer, 0);
            int compositeKey = ImageUrlFactory.keyOf(ComposeNodeHelper.getLocalId($composer));
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            PersistentFeedMap localMap$iv = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized$iv = ModifierChain.composeModifier($composer, clickableModifier);
            Function0 factory$iv = EmptyLambda.EMPTY_BLOCK;
            // Emitting a node needs an applier; without one the helper is called and an exception
            // is thrown before any node is created.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The outer node's setters are prepared in a fixed order: measure policy, then local
            // map, then composite key hash, then modifier. Each later block is built from the one
            // before it.
            ComposerSetter.setContent($composer, composerImpl, factory$iv);
            SuspendFunction2 setMeasurePolicy = EmptyLambda.EMPTY_MEASURE;
            SuspendFunction2 setLocalMap = ImageUrlFactory.rememberMeasureBlock($composer, measurePolicy$iv, setMeasurePolicy);
            SuspendFunction2 setCompositeKeyHash = ComposeChangeBits.rememberNullableMapping($composer, localMap$iv, setLocalMap, compositeKey);
            Function1 applyBlock = EmptyLambda.EMPTY_APPLY;
            SuspendFunction2 setModifier = ComposerHelpers.rememberModifierBlock($composer, materialized$iv, applyBlock);
            ModifierCompanion companion = Modifier3.Companion;
            // Start and end padding of space5 and space3_5 are applied first, and the width of 34
            // after them.
            Modifier3 iconModifier = SheetModifiers.width(PaddingModifiers.paddingStartEnd(companion, TdsSpacing.space5, TdsSpacing.space3_5), 34.0f);
            MeasurePolicy measurePolicy$iv2 = ComposerHelpers.createSpacedMeasure($composer, TdsSpacing.space3);
            int rowKey = ComposerHelpers.getCompositeKey($composer);
            PersistentFeedMap localMap$iv2 = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized$iv2 = ModifierChain.composeModifier($composer, iconModifier);
            ComposerSetter.setContent($composer, composerImpl, factory$iv);
            NodeUpdater3.setValue($composer, measurePolicy$iv2, setMeasurePolicy);
            NodeUpdater3.setValue($composer, localMap$iv2, setLocalMap);
            ComposerHelpers.updateCompositeKey($composer, applyBlock, setCompositeKeyHash, rowKey);
            Boxer iconBoxScope = ImageUrlFactory.enterRowScope($composer, materialized$iv2, setModifier);
            // Shifting right by 3 moves iconRes's slot (mask 48) into the first slot position (48
            // >> 3 = 6), which is where the painter helper reads its change bits.
            Painter3 iconPainter = ComposeUtils2.getComposeInstance($composer, $dirty >> 3, iconRes);
            ActionStateHelper.applyDrawModifier($composer, ClickableModifiers.defaultIconModifier(companion), iconPainter);
            TextStyle5 labelStyle = TextStyle5.withSizeAndLineHeight(ImageUrlFactory.getLocalTextStyle($composer), TextUnits.getFontSize(), TextUnits.getLineHeight());
            // $dirty & 14 passes only label's 3-bit slot, bits 1 to 3, to the text call.
            TextComposable.drawText($composer, iconBoxScope.alignedBy(companion), labelStyle, label, $dirty & 14);
            ComposerImpl.setNodeFlag(composerImpl, true);
            // Each branch opens a replace group with its own key, so the composer can tell the two
            // layouts apart when showSpacer flips.
            if (showSpacer) {
                $composer.startReplaceGroup(-2007058473);
                UiHelpers.drawAlphaBox($composer, companion, 56.0f);
            } else {
                $composer.startReplaceGroup(-2006935465);
            }
            if (ComposerHelpers.changedTwoBools(composerImpl, false, true)) {
                ComposerTracing.traceEnd(-1555690094);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The lambda captures the resolved modifier and the original $changed and $default, so
            // a recomposition re-enters with the same inputs.
            scopeUpdate.block = new ButtonRowRestartLambda(effectiveModifier, label, onClick, iconRes, $changed, $default, 1, showSpacer);
        }
    }

    /**
     * Looks up an ActionListViewModel keyed by the current UserSession and collects its ads and
     * settings flows. It passes both state holders, the session, every callback and
     * trailingContent to a HatchContentLambda, which is drawn under a horizontally padded
     * modifier.
     */
    public static final void observeActionState(Composer $composer,
                                                Function0 onLinkClick,
                                                Function0 onPlayStore,
                                                Function0 onAds,
                                                Function0 onAdaptiveSubscribers,
                                                Function0 onPrivacyInfo,
                                                SuspendFunction2 trailingContent,
                                                int $changed) {
        // The argument checks run before startRestartGroup, so a failing check throws before any
        // composer group is opened.
        ArgumentChecks.checkIndex(onLinkClick, 0);
        StringResolver2.checkArgs(1, trailingContent, onPlayStore, onAds);
        ArgumentChecks.checkNotNull(onAdaptiveSubscribers);
        ArgumentChecks.checkNotNullAlt(onPrivacyInfo);
        $composer.startRestartGroup(-1123819288);
        int $dirty;
        // The slot order differs from the parameter order: onLinkClick 6, trailingContent 48,
        // onPlayStore 384, onAds 3072, onAdaptiveSubscribers 24576, onPrivacyInfo 196608.
        if (($changed & 6) == 0) {
            $dirty = ComposerChanges.changedCallbackA($composer, onLinkClick) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectA($composer, trailingContent);
        }
        if (($changed & 384) == 0) {
            $dirty |= ComposerChanges.changedCallbackB($composer, onPlayStore);
        }
        if (($changed & 3072) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectB($composer, onAds);
        }
        if (($changed & 24576) == 0) {
            $dirty |= ComposerChanges.changedCallbackC($composer, onAdaptiveSubscribers);
        }
        if ((196608 & $changed) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectC($composer, onPrivacyInfo);
        }
        if (SkipChecks.shouldExecute($composer, $dirty, ComposeChangeBits.canSkipSixParams($dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(2142705234);
            }
            UserSession userSession = ComposeModifierHelpers.getUserSession($composer, 0);
            // The factory is created with no arguments, and session is its only field set here, so
            // it must be assigned before the lookup.
            ActionListViewModelFactory viewModelFactory = new ActionListViewModelFactory();
            viewModelFactory.session = userSession;
            ObjectHelpers0 viewModelStoreOwner = ComposeUtils.getViewModelOwner($composer);
            // With no view-model store owner in scope the lookup cannot run, so an exception is
            // thrown instead.
            if (viewModelStoreOwner == null) {
                throw ImageUrlFactory.createMissingOwner();
            }
            ActionListViewModel viewModel = (ActionListViewModel) ViewModelLookup.getViewModel(viewModelFactory, viewModelStoreOwner,
                    ComposeChangeBits.resolveCreationExtras(viewModelStoreOwner), null, ObjectHelpers.newClassHolder(ActionListViewModel.class));
            // The state holders are handed to the lambda unread, so their values are read inside
            // the content rather than in this scope.
            StateHolder31 adsState$delegate = StateCollector2.collectState($composer, null, null, viewModel.adsStateFlow, 0, 7);
            StateHolder31 settingsState$delegate = StateCollector2.collectState($composer, null, null, viewModel.settingsStateFlow, 0, 7);
            if (ComposeUtils3.invokeRemembered($composer, UiHelpers.applyHorizontalPadding($composer, Modifier3.Companion),
                    new HatchContentLambda(10, settingsState$delegate, onPlayStore, onLinkClick, onAds, userSession, trailingContent, adsState$delegate, onAdaptiveSubscribers, onPrivacyInfo),
                    -895059336)) {
                ComposerTracing.traceEnd(1788975435);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda keeps the callbacks and the raw $changed, so a re-invocation
            // recomputes $dirty from the same inputs.
            scopeUpdate.block = new ActionListRestartLambda(trailingContent, onLinkClick, onPlayStore, onAdaptiveSubscribers, onAds, onPrivacyInfo, $changed, 9);
        }
    }
}
