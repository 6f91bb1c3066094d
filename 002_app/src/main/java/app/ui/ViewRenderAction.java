/*
 * List-builder callback that adds all of items to the sink in one call, with a key function, a
 * second per-item function built on dispatcherFor(305), a composable content lambda and the item
 * count. The content lambda captures context, view, scope, session, list, callback, token and
 * enabled, so every rendered item sees the same values.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewRenderAction extends LambdaBase implements Function1 {
    public final SubListableList items;
    public final ModifierScope scope;
    public final ChatSession3 layerMap;
    public final Context context;
    public final Function1 callback;
    public final View view;
    public final boolean enabled;
    public final long token;

    public ViewRenderAction(Context context, View view, ModifierScope v, ChatSession3 session, Function1 function, SubListableList itemList, long j, boolean z) {
        super(1);
        items = itemList;
        scope = v;
        layerMap = session;
        this.context = context;
        callback = function;
        this.view = view;
        enabled = z;
        token = j;
    }

    @Override
    public final Object invoke(Object obj) {
        SerpSectionBuilderSink sink = (SerpSectionBuilderSink) obj;
        Preconditions.requireNonNull(sink);
        List list = items;
        SwitchFunction12 keyFunction = new SwitchFunction12(83);
        DispatchFunction17 dispatcher = ImageUrlFactory.dispatcherFor(305);
        ModifierScope modifierScope = scope;
        ChatSession3 session = layerMap;
        Context context = this.context;
        Function1 function1 = callback;
        View view = this.view;
        boolean z = enabled;
        long j = token;
        // size is taken once when invoke runs, and the same list object goes to all three
        // functions, so they index into the list the count came from.
        int size = list.size();
        sink.addItems(new DispatchLambda7(16, keyFunction, list), new ActionInvoker7(22, dispatcher, list), ComposableLambdaFactory.create(new ContentLambda(context, view, modifierScope, session, list, function1, j, z), 802480018), size);
        return Unit.INSTANCE;
    }
}
