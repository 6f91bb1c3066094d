/*
 * Builds a two-part state from a user session: a registration status taken from the active
 * session's state flow, and a list of allowed item types. That list is non-empty only when every
 * check in buildFromSession passes: a non-blank label, an opt-in, an enabled config, a stored
 * last-used state and a truthy gate. equals and hashCode compare both fields by value.
 */
package app.ui;

import com.dalnera.barcelona.hatch.session.BcnHatchHostRegistrationStore;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.api.HatchSession;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class StickerLibraryState {
    public BorderStyle2 status;
    public ChannelRepository allowedTypes;

    @NeverInline
    public static final BorderStyle2 resolveRegistration(UserSession session) {
        HatchSession activeSession = BcnHatchHostRegistrationStore.getStore(session).getActiveSession();
        if (activeSession != null) {
            StateFlow2 registration = activeSession.stateFlow;
            if (registration == null) {
                return BorderStyle2.fallback;
            }
            TimedMediaRef current = (TimedMediaRef) registration.getValue();
            if (current != null) {
                return BorderStyle2.fromCode(current.ref);
            }
        }
        return BorderStyle2.fallback;
    }

    public static final StickerLibraryState buildFromSession(UserSession session) {
        ChannelRepository modes;
        BorderStyle2 status = StickerLibraryState.resolveRegistration(session);
        // The opt-in is read once and checked with isTruthyOrDefault using a default of false.
        Object recordOptIn = RecordOptInController.getRecordOptIn(session).state.getValue();
        String labelText = status.labelText;
        gate: {
            // A missing or blank label, or no opt-in, gives the empty list without reading any
            // config.
            if (labelText == null || StringUtils2.isBlankString(labelText) || !CollectionUtils4.isTruthyOrDefault(recordOptIn, false)) {
                modes = Alignment7.empty;
            } else {
                ConfigReader prefs = MobileConfigProvider.getConfigSource(session, false);
                if (ContextUtils.isConfigEnabled(prefs)) {
                    if (PrefsHelper.getPrefs(session).lastUsedState.getValue() == null) {
                        // Nothing stored yet: skip the config gate below.
                        modes = Alignment7.empty;
                        break gate;
                    }
                    // The three item types are offered only when config is enabled and a last-used
                    // state exists; the gate below can still clear the list.
                    modes = ImmutableListFactory.listOf(new ItemState[]{ItemState.BUTTON, ItemState.REPLIES, ItemState.MESSAGE_REQUESTS});
                } else {
                    modes = Alignment7.empty;
                }
                ConfigGateThunk configGateThunk = ConfigGateThunk.create(prefs, 380);
                Preconditions.checkNotNull(modes);
                // Because of the short-circuit, the gate thunk is invoked only when the list is
                // non-empty; a falsy result clears the list.
                if (modes.isEmpty() || !CollectionUtils4.isTruthy(configGateThunk.invoke())) {
                    modes = Alignment7.empty;
                }
            }
        }
        StickerLibraryState state = new StickerLibraryState();
        state.status = status;
        state.allowedTypes = modes;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StickerLibraryState)) {
            return false;
        }
        StickerLibraryState stickerLibraryState = (StickerLibraryState) other;
        return Preconditions.areEqual(this.status, stickerLibraryState.status) && Preconditions.areEqual(this.allowedTypes, stickerLibraryState.allowedTypes);
    }

    @Override
    public final int hashCode() {
        // The hash combines the same two fields that equals compares, so equal states hash alike.
        int iHashOf = CollectionUtils4.hashOf(this.status);
        return CollectionUtils4.combineHash(this.allowedTypes, iHashOf);
    }
}
