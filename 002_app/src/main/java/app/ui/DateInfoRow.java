/*
 * Composes a tappable row: an optional header and subtitle, then a date box, then an optional
 * summary line. The date box shows the ISO date string reformatted in the medium date style of the
 * default locale, or noDateText when no formatted date results. It follows the Compose
 * restart-group pattern: per-argument change bits are gathered into dirtyFlags, omitted arguments
 * get defaults, and the body is skipped when the check allows. The locale, the formatted text and
 * the click action sit in remembered slots read in a fixed order. A lambda holding the resolved
 * arguments is registered at the end so the scope can be recomposed alone.
 */
package app.ui;

import android.icu.text.DateFormat;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DateInfoRow {
    /**
     * changedFlags holds the caller's change state in three-bit slots above bit 0: isoDateString
     * 0x6, onRowClick 0x30, header 0x180, modifier 0xc00, textStyle 0x6000, maxLines 0x30000,
     * subtitle 0x180000, noDateText 0xc00000, summaryText 0x6000000 and useDefaultSpacing
     * 0x30000000. defaultFlags marks which of the later arguments were omitted and must be
     * replaced.
     */
    public static final void renderDateRow(Composer composer, Modifier3 modifier, TextStyle5 textStyle, String isoDateString, String header, String subtitle, String noDateText, String summaryText, Function1 onRowClick, int maxLines, int changedFlags, int defaultFlags, boolean useDefaultSpacing) {
        Modifier3 modifier2 = modifier;
        TextStyle5 layoutSpec = textStyle;
        String primaryData = subtitle;
        String secondaryData = noDateText;
        String tertiaryData = summaryText;
        // i is reused below in two roles: as the hour, minute and second given to Calendar.set,
        // and as the boolean passed to endGroup and the closing calls. Changing how it is computed
        // affects both.
        int i = CollectionUtils4.isSameSelection(isoDateString, onRowClick) ? 1 : 0;
        
        // The key identifies this restart group in the slot table. It must stay stable across runs
        // and is paired with endRestartGroup at the bottom.
        composer.startRestartGroup(1940373160);
        int dirtyFlags = changedFlags;
        
        // Only slots the caller left at zero are compared here; a slot that already carries bits
        // is taken as given.
        if ((changedFlags & 6) == 0) {
            dirtyFlags |= HashUtils3.changedString(composer, isoDateString);
        }
        if ((changedFlags & 0x30) == 0) {
            dirtyFlags |= ComposeChangeBits.changedBitForObjectA(composer, onRowClick);
        }
        if ((changedFlags & 0x180) == 0) {
            dirtyFlags |= ComposeChangeBits.changedBitForObjectH(composer, header);
        }
        // An omitted modifier gets both slot bits (0xc00) and is never compared.
        if ((defaultFlags & 8) != 0) {
            dirtyFlags |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirtyFlags |= ComposeChangeBits.changedBitForObjectI(composer, modifier2);
        }
        if ((changedFlags & 0x6000) == 0) {
            // A defaulted textStyle is recorded as 0x2000 because its real value is only created
            // further down. Otherwise composer.changed picks 0x4000 for a change or 0x2000 for
            // none.
            dirtyFlags |= (defaultFlags & 0x10) == 0 ? (composer.changed(layoutSpec) ? 0x4000 : 0x2000) : 0x2000;
        }
        if ((changedFlags & 0x30000) == 0) {
            dirtyFlags |= (defaultFlags & 0x20) == 0 ? (composer.changed(maxLines) ? 0x20000 : 0x10000) : 0x10000;
        }
        if ((defaultFlags & 0x40) == 0) {
            if ((changedFlags & 0x180000) == 0) {
                dirtyFlags |= ComposeChangeBits.changedBitForObjectL(composer, primaryData);
            }
        } else {
            dirtyFlags |= 0x180000;
        }
        if ((defaultFlags & 0x80) == 0) {
            if ((changedFlags & 0xc00000) == 0) {
                dirtyFlags |= ComposeChangeBits.changedBitForObjectM(composer, secondaryData);
            }
        } else {
            dirtyFlags |= 0xc00000;
        }
        if ((defaultFlags & 256) == 0) {
            if ((changedFlags & 0x6000000) == 0) {
                dirtyFlags |= ComposeChangeBits.changedBitForObjectN(composer, tertiaryData);
            }
        } else {
            dirtyFlags |= 0x6000000;
        }
        if ((defaultFlags & 512) == 0) {
            if ((changedFlags & 0x30000000) == 0) {
                dirtyFlags |= ComposeChangeBits.changedBitForBoolean(composer, useDefaultSpacing);
            }
        } else {
            dirtyFlags |= 0x30000000;
        }
        // 0x12492493 keeps bit 0 plus the low bit of each of the ten slots. The result is compared
        // with 0x12492492, where bit 0 is clear and every low bit is set. When shouldRecompose
        // reports no work, the else branch calls skipToGroupEnd and reuses the previous output.
        if (CollectionUtils4.shouldRecompose(composer, dirtyFlags, CollectionUtils4.maskCompare(dirtyFlags & 0x12492493, 306783378))) {
            composer.startDefaults();
            // Defaults are resolved when bit 0 of changedFlags is clear or when the runtime marks
            // defaults invalid. Otherwise the group is skipped and only the flag words are
            // adjusted.
            if ((changedFlags & 1) == 0 || composer.getDefaultsInvalid()) {
                if ((defaultFlags & 8) != 0) {
                    modifier2 = Modifier3.Companion;
                }
                if ((defaultFlags & 0x10) != 0) {
                    layoutSpec = ImageUrlFactory.createDefaultTextStyle(composer);
                    // -57345 is ~0xE000, so this clears the textStyle slot; the freshly created
                    // default style is then not reported as a caller-side change.
                    dirtyFlags &= -57345;
                }
                if ((defaultFlags & 0x20) != 0) {
                    // -458753 is ~0x70000, which clears the maxLines slot in the same way; the
                    // default limit is 0.
                    dirtyFlags &= -458753;
                    maxLines = 0;
                }
                if ((defaultFlags & 0x40) != 0) {
                    primaryData = null;
                }
                if ((defaultFlags & 0x80) != 0) {
                    // With an empty-string default, an unparseable date with no supplied fallback
                    // shows empty text rather than null.
                    secondaryData = "";
                }
                if ((defaultFlags & 256) != 0) {
                    tertiaryData = null;
                }
                if ((defaultFlags & 512) != 0) {
                    useDefaultSpacing = true;
                }
            } else {
                composer.skipToGroupEnd();
                if ((defaultFlags & 0x10) != 0) {
                    dirtyFlags &= -57345;
                }
                if ((defaultFlags & 0x20) != 0) {
                    dirtyFlags &= -458753;
                }
            }
            if (ComposeUtils.shouldTrace(composer)) {
                ComposerTracing.startTracing(-1445606002);
            }
            // context is captured by the click action below, so it is read before any remembered
            // slot.
            LocalKey localKey = AndroidCompositionLocals_androidKt.A01;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Object context = CompositionLocalConsumer.consume(localKey, composerImpl);
            // Remembered slots are matched by call order. The locale, the formatted date and the
            // click action must be read in this sequence on every run; adding or moving a
            // rememberedValue call shifts all of them.
            Object rememberedObj = composer.rememberedValue();
            Object obj = EmptyMarker19.empty;
            // The default locale is captured on first composition and reused from the slot
            // afterwards.
            if (rememberedObj == obj) {
                rememberedObj = Locale.getDefault();
                composer.updateRememberedValue(rememberedObj);
            }
            Locale locale = (Locale) rememberedObj;
            // dirtyFlags & 14 isolates the isoDateString slot. The text is recomputed when that
            // slot reports a change or when nothing has been stored yet.
            int firstParamBits = dirtyFlags & 14;
            boolean isDateStringChanged = ComposeHelpers.isFlagFour(firstParamBits);
            Object rememberedFormattedDate = composer.rememberedValue();
            if (isDateStringChanged || rememberedFormattedDate == obj) {
                // Example: parsed parts with month 3 become Calendar month 2, because Calendar
                // counts months from 0. The result is formatted with ICU style 2 (MEDIUM). A null
                // parse result or a null format result both store an empty string, so
                // formattedDate is never null.
                DateParts dateParts = DateParser.parse(StringLookup4.lookupString(127), isoDateString);
                if (dateParts != null) {
                    int year = CollectionUtils4.toInt(dateParts.year);
                    int month = CollectionUtils4.toInt(dateParts.month);
                    int day = CollectionUtils4.toInt(dateParts.day);
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, month - 1, day, i, i, i);
                    Date time = calendar.getTime();
                    rememberedFormattedDate = DateFormat.getDateInstance(2, locale).format(time);
                    if (rememberedFormattedDate == null) {
                        rememberedFormattedDate = "";
                    }
                } else {
                    rememberedFormattedDate = "";
                }
                composer.updateRememberedValue(rememberedFormattedDate);
            }
            String formattedDate = (String) rememberedFormattedDate;
            String fallbackOrDate = formattedDate;
            // Only the displayed text falls back to noDateText; formattedDate itself is passed on
            // unchanged.
            if (formattedDate.length() == 0) {
                fallbackOrDate = secondaryData;
            }
            // Summary text with content drives both the container colour and the summary line at
            // the end.
            boolean useSpacerRepresentation = CollectionUtils4.hasText(tertiaryData);

            Alignment4 baseLayout = SizeModifiers.scaleLarge;
            Modifier3 columnLayoutMod = modifier2.then(baseLayout);
            MeasurePolicy columnMeasurePolicy = ComposeUtils.getMeasurePolicy(composer, i);
            int nodeId = ImageUrlFactory.measureNode(ComposeNodeHelper.getNodeId(composer));

            PersistentFeedMap compLocals = ComposerImpl.currentCompositionLocals(composerImpl);
            Modifier3 finalRenderMod = ModifierChain.buildModifier(composer, columnLayoutMod);
            
            Function0 startPointDef = EmptyLambda.instance;
            Object appliesObj = composerImpl.applier;
            // Without an applier, the helper reports the problem and the row throws before any
            // node is created.
            if (appliesObj == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // Creates the column node, then writes its measure policy, composition locals,
            // modifier and node id; the composables below become its children.
            ComposerSetter.initNode(composer, composerImpl, startPointDef);
            
            NodeUpdater3.updateNode(composer, columnMeasurePolicy, compLocals, finalRenderMod, nodeId);

            // Each else branch below opens an empty replace group, so the endGroup that follows
            // closes a group on every path and the slot layout matches between runs.
            if (header != null) {
                long activeTheme = ComposerHelpers.readColorKey(composer, 514603933);
                // dirtyFlags >> 6 & 0xe moves the header slot from 0x180 down to 0x6, 0x30 marks
                // the callee's second argument static, and dirtyFlags & 0xe000 passes the
                // textStyle slot through.
                TextComposable.renderTitle(composer, baseLayout, layoutSpec, header, maxLines, ComposeUtils.combineBits(dirtyFlags << 6, dirtyFlags >> 6 & 0xe | 0x30), dirtyFlags & 0xe000, 49016, activeTheme);
            } else {
                composer.startReplaceGroup(514801124);
            }
            ComposerImpl.endGroup(composerImpl, i != 0);

            if (primaryData != null) {
                composer.startReplaceGroup(514844617);
                float space2 = TdsSpacing.space2;
                Modifier3 modPadded = PaddingModifiers.withPadding(baseLayout, space2);
                TextStyle5 bodyStyle = ImageUrlFactory.createTextStyle(composer);
                // The subtitle slot at 0x180000 shifted right by 18 lands on 0x6, the callee's
                // first slot.
                int currentBodyColor = (dirtyFlags >> 18) & 14;
                long bodyCol = ImageUrlFactory.defaultColorValue(composer);
                TextComposable.renderBody(composer, modPadded, bodyStyle, primaryData, maxLines, ComposeUtils.combineBits(dirtyFlags << 6, currentBodyColor), bodyCol);
            } else {
                composer.startReplaceGroup(515091780);
            }
            ComposerImpl.endGroup(composerImpl, i != 0);

            // The spacer is added only when a header or subtitle was drawn, so an otherwise bare
            // row starts directly with the date box.
            if (header != null || primaryData != null) {
                Modifier3 spMod = ImageUrlFactory.createModifier(composer, 515138559);
                SpacerComposable.renderSpacer(composer, SizeModifiers.padAll(spMod, TdsSpacing.space1_5));
            } else {
                composer.startReplaceGroup(515204868);
            }
            ComposerImpl.endGroup(composerImpl, i != 0);

            long containerBg = useSpacerRepresentation
                ? ImageUrlFactory.getColors(composer, 515252205).selectedColor
                : ImageUrlFactory.getColors(composer, 515312438).unselectedColor;

            ModifierCompanion proxySurfaceModifier = ComposeModifiers.applyFlagAndReturnNoop(composerImpl, i != 0);
            ComposeSpacer placeholderObj = ImageUrlFactory.createSpacer(i);
            
            // The click action is rebuilt when context changes, when the isoDateString slot
            // reports a change, or when the masked flag check fires. Otherwise the stored instance
            // is reused, so the clickable modifier receives a stable callback.
            boolean dateClickChanged = composer.changedInstance(context) | ComposeHelpers.isFlagFour(firstParamBits) | SessionProvider5.hasMaskedFlags(dirtyFlags);
            Object dateClickReference = composer.rememberedValue();
            if (dateClickChanged || dateClickReference == obj) {
                dateClickReference = new ClickAction11(context, onRowClick, isoDateString, 12);
                composer.updateRememberedValue(dateClickReference);
            }
            
            // noDateText is the clickable's label whether or not a date was formatted.
            Modifier3 clickableNode = ComposeModifierHelpers.clickableWithLabel(baseLayout, placeholderObj, dateClickReference, secondaryData, useDefaultSpacing);

            BackgroundColor rectSpec = TdsShape.small;
            // DateDisplay receives both the formatted date and the text with the fallback applied,
            // inside a small-shaped container over the chosen background.
            DrawHelpers.render(ColumnBuilder.buildColumn(containerBg), composer, clickableNode, rectSpec,
                ComposableLambdaFactory.create(composer, new DateDisplay(formattedDate, fallbackOrDate, 2), 1449137454),
                0.0f, 12582912, 108, 0L, 0L, i != 0);

            if (useSpacerRepresentation) {
                composer.startReplaceGroup(516149717);
                float standardSpace = TdsSpacing.space1;
                Modifier3 paddingConf = PaddingModifiers.paddingInsets(proxySurfaceModifier, 0.0f, standardSpace, 0.0f, 0.0f);
                TextStyle5 subLabelStyle = ImageUrlFactory.createTextStyle(composer);
                // The summary slot at 0x6000000 shifted right by 24 becomes 0x6 for the callee.
                int subLabPosition = (dirtyFlags >> 24) & 14;
                long subLabCol = IteratorUtils.getMaxLineCount(composer);
                TextComposable.renderSubtext(composer, paddingConf, subLabelStyle, tertiaryData, subLabPosition, subLabCol);
            } else {
                composer.startReplaceGroup(516354596);
            }

            boolean endStateDirty = ComposeChangeBits.rememberSkipFrameCached(composerImpl, i != 0);
            if (endStateDirty) {
                ComposerTracing.endTracing(-1808055298);
            }
        } else {
            composer.skipToGroupEnd();
        }
        
        // endRestartGroup returns null when nothing in the body can invalidate the scope.
        // Otherwise the update block keeps the resolved values and the original flag words for the
        // next recomposition of this scope.
        ScopeUpdate endRestart = composer.endRestartGroup();
        if (endRestart != null) {
            endRestart.updateBlock = new RecomposeLambda22(modifier2, layoutSpec, isoDateString, header, primaryData, secondaryData, tertiaryData, onRowClick, maxLines, changedFlags, defaultFlags, i, useDefaultSpacing);
        }
    }
}
