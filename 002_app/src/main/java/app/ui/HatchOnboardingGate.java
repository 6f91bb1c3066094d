/*
 * Decides how screens enter and exit and composes the conversation controls of the onboarding
 * gate. revealTransition picks animation timings from the current entry's metadata or its key,
 * falling back to ScreenTransitions.defaultTransition. gateScreen collects the chat view model's
 * conversation flow and launches two effects tied to that model. It then composes the conversation
 * bar and overlay, taking the bar's callback from callbackLocal. The screens map and callbackLocal
 * are built once when the class loads.
 */
package app.ui;

import java.util.Map;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchConversationKt;
import com.meta.hatch.ui.onboarding.HatchOnboardingGateScreenKey;

import kotlin.jvm.functions.Function0;

/**
 * Page transition and content of the onboarding gate screen. The reveal delay
 * can come from the screen metadata ("hatch_page_reveal_delay_millis").
 */
public abstract class HatchOnboardingGate {

    public static final LocalKey callbackLocal = ActionStateHelper.localKey(63);
    public static final Map screens;

    static {
        ScreenKeyCompanion keyCompanion = HatchOnboardingGateScreenKey.Companion;
        screens = ModelFactories.buildMap(
                ModelFactories.addScreen(ScreenRegistry.create(new ScreenFactoryLambda(160)), 161), 340);
    }

    /**
     * Uses the configured reveal delay when present, a fixed 250 ms transition for
     * the onboarding gate screen, and the default transition otherwise.
     */
    public static final ContentTransition revealTransition(TransitionScope scope, boolean z) {
        Map transitions = ScreenTransitions.transitions;
        // Only the first metadata entry is consulted; with no metadata or no values map, delay
        // stays null.
        ScreenMetadata metadata =
                (ScreenMetadata) CollectionHelpers.firstOrNull(((ScreenEntry) scope.current()).getMetadata());
        Object delay = null;
        if (metadata != null) {
            Map values = metadata.values;
            if (values != null) {
                delay = values.get("hatch_page_reveal_delay_millis");
            }
        }
        Number number;
        EnterAnimation enter;
        ExitAnimation exit;
        // Only an Integer counts here. A value of 150 yields enterAnimation and exitAnimation with
        // easing, 300 and 150, while a Long or a string falls through to the key check.
        if (delay instanceof Integer && (number = (Number) delay) != null) {
            int intValue = number.intValue();
            Easing easing = Easings.revealEasing;
            enter = ModelFactories.enterAnimation(easing, 300, intValue);
            exit = ImageUrlFactory.exitAnimation(easing, 300, intValue);
        } else {
            // The key is compared by its toString() text, so any other screen without an Integer
            // delay gets the default transition.
            if (!"HatchOnboardingGateScreenKey".equals(((ScreenEntry) scope.current()).getKey().toString())) {
                return ScreenTransitions.defaultTransition(scope, z);
            }
            Easing easing = Easings.gateEasing;
            enter = ModelFactories.enterAnimation(easing, 250, 0);
            exit = ImageUrlFactory.exitAnimation(easing, 250, 0);
        }
        return Transitions.combine(enter, TransitionAdapters.adapt(exit));
    }

    public static final void gateScreen(UiComposer composer, int i) {
        composer.startRestartGroup(-1284677399);
        // Whether the body runs depends on i alone, since the method takes no other arguments.
        if (CollectionUtils4.shouldCompose(composer, i, ChangeFlags.needsComposeRoot(i))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1037977319);
            }
            HatchChatViewModel model = ModelFactories.chatViewModel(composer);
            ObservedState chatState =
                    FlowStateUtils.collectState(composer, null, null, model.conversation.stateFlow, 0, 7);
            LocalKey stateKey = ChatLocals.stateLocal;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            // Wraps the current value of stateLocal; the prompt effect below is rebuilt when model
            // or this state object changes.
            MutableState state = StateHelpers.rememberUpdated(composer, Locals.current(stateKey, composerImpl));
            boolean modelChanged = composer.changed(model);
            Object replyEffect = composer.rememberedValue();
            // The reply effect block is recreated only when a different view model arrives.
            if (modelChanged || replyEffect == EmptyMarker19.EMPTY) {
                replyEffect = ReplyEffectLambda.create(model, null, 13);
                composer.updateRememberedValue(replyEffect);
            }
            Effects.launchEffect(composer, null, "composer_reply:product", (SuspendBlock) replyEffect, 6, 2);
            boolean promptChanged = ComposeHelpers.changedEither(composer, model, state);
            Object promptEffect = composer.rememberedValue();
            if (promptChanged || promptEffect == EmptyMarker19.EMPTY) {
                promptEffect = new PromptEffectLambda(state, model, null, 32);
                composer.updateRememberedValue(promptEffect);
            }
            Effects.launchEffect(composer, null, "composer_reply_prompt:product", (SuspendBlock) promptEffect, 6, 2);
            Function0 function = (Function0) Locals.current(callbackLocal, composerImpl);
            boolean enabled;
            // With the input local flag set, the bar is enabled only while chatState reports
            // enabled; without the flag it is always enabled.
            if (ActionStateHelper.readFlag(composer, HatchConversationKt.inputLocal)) {
                boolean ready = ((ChatScreenState) chatState.getValue()).enabled;
                enabled = false;
                if (ready) {
                    enabled = true;
                }
            } else {
                enabled = true;
            }
            HatchConversationKt.conversationBar(composer, null, function, 0, 4, enabled);
            HatchConversationKt.conversationOverlay(composer, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(50835069);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            // Registers a restart for this scope that re-runs gateScreen with the same i.
            ModifierChain2.setRestart(update, i, 99);
        }
    }
}
