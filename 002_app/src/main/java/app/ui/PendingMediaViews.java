/*
 * Composable views for an item detail screen with an ad placement. renderMediaDetails builds an
 * outer layout that holds a scrolling column and then an action button; the column holds a header,
 * stat rows and an optional image gallery, and each stat row is drawn through renderCaptionRow.
 * Each function opens a restart group and folds the caller's change flags together with its own
 * checks into changedBits. It then either emits its layout nodes or skips to the group end when
 * nothing changed. Child calls receive shifted slices of changedBits so they can reuse the
 * parent's checks, and every function ends by attaching an update block to its restart scope so
 * that scope can be recomposed on its own.
 */
package app.ui;

import android.icu.text.NumberFormat;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composables; each ends with an int of packed change flags using three bits per
 * parameter (masks 6, 48, 384, 3072), which callers fill in to mark arguments they already know
 * are unchanged.
 */
public abstract class PendingMediaViews {
    /**
     * Flag slots: rowCompose uses mask 6, str uses 48 and function2 uses 384. Emits one container
     * that takes the leftover space of the parent scope, then records the content lambda and draws
     * str as banner-styled text in the secondary colour.
     */
    public static final void renderCaptionRow(FeedItemModel2 rowCompose, Composer composer, String str, TwoArgFunction function2, int i) {
        composer.startRestartGroup(-612598495);
        int changedBits;
        // A slot the caller left at zero means unknown, so changed0 asks the composer about
        // rowCompose and its answer is OR-ed in; a non-zero slot is trusted as given.
        if ((i & 6) == 0) {
            changedBits = ParamChangeFlags.changed0(composer, rowCompose) | i;
        } else {
            changedBits = i;
        }
        if ((i & 48) == 0) {
            changedBits |= ParamChangeFlags.changed1(composer, str);
        }
        if ((i & 384) == 0) {
            changedBits |= ParamChangeFlags.changed2(composer, function2);
        }
        // The body runs only when needsRecompose approves; otherwise skipToGroupEnd keeps what was
        // emitted in the previous composition.
        if (ComposerUtils.needsRecompose(composer, changedBits, ComposerHelpers.isChangedBitsDifferentD(changedBits))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-16503890);
            }
            // The container gets its size from rowCompose.weight with weight 1.0 and fill true,
            // and its measure policy comes from centerAlignment with space0_5 between children.
            Modifier2 modifierWeight = rowCompose.weight(Modifier2.COMPANION, 1.0f, true);
            MeasurePolicy measurePolicyCreatePaddingWithAlpha = ChatViewModelProvider.createPaddingWithAlpha(composer, AlignmentConstants.centerAlignment, TdsSpacing.space0_5);
            int hashOf = CompositionLocals2.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.getLocalMap(composerImpl);
            Modifier2 modifierBuildModifier = ModifierChain.buildModifier(composer, modifierWeight);
            Function0 noopLambda = ComposeLambdas.noopLambda0;
            // Inserting a node needs an applier; when none is attached the function throws before
            // anything is emitted.
            if (composerImpl.applier == null) {
                CompositionLocals2.verifyNoCompositions();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.insertNode(composer, composerImpl, noopLambda);
            NodeUpdater.updateNode(composer, measurePolicyCreatePaddingWithAlpha, localMap, modifierBuildModifier, hashOf);
            // changedBits >> 6 moves function2's slot (mask 384) down to the low bits, and
            // changedBits >> 3 & 14 moves str's slot (mask 48) into the first-parameter position;
            // for example 48 >> 3 & 14 = 6.
            ChangeTracker2.recordChange(composer, function2, changedBits >> 6);
            TextComposable2.renderTextFlagged(composer, ThemeProvider.getBannerStyle(composer).textColor, str, changedBits >> 3 & 14, ComposeFactory.secondaryTextColor(composer));
            if (ComposerTracing.endNodeTracing(composerImpl, true)) {
                ComposerTracing.traceEventEnd(-676831246);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed by itself; the
        // update block is built from the same arguments so the function can be called again with
        // them.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new DebugRowUpdater(function2, rowCompose, str, i, 21);
        }
    }

