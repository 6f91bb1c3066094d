/*
 * Represents a background adjustment keyed by a name, with an amount and an ItemDetails source.
 * getKey returns that name, getName returns null and isEnabled is always false. withAmount and
 * withSource each return a fresh instance that keeps the name, replaces either the amount or the
 * source, and sets the fixed background tag. Equality and hashing cover amount, name and source
 * but leave out the tag.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class BackgroundEffect implements Adjustable {
    public float amount;
    public String name;
    public String tag;
    public ItemDetails source;

    public BackgroundEffect() {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public float getAmount() {
        return this.amount;
    }

    @Override
    public String getKey() {
        return this.name;
    }

    @Override
    public ItemDetails getSource() {
        return this.source;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public CarouselDocument applyTo(CarouselDocument doc) {
        return null;
    }

    @Override
    public Adjustable withAmount(float newAmount) {
        // Both fields are copied to locals and run through the null-value and null-item checks
        // before the new instance is built; if either check throws, nothing is returned.
        String effectName = this.name;
        ItemDetails requireDocEffect = this.source;
        Preconditions.requireNonNullValue(effectName);
        Preconditions.requireNonNullItem(requireDocEffect);
        BackgroundEffect backgroundEffect = new BackgroundEffect();
        backgroundEffect.amount = newAmount;
        backgroundEffect.name = effectName;
        backgroundEffect.source = requireDocEffect;
        backgroundEffect.tag = "seaglass.background";
        // store fence so the new instance's fields are published safely
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return backgroundEffect;
    }

    @Override
    public Effect withSource(ItemDetails newSource) {
        // Only the name is checked on this path. The incoming source is stored exactly as passed,
        // and a later withAmount on the result will run the item check against it.
        float f = this.amount;
        String effectName = this.name;
        Preconditions.requireNonNullValue(effectName);
        BackgroundEffect backgroundEffect = new BackgroundEffect();
        backgroundEffect.amount = f;
        backgroundEffect.name = effectName;
        backgroundEffect.source = newSource;
        backgroundEffect.tag = "seaglass.background";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return backgroundEffect;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundEffect)) {
            return false;
        }
        BackgroundEffect backgroundEffect = (BackgroundEffect) obj;
        // The fields are compared in the order amount (by Float.compare), name, then source. The
        // tag is not compared, so instances that differ only in tag are equal.
        if (Float.compare(this.amount, backgroundEffect.amount) != 0 || !Preconditions.areEqual(this.name, backgroundEffect.name) || !Preconditions.areEqual(this.source, backgroundEffect.source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is chained: the float hash of amount is folded with the name and then with the
        // source, matching the three fields used by equals.
        int hashCode = FloatHashes.hashFloat(this.amount);
        return ComposerUtils.hashObject(this.source, ValueHashes.hashString(this.name, hashCode));
    }
}
