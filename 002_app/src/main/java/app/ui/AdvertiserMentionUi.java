/*
 * Three composable functions render advertiser-mention UI into a composer tree. Each one opens a
 * restartable group and builds a dirty mask from the caller's changed bits plus the composer's own
 * checks on each argument. It then either emits its nodes or skips to the group end, and last
 * installs an update block so the scope can be rerun with the same arguments.
 * ShowAdvertiserMention gets an IgMentionViewModel from the current store owner and passes its
 * collected state to AdvertiserMentionContent. MentionRow lays out an ImageUrlBadge, a message
 * text and an optional button. ImageUrlBadge draws an image with an optional icon overlay.
 */
package app.ui;

import android.app.Activity;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.mention.ui.IgMentionViewModel;
import com.dalnera.barcelona.mention.util.AdvertiserMentionFlow;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AdvertiserMentionUi {
    /**
     * Public spacing constant taken directly from the TdsSpacing.space2_5 design token.
     */
    public static final float padding = TdsSpacing.space2_5;

    /**
     * Builds the mention view model from the four texts, the user session, the menu-state local
     * and the optional flow. It reads the model's state and, while that state is visible, hands
     * function0 to a remembered coroutine launcher. The rest is drawn by bridging to
     * AdvertiserMentionContent. Bit 32 of defaults means modifier3 was omitted, and bit 64 means
     * advertiserMentionFlow was omitted.
     */
    public static final void ShowAdvertiserMention(UiComposer composer, Modifier3 modifier3, AdvertiserMentionFlow advertiserMentionFlow, String primaryText, String secondaryText, String tertiaryText, String extraText, Function0 function0, int changed, int defaults) {
        Preconditions.requireNonNullValue(function0);
        // The group opened here is closed by endRestartGroup at the bottom on both the run path
        // and the skip path, so no early return may be added between them.
        composer.startGroup(105857480);
        // Each argument owns a 3-bit slot in changed. A slot the caller left zero means the
        // value's status is unknown, so the composer is asked and its answer is ORed into dirty.
        // For example, bits 6 cover primaryText and bits 48 cover secondaryText.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedValueA(composer, primaryText) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= HashUtils3.changedValueB(composer, secondaryText);
        }
        if ((changed & 384) == 0) {
            dirty |= HashUtils3.changedValueC(composer, function0);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, tertiaryText);
        }
        if ((changed & 24576) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectJ(composer, extraText);
        }
        // For an omitted modifier the slot is forced to 196608 without comparing anything, because
        // the value that will be used is the fixed default, not the caller's argument.
        int modifierDefault = defaults & 32;
        if (modifierDefault == 0) {
            if ((196608 & changed) == 0) {
                dirty |= ComposeChangeBits.changedBitForObjectK(composer, modifier3);
            }
        } else {
            dirty |= 196608;
        }
        int flowDefault = defaults & 64;
        if (flowDefault == 0) {
            if ((1572864 & changed) == 0) {
                dirty |= ComposeChangeBits.changedBitForObjectD(composer, advertiserMentionFlow);
            }
        } else {
            dirty |= 1572864;
        }
        // shouldExecute chooses between emitting content and skipping. 599187 and 599186 differ
        // only in bit 0, and that pair is what maskOf receives along with the masked dirty bits.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.maskOf(599187 & dirty, 599186))) {
            // Defaults are substituted only on the run path. On the skip path the raw arguments
            // are what reach the update block, and defaults is passed along unchanged so a rerun
            // substitutes again.
            if (modifierDefault != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (flowDefault != 0) {
                advertiserMentionFlow = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(487879816);
            }
            // The session and the menu-state local are read before the non-null checks so that
            // both come from the current composition.
            UserSession user = ComposeLambdaFactory.getUserSession(composer);
            ActionBarConfigurable mentionTarget = (ActionBarConfigurable) CompositionLocalConsumer.consume(MenuStateKey.key, (UiComposerImpl) composer);
            Preconditions.requireNonNullSession(user);
            Preconditions.requireNonNullState(mentionTarget);
            // The factory carries every input the view model needs. It is handed to
            // provideViewModel together with the class and the owner's creation extras, rather
            // than the model being constructed here.
            MentionViewModelFactory mentionViewModelFactory = new MentionViewModelFactory();
            mentionViewModelFactory.primaryText = primaryText;
            mentionViewModelFactory.secondaryText = secondaryText;
            mentionViewModelFactory.tertiaryText = tertiaryText;
            mentionViewModelFactory.extraText = extraText;
            mentionViewModelFactory.session = user;
            mentionViewModelFactory.actionBar = mentionTarget;
            mentionViewModelFactory.flow = advertiserMentionFlow;

            ModelStoreOwner viewModelStoreOwner = ComposeUtils.getViewModelOwner(composer);
            // Without a store owner there is nowhere to keep the model, so the method throws the
            // exception built by createOwnerMissingException instead of continuing.
            if (viewModelStoreOwner == null) {
                throw ImageUrlFactory.createOwnerMissingException();
            }
            IgMentionViewModel igMentionViewModel = (IgMentionViewModel) ComposeLambdaFactory.provideViewModel(mentionViewModelFactory, viewModelStoreOwner, ComposeChangeBits.resolveCreationExtras(viewModelStoreOwner), IgMentionViewModel.class, null);

            // Looks up the Activity that encloses the composer's context. The result is passed
            // untyped to AdvertiserMentionContent.
            Object objFindContextOfType = ContextUtil.findContextOfType(SessionProvider5.getContext(composer), Activity.class);

            // Collects the view model's stateFlow into a holder. Its value is read on the next
            // line and the holder is handed on to the content below.
            StateHolder31 stateHolder3Collect = StateCollector2.collectState(composer, null, null, igMentionViewModel.stateFlow, 0, 7);

            // Both branches open a replace group with a distinct key, and the single endGroup
            // after the if/else closes whichever one was opened, so the group structure stays
            // balanced.
            if (((MentionUiState) stateHolder3Collect.getValue()).isVisible) {
                Unit unit = IteratorUtils.startUnitGroup(composer, 1095072717);
                // The launcher is rebuilt only when the function0 bits in dirty report a change or
                // nothing has been remembered yet. In every other case the cached launcher is
                // reused, so the same callback is not wrapped twice.
                boolean callbackChanged = ComposeUtils3.hasChangedBits(dirty);
                Object remembered = composer.rememberedValue();
                ImageUrlFactory.invokeWith(composer, callbackChanged || remembered == EmptyMarker19.Empty ? ThreadRunnable.launchCoroutine(composer, function0, 34) : remembered, unit);
            } else {
                composer.startReplaceGroup(1095115962);
            }
            ImageUrlFactory.endGroup(composer);
            // Mode 2 selects the AdvertiserMentionContent variant used here. The boolean that
            // bridgeComposeView returns decides whether the trace section is closed.
            if (ComposeHelpers.bridgeComposeView(composer, UiHelpers.rememberSnapshotHolder(composer), new AdvertiserMentionContent(2, objFindContextOfType, stateHolder3Collect, modifier3, igMentionViewModel), 1843389704)) {
                ComposerTracing.traceEnd(1473484615);
            }
        } else {
            // Skipping leaves the previously emitted nodes in place, so no state is read and no
            // view model is looked up.
            composer.skipToGroupEnd();
        }

        // When a scope comes back, its block captures every argument plus the original changed and
        // defaults. The constructor's argument order differs from this method's parameter order
        // and must match the constructor when fields are edited.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ShowAdvertiserMentionUpdate(modifier3, advertiserMentionFlow, function0, primaryText, extraText, tertiaryText, secondaryText, changed, defaults, 1);
        }
    }

    /**
     * Draws a centred box holding an image loaded from imageUrl. When num is non-null, it adds a
     * small padded box at the bottom end that shows an icon painter built from num. Bit 4 of
     * defaults means modifier3 was omitted.
     */
    public static final void ImageUrlBadge(UiComposer composer, Modifier3 modifier3, ImageUrl imageUrl, Integer num, int changed, int defaults) {
        composer.startGroup(252969908);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedValueA(composer, imageUrl) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= HashUtils3.changedValueB(composer, num);
        }
        int modifierDefault = defaults & 4;
        // An omitted modifier forces slot 384 directly, which is the same fixed-default reasoning
        // used for the other optional arguments.
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier3);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.maskOf(dirty & 147, 146))) {
            if (modifierDefault != 0) {
                modifier3 = Modifier3.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-700151765);
            }
            Alignment alignment = AlignmentConstants.center;
            // The outer box uses centre alignment. This measure policy and the setters derived
            // below are set up once and reused for the nested badge node.
            LayoutPolicy measurePolicyBoxPolicy = BoxAlignment.boxPolicy(alignment, false);
            int compositeKeyHashCode = ImageUrlFactory.compositeHash(ComposeNodeHelper.currentLocals(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap currentCompositionLocalMap = UiComposerImpl.localsOf(composerImpl);
            Modifier3 modifierChainModifier = ModifierChain.chainModifier(composer, modifier3);
            Function0 nodeFactory = EmptyLambda.Empty;
            // A node can only be inserted when the composer has an applier, so a missing one is
            // reported and then thrown rather than silently skipped.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreator.createNode(composer, composerImpl, nodeFactory);
            NodeSetter setMeasurePolicy = EmptyLambda.Set;
            // Each setter call returns the setter passed to the next call. The chain ends with
            // setHash and setModifier, which the nested badge node reuses at its four updateNode
            // steps.
            NodeSetter setLocals = ImageUrlFactory.applyMeasureBlock(composer, measurePolicyBoxPolicy, setMeasurePolicy);
            NodeSetter setHash = ComposeChangeBits.rememberNullableMapping(composer, currentCompositionLocalMap, setLocals, compositeKeyHashCode);
            Function1 applyBlock = EmptyLambda.Apply;
            NodeSetter setModifier = ComposerHelpers.createModifierUpdate(composer, modifierChainModifier, applyBlock);
            ArrangementHolder arrangement = ArrangementHolder.Default;
            ModifierCompanion companion = Modifier3.Companion;
            // dirty & 14 passes imageUrl's change slot straight to the loader, so the loader can
            // skip its own comparison. The extra 48 marks the loader's second slot.
            AsyncImageLoader.loadImage(composer, ImageUrlFactory.sizeOf(SheetModifiers.scaleSmall), imageUrl, dirty & 14 | 48);

            // A null num still opens a replace group with its own key, so the group sequence stays
            // the same whether or not the badge is present.
            if (num != null) {
                composer.startReplaceGroup(297920288);

                Modifier3 modifier3Padding = SheetModifiers.padHorizontal18(companion);
                long backgroundColor = ImageUrlFactory.getBackgroundColor(composer);
                Modifier3 modifier3Background = BackgroundModifier.background(modifier3Padding, TdsShape.small, backgroundColor);
                Modifier3 modifier3Alignment = arrangement.align(AlignmentConstants.bottomEnd, modifier3Background);
                LayoutPolicy measurePolicyBoxPolicy2 = BoxAlignment.boxPolicy(alignment, false);

                int compositeKeyHash = ComposerHelpers.compositeKeyHash(composer);
                PersistentFeedMap currentCompositionLocalMap2 = UiComposerImpl.localsOf(composerImpl);
                Modifier3 modifierChainModifier2 = ModifierChain.chainModifier(composer, modifier3Alignment);

                NodeCreator.createNode(composer, composerImpl, nodeFactory);
                NodeUpdater3.updateNode(composer, measurePolicyBoxPolicy2, setMeasurePolicy);
                NodeUpdater3.updateNode(composer, currentCompositionLocalMap2, setLocals);
                ComposerHelpers.updateComposition(composer, applyBlock, setHash, compositeKeyHash);
                NodeUpdater3.updateNode(composer, modifierChainModifier2, setModifier);
                // Shifting dirty right by 3 moves num's slot from bits 48 down to bits 6. For
                // example, 48 >> 3 = 6, which lines it up with the painter lookup's first slot.
                Painter3 painter = IteratorUtils.getComposeInstance(composer, dirty >> 3, num.intValue());
                SheetModifiers2.Icon(composer, IteratorUtils.applyPaddingStart(arrangement, ModifierChain2.withSpace4Margin(companion)), painter);
                // Closes the nested badge node that was opened only in this branch.
                UiComposerImpl.setSkipping(composerImpl, true);
            } else {
                composer.startReplaceGroup(298389256);
            }
            if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.traceEnd(159622540);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The update block keeps the raw changed and defaults so a rerun applies the modifier
            // default again. Tag 89 selects the DispatchLambda6 variant used here.
            scopeUpdateEndRestartGroup.block = new DispatchLambda6(changed, defaults, 89, imageUrl, modifier3, num);
        }

    }

    /**
     * Lays out a vertically centred row: an ImageUrlBadge, then a message text (an annotated span
     * around name, or a plain formatted string), then a column holding an optional action button.
     * Bit 128 of defaults means modifier3 was omitted.
     */
    public static final void MentionRow(UiComposer composer, Modifier3 modifier3, ImageUrl imageUrl, Integer num, String name, String buttonText, Function0 function0, int changed, int defaults, boolean useFirstMessage, boolean useSecondMessage, boolean showButton, boolean highlightName) {

        composer.startGroup(-1888804067);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedValueA(composer, imageUrl) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag16(composer, useFirstMessage);
        }
        if ((changed & 384) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag128(composer, useSecondMessage);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag1024(composer, showButton);
        }
        if ((changed & 24576) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectJ(composer, num);
        }
        if ((196608 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectK(composer, name);
        }
        if ((1572864 & changed) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag524288(composer, highlightName);
        }
        int modifierDefault = defaults & 128;
        if (modifierDefault == 0) {
            if ((12582912 & changed) == 0) {
                dirty |= ComposeChangeBits.changedBitForObjectM(composer, modifier3);
            }
        } else {
            dirty |= 12582912;
        }
        if ((100663296 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectN(composer, buttonText);
        }
        if ((805306368 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectG(composer, function0);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.isChangedBitsDifferentL(dirty))) {
            if (modifierDefault != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-2108208498);
            }
            // The row's outer padding is half of the 20-unit gap between its children, so with 20
            // the padding is 10.
            float halfSpacing = 20.0f / 2.0f;
            SpacedArrangement spacing = AlignmentHelper.roundedSpec(20.0f);
            Modifier3 modifier3PadFloat = PaddingModifiers.padFloat(modifier3, halfSpacing);
            VerticalAlignment verticalCenter = AlignmentConstants.verticalCenter;
            LayoutPolicy measurePolicyRowPolicy = AnimationState6.rowPolicy(spacing, composer, verticalCenter);
            int iCompositeHash = ImageUrlFactory.compositeHash(ComposeNodeHelper.currentLocals(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap currentCompositionLocalMap = UiComposerImpl.localsOf(composerImpl);
            Modifier3 modifierChainModifier = ModifierChain.chainModifier(composer, modifier3PadFloat);
            Function0 nodeFactory = EmptyLambda.Empty;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreator.createNode(composer, composerImpl, nodeFactory);
            NodeSetter setMeasurePolicy = EmptyLambda.Set;
            NodeSetter setLocals = ImageUrlFactory.applyMeasureBlock(composer, measurePolicyRowPolicy, setMeasurePolicy);
            NodeSetter setHash = ComposeChangeBits.rememberNullableMapping(composer, currentCompositionLocalMap, setLocals, iCompositeHash);
            Function1 applyBlock = EmptyLambda.Apply;
            NodeSetter setModifier = ComposerHelpers.createModifierUpdate(composer, modifierChainModifier, applyBlock);
            ColumnScopeHolder columnScopeHolder = ColumnScopeHolder.Instance;
            ModifierCompanion companion = Modifier3.Companion;
            VerticalAlignment verticalTop = AlignmentConstants.verticalTop;
            // Remaps the slots for ImageUrlBadge. dirty & 14 keeps imageUrl in slot 0, and dirty
            // >> 9 & 112 moves num from 24576 down to 48 (24576 >> 9 = 48), which is
            // ImageUrlBadge's num slot. defaults 0 says the modifier is supplied.
            ImageUrlBadge(composer, SheetModifiers.padAllRounded(columnScopeHolder.align(verticalTop, companion), 64.0f), imageUrl, num, dirty & 14 | dirty >> 9 & 112, 0);
            // useFirstMessage wins over useSecondMessage. When neither is set, the third resource
            // is used.
            int messageRes = useFirstMessage ? 2131954302 : useSecondMessage ? 2131954301 : 2131954304;
            if (highlightName) {
                composer.startReplaceGroup(646467445);
                // Builds the message from messageRes with name wrapped in a single AnnotationSpec,
                // so only that span gets the annotation styling.
                AnnotatedText annotatedTextBuildAnnotated = AnnotatedTextBuilder.buildAnnotated(composer, new AnnotationSpec[]{new AnnotationSpec(name, true)}, messageRes);
                Map spanMap = AnnotatedTextBuilder.emptySpanMap(composer);
                long textColor = ImageUrlFactory.getTextColor(composer);
                TextStyle5 textStyle = ImageUrlFactory.getTextStyle(composer);
                TextComposable.renderAnnotated(composer, columnScopeHolder.align(verticalTop, companion), annotatedTextBuildAnnotated, textStyle, spanMap, 3, 0, 0, 0, 0, 81784, textColor);
            } else {
                composer.startReplaceGroup(646962794);
                // The non-highlighted path formats name into the same resource as a plain string.
                String strStringResource = ComposeUtils.stringResource2(composer, name, messageRes);
                long textColor = ImageUrlFactory.getTextColor(composer);
                TextStyle5 textStyle = ImageUrlFactory.getTextStyle(composer);
                TextComposable.renderString(composer, columnScopeHolder.align(verticalTop, companion), textStyle, strStringResource, textColor);
            }

            // Ends the skipping scope that was opened for the row's leading children before the
            // trailing column starts.
            UiComposerImpl.setSkipping(composerImpl, false);

            // The trailing column stacks its children with TdsSpacing.space2 between them and
            // reuses the row's node setters.
            LayoutPolicy measurePolicyColumnPolicy = ComposeUtils.columnPolicy(composer, verticalCenter, TdsSpacing.space2, 0);
            int iCompositeHashCode = ComposerHelpers.compositeKeyHash(composer);
            PersistentFeedMap currentCompositionLocalMap2 = UiComposerImpl.localsOf(composerImpl);
            Modifier3 modifierChainModifier2 = ModifierChain.chainModifier(composer, companion);
            NodeCreator.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, measurePolicyColumnPolicy, setMeasurePolicy);
            NodeUpdater3.updateNode(composer, currentCompositionLocalMap2, setLocals);
            ComposerHelpers.updateComposition(composer, applyBlock, setHash, iCompositeHashCode);
            NodeUpdater3.updateNode(composer, modifierChainModifier2, setModifier);

            // The button's modifier is built whether or not showButton is true.
            Modifier3 modifier3Align = columnScopeHolder.align(verticalTop, SheetModifiers.padAll(IconFactory.createIcon(composer, null, companion, 1), 52.0f));

            // When the button is hidden, an empty replace group with its own key still keeps the
            // group count stable.
            if (showButton) {
                composer.startReplaceGroup(1873528938);
                // dirty >> 27 & 14 moves function0's bits from 805306368 down to bits 6, and dirty
                // >> 21 & 112 moves buttonText from 100663296 down to 48. The fixed 1572864 is
                // ORed in alongside them.
                ActionButton4.renderActionButton(composer, modifier3Align, ButtonColors2.defaultColors(composer), buttonText, function0,
                        dirty >> 27 & 14 | 1572864 | dirty >> 21 & 112);
            } else {
                composer.startReplaceGroup(1873758865);
            }
            if (ComposeChangeBits.rememberSkipFrameWithFlag(composerImpl, true)) {
                ComposerTracing.traceEnd(967754566);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The update block stores every argument, including the four booleans, so the rerun
            // rebuilds the same message choice and button visibility.
            scopeUpdateEndRestartGroup.block = new MentionRowUpdate(modifier3, imageUrl, num, function0, name, buttonText, changed, defaults, 1, useFirstMessage, useSecondMessage, showButton, highlightName);
        }
    }
}
