/*
 * Serves many zero-argument suppliers from one class, with $t choosing the value that invoke
 * returns. Cases return constants, fixed message strings, clock readings, fresh containers or
 * state holders, and objects read from shared singletons. Unlisted tags return Unit. Any
 * Throwable, including a checked exception from the key store load, is rethrown unchanged through
 * sneakyThrow.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.dalnera.jobscheduler.bgfetch.IgBgFetchScheduleSource;
import com.dalnera.jobscheduler.bgfetch.IgBgFetchTriggerType;

import java.security.KeyStore;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier5 extends LambdaBase implements Function0 {
    public final int $t;

    public ValueSupplier5(int i) {
        super(0);
        this.$t = i;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.$t) {
                case 6:
                    return DeviceInfo.INSTANCE;
                case 19:
                    // Tags 7 through 19 only return fixed message strings; nothing is logged here.
                    return "[TIXU_DIRECT_TRANSFER] readFromIg unexpected error";
                case 18:
                    return "[TIXU_DIRECT_TRANSFER] readFromIg SecurityException (IG not installed or no access)";
                case 17:
                    return "[TIXU_DIRECT_TRANSFER] readFromIg: row has no media id or time, not deleted";
                case 16:
                    return "[TIXU_DIRECT_TRANSFER] readFromIg: delete failed after staging";
                case 15:
                    return "[TIXU_DIRECT_TRANSFER] readFromIg: parseFeedResponse returned 0 items";
                case 14:
                    return "[TIXU_DIRECT_TRANSFER] readFromIg: feed_response null despite status=available";
                case 13:
                    return "[TIXU_DIRECT_TRANSFER] readFromIg: cursor empty (no row)";
                case 12:
                    return "[TIXU_DIRECT_TRANSFER] readFromIg: cursor=null (IG provider unreachable)";
                case 11:
                    return "[TIXU_DIRECT_TRANSFER] readFromIg: the landing has no nonce";
                case 10:
                    return "[TIXU_DIRECT_TRANSFER] readFromIg: uri parse failed";
                case 9:
                    return "[TIXU_DIRECT_TRANSFER] readFromIg skipped: Instagram wrote no row";
                case 8:
                    return "[TIXU_DIRECT_TRANSFER] parse error";
                case 7:
                    return "[TIXU_DIRECT_TRANSFER] next post dropped";
                case 5:
                case 58:
                    return false;
                case 24:
                    return true;
                case 20:
                    return 0;
                case 25:
                    return new StateHolder();
                case 67:
                    return MapViewFactory.create();
                case 66:
                    {
                        // Reading the static field initializes DirectThreadService if that has not
                        // happened yet; the supplier itself returns Unit.
                        List list = DirectThreadService.ITEMS;
                        return Unit.INSTANCE;
                    }
                case 65:
                    return TimeFormats.format(TimeOffsets.INSTANCE.offset(-18, 1));
                case 64:
                    {
                        ErrorReporter3 errorReporter = ErrorReporter3.INSTANCE;
                        return new ReporterHandle(errorReporter);
                    }
                case 69:
                case 68:
                    return IgBgFetchScheduleSource.DEFAULT.getValue();
                case 70:
                    return IgBgFetchTriggerType.DEFAULT.getValue();
                case 62:
                    return null;
                case 63:
                    return new ConfigSpec(1008224327, 3, false);
                case 61:
                    // Each call builds a new concurrent map with initial capacity 2 that grows as
                    // entries are added.
                    return new ConcurrentHashMap<>(2);
                case 60:
                    return ActivityStateReader.of(ActivityHolder.current).read();
                case 23:
                    return null;
                case 57:
                    // Wall-clock milliseconds, which can jump when the device time changes, unlike
                    // tag 4.
                    return System.currentTimeMillis();
                case 56:
                    {
                        KeyedOption[] options = KeyedOption.values();
                        int length = options.length;
                        int capacity = MapFactory2.hashMapCapacity(length);
                        // Capacity comes from hashMapCapacity with a floor of 16. The
                        // LinkedHashMap keeps the order of KeyedOption.values(), and a repeated
                        // key keeps the later option.
                        AbstractMap linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                        for (int i = 0; i < length; i++) {
                            KeyedOption option = options[i];
                            linkedHashMap.put(option.key, option);
                        }
                        return linkedHashMap;
                    }
                case 54:
                case 52:
                    {
                        Boolean b = false;
                        DefaultBooleanValue defaultBooleanValue = DefaultBooleanValue.INSTANCE;
                        // Each call creates a new snapshot state that starts at false under the
                        // DefaultBooleanValue policy, so callers do not share it.
                        return new ParcelableSnapshotMutableState(defaultBooleanValue, b);
                    }
                case 53:
                    {
                        Pair2 pair2 = (Pair2) DeeplinkSessionLogger.current.get();
                        if (pair2 != null) {
                            // Returns the current pair's second element, or null when no pair is
                            // set.
                            return pair2.second;
                        }
                        return null;
                    }
                case 21:
                case 22:
                    return 1.0F;
                case 48:
                    return "[SHIMMER] engage type=logo_spinner";
                case 49:
                    return "[SHIMMER] engage type=cache_stage";
                case 4:
                    // Milliseconds since boot, counting deep sleep; this value does not follow
                    // wall-clock changes, which suits measuring intervals.
                    return SystemClock.elapsedRealtime();
                case 3:
                    {
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        // Loading with null opens the Android key store, and a failure surfaces as
                        // a checked exception caught below.
                        keyStore.load(null);
                        return keyStore;
                    }
                case 2:
                    {
                        Looper mainLooper = Looper.getMainLooper();
                        // Handlers built here post their work to the main thread's looper.
                        return new Handler(mainLooper);
                    }
                case 1:
                    // True within two weeks after the fixed timestamp
                    return System.currentTimeMillis() / 1000L - 1796259947L < 1209600L;
                case 0:
                    {
                        // As with tag 66, reading the field initializes its class; the supplier
                        // returns null.
                        GifSource gifSource = GifSourceFactory.DEFAULT;
                        return null;
                    }
                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // No wrapping takes place: the original throwable reaches the caller.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is cast at run time and a checked
        // exception passes through; at the call site T is inferred as RuntimeException.
        throw (T) thrown;
    }
}
