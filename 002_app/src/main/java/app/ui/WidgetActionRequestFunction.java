/*
 * Fills an envelope builder with an ActionRequest holding the receiver's class name, the widget id
 * and the action key, then marks the envelope with request case 4.
 */
package app.ui;

import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WidgetActionRequestFunction implements Function1 {
    public final GlanceAppWidgetReceiver t1;
    public final int t3;
    public final String t2;

    /**
     * The key comes second and the widget id third, while the fields store them the other way
     * round.
     */
    public WidgetActionRequestFunction(GlanceAppWidgetReceiver receiver, String str, int i) {
        this.t1 = receiver;
        this.t3 = i;
        this.t2 = str;
    }

    @Override
    public final Object invoke(Object obj) {
        GlanceAppWidgetReceiver receiver = this.t1;
        int i2 = this.t3;
        String str = this.t2;
        ProtoBuilder protoBuilder = (ProtoBuilder) obj;
        ProtoBuilder protoBuilderCreateBuilder = ActionRequest.DEFAULT_INSTANCE.createBuilder();
        String canonicalName = receiver.getClass().getCanonicalName();
        protoBuilderCreateBuilder.ensureMutable();
        ActionRequest actionRequest = (ActionRequest) protoBuilderCreateBuilder.message;
        // Throws NullPointerException if the receiver's class has no canonical name, as with
        // anonymous or local classes.
        canonicalName.getClass();
        actionRequest.receiver_ = canonicalName;
        protoBuilderCreateBuilder.ensureMutable();
        ((ActionRequest) protoBuilderCreateBuilder.message).appWidgetId_ = i2;
        protoBuilderCreateBuilder.ensureMutable();
        ((ActionRequest) protoBuilderCreateBuilder.message).actionKey_ = str;
        // Case 4 separates this request from the widget-ids requests (3 and 1) and the bundle
        // request (2) built elsewhere in this package.
        RequestSupport.wrapInEnvelope(protoBuilderCreateBuilder, protoBuilder).requestCase_ = 4;
        return Unit.INSTANCE;
    }
}
