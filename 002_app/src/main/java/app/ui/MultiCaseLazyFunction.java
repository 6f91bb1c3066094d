/*
 * Packs many small factories into one Function0: invoke() chooses a branch by the type code given
 * at construction and casts the stored source to whatever that branch expects. A mismatched source
 * throws ClassCastException. Branches build on each other: case 4 wraps case 3, case 8 gives case
 * 7 to its controller, case 9 stores case 12 in the dependencies it builds, and case 11 wraps case
 * 13. Codes that are not listed, including 14 to 19 and anything above 21, fall to the default
 * branch, which treats the source as a UserSession.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.PowerManager;

import com.facebook.videolite.instagram.VideoIngestionStep;
import com.dalnera.commercepage.fragment.MiniPdpItemBuilder;
import com.dalnera.common.session.UserSession;

import X.AOQ;
import X.C4S;
import X.Oml;

import dalvik.annotation.optimization.NeverInline;

import java.util.Comparator;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class MultiCaseLazyFunction extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke(); codes 14 to 19 and above 21 all reach the default branch.
     */
    public final int type;
    /**
     * Input for the chosen branch; its runtime type must match that branch's cast, and case 3
     * ignores it.
     */
    public final Object source;

    @NeverInline
    public MultiCaseLazyFunction(Object source, int type) {
        super(0);
        this.type = type;
        this.source = source;
    }

    /**
     * Each call builds a fresh result and nothing is cached here; where a shared result is wanted,
     * the branches wrap nested instances in LazyFactory.create or LazyUtil.of.
     */
    @Override
    public Object invoke() {
        switch (type) {
            // Pairs the account with the application context from AppContextProvider.get() in a
            // new AccountContext.
            case 0: {
                AccountInfo acctInfo = (AccountInfo) source;
                AccountContext accountContext = new AccountContext();
                accountContext.account = acctInfo;
                accountContext.context = AppContextProvider.get();
                return accountContext;
            }
            // A null PowerManager yields false. Otherwise power-save mode becomes 1 or 0, and
            // BooleanConversions.fromInt turns it back into a boolean, with false given as its
            // second argument.
            case 1: {
                PowerManager powerManager = (PowerManager) source;
                return powerManager != null ? BooleanConversions.fromInt(powerManager.isPowerSaveMode() ? 1 : 0, false) : false;
            }
            // True only when DeviceUtils.isSupported passes and the cutout experiment is both
            // enabled and eligible for the step's session; on unsupported devices the experiment
            // is never consulted.
            case 2: {
                VideoIngestionStep step = (VideoIngestionStep) source;
                boolean eligible = false;
                if (DeviceUtils.isSupported(step.context)) {
                    CutoutExperiment exp = CutoutExperiment.INSTANCE;
                    UserSession session = step.userSession;
                    if (exp.isEnabled(session) && exp.isEligible(session)) {
                        eligible = true;
                    }
                }
                return eligible;
            }
            // Ignores source and returns DeviceAttributeSource.read() directly.
            case 3: {
                return DeviceAttributeSource.read();
            }
            // Builds a DeviceSnapshot: the case-3 attribute read is held in a SynchronizedLazy,
            // while memory, model and power-save state are read right away.
            case 4: {
                Object obj = source;
                Context ctx = AppContextProvider.get();
                // Wraps case 3 in a SynchronizedLazy instead of reading the attribute here; obj is
                // passed along even though case 3 ignores it.
                SynchronizedLazy lazyPowerManager = LazyFactory.create(new MultiCaseLazyFunction(obj, 3));
                long memClass = DeviceMemory.INSTANCE.read(ctx);
                String model = Build.MODEL;
                C4S.A0L(model);
                PowerManager pm = ctx.getSystemService(PowerManager.class);
                // A missing PowerManager service counts as not in power-save mode.
                boolean powerSave = pm != null && pm.isPowerSaveMode();
                DeviceSnapshot snapshot = new DeviceSnapshot();
                snapshot.attribute = lazyPowerManager;
                snapshot.memory = memClass;
                snapshot.model = model;
                snapshot.powerSaveMode = powerSave;
                return snapshot;
            }
            // Asks EligibilityChecker4 about the builder's pdpItem, using the application context.
            case 5: {
                MiniPdpItemBuilder builder = (MiniPdpItemBuilder) source;
                Context ctx = AppContextProvider.get();
                return EligibilityChecker4.INSTANCE.isEligible(ctx, builder.pdpItem);
            }
            // Wraps the module's registry in a RegistryHolder after passing it through C4S.A0Y.
            case 6: {
                EngineModule module = (EngineModule) source;
                EngineRegistry reg = module.registry();
                C4S.A0Y(reg);
                RegistryHolder holder = new RegistryHolder();
                holder.registry = reg;
                return holder;
            }
            // Calls registry() only for its effect and returns null; case 8 gives this branch to
            // the controller as its registryLoader.
            case 7: {
                EngineModule module = (EngineModule) source;
                module.registry();
                return null;
            }
            // Builds an EngineController for the module's manager and session; a single
            // CollectionUtils4.matches result fills all three boolean slots of ControllerConfig.
            case 8: {
                EngineModule ctx = (EngineModule) source;
                EngineManager manager = ctx.manager;
                UserSession session = ctx.session;
                // Case 7 on the same module is stored on the controller, not run here.
                MultiCaseLazyFunction callback = new MultiCaseLazyFunction(ctx, 7);
                boolean flag1 = CollectionUtils4.matches(manager, session);
                EngineController controller = new EngineController(manager);
                controller.session = session;
                controller.registryLoader = callback;
                ControllerDefaults defaults = ControllerDefaults.create();
                controller.config = ObjectHelpers.newWrapper(new ControllerConfig(defaults, flag1, flag1, flag1));
                return controller;
            }
            // Assembles EngineDependencies: it checks the four inputs, stores session, registry
            // and holder, then attaches lazy tasks and serialization lazies.
            case 9: {
                EngineModule ctx = (EngineModule) source;
                Context appCtx = ctx.context;
                UserSession session = ctx.session;
                EngineRegistry reg = ctx.registry();
                ImHolder holder = ctx.imHolder;
                // ChangeTracker.checkArguments sees context, session, registry and holder before
                // any object is built.
                ChangeTracker.checkArguments(appCtx, session, reg, holder);
                EngineDependencies dependencies = new EngineDependencies();
                dependencies.session = session;
                dependencies.registry = reg;
                dependencies.holder = holder;
                // These tasks receive the dependencies object while it is still being filled in;
                // unitCount and combinedState are only set further down.
                dependencies.cleanup33 = LazyFactory.create(new HatchCleanupTask(dependencies, 33));
                dependencies.cleanup32 = LazyFactory.create(new HatchCleanupTask(dependencies, 32));
                dependencies.lazy159 = SerializationHelpers.lazyFor(159);
                dependencies.lazy160 = SerializationHelpers.lazyFor(160);
                dependencies.lazy162 = SerializationHelpers.lazyFor(162);
                dependencies.lazy158 = SerializationHelpers.lazyFor(158);
                dependencies.cleanup34 = LazyFactory.create(new HatchCleanupTask(dependencies, 34));
                dependencies.taggedInvoker = LazyFactory.create(new TaggedInvoker(59, appCtx, dependencies));
                dependencies.lazy163 = SerializationHelpers.lazyFor(163);
                Context safeCtx = appCtx;
                Comparator comp = DeviceUtils.defaultComparator;
                DeviceInfo.prepare(safeCtx);
                dependencies.multiArgTask = LazyFactory.create(new MultiArgTask(19, appCtx, dependencies));
                dependencies.lazy161 = SerializationHelpers.lazyFor(161);
                dependencies.unitCount = reg.unitCount;
                // Case 12 reads registry.core and unitCount from these dependencies, so both must
                // be assigned above this line.
                dependencies.combinedState = LazyUtil.of(new MultiCaseLazyFunction(dependencies, 12));
                return dependencies;
            }
            // Reads the module's dependencies through getValue() and runs
            // CollectionUtils4.checkAll on session, registry and dependencies before packaging
            // them with the module in an EngineSession.
            case 10: {
                EngineModule ctx = (EngineModule) source;
                UserSession session = ctx.session;
                EngineRegistry reg = ctx.registry();
                EngineDependencies dependencies = (EngineDependencies) ctx.dependencies.getValue();
                CollectionUtils4.checkAll(session, reg, dependencies);
                EngineSession engineSession = new EngineSession();
                engineSession.session = session;
                engineSession.module = ctx;
                engineSession.registry = reg;
                engineSession.dependencies = dependencies;
                return engineSession;
            }
            // Builds an EngineEnvironment from a SessionHolder and an AssetLoaderHolder whose
            // loader is case 13 on the module context, wrapped by LazyFactory.
            case 11: {
                EngineModule ctx = (EngineModule) source;
                Context appCtx = ctx.context;
                UserSession session = ctx.session;
                // Session and context each go through C4S.A0Y before they are stored.
                C4S.A0Y(session);
                SessionHolder sessionHolder = new SessionHolder();
                sessionHolder.session = session;
                C4S.A0Y(appCtx);
                AssetLoaderHolder loaderHolder = new AssetLoaderHolder();
                loaderHolder.loader = LazyFactory.create(new MultiCaseLazyFunction(appCtx, 13));
                EngineEnvironment environment = new EngineEnvironment();
                environment.sessionHolder = sessionHolder;
                environment.assetLoaderHolder = loaderHolder;
                return environment;
            }
            // Combines three flows with a CombineBlock over the core. The first is unitCount
            // through ChainedFlow 6 and then ChainedFlow 7. The second is the core state flow
            // transformed with ActionContinuation5 carrying true.
            case 12: {
                EngineDependencies dependencies = (EngineDependencies) source;
                EngineCore core = dependencies.registry.core;
                AOQ udUnitCount = dependencies.unitCount;
                // unitCount is passed through C4S.A0Y before the first ChainedFlow wraps it.
                C4S.A0Y(udUnitCount);
                ChainedFlow combined1 = new ChainedFlow(6, core, udUnitCount);
                ChainedFlow combined2 = new ChainedFlow(7, core, combined1);
                Oml builderDrivenState = core.state.flow;
                Boolean trueVal = true;
                C4S.A0Y(builderDrivenState);
                ActionContinuation5 transform = new ActionContinuation5(trueVal, null, 17);
                FlowTransform transformedFlow = new FlowTransform(transform, builderDrivenState, 7);
                CombineBlock combineBlock = new CombineBlock(core, null);
                return FlowBuilder3.combine(combineBlock, combined2, transformedFlow);
            }
            // Creates an AssetLoader whose AssetSource is built on the context's AssetManager.
            case 13: {
                Context ctx = (Context) source;
                AssetLoader loader = new AssetLoader();
                AssetManager assetMgr = ctx.getAssets();
                loader.assetSource = new AssetSource(assetMgr);
                return loader;
            }
            // Chooses the gate by device support. Supported devices get a
            // SecondaryEventGateProvider behind ActionReference 59, and others get a plain
            // EventGateProvider. Both share the same ComposeContentLambda13.
            case 20: {
                UserSession session = (UserSession) source;
                ComposeContentLambda13 comp = new ComposeContentLambda13(session, 12);
                // Uses the cached AppContextProvider.context and calls get() only when it is null.
                Context ctx = AppContextProvider.context;
                if (ctx == null) {
                    ctx = AppContextProvider.get();
                }
                if (DeviceUtils.isSupported(ctx)) {
                    SecondaryEventGateProvider provider = new SecondaryEventGateProvider(session);
                    ActionReference ref = new ActionReference(provider, 59);
                    return new GatedProvider(ref, comp);
                } else {
                    EventGateProvider provider2 = new EventGateProvider(session);
                    return new GatedProvider(provider2, comp);
                }
            }
            // Builds a SessionContextStore for the session, looking up the context the same way as
            // case 20.
            case 21: {
                Set set = SessionContextStore.registeredKeys;
                Context ctx = AppContextProvider.context;
                if (ctx == null) {
                    ctx = AppContextProvider.get();
                }
                return new SessionContextStore(ctx, (UserSession) source);
            }
            // Every other code, including 14 to 19, asks MusePivotGate whether to show pivots for
            // the session.
            default: {
                UserSession session = (UserSession) source;
                return MusePivotGate.shouldShowMusePivots(AppContextProvider.get(), session);
            }
        }
    }
}
