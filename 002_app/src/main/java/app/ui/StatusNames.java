/*
 * Maps codes 1 to 4 to EMPTY, IN_PROGRESS, FAILED and SUCCESS, and any other code to DEFAULT, then
 * passes the name together with the code to statusNameToValue.
 */
package app.ui;

public abstract class StatusNames {
    public static int statusName(Integer status) {
        int i = status.intValue();
        return MapUtils.statusNameToValue(i!=1 ? i!=2 ? i!=3 ? i!=4 ? "DEFAULT" : "SUCCESS" : "FAILED" : "IN_PROGRESS" : "EMPTY", i);
    }
}
