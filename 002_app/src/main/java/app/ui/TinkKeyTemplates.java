/*
 * Holds key-manager constants that the static initializer sets once, when the class first loads.
 * The two primitive set factories share PrimitiveTypeA but pair it with different key types and
 * variant specs. hmacKeyFormat ties a symmetric HMAC key format, taken from KeyTemplateRegistry's
 * default instance, to the HMAC key type URL.
 */
package app.ui;

public abstract class TinkKeyTemplates {
    public static final KeyCreator keyManagerFactory;
    public static final KeyManagerInfo keyManagerInfo;
    public static final PrimitiveSetFactory primitiveSetFactoryA;
    public static final PrimitiveSetFactory primitiveSetFactoryB;
    public static final RequirementPolicyFlag requirementPolicy;
    public static final ProtoKeyManagerSpec hmacKeyFormat;

    static {
        primitiveSetFactoryA = new PrimitiveSetFactory(new KeyVariantSpec(1), PrimitiveTypeA.class, KeyTypeA.class);
        primitiveSetFactoryB = new PrimitiveSetFactory(new KeyVariantSpec(0), PrimitiveTypeA.class, HmacKeyType.class);
        hmacKeyFormat = new ProtoKeyManagerSpec(
                KeyOutputMode.SYMMETRIC, (HmacKeyFormatProto)KeyTemplateRegistry.DEFAULT_INSTANCE.createField(Constants2.HMAC_FIELD), HmacKeyType.class, "type.googleapis.com/google.crypto.tink.HmacKey"
        );
        keyManagerFactory = new KeyCreatorImplA(5);
        keyManagerInfo = new KeyCreatorImplB(12);
        requirementPolicy = RequirementPolicyFlag.ALGORITHM_REQUIRES_BORINGCRYPTO;
    }
}
