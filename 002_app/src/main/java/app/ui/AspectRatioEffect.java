/*
 * Holds an aspect-ratio adjustment as a float amount tied to an ItemDetails source, along with a
 * tag string and an enabled flag. The two copy methods never change the receiver. withAmount and
 * withSource each build a new instance, carry the other field over, set the fixed aspect-ratio tag
 * and mark the copy enabled. equals and hashCode look only at amount and source, so two instances
 * that differ only in tag or enabled flag compare equal and hash alike.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class AspectRatioEffect implements Adjustable {
    public float amount;
    public String tag;
    public ItemDetails source;
    public boolean enabled;

    public AspectRatioEffect() {
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public float getAmount() {
        return this.amount;
    }

    @Override
    public String getKey() {
        return null;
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
        // The source is read and passed to the Preconditions check before any new instance exists,
        // so if that check throws, no copy is returned.
        ItemDetails requireDocEffect = this.source;
        Preconditions.checkIndex(requireDocEffect, 1);
        AspectRatioEffect aspectRatioEffect = new AspectRatioEffect();
        aspectRatioEffect.amount = newAmount;
        aspectRatioEffect.source = requireDocEffect;
        aspectRatioEffect.tag = "seaglass.aspectratio";
        aspectRatioEffect.enabled = true;
        // store fence so the new instance's fields are published safely
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return aspectRatioEffect;
    }

    @Override
    public Effect withSource(ItemDetails newSource) {
        // Only the amount carries over here; the new source is stored as given, with none of the
        // checking that withAmount applies to its source.
        float f = this.amount;
        AspectRatioEffect aspectRatioEffect = new AspectRatioEffect();
        aspectRatioEffect.amount = f;
        aspectRatioEffect.source = newSource;
        aspectRatioEffect.tag = "seaglass.aspectratio";
        aspectRatioEffect.enabled = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return aspectRatioEffect;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AspectRatioEffect)) {
            return false;
        }
        AspectRatioEffect aspectRatioEffect = (AspectRatioEffect) obj;
        // Float.compare is used instead of ==, so two NaN amounts count as equal while 0.0f and
        // -0.0f do not.
        if (Float.compare(this.amount, aspectRatioEffect.amount) != 0 || !Preconditions.areEqual(this.source, aspectRatioEffect.source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The amount's float hash is folded together with the source, the same two fields that
        // equals compares.
        return ComposerUtils.hashObject(this.source, FloatHashes.hashFloat(this.amount));
    }
}
