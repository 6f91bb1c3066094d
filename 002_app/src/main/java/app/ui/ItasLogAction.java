/*
 * On option submission, runs the logged callback and sends the option to ItasReporter. The log
 * carries the module, the session, the parsed entity id, the event name parsed as a long and the
 * extra string. It then records an interaction stamped with the current time. The other callbacks
 * are empty.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class ItasLogAction implements IntegrityActionCallback {
    public final Function0 onLogged;
    public final UserSession session;
    public final ModuleInfo module;
    public final String entityId;
    public final String extra;
    public final String eventName;

    @Override
    public final void onVisibilityChanged(boolean visible) {
    }

    @Override
    public final JsonData getHeaderData() {
        return null;
    }

    @Override
    public final void onDismissed() {
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onOptionSelected(String option) {
    }

    public ItasLogAction(ModuleInfo moduleInfo, UserSession userSession, String entityId, String eventName, String extra, Function0 onLogged) {
        this.onLogged = onLogged;
        this.session = userSession;
        this.module = moduleInfo;
        this.entityId = entityId;
        this.eventName = eventName;
        this.extra = extra;
    }

    @Override
    public final void onOptionSubmitted(String option) {
        // Invoked before logging, so the callback has already fired even if a later call throws.
        this.onLogged.invoke();
        ItasReporter itasReporter = ItasReporter.INSTANCE;
        itasReporter.logAction(this.module, this.session, ResultFactory.parseId(this.entityId), NumberParser.toLong(this.eventName), option, this.extra);
        String id = this.entityId;
        // A null entityId skips only the interaction record; the log call above still runs.
        if (id != null) {
            UserSession userSession = this.session;
            InteractionTracker.getInstance(userSession).recordInteraction(this.module.getModuleName(), id, System.currentTimeMillis());
        }
    }
}
