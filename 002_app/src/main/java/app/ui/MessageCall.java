/*
 * Holds an int code, a protobuf MessageLite, a name and an Object argument array.
 */
package app.ui;

import com.google.repack.protobuf.MessageLite;

public final class MessageCall {
    public int code;
    public MessageLite message;
    public String name;
    public Object[] args;
}
