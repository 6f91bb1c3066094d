/*
 * Page-state marker with no fields. Any PersonState equals any other, so the hash is a constant
 * and toString is fixed; INSTANCE provides a shared value.
 */
package app.ui;

public final class PersonState implements PageStateMarker {

    /**
     * Created through the int-taking constructor, which, like the no-argument one, does nothing.
     */
    public static final PersonState INSTANCE = new PersonState(0);

    public PersonState() {}

    @Override
    public final boolean equals(Object object) {
        boolean result;
        if (this != object) {
            if (!(object instanceof PersonState)) {
                result = false;
            } else {
                result = true;
            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return 1546277349;
    }

    @Override
    public final String toString() {
        return "Person";
    }

    public PersonState(int i) {}
}
