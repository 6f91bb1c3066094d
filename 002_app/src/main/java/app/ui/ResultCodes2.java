/*
 * Holds shared TigonPropertyKey constants, one per integer from 98 to 130 except 107, each built
 * once at class load through createCode. Code that needs one of these numbers uses the matching
 * static field, so every caller gets the same key object rather than a new one.
 */
package app.ui;

public abstract class ResultCodes2 {
    /**
     * Fields are created in declaration order during static initialisation, and each is final, so
     * the set of keys is fixed once the class loads.
     */
    public static final TigonPropertyKey code98 = createCode(98);
    public static final TigonPropertyKey code99 = createCode(99);
    public static final TigonPropertyKey code100 = createCode(100);
    public static final TigonPropertyKey code101 = createCode(101);
    public static final TigonPropertyKey code102 = createCode(102);
    public static final TigonPropertyKey code103 = createCode(103);
    public static final TigonPropertyKey code104 = createCode(104);
    public static final TigonPropertyKey code105 = createCode(105);
    public static final TigonPropertyKey code106 = createCode(106);
    /**
     * No constant is declared for 107, so the run continues at 108.
     */
    public static final TigonPropertyKey code108 = createCode(108);
    public static final TigonPropertyKey code109 = createCode(109);
    public static final TigonPropertyKey code110 = createCode(110);
    public static final TigonPropertyKey code111 = createCode(111);
    public static final TigonPropertyKey code112 = createCode(112);
    public static final TigonPropertyKey code113 = createCode(113);
    public static final TigonPropertyKey code114 = createCode(114);
    public static final TigonPropertyKey code115 = createCode(115);
    public static final TigonPropertyKey code116 = createCode(116);
    public static final TigonPropertyKey code117 = createCode(117);
    public static final TigonPropertyKey code118 = createCode(118);
    public static final TigonPropertyKey code119 = createCode(119);
    public static final TigonPropertyKey code120 = createCode(120);
    public static final TigonPropertyKey code121 = createCode(121);
    public static final TigonPropertyKey code122 = createCode(122);
    public static final TigonPropertyKey code123 = createCode(123);
    public static final TigonPropertyKey code124 = createCode(124);
    public static final TigonPropertyKey code125 = createCode(125);
    public static final TigonPropertyKey code126 = createCode(126);
    public static final TigonPropertyKey code127 = createCode(127);
    public static final TigonPropertyKey code128 = createCode(128);
    public static final TigonPropertyKey code129 = createCode(129);
    public static final TigonPropertyKey code130 = createCode(130);

    /**
     * Wraps the number in a new TigonPropertyKey on each call, so calling createCode(98) again
     * returns a different object from code98; use the fields where a single instance matters.
     */
    public static TigonPropertyKey createCode(int code) {
        return new TigonPropertyKey(code);
    }
}
