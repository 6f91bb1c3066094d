/*
 * Renders a subtitle line whose text is one of two resource strings chosen by z. When z is false a
 * second resource string is appended in a span style and the whole line becomes clickable, calling
 * function0; when z is true the line is plain. The annotated text is cached and rebuilt only when
 * either string or the span style changes.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class OptionalSubtitleRow {
    public static final void renderOptionalSubtitle(Composer composer, Modifier3 modifier, ContentSlot contentSlot, Function0 function0, int i, int i2, boolean z, boolean z2) {
        String stringAndUpdate;
        int i3;
        Modifier3 modifier2 = modifier;
        Preconditions.checkIndex(contentSlot, 1);
        Preconditions.checkNotNull(function0);
        composer.startRestartGroup(2086420108);
        // Slots in i3: z, contentSlot, z2, function0, modifier; bit 16 of i2 marks modifier as
        // defaulted.
        if ((i & 6) == 0) {
            i3 = ComposeHelpers.changedSlot0Flag(composer, z) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedSlot1Enum(composer, contentSlot);
        }
        if ((i & 384) == 0) {
            i3 |= ComposeHelpers.changedSlot2Flag(composer, z2);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectB(composer, function0);
        }
        int i6 = i2 & 16;
        if (i6 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= ComposeChangeBits.changedSlot4(composer, modifier);
        }
        if (CollectionUtils4.shouldExecute(composer, i3, CollectionUtils4.notEqual(i3 & 9363, 9362))) {
            if (i6 != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(216945407);
            }
            String string = StringResources3.getString(composer, z ? 2131954869 : 2131954868);
            // With z true no link text exists, so stringAndUpdate stays null and both the span and
            // the clickable are left out below.
            if (z) {
                ComposerHelpers.emptyReplaceableGroup(composer, -224824751, false);
                stringAndUpdate = null;
            } else {
                composer.startReplaceableGroup(-699988691);
                stringAndUpdate = ComposeHelpers2.getStringAndUpdate(composer, 2131954852, false);
            }
            TextSpanStyle spanStyle = ComposeModifiers.readShapeB(composer).value;
            boolean changed = ComposeChangeBits.anyChangedObjects(composer, string, stringAndUpdate, spanStyle);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == EmptyMarker19.EMPTY) {
                AnnotatedTextBuilder builder = ComposeHelpers.newBuilder(string);
                // With z false the builder holds the base string followed by the link string
                // inside one pushed style.
                if (stringAndUpdate != null) {
                    ImageUrlFactory.prepareBuilder(builder);
                    int styleIndex = builder.pushStyle(spanStyle);
                    try {
                        builder.append(stringAndUpdate);
                    } finally {
                        // Popping in finally closes the style even when append throws, so the
                        // builder is not left with an open span.
                        builder.pop(styleIndex);
                    }
                }
                rememberedValue = ComposeUtils.rememberAnnotated(composer, builder);
            }
            AnnotatedText annotatedText = (AnnotatedText) rememberedValue;
            TextStyle5 textStyle = ComposeModifiers.readShapeC(composer);
            long colorValue = ImageUrlFactory.getSubtitleColor(composer);
            // The clickable is added only when link text exists; contentSlot and z2 then shape the
            // modifier, and only start padding is applied.
            TextComposable.renderAnnotated(composer, PaddingModifiers.paddingStartOnly(ChampionStringHelper.applyContentSlot(composer, ImageUrlFactory.unwrapModifier(modifier2).then(stringAndUpdate != null ? ClickableModifiers.clickable(Modifier3.Companion, ImageUrlFactory.offsetZero(0), null, function0, true) : Modifier3.Companion), contentSlot, Constants2.defaultInt, z2)), annotatedText, textStyle, colorValue);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-324816640);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the caller's i and i2 with the original z and z2.
            endRestartGroup.updateBlock = new PaymentDetailsLambda(modifier2, function0, contentSlot, i, i2, 2, z2, z);
        }
    }
}
