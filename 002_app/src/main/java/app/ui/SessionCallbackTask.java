/*
 * Session API callback whose behaviour is chosen by kind. Each of the four overrides switches on
 * kind and either defers to the SessionApiCallback default or runs kind-specific work inside trace
 * start/end pairs. Kind 0 forwards success to a VoidResultCallback and failure to an
 * ErrorCallback4. Kind 1 traces pauses and delivers a ResultPair to a PairResultHandler. Kind 2
 * stores presence values and a timestamp in session preferences, applies consent, and notifies a
 * presence listener. Other kinds use the defaults throughout.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionCallbackTask extends SessionApiCallback {
    /**
     * Cast to a kind-specific type where it is used, so a callback that does not match its kind
     * fails with ClassCastException.
     */
    public final Object callback;
    public final int kind;

    public SessionCallbackTask(UserSession userSession, Object callback, int kind) {
        super(userSession);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onPause(ApiResponse response) {
        switch (this.kind) {
            case 1:
                // Kind 1 wraps the default pause handling in a trace whose id is read from the
                // response.
                int traceId = ViewUtils.getTraceId(response, -1731690165);
                super.onPause(response);
                TraceTokens.endTrace(-457844012, traceId);
                return;
            case 2:
                super.onPause(response);
                return;
            case 0:
                super.onPause(response);
                return;
            default:
                super.onPause(response);
                return;
        }
    }

    @Override
    public final void onFailure(ApiResponse response) {
        switch (this.kind) {
            case 1:
                super.onFailure(response);
                return;
            case 2:
                // Kind 2 never calls the default failure handling. It only opens and closes a
                // trace.
                int traceId2 = TraceTokens.startTrace(135356795);
                TraceTokens.endTrace(2074151113, traceId2);
                return;
            case 0:
                // Branch 0 has its own failure body below.
                break;
            default:
                super.onFailure(response);
                return;
        }
        // Kind 0 wraps the response's cause in a new Exception, with a message from the string
        // table, and hands it to the error callback.
        int traceId3 = TraceTokens.startTrace(138585172);
        Preconditions.requireNonNullValue(response);
        ((ErrorCallback4) this.callback).onError(new Exception(StringTable.getString(2414), response.getCause()));
        TraceTokens.endTrace(-2030466654, traceId3);
    }

    @Override
    public final void onResume(UserSession userSession, Object model) {
        switch (this.kind) {
            case 1:
                super.onResume(userSession, model);
                return;
            case 2:
                int traceId = TraceTokens.startTrace(408700947);
                TreeModel treeModel = (TreeModel) model;
                int traceId2 = TraceTokens.startTrace(-1130648527);
                // Is 1 when isEnabledFor holds for this session and model, otherwise 0. The value
                // is reused as the int argument to the checks, preference lookup and consent call
                // that follow.
                int enabledFlag = CollectionUtils4.isEnabledFor(userSession, treeModel) ? 1 : 0;
                TreeNode4 graphQLData = treeModel.getGraphQLData(-1577113900, "ig4a-instagram-schema");
                Preconditions.checkIndex(graphQLData, enabledFlag);
                boolean hasValue = !StringResolver2.isEmptyValue(graphQLData.getBooleanValue(270940796));
                Boolean booleanValue = graphQLData.getBooleanValue(-560328108);
                // A missing boolean counts as false, so flagOff is true when the value is absent
                // or false.
                boolean flagOff = !(booleanValue != null ? booleanValue.booleanValue() : false);
                EditorProvider prefs = StringResolver2.getPrefs(userSession, enabledFlag);
                // Each preference write uses its own editor and apply call, and the presence value
                // is written before the timestamp.
                PrefsEditor3 putBoolean = prefs.edit();
                putBoolean.putBoolean(ConstantStrings.getConstantString(29), hasValue);
                putBoolean.apply();
                PrefsEditor3 putLong = prefs.edit();
                // Stores wall-clock milliseconds, not uptime, as the moment presence was last set.
                putLong.putLong("presence_last_set", System.currentTimeMillis());
                putLong.apply();
                AiConsentPrefsFactory prefsFactory = AiConsentPrefsFactory.forSession(userSession);
                Preconditions.checkIndex(prefsFactory, enabledFlag);
                StringResolver2.applyConsent(prefsFactory, PresenceConsentKeys.PRIMARY_KEY, PresenceConsentKeys.SECONDARY_KEY, enabledFlag, flagOff);
                ((PresenceUpdateCallback) this.callback).listener.onPresenceUpdated();
                TraceTokens.endTrace(-1524611522, traceId2);
                // Traces close in the reverse order of opening.
                TraceTokens.endTrace(-938960172, traceId);
                return;
            case 0:
                int traceId3 = TraceTokens.startTrace(835886181);
                int traceId4 = TraceTokens.startTrace(-974862042);
                ((VoidResultCallback) this.callback).onSuccess();
                TraceTokens.endTrace(-1579261772, traceId4);
                TraceTokens.endTrace(-1006196124, traceId3);
                return;
            default:
                super.onResume(userSession, model);
                return;
        }
    }

    @Override
    public final void onSuccessResult(UserSession userSession, Object obj) {
        switch (this.kind) {
            case 1:
                int traceId = TraceTokens.startTrace(-1138475925);
                ResultPair result = (ResultPair) obj;
                int traceId2 = TraceTokens.startTrace(-1853324151);
                Preconditions.requireNonNullValue(result);
                // Kind 1 splits the pair into its two parts for the handler.
                PairResultHandler.deliver((PairResultHandler) this.callback, result.first, result.second);
                TraceTokens.endTrace(-1439655022, traceId2);
                TraceTokens.endTrace(684066053, traceId);
                return;
            case 2:
                super.onSuccessResult(userSession, obj);
                return;
            case 0:
                super.onSuccessResult(userSession, obj);
                return;
            default:
                super.onSuccessResult(userSession, obj);
                return;
        }
    }
}
