/*
 * Renders a full-screen prompt that offers to install or open a separate app, and runs the install
 * flow when the user acts. buildComponent reads the public fields and returns a tree of flex
 * containers: a back arrow, a logo or count badge, a headline, an avatar facepile with social
 * text, and a footer whose form depends on three state holders and several config flags.
 * onInstallClicked logs a tap and, when account info is present, sends an acknowledge mutation
 * first; otherwise it goes straight to proceedWithInstall. proceedWithInstall either launches the
 * installed app or starts an install, using startInstall, sendPostInstallSsoBroadcast and
 * openMainFeed after a successful start.
 */
package app.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.animation.Interpolator;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.oxygen.preloads.integration.install.ig4a.barcelonafullscreen.BarcelonaCustomInstallActivity;
import com.facebook.pando.PandoGraphQLRequest;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds the inputs for one prompt as mutable public fields and extends BaseCommand, whose helpers
 * (resolveColor, dimenPadding, addDrawableChild, dimenValue, defaultPadding) supply much of the
 * styling. The constructor sets no fields. Inputs such as campaign, performanceLogger and
 * onInstallStateChanged are dereferenced without null checks, so they must be assigned before the
 * build or the static flow methods use this instance.
 */
public final class BarcelonaInstallScreen extends BaseCommand {
   /**
    * Total number of people behind the social context. It picks the text template (one, two, three
    * or more than three), and the overflow count is derived from it. Zero or a negative value
    * gives an empty text.
    */
   public int socialContextCount;
   /**
    * A non-null value switches to the account variant. In that variant the back and root handlers
    * receive true, the default headline is dropped, the footer shows an account card with legal
    * text, onInstallClicked sends the acknowledge mutation, and the post-install broadcast is
    * sent.
    */
   public InstallUserInfo installUserInfo;
   /**
    * Campaign identifiers are copied into click logging, into the request built by startInstall
    * and into the referrer of the post-install broadcast.
    */
   public InstallCampaign campaign;
   /**
    * A ReadyState2 value yields the file size label and can be installed in place through
    * InstallableState. The state is also handed to the progress component once an install has
    * started.
    */
   public ConnectionKind installState;
   /**
    * Receives a start marker at the beginning of each not-installed attempt. End markers carry 2
    * when the install request was accepted and 3 when it was not.
    */
   public ClipSettings2 performanceLogger;
   public ModuleInfo analyticsModule;
   /**
    * Source of every config flag checked here, and the session used for logging, for the mutation
    * executor and for feed navigation.
    */
   public UserSession userSession;
   /**
    * Count drawn on a bubble over the logo. It is used only when positive and a config flag is on,
    * and is shown as at most 99.
    */
   public Integer badgeCount;
   /**
    * Opened with a VIEW intent when the app is already installed. When it is null, the target
    * package is launched instead.
    */
   public String deepLinkUri;
   /**
    * Source package passed along when launching the target package. A fixed package name is used
    * when this is null.
    */
   public String sourcePackageName;
   /**
    * Optional second line in the account card; the line is omitted when this is null.
    */
   public String accountSubtitle;
   /**
    * Comma-separated names for the social text. Null or fewer than two characters means no text.
    * The string is split and trimmed only for counts of two and three.
    */
   public String socialContextNames;
   /**
    * Avatar URL strings, one per facepile slot in order. URLs beyond the number of slots are not
    * drawn.
    */
   public List facepileUrls;
   public Function0 completionCallback;
   /**
    * Receives the install state after an in-place install through InstallableState.
    */
   public Function1 onInstallStateChanged;
   /**
    * When true, the footer is an empty weighted column and the default headline is suppressed.
    */
   public boolean hideActions;
   /**
    * Chooses between opening the app and installing it in proceedWithInstall. It also hides the
    * install row in the account footer, and lets the username replace the display name.
    */
   public boolean isAppInstalled;

   /**
    * Resolves a dimension resource to pixels, multiplies by scale and truncates toward zero. For
    * example, 48 px at scale 0.874 gives 41. The facepile uses this with the narrow-screen scale
    * computed in buildComponent.
    */
   public static int scaledDimen(BuildContext buildContext, float scale, int dimenRes) {
      return (int) (buildContext.resolveDimen(ResourceResolver.packedDimen(buildContext, dimenRes)) * scale);
   }

   /**
    * Returns a dimension resource in pixels, optionally shrunk for narrow screens, packed into a
    * long. On a 360 dp screen with the flag on, 48 px becomes (int)(48 × 360/412) = (int)41.9 =
    * 41. At 412 dp or wider, or with the flag off, the size is returned unchanged.
    */
   private final long scaledDimenBits(ProviderSource2 source, int dimenRes) {
      boolean scaleToScreen = CollectionUtils4.isEnabled(CollectionUtils4.getDefaultConfig(userSession), 36321988668571140L);
      int size = source.resolveDimen(ResourceResolver.packedDimen(source, dimenRes));
      long value;
      if (!scaleToScreen) {
         value = size;
      } else {
         ComponentContext componentContext = source.getProvider();
         float density = PaintFactory.getDensityScale(LayoutInflaterUtils.getResources(componentContext.androidContext));
         // Dividing screen pixels by the density scale converts the width to dp before it is
         // compared with the reference width.
         float widthDp = DensityUtil.getScreenWidth(componentContext.androidContext) / density;
         // Narrow screens shrink the dimension proportionally to a 412dp reference width.
         value = (int) (size * (widthDp < 412.0F ? widthDp / 412.0F : 1.0F));
      }
      // Tags the pixel value as a packed dimension.
      return value | 0x7ff9000000000000L;
   }

   /**
    * Builds a row holding a text label and a tinted trailing icon that carries onClick.
    * buildComponent passes the checkbox glyph as the icon and the consent toggle as onClick, so
    * tapping the icon flips consent rather than starting an install.
    */
   public static final FlexRowContainer buildInstallButton(ProviderSource2 source, FileSizeLabel sizeLabel, Function0 onClick, int iconRes) {
      EmptyModifier base = Modifier2.DEFAULT;
      ArrayList children = CollectionUtils4.newArrayList();
      ComponentContext componentContext = source.getProvider();
      String sizeUnit = null;
      String sizeValue;
      if (sizeLabel != null) {
         sizeValue = sizeLabel.value;
         sizeUnit = sizeLabel.unit;
      } else {
         sizeValue = null;
      }

      // Both format arguments stay null when there is no size label. buildComponent supplies a
      // label only when the install state is a ReadyState2.
      String text = componentContext.getStringWithArgs(2131967671, sizeValue, sizeUnit);
      long textSize = ResourceResolver.packedDimen(source, R.dimen.action_bar_item_spacing_right);
      int textColor = BaseCommand.resolveColor(componentContext.androidContext, source);
      Modifier2 textModifier = ModifierFactory3.withPadding(base, BaseCommand.defaultPadding(source), ViewMathUtils.newTimestamp(ResourceResolver.packedPadding(source)));
      Typeface typeface = Typeface.DEFAULT;
      long unset = InteropHelpers.zeroLongBits();
      children.add(TextLayoutFactory.createMaxWidthLayout(typeface, source, textModifier, text, Constants2.WEIGHT_NORMAL, textColor, textSize, unset, unset, unset, unset, unset));
      // The icon is tinted with the primary button color before it is added to the row.
      Drawable icon = ResourceResolver.drawableOf(source, iconRes);
      LayoutInflaterUtils.tintDrawable(ResourceResolver.colorOf(source, R.color.igds_primary_button), icon);
      Modifier2 iconModifier = BaseCommand.dimenPadding(base, source, R.dimen.abc_dialog_padding_material);
      long margin = ResourceResolver.packedMargin(source);
      BaseCommand.addDrawableChild(
         icon,
         ModifierExt.withCallback(
            ModifierFactory3.withMargins(iconModifier, null, BaseCommand.dimenValue(source, R.dimen.abc_action_bar_elevation_material), ViewMathUtils.newTimestamp(margin)),
            onClick,
            35
         ),
         children
      );
      return new FlexRowContainer(base, null, null, null, null, null, children, false);
   }

   /**
    * Sends an explicit broadcast to a fixed receiver component in the target package, carrying the
    * campaign referrer and a requested flag. It is sent only when installUserInfo is set. Flag 32
    * is FLAG_INCLUDE_STOPPED_PACKAGES, so the receiver can be reached even if the target app has
    * not yet run. Both install paths call this after a successful startInstall.
    */
   private final void sendPostInstallSsoBroadcast(Context context) {
      if (this.installUserInfo != null) {
         Intent intent = new Intent();
         intent.setAction("com.facebook.appmanager.POST_INSTALL_SSO");
         intent.setComponent(new ComponentName("com.dalnera.barcelona", "com.facebook.oxygen.preloads.integration.sso.PostInstallSsoReceiver"));
         intent.putExtra("zar_requested", true);
         intent.putExtra("referrer", this.campaign.referrer);
         intent.addFlags(32);
         context.sendBroadcast(intent);
      }
   }

