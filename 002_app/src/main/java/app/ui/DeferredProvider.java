/*
 * Runs one of many small computations chosen by the integer tag, each reading its only input from
 * payload, which invoke casts to the type that tag expects. Most tags look up a service or config
 * value. Several report whether a source's cache policy is local or an active session. A few build
 * objects whose lazy fields hold further DeferredProvider instances with this builder or loader as
 * payload, so reading those fields runs other tags of this class.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsVirtualVideoStore;
import com.dalnera.profile.data.AvatarProfileRepository;

import java.util.EnumSet;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Produces a lazily computed value; the tag selects which one. Tags 20, 21, 24 and 26
 * are created from within this class.
 */
public final class DeferredProvider extends LambdaBase implements Function0 {
    public final int tag;
    public final Object payload;

    /**
     * tag picks the branch in invoke and payload is its input; both are final, so a provider
     * always computes the same kind of value.
     */
    public DeferredProvider(Object payload, int tag) {
        super(0);
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        // Tags 16 and 17, and any value below 0 or above 27, have no case and go to default, which
        // reads payload as Model2.
        switch (tag) {
            case 0:
                // The experiment value for 131100 must be a ComponentFactory; it builds the result
                // from the Context given as payload.
                return ((ComponentFactory) ExperimentLauncher.getExperimentValue(131100)).create((Context) payload);
            // Tags 1 and 3 do the same global lookup, differing only in the request type that
            // carries the key.
            case 1:
                return CommonUtils.getGlobalService().lookup(((ServiceRequest) payload).key);
            case 2:
                // The looked-up service is resolved through ViewUtils.resolveService and must be a
                // StateServiceImpl; the result is the value of its stateLazy, not the service
                // itself.
                StateServiceImpl service = (StateServiceImpl) (StateService) ViewUtils.resolveService(
                        CommonUtils.getGlobalService().lookup(((ServiceKeyHolder) payload).key),
                        65547);
                return service.stateLazy.getValue();
            case 3:
                return CommonUtils.getGlobalService().lookup(((ServiceRequest2) payload).key);
            case 4:
                return CommonUtils.getGlobalService().lookupForContext((Context) payload);
            case 5:
                return ViewUtils.resolveService(
                        CommonUtils.getGlobalService().lookup((Intent) payload),
                        65547);
            case 6: {
                InspectorState inspector = (InspectorState) payload;
                // Tag 6 pairs the payload inspector with a helper from ObjectHelpers2.newWithSize
                // and returns the new binding.
                InspectorBinding binding = new InspectorBinding();
                binding.inspector = inspector;
                binding.helper = ObjectHelpers2.newWithSize(131093);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return binding;
            }
            case 7:
                // The payload's cache is unwrapped into a factory that builds from the application
                // context, not a caller-supplied one.
                ComponentFactory util = (ComponentFactory) ViewUtils.unwrap(((ThreadContextTransfer) payload).cache);
                return util.create(AppContext.getInstance());
            case 8: {
                // Tags 8, 9, 10, 12 and 13 share one rule on the source's cache policy: a
                // LocalSourceDescriptor gives true, a SessionProvider5 gives its active flag, and
                // any other policy gives false. They differ only in the path from the payload to
                // the policy.
                TrackSet trackSet = (TrackSet) payload;
                SourceHolder4 holder = trackSet.sourceHolder;
                CachePolicy policy = holder.policy;
                if (policy instanceof LocalSourceDescriptor) {
                    return true;
                }
                if (policy instanceof SessionProvider5) {
                    return CollectionUtils4.toBoolean(((SessionProvider5) policy).active);
                }
                return false;
            }
            case 9:
            case 10: {
                TrackHolder holder = (TrackHolder) payload;
                TrackSet trackSet = holder.trackSet;
                SourceHolder4 sourceHolder = trackSet.sourceHolder;
                CachePolicy policy = sourceHolder.policy;
                if (policy instanceof LocalSourceDescriptor) {
                    return true;
                }
                if (policy instanceof SessionProvider5) {
                    return CollectionUtils4.toBoolean(((SessionProvider5) policy).active);
                }
                return false;
            }
            case 11: {
                // Unlike the tags above, a local descriptor returns its own flag field here and a
                // session provider its enabled field rather than active.
                PolicyHolder holder = (PolicyHolder) payload;
                CachePolicy policy = holder.policy;
                if (policy instanceof LocalSourceDescriptor) {
                    return CollectionUtils4.toBoolean(((LocalSourceDescriptor) policy).flag);
                }
                if (policy instanceof SessionProvider5) {
                    return CollectionUtils4.toBoolean(((SessionProvider5) policy).enabled);
                }
                return false;
            }
            case 12: {
                SurfaceSession2 surface = (SurfaceSession2) payload;
                SourceHolder4 holder = surface.sourceHolder;
                CachePolicy policy = holder.policy;
                if (policy instanceof LocalSourceDescriptor) {
                    return true;
                }
                if (policy instanceof SessionProvider5) {
                    return CollectionUtils4.toBoolean(((SessionProvider5) policy).active);
                }
                return false;
            }
            case 13: {
                Dispatcher2 dispatcher = (Dispatcher2) payload;
                EnumSet flagSet = Dispatcher2.flags;
                TrackSet trackSet = dispatcher.trackSet;
                SourceHolder4 holder = trackSet.sourceHolder;
                CachePolicy policy = holder.policy;
                if (policy instanceof LocalSourceDescriptor) {
                    return true;
                }
                if (policy instanceof SessionProvider5) {
                    return CollectionUtils4.toBoolean(((SessionProvider5) policy).active);
                }
                return false;
            }
            case 14:
                return ComposeUtils.createEmpty();
            case 15: {
                TrackHolder2 holder = (TrackHolder2) payload;
                CachePolicy policy = holder.trackSet.sourceHolder.policy;
                // The JSON text defaults to [], so a policy that is not a SettingsHolder4 makes
                // the parser read an empty array.
                String json = "[]";
                if (policy instanceof SettingsHolder4) {
                    json = (String) CollectionUtils4.asString(((SettingsHolder4) policy).jsonValue);
                }
                return JsonParser.parse(json);
            }
            case 18: {
                // Tag 18 and the default run the same mobile config check on an unwrapped session;
                // only the payload type holding the session differs.
                ClipsVirtualVideoStore store = (ClipsVirtualVideoStore) payload;
                UserSession session = store.session;
                UserSession unwrapped = CollectionUtils4.unwrapSession(session);
                return CommonUtils.isMobileConfigEnabled(unwrapped, 36319248477990894L);
            }
            case 19: {
                ClipsVirtualVideoStore store = (ClipsVirtualVideoStore) payload;
                Context context = store.context;
                UserSession session = store.session;
                CoroutineScopeHolder scope = store.scope;
                CoroutineContextHolder contextHolder = store.contextHolder;
                // initStore runs with the store's context, session and scope before the builder is
                // filled in.
                CollectionUtils4.initStore(context, session, scope);
                Preconditions.checkIndex(contextHolder, 3);
                ProcessorBuilder builder = new ProcessorBuilder();
                builder.session = session;
                builder.scope = scope;
                builder.contextHolder = contextHolder;
                builder.context = ViewUtils.getAppContext(context);
                builder.keys = ConcurrentHashMap.newKeySet();
                builder.dispatcher = AppCoroutineDispatchers.INSTANCE
                        .dispatcherFor(286634319, 3)
                        .withLimit(4);
                // sizeLimit and refreshable are used later by tags 20 and 21, which call
                // applySizeLimit and refresh on them before doing their own work.
                builder.sizeLimit = ObjectHelpers2.newWithSize(327);
                builder.refreshable = ObjectHelpers2.newWithSize(349);
                // Both providers hold this builder as payload, and tag 21 asks lazyPolicy for its
                // value, so getting lazyState also goes through the tag 20 lazy.
                builder.lazyPolicy = LazyFactory.lazy(new DeferredProvider(builder, 20));
                builder.lazyState = LazyFactory.lazy(new DeferredProvider(builder, 21));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return builder;
            }
            case 20: {
                ProcessorBuilder builder = (ProcessorBuilder) payload;
                ViewUtils.applySizeLimit(builder.sizeLimit);
                UserSession session = builder.session;
                Preconditions.checkIndex(session, 0);
                return SessionResolver.resolve(session, false).holder.value;
            }
            case 21: {
                ProcessorBuilder builder = (ProcessorBuilder) payload;
                builder.refreshable.refresh();
                Context context = builder.context;
                boolean enabledFlag = ((CachePolicy) builder.lazyPolicy.getValue()).isEnabled();
                boolean prefetch = ((CachePolicy) builder.lazyPolicy.getValue()).shouldPrefetch();
                if (((CachePolicy) builder.lazyPolicy.getValue()).isEnabled()) {
                    builder.lazyPolicy.getValue();
                }
                Preconditions.checkIndex(context, 0);
                ColorCache cache = SharedInstances.INSTANCE;
                // The isEnabled answer picks the factory: true builds an AudioRendererFactory,
                // false builds an ImageTranscoder with the shared color cache and the
                // shouldPrefetch answer.
                RendererFactory factory = (RendererFactory) (enabledFlag
                        ? new AudioRendererFactory(context, true)
                        : new ImageTranscoder(context, cache, prefetch));
                return new RendererHolder(factory);
            }
            case 22: {
                ShareProfileRepository repository = (ShareProfileRepository) payload;
                return ViewUtils.resolveService(repository.repository, 180323);
            }
            case 23: {
                UserSession session = (UserSession) payload;
                // The loader starts with all three flags false and its service held in a lazy
                // resolved by tag 24 from the same session; the returned holder wraps that loader.
                LoaderHolder holder = new LoaderHolder();
                ProfileLoader loader = new ProfileLoader();
                loader.session = session;
                loader.lazyProvider = LazyFactory.lazy(new DeferredProvider(loader, 24));
                loader.stateFlag = ComposeLambdaFactory.newFlag(false);
                loader.loadingFlag = ObjectHelpers.newAtomicBoolean(false);
                loader.pendingFlag = ObjectHelpers.newAtomicBoolean(false);
                loader.source = DataSourceFactory4.create(session);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                holder.loader = loader;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 24:
                return ViewUtils.resolveService(((ProfileLoader) payload).session, 734);
            case 25: {
                AvatarProfileRepository repository = (AvatarProfileRepository) payload;
                return ViewUtils.resolveService(repository.repository, 163861);
            }
            // Returning the payload unchanged lets a fixed value stand where a Function0 is
            // expected.
            case 26:
                return payload;
            case 27: {
                ValueHolder holder = (ValueHolder) payload;
                Object value = holder.holder;
                Object unwrapped = ViewUtils.unwrap(value);
                Lifecycle lifecycle = Lifecycle.DEFAULT;
                // Wrapping the unwrapped value in tag 26 makes the factory's provider yield
                // exactly that value, paired with the DEFAULT lifecycle.
                DeferredProvider provider = new DeferredProvider(unwrapped, 26);
                ValueFactory valueFactory = new ValueFactory();
                valueFactory.lifecycle = lifecycle;
                valueFactory.provider = provider;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return valueFactory;
            }
            default: {
                Model2 model = (Model2) payload;
                UserSession value = model.value;
                UserSession session = CollectionUtils4.unwrapSession(value);
                return CommonUtils.isMobileConfigEnabled(session, 36319248477990894L);
            }
        }
    }
}
