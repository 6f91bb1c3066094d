/*
 * Subtype of IRemoteRtcEndpoint that adds no members of its own.
 */
package app.ui;

import com.facebook.wearable.common.comms.rtc.hera.intf.IRemoteRtcEndpoint;

public interface RemoteEndpoint extends IRemoteRtcEndpoint {
}
