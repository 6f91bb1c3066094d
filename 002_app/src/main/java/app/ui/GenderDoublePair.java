/*
 * Pairs a ratio with a gender code; ratio is compared with Double.compare.
 */
package app.ui;

public final class GenderDoublePair {
    public double ratio;
    
    public Integer genderCode;
    
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof GenderDoublePair && this.genderCode == ((GenderDoublePair)object).genderCode && 0 == Double.compare(this.ratio, ((GenderDoublePair)object).ratio);
    }
    
    @Override
    public final int hashCode() {
        // genderCode is unboxed here, so it must be set before hashing. Codes 0 and 1 map to named
        // strings and any other code maps to OTHER. For code 1, the first term is
        // ("MEN".hashCode() 76214 + 1) * 31 = 2362665, and the ratio's bit hash is added to that.
        int genderCode = this.genderCode.intValue();
        String gender;
        switch(genderCode) {
            case 0:
                gender = "WOMEN";
                break;
            case 1:
                gender = "MEN";
                break;
            default:
                gender = "OTHER";
                break;
        }
        return (gender.hashCode() + genderCode) * 31 + CollectionUtils4.hashLong(Double.doubleToLongBits(this.ratio));
    }

}
