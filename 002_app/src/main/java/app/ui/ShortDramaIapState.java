/*
 * Mutable record holding a fragment callback, a ShortDramaIapManager, an item list, an entry point
 * string and a user session.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.shortdrama.iap.ShortDramaIapManager;

import java.util.List;

public final class ShortDramaIapState {
    public FragmentRef callback;

    public ShortDramaIapManager iapManager;

    public List items;

    public String entryPoint;

    public UserSession userSession;
}
