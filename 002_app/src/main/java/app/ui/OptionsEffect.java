/*
 * Option state made of an amount, a name, a tag and an InboxSnapshotEmitter of options, with the
 * same shape as IndexedOptionEffect minus the index. equals compares the amount by Float.compare
 * and the name and options through Preconditions.areEqual. hashCode folds the amount hash with the
 * name and then with the options, and the tag is not used in either.
 */
package app.ui;

public final class OptionsEffect implements AmountEffect, ProductDetailsOptionState {
    public float amount;
    public String name;
    public String tag;
    public InboxSnapshotEmitter options;

    public OptionsEffect() {
    }

    @Override
    public float getAmount() {
        return this.amount;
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
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionsEffect)) {
            return false;
        }
        OptionsEffect optionsEffect = (OptionsEffect) obj;
        if (Float.compare(this.amount, optionsEffect.amount) != 0 || !Preconditions.areEqual(this.name, optionsEffect.name) || !Preconditions.areEqual(this.options, optionsEffect.options)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = FloatHashes.hashFloat(this.amount);
        return ComposerUtils.hashObject(this.options, ValueHashes.hashString(this.name, hashCode));
    }
}
