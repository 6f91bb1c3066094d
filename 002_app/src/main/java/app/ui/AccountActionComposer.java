/*
 * Builds, inside a traced composer group, an optional action for the chat send state and returns
 * null when no action applies. It reads the session from the composition locals and requires the
 * account check to be enabled, the registry to map the session's token back to that same session,
 * and the session not to be stopped. It then collects the model's flow. An action is offered only
 * when the collected ref has a non-blank key and the model is open, carries the session's
 * normalized user id and has a usable onPrimary. The action's click callback is remembered across
 * recompositions.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class AccountActionComposer implements ChatSendState {
    public SuspendFunction2 accountState;
    public MapBufferValue model;
    public Function0 onPrimary;
    public Function0 onSecondary;

    @Override
    public final LabeledAction composeAction(ComposerHandle composer) {
        // Every return path below closes this group, with endGroupWithFlag(false) or endGroup, so
        // the composer's group nesting stays balanced.
        if (ImageUrlFactory.startGroupTraced(composer, 1141895588)) {
            ComposerTracing.start(2109682971);
        }
        Object sessionKey = SessionLocals.current(composer);
        // The session state is remembered against sessionKey, so a different local value gives a
        // fresh state.
        MutableState mutableStateRemember = MutableStateFactory.remember(composer, sessionKey);
        UserSession userSession = (UserSession) mutableStateRemember.getValue();
        AccountCheck accountCheck = AccountCheckRegistry.instance;
        boolean active = false;
        // The checks short-circuit from left to right, so findByToken runs only when the check is
        // enabled. The identity comparison requires the registry to return this exact session
        // object, not an equal one.
        if (AccountCheck.isEnabled() && accountCheck.findByToken(userSession.token) == userSession && !userSession.isStopped()) {
            active = true;
        }
        if (!active) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(1540525619);
            }
            ImageUrlFactory.endGroupWithFlag(composer, false);
            return null;
        }
        Object context = ComposeHelpers2.getLocalAndroidContext(composer);
        MapBufferValue mapBufferValue = this.model;
        // A null collected value skips both inner branches and reaches the final null return.
        TimedMediaRef timedMediaRef = (TimedMediaRef) StateCollector2.collectAsState(composer, null, null, mapBufferValue.getFlow(), 0, 7).getValue();
        if (timedMediaRef != null) {
            String key = timedMediaRef.ref.key;
            if (!StringUtils2.isNullOrBlank(key)) {
                String accountId = AccountIdNormalizer.normalize("instagram", ((UserSession) mutableStateRemember.getValue()).userId);
                // If any of these three conditions fails, the method returns null at the end of
                // this branch rather than falling through.
                if (!mapBufferValue.isClosed() && Preconditions.areEqual(mapBufferValue.getId(), accountId) && HashUtils3.isNotNull(this.onPrimary)) {
                    String formatted = TextFormatter.getInstance().format(key);
                    Preconditions.checkNotNull(formatted);
                    String description = ComposeStrings.joinWithResource(composer, FormattedStrings.format(composer, formatted, 2131957050), StringTable2.lookup(22), 2131957051);
                    MutableState keyState = MutableStateFactory.remember(composer, key);
                    MutableState descriptionState = MutableStateFactory.remember(composer, description);
                    String label = StringResources3.getString(composer, 2131957048);
                    // The remembered callback is rebuilt when the key, context, description,
                    // session state or this instance changes, or when nothing has been remembered
                    // yet.
                    boolean changed = ChangeChecks2.changedAny(composer, keyState, context, descriptionState, composer.changed(mutableStateRemember) | composer.changedInstance(this));
                    Object objRememberedValue = composer.rememberedValue();
                    if (changed || objRememberedValue == RememberSentinel.EMPTY) {
                        objRememberedValue = new AccountActionCallback(3, context, mutableStateRemember, keyState, descriptionState, this);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    LabeledAction action = new LabeledAction(label, (Function0) objRememberedValue);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(736419950);
                    }
                    // Only the path that produces an action closes the group with endGroup. The
                    // null paths use endGroupWithFlag(false).
                    ImageUrlFactory.endGroup(composer);
                    return action;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.end(864943561);
                }
                ImageUrlFactory.endGroupWithFlag(composer, false);
                return null;
            }
        }
        // Reached when the ref is null or its key is null or blank.
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.end(815358504);
        }
        ImageUrlFactory.endGroupWithFlag(composer, false);
        return null;
    }
}
