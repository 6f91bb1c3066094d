/*
 * Renders a repost sheet in Compose. RepostIcon draws padded annotated text that starts with an
 * inline placeholder keyed "repost_icon", filled by a shared callback in the current text color.
 * RepostSheet reads the user session, module info and application context, and gets a
 * RepostSheetViewModel from the nearest ViewModelStoreOwner through a factory. It then lays out an
 * icon, a title, a body text and action buttons in a padded column. Which title, body and buttons
 * appear depends on whether str and str2 are null, and a clickable RepostIcon is added when str is
 * set.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class RepostComponents {
    public static final void RepostIcon(Composer composer, Modifier3 modifier3, int i) {
        composer.startGroup(-195586338);
        int changed;
        if ((i & 6) == 0) {
            changed = HashUtils3.changedObject(composer, modifier3) | i;
        } else {
            changed = i;
        }
        if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.maskBits(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1336914890);
            }
            String string = StringResources3.getString(composer, 2131959802);
            Object nextSlot = composer.nextSlot();
            // The annotated text is built only when the slot is empty; later recompositions reuse
            // the cached value.
            if (nextSlot == EmptyMarker19.EMPTY) {
                AnnotatedBuilder builder = ComposeUtils.newBuilder();
                ResourceAdder.addResource(builder, "repost_icon", "\ufffd");
                builder.appendString(string);
                nextSlot = ComposeUtils.buildAnnotated(composer, builder);
            }
            AnnotatedText annotatedString = (AnnotatedText) nextSlot;
            TextStyle5 textStyle = ImageUrlFactory.currentTextStyle(composer);
            Modifier3 paddingFourEdges = ModifierChain2.paddingFourEdges(modifier3, TdsSpacing.space4, TdsSpacing.space2_5);
            // Both color values handed to the inline content come from the current text style's
            // span color.
            BannerTextSpan colors = ComposeModifiers.newRangeA(ImageUrlFactory.currentTextStyle(composer).spanStyle.color, ImageUrlFactory.currentTextStyle(composer).spanStyle.color);
            Function3 function3 = PlayDefaults.callback;
            // The map ties the "repost_icon" placeholder id to inline content built from those
            // colors and the shared PlayDefaults callback.
            TextComposable.drawAnnotated(composer, paddingFourEdges, annotatedString, textStyle, MapFactory2.mapOf("repost_icon", new InlineContent(colors, function3)), 3, 0, 0, 6, 0, 81788, 0L);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1259885627);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-runs the icon with the same modifier and change bits.
            ComposeUtils.setRestartBlock(endRestartGroup, modifier3, i, 51);
        }
    }

    /**
     * i packs change slots for str (6), str2 (48), function0 (384), function1 (3072), function02
     * (24576) and modifier3 (196608). Bit 32 of i2 marks the modifier as defaulted.
     */
    public static final void RepostSheet(Composer composer, Modifier3 modifier3, String str, String str2, Function0 function0, Function0 function02, Function1 function1, int i, int i2) {
        Modifier3 modifier4 = modifier3;
        NullChecks.checkNotNullArg(function0, 2);
        // This combined value for function1 and function02 is checked against changed later, when
        // deciding whether the repost icon's click action must be rebuilt.
        int combineFunctionsHash = ComposerHelpers.combineFunctionsHash(function1, function02);
        composer.startGroup(1495436045);
        int changed;
        if ((i & 6) == 0) {
            changed = HashUtils3.changedObject(composer, str) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= HashUtils3.changedString(composer, str2);
        }
        if ((i & 384) == 0) {
            changed |= HashUtils3.changedFunctionA(composer, function0);
        }
        if ((i & 3072) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectB(composer, function1);
        }
        if ((i & 24576) == 0) {
            changed |= HashUtils3.changedFunctionB(composer, function02);
        }
        // A defaulted modifier gets fixed slot bits and is replaced by the companion modifier
        // inside the body.
        int i3 = i2 & 32;
        if (i3 != 0) {
            changed |= 196608;
        } else if ((196608 & i) == 0) {
            changed |= ComposeChangeBits.changedModifier(composer, modifier3);
        }
        if (CollectionUtils4.shouldRecompose(composer, changed, ComposeChangeBits.isChangedBitsDifferentB(changed))) {
            if (i3 != 0) {
                modifier4 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2088162169);
            }
            SessionKey2 sessionKey2 = SessionLocal.LOCAL;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            UserSession userSession = ComposeHelpers.resolveUserSession(sessionKey2, composerImpl);
            ModuleInfo moduleInfo = (ModuleInfo) CompositionLocalReader.readLocal(MessageKey.LOCAL, composerImpl);
            // The application context is null-checked and then cast to Application for the
            // view-model factory; a context that is not an Application fails the cast.
            Context applicationContext = ComposeHelpers.contextFromKey(AndroidCompositionLocals_androidKt.A01, composerImpl).getApplicationContext();
            NullChecks.checkNotNullMessage(applicationContext, StringTable.getEntry(21));
            Application application = (Application) applicationContext;
            // isInitial is true only when both str and str2 are null.
            boolean z = str == null && str2 == null;
            // areCompatible becomes 1 or 0. It is passed as an int flag to the three button
            // modifiers, the tinted colors, two of the actions and the final trace check.
            int areCompatible = CollectionUtils4.areCompatible(userSession, moduleInfo) ? 1 : 0;
            RepostSheetViewModelFactory factory = new RepostSheetViewModelFactory();
            factory.userSession = userSession;
            factory.moduleInfo = moduleInfo;
            factory.application = application;
            factory.isInitial = z;
            ViewModelStoreOwner viewModelOwner = ComposeUtils.getViewModelOwner(composer);
            // Without a ViewModelStoreOwner in the composition, the sheet cannot get its view
            // model and throws.
            if (viewModelOwner == null) {
                throw ImageUrlFactory.newMissingOwner();
            }
            // The view model is created or fetched for RepostSheetViewModel, using the owner's
            // creation extras and the factory that holds session, module info, application and
            // isInitial.
            BaseViewModel viewModel = ViewModelProvider2.create(factory, viewModelOwner, ComposeChangeBits.resolveCreationExtras(viewModelOwner), null, BundleUtils2.newClassHolder(RepostSheetViewModel.class));
            Object effectTarget = CompositionLocalReader.readLocal(CompositionLocals.EFFECT_TARGET, composerImpl);
            Unit unit = Unit.INSTANCE;
            boolean targetChanged = composer.changed(effectTarget);
            Object nextSlot2 = composer.nextSlot();
            // The effect object is rebuilt when the effect target read from composition changes,
            // or on first composition, and is keyed on Unit.
            ImageUrlFactory.effect(composer, targetChanged || nextSlot2 == EmptyMarker19.EMPTY ? EffectFactory.create(composer, effectTarget, 44) : nextSlot2, unit);
            Modifier3 provideModifier = SessionProvider5.provideModifier(composer, modifier4);
            float f = TdsSpacing.space4;
            Modifier3 paddingXY = PaddingModifiers.paddingXY(provideModifier, f, 0.0f);
            MeasurePolicy columnMeasurePolicy = ComposeUtils.columnMeasurePolicy(composer);
            int compoundKey = CompositionKeys.currentCompoundKey(composer);
            CompositionLocalMap currentCompositionLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 modifier5 = ModifierChain.materialize(composer, paddingXY);
            Function0 constructor = ComposeLambdas.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                CompositionKeys.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            ComposerSetter.setNode(composer, composerImpl, constructor);
            NodeUpdater.updateNode(composer, columnMeasurePolicy, currentCompositionLocalMap, modifier5, compoundKey);
            UserSession userSession2 = ComposeHelpers.resolveUserSession(sessionKey2, composerImpl);
            IconPainter painter = PainterResources.loadPainter(composer, R.drawable.threads_icons_cotton_dear_algo_outline_24, 0, 2, false);
            ModifierCompanion companion = Modifier3.Companion;
            IconComposable.drawIcon(composer, SizeModifiers.padHorizontal56(PaddingModifiers.paddingFour(companion, 0.0f, TdsSpacing.space10, 0.0f, 0.0f)), painter);
            // Title selection: a non-null str2 wins, then a non-null str, then the third resource.
            // For example, str = "x" with str2 = null selects 2131959804.
            String string = StringResources3.getString(composer, str2 != null ? 2131959799 : str != null ? 2131959804 : 2131959800);
            TextStyle5 titleStyle = TextStyle5.copyWith(ThemeProvider2.typography(composer).title, TextUnits.largeSize(), ComposeModifiers.defaultLongC());
            TextComposable.drawText(composer, PaddingModifiers.paddingFour(companion, 0.0f, f, 0.0f, 0.0f), titleStyle, string);
            Object nextSlot3 = composer.nextSlot();
            Object empty = EmptyMarker19.EMPTY;
            // str5 is read from the session through a state holder that is created when the slot
            // is empty. It feeds the body text and the button actions.
            String str5 = (String) ComposeRememberHelpers.rememberSessionValue(composer, (Function1) (nextSlot3 == empty ? ComposeUtils.newStateHolder(composer, 197) : nextSlot3));
            AnnotatedText annotatedString4;
            // With str2, the body is str2 with highlight-colored icon spans for the session.
            // Otherwise it is a string formatted from str5 plus a second resource string. Either
            // result is cached once in its slot.
            if (str2 != null) {
                SpanStyle zs = SpanStyle.create(ChampionStringHelper.readStyle(composer, 50228817).baseSpan, ThemeProvider2.colors(composer).highlightColor);
                Object nextSlot4 = composer.nextSlot();
                if (nextSlot4 == empty) {
                    nextSlot4 = IconFontHelper.applyIconSpans(zs, userSession2, str2);
                    composer.updateValue(nextSlot4);
                }
                annotatedString4 = (AnnotatedText) nextSlot4;
                ComposerImpl.endReplaceableGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(50612163);
                String formatString = ComposeUtils.formatString(composer, str5, 2131959803);
                String string2 = StringResources3.getString(composer, 2131953323);
                Object nextSlot5 = composer.nextSlot();
                if (nextSlot5 == empty) {
                    nextSlot5 = IconFontHelper.buildIconSpan(formatString, string2);
                    composer.updateValue(nextSlot5);
                }
                annotatedString4 = (AnnotatedText) nextSlot5;
                ComposerImpl.endReplaceableGroup(composerImpl, false);
            }
            TextStyle5 currentTextStyle = ImageUrlFactory.currentTextStyle(composer);
            TextComposable.drawRichText(composer, PaddingModifiers.paddingXY(companion, f, f), annotatedString4, currentTextStyle, 3, 114556, 0L);
            int callbackBits;
            // Without str2 there is a single button, whose action carries function02, function1,
            // the view model and str5.
            if (str2 == null) {
                composer.startReplaceableGroup(51346491);
                String string3 = StringResources3.getString(composer, 2131959793);
                Callback10 colors = ButtonColors2.defaultColors(composer);
                Modifier3 buttonModifier = IconFactory.create(composer, null, PaddingModifiers.paddingFour(companion, 0.0f, TdsSpacing.space2_5, 0.0f, 0.0f), areCompatible);
                boolean viewModelChanged = composer.changed(viewModel);
                // 57344 masks function02's three-bit slot; the checks below treat the value 16384
                // in that slot as changed.
                callbackBits = changed & 57344;
                boolean z2 = ComposeUtils.changedKey(composer, str5, viewModelChanged | ComposeHelpers.isFlag16384(callbackBits), ComposeChangeBits.isCallbackChanged(changed));
                Object nextSlot6 = composer.nextSlot();
                // The action is rebuilt when str5, the view model or function02's slot changes, or
                // on first composition.
                if (z2 || nextSlot6 == empty) {
                    nextSlot6 = new SheetActionLambda(function02, function1, viewModel, str5, 0);
                    composer.updateValue(nextSlot6);
                }
                ButtonComposable4.drawButton(composer, buttonModifier, colors, string3, (Function0) nextSlot6);
                ComposerImpl.endReplaceableGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(51896276);
                String string4 = StringResources3.getString(composer, 2131959791);
                Callback10 colors2 = ButtonColors2.defaultColors(composer);
                float space2_5 = TdsSpacing.space2_5;
                Modifier3 buttonModifier2 = IconFactory.create(composer, null, PaddingModifiers.paddingFour(companion, 0.0f, space2_5, 0.0f, 0.0f), areCompatible);
                callbackBits = changed & 57344;
                boolean z3 = callbackBits == 16384;
                boolean z4 = ComposeChangeBits.isFunctionChanged(changed) | z3;
                Object nextSlot7 = composer.nextSlot();
                if (z4 || nextSlot7 == empty) {
                    // The first button's action wraps function02 and function0, and is rebuilt
                    // when either one's change bits indicate a change.
                    nextSlot7 = new ShareActionTask(function02, function0, 49);
                    composer.updateValue(nextSlot7);
                }
                ButtonComposable4.drawButton(composer, buttonModifier2, colors2, string4, (Function0) nextSlot7);
                String string5 = StringResources3.getString(composer, 2131959792);
                // The second button uses tinted colors, and its action is built from str5,
                // function02, function1 and the flag.
                Callback10 tintedColors = ButtonColors2.tintedColors(composer, areCompatible, 0L);
                Modifier3 buttonModifier3 = IconFactory.create(composer, null, PaddingModifiers.paddingFour(companion, 0.0f, space2_5, 0.0f, 0.0f), areCompatible);
                boolean z5 = callbackBits == 16384;
                boolean z6 = ComposeUtils.changedKey(composer, str5, ComposeChangeBits.isCallbackChanged(changed), z5);
                Object nextSlot8 = composer.nextSlot();
                if (z6 || nextSlot8 == empty) {
                    nextSlot8 = new UserBlockAndReportHostStub(str5, function02, function1, areCompatible);
                    composer.updateValue(nextSlot8);
                }
                ButtonComposable4.drawButton(composer, buttonModifier3, tintedColors, string5, (Function0) nextSlot8);
                ComposerImpl.endReplaceableGroup(composerImpl, false);
            }
            // When str is set, a RepostIcon is added below the buttons; its click runs an action
            // built from function02, the session, the view model, str and the flag.
            if (str != null) {
                composer.startReplaceableGroup(52882169);
                LayoutScope layoutScope = LayoutScope.DEFAULT;
                // A rebuild is needed if the view model, the session instance, the combined
                // callback mask or function02's slot changed.
                boolean z7 = ComposeUtils.changedKey(composer, viewModel, composer.changedInstance(userSession2), ComposeHelpers.isMaskChanged(changed, combineFunctionsHash)) | CollectionUtils4.maskHas(callbackBits, 16384);
                Object nextSlot9 = composer.nextSlot();
                if (z7 || nextSlot9 == empty) {
                    nextSlot9 = new SheetActionLambda(function02, userSession2, viewModel, str, areCompatible);
                    composer.updateValue(nextSlot9);
                }
                RepostIcon(composer, ImageUrlFactory.clickableIn(layoutScope, companion, nextSlot9), 0);
            } else {
                composer.startReplaceableGroup(53391499);
            }
            if (ComposerHelpers.isFlagChanged(composerImpl, false, areCompatible != 0)) {
                ComposerTracing.traceEventEnd(-995098360);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block carries the original arguments, including the possibly defaulted
            // modifier.
            endRestartGroup.updateBlock = new PhotoTileLambda(modifier4, str, str2, function0, function02, function1, i, i2, 3);
        }
    }
}
