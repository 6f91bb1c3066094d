/*
 * Collects the session's recorded events, groups them by interaction type, and hands each group to
 * a serializer chosen by the type's ordinal. Every serializer's map is merged into one result. The
 * constructor wires a filter, the session's event repository and cache, and one value per handler
 * field built through LazyFactory.lazy; getInfoMap reads a handler through getValue only for the
 * types present. Types without a dedicated serializer go through GeneralSignalSerializer under a
 * name from InteractionTracker.eventName, and so do two types while experimentFlag is false.
 * Unlisted ordinals contribute EmptyMapHolder.INSTANCE.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SignalInfoRegistry implements SignalInfoSource {
    public final SessionCache5 cache;
    public final EventLogger12 signalRepository;
    public final EventLogger9 eventLogger;
    public final LazyValue3 generalSignalHandler;
    public final LazyValue3 ctaClickHandler;
    public final LazyValue3 mediaHandler;
    public final LazyValue3 productHandler;
    public final LazyValue3 storyHandler;
    public final LazyValue3 reelHandler;
    public final LazyValue3 clickSignalHandler;
    public final LazyValue3 gestureHandler;
    public final LazyValue3 feedHandler;
    public final LazyValue3 profileHandler;
    public final LazyValue3 directHandler;
    public final LazyValue3 searchHandler;
    public final LazyValue3 exploreHandler;
    public final LazyValue3 batchHandler;
    public final LazyValue3 ctaSignalHandler;
    public final LazyValue3 adHandler;
    public final LazyValue3 shoppingHandler;
    public final LazyValue3 liveHandler;
    public final LazyValue3 musicHandler;
    public final LazyValue3 notificationHandler;
    public final LazyValue3 reactionHandler;
    public final LazyValue3 mentionHandler;
    public final LazyValue3 presenceHandler;
    public final LazyValue3 commentHandler;
    public final LazyValue3 likeHandler;
    public final LazyValue3 followHandler;
    public final LazyValue3 experimentFlag;
    public final LazyValue3 gatedSignalHandler;
    public final LazyValue3 iabOrganicLinkClickHandler;
    public final UserSession userSession;
    public final ActionBarConfigurable moduleNameProvider;
    public final SignalFilter signalFilter;

    /**
     * allowedModules is used only when the mask bit asks for a default filter; otherwise the
     * passed signalFilter is kept as given.
     */
    public SignalInfoRegistry(UserSession userSession, ActionBarConfigurable moduleNameProvider, EventLogger9 eventLogger, SignalFilter signalFilter, java.util.Set allowedModules, int flags) {
        // Default-argument mask: bit 0x10 means no filter was given, so one is built from the allowed set.
        if ((flags & 0x10) != 0) {
            signalFilter = new AllowlistSignalFilter(allowedModules);
        }
        // The repository is looked up for the session before any field is assigned, and it later
        // supplies the events that getInfoMap reads.
        EventLogger12 signalRepository = LightspeedSessionHolders.forSession(userSession);
        this.userSession = userSession;
        this.eventLogger = eventLogger;
        this.moduleNameProvider = moduleNameProvider;
        this.signalFilter = signalFilter;
        this.signalRepository = signalRepository;
        this.cache = ServiceLocator3.resolve(userSession, 20);
        // Each handler comes from SessionObjectFactory or ActionDispatcher36, given this registry
        // and a number; no number repeats within either factory class. Each field must stay
        // matched with the serializer type that getInfoMap casts its value to, or the cast there
        // fails.
        this.generalSignalHandler = createLazy(new SessionObjectFactory(this, 1));
        this.ctaClickHandler = createLazy(new SessionObjectFactory(this, 0));
        this.mediaHandler = createLazy(new SessionObjectFactory(this, 10));
        this.productHandler = createLazy(new SessionObjectFactory(this, 13));
        this.storyHandler = createLazy(new SessionObjectFactory(this, 16));
        this.reelHandler = createLazy(new SessionObjectFactory(this, 21));
        this.clickSignalHandler = createLazy(new ActionDispatcher36(this, 68));
        this.gestureHandler = createLazy(new SessionObjectFactory(this, 6));
        this.feedHandler = createLazy(new SessionObjectFactory(this, 4));
        this.profileHandler = createLazy(new SessionObjectFactory(this, 5));
        this.directHandler = createLazy(new SessionObjectFactory(this, 3));
        this.searchHandler = createLazy(new SessionObjectFactory(this, 9));
        this.exploreHandler = createLazy(new SessionObjectFactory(this, 2));
        this.batchHandler = createLazy(new SessionObjectFactory(this, 12));
        this.ctaSignalHandler = createLazy(new ActionDispatcher36(this, 69));
        this.adHandler = createLazy(new SessionObjectFactory(this, 8));
        this.shoppingHandler = createLazy(new SessionObjectFactory(this, 7));
        this.liveHandler = createLazy(new SessionObjectFactory(this, 14));
        this.musicHandler = createLazy(new SessionObjectFactory(this, 15));
        this.notificationHandler = createLazy(new SessionObjectFactory(this, 18));
        this.reactionHandler = createLazy(new ActionDispatcher36(this, 70));
        this.mentionHandler = createLazy(new SessionObjectFactory(this, 11));
        this.presenceHandler = createLazy(new ActionDispatcher36(this, 64));
        this.commentHandler = createLazy(new SessionObjectFactory(this, 19));
        this.likeHandler = createLazy(new SessionObjectFactory(this, 20));
        this.followHandler = createLazy(new ActionDispatcher36(this, 65));
        // experimentFlag, gatedSignalHandler and iabOrganicLinkClickHandler go to LazyFactory.lazy
        // directly, without the DispatchCallable wrapper that createLazy adds.
        this.experimentFlag = LazyFactory.lazy(new SessionObjectFactory(this, 17));
        this.gatedSignalHandler = LazyFactory.lazy(new ActionDispatcher36(this, 66));
        this.iabOrganicLinkClickHandler = LazyFactory.lazy(new ActionDispatcher36(this, 67));
    }

    /**
     * Wraps the factory in a DispatchCallable that carries this registry before handing it to
     * LazyFactory.lazy; most handler fields are built through here.
     */
    private final SynchronizedLazy createLazy(Function0 factory) {
        return LazyFactory.lazy(new DispatchCallable(11, factory, this));
    }

    /**
     * Returns an empty map when the repository yields no events; on each call, the serializers it
     * reaches log the events they accept.
     */
    @Override
    public final java.util.Map getInfoMap(String module) {
        // Events arrive already narrowed by signalFilter, which collectEvents receives along with
        // the logger and the current module name from moduleNameProvider.
        List events = this.signalRepository.collectEvents(this.eventLogger, this.signalFilter, this.moduleNameProvider.getModuleName());
        // Grouping keeps each type's events in arrival order; the first event of a type creates a
        // mutable list so that later ones can be appended.
        java.util.Map grouped = new HashMap();
        java.util.Iterator iterator = events.iterator();
        while (iterator.hasNext()) {
            ActionData sample = (ActionData) iterator.next();
            // Events are keyed by the InteractionType3 in their metadata, the same field that
            // AllowlistSignalFilter tests.
            InteractionType3 type = sample.metadata.interactionType;
            List existing = (List) grouped.get(type);
            if (existing == null) {
                grouped.put(type, CollectionUtils.mutableListOf(new ActionData[]{sample}));
            } else {
                existing.add(sample);
            }
        }
        // result is a LinkedHashMap, but types are visited in the HashMap order of grouped, so the
        // entry order across types is not the arrival order.
        java.util.Map result = new LinkedHashMap();
        java.util.Iterator it = grouped.entrySet().iterator();
        while (it.hasNext()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) it.next();
            int ordinal = ((InteractionType3) entry.getKey()).ordinal();
            // Every branch either sets signalSource or sets useGeneral, and the general block sets
            // it in both of its cases, so signalSource is never null at putAll.
            java.util.Map signalSource = null;
            // Types without a dedicated serializer go through the general one.
            boolean useGeneral = false;
            // The ordinal, not the enum constant, selects the branch, so reordering
            // InteractionType3 changes which serializer each type reaches.
            switch (ordinal) {
                case 0:
                case 1:
                case 3:
                case 4:
                case 8:
                case 9:
                case 11:
                case 12:
                case 14:
                case 15:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 42:
                case 43:
                case 46:
                case 47:
                case 49:
                case 50:
                case 105:
                case 106:
                case 107:
                case 108:
                case 119:
                case 120:
                case 121:
                case 122:
                case 123:
                case 124:
                case 125:
                case 126:
                case 127:
                case 128:
                case 129:
                case 130:
                case 131:
                case 139:
                case 140:
                case 141:
                case 156:
                    useGeneral = true;
                    break;
                case 2:
                    // For example, a group of two events whose type has ordinal 2 goes to
                    // CtaClickSerializer, which keeps only those with FeedEngagementEvent
                    // payloads.
                    signalSource = ((CtaClickSerializer) this.ctaClickHandler.getValue()).serialize(module, (List) entry.getValue());
                    break;
                case 5:
                    signalSource = ((MediaSignalSerializer) this.mediaHandler.getValue()).serialize(module, (List) entry.getValue());
                    break;
                case 6:
                    signalSource = ((MentionSignalSerializer) this.mentionHandler.getValue()).serialize(module, (List) entry.getValue());
                    break;
                case 7:
                    signalSource = ((ProductSignalSerializer) this.productHandler.getValue()).serialize(module, (List) entry.getValue());
                    break;
                case 10:
                    signalSource = ((StorySignalSerializer) this.storyHandler.getValue()).serialize(module, (List) entry.getValue());
                    break;
                case 13:
                    // Ordinals 5 and 13 both read mediaHandler, calling serialize and
                    // serializeSecondary respectively.
                    signalSource = ((MediaSignalSerializer) this.mediaHandler.getValue()).serializeSecondary(module, (List) entry.getValue());
                    break;
                case 16:
                    signalSource = ((ReelSignalSerializer) this.reelHandler.getValue()).serialize(module, (List) entry.getValue());
                    break;
                case 28:
                    signalSource = ((FollowSignalSerializer) this.followHandler.getValue()).serialize(module, (List) entry.getValue());
                    break;
                case 29:
                    signalSource = ((ShoppingSignalSerializer) this.shoppingHandler.getValue()).serialize(module, (List) entry.getValue());
                    break;
                case 30:
                    signalSource = ((AdSignalSerializer) this.adHandler.getValue()).serialize(module, (List) entry.getValue());
                    break;
                case 31:
                    signalSource = ((GestureSignalSerializer) this.gestureHandler.getValue()).serialize(module, (List) entry.getValue());
                    break;
                case 32:
                    signalSource = ((FeedSignalSerializer) this.feedHandler.getValue()).serialize(module, (List) entry.getValue());
                    break;
                case 33:
                    // Ordinals 33, 34 and 35 all expect a ListSignalSerializer, but each reads it
                    // from a different handler field.
                    signalSource = ((ListSignalSerializer) this.directHandler.getValue()).serialize(module, (List) entry.getValue());
                    break;
                case 34:
                    signalSource = ((ListSignalSerializer) this.searchHandler.getValue()).serialize(module, (List) entry.getValue());
                    break;
                case 35:
                    signalSource = ((ListSignalSerializer) this.exploreHandler.getValue()).serialize(module, (List) entry.getValue());
                    break;
                case 36:
                    signalSource = ((ProfileSignalSerializer) this.profileHandler.getValue()).serialize(module, (List) entry.getValue());
                    break;
                case 44:
                    signalSource = ((ClickSignalSerializer) this.clickSignalHandler.getValue()).serialize(module, (List) entry.getValue());
                    break;
                case 48:
                    // The batch serializer is the only one called without the module.
                    signalSource = ((BatchSignalSerializer) this.batchHandler.getValue()).serialize((List) entry.getValue());
                    break;
                case 109:
                    signalSource = ((LiveSignalSerializer) this.liveHandler.getValue()).serialize(module, (List) entry.getValue());
                    break;
                case 110:
                    signalSource = ((CtaSignalSerializer) this.ctaSignalHandler.getValue()).serialize(module, (List) entry.getValue());
                    break;
                case 111:
                    // experimentFlag chooses between the gated serializer and the general path;
                    // the same flag governs ordinal 114.
                    if (((Boolean) this.experimentFlag.getValue()).booleanValue()) {
                        signalSource = ((GatedSignalSerializer) this.gatedSignalHandler.getValue()).serialize(module, (List) entry.getValue());
                    } else {
                        useGeneral = true;
                    }
                    break;
                case 112:
                    signalSource = ((CommentSignalSerializer) this.commentHandler.getValue()).serialize(module, (List) entry.getValue());
                    break;
                case 113:
                    signalSource = ((LikeSignalSerializer) this.likeHandler.getValue()).serialize(module, (List) entry.getValue());
                    break;
                case 114:
                    if (((Boolean) this.experimentFlag.getValue()).booleanValue()) {
                        // IabOrganicLinkClickRealtimeLogger is called through serializeSignals
                        // rather than serialize, and only while experimentFlag is true.
                        signalSource = ((IabOrganicLinkClickRealtimeLogger) this.iabOrganicLinkClickHandler.getValue()).serializeSignals(module, (List) entry.getValue());
                    } else {
                        useGeneral = true;
                    }
                    break;
                case 115:
                    signalSource = ((PresenceSignalSerializer) this.presenceHandler.getValue()).serialize(module, (List) entry.getValue());
                    break;
                case 116:
                    signalSource = ((MusicSignalSerializer) this.musicHandler.getValue()).serialize(module, (List) entry.getValue());
                    break;
                case 117:
                    signalSource = ((NotificationSignalSerializer) this.notificationHandler.getValue()).serialize(module, (List) entry.getValue());
                    break;
                case 118:
                    signalSource = ((ReactionSignalSerializer) this.reactionHandler.getValue()).serialize(module, (List) entry.getValue());
                    break;
                // Any ordinal not listed above contributes EmptyMapHolder.INSTANCE instead of
                // being serialized.
                default:
                    signalSource = EmptyMapHolder.INSTANCE;
                    break;
            }
            if (useGeneral) {
                InteractionType3 type2 = (InteractionType3) entry.getKey();
                List events2 = (List) entry.getValue();
                // With an empty event name the group is dropped in favour of
                // EmptyMapHolder.INSTANCE; otherwise the name becomes the key under which
                // GeneralSignalSerializer stores its JSON.
                String eventType = InteractionTracker.eventName(type2);
                if (eventType.length() != 0) {
                    signalSource = ((GeneralSignalSerializer) this.generalSignalHandler.getValue()).serialize(eventType, module, events2);
                } else {
                    signalSource = EmptyMapHolder.INSTANCE;
                }
            }
            // Maps are merged with putAll, so if two groups produce the same key, the one visited
            // later replaces the earlier value.
            result.putAll(signalSource);
        }
        return result;
    }
}