   /**
    * Opens url inside the app when the config flag is on, and otherwise through the activity
    * router with a VIEW intent. Any exception from parsing or launching is caught and reported as
    * a critical event, with a fixed message and the exception text. If startCriticalEvent returns
    * null, the failure is dropped silently.
    */
   public static final void openUrl(Context context, BarcelonaInstallScreen screen, String url) {
      try {
         UserSession session = screen.userSession;
         if (CollectionUtils4.isEnabled(CollectionUtils4.getDefaultConfig(session), 36321988668964360L)) {
            UiHelpers.openInApp(context, session, url);
            return;
         }

         ActivityRouter router = RouterProvider.getActivityRouter();
         android.net.Uri uri = ObjectHelpers.parseUri(url);
         router.launch(context, new Intent("android.intent.action.VIEW", uri).addCategory(StringTable.getString(39)));
      } catch (Exception e) {
         ConfigEvent event = ErrorReporter3.INSTANCE.startCriticalEvent("BarcelonaCustomInstallMontageFullScreen");
         if (event != null) {
            event.annotateString("message", "Failed to launch url from install screen");
            event.annotateString("cause", e.toString());
            event.report();
         }
      }
   }

   /**
    * Logs the install tap twice: once through the install helper and once as a sampled analytics
    * event. It then either sends the acknowledge mutation or goes straight to proceedWithInstall.
    * Both mutation callbacks receive the same source, screen, return callback, state callback and
    * user-action flag, so either outcome has what proceedWithInstall needs.
    */
   public static final void onInstallClicked(ProviderSource2 source, BarcelonaInstallScreen screen, Function0 onReturn, Function1 onStateChanged, boolean fromUserAction) {
      ThreadsInstallHelper installHelper = ThreadsInstallHelper.INSTANCE;
      UserSession session = screen.userSession;
      // Two separate keys with the same module name are created: one for the helper log and one
      // for the analytics event.
      SearchLogName logKey = ObjectHelpers.newSessionKey("barcelona_custom_install_montage_full_screen");
      InstallCampaign campaign = screen.campaign;
      String campaignId = campaign.campaignId;
      String campaignType = campaign.campaignType;
      String campaignToken = campaign.campaignToken;
      String referrer = campaign.referrer;
      InstallTarget target = InstallTarget.INSTALL_BUTTON;
      String extraData = campaign.extraData;
      installHelper.logInstallClick(target, logKey, session, campaignId, campaignType, campaignToken, referrer, extraData);
      Context context = source.getProvider().androidContext;
      SearchLogName eventKey = ObjectHelpers.newSessionKey("barcelona_custom_install_montage_full_screen");
      // campaignToken is required to be non-null here, after it has already been passed to the
      // helper log.
      Preconditions.checkNotNullString(campaignToken);
      InstallUserInfo userInfo = screen.installUserInfo;
      // isZar records whether account info is present. It fills both is_zar and is_zari in the
      // event, and userInfo later decides whether the mutation is sent.
      boolean isZar = CollectionUtils4.isNotNull(userInfo);
      Preconditions.checkNotNullParameter(context, 0);
      AnalyticsEvent3 event = EventLoggerFactory.create(eventKey, session).createEvent("ig_threads_unit_one_click_install_button_tap");
      // Fields are filled and the event is sent only when the logger samples it. Unsampled taps
      // skip this block but still continue the install flow below.
      if (event.isSampled()) {
         event.putString("container_module", eventKey.moduleName);
         String navChain = ComposeUtils2.getDefaultLabel();
         // A missing nav chain is logged as an empty string rather than null.
         event.putString("nav_chain", navChain == null ? "" : navChain);
         event.putString("campaign_token", campaignToken);
         Boolean deviceFlag = DeviceUtils.getBooleanFlag(context, false);
         event.putBoolean(StringLookup3.lookupString(5), deviceFlag);
         // No media is tied to this screen, so media_id is fixed at -1.
         event.putLong("media_id", -1L);
         Boolean zarFlag = isZar;
         event.putBoolean("is_zar", zarFlag);
         event.putBoolean("is_zari", zarFlag);
         // An empty extraData is logged as null, so empty and missing values look the same in the
         // event.
         String extra = extraData != null && extraData.length() != 0 ? extraData : null;
         event.putString(StringLookup3.lookupString(19), extra);
         event.send();
      }

      // With account info, the state callback is told true before the request is sent. The method
      // then returns without calling proceedWithInstall, so any continuation depends on
      // InstallFlowCallback or DeferredActionCallback2 given to dispatchEvent.
      if (userInfo != null) {
         ComposeUtils.notifyChanged(true, onStateChanged);
         QueryParamMap params = ObjectHelpers.newEmptyHolder();
         QueryParamMap typedParams = ObjectHelpers.newEmptyHolder();
         PandoConfig pandoConfig = LayoutInflaterUtils.getDefaultContext();
         TreeMap paramMap = CollectionUtils4.newTreeMap(params);
         TreeMap typedParamMap = CollectionUtils4.newTreeMap(typedParams);
         EmptyMapper mapper = EmptyMapper.INSTANCE;
         // The mutation is built with empty parameter maps, so it carries no campaign or user
         // values from this screen.
         PandoGraphQLRequest request = PandoRequestFactory.createRequest(
            pandoConfig, "IgInstallScreenZarAcknowledgeMutation", "xig_install_screen_zar_acknowledge", CollectionUtils4.newArrayList(), paramMap, typedParamMap, mapper
         );
         ConfigHolder37 executor = CommonUtils.getConversationState(session);
         DeferredActionCallback2 failureCallback = new DeferredActionCallback2(source, screen, onReturn, onStateChanged, fromUserAction);
         ViewHelpers3.dispatchEvent(new InstallFlowCallback(source, screen, onReturn, onStateChanged, fromUserAction), failureCallback, executor, request);
         return;
      }

      // Without account info, the install proceeds at once.
      proceedWithInstall(source, screen, onReturn, fromUserAction);
   }

