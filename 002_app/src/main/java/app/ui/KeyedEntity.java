/*
 * Key that combines a string with an Entity. Two keys are equal when the strings match by
 * Preconditions.areEqual and both refer to the same Entity object.
 */
package app.ui;

public final class KeyedEntity implements KeyInterface {
    public Entity entity;
    public String key;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KeyedEntity) {
                KeyedEntity keyedEntity = (KeyedEntity) obj;

                if (Preconditions.areEqual(this.key, keyedEntity.key) && this.entity == keyedEntity.entity) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The string hash from hashOfString is merged with the entity by combineHash, covering the
        // same two parts that equals compares.
        int i = CollectionUtils4.hashOfString(this.key);
        return CollectionUtils4.combineHash(this.entity, i);
    }
}
