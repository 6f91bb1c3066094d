/*
 * Draws a full-width card: a row holding one column with a proof-stats image card and an optional
 * description, then a second column with two clickable text links. A remembered boolean, false at
 * first, decides whether showProofInfoDialog is composed ahead of the card. The second link's
 * click handler is built from that boolean, and the dialog's dismiss and confirm callbacks receive
 * it together with onClick. The user session and a remembered session scope are read on each full
 * run and shared by the feature gate and the confirm callback. At the end a restart block is
 * recorded so the runtime can call the function again with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ImageTextActionCard {

    // ========================================================================
    // COMPOSABLE: Card with an image, a title, an optional description and
    // two text links below it. While the dialog state is set, an info dialog
    // is shown.
    // ========================================================================
    public static final void renderImageTextAction(Composer composer, Modifier3 modifier, ImageUrl imageUrl,
            String title, Function0 onClick, Function0 onInfo, int changed, int defaults) {
        Modifier3 modifier2 = modifier;
        // The argument checks run before startRestartGroup, so if one throws, no group has been
        // opened yet.
        StringResolver2.checkNonNullArgs(1, title, onClick, onInfo);
        composer.startRestartGroup(332109503);
        int dirty;
        // Each parameter owns a three-bit slot of changed: imageUrl 0x6, title 0x30, onClick
        // 0x180, onInfo 0xc00, modifier 0x6000. A zero slot means the caller passed no
        // information, so the composer is asked and its answer is ORed into dirty; a non-zero slot
        // is kept as passed.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedFirst(composer, imageUrl) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedSecond(composer, title);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedCallback(composer, onClick);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, onInfo);
        }
        // Bit 0x10 of defaults means modifier was omitted: its slot is filled with 0x6000 without
        // asking the composer, and modifier2 is replaced by Modifier3.Companion once the body
        // runs.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectJ(composer, modifier);
        }
        // When needsRecomposition reports no work, the whole body is skipped and skipToGroupEnd
        // keeps the previous output; the restart block below is still refreshed either way.
        if (CollectionUtils4.needsRecomposition(composer, dirty, CollectionUtils4.maskedBits(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1979473512);
            }
            // The session feeds the remembered scope, the confirm callback's change check and
            // FeatureGate14 further down.
            UserSession session = SessionProvider5.getSession(composer);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            Object sessionScope = ComposeHelpers.rememberSessionOr(composer, remembered, empty);
            String infoText = StringResources3.getString(composer, 2131953517);
            String description = StringResources3.getString(composer, 2131953472);
            // Dialog visibility lives in remembered state, so it survives recomposition and starts
            // as false on first composition.
            MutableState dialogState = (MutableState) ComposeChangeBits.rememberBooleanStateCached(composer, empty, false);
            // Each branch opens a replaceable group with its own key, so the dialog content and
            // the empty else branch are tracked as different groups when the flag flips.
            if (HashUtils3.readBoolean(dialogState)) {
                composer.startReplaceableGroup(-1729824373);
                int onClickBits = dirty & 0x380;
                boolean onClickChanged = CollectionUtils4.isSameBits(onClickBits, 256);
                Object dismissValue = composer.rememberedValue();
                // The dismiss lambda is built from dialogState and onClick when onClick's bits
                // report a change or nothing is remembered yet; otherwise the remembered value is
                // reused.
                Function0 onDismiss = (Function0) (onClickChanged || dismissValue == empty
                        ? LambdaFactory.createStateLambda(composer, dialogState, onClick, 14)
                        : dismissValue);
                // The confirm task captures sessionScope, session, onClick, dialogState and title,
                // so it is rebuilt and stored again when the session pair, the dirty check or
                // onClick's bits change; otherwise the dialog keeps receiving the same instance.
                boolean sessionChanged = ComposeHelpers.changedTwoObjects(composer, sessionScope, session);
                boolean confirmChanged = ComposeHelpers.isFlag32Mask(dirty) | sessionChanged
                        | ComposeUtils3.hasNonZeroBits(onClickBits);
                Object confirmValue = composer.rememberedValue();
                if (confirmChanged || confirmValue == empty) {
                    confirmValue = new TaskRunnable4(sessionScope, session, onClick, dialogState, title, 6);
                    composer.updateRememberedValue(confirmValue);
                }
                CloutProofComponents.showProofInfoDialog(composer, onDismiss, (Function0) confirmValue, 0);
            } else {
                composer.startReplaceableGroup(-1729309277);
            }
            // composerImpl serves as the host for every node emitted below and is used to close
            // the nested groups.
            ComposerImpl composerImpl = ImageUrlFactory.rememberRecordingScope(composer, false);
            Modifier3 cardModifier = ModifierChain2.fillMaxWidth(ComposeStateValue.resolveColor(composer,
                    ComposeIconButton.iconButton(composer,
                            ImageUrlFactory.withLongState(modifier2, ComposeModifiers.readLongC(composer)))));
            // The space4 and space5 tokens pad the card, and space5 is reused as the spacing
            // between the row's children.
            float space5 = TdsSpacing.space5;
            float space4 = TdsSpacing.space4;
            Modifier3 paddedModifier = PaddingModifiers.padEdges(cardModifier, space4, space5, space4);
            CompositionKeyType rowAlignment = AlignmentConstants.VERTICAL_ALIGNMENT;
            MeasurePolicy rowPolicy = RowLayout.rowMeasure(AlignmentHelper.spacedArrangement(space5), composer,
                    rowAlignment, 48);
            int rowKey = ComposerHelpers.compositionKey(composer);
            PersistentFeedMap rowLocals = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 rowModifier = ModifierChain.applyModifier(composer, paddedModifier);
            Function0 nodeFactory = EmptyLambda.NODE_FACTORY;
            // Emitting a layout node needs an applier; without one the call reports the problem
            // and throws rather than building a node with nowhere to attach.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setComposeNode(composer, composerImpl, nodeFactory);
            // The updaters built here from the row's policy, locals and modifier are passed to
            // NodeUpdater3 and updateLayout again for both inner columns.
            SuspendFunction2 policySetter = EmptyLambda.POLICY_SETTER;
            SuspendFunction2 policyUpdate = ImageUrlFactory.measureComposable(composer, rowPolicy, policySetter);
            SuspendFunction2 localsUpdate = ComposeChangeBits.rememberNullableMapping(composer, rowLocals,
                    policyUpdate, rowKey);
            Function1 modifierSetter = EmptyLambda.MODIFIER_SETTER;
            SuspendFunction2 modifierUpdate = ComposerHelpers.rememberApplyBlock(composer, rowModifier,
                    modifierSetter);
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 columnModifier = Column.column(composer, companion);
            AnimationSpec2 columnArrangement = AlignmentHelper.DEFAULT_ARRANGEMENT;
            CompositionKeyType columnAlignment = AlignmentConstants.HORIZONTAL_ALIGNMENT;
            MeasurePolicy columnPolicy = RowLayout.rowMeasure(columnArrangement, composer, columnAlignment, 0);
            int columnKey = ComposerHelpers.compositionKey(composer);
            PersistentFeedMap columnLocals = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 columnApplied = ModifierChain.applyModifier(composer, columnModifier);
            ComposerSetter.setComposeNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, columnPolicy, policySetter);
            NodeUpdater3.updateNode(composer, columnLocals, policyUpdate);
            ComposerHelpers.updateLayout(composer, modifierSetter, localsUpdate, columnKey);
            NodeUpdater3.updateNode(composer, columnApplied, modifierUpdate);
            // When FeatureGate14 is on for the session, the image card gets an extra space6 start
            // padding on top of its space8/space6 edge padding.
            boolean gateEnabled = FeatureGate14.isEnabled(session);
            float space8 = TdsSpacing.space8;
            float space6 = TdsSpacing.space6;
            Modifier3 imageModifier = PaddingModifiers.padEdges(companion, space8, space6, space8);
            // dirty & 0xe hands imageUrl's change bits to ProofStatsCard inside its flags; title
            // fills the first text and null the second.
            ProofStatsComponents.ProofStatsCard(composer,
                    gateEnabled ? imageModifier.then(PaddingModifiers.padStart(companion, space6)) : imageModifier,
                    imageUrl, title, null, IteratorUtils.combineThreeBits(dirty & 0xe, 1575936, dirty), 48,
                    true, false, true);
            // An empty description emits no text, but the else branch still opens and closes a
            // group with a distinct key, so both cases leave the same group nesting.
            if (description.length() > 0) {
                composer.startReplaceableGroup(437481075);
                float descriptionPadding = TdsSpacing.space4;
                TextBlock.render(IteratorUtils.newSizeBounds(descriptionPadding, TdsSpacing.space2),
                        composer,
                        PaddingModifiers.paddingFourFloats(SizeModifiers.scaleLarge, descriptionPadding, space5,
                                descriptionPadding, space6),
                        description,
                        3,
                        0,
                        0);
                ComposerImpl.endComposableGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(438007951);
                ComposerImpl.endComposableGroup(composerImpl, false);
            }
            // Closes the image-and-description column before the link column starts, which makes
            // the links the row's next child.
            ComposerImpl.endComposableGroup(composerImpl, true);
            Modifier3 linksColumn = Column.column(composer, companion);
            MeasurePolicy linksPolicy = RowLayout.rowMeasure(columnArrangement, composer, columnAlignment, 0);
            int linksKey = ComposerHelpers.compositionKey(composer);
            PersistentFeedMap linksLocals = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 linksApplied = ModifierChain.applyModifier(composer, linksColumn);
            ComposerSetter.setComposeNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, linksPolicy, policySetter);
            NodeUpdater3.updateNode(composer, linksLocals, policyUpdate);
            ComposerHelpers.updateLayout(composer, modifierSetter, localsUpdate, linksKey);
            NodeUpdater3.updateNode(composer, linksApplied, modifierUpdate);
            // First link: the text is made clickable with onInfo, and its click lambda is rebuilt
            // only when onInfo's bits report a change or nothing is remembered.
            String linkText = StringResources3.getString(composer, 2131953505);
            SizeModifier fillWidth = SizeModifiers.scaleLarge;
            float space2 = TdsSpacing.space2;
            Modifier3 linkModifier = PaddingModifiers.paddingHorizontal(fillWidth, space2, 0.0F);
            ComposerUtils linkIndication = ImageUrlFactory.spacerAlign(0);
            boolean onInfoChanged = ModelFactories.isMaskedTypeB(dirty);
            Object linkValue = composer.rememberedValue();
            Column.renderText(composer, ModifierChain2.clickableWithLabel(linkModifier, linkIndication,
                    onInfoChanged || linkValue == empty ? ComposeUtils.rememberOnClick(composer, onInfo, 171) : linkValue,
                    null, true),
                    ImageUrlFactory.getRecorder(composer), linkText);
            // A space4 spacer separates the two links.
            LambdaFactory.addSpacer(composer, PaddingModifiers.paddingFourFloats(companion, TdsSpacing.space4,
                    0.0F, 0.0F, 0.0F));
            Modifier3 infoModifier = PaddingModifiers.paddingHorizontal(fillWidth, space2, 0.0F);
            ComposerUtils infoIndication = ImageUrlFactory.spacerAlign(0);
            // This handler depends only on dialogState, so it is created on first composition and
            // reused afterwards; apart from the two dialog callbacks, it is the only code that
            // receives dialogState.
            Object infoValue = composer.rememberedValue();
            Modifier3 infoClickable = ModifierChain2.clickableWithLabel(infoModifier, infoIndication,
                    infoValue == empty ? ComposeUtils.rememberOnState(composer, dialogState, 43) : infoValue,
                    null, true);
            Integer iconType = Constants2.defaultIcon;
            Column.renderStyledText(composer, infoClickable, ImageUrlFactory.getRecorder(composer), null, iconType,
                    infoText, 24576, 131042);
            if (ComposerHelpers.endNodeTracing(composerImpl, true)) {
                ComposerTracing.traceEnd(-333730594);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart hook is needed; otherwise the block
        // captures the resolved modifier2 together with the original changed and defaults, so a
        // restart repeats this call with the same inputs.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ThreadsAttributionUpdater(imageUrl, onClick, modifier2, onInfo, title,
                    changed, defaults, 1);
        }
    }
}
