/*
 * Saves a contact entry and drives the save prompt, along with a session key that links the prompt
 * to a cached FromageSession. saveContact runs a SaveContactTask and may refresh state.
 * showSavePrompt builds a PromptBuilder whose texts depend on the auto-save setting, hands the
 * prompt it finds to PaymentPromptHelper, opens a session and logs a PROMPTED_SAVE event.
 * beginSession and finishSession pair up through syncCursor.sessionKey: the first sets it together
 * with the FromageSession's sessionId, the second clears both, merges the given items and passes
 * any pending report for that key to the session's report callback.
 */
package app.ui;

import com.facebook.browser.common.fromage.report.FromageReport;
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;

import java.util.List;

public abstract class ContactSaveHelper {
    /**
     * Starts a SaveContactTask built from the target, model, listener and the inspector's
     * listState, then refreshes state through stateFactory when the default state's contactFlags
     * ask for it.
     */
    public static final void saveContact(ContactTarget contactTarget, ContactEntryModel contactEntryModel, ContactEventListener contactEventListener, InspectorState inspectorState) {
        ContactSettings contactSettings = inspectorState.listState;
        new SaveContactTask(contactTarget, contactEntryModel, contactEventListener, contactSettings, null).execute(new Void[0]);
        if (inspectorState.getDefaultState().contactFlags.shouldRefresh) {
            inspectorState.stateFactory.refresh(inspectorState);
        }
    }

    public static final void showSavePrompt(FormContext formContext, ContactEntryModel contactEntryModel, InspectorState inspectorState) {
        Integer num = formContext.type;
        SaveContactParams saveContactParams = new SaveContactParams();
        saveContactParams.state = inspectorState;
        saveContactParams.model = contactEntryModel;
        saveContactParams.type = num;
        // autoSave is stored in the params and also picks the texts: when it is off, num3 becomes
        // null and num2 switches to the other value, so the prompt is built without that optional
        // entry.
        boolean autoSave = saveContactParams.autoSave = inspectorState.sessionState.contactSettings.autoSave;
        Integer num3 = 2131951691;
        int num2 = 2131951657;
        if (!autoSave) {
            num3 = null;
            num2 = 2131951655;
        }
        ContactPromptAction contactPromptAction = new ContactPromptAction(saveContactParams, 2);
        Integer num4 = 2131951653;
        PaymentActionFunction paymentActionFunction = new PaymentActionFunction(saveContactParams, 7);
        SaveActionCallback saveActionCallback = new SaveActionCallback(saveContactParams, 2);
        Integer num5 = Constants.CONST_00;
        long primary = PromptTimings.getPrimary();
        long secondary = PromptTimings.getSecondary();
        // The three actions wrap saveContactParams, and the builder is stored back on the same
        // object, so the actions and ScanHelper all see one set of params.
        saveContactParams.builder = new PromptBuilder(inspectorState, null, null, null, null, null, null, null, num3, num5, num4, null, null, null,
                null, contactPromptAction, paymentActionFunction, saveActionCallback, 2131951692, num2, primary, secondary, false, true, true, false, false, false, false, false);
        PromptHolder promptHolder = ScanHelper.scanForPrompt(inspectorState, saveContactParams);
        // No prompt found: a failure is logged with CONST_0j, and neither a session nor the
        // PROMPTED_SAVE event is started.
        if (promptHolder == null) {
            PromptBinder.logFailure(formContext, inspectorState, Constants.CONST_0j);
            return;
        }
        PromptTypeValidator.validate(promptHolder.prompt.getPromptType());
        PaymentPromptHelper.showPrompt(formContext, PaymentPromptType.Contact, inspectorState, promptHolder, null);
        // The session is opened only after the prompt is handed off for showing, so a failed
        // lookup leaves no session key behind.
        beginSession(inspectorState);
        AutofillState autofillState = inspectorState.mediaProvider;
        // Fetches or creates the PROMPTED_SAVE logger, fills in subtype and enabled, stores it
        // back through save and then dispatches it.
        AutofillEventLogger orCreate = autofillState.getOrCreate("PROMPTED_SAVE");
        orCreate.subtype = inspectorState.getState(true).promptState.subtype;
        orCreate.enabled = InspectorState.isEnabled(inspectorState);
        autofillState.save(orCreate);
        AutofillEventLogger.dispatch(inspectorState, orCreate);
    }

    /**
     * Opens a session only once: it does nothing when syncCursor already holds a key, when there
     * is no fallbackKey, or when no cached config exists for it. The id from ViewUtils.generateId
     * is stored on the cursor and, under the config's lock, as its sessionId.
     */
    public static final void beginSession(InspectorState inspectorState) {
        WebViewRef webViewRef;
        SyncCursor syncCursor = inspectorState.defaultState.syncCursor;
        if (syncCursor.sessionKey == null && (webViewRef = inspectorState.fallbackKey) != null) {
            FromageSession cachedConfig = inspectorState.getCachedConfig(webViewRef);
            if (cachedConfig != null) {
                String sessionKey = syncCursor.sessionKey = ViewUtils.generateId();
                synchronized (cachedConfig.lock) {
                    cachedConfig.sessionId = sessionKey;
                }
            }
        }
    }

    /**
     * Closes the open session, if there is one; with no session key, list is ignored entirely. The
     * cursor key is cleared first, even when no fallbackKey or cached config is found.
     */
    public static final void finishSession(InspectorState inspectorState, List list) {
        PendingReport pendingReport;
        SyncCursor syncCursor = inspectorState.defaultState.syncCursor;
        String str = syncCursor.sessionKey;
        if (str != null) {
            syncCursor.sessionKey = null;
            WebViewRef webViewRef = inspectorState.fallbackKey;
            if (webViewRef != null) {
                FromageSession cachedConfig = inspectorState.getCachedConfig(webViewRef);
                if (cachedConfig != null) {
                    synchronized (cachedConfig.lock) {
                        // An empty list leaves items untouched; otherwise list is merged with the
                        // current items and the unmodifiable view is rebuilt, so readers of that
                        // view see the merged list.
                        if (!list.isEmpty()) {
                            cachedConfig.items = ListUtils.merge(list, cachedConfig.items);
                            cachedConfig.unmodifiableItems = UnmodifiableList.wrap(cachedConfig.items);
                        }
                        // sessionId is cleared only when it still equals this key, so a config
                        // holding a different id keeps it.
                        if (str.equals(cachedConfig.sessionId)) {
                            cachedConfig.sessionId = null;
                        }
                        // The pending report for this key is removed under the lock, but the
                        // report is built and the callback invoked after the lock is released.
                        pendingReport = (PendingReport) cachedConfig.pendingReports.remove(str);
                    }
                    if (pendingReport != null) {
                        FromageReport report = FromageSession.buildReport(cachedConfig, pendingReport.typeArg, pendingReport.valueArg, pendingReport.extraArg, pendingReport.keyArg);
                        // buildReport can return null, and then nothing is reported even though
                        // the pending entry is already gone.
                        if (report != null) {
                            cachedConfig.reportCallback.invoke(report);
                        }
                    }
                }
            }
        }
    }
}
