/*
 * One Function0 whose invoke() switches on an integer case and uses the stored closure object as
 * that case's input, so a single class serves as many small suppliers. Cases fall into groups: 0–5
 * build loggers from a session plus module info, 6 builds the image viewer's button controller, 7
 * and 8 open a flow and a file stream, 9, 12, 63, 65 and 67 construct holders from a UserSession,
 * and most of the rest read one boolean or numeric config value through a holder's reader. The
 * closure's runtime type must match what the chosen case casts it to, or invoke throws
 * ClassCastException. The static helpers take the function itself and read its closure the same
 * way.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.fileregistry.CreationFileManager;
import com.dalnera.fresco.IgVitoLiveEditingManager$ensureLifecycleCallbackRegistered$1;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Each instance is fixed to one case at construction and keeps no other state, so calling invoke
 * twice repeats the work; for example, case 8 opens a new FileInputStream on every call.
 */
public final class DispatchFunction15 extends LambdaBase implements Function0 {
    // Selects which case invoke() runs.
    public final int arity;
    /**
     * The expected type depends on the case: for example FileHolder for 8, UserSession for 9, 12,
     * 63, 65 and 67, MessageWrapper2 for 13 to 62, and ConfigSession for 68, 69 and the default
     * branch.
     */
    public final Object closure;

    /**
     * The case number is not checked here; any value outside 0 to 69 reaches the default branch of
     * invoke.
     */
    public DispatchFunction15(Object closure, int arity) {
        super(0);
        this.arity = arity;
        this.closure = closure;
    }

    /**
     * Case 6: registers activity lifecycle callbacks at most once per ViewerState, then wires
     * icons, an empty item holder, an executor and six button slots into a new ContextConsumer,
     * which it returns.
     */
    public static Object buildViewerController(DispatchFunction15 function) {
        ViewerState viewerState = (ViewerState) function.closure;
        // lifecycleRegistered is set only after a registration succeeds, so when the application
        // context is not an Application the flag stays false and this check runs again on the next
        // call.
        if (!viewerState.lifecycleRegistered) {
            Context applicationContext = AppContextProvider.get().getApplicationContext();
            if (applicationContext instanceof Application) {
                Application application = (Application) applicationContext;
                if (application != null) {
                    application.registerActivityLifecycleCallbacks(new IgVitoLiveEditingManager$ensureLifecycleCallbackRegistered$1(viewerState));
                    viewerState.lifecycleRegistered = true;
                }
            }
        }
        ImageCache imageCache = viewerState.imageCache;
        ActionButtonConfig[] buttonConfigs = new ActionButtonConfig[6];
        ViewerIcons viewerIcons = new ViewerIcons();
        // Read as hex, -1 is 0xFFFFFFFF and -16738826 is 0xFF0095F6; only the selected value
        // differs from the other two.
        viewerIcons.unselectedColor = -1;
        viewerIcons.selectedColor = -16738826;
        viewerIcons.disabledColor = -1;
        viewerIcons.previousIconRes = R.drawable.instagram_chevron_left_outline_24;
        viewerIcons.nextIconRes = R.drawable.instagram_chevron_right_outline_24;
        viewerIcons.editIconRes = R.drawable.instagram_edit_outline_24;
        viewerIcons.optionsIconRes = R.drawable.instagram_sliders_outline_24;
        viewerIcons.infoIconRes = R.drawable.instagram_info_outline_24;
        viewerIcons.closeIconRes = R.drawable.instagram_x_outline_24;
        // A volatile write orders the field stores above it before later code that reads the same
        // volatile, under the Java memory model; the same write follows the other object set-ups
        // below.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // One EmptyList2 instance serves as the holder's initial value, the empty items and the
        // empty tags, so all three start as the same object.
        EmptyList2 emptyValue = EmptyList2.INSTANCE;
        ValueHolder valueHolder = new ValueHolder();
        valueHolder.value = emptyValue;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DispatchFunction11 executor = new DispatchFunction11(12);
        Preconditions.checkIndex(imageCache, 0);
        ContextConsumer contextConsumer = new ContextConsumer();
        contextConsumer.imageCache = imageCache;
        contextConsumer.icons = viewerIcons;
        contextConsumer.clipsItems = valueHolder;
        contextConsumer.emptyItems = emptyValue;
        contextConsumer.executor = executor;
        int previousIcon = viewerIcons.previousIconRes;
        // Each ItemClickAction receives the shared consumer and an int that pairs it with the
        // label next to it: 0 previous, 1 edit, 2 options, 3 info, 4 next.
        ItemClickAction previousAction = new ItemClickAction(contextConsumer, 0);
        buttonConfigs[0] = new ActionButtonConfig(previousAction, "Previous image", previousIcon);
        int editIcon = viewerIcons.editIconRes;
        ItemClickAction editAction = new ItemClickAction(contextConsumer, 1);
        buttonConfigs[1] = new ActionButtonConfig(editAction, "Edit image", editIcon);
        int optionsIcon = viewerIcons.optionsIconRes;
        ItemClickAction optionsAction = new ItemClickAction(contextConsumer, 2);
        buttonConfigs[2] = new ActionButtonConfig(optionsAction, "Image options", optionsIcon);
        int infoIcon = viewerIcons.infoIconRes;
        ItemClickAction infoAction = new ItemClickAction(contextConsumer, 3);
        buttonConfigs[3] = new ActionButtonConfig(infoAction, "Image info", infoIcon);
        // Slot 4 is set to null and the next button, with action 4, goes into slot 5, so array
        // slot and action number differ from here on.
        buttonConfigs[4] = null;
        int nextIcon = viewerIcons.nextIconRes;
        ItemClickAction nextAction = new ItemClickAction(contextConsumer, 4);
        buttonConfigs[5] = new ActionButtonConfig(nextAction, "Next image", nextIcon);
        ArrayList arrayList = new ArrayList<>();
        CollectionUtils.addAll(arrayList, buttonConfigs);
        contextConsumer.buttons = arrayList;
        // ListHolder2 is created only after buttons is assigned, so the consumer it receives
        // already holds the button list.
        contextConsumer.listHolder = new ListHolder2(contextConsumer);
        contextConsumer.showButtons = true;
        contextConsumer.emptyTags = emptyValue;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return contextConsumer;
    }