   /**
    * For an installed app, opens that app. Otherwise, starts an install by one of several routes
    * chosen by config flags. The method ends by finishing the hosting activity unless a branch
    * returns early, and early returns leave the screen open. An example is an install that could
    * not start with no fallback configured.
    */
   public static final void proceedWithInstall(ProviderSource2 source, BarcelonaInstallScreen screen, Function0 onReturn, boolean fromUserAction) {
      boolean appInstalled = screen.isAppInstalled;
      String fallbackSource = "com.dalnera.android";
      Activity activity;
      // Installed-app path. If the host is the custom install activity and its A00 is non-null,
      // that activity is finished and nothing is launched.
      if (appInstalled) {
         activity = ActivityHelper.getActivity(source.getProvider().androidContext);
         if (activity instanceof BarcelonaCustomInstallActivity) {
            BarcelonaCustomInstallActivity installActivity = (BarcelonaCustomInstallActivity) activity;
            if (installActivity.A00 != null) {
               installActivity.finish();
               return;
            }
         }

         // A deep link is opened with FLAG_ACTIVITY_NEW_TASK (268435456). Without one, the target
         // package is launched with the source package, defaulting to fallbackSource. Either way,
         // control falls through to finish the activity.
         String deepLink = screen.deepLinkUri;
         if (deepLink != null) {
            DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
            android.net.Uri uri = UriParser.parseUriString(deepLink);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(268435456);
            intent.setData(uri);
            IntentLauncher.startActivity(activity, intent);
         } else {
            String sourcePackage = screen.sourcePackageName;
            DeviceUtils.launchPackage(activity, "com.dalnera.barcelona", sourcePackage != null ? sourcePackage : fallbackSource);
         }
      } else {
         // Not-installed path. The marker starts before any branch. The annotation passes 1 when
         // the state is a ReadyState2 and 0 otherwise.
         QuickPerformanceLogger logger = screen.performanceLogger;
         logger.markerStart(150407421);
         ConnectionKind state = screen.installState;
         logger.markerAnnotate(150407421, "install_state", InstallStateNames.getInstallStateName(state, state instanceof ReadyState2 ? 1 : 0));
         UserSession session = screen.userSession;
         // With this flag on, the install always goes through startInstall and the labeled blocks
         // below are skipped.
         boolean directInstall = CollectionUtils4.isEnabled(CollectionUtils4.getSessionConfig(session, false), 36321988668243457L);
         int successAction = 2;
         if (directInstall) {
            Context context = source.getProvider().androidContext;
            // On success, the broadcast is sent and the main feed is tried. If no feed launch
            // happened, an intent for the current activity's own class with
            // FLAG_ACTIVITY_REORDER_TO_FRONT (131072) brings the existing instance forward, and
            // onReturn runs without finishing it. On failure, the marker ends with 3 and the
            // screen stays open.
            if (startInstall(context, screen)) {
               screen.sendPostInstallSsoBroadcast(context);
               if (openMainFeed(context, session)) {
                  logger.markerEnd(150407421, (short) 2);
                  return;
               }

               Context activityContext = ActivityHelper.getActivity(source.getProvider().androidContext);
               Class activityClass = activityContext.getClass();
               Intent intent = new Intent(activityContext, activityClass);
               intent.addFlags(131072);
               activityContext.startActivity(intent);
               onReturn.invoke();
               return;
            }

            logger.markerEnd(150407421, (short) 3);
            return;
         }

         // Two labeled blocks choose the route. Breaking out of installWithDialog jumps to the
         // startInstall path below. Breaking out of finishScreen jumps to finishing the activity.
         // A plain return leaves the screen open. With the first flag off, control falls out of
         // installWithDialog straight into the startInstall path.
         finishScreen: {
            installWithDialog: {
               if (CollectionUtils4.isEnabled(CollectionUtils4.getSessionConfig(session, false), 36321988667784699L)) {
                  // With the second flag also on, an unmetered active network sends the attempt to
                  // startInstall. A metered network, or the flag being off, leads to the
                  // state-based route below.
                  if (CollectionUtils4.isEnabled(CollectionUtils4.getSessionConfig(session, false), 36321988667981310L)) {
                     Object systemService = source.getProvider().androidContext.getSystemService("connectivity");
                     Preconditions.checkNotNullWithMessage(systemService, StringTable.getString(27));
                     if (!((ConnectivityManager) systemService).isActiveNetworkMetered()) {
                        break installWithDialog;
                     }
                  }

                  // A ReadyState2 state is installed in place and the state is reported. The
                  // marker is not ended and the screen is kept open.
                  if (state instanceof ReadyState2) {
                     ((InstallableState) state).install(screen.campaign, fromUserAction);
                     screen.onInstallStateChanged.invoke(state);
                     return;
                  }

                  // Otherwise, the attempt ends with 3. If one more flag is on, the target package
                  // is launched and the activity finished. If not, the method returns with the
                  // screen open.
                  logger.markerEnd(150407421, (short) 3);
                  if (CollectionUtils4.isEnabled(CollectionUtils4.getSessionConfig(session, false), 36321988668046847L)) {
                     Activity storeActivity = ActivityHelper.getActivity(source.getProvider().androidContext);
                     String sourcePackage = screen.sourcePackageName;
                     DeviceUtils.launchPackage(storeActivity, "com.dalnera.barcelona", sourcePackage != null ? sourcePackage : fallbackSource);
                     break finishScreen;
                  }

                  return;
               }
            }

            // startInstall path. The marker ends with 2 when the launcher accepted the request and
            // 3 when it did not.
            Context context = source.getProvider().androidContext;
            boolean started = startInstall(context, screen);
            logger.markerEnd(150407421, !started ? (short) 3 : (short) successAction);
            if (started) {
               screen.sendPostInstallSsoBroadcast(context);
               // After a successful start, the method returns if the feed was opened (openMainFeed
               // has then already finished its activity) or if both flags are off. It falls
               // through to finish the screen only when the feed was not opened and at least one
               // of the two flags is on.
               if (openMainFeed(context, session)
                  || !CollectionUtils4.isEnabled(CollectionUtils4.getSessionConfig(session, false), 36321988667522552L)
                     && !CollectionUtils4.isEnabled(CollectionUtils4.getSessionConfig(session, false), 36321988667588089L)) {
                  return;
               }
            } else {
               // On failure with the flag off, the screen stays open. With the flag on, the target
               // package is launched indirectly, with the source package defaulting to a fixed
               // name, and the screen finishes.
               if (!CollectionUtils4.isEnabled(CollectionUtils4.getSessionConfig(session, false), 36321988669160969L)) {
                  return;
               }

               Activity storeActivity = ActivityHelper.getActivity(source.getProvider().androidContext);
               String sourcePackage = screen.sourcePackageName;
               DeviceUtils.launchIndirect(storeActivity, null, "com.dalnera.barcelona", sourcePackage == null ? "com.dalnera.android" : sourcePackage);
            }
         }

         // Only the not-installed branches that reach here fetch the host activity, because
         // activity was assigned only on the installed path.
         activity = ActivityHelper.getActivity(source.getProvider().androidContext);
      }

      // Shared exit for both paths, reached only by branches that did not return early.
      activity.finish();
   }

   /**
    * Copies the campaign fields into a builder for the target package and returns whether
    * InstallLauncher accepted the built request. The modal and cancelable flags are set after
    * applyDefaults, so they replace whatever it assigned. The campaign placement fills both
    * placement and surface.
    */
   public static boolean startInstall(Context context, BarcelonaInstallScreen screen) {
      DialogBuilder builder = new DialogBuilder(context);
      builder.packageName = "com.dalnera.barcelona";
      builder.applyDefaults();
      builder.isModal = builder.cancelable = true;
      InstallCampaign campaign = screen.campaign;
      String placement = builder.placement = campaign.placement;
      builder.campaignId = campaign.campaignId;
      builder.campaignType = campaign.campaignType;
      builder.campaignToken = campaign.campaignToken;
      builder.referrer = campaign.referrer;
      builder.surface = placement;
      builder.requestToken = campaign.requestToken;
      builder.extraData = campaign.extraData;
      return InstallLauncher.launch(builder.context, builder.build());
   }

   /**
    * Hands off to the target app's main feed and relaunches this app. Returns false, doing
    * nothing, when the experiment flag is off. It also returns false when the package manager
    * gives no launch intent for this package, though the navigate call has already been made by
    * then. A true result means the activity found from context has been finished.
    */
   public static final boolean openMainFeed(Context context, UserSession session) {
      Preconditions.checkNotNullParameter(context, 1);
      if (CollectionUtils4.isEnabled(ExperimentConfigs.getExperimentConfig(session, false), 36321988668440067L)) {
         MainFeedNavigator.forSession(session)
            .navigate(null, "com.dalnera.barcelona", "", "barcelona://mainfeed", "preloads", null, null,
               CollectionUtils4.isEnabled(ExperimentConfigs.getExperimentConfig(session, false), 36321988668374530L));
         // If the host is the custom install activity and its A02 holds a callback, A02 is cleared
         // so the callback moves only once. The callback then becomes HostStateManager's current
         // callback: the previous one is detached and cleared, the listener registry reset, and
         // the new one attached last.
         Activity activity = ActivityHelper.getActivity(context);
         if (activity instanceof BarcelonaCustomInstallActivity) {
            BarcelonaCustomInstallActivity installActivity = (BarcelonaCustomInstallActivity) activity;
            HostCallback pendingCallback = installActivity.A02;
            if (pendingCallback != null) {
               installActivity.A02 = null;
               ObjectHelpers2.setMobileConfigLong(ExperimentConfigs.getExperimentConfig(session, false), 36321988668374530L);
               HostStateManager manager = HostStateManager.INSTANCE;
               HostCallback previousCallback = HostStateManager.currentCallback;
               if (previousCallback != null) {
                  previousCallback.detach(manager);
               }

               HostCallback currentCallback = HostStateManager.currentCallback;
               if (currentCallback != null) {
                  currentCallback.clear();
               }

               HostStateManager.currentCallback = null;
               HostStateManager.listenerRegistry.setListener(null);
               HostStateManager.currentCallback = pendingCallback;
               pendingCallback.attach(manager);
            }
         }

         Activity launchingActivity = ActivityHelper.getActivity(context);
         // This app relaunches from its own launch intent with FLAG_ACTIVITY_NEW_TASK |
         // FLAG_ACTIVITY_CLEAR_TOP (335544320 = 0x10000000 + 0x04000000), which clears activities
         // above the launch target. The activity that started it then finishes.
         Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
         if (launchIntent != null) {
            launchIntent.addFlags(335544320);
            Analytics3.getInstance().getLauncher().launch(launchingActivity, launchIntent);
            launchingActivity.finish();
            return true;
         }
      }

      return false;
   }

