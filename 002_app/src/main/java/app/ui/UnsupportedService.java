/*
 * A Service that cannot be bound: onBind always throws the exception built by BinaryCodecUtils.
 */
package app.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class UnsupportedService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        throw BinaryCodecUtils.unsupportedOperation();
    }
}
