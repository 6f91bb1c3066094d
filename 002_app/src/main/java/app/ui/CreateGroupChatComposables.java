/*
 * Declares three composables for a group-chat creation screen: a header with a text field and an
 * action button, a tappable link-share row, and the screen itself. Each one runs the same cycle:
 * open a restart group, fold each parameter's change state into a dirty mask, then either emit
 * content or skip the group, and finally close the group and register a restart block carrying the
 * same arguments. CreateGroupChatScreen gets a CreateGroupChatViewModel from the composition's
 * view-model owner and collects its state flow. It then hands that state, the callbacks and
 * session-derived values to ComposeScreenLambda2.
 */
package app.ui;

import android.app.Application;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.messaging.createchat.viewmodel.CreateGroupChatViewModel;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class CreateGroupChatComposables {
    /**
     * Change bits are packed three per slot in changed and dirty, in the order text, onTextChange,
     * onButtonClick, modifier, which differs from the Java parameter order; defaults bit 8 marks
     * the modifier as omitted.
     */
    public static final void ComposeChatHeader(Composer composer, Modifier3 modifier, String text, Function0 onButtonClick, Function1 onTextChange, int changed, int defaults) {
        Modifier3 resolvedModifier = modifier;
        composer.startGroup(-511058008);
        int dirty;
        // A slot is asked of the composer only when the caller left its bits zero; for example,
        // text sits under mask 6 (bits 1–2) and the modifier under 3072 (3 << 10).
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedString(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, onTextChange);
        }
        if ((changed & 384) == 0) {
            dirty |= HashUtils3.changedFunction(composer, onButtonClick);
        }
        int modifierDefault = defaults & 8;
        // An omitted modifier is marked in its slot without asking the composer, and
        // Modifier3.Companion replaces it before use.
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        // 1171 is the low bit plus one bit from each of the four slots (1 + 2 + 16 + 128 + 1024);
        // comparing the masked value with 1170 lets shouldRecompose choose between running the
        // body and skipping.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskValue(dirty & 1171, 1170))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(301379638);
            }
            SizeModifier fillWidth = SizeModifiers.scaleLarge;
            Modifier3 widthModifier = resolvedModifier.then(fillWidth);
            float f = TdsSpacing.space4;
            // The column fills the width and is padded by space4, and the same space4 value is
            // reused below as the first edge padding of the 36-high text field.
            Modifier3 paddedModifier = ButtonColorHelper.wrap(PaddingModifiers.padBy(widthModifier, f));
            MeasurePolicy measurePolicy = ComposerHelpers.createMeasurePolicy(composer, TdsSpacing.space3, 0);
            int currentCompositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap currentLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 buildModifier = ModifierChain.buildModifier(composer, paddedModifier);
            Function0 nodeFactory = EmptyLambda.INSTANCE;
            // Emitting a node needs the composer's applier; without one, checkApplier runs and an
            // exception is thrown, so this layout cannot be built in a composition that has no
            // applier.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
            NodeUpdater3.update(composer, measurePolicy, currentLocalMap, buildModifier, currentCompositeKeyHash);
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 padEdges = PaddingModifiers.padEdges(SizeModifiers.heightOf(fillWidth, 36.0f), f, TdsSpacing.space2);
            TextStyle5 textStyle = ImageUrlFactory.getTextStyle(composer);
            TextStyle5 defaultStyle = TextStyle5.DEFAULT;
            long localColor = ImageUrlFactory.getLocalColor(composer);
            long gray900 = Color2.Gray900;
            long surface = Color3.Surface;
            TextStyle5 merge = textStyle.merge(new TextStyle5(null, null, null, null, null, null, 0, 0, localColor, gray900, gray900, surface, gray900));
            ColorValue2 textColor = ComposeUtils3.getTextColor(composer);
            Boolean initialValue = TextFieldConfig.DEFAULT.initialValue;
            // The field shows text, reports edits through onTextChange and uses a label lambda
            // built from text; dirty & 14 hands it the change bits of the text slot.
            TextInputFields.render(null, null, new TextFieldConfig(null, initialValue, null, 3, 0, -1), composer, padEdges, textColor, merge, null, text, onTextChange, null,
                    ComposableLambdaFactory.composableLambda(composer, new TextFieldLabelLambda(text, 17), -1155081067), 4, 0, ComposeUtils2.mergeChangedBitsShifted(dirty & 14, 805306368, dirty), 196608, 15768,
                    false, false, false);
            String buttonLabel = StringResources3.getString(composer, 2131969771);
            ButtonColors2 buttonColors = ButtonColorProvider.getButtonColors(composer);
            // dirty >> 6 moves the onButtonClick slot (mask 384, bits 7–8) down to bits 1–2, so
            // the button sees that callback's change state in its own first slot.
            ActionButton4.render(composer, IconFactory.create(composer, null, companion, 1), buttonColors, buttonLabel, onButtonClick, ModifierChain2.withFlagsMaskB(dirty >> 6));
            if (ComposerTracing.isTraceEnabled(composerImpl, true)) {
                ComposerTracing.traceEnd(1871609481);
            }
        } else {
            // When the check above chooses to skip, the whole header group is skipped and its
            // earlier output is kept.
            composer.skipCurrentGroup();
        }
        // A non-null scope lets this group be restarted alone; the block stored here carries the
        // resolved modifier, so an omitted modifier is replayed as Companion.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ThreadsSectionUpdater(resolvedModifier, text, onButtonClick, onTextChange, changed, defaults, 32);
        }
    }

    /**
     * Slots here are onClick (mask 6) then modifier (mask 48); defaults bit 2 marks the modifier
     * as omitted.
     */
    public static final void LinkShareRow(Composer composer, Modifier3 modifier, Function0 onClick, int changed, int defaults) {
        Modifier3 resolvedModifier = modifier;
        composer.startGroup(1371118000);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedObject(composer, onClick) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= HashUtils3.changedModifier(composer, modifier);
        }
        // 19 is the low bit plus one bit of each slot (1 + 2 + 16), compared with 18 to choose
        // between running and skipping.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskValue(dirty & 19, 18))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-849259086);
            }
            String title = StringResources3.getString(composer, 2131969773);
            String subtitle = StringResources3.getString(composer, 2131969772);
            TextStyle5 titleStyle = ImageUrlFactory.getTitleStyle(composer);
            TextStyle5 bodyStyle = ImageUrlFactory.getBodyStyle(composer);
            Painter3 painterResource = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_link_outline_24, 0, false);
            // The caller's modifier is made clickable with onClick, so the whole row is the tap
            // target, and is then passed through constrainWidthForTablet.
            Modifier3 rowModifier = ImageUrlFactory.constrainWidthForTablet(ClickableModifiers.clickable(resolvedModifier, ImageUrlFactory.dpToPx(0), onClick));
            // A boolean flag read from the current session's scope chooses EXPERIMENT_STYLE over
            // DEFAULT_STYLE for the row.
            Integer style = CollectionUtils4.isBooleanFlagEnabled(CollectionUtils4.toSessionScope(SessionProvider5.getSessionFromComposer(composer)), 36324033070909743L) ? Constants2.EXPERIMENT_STYLE : Constants2.DEFAULT_STYLE;
            ListRowItems.render(composer, null, null, rowModifier, painterResource, null, titleStyle, bodyStyle, IconStyle.create(PainterResources.defaultIconSize(composer), 16.0f, ImageUrlFactory.getIconColor(composer)), null,
                    style, title, null, subtitle, 0.0f, 16777216, 0, 109170, 0L, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-170158073);
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = ComposeUtils2.restartLambda(resolvedModifier, onClick, changed, defaults, 27);
        }
    }

    /**
     * Slots, in order: alignment (6), loader (48), onPrimaryAction (384), content (3072), onEvent
     * (24576), onSecondaryAction (196608); there is no defaults mask here.
     */
    public static final void CreateGroupChatScreen(Composer composer, Alignment5 alignment, GroupChatLoader loader, Function0 onPrimaryAction, Function0 onSecondaryAction, Function1 onEvent, Function3 content, int changed) {
        // Alignment, onPrimaryAction, content, onEvent and onSecondaryAction go through these
        // checks; loader is not passed to any of them.
        StringResolver2.checkNotNullArgs(0, alignment, onPrimaryAction, content);
        Preconditions.requireNonNullLambda(onEvent);
        Preconditions.requireNonNullAny(onSecondaryAction);
        composer.startGroup(1979023125);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedObject(composer, alignment) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, loader);
        }
        if ((changed & 384) == 0) {
            dirty |= HashUtils3.changedFunction(composer, onPrimaryAction);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, content);
        }
        if ((changed & 24576) == 0) {
            dirty |= HashUtils3.changedFunctionB(composer, onEvent);
        }
        if ((196608 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectC(composer, onSecondaryAction);
        }
        // 74899 is the low bit plus one bit from each of the six slots; comparing the masked value
        // with 74898 lets shouldRecompose decide whether to skip the screen.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskValue(74899 & dirty, 74898))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-252948464);
            }
            AnalyticsLogger10 logger = (AnalyticsLogger10) ComposeUtils2.currentLogger(composer);
            Application application = UiHelpers.getApplication(composer, AndroidCompositionLocals_androidKt.LocalContext);
            SessionLocalKey sessionKey = SessionLocal.KEY;
            UserSession userSession = ModifierChain2.getUserSessionLocal(composer, sessionKey);
            // The view-model factory needs a session and a logger, so both are checked before it
            // is built.
            Preconditions.requireNonNullValue(userSession);
            Preconditions.requireNonNullRef(logger);
            // The factory is filled field by field with the application, session, alignment,
            // logger and loader before it is handed to ViewModelProvider.get.
            CreateGroupChatViewModelFactory factory = new CreateGroupChatViewModelFactory();
            factory.application = application;
            factory.session = userSession;
            factory.alignment = alignment;
            factory.logger = logger;
            factory.loader = loader;
            ViewModelStoreOwner viewModelOwner = ComposeUtils.getViewModelOwner(composer);
            // Without a view-model owner in the composition there is nowhere to get the view model
            // from, so the exception from ImageUrlFactory.newIllegalState is thrown.
            if (viewModelOwner == null) {
                throw ImageUrlFactory.newIllegalState();
            }
            // The view model is requested by its class from the owner, using the owner's creation
            // extras and the factory built above.
            CreateGroupChatViewModel createGroupChatViewModel = (CreateGroupChatViewModel) ViewModelProvider.get(factory, viewModelOwner, ComposeChangeBits.creationExtras(viewModelOwner), null, ObjectHelpers.newClassHolder(CreateGroupChatViewModel.class));
            StateHolder31 collectAsState = StateCollector2.collectAsState(composer, null, null, createGroupChatViewModel.stateFlow, 0, 7);
            ModifierCompanion companion = Modifier3.Companion;
            Object value = collectAsState.getValue();
            boolean stateChanged = composer.changed(collectAsState);
            Object action = composer.rememberedValue();
            // The remembered lambda is rebuilt only on first composition (EMPTY) or when the state
            // holder itself changes; otherwise the cached one is reused.
            if (stateChanged || action == ComposerCompanion.EMPTY) {
                action = new ChatActionLambda2(collectAsState, 4);
                composer.updateRememberedValue(action);
            }
            Modifier3 derivedModifier = DerivedStateHelper.derivedModifier(companion, value, (Function0) action);
            Object value2 = collectAsState.getValue();
            boolean stateChanged2 = composer.changed(collectAsState);
            Object stateCheck = composer.rememberedValue();
            if (stateChanged2 || stateCheck == ComposerCompanion.EMPTY) {
                stateCheck = new DispatchingStateCheck(collectAsState, 6);
                composer.updateRememberedValue(stateCheck);
            }
            Modifier3 derivedModifier2 = DerivedStateHelper.derivedModifier(companion, value2, (Function0) stateCheck);
            UserSession userSession2 = ModifierChain2.getUserSessionLocal(composer, sessionKey);
            ExperimentConfig experimentConfig = ExperimentHelper.getExperimentValue(userSession2);
            Object density = CompositionLocalConsumer.readLocal(LocalDensity.current, (ComposerImpl) composer);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            Object rememberNewOr = ComposeHelpers.rememberNewOr(composer, rememberedValue, empty);
            Unit unit = Unit.INSTANCE;
            Object rememberedTask = composer.rememberedValue();
            // runWithState yields a LoadResult; its task is created only when none is remembered,
            // and when the result's state is NONE a side effect built from content and the
            // collected state is run.
            if (((LoadResult) ComposeLambdaFactory.runWithState(composer, collectAsState, rememberedTask == empty ? StateTaskFactory.create(composer, rememberNewOr, 46) : rememberedTask, unit)).state == Constants2.NONE) {
                // Distinct replace-group keys for the two branches let the composer tell them
                // apart when the branch flips, and endGroupFlag closes whichever one was opened.
                composer.startReplaceGroup(63940564);
                boolean changedStateEquals = CollectionUtils4.changedStateEquals(composer, collectAsState, ModelFactories.isMaskedTypeB(dirty));
                Object rememberedEffect = composer.rememberedValue();
                ImageUrlFactory.sideEffect(composer, changedStateEquals || rememberedEffect == empty ? RenderTask.create(composer, content, collectAsState, 17) : rememberedEffect, unit);
            } else {
                composer.startReplaceGroup(64179853);
            }
            ImageUrlFactory.endGroupFlag(composer, false);
            if (ComposeUtils3.rememberWithKey(composer, ComposeStateValue.getValueState(composer, companion),
                    new ComposeScreenLambda2(3, density, userSession2, createGroupChatViewModel, derivedModifier, derivedModifier2, onEvent, onPrimaryAction, collectAsState, experimentConfig, rememberNewOr, onSecondaryAction), -2102896763)) {
                ComposerTracing.traceEnd(395109135);
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block carries the original arguments and changed value so the screen can
            // be recomposed alone.
            scopeUpdate.block = new CreateGroupChatRestartLambda(loader, alignment, content, onEvent, onSecondaryAction, onPrimaryAction, changed, 6);
        }
    }
}
