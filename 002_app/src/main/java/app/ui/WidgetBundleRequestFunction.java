/*
 * Fills an envelope builder with a BundleRequest holding the receiver's class name, the widget id
 * and the bundle written out as parcel bytes, then marks the envelope with request case 2.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;

import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WidgetBundleRequestFunction implements Function1 {
    public final GlanceAppWidgetReceiver t1;
    public final int t3;
    public final Bundle t2;

    /**
     * Takes the bundle first, whereas WidgetActionRequestFunction takes the receiver first.
     */
    public WidgetBundleRequestFunction(Bundle bundle, GlanceAppWidgetReceiver receiver, int i) {
        this.t1 = receiver;
        this.t3 = i;
        this.t2 = bundle;
    }

    @Override
    public final Object invoke(Object param2) {
        GlanceAppWidgetReceiver receiver = this.t1;
        int i = this.t3;
        Bundle bundle = this.t2;
        ProtoBuilder protoBuilder = (ProtoBuilder) param2;
        ProtoBuilder protoBuilderCreateBuilder2 = BundleRequest.DEFAULT_INSTANCE.createBuilder();
        String canonicalName2 = receiver.getClass().getCanonicalName();
        protoBuilderCreateBuilder2.ensureMutable();
        BundleRequest bundleRequest = (BundleRequest) protoBuilderCreateBuilder2.message;
        canonicalName2.getClass();
        bundleRequest.receiver_ = canonicalName2;
        protoBuilderCreateBuilder2.ensureMutable();
        ((BundleRequest) protoBuilderCreateBuilder2.message).appWidgetId_ = i;
        Parcel parcelObtain = Parcel.obtain();
        // The bundle is written into a freshly obtained Parcel and its raw bytes are taken with
        // marshall, so the whole bundle travels as one byte field.
        bundle.writeToParcel(parcelObtain, 0);
        byte[] bArrMarshall = parcelObtain.marshall();
        // The parcel is returned to the pool right after marshall, while the byte array it
        // produced stays in use for the copy below.
        parcelObtain.recycle();
        ImmutableBytes byteStringCopyFrom = ByteStringFactory.copyFrom(bArrMarshall, 0, bArrMarshall.length);
        protoBuilderCreateBuilder2.ensureMutable();
        ((BundleRequest) protoBuilderCreateBuilder2.message).bundle_ = byteStringCopyFrom;
        RequestSupport.wrapInEnvelope(protoBuilderCreateBuilder2, protoBuilder).requestCase_ = 2;
        return Unit.INSTANCE;
    }
}
