/*
 * Key object whose equality covers both int fields and the key inherited from LayoutStateContext.
 */
package app.ui;

public final class IntPairKey2 extends LayoutStateContext {
    public int mId;
    public int mResolution;

    public IntPairKey2() {
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof IntPairKey2)) {
            return false;
        }
        if(this.mId != ((IntPairKey2)obj).mId) {
            return false;
        }
        if(this.mResolution != ((IntPairKey2)obj).mResolution) {
            return false;
        }
        // The inherited key is compared last, so two keys with equal mId and mResolution but
        // different base keys are still unequal.
        if(!Preconditions.areEqual(super.key, ((LayoutStateContext) obj).key)) {
            return false;
        }
        return true;
    }
}
