/*
 * Carries a crop adjustment as a named amount bound to an ItemDetails source, exposing the name
 * through both getKey and getName. The class implements Effect rather than Adjustable, so
 * withSource is its only copy operation. withSource keeps the amount and name, swaps in the new
 * source and stamps the fixed crop tag on the new instance. equals and hashCode use amount, name
 * and source and ignore the tag.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class CropEffect implements Effect, AmountEffect {
    public float amount;
    public String name;
    public String tag;
    public ItemDetails source;

    public CropEffect() {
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
        return this.name;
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
    public Effect withSource(ItemDetails newSource) {
        float f = this.amount;
        // The name must pass the non-null check before the copy is built, since it becomes both
        // the key and the name of the new instance; the new source is not checked.
        String effectName = this.name;
        Preconditions.requireNonNullValue(effectName);
        CropEffect cropEffect = new CropEffect();
        cropEffect.amount = f;
        cropEffect.name = effectName;
        cropEffect.source = newSource;
        cropEffect.tag = "seaglass.crop";
        // store fence so the new instance's fields are published safely
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return cropEffect;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CropEffect)) {
            return false;
        }
        CropEffect cropEffect = (CropEffect) obj;
        if (Float.compare(this.amount, cropEffect.amount) != 0 || !Preconditions.areEqual(this.name, cropEffect.name) || !Preconditions.areEqual(this.source, cropEffect.source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is folded in the same order that equals compares: the amount's float hash, then
        // the name, then the source.
        int hashCode = FloatHashes.hashFloat(this.amount);
        return ComposerUtils.hashObject(this.source, ValueHashes.hashString(this.name, hashCode));
    }
}
