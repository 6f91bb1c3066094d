/*
 * Toggles the pinned state of a named item. A pinned item is unpinned and anything else is pinned.
 * The new boolean then goes to the settings callback, a toast names the change, and the done
 * callback runs. Both kind branches perform the same steps.
 */
package app.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PinToggleAction extends LambdaBase implements Function0 {
    public final int kind;
    public final boolean pinned;
    public final String name;
    public final Object settings;
    public final Object context;
    public final Object onDone;

    /**
     * settings must be a SuspendFunction2 and context an Android Context; the fields hold them as
     * Object, and invoke casts them back.
     */
    public PinToggleAction(Context context, String name, Function0 onDone, SuspendFunction2 settings, int kind, boolean pinned) {
        super(0);
        this.kind = kind;
        this.pinned = pinned;
        this.name = name;
        this.settings = settings;
        this.context = context;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean pinned = this.pinned;
        String name = this.name;
        if (kind != 0) {
            Context context;
            String verb;
            // pinned is the state before the tap, so true leads to unpin and the callback gets
            // false; with pinned false on item x, x is pinned, true is sent and the toast reads
            // Pinned x.
            if (pinned) {
                PinnedItems.unpinItem(name);
                CoreUtils.invokeBoolean(name, (SuspendFunction2) this.settings, false);
                context = (Context) this.context;
                verb = "Unpinned ";
            } else {
                PinnedItems.pinItem(name);
                CoreUtils.invokeBoolean(name, (SuspendFunction2) this.settings, true);
                context = (Context) this.context;
                verb = "Pinned ";
            }
            ToastUtils.show(context, StringUtils.concat(verb, name));
            CollectionUtils4.runCallback(this.onDone);
            return Unit.INSTANCE;
        }
        Context context;
        String verb;
        if (pinned) {
            PinnedItems.unpinItem(name);
            CoreUtils.invokeBoolean(name, (SuspendFunction2) this.settings, false);
            context = (Context) this.context;
            verb = "Unpinned ";
        } else {
            PinnedItems.pinItem(name);
            CoreUtils.invokeBoolean(name, (SuspendFunction2) this.settings, true);
            context = (Context) this.context;
            verb = "Pinned ";
        }
        ToastUtils.show(context, StringUtils.concat(verb, name));
        CollectionUtils4.runCallback(this.onDone);
        return Unit.INSTANCE;
    }
}
