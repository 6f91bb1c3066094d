/*
 * Renders the advanced-search bottom sheet as a Compose-style UI and works out how deep each
 * search scope sits in the page hierarchy. renderSheet compares its arguments against the caller's
 * changed mask and skips the body when nothing changed. Otherwise it sizes the sheet from the
 * screen height and emits a layout node. Inside that node it runs an animated transition keyed by
 * the current scope, and it adds an apply button only on the root page. At the end it registers an
 * update block, so the sheet can be redrawn later with the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class AdvancedSearchSheets {
    // Depth of a scope in the page hierarchy; the root scope has depth 0.
    public static final int depthOf(SearchScope2 searchScope2) {
        Preconditions.checkIndex(searchScope2, 0);
        // The parent starts as ROOT, so any ordinal that the switch below does not list is treated
        // as a direct child of the root and gets depth 1.
        SearchScope2 searchScope22 = SearchScope2.ROOT;
        if (searchScope2 == searchScope22) {
            return 0;
        }
        // Only ordinals 0, 6, 7 and 8 pick a parent here. A scope with ordinal 7 or 8 gets one
        // more than CUSTOM_DATE's depth, and ordinal 6 gets one more than DATE's depth.
        switch (searchScope2.ordinal()) {
            case 0:
                searchScope22 = SearchScope2.ROOT;
                break;
            case 6:
                searchScope22 = SearchScope2.DATE;
                break;
            case 7:
            case 8:
                searchScope22 = SearchScope2.CUSTOM_DATE;
                break;
        }
        // Recursion climbs one parent per call and stops at ROOT, which returns 0.
        return depthOf(searchScope22) + 1;
    }

    public static final void renderSheet(Composer composer, Modifier modifier, SearchScope2 searchScope2, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function3 function3, int i, int i2) {
        Modifier modifier2 = modifier;
        Preconditions.checkIndex(searchScope2, 0);
        ChangeTracker2.trackChanges(1, function1, function0, function12);
        Preconditions.checkNotNullValue(function02);
        composer.startRestartGroup(1638106650);
        int i3;
        // Each parameter owns a group of bits in the changed mask i. When the caller left a
        // parameter's bits at zero, the composer is asked whether that argument changed and the
        // answer is OR-ed into i3.
        if ((i & 6) == 0) {
            i3 = ComposerHelpers.changedBitForEnum(composer, searchScope2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposerHelpers.changedBitForObjectA(composer, function1);
        }
        // Bit 4 of i2 means the caller omitted modifier, so the default Modifier.Companion is used
        // further down.
        int modifierDefaulted = i2 & 4;
        if (modifierDefaulted != 0) {
            // A defaulted modifier is marked with fixed bits instead of being compared, because
            // its value cannot differ between calls.
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposerHelpers.changedBitForObjectH(composer, modifier);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposerHelpers.changedBitForObjectB(composer, function0);
        }
        if ((i & 24576) == 0) {
            i3 |= ChangeTracker.changedBitForFunction(composer, function12);
        }
        if ((196608 & i) == 0) {
            i3 |= ComposerHelpers.changedBitForObjectC(composer, function02);
        }
        if ((i & 1572864) == 0) {
            i3 |= ComposerHelpers.changedBitForObjectD(composer, function3);
        }
        // The body runs unless every compared argument is unchanged and the composer allows
        // skipping. In the skip case, skipToGroupEnd reuses the previous output.
        if (ComposerUtils.shouldExecute(composer, i3, ComposerUtils.changedFlagsDiffer(599187 & i3, 599186))) {
            if (modifierDefaulted != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1491634966);
            }
            // The sheet is 85% of the screen height in dp, for example 800 dp gives 680 dp. Capped
            // pages use this figure as a maximum height, and the others use it as a fixed height.
            float f = SessionProvider2.getScreenInfo(composer).screenHeightDp * 0.85F;
            LayoutDirection layoutDirection = SessionProvider2.getLayoutDirection(composer);
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            Modifier filledModifier = modifier2.then(fillWidth);
            // Profile, community and mentions pages only cap the height; the others take it fully.
            boolean heightCapped = false;
            ModifierCompanion modifier3;
            Modifier heightModifier;
            if (searchScope2 != SearchScope2.PROFILE && searchScope2 != SearchScope2.COMMUNITY && searchScope2 != SearchScope2.MENTIONS) {
                modifier3 = Modifier.Companion;
                heightModifier = SizeModifiers.withHeight(modifier3, f);
            } else {
                heightCapped = true;
                modifier3 = Modifier.Companion;
                heightModifier = SizeModifiers.withMaxHeight(modifier3, f);
            }
            Modifier sizedModifier = filledModifier.then(heightModifier);
            long color;
            // The background colour is chosen together with the height rule: capped pages take
            // their colour from getFirstLineOffset, and the others take the banner background
            // colour. Each branch opens its own replaceable group so the two layouts keep separate
            // slots.
            if (heightCapped) {
                composer.startReplaceableGroup(-2032481717);
                color = IteratorUtils.getFirstLineOffset(composer);
            } else {
                composer.startReplaceableGroup(-2032479900);
                color = ThemeProvider.getBannerConfig(composer).backgroundColor;
            }
            ComposerImpl composerImpl = ComposeSupport.currentComposerImpl(composer, false);
            // Order matters because modifiers apply from the outside in: background first, then
            // semantics, scrolling and window insets. Padding and the test tag are added after
            // that.
            Modifier contentModifier = SheetWindowInsets.apply(composer, SheetScrollModifier.apply(SheetSemantics.apply(composer, ComposeSupport.withBackground(sizedModifier, color))));
            float f2 = TdsSpacing.space4;
            Modifier taggedModifier = TagModifier.withTag(PaddingModifiers.withPadding(contentModifier, f2), "advanced_search_sheet_content");
            MeasurePolicy measurePolicyFor = ComposeFactory.measurePolicyFor(composer, 0);
            int currentCompositeKey = CompositionLocals2.currentCompositeKeyHash(composer);
            CompositionLocalMap compositionLocalsMapOf = ComposerImpl.compositionLocalMapOf(composerImpl);
            Modifier chainedModifier = ModifierChain.chain(composer, taggedModifier);
            Function0 function04 = ComposeLambdas.EMPTY;
            // A node cannot be inserted without an applier, so composition stops here with an
            // exception.
            if (composerImpl.applier == null) {
                CompositionLocals2.ensureInitialized();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.setFactory(composer, composerImpl, function04);
            NodeUpdater.applyNode(composer, measurePolicyFor, compositionLocalsMapOf, chainedModifier, currentCompositeKey);
            Modifier alignedModifier = ShapeModifier.clipToShape(BoxScope.instance.align(modifier3, 1.0f, heightCapped).then(fillWidth));
            // The transition spec depends on layout direction. It is rebuilt when the direction
            // changes or when nothing has been remembered yet, and otherwise the remembered
            // instance is reused.
            boolean changedLayoutDirection = SessionProvider2.changedLayoutDirection(composer, layoutDirection);
            Object rememberedValue = composer.rememberedValue();
            if (changedLayoutDirection || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new DispatchFunction6(layoutDirection, 6);
                composer.updateRememberedValue(rememberedValue);
            }
            // The transition is keyed by searchScope2, so switching scope animates from the old
            // page to the new one. The page content lambda receives the callbacks and the current
            // scope.
            Transition2.renderTransition(composer, null, alignedModifier, searchScope2, "advanced_search_page_transition", (Function1) rememberedValue, null,
                    ComposableLambdas.composableLambda(composer, new SheetPageContent(6, function3, function1, function12, searchScope2, function0), 1037635906), ModifierChain2.withFlagsMaskD(i3), 40);
            // Only the root page shows the apply-filters button, and pressing it invokes
            // function02.
            if (searchScope2 == SearchScope2.ROOT) {
                composer.startReplaceableGroup(1656201327);
                String stringFor = StringResources.stringFor(composer, R.string.apply_filters);
                TextStyle3 buttonStyle = TextStyle3.mergeStyle(ThemeProvider.getBannerStyle(composer).textStyle, TextStyle4.titleStyleDefault);
                ButtonColors2 defaultColors = ButtonColorFactory.defaultColors(composer);
                // (i3 >> 15) & 14 moves function02's changed bits (bits 16–17 of i3) down to bits
                // 1–2 for the button call. The constant 1572864 is OR-ed in as fixed flags for
                // that call.
                ButtonComposable4.renderButton(composer, TagModifier.withTag(PaddingModifiers.withSpacing(ComposeLayoutHelper.sizeModifier(composer, null, modifier3, 1), f2), "advanced_search_apply"), buttonStyle, defaultColors, stringFor,
                        function02, (i3 >> 15) & 14 | 1572864);
            } else {
                // Non-root pages still open a replaceable group, so both branches keep the same
                // group structure.
                composer.startReplaceableGroup(1656671442);
            }
            if (ChangeTracker2.changedFlags(composerImpl, false, true)) {
                ComposerTracing.endTracing(-1865584301);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no state was read. Otherwise the update block
        // re-invokes renderSheet with the same arguments and masks when a recomposition is needed.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SheetRecomposeBlock(function12, function0, searchScope2, function02, function3, function1, modifier2, i2, i, 20);
        }
    }
}
