/*
 * Emits a row with a label and, when an image URL is given, an image whose modifier is built from
 * 64 and 40 and clipped to the small radius. An optional padded divider follows. Everything sits
 * in an outer box whose modifier is made clickable with the callback. A changed-flags mask decides
 * whether the body runs, and slices of it go to the text and image calls. A ProfileSectionUpdater
 * holding the arguments is attached to the restart scope afterwards.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ImageRowComposable {
    public static final void renderImageRow(RuntimeComposer composer, Modifier2 androidx_compose_ui_Modifier, ImageUrl imageUrl, String str, Function0 function0, int changed, int defaultsStarted, boolean showDivider) {
        Modifier2 modifier = androidx_compose_ui_Modifier;
        // The label must be non-null, and the check runs before the restart group opens.
        ArgumentChecks.checkNotNull(str, 0);
        composer.startRestartGroup(-235389224);
        // Collect the changed-flags of every parameter
        int changed2 = (changed & 6) == 0 ? ChangeTracker.changedString(composer, str) | changed : changed;
        // Slots here are label 6, divider flag 48, image URL 384, callback 3072 and modifier
        // 24576. Only the modifier can be defaulted, via bit 16 of defaultsStarted.
        if ((changed & 48) == 0) {
            changed2 |= ComposerFlags.boolChangeFlag16(composer, showDivider);
        }
        if ((changed & 384) == 0) {
            changed2 |= ComposerHelpers.changedBitForObjectH(composer, imageUrl);
        }
        if ((changed & 3072) == 0) {
            changed2 |= ComposerHelpers.changedBitForObjectB(composer, function0);
        }
        int modifierDefault = defaultsStarted & 16;
        if (modifierDefault != 0) {
            changed2 |= 24576;
        } else if ((changed & 24576) == 0) {
            changed2 |= ComposerHelpers.changedBitForObjectJ(composer, androidx_compose_ui_Modifier);
        }
        // A true result emits the row; false skips to the group end and keeps the previous output.
        if (ComposerUtils.shouldSkip(composer, changed2, ComposerHelpers.isChangedBitsDifferentF(changed2))) {
            if (modifierDefault != 0) {
                modifier = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2024773187);
            }
            // Outer clickable box
            Modifier2 clickable = ComposerFlags.modifierWithClickable(ImageUrlFactory.ensureModifier(modifier), function0, 0);
            // The outer node is laid out by the box policy and carries the clickable modifier
            // through chainModifier.
            LayoutMeasurePolicy createBoxPolicy = ComposeFactory.createBoxPolicy(composer, 0);
            int hashOfKey = ImageUrlFactory.hashOfKey(CompositionLocals2.currentCompositeKeyHash(composer));
            RuntimeComposerImpl livePolicyBinding = (RuntimeComposerImpl) composer;
            LocalValueMap compositionLocals = RuntimeComposerImpl.currentLocals(livePolicyBinding);
            Modifier2 chainModifier = ModifierChain.chainModifier(composer, clickable);
            Function0 constructor = ComposeLambdas.noOpBlock;
            // Emitting a node requires an applier; without one the call throws.
            if (livePolicyBinding.applier == null) {
                CompositionLocals2.throwIfNoApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            NodeEmitter.startNode(composer, livePolicyBinding, constructor);
            TwoArgCallback setMeasurePolicy = ComposeLambdas.noOpFunction2;
            TwoArgCallback rememberUpdater = ImageUrlFactory.rememberUpdater(composer, createBoxPolicy, setMeasurePolicy);
            TwoArgCallback rememberNullableMapping = ComposerHelpers.rememberNullableMapping(composer, compositionLocals, rememberUpdater, hashOfKey);
            Function1 setModifier = ComposeLambdas.noOpFunction1;
            TwoArgCallback rememberLayoutBlock = ChangeTracker2.rememberLayoutBlock(composer, chainModifier, setModifier);
            // Inner aligned row holding the text and the image
            Alignment2D horizontal = Alignment4.centerHorizontal;
            // Modifier2.Companion is the base for every inner modifier. space3_5 is kept in a
            // local because the divider padding below reuses it.
            ModifierCompanion androidx_compose_ui_Modifier2 = Modifier2.Companion;
            Modifier2 withHeader48 = SizeModifiers.withHeader48(androidx_compose_ui_Modifier2);
            float space3_5 = TdsSpacing.space3_5;
            Modifier2 paddedRow = PaddingModifiers.paddingHorizontalOnly(withHeader48, space3_5);
            // The inner node aligns its children with centerHorizontal through
            // createAlignedPolicy, inside height-48 horizontally padded bounds.
            LayoutMeasurePolicy createAlignedPolicy = ImageUrlFactory.createAlignedPolicy(composer, horizontal);
            int currentCompositeKey = ChangeTracker2.currentCompositeKey(composer);
            LocalValueMap compositionLocals2 = RuntimeComposerImpl.currentLocals(livePolicyBinding);
            Modifier2 chainModifier2 = ModifierChain.chainModifier(composer, paddedRow);
            NodeEmitter.startNode(composer, livePolicyBinding, constructor);
            NodeUpdater.set(composer, createAlignedPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, compositionLocals2, rememberUpdater);
            ChangeTracker2.updateCompositeKeyHash(composer, setModifier, rememberNullableMapping, currentCompositeKey);
            Modifier2 withPadding = PaddingModifiers.paddingEdges(ActionStateHelper.applyClickableModifier(composer, androidx_compose_ui_Modifier2, chainModifier2, rememberLayoutBlock), 0.0F, 0.0F, TdsSpacing.space3, 0.0F);
            long fontSize = ColorUtils2.getSp14();
            // (changed2 & 14) forwards the label's slot bits, and 3072 is a fixed flag for the
            // text call.
            TextComposable2.renderText(composer, withPadding, ImageUrlFactory.defaultTextStyle(composer), str, (changed2 & 14) | 3072, fontSize);
            // Separate replaceable group keys for the image and no-image cases keep the composer's
            // groups aligned when imageUrl switches between null and non-null. changed2 >> 6 moves
            // the URL's bits at 384 down into the 6 position.
            if (imageUrl != null) {
                composer.startReplaceableGroup(1233975744);
                float smallRadius = TdsShape.smallRadius;
                ImageRequest3 drawImageBox = AlignmentChoice.defaultChoice;
                ColorUtil2.drawImageBox(composer, SessionProvider2.clipToRadius(SizeModifiers.padSymmetricRounded(androidx_compose_ui_Modifier2, 64.0F, 40.0F), smallRadius), drawImageBox, imageUrl, changed2 >> 6);
            } else {
                composer.startReplaceableGroup(1234471620);
            }
            boolean wasSkipping = ChangeTracker2.isSkipping(livePolicyBinding, false);
            // The divider gets space3_5 on its second edge argument, the same value used for the
            // row's horizontal padding.
            if (showDivider) {
                composer.startReplaceableGroup(1856156883);
                Divider3.dividerWithModifier(composer, PaddingModifiers.paddingEdges(androidx_compose_ui_Modifier2, 0.0F, space3_5, 0.0F, 0.0F));
            } else {
                composer.startReplaceableGroup(1856230880);
            }
            // The trace end runs only when skippingChanged reports true for the value saved in
            // wasSkipping.
            if (ChangeTracker2.skippingChanged(livePolicyBinding, false, wasSkipping)) {
                ComposerTracing.traceEventEnd(-975485648);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the resolved modifier, which is Modifier2.Companion when
        // defaulted and the body ran, together with the original masks.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProfileSectionUpdater(modifier, imageUrl, str, function0, changed, defaultsStarted, 13, showDivider);
        }
    }
}
