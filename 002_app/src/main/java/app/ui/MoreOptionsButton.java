/*
 * Draws a more-options control: a tagged, clickable container with a rounded background that holds
 * an ellipsis icon. The click modifier uses the content description as its label. A shaped
 * background in the default color and padding of 5 come after it, and a remembered policy aligns
 * children to the start with space1 spacing. Change tracking covers two slots, the description and
 * the callback. The restart block is installed through setLabelInfo with the original arguments
 * and mask.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class MoreOptionsButton {
    public static final void renderMoreOptionsButton(
        Composer composer,
        String contentDescription,
        Function0 onClick,
        int changed
    ) {
        // This result is used only at the end, as the argument that decides whether traceEnd runs.
        boolean shouldShowOptions = CollectionUtils4.bothNonNull(contentDescription, onClick);
        Composer localComposer = composer;
        localComposer.startRestartGroup(2134303558);

        // Slot 6 tracks the description string and slot 48 the callback. Neither argument has a
        // default, so no second change mask is taken.
        int localChanged = changed;
        if ((changed & 6) == 0) {
            localChanged |= HashUtils3.changedString(localComposer, contentDescription);
        }

        if ((changed & 48) == 0) {
            localChanged |= ComposeChangeBits.changedFunctionAtSlot1(localComposer, onClick);
        }

        boolean shouldExecute = CollectionUtils4.shouldExecute(
            localComposer,
            localChanged,
            HashUtils3.changedMask(localChanged)
        );

        if (shouldExecute) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-879231592);
            }

            CornerShape iconSize = TdsShape.xLarge;
            long fillColor = ColorValue3.getColorValue(ColorValue3.defaultColor);

            ModifierCompanion base = Modifier3.Companion;
            // Modifier order matters here. The tag comes first, then the labeled click, then the
            // background and finally the padding, so both the click target and the background
            // cover the padded area.
            Modifier3 tagged = StringResources2.withTag(base, "threads_media_more_options");
            Modifier3 clickable = ChampionStringHelper.clickableWithLabel(tagged, contentDescription, onClick);

            Modifier3 background = BackgroundModifier.backgroundWithShape(clickable, iconSize, fillColor);
            Modifier3 paddingModifier = PaddingModifiers.padWith(background, 5.0f);

            MeasurePolicy policy = ComposeUtils.rememberAlignedPolicy(
                localComposer,
                AlignmentConstants.START,
                TdsSpacing.space1
            );

            int compositeId = ComposeNodeHelper.currentCompositeId(localComposer);
            ComposerImpl composerImpl = (ComposerImpl) localComposer;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 finalModifier = ModifierChain.composedModifier(localComposer, paddingModifier);
            Function0 nodeFactory = EmptyLambda.emptyBlock;

            // A node can only be emitted with an applier. Without one, the node state is checked
            // and an exception is thrown before anything is added to the tree.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.validateNodeState();
                throw ExceptionFactory.createAndThrow();
            }

            // One updateNode call sets the policy, local map, modifier and composite id on the new
            // node. The tinted ellipsis icon is then composed inside it.
            ComposerSetter.setComposeNode(localComposer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(localComposer, policy, localMap, finalModifier, compositeId);

            Painter3 iconPainter = PainterResources.tintedPainter(
                localComposer,
                R.drawable.threads_icons_cotton_ellipsis_outline_24,
                0,
                false
            );

            long currentTint = ImageUrlFactory.currentTintColor(localComposer);
            Modifier3 iconModifier = ModifierChain2.withSpace4Margin(base);

            ButtonHelper.renderIcon(localComposer, iconModifier, iconPainter, currentTint);

            if (ComposerTracing.traceChanged(composerImpl, shouldShowOptions)) {
                ComposerTracing.traceEnd(1238419599);
            }
        } else {
            localComposer.skipToGroupEnd();
        }

        ScopeUpdate updateScope = localComposer.endRestartGroup();
        if (updateScope != null) {
            ModifierChain2.setLabelInfo(updateScope, contentDescription, onClick, changed, 4);
        }
    }
}
