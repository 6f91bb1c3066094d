/*
 * Encodes an MQTT CONNECT packet onto a DataOutputStream with text fields: the client id, optional
 * credentials, a JSON object built from the client info, and optional extra info. Each field is
 * preceded by a two-byte length. handleConnectMessage first sizes every field it will write. It
 * then writes the fixed header, the remaining length, a fixed eight-byte protocol name, the level,
 * the flags and the keep-alive, followed by the fields in the same order, and returns the byte
 * count. The variable header's flags, not the payload's nulls, decide which fields appear.
 */
package app.ui;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MqttConnectEncoder implements Dispatcher11 {
    public MqttConnectEncoder() {}

    @Override
    public final byte[] convertForegroundStateWithSubscriptionToThriftPayload(String str, Boolean bool, Integer num, List list, List list2) {
        return null;
    }

    /**
     * Passes the topic list through unfiltered, whereas the thrift encoder in this package drops
     * names that have no id in TopicIds.BY_NAME.
     */
    @Override
    public final List getConnectSubscribeTopics(List list) {
        return list;
    }

    @Override
    public final int handleConnectMessage(DataOutputStream dataOutputStream, ConnectMessage message) throws IOException {
        FixedHeader fixedHeader = message.fixedHeader;
        ConnectVariableHeader variableHeader = (ConnectVariableHeader) message.variableHeader;
        ConnectPayload payload = (ConnectPayload) message.payload;
        byte[] clientIdBytes = MqttWire.encodeUtf8(payload.clientId);
        // The running length counts each field's bytes plus its two-byte prefix; for example,
        // client id "abc" adds 3 + 2 = 5.
        int length = clientIdBytes.length + 2;
        String username = payload.username;
        // A null username or password becomes an empty array, so a zero-length field can still be
        // written when the credentials flag is set.
        byte[] usernameBytes = username != null ? MqttWire.encodeUtf8(username) : new byte[0];
        String password = payload.password;
        byte[] passwordBytes = password != null ? MqttWire.encodeUtf8(password) : new byte[0];
        boolean hasCredentials = variableHeader.hasCredentials;
        // Only the flag decides inclusion, and the same flag guards the writes below, which keeps
        // the counted size and the written size equal.
        if (hasCredentials) {
            length += usernameBytes.length + 2 + passwordBytes.length + 2;
        }
        byte[] clientInfoBytes = new byte[0];
        ClientInfo clientInfo = payload.clientInfo;
        // Client info is turned into JSON only when present; otherwise clientInfoBytes stays
        // empty.
        if (clientInfo != null) {
            String json = null;
            try {
                JSONObject newJsonObject = ObjectHelpers.newJsonObject();
                // putOpt adds a key only when both key and value are non-null, so absent fields
                // are left out of the JSON rather than written as null.
                newJsonObject.putOpt(ClientInfoKeys.keyFor(Constants2.ORDINAL_0), clientInfo.userId);
                newJsonObject.putOpt(ClientInfoKeys.keyFor(Constants2.ORDINAL_12), clientInfo.userAgent);
                newJsonObject.putOpt(ClientInfoKeys.keyFor(Constants2.ORDINAL_23), clientInfo.clientCapabilities);
                newJsonObject.putOpt(ClientInfoKeys.keyFor(Constants2.ORDINAL_5), clientInfo.endpointCapabilities);
                newJsonObject.putOpt(ClientInfoKeys.keyFor(Constants2.ORDINAL_3), clientInfo.foregroundOnConnect);
                newJsonObject.putOpt(ClientInfoKeys.keyFor(Constants2.ORDINAL_4), clientInfo.availableInForeground);
                newJsonObject.putOpt(ClientInfoKeys.keyFor(Constants2.ORDINAL_67), clientInfo.networkType);
                newJsonObject.putOpt(ClientInfoKeys.keyFor(Constants2.ORDINAL_56), clientInfo.networkSubtype);
                newJsonObject.putOpt(ClientInfoKeys.keyFor(Constants2.ORDINAL_85), clientInfo.sessionId);
                newJsonObject.putOpt(ClientInfoKeys.keyFor(Constants2.ORDINAL_2), clientInfo.clientIpAddress);
                newJsonObject.putOpt(ClientInfoKeys.keyFor(Constants2.ORDINAL_76), clientInfo.clientType);
                newJsonObject.putOpt(ClientInfoKeys.keyFor(Constants2.ORDINAL_34), clientInfo.appId);
                int publishFormat = clientInfo.publishFormat;
                // publishFormat values 1 and 2 map to short names; any other value yields null,
                // which putOpt then skips.
                String publishFormatName = 1 == publishFormat ? "jz" : 2 == publishFormat ? "jzo" : null;
                newJsonObject.putOpt(ClientInfoKeys.keyFor(Constants2.ORDINAL_45), publishFormatName);
                newJsonObject.putOpt(ClientInfoKeys.keyFor(Constants2.ORDINAL_7), clientInfo.deviceId);
                newJsonObject.putOpt(ClientInfoKeys.keyFor(Constants2.ORDINAL_8), clientInfo.accountId);
                List list = clientInfo.subscribeTopics;
                // Topics are copied one by one into a JSON array, in list order.
                if (list != null) {
                    JSONArray newJsonArray = CanvasFactory2.newJsonArray();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        newJsonArray.put(it.next());
                    }
                    newJsonObject.put(ClientInfoKeys.keyFor(Constants2.ORDINAL_6), newJsonArray);
                }
                newJsonObject.put(ClientInfoKeys.keyFor(Constants2.ORDINAL_11), clientInfo.clientStack);
                newJsonObject.putOpt(ClientInfoKeys.keyFor(Constants2.ORDINAL_10), clientInfo.regionPreference);
                newJsonObject.putOpt(ClientInfoKeys.keyFor(Constants2.ORDINAL_18), clientInfo.deviceSecret);
                Map map = clientInfo.appSpecificInfo;
                // App-specific entries are nested as their own JSON object, and entries with a
                // null value are skipped by putOpt.
                if (map != null) {
                    JSONObject newJsonObject2 = ObjectHelpers.newJsonObject();
                    Iterator entries = CollectionUtils4.entryIterator(map);
                    while (entries.hasNext()) {
                        Map.Entry entry = CollectionUtils4.nextEntry(entries);
                        newJsonObject2.putOpt(ObjectHelpers.entryKey(entry), entry.getValue());
                    }
                    newJsonObject.putOpt(ClientInfoKeys.keyFor(Constants2.ORDINAL_19), newJsonObject2);
                }
                Long connectionAttemptId = clientInfo.connectionAttemptId;
                if (connectionAttemptId != null) {
                    newJsonObject.putOpt(ClientInfoKeys.keyFor(Constants2.ORDINAL_17), connectionAttemptId);
                }
                ConnectMode connectMode = clientInfo.connectMode;
                if (connectMode != null) {
                    newJsonObject.putOpt(ClientInfoKeys.keyFor(Constants2.ORDINAL_20), connectMode.value);
                }
                json = newJsonObject.toString();
            } catch (JSONException unused) {
                json = null;
            }
            if (json != null) {
                clientInfoBytes = MqttWire.encodeUtf8(json);
            }
        }
        boolean hasClientInfo = variableHeader.hasClientInfo;
        if (hasClientInfo) {
            length += clientInfoBytes.length + 2;
        }
        String extraInfo = payload.extraInfo;
        byte[] extraInfoBytes = extraInfo != null ? MqttWire.encodeUtf8(extraInfo) : new byte[0];
        boolean hasExtraInfo = variableHeader.hasExtraInfo;
        if (hasExtraInfo) {
            length += extraInfoBytes.length + 2;
        }
        // Twelve fixed bytes precede the fields: eight protocol-name bytes, one level byte, one
        // flag byte and the two-byte keep-alive. With the 5-byte field total from the example
        // above, remainingLength is 17.
        int remainingLength = length + 12;
        MqttWire.writeFixedHeader(fixedHeader, dataOutputStream);
        // headerSize adds one to the count returned by writeRemainingLength, so the value returned
        // at the end covers everything this method writes.
        int headerSize = 1 + MqttWire.writeRemainingLength(dataOutputStream, remainingLength);
        // protocol name "MQIsdp"
        dataOutputStream.writeByte(0);
        dataOutputStream.writeByte(6);
        dataOutputStream.writeByte(77);
        dataOutputStream.writeByte(81);
        dataOutputStream.writeByte(73);
        dataOutputStream.writeByte(115);
        dataOutputStream.writeByte(100);
        dataOutputStream.writeByte(112);
        dataOutputStream.write(variableHeader.protocolLevel);
        dataOutputStream.write(MqttWire.connectFlags(variableHeader));
        dataOutputStream.writeShort(variableHeader.keepAlive);
        // Fields are written in the same order and under the same flags that were used when
        // computing length, so the remaining length matches the bytes that follow.
        dataOutputStream.writeShort(clientIdBytes.length);
        dataOutputStream.write(clientIdBytes, 0, clientIdBytes.length);
        if (hasCredentials) {
            dataOutputStream.writeShort(usernameBytes.length);
            dataOutputStream.write(usernameBytes, 0, usernameBytes.length);
            dataOutputStream.writeShort(passwordBytes.length);
            dataOutputStream.write(passwordBytes, 0, passwordBytes.length);
        }
        if (hasClientInfo) {
            dataOutputStream.writeShort(clientInfoBytes.length);
            dataOutputStream.write(clientInfoBytes, 0, clientInfoBytes.length);
        }
        if (hasExtraInfo) {
            dataOutputStream.writeShort(extraInfoBytes.length);
            dataOutputStream.write(extraInfoBytes, 0, extraInfoBytes.length);
        }
        // Flushing pushes the whole packet to the underlying stream before its size is reported.
        dataOutputStream.flush();
        return headerSize + remainingLength;
    }

    public MqttConnectEncoder(int variant) {}
}
