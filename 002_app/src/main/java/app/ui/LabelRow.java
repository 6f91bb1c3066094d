/*
 * Draws a selectable label row: an outer node laid out by columnPolicy that holds the title, then
 * an inner node spaced by labelSpacing, an optional image and a subtitle line. Change state for
 * seven arguments is folded into $dirty, and when shouldExecute says nothing changed the body is
 * skipped. Otherwise defaults are resolved, the outer node is created and its four setters are
 * built in a chain, then reused in the same order to fill the inner node. Title and subtitle
 * colours depend on selected and on whether a subtitle was given, and the restart scope receives a
 * LabelRowUpdater carrying all inputs.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LabelRow {
    /**
     * Gap passed to the inner node's spacedRowPolicy.
     */
    public static final float labelSpacing = TdsSpacing.space1_5;

    public static final void renderLabelRow(
            UiComposer composer,
            Modifier2 modifier,
            String title,
            String subtitle,
            String fallbackSubtitle,
            String imagePath,
            Function0 onClick,
            int $changed,
            int $default,
            boolean selected
    ) {
        Modifier2 rowModifier = modifier;
        // imagePresent is 1 or 0 from checkStrings on title and fallbackSubtitle; the same value
        // drives the clickable flag, the column policy, every setSkipping call and the restart
        // block.
        int imagePresent = ComposeUtils.checkStrings(title, fallbackSubtitle) ? 1 : 0;
        NullChecks.checkNotNull(onClick);
        composer.startGroup(-49973573);
        int $dirty;
        // Each argument owns a group in $changed: 6 title, 48 subtitle, 384 fallbackSubtitle, 3072
        // modifier, 24576 imagePath, 196608 selected, 1572864 onClick; each group is 8 times the
        // one before it. A zero group makes the composer compare that argument itself.
        if (($changed & 6) == 0) {
            $dirty = ChangeBits.changedSlot0(composer, title) | $changed;
        } else {
            $dirty = $changed;
        }
        String subtitle_ = subtitle;
        if (($changed & 48) == 0) {
            $dirty |= ChangeBits.changedSlot1(composer, subtitle);
        }
        if (($changed & 384) == 0) {
            $dirty |= ComposeHelpers.changedSlot2(composer, fallbackSubtitle);
        }
        // $default bits 8, 16 and 32 mark modifier, imagePath and selected as left out; a left-out
        // argument gets its full group set in $dirty and its default is filled in once the body
        // runs.
        int defaultModifier = $default & 8;
        if (defaultModifier != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= ComposeHelpers.changedSlot3(composer, modifier);
        }
        int defaultImage = $default & 16;
        if (defaultImage != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= ComposeHelpers.changedSlot4(composer, imagePath);
        }
        int defaultSelected = $default & 32;
        if (defaultSelected != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= StateShortcuts.changedBoolean(composer, selected);
        }
        if (($changed & 1572864) == 0) {
            $dirty |= ComposeHelpers.changedInstanceSlot6(composer, onClick);
        }
        if (CommonHelpers.shouldExecute(composer, $dirty, ComposeHelpers.anyChanged7($dirty))) {
            if (defaultModifier != 0) {
                rowModifier = Modifier2.Companion;
            }
            if (defaultImage != 0) {
                imagePath = null;
            }
            selected = ComposeShortcuts.resolveBool(defaultSelected, selected);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2059153717);
            }

            // true when there is no subtitle of its own
            boolean singleLine = true;
            if (subtitle != null && subtitle.length() != 0) {
                singleLine = false;
            }

            // sizeElement is used twice: here for the outer alignment and below as the inner
            // node's modifier.
            SizeElement sizeElement = SizeModifiers.scaleLarge;
            Modifier2 anchorModifier = rowModifier.align(sizeElement);
            Modifier2 borderModifier = ClickableModifier2.clickableWithFlag(ThemeDefaults.padding, anchorModifier,
                    ComposeShortcuts.toBooleanFlag(imagePresent), onClick, selected);

            LayoutPolicy spacerSize = ComposeUtils.columnPolicy(composer, TdsSpacing.space1, imagePresent);
            int compositeKeyHash = ComposeShortcuts.toIntValue(ComposeNodeHelper.getNodeIndex(composer));
            UiComposerImpl impl = (UiComposerImpl) composer;
            PersistentFeedMap locals = UiComposerImpl.currentCompositionLocals(impl);
            Modifier2 modifierNode = ModifierChain.materialize(composer, borderModifier);

            Function0 captureBlock = NodeOps.create;
            if (impl.currentScope == null) {
                ComposeNodeHelper.invalidNodeError();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setBlock(composer, impl, captureBlock);
            // Each setter step returns the setter for the next step: policy, then locals, then key
            // hash, then modifier. The inner node below applies the same four setters in that
            // order.
            NodeSetter policySetter = NodeOps.measureSetter;
            NodeSetter localsSetter = ComposeShortcuts.applyPolicy(composer, spacerSize, policySetter);
            NodeSetter keyHashSetter = ComposeHelpers.applyLocals(composer, locals, localsSetter, compositeKeyHash);
            Function1 hashUpdate = NodeOps.hashSetter;
            NodeSetter modifierSetter = ComposeUtils.prepareModifier(composer, modifierNode, hashUpdate);

            TextStyle5 titleStyle = ComposeShortcuts.labelStyle(composer);
            long titleColor;
            if (selected) {
                // Title colour: selected takes colorInGroup directly, unselected passes its colour
                // through toColorLong.
                titleColor = ComposeUtils.colorInGroup(composer, 2112462716);
            } else {
                titleColor = ColorValue3.toColorLong(ComposeUtils.colorInGroup(composer, 2112464516));
            }

            UiComposerImpl.setSkipping(impl, imagePresent != 0);
            // $dirty & 14 forwards only the low bits, which hold title's change group.
            TextComposable2.renderTextInput(composer, titleStyle, title, $dirty & 14, titleColor);

            LayoutPolicy endPadding = LayoutShortcuts.spacedRowPolicy(composer, LabelRow.labelSpacing);
            int scope = ComposeUtils.currentKeyHash(composer);
            PersistentFeedMap locals2 = UiComposerImpl.currentCompositionLocals(impl);
            Modifier2 modifierNode2 = ModifierChain.materialize(composer, sizeElement);

            ComposerSetter.setBlock(composer, impl, captureBlock);
            NodeUpdater.apply(composer, endPadding, policySetter);
            NodeUpdater.apply(composer, locals2, localsSetter);
            ComposeUtils.applyKeyHash(composer, hashUpdate, keyHashSetter, scope);
            NodeUpdater.apply(composer, modifierNode2, modifierSetter);

            // The image is emitted only for a non-null, non-empty imagePath; a defaulted imagePath
            // was set to null above, so it always takes the else branch.
            if (imagePath != null && imagePath.length() != 0) {
                SimpleImageUrl imageUrl_ = ResourceShortcuts.imageUrlInGroup(composer, imagePath, -1184728391);
                Avatar2.setAvatarImage(composer, LabelImageSpec.INSTANCE, imageUrl_);
            } else {
                composer.startReplaceGroup(-1184586163);
            }

            UiComposerImpl.setSkipping(impl, imagePresent != 0);
            // Example: subtitle "" makes singleLine true and shows fallbackSubtitle; subtitle
            // "Online" keeps singleLine false and shows "Online".
            if (subtitle == null || subtitle.length() <= 0) {
                subtitle_ = fallbackSubtitle;
            }

            TextStyle5 subtitleStylePrimary = ComposeShortcuts.secondaryStyle(composer);
            long subtitleColor;
            // Subtitle colour has three cases: unselected uses altColorInGroup through
            // toColorLong, selected with its own subtitle uses colorInGroup, selected with only
            // the fallback uses altColorInGroup directly.
            if (!selected) {
                subtitleColor = ColorValue3.toColorLong(ComposeUtils.altColorInGroup(composer, 2040004904));
            } else if (!singleLine) {
                subtitleColor = ComposeUtils.colorInGroup(composer, 2040007040);
            } else {
                subtitleColor = ComposeUtils.altColorInGroup(composer, 2040008674);
            }

            UiComposerImpl.setSkipping(impl, imagePresent != 0);
            TextComposable2.renderText(composer, subtitleStylePrimary, subtitle_, subtitleColor);

            if (ComposeHelpers.endAndIsTracing(impl)) {
                ComposerTracing.traceEventEnd(1509730646);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater gets the resolved modifier and imagePath along with the original
            // $changed and $default.
            endRestartGroup.block = new LabelRowUpdater(
                    rowModifier, onClick, fallbackSubtitle, imagePath, title, subtitle, $changed, $default, imagePresent, selected);
        }
    }
}
