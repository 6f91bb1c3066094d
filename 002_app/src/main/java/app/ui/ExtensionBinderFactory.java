/*
 * Builds the default object for an extension binder from its numeric type id and argument bundle.
 * createDefault either runs creation through CoroutineHelpers.runBlocking when animation is
 * enabled for the context, or calls resolveBinder directly. resolveBinder tries the id against up
 * to three stages in order: a first switch for range one or range two, then range three when that
 * yields null, then a short range-four switch; a null from an earlier stage, whether from an
 * explicit null case or a rejected input, lets the later stages try the same id. Inside a matched
 * range an id with no case throws the no-implementation error, so each range check and its case
 * list must be kept in step. getViewGroup wires the event objects for one id.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediasize.VideoUrlImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class ExtensionBinderFactory implements DecodeFactory {
   /**
    * Chooses between the two creation paths by the animation setting of this binder context; the
    * blocking branch hands the arguments, this factory and the context to a BinderCallback built
    * with 4 and returns whatever runBlocking yields.
    */
   @Override
   public final Object createDefault(BinderContext binderContext, BinderArguments arguments) {
      if (AnimatorProvider.isAnimationEnabled(binderContext)) {
         return CoroutineHelpers.runBlocking(1, new BinderCallback(4, arguments, this, binderContext));
      }
      // Without animation the result comes straight from resolveBinder on the calling thread, null
      // included.
      return resolveBinder(binderContext, arguments);
   }

   /**
    * Returns a new or shared object for config.type, or null when no stage supplies one. Range one
    * is tested before range two, so an id that passes isRangeOne only ever sees the first switch;
    * ids 13334 and 13335 are kept out of range two and go on to the later stages. Many objects are
    * filled field by field right after construction, and those branches keep the write to
    * $StoreFenceHelper.DUMMY_VOLATILE after the assignments it follows; keep new field writes
    * above it.
    */
   public static Object resolveBinder(BinderContext binderContext, BinderArguments config) {
      binderContext.values.get(R.id.bk_context_key_controller_factory);
      AppInit.init();
      int typeId = config.type;
      Object viewGroup;

      if (ExtensionTypeChecks.isRangeOne(typeId)) {
         switch (typeId) {
            // These ids resolve to null here and so go on to the range-three check below.
            case 13326:
            case 26393:
               viewGroup = null;
               break;
            case 13336:
               viewGroup = new DefaultBinderA();
               break;
            case 16586:
               viewGroup = new DrawContext(5, 10);
               break;
            case 16927:
               ContextBinder2 contextBinder =
                       new ContextBinder2(BinderContext.getContext(binderContext), DefaultConfig6.INSTANCE);
               viewGroup = contextBinder;
               break;
            // An id that passes isRangeOne but has no case here throws instead of falling through
            // to the later stages.
            default:
               throw UiHelpers.noImplementationError(typeId);
         }
      } else if (ExtensionTypeChecks.isRangeTwo(typeId) && typeId != 13334 && typeId != 13335) {
         switch (typeId) {
            case 13616: {
               // The string value goes in as value with index starting at -1; id 13697 builds the
               // same holder from the label instead.
               String value = config.getStringValue();
               StringValueHolder5 stringValueHolder = new StringValueHolder5();
               stringValueHolder.value = value;
               stringValueHolder.index = -1;
               viewGroup = stringValueHolder;
               break;
            }
            // Every id in this group yields null at this stage, which sends it on to range three
            // and then range four.
            case 13617:
            case 16535:
            case 13320:
            case 13329:
            case 13378:
            case 13380:
            case 13389:
            case 13390:
            case 13391:
            case 13408:
            case 13533:
            case 13636:
            case 13648:
            case 13666:
            case 13780:
            case 13922:
            case 13982:
            case 14041:
            case 14045:
            case 14093:
            case 15728:
            case 15753:
            case 15778:
            case 15969:
            case 15981:
            case 16053:
            case 16260:
            case 16355:
            case 16383:
            case 16536:
            case 16675:
            case 17088:
            case 17104:
            case 17106:
            case 17184:
            case 17269:
            case 22988:
            case 23639:
            case 23816:
            case 23990:
            case 25261:
               viewGroup = null;
               break;
            case 13317:
               viewGroup = getViewGroup(binderContext, config);
               break;
            case 13323:
               viewGroup = new ItemBinder3();
               break;
            case 13327: {
               // false is passed as the fallback when the arguments carry no flag.
               boolean flag = config.getFlag(false);
               BooleanHolder4 booleanHolder = new BooleanHolder4();
               booleanHolder.value = flag;

               viewGroup = booleanHolder;
               break;
            }
            case 13375:
               viewGroup = new ViewBinderA(0);
               break;
            case 13376: {
               // The binder's id starts as the label and is replaced from the model tree below
               // whenever an entry is found.
               CachedModelBinder modelBinder = new CachedModelBinder();
               viewGroup = modelBinder;
               modelBinder.binderContext = binderContext;
               modelBinder.config = config;
               UserSession session = (UserSession) SessionProvider3.getUserSession(binderContext);
               modelBinder.session = session;
               // Slot 38 may hold a model reference; without one, the entry is looked up in the
               // session's ModelCache by the label instead.
               ModelReference reference = (ModelReference) BinderArguments.readObject(config, 38);
               modelBinder.id = config.getLabel();
               ModelEntry entry;
               if (reference != null) {
                  // Resolve the referenced model once and remember it on the reference
                  ResolvedModel model = reference.model;
                  if (model == null) {
                     ModelSource source = reference.source;
                     // A reference with neither a model nor a source yields a null entry, and
                     // nothing is stored back on it.
                     if (source == null) {
                        model = null;
                     } else {
                        model = UserCache.forSession(session).resolve(source, source.key);
                        reference.model = model;
                     }
                  }
                  // A resolved model is wrapped in a ModelEntry with a fresh query tag; a null
                  // resolution leaves entry null.
                  if (model != null) {
                     QueryTag tag = CollectionUtils4.newQueryTag("itas-android", -1902725380);
                     entry = new ModelEntry(tag, model);
                  } else {
                     entry = null;
                  }
               } else {
                  ModelCache modelCache = ModelCache.forSession(session);
                  String id = modelBinder.id;
                  entry = (ModelEntry) modelCache.lookup(ModelEntry.KEY, id);
               }
               modelBinder.entry = entry;
               // With an entry, the tree's string under key 356255459 wins; if that is null,
               // ViewUtils.readId(tree) supplies the id, so the label survives only when no entry
               // was found.
               if (entry != null) {
                  ModelTree tree = entry.tree;
                  String id = tree.getStringByKey(356255459);
                  modelBinder.id = id == null ? ViewUtils.readId(tree) : id;
               }
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               break;
            }
            case 13377:
               viewGroup = new ViewBinderB(0);
               break;
            case 13387: {
               ExtraBinder extraBinder = new ExtraBinder();

               // The padded item binder gets a null first argument and this context, while label
               // and items start empty.
               PaddedItemBinder paddedItemBinder = new PaddedItemBinder(null, binderContext);

               extraBinder.binder = paddedItemBinder;
               extraBinder.label = "";
               extraBinder.items = EmptyList2.INSTANCE;

               viewGroup = extraBinder;
               break;
            }
            case 13388:
               viewGroup = new BinderLinkA(0);
               break;
            case 13393:
               viewGroup = new CountBinder(0);
               break;
            case 13697: {
               String label = config.getLabel();
               StringValueHolder5 stringValueHolder5 = new StringValueHolder5();
               stringValueHolder5.value = label;
               stringValueHolder5.index = -1;
               viewGroup = stringValueHolder5;
               break;
            }
            case 13708: {
               PopupBinder popupBinder = new PopupBinder();
               viewGroup = popupBinder;

               popupBinder.binderContext = binderContext;

               Context context = BinderContext.getContext(binderContext);

               // The list popup is built on the context's Context with a configuration dispatcher
               // pointing back at itself, a PopupContent view, a drawable from
               // PaintFactory.createDrawable(0), animation style 0, focus, and dismissal on
               // outside touches.
               ListPopupWindow2 popupWindow = new ListPopupWindow2(context);
               popupWindow.onConfigurationChanged = new ConfigurationDispatcher(popupWindow, 0);
               popupWindow.setContentView(new PopupContent(context));
               popupWindow.setInputMethodMode(2);
               popupWindow.setBackgroundDrawable(PaintFactory.createDrawable(0));
               popupWindow.setAnimationStyle(0);
               popupWindow.setFocusable(true);
               popupWindow.setOutsideTouchable(true);
               $StoreFenceHelper.DUMMY_VOLATILE = 0;

               popupBinder.popupWindow = popupWindow;
               // The lazy value wraps a supplier over this binder, so it is not produced until
               // first read.
               popupBinder.lazy = LazyFactory.of(PaintFactory.createSupplier(popupBinder, 0));
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               break;
            }
            case 13745: {
               ToggleBinder toggleBinder = new ToggleBinder(0);
               toggleBinder.flag = new BoolFlag(false);

               viewGroup = toggleBinder;
               break;
            }
            case 13797: {
               // Two consecutive increments on the shared counter give two distinct ids; Java
               // evaluates arguments left to right, so from a counter at 5 the pair is (6, 7)
               // unless another thread increments between them. Each use of this id advances the
               // counter by two.
               AtomicInteger atomicInteger = IdGenerator3.counter;
               viewGroup = MediaHelpers.makePair(atomicInteger.incrementAndGet(), atomicInteger.incrementAndGet());
               break;
            }
            case 13894:
               // A non-null shared value, so this id stops here and never reaches range three.
               viewGroup = Unit.INSTANCE;
               break;
            case 15768: {
               VodBinder vodBinder = new VodBinder();
               viewGroup = vodBinder;
               vodBinder.config = config;
               vodBinder.binderContext = binderContext;

               // Extra logging fields come only from callback 70: its result must be a Map,
               // otherwise the ClassCastException is reported under BKVideoBinderUtils and
               // extraFields stays null; a null result casts to null without error.
               Expression callback = config.getCallback(70);

               Map extraFields = null;

               if (callback != null) {
                  Object extraFieldsValue = Dispatcher3.dispatchCallback(binderContext, config, ArrayCursor.EXTRA_FIELDS_KEY, callback);
                  try {
                     extraFields = (Map) extraFieldsValue;
                  } catch (ClassCastException unused) {
                     String formatMessage = HashUtils3.formatMessage("Expected IG_LOGGING_EXTRA_FIELDS to be a map, but got ", extraFieldsValue);
                     Logger8.reportError("BKVideoBinderUtils", formatMessage);
                  }
               }

               // Slot 38 is read twice, once as the video id and once as the media URL, both
               // falling back to the empty string.
               String videoId = ParcelBooleanReader.readStringOr(vodBinder.config, "", 38);

               BinderArguments videoConfig = vodBinder.config;

               MediaType7 videoType = MediaType7.VOD;
               String url = ParcelBooleanReader.readStringOr(videoConfig, "", 38);
               MediaItemBuilder2 configBuilder = new MediaItemBuilder2(videoType, url);

               configBuilder.caption = videoConfig.getOptionalString(35);
               // The boolean at 36 becomes a count of 1 or 0, false when unset.
               configBuilder.count = videoConfig.getBoolean(36, false) ? 1 : 0;
               configBuilder.label = videoConfig.getUrl();

               // Each entry of list 44 becomes one VideoUrlImpl; entries with a null URL at 38 are
               // logged and skipped, so the resulting list can be shorter than the input or empty.
               List versions = ParcelIntReader.getNonNullListAt(videoConfig, 44);
               ArrayList list = CollectionUtils4.newArrayList();

               Iterator it = versions.iterator();

               while (it.hasNext()) {
                  BinderArguments nextConfig = PaintFactory.nextConfig(it);

                  if (nextConfig.getOptionalString(38) == null) {
                     Logger8.reportError("BKVideoBinderUtils", "Received invalid null url while trying to create video version");
                     continue;
                  }
                  // 101 for "hd", 102 for "regular", -1 otherwise
                  int qualityType;
                  // A missing quality reads as "regular". The switch narrows by hash and equals
                  // confirms, so another string sharing a hash still maps to -1; for example "hd"
                  // gives 101 while "4k" lands in default and gives -1.
                  String quality = ParcelBooleanReader.readStringOr(nextConfig, "regular", 36);
                  switch (quality.hashCode()) {
                     case 3324:
                        qualityType = quality.equals("hd") ? 101 : -1;
                        break;
                     case 1086463900:
                        qualityType = quality.equals("regular") ? 102 : -1;
                        break;
                     default:
                        qualityType = -1;
                        break;
                  }
                  String versionUrl = nextConfig.getOptionalString(38);
                  String label = nextConfig.getUrl();
                  // Height comes from 41 and width from 35, each -1 when absent.
                  int height = nextConfig.getInt(41, -1);
                  int width = nextConfig.getInt(35, -1);

                  VideoUrlImpl videoUrl = new VideoUrlImpl(null, null, versionUrl, label, height, width, qualityType);
                  list.add(videoUrl);
               }

               configBuilder.mediaItems = list;
               configBuilder.location = videoConfig.getLabel();

               Author3 item = configBuilder.build();

               // The session analytics module's name is the fallback when slot 46 is unset.
               String moduleName = ParcelBooleanReader.readStringOr(vodBinder.config, SessionProvider3.getAnalyticsModule(vodBinder.binderContext).getModuleName(), 46);

               // The three switches fall back to true and the preloaded frame time to 0 ms when
               // unset.
               boolean audioEnabled = vodBinder.config.getBoolean(52, true);
               boolean enablePlayer = vodBinder.config.getBoolean(56, true);
               boolean enableController = vodBinder.config.getBoolean(59, true);
               vodBinder.config.getOptionalString(62);
               long preloadedFrameTimeMs = vodBinder.config.getLong(42, 0L);

               GarvoriaVideoConfig garvoriaVideoConfig = new GarvoriaVideoConfig();

               garvoriaVideoConfig.name = videoId;
               garvoriaVideoConfig.item = item;
               garvoriaVideoConfig.moduleName = moduleName;
               garvoriaVideoConfig.flags = 0;
               garvoriaVideoConfig.enabledA = audioEnabled;
               garvoriaVideoConfig.enabledB = enablePlayer;
               garvoriaVideoConfig.enabledC = enableController;
               garvoriaVideoConfig.duration = preloadedFrameTimeMs;
               garvoriaVideoConfig.extraFields = extraFields;

               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               // videoConfig is assigned only after the config object is complete, between two
               // fence writes.
               vodBinder.videoConfig = garvoriaVideoConfig;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               break;
            }
            case 15770: {
               // All sizes start at 0 with no payload and no flags.
               SizeInfo sizeInfo = new SizeInfo(0);
               viewGroup = sizeInfo;
               sizeInfo.width = 0.0F;
               sizeInfo.height = 0.0F;
               sizeInfo.scale = 0.0F;
               sizeInfo.payload = null;
               sizeInfo.flags = 0;
               break;
            }
            case 16111: {
               Context context = BinderContext.getContext(binderContext);

               PopupWindowHolder popupWindowHolder = new PopupWindowHolder();
               viewGroup = popupWindowHolder;

               // A plain platform PopupWindow, unlike the list popup above; input method mode 1 is
               // PopupWindow.INPUT_METHOD_NEEDED, so the soft keyboard may show with it.
               PopupWindow popupWindow = new PopupWindow(context);
               popupWindow.setBackgroundDrawable(PaintFactory.createDrawable(0));
               popupWindow.setContentView(new PopupContent(context));
               popupWindow.setInputMethodMode(1);

               popupWindowHolder.popupWindow = popupWindow;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               break;
            }
            case 16160: {
               float floatValue = config.getFloat(49, 0.0f);
               IntHolder5 intHolder5 = new IntHolder5();
               viewGroup = intHolder5;

               // Scales the float at 49 by about 2^31 before truncating to int: 0.5 gives
               // 1073741824, while 1.0 or more clamps to Integer.MAX_VALUE because Java's
               // float-to-int conversion saturates; an absent value gives 0.
               intHolder5.value = (int) (floatValue * 2.1474836E09F);
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               break;
            }
            case 16278: {
               FullscreenBinder fullscreenBinder = new FullscreenBinder();
               viewGroup = fullscreenBinder;

               fullscreenBinder.binderContext = binderContext;

               Context context = BinderContext.getContext(binderContext);

               fullscreenBinder.context = context;

               // A context that does not lead to an Activity throws the error from
               // newIllegalState, so this id only renders inside an activity.
               Activity findActivity = ActivityFinder2.findActivity(context);

               if (findActivity == null) {
                  throw CollectionUtils4.newIllegalState("Rendering fullscreen without an activity");
               }
               fullscreenBinder.activity = findActivity;

               View decorView = CoreUtils.getDecorView2(findActivity);

               fullscreenBinder.rootView = (ViewGroup) decorView;

               // State starts UNSET with two fresh flags and a new ImageView, and orientation is
               // copied from the activity's current configuration.
               fullscreenBinder.displayInfo = PaintFactory.createDisplayInfo(context);
               fullscreenBinder.state = OrientationState.UNSET;
               fullscreenBinder.savedState = PaintFactory.newFlag();
               fullscreenBinder.pendingState = PaintFactory.newFlag();
               fullscreenBinder.imageView = new ImageView(context);

               fullscreenBinder.orientation = ViewUtils.getConfiguration(findActivity).orientation;

               Window window = findActivity.getWindow();

               // 1024 is the window's FLAG_FULLSCREEN bit and 4 the SYSTEM_UI_FLAG_FULLSCREEN
               // visibility bit; showBars ends up true only when neither is set, so window flags
               // containing 1024 make it false.
               boolean fullscreen = ModelHelpers.isNonZero(window.getAttributes().flags & 1024);
               boolean areIntsEqual = CollectionUtils4.areIntsEqual(window.getDecorView().getSystemUiVisibility() & 4, 4);

               fullscreen = !fullscreen && !areIntsEqual;

               fullscreenBinder.showBars = fullscreen;

               decorView = CoreUtils.getDecorView2(findActivity);
               int systemUiVisibility = decorView.getSystemUiVisibility();

               // notLowProfile is true when the bit with value 2 in the decor view's system UI
               // visibility is clear.
               fullscreenBinder.notLowProfile = (systemUiVisibility & 2) == 0;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               break;
            }
            case 16444: {
               EventBinder eventBinder = new EventBinder();
               viewGroup = eventBinder;

               eventBinder.binderContext = binderContext;
               // All three suppliers are wrapped lazily, so nothing in them runs until first
               // access; the first two read selectors 10 and 9 from config, and the third also
               // holds this binder.
               eventBinder.primarySupplier = LazyFactory.of(new SelectorSupplier(config, 10));
               eventBinder.secondarySupplier = LazyFactory.of(new SelectorSupplier(config, 9));
               eventBinder.tertiarySupplier = LazyFactory.of(new ClickHandler9(17, config, eventBinder));
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               break;
            }
            case 16467:
               viewGroup = new SimpleBinderH(0);
               break;
            case 24657: {
               IndexRange indexRange = new IndexRange(0);
               viewGroup = indexRange;
               // Both ends start at -1.
               indexRange.start = -1;
               indexRange.end = -1;
               break;
            }
            case 25469: {
               Expression expression = config.getCallback();
               // Both expressions are kept as read from config, without checks.
               Expression mapField38 = ParcelIntReader.getMapFieldAt38(config);

               ExtensionInfo extensionInfo = new ExtensionInfo();
               viewGroup = extensionInfo;
               extensionInfo.binderContext = binderContext;
               extensionInfo.config = config;
               extensionInfo.callback = expression;
               extensionInfo.mapCallback = mapField38;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               break;
            }
            default:
               throw UiHelpers.noImplementationError(typeId);
         }
      } else {
         viewGroup = null;
      }

      // Reached when the first stage produced nothing, including ids it maps to null and ids
      // outside ranges one and two.
      if (viewGroup == null) {
         AppInit.init();
         if (ExtensionTypeChecks.isRangeThree(typeId)) {
            switch (typeId) {
               case 13313:
                  viewGroup = new PendingRequestState(0);
                  break;
               case 13337: {
                  String title = config.getTitle();
                  // A null or empty title gives null, which passes the id on to range four.
                  if (title != null && title.length() > 0) {
                     HashtagBinder hashtagBinder = new HashtagBinder();
                     viewGroup = hashtagBinder;
                     hashtagBinder.text = title;

                     // For "#ab" the collected indices are 1 and 2; a title made only of '#'
                     // characters leaves the list empty but still returns the binder.
                     hashtagBinder.indices = CollectionUtils4.newArrayList();

                     // Collect the positions of every character that is not '#'
                     int length = hashtagBinder.text.length();
                     for (int index = 0; index < length; index++) {
                        if (hashtagBinder.text.charAt(index) != '#') {
                           ComposeUtils.addIndex(hashtagBinder.indices, index);
                        }
                     }
                     hashtagBinder.callback = null;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  } else {
                     viewGroup = null;
                  }
                  break;
               }
               case 13383:
                  viewGroup = new PlaceholderParams(0);
                  break;
               case 13394:
                  viewGroup = DefaultValueHolder.INSTANCE;
                  break;
               case 13538:
                  // The SparseCache is created on first use and stored in Singleton.INSTANCE, so
                  // later calls for this id return that same object with its maps.
                  viewGroup = Singleton.INSTANCE;
                  if (viewGroup == null) {
                     SparseCache cache = new SparseCache();
                     viewGroup = cache;
                     cache.entries = PaintFactory.newMap();
                     cache.weakEntries = PaintFactory.newMap();
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     Singleton.INSTANCE = cache;
                  }
                  break;
               // These ids produce null and move on to range four.
               case 13565:
               case 13566:
               case 13656:
               case 16375:
               case 16485:
               case 16493:
               case 16515:
               case 16913:
               case 23426:
               case 26620:
               case 26721:
                  viewGroup = null;
                  break;
               case 13615:
                  viewGroup = new SimpleBinderN();
                  break;
               case 13627: {
                  // The session is wrapped before storage; the shop record is looked up by title
                  // only when the wrapped session is non-null, otherwise it stays null.
                  BaseSession baseSession = SessionProvider3.getUserSession(binderContext);
                  UserSession session = SessionFactory8.wrapSession(baseSession);

                  BinderBuilder binderBuilder = new BinderBuilder();
                  viewGroup = binderBuilder;

                  binderBuilder.binderContext = binderContext;
                  binderBuilder.config = config;
                  binderBuilder.session = session;
                  // Title and id values are lazy, computed from this builder on first read.
                  binderBuilder.titleLazy = LazyFactory.lazyOf(new SelectorSupplier(binderBuilder, 14));
                  binderBuilder.idLazy = LazyFactory.lazyOf(new SelectorSupplier(binderBuilder, 15));
                  binderBuilder.title = config.getTitle();

                  UserSession builderSession = binderBuilder.session;
                  ShopRecord shopRecord;
                  if (builderSession != null) {
                     UserCache forSession = UserCache.forSession(builderSession);
                     String builderTitle = binderBuilder.title;
                     shopRecord = (ShopRecord) forSession.applyToUser(ShopRecord.KEY, builderTitle);
                  } else {
                     shopRecord = null;
                  }

                  binderBuilder.record = shopRecord;
                  // Subtitle comes from 59 with null as its fallback.
                  binderBuilder.subtitle = ParcelBooleanReader.readStringOr(config, null, 59);
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  break;
               }
               case 13638:
                  viewGroup = new SimpleBinderC(0);
                  break;
               case 13688: {
                  ConfigBinder configBinder = new ConfigBinder(0);
                  viewGroup = configBinder;
                  // Config is bound immediately at creation.
                  configBinder.bind(config);
                  break;
               }
               case 13712:
                  viewGroup = new SimpleBinderD(0);
                  break;
               case 13713:
                  viewGroup = new SimpleBinderE();
                  break;
               case 13748: {
                  Expression onExit = config.getCallback();
                  // Without an onExit expression the error is logged and null passes the id on to
                  // range four.
                  if (onExit != null) {
                     viewGroup = new ScreenExitHandler(1, config, onExit, binderContext);
                  } else {
                     Logger8.reportError("IgShopsScreenLifecycleExtensionBinderUtils",
                             "Expected onExit expression in this extension");
                     viewGroup = null;
                  }
                  break;
               }
               case 13762:
                  viewGroup = new SimpleBinderF(0);
                  break;
               case 13768:
                  viewGroup = new SimpleBinderG(0);
                  break;
               case 13774:
                  viewGroup = new ListenerHolder3();
                  break;
               case 13914:
                  viewGroup = new SyncState();
                  break;
               case 13981:
                  viewGroup = new SimpleBinderJ();
                  break;
               case 14001:
                  viewGroup = new SimpleBinderK(0);
                  break;
               case 15833:
                  viewGroup = new SimpleBinderL();
                  break;
               case 16123: {
                  ExtensionsFactory extensionsFactory = new ExtensionsFactory(binderContext, config);
                  ExtensionSource extensionSource = new ExtensionSource(extensionsFactory);

                  ValueHolder5 valueHolder = new ValueHolder5();
                  viewGroup = valueHolder;
                  valueHolder.payload = extensionSource;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  break;
               }
               case 16310: {
                  WeakCallbackHolder weakCallbackHolder = new WeakCallbackHolder();
                  viewGroup = weakCallbackHolder;
                  // Starts with no owner and disabled; the task is an adapter over this holder,
                  // and the context and config are kept as listener and state.
                  weakCallbackHolder.ownerRef = null;
                  weakCallbackHolder.enabled = false;
                  weakCallbackHolder.task = new ListenerAdapter3(weakCallbackHolder);
                  weakCallbackHolder.listener = binderContext;
                  weakCallbackHolder.state = config;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  break;
               }
               case 16409: {
                  BaseSession session = SessionProvider3.getUserSession(binderContext);
                  // The tick handler is built from context and config and paired with the session
                  // as SessionProvider3 returns it, unwrapped, unlike case 13627.
                  PlaybackTickHandler tickHandler = new PlaybackTickHandler(binderContext, config);
                  viewGroup = new ProviderBinder2(tickHandler, session);
                  break;
               }
               case 16529:
                  viewGroup = new PendingTask4(0);
                  break;
               default:
                  throw UiHelpers.noImplementationError(typeId);
            }
         } else {
            viewGroup = null;
         }
         // Final stage: only range-four ids outside the excluded list reach the switch; excluded
         // ids and every other id return null.
         if (viewGroup == null) {
            AppInit.init();
            if (ExtensionTypeChecks.isRangeFour(typeId) && typeId != 13318 && typeId != 13322
                    && typeId != 13330 && typeId != 13332 && typeId != 13340 && typeId != 13761
                    && typeId != 15775 && typeId != 15976 && typeId != 16526) {
               switch (typeId) {
                  case 24727:
                     // Returns directly, skipping the shared return below; 24727 builds the same
                     // DrawContext(5, 10) as 16586 does in range one.
                     return new DrawContext(5, 10);
                  case 25546:
                     return DefaultValue.create();
                  default:
                     throw UiHelpers.noImplementationError(typeId);
               }
            }
            return null;
         }
      }

      // Non-null objects from the first stage or from range three return here.
      return viewGroup;
   }

    /**
     * Builds the event binder for id 13317: a BinderEvent holding a fresh registry and counter,
     * whose handler is an EventHandler over an EventController. The controller posts through a
     * Handler on the main looper, so its messages run on the UI thread whatever thread calls this,
     * and its flags carry the direction read from config and the experiment gate's state at
     * creation. controller.flags is set before the EventHandler is built, so the controller is
     * complete when the handler receives it.
     */
    private static BinderEvent getViewGroup(BinderContext binderContext, BinderArguments config) {
        ViewGroup.MarginLayoutParams layoutParams = BinderEvent.DEFAULT_LAYOUT_PARAMS;
        EventRegistry registry = new EventRegistry();
        EventCounter counter = new EventCounter(0);
        int direction = DirectionReader.readDirection(config);

        BinderEvent binderEvent = new BinderEvent();
        binderEvent.registry = registry;
        binderEvent.counter = counter;
        binderEvent.config = config;
        binderEvent.binderContext = binderContext;

        EventController controller = new EventController();
        controller.config = config;
        controller.binderContext = binderContext;
        Looper mainLooper = Looper.getMainLooper();
        controller.handler = new MainLooperHandler(mainLooper, controller, 1);

        boolean experimentEnabled = ExperimentGate9.getExperimentGate(binderContext).isEnabled();

        FlagsHolder flags = new FlagsHolder();
        flags.direction = direction;
        flags.enabled = experimentEnabled;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        controller.flags = flags;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        binderEvent.handler = new EventHandler(controller, binderContext);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return binderEvent;
    }

}
