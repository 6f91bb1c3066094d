/*
 * Holds a constant array of 21 consecutive integers, 2130970853 through 2130970873, in ascending
 * order, built once.
 */
package app.ui;

public abstract class AttributeIds {
    public static final int[] ATTRIBUTE_IDS;

    static {
        ATTRIBUTE_IDS = new int[]{2130970853, 2130970854, 2130970855, 2130970856, 2130970857, 2130970858, 2130970859, 2130970860, 2130970861, 2130970862, 2130970863, 2130970864, 2130970865, 2130970866, 2130970867, 2130970868, 2130970869, 2130970870, 2130970871, 2130970872, 2130970873};
    }
}
