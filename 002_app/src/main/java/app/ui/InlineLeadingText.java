/*
 * Draws a text string in a row, with optional leading slot content first and optional inline
 * leading content before the text. A call records which arguments changed in a flags word and
 * returns early when the composer says the group can be skipped. Otherwise it fills in defaults
 * for the parameters flagged as omitted and keeps the active text style in remembered state. It
 * then emits a row layout node holding one text element, which can scale by the ratio of two font
 * sizes, followed by the slot content. The composer's restart group is opened at the start and
 * closed at the end, and the restart block it returns re-invokes the body with the resolved
 * values.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class InlineLeadingText {
    public static void renderLeadingContent$default(UiComposer composer, UiModifier modifier, TextStyleSpec textStyle, TextStyleSpec textStyle2, String str, SlotContent leadingContent, Function3 leadingContent2, int i, int i2, long j, boolean z) {
        int i3;
        UiModifier modifier2 = modifier;
        TextStyleSpec textStyle3 = textStyle;
        TextStyleSpec contentStyle = textStyle2;
        Function3 leadingContent3 = leadingContent2;
        int i4 = i;
        int i5 = i2;
        // A null text argument fails here, before any composer group is opened.
        ParamChecks.checkNotNull(str, 0);
        composer.startRestartGroup(-1637795378);
        // Each parameter has its own bit field in the flags word. The text uses the field masked
        // by 6 and the boolean uses 48. A field that is already set by the caller is kept as is,
        // so the composer is only asked to compare values the caller left unmarked.
        if ((i4 & 6) == 0) {
            i3 = ChangeFlags.stringFlag(composer, str) | i4;
        } else {
            i3 = i4;
        }
        if ((i4 & 48) == 0) {
            i3 |= ComposeSupport.booleanFlag(composer, z);
        }
        if ((i4 & 384) == 0) {
            i3 |= ChangeFlags.slotFlag(composer, leadingContent);
        }
        int defaultModifier = i5 & 8;
        if (defaultModifier != 0) {
            i3 |= 3072;
        } else if ((i4 & 3072) == 0) {
            i3 |= ComposeFlags.modifierFlag(composer, modifier);
        }
        if ((i4 & 24576) == 0) {
            // The style gets 16384 only when it was passed in (bit 16 of i2 is clear) and the
            // composer reports a change. An omitted style always records 8192.
            i3 |= ((i5 & 16) == 0 && composer.changed(textStyle)) ? 16384 : 8192;
        }
        if ((196608 & i4) == 0) {
            i3 |= ((i5 & 32) == 0 && composer.changed(textStyle2)) ? 131072 : 65536;
        }
        int defaultLeading = i5 & 64;
        if (defaultLeading != 0) {
            i3 |= 1572864;
        } else if ((1572864 & i4) == 0) {
            i3 |= ComposeFlags.functionFlag(composer, leadingContent2);
        }
        int defaultSize = i5 & 128;
        if (defaultSize != 0) {
            i3 |= 12582912;
        } else if ((12582912 & i4) == 0) {
            i3 |= FlagMath.sizeFlag(composer.changedLong(j) ? 1 : 0);
        }
        if (ComposeChecks.shouldExecute(composer, i3, ComposeFlags.hasChanges(i3))) {
            composer.startDefaults();
            // Bit 1 of i4 with valid defaults means the defaults were already resolved, so they
            // are skipped. The content-style field is still cleared when that style was omitted.
            if ((i4 & 1) != 0 && !composer.getDefaultsInvalid()) {
                i3 = ComposeSupport.skipToDefaultsEnd(composer, i5, i3);
                if ((i5 & 32) != 0) {
                    i3 &= ~458752;
                }
            } else {
                if (defaultModifier != 0) {
                    modifier2 = UiModifier.COMPANION;
                }
                if ((i5 & 16) != 0) {
                    // The omitted style comes from the typography default, copied with one size
                    // unspecified and the other set to 30 sp.
                    textStyle3 = TextStyleSpec.copyWithSizes(TypographyDefaults.defaultStyle(composer), TextUnits.unspecified(), TextUnits.sp(30));
                    i3 &= ~57344;
                }
                if ((i5 & 32) != 0) {
                    contentStyle = ComposeHelpers.defaultContentStyle(composer);
                    i3 &= ~458752;
                }
                if (defaultLeading != 0) {
                    leadingContent3 = null;
                }
                if (defaultSize != 0) {
                    j = TextUnits.unspecified();
                }
            }
            if (ComposeTools.isTraceInProgress(composer)) {
                Tracing.traceStart(-1828464583);
            }
            Object rememberedValue = composer.rememberedValue();
            Object empty = RememberMarker.EMPTY;
            // The remembered state starts from the resolved style. Both style callbacks read and
            // update it.
            MutableState mutableState = (MutableState) StateFactory.rememberState(composer, rememberedValue, empty, textStyle3);
            SpacingArrangement arrangement = Arrangements.spacedBy(TdsSpacing.space0_5);
            VerticalAlign alignment = Alignments.DEFAULT_VERTICAL;
            // This picks out the content-style field. If the field is 131072, the XOR gives 65536
            // (not above 131072), so the composer is not asked, and the equality check sets i8 to
            // 1. If the field is 65536, the XOR gives 131072, and i8 stays 0.
            int i7 = (458752 & i3) ^ 196608;
            int i8;
            if (i7 <= 131072 || !composer.changed(contentStyle)) {
                i8 = 0;
                if ((i3 & 196608) == 131072) {
                    i8 = 1;
                }
            } else {
                i8 = 1;
            }
            Object sizeCallback = composer.rememberedValue();
            // The size callback is built again whenever the content style may have changed, so it
            // never holds an outdated style.
            if (i8 != 0 || sizeCallback == empty) {
                sizeCallback = new StyleStateLambda(4, contentStyle, mutableState);
                composer.updateRememberedValue(sizeCallback);
            }
            UiModifier modifierApplyModifier = ComposeHelpers.applyModifier(modifier2, sizeCallback);
            LayoutPolicy rowPolicy = RowLayouts.rowPolicy(arrangement, composer, alignment);
            int compositeKey = NodeHelper.currentCompositeKey(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifierApplyModifier);
            Function0 factory = LayoutNodeFactory.CONSTRUCTOR;
            // Emitting a node requires an applier. Without one this throws before the row is
            // started.
            if (composerImpl.applier == null) {
                NodeHelper.invalidApplier();
                throw ErrorHelper.createAndThrow();
            }
            NodeEmitter.startNode(composer, composerImpl, factory);
            NodeUpdater.update(composer, rowPolicy, locals, materialized, compositeKey);
            // When z is set, the scale animates to the content font size divided by the current
            // state font size. For example, 12 over 24 gives 0.5. When z is not set, the target is
            // 1.0.
            AnimatedFloat scaleAnimation = Animations.animateFloat(composer, z ? TextUnitValues.valueOf(contentStyle.spanStyle.fontSize) / TextUnitValues.valueOf(((TextStyleSpec) mutableState.getValue()).spanStyle.fontSize) : 1.0F);
            // Converts the size j to a float using the current density. The leading content lambda
            // receives this float.
            float f = ((DensityConverter) CompositionLocals.current(LocalKeys.DENSITY, composerImpl)).convertSize(j);
            // The annotated text is rebuilt only when the presence of leading content or the text
            // flag changes, or on the first composition.
            boolean z2 = ComposeHelpers.changedOr(composer, ComposeChecks.isPresent(leadingContent3), ComposeFlags.textChanged(i3));
            Object annotated = composer.rememberedValue();
            if (z2 || annotated == empty) {
                AnnotatedTextBuilder annotatedBuilder = ComposeTools.newAnnotatedBuilder();
                if (leadingContent3 != null) {
                    // Placeholder for the leading content, followed by a non-breaking space
                    InlineContentHelper.appendInlineContent(annotatedBuilder, "leading_inline_content", "\ufffd");
                    annotatedBuilder.append("\u00a0");
                }
                annotatedBuilder.append(str);
                annotated = ComposeTools.buildAnnotated(composer, annotatedBuilder);
            }
            AnnotatedText annotatedText = (AnnotatedText) annotated;
            int i9;
            InlineContentMap inlineContent;
            if (leadingContent3 != null) {
                composer.startReplaceGroup(1329502057);
                // The inline placeholder is sized from j. When j was omitted, it stays
                // unspecified.
                InlinePlaceholder placeholder = ComposeTools.placeholderOfSize(j);
                LeadingContentLambda lambda = new LeadingContentLambda(leadingContent3, f, 1);
                i9 = 1;
                ComposableContent content = ComposableLambdas.remember(composer, lambda, 1378691921);
                inlineContent = ComposeSupport.singleInlineContent("leading_inline_content", new InlineContentEntry(placeholder, content));
                UiComposerImpl.endReplaceGroup(composerImpl, false);
            } else {
                i9 = 1;
                composer.startReplaceGroup(1330002211);
                UiComposerImpl.endReplaceGroup(composerImpl, false);
                // With no leading content, an empty replace group is still opened and closed. This
                // keeps the group structure the same on both branches.
                inlineContent = InlineContentMaps.EMPTY;
            }
            TextStyleSpec currentStyle = (TextStyleSpec) mutableState.getValue();
            ModifierCompanion companion = UiModifier.COMPANION;
            boolean scaleChanged = composer.changed(scaleAnimation);
            Object scaleModifier = composer.rememberedValue();
            UiModifier textModifier = ComposeHelpers.applyModifier(companion, scaleChanged || scaleModifier == empty ? ComposeTools.scaleModifier(composer, scaleAnimation, 11) : scaleModifier);
            // This is the same content-style change test as above, and it decides whether the
            // style callback is rebuilt.
            int i10 = (i7 <= 131072 || !composer.changed(contentStyle)) && (i3 & 196608) != 131072 ? 0 : i9;
            Object styleCallback = composer.rememberedValue();
            if (i10 != 0 || styleCallback == empty) {
                styleCallback = new StyleStateLambda(5, contentStyle, mutableState);
                composer.updateRememberedValue(styleCallback);
            }
            TextRenderer.basicText(composer, textModifier, annotatedText, currentStyle, inlineContent, (Function1) styleCallback, 1, 2, 0, 390, 68604, 0L);
            // Shifting by 6 moves the slot field (384) down to the lowest field position (6) for
            // the slot call. The call also closes the row node.
            RowContentHelper.emitContentAndEnd(composerImpl, composer, leadingContent, i3 >> 6, true);
            if (Tracing.isTracing()) {
                Tracing.traceEnd(-1384133798);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block captures the resolved modifier, styles, leading content and size,
            // so a recomposition reuses them.
            scopeUpdateEndRestartGroup.updateBlock = new InlineLeadingTextRestart(textStyle3, leadingContent3, leadingContent, modifier2, contentStyle, str, i, i2, 0, j, z);
        }
    }
}
