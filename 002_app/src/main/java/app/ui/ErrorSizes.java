/*
 * Adds a size for code to optional parts for logo and message.
 */
package app.ui;

import com.google.protobuf.CodedOutputStream;

// Computes the serialized size of an ErrorInfo.
public abstract class ErrorSizes {
    public static final int computeSize(ErrorInfo errorInfo) {
        NullChecks.requireNonNull(errorInfo);
        int leadingSize2 = ChampionFlowHelper.leadingSize(errorInfo.code);
        LogoInfo logoInfo = errorInfo.logo;
        if (logoInfo != null) {
            // logo is sized from its toString text, so any change to LogoInfo.toString changes
            // this result.
            leadingSize2 += CodedOutputStream.A06(logoInfo.toString());
        }
        String str = errorInfo.message;
        return str != null ? leadingSize2 + CodedOutputStream.A05(str) : leadingSize2;
    }
}
