/*
 * Draws an image button: a clickable box with a description that shows the image of an
 * ImageButtonModel. When a count is given it covers the image with an overlay, and it always lays
 * a count badge on top. renderImageButton builds the box node and calls renderCountBadge, handing
 * it the count's change bits so the badge can decide on its own whether to skip. Both functions
 * follow the same restartable pattern. Each builds a dirty mask from the caller's change bits,
 * then either runs its body or skips to the group end, and finally stores a restart block that
 * holds its arguments.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Image button composables: an icon button with a count badge.
 */
public abstract class ImageButtonComposables {

    /**
     * Render an image button (icon + badge).
     */
    public static final void renderImageButton(
            Composer composer,
            Modifier3 modifier,
            ImageButtonModel imageModel,
            Integer count,
            String contentDescription,
            Function0 onClickLambda,
            int $changed,
            int $default,
            boolean enabled) {
        ArgChecks.checkCallbackArg(onClickLambda);
        composer.startRestartGroup(-1830057891);
        // Each parameter has a three-bit slot in the mask: image in bits 1-3, count in bits 4-6,
        // enabled in bits 7-9, callback in bits 10-12, modifier in bits 13-15 and description in
        // bits 16-18. A slot whose two low bits the caller left zero (tested by masks 6, 0x30,
        // 0x180 and so on) is filled by asking the composer whether that argument changed.
        int dirty = $changed;
        if (($changed & 6) == 0) dirty |= ChangeTracker.changedBitsImage(composer, imageModel);
        if (($changed & 0x30) == 0) dirty |= ChangeTracker.changedBitsModifier(composer, count);
        if (($changed & 0x180) == 0) dirty |= ComposeHelpers.changedBoolSelected(composer, enabled);
        if (($changed & 0xc00) == 0) dirty |= ComposeChangeBits.changedBitForFunction(composer, onClickLambda);
        // Bit 16 of $default means the modifier was omitted. Its slot is then set to 0x6000
        // without any comparison, and Modifier3.EMPTY is substituted once the body runs.
        if ((16 & $default) != 0) dirty |= 0x6000;
        else if (($changed & 0x6000) == 0) dirty |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        // Bit 32 of $default means the description was omitted. Its slot is fixed at 0x30000 in
        // the same way, and the description becomes null in the body.
        if ((32 & $default) != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForString(composer, contentDescription);
        }

        // The body runs only when the helper decides so from the mask. Otherwise skipToGroupEnd
        // keeps the output this group produced last time.
        if (ComposerUtils.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentA(dirty))) {
            if ((16 & $default) != 0) modifier = Modifier3.EMPTY;
            if ((32 & $default) != 0) contentDescription = null;
            if (ComposerTracing.isTracingActive())
                ComposerTracing.traceEventStart(-530691452);

            // hasCount decides whether the overlay box is drawn, and it is also passed as a flag
            // to clickable.
            boolean hasCount = ComposerUtils.isNotNull(count);
            Modifier3 finalModifier = ShapeHelper.applyShape(modifier, false);

            long buttonStart = ModifierChain2.getCurrentLocalStart(composer);
            ShapeValue imageVector = DefaultColor.DEFAULT;
            Modifier3 modifier2 = AlphaModifiers.alpha(BackgroundModifier.background(finalModifier, imageVector, buttonStart), enabled ? 0.3f : 1.0f);

            ComposeSpacer spacerPX6 = ImageUrlFactory.spacer(1);
            boolean clickModifierInvalidation = ComposeChangeBits.changedBitsEqualA(dirty);
            // The click handler lives in the composer's slot across recompositions. It is rebuilt
            // only when the callback's change bits require it or the slot is still empty, so
            // clickable does not get a fresh handler on every pass.
            Object clickModifier = composer.rememberedValue();
            if (clickModifierInvalidation | clickModifier == ComposerEmpty.EMPTY) {
                clickModifier = LambdaFactory.rememberClickLambda(composer, onClickLambda, 184);
            }
            Modifier3 finalModifier2 = ImageModifiers.clickable(modifier2, spacerPX6, (Function1) clickModifier, hasCount, true);

            boolean coreModifier = ComposeChangeBits.changedBitForMaskC(dirty);
            // The semantics lambda is remembered the same way, keyed on the content description's
            // change bits.
            Object symbolVector = composer.rememberedValue();
            if (coreModifier | symbolVector == ComposerEmpty.EMPTY) {
                symbolVector = ComposerHelpers.rememberSemanticsLambda(composer, contentDescription, 155);
            }
            Modifier3 finalModifier3 = ImageUrlFactory.semantics(finalModifier2, symbolVector, false);

            LayoutPolicy arrangement4 = ImageUrlFactory.boxPolicy(false);
            int compositeKey = ComposeNodeHelper.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.compositionLocalMap(composerImpl);
            Modifier3 modifier3 = ModifierChain.materialize(composer, finalModifier3);
            Function0 createNode = EmptyLambda.INSTANCE;
            // Creating the box node needs a pending node on the composer. Without one, the applier
            // is reported invalid and an exception is thrown before any node exists.
            if (composerImpl.pendingNode == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, createNode);
            NodeUpdater3.update(composer, arrangement4, compositionLocalMap, modifier3, compositeKey);

            ArrangementHolder boxScope = ArrangementHolder.INSTANCE;
            ImageUrl imageUrl = imageModel.imageUrl;
            ModifierCompanion companion = Modifier3.EMPTY;
            FillModifier fillModifier = SizeModifiers.FILL;
            // The image fills the whole box with the default alignment, so the overlay and badge
            // drawn after it sit on top.
            ImageRenderer3.render(composer, fillModifier, AlignmentChoice.DEFAULT, imageUrl);

            // With a count, a fill-size box in the theme's overlay colour covers the image.
            // Without one, an empty replaceable group is opened instead, so the endGroup below
            // closes a group in both cases.
            if (hasCount) {
                BoxLayout.box(composer, BackgroundModifier.background(fillModifier, imageVector, ImageUrlFactory.themeColors(composer, -964574163).overlayColor), 0);
            } else {
                composer.startReplaceableGroup(-964483829);
            }
            ComposerImpl.endGroup(composerImpl, false);
            Modifier3 offsetModifier = PaddingModifiers.badgeOffset(ImageUrlFactory.alignInBox(boxScope, companion));
            // The badge is drawn even when count is null. (dirty >> 3) & 14 moves count's slot
            // from bits 4-6 down to bits 1-3, which is the badge's first slot: for example 0x20
            // becomes 0x04. Passing $default 0 keeps the given offset modifier.
            renderCountBadge(composer, offsetModifier, count, (dirty >> 3) & 14, 0);
            if (ComposerTracing.isTracingActiveAfterEnd(composerImpl, true))
                ComposerTracing.traceEventEnd(77822408);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the original arguments and masks so the scope can call this
        // function again when it is invalidated.
        ScopeUpdate scope = composer.currentRecomposeScope();
        if (scope != null)
            scope.block = new RenderImageButtonLambda(count, imageModel, modifier, onClickLambda, contentDescription, $changed, $default, 31, enabled);
    }

