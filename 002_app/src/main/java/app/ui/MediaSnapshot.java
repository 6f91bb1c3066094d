/*
 * Immutable value object that gathers many media fields in one place: an owner, a source, three
 * primitive longs, one primitive boolean, and nine Boolean, twenty-two Long and nine String
 * values, each of which may be null. The constructor only copies each argument into the field of
 * the same name, with no checks or defaults, so a null argument leaves its field null.
 */
package app.ui;

public final class MediaSnapshot {
    public final String firstText;
    /**
     * The three primitive longs always hold a value, unlike the boxed Long fields, where null and
     * 0 are different states.
     */
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    /**
     * This is the only primitive boolean; the nine Boolean fields can be null as well as true or
     * false.
     */
    public final boolean flag;
    /**
     * Owner and source are not checked, so either one is null if the caller passes null.
     */
    public final MediaSource source;
    public final String secondText;
    public final String thirdText;
    /**
     * Boxed Longs such as this one keep null apart from 0, so readers must check for null before
     * unboxing, or unboxing throws.
     */
    public final Long firstNumber;
    public final String fourthText;
    public final String fifthText;
    public final String sixthText;
    public final MediaOwner owner;
    public final Boolean firstFlag;
    public final Boolean secondFlag;
    public final Long secondNumber;
    public final Long thirdNumber;
    public final Long fourthNumber;
    public final Long fifthNumber;
    public final Boolean thirdFlag;
    public final Boolean fourthFlag;
    public final Boolean fifthFlag;
    public final Boolean sixthFlag;
    public final String seventhText;
    public final Long sixthNumber;
    public final Long seventhNumber;
    public final Long eighthNumber;
    public final Long ninthNumber;
    public final Long tenthNumber;
    public final Long eleventhNumber;
    public final Long twelfthNumber;
    public final Long thirteenthNumber;
    public final Long fourteenthNumber;
    public final Long fifteenthNumber;
    public final Boolean seventhFlag;
    public final Boolean eighthFlag;
    public final Boolean ninthFlag;
    public final Long sixteenthNumber;
    public final Long seventeenthNumber;
    public final Long eighteenthNumber;
    public final Long nineteenthNumber;
    public final String eighthText;
    public final Long twentiethNumber;
    public final String ninthText;
    public final Long twentyFirstNumber;
    public final Long twentySecondNumber;

    /**
     * Parameters are grouped by type: owner, source, nine Booleans, twenty-two Longs, nine
     * Strings, then the three longs and the boolean, 46 in all. Long runs of parameters share a
     * type, so swapping two adjacent arguments still compiles; only matching the names catches the
     * mistake.
     */
    public MediaSnapshot(MediaOwner owner, MediaSource source, Boolean firstFlag, Boolean secondFlag, Boolean thirdFlag, Boolean fourthFlag, Boolean fifthFlag, Boolean sixthFlag, Boolean seventhFlag, Boolean eighthFlag, Boolean ninthFlag, Long firstNumber, Long secondNumber, Long thirdNumber, Long fourthNumber, Long fifthNumber, Long sixthNumber, Long seventhNumber, Long eighthNumber, Long ninthNumber, Long tenthNumber, Long eleventhNumber, Long twelfthNumber, Long thirteenthNumber, Long fourteenthNumber, Long fifteenthNumber, Long sixteenthNumber, Long seventeenthNumber, Long eighteenthNumber, Long nineteenthNumber, Long twentiethNumber, Long twentyFirstNumber, Long twentySecondNumber, String firstText, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, String seventhText, String eighthText, String ninthText, long firstValue, long secondValue, long thirdValue, boolean flag) {
        // Assignments follow field declaration order rather than parameter order, but each field
        // still takes the parameter of the same name.
        this.firstText = firstText;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.flag = flag;
        this.source = source;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstNumber = firstNumber;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.owner = owner;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
        this.fourthNumber = fourthNumber;
        this.fifthNumber = fifthNumber;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.seventhText = seventhText;
        this.sixthNumber = sixthNumber;
        this.seventhNumber = seventhNumber;
        this.eighthNumber = eighthNumber;
        this.ninthNumber = ninthNumber;
        this.tenthNumber = tenthNumber;
        this.eleventhNumber = eleventhNumber;
        this.twelfthNumber = twelfthNumber;
        this.thirteenthNumber = thirteenthNumber;
        this.fourteenthNumber = fourteenthNumber;
        this.fifteenthNumber = fifteenthNumber;
        this.seventhFlag = seventhFlag;
        this.eighthFlag = eighthFlag;
        this.ninthFlag = ninthFlag;
        this.sixteenthNumber = sixteenthNumber;
        this.seventeenthNumber = seventeenthNumber;
        this.eighteenthNumber = eighteenthNumber;
        this.nineteenthNumber = nineteenthNumber;
        this.eighthText = eighthText;
        this.twentiethNumber = twentiethNumber;
        this.ninthText = ninthText;
        this.twentyFirstNumber = twentyFirstNumber;
        this.twentySecondNumber = twentySecondNumber;
    }
}
