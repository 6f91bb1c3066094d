/*
 * Three ints with value equality, compared in the order first, second, third.
 */
package app.ui;

public final class IntTriple {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IntTriple) {
                IntTriple other = (IntTriple) obj;
                if (this.first != other.first || this.second != other.second || this.third != other.third) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.first * 31 + this.second) * 31 + this.third;
    }

    public int second;

    public int third;

    public int first;
}
