/*
 * Renders a gating screen: a lock image, a title, a subtitle and caller-supplied content, all
 * inside one node whose modifier adds colour and padding and is capped in width on wide screens.
 * showActivationGating first folds per-parameter change bits into a dirty mask. It then either
 * skips the whole group, or applies defaults, resolves a missing title and subtitle from string
 * resources, creates the node and emits its children in order. It ends by putting an
 * ActionSheetUpdater on the restart scope so the same call can be replayed. constrainToTabletWidth
 * builds the node's width limit, and getThemeColors stands alone.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;

public abstract class ActivationGatingContent {
    /**
     * Each parameter owns a bit slot in changed and dirty: 6 for titleArg, 48 for textStyle, 384
     * for modifier, 3072 for title, 24576 for subtitle and 196608 for content. Defaults bits 4, 8,
     * 16 and 32 mark modifier, title, subtitle and content as omitted. titleArg must be non-null,
     * while title and subtitle may be null and then come from resources.
     */
    public static final void showActivationGating(UiComposer composer, Modifier3 modifier, TextStyle5 textStyle, String titleArg, String title, String subtitle, SuspendFunction2 content, int changed, int defaults) {
        int dirty;
        String resolvedTitle;
        String currentTitle = title;
        String currentSubtitle = subtitle;
        SuspendFunction2 currentContent = content;
        NullChecks.checkNotNullParameter(titleArg, 0);
        composer.startSlotGroup(-1333165307);
        // A zero slot in changed means the caller did not report this value, so the composer is
        // asked; the resulting bit is merged with all of changed.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedBitForStringParam(composer, titleArg) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= HashUtils3.changedBitForStyleParam(composer, textStyle);
        }
        // An omitted parameter sets its whole slot, so defaults 8 adds 3072, and its passed value
        // is never compared.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        int titleDefault = defaults & 8;
        if (titleDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, currentTitle);
        }
        int subtitleDefault = defaults & 16;
        if (subtitleDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectJ(composer, currentSubtitle);
        }
        int contentDefault = defaults & 32;
        if (contentDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectC(composer, currentContent);
        }
        // When shouldRecompose returns false, the group is skipped through skipToGroupEnd and no
        // children are emitted.
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentB(dirty))) {
            // Defaults are substituted only on this path. The substituted modifier, title,
            // subtitle and content are the values the updater captures at the end.
            if ((defaults & 4) != 0) {
                modifier = Modifier3.Companion;
            }
            if (titleDefault != 0) {
                currentTitle = null;
            }
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            if (contentDefault != 0) {
                currentContent = StateHolder3.state;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1545907247);
            }
            ImageHelper2 style = ModelFactories.currentImageHelper(composer);
            long color = style.useDefaultColor ? ColorValue3.DEFAULT_COLOR : style.customColor;
            UiComposerImpl composerImpl;
            // A null title is formatted from a string resource with titleArg, and a given title is
            // used as is. Both branches produce the composerImpl scope that the subtitle step and
            // node creation keep using.
            if (currentTitle == null) {
                composer.startGroup(-1271594712);
                resolvedTitle = ComposeStrings.stringResourceWithArg(composer, titleArg, 2131961947);
                composerImpl = ImageUrlFactory.getOrCreateScope(composer, false);
            } else {
                composerImpl = ComposerHelpers.rememberScope(composer, -1271594991, false);
                resolvedTitle = currentTitle;
            }
            String resolvedSubtitle;
            // A null subtitle is read from a second resource; when a subtitle is given,
            // composerImpl's scope is ended here instead.
            if (currentSubtitle == null) {
                composer.startGroup(-1271591550);
                resolvedSubtitle = ComposeStrings.getFormattedString(composer, composerImpl, 2131961946, false);
            } else {
                composer.startGroup(-1271591891);
                UiComposerImpl.endScope(composerImpl, false);
                resolvedSubtitle = currentSubtitle;
            }
            // Built from the inside out: first scaleSmall and the chosen colour on the caller's
            // modifier, then symmetric padding of 32 and 20, then the flag, and last the tablet
            // width cap.
            Modifier3 constrainToTabletWidth = constrainToTabletWidth(composer, SessionProvider5.withModifierFlag(composer, PaddingModifiers.paddingSymmetric(CompositionLocalReader.applyColor(ComposeHelpers2.applyOuterModifier(modifier, SizeModifiers.scaleSmall, color)), 32.0F, 20.0F), true));
            LayoutPolicy layoutPolicy = SessionProvider5.getMeasurePolicy(composer);
            int compositionKey = ComposeNodeHelper.getCompositionKey(composer);
            LocalValueMap localValueMap = UiComposerImpl.getLocalMap(composerImpl);
            Modifier3 materializeModifier = ModifierChain.composeModifier(composer, constrainToTabletWidth);
            Function0 function0 = EmptyLambda.noOpBlock;
            // Node creation needs an applier; without one the call throws before any node is made.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ErrorThrower.createAndThrow();
            }
            NodeFactory.createNode(composer, composerImpl, function0);
            NodeUpdater3.updateNode(composer, layoutPolicy, localValueMap, materializeModifier, compositionKey);
            Painter3 painterResource = PainterResources.painterResource(composer, R.drawable.hatch_activation_gating_lock);
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            ImageComposable2.image(composer, SizeModifiers.padAllRounded(modifierCompanion, 106.0F), painterResource);
            ComposeModifierHelpers.applyMinWidthModifier(composer, modifierCompanion);
            TextStyle5 titleStyle = TextStyle5.merge(textStyle, style.labelStyle);
            SizeModifierElement scaleLarge = SizeModifiers.scaleLarge;
            Object remembered = composer.rememberedValue();
            // The title modifier reuses a remembered value, and creates it once when the slot
            // holds SlotMarkers.EMPTY.
            TextComposables.titleText(composer, ImageUrlFactory.combineModifier(scaleLarge, remembered == SlotMarkers.EMPTY ? ComposeStrings.createRemembered(composer, 303) : remembered, false), titleStyle, resolvedTitle);
            MapUtils.drawClickable(composer, modifierCompanion);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1966782555);
            }
            TextStyle5 subtitleBase = IteratorUtils.withDefaultInset(SessionProvider5.getThemeStyles(composer).secondaryStyle);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1925417802);
            }
            TextComposables.bodyText(composer, scaleLarge, TextStyle5.merge(subtitleBase, style.subtitleStyle), resolvedSubtitle);
            // Shifting by 15 moves content's slot into the first slot of its own call: 196608 >>
            // 15 is 6.
            ComposerHelpers.invokeContent(composer, currentContent, dirty >> 15);
            if (ComposerTracing.isScopeValid(composerImpl, true)) {
                ComposerTracing.traceEnd(1683049534);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // endRestartGroup may return null. When it does not, the updater keeps the current
        // arguments plus the original changed and defaults for a later replay.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ActionSheetUpdater(textStyle, modifier, currentContent, titleArg, currentTitle, currentSubtitle, changed, defaults, 5);
        }
    }

    /**
     * Below 600 dp of width, modifier is returned unchanged; from 600 dp on, it is aligned and
     * capped at 560 dp. For example, an 800 dp width gives a 560 dp cap, while 400 dp leaves the
     * modifier as given.
     */
    public static final Modifier3 constrainToTabletWidth(UiComposer composer, Modifier3 modifier) {
        NullChecks.checkNotNullParameter(modifier, 0);
        if (ImageUrlFactory.isFeatureEnabled(composer, -10784842)) {
            ComposerTracing.traceStart(140694923);
        }
        // A positive width override from the local wins and is converted through the current
        // density; zero or less falls back to the configuration's screenWidthDp.
        int widthOverride = ImageUrlFactory.toIntValue(((BoolSource2) CompositionLocalConsumer.read(LocalDensity.widthOverrideKey, (UiComposerImpl) composer)).getValue());
        float widthDp;
        if (widthOverride > 0) {
            composer.startGroup(-1774293297);
            widthDp = SessionProvider5.getDensity(composer).toDp(widthOverride);
        } else {
            composer.startGroup(-1774289832);
            widthDp = SessionProvider5.getConfiguration(composer).screenWidthDp;
        }
        UiComposerImpl composerImpl = ImageUrlFactory.getOrCreateScope(composer, false);
        int traceKey = 356677340;
        if (ComposeFloatHolder.compare(widthDp, 600.0F) < 0) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(traceKey);
            }
        } else {
            Modifier3 unwrapped = ImageUrlFactory.unwrapModifier(modifier);
            modifier = SizeModifiers.maxWidth(SizeModifiers.verticalAlignModifier(AlignmentConstants.defaultAlignment, unwrapped, false), 560.0F);
            if (ComposerTracing.isTracingActive()) {
                traceKey = 1434989043;
                ComposerTracing.traceEnd(traceKey);
            }
        }
        UiComposerImpl.endScope(composerImpl, false);
        return modifier;
    }

    /**
     * Returns the theme's primaryStyle passed through toUnboundedConstraints, with optional
     * tracing around the read.
     */
    public static final TextStyle5 getThemeColors(UiComposer composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-1615937462);
        }
        TextStyle5 style = ComposeModifierHelpers.toUnboundedConstraints(SessionProvider5.getThemeStyles(composer).primaryStyle);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1923410258);
        }
        return style;
    }
}
