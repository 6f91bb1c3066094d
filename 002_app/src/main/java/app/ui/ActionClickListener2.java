/*
 * Handles a tap on a list item. It checks access twice, first against the view's context and then
 * through the presenter's gate, and stops quietly if either check fails. Once both pass, it either
 * invokes the optional callback or hands the item, its type, and the presenter's tracking token
 * and entity id to the presenter's item actions.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click listener for a list item: after the access checks pass it either runs the
 * callback or dispatches the item through the presenter's {@link ItemActions}.
 */
public final class ActionClickListener2 implements View.OnClickListener {

    public final ListItem5 item;
    public final ItemPresenter presenter;
    public final boolean runCallback;
    public final Function0 callback;
    public final boolean useAlt;
    public final Integer type;

    public ActionClickListener2(ListItem5 item, ItemPresenter presenter, Integer type,
                                Function0 callback, boolean runCallback, boolean useAlt) {
        this.item = item;
        this.presenter = presenter;
        this.runCallback = runCallback;
        this.callback = callback;
        this.useAlt = useAlt;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // The token must reach endTrace on every return below, each with its own id, so the trace
        // closes whichever branch is taken.
        int token = TraceUtils.beginTrace(-1909195261);
        NullChecks.requireNonNull(v);
        Context context = ContextUtils.getContext(v);
        ListItem5 item = this.item;
        if (!AccessChecker.canAccess(context, item)) {
            TraceUtils.endTrace(-1371124107, token);
            return;
        }
        ItemPresenter presenter = this.presenter;
        // The gate runs only after the context check passes, and it sees both the clicked view and
        // the item.
        if (!presenter.accessGate.canHandle(v, item)) {
            TraceUtils.endTrace(1305458822, token);
            return;
        }
        // With runCallback set the dispatcher is never reached, even when callback is null; in
        // that case the click does nothing more.
        if (runCallback) {
            Function0 cb = callback;
            if (cb != null) {
                cb.invoke();
            }
            TraceUtils.endTrace(243463651, token);
            return;
        }
        ItemActions dispatcher = presenter.itemActions;
        // Both branches pass the same type, token and entity id; useAlt only decides whether the
        // item goes to the default chat target or through plain dispatch.
        if (useAlt) {
            String trackingToken = presenter.trackingToken;
            String entityId = presenter.entityId;
            Integer itemType = type;
            dispatcher.dispatchItemToTarget(ChatTarget.DEFAULT, item, itemType, trackingToken, entityId);
        } else {
            String trackingToken = presenter.trackingToken;
            String entityId = presenter.entityId;
            Integer itemType = type;
            dispatcher.dispatchItem(item, itemType, trackingToken, entityId);
        }
        TraceUtils.endTrace(-1294575420, token);
    }
}
