/*
 * Handles a permission result in one of three ways chosen by caseIndex. Case 0 downloads an image
 * or records a permission-denied failure. Case 1 launches the host's pending work or reports the
 * denial. The default case stores which phone-related permissions were requested, maps the
 * collected names to their table keys and navigates with them. Each Object field holds a different
 * type in each case, so the caseIndex given to the constructor must match the objects passed.
 * Checked exceptions from any case leave onResult through sneakyThrow, because the interface
 * method declares none.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrlBase;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

/**
 * Permission callback that, depending on the case, starts an image download, resumes a
 * host's work, or records which phone permissions were requested and navigates on.
 */
public final class PermissionRequestHandler implements PermissionCallback {
    public final int caseIndex;
    /**
     * Per case: an ImageHolder5 in case 0, a ViewBinderHost in case 1, and in the default case the
     * collection that gathers granted names and is read back for navigation.
     */
    public final Object permissions;
    /**
     * Per case: the FlagState3 download state in case 0, a value passed to HostCoroutineTask in
     * case 1, and the Expression receiver for navigation in the default case.
     */
    public final Object callback;
    /**
     * Per case: the ImageUrlBase to download in case 0, a value passed to HostCoroutineTask in
     * case 1, and the Dispatcher3 that navigates in the default case.
     */
    public final Object listener;

