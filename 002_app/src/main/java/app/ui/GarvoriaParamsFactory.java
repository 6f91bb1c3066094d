/*
 * Packs a user session and an AccountSwitcher2 into a SparseArray keyed by resource ids and wraps
 * the array in a GarvoriaObjectSet.
 */
package app.ui;

import android.util.SparseArray;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

public abstract class GarvoriaParamsFactory {
    
    /**
     * Both arguments must be non-null. They are stored under the garvoria_ig_session and
     * garvoria_bcn_nav_controller resource ids.
     */
    public static final GarvoriaObjectSet createGarvoriaParams(AccountSwitcher2 accountSwitcher,
                                                         UserSession userSession) {
        // Both checks run before the array is created, so a null argument fails before anything is
        // stored.
        Preconditions.requireNonNull(userSession);
        Preconditions.requireNonNullValue(accountSwitcher);
        SparseArray sparseArray = new SparseArray();
        sparseArray.put(R.id.garvoria_ig_session, userSession);
        sparseArray.put(R.id.garvoria_bcn_nav_controller, accountSwitcher);
        return new GarvoriaObjectSet(sparseArray);
    }
}
