/*
 * Composable that shows an action button whose title and subtitle are personalised with the
 * assistant's name, which it reads from a composition local. It works out which parameters changed
 * and skips the body when nothing did. Otherwise it builds the button from a remembered value and
 * a lambda that wraps the click action. At the end it registers a restart block so the composer
 * can run it again with the same arguments.
 */
package app.ui;

public abstract class AssistantPromptUtil {
    public static final void showAssistantPrompt(Composer composer, Modifier3 modifier, ClickAction13 action, String title, String subtitle, int changed, int defaults) {
        Modifier3 $dirty2 = modifier;
        Preconditions.checkParameter(action, 0);
        Preconditions.checkNotNull(subtitle);
        composer.startRestartGroup(-1642456697);
        int $dirty;
        // Each parameter owns a bit pair in changed: 6 for action, 48 for title, 384 for subtitle
        // and 3072 for modifier. A zero pair means the caller did not report that parameter's
        // state, so the composer is asked here.
        if ((changed & 6) == 0) {
            $dirty = ComposerChanges.changedInstanceFlag(composer, action) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= ComposeOutlines.changedFlag(composer, title);
        }
        if ((changed & 384) == 0) {
            $dirty |= ComposerChanges.changedStringFlag(composer, subtitle);
        }
        // Bit 8 of defaults means the caller left the modifier at its default.
        int defaultModifier = defaults & 8;
        if (defaultModifier != 0) {
            $dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            $dirty |= ComposerChanges.changedModifierFlag(composer, modifier);
        }
        if (ComposeOutlined.shouldExecute(composer, $dirty, ComposerChanges.hasPendingChanges($dirty))) {
            if (defaultModifier != 0) {
                $dirty2 = Modifier3.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2141639749);
            }
            String assistantName = ((AssistantStrings) CompositionLocalReader.consume(AssistantLocalKey.KEY, (ComposerImpl) composer)).name;
            Modifier3 wrappedModifier = ImageUrlFactory.wrapModifier($dirty2);
            // A stored value equal to RememberSentinel.EMPTY means nothing has been kept yet, so a
            // new one is created; any other value is reused across recompositions.
            Object rememberedValue = composer.rememberedValue();
            // The "{assistant}" placeholder in both texts is replaced by the assistant's name.
            ComposeWidgets.ActionButtonWithSubtitle(composer, ImageUrlFactory.withRememberedValue(wrappedModifier, rememberedValue == RememberSentinel.EMPTY ? RememberedValues.rememberNew(composer, 105) : rememberedValue, true),
                    StringsKt.replace(title, "{assistant}", assistantName, false), StringsKt.replace(subtitle, "{assistant}", assistantName, false), null,
                    ComposableLambdaKt.rememberComposableLambda(composer, new ActionContentLambda(action, 17), 283466273), null, 3072, 0, 8176, false);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(-401073404);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures $dirty2, the modifier after the default is substituted, together with the
            // other arguments.
            endRestartGroup.block = new PromptRestartLambda($dirty2, action, subtitle, title, changed, defaults, 42);
        }
    }
}