    /**
     * Render count badge overlay on an image button.
     * Without a count only an outlined ring is drawn.
     */
    public static final void renderCountBadge(
            Composer composer,
            Modifier3 modifier,
            Integer count,
            int $changed,
            int $default) {
        composer.startRestartGroup(2029409490);
        // count occupies bits 1-3 and modifier bits 4-6. Bit 2 of $default means the modifier was
        // omitted: its slot is set to 0x30 and it becomes Modifier3.EMPTY in the body.
        int dirty = $changed;
        if (($changed & 6) == 0) dirty |= ChangeTracker.changedBitsImage(composer, count);
        if ((2 & $default) != 0) dirty |= 0x30;
        else if (($changed & 0x30) == 0) dirty |= ChangeTracker.changedBitsModifier(composer, modifier);

        if (ComposerUtils.shouldRecompose(composer, dirty, ComposerUtils.maskedValue(dirty & 19, 18))) {
            if ((2 & $default) != 0) modifier = Modifier3.EMPTY;
            if (ComposerTracing.isTracingActive())
                ComposerTracing.traceEventStart(245802484);
            // A null count draws only a fill-size ring: the modifier is clipped with
            // ColorHelper2.DEFAULT and bordered with a 1.5 stroke.
            if (count == null) {
                composer.startReplaceableGroup(-2116417161);
                Modifier3 outlinedModifier = SizeModifiers.fillSize(modifier);
                ColorScheme4 colorScheme = ColorHelper2.DEFAULT;
                Modifier3 rowBackgroundModifier = ClipHelper.clip(outlinedModifier, colorScheme);
                BoxLayout.box(composer, Shapes.border(ColumnBuilder.stroke(1.5f, ComposeUtils2.getDefaultLayoutWithKey(composer)), rowBackgroundModifier, colorScheme), 0);
                ImageUrlFactory.endReplaceableGroup(composer, false);
            } else {
                // A present count draws a wrap-content box with the current colour as background
                // and the number centred as text; for example, 12 is shown as "12".
                composer.startReplaceableGroup(-2116191853);
                Modifier3 wrappedModifier = StringHelper.wrapContent(SizeModifiers.fillSize(modifier));
                Modifier3 wrapContentModifier = ImageUrlFactory.withBackground(wrappedModifier, ModifierChain2.currentColor(composer));
                LayoutPolicy centeredRow = ImageUrlFactory.centeredPolicy(false);
                int compositeKey = ComposeNodeHelper.compositeKeyHash(composer);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                PersistentFeedMap compositionLocalMap = ComposerImpl.compositionLocalMap(composerImpl);
                Modifier3 modifier5 = ModifierChain.materialize(composer, wrapContentModifier);
                Function0 createNode = EmptyLambda.INSTANCE;
                // The badge box needs a pending node just as the button box does, or the method
                // throws before creating it.
                if (composerImpl.pendingNode == null) {
                    ComposeNodeHelper.invalidApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.createNode(composer, composerImpl, createNode);
                NodeUpdater3.update(composer, centeredRow, compositionLocalMap, modifier5, compositeKey);

                String str = String.valueOf(count.intValue());
                TextComposable2.text(composer, ImageUrlFactory.currentTextStyle(composer), str, ImageUrlFactory.currentTextColor(composer));
                ComposeHelpers2.setFlagTwice(composerImpl, false);
            }
            if (ComposerTracing.isTracingActive())
                ComposerTracing.traceEventEnd(571049438);
        } else {
            composer.skipToGroupEnd();
        }
        // The stored restart lambda reruns the badge with the same modifier, count and masks.
        ScopeUpdate scope = composer.currentRecomposeScope();
        if (scope != null)
            scope.block = new ComposableRestartLambda(modifier, count, $changed, $default, 197);
    }

}
