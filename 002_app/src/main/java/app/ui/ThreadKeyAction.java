/*
 * Dispatch action targeting one thread key, which it returns as its payload unchanged; its action
 * name comes from StringTable.lookupString.
 */
package app.ui;

import com.dalnera.model.direct.DirectThreadKey;

public final class ThreadKeyAction extends DispatchContext {
    public DirectThreadKey threadKey;

    public ThreadKeyAction() {
    }

    public ThreadKeyAction(RequestContext2 requestContext) {
        super(requestContext);
    }

    @Override
    public final Object getPayload() {
        return this.threadKey;
    }

    @Override
    public final String getActionName() {
        return StringTable.lookupString(2500);
    }
}
