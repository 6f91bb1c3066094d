/*
 * Composes a tappable row with an optional header and subtitle, a date-and-time box and an
 * optional summary line. The ISO string is parsed to a Calendar and formatted with ICU medium date
 * style and a time style computed from the date string and click callback; an empty result shows
 * noDateText instead. Argument change bits and defaults are resolved first, and the body is
 * skipped when the check allows. The locale, the formatted text and the click action live in
 * remembered slots that must be read in a fixed order. A restart lambda holding the resolved
 * arguments is registered at the end.
 */
package app.ui;

import android.icu.text.DateFormat;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DateTimeInfoRow {
    /**
     * Slot layout in changedFlags: isoDateString 0x6, header 0x30, modifier 0x180 (defaulted by
     * bit 4 of defaultFlags), onRowClick 0xc00, textStyle 0x6000, maxLines 0x30000, subtitle
     * 0x180000, noDateText 0xc00000, summaryText 0x6000000 and useDefaultSpacing 0x30000000.
     */
    public static final void renderDateTimeRow(Composer composer, Modifier3 modifier, TextStyle5 textStyle, String isoDateString, String header, String subtitle, String noDateText, String summaryText, Function1 onRowClick, int maxLines, int changedFlags, int defaultFlags, boolean useDefaultSpacing) {
        Modifier3 targetModifier = modifier;
        TextStyle5 activeTextStyle = textStyle;
        String subtitleValue = subtitle;
        String summaryValue = summaryText;
        String noDateValue = noDateText;
        // timeStyle is fixed before any composer call. It becomes the formatter's time style and
        // is also handed to DateDisplay.
        int timeStyle = ComputeRowFlags.computeSelectionFlag(isoDateString, onRowClick, 0);
        
        composer.startRestartGroup(340183688);
        int stateFlags = changedFlags;
        
        if ((changedFlags & 6) == 0) {
            stateFlags |= HashUtils3.changedString(composer, isoDateString);
        }
        if ((changedFlags & 0x30) == 0) {
            stateFlags |= HashUtils3.changedValue(composer, header);
        }
        // An omitted modifier gets the static bits 0x180 and is not compared.
        if ((defaultFlags & 4) != 0) {
            stateFlags |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            stateFlags |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        if ((changedFlags & 0xc00) == 0) {
            stateFlags |= ComposeChangeBits.changedBitForObjectB(composer, onRowClick);
        }
        if ((changedFlags & 0x6000) == 0) {
            // A defaulted textStyle is recorded as 0x2000 (no change), since the default style is
            // only built below.
            stateFlags |= (defaultFlags & 0x10) == 0 ? (composer.changed(textStyle) ? 0x4000 : 0x2000) : 0x2000;
        }
        if ((changedFlags & 0x30000) == 0) {
            stateFlags |= (defaultFlags & 0x20) == 0 ? (composer.changed(maxLines) ? 0x20000 : 0x10000) : 0x10000;
        }
        if ((defaultFlags & 0x40) == 0) {
            if ((changedFlags & 0x180000) == 0) {
                stateFlags |= ComposeChangeBits.changedBitForObjectL(composer, subtitle);
            }
        } else {
            stateFlags |= 0x180000;
        }
        if ((defaultFlags & 0x80) == 0) {
            if ((changedFlags & 0xc00000) == 0) {
                stateFlags |= ComposeChangeBits.changedBitForObjectM(composer, noDateText);
            }
        } else {
            stateFlags |= 0xc00000;
        }
        if ((defaultFlags & 0x100) == 0) {
            if ((changedFlags & 0x6000000) == 0) {
                stateFlags |= ComposeChangeBits.changedBitForObjectN(composer, summaryText);
            }
        } else {
            stateFlags |= 0x6000000;
        }
        if ((defaultFlags & 0x200) == 0) {
            if ((changedFlags & 0x30000000) == 0) {
                stateFlags |= ComposeChangeBits.changedBitForBoolean(composer, useDefaultSpacing);
            }
        } else {
            stateFlags |= 0x30000000;
        }
        
        // 0x12492493 keeps bit 0 and the low bit of each of the ten slots, and the result is
        // compared with 0x12492492. When shouldRecompose reports no work, the else branch skips to
        // the group end.
        if (CollectionUtils4.shouldRecompose(composer, stateFlags, CollectionUtils4.maskCompare(stateFlags & 0x12492493, 0x12492492))) {
            composer.startDefaults();
            
            // Defaults are resolved on first composition or when the runtime marks them invalid;
            // otherwise the stored run is kept.
            if ((changedFlags & 1) == 0 || composer.getDefaultsInvalid()) {
                if ((defaultFlags & 4) != 0) {
                    targetModifier = Modifier3.Companion;
                }
                if ((defaultFlags & 0x10) != 0) {
                    activeTextStyle = ImageUrlFactory.createDefaultTextStyle(composer);
                    // -57345 is ~0xE000, which clears the textStyle slot after the default style
                    // is created.
                    stateFlags &= -57345;
                }
                if ((defaultFlags & 0x20) != 0) {
                    // -458753 is ~0x70000, which clears the maxLines slot; the default limit is 0.
                    stateFlags &= -458753;
                    maxLines = 0;
                }
                if ((defaultFlags & 0x40) != 0) {
                    subtitleValue = null;
                }
                if ((defaultFlags & 0x80) != 0) {
                    // noDateText defaults to an empty string, so the fallback text is never null.
                    noDateValue = "";
                }
                if ((defaultFlags & 0x100) != 0) {
                    summaryValue = null;
                }
                int defaultMappingFinal = defaultFlags & 0x200;
                if (defaultMappingFinal != 0) {
                    useDefaultSpacing = true;
                }
            } else {
                composer.skipToGroupEnd();
                if ((defaultFlags & 0x10) != 0) {
                    stateFlags &= -57345;
                }
                // When defaults are skipped, only the textStyle slot is cleared here and
                // mergeFlags receives defaultFlags for the rest.
                stateFlags = ChampionFlowHelper.mergeFlags(defaultFlags, stateFlags);
            }
            
            if (ComposeUtils.shouldTrace(composer)) {
                ComposerTracing.startTracing(-2128091106);
            }
            
            LocalKey localContextKey = AndroidCompositionLocals_androidKt.A01;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Object context = CompositionLocalConsumer.consume(localContextKey, composerImpl);
            
            // The locale, the formatted text and the click action are matched to remembered slots
            // by call order, so this sequence must not change.
            Object localeObj = composer.rememberedValue();
            Object emptySlot = EmptyMarker19.empty;
            if (localeObj == emptySlot) {
                // The locale is captured on first composition; requireNonNull guards it before it
                // reaches the formatter.
                localeObj = ViewHelpers3.getCurrentLocale();
                composer.updateRememberedValue(localeObj);
            }
            
            Locale preservedLocale = (Locale) localeObj;
            Preconditions.requireNonNull(preservedLocale);
            
            int contextIndex4 = stateFlags & 14;
            // contextIndex4 is the isoDateString slot. Its shifted form, together with a
            // comparison of the locale, decides whether the text is recomputed.
            boolean isContextMasked = CollectionUtils4.changedFlagged(composer, preservedLocale, CollectionUtils4.shiftMask(contextIndex4, 4));
            
            Object rememberedFormattedDate = composer.rememberedValue();
            if (isContextMasked || rememberedFormattedDate == emptySlot) {
                // A null Calendar stores an empty string, so formattedDate is never null.
                Calendar parsedCal = CalendarParser.parseCalendar(isoDateString);
                String formattedEntity;
                if (parsedCal != null) {
                    // Style 2 is ICU MEDIUM for the date part; timeStyle selects the time part.
                    // The time of day comes from the parsed Calendar.
                    DateFormat sdf = DateFormat.getDateTimeInstance(2, timeStyle, preservedLocale);
                    formattedEntity = sdf.format(parsedCal.getTime());
                    if (formattedEntity == null) {
                        formattedEntity = "";
                    }
                } else {
                    formattedEntity = "";
                }
                composer.updateRememberedValue(formattedEntity);
                rememberedFormattedDate = formattedEntity;
            }
            
            String formattedDate = (String) rememberedFormattedDate;
            String activeRenderableText = formattedDate;
            // An empty formatted result shows noDateText; formattedDate itself stays as computed.
            if (formattedDate.length() == 0) {
                activeRenderableText = noDateValue;
            }
            
            // Summary text with content selects the container colour and enables the summary line
            // at the end.
            boolean hasMetadataText = CollectionUtils4.hasText(summaryValue);
            Alignment4 dateAlignment = SizeModifiers.scaleLarge;
            Modifier3 rootModifier = targetModifier.then(dateAlignment);
            MeasurePolicy rootMeasure = ComposeUtils.getMeasurePolicy(composer, 0);
            int rootNodeId = ComposeNodeHelper.currentNodeId(composer);
            
            PersistentFeedMap themeComposition = ComposerImpl.currentCompositionLocals(composerImpl);
            Modifier3 injectedModifier = ModifierChain.buildModifier(composer, rootModifier);
            
            Function0 rootInitNode = EmptyLambda.instance;
            Object checkedApplier = composerImpl.applier;
            // Without an applier, the helper reports the problem and an exception stops the row
            // before a node exists.
            if (checkedApplier == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            
            // Creates the column node and writes its measure policy, locals, modifier and id; the
            // composables below are its children.
            ComposerSetter.initNode(composer, composerImpl, rootInitNode);
            NodeUpdater3.updateNode(composer, rootMeasure, themeComposition, injectedModifier, rootNodeId);
            
            if (header != null) {
                long threadColor = ComposerHelpers.readColorKey(composer, -798475843);
                int padFlags = stateFlags << 6;
                // The header's slot bits are remapped for renderTitle, and stateFlags & 0xe000
                // passes the textStyle slot through.
                int bodyFlags = ComposeModifiers.spacingBitsA(stateFlags);
                
                TextComposable.renderTitle(composer, dateAlignment, activeTextStyle, header, maxLines, 
                    ComposeUtils.combineBits(padFlags, bodyFlags), stateFlags & 0xe000, 
                    49016, threadColor);
            } else {
                // Each else branch opens an empty replace group, so the following endGroup closes
                // one on every path and the slot layout stays identical between runs.
                composer.startReplaceGroup(-798278652);
            }
            ComposerImpl.endGroup(composerImpl, false);
            
            if (subtitleValue != null) {
                composer.startReplaceGroup(-798235159);
                
                float space2 = TdsSpacing.space2;
                Modifier3 bodyPaddingMod = PaddingModifiers.withPadding(dateAlignment, space2);
                TextStyle5 defaultBodyStyle = ImageUrlFactory.createTextStyle(composer);
                long standardCol = ImageUrlFactory.defaultColorValue(composer);
                
                // The subtitle slot at 0x180000 shifted right by 18 and masked with 0xe becomes
                // the callee's first slot.
                TextComposable.renderBody(composer, bodyPaddingMod, defaultBodyStyle, subtitleValue, maxLines, 
                    ComposeUtils.combineBits(stateFlags << 6, (stateFlags >> 18) & 0xe), standardCol);
            } else {
                composer.startReplaceGroup(-797987996);
            }
            ComposerImpl.endGroup(composerImpl, false);
            
            // The spacer appears only after a drawn header or subtitle.
            if (header != null || subtitleValue != null) {
                Modifier3 generatedBaseMod = ImageUrlFactory.createModifier(composer, -797941217);
                float quarterSpace = TdsSpacing.space1_5;
                SpacerComposable.renderSpacer(composer, SizeModifiers.padAll(generatedBaseMod, quarterSpace));
            } else {
                composer.startReplaceGroup(-797874908);
            }
            ComposerImpl.endGroup(composerImpl, false);
            
            long surfaceBgColorNode = hasMetadataText ? 
                ImageUrlFactory.getColors(composer, -797827571).selectedColor : 
                ImageUrlFactory.getColors(composer, -797767338).unselectedColor;
            
            ModifierCompanion absoluteModifier = ComposeModifiers.applyFlagAndReturnNoop(composerImpl, false);
            ComposeSpacer spacerNode = ImageUrlFactory.createSpacer(0);
            
            // The click action is rebuilt when context, the date slot or the masked flag check
            // changes; otherwise the stored instance is reused.
            boolean checkMaskedCondition = composer.changedInstance(context) | CollectionUtils4.shiftMask(contextIndex4, 4) | FlagChecks.isMaskedTypeB(stateFlags);
            Object reusableLambda = composer.rememberedValue();
            
            if (checkMaskedCondition || reusableLambda == emptySlot) {
                reusableLambda = new ClickAction11(context, onRowClick, isoDateString, 13);
                composer.updateRememberedValue(reusableLambda);
            }
            
            // noDateText doubles as the clickable's label, and useDefaultSpacing is forwarded to
            // the same modifier.
            Modifier3 renderableSelector = ComposeModifierHelpers.clickableWithLabel(dateAlignment, spacerNode, reusableLambda, noDateValue, useDefaultSpacing);
            
            BackgroundColor ruleShape = TdsShape.small;
            // DateDisplay gets the raw formatted text, the text with the fallback applied and
            // timeStyle.
            DrawHelpers.render(ColumnBuilder.buildColumn(surfaceBgColorNode), composer, renderableSelector, ruleShape,
                ComposableLambdaFactory.create(composer, new DateDisplay(formattedDate, activeRenderableText, timeStyle), 1478179598),
                0.0f, 12582912, 108, 0L, 0L, false);
            
            if (hasMetadataText) {
                composer.startReplaceGroup(-796921131);
                
                float space1 = TdsSpacing.space1;
                Modifier3 fullInsetLabel = PaddingModifiers.paddingInsets(absoluteModifier, 0.0f, space1, 0.0f, 0.0f);
                TextStyle5 subTextStyle = ImageUrlFactory.createTextStyle(composer);
                // The summary slot at 0x6000000 shifted right by 24 becomes 0xe-masked flags for
                // the callee.
                int styleFlags = (stateFlags >> 24) & 0xe;
                long textColorState = IteratorUtils.getMaxLineCount(composer);
                
                TextComposable.renderSubtext(composer, fullInsetLabel, subTextStyle, summaryValue, styleFlags, textColorState);
            } else {
                composer.startReplaceGroup(-796716252);
            }
            
            boolean safeSkipMaskFrameFlag = ComposeChangeBits.rememberSkipFrameCached(composerImpl, false);
            if (safeSkipMaskFrameFlag) {
                ComposerTracing.endTracing(-804954084);
            }
        } else {
            composer.skipToGroupEnd();
        }
        
        // The update block keeps the resolved values and the original flag words, so a
        // recomposition of this scope resolves defaults the same way.
        ScopeUpdate renderUpdateLogic = composer.endRestartGroup();
        if (renderUpdateLogic != null) {
            renderUpdateLogic.updateBlock = new RecomposeLambda22(targetModifier, activeTextStyle, isoDateString, header, subtitleValue, noDateValue, summaryValue, onRowClick, maxLines, changedFlags, defaultFlags, 1, useDefaultSpacing);
        }
    }
}
