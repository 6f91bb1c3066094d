/*
 * Writes protobuf field tags as the field number shifted left by three, with the wire type in the
 * low three bits. The write helpers then add the field's value.
 */
package app.ui;

import com.google.repack.protobuf.CodedOutputStream;

public abstract class ProtoWireWriter {
    public static int computeTagSize(int i) {
        return CodedOutputStream.A00(i << 3);
    }

    public static void writeLengthTag(CodedOutputStream codedOutputStream, int i) throws ProtoWriteException {
        // Wire type 2 marks a length-delimited field; field 3 gives tag 26.
        codedOutputStream.A07((i << 3) | 2);
    }

    public static void writeFixed32Field(CodedOutputStream codedOutputStream, int i, int i2) throws ProtoWriteException {
        // Wire type 5 is fixed32; field 3 gives tag 29.
        codedOutputStream.A07((i << 3) | 5);
        codedOutputStream.A05(i2);
    }

    public static void writeVarint64Field(CodedOutputStream codedOutputStream, int i, long j) throws ProtoWriteException {
        codedOutputStream.A07(i << 3);
        codedOutputStream.A09(j);
    }

    public static void writeFixed64Field(CodedOutputStream codedOutputStream, int i, long j) throws ProtoWriteException {
        // Wire type 1 is fixed64.
        codedOutputStream.A07((i << 3) | 1);
        codedOutputStream.A08(j);
    }
}
