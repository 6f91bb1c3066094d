/*
 * Key made of a TuningInterest and an Entity. Two pairs are equal when their interests match by
 * Preconditions.areEqual and their entities are the same object.
 */
package app.ui;

public final class EntityPair implements KeyInterface {
    public TuningInterest first;
    public Entity entity;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EntityPair) {
                EntityPair entityPair = (EntityPair) obj;

                if (Preconditions.areEqual(this.first, entityPair.first) && this.entity == entityPair.entity) {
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
        // The interest's hash is merged with the entity by combineHash, covering both parts that
        // equals compares.
        int _hashCode = CollectionUtils4.hashOf(this.first);
        return CollectionUtils4.combineHash(this.entity, _hashCode);
    }
}
