/*
 * Wraps an Integer state taken from four IntConstants values. fromLong maps ids 0 to 3 to those
 * values and returns the default, STATE_2, for any other id without throwing.
 */
package app.ui;

//
// Holds one of four integer states; unknown ids fall back to the default state.
//
public final class StateHolder28 {

    public static final Integer defaultValue = IntConstants.STATE_2;
    public Integer value;

    public StateHolder28() {
        value = defaultValue;
    }

    public static StateHolder28 fromLong(final long id) {
        // Only the low 32 bits count: 4294967297L casts to 1 and yields STATE_1.
        final int intValue = (int) id;

        try {
            Integer localState;

            switch (intValue) {
                case 0:
                  localState = IntConstants.STATE_0;
                  break;
                case 1:
                  localState = IntConstants.STATE_1;
                  break;
                case 2:
                  localState = IntConstants.STATE_2;
                  break;
                case 3:
                  localState = IntConstants.STATE_3;
                  break;
                default:
                  // This is caught just below, so an unknown id becomes the default instead of
                  // escaping the method.
                  throw new IllegalArgumentException(StringConcat.concat("Unknown value ", intValue));
            }

            final StateHolder28 valueObj = new StateHolder28();
            valueObj.value = localState;

            return valueObj;
        } catch (IllegalArgumentException e) {
          // Fallback to default value
          final StateHolder28 valueObj = new StateHolder28();
          valueObj.value = defaultValue;

          return valueObj;
        }
    }

    /**
     * Leaves value null, unlike the no-argument constructor, which sets the default.
     */
    public StateHolder28(final int ignored) {
    }

}
