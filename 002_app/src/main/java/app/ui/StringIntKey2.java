/*
 * Key object whose equality covers mName, mValue and the key inherited from LayoutStateContext.
 */
package app.ui;

public final class StringIntKey2 extends LayoutStateContext {
    public int mValue;
    public String mName;

    public StringIntKey2() {
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof StringIntKey2)) {
            return false;
        }
        if(!Preconditions.areEqual(this.mName, ((StringIntKey2)obj).mName)) {
            return false;
        }
        if(this.mValue != ((StringIntKey2)obj).mValue) {
            return false;
        }
        // The inherited key is checked last, so equal names and values with different base keys
        // still compare unequal.
        if(!Preconditions.areEqual(super.key, ((LayoutStateContext) obj).key)) {
            return false;
        }
        return true;
    }
}
