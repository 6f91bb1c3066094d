/*
 * Draws receipt pieces with Jetpack Compose: a signed currency amount, a row pairing a formatted
 * amount with optional detail rows, a labeled value with a "$"-prefixed text and an optional
 * subtitle, and a timestamp line. Each composable opens a restart group, merges the caller's
 * changed bitmask with its own per-parameter checks into $dirty, and skips to the group end when
 * nothing relevant changed. Derived strings are cached through rememberedValue and updateValue and
 * rebuilt only when their inputs change. On exit each one attaches a lambda to the restart scope
 * that calls it again with the same arguments.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ReceiptComposables {
    /**
     * Draws an amount with a leading plus or minus sign, keeping the styled spans of the amount's
     * link text in their place inside the final string.
     */
    public static final void SignedCurrencyAmount(Composer composer, Modifier3 modifier, TextStyle5 style, LinkStyles linkStyles, Amount amount, Currency currency, int changed, int defaultFlags) {
        Modifier3 modifier2 = modifier;
        composer.startGroup(1047462534);
        int $dirty;
        // Each parameter has its own bit slot in changed; a zero slot means the caller did not
        // know the state, so the composer is asked and the answer is ORed into $dirty.
        if ((changed & 6) == 0) {
            $dirty = HashUtils3.changedValueA(composer, amount) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectA(composer, currency);
        }
        if ((changed & 0x180) == 0) {
            $dirty |= ComposeHelpers2.sizeForFlag(ComposeChangeBits.readChangedObjectMaskedB(composer, linkStyles, changed) ? 1 : 0);
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectH(composer, style);
        }
        // Bit 0x10 of defaultFlags marks the modifier as omitted; its slot is then forced on and
        // the modifier is replaced with Modifier3.Companion inside the body.
        int modifierDefault = defaultFlags & 0x10;
        if (modifierDefault != 0) {
            $dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectJ(composer, modifier);
        }
        // When no slot reports a change, the else branch calls skipToGroupEnd and the output from
        // the previous pass is reused.
        if (CollectionUtils4.shouldRecompose(composer, $dirty, CollectionUtils4.maskFlags($dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1340724682);
            }
            Locale currentLocale = LocaleProvider2.currentLocale();
            int amountBits = $dirty & 0xe;
            boolean amountChanged = CollectionUtils4.isBitSet(amountBits, 4);
            // The cached link is rebuilt if linkStyles is known to have changed, if its slot is
            // uncertain and the composer reports a change, or if the amount changed.
            boolean linkInvalid = ((($dirty & 0x380) == 256 || ($dirty & 0x200) != 0 && composer.changed(linkStyles)) | amountChanged);
            Object it$iv = composer.rememberedValue();
            if (linkInvalid || it$iv == ComposerEmpty.EMPTY) {
                it$iv = RichTextBuilder.DEFAULT_LINK.buildLink(linkStyles, amount.text);
                composer.updateValue(it$iv);
            }
            FormattedAmount formattedAmount = (FormattedAmount) it$iv;
            // The signed string is cached on currency, locale and the amount flag, so a locale
            // switch alone also rebuilds it.
            boolean currencyInvalid = HashUtils3.changedCurrencyAndLocale(composer, currency, currentLocale, CollectionUtils4.isBitSet(amountBits, 4));
            Object it$iv2 = composer.rememberedValue();
            if (currencyInvalid || it$iv2 == ComposerEmpty.EMPTY) {
                TimeZone timeZone = CashtagUtils.TIME_ZONE;
                double value = amount.amount;
                NullChecks.checkParameter(currency, 1);
                // Formats the absolute value so that the sign can be chosen separately, e.g. -12.5
                // is formatted as 12.5 and then gets the minus prefix.
                String formatted = CashtagUtils.formatCurrency(currency, currentLocale, Math.abs(value));
                it$iv2 = formatted;
                // Prefix a sign unless the amount formats the same as zero.
                if (!formatted.equals(CashtagUtils.formatCurrency(currency, currentLocale, 0.0))) {
                    // A positive value gets "+", anything else gets U+2212 (the typographic
                    // minus); a tiny value such as -0.001 that formats the same as 0.0 keeps no
                    // sign at all.
                    it$iv2 = StringUtils.concatStrings(value > 0.0 ? "+" : "\u2212", formatted);
                }
                composer.updateValue(it$iv2);
            }
            AnnotatedText annotatedText = formattedAmount.annotated;
            // Places the signed amount and the annotated text into a resource string; the spans
            // are then moved to wherever that text ends up inside the result.
            String currentString = SessionProvider5.getStringRes(composer, it$iv2, annotatedText.text, 2131953371);
            boolean textInvalid = CollectionUtils4.changedPair(composer, currentString, formattedAmount);
            Object it$iv3 = composer.rememberedValue();
            if (textInvalid || it$iv3 == ComposerEmpty.EMPTY) {
                AnnotatedBuilder builder = ComposeHelpers.newStringBuilder16(currentString);
                // Spans are shifted by the match offset: if the text "$5" starts at index 5, a
                // span covering 0..2 becomes 5..7. When the text is not found, rangeStart is -1
                // and no styles are added.
                int rangeStart = StringUtils3.indexOfText(currentString, annotatedText.text, 0, false);
                if (rangeStart >= 0) {
                    List spans = annotatedText.spans;
                    // A null span list is treated as empty, so the loop simply adds nothing.
                    Iterator it = (spans == null ? EmptyList2.EMPTY_LIST : spans).iterator();
                    while (it.hasNext()) {
                        ResultWrapper7 next = ComposeUtils2.nextEntry(it);
                        builder.addStyle((SpanStyle) next.style, next.start + rangeStart, next.end + rangeStart);
                    }
                }
                it$iv3 = ComposeModifiers.rememberRecordedValue(composer, builder);
            }
            AnnotatedText normalized = (AnnotatedText) it$iv3;
            long dimension = formattedAmount.dimension;
            // Shifting $dirty right by 9 and masking with 0x70 moves the modifier's slot (0xE000)
            // into the second slot of renderText, passing on what is already known about the
            // modifier.
            TextComposable.renderText(composer, modifier2, normalized, TextStyle5.mergeStyle(style), $dirty >> 9 & 0x70, dimension);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1569245254);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can trigger a restart, so no lambda is registered.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeContentLambda3(currency, amount, style, linkStyles, modifier2, defaultFlags, changed, 15);
        }
    }

    /**
     * Draws a row that holds the formatted amount label and, when a currency is known, an amount
     * cell; a secondary info row follows after the row is closed.
     */
    public static final void CurrencyRow(Composer composer, Modifier3 modifier, LinkStyles linkStyles, LabeledRow labeledRow, SecondaryInfo secondaryInfo, Amount amount, String str, int changed, int defaultFlags) {
        Modifier3 modifier2 = modifier;
        // str is required to be non-null before any composition work begins.
        NullChecks.checkNotNull(str);
        composer.startGroup(-1957235302);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = HashUtils3.changedValueA(composer, labeledRow) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= HashUtils3.changedValueB(composer, amount);
        }
        if ((changed & 0x180) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectG(composer, str);
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectH(composer, secondaryInfo);
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= ComposeLambdaFactory.boolToInt(ComposeChangeBits.readChangedObjectMaskedD(composer, linkStyles, 32768, changed) ? 1 : 0);
        }
        // When the modifier is defaulted (bit 0x20), the preset value 196608 (0x30000) fills its
        // slot; otherwise the composer is asked only if the caller left that slot at zero.
        int modifierDefault = defaultFlags & 0x20;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = ComposeChangeBits.changedBitForObjectK(composer, modifier);
                $dirty |= modifierBits;
            }
        } else {
            $dirty |= modifierBits;
        }
        if (CollectionUtils4.shouldRecompose(composer, $dirty, ComposeChangeBits.isChangedBitsDifferentA($dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(447485623);
            }
            Locale currentLocale = LocaleProvider2.currentLocale();
            AmountValue amountValue = labeledRow.amountValue;
            // The formatted amount is cached on amountValue and locale; a null amountValue caches
            // null, and the label lambda then receives null.
            boolean invalid$iv = CollectionUtils4.changedPair(composer, amountValue, currentLocale);
            Object it$iv = composer.rememberedValue();
            Currency code = null;
            if (invalid$iv || it$iv == ComposerEmpty.EMPTY) {
                if (amountValue != null) {
                    double value = amountValue.amount;
                    it$iv = CashtagUtils.formatCurrency(amountValue.currency, currentLocale, value);
                } else {
                    it$iv = null;
                }
                composer.updateValue(it$iv);
            }
            String str2 = (String) it$iv;
            MeasurePolicy measurePolicy = ComposerHelpers.rememberRowPolicy(composer, TdsSpacing.space0_5, 0);
            int compositeKey = ComposeNodeHelper.currentCompositeKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap currentCompositionLocalMap = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier3 materializeModifier = ModifierChain.chainModifiers(composer, modifier2);
            Function0 factory = EmptyLambda.emptyBlock;
            // Nodes cannot be emitted without an applier, so this path ends with an exception
            // instead of building the row.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwInvalidState();
                throw ExceptionFactory.createAndThrow();
            }
            // initNode and updateNode open the row node; everything up to ComposerImpl.end below
            // becomes a child of that row.
            ComposeNodeSetter.initNode(composer, composerImpl, factory);
            NodeUpdater3.updateNode(composer, measurePolicy, currentCompositionLocalMap, materializeModifier, compositeKey);
            float space2 = TdsSpacing.space2;
            CornerSpec paddingSpec = AlignmentHelper.paddingSpec(space2);
            ModifierCompanion companion = Modifier3.Companion;
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The label cell is always emitted, and its modifier block is remembered once and
            // reused on later passes.
            ButtonRow.buttonRow(paddingSpec, null, composer, ModifierBlocks.withBlock(companion, (Function1) (remembered == empty ? ComposeUtils.rememberModifierBlock(composer, 189) : remembered), true),
                    ComposableLambdaFactory.composableLambda(composer, new LabelLambda(str2, 6), -2037435169), 60);
            if (amountValue != null) {
                code = amountValue.currency;
            }
            // The amount cell needs both the amount and a currency taken from amountValue; without
            // them an empty replace group is still opened so the group structure stays aligned
            // across passes.
            if (amount != null && code != null) {
                composer.startReplaceGroup(-997950348);
                CornerSpec paddingSpec2 = AlignmentHelper.paddingSpec(space2);
                Object remembered2 = composer.rememberedValue();
                ButtonRow.buttonRow(paddingSpec2, null, composer, ImageUrlFactory.modifierWithKey(companion, remembered2 == empty ? ComposeUtils.rememberModifierBlock(composer, 190) : remembered2, true),
                        ComposableLambdaFactory.composableLambda(composer, new SelectionCallback(amount, linkStyles, code, str, 0), -1099556380), 60);
            } else {
                composer.startReplaceGroup(-997350498);
            }
            // Closes the row node, so the secondary info below is drawn as a sibling of the row
            // rather than inside it.
            ComposerImpl.end(composerImpl, false);
            // Secondary info is shown only when a currency exists, because its lambda formats
            // values with that currency and the current locale.
            if (secondaryInfo != null && code != null) {
                composer.startReplaceGroup(-997260133);
                CornerSpec size1Size = ComposeModifiers.space1Size();
                Object remembered3 = composer.rememberedValue();
                ButtonRow.buttonRow(size1Size, null, composer, ImageUrlFactory.modifierWithKey(companion, remembered3 == empty ? ComposeUtils.rememberModifierBlock(composer, 191) : remembered3, true),
                        ComposableLambdaFactory.composableLambda(composer, new LocaleCurrencyLambda(4, linkStyles, currentLocale, code, secondaryInfo), -787825843), 60);
            } else {
                composer.startReplaceGroup(-996205730);
            }
            // Closes the last replace group and the outer group, and ends tracing when that call
            // returns true.
            if (ComposerHelpers.endsGroupIfChanged(composerImpl, false, true)) {
                ComposerTracing.traceEnd(-1844135608);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChampionBottomSheetLambda(amount, labeledRow, linkStyles, modifier2, secondaryInfo, str, changed, defaultFlags, 6);
        }
    }

    /**
     * Draws a large label, then a box with the "$"-prefixed value, then at most one line of
     * secondary text built from the row's subtitle and label.
     */
    public static final void LabeledValue(Composer composer, Modifier3 modifier, LabeledRow labeledRow, String str, int changed, int defaultFlags) {
        Modifier3 modifier2 = modifier;
        composer.startGroup(383499043);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = HashUtils3.changedValueA(composer, str) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= HashUtils3.changedValueB(composer, labeledRow);
        }
        // Bit 4 of defaultFlags marks the modifier as defaulted and sets its slot to 0x180.
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectG(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, $dirty, ComposeChangeBits.isChangedBitsDifferentD($dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1655833075);
            }
            MeasurePolicy measurePolicy = ComposeUtils.rememberSpacedPolicy(composer, AlignmentConstants.ALIGNMENT, TdsSpacing.space3);
            int compositeKey = ImageUrlFactory.getCompositeIndex(ComposeNodeHelper.currentLocals(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap currentCompositionLocalMap = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier3 materializeModifier = ModifierChain.chainModifiers(composer, modifier2);
            Function0 factory = EmptyLambda.emptyBlock;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwInvalidState();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.initNode(composer, composerImpl, factory);
            // Node setters, reused below for the inner box.
            SuspendFunction2 setMeasurePolicy = EmptyLambda.setMeasurePolicy;
            SuspendFunction2 setLocalMap = ImageUrlFactory.applyMeasurePolicy(composer, measurePolicy, setMeasurePolicy);
            SuspendFunction2 setCompositeKeyHash = ComposeChangeBits.applyLocalMap(composer, currentCompositionLocalMap, setLocalMap, compositeKey);
            Function1 function1 = EmptyLambda.emptyFunction1;
            SuspendFunction2 setModifier = ComposerHelpers.applyModifier(composer, materializeModifier, function1);
            // Passes the str slot (bits 0xe) together with 0x30, which tells the callee what is
            // already known about its first two arguments.
            TintedText.render(composer, null, str, 40.0F, $dirty & 0xe | 0x30, 4);
            ModifierCompanion companion = Modifier3.Companion;
            MeasurePolicy boxPolicy = ComposeUtils.rememberEmptyPolicy(composer, 0);
            int boxKey = ComposerHelpers.currentCompositeKeyHash(composer);
            PersistentFeedMap boxLocalMap = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier3 boxModifier = ModifierChain.chainModifiers(composer, companion);
            // Opens the inner box node with an empty measure policy and the plain companion
            // modifier, reusing the node factory of the outer layout.
            ComposeNodeSetter.initNode(composer, composerImpl, factory);
            NodeUpdater3.updateNodeWith(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater3.updateNodeWith(composer, boxLocalMap, setLocalMap);
            ComposerHelpers.applyCompositeKeyHash(composer, function1, setCompositeKeyHash, boxKey);
            NodeUpdater3.updateNodeWith(composer, boxModifier, setModifier);
            // For example, str "alice" is shown as "$alice".
            String currentString = StringUtils.concatStrings("$", str);
            long textColor = ImageUrlFactory.currentLong(composer);
            TextStyle5 textStyleLabelValue = TextStyle5.createTextStyle(ComposeModifiers.readShapeA(composer), FontFamily.family, 1, 16711675, 0L, 0L, 0L);
            Object it2 = composer.rememberedValue();
            TextComposable.renderTextLabel(composer, ImageUrlFactory.modifierWithKey(companion, it2 == ComposerEmpty.EMPTY ? ComposeUtils.rememberModifierAt(composer, 70) : it2, false), textStyleLabelValue, currentString, textColor);
            String secondaryText = labeledRow.subtitle;
            String label = labeledRow.label;
            // When both subtitle and label exist they are merged through a resource string; a
            // subtitle alone is drawn and the block is left early; a label alone is drawn; with
            // neither, only an empty replace group is opened.
            render: {
                long secondaryColor;
                if (secondaryText != null && label != null) {
                    composer.startReplaceGroup(1795562410);
                    secondaryText = SessionProvider5.getStringRes(composer, secondaryText, label, 2131953375);
                    ComposerImpl.end(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-172044594);
                    ComposerImpl.end(composerImpl, false);
                    if (secondaryText != null) {
                        secondaryColor = ImageUrlFactory.rememberLongHolder(composer, -171989662).value;
                        TextComposable.renderTextWithLong(composer, ComposeModifiers.readShapeC(composer), secondaryText, secondaryColor);
                        // Leaving the block here keeps the subtitle from being drawn a second time
                        // by the shared code below.
                        break render;
                    }
                    secondaryText = label;
                }
                if (secondaryText == null) {
                    composer.startReplaceGroup(-171989663);
                } else {
                    secondaryColor = ImageUrlFactory.rememberLongHolder(composer, -171989662).value;
                    TextComposable.renderTextWithLong(composer, ComposeModifiers.readShapeC(composer), secondaryText, secondaryColor);
                }
            }
            if (ComposeChangeBits.rememberSkipFrameWithFlag(composerImpl, true)) {
                ComposerTracing.traceEnd(899535753);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionDispatcher5(modifier2, labeledRow, str, changed, defaultFlags, 11);
        }
    }

    /**
     * Draws a single text line for a time value: a fallback string for null, its own string for
     * UnknownTime, and a formatted date for AbsoluteTime.
     */
    public static final void Timestamp(Composer composer, Modifier3 modifier, TimeValue timeValue, int changed, int defaultFlags) {
        Modifier3 modifier2 = modifier;
        composer.startGroup(-1687281125);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = HashUtils3.changedValueA(composer, timeValue) | changed;
        } else {
            $dirty = changed;
        }
        int modifierDefault = defaultFlags & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= HashUtils3.changedValueB(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, $dirty, CollectionUtils4.maskFlags($dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1506775973);
            }
            LocalKey localKey = AndroidCompositionLocals_androidKt.LocalContext;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Context context = ComposeHelpers.contextFromKey(localKey, composerImpl);
            String dateOrDefault;
            // The null branch opens and closes one group, then opens the same fallback group key
            // used when the formatted value is null, so the group nesting matches the other
            // branches.
            if (timeValue == null) {
                composer.startReplaceGroup(-1789532254);
                ComposerImpl.end(composerImpl, false);
                composer.startReplaceGroup(-1789065362);
                dateOrDefault = StringResources3.stringResource(composer, 2131953373);
            } else {
                String value$iv;
                if (timeValue.equals(UnknownTime.INSTANCE)) {
                    composer.startReplaceGroup(2020485048);
                    value$iv = StringResources3.stringResource(composer, 2131953384);
                } else {
                    // Only UnknownTime and AbsoluteTime are handled; any other subtype throws.
                    if (!(timeValue instanceof AbsoluteTime)) {
                        throw ComposeErrors.unexpectedBranch(composer, composerImpl, 2020482461, false);
                    }
                    composer.startReplaceGroup(2020488901);
                    // The formatted date is cached on the context, so a different context rebuilds
                    // it.
                    boolean contextInvalid = CollectionUtils4.changedContextFlag(composer, context, ComposeHelpers.maskEquals($dirty, 4));
                    Object it$iv$iv = composer.rememberedValue();
                    if (contextInvalid || it$iv$iv == ComposerEmpty.EMPTY) {
                        TimeZone timeZone = CashtagUtils.TIME_ZONE;
                        long epochSeconds = ((AbsoluteTime) timeValue).epochSeconds;
                        TimeZone timeZone2 = TimeZone.getDefault();
                        NullChecks.checkResult(timeZone2);
                        NullChecks.checkParameter(context, 0);
                        // epochSeconds is turned into milliseconds before formatting, e.g. 90
                        // becomes 90000, and the device's default time zone is used.
                        it$iv$iv = CashtagUtils.formatDateRange(context, timeZone2, 1, epochSeconds * 1000L);
                        composer.updateValue(it$iv$iv);
                    }
                    value$iv = ComposeUtils.resolveStringRes(composer, it$iv$iv, 2131953383);
                }
                ComposerImpl.end(composerImpl, false);
                if (value$iv != null) {
                    composer.startReplaceGroup(-1788963806);
                    boolean textChanged = composer.changed(value$iv);
                    Object it$iv$iv2 = composer.rememberedValue();
                    if (textChanged || it$iv$iv2 == ComposerEmpty.EMPTY) {
                        // Spaces become no-break spaces so the date is never split across lines;
                        // the result is cached on the text so the replacement runs only when the
                        // text changes.
                        it$iv$iv2 = value$iv.replace(' ', '\u00a0');
                        composer.updateValue(it$iv$iv2);
                    }
                    dateOrDefault = ComposeUtils.resolveStringRes(composer, it$iv$iv2, 2131953374);
                } else {
                    composer.startReplaceGroup(-1789065362);
                    dateOrDefault = StringResources3.stringResource(composer, 2131953373);
                }
            }
            // Closes the replace group left open by whichever branch ran above.
            ComposerImpl.end(composerImpl, false);
            long textColor = ImageUrlFactory.currentLongValue(composer);
            // Masking with 0x70 forwards only the modifier slot to the text renderer.
            TextComposable.renderTextWithFlags(composer, modifier2, ComposeModifiers.readShapeC(composer), dateOrDefault, $dirty & 0x70, textColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1708379442);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = ButtonLambda.createLambda(timeValue, modifier2, defaultFlags, changed, 58);
        }
    }
}
