/*
 * Delivers one result, chosen by kind, and returns Unit. A non-zero kind copies code, flag and
 * topic onto a PendingMedia target. Kind zero writes the same three values into a Parcel and sends
 * it over a binder to an IMqttSubscribeListener proxy inside a trace span. Checked throwables from
 * the binder call leave invoke unchecked.
 */
package app.ui;

import android.os.Parcel;

import com.facebook.mqtt.service.ipc.IMqttSubscribeListener$Stub$Proxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MqttSubscribeRunnable extends LambdaBase implements Function0 {
    public final int kind;
    public final Object target;
    public final String topic;
    public final boolean flag;
    public final int code;

    /**
     * The parameter order differs from the field order: i becomes code and i2 becomes kind, so
     * callers pass code before kind.
     */
    public MqttSubscribeRunnable(Object obj, String str, int i, int i2, boolean z) {
        super(0);
        this.kind = i2;
        this.target = obj;
        this.topic = str;
        this.flag = z;
        this.code = i;
    }

    @Override
    public final Object invoke() {
        try {
            if (this.kind != 0) {
                PendingMedia media = (PendingMedia) this.target;
                media.statusCode = this.code;
                media.enabled = this.flag;
                media.reason = this.topic;
            } else {
                IMqttSubscribeListener$Stub$Proxy iMqttSubscribeListener$Stub$Proxy = (IMqttSubscribeListener$Stub$Proxy) this.target;
                String str = this.topic;
                // The boolean goes into the Parcel as an int, 1 for true and 0 for false, because
                // it is written with writeInt.
                int flagValue = this.flag ? 1 : 0;
                int codeValue = this.code;
                int startTrace = TraceUtils.startTrace(862514194);
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(PaddingProvider.getConstantString(73));
                    obtain.writeString(str);
                    obtain.writeInt(flagValue);
                    obtain.writeInt(codeValue);
                    // Transaction code 2 with flag 1, IBinder.FLAG_ONEWAY, sends the call without
                    // waiting, so no reply Parcel is passed or read.
                    iMqttSubscribeListener$Stub$Proxy.remote.transact(2, obtain, null, 1);
                } catch (Throwable e) {
                    // On failure the Parcel goes back to the pool and the trace is closed with its
                    // own end marker before the throwable is rethrown.
                    obtain.recycle();
                    TraceUtils.endTrace(-416007785, startTrace);
                    throw e;
                }
                obtain.recycle();
                TraceUtils.endTrace(2135198950, startTrace);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow's cast is erased at run time, so the original throwable, checked or not,
            // propagates to the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the binder call without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
