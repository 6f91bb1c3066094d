/*
 * Holds a page key as five public mutable fields read through getters, and hands generic field
 * lookups to ContentFieldAccessor. equals and hashCode both cover style, image, position, owner
 * and name. Changing any of these fields after a key is stored in a hash collection changes its
 * hash.
 */
package app.ui;

public final class PageKey extends BaseTreeModel implements KeyedModel {
    public OwnerRef owner;
    public StyleRef style;
    public ImageSource image;
    public Integer position;
    public String name;

    @Override
    public final StyleRef getStyle() {
        return this.style;
    }

    @Override
    public final ImageSource getImage() {
        return this.image;
    }

    @Override
    public final Object getField(int i) {
        return ContentFieldAccessor.getField(this, i);
    }

    @Override
    public final Integer getPosition() {
        return this.position;
    }

    @Override
    public final OwnerRef getOwner() {
        return this.owner;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final java.util.Map getFieldMap() {
        return ContentFieldAccessor.getFieldMap(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // owner is compared by reference, so two keys whose owners are equal but distinct
            // objects are not equal; the other four fields use areEqual.
            return (obj instanceof PageKey) && Preconditions.areEqual(this.style, ((PageKey) obj).style) && Preconditions.areEqual(this.image, ((PageKey) obj).image) && Preconditions.areEqual(this.position, ((PageKey) obj).position) && this.owner == ((PageKey) obj).owner && Preconditions.areEqual(this.name, ((PageKey) obj).name);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same five fields with a multiplier of 31, matching what equals compares.
        return (((((((HashUtils.hash(this.style) * 31) + HashUtils.hash(this.image)) * 31) + HashUtils.hash(this.position)) * 31) + HashUtils.hash(this.owner)) * 31) + HashUtils.hashString(this.name);
    }

    public PageKey(String str) {
        super(str);
    }
}
