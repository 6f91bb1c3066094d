/*
 * Optionally records a pending id pair and then always starts loading a card. When name and
 * supplier are both set and the supplier returns a non-null value, the pair of name and that value
 * is written to the static PendingIdStore.pending. The write happens before CardLoadTask is
 * launched in listenerScope, so the pair is already stored when the launch is made. A later
 * invocation replaces any pair an earlier one stored.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GizmoCardAction extends LambdaBase implements Function0 {
    public final String name;
    public final Function0 supplier;
    public final UiScope listenerScope;
    public final UserSession session;
    public final CardRequest adRequest;
    public final Context context;
    public final FallbackPreviewHandler listener;
    public final String title;
    public final String subtitle;
    public final StateHolder viewModel;

    public GizmoCardAction(Context context, StateHolder viewModel, FallbackPreviewHandler listener,
            CardRequest adRequest, UserSession session, String name, String title, String subtitle, Function0 supplier,
            UiScope listenerScope) {
        super(0);
        this.name = name;
        this.supplier = supplier;
        this.listenerScope = listenerScope;
        this.session = session;
        this.adRequest = adRequest;
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.subtitle = subtitle;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        String fbid = this.name;
        if (fbid != null) {
            Function0 fbidSupplier = this.supplier;
            if (fbidSupplier != null) {
                Object idValue = fbidSupplier.invoke();
                if (idValue != null) {
                    Preconditions.checkNotNullKey(fbid);
                    PendingIdStore.pending = CommonUtils.pairOf(fbid, idValue);
                }
            }
        }
        // The load runs whether or not a pair was stored, and name is passed on even when it is
        // null. Note that subtitle comes before title in the task's arguments.
        CommonUtils.launch(new CardLoadTask(this.context, this.session, this.adRequest, this.viewModel, this.listener, this.subtitle, this.title, fbid, null, 0), this.listenerScope);
        return Unit.INSTANCE;
    }
}