    /**
     * Arguments come in as listener, callback, permissions, not in field order, so callers must
     * follow this signature.
     */
    public PermissionRequestHandler(int caseIndex, Object listener, Object callback, Object permissions) {
        this.caseIndex = caseIndex;
        this.permissions = permissions;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void onResult(Map results) {
        try {
            switch (caseIndex) {
                case 0: {
                    Preconditions.requireNonNull(results);
                    ImageHolder5 holder = (ImageHolder5) permissions;
                    FlagState3 state = (FlagState3) callback;
                    ImageUrlBase imagePath = (ImageUrlBase) listener;
                    Exception failure;
                    CompletionState completionState;
                    DownloadErrorType errorType;
                    try {
                        // Only the state under the string-table key decides; a missing entry reads
                        // as null and counts as not granted.
                        if ((PermissionState) results.get(StringTable.getString(61)) == PermissionState.GRANTED) {
                            ImageHolder5.download(state, holder, imagePath);
                            return;
                        }
                        CompletionState failed = CompletionState.FAILURE;
                        ImageHolder5.applyFailure(DownloadErrorType.PERMISSION_DENIED, failed, state, holder);
                        // After recording PERMISSION_DENIED, the state flow update is retried with
                        // a freshly read value until TranscodeStatus.matches, given FAILED_STATE,
                        // returns true.
                        StateFlowHolder stateFlow = holder.stateFlow;
                        Object previous;
                        Object value;
                        do {
                            previous = value = stateFlow.getValue();
                        } while (!TranscodeStatus.matches((TranscodeStatus) value, Constants2.FAILED_STATE, previous, stateFlow));
                        return;
                    } catch (CancellationException e) {
                        failure = e;
                        completionState = CompletionState.CANCELLED;
                        errorType = null;
                    } catch (Exception e) {
                        failure = e;
                        completionState = CompletionState.FAILURE;
                        errorType = DownloadErrorType.UNKNOWN;
                    }
                    // The failure is recorded on the holder before the exception is rethrown, so
                    // callers get both the failure state and the exception.
                    ImageHolder5.applyFailure(errorType, completionState, state, holder);
                    throw failure;
                }
                case 1: {
                    Preconditions.requireNonNull(results);
                    Object permissionState = results.get(StringTable.getString(61));
                    PermissionState granted = PermissionState.GRANTED;
                    ViewBinderHost host = (ViewBinderHost) permissions;
                    if (permissionState == granted) {
                        Object pendingCallback = callback;
                        Object pendingListener = listener;
                        // On grant, the pending work runs in the scope that ViewScopes.of returns
                        // for the host, not on this callback.
                        ViewScope scope = ViewScopes.of(host);
                        CollectionUtils4.launch(new HostCoroutineTask(pendingListener, host, pendingCallback, null, 3), scope);
                        return;
                    }
                    ViewBinderHost.onPermissionDenied(host);
                    return;
                }
                default: {
                    Preconditions.checkIndex(results, 0);
                    // First pass over every result: granted names are added to the permissions
                    // collection, and a name is marked as requested in preferences unless it was
                    // denied for good without an earlier request.
                    Iterator iterator = results.keySet().iterator();
                    while (iterator.hasNext()) {
                        String permissionName = CollectionUtils4.nextString(iterator);
                        if (results.get(permissionName) == PermissionState.GRANTED) {
                            ((AbstractCollection) permissions).add(permissionName);
                        }
                        // A permission denied for good is only recorded again if it was requested before.
                        if (results.get(permissionName) == PermissionState.DENIED_DONT_ASK_AGAIN) {
                            Config3 permissionStateConfig = Config3.of(AppContext2.INSTANCE);
                            Preconditions.checkIndex(permissionName, 0);
                            PreferenceStore preferences;
                            String sharedKey;
                            // The hashCode switch picks a candidate key cheaply and equals
                            // confirms it; a name outside the four mapped permissions continues to
                            // the next result and skips both the check and the write.
                            switch (permissionName.hashCode()) {
                                case -1921431796: {
                                    if (!permissionName.equals("android.permission.READ_CALL_LOG")) {
                                        continue;
                                    }
                                    preferences = permissionStateConfig.preferences;
                                    sharedKey = "preference_read_call_log_permission_requested";
                                    break;
                                }
                                case -1674700861: {
                                    if (!permissionName.equals("android.permission.ANSWER_PHONE_CALLS")) {
                                        continue;
                                    }
                                    preferences = permissionStateConfig.preferences;
                                    sharedKey = "preference_answer_phone_calls_permission_requested";
                                    break;
                                }
                                case -5573545: {
                                    if (!permissionName.equals(StringTable.getString(477))) {
                                        continue;
                                    }
                                    preferences = permissionStateConfig.preferences;
                                    sharedKey = "preference_read_phone_state_permission_requested";
                                    break;
                                }
                                case 112197485: {
                                    if (!permissionName.equals(StringTable.getString(151))) {
                                        continue;
                                    }
                                    preferences = permissionStateConfig.preferences;
                                    sharedKey = "preference_call_phone_permission_requested";
                                    break;
                                }
                                default: {
                                    continue;
                                }
                            }
                            // A name denied for good that was never requested before stops here,
                            // so its requested flag stays false.
                            if (!preferences.getBoolean(sharedKey, false)) {
                                continue;
                            }
                        }
                        // Reached for granted names, names in any other non-final state, and names
                        // denied for good that were requested before; the same key mapping picks
                        // the flag that is set to true.
                        Config3 requestConfig = Config3.of(AppContext2.INSTANCE);
                        Preconditions.checkIndex(permissionName, 0);
                        PreferenceEditor edit;
                        String requestedKey;
                        switch (permissionName.hashCode()) {
                            case -1921431796: {
                                if (!permissionName.equals("android.permission.READ_CALL_LOG")) {
                                    continue;
                                }
                                edit = requestConfig.preferences.edit();
                                requestedKey = "preference_read_call_log_permission_requested";
                                break;
                            }
                            case -1674700861: {
                                if (!permissionName.equals("android.permission.ANSWER_PHONE_CALLS")) {
                                    continue;
                                }
                                edit = requestConfig.preferences.edit();
                                requestedKey = "preference_answer_phone_calls_permission_requested";
                                break;
                            }
                            case -5573545: {
                                if (!permissionName.equals(StringTable.getString(477))) {
                                    continue;
                                }
                                edit = requestConfig.preferences.edit();
                                requestedKey = "preference_read_phone_state_permission_requested";
                                break;
                            }
                            case 112197485: {
                                if (!permissionName.equals(StringTable.getString(151))) {
                                    continue;
                                }
                                edit = requestConfig.preferences.edit();
                                requestedKey = "preference_call_phone_permission_requested";
                                break;
                            }
                            default: {
                                continue;
                            }
                        }
                        edit.putBoolean(requestedKey, true);
                        edit.apply();
                    }
                    // Second pass: each collected name is matched against the values of
                    // PermissionNameMap.ENTRIES and replaced by the first matching key.
                    Expression receiver = (Expression) callback;
                    Builder navigatorJson = new Builder();
                    AbstractCollection permissionNames = (AbstractCollection) permissions;
                    AbstractCollection parsedNames = CollectionUtils4.newArrayList();
                    String jsonValue = StringTable.getString(0);
                    Iterator nameIterator = permissionNames.iterator();
                    nextName:
                    while (nameIterator.hasNext()) {
                        String permissionName = CollectionUtils4.nextString(nameIterator);
                        Map permissionNameMap = PermissionNameMap.ENTRIES;
                        for (Object permissionStatus : permissionNameMap.keySet()) {
                            if (SearchStringUtils.matches(ObjectHelpers.getStringFromMap(BooleanHelper2.asBoxedInt(permissionStatus), permissionNameMap), permissionName, false)) {
                                parsedNames.add(permissionStatus);
                                continue nextName;
                            }
                        }
                        // A name with no matching entry aborts the whole navigation with
                        // NoSuchElementException.
                        throw new NoSuchElementException(jsonValue);
                    }
                    // The cursor over the matched keys starts at 0 and is passed with the receiver
                    // to Navigator2.navigate.
                    ArrayCursor json = MapUtils.newCursor(navigatorJson, parsedNames, 0);
                    Navigator2.navigate((Dispatcher3) listener, json, receiver);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Exceptions keep their original type, checked ones included, and are not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves as it is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
