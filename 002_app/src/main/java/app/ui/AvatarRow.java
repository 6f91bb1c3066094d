/*
 * Draws one row for an AvatarData: a bordered, clipped, clickable container that holds the item's
 * image followed by a text line. The function first folds each argument's change state into
 * $dirty, and when shouldExecute reports nothing to do it skips to the end of the group. Otherwise
 * it resolves defaults, builds the modifier chain, creates the row node and emits the image and
 * the text as children. Before returning it gives the restart scope a DispatchLambda6 holding the
 * same inputs, so the scope can run the row again by itself.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class AvatarRow {
    /**
     * Gap between the row's children, turned into the row arrangement through
     * AlignmentHelper.createSpacing.
     */
    public static final float spacing = TdsSpacing.space2;

    public static final void renderAvatarRow(
            UiComposer composer,
            Modifier2 modifier,
            AvatarData avatarData,
            Function0 onClick,
            int $changed,
            int $default
    ) {
        Modifier2 rowModifier = modifier;
        boolean $dirty0 = CommonHelpers.checkBoth(avatarData, onClick);
        composer.startGroup(1447908811);
        int $dirty;
        // $changed carries a bit group per parameter: 6 for avatarData, 48 for onClick, 384 for
        // modifier. A group that is zero means the caller did not report that argument's state, so
        // the composer compares it itself.
        if (($changed & 6) == 0) {
            $dirty = ChangeBits.changedSlot0(composer, avatarData) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= ComposeHelpers.changedInstanceSlot1(composer, onClick);
        }
        int defaultModifier = $default & 4;
        // Bit 4 of $default means the caller left out modifier; its whole group is then set in
        // $dirty instead of asking the composer, and Modifier2.Companion replaces it once the body
        // runs.
        if (defaultModifier != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= ComposeHelpers.changedSlot2(composer, modifier);
        }
        if (CommonHelpers.shouldExecute(composer, $dirty, ComposeHelpers.anyChanged3($dirty))) {
            if (defaultModifier != 0) {
                rowModifier = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-424361743);
            }
            ShapeToken shape = TdsShape.medium;
            long borderColor = ThemeProvider2.getColors(composer).surface;
            String defaultName = ResourceShortcuts.formatString(composer, avatarData.name, 2131970044);
            String contentDescription = avatarData.contentDescription;
            // An empty contentDescription is replaced by the formatted name. Otherwise the name is
            // formatted again together with the description, and that combined string feeds the
            // semantics below while the description itself is the text shown.
            if (contentDescription.length() == 0) {
                contentDescription = defaultName;
                composer.startReplaceGroup(295256282);
            } else {
                composer.startReplaceGroup(295295094);
                defaultName = StringShortcuts.formatResource(composer, defaultName, contentDescription, 2131970043);
            }
            composer.endReplaceGroup();
            UiComposerImpl impl = ComposeShortcuts.toComposerImpl(composer, false);
            AlignmentKey hAlign = AlignmentConstants.CENTER;
            SpacingArrangement spacingAlignment = AlignmentHelper.createSpacing(spacing);
            // The chain wraps in this order: padAll by 43, a border drawn in the surface color, a
            // clip to the medium shape, the theme border color, clickable with onClick, then
            // space3 padding.
            Modifier2 baseModifier = SizeModifiers.padAll(rowModifier, 43.0f);
            NullChecks.checkNotNullAt(baseModifier, 0);
            Modifier2 rowModifier2 = PaddingModifiers.paddingAll(ClickableModifier2.clickable(
                    ComposeShortcuts.applyShape(ClipHelper.clipToShape(ModifierFactory2.withBorder(baseModifier,
                            new DrawCommandFunction(borderColor, 29)), shape), ThemeProvider2.getColors(composer).border),
                    null, null, onClick, $dirty0), TdsSpacing.space3);
            // The semantics value is rebuilt only when defaultName changed or the slot is still
            // empty; otherwise the value remembered on an earlier pass is passed on.
            boolean descriptionChanged = composer.changed(defaultName);
            Object semantics = composer.rememberedValue();
            Modifier2 descModifier = ComposeShortcuts.applyModifierState(rowModifier2,
                    descriptionChanged || semantics == ComposerSentinel.EMPTY
                            ? ComposeUtils.storeSemantics(composer, defaultName, 60)
                            : semantics,
                    false);
            LayoutPolicy rowPolicy = RowPolicies.rowPolicy(spacingAlignment, composer, hAlign);
            int compositeKeyHash = ComposeNodeHelper.getCurrentIndex(composer);
            PersistentFeedMap locals = UiComposerImpl.currentCompositionLocals(impl);
            Modifier2 containerModifier = ModifierChain.materialize(composer, descModifier);
            Function0 createNode = NodeOps.create;
            // Emitting the row node needs a current scope; without one the code reports the error
            // and throws before any node is created.
            if (impl.currentScope == null) {
                ComposeNodeHelper.invalidNodeError();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setBlock(composer, impl, createNode);
            NodeUpdater.updateNode(composer, rowPolicy, locals, containerModifier, compositeKeyHash);
            ImageUrl previewUrl = avatarData.imageUrl;
            Avatar2.setAvatarImage(composer, RowAvatarSpec.INSTANCE, previewUrl);
            long iconColor = ComposeShortcuts.textColor(composer);
            TextComposable2.renderText(composer, ComposeShortcuts.titleStyle(composer), contentDescription, iconColor);
            if (ComposerTracing.hasTraceChanged(impl, $dirty0)) {
                ComposerTracing.traceEventEnd(318314235);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures the resolved rowModifier together with the original $changed and
            // $default.
            endRestartGroup.block = new DispatchLambda6($changed, $default, 100, onClick, rowModifier, avatarData);
        }
    }
}
