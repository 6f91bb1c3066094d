/*
 * Compose function that obtains a SessionViewModel for the current session and collects its
 * stateSource as state. It then renders a sized container whose content lambda receives that
 * state, function0 and the view model. It follows the restart-group pattern and re-registers
 * itself with the resolved modifier when the group ends.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class SessionContentKt {

    public static final void showSessionContent(UiComposer composer, Modifier2 modifier, Function0 function0, int i, int i2) {
        int i3;
        Modifier2 modifier2 = modifier;
        Preconditions.checkIndex(function0, 1);
        composer.startRestartGroup(255000489);
        // Bit 1 of i2 means no modifier was passed. Its slot is then marked as known (6), and
        // Modifier2.Companion replaces the argument once the body runs.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = HashUtils3.changedBitOfValue(composer, modifier) | i;
        } else {
            i3 = i;
        }
        // Slot 48 holds function0's change bits and is compared only when the caller left it zero.
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectA(composer, function0);
        }
        if (CollectionUtils4.shouldRecompose(composer, i3, HashUtils3.changedBitsMaskFor(i3))) {
            if ((i2 & 1) != 0) {
                modifier2 = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(342534137);
            }
            UserSession session = SessionProvider5.getSession(composer);
            // The session is checked, stored in SessionArgs2, and given to ViewModelLoader.get
            // with the owner, its creation extras and the SessionViewModel class.
            Preconditions.checkIndex(session, 0);
            SessionArgs2 sessionArgs2 = new SessionArgs2();
            sessionArgs2.session = session;
            ModelStoreOwner viewModelOwner = ComposeUtils.getViewModelOwner(composer);
            // Without a view-model owner in the composition this throws instead of rendering.
            if (viewModelOwner == null) {
                throw ImageUrlFactory.newIllegalStateException();
            }
            SessionViewModel sessionViewModel = (SessionViewModel) ViewModelLoader.get(sessionArgs2, viewModelOwner, ComposeChangeBits.resolveCreationExtras(viewModelOwner), null, BundleUtils2.newClassHolder(SessionViewModel.class));
            StateHolder31 stateHolder31CollectState = StateCollector2.collectState(composer, null, null, sessionViewModel.stateSource, 0, 7);
            long timeKey = ImageUrlFactory.getTimeKey(composer);
            ComposerFactory.renderSized(composer, modifier2, ComposableLambdaFactory.createLambda(composer, new SessionContentLambda(4, stateHolder31CollectState, function0, sessionViewModel), 258035737), i3 & 14 | 0xd80000, 58, timeKey, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1011965221);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = IteratorUtils.newRestartBlockWithModifier(modifier2, function0, i, i2, 56);
        }
    }
}