    /**
     * Flag slots: adPlacement uses 6, itemDetails 48, modifier2 384 and function0 3072, and bit 4
     * of i2 marks modifier2 as defaulted. The action button receives function0, and its label is
     * the placement's brand name or a fallback string.
     */
    public static final void renderMediaDetails(Composer composer, Modifier2 modifier2, ItemDetails itemDetails, AdPlacement adPlacement, Function0 function0, int i, int i2) {
        composer.startRestartGroup(-426911084);
        int changedBits;
        if ((i & 6) == 0) {
            changedBits = ParamChangeFlags.changed0(composer, adPlacement) | i;
        } else {
            changedBits = i;
        }
        if ((i & 48) == 0) {
            changedBits |= ParamChangeFlags.changed1(composer, itemDetails);
        }
        int useDefaultModifier = i2 & 4;
        // With the default in use, the modifier slot is set to 384 (both of its bits) so no change
        // check runs for it, and the body later replaces modifier2 with Modifier2.COMPANION.
        if (useDefaultModifier != 0) {
            changedBits |= 384;
        } else if ((i & 384) == 0) {
            changedBits |= ComposerHelpers.changedBitForObjectH(composer, modifier2);
        }
        if ((i & 3072) == 0) {
            changedBits |= ComposerHelpers.changedBitForObjectB(composer, function0);
        }
        if (ComposerUtils.needsRecompose(composer, changedBits, ComposerHelpers.isChangedBitsDifferentE(changedBits))) {
            if (useDefaultModifier != 0) {
                modifier2 = Modifier2.COMPANION;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1547448851);
            }
            // The caller's modifier is wrapped and made scrollable for the outer layout, whose
            // measure policy uses space5 padding and end alignment.
            Modifier2 modifierScrollable = ModifierScrollableFactories.scrollable(ComposeFactory.wrapModifier(modifier2));
            float space5 = TdsSpacing.space5;
            PaddingSpec2 paddingSpecCreatePaddingSpec = PaddingFactory.createPaddingSpec(space5);
            Alignment2 alignment2 = AlignmentConstants.endAlignment;
            MeasurePolicy measurePolicyRowMeasure = RowLayout.rowMeasure(paddingSpecCreatePaddingSpec, composer, alignment2, 0);
            int hashOf = ComposeFactory.hashOf(CompositionLocals2.getLocalsRoot(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.getLocalMap(composerImpl);
            Modifier2 modifierBuildModifier = ModifierChain.buildModifier(composer, modifierScrollable);
            Function0 noopLambda = ComposeLambdas.noopLambda0;
            if (composerImpl.applier == null) {
                CompositionLocals2.verifyNoCompositions();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.insertNode(composer, composerImpl, noopLambda);
            TwoArgFunction nodeConstructor = ComposeLambdas.nodeConstructor;
            TwoArgFunction functionCreateLayoutCompose = ComposeFactory.createLayoutCompose(composer, measurePolicyRowMeasure, nodeConstructor);
            TwoArgFunction function2RememberNullableMapping = ComposerHelpers.rememberNullableMapping(composer, localMap, functionCreateLayoutCompose, hashOf);
            Function1 function1 = ComposeLambdas.nodeUpdateBlock;
            TwoArgFunction function2DefaultLayout = ChangeTracker2.getDefaultLayout(composer, modifierBuildModifier, function1);
            // The inner column fills its parent and scrolls vertically with a remembered scroll
            // state; it reuses alignment2 and space5 from the outer layout. The setNodeValue and
            // renderBlock calls then give the new node its measure policy, locals and modifier.
            StackScope stackScope = StackScope.INSTANCE;
            ComposerCompanion composerCompanion = Modifier2.COMPANION;
            Modifier2 modifierFill = stackScope.fillParent(composerCompanion);
            Modifier2 modifierScroll = ScrollSupport.scrollVertically(ScrollSupport.rememberState(composer, 0, 1), modifierFill, true);
            MeasurePolicy measurePolicyColumn = ComposeSupport.columnMeasure(composer, alignment2, space5, 0);
            int iChangeCount = ChangeTracker2.getChangeCount(composer);
            CompositionLocalMap localMap2 = ComposerImpl.getLocalMap(composerImpl);
            Modifier2 modifierBuildModifier2 = ModifierChain.buildModifier(composer, modifierScroll);
            ComposeNodeSetter.insertNode(composer, composerImpl, noopLambda);
            NodeUpdater.setNodeValue(composer, measurePolicyColumn, nodeConstructor);
            NodeUpdater.setNodeValue(composer, localMap2, functionCreateLayoutCompose);
            ChangeTracker2.renderBlock(composer, function1, function2RememberNullableMapping, iChangeCount);
            NodeUpdater.setNodeValue(composer, modifierBuildModifier2, function2DefaultLayout);
            // itemDetails' slot (mask 48) is shifted into the first-parameter position for the
            // three children so they can skip their own change check; for example bits 0b110000
            // give 48 >> 3 & 14 = 6.
            int i5 = changedBits >> 3 & 14;
            renderHeader(composer, itemDetails, i5);
            renderStatsRows(composer, itemDetails, i5);
            // An empty item list draws no gallery; each branch opens a replace group with its own
            // key so the slot table keeps the two shapes apart.
            if (!itemDetails.items.isEmpty()) {
                composer.startReplaceGroup(-2136029647);
                renderImageGallery(composer, itemDetails, i5);
            } else {
                composer.startReplaceGroup(-2135990246);
            }
            // The first endGroup closes the replace group and the second, with true, closes the
            // scrolling column node, so the button that follows becomes a sibling of the column
            // inside the outer layout.
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endGroup(composerImpl, true);
            // A null or empty brandName falls back to a string resource for the button label; each
            // branch opens its own replace group, which is closed right after.
            String stringResource = adPlacement.brandName;
            if (stringResource != null && stringResource.length() > 0) {
                composer.startReplaceGroup(999893781);
            } else {
                composer.startReplaceGroup(999895734);
                stringResource = StringResources.getString(composer, 2131953221);
            }
            ComposerImpl.endGroup(composerImpl, false);
            ButtonColors2 buttonColors2RememberColors = ButtonColorFactory.rememberColors(composer);
            TextStyle3 textStyle3GetCurrentLocalStart = ModifierChain2.getCurrentLocalStart(composer);
            Modifier2 modifier2IconModifier = IconModifiers.iconModifier(composer, null, composerCompanion, 1);
            AdDescriptionKind adDescriptionKind = AdDescriptionKind.GENERIC_CALL_TO_ACTION_BUTTON;
            // The button modifier is tagged with GENERIC_CALL_TO_ACTION_BUTTON, adPlacement and
            // the current AdLoggingLocals value, and changedBits >> 9 passes function0's slot
            // (mask 3072) on to the button.
            ButtonComposable4.renderActionButton(composer, AdTagging.tagModifier(AdActionBuilder.build(modifier2IconModifier, adDescriptionKind, adPlacement, null, true), adDescriptionKind, AdLoggingLocals.current(composer)), textStyle3GetCurrentLocalStart, buttonColors2RememberColors, stringResource, function0,
                    ModifierChain2.withFlagsMaskB(changedBits >> 9));
            if (ComposerTracing.endNodeTracing(composerImpl, true)) {
                ComposerTracing.traceEventEnd(1133369620);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new OptionCallRecord(adPlacement, itemDetails, function0, modifier2, i, i2, 120);
        }
    }

    /**
     * Draws a centred block spaced by space3 that holds the item image, clipped to TdsShape.medium
     * and fitted. Below it sits a nested block spaced by space0_5 with an optional badge string,
     * the name in the primary colour and the description in the secondary colour. The image's
     * description text is a string resource formatted with the item name.
     */
    public static final void renderHeader(Composer composer, ItemDetails itemDetails, int i) {
        composer.startRestartGroup(381495715);
        int changedBits;
        if ((i & 6) == 0) {
            changedBits = i | ParamChangeFlags.changed0(composer, itemDetails);
        } else {
            changedBits = i;
        }
        if (ComposerUtils.needsRecompose(composer, changedBits, ComposerUtils.maskedBits(changedBits & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1331461743);
            }
            ComposerCompanion composerCompanion = Modifier2.COMPANION;
            ComposableScaffold composableScaffold = SizeModifiers.scaleLarge;
            Alignment2 alignment2 = AlignmentConstants.centerAlignment;
            MeasurePolicy measurePolicyCreatePaddingWithAlpha = ChatViewModelProvider.createPaddingWithAlpha(composer, alignment2, TdsSpacing.space3);
            int hashOf = ComposeFactory.hashOf(CompositionLocals2.getLocalsRoot(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.getLocalMap(composerImpl);
            Modifier2 modifierBuildModifier = ModifierChain.buildModifier(composer, composableScaffold);
            Function0 noopLambda = ComposeLambdas.noopLambda0;
            if (composerImpl.applier == null) {
                CompositionLocals2.verifyNoCompositions();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.insertNode(composer, composerImpl, noopLambda);
            TwoArgFunction nodeConstructor = ComposeLambdas.nodeConstructor;
            TwoArgFunction functionCreateLayoutCompose = ComposeFactory.createLayoutCompose(composer, measurePolicyCreatePaddingWithAlpha, nodeConstructor);
            TwoArgFunction function2RememberNullableMapping = ComposerHelpers.rememberNullableMapping(composer, localMap, functionCreateLayoutCompose, hashOf);
            Function1 function1 = ComposeLambdas.nodeUpdateBlock;
            TwoArgFunction function2DefaultLayout = ChangeTracker2.getDefaultLayout(composer, modifierBuildModifier, function1);
            // A null imageUrl is passed on as a null image instead of being parsed.
            String str = itemDetails.imageUrl;
            SimpleImageUrl objParseImageUrl = str != null ? ComposeFactory.parseImageUrl(str) : null;
            String str2 = itemDetails.name;
            String stringWithArg = ComposeSupport.getStringWithArg(composer, str2, 2131953219);
            ImageRenderer3.renderImage(composer, ShapeModifier.clipShape(SizeModifiers.padHorizontal56(composerCompanion), TdsShape.medium), AlignmentChoice.fit, objParseImageUrl, stringWithArg);
            MeasurePolicy measurePolicyCreatePaddingWithAlpha2 = ChatViewModelProvider.createPaddingWithAlpha(composer, alignment2, TdsSpacing.space0_5);
            int iChangeCount = ChangeTracker2.getChangeCount(composer);
            CompositionLocalMap localMap2 = ComposerImpl.getLocalMap(composerImpl);
            Modifier2 modifierBuildModifier2 = ModifierChain.buildModifier(composer, composerCompanion);
            ComposeNodeSetter.insertNode(composer, composerImpl, noopLambda);
            NodeUpdater.setNodeValue(composer, measurePolicyCreatePaddingWithAlpha2, nodeConstructor);
            NodeUpdater.setNodeValue(composer, localMap2, functionCreateLayoutCompose);
            ChangeTracker2.renderBlock(composer, function1, function2RememberNullableMapping, iChangeCount);
            NodeUpdater.setNodeValue(composer, modifierBuildModifier2, function2DefaultLayout);
            // The badge text appears only when showBadge is set; the other branch opens an empty
            // group so both paths match the endGroup that follows.
            if (itemDetails.showBadge) {
                composer.startReplaceGroup(-1239083861);
                String string = StringResources.getString(composer, 2131953223);
                TextComposable2.renderText(composer, ThemeProvider.getBannerStyle(composer).textColor, string, ComposeFactory.secondaryTextColor(composer));
            } else {
                composer.startReplaceGroup(-1238699213);
            }
            ComposerImpl.endGroup(composerImpl, false);
            TextComposable2.renderText(composer, ModifierChain2.getCurrentLocalStart(composer), str2, ComposeFactory.primaryTextColor(composer));
            String str3 = itemDetails.description;
            // A null or empty description draws nothing.
            if (str3 != null && str3.length() != 0) {
                TextComposable2.renderText(composer, ComposeFactory.getColorStyle(composer, -1238339024).fg, str3, ComposeFactory.secondaryTextColor(composer));
            } else {
                composer.startReplaceGroup(-1238082189);
            }
            if (ComposerHelpers.endGroupsTracing(composerImpl, true)) {
                ComposerTracing.traceEventEnd(-962169739);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            ComposeSupport.updateScope(scopeUpdateEndRestartGroup, itemDetails, i, 41);
        }
    }

    /**
     * Filters StatTypeList.ALL down to the stats this item can fill, then draws one caption row
     * per kept stat in a column spaced by space3. When nothing is kept it returns early without
     * emitting the column node.
     */
    public static final void renderStatsRows(Composer composer, ItemDetails itemDetails, int i) {
        composer.startRestartGroup(1157171195);
        int changedBits;
        if ((i & 6) == 0) {
            changedBits = ParamChangeFlags.changed0(composer, itemDetails) | i;
        } else {
            changedBits = i;
        }
        ScopeUpdate scopeUpdateEndRestartGroup;
        if (ComposerUtils.needsRecompose(composer, changedBits, ComposerUtils.maskedBits(changedBits & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1871256516);
            }
            Preconditions.checkIndex(itemDetails, 0);
            List iterable = StatTypeList.ALL;
            ArrayList arrayListNewArrayList = ComposerUtils.newArrayList();
            for (Object next : iterable) {
                StatType type = (StatType) next;
                String text;
                // Ordinals 0, 3 and 8 are never shown, and any ordinal above 8 throws. Count (1)
                // is kept only above zero, so a null count or 0 drops it. Rating (5) needs a
                // non-null value other than 0.0. Ordinal 6 needs that same rating check and also a
                // non-empty label.
                switch (type.ordinal()) {
                    case 0:
                    case 3:
                    case 8:
                        continue;
                    case 1: {
                        Number number = itemDetails.count;
                        if (number != null && number.intValue() > 0) {
                            arrayListNewArrayList.add(next);
                        }
                        continue;
                    }
                    case 2:
                        text = itemDetails.caption;
                        break;
                    case 4:
                        text = itemDetails.secondary;
                        break;
                    case 5: {
                        Float rating = itemDetails.rating;
                        if (rating != null && !Preconditions.equalsFloat(rating, 0.0f)) {
                            arrayListNewArrayList.add(next);
                        }
                        continue;
                    }
                    case 6: {
                        Float rating = itemDetails.rating;
                        if (rating == null || Preconditions.equalsFloat(rating, 0.0f)) {
                            continue;
                        }
                        text = itemDetails.label;
                        break;
                    }
                    case 7:
                        text = itemDetails.label;
                        break;
                    default:
                        throw ComposerUtils.createUnreachableError();
                }
                // Text-backed stats are only shown when their text is present
                if (text != null && text.length() != 0) {
                    arrayListNewArrayList.add(next);
                }
            }
            // When the list is empty, the restart group is ended here with the same kind of scope
            // update as the normal exit, so the function leaves without emitting a column.
            if (arrayListNewArrayList.isEmpty()) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(1957380);
                }
                scopeUpdateEndRestartGroup = composer.endRestartGroup();
                if (scopeUpdateEndRestartGroup != null) {
                    ComposeSupport.updateScope(scopeUpdateEndRestartGroup, itemDetails, i, 42);
                }
                return;
            }
            // The Android context is read before the column starts; only the count row's content
            // receives it.
            Object localAndroidContext = ModifierChain2.getLocalAndroidContext(composer);
            // A missing locale falls back to Locale.getDefault(), so the formatter below always
            // has a locale.
            Locale locale = LocaleLocals.currentLocale(composer, 0);
            if (locale == null) {
                locale = Locale.getDefault();
            }
            // The NumberFormat is remembered across recompositions and rebuilt only when the
            // locale changes or nothing has been stored yet. It always shows exactly one fraction
            // digit, so in an English locale 4 becomes 4.0 and 4.56 becomes 4.6.
            boolean localeChanged = composer.changed(locale);
            Object objRememberedValue = composer.rememberedValue();
            if (localeChanged || objRememberedValue == ComposerEmpty.EMPTY) {
                NumberFormat numberInstance = NumberFormat.getNumberInstance(locale);
                objRememberedValue = numberInstance;
                numberInstance.setMinimumFractionDigits(1);
                numberInstance.setMaximumFractionDigits(1);
                composer.updateRememberedValue(objRememberedValue);
            }
            ComposableScaffold composableScaffold = SizeModifiers.scaleLarge;
            MeasurePolicy measurePolicyCreateColumnPolicy = ChangeTracker2.createColumnPolicy(composer, TdsSpacing.space3);
            int hashOf = CompositionLocals2.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.getLocalMap(composerImpl);
            Modifier2 modifierBuildModifier = ModifierChain.buildModifier(composer, composableScaffold);
            Function0 noopLambda = ComposeLambdas.noopLambda0;
            if (composerImpl.applier == null) {
                CompositionLocals2.verifyNoCompositions();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.insertNode(composer, composerImpl, noopLambda);
            NodeUpdater.updateNode(composer, measurePolicyCreateColumnPolicy, localMap, modifierBuildModifier, hashOf);
            // Rows come out in the filtered list's order, each inside its own replace group that
            // is closed after the branch. The flag 390 (6 | 384) marks the scope and
            // content-lambda slots of renderCaptionRow as known, so only the title string is
            // checked.
            Iterator it2 = ComposeSupport.getIterator(composer, arrayListNewArrayList, 99531337);
            while (it2.hasNext()) {
                StatType statType = (StatType) it2.next();
                int ordinal = statType.ordinal();
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        composer.startReplaceGroup(-800898215);
                        String string = StringResources.getString(composer, 2131953220);
                        // The caption row (2) and the secondary row (4) both use
                        // HatchComposeLambda with itemDetails, told apart by selector 6 or 5.
                        renderCaptionRow(ColumnScope.INSTANCE, composer, string, ComposableLambdaFactory.composableLambda(composer, new HatchComposeLambda(itemDetails, 6), -2091801400), 390);
                    } else if (ordinal == 4) {
                        composer.startReplaceGroup(-800922530);
                        String string2 = StringResources.getString(composer, 2131953222);
                        renderCaptionRow(ColumnScope.INSTANCE, composer, string2, ComposableLambdaFactory.composableLambda(composer, new HatchComposeLambda(itemDetails, 5), -1864580410), 390);
                    } else if (ordinal == 5 || ordinal == 6) {
                        composer.startReplaceGroup(939598463);
                        String label = itemDetails.label;
                        String title;
                        if (statType == StatType.RATING_WITH_REVIEWS && label != null && label.length() != 0) {
                            composer.startReplaceGroup(939841472);
                            title = ComposeSupport.getStringWithArg(composer, label, 2131953225);
                        } else {
                            composer.startReplaceGroup(940065106);
                            title = StringResources.getString(composer, 2131953224);
                        }
                        ComposerImpl.endGroup(composerImpl, false);
                        renderCaptionRow(ColumnScope.INSTANCE, composer, title, ComposableLambdaFactory.composableLambda(composer, new SetUpScreenLambda(5, objRememberedValue, itemDetails), 546359374), 390);
                    } else if (ordinal != 7) {
                        composer.startReplaceGroup(-800889111);
                    } else {
                        composer.startReplaceGroup(-800933541);
                        String string5 = StringResources.getString(composer, 2131953226);
                        renderCaptionRow(ColumnScope.INSTANCE, composer, string5, ComposableLambdaFactory.composableLambda(composer, new HatchComposeLambda(itemDetails, 4), -1750969915), 390);
                    }
                } else {
                    composer.startReplaceGroup(-800911510);
                    String string6 = StringResources.getString(composer, 2131953228);
                    // The count row's content also receives the Android context captured before
                    // the column.
                    renderCaptionRow(ColumnScope.INSTANCE, composer, string6, ComposableLambdaFactory.composableLambda(composer, new ComposeActionFactory(17, localAndroidContext, itemDetails), -1978190905), 390);
                }
                ComposerImpl.endGroup(composerImpl, false);
            }
            if (ChangeTracker2.changesOrFlag(composerImpl, false, true)) {
                ComposerTracing.traceEventEnd(-2058242839);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        ComposeSupport.updateScope(scopeUpdateEndRestartGroup, itemDetails, i, 43);
    }

    /**
     * Picks one of two layouts by looking at the first item. When its minValue and maxValue are
     * both positive and min < max, the sliced items go into a scaffold with space2; otherwise each
     * sliced item is drawn as an image in a row spaced by space2. Example: min 3 and max 5 use the
     * scaffold, while min 5 and max 5, min 0, or a missing value fall through to the row.
     */
    public static final void renderImageGallery(Composer composer, ItemDetails itemDetails, int i) {
        composer.startRestartGroup(1634586653);
        int changedBits;
        if ((i & 6) == 0) {
            changedBits = ParamChangeFlags.changed0(composer, itemDetails) | i;
        } else {
            changedBits = i;
        }
        if (ComposerUtils.needsRecompose(composer, changedBits, ComposerUtils.maskedBits(changedBits & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1301981976);
            }
            ItemList2 itemList2 = itemDetails.items;
            ItemModel7 firstItem = (ItemModel7) ListUtils5.firstOrNull(itemList2);
            // Breaking out of this labelled block skips the row layout once the scaffold has been
            // emitted.
            gallery:
            {
                if (firstItem != null) {
                    Number number = firstItem.minValue;
                    Number number2 = firstItem.maxValue;
                    if (number != null && number2 != null) {
                        int minValue = number.intValue();
                        if (minValue > 0) {
                            int maxValue = number2.intValue();
                            if (maxValue > 0 && minValue < maxValue) {
                                composer.startReplaceGroup(-367609715);
                                float space2 = TdsSpacing.space2;
                                List list = ListUtils5.sliceItems(itemList2, 2);
                                ScaffoldLayout.scaffold(composer, SizeModifiers.scaleLarge, ComposableLambdaFactory.composableLambda(composer, new StringTaggedFunction(itemDetails, list, space2, 4), 932862028));
                                break gallery;
                            }
                        }
                    }
                }
                // Row path: the modifier comes from getDismissAction and the row policy uses
                // space2 with no extra alignment; all images are emitted inside one replace group.
                ComposableScaffold alignment3Alignment2 = ModifierScrollableFactories.getDismissAction(composer, -366512563);
                MeasurePolicy measurePolicyCreateRowPolicy = ChangeTracker2.createRowPolicy(composer, TdsSpacing.space2, 0);
                int hashOf = CompositionLocals2.compositeKeyHash(composer);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                CompositionLocalMap localMap = ComposerImpl.getLocalMap(composerImpl);
                Modifier2 modifierBuildModifier = ModifierChain.buildModifier(composer, alignment3Alignment2);
                Function0 noopLambda = ComposeLambdas.noopLambda0;
                if (composerImpl.applier == null) {
                    CompositionLocals2.verifyNoCompositions();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposeNodeSetter.insertNode(composer, composerImpl, noopLambda);
                NodeUpdater.updateNode(composer, measurePolicyCreateRowPolicy, localMap, modifierBuildModifier, hashOf);
                composer.startReplaceGroup(147595942);
                for (ItemModel7 itemModel7 : (List<ItemModel7>) ListUtils5.sliceItems(itemList2, 2)) {
                    SimpleImageUrl objParseImageUrl = ComposeFactory.parseImageUrl(itemModel7.url);
                    String stringWithArg = ComposeSupport.getStringWithArg(composer, itemDetails.name, 2131953227);
                    // 1.7777778 is 16/9, so each image is drawn at a 16:9 aspect ratio and clipped
                    // to TdsShape.large; its description is a string resource formatted with the
                    // item name.
                    ImageRenderer3.renderImage(composer, ShapeModifier.clipShape(BorderModifier.aspectRatio(alignment3Alignment2, 1.7777778f, false), TdsShape.large), AlignmentChoice.fit, objParseImageUrl, stringWithArg);
                }
                ComposerImpl.endGroup(composerImpl, false);
                ComposerImpl.endGroup(composerImpl, true);
            }
            if (ChangeTracker2.isNotEmptyList(composer, false)) {
                ComposerTracing.traceEventEnd(-1922518572);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            ComposeSupport.updateScope(scopeUpdateEndRestartGroup, itemDetails, i, 44);
        }
    }

    /**
     * Draws str in the current local text style with the primary text colour; changedBits & 14
     * passes str's own slot to the text call so it can skip its own check.
     */
    public static final void renderTextRow(Composer composer, String str, int i) {
        composer.startRestartGroup(1459006877);
        int changedBits;
        if ((i & 6) == 0) {
            changedBits = i | ParamChangeFlags.changed0(composer, str);
        } else {
            changedBits = i;
        }
        if (ComposerUtils.needsRecompose(composer, changedBits, ComposerFlags.isNotFlagTwo(changedBits))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-656199387);
            }
            TextComposable2.renderTextFlagged(composer, ModifierChain2.getCurrentLocalStart(composer), str, changedBits & 14, ComposeFactory.primaryTextColor(composer));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-481006089);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            TextRowUpdater.installAction(scopeUpdateEndRestartGroup, str, i, 20);
        }
    }
}
