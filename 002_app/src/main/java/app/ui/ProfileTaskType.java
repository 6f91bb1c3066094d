/*
 * Maps integer profile task types to string names and back.
 */
package app.ui;

public abstract class ProfileTaskType {
    /**
     * Scans the integers from Constants2.newIntegerArray(13) and returns the first one whose
     * toName equals name, or null if none does. name must be non-null.
     */
    public static final Integer fromName(String name) {
        for (Integer num : Constants2.newIntegerArray(13)) {
            if (name.equals(toName(num))) {
                return num;
            }
        }
        return null;
    }

    /**
     * Values not listed below, null excepted, fall through to "complete_profile". Several names
     * come from the string tables.
     */
    public static String toName(Integer num) {
        switch (num.intValue()) {
            case 1:
                return "learn_from_others";
            case 2:
                return StringTable5.getString(284);
            case 3:
                return "invite_followers";
            case 4:
                return "invite_followers_via_story";
            case 5:
                return "invite_followers_via_dm";
            case 6:
                return StringTable.getString(2961);
            case 7:
                return "promote";
            case 8:
                return "boost";
            case 9:
                return StringTable.getString(2805);
            case 10:
                return StringTable.getString(1052);
            case 11:
                return "meta_verified";
            case 12:
                return "meta_one";
            default:
                return "complete_profile";
        }
    }
}
