/*
 * Builds one object per call from a numeric index, and the switch reads only the low 14 bits of
 * that index. Most cases that need a session cast arg to UserSession, reject null, create an
 * instance, store the session in its field and break to a shared store fence. The remaining cases
 * construct or fetch an object and return at once, and any session they take goes straight to a
 * constructor with no null check. Indexes 26, 27 and 45 and any unlisted value throw instead of
 * returning.
 */
package app.ui;

import com.facebook.storage.cask.fbapps.FBCask;
import com.facebook.storage.monitor.fbapps.FBAppsStorageResourceMonitor;
import com.facebook.storage.trash.fbapps.FbTrashManager;
import com.dalnera.common.session.UserSession;

import instagram.features.creation.capture.quickcapture.sundial.util.gif.GifUtil;

import redex.$StoreFenceHelper;

public abstract class ObjectFactory3 {

    /**
     * The caller must pass an arg that matches the case. Session cases throw ClassCastException
     * for a non-UserSession arg, and the null check rejects a null one.
     */
    public static Object create(int index, ProviderIndexHolder holder, Object arg) {
        Object result;
        // Masking with 0x3fff drops every bit above the low 14. For example, index 0x4003 (16387)
        // masks to 3 and builds a ReferralNuxManager.
        switch (index & 0x3fff) {
            case 0: {
                UserSession session = (UserSession) arg;
                // A null session fails here, before any instance is created.
                Checks.requireNonNull(session);
                SessionComponent component = new SessionComponent();
                result = component;
                // The field is written after result is set, and both happen before the store fence
                // below, so the instance leaves this method with its session in place.
                component.session = session;
                break;
            }
            case 1: {
                UserSession session = (UserSession) arg;
                Checks.requireNonNull(session);
                SessionModule module = new SessionModule();
                result = module;
                module.session = session;
                break;
            }
            // Cases that set no fields return directly, which means they skip the store fence at
            // the end.
            case 2:
                return new NoArgFactoryA(0);
            case 3: {
                UserSession session = (UserSession) arg;
                Checks.requireNonNull(session);
                ReferralNuxManager manager = new ReferralNuxManager();
                result = manager;
                manager.session = session;
                break;
            }
            case 4: {
                UserSession session = (UserSession) arg;
                Checks.requireNonNull(session);
                SessionController controller = new SessionController();
                result = controller;
                controller.session = session;
                break;
            }
            case 5: {
                UserSession session = (UserSession) arg;
                Checks.requireNonNull(session);
                SessionPlugin plugin = new SessionPlugin();
                result = plugin;
                plugin.session = session;
                break;
            }
            case 6: {
                UserSession session = (UserSession) arg;
                Checks.requireNonNull(session);
                GifUtil gifUtil = new GifUtil();
                result = gifUtil;
                gifUtil.session = session;
                break;
            }
            case 7:
                return new ThreadContextTransfer();
            case 8: {
                UserSession session = (UserSession) arg;
                Checks.requireNonNull(session);
                SessionHandler handler = new SessionHandler();
                result = handler;
                handler.session = session;
                break;
            }
            case 9: {
                UserSession session = (UserSession) arg;
                Checks.requireNonNull(session);
                SessionProvider provider = new SessionProvider();
                result = provider;
                provider.session = session;
                break;
            }
            case 10:
                return new FBCask();
            case 11:
                return new NoArgFactoryB();
            case 12: {
                UserSession session = (UserSession) arg;
                Checks.requireNonNull(session);
                SessionRegistry registry = new SessionRegistry();
                result = registry;
                registry.session = session;
                break;
            }
            case 13:
                return new ExperimentConfigProvider(0);
            case 14: {
                UserSession session = (UserSession) arg;
                Checks.requireNonNull(session);
                SessionHolder sessionHolder = new SessionHolder();
                result = sessionHolder;
                // This type keeps its session in a field named userSession rather than session.
                sessionHolder.userSession = session;
                break;
            }
            case 15: {
                UserSession session = (UserSession) arg;
                // The session goes to the constructor unchecked, so a null arg reaches the
                // constructor itself.
                return new WifiStatsInstrumentation(session);
            }
            case 16: {
                UserSession session = (UserSession) arg;
                return new DebugSettingsSearch(session);
            }
            case 17: {
                UserSession session = (UserSession) arg;
                Checks.requireNonNull(session);
                RegisteredComponent component = new RegisteredComponent();
                result = component;
                component.session = session;
                // The component is registered only after its session is set, which means the
                // registry never sees it without a session.
                BugReportController.register(component);
                break;
            }
            case 18: {
                UserSession session = (UserSession) arg;
                return new StoryDraftsRefresher(session);
            }
            case 19: {
                UserSession session = (UserSession) arg;
                return new ResponsivenessWatchdog(session);
            }
            case 20:
                return new NoArgFactoryC(0);
            case 21:
                return new NoArgFactoryD();
            case 22: {
                UserSession session = (UserSession) arg;
                return new EditProfilePicInfoProvider(session);
            }
            case 23: {
                UserSession session = (UserSession) arg;
                return new GraphQLQueryHelper(session);
            }
            case 24:
                return new NoArgFactoryE();
            case 25:
                return new CachedFlagHolder();
            case 26:
                // Indexes 26 and 27 have no object and always fail.
                throw new AssertionError();
            case 27:
                throw new AssertionError();
            case 28:
                // Every call for this index returns the same NoopHolder.EMPTY reference instead of
                // a new instance.
                return NoopHolder.EMPTY;
            case 29:
                return new NoArgFactoryF();
            case 30:
                return new NoArgFactoryG();
            case 31:
                return new NoArgFactoryH();
            case 32:
                return new NoArgFactoryI();
            case 33:
                // This case fetches an existing service by a fixed id instead of constructing one.
                return EventLogger10.getService(131109);
            case 34:
                return new NoArgFactoryJ();
            case 35:
                return new NoArgFactoryK();
            case 36:
                return new NoArgFactoryL();
            case 37:
                return new NoArgFactoryM();
            case 38:
                return new FbTrashManager();
            case 39:
                return new PathProviderRegistry();
            case 40:
                return new NoArgFactoryN();
            case 41:
                return new NoArgFactoryO();
            case 42:
                return new CachedValueHolder2();
            case 43:
                return new FBAppsStorageResourceMonitor();
            case 44:
                return new SwitchingFactory2(0);
            case 45:
                // Initializer.run executes first, and then this case throws, so index 45 never
                // yields an object.
                Initializer.run();
                throw ExceptionFactory.createAndThrow();
            case 46: {
                UserSession session = (UserSession) arg;
                return new AdsCacheSessionHolder(session);
            }
            case 47: {
                UserSession session = (UserSession) arg;
                Checks.requireNonNull(session);
                LazySessionComponent component = new LazySessionComponent();
                result = component;
                component.session = session;
                // The lazy provider is given the component itself, and it is built after the
                // session is set, so the lazy value can reach a component that already has its
                // session.
                component.lazyValue = LazyFactory.create(new LazyServiceProvider(component, 22));
                break;
            }
            default: {
                // The message carries the unmasked index. For example, 0x4030 (16432) masks to 48,
                // which reaches this default, and the message then ends with 16432.
                String message = StringFormatUtil.formatStrLocaleSafe(18).concat(String.valueOf(index));
                throw new RuntimeException(message);
            }
        }

        // Store fence so the fields written above are published before the instance is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Only the twelve field-assigning cases reach this line, because every other case has
        // already returned or thrown.
        return result;
    }
}
