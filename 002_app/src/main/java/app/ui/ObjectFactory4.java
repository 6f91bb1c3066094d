/*
 * Builds objects by provider index. The low 14 bits of the index pick a case, and the input object
 * is cast to what that case needs (an Application, a UserSession or a service context) or ignored.
 * Cases 0 to 3 create a holder and set its single field from the input before returning, while
 * cases 4 to 11 return new instances, shared singletons or a module-built result directly.
 */
package app.ui;

import android.app.Application;

import com.facebook.browser.common.adattribution.instagram.IGAdAttributionManagerModule;
import com.dalnera.common.session.UserSession;

import java.util.Random;

import redex.$StoreFenceHelper;

public abstract class ObjectFactory4 {
    /**
     * Creates the object registered under the given provider index.
     *
     * @param nodeIndex The provider index.
     * @param resolvers The provider holder.
     * @param o The input passed to the provider.
     * @return The created object.
     */
    public static Object create(int nodeIndex, ProviderIndexHolder resolvers, Object o) {
        Object result;
        // Masking drops the higher bits, so 16385 (0x4001) selects case 1; an input of the wrong
        // type fails with ClassCastException.
        switch (nodeIndex & 0x3fff) {
            case 0: {
                Application app = (Application) o;
                ApplicationHolder holder = new ApplicationHolder();
                result = holder;
                holder.application = app;
                break;
            }
            case 1: {
                UserSession userSession = (UserSession) o;
                SessionBoundProvider provider = new SessionBoundProvider();
                result = provider;
                provider.userSession = userSession;
                break;
            }
            case 2: {
                UserSession userSession = (UserSession) o;
                SessionBoundStore store = new SessionBoundStore();
                result = store;
                store.userSession = userSession;
                break;
            }
            case 3: {
                UserSession userSession = (UserSession) o;
                SessionBoundModule module = new SessionBoundModule();
                result = module;
                module.userSession = userSession;
                break;
            }
            case 4:
                return new ServiceStub(0);
            case 5:
                return SharedServiceLocator.getInstance();
            case 6:
                return new DefaultServiceImpl();
            case 7:
                return new Random();
            case 8:
                return AppServiceLocator.getInstance();
            case 9:
                return SharedDefaults.INSTANCE;
            case 10:
                return new SessionBoundService((UserSession) o);
            case 11:
                return IGAdAttributionManagerModule.provideAdAttributionManager((ServiceContext2) o);
            // The error message carries the unmasked index.
            default:
                throw new RuntimeException(StringTable.get(18).concat(String.valueOf(nodeIndex)));
        }
        // This volatile write follows the field assignments of cases 0 to 3, ordering those stores
        // before it; the direct-return cases skip it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
