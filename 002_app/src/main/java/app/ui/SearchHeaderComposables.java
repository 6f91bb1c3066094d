/*
 * Composes a search header as one emitted node containing a text, a formatted message with the
 * search term highlighted, and a clear text button. It remembers a boolean state that starts false
 * and wraps the callback as state. From that pair it builds both a launched effect and the clear
 * action, so both share the same boolean state. Remembered objects are rebuilt only when their
 * inputs change or their slot is still empty. When the composer skips, nothing is emitted and only
 * the restart block is refreshed.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class SearchHeaderComposables {
    public static final void searchHeader(
            ComposerHandle composer,
            Modifier3 modifier3,
            Function0 function0,
            int changed, int defaults) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(-641004962);
        int dirty;
        // Same change-bit scheme as the other composables: a zero mask asks the composer whether
        // the argument changed, and a defaulted modifier gets the fixed value 48 in dirty.
        if ((changed & 6) == 0) {
            dirty = changed | HashUtils3.changedLambda1(composer, function0);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= HashUtils3.changedModifier(composer, modifier3);
        }
        // shouldExecute receives notEqual(dirty & 19, 18). For example, dirty = 50 gives 50 & 19 =
        // 18, so the flag is false, while dirty = 19 gives true.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.notEqual(dirty & 19, 18))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.EMPTY;
            }
            if (TraceHelper.isTracing()) {
                TraceHelper.beginTrace(-1359384307);
            }

            Object objNextSlot = composer.nextSlot();
            Object empty = EmptySlot.INSTANCE;
            MutableState mutableStateRememberBooleanStateNoInline = (MutableState) ComposeChangeBits.rememberBooleanStateNoInline(composer, objNextSlot, empty, false);
            MutableState updatedCallback = StateHelpers.rememberUpdated(composer, function0);
            Unit unit = Unit.INSTANCE;
            boolean callbackChanged = composer.changed(updatedCallback);
            Object objNextSlot2 = composer.nextSlot();
            // The effect object is recreated only when updatedCallback changed or the slot is new.
            // It is then passed to launchEffect together with Unit.
            if (callbackChanged || objNextSlot2 == empty) {
                objNextSlot2 = new StateHolder5(mutableStateRememberBooleanStateNoInline, (ObservableState) updatedCallback, 47);
                composer.updateValue(objNextSlot2);
            }
            ImageUrlFactory.launchEffect(composer, objNextSlot2, unit);
            String searchString = StringResources.getString(composer, 2131956950);
            String string = ComposeFactory.getFormattedString(composer, searchString, 2131956948);
            long value = ImageUrlFactory.getColor(composer);
            // The highlighted text is rebuilt when the color or either string changes, or on first
            // composition.
            boolean textChanged = ImageUrlFactory.changedColor(composer, value, CollectionUtils4.changedEither(composer, string, searchString));
            Object annotatedString2 = composer.nextSlot();
            if (textChanged || annotatedString2 == empty) {
                Builder builder = ComposeHelpers.newStringBuilder16(string);

                // Highlight the search term inside the formatted text.
                int matchIndex = StringUtils3.indexOf(string, searchString, 0, false);
                // If searchString does not occur in the formatted string, no style is added and
                // the text stays plain. Otherwise the styled span starts at matchIndex.
                if (matchIndex >= 0) {
                    long unspecified = ColorConstants.UNSPECIFIED;
                    long spanDefault = SpanDefaults.DEFAULT;
                    // Only the color comes from value; the other style fields stay null,
                    // unspecified or default.
                    builder.addStyle(new TextSpanStyle(null, null, null, null, null, null, null, null, null, null,

                            value,
                            unspecified,
                            unspecified,
                            spanDefault),
                            matchIndex, ComposeModifiers.stringLengthPlus(searchString, matchIndex));


                }
                annotatedString2 = ComposeFactory.buildAndRemember(composer, builder);
            }
            AnnotatedText annotatedText = (AnnotatedText) annotatedString2;
            VerticalAlignment alignment = Alignment4.DEFAULT;


            Modifier3 contentModifier = MapUtils.applyContentPadding(composer, modifier);
            SizeModifier sizeModifier = SizeModifiers.scaleLarge;
            Modifier3 alignedModifier = contentModifier.align(sizeModifier);
            float space3 = TdsSpacing.space3;
            float space4 = TdsSpacing.space4;
            Modifier3 paddedModifier = PaddingModifiers.paddingEdges(alignedModifier, 0.0f, space3, 0.0f, space4);
            LayoutMeasurePolicy measurePolicy = ModifierChain2.rememberAlignmentModifier(composer, alignment);
            int keyHash = CompositionLocals2.currentKeyHash(composer);
            ComposerState composerState = (ComposerState) composer;
            LocalValueMap localValues = ComposerState.getCompositionLocals(composerState);
            Modifier3 materializedModifier = ModifierChain.materialize(composer, paddedModifier);
            Function0 nodeFactory = NodeFactories.NODE_CONSTRUCTOR;
            // Without an applier, no node can be emitted, so the root is invalidated and an
            // exception is thrown before createNode runs.
            if (composerState.applier == null) {
                CompositionLocals2.invalidateRoot();
                throw ExceptionFactory.createAndThrow();
            }
            // createNode must run before update, which applies the measure policy, locals,
            // materialized modifier and key hash gathered above. finishNode later closes this
            // node.
            NodeEmitter.createNode(composer, composerState, nodeFactory);
            NodeUpdater.update(composer, measurePolicy, localValues, materializedModifier, keyHash);
            String searchText = StringResources.getString(composer, 2131956951);

            TextStyleSpec firstTextStyle = IteratorUtils.getSecondaryInset(composer);
            long value3 = ImageUrlFactory.getColor(composer);
            Modifier2 emptyModifier = Modifier3.EMPTY;
            // The children are emitted in order: the first text, then the annotated text, then the
            // clear button, each with its own padding.
            ResultFactory.emitFlex(composer, PaddingModifiers.paddingEdges(sizeModifier, 0.0f, 0.0f, 0.0f, space3), firstTextStyle, searchText, value3);
            TextStyleSpec secondTextStyle = ImageUrlFactory.getTextStyle(composer);
            long value4 = ImageUrlFactory.getSecondaryColor(composer);
            ResultFactory.moveTextToEnd(composer, PaddingModifiers.paddingEdges(PaddingModifiers.paddingAxes(emptyModifier, TdsSpacing.space6, 0.0f), 0.0f, 0.0f, 0.0f, TdsSpacing.space5), annotatedText, secondTextStyle, value4);
            boolean callbackChanged2 = composer.changed(updatedCallback);
            Object objNextSlot3 = composer.nextSlot();
            if (callbackChanged2 || objNextSlot3 == empty) {
                // The clear action is cached like the effect and rebuilt only when updatedCallback
                // changed. It shares the same boolean state as the effect.
                objNextSlot3 = new StateClearAction(mutableStateRememberBooleanStateNoInline, (ObservableState) updatedCallback, 106);
                composer.updateValue(objNextSlot3);
            }
            Function0 clearAction = (Function0) objNextSlot3;
            String clearSearchText = StringResources.getString(composer, 2131956949);
            ConstrainedMeasurement.textButton(composer, PaddingModifiers.paddingAxes(ComposeLayoutHelper.wrapModifier(composer, null, emptyModifier, 1),
                    space4,
                    0.0f), ButtonColorFactory.defaultColors(composer), clearSearchText, clearAction);
            if (TraceHelper.finishNode(composerState, true)) {
                TraceHelper.endTrace(2060990438);
            }
        } else {

            composer.endRestartGroup();
        }
        // Set on both paths so that a later recomposition can call again with the same modifier,
        // callback, changed and defaults.
        ScopeUpdate scopeUpdateCurrentScope = composer.currentScope();
        if (scopeUpdateCurrentScope != null) {
            scopeUpdateCurrentScope.updateBlock = IteratorUtils.restartLambda(modifier, function0, changed, defaults, 21);
        }
    }
}
