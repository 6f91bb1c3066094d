/*
 * Two composable functions sharing one calling scheme. Each receives the Composer plus a changed
 * mask from the caller and a defaultsChanged mask marking parameters to default, folds them into a
 * dirty mask, and runs its body only when shouldRecompose accepts that mask; otherwise it calls
 * skipToGroupEnd. Every path closes the restart group and, if a scope comes back, stores a lambda
 * that can re-invoke the function with the same arguments. RenderBlock parses markdown text into a
 * remembered renderer and hands a remembered BlockContent to ContentHost; RenderContainer emits a
 * centered box node with a clickable modifier and draws text.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public abstract class ContentBlockComposables {
    /**
     * Each parameter owns a slot in the dirty mask: text under 6, modifier 48, maxLines 384,
     * textStyle 3072, color 24576 and function0 196608. defaultsChanged bits 2, 4, 8, 16 and 32
     * default modifier, maxLines, textStyle, color and function0; text has no default bit.
     */
    public static final void RenderBlock(Composer composer, Modifier3 modifier, ColorValue3 color, TextStyle5 textStyle5, String text, Function0 function0, int maxLines, int changed, int defaultsChanged) {
        Modifier3 modifier2 = modifier;
        ColorValue3 color2 = color;
        TextStyle5 textStyle = textStyle5;
        Preconditions.checkIndex(text, 0);
        composer.startRestartGroup(-751511579);
        int $dirty;
        // A slot the caller already filled is kept as is; only an empty slot triggers a comparison
        // through the composer.
        if ((changed & 6) == 0) {
            $dirty = ChangedFlags.changedStringFlag(composer, text) | changed;
        } else {
            $dirty = changed;
        }
        int defaultModifier = defaultsChanged & 2;
        if (defaultModifier != 0) {
            // A defaulted parameter gets both bits of its slot set, so its value is not compared
            // here.
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            $dirty |= ChangedFlags.changedFlag(composer, modifier);
        }
        int defaultMaxLines = defaultsChanged & 4;
        if (defaultMaxLines != 0) {
            $dirty |= 384;
        } else if ((changed & 384) == 0) {
            $dirty |= ComposeFlags.changedIntFlag(composer, maxLines);
        }
        // The style slot gets 2048 when composer.changed reports a new style, and 1024 when the
        // style is unchanged or defaulted.
        if ((changed & 3072) == 0) {
            int styleFlag;
            if ((defaultsChanged & 8) == 0) {
                boolean styleChanged = composer.changed(textStyle5);
                styleFlag = 2048;
                if (!styleChanged) {
                    styleFlag = 1024;
                }
            } else {
                styleFlag = 1024;
            }
            $dirty |= styleFlag;
        }
        int defaultColor = defaultsChanged & 16;
        if (defaultColor != 0) {
            $dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectI(composer, color);
        }
        int defaultFunction = defaultsChanged & 32;
        Function0 function02 = function0;
        if (defaultFunction != 0) {
            $dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectB(composer, function0);
        }
        Function0 function03;
        if (CollectionUtils4.shouldRecompose(composer, $dirty, CollectionUtils4.maskOf($dirty & 74899, 74898))) {
            composer.startDefaults();
            // With bit 0 of changed set and the composer not skipping, skipDefaults handles the
            // mask and the passed values are kept.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                $dirty = ComposeFlags.skipDefaults(composer, defaultsChanged, $dirty);
                function03 = function02;
            } else {
                if (defaultModifier != 0) {
                    modifier2 = Modifier3.Companion;
                }
                if (defaultMaxLines != 0) {
                    maxLines = 3;
                }
                if ((defaultsChanged & 8) != 0) {
                    textStyle = ((MarkdownTheme) CompositionLocalReader.read(ThemeLocals.LOCAL_THEME, (ComposerImpl) composer)).textStyle;
                    // -7169 clears bits 10 to 12, the textStyle slot, because the style now comes
                    // from the theme rather than from a compared argument.
                    $dirty &= -7169;
                }
                if (defaultColor != 0) {
                    color2 = null;
                }
                // function0 stays null when defaulted; only an explicit argument is kept.
                function03 = null;
                if (defaultFunction == 0) {
                    function03 = function02;
                }
            }
            if (ComposeUtils.hasPendingWork(composer)) {
                ComposerTracing.beginTrace(-1941341984);
            }
            // Empty text renders nothing: the group is closed and a restart lambda with final
            // argument 1 is stored before returning, so none of the remembered values below are
            // read or written.
            if (text.length() == 0) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTrace(-1978362656);
                }
                RecomposeScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new BlockRecomposeLambda(modifier2, color2, textStyle, text, function03, maxLines, changed, defaultsChanged, 1);
                    return;
                }
                return;
            }
            Object[] inputs = {text};
            // The first read returns the marker, so the state factory is created once and stored
            // for later compositions.
            Object stateFactory = composer.rememberedValue();
            Object marker = EmptyMarker19.MARKER;
            if (stateFactory == marker) {
                stateFactory = new InitialStateProvider(4);
                composer.updateRememberedValue(stateFactory);
            }
            // The cache state is keyed on an inputs array holding only text.
            MutableState rememberedCache = ComposeUtils.rememberArrayState(composer, stateFactory, inputs);
            // Shifting by 9 moves the textStyle slot down to bits 1 to 3 so it can be passed as
            // resolveTheme's changed bits; a slot value of 2048 becomes 4.
            int styleBits = $dirty >> 9;
            MarkdownTheme resolvedTheme = ThemeResolver.resolveTheme(composer, color2, null, textStyle, null, BitFlags.mergeFlags(styleBits & 14, 196608, styleBits), 28, false);
            int textBits = $dirty & 14;
            boolean textChanged = ComposeFlags.isChangedFlag(textBits);
            Object remembered = composer.rememberedValue();
            // Markdown is reparsed only when the text slot reports a change or on first
            // composition; otherwise the stored renderer is reused.
            if (textChanged || remembered == marker) {
                remembered = MarkdownParser.parse(text, true).markdownRenderer;
                composer.updateRememberedValue(remembered);
            }
            SubListableList subListableList = (SubListableList) remembered;
            Modifier3 clipModifier = ClipHelper.clipModifier(modifier2);
            boolean changed1 = ChangeTracker.changedAny(composer, rememberedCache, subListableList, resolvedTheme) | ComposeChangeBits.isChangedBitsEqualC($dirty);
            boolean changed2 = ComposeFlags.isChangedFlag(textBits) | changed1;
            boolean styleChanged;
            // A slot of 2048 gives 2048 ^ 3072 = 1024, so the result is true without asking the
            // composer; 1024 gives 2048 and false; only an empty slot (xor 3072) lets
            // composer.changed decide.
            if ((($dirty & 7168) ^ 3072) <= 2048 || !composer.changed(textStyle)) {
                styleChanged = false;
                if (($dirty & 3072) == 2048) {
                    styleChanged = true;
                }
            } else {
                styleChanged = true;
            }
            boolean anyChanged = changed2 | styleChanged | ComposeChangeBits.isChangedBitsEqualO($dirty) | ComposeChangeBits.isChangedBitsEqualI($dirty);
            Object content = composer.rememberedValue();
            // The BlockContent captures every render input, so it is rebuilt whenever any of them
            // changes and reused otherwise.
            if (anyChanged || content == marker) {
                content = new BlockLambda(rememberedCache, color2, textStyle, resolvedTheme, text, function03, subListableList, maxLines);
                composer.updateRememberedValue(content);
            }
            ContentHost.render(composer, clipModifier, (BlockContent) content, 0, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-350245579);
            }
        } else {
            composer.skipToGroupEnd();
            function03 = function02;
        }
        // The restart lambda stores the values after default resolution together with the original
        // masks, with final argument 0 on this path.
        RecomposeScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new BlockRecomposeLambda(modifier2, color2, textStyle, text, function03, maxLines, changed, defaultsChanged, 0);
        }
    }

    /**
     * Only modifier can default, through defaultsChanged bit 2; function0 is compared by instance
     * and becomes the click action.
     */
    public static final void RenderContainer(Composer composer, Modifier3 modifier, Function0 function0, int changed, int defaultsChanged) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(1035536084);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ChangedFlags.changedInstanceFlag(composer, function0) | changed;
        } else {
            $dirty = changed;
        }
        int $dirtyDefaults = defaultsChanged & 2;
        if ($dirtyDefaults != 0) {
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            $dirty |= ChangedFlags.changedFlag(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, $dirty, CollectionUtils4.maskOf($dirty & 19, 18))) {
            if ($dirtyDefaults != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(-652984243);
            }
            Modifier3 clickModifier = ComposeLambdaFactory.clickableModifier(ModifierDecorations.decorate(modifier2), function0, 0);
            MeasurePolicy measurePolicy = BoxAlignment.boxMeasurePolicy(AlignmentConstants.CENTER, false);
            int compositeKeyHash = ComposeNodeHelper.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materializedModifier = ModifierChain.chainModifier(composer, clickModifier);
            Function0 nodeFactory = ComposeLambdas.EMPTY;
            // Without an applier no node can be emitted, so the function reports this and throws.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The node factory is set before updateNode applies the measure policy, local map,
            // materialized modifier and key hash.
            ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
            NodeUpdater.updateNode(composer, measurePolicy, localMap, materializedModifier, compositeKeyHash);
            // The drawn text is the content of the current state, laid out at the current width
            // under unbounded constraints from the primary style.
            String content = ChampionFlowHelper.currentState(composer).content;
            long width = ImageHelper2.currentWidth(composer);
            TextLayoutHelper.drawText(composer, ModifierChain2.toUnboundedConstraints(ComposeRemember.getLocalPrimaryStyle(composer)), content, width);
            if (ComposerTracing.shouldTrace(composerImpl)) {
                ComposerTracing.endTrace(1946500667);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart uses ContainerRecomposeLambda with the resolved modifier and the original
            // masks.
            endRestartGroup.block = new ContainerRecomposeLambda(modifier2, changed, function0, defaultsChanged, 2);
        }
    }
}
