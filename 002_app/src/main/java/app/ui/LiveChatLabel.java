/*
 * Draws a live-chat prompt row containing a comment icon, a localized sentence whose marked part
 * is styled, and a label wired to the second callback, all on a rounded surface. The string
 * resource is chosen from the chat type and from whether a resolved name and str2 are present. The
 * formatted text carries start and end marker words, which are turned into a styled span and then
 * removed. The resolved name and the annotated sentence are cached in composer slots, and the body
 * is skipped when the argument masks show nothing changed.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class LiveChatLabel {
    public static final void renderLiveChatLabel(Composer composer, Modifier3 modifier, LiveChatType liveChatType, String str, String str2, Function0 function0, Function0 function02, int i, int i2) {
        int i3;
        int i5;
        int stringMask = ComposerHelpers.changedFunction(liveChatType, function0, 2);
        Preconditions.requireNonNullArg(function02);
        composer.startGroup(-1623298877);
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedString(composer, str) | i;
        } else {
            i3 = i;
        }
        String str3 = str2;
        if ((i & 48) == 0) {
            i3 |= HashUtils3.changedModifier(composer, str2);
        }
        if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectH(composer, liveChatType);
        }
        // Bit 8 of i2 marks an omitted modifier, which later resolves to Modifier3.Companion.
        int i7 = i2 & 8;
        if (i7 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        if ((i & 24576) == 0) {
            i3 |= HashUtils3.changedFunctionB(composer, function0);
        }
        if ((196608 & i) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectC(composer, function02);
        }
        // The body may be skipped only when i3 masked with 74899 equals 74898.
        if (CollectionUtils4.shouldUpdate(composer, i3, CollectionUtils4.changedMask(74899 & i3, 74898))) {
            if (i7 != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-807882402);
            }
            // A null or blank str caches null instead of a resolved name, and that null selects
            // the no-name strings below.
            boolean maskEquals = ComposeHelpers.maskEquals(i3, stringMask);
            Object nextSlot = composer.nextSlot();
            if (maskEquals || nextSlot == EmptyMarker19.empty) {
                nextSlot = null;
                if (str != null && !StringUtils2.isBlank(str)) {
                    nextSlot = StringLookup5.getInstance().resolveBidi(str);
                }
                composer.updateValue(nextSlot);
            }
            String str4 = (String) nextSlot;
            // Each of the three fixed types picks among three resources: one when there is no
            // resolved name, one when there is a name but str2 is null or empty, and one when
            // there is a name and a non-empty str2. A custom type uses a single resource, and any
            // other type throws.
            if (liveChatType.equals(LiveChatTypeOne.value)) {
                if (str4 == null) {
                    i5 = 2131955300;
                } else {
                    i5 = 2131955298;
                    if (str2 != null && str2.length() != 0) {
                        i5 = 2131955299;
                    }
                }
            } else if (liveChatType.equals(LiveChatTypeTwo.value)) {
                if (str4 == null) {
                    i5 = 2131955303;
                } else {
                    i5 = 2131955301;
                    if (str2 != null && str2.length() != 0) {
                        i5 = 2131955302;
                    }
                }
            } else if (liveChatType.equals(LiveChatTypeThree.value)) {
                if (str4 == null) {
                    i5 = 2131955306;
                } else {
                    i5 = 2131955304;
                    if (str2 != null && str2.length() != 0) {
                        i5 = 2131955305;
                    }
                }
            } else if (liveChatType instanceof LiveChatTypeCustom) {
                i5 = 2131955296;
            } else {
                throw CollectionUtils4.newIllegalState();
            }
            List listOf3;
            // A custom type formats with its own value followed by the two markers. Other types
            // pass str3, the name and the markers, where str3 is str2 only when str2 is non-empty
            // and the name is non-null, and null otherwise.
            if (liveChatType instanceof LiveChatTypeCustom) {
                listOf3 = ListFactory3.listOf3(((LiveChatTypeCustom) liveChatType).value, "__CREATE_LIVE_CHAT_START__", "__CREATE_LIVE_CHAT_END__");
            } else {
                if (str2 == null || str4 == null || str2.length() <= 0) {
                    str3 = null;
                }
                String[] formatArgs = {str3, str4, "__CREATE_LIVE_CHAT_START__", "__CREATE_LIVE_CHAT_END__"};
                listOf3 = new ArrayList();
                CollectionUtils.addAllFrom(listOf3, formatArgs);
            }
            String[] args = ModelHelpers.toStringArray(listOf3, 0);
            String stringWithArgs = StringResources3.getStringWithArgs(composer, Arrays.copyOf(args, args.length), i5);
            String string = StringResources3.getString(composer, 2131955297);
            // j is placed in the span style of the marked text and is also a cache key of the
            // sentence, so a change to j rebuilds the sentence.
            long j = ComposeModifierHelpers.getEndPaddingValue(composer);
            boolean changedStringLong = ComposerHelpers.changedStringLong(composer, stringWithArgs, j);
            Object nextSlot2 = composer.nextSlot();
            if (changedStringLong || nextSlot2 == EmptyMarker19.empty) {
                // For example, in "Tap __CREATE_LIVE_CHAT_START__here__CREATE_LIVE_CHAT_END__ to
                // join" the start marker is at 4 and the end marker at 34. "Tap " is plain, "here"
                // (30 to 34) is styled, and the tail starting at 58 is " to join".
                int indexOfString = StringUtils2.indexOfString(stringWithArgs, "__CREATE_LIVE_CHAT_START__", 0, false);
                int indexOfString2 = StringUtils2.indexOfString(stringWithArgs, "__CREATE_LIVE_CHAT_END__", 0, false);
                AnnotatedBuilder newBuilder = ComposeUtils.newBuilder();
                String tail;
                // If either marker is missing, or the end marker comes before the start marker,
                // the whole text is plain and every marker occurrence is removed.
                if (indexOfString >= 0 && indexOfString2 > indexOfString) {
                    ComposeModifierHelpers.setSubstringText(newBuilder, stringWithArgs, 0, indexOfString);
                    long j2 = ColorPalette5.defaultColor;
                    long j3 = ColorValue3.colorValue;
                    int pushStyle = newBuilder.pushStyle(new SpanStyle(null, null, null, null, null, null, null, null, null, null, j, j2, j2, j3));
                    // Skip the 26-character start marker and the 24-character end marker.
                    indexOfString += 26;
                    // pop sits in finally, so the pushed style is closed even if copying the
                    // marked range throws.
                    try {
                        ComposeModifierHelpers.setSubstringText(newBuilder, stringWithArgs, indexOfString, indexOfString2);
                    } finally {
                        newBuilder.pop(pushStyle);
                    }
                    indexOfString2 += 24;
                    tail = stringWithArgs.substring(indexOfString2);
                } else {
                    tail = StringUtils3.replaceAll(StringUtils3.replaceAll(stringWithArgs, "__CREATE_LIVE_CHAT_START__", "", false), "__CREATE_LIVE_CHAT_END__", "", false);
                }
                newBuilder.append(tail);
                nextSlot2 = ComposeUtils.buildAnnotated(composer, newBuilder);
            }
            AnnotatedText annotatedText = (AnnotatedText) nextSlot2;
            AlignmentKey alignmentKey = Alignment4.alignmentKey;
            Modifier3 baseModifier = AlphaModifierFactory.create(ImageUrlFactory.fillWidth(modifier), 12.0f, false);
            float f = TdsSpacing.space3;
            float f2 = TdsSpacing.space2;
            // The modifier is built up from full width: symmetric padding of space3 and space2, a
            // clip to the large shape, the surface background, function0, and then space3 padding
            // on all sides.
            Modifier3 rowModifier = PaddingModifiers.padAll(ComposeHelpers.modifierWithClickable(ImageUrlFactory.background(ShapeModifier.clipToShape(PaddingModifiers.padSymmetric(baseModifier, f, f2), TdsShape.large), ThemeColors.surfaceColor(composer)), function0, 0), f);
            MeasurePolicy rowMeasure = ImageUrlFactory.rowMeasure(composer, alignmentKey);
            int compositeKeyHash = ComposeNodeHelper.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialize = ModifierChain.materialize(composer, rowModifier);
            Function0 function03 = EmptyLambda.noop;
            // Creating the row node requires a parent on the composer; otherwise the applier is
            // verified and an exception is thrown.
            if (composerImpl.parent == null) {
                ComposeNodeHelper.verifyApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNode(composer, composerImpl, function03);
            NodeUpdater3.update(composer, rowMeasure, localMap, materialize, compositeKeyHash);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The children are the live comment icon, the text block aligned in the row with
            // space2 horizontal padding, and the label for the fixed string wired to function02.
            IconPainter painter = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_comment_live_outline_24, 0, 2, false);
            long iconTint = ImageUrlFactory.readLongSecondary(composer);
            ModifierCompanion companion = Modifier3.Companion;
            ButtonHelper.drawIcon(composer, ComposeModifierHelpers.withSpace4Margin(companion), painter, iconTint);
            TextStyle5 readTextStyle = ImageUrlFactory.readTextStyle(composer);
            long j4 = ImageUrlFactory.readLongC(composer);
            TextComposable.drawTextBlock(composer, PaddingModifiers.padSymmetric(rowScope.align(companion), f2, 0.0f), annotatedText, readTextStyle, j4);
            ButtonLabel.drawLabel(composer, null, string, function02, 0.0f, 18);
            if (ComposerTracing.isTracingFor(composerImpl)) {
                ComposerTracing.endTrace(-1004634713);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block receives both callbacks, the modifier (defaulted if it was omitted),
        // the type, both strings, the masks and stringMask.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LiveChatLabelRestart(function02, modifier, function0, liveChatType, str, str2, i, i2, stringMask);
        }
    }
}
