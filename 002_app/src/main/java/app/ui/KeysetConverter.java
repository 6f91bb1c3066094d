/*
 * Builds key metadata from a keyset: the primary key id plus, for each key entry in order, a
 * KeyInfoProto holding its type URL, status, output prefix type and key id, but no key material.
 * Builders come from dynamicMethod with the new-builder constant, and copyOnWrite is called before
 * each field write. The class also exposes a shared UTF-8 charset.
 */
package app.ui;

import java.nio.charset.Charset;

public abstract class KeysetConverter {
    public static final Charset UTF8_CHARSET = ValueHelpers.utf8Charset();

    public static KeysetKeyInfoProto toProtoKeyset(KeysetKeyProto keyset) {
        ExtensionHolder defaultInstance = KeysetKeyInfoProto.DEFAULT_INSTANCE;
        Integer newBuilderMethod = Constants2.NEW_BUILDER_METHOD;
        ExtensionValue builder = (ExtensionValue) defaultInstance.dynamicMethod(newBuilderMethod);
        int primaryKeyId = keyset.primaryKeyId_;
        builder.copyOnWrite();
        ((KeysetKeyInfoProto) builder.instance).primaryKeyId_ = primaryKeyId;
        for (KeysetKeyEntry keyEntry : (ProtoList<KeysetKeyEntry>) keyset.key_) {
            ExtensionValue keyInfoBuilder = (ExtensionValue) KeyInfoProto.DEFAULT_INSTANCE.dynamicMethod(newBuilderMethod);
            KeyDataProto keyData = keyEntry.keyData_;
            // A missing keyData is read as the default instance, so the type URL comes from that
            // default.
            if (keyData == null) {
                keyData = KeyDataProto.DEFAULT_INSTANCE;
            }
            String typeUrl = keyData.typeUrl_;
            keyInfoBuilder.copyOnWrite();
            KeyInfoProto keyInfo = (KeyInfoProto) keyInfoBuilder.instance;
            // getClass() serves as a null check and throws NullPointerException if the type URL is
            // null.
            typeUrl.getClass();
            keyInfo.typeUrl_ = typeUrl;
            KeyStatusType status = keyEntry.getStatus();
            keyInfoBuilder.copyOnWrite();
            KeyInfoProto statusKeyInfo = (KeyInfoProto) keyInfoBuilder.instance;
            // An UNRECOGNIZED status has no number, so the conversion fails with
            // IllegalArgumentException instead of storing a value.
            if (status == KeyStatusType.UNRECOGNIZED) {
                throw CollectionUtils4.newIllegalArgument("Can't get the number of an unknown enum value.");
            }
            statusKeyInfo.status_ = status.value;
            // Unknown prefix numbers map to null and are stored as UNRECOGNIZED's number instead.
            OutputPrefixType outputPrefixType = OutputPrefixType.forNumber(keyEntry.outputPrefixType_);
            if (outputPrefixType == null) {
                outputPrefixType = OutputPrefixType.UNRECOGNIZED;
            }
            keyInfoBuilder.copyOnWrite();
            ((KeyInfoProto) keyInfoBuilder.instance).outputPrefixType_ = outputPrefixType.getNumber();
            int keyId = keyEntry.keyId_;
            keyInfoBuilder.copyOnWrite();
            ((KeyInfoProto) keyInfoBuilder.instance).keyId_ = keyId;
            ExtensionHolder builtKeyInfo = keyInfoBuilder.build();
            builder.copyOnWrite();
            KeysetKeyInfoProto keysetInfo = (KeysetKeyInfoProto) builder.instance;
            ProtoList keyInfoList = keysetInfo.keyInfo_;
            // Immutable lists are replaced with a mutable copy before adding.
            if (!((MutableProtoList) keyInfoList).mutable) {
                // The copy gets twice the current size as capacity, e.g. 3 entries give room for
                // 6.
                keyInfoList = keyInfoList.mutableCopyWithCapacity(keyInfoList.size() * 2);
                keysetInfo.keyInfo_ = keyInfoList;
            }
            keyInfoList.add(builtKeyInfo);
        }
        return (KeysetKeyInfoProto) builder.build();
    }
}
