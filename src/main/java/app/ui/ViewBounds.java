/*
 * A mutable value of four ints with value-based equality. The hash combines the fields in order
 * with multiplier 31, so (1,2,3,4) gives 31810. Changing a field after the object is put into a
 * hash-based collection breaks later lookups.
 */
package app.ui;

public final class ViewBounds {
    public int first;
    public int second;
    public int third;
    public int fourth;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ViewBounds) {
                ViewBounds viewBounds = (ViewBounds) obj;
                return this.first == viewBounds.first && this.second == viewBounds.second && this.third == viewBounds.third && this.fourth == viewBounds.fourth;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (((((this.first * 31) + this.second) * 31) + this.third) * 31) + this.fourth;
    }
}
