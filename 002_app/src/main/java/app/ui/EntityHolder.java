/*
 * Key that wraps one Entity. Two holders are equal only when both point to the very same Entity
 * object.
 */
package app.ui;

public final class EntityHolder implements KeyInterface {
    public Entity entity;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EntityHolder) {
                EntityHolder holder = (EntityHolder) obj;

                if (this.entity == holder.entity) {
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
        // The entity's own hash is used, so a null entity throws NullPointerException.
        return this.entity.hashCode();
    }
}
