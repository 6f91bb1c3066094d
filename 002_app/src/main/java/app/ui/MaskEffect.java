/*
 * Links an amount and an ItemDetails source to a Selectable mask. The mask is returned by
 * getSelector and, through its name, also supplies getKey. withAmount and withSource return new
 * instances that keep the mask, replace the amount or the source, and set the fixed mask tag; the
 * receiver is left as it was. Equality and hashing use amount, mask and source, while getName
 * returns null and isEnabled returns false.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class MaskEffect implements Adjustable, Maskable {
    public float amount;
    public String tag;
    public Selectable mask;
    public ItemDetails source;

    public MaskEffect() {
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
        // The key is read from the mask's name, so the mask must be set before anything asks for
        // the key.
        return this.mask.getName();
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
    public Selectable getSelector() {
        return this.mask;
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
        // The mask and source both go through their null checks before the copy exists, so a
        // failing check returns no new instance.
        Selectable effectMask = this.mask;
        ItemDetails requireDocEffect = this.source;
        Preconditions.requireNonNullValue(effectMask);
        Preconditions.requireNonNullItem(requireDocEffect);
        MaskEffect maskEffect = new MaskEffect();
        maskEffect.amount = newAmount;
        maskEffect.mask = effectMask;
        maskEffect.source = requireDocEffect;
        maskEffect.tag = "seaglass.mask";
        // store fence so the new instance's fields are published safely
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return maskEffect;
    }

    @Override
    public Effect withSource(ItemDetails newSource) {
        float f = this.amount;
        // Only the mask is checked on this path; the new source is taken as passed.
        Selectable effectMask = this.mask;
        Preconditions.requireNonNullValue(effectMask);
        MaskEffect maskEffect = new MaskEffect();
        maskEffect.amount = f;
        maskEffect.mask = effectMask;
        maskEffect.source = newSource;
        maskEffect.tag = "seaglass.mask";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return maskEffect;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaskEffect)) {
            return false;
        }
        MaskEffect maskEffect = (MaskEffect) obj;
        if (Float.compare(this.amount, maskEffect.amount) != 0 || !Preconditions.areEqual(this.mask, maskEffect.mask) || !Preconditions.areEqual(this.source, maskEffect.source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = FloatHashes.hashFloat(this.amount);
        // The mask is folded into the amount hash through the nullable variant, and the source is
        // folded in last.
        return ComposerUtils.hashObject(this.source, ComposerUtils.hashObjectNullable(this.mask, hashCode));
    }
}
