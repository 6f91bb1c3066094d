/*
 * Composable that shows a phone-number action menu for the given key and uses restart groups and
 * change bitmasks to skip work when inputs are unchanged. When it does run, it reads the local
 * context, the current session and conversation, and the theme colors. It then passes a remembered
 * callback and a remembered content lambda to MenuComposable.show.
 */
package app.ui;

import com.meta.hatch.ui.chat.actions.HatchPhoneNumberActionsKey;

import kotlin.jvm.functions.Function0;

/**
 * Renders the menu of phone number related actions.
 */
public abstract class PhoneNumberActions {
    public static final void renderActions(UiComposer composer, Modifier3 modifier3, HatchPhoneNumberActionsKey key, int i, int i2) {
        Modifier3 modifier33 = modifier3;
        composer.startRestartGroup(-490714335);
        int i3;
        // When the bits under mask 6 in i are clear, the caller gave no change information for
        // key, so it is computed here; otherwise i is used as given.
        if ((i & 6) == 0) {
            i3 = ChangeFlags.instanceFlags(composer, key) | i;
        } else {
            i3 = i;
        }
        // Bit 2 of i2 means the default modifier is used.
        int defaultsMask = i2 & 2;
        if (defaultsMask != 0) {
            // With the default modifier, the 0x30 slot is filled so the supplied modifier is never
            // compared for changes.
            i3 |= 0x30;
        } else if ((i & 0x30) == 0) {
            i3 |= ChangeFlags.valueFlags(composer, modifier3);
        }
        if (CollectionUtils4.shouldExecute(composer, i3, ChangeFlags.skipBits(i3))) {
            if (defaultsMask != 0) {
                modifier33 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1927192810);
            }
            Object context = LocalReader.read(LocalDefaults.localContext, (UiComposerImpl) composer);
            Object session = ComposeUtils2.currentSession(composer);
            Object conversation = ComposeUtils2.currentConversation(composer);
            ImageHelper2 colors3 = SessionProvider5.currentColors(composer);
            TextStyle5 textStyle5 = TextStyle5.withColor(ComposeHelpers2.localPrimaryStyle(composer), colors3.textColor);
            // The callback is rebuilt only when session or conversation changed, or when nothing
            // has been remembered yet; otherwise the cached callback is reused.
            boolean changed = ChangeChecks.changedEither(composer, conversation, session);
            Object remembered = composer.rememberedValue();
            MenuComposable.show(composer, null,
                    (Function0) (changed || remembered == EmptyMarker19.EMPTY ? ActionDispatcher4.create(composer, session, conversation, 3) : remembered),
                    ComposableLambdaFactory.rememberLambda(composer, new MenuContentLambda(9, modifier33, textStyle5, context, conversation, key, colors3, session), -893013960), 384, 2);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-691104385);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda receives the resolved modifier together with the original i and i2,
        // so a recomposition re-enters with the same default choice.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = ComposeUtils2.restartLambda(modifier33, key, i, i2, 201);
        }
    }
}
