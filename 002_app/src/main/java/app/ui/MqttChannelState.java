/*
 * Holds MQTT channel connection state, disconnection reason and timestamps, with a toString that
 * names each field.
 */
package app.ui;

public final class MqttChannelState {
    public DisconnectionReason disconnectionReason;
    public long lastConnectionMs;
    public long lastDisconnectMs;
    public Integer connectionState;

    @Override
    public final String toString() {
        StringBuilder sb = StringHelpers.newStringBuilder("MqttChannelState{mConnectionState=");
        Integer num = this.connectionState;
        // A null state prints "null"; otherwise ConnectionStateNames maps the code to a name. The
        // labels carry an m prefix that the field names lack.
        sb.append(num != null ? ConnectionStateNames.getName(num) : "null");
        sb.append(", mDisconnectionReason=");
        sb.append(this.disconnectionReason);
        sb.append(", mLastConnectionMs=");
        sb.append(this.lastConnectionMs);
        sb.append(", mLastDisconnectMs=");
        sb.append(this.lastDisconnectMs);
        return ClassUtils.buildString(sb);
    }
}
