/*
 * Defines one fixed font style on top of the default spec; any two instances are equal, so the
 * shared REGULAR instance can stand in for any of them.
 */
package app.ui;

public final class AboretoRegular extends FontSpec
{
    public static final AboretoRegular REGULAR; 
    static 
    {
       REGULAR = new AboretoRegular();
    }

    public AboretoRegular()
    {
        super(FontSpec.defaultSpec(), 0.0F, 1.15F, 0.06818182F, 1.15F, false);
    }
    /**
     * Equality is by type alone, which is what lets hashCode return one constant.
     */
    public final boolean equals(Object obj){
        return this == obj || obj instanceof AboretoRegular;
    }

    public final int hashCode()
    {
        return 1452943553;
    }

    public final String toString()
    {
        return "ABORETO_REGULAR";
    }
}
