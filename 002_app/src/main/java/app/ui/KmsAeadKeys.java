/*
 * Static values built around one key type URL: its ASCII bytes feed both readers, while the two
 * serializers bind serializer functions to KmsAeadParams and KmsAeadKeyModel.
 */
package app.ui;

public abstract class KmsAeadKeys {
    /**
     * Static fields initialize in textual order, so this must stay above the two readers that use
     * it.
     */
    public static final ByteSequence kmsAeadKeyTypeUrl = ByteSequences.fromAscii("type.googleapis.com/google.crypto.tink.KmsAeadKey");

    public static final ParamsClassSerializer keyManager = new ParamsClassSerializer(new ParamsSerializerFunction(0), KmsAeadParams.class);

    public static final ParamsReader keyTemplate = ReaderFactory.paramsReader(kmsAeadKeyTypeUrl, 0);

    public static final KeyClassSerializer parametersKeyManager = new KeyClassSerializer(new KeySerializerFunction(0), KmsAeadKeyModel.class);

    public static final KeyReader rawKeyTemplate = ReaderFactory.keyReader(kmsAeadKeyTypeUrl, 0);
}
