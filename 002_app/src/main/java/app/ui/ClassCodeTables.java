/*
 * Holds shared static state: a mutable current ClassCode, a mutable weights array, and a fixed
 * table of eleven ClassCode constants.
 */
package app.ui;

public abstract class ClassCodeTables {
    public static ClassCode currentClass;
    public static double[] weights;
    public static final ClassCode[] classValues = {ClassCode.CLASS_1, ClassCode.CLASS_2, ClassCode.CLASS_3,
            ClassCode.CLASS_4, ClassCode.CLASS_5, ClassCode.CLASS_6, ClassCode.CLASS_7, ClassCode.CLASS_8,
            ClassCode.CLASS_9, ClassCode.CLASS_10, ClassCode.CLASS_11};
}
