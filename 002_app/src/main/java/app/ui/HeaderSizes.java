/*
 * Totals a FlagSet3 of four optional flags: flagOne and flagFour add a fixed 2 each when set,
 * while flagTwo and flagThree go through sizeIfPresent.
 */
package app.ui;

import com.google.protobuf.CodedOutputStream;

// Computes the serialized size of a FlagSet3.
public abstract class HeaderSizes {
    public static final int computeSize(FlagSet3 flagSet3) {
        int size = 0;
        if (flagSet3.flagOne != null) {
            boolean isEnabledAsm = CodedOutputStream.A01;
            size = 2;
        }
        int result = SharedHelpers.sizeIfPresent(flagSet3.flagTwo, size);
        int sizeIfPresent = SharedHelpers.sizeIfPresent(flagSet3.flagThree, result);
        // flagFour is checked last. result is reused: it first holds the total after flagTwo and
        // is then overwritten with the final sum.
        if (flagSet3.flagFour != null) {
            boolean isEnabledAsm = CodedOutputStream.A01;
            result = sizeIfPresent + 2;
        } else {
            result = sizeIfPresent;
        }
        return result;
    }
}
