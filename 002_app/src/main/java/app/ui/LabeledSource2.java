/*
 * Base class holding a label. Both methods special-case NoteModel instances: getLabel returns the
 * title instead, and isActive is true only for kinds at ordinals 1, 2 or 13. For every other
 * class, isActive is false.
 */
package app.ui;

public abstract class LabeledSource2 {
    public final String label;

    public String getLabel() {
        String str;
        boolean z = this instanceof NoteModel;
        str = label;

        if (z) {
            str = ((NoteModel) this).title;
        }

        return str;

    }


    public boolean isActive() {
        if (this instanceof NoteModel) {
            int ordinal = ((NoteModel) this).kind.ordinal();
            if (ordinal == 1 || ordinal == 13 || ordinal == 2) {
                return true;
            }

        }
        return false;
    }

    public LabeledSource2(String str) {

        label = str;
    }
}
