/*
 * Input subclass whose equality, hash and text form all depend only on listPointFs.
 */
package app.ui;

import java.util.List;

public final class InputListPointFs extends Input {
    public List listPointFs;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without touching the list.
        if (!(obj instanceof InputListPointFs)) {
            return false;
        }
        InputListPointFs inputListPointFs = (InputListPointFs) obj;
        return MetaHelper2.areEqual(this.listPointFs, inputListPointFs.listPointFs);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences listPointFs directly, so it needs a non-null list.
        return this.listPointFs.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils3.formatWith("AiInputListPointFs(listPointFs=", this.listPointFs);
    }
}
