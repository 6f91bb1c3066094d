/*
 * Renders a rounded, bordered container that shows str in the accent color next to a small 12.0f
 * element tagged long_post_progress_pie. The three callbacks go to different places: function03
 * with the chat session into the container's background modifier, function02 into the container's
 * ProgressCallback and the small element's click handler, and function0 into the DrawStep attached
 * to that element with the accent and text colors. Each cached object is rebuilt only when its
 * inputs' change bits or compare results say so.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class LongPostProgress {
    public static final void renderLongPostProgress(Composer composer, Modifier3 modifier, String str, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        int i3;
        Modifier3 modifier2 = modifier;
        boolean checkScope = ComposeUtils3.checkScope(str, function0, function02);
        Preconditions.checkNotNull(function03);
        composer.startRestartGroup(-1575784996);
        // Slots in i3: str, function0, function02, function03, modifier; bit 16 of i2 marks
        // modifier as defaulted.
        if ((i & 6) == 0) {
            i3 = ChangedFlags.changedSlot0Text(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectA(composer, function0);
        }
        if ((i & 384) == 0) {
            i3 |= ChangedFlags.changedSlot2(composer, function02);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectB(composer, function03);
        }
        int i4 = i2 & 16;
        if (i4 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= ComposeChangeBits.changedSlot4(composer, modifier);
        }
        // Skipped only when i3 under mask 9363 equals 9362: bit 0 clear and bits 1, 4, 7, 10 and
        // 13 set.
        if (CollectionUtils4.shouldExecute(composer, i3, CollectionUtils4.notEqual(i3 & 9363, 9362))) {
            if (i4 != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-547267671);
            }
            ChatSession2 session = SessionProvider5.getSession(composer);
            long borderColor = ImageUrlFactory.getBorderColor(composer);
            long accentColor = BannerTokens.getBannerConfig(composer).accentColor;
            long textColor = ImageUrlFactory.getTextColor(composer);
            ProgressStyle progressStyle = ProgressStyle.DEFAULT;
            boolean sessionChanged = composer.changed(session);
            boolean changed = ComposeUtils3.isKeyChanged(i3) | sessionChanged;
            Object rememberedValue = composer.rememberedValue();
            // The merged state of session and function03 is recomputed when the session compares
            // unequal or isKeyChanged reports i3 bits, else reused.
            Modifier3 applyBackground = ImageUrlFactory.applyBackground(progressStyle, modifier2, changed || rememberedValue == EmptyMarker19.EMPTY ? ComposeUtils.rememberMergedState(composer, session, function03, 61) : rememberedValue);
            BackgroundColor backgroundColor = TdsShape.full;
            // Clip, border and background all use the full shape and border color; 12.0f goes to
            // borderOf, and padding is space4 and space3_5.
            Modifier3 paddingStartTop = PaddingModifiers.paddingStartTop(BackgroundModifier.withBackground(BorderStyles.borderOf(Shapes.clipShape(applyBackground, backgroundColor, borderColor), backgroundColor, 12.0f), backgroundColor, borderColor), TdsSpacing.space4, TdsSpacing.space3_5);
            // i5 isolates function02's slot (bits 7-9, mask 896); a value of exactly 256, bit 8
            // alone, is read as changed.
            int i5 = i3 & 896;
            boolean callbackChanged = CollectionUtils4.isEqual(i5, 256);
            Object progressCallback = composer.rememberedValue();
            // Built from function02 and stored back, then passed as updateNode's first argument.
            if (callbackChanged || progressCallback == EmptyMarker19.EMPTY) {
                progressCallback = new ProgressCallback(function02, 6);
                composer.updateRememberedValue(progressCallback);
            }
            int densityToPx = ImageUrlFactory.densityToPx(ComposeNodeHelper.getDensity(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 chainModifier = ModifierChain.chainModifier(composer, paddingStartTop);
            Function0 function04 = EmptyLambda.NODE_FACTORY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwMissingNode();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setCompositionBlock(composer, composerImpl, function04);
            NodeUpdater3.updateNode(composer, progressCallback, compositionLocalMap, chainModifier, densityToPx);
            // i3 & 14 forwards only str's change bits (1-3) to the text call.
            TextComposable.renderTextStyled(composer, TextStyle5.withColor(ImageUrlFactory.getBodyTextStyle(composer), accentColor), str, i3 & 14);
            Modifier3 sizeModifierOf = ComposeModifiers.sizeModifierOf(12.0f);
            // Same test as callbackChanged, repeated as an int, for the click handler cached from
            // function02.
            int callbackKeyChanged = i5 == 256 ? 1 : 0;
            Object rememberedValue2 = composer.rememberedValue();
            Modifier3 withClickHandler = ImageUrlFactory.withClickHandler(sizeModifierOf, callbackKeyChanged != 0 || rememberedValue2 == EmptyMarker19.EMPTY ? SharedHelpers.rememberObjectIntHolder(composer, function02, 49) : rememberedValue2);
            // The draw step depends on function0, accentColor and textColor, so a change in any of
            // them rebuilds it.
            boolean colorsChanged = ComposeUtils.changedColors(composer, textColor, ComposeUtils.isFunctionChanged(i3), composer.changedLong(accentColor));
            Object drawStep = composer.rememberedValue();
            if (colorsChanged || drawStep == EmptyMarker19.EMPTY) {
                drawStep = new DrawStep(function0, 10, accentColor, textColor);
                composer.updateRememberedValue(drawStep);
            }
            Modifier3 taggedModifier = StringResources2.withTag(ComposeModifiers.clickableModifier(withClickHandler, drawStep), "long_post_progress_pie");
            Object rememberedValue3 = composer.rememberedValue();
            // The spacer's layout helper has no change keys; it is built only while the slot still
            // holds EmptyMarker19.EMPTY.
            SpacerComposable.renderSpacer(composer, ImageUrlFactory.applyLayoutWith(taggedModifier, rememberedValue3 == EmptyMarker19.EMPTY ? ComposeUtils.rememberSpacer(composer, 274) : rememberedValue3));
            // The tracing check uses checkScope, computed from str, function0 and function02 on
            // entry.
            if (ComposerTracing.isTracingRequiredIf(composerImpl, checkScope)) {
                ComposerTracing.traceEnd(268452446);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On exit the caller's i and i2 are stored along with all five arguments.
            endRestartGroup.updateBlock = new ThreadsAttributionUpdater(modifier2, str, function0, function02, function03, i, i2, 5);
        }
    }
}
