/*
 * Builds service instances on demand from an integer id and a scope object. provideMasked keeps
 * the low 14 bits of the id as an index, builds indexes 0 to 61 itself and forwards every other
 * index to provide. provide covers 62 to 124, throws NotImplementedException for a few of them and
 * a RuntimeException for anything outside that range. Each case casts the scope to what it needs,
 * a UserSession, ServiceContext2, Application or any object, and some ignore it. Services that get
 * fields after construction leave the switch, so the store fence at the end runs before they are
 * returned; case 55 runs that fence itself.
 */
package app.ui;

import android.app.Application;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

/**
 * Abstract with only static members, so it acts as a namespace and cannot be instantiated
 * directly.
 */
public abstract class ServiceFactory4 {

    // Builds the services with indexes 62 to 124; id is the unmasked request id.
    public static Object provide(int index, int id, Object scope) {
        // result carries field-injected services out of the switch to the shared store fence and
        // return; instance holds objects fetched from elsewhere in cases 100 and 115.
        Object result;
        Object instance;
        // Called from provideMasked, the index is already masked and above 61; a direct caller
        // passing 0 to 61 or anything above 124 reaches the default throw instead.
        switch (index) {
            case 62:
                // Services built entirely by their constructor are returned at once, since no
                // field is written after construction.
                return new ProvidedService62(0);
            case 63:
                {
                    // The cast throws ClassCastException if the caller supplies a scope of any
                    // other type.
                    UserSession session = (UserSession) scope;
                    // A cast passes null through unchanged, so this explicit check is the only
                    // test the scope gets before it is stored in the service.
                    Preconditions.requireNonNull(session);
                    SessionService63 service = new SessionService63();
                    result = service;
                    // The session is written after the constructor runs, so this case breaks out
                    // to the store fence rather than returning here.
                    service.session = session;
                    break;
                }
            case 64:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    SessionService64 service = new SessionService64();
                    result = service;
                    service.session = session;
                    break;
                }
            case 65:
                {
                    UserSession session = (UserSession) scope;
                    // Uses requireNonNullAt with 0 where its neighbours use requireNonNull; the
                    // session is still stored unchanged.
                    Preconditions.requireNonNullAt(session, 0);
                    SessionService65 service = new SessionService65();
                    result = service;
                    service.session = session;
                    // A second field comes from CommonFactories.createState(false), and both
                    // fields are written before the shared store fence.
                    service.state = CommonFactories.createState(false);
                    break;
                }
            case 66:
                // A literal 0 goes to the constructor, as in cases 62, 70, 112, 114 and 116.
                return new ProvidedService66(0);
            case 67:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    SessionService67 service = new SessionService67();
                    result = service;
                    service.session = session;
                    break;
                }
            case 68:
                // Cases 68, 79, 80, 87, 92, 95, 97, 98, 105 to 108, 113 and 124 take no arguments
                // and ignore the scope entirely.
                return new ProvidedService68();
            case 69:
                result = new ProvidedService69();
                break;
            case 70:
                return new ProvidedService70(0);
            case 71:
                // Construction is handed wholly to ContextServiceFactory, and its result is
                // returned without the store fence.
                return ContextServiceFactory.create((ServiceContext2) scope);
            case 72:
                // Indexes 72 to 78 and 99 never build anything: each throws
                // NotImplementedException, whose message names the dependency that must not be
                // injected directly.
                throw new NotImplementedException("Not Implemented yet! Please avoid injecting LoggedInUserAuthDataStore directly in IG until this is implemented");
            case 73:
                throw new NotImplementedException("Not Implemented yet! Please avoid injecting FbSharedPreferences directly in IG until this is implemented");
            case 74:
                throw new NotImplementedException("Not Implemented yet! Please avoid injecting ActivityChoreographer directly in IG until this is implemented");
            case 75:
                throw new NotImplementedException("Not Implemented yet! Please avoid injecting BusyState directly in IG until this is implemented");
            case 76:
                throw new NotImplementedException("Not Implemented yet! Please avoid injecting AppJobsScheduler directly in IG until this is implemented");
            case 77:
                throw new NotImplementedException("Not Implemented yet! Please avoid injecting AppChoreographer directly in IG until this is implemented");
            case 78:
                throw new NotImplementedException("Not Implemented yet! Please avoid injecting Logger directly in IG until this is implemented");
            case 79:
                return new ProvidedService79();
            case 80:
                return new ProvidedService80();
            case 81:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    Preconditions.requireNonNull(context);
                    // The dependency is resolved from the context under the fixed id 65563 and
                    // passed straight to the constructor without a separate null check.
                    ResolvedService65563 dependency = (ResolvedService65563) ScopedServiceResolver.resolve(context, 65563);
                    return new ProvidedService81(dependency);
                }
            case 82:
                {
                    UserSession session = (UserSession) scope;
                    // No check here: the scope is only cast, so any UserSession or null reaches
                    // the constructor; cases 96, 111, 118 and 121 work the same way.
                    return new SessionService82(session);
                }
            case 83:
                {
                    // Returns the shared awake-time clock instance and ignores the scope; the
                    // value check runs on that static instance, not on the caller's input.
                    AwakeTimeSinceBootClock clock = AwakeTimeSinceBootClock.INSTANCE;
                    Preconditions.requireNonNullValue(clock);
                    return clock;
                }
            case 84:
                // Reads the static INSTANCE field instead of constructing, so the scope plays no
                // part.
                return StaticService84.INSTANCE;
            case 85:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    Preconditions.requireNonNull(context);
                    // Cases 85, 101, 103 and 110 share one order: check the context, resolve a
                    // dependency by a fixed id (147467 here), check it, build the service without
                    // arguments, then set the dependency field.
                    ResolvedService147467 dependency = (ResolvedService147467) ScopedServiceResolver.resolve(context, 147467);
                    Preconditions.requireNonNull(dependency);
                    ProvidedService85 service = new ProvidedService85();
                    result = service;
                    service.dependency = dependency;
                    break;
                }
            case 86:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    // The context goes to the constructor unchecked, as in case 109, so this case
                    // returns without the store fence.
                    return new ContextService86(context);
                }
            case 87:
                return new ProvidedService87();
            case 88:
                {
                    // The scope must be the Application itself; a session or context object fails
                    // this cast with ClassCastException.
                    Application application = (Application) scope;
                    Preconditions.requireNonNull(application);
                    ApplicationService88 service = new ApplicationService88();
                    result = service;
                    service.application = application;
                    break;
                }
            case 89:
                // Indexes 89 to 91 ignore the scope and read the process-wide application from
                // ApplicationHolder, returning its package manager, package name and application
                // info respectively.
                return ApplicationHolder.get().getApplicationContext().getPackageManager();
            case 90:
                return ApplicationHolder.get().getPackageName();
            case 91:
                return ApplicationHolder.get().getApplicationInfo();
            case 92:
                return new ProvidedService92();
            case 93:
                {
                    // The scope object is stored as is, without a cast or null check, so any
                    // value, null included, is accepted; case 94 does the same with ValueHolder94.
                    ValueHolder93 holder = new ValueHolder93();
                    result = holder;
                    holder.value = scope;
                    break;
                }
            case 94:
                {
                    ValueHolder94 holder = new ValueHolder94();
                    result = holder;
                    holder.value = scope;
                    break;
                }
            case 95:
                return new ProvidedService95();
            case 96:
                {
                    UserSession session = (UserSession) scope;
                    return new SessionService96(session);
                }
            case 97:
                return new ProvidedService97();
            case 98:
                return new ProvidedService98();
            case 99:
                throw new NotImplementedException("Not Implemented yet! Please avoid injecting LightweightQuickPerformanceLogger directly in IG until this is implemented");
            case 100:
                // Uses the holder's static field when it is set and calls create() only while it
                // is null; create()'s result is returned without being stored here, so whether
                // later calls reuse it depends on create().
                instance = GlobalInstanceHolder.instance;
                if (instance == null) {
                    return GlobalInstanceHolder.create();
                }
                return instance;
            case 101:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    Preconditions.requireNonNull(context);
                    // Cast to ComponentValue, the type case 40 of provideMasked builds, so id
                    // 65576 must resolve to that type or the cast throws.
                    ComponentValue holder = (ComponentValue) ScopedServiceResolver.resolve(context, 65576);
                    Preconditions.requireNonNull(holder);
                    ProvidedService101 service = new ProvidedService101();
                    result = service;
                    service.holder = holder;
                    break;
                }
            case 102:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    AutomaticOrderDetectionLogger logger = new AutomaticOrderDetectionLogger();
                    result = logger;
                    logger.session = session;
                    // The assignment inside the call stores the log name on the logger before that
                    // same name goes, with the session, to EventLoggerFactory.create; the session
                    // field is already set by then.
                    logger.logger = EventLoggerFactory.create(logger.logName = CommonFactories.createLogName("AutomaticOrderDetectionLogger"), session);
                    break;
                }
            case 103:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    Preconditions.requireNonNull(context);
                    // Cast to ProvidedService55, the type case 55 of provideMasked builds; a
                    // resolved object of any other type would fail the cast.
                    ProvidedService55 dependency = (ProvidedService55) ScopedServiceResolver.resolve(context, 65591);
                    Preconditions.requireNonNull(dependency);
                    ProvidedService103 service = new ProvidedService103();
                    result = service;
                    service.dependency = dependency;
                    break;
                }
            case 104:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    SessionService104 service = new SessionService104();
                    result = service;
                    service.session = session;
                    // A second dependency is looked up from the same session through
                    // SessionServiceLookup once the session field is in place.
                    service.sessionService = SessionServiceLookup.get(session);
                    break;
                }
            case 105:
                return new ProvidedService105();
            case 106:
                return new ProvidedService106();
            case 107:
                return new ProvidedService107();
            case 108:
                return new ProvidedService108();
            case 109:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    return new ContextService109(context);
                }
            case 110:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    Preconditions.requireNonNull(context);
                    // Cast to ContextService57, matching what case 57 of provideMasked returns for
                    // a context.
                    ContextService57 dependency = (ContextService57) ScopedServiceResolver.resolve(context, 65593);
                    Preconditions.requireNonNull(dependency);
                    ProvidedService110 service = new ProvidedService110();
                    result = service;
                    service.dependency = dependency;
                    break;
                }
            case 111:
                {
                    UserSession session = (UserSession) scope;
                    return new SessionService111(session);
                }
            case 112:
                return new ProvidedService112(0);
            case 113:
                return new ProvidedService113();
            case 114:
                return new ProvidedService114(0);
            case 115:
                // Fetches an existing object registered under 65652 from ServiceRegistry instead
                // of building one; it is returned without the store fence.
                instance = ServiceRegistry.get(65652);
                return instance;
            case 116:
                return new ProvidedService116(0);
            case 117:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    SessionService117 service = new SessionService117();
                    result = service;
                    service.session = session;
                    break;
                }
            case 118:
                {
                    UserSession session = (UserSession) scope;
                    return new SessionService118(session);
                }
            case 119:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    CreatorMonetizationSupportInboxLogger logger = new CreatorMonetizationSupportInboxLogger();
                    result = logger;
                    // Built like cases 102, 122 and 123: a log name made from a fixed string is
                    // assigned inside the call that creates the event logger.
                    logger.logger = EventLoggerFactory.create(logger.logName = CommonFactories.createLogName("CreatorMonetizationSupportInboxLogger"), session);
                    break;
                }
            case 120:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    SessionService120 service = new SessionService120();
                    result = service;
                    service.session = session;
                    break;
                }
            case 121:
                {
                    UserSession session = (UserSession) scope;
                    return new SessionService121(session);
                }
            case 122:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    CreatorMonetizationLogger logger = new CreatorMonetizationLogger();
                    result = logger;
                    logger.session = session;
                    // Same order as case 102: the session field first, then the log name inside
                    // the logger factory call.
                    logger.logger = EventLoggerFactory.create(logger.logName = CommonFactories.createLogName("CreatorMonetizationLogger"), session);
                    break;
                }
            case 123:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    BusinessLinkingLogger logger = new BusinessLinkingLogger();
                    result = logger;
                    logger.session = session;
                    logger.logger = EventLoggerFactory.create(logger.logName = CommonFactories.createLogName("BusinessLinkingLogger"), session);
                    break;
                }
            case 124:
                return new ProvidedService124();
            default:
                {
                    // The message is a StringTable entry followed by the unmasked id, so id 16584
                    // (index 200) is reported as 16584, which keeps the high bits visible.
                    String message = StringTable.get(18).concat(String.valueOf(id));
                    throw new RuntimeException(message);
                }
        }
        // Store fence so the fully built instance is safely published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Reached only through a break, and every breaking case assigns result first, so the
        // returned value is always the object that case built.
        return result;
    }

    // The low 14 bits of the id select the service; indexes above 61 go to provide.
    public static Object provideMasked(int id, FactoryContext factoryContext, Object scope) {
        // Masking keeps bits 0 to 13, giving 0 to 16383: id 16449 (0x4041) becomes index 65 and
        // goes on to provide, and -1 becomes 16383, which no case handles.
        int index = id & 0x3fff;
        Object result;
        // Every index from 0 to 61 has its own case here, so only larger indexes reach the
        // default.
        switch (index) {
            case 0:
                // Cases 0, 12, 23, 38, 39, 54 and 58 take no arguments and never read the scope.
                return new ProvidedService0();
            case 1:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    Preconditions.requireNonNull(context);
                    ContextService1 service = new ContextService1();
                    result = service;
                    // Indexes 1, 2, 7, 8, 9, 15, 20, 28 to 31, 33 and 59 share this shape: the
                    // checked context becomes the service's only field before the break.
                    service.context = context;
                    break;
                }
            case 2:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    Preconditions.requireNonNull(context);
                    ContextService2 service = new ContextService2();
                    result = service;
                    service.context = context;
                    break;
                }
            case 3:
                // Cases 3 to 6, 13, 14, 18, 22, 32, 35 and 56 pass a literal 0 to their
                // constructors and return the new object directly.
                return new ProvidedService3(0);
            case 4:
                return new ProvidedService4(0);
            case 5:
                return new ProvidedService5(0);
            case 6:
                return new ProvidedService6(0);
            case 7:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    Preconditions.requireNonNull(context);
                    ContextService7 service = new ContextService7();
                    result = service;
                    service.context = context;
                    break;
                }
            case 8:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    Preconditions.requireNonNull(context);
                    ContextService8 service = new ContextService8();
                    result = service;
                    service.context = context;
                    break;
                }
            case 9:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    Preconditions.requireNonNull(context);
                    ContextService9 service = new ContextService9();
                    result = service;
                    service.context = context;
                    break;
                }
            case 10:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    Preconditions.requireNonNull(context);
                    ContextService10 service = new ContextService10();
                    result = service;
                    service.context = context;
                    // The initializer is given the service object itself, so the lazy value stays
                    // bound to this instance; it is created after the context field is set.
                    service.lazyValue = LazyFactory.createLazy(new HolderInitializer(result, 0));
                    break;
                }
            case 11:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    // Cases 11, 25, 26, 34 and 57 likewise hand the cast but unchecked context
                    // straight to a constructor and return.
                    return new ContextService11(context);
                }
            case 12:
                return new ProvidedService12();
            case 13:
                return new ProvidedService13(0);
            case 14:
                return new ProvidedService14(0);
            case 15:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    Preconditions.requireNonNull(context);
                    ContextService15 service = new ContextService15();
                    result = service;
                    service.context = context;
                    break;
                }
            case 16:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    SessionService16 service = new SessionService16();
                    result = service;
                    service.session = session;
                    break;
                }
            case 17:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    SessionService17 service = new SessionService17();
                    result = service;
                    service.session = session;
                    break;
                }
            case 18:
                return new ProvidedService18(0);
            case 19:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    Preconditions.requireNonNull(context);
                    ProvidedService19 service = new ProvidedService19();
                    result = service;
                    // Stores only what ContextServiceLookup returns for the context; the context
                    // itself is not kept.
                    service.dependency = ContextServiceLookup.get(context);
                    break;
                }
            case 20:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    Preconditions.requireNonNull(context);
                    ContextService20 service = new ContextService20();
                    result = service;
                    service.context = context;
                    break;
                }
            case 21:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    Preconditions.requireNonNull(context);
                    SessionService21 service = new SessionService21();
                    result = service;
                    // The scope passes two casts, to ServiceContext2 and then to UserSession, so
                    // it must be both or the second cast throws ClassCastException.
                    service.session = (UserSession) context;
                    break;
                }
            case 22:
                return new ProvidedService22(0);
            case 23:
                return new ProvidedService23();
            case 24:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    SessionService24 service = new SessionService24();
                    result = service;
                    service.session = session;
                    break;
                }
            case 25:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    return new ContextService25(context);
                }
            case 26:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    return new ContextService26(context);
                }
            case 27:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    Preconditions.requireNonNull(context);
                    ProvidedService27 service = new ProvidedService27();
                    result = service;
                    // The delegate exists only when the context is also a UserSession; for any
                    // other context the field stays null, so code using the service must allow a
                    // missing delegate.
                    boolean isSession = context instanceof UserSession;
                    SessionDelegate27 delegate = null;
                    if (isSession) {
                        UserSession session = (UserSession) context;
                        delegate = new SessionDelegate27(session);
                    }
                    // Assigned after the optional build, so the field is set on every path, to a
                    // delegate or to null.
                    service.delegate = delegate;
                    break;
                }
            case 28:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    Preconditions.requireNonNull(context);
                    ContextService28 service = new ContextService28();
                    result = service;
                    service.context = context;
                    break;
                }
            case 29:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    Preconditions.requireNonNull(context);
                    ContextService29 service = new ContextService29();
                    result = service;
                    service.context = context;
                    break;
                }
            case 30:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    Preconditions.requireNonNull(context);
                    ContextService30 service = new ContextService30();
                    result = service;
                    service.context = context;
                    break;
                }
            case 31:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    Preconditions.requireNonNull(context);
                    ContextService31 service = new ContextService31();
                    result = service;
                    service.context = context;
                    break;
                }
            case 32:
                return new ProvidedService32(0);
            case 33:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    Preconditions.requireNonNull(context);
                    ContextService33 service = new ContextService33();
                    result = service;
                    service.context = context;
                    break;
                }
            case 34:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    return new ContextService34(context);
                }
            case 35:
                return new ProvidedService35(0);
            case 36:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    Preconditions.requireNonNull(context);
                    ContextService36 service = new ContextService36();
                    result = service;
                    service.context = context;
                    // As in case 10, the initializer receives the service itself; this case uses
                    // LazyFactory.lazy with no explicit mode.
                    service.lazyValue = LazyFactory.lazy(new ComponentInitializer(result, 0));
                    break;
                }
            case 37:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    Preconditions.requireNonNull(context);
                    ContextService37 service = new ContextService37();
                    result = service;
                    service.context = context;
                    // Differs from case 36 only in the explicit LazyMode.SYNCHRONIZED and
                    // initializer argument 1 instead of 0.
                    service.lazyValue = LazyFactory.lazyWithMode(LazyMode.SYNCHRONIZED, new ComponentInitializer(result, 1));
                    break;
                }
            case 38:
                return new ProvidedService38();
            case 39:
                return new ProvidedService39();
            case 40:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    Preconditions.requireNonNull(context);
                    // The ComponentValue is itself the returned service; only its logger field is
                    // set.
                    ComponentValue value = new ComponentValue();
                    result = value;
                    SessionContext6 sessionContext = (SessionContext6) context;
                    // The context must also be a SessionContext6, since the logger factory takes
                    // it under that type; the log name is a fixed SearchLogName.
                    value.logger = EventLoggerFactory.create(new SearchLogName("IAB_unused"), sessionContext);
                    break;
                }
            case 41:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    SessionService41 service = new SessionService41();
                    result = service;
                    // Indexes 16, 17, 24, 41 to 53, 60 and 61 share this shape: the checked
                    // session is the only field, written before the break.
                    service.session = session;
                    break;
                }
            case 42:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    SessionService42 service = new SessionService42();
                    result = service;
                    service.session = session;
                    break;
                }
            case 43:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    SessionService43 service = new SessionService43();
                    result = service;
                    service.session = session;
                    break;
                }
            case 44:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    SessionService44 service = new SessionService44();
                    result = service;
                    service.session = session;
                    break;
                }
            case 45:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    SessionService45 service = new SessionService45();
                    result = service;
                    service.session = session;
                    break;
                }
            case 46:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    SessionService46 service = new SessionService46();
                    result = service;
                    service.session = session;
                    break;
                }
            case 47:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    SessionService47 service = new SessionService47();
                    result = service;
                    service.session = session;
                    break;
                }
            case 48:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    SessionService48 service = new SessionService48();
                    result = service;
                    service.session = session;
                    break;
                }
            case 49:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    SessionService49 service = new SessionService49();
                    result = service;
                    service.session = session;
                    break;
                }
            case 50:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    SessionService50 service = new SessionService50();
                    result = service;
                    service.session = session;
                    break;
                }
            case 51:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    SessionService51 service = new SessionService51();
                    result = service;
                    service.session = session;
                    break;
                }
            case 52:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    SessionService52 service = new SessionService52();
                    result = service;
                    service.session = session;
                    break;
                }
            case 53:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    SessionService53 service = new SessionService53();
                    result = service;
                    service.session = session;
                    break;
                }
            case 54:
                return new ProvidedService54();
            case 55:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    Preconditions.requireNonNull(context);
                    // The store is derived from the context before the registry instance is
                    // fetched, and only the store gets a null check.
                    ContextStore store = StoreConverters.toStore(ContextStoreSource.get(context));
                    SharedRegistry registry = SharedRegistry.getInstance();
                    Preconditions.requireNonNull(store);
                    ProvidedService55 service = new ProvidedService55();
                    service.store = store;
                    service.registry = registry;
                    // This case returns from inside the switch, so it runs the same store fence
                    // itself, after both fields are set, rather than relying on the one at the
                    // end.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return service;
                }
            case 56:
                return new ProvidedService56(0);
            case 57:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    return new ContextService57(context);
                }
            case 58:
                return new ProvidedService58();
            case 59:
                {
                    ServiceContext2 context = (ServiceContext2) scope;
                    Preconditions.requireNonNull(context);
                    ContextService59 service = new ContextService59();
                    result = service;
                    service.context = context;
                    break;
                }
            case 60:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    SessionService60 service = new SessionService60();
                    result = service;
                    service.session = session;
                    break;
                }
            case 61:
                {
                    UserSession session = (UserSession) scope;
                    Preconditions.requireNonNull(session);
                    SessionService61 service = new SessionService61();
                    result = service;
                    service.session = session;
                    break;
                }
            default:
                // Any index above 61 is forwarded with both the masked index and the original id,
                // so provide can report the original id when it has no case for the index.
                return provide(index, id, scope);
        }
        // Store fence so the fully built instance is safely published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
