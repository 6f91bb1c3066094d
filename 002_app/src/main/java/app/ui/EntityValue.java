/*
 * Text value that wraps one Entity. Two values are equal only when they hold the identical Entity
 * object.
 */
package app.ui;

public final class EntityValue implements TextInterface {
    public Entity entity;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EntityValue) {
                EntityValue entityValue = (EntityValue) obj;

                if (this.entity == entityValue.entity) {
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
        // Throws NullPointerException if entity has not been set.
        return this.entity.hashCode();
    }
}