    /**
     * Case 69: reads a comma-separated tag string, choosing the key and helper by useAltKey,
     * removes every space, and splits the result on commas; for example " a, b" becomes "a,b" and
     * then the list a, b.
     */
    public static Object readTagList(DispatchFunction15 function) {
        ConfigSession configSession = (ConfigSession) function.closure;
        boolean useAltKey = configSession.useAltKey;
        ConfigReader reader = configSession.reader;
        String rawTags;
        if (useAltKey) {
            rawTags = ConfigStrings.getString(reader, 36896393298249610L);
        } else {
            rawTags = SharedHelpers.getConfigString(reader, 36879574208348795L);
        }
        Preconditions.checkNotNull(rawTags);
        String compactTags = StringHelpers.replace(rawTags, " ", "", false);
        // A string made only of spaces also ends here, because removing the spaces leaves length
        // 0.
        if (compactTags.length() == 0) {
            return EmptyList.INSTANCE;
        }
        return CollectionHelpers.toList(CollectionUtils4.split(compactTags, ",", 0));
    }

    /**
     * Case 10: reads two config strings and adds each to a fresh map, the first under "default"
     * and the second under the name from StringTable entry 266, then returns the built map.
     */
    public static Object buildParamMap(DispatchFunction15 function) {
        ParamsLoader paramsLoader = (ParamsLoader) function.closure;
        ParamMap2 paramMap = CollectionFactory.newParamMap();
        MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) paramsLoader.context;
        ParamsLoader.addParam(ViewUtils3.getNonNullMobileConfigString(mobileConfigUnsafeContext, 36892965913953995L), paramMap, "default");
        ParamsLoader.addParam(ViewUtils3.getNonNullMobileConfigString(mobileConfigUnsafeContext, 36892965913757384L), paramMap, StringTable.getString(266));
        return paramMap.build();
    }

    /**
     * Case 11: false whenever ParamsLoader.isOverridden is true, and the flag is not read then;
     * otherwise the config flag's value, boxed as a Boolean for invoke.
     */
    @NeverInline
    public static Object isParamFlagEnabled(DispatchFunction15 function) {
        ParamsLoader paramsLoader = (ParamsLoader) function.closure;
        return !ParamsLoader.isOverridden(paramsLoader) && CollectionUtils4.getBooleanFlag(paramsLoader.context, 36330015960885390L);
    }

    /**
     * Case 21: the same pattern gated on wrapper.flagEnabled; when that is true the result is
     * false and no read happens.
     */
    @NeverInline
    public static Object isFeatureFlagEnabled(DispatchFunction15 function) {
        MessageWrapper2 wrapper = (MessageWrapper2) function.closure;
        return !wrapper.flagEnabled && CollectionUtils4.getBooleanFlag(wrapper.reader, 36326425376020098L);
    }

    /**
     * Dispatches on arity; primitive results such as the booleans and ints below are autoboxed to
     * Object.
     */
    @Override
    public final Object invoke() {
        switch (this.arity) {
            case 0:
                // Case 0 passes on only the file manager's session.
                return MediaEventLogger.create(((CreationFileManager) this.closure).userSession);
            // Cases 1 to 5 share a ServiceArgs closure and differ only in which logger or holder
            // they build around its session and module info.
            case 1: {
                ServiceArgs serviceArgs = (ServiceArgs) this.closure;
                UserSession userSession = serviceArgs.session;
                return new FollowListLogger(serviceArgs.moduleInfo, userSession);
            }
            case 2: {
                ServiceArgs serviceArgs = (ServiceArgs) this.closure;
                UserSession userSession = serviceArgs.session;
                return EventLoggerFactory.create(serviceArgs.moduleInfo, userSession);
            }
            case 3: {
                ServiceArgs serviceArgs = (ServiceArgs) this.closure;
                UserSession userSession = serviceArgs.session;
                AnalyticsLogger10 moduleInfo = serviceArgs.moduleInfo;
                // Cases 3 and 5 wrap a fresh EventLoggerFactory logger in a holder object, where
                // case 2 returns the logger itself.
                AnalyticsHolder analyticsHolder = new AnalyticsHolder();
                analyticsHolder.logger = EventLoggerFactory.create(moduleInfo, userSession);
                moduleInfo.getModuleName();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return analyticsHolder;
            }
            case 4: {
                ServiceArgs serviceArgs = (ServiceArgs) this.closure;
                UserSession userSession = serviceArgs.session;
                return new SessionLogger(serviceArgs.moduleInfo, userSession);
            }
            case 5: {
                ServiceArgs serviceArgs = (ServiceArgs) this.closure;
                UserSession userSession = serviceArgs.session;
                AnalyticsLogger10 moduleInfo = serviceArgs.moduleInfo;
                EventLoggerHolder eventLoggerHolder = new EventLoggerHolder();
                eventLoggerHolder.logger = EventLoggerFactory.create(moduleInfo, userSession);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return eventLoggerHolder;
            }
            case 6:
                return buildViewerController(this);
            case 7:
                // Case 7 passes null as the second SessionConfigSource argument.
                return new JoinedFlow(new SessionConfigSource((SessionConfig) this.closure, null));
            case 8:
                try {
                    // FileInputStream can throw the checked FileNotFoundException, which invoke
                    // cannot declare; sneakyThrow rethrows it unchanged, and the outer throw only
                    // lets the compiler see that the branch ends.
                    File file = ((FileHolder) this.closure).file;
                    return new FileInputStream(file);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            case 9:
                // Cases 9, 12, 63, 65 and 67 each build a new holder from a UserSession; these are
                // the closure types that cases 10–11, 13–62, 64, 66 and 68 onward cast to.
                return new ParamsLoader((UserSession) this.closure);
            case 10:
                return buildParamMap(this);
            case 11:
                return isParamFlagEnabled(this);
            case 12:
                return new MessageWrapper2((UserSession) this.closure);
            case 13:
                // Numeric reads narrow BqH's result to int before boxing, so callers of this case
                // and of cases 34 to 46 get an Integer.
                return (int) ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).BqH(36607900347800506L);
            case 14:
                // Boolean reads return As7's result directly, boxed as a Boolean.
                return ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).As7(36326425375233662L);
            case 15:
                return ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).As7(36326425371170407L);
            case 16: {
                MessageWrapper2 wrapper = (MessageWrapper2) this.closure;
                // When flagEnabled is true a different key is read; the same two-key choice recurs
                // in cases 17 to 20, 22 to 25, 30, 47 and 66.
                return ((MobileConfigUnsafeContext) wrapper.reader).As7(wrapper.flagEnabled ? 36329019528078054L : 36326425371891307L);
            }
            case 17: {
                MessageWrapper2 wrapper = (MessageWrapper2) this.closure;
                return ((MobileConfigUnsafeContext) wrapper.reader).As7(wrapper.flagEnabled ? 2342172028741837543L : 2342169434585650796L);
            }
            case 18: {
                MessageWrapper2 wrapper = (MessageWrapper2) this.closure;
                return ((MobileConfigUnsafeContext) wrapper.reader).As7(wrapper.flagEnabled ? 2342172028741903080L : 2342169434585716333L);
            }
            case 19: {
                MessageWrapper2 wrapper = (MessageWrapper2) this.closure;
                return ((MobileConfigUnsafeContext) wrapper.reader).As7(wrapper.flagEnabled ? 36329019528274665L : 36326425372087918L);
            }
            case 20: {
                MessageWrapper2 wrapper = (MessageWrapper2) this.closure;
                return ((MobileConfigUnsafeContext) wrapper.reader).As7(wrapper.flagEnabled ? 36329019528798960L : 36326425375823489L);
            }
            case 21:
                return isFeatureFlagEnabled(this);
            case 22: {
                MessageWrapper2 wrapper = (MessageWrapper2) this.closure;
                return ((MobileConfigUnsafeContext) wrapper.reader).As7(wrapper.flagEnabled ? 36329019528864497L : 36326425374709369L);
            }
            case 23: {
                MessageWrapper2 wrapper = (MessageWrapper2) this.closure;
                return ((MobileConfigUnsafeContext) wrapper.reader).As7(wrapper.flagEnabled ? 36329019528930034L : 36326425373922934L);
            }
            case 24: {
                MessageWrapper2 wrapper = (MessageWrapper2) this.closure;
                return ((MobileConfigUnsafeContext) wrapper.reader).As7(wrapper.flagEnabled ? 36329019528995571L : 36326425373988471L);
            }
            case 25: {
                MessageWrapper2 wrapper = (MessageWrapper2) this.closure;
                return ((MobileConfigUnsafeContext) wrapper.reader).As7(wrapper.flagEnabled ? 36329019529061108L : 36326425374774906L);
            }
            case 26:
                return ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).As7(2342169434584667749L);
            case 27:
                return ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).As7(36326425375168125L);
            case 28:
                return ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).As7(36326425370121824L);
            case 29:
                return ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).As7(36326425373333107L);
            case 30: {
                MessageWrapper2 wrapper = (MessageWrapper2) this.closure;
                return ((MobileConfigUnsafeContext) wrapper.reader).As7(wrapper.flagEnabled ? 36329019528340202L : 36326425373136497L);
            }
            case 31:
                return ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).As7(36326425370646116L);
            case 32:
                return ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).As7(36326425373726325L);
            case 33: {
                MessageWrapper2 wrapper = (MessageWrapper2) this.closure;
                // As in case 21, a true flagEnabled short-circuits to false with no read; case 55
                // repeats this with another key.
                return !wrapper.flagEnabled && ((MobileConfigUnsafeContext) wrapper.reader).As7(36326425375757952L);
            }
            case 34: {
                MessageWrapper2 wrapper = (MessageWrapper2) this.closure;
                // When the state flow holds false, the result is 0 and no config read happens; the
                // cast and unboxing expect the flow to hold a non-null Boolean.
                return ((Boolean) wrapper.stateFlow.getValue()).booleanValue()
                        ? (int) ((MobileConfigUnsafeContext) wrapper.reader).BqH(36607900352388033L) : 0;
            }
            case 35:
                return (int) ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).BqH(36607900352060348L);
            case 36:
                return (int) ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).BqH(36607900352125885L);
            case 37:
                return (int) ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).BqH(36607900352191422L);
            case 38:
                return (int) ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).BqH(36607900352256959L);
            case 39:
                return (int) ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).BqH(36607900352322496L);
            case 40:
                return (int) ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).BqH(36607900344785842L);
            case 41:
                return (int) ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).BqH(36607900348128187L);
            case 42:
                return (int) ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).BqH(36607900345113524L);
            case 43:
                return (int) ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).BqH(36607900345179061L);
            case 44:
                return (int) ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).BqH(36607900345244598L);
            case 45:
                return (int) ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).BqH(36607900347407288L);
            case 46:
                return (int) ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).BqH(36607900347472825L);
            case 47: {
                MessageWrapper2 wrapper = (MessageWrapper2) this.closure;
                return ((MobileConfigUnsafeContext) wrapper.reader).As7(wrapper.flagEnabled ? 36329019529126645L : 36326425376151171L);
            }
            case 48:
                return ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).As7(36326425373267570L);
            case 49:
                // Unlike the numeric cases around it, no int cast is applied, so the boxed type is
                // BqH's own return type.
                return ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).BqH(36607900344851379L);
            case 50:
                return ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).As7(36326425371039334L);
            case 51:
                return ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).As7(36326425368614491L);
            case 52:
                return ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).As7(36326425368680028L);
            case 53:
                return ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).As7(36326425368221272L);
            case 54:
                return ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).As7(36326425370515042L);
            case 55: {
                MessageWrapper2 wrapper = (MessageWrapper2) this.closure;
                return !wrapper.flagEnabled && ((MobileConfigUnsafeContext) wrapper.reader).As7(36326425375299199L);
            }
            case 56:
                return ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).As7(36326425367762516L);
            case 57:
                return ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).As7(36326425368024663L);
            case 58:
                return ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).As7(36326425368811102L);
            case 59:
                return ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).As7(36326425368286809L);
            case 60:
                return ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).As7(36326425368745565L);
            case 61:
                return ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).As7(36326425368352346L);
            case 62:
                return ((MobileConfigUnsafeContext) ((MessageWrapper2) this.closure).reader).As7(36326425371301480L);
            case 63:
                return new ConfigHolderA((UserSession) this.closure);
            case 64:
                return ((MobileConfigUnsafeContext) ((ConfigHolderA) this.closure).reader).As7(36326425367696979L);
            case 65:
                return new ConfigHolderB((UserSession) this.closure);
            case 66: {
                ConfigHolderB configHolderB = (ConfigHolderB) this.closure;
                return ((MobileConfigUnsafeContext) configHolderB.reader).As7(configHolderB.flagEnabled ? 36329019529257719L : 36326425375037052L);
            }
            case 67:
                return new ConfigSession((UserSession) this.closure);
            case 68: {
                // Case 68 reaches the config context through contextHolder.wrapper rather than a
                // reader field, and returns true only when both keys are true; the second read is
                // skipped when the first is false.
                MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) ((ConfigSession) this.closure).contextHolder.wrapper.context;
                return mobileConfigUnsafeContext.As7(36333443344332282L) && mobileConfigUnsafeContext.As7(36333443344397819L);
            }
            case 69:
                return readTagList(this);
            // Handles case 70 and any other unlisted value, including negatives: the same tag
            // parsing as readTagList, but it reads through CjB with different keys and splits with
            // StringSplitter.
            default: {
                ConfigSession configSession = (ConfigSession) this.closure;
                long key = configSession.useAltKey ? 36896393298315147L : 36879574205792890L;
                String rawTags = ((MobileConfigUnsafeContext) configSession.reader).CjB(key);
                // A null string always ends in an exception here, so an empty list comes back only
                // for a string that is empty once its spaces are removed.
                if (rawTags == null) {
                    Preconditions.checkNotNull(rawTags);
                    throw NullChecks.createAndThrow();
                }
                String compactTags = StringHelpers.replace(rawTags, " ", "", false);
                if (compactTags.length() == 0) {
                    return EmptyList.INSTANCE;
                }
                return CollectionHelpers.toList(StringSplitter.split(compactTags, new String[]{","}, 0));
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable passes through unchanged
        // and the method never returns normally.
        throw (T) thrown;
    }
}
