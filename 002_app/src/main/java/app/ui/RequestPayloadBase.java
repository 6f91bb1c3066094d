/*
 * Holds static headers for the payload and requestId fields, each with a type code and field id.
 */
package app.ui;

import java.io.Serializable;

public abstract class RequestPayloadBase implements ThriftStruct, Serializable, Cloneable {
    public static final MessageHeader payloadDesc = BinaryCodecUtils.newMessageHeader("payload", (byte) 12, (short) 1);
    public static final MessageHeader requestIdDesc = BinaryCodecUtils.newMessageHeader("requestId", (byte) 11, (short) 2);
}
