/*
 * Maps a user state code to a name: 1 looks up a string from StringLookup4, 2 is unknown, and any
 * other code is new; a null code throws when unboxed.
 */
package app.ui;

public abstract class UserStateNames {

    public static final String userStateName(Integer code) {
        String name;
        switch (code) {
            case 1: {
                name = StringLookup4.lookupString(0xb1);
                break;
            }
            case 2: {
                name = "unknown";
                break;
            }
            default: {
                name = "new";
            }
        }

        return name;
    }
}
