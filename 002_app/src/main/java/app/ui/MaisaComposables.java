/*
 * Builds the Maisa suggestion UI. resolveTitle picks a display title for a suggestion.
 * maisaQuestionList lays out a column with an optional keep-chatting row followed by one row per
 * question, and every row is drawn by maisaQuestionRow. The list forwards selected change-bit
 * slots into each row call, so the rows skip comparisons the parent has already made.
 * maisaQuestionRow draws a fixed-height, clipped, clickable banner row whose leading renderer and
 * text both take an alpha derived from the boolean z.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class MaisaComposables {
    /**
     * Returns details.title when it is non-null and not blank. A null or blank title falls through
     * to the timestamp's raw text. The result is null when there is no timestamp or when
     * extraction gives a null value.
     */
    public static final String resolveTitle(MaisaSuggestion maisaSuggestion) {
        String str = maisaSuggestion.details.title;
        Object found = null;
        if (str != null && !StringUtils2.isBlank(str)) {
            return str;
        }
        TimestampHolder2 timestampHolder2 = maisaSuggestion.timestamp;
        if (timestampHolder2 != null) {
            String rawText = timestampHolder2.rawText;
            String extracted = TitleExtractor.extract(TitleExtractor.INSTANCE, rawText, 0).value;
            if (extracted != null) {
                // Falls back to the first non-empty segment of the extracted text.
                DoubleArraySource doubleArraySource = new DoubleArraySource(extracted, 4);
                FieldFormatter fieldFormatter = new FieldFormatter(35);
                SplitSequence splitSequence = new SplitSequence(fieldFormatter, doubleArraySource);
                SplitIterator splitIterator = new SplitIterator(splitSequence);
                while (splitIterator.hasNext()) {
                    Object next = splitIterator.next();
                    if (((String) next).length() > 0) {
                        found = next;
                        break;
                    }
                }
                // found stays null when no split segment has a length above zero, for example when
                // splitting yields only empty strings. In that case null is returned.
                return (String) found;
            }
        }
        return null;
    }

    /**
     * computeCount, derived from the list and function0, bounds how many questions are shown, and
     * function1 must be non-null. The change slots are 6 for str, 48 for the list, 384 for z, 3072
     * for function0, 24576 for function1 and 196608 for modifier3, with modifier3 defaulted by i2
     * bit 32. The skip test masks with 74899 against 74898.
     */
    public static final void maisaQuestionList(Composer composer, Modifier3 modifier3, String str, Function0 function0, Function1 function1, SubListableList subListableList, int i, int i2, boolean z) {
        Modifier3 modifier32 = modifier3;
        int computeCount = ComposeComponents.computeCount(subListableList, function0, 1);
        Preconditions.requireNonNullFunction(function1);
        composer.startRestartGroup(-755130246);
        int i3;
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedBits4(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= HashUtils3.changedBits32(composer, subListableList);
        }
        if ((i & 384) == 0) {
            i3 |= BooleanChangeBits.changedBits256(composer, z);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectB(composer, function0);
        }
        if ((i & 24576) == 0) {
            i3 |= HashUtils3.changedBits16384(composer, function1);
        }
        int i4 = i2 & 32;
        // i5 starts at 196608 so that an omitted modifier marks its slot as settled. Otherwise the
        // slot is filled by changedBitForObjectK, but only when the caller left it empty.
        int i5 = 196608;
        if (i4 == 0) {
            if ((196608 & i) == 0) {
                i5 = ComposeChangeBits.changedBitForObjectK(composer, modifier3);
                i3 |= i5;
            }
        } else {
            i3 |= i5;
        }
        if (CollectionUtils4.shouldCompose(composer, i3, CollectionUtils4.differs(74899 & i3, 74898))) {
            if (i4 != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1385989632);
            }
            Modifier3 composedModifier = ImageUrlFactory.composedModifier(modifier32);
            MeasurePolicy columnMeasurePolicy = ComposerFlags.columnMeasurePolicy(composer, TdsSpacing.space2, 0);
            int currentCompositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap currentCompositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materializeModifier = ModifierChain.materializeModifier(composer, composedModifier);
            Function0 function02 = ComposeLambdas.NO_OP;
            if (composerImpl.applier == null) {
                CompositionLocals2.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeBlock(composer, composerImpl, function02);
            NodeUpdater.updateNode(composer, columnMeasurePolicy, currentCompositionLocalMap, materializeModifier, currentCompositeKeyHash);
            // A non-null str adds a keep-chatting row first. The value is bidi-wrapped before
            // being formatted into the string resource, so mixed-direction text keeps its order
            // inside the sentence.
            if (str != null) {
                composer.startReplaceableGroup(-101835499);
                String wrapped = BidiDetector.getDefault().wrap(str);
                Preconditions.requireNonNullString(wrapped);
                String keepChattingText = ComposeUtils.formattedStringRes(composer, wrapped, 2131964757);
                Function3 titleRenderer = RowRenderers.titleRenderer;
                // 896 and 7168 forward this call's z and function0 slots, which sit at the same
                // positions in maisaQuestionRow. 24624 is 24576 plus 48, so the row does not run
                // its own comparisons for the modifier or the title renderer.
                maisaQuestionRow(composer, TagModifier.tagModifier(Modifier3.Companion, "threads_maisa_keep_chatting"), keepChattingText, function0, titleRenderer, (i3 & 896) | 24624 | (i3 & 7168), 0, z);
            } else {
                composer.startReplaceableGroup(-101223342);
            }
            ComposerImpl.endInsertGroup(composerImpl, false);
            composer.startReplaceableGroup(1243662371);
            // Only the sublist that subListOf returns for computeCount is rendered. Each question
            // gets a row tagged threads_maisa_question.
            for (MaisaQuestion maisaQuestion : (List<MaisaQuestion>) ListUtils4.subListOf(subListableList, computeCount)) {
                String str3 = maisaQuestion.name;
                Function3 questionRenderer = RowRenderers.questionRenderer;
                // Each question's click callback is rebuilt only when the slot is empty or the
                // question or the tested bits change. Otherwise the row receives the same callback
                // object as before.
                boolean changedWithMultipleKeys = ImageUrlFactory.changedWithMultipleKeys(composer, maisaQuestion, ComposeChangeBits.isChangedBitsEqualO(i3));
                Object rememberedValue = composer.rememberedValue();
                if (changedWithMultipleKeys || rememberedValue == SlotValues.EMPTY) {
                    rememberedValue = ComposerFlags.rememberQuestionCallback(composer, function1, maisaQuestion, 42);
                }
                Function0 onQuestionClick = (Function0) rememberedValue;
                // Question rows forward only the z slot. The function0 slot is left empty, so
                // maisaQuestionRow compares each question's callback itself.
                maisaQuestionRow(composer, TagModifier.tagModifier(Modifier3.Companion, "threads_maisa_question"), str3, onQuestionClick, questionRenderer, (i3 & 896) | 24624, 0, z);
            }
            if (ComposerFlags.shouldEndTrace(composerImpl, false, true)) {
                ComposerTracing.endTracing(1882229780);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new MaisaQuestionListUpdate(modifier32, str, function0, function1, subListableList, i, i2, 14, z);
        }
    }

    /**
     * The change slots are 6 for str, 48 for function3, 384 for z, 3072 for function0 and 24576
     * for modifier3, with modifier3 defaulted by i2 bit 16.
     */
    public static final void maisaQuestionRow(Composer composer, Modifier3 modifier3, String str, Function0 function0, Function3 function3, int i, int i2, boolean z) {
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(1034527622);
        int i3;
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedBits4(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectA(composer, function3);
        }
        if ((i & 384) == 0) {
            i3 |= BooleanChangeBits.changedBits256(composer, z);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectB(composer, function0);
        }
        int i4 = i2 & 16;
        if (i4 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectI(composer, modifier3);
        }
        if (CollectionUtils4.shouldCompose(composer, i3, CollectionUtils4.differs(i3 & 9363, 9362))) {
            if (i4 != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(208025094);
            }
            // z selects alphaFor(1) when true and alphaFor(0) when false. The same alpha later
            // fades both the leading renderer and the text colour.
            float alphaFor = AlphaValues.alphaFor(z ? 1 : 0);
            Modifier3 heightOf = SizeModifiers.heightOf(ImageUrlFactory.composedModifier(modifier32), 56.0f);
            long backgroundColor = BannerTokens.getBannerConfig(composer).backgroundColor;
            ShapeToken large = TdsShape.large;
            // The modifiers are applied in this order: a 56 height, a background fill on
            // TdsShape.large, a clip to that same shape, then clickable with function0 and z. The
            // padding added next therefore sits inside the clipped, clickable area.
            Modifier3 clickable = ClickableModifier.withClickable(ClipHelper.clipToShape(BoundsModifier.backgroundFill(heightOf, large, backgroundColor), large), function0, z);
            float f = TdsSpacing.space4;
            float f2 = TdsSpacing.space3;
            Modifier3 paddingVertical = PaddingModifiers.paddingVertical(clickable, f, f2);
            // The row centers its children and spaces them by space3, the same value as the second
            // padding argument.
            MeasurePolicy rowMeasurePolicy = ComposeUtils.rowMeasurePolicy(composer, AlignmentConstants.CENTER, f2);
            int currentCompositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap currentCompositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materializeModifier = ModifierChain.materializeModifier(composer, paddingVertical);
            Function0 function02 = ComposeLambdas.NO_OP;
            if (composerImpl.applier == null) {
                CompositionLocals2.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeBlock(composer, composerImpl, function02);
            NodeUpdater.updateNode(composer, rowMeasurePolicy, currentCompositionLocalMap, materializeModifier, currentCompositeKeyHash);
            Alpha alpha = Alpha.INSTANCE;
            // function3 receives the alpha together with its own slot bits (i3 & 112), so the
            // leading content fades along with the text.
            ImageUrlFactory.applyFloatFunction(alphaFor, composer, function3, i3 & 112);
            Modifier3 columnAlign = alpha.columnAlign(Modifier3.Companion);
            long textColor = ColorValue3.colorOf(alphaFor, ImageUrlFactory.getLocalColor(composer));
            // i3 & 14 forwards the str slot to the text call, and the text colour is the local
            // colour adjusted by the same alpha.
            TextComposable.textWithStyle(composer, columnAlign, BannerTokens.getBannerStyle(composer).textStyle, str, i3 & 14, textColor);
            if (ComposerTracing.shouldTrace(composerImpl)) {
                ComposerTracing.endTracing(-657604920);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The captured modifier is the resolved one, alongside the original flag words and z.
            endRestartGroup.updateBlock = new ActionLambda(function0, modifier32, function3, str, i, i2, 7, z);
        }
    }
}
