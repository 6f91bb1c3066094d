/*
 * Linked-user model holding an id and a display name, exposed through getters, through integer
 * keys in getField, and as a two-entry field map. Equality and hash use both strings.
 * LinkedEntityUserParser produces it when LinkedEntityJsonHelper reads a "user" member.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class LinkedEntityUser extends ObjectBase implements LinkedUserInfo {
    public final String userId;
    public final String username;

    public LinkedEntityUser(String str, String str2) {
        super("XDTLinkedEntityUser");
        this.userId = str;
        this.username = str2;
    }

    @Override
    public final Object getField(int i) {
        // Key -265713450 yields the display name and 3355 the id; other keys throw via
        // ChangeTracker.unknownField.
        if (i != -265713450) {
            if (i == 3355) {
                return getId();
            }
            throw ChangeTracker.unknownField(i);
        }
        return getDisplayName();
    }

    @Override
    public final String getDisplayName() {
        return this.username;
    }

    @Override
    public final java.util.Map getFieldValues() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("id", this.userId);
        // The name's key comes from JsonUtil.decode rather than a literal like the id's.
        linkedHashMap.put(JsonUtil.decode(22, 8, 38), this.username);
        return ImmutableMaps.copyOf(linkedHashMap);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LinkedEntityUser) {
                LinkedEntityUser other = (LinkedEntityUser) obj;
                // Both strings call equals on this object's own values, so both must be non-null.
                if (this.userId.equals(other.userId) && this.username.equals(other.username)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return this.userId;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the id's hash and mixes in the username through
        // ComposerUtils.combineHash.
        int i = ComposerUtils.hashString(this.userId);
        return ComposerUtils.combineHash(this.username, i);
    }
}
