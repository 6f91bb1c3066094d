/*
 * Wraps MulticastConsumer.accept as a one-argument function. invoke casts its argument to
 * WindowLayoutInfo, checks it, forwards it to the bound receiver and returns Unit.
 */
package app.ui;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WindowLayoutConsumerAdapter extends FunctionReferenceBase implements Function1 {
    public WindowLayoutConsumerAdapter(Object p) {
        // Arity 1 and the JVM descriptor of accept, which takes WindowLayoutInfo and returns void,
        // describe the referenced method.
        super(1, p, MulticastConsumer.class, "accept", "accept(Landroidx/window/extensions/layout/WindowLayoutInfo;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        WindowLayoutInfo info = (WindowLayoutInfo) obj;
        AdsResponseConverter.checkLayoutInfoNotNull(info);
        ((MulticastConsumer) this.receiver).accept(info);
        return Unit.INSTANCE;
    }
}
