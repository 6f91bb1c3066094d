/*
 * A tree model with a lookup string, a one-tap nonce and a nested OneTapUserInfo. All three can be
 * read by field token or as a map, and all three take part in equality and hashing.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OneTapUserInfoModel extends BaseTreeModel implements TreeModel {
    public OneTapUserInfo userInfo;
    public String lookupValue;
    public String oneTapNonce;

    @Override
    public final Object getFieldValue(int tokenId) {
        switch (tokenId) {
            case 176475827:
                return lookupValue;
            case 339204258:
                return userInfo;
            case 1997354426:
                return oneTapNonce;
            default:
                throw HashUtils3.unknownField(tokenId);
        }
    }

    @Override
    public final Map getFieldValues() {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        // Both strings are put only when non-null, lookup value first and nonce second, and the
        // lookup key comes from StringTable rather than a literal. The user info is added last by
        // putUnlockedEntry, whose result is returned.
        GraphQLModelHelpers.putIfNotNull(StringTable.get(613), lookupValue, map);
        GraphQLModelHelpers.putIfNotNull("one_tap_nonce", oneTapNonce, map);
        return SerializationHelpers.putUnlockedEntry(userInfo, "user_info", map);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof OneTapUserInfoModel) {
            OneTapUserInfoModel that = (OneTapUserInfoModel) other;
            return Preconditions.areEqual(lookupValue, that.lookupValue)
                    && Preconditions.areEqual(oneTapNonce, that.oneTapNonce)
                    && Preconditions.areEqual(userInfo, that.userInfo);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes in the order equals lists the fields, multiplying by 31 at each
        // step. If the helpers return 1, 2 and 3, the result is (1*31+2)*31+3 = 1026.
        int result = HashUtils3.nullableStringHash(lookupValue);
        result = result * 31 + HashUtils3.nullableStringHash(oneTapNonce);
        result = result * 31 + HashUtils3.lastHash(userInfo);
        return result;
    }

    public OneTapUserInfoModel(String typeName) {
        super(typeName);
    }
}
