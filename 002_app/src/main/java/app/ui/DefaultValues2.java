/*
 * Shared defaults: an unset TriState and an empty list from CollectionUtils4.
 */
package app.ui;

import com.facebook.common.util.TriState;

import java.util.List;

public abstract class DefaultValues2 {
    public static TriState defaultTriState = TriState.UNSET;
    public static List defaultList = CollectionUtils4.newEmptyList();
}
