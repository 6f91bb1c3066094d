/*
 * Draws the settings row that opens Muse. It tracks which arguments changed so it can skip
 * recomposition, remembers a value keyed on the current user session, and builds a click setup
 * from that value and the session. It then renders a list item with the Muse icon, title and
 * subtitle that calls onNavigateToMuse when tapped, and finally registers a lambda that re-runs
 * the function with the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class MuseSettingsEntry {
    public static final void MuseSettingsButton(UiComposer composer, Modifier3 modifier, Function0 onNavigateToMuse, int flags, int transSlotTable) {
        Modifier3 modifier2 = modifier;
        composer.startReplaceableGroup(2023997122);
        int changedFlags;
        // When the caller left the callback's change bits (mask 6) at zero, the composer compares
        // the callback itself; the modifier does the same with mask 0x30 below.
        if ((flags & 6) == 0) {
            changedFlags = HashUtils3.changedBitForSlot0(composer, onNavigateToMuse) | flags;
        } else {
            changedFlags = flags;
        }
        // Bit 2 of transSlotTable marks the modifier as defaulted. Its slot is then flagged as
        // static, and Modifier3.Companion replaces it inside the body.
        int defaultModifier = transSlotTable & 2;
        if (defaultModifier != 0) {
            changedFlags |= 0x30;
        } else if ((flags & 0x30) == 0) {
            changedFlags |= HashUtils3.changedBitForSlot1(composer, modifier);
        }
        // The body runs only when shouldRecompose says so; otherwise the whole group is skipped
        // and earlier output is kept.
        if (CollectionUtils4.shouldRecompose(composer, changedFlags, CollectionUtils4.bitsDiffer(changedFlags & 0x13, 18))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-2080597505);
            }
            Object[] keys = new Object[1];
            UserSession session = ComposeUtils2.currentUserSession(composer);
            keys[0] = session;
            Object remembered = composer.rememberedValue();
            Object empty = ComposerValues.EMPTY;
            // On first composition no value is stored, so a default is created; the session key
            // lets the remembered value follow a session change.
            Object value = ComposeRuntimeHelpers.invokeWithArgs(composer,
                    remembered == empty ? ComposeUtils.rememberDefault(composer, 30) : remembered, keys);
            String title = StringResources3.resolveString(composer, 2131971071);
            String subtitle = StringResources3.resolveString(composer, 2131971070);
            Painter3 icon = PainterResources.painterResource(composer, R.drawable.barcelona_muse_logo_24, 0, false);
            Modifier3 taggedModifier = StringResources2.tag(ImageUrlFactory.withSize(modifier2), "muse_app_settings");
            // The click setup is rebuilt only when the remembered value or the session changed, or
            // when nothing is stored yet, so an unchanged row keeps the same instance.
            boolean changed = CollectionUtils4.changedEither(composer, value, session);
            Object clickSetup = composer.rememberedValue();
            if (changed || clickSetup == empty) {
                clickSetup = new DispatchFunction8(2, value, session);
                composer.updateRememberedValue(clickSetup);
            }
            // The row is tagged "muse_app_settings". Its click modifier runs the click setup and
            // its click action calls onNavigateToMuse. The subtitle is passed directly, and the
            // title goes through SubtitleLambda as composable content.
            SettingsListItem.render(composer,
                    ClickableModifiers.withClickAction(ModifierChainHelper.clickable(taggedModifier, (Function1) clickSetup), null,
                            onNavigateToMuse, 0, true),
                    icon, null, subtitle,
                    ComposableLambdaFactory.create(composer, new SubtitleLambda(title, 12), 242985973), 0.0F, 262150, 0, 32476, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1919695478);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Runs after both the body and skip paths. The lambda captures the resolved modifier and
        // the original flags so a later recomposition can call this function again.
        ScopeUpdate scope = composer.getCurrentScope();
        if (scope != null) {
            scope.block = new ButtonLambda(modifier2, onNavigateToMuse, flags, transSlotTable, 109);
        }
    }
}
