/*
 * Pairs a media item with a sticker. Both fields go through Preconditions.areEqual, and the hash
 * combines second with the nullable hash of first.
 */
package app.ui;

public final class SettingsPair {
    
    public MediaItemData2 first;
    
    public MediaItemSticker second;
    
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof SettingsPair && Preconditions.areEqual(this.first, ((SettingsPair)object).first) && Preconditions.areEqual(this.second, ((SettingsPair)object).second);
    }
    
    @Override
    public final int hashCode() {
        return CollectionUtils4.combineHash(this.second, CollectionUtils4.hashNullableObject(this.first));
    }

}