   /**
    * Builds the whole screen as a component tree on every call. It first resolves three state
    * holders, a click binder and a badge drawable from the build context. It then assembles, top
    * to bottom, a back arrow, a header with logo or badge and headline, the social section, and a
    * footer. A throwable from any of those lookups closes one section and is rethrown unchecked.
    */
   @Override
   public final ComponentDescriptor buildComponent(BuildContext buildContext) {
      try {
         Preconditions.checkNotNullParameter(buildContext, 0);
         buildContext.startSection(-1267106047, 0);
         Throwable failure;
         // The block is left by break only when a lookup throws. The normal path returns from
         // inside it, so the code after the block is the failure path.
         sections: {
            Object[] noArgs;
            StateCache consentState;
            try {
               // consentState picks the checkbox glyph and is toggled by the install row icon.
               // installStartedState swaps the footer for a progress component. loadingState swaps
               // the account row for a ring.
               StateKey key = ViewMathUtils.stateKey(79);
               noArgs = ArgsHolder.EMPTY;
               consentState = StateCaches.get(buildContext, key, noArgs);
            } catch (Throwable t) {
               failure = t;
               break sections;
            }

            buildContext.startSection(-1267106046, 0);
            StateCache installStartedState;
            try {
               installStartedState = UiHelpers.resolveState(buildContext, noArgs, 81);
            } catch (Throwable t) {
               failure = t;
               break sections;
            }

            buildContext.startSection(-1267106045, 0);
            StateCache loadingState;
            try {
               loadingState = UiHelpers.resolveState(buildContext, noArgs, 80);
            } catch (Throwable t) {
               failure = t;
               break sections;
            }

            buildContext.startSection(-1267106044, 0);
            Binder3 clickBinder;
            try {
               // clickBinder is later handed, together with this screen and hasUserInfo, to the
               // root and back-arrow handlers.
               clickBinder = ComponentInstaller.install(buildContext, new ValueSupplier(13));
            } catch (Throwable t) {
               failure = t;
               break sections;
            }

            buildContext.endSection();
            buildContext.startSection(-1267106043, 0);
            GradientDrawable badgeBackground;
            try {
               Object[] emptyArgs = new Object[0];
               badgeBackground = (GradientDrawable) RequestExecutor.execute(buildContext, new PronounsLearnMoreAction(buildContext, 1), emptyArgs);
            } catch (Throwable t) {
               failure = t;
               break sections;
            }

            buildContext.endSection();
            boolean hasUserInfo = CollectionUtils4.isNotNull(installUserInfo);
            ConnectionKind state = installState;
            UserSession session = userSession;
            // With this flag on, a global fade-in transition named facepile_fade_in with 400 ms
            // timing is registered. The facepile container refers to it by the same name through
            // transitionOf. With the flag off, null is registered.
            boolean animateFacepile = CollectionUtils4.isEnabled(CollectionUtils4.getSessionConfig(session, false), 36321988667915773L);
            buildContext.startSection(-1267106042, 0);
            FileSizeLabel sizeLabel;
            try {
               sizeLabel = null;
               TransitionBuilder transition;
               if (animateFacepile) {
                  transition = Transitions.create(Scope.GLOBAL, "facepile_fade_in");
                  transition.setAnimation(FadeAnimation.INSTANCE);
                  transition.commit();
                  Interpolator interpolator = Transitions.DEFAULT_INTERPOLATOR;
                  transition.timing = new InterpolatedTiming(interpolator, 400);
               } else {
                  transition = null;
               }

               TransitionRegistrar.register(buildContext, transition);
            } catch (Throwable t) {
               failure = t;
               break sections;
            }

            buildContext.endSection();
            // Only a ReadyState2 state gives a size label. Otherwise the install row text is
            // formatted with null arguments.
            if (state instanceof ReadyState2) {
               ReadyState2 readyState = (ReadyState2) state;
               Context stateContext = buildContext.componentContext.androidContext;
               sizeLabel = new FileSizeLabel(stateContext, readyState);
            }

            // showBadge is 1 only for a non-null, positive count with the badge flag on. Null,
            // zero or negative counts show the plain lockup and the default headline.
            Number badge = badgeCount;
            int showBadge;
            if (badge != null && badge.intValue() > 0) {
               boolean badgeEnabled = CollectionUtils4.isEnabled(CollectionUtils4.getSessionConfig(session, false), 36321988669619726L);
               showBadge = 1;
               if (!badgeEnabled) {
                  showBadge = 0;
               }
            } else {
               showBadge = 0;
            }

            EmptyModifier base = Modifier2.DEFAULT;
            Modifier2 rootModifier = ModifierWrapper.wrapWithState(
               ModifierExt.withBackgroundColor(base, ResourceResolver.colorOf(buildContext, R.color.igds_primary_background)),
               new SwitchLambda7(buildContext, clickBinder, this, 5, hasUserInfo)
            );
            ArrayList rootChildren = CollectionUtils4.newArrayList();
            // mutate() gives this drawable its own state, so the tint does not reach other users
            // of the same resource.
            Drawable backIcon = DrawableLoader.load(buildContext, R.drawable.instagram_arrow_left_pano_outline_24).mutate();
            ComponentContext componentContext = buildContext.componentContext;
            Context androidContext = componentContext.androidContext;
            LayoutInflaterUtils.tintDrawable(BaseCommand.resolveColor(androidContext, buildContext), backIcon);
            Modifier2 backSize = BaseCommand.dimenPadding(SizeFactory.sized(base), buildContext, R.dimen.add_account_icon_circle_radius);
            long backTop = ResourceResolver.packedDimen(buildContext, R.dimen.abc_floating_window_z);
            // The horizontal inset scales with screen width through scaledDimenBits, while the top
            // inset does not.
            Modifier2 backInsets = ModifierFactory3.withInsets(
               backSize, ViewMathUtils.newTimestamp(scaledDimenBits(buildContext, R.dimen.abc_select_dialog_padding_start_material)), ViewMathUtils.newTimestamp(backTop)
            );
            SwitchLambda7 backClick = new SwitchLambda7(buildContext, clickBinder, this, 6, hasUserInfo);
            GestureType onClick = GestureType.ON_CLICK;
            BaseCommand.addDrawableChild(backIcon, ModifierExt.clickable(backInsets, onClick, backClick), rootChildren);
            CrossAlignment center = CrossAlignment.CENTER;
            ArrayList headerChildren = CollectionUtils4.newArrayList();
            ArrayList logoChildren = CollectionUtils4.newArrayList();
            // Badge layout: the app icon and a count bubble share one stack, with the bubble
            // layered after the icon.
            if (showBadge != 0) {
               if (badge == null) {
                  throw CollectionUtils4.newIllegalState("Required value was null.");
               }

               int badgeValue = badge.intValue();
               long logoSize = scaledDimenBits(buildContext, R.dimen.app_header_height);
               Modifier2 logoModifier = ModifierFactory3.withMinSize(
                  base,
                  ViewMathUtils.newTimestamp(scaledDimenBits(buildContext, R.dimen.action_button_min_width)),
                  ViewMathUtils.newTimestamp(scaledDimenBits(buildContext, R.dimen.abc_floating_window_z))
               );
               ArrayList logoStack = CollectionUtils4.newArrayList();
               BaseCommand.addDrawableChild(ResourceResolver.imageDrawable(buildContext, R.drawable.barcelona_threads_filled_56), InteropHelpers.withOffset(base, logoSize), logoStack);
               long badgeSizeBits = scaledDimenBits(buildContext, R.dimen.ai_agent_share_profile_sticker_padding);
               int badgeSize = ScaledSpacing.get(buildContext.componentContext, badgeSizeBits);
               Resources resources = LayoutInflaterUtils.getResources(androidContext);
               int badgeTextRes;
               Integer badgeNumber;
               // Counts above 99 use a separate string resource with 99 as the argument. For
               // example, 150 gets the capped form and 42 the plain one.
               if (badgeValue > 99) {
                  badgeTextRes = 2131967678;
                  badgeNumber = 99;
               } else {
                  badgeTextRes = 2131967677;
                  badgeNumber = badgeValue;
               }

               String badgeText = ResourceStrings.getFormatted(resources, badgeNumber, badgeTextRes);
               // Text of up to two code points is drawn at 0.65 of the bubble size and longer text
               // at 0.48. For a 40 px bubble that is (int)26.0 = 26 px or (int)19.2 = 19 px.
               float textScale = AndroidUtils.codePointCount(badgeText) <= 2 ? 0.65F : 0.48F;
               JustifyContent justifyCenter = JustifyContent.CENTER;
               // The bubble is offset by density × -8, truncated. At density 2.75 that is -22 px
               // on each of the two offset sides.
               Modifier2 badgeModifier = ModifierExt.withBackground(
                  badgeBackground,
                  SizeFactory.withOffsets(
                     SizeFactory.sized(InteropHelpers.withOffset(base, badgeSize | 0x7ff9000000000000L)),
                     null,
                     null,
                     ViewMathUtils.newTimestamp((int) (CommonUtils.getDensity(androidContext) * -8.0F) | 0x7ff9000000000000L),
                     ViewMathUtils.newTimestamp((int) (-8.0F * CommonUtils.getDensity(androidContext)) | 0x7ff9000000000000L),
                     null
                  )
               );
               ArrayList badgeTextChildren = CollectionUtils4.newArrayList();
               int badgeTextColor = ResourceResolver.colorOf(buildContext, R.color.barcelona_splash_screen_background);
               Integer alignCenter = Constants2.ALIGN_CENTER;
               Integer weightBold = Constants2.WEIGHT_BOLD;
               Typeface typeface = Typeface.DEFAULT;
               long unset = InteropHelpers.zeroLongBits();
               badgeTextChildren.add(
                  TextLayoutFactory.createLayout(
                     typeface, null, null, null, buildContext, base, null, badgeText, null, alignCenter, weightBold, 1.0F, badgeTextColor,
                     1, 0, 1, (int) (badgeSize * textScale) | 0x7ff9000000000000L, unset, unset, unset, unset, unset, false, false, true
                  )
               );
               logoStack.add(new FlexColumnContainer(badgeModifier, null, null, center, justifyCenter, badgeTextChildren, false));
               logoChildren.add(new FlexColumnContainer(logoModifier, null, null, null, null, logoStack, false));
            } else {
               // Without a badge, a lockup drawable is shown whose height, width and minimum size
               // all scale with screen width.
               BaseCommand.addDrawableChild(
                  ResourceResolver.imageDrawable(buildContext, R.drawable.barcelona_assets_threads_lockup),
                  ModifierFactory3.withMinSize(
                     ModifierFactory3.withWidth(
                        ModifierFactory3.withHeight(base, scaledDimenBits(buildContext, R.dimen.preloads_montage_threads_icon_width)),
                        scaledDimenBits(buildContext, R.dimen.abc_alert_dialog_button_dimen)
                     ),
                     ViewMathUtils.newTimestamp(scaledDimenBits(buildContext, R.dimen.action_button_min_width)),
                     ViewMathUtils.newTimestamp(scaledDimenBits(buildContext, R.dimen.abc_floating_window_z))
                  ),
                  logoChildren
               );
            }

            headerChildren.add(new FlexColumnContainer(base, null, null, center, null, logoChildren, false));
            // When a badge shows, the headline is a plural string with the count. Otherwise it is
            // a default string, skipped when account info exists, hideActions is set or a flag is
            // on. It spans 65% of the width.
            headlineBlock: {
               String headline;
               if (showBadge != 0) {
                  if (badge == null) {
                     throw CollectionUtils4.newIllegalState("Required value was null.");
                  }

                  int badgeValue = badge.intValue();
                  headline = ResourceResolver.pluralOf(buildContext, ComposeUtils.singleArg(badgeValue), R.plurals.preloads_montage_threads_badge_headline, badgeValue);
               } else {
                  if (hasUserInfo || hideActions || CollectionUtils4.isEnabled(CollectionUtils4.getSessionConfig(session, false), 36321988669488653L)) {
                     break headlineBlock;
                  }

                  headline = ResourceResolver.stringOf(buildContext, 2131967670);
               }

               Modifier2 headlineModifier = ModifierFactory3.withWidthPercent(base, 65.0F);
               Integer alignCenter = Constants2.ALIGN_CENTER;
               long headlineSize = ResourceResolver.packedDimen(buildContext, R.dimen.ai_agent_share_profile_sticker_padding);
               int headlineColor = BaseCommand.resolveColor(androidContext, buildContext);
               Typeface typeface = Typeface.DEFAULT;
               long unset = InteropHelpers.zeroLongBits();
               headerChildren.add(
                  TextLayoutFactory.createLabel(
                     typeface, null, buildContext, headlineModifier, headline, alignCenter, Constants2.WEIGHT_NORMAL, headlineColor, 2, headlineSize,
                     unset, unset, unset, unset, unset
                  )
               );
            }

            rootChildren.add(new FlexColumnContainer(base, null, null, center, null, headerChildren, false));
            ModuleInfo module = analyticsModule;
            List urls = facepileUrls;
            String names = socialContextNames;
            int count = socialContextCount;
            int length;
            SpannableStringBuilder socialContext;
            // Social text is null when names is missing or shorter than two characters. It is an
            // empty builder for a count of zero or less. Otherwise it is a template chosen by
            // count.
            if (names != null && (length = names.length()) != 0 && length >= 2) {
               Spanned spanned;
               // For more than three people, a flag picks a names-only template. Otherwise the
               // template gets names plus the number of others, count - 3; for a count of 7, that
               // argument is "4".
               if (count > 3) {
                  boolean namesOnly = CollectionUtils4.isEnabled(CollectionUtils4.getSessionConfig(userSession, false), 36321988669357579L);
                  Resources resources = LayoutInflaterUtils.getResources(androidContext);
                  int others = count - 3;
                  int textRes;
                  String[] args;
                  if (namesOnly) {
                     textRes = 2131967673;
                     args = new String[]{names};
                  } else {
                     textRes = 2131967672;
                     args = new String[]{names, String.valueOf(others)};
                  }

                  spanned = SpannableFormatter2.format(resources, args, textRes);
                  Preconditions.checkNotNull(spanned);
                  socialContext = ObjectHelpers.newSpannableBuilder(spanned);
               } else {
                  Resources resources;
                  int textRes;
                  String[] args;
                  // A count of one uses the single template with the raw names string.
                  if (count != 1) {
                     if (count != 2) {
                        if (count != 3) {
                           socialContext = new SpannableStringBuilder();
                        } else {
                           // For three, names is split on commas, each part trimmed, and empty
                           // parts dropped. With at least three parts left, the first three fill
                           // their own template; for example, "A, B, ,C, D" gives A, B and C.
                           // Fewer parts fall back to the single template with the raw string.
                           List parts = CollectionUtils4.split(names, ",", 0);
                           ArrayList trimmed = ListFactory2.newArrayListFor(parts);
                           Iterator partIterator = parts.iterator();
                           while (partIterator.hasNext()) {
                              trimmed.add(CommonUtils.nextTrimmed(partIterator));
                           }

                           ArrayList nonEmpty = CollectionUtils4.newArrayList();
                           Iterator trimmedIterator = trimmed.iterator();
                           while (trimmedIterator.hasNext()) {
                              ComposeRenderHelpers.addNonEmpty(nonEmpty, trimmedIterator);
                           }

                           if (nonEmpty.size() >= 3) {
                              resources = LayoutInflaterUtils.getResources(androidContext);
                              textRes = 2131967675;
                              args = new String[]{ObjectHelpers.getStringAt(nonEmpty, 0), ObjectHelpers.getStringAt(nonEmpty, 1), ObjectHelpers.getStringAt(nonEmpty, 2)};
                           } else {
                              resources = LayoutInflaterUtils.getResources(androidContext);
                              textRes = 2131967674;
                              args = new String[]{names};
                           }

                           spanned = SpannableFormatter2.format(resources, args, textRes);
                           socialContext = ObjectHelpers.newSpannableBuilder(spanned);
                        }
                     } else {
                        // For two, the same split and trim applies, but the two-name template
                        // needs exactly two parts. Any other number of parts falls back to the
                        // single template with the raw string.
                        List parts = CollectionUtils4.split(names, ",", 0);
                        ArrayList trimmed = ListFactory2.newArrayListFor(parts);
                        Iterator partIterator = parts.iterator();
                        while (partIterator.hasNext()) {
                           trimmed.add(CommonUtils.nextTrimmed(partIterator));
                        }

                        ArrayList nonEmpty = CollectionUtils4.newArrayList();
                        Iterator trimmedIterator = trimmed.iterator();
                        while (trimmedIterator.hasNext()) {
                           ComposeRenderHelpers.addNonEmpty(nonEmpty, trimmedIterator);
                        }

                        if (nonEmpty.size() == 2) {
                           resources = LayoutInflaterUtils.getResources(androidContext);
                           textRes = 2131967676;
                           args = new String[]{ObjectHelpers.getStringAt(nonEmpty, 0), ObjectHelpers.getStringAt(nonEmpty, 1)};
                        } else {
                           resources = LayoutInflaterUtils.getResources(androidContext);
                           textRes = 2131967674;
                           args = new String[]{names};
                        }

                        spanned = SpannableFormatter2.format(resources, args, textRes);
                        socialContext = ObjectHelpers.newSpannableBuilder(spanned);
                     }
                  } else {
                     resources = LayoutInflaterUtils.getResources(androidContext);
                     textRes = 2131967674;
                     args = new String[]{names};
                     spanned = SpannableFormatter2.format(resources, args, textRes);
                     socialContext = ObjectHelpers.newSpannableBuilder(spanned);
                  }
               }
            } else {
               socialContext = null;
            }

            // The social section has one fixed padding and two paddings that scale with screen
            // width.
            Modifier2 socialModifier = ModifierFactory3.withFullPadding(
               base,
               BaseCommand.dimenValue(buildContext, R.dimen.abc_alert_dialog_button_dimen),
               ViewMathUtils.newTimestamp(scaledDimenBits(buildContext, R.dimen.bondi_personalized_footer_height)),
               ViewMathUtils.newTimestamp(scaledDimenBits(buildContext, R.dimen.abc_button_padding_horizontal_material))
            );
            ArrayList socialChildren = CollectionUtils4.newArrayList();
            // The facepile is built only for a non-empty URL list. Its container uses the
            // facepile_fade_in transition and a state handler given the count, URLs, module and
            // this screen.
            if (urls != null && !urls.isEmpty()) {
               Modifier2 facepileModifier = ModifierWrapper.wrapWithState(
                  TransitionModifiers.transitionOf(componentContext, base, Scope.GLOBAL, "facepile_fade_in"),
                  new SwitchLambda9(count, 5, this, urls, module, buildContext)
               );
               ArrayList facepileRow = CollectionUtils4.newArrayList();
               ArrayList imageUrls = ListFactory2.newArrayListFor(urls);
               Iterator urlIterator = urls.iterator();
               while (urlIterator.hasNext()) {
                  imageUrls.add(ImageInfoUtils.create(ObjectHelpers.parseUri(CollectionUtils4.nextString(urlIterator)), -1, -1));
               }

               // scale follows the same rule as scaledDimenBits, applied to plain ints:
               // widthDp/412 below 412 dp with the flag on, else 1.
               int screenWidth = DensityUtil.getScreenWidth(androidContext);
               float density = PaintFactory.getDensityScale(LayoutInflaterUtils.getResources(androidContext));
               float widthPx = screenWidth;
               float widthDp = widthPx / density;
               UserSession currentSession = userSession;
               float scale;
               if (CollectionUtils4.isEnabled(CollectionUtils4.getSessionConfig(currentSession, false), 36321988668571140L) && widthDp < 412.0F) {
                  scale = widthDp / 412.0F;
               } else {
                  scale = 1.0F;
               }

               // Five fixed slots sit around the horizontal centre: three large, one medium and
               // one small. With centre 200, large 40, offset 8, medium 30 and margin 10, slot 0
               // is at (160, 0), slot 1 at (140, 48), slot 2 at (196, 32), slot 3 at (120, 12),
               // and slot 4 at (200 + gap, smallY).
               FacepilePosition[] positions = new FacepilePosition[5];
               int largeSize = scaledDimen(buildContext, scale, R.dimen.avatar_custom_group_photo_ring_size);
               int mediumSize = scaledDimen(buildContext, scale, R.dimen.action_button_min_width);
               int smallSize = scaledDimen(buildContext, scale, R.dimen.add_to_story_dual_destination_share_sheet_story_row_height);
               int offset = scaledDimen(buildContext, scale, R.dimen.abc_button_padding_horizontal_material);
               long marginBits = ResourceResolver.packedMargin(buildContext);
               // The packed margin is converted to pixels and then scaled like the other sizes.
               int margin = (int) (ScaledSpacing.get(buildContext.componentContext, marginBits) * scale);
               int gap = scaledDimen(buildContext, scale, R.dimen.abc_dialog_padding_top_material);
               int smallY = scaledDimen(buildContext, scale, R.dimen.abc_action_bar_elevation_material);
               float centerX = widthPx / 2.0F;
               int spacerHeight = scaledDimen(buildContext, scale, R.dimen.insights_rn_container_min_height);
               float largeSizeF = largeSize;
               float leftX = centerX - largeSizeF;
               positions[0] = new FacepilePosition(largeSize, leftX, 0.0F);
               positions[1] = new FacepilePosition(largeSize, centerX - 1.5F * largeSizeF, largeSize + offset);
               positions[2] = new FacepilePosition(largeSize, centerX - largeSizeF * 0.1F, largeSize - offset);
               float mediumSizeF = mediumSize;
               positions[3] = new FacepilePosition(mediumSize, leftX - mediumSizeF - margin, mediumSizeF * 0.4F);
               positions[4] = new FacepilePosition(smallSize, centerX + gap, smallY);
               List positionList = Arrays.asList(positions);
               // remaining is count minus the smaller of the URL count and
               // listSizeMinus(positionList, 1). If that value is 4, then 12 people with 5 URLs
               // give a remaining of 8.
               int remaining = count - Math.min(urls.size(), CoreUtils.listSizeMinus(positionList, 1));
               int urlCount = urls.size();
               int positionCount = positionList.size();
               int index = 0;
               // The overflow marker needs at least as many URLs as slots, remaining at or above
               // the threshold read through BqH, and the flag read through As7.
               boolean fillsAllPositions = MathUtils.isAtLeast(urlCount, positionCount);
               SessionConfig config = CollectionUtils4.getSessionConfig(currentSession, false);
               int showOverflow;
               if (fillsAllPositions) {
                  MobileConfigUnsafeContext unsafeConfig = (MobileConfigUnsafeContext) config;
                  if (remaining >= (int) unsafeConfig.BqH(36603463646254750L)) {
                     boolean overflowEnabled = unsafeConfig.As7(36321988669292042L);
                     showOverflow = 1;
                     if (!overflowEnabled) {
                        showOverflow = 0;
                     }
                  } else {
                     showOverflow = 0;
                  }
               } else {
                  showOverflow = 0;
               }

               JustifyContent justifyCenter = JustifyContent.CENTER;
               ArrayList avatars = CollectionUtils4.newArrayList();
               int urlTotal = urls.size();
               // Avatars are placed in slot order, up to the smaller of the URL and slot counts.
               // Each avatar is sized and positioned in pixels with the dimension tag, and the
               // fractional x and y are truncated.
               for (; index < urlTotal && index < positionList.size(); index++) {
                  FacepilePosition position = (FacepilePosition) positionList.get(index);
                  ImageUrl url = (ImageUrl) imageUrls.get(index);
                  int strokeColor = ResourceResolver.colorOf(buildContext, R.color.facepile_inner_stroke_color);
                  Modifier2 avatarModifier = SizeFactory.positioned(
                     SizeFactory.sized(InteropHelpers.withOffset(base, position.size | 0x7ff9000000000000L)),
                     ViewMathUtils.newTimestamp((int) position.x | 0x7ff9000000000000L),
                     ViewMathUtils.newTimestamp((int) position.y | 0x7ff9000000000000L)
                  );
                  avatars.add(new FacepileComponent(avatarModifier, module, url, null, strokeColor, 0, 0, false, false, false));
                  // The last slot gets a "+N" overlay when more people remain than fit.
                  if (showOverflow != 0 && index == CoreUtils.listSizeMinus(positionList, 1)) {
                     // The overflow text is formatted with remaining and shrinks with length: up
                     // to 3 characters use 0.34 of the slot, exactly 4 use 0.28, and longer text
                     // uses 0.22. In a 40 px slot, a two-character text is drawn at (int)13.6 = 13
                     // px.
                     String overflowText = ResourceResolver.formattedStringOf(buildContext, remaining, 2131967669);
                     // The overflow is drawn as a dimmed shape placed after the last avatar, at
                     // the same position and size.
                     GradientDrawable overflowBackground = ViewHelpers3.createGradientShape(1);
                     overflowBackground.setColor(ResourceResolver.colorOf(buildContext, R.color.igds_dimmer));
                     int textLength = overflowText.length();
                     float textScale;
                     if (textLength <= 3) {
                        textScale = 0.34F;
                     } else {
                        textScale = 0.22F;
                        if (textLength == 4) {
                           textScale = 0.28F;
                        }
                     }

                     int size = position.size;
                     Modifier2 overflowModifier = ModifierExt.withBackground(
                        overflowBackground,
                        SizeFactory.positioned(
                           SizeFactory.sized(InteropHelpers.withOffset(base, size | 0x7ff9000000000000L)),
                           ViewMathUtils.newTimestamp((int) position.x | 0x7ff9000000000000L),
                           ViewMathUtils.newTimestamp((int) position.y | 0x7ff9000000000000L)
                        )
                     );
                     ArrayList overflowChildren = CollectionUtils4.newArrayList();
                     Integer alignCenter = Constants2.ALIGN_CENTER;
                     int textColor = ResourceResolver.colorOf(buildContext, R.color.barcelona_splash_screen_background);
                     Typeface typeface = Typeface.DEFAULT;
                     long unset = InteropHelpers.zeroLongBits();
                     overflowChildren.add(
                        TextLayoutFactory.createLayout(
                           typeface, null, null, null, buildContext, base, null, overflowText, null, alignCenter, Constants2.WEIGHT_NORMAL, 1.0F, textColor,
                           1, 0, 1, (int) (size * textScale) | 0x7ff9000000000000L, unset, unset, unset, unset, unset, false, true, true
                        )
                     );
                     avatars.add(new FlexColumnContainer(overflowModifier, null, null, center, justifyCenter, overflowChildren, false));
                  }
               }

               // An empty row, whose width comes from a scaled dimension, follows the avatars
               // inside the centred row.
               Modifier2 spacerModifier = ModifierFactory3.withWidth(base, ViewHelpers3.packPixels(spacerHeight));
               ArrayList spacerChildren = CollectionUtils4.newArrayList();
               avatars.add(new FlexRowContainer(spacerModifier, null, null, null, null, null, spacerChildren, false));
               facepileRow.add(new FlexRowContainer(base, null, null, null, justifyCenter, null, avatars, false));
               socialChildren.add(new FlexColumnContainer(facepileModifier, null, null, null, null, facepileRow, false));
            }

            // The social text is added unless a flag is on. socialContext may be null or empty at
            // this point.
            if (!CollectionUtils4.isEnabled(CollectionUtils4.getSessionConfig(userSession, false), 36321988669423116L)) {
               Integer alignCenter = Constants2.ALIGN_CENTER;
               int textColor = ResourceResolver.colorOf(buildContext, ThemeColors2.primaryTextColor(androidContext));
               long textSize = ScaledSpacing.defaultTextSize();
               Typeface typeface = Typeface.DEFAULT;
               long unset = InteropHelpers.zeroLongBits();
               socialChildren.add(
                  TextLayoutFactory.createSpannedText(
                     typeface, buildContext, base, socialContext, alignCenter, Constants2.WEIGHT_NORMAL, textColor, textSize, unset, unset, unset, unset, unset
                  )
               );
            }

            rootChildren.add(new FlexColumnContainer(socialModifier, null, null, null, null, socialChildren, false));
            // Footer inputs: each holder's value plus a lambda that changes it. toggleConsent goes
            // to the install row icon, startInstallAction to the tap handlers, and toggleLoading
            // to the account row.
            boolean consentChecked = UiHelpers.getBooleanValue(consentState);
            StateLambda toggleConsent = new StateLambda(consentState, 7);
            boolean installStarted = UiHelpers.getBooleanValue(installStartedState);
            SelectionLambda startInstallAction = new SelectionLambda(5, installStartedState, this);
            boolean compact = hideActions;
            boolean loading = UiHelpers.getBooleanValue(loadingState);
            ToggleLambda toggleLoading = new ToggleLambda(loadingState, 18);
            Float fullWeight = NumberUtils.oneF();
            FlexColumnContainer footer;
            // Footer modes in priority order: hideActions gives an empty weighted column, a
            // started install shows the progress component, and otherwise the install controls are
            // shown.
            if (compact) {
               Modifier2 footerModifier = SizeFactory.weighted(base, null, fullWeight, null);
               ArrayList footerChildren = CollectionUtils4.newArrayList();
               footer = new FlexColumnContainer(footerModifier, null, null, null, null, footerChildren, false);
            } else if (installStarted) {
               Modifier2 footerModifier = ModifierFactory3.fillWidth(SizeFactory.weighted(base, null, fullWeight, null));
               JustifyContent flexEnd = JustifyContent.FLEX_END;
               ArrayList footerChildren = CollectionUtils4.newArrayList();
               ConnectionKind currentState = installState;
               InstallStateLambda stateCallback = new InstallStateLambda(this, 1);
               InstallProgressComponent progress = new InstallProgressComponent();
               progress.state = currentState;
               progress.callback = stateCallback;
               // Keep this volatile write after the two field stores. It orders them before any
               // later read that first reads the same volatile field.
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               footerChildren.add(progress);
               footer = new FlexColumnContainer(footerModifier, null, null, null, flexEnd, footerChildren, false);
            } else {
               // The checkbox glyph shows checked or empty, following consentState.
               int checkboxIcon = R.drawable.instagram_crop_square_outline_24;
               if (consentChecked) {
                  checkboxIcon = R.drawable.instagram_crop_square_check_filled_24;
               }

               // Account variant: a rounded, bordered card shows the account. Legal text follows,
               // and when the app is not installed, a divider and the install row come after it.
               if (hasUserInfo) {
                  GradientDrawable divider = ViewHelpers3.createGradientShape(0);
                  // The divider is 2 px tall with no intrinsic width; its layout modifiers set the
                  // width.
                  divider.setSize(0, 2);
                  divider.setColor(ResourceResolver.colorOf(buildContext, ThemeColors2.resolveAttrColor(androidContext, R.attr.igds_color_separator)));
                  Modifier2 footerModifier = ModifierFactory3.fillWidth(SizeFactory.weighted(base, null, fullWeight, null));
                  JustifyContent flexEnd = JustifyContent.FLEX_END;
                  ArrayList footerChildren = CollectionUtils4.newArrayList();
                  GradientDrawable cardBackground = ViewHelpers3.createGradientShape(0);
                  cardBackground.setCornerRadius(LayoutInflaterUtils.getResources(androidContext).getDimension(R.dimen.abc_select_dialog_padding_start_material));
                  cardBackground.setColor(ResourceResolver.colorOf(buildContext, ThemeColors2.resolveAttrColor(androidContext, R.attr.igds_color_background_secondary)));
                  cardBackground.setStroke(1, ResourceResolver.colorOf(buildContext, ThemeColors2.resolveAttrColor(androidContext, R.attr.igds_color_separator)));
                  InstallUserInfo userInfo = installUserInfo;
                  String username = null;
                  String displayName;
                  if (userInfo != null) {
                     displayName = userInfo.displayName;
                     username = userInfo.username;
                  } else {
                     displayName = null;
                  }

                  boolean appInstalled = isAppInstalled;
                  // The shown name is the username when the app is installed and a username
                  // exists, or when there is no displayName. If both are null, a default string is
                  // used. For example, with displayName "Ann" and username "ann1", an installed
                  // app shows ann1 and a missing one shows Ann.
                  if (username != null && appInstalled || displayName == null) {
                     displayName = username;
                     if (username == null) {
                        displayName = componentContext.getString(2131967679);
                     }
                  }

                  FlexRowContainer accountRow;
                  // While loading, a hollow ring replaces the row content, and the row has no
                  // click handler.
                  if (loading) {
                     int ringColor = ResourceResolver.colorOf(buildContext, ThemeColors2.primaryTextColor(androidContext));
                     GradientDrawable ring = ViewHelpers3.createGradientShape(1);
                     ring.setStroke(3, ringColor);
                     ring.setColor(0);
                     JustifyContent justifyCenter = JustifyContent.CENTER;
                     Modifier2 rowModifier = ModifierFactory3.withVerticalPadding(
                        ModifierFactory3.withHorizontalPadding(ModifierExt.withBackground(cardBackground, base), BaseCommand.defaultPadding(buildContext)),
                        BaseCommand.dimenValue(buildContext, R.dimen.abc_dialog_padding_material)
                     );
                     ArrayList rowChildren = CollectionUtils4.newArrayList();
                     BaseCommand.addDrawableChild(
                        ring, BaseCommand.dimenPadding(base, buildContext, R.dimen.add_to_story_dual_destination_share_sheet_avatar_icon_size), rowChildren
                     );
                     accountRow = new FlexRowContainer(rowModifier, null, null, center, justifyCenter, null, rowChildren, false);
                  } else {
                     // The tappable row hands toggleLoading, startInstallAction, this screen and
                     // the current consent value to AccountClickLambda.
                     Modifier2 rowModifier = ModifierExt.clickable(
                        ModifierFactory3.withVerticalPadding(
                           ModifierFactory3.withHorizontalPadding(ModifierExt.withBackground(cardBackground, base), BaseCommand.defaultPadding(buildContext)),
                           BaseCommand.dimenValue(buildContext, R.dimen.abc_dialog_padding_material)
                        ),
                        onClick,
                        new AccountClickLambda(0, toggleLoading, buildContext, startInstallAction, this, consentChecked)
                     );
                     ArrayList rowChildren = CollectionUtils4.newArrayList();
                     BaseCommand.addDrawableChild(
                        ResourceResolver.imageDrawable(buildContext, R.drawable.instagram_icons_exceptions_illo_instagram_glyph_outline_16),
                        BaseCommand.dimenPadding(base, buildContext, R.dimen.add_to_story_dual_destination_share_sheet_avatar_icon_size),
                        rowChildren
                     );
                     Modifier2 textColumnModifier = ModifierFactory3.withStartMargin(
                        SizeFactory.weighted(base, null, fullWeight, null), BaseCommand.dimenValue(buildContext, R.dimen.abc_select_dialog_padding_start_material)
                     );
                     ArrayList textChildren = CollectionUtils4.newArrayList();
                     long titleSize = ResourceResolver.packedDimen(buildContext, R.dimen.abc_text_size_menu_header_material);
                     int titleColor = ResourceResolver.colorOf(buildContext, ThemeColors2.primaryTextColor(androidContext));
                     Typeface typeface = Typeface.DEFAULT;
                     long unset = InteropHelpers.zeroLongBits();
                     Integer weightNormal = Constants2.WEIGHT_NORMAL;
                     textChildren.add(
                        TextLayoutFactory.createMaxWidthLayout(typeface, buildContext, base, displayName, weightNormal, titleColor, titleSize, unset, unset, unset, unset, unset)
                     );
                     String subtitle = accountSubtitle;
                     if (subtitle != null) {
                        long subtitleSize = ResourceResolver.packedDimen(buildContext, R.dimen.account_group_management_row_text_size);
                        textChildren.add(
                           TextLayoutFactory.createSingleLineText(
                              typeface, buildContext, base, subtitle, weightNormal, BaseCommand.resolveColor(androidContext, buildContext), subtitleSize,
                              unset, unset, unset, unset, unset
                           )
                        );
                     }

                     rowChildren.add(new FlexColumnContainer(textColumnModifier, null, null, null, null, textChildren, false));
                     Drawable chevron = ResourceResolver.drawableOf(buildContext, R.drawable.instagram_chevron_right_outline_16);
                     LayoutInflaterUtils.tintDrawable(ResourceResolver.colorOf(buildContext, ThemeColors2.primaryTextColor(androidContext)), chevron);
                     BaseCommand.addDrawableChild(
                        chevron,
                        ModifierFactory3.withStartMargin(
                           ModifierFactory3.withWidth(
                              ModifierFactory3.withHeight(base, ResourceResolver.packedMargin(buildContext)), ResourceResolver.packedMargin(buildContext)
                           ),
                           BaseCommand.dimenValue(buildContext, R.dimen.abc_button_padding_horizontal_material)
                        ),
                        rowChildren
                     );
                     accountRow = new FlexRowContainer(rowModifier, null, null, center, null, null, rowChildren, false);
                  }

                  footerChildren.add(accountRow);
                  InstallUserInfo legalInfo = installUserInfo;
                  if (legalInfo != null) {
                     String legalText;
                     // Picks the dark-mode text in night mode and falls back to the other variant.
                     if ((AndroidUtils.getConfiguration(androidContext).uiMode & 0x30) == 32) {
                        legalText = legalInfo.legalTextDark;
                        if (legalText == null) {
                           legalText = legalInfo.legalTextLight;
                        }
                     } else {
                        legalText = legalInfo.legalTextLight;
                        if (legalText == null) {
                           legalText = legalInfo.legalTextDark;
                        }
                     }

                     if (legalText != null) {
                        // The markup is parsed into plain text plus link ranges. Each range gets a
                        // LegalLinkSpan with flag 33, SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted
                        // at its edges does not join the link.
                        ParsedLinkText parsed = LinkMarkupParser.parse(legalText);
                        SpannableStringBuilder legalBuilder = ObjectHelpers.newSpannableBuilder(parsed.text);
                        int linkColor = ThemeColors2.resolveAttrColorValue(androidContext, R.attr.igds_color_text_and_icon_link);
                        for (LinkRange link : (List<LinkRange>) parsed.links) {
                           legalBuilder.setSpan(new LegalLinkSpan(androidContext, this, legalInfo, link, linkColor), link.start, link.end, 33);
                        }

                        long legalSize = ResourceResolver.packedDimen(buildContext, R.dimen.action_bar_item_spacing_right);
                        int legalColor = ResourceResolver.colorOf(buildContext, ThemeColors2.resolveAttrColor(androidContext, R.attr.igds_color_text_and_icon_secondary));
                        // LinkMovementMethod lets the text view route taps on clickable spans to
                        // them.
                        MovementMethod movementMethod = LinkMovementMethod.getInstance();
                        ClickableConfig clickable = ClickableFactory.create(ClickableViewFactory.INSTANCE, true);
                        long topMargin = ResourceResolver.packedDimen(buildContext, R.dimen.abc_dialog_padding_material);
                        long startMargin = ResourceResolver.packedMargin(buildContext);
                        long endMargin = ResourceResolver.packedMargin(buildContext);
                        Modifier2 legalModifier = ModifierFactory3.withMargins(
                           base, ViewMathUtils.newTimestamp(startMargin), ViewMathUtils.newTimestamp(topMargin), ViewMathUtils.newTimestamp(endMargin)
                        );
                        Integer legalColorValue = legalColor;
                        DimensionValue legalSizeValue = ViewMathUtils.newTimestamp(legalSize);
                        footerChildren.add(
                           new RichTextComponent(
                              null, movementMethod, legalModifier, legalSizeValue, clickable, null, null, null, legalBuilder, legalColorValue, null, null, null
                           )
                        );
                     }
                  }

                  // Only for an app that is not installed: a full-width divider, followed by the
                  // install row with the consent checkbox.
                  if (!isAppInstalled) {
                     Modifier2 dividerModifier = ModifierFactory3.fillWidth(ModifierFactory3.withWidth(base, 9221401712017801217L));
                     long dividerStart = ResourceResolver.packedMargin(buildContext);
                     long dividerEnd = ResourceResolver.packedMargin(buildContext);
                     BaseCommand.addDrawableChild(
                        divider,
                        ModifierFactory3.withMargins(
                           dividerModifier,
                           ViewMathUtils.newTimestamp(dividerStart),
                           ViewMathUtils.newTimestamp(9221401712017801228L),
                           ViewMathUtils.newTimestamp(dividerEnd)
                        ),
                        footerChildren
                     );
                     footerChildren.add(buildInstallButton(buildContext, sizeLabel, toggleConsent, checkboxIcon));
                  }

                  footer = new FlexColumnContainer(footerModifier, null, null, null, flexEnd, footerChildren, false);
               } else {
                  // Without account info, the footer holds the install row and then a rounded
                  // primary-color button. The button's tap handler receives startInstallAction,
                  // this screen and the current consent value.
                  Modifier2 footerModifier = ModifierFactory3.fillWidth(SizeFactory.weighted(base, null, fullWeight, null));
                  JustifyContent flexEnd = JustifyContent.FLEX_END;
                  ArrayList footerChildren = CollectionUtils4.newArrayList();
                  footerChildren.add(buildInstallButton(buildContext, sizeLabel, toggleConsent, checkboxIcon));
                  GradientDrawable buttonBackground = ViewHelpers3.createGradientShape(0);
                  buttonBackground.setCornerRadius(LayoutInflaterUtils.getResources(androidContext).getDimension(R.dimen.abc_button_padding_horizontal_material));
                  buttonBackground.setColor(androidContext.getColor(R.color.igds_primary_button));
                  Modifier2 buttonModifier = ModifierExt.clickable(
                     ModifierFactory3.withPaddings(
                        ModifierExt.withBackground(buttonBackground, base), BaseCommand.defaultPadding(buildContext), null, null, null, null, null, null, null, null
                     ),
                     onClick,
                     new SwitchLambda7(4, startInstallAction, buildContext, this, consentChecked)
                  );
                  JustifyContent justifyCenter = JustifyContent.CENTER;
                  ArrayList buttonChildren = CollectionUtils4.newArrayList();
                  String buttonText = ResourceResolver.stringOf(buildContext, 2131959656);
                  int buttonTextColor = ResourceResolver.colorOf(buildContext, R.color.barcelona_splash_screen_background);
                  Modifier2 buttonTextModifier = ModifierFactory3.withSymmetricPadding(base, BaseCommand.defaultPadding(buildContext), BaseCommand.defaultPadding(buildContext));
                  long buttonTextSize = ScaledSpacing.defaultTextSize();
                  Typeface typeface = Typeface.DEFAULT;
                  long unset = InteropHelpers.zeroLongBits();
                  buttonChildren.add(
                     TextLayoutFactory.createSingleLineText(
                        typeface, buildContext, buttonTextModifier, buttonText, Constants2.WEIGHT_NORMAL, buttonTextColor, buttonTextSize,
                        unset, unset, unset, unset, unset
                     )
                  );
                  footerChildren.add(new FlexRowContainer(buttonModifier, null, null, null, justifyCenter, null, buttonChildren, false));
                  footer = new FlexColumnContainer(footerModifier, null, null, null, flexEnd, footerChildren, false);
               }
            }

            rootChildren.add(footer);
            return new FlexColumnContainer(rootModifier, null, null, null, null, rootChildren, false);
         }

         // Failure path, reached only by a break from a throwing lookup: close the current
         // section, then rethrow.
         buildContext.endSection();
         throw failure;
      } catch (Throwable undeclared) {
         // Rethrows any throwable unchanged, including checked ones, without declaring them on
         // this method.
         throw sneakyRethrow(undeclared);
      }
   }

   /**
    * Passes 0 to BaseCommand and assigns nothing, so every field starts as null, false or 0.
    */
   public BarcelonaInstallScreen() {
      super(0);
   }

   /**
    * The cast to the type parameter is erased at run time, so the original throwable, checked or
    * not, is thrown as is. The RuntimeException return type is never produced; it only lets
    * callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
