/*
 * Turns MFA client data into a string. A codec built once when the class loads encodes the object,
 * the resulting bytes are extracted, and encodeBytes converts them to text through a Base64
 * helper.
 */
package app.ui;

import com.meta.mfa.credentials.ClientData;

/**
 * Encodes MFA client data.
 */
public abstract class ClientDataEncoder {
    public static final JournalCodec encoder;

    static {
        encoder = ViewHelper.createSourceForIndex(238);
    }

    public static final String encodeClientData(ClientData clientData) {
        NullChecks.requireNonNull(clientData);
        return encodeBytes(CanvasFactory2.getBytes(encoder.encode(clientData, CodecOptions.defaultOptions)));
    }

    public static final String encodeBytes(byte[] bArr) {
        NullChecks.requireNonNull(bArr);
        return ErrorFactory.encodeBase64Flags(bArr, 11);
    }
}
