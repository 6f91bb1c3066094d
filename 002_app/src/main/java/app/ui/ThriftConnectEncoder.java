/*
 * Encodes an MQTT CONNECT packet whose payload is a compressed thrift structure instead of
 * separate text fields. handleConnectMessage fills one field map for the client info and another
 * for the payload, and nests the first inside the second. It serializes the result through a
 * ThriftWriter into an in-memory buffer and compresses the bytes. It then writes the fixed header,
 * remaining length, protocol name, level, flags and keep-alive, followed by the compressed block.
 * Subscribe topics are sent as ids looked up in TopicIds.BY_NAME, and names without an id are
 * dropped.
 */
package app.ui;

import com.facebook.rti.mqtt.protocol.messages.SubscribeTopic;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public class ThriftConnectEncoder implements Dispatcher11 {
    public ThriftConnectEncoder() {}

    @Override
    public byte[] convertForegroundStateWithSubscriptionToThriftPayload(String str, Boolean bool, Integer num, List list, List list2) {
        return null;
    }

    @Override
    public List getConnectSubscribeTopics(List list) {
        // Keeps list order and only topics whose name has an entry in TopicIds.BY_NAME; an empty
        // input gives an empty list.
        ArrayList filtered = CollectionUtils4.newArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SubscribeTopic subscribeTopic = (SubscribeTopic) it.next();
            if (TopicIds.BY_NAME.get(subscribeTopic.topicName) != null) {
                filtered.add(subscribeTopic);
            }
        }
        return filtered;
    }

    @Override
    public int handleConnectMessage(DataOutputStream dataOutputStream, ConnectMessage message) throws IOException {
        FixedHeader fixedHeader = message.fixedHeader;
        ConnectVariableHeader variableHeader = (ConnectVariableHeader) message.variableHeader;
        ConnectPayload payload = (ConnectPayload) message.payload;
        // The thrift bytes go to a buffer first because the remaining length must be known before
        // the header can be written.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
        ThriftWriter writer = new ThriftWriter();
        // The writer's state is prepared field by field before any struct writes through it.
        writer.fieldStack = ImageUrlFactory.newStack(15);
        writer.lastFieldId = 0;
        writer.pendingBooleanField = null;
        writer.scratch = new byte[10];
        writer.output = byteArrayOutputStream;
        // A write to a volatile field; under the Java memory model it orders the stores above
        // before later actions.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // clientInfo and its subscribeTopics are dereferenced without null checks, so both must be
        // non-null here, unlike in the JSON encoder.
        ClientInfo clientInfo = payload.clientInfo;
        Integer clientInfoType = Constants2.ORDINAL_0;
        ThriftStruct clientInfoStruct = new ThriftStruct();
        Map clientInfoFields = ModelHelpers.newHashMap();
        clientInfoStruct.fields = clientInfoFields;
        clientInfoStruct.typeId = clientInfoType;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Entries are put even when their value is null, and ThriftStruct.write decides how such
        // entries are serialized.
        clientInfoFields.put(ConnectFields.USER_ID, clientInfo.userId);
        clientInfoFields.put(ConnectFields.USER_AGENT, clientInfo.userAgent);
        clientInfoFields.put(ConnectFields.CLIENT_CAPABILITIES, clientInfo.clientCapabilities);
        clientInfoFields.put(ConnectFields.APP_ID, clientInfo.appId);
        ModifierChain2.putInt(ConnectFields.PUBLISH_FORMAT, clientInfoFields, clientInfo.publishFormat);
        clientInfoFields.put(ConnectFields.NETWORK_SUBTYPE, clientInfo.networkSubtype);
        clientInfoFields.put(ConnectFields.NETWORK_TYPE, clientInfo.networkType);
        clientInfoFields.put(ConnectFields.SESSION_ID, clientInfo.sessionId);
        clientInfoFields.put(ConnectFields.CLIENT_TYPE, clientInfo.clientType);
        clientInfoFields.put(ConnectFields.FOREGROUND_ON_CONNECT, clientInfo.foregroundOnConnect);
        clientInfoFields.put(ConnectFields.AVAILABLE_IN_FOREGROUND, clientInfo.availableInForeground);
        clientInfoFields.put(ConnectFields.ENDPOINT_CAPABILITIES, clientInfo.endpointCapabilities);
        clientInfoFields.put(ConnectFields.OVERRIDE_LOGGING, null);
        List topicIds = CollectionUtils4.newArrayList();
        // Each topic name is replaced by its id, and names with no id are left out.
        Iterator it = clientInfo.subscribeTopics.iterator();
        while (it.hasNext()) {
            Object topicId = TopicIds.BY_NAME.get(it.next());
            if (topicId != null) {
                topicIds.add(topicId);
            }
        }
        clientInfoFields.put(ConnectFields.SUBSCRIBE_TOPICS, topicIds);
        clientInfoFields.put(ConnectFields.DEVICE_ID, clientInfo.deviceId);
        FieldKey accountIdKey = ConnectFields.ACCOUNT_ID;
        String accountId = clientInfo.accountId;
        // The account id is parsed from text and sent as a number; it stays null when absent.
        clientInfoFields.put(accountIdKey, accountId == null ? null : ModelHelpers.parseLongValue(accountId));
        clientInfoFields.put(ConnectFields.CLIENT_LOCALE, null);
        clientInfoFields.put(ConnectFields.TOKEN_HASH, null);
        clientInfoFields.put(ConnectFields.REGION_PREFERENCE, clientInfo.regionPreference);
        clientInfoFields.put(ConnectFields.CLIENT_IP_ADDRESS, clientInfo.clientIpAddress);
        clientInfoFields.put(ConnectFields.DEVICE_SECRET, clientInfo.deviceSecret);
        clientInfoFields.put(ConnectFields.CONNECTION_ATTEMPT_ID, clientInfo.connectionAttemptId);
        Integer payloadType = Constants2.ORDINAL_34;
        ThriftStruct payloadStruct = new ThriftStruct();
        Map payloadFields = ModelHelpers.newHashMap();
        payloadStruct.fields = payloadFields;
        payloadStruct.typeId = payloadType;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        payloadFields.put(ConnectFields.CLIENT_ID, payload.clientId);
        payloadFields.put(ConnectFields.USERNAME, payload.username);
        payloadFields.put(ConnectFields.PASSWORD, payload.password);
        payloadFields.put(ConnectFields.CLIENT_INFO, clientInfoStruct);
        payloadFields.put(ConnectFields.EXTRA_INFO, payload.extraInfo);
        payloadFields.put(ConnectFields.WILL_TOPIC, null);
        payloadFields.put(ConnectFields.WILL_MESSAGE, null);
        payloadFields.put(ConnectFields.PROXY_INFO, null);
        payloadFields.put(ConnectFields.SESSION_TOKEN, null);
        payloadFields.put(ConnectFields.APP_SPECIFIC_INFO, clientInfo.appSpecificInfo);
        payloadFields.put(ConnectFields.APP_STATE, null);
        // The override struct is nested only when an override value is given, and its flags are
        // always 0.
        String overrideValue = payload.overrideValue;
        if (overrideValue != null) {
            Integer overrideType = Constants2.ORDINAL_45;
            ThriftStruct overrideStruct = new ThriftStruct();
            Map overrideFields = ModelHelpers.newHashMap();
            overrideStruct.fields = overrideFields;
            overrideStruct.typeId = overrideType;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            overrideFields.put(ConnectFields.OVERRIDE_VALUE, overrideValue);
            ModifierChain2.putInt(ConnectFields.OVERRIDE_FLAGS, overrideFields, 0);
            overrideFields.put(ConnectFields.OVERRIDE_EXTRA, null);
            payloadFields.put(ConnectFields.OVERRIDE, overrideStruct);
        }
        // Serializes the payload, including the nested client info, into the buffer.
        payloadStruct.write(writer);
        byte[] compressed = PayloadCompressor.compress(byteArrayOutputStream.toByteArray());
        // The twelve header bytes are counted as in the JSON encoder: eight for the protocol name,
        // one for the level, one for the flags and two for the keep-alive. A 200-byte compressed
        // block, for example, gives a remaining length of 212.
        int length = compressed.length + 12;
        MqttWire.writeFixedHeader(fixedHeader, dataOutputStream);
        int headerSize = 1 + MqttWire.writeRemainingLength(dataOutputStream, length);
        // protocol name "MQTToT"
        dataOutputStream.writeByte(0);
        dataOutputStream.writeByte(6);
        dataOutputStream.writeByte(77);
        dataOutputStream.writeByte(81);
        dataOutputStream.writeByte(84);
        dataOutputStream.writeByte(84);
        dataOutputStream.writeByte(111);
        dataOutputStream.writeByte(84);
        dataOutputStream.write(variableHeader.protocolLevel);
        dataOutputStream.write(MqttWire.connectFlags(variableHeader));
        dataOutputStream.writeShort(variableHeader.keepAlive);
        // Unlike the JSON encoder, this writes the compressed block directly after the keep-alive,
        // with no length prefix.
        dataOutputStream.write(compressed, 0, compressed.length);
        dataOutputStream.flush();
        return headerSize + length;
    }

    public ThriftConnectEncoder(int variant) {}
}
