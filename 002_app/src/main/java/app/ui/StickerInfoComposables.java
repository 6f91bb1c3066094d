/*
 * Renders a sticker information panel as a restartable composable: an optional round preview
 * image, a title line, and an explanation chosen by a ContentAlignment value, some variants with a
 * privacy notice that carries tappable links. StickerInfo first resolves which parameters were
 * defaulted and which changed, then either emits the layout or skips the whole group.
 * buildPrivacyNotice builds the linked text and reuses the remembered result until its text or
 * style inputs change. At the end StickerInfo registers a restart block that calls it again with
 * the resolved values and the original flags.
 */
package app.ui;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class StickerInfoComposables {
    /**
     * defaultFlags has one bit per omitted parameter: 1 modifier, 2 uri, 4 title, 8
     * contentAlignment, 16 onLinkClick. changedFlags holds the caller's per-parameter change
     * slots, which this method also reads.
     */
    public static final void StickerInfo(Uri uri, Composer composer, Modifier3 modifier, ContentAlignment contentAlignment, String title, SuspendFunction2 onLinkClick, int changedFlags, int defaultFlags) {
        Uri currentUri = uri;
        Modifier3 currentModifier = modifier;
        ContentAlignment currentAlignment = contentAlignment;
        String currentTitle = title;
        SuspendFunction2 currentOnLinkClick = onLinkClick;
        // This restart group is closed by endRestartGroup at the end. Every path, including the
        // skip branch, must reach that call to keep the group structure balanced.
        composer.startRestartGroup(1561124877);
        int modifierDefault = defaultFlags & 1;
        int dirty;
        // Each parameter has its own slot in dirty. A defaulted parameter gets its slot set
        // outright, and the composer is consulted only when the caller's slot for that parameter
        // in changedFlags is zero. Otherwise the caller's bits are kept as they are.
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            dirty = HashUtils3.changedBitForModifier(composer, modifier) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int uriDefault = defaultFlags & 2;
        if (uriDefault != 0) {
            dirty |= 48;
        } else if ((changedFlags & 48) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, uri);
        }
        int titleDefault = defaultFlags & 4;
        if (titleDefault != 0) {
            dirty |= 384;
        } else if ((changedFlags & 384) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, title);
        }
        int alignmentDefault = defaultFlags & 8;
        if (alignmentDefault != 0) {
            dirty |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            dirty |= ComposeHelpers.intChangeFlag1024(composer, ComposerHelpers.ordinalOf(contentAlignment));
        }
        int callbackDefault = defaultFlags & 16;
        if (callbackDefault != 0) {
            dirty |= 24576;
        } else if ((changedFlags & 24576) == 0) {
            dirty |= HashUtils3.changedBitForFunction(composer, onLinkClick);
        }
        // When nothing relevant changed and skipping is allowed, the body is not run and the
        // composer jumps to the group end instead.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskBits(dirty & 9363, 9362))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (uriDefault != 0) {
                currentUri = null;
            }
            // The title's default handling goes through defaultOrNull with the title's default bit
            // rather than a plain null assignment.
            currentTitle = ImageUrlFactory.defaultOrNull(title, titleDefault);
            if (alignmentDefault != 0) {
                currentAlignment = ContentAlignment.NONE;
            }
            if (callbackDefault != 0) {
                // The default link callback is created once, stored in the composer's remembered
                // slot and reused on later recompositions, so the default lambda stays the same
                // object.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == EmptyMarker19.empty) {
                    rememberedValue = CallbackFactory.create(148);
                    composer.updateRememberedValue(rememberedValue);
                }
                currentOnLinkClick = (SuspendFunction2) rememberedValue;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(435004684);
            }
            // The outer container pads its content, with the second value, 24, differing from the
            // other three sides at 16.
            Modifier3 padInsets = PaddingModifiers.padInsets(currentModifier, 16.0f, 24.0f, 16.0f, 16.0f);
            MeasurePolicy createMeasurePolicy = ComposeUtils.createMeasurePolicy(composer);
            int computeIntKey = ImageUrlFactory.computeIntKey(ComposeNodeHelper.currentLocalValue(composer));
            ConcreteComposer composerImpl = (ConcreteComposer) composer;
            PersistentFeedMap localMap = ConcreteComposer.getLocalMap(composerImpl);
            Modifier3 chainModifier = ModifierChain.chainModifier(composer, padInsets);
            Function0 function0 = EmptyLambda.instance;
            // With no applier attached, the node cannot be emitted, so this path fails before any
            // layout node is created.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkInitialized();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setUpdate(composer, composerImpl, function0);
            NodeUpdater3.update(composer, createMeasurePolicy, localMap, chainModifier, computeIntKey);
            // The preview image is drawn only when a uri is present. Both branches still open a
            // replace group, with different keys, so the composer can tell the two layouts apart.
            if (currentUri != null) {
                composer.startReplaceGroup(-1674056280);
                // The theme colour is widened to long and shifted into the upper 32 bits before
                // being used as the image's background colour.
                long j = (long) ThemeColors2.getThemeColor(SessionProvider5.getSession(composer), R.attr.igds_color_border_on_media) << 32;
                ColorDefaults3 colorDefaults3 = ColorValue3.border;
                SimpleImageUrl createImageUrl = ImageUrlFactory.createImageUrl(currentUri.toString());
                Modifier3 padAllRounded = SizeModifiers.padAllRounded(Modifier3.Companion, 96.0f);
                BubbleShape bubbleShape = Arrangement.shape;
                AsyncImageLoader.render(composer, Shapes.background(ShapeModifier.clip(padAllRounded, bubbleShape), bubbleShape, j), ImageContentScaleDefault.defaultScale, createImageUrl);
            } else {
                composer.startReplaceGroup(-1673592117);
            }
            ModifierCompanion applyFlagAndReturnNoop = ComposeModifiers.applyFlagAndReturnNoop(composerImpl, false);
            ImageUrlFactory.applyTopSpace(composer, applyFlagAndReturnNoop, 32.0f);
            String displayTitle;
            // A null or empty title falls back to a string resource, and each case opens its own
            // keyed group.
            if (currentTitle != null && currentTitle.length() > 0) {
                displayTitle = currentTitle;
                composer.startReplaceGroup(1608587360);
            } else {
                composer.startReplaceGroup(1608589344);
                displayTitle = StringResources3.getString(composer, 2131957503);
            }
            // Closes whichever title group was opened just above.
            ConcreteComposer.endGroup(composerImpl, false);
            // The chosen title is substituted into a formatted string resource, shown at 24sp.
            String formatString = ComposeUtils.formatString(composer, displayTitle, 2131957504);
            long sp = TextUnitKt.getSp24();
            TextComposable.textWithStyle(composer, null, null, FontFamily.defaultStyle, formatString, 3, 199680, 65366, 0L, sp);
            ModifierChain2.applyMaxWidthModifier(composer, applyFlagAndReturnNoop);
            // Ordinals 0 and 1 each show one message, 2 shows only the privacy notice, and 3 shows
            // a message, a divider and then the notice. Any other ordinal throws instead of
            // rendering.
            switch (currentAlignment.ordinal()) {
                case 0:
                    composer.startReplaceGroup(1608632197);
                    TextComposable.textSimple(composer, StringResources3.getString(composer, 2131957499), 3072, TextUnitKt.getSp16());
                    break;
                case 1:
                    composer.startReplaceGroup(1608607850);
                    TextComposable.textSimple(composer, StringResources3.getString(composer, 2131957496), 3072, TextUnitKt.getSp16());
                    break;
                case 2:
                    composer.startReplaceGroup(1608600421);
                    TextComposable.textFull(null, composer, null, buildPrivacyNotice(composer, currentOnLinkClick), null, null, null, null, null, null, 3, 0, 0, 0, 3072, 0, 130934, 0L, TextUnitKt.getSp16(), 0L, false);
                    break;
                case 3:
                    composer.startReplaceGroup(-1672514309);
                    TextComposable.textSimple(composer, StringResources3.getString(composer, 2131957497), 3072, TextUnitKt.getSp16());
                    AnimationHelper2.divider(composer, PaddingModifiers.padVerticalHorizontal(SizeModifiers.scaleLarge, 0.0f, 16.0f));
                    TextComposable.textFull(null, composer, null, buildPrivacyNotice(composer, currentOnLinkClick), null, null, null, null, null, null, 3, 0, 0, 0, 3072, 0, 130934, 0L, TextUnitKt.getSp16(), 0L, false);
                    break;
                default:
                    throw ComposeErrors.unexpectedGroup(composer, composerImpl, 1608598847, false);
            }
            if (ComposerHelpers.changedOrFlag(composerImpl, false, true)) {
                ComposerTracing.endTracing(1072955183);
            }
        } else {
            // Skip path: the previous output is kept unchanged.
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // The restart block captures the resolved values, not the raw arguments, together with
        // both flag words, so a later restart repeats this call with the same inputs.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ThreadsAttributionUpdater(currentUri, currentModifier, currentAlignment, currentOnLinkClick, currentTitle, changedFlags, defaultFlags, 63);
        }
    }

    /**
     * Builds the privacy notice text with up to two links, one on the policy label and one on the
     * help label, each firing the supplied callback through its own LinkClickHandler. The text is
     * rebuilt only when one of its inputs changes.
     */
    public static final AnnotatedText buildPrivacyNotice(Composer composer, SuspendFunction2 onLinkClick) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-532433614);
        }
        String policyLabel = StringResources3.getString(composer, 2131957507);
        String helpLabel = StringResources3.getString(composer, 2131957506);
        String privacyText = SessionProvider5.getPrivacyText(composer, policyLabel, helpLabel, 2131957505);
        TextStyleHolder styleOf = ChampionModifierHelper.styleOf(ModifierChain2.getEndPaddingValue(composer));
        // The callback is held in a MutableState shared by both handlers and is not among the
        // inputs passed to anyChanged, so a new callback alone never forces a rebuild.
        MutableState callbackState = UpdatedStateHelper.rememberLatest(composer, onLinkClick);
        boolean changed = ComposerChanges.anyChanged(composer, privacyText, policyLabel, helpLabel, styleOf);
        Object rememberedValue = composer.rememberedValue();
        // Rebuilds when the text, either label or the style changed, or when nothing has been
        // remembered yet.
        if (changed || rememberedValue == EmptyMarker19.empty) {
            AnnotatedBuilder newStringBuilder16 = ComposeHelpers.newStringBuilder16(privacyText);
            LinkClickHandler policyClickHandler = new LinkClickHandler(callbackState, 45);
            // Only the first occurrence of the label is linked. When the label does not appear in
            // privacyText, the index is negative and that link is left out while the text still
            // shows.
            int policyIndex = StringUtils2.indexOf(privacyText, policyLabel, 0, false);
            if (policyIndex >= 0) {
                // The link target is a fixed policy address, attached together with the style over
                // the label's span.
                ApiParamsBuilder apiParamsBuilder = new ApiParamsBuilder("https://www.facebook.com/privacy/policy/", 5, policyClickHandler);
                newStringBuilder16.addStyleRange(new SpanStyleRange(apiParamsBuilder, styleOf, "https://www.facebook.com/privacy/policy/"), policyIndex, ComposeModifiers.stringLengthPlus(policyLabel, policyIndex));
            }
            LinkClickHandler helpClickHandler = new LinkClickHandler(callbackState, 46);
            // The help label gets the same search and link treatment, with its own handler id and
            // a fixed help-center address.
            int helpIndex = StringUtils2.indexOf(privacyText, helpLabel, 0, false);
            if (helpIndex >= 0) {
                ApiParamsBuilder apiParamsBuilder2 = new ApiParamsBuilder("https://www.facebook.com/help/1117826977474757", 5, helpClickHandler);
                newStringBuilder16.addStyleRange(new SpanStyleRange(apiParamsBuilder2, styleOf, "https://www.facebook.com/help/1117826977474757"), helpIndex, ComposeModifiers.stringLengthPlus(helpLabel, helpIndex));
            }
            // Converts the finished builder into AnnotatedText. When no rebuild was needed, the
            // remembered value is returned as is.
            rememberedValue = ComposeUtils.toAnnotatedText(composer, newStringBuilder16);
        }
        AnnotatedText annotatedText = (AnnotatedText) rememberedValue;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(-190004224);
        }
        return annotatedText;
    }
}
