/*
 * Builds the launch URI for a share hand-off and opens it, and shows a local push notification
 * with error text. buildUri keeps the prompt within 512 characters where it can. It puts the
 * target link and some fixed parameters into one URI, which launchUri and launchRecipientGrid
 * open. launchRecipientGrid waits until an open bottom sheet has closed before it opens the URI.
 * onBind accepts at most one tap per 10 seconds, using the throttle holder's lastId, logs a
 * sampled click event and calls launchUri, which clears lastId again. getTitle and getSubtitle
 * read two fields of the loaded hatch model, and showErrorNotification uses them for the
 * notification.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.common.notifications.push.intf.PushChannelType;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.model.reels.ReelItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The constructor passes everything to ShareSheetBase and assigns none of the fields declared
 * here.
 */
public final class HatchShareSheet extends ShareSheetBase {
  public UserSession session;
  public FragmentActivity activity;
  public Context context;
  public FragmentManagerCompat fragmentManager;
  public LoaderManager loaderManager;
  public ActionBarConfigurable navigator;

  // State
  public Integer entrypoint;
  /**
   * shouldShow returns this flag as it is.
   */
  public boolean isEnabled;
  public boolean isLoading;

  /**
   * Holds the loaded hatch model. loadAndOpen skips loading while it is non-null, and getTitle and
   * getSubtitle read their strings from it.
   */
  public LazyValue3 hatchState;
  public LazyValue3 contentState;
  public LazyValue3 loadingState;
  public LazyValue3 errorState;
  /**
   * onBind casts its value to the PlacementKey that supplies the route, surface and eligibility
   * for the click event.
   */
  public LazyValue3 recipientsState;

  public LambdaHolder selectionState;
  public LazyValue3 selectionHolder;
  public LazyValue3 gridState;
  /**
   * getAnalyticsId returns this field unchanged.
   */
  public String analyticsId;
  public ResultState resultState;
  /**
   * showErrorNotification uses this as the prompt only when there is no image text, the prompt is
   * not blank and the mapper check gives a value.
   */
  public String sharedPrompt;
  /**
   * provider gives the current time in milliseconds, and lastId holds the time of the last tap
   * that onBind accepted. A null lastId means no tap is blocked, and launchUri sets it back to
   * null.
   */
  public LazyValueHolder5 throttle;
  public OverlayState2 tracker;
  public EmptySetHolder feedState;
  public RecipientState recipientState;

  public Cancellable7 callback;
  /**
   * showErrorNotification invokes this and casts the result to the NotificationPresenter that
   * shows the notification.
   */
  public Function0 userIdProvider;


  public  HatchShareSheet(
      Context context,
      FragmentActivity activity,
      FragmentManagerCompat fragmentManager,
      LoaderManager loaderManager,
      DataSource6 dataSource,
      UserSession session,
      ActionBarConfigurable navigator,
      ContentType2 contentType2,
      ShareChannel shareChannel,
      Runnable runnable,
      int i, int mainlineModuleId) {
    super(
        context,
        activity,
        fragmentManager,
        loaderManager,
        dataSource,
        session,
        navigator,
        contentType2,
        shareChannel,
        runnable,
        i,
        mainlineModuleId);
  }


  /**
   * Returns an outer URI whose first parameter is the finished target link. Three more parameters
   * follow, with igId among them, and an entry_context_token when urlOverride is non-null. A
   * non-empty urlOverride selects the short-URL path. On that path the prompt is promptOverride
   * alone; otherwise it is promptOverride joined with videoId.
   */
  private final android.net.Uri buildUri(
          String videoId,
          String igId,
          String urlOverride,
          String promptOverride,
          String promptKey,
          List suitableTimestamps) {
    // Holds only the outer parameters. The target link is built separately in baseUrl and added
    // later as one encoded parameter value.
    android.net.Uri.Builder builder =
        new android.net.Uri.Builder();

    UserSession session = this.session;
    boolean hasShortUrl = false;
    String resolvedUrl = urlOverride;
    // An empty override counts as absent here, so hasShortUrl is true only for a non-empty string.
    if (resolvedUrl != null && resolvedUrl.length() != 0) {
      hasShortUrl = true;
    }

    Resources resources = LayoutInflaterUtils.getResources(context);
    new ResourcesHolder2(resources);

    Preconditions.checkIndex(session, 0);
    Preconditions.checkNotNull(suitableTimestamps);

    final MobileConfigUnsafeContext mobileConfig = (MobileConfigUnsafeContext)
        MobileConfigProvider.get(session, false);

    // The base link comes from a remote config string. When its length is not positive, the
    // bundled table string is used instead.
    String baseUrl = mobileConfig.CjB(36893919396890379L);
    if (ViewUtils.length(baseUrl) <= 0) {
      baseUrl = StringTable.getString(2184);
    }

    String effectivePromptKey = promptKey;

    // Starts as videoId. It is replaced only when videoId is null and the prompt is too long, and
    // then by the last non-null entry of suitableTimestamps.
    String fallbackPrompt = videoId;
    String selectedPrompt = promptOverride;
    // Without a short URL the prompt combines promptOverride and videoId. With one, the prompt is
    // promptOverride as given.
    if (!hasShortUrl) {
      selectedPrompt = QueryStringJoiner.joinTerms(promptOverride, videoId);
    }

    // This labeled block lets a matching candidate leave the whole shortening step at once.
    // Shortening runs only for prompts longer than 512 characters; null or shorter prompts pass
    // through unchanged.
    resolve:
    if (selectedPrompt != null && selectedPrompt.length() > 512) {
      if (videoId == null) {
        // Falls back to the last non-null entry of the list
        ListIterator it =
                suitableTimestamps.listIterator(suitableTimestamps.size());
        // Stays null when the list is empty or every entry in it is null.
        fallbackPrompt = null;
        while (it.hasPrevious()) {
          Object item = it.previous();
          if (!Preconditions.areEqual(item, null)) {
            fallbackPrompt = (String) item;
            break;
          }
        }
      }

      // The shorter candidate replaces the override with the fallback link, joined to promptKey.
      String joinedFallback =
          QueryStringJoiner.joinTerms(effectivePromptKey, fallbackPrompt);

      boolean sameAsPrompt = selectedPrompt.equals(joinedFallback);
      boolean sameAsUrlOnly =
          Preconditions.areEqual(joinedFallback, promptOverride);

      // Shortening continues only when this candidate equals the current prompt or equals the
      // override alone. Otherwise the over-long prompt is kept as it is.
      if (sameAsPrompt || sameAsUrlOnly) {
        joinedFallback =
            QueryStringJoiner.joinTerms(effectivePromptKey, fallbackPrompt);

        // If the candidate fits in 512 characters it becomes the prompt directly, through the else
        // branch. Only a candidate that is still too long goes on to matching and query stripping.
        boolean stillTooLong =
            joinedFallback != null && joinedFallback.length() > 512;

        if (stillTooLong) {
          // A null promptKey is matched as the empty string.
          String urlForTrust = promptKey == null
              ? ""
              : effectivePromptKey;

          // Each entry is checked with UrlComposer.matches against urlForTrust. On the first match
          // the joined candidate becomes the prompt, even though it is longer than 512 characters,
          // and the labeled block ends.
          String[] candidates = {null, fallbackPrompt};
          List candidateList = new ArrayList();
          CollectionUtils.addAll(candidateList, candidates);

          Iterator iterator = candidateList.iterator();
          while (iterator.hasNext()) {
            if (UrlComposer.INSTANCE.matches(
                urlForTrust, CollectionUtils4.nextString(iterator))) {
              selectedPrompt = joinedFallback;
              break resolve;
            }
          }

          // Stays null when there is no fallback link, so the final candidates then join promptKey
          // with null.
          String normalizedFirst = null;

          if (fallbackPrompt != null) {
            // The query is the text between the first '?' and the first '#', or the end of the
            // string when there is no '#'. A '?' that appears only after the '#' lies in the
            // fragment, and the link is then used unchanged.
            int hashIndex = StringUtils2.indexOf(fallbackPrompt, '#', 0);
            if (hashIndex < 0) {
              hashIndex = fallbackPrompt.length();
            }

            int firstQueryIdx =
                StringUtils2.indexOf(fallbackPrompt, '?', 0);

            // For a fallback such as a?utm_source=x&id=5#top, only id=5 is kept and put back
            // before #top.
            if (firstQueryIdx >= 0 && firstQueryIdx < hashIndex) {
              String queryPortion = fallbackPrompt.substring(
                  firstQueryIdx + 1, hashIndex);

              List params = StringUtils2.split(
                  queryPortion, new char[]{'&'}, 0);

              List kept = CollectionUtils4.newList();

              // Drops tracking parameters from the query
              for (Object p : params) {
                String param = (String) p;

                // Empty parameters, such as those from "&&" or a trailing '&', are never added to
                // kept, so they disappear.
                if (param.length() > 0) {
                  // The key is lowercased so that the prefix and set checks also catch mixed-case
                  // keys such as UTM_SOURCE.
                  String key = ObjectHelpers.toLowerCaseLocale(
                      StringUtils2.substringBefore(param, param, '='));

                  boolean drop =
                      key.startsWith("utm_")
                          || key.startsWith("nb_")
                          || QueryStringJoiner.trackingParams.contains(key);

                  if (!drop) {
                    kept.add(p);
                  }
                }
              }

              boolean empty = kept.isEmpty();
              // When every parameter is dropped the '?' goes too, leaving the path followed
              // directly by the fragment.
              String joinedParams =
                  empty ? "" : ListUtils4.join("&", "?", "", kept);

              normalizedFirst = StringUtils.concat(
                  fallbackPrompt.substring(0, firstQueryIdx),
                  joinedParams,
                  fallbackPrompt.substring(hashIndex));
            } else {
              normalizedFirst = fallbackPrompt;
            }
          }

          // Candidates are tried in list order. The first non-null one of at most 512 characters
          // wins; promptKey with the stripped link comes first, then promptKey alone.
          List finalCandidates =
              Arrays.asList(
                  new String[] {
                      QueryStringJoiner.joinTerms(
                          effectivePromptKey, normalizedFirst),
                      QueryStringJoiner.joinTerms(
                          effectivePromptKey, null),
                      QueryStringJoiner.joinTerms(
                          effectivePromptKey, normalizedFirst),
                      QueryStringJoiner.joinTerms(effectivePromptKey, null)});

          Object finalPrompt = null;
          for (Object c : finalCandidates) {
            String s = (String) c;
            if (s != null && s.length() <= 512) {
              finalPrompt = s;
              break;
            }
          }

          // If no candidate fits, the over-long joined candidate is kept, so the prompt can still
          // be longer than 512 characters.
          selectedPrompt =
              finalPrompt != null
                  ? (String) finalPrompt
                  : joinedFallback;
        } else {
          selectedPrompt = joinedFallback;
        }
      }
    }

    // On the short-URL path the prompt is added only when it is non-empty. UrlComposer.compose
    // then rewrites the link with promptKey and the timestamps list.
    if (hasShortUrl) {
      if (selectedPrompt != null && selectedPrompt.length() > 0) {
        android.net.Uri base = android.net.Uri.parse(baseUrl);
        Preconditions.checkReturnNotNull(base);

        String withPrompt =
            base.buildUpon()
                .appendQueryParameter("prompt", selectedPrompt)
                .build()
                .toString();

        if (withPrompt != null) {
          baseUrl = withPrompt;
        }
      }

      baseUrl = UrlComposer.INSTANCE.compose(
          session, baseUrl, promptKey, suitableTimestamps);
    } else {
      // Without a short URL, a second config string is also added when it is non-empty. The link
      // is rebuilt and composed only when there is a prompt or that string; otherwise baseUrl
      // stays the configured link.
      String encodedImageIgId =
          mobileConfig.CjB(36893919396562695L);
      Preconditions.checkReturnNotNull(encodedImageIgId);

      if (selectedPrompt != null || encodedImageIgId.length() != 0) {
        android.net.Uri base = android.net.Uri.parse(baseUrl);
        Preconditions.checkReturnNotNull(base);

        android.net.Uri.Builder b = base.buildUpon();

        if (selectedPrompt != null) {
          b.appendQueryParameter("prompt", selectedPrompt);
        }

        if (encodedImageIgId.length() > 0) {
          b.appendQueryParameter(StringTable4.lookupString(349), encodedImageIgId);
        }

        String built = CommonUtils.buildUriString(b);

        // The sources given to compose are null and videoId, followed by the timestamps list.
        List shareSources =
            ListUtils4.concat(
                ViewUtils.listOf(null, videoId),
                suitableTimestamps);

        baseUrl = UrlComposer.INSTANCE.compose(
            session, built, promptKey, shareSources);
      }
    }

    // Outer parameters are added in a fixed order: the finished link, a constant value, igId, and
    // a table string value.
    android.net.Uri.Builder finalBuilder =
        builder.appendQueryParameter(
                StringTable2.getString(390), baseUrl)
            .appendQueryParameter(
                StringTable.getString(2646), "ig4a")
            .appendQueryParameter(
                StringTable.getString(2644), igId)
            .appendQueryParameter(
                StringTable.getString(2645),
                StringTable.getString(2511));

    // This checks only for null, so an empty override still adds an empty token, although it did
    // not count as a short URL above.
    if (urlOverride != null) {
      finalBuilder.appendQueryParameter("entry_context_token", urlOverride);
    }

    android.net.Uri result = finalBuilder.build();
    Preconditions.checkReturnNotNull(result);
    return result;
  }


  /**
   * Returns true when the configured window in minutes is positive, a stored timestamp is set, and
   * the time elapsed since it is at least zero and below the window. For example, with a window of
   * 30, a timestamp 10 minutes old gives true and one 40 minutes old gives false.
   */
  public static final boolean isRecentlyDismissed(HatchShareSheet sheet) {
    UserSession session = sheet.session;

    long configValue =
        CollectionUtils4.getMobileConfigLong(
            CollectionUtils4.getConfig(session, false),
            36612444421038221L);

    DirectSettings settings = DirectSettings.get(session);
    long lastDismissedEpoch =
        CollectionUtils4.asLong(
            settings.longSetting.read(
                settings,
                DirectSettings.PROPERTIES[47]));

    long now = System.currentTimeMillis();

    boolean withinWindow = false;
    // A window of zero or less, or a stored timestamp of 0, turns the check off and returns false.
    if (configValue > 0L && lastDismissedEpoch != 0L) {
      long elapsed = now - lastDismissedEpoch;
      // A stored time later than now makes elapsed negative, so the result is false.
      if (elapsed >= 0L && elapsed < TimeUnit.MINUTES.toMillis(configValue)) {
        withinWindow = true;
      }
    }

    return withinWindow;
  }

  @Override
  public final String getAnalyticsId() {
    return analyticsId;
  }

  /**
   * Does nothing unless entrypoint is the default one and the throttle allows the tap. It then
   * logs a sampled click event, checks the placement type and calls launchUri with no ids.
   */
  @Override
  public final void onBind(View view) {
    if (entrypoint != Constants2.DEFAULT_ENTRYPOINT) {
      return;
    }
    LazyValueHolder5 invoker = throttle;
    long nowMs =
        ModelHelpers.invokeForLong(invoker.provider);

    Number lastDispatchMs = invoker.lastId;
    // A tap is accepted when no earlier tap is recorded or at least 10000 ms have passed. For
    // example, with the last tap at 5000, a tap at 14999 is ignored and one at 15000 runs.
    if (lastDispatchMs == null
        || nowMs - lastDispatchMs.longValue() >= 10000L) {
      // The time is stored before the work starts, so taps during it are dropped until 10 seconds
      // pass or launchUri clears it.
      invoker.lastId = Long.valueOf(nowMs);

      boolean isReel =
          (Object) "" instanceof ReelItem;

      if (!isReel) {
        prepareSheet();
      }

      UserSession session = this.session;
      PlacementKey placement =
          (PlacementKey) recipientsState.getValue();
      Context context = this.context;
      Preconditions.requireNonNull(context);

      Comparator comparator = DeviceUtils.VERSION_COMPARATOR;
      boolean isAppInstalled =
          CollectionUtils4.hasText(
              DeviceUtils.check(ViewUtils.getContext(context), true));
      Boolean isRegistered =
          MuseRegistrationChecker.isRegistered(session);

      Preconditions.checkIndex(placement, 1);

      // A fresh id for each accepted tap, logged as callsite_attribution_id.
      String callsiteId = CollectionUtils4.generateId();
      String route = placement.name;
      SessionInfo sessionInfo = SessionIdProvider2.INSTANCE;

      String navSessionId = sessionInfo.getSessionId();
      List navPaths = sessionInfo.getPathList();
      Preconditions.requireNonNull(route);

      // The route defaults to the placement name. A non-empty first entry of the session's path
      // list overrides it, and the result is used both as the request key and as the event's
      // module.
      String resolvedRoute = route;
      if (navPaths != null) {
        String first =
            (String) ListUtils4.firstOrNull(navPaths);
        if (first != null && first.length() > 0) {
          resolvedRoute = first;
        }
      }

      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      NavigationEventBuilder sampledEvent = ObjectHelpers.createEntry(
          InteropUtils.createRequestForString(session, resolvedRoute)
              .createEvent("ig_muse_entrypoint_click"),
          378);

      // Fields are added and the event is logged only when it is sampled. Fields with no value
      // here are logged as null.
      if (ObjectHelpers.isSampled(sampledEvent)) {
        sampledEvent.addEnum(placement.surface, "entrypoint_type");
        sampledEvent.addString("callsite_attribution_id", callsiteId);
        sampledEvent.addBoolean("is_muse_installed", isAppInstalled);
        sampledEvent.addBoolean("is_muse_registered", isRegistered);
        sampledEvent.addString("seed_media_igid", null);
        sampledEvent.addLong("seed_ad_id", null);
        sampledEvent.addMediaInfo(null);
        sampledEvent.addLong("placement_page_type", null);
        sampledEvent.addString("iab_session_id", null);
        sampledEvent.addString("cta_string", "share_sheet_hscroll");
        sampledEvent.addLong("position", null);
        sampledEvent.addString("label", null);
        // The shoppability status is set only when the placement has an eligibility value;
        // otherwise it is null.
        sampledEvent.addString(
            "media_shoppability_status",
            placement.eligibility != null
                ? MediaShoppability.fromStatus(placement.eligibility)
                : null);
        sampledEvent.setModule(resolvedRoute);
        sampledEvent.addString("canonical_nav_chain", navSessionId);
        sampledEvent.log();
      }

      Function1 chainMapper = ValueMapper.INSTANCE;
      PlacementType type = PlacementType.fromPlacement(placement);

      // The mapper's result only has to be non-null. A placement type with an ordinal outside 0 to
      // 2 throws an IllegalStateException before any launch.
      if (type != null) {
        Object typeChain =
            chainMapper.invoke(type);
        Preconditions.checkValueNotNull(typeChain);

        type = PlacementType.fromPlacement(placement);
        if (type != null) {
          switch (type.ordinal()) {
            case 0:
            case 1:
            case 2:
              break;
            default:
              throw CollectionUtils4.newIllegalState();
          }
        }
      }

      // A null type skips the ordinal check; ordinals 0 to 2 pass, and any other ordinal throws.
      PlacementType navChainType =
          PlacementType.fromPlacement(placement);
      if (navChainType != null) {
        int ordinal = navChainType.ordinal();
        switch (ordinal) {
          case 0:
          case 1:
          case 2:
            break;
          default:
            throw CollectionUtils4.newIllegalState();
        }
      }

      if (placement.placement != null) {
        Preconditions.checkNotNull(placement.name);
      }

      if (isReel) {
        ReelItem reelItem =
            (ReelItem) (Object) "";

        ValueHolder30 deferredLinkHolder =
            ObjectHelpers.newZeroHolderB();

        String deepLinkUrl =
            reelItem.media.info.linkUrl;

        ShareLauncher launcher =
            ShareLauncher.forSession(session);
        SessionInitializer.init(context, launcher);

        boolean deeplinkEnabled =
            MobileConfigProvider.getDefault(session).getBoolean(
                DeferredDeeplinkConfig.ENABLED);

        // When deferred deep links are enabled, a new id is stored in the holder. A null link URL
        // is reported as a critical event instead of being stored.
        if (deeplinkEnabled) {
          String newLinkId =
              CollectionUtils4.generateId();
          deferredLinkHolder.value = newLinkId;

          if (deepLinkUrl == null) {
            ConfigManager manager =
                ConfigManager.INSTANCE;
            Integer message =
                Constants2.DEFERRED_LINK_ERROR;
            String loc =
                "HatchDirectShareSheetAction.storeDeferredDeeplinkData";
            manager.reportCriticalEvent(message, loc, new SoftErrorMessage(78));
          } else {
            DeferredLinkStore.store(
                this.session, newLinkId, null);
          }
        }

        FlagHolder20 isFullyInstalled =
            ObjectHelpers.newZeroHolder();

        FragmentManagerCompat fragmentManager =
            this.fragmentManager;
        ActionBarConfigurable navigator = this.navigator;
        LoaderManager loaderManager = this.loaderManager;

        new ShareDeeplinkCallback(
            this, isFullyInstalled, deferredLinkHolder);

        Preconditions.requireNonNullValue(fragmentManager);
        Preconditions.checkValueNotNull(null);
        Preconditions.checkIndex(navigator, 3);
        Preconditions.checkIndex(loaderManager, 5);
        Preconditions.checkIndex(session, 6);

        throw LayoutInflaterUtils.createError("user");
      }

      // Passing null ids sends buildUri a null videoId and a null override, so it takes the
      // non-short-URL path with an empty timestamps list.
      launchUri(
          this,
          null,
          null,
          EmptyList2.INSTANCE);
    }
  }

  @Override
  public final boolean shouldShow() {
    return isEnabled;
  }

  /**
   * Returns the field read into triggerId when it is non-null and not blank. Otherwise it returns
   * null, which is also the result when no hatch model is loaded.
   */
  public static final String getTitle(HatchShareSheet sheet) {
    ModelBase4 hatchModel =
            (ModelBase4) sheet.hatchState.getValue();

    String promptId =
        hatchModel != null
            ? hatchModel.fields.getString(3373707)
            : null;

    ModelBase4 hatchModel2 =
            (ModelBase4) sheet.hatchState.getValue();

    String triggerId =
        hatchModel2 != null
            ? hatchModel2.fields.getString(715085080)
            : null;

    sheet.context.getString(2131960549);

    if (promptId != null) {
      StringUtils2.isBlank(promptId);
    }

    if (triggerId != null && !StringUtils2.isBlank(triggerId)) {
      return triggerId;
    }

    return null;
  }

  /**
   * Returns the field read into promptId when it is non-null and not blank. Otherwise it returns
   * the localized resource string, so a missing model still yields text.
   */
  public static final String getSubtitle(HatchShareSheet sheet) {
    ModelBase4 hatchModel =
            (ModelBase4) sheet.hatchState.getValue();

    String promptId =
        hatchModel != null
            ? hatchModel.fields.getString(3373707)
            : null;

    ModelBase4 hatchModel2 =
            (ModelBase4) sheet.hatchState.getValue();

    String triggerId =
        hatchModel2 != null
            ? hatchModel2.fields.getString(715085080)
            : null;

    String managerId = sheet.context.getString(2131960549);

    String triggerTitle =
        promptId != null && !StringUtils2.isBlank(promptId)
            ? promptId
            : managerId;

    if (triggerId != null) {
      StringUtils2.isBlank(triggerId);
    }

    return triggerTitle;
  }

  /**
   * Builds the grid URI and opens it through the completion function. The launch happens at once,
   * or is handed to the close listeners of an open bottom sheet.
   */
  public static final void launchRecipientGrid(
      HatchShareSheet sheet, String promptKey, String urlOverride) {
    if ((Object) "" instanceof MediaModel4) {
      MediaModel4 mediaModel4 =
          (MediaModel4) (Object) "";

      Preconditions.checkIndex(
              mediaModel4.getAttribute(1863022400, "itas-android"), 0);

      EmptyList2 emptyList = EmptyList2.INSTANCE;
      new ComponentContext3(emptyList, 1863022400, "itas-android");
      throw LayoutInflaterUtils.createError("_carouselIndex");
    }

    // Arguments are remapped: urlOverride becomes videoId, promptKey fills both prompt slots, and
    // the override is null. buildUri therefore always takes the non-short-URL path here.
    android.net.Uri uri = sheet.buildUri(
            urlOverride,
            "ig_sharesheet_muse_recipient_grid",
            null,
            promptKey,
            promptKey,
            EmptyList2.INSTANCE);

    String callsiteId = CollectionUtils4.generateId();
    BottomSheetBase bottomSheet =
        BottomSheetBase.find(sheet.activity);

    // Bundles the launch with the URI and the call-site id. It runs either directly at the end or
    // through the close listener.
    SwitchedFunction0 completion =
        new SwitchedFunction0(
            137,
            new ContinuationTask4(
                uri, sheet, callsiteId, 38),
            new SwitchLambdaFunction(sheet, 149));

    // If a bottom sheet is showing, run after it has been closed
    if (bottomSheet != null) {
      BottomSheetNavigator navigator =
          (BottomSheetNavigator) bottomSheet;

      if (navigator.isOpen) {
        CallbackAdapter6 adapter =
            new CallbackAdapter6(completion);

        navigator.closeListeners.add(adapter);

        // While opening has not finished, open() is called, and the launch still waits on the
        // close listener.
        if (!navigator.isOpenComplete) {
          bottomSheet.open();
        }
        return;
      }
    }

    // No bottom sheet is open, so the launch runs immediately.
    completion.invoke();
  }

  /**
   * If the hatch model is already loaded, calls CallbackUtils.invokeEmpty with the listener and
   * returns. Otherwise it reports loading to the listener, then opens the promote sheet for a
   * media model or falls back to the recipient grid.
   */
  public static final void loadAndOpen(
      HatchShareSheet sheet, String promptKey, Function1 listener) {
    if (sheet.hatchState.getValue() != null) {
      CallbackUtils.invokeEmpty(listener);
      return;
    }

    ComposeUtils.notifyLoading(true, listener);

    boolean isReelItem = (Object) "" instanceof ReelItem;

    if (isReelItem) {
      FragmentManagerCompat fragmentManager = sheet.fragmentManager;
      ActionBarConfigurable ignoredConfig = sheet.navigator;
      LoaderManager.A00(sheet.activity);
      UserSession session = sheet.session;

      new ShareCallback(sheet, promptKey);
      ShareCallbackAdapter shareCallbackAdapter =
          new ShareCallbackAdapter(sheet, 16);

      CallbackHolder callbackHolder = new CallbackHolder();
      callbackHolder.callback = shareCallbackAdapter;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;

      Preconditions.requireNonNullValue(fragmentManager);
      Preconditions.checkValueNotNull(null);
      Preconditions.checkIndex(ignoredConfig, 3);
      Preconditions.checkIndex(session, 6);

      throw LayoutInflaterUtils.createError("user");
    }

    boolean isMedia = (Object) "" instanceof MediaModel4;

    if (isMedia) {
      MediaModel4 mediaModel =
          (MediaModel4) (Object) "";

      FragmentActivity activity = sheet.activity;
      FragmentManagerCompat fragmentManager =
          sheet.fragmentManager;
      ActionBarConfigurable navigator =
          sheet.navigator;

      String loggingTag = sheet.getLoggingTag();

      Handle loaderHandle =
          LoaderManager.A00(activity);

      UserSession session = sheet.session;
      String chainEntrypoint =
          ShareChannel.HATCH.value;
      ShareSource source =
          ShareSource.DEFAULT;

      ShareCallback fallbackCallback =
          new ShareCallback(sheet, promptKey);
      ShareCallbackAdapter callbackAdapter =
          new ShareCallbackAdapter(sheet, 17);

      CallbackHolder callbackHolder =
          new CallbackHolder();
      callbackHolder.callback = callbackAdapter;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;

      // The promote sheet gets the ShareCallback as fallback and the adapter inside a
      // CallbackHolder, and the method returns before the grid path.
      ShareLauncherV2.launchPromoteSheet(
          activity,
          fragmentManager,
          loaderHandle,
          fallbackCallback,
          session,
          mediaModel,
          navigator,
          null,
          callbackHolder,
          source,
          null,
          null,
          loggingTag,
          chainEntrypoint,
          true,
          false);

      return;
    }

    // With neither a reel nor a media model, the recipient grid opens with promptKey and no
    // override.
    launchRecipientGrid(sheet, promptKey, null);
  }

  /**
   * Clears the onBind throttle so the next tap is accepted at once, then builds the URI and opens
   * it through the shared ShareLauncher.
   */
  public static final void launchUri(
      HatchShareSheet source,
      String igId,
      String traceId,
      List excludedIds) {
    source.throttle.lastId = null;

    ShareLauncher launcher =
        ShareLauncher.INSTANCE;
    Context context = source.context;
    UserSession session = source.session;

    // igId becomes the link id and traceId the override. A non-empty traceId selects the short-URL
    // path, and any non-null traceId is also added as the entry context token.
    android.net.Uri uri = source.buildUri(
            igId,
            StringTable.getString(2225),
            traceId,
            null,
            null,
            excludedIds);

    if ((Object) "" instanceof MediaModel4) {
      MediaModel4 mediaModel = (MediaModel4) (Object) "";
      NumberParser.parse(
          MediaUtils.getImageUrl(mediaModel.details.imageId));
    }

    launcher.open(context, uri, session, null);
  }

  /**
   * Builds a local push notification tagged direct_error_notification_type. getSubtitle supplies
   * the title and getTitle the image URL, and an icon is used only when there is no image.
   */
  public static final void showErrorNotification(HatchShareSheet sheet) {
    NotificationPresenter notificationPresenter =
            (NotificationPresenter) sheet.userIdProvider.invoke();

    Context context = sheet.context;
    String userId = sheet.session.userId;

    Preconditions.requireNonNull(context);
    Preconditions.requireNonNullValue(userId);

    String title = getSubtitle(sheet);
    String imageUrlString = getTitle(sheet);

    SimpleImageUrl imageUrl =
        imageUrlString != null ? new SimpleImageUrl(imageUrlString) : null;

    boolean hasImage =
        CollectionUtils4.hasText(getTitle(sheet));

    Drawable fallbackIcon = null;

    String promptText = sheet.sharedPrompt;

    ModelMapper museCheck =
        new ModelMapper(sheet, 41);

    // The prompt is null when image text exists, when sharedPrompt is null or blank, or when the
    // mapper gives no value. Otherwise it is sharedPrompt.
    String validPrompt =
        (hasImage
                || promptText == null
                || StringUtils2.isBlank(promptText)
                || !CollectionUtils4.hasValue(
                    museCheck.invoke()))
            ? null
            : promptText;

    String subtitle = getSubtitle(sheet);

    boolean hasMuse =
        CollectionUtils4.isEqualTo(
            sheet.entrypoint,
            Constants2.DEFAULT_ENTRYPOINT);

    Preconditions.requireNonNull(title);
    Preconditions.checkStringNotNull(subtitle);
    ErrorNotificationData data =
        new ErrorNotificationData();

    data.title = title;
    data.imageUrl = imageUrl;
    data.iconRes =
        R.drawable.project_hatch_muse_image_jolly_msgr_32px;
    data.subtitle = subtitle;
    data.prompt = validPrompt;
    data.hasMuse = hasMuse;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;

    PushNotificationBuilder builder =
        PushNotification.create(userId);
    builder.tag = "direct_error_notification_type";
    builder.title = data.title;
    builder.message =
        context.getString(2131966763);
    builder.imageUrl = data.imageUrl;

    // Without an image, fall back to the icon resource
    if (data.imageUrl == null) {
      int iconRes = data.iconRes;
      // An icon resource of zero falls back to the outline drawable.
      if (iconRes == 0) {
        iconRes =
            R.drawable.instagram_direct_outline_24;
      }
      fallbackIcon =
          context.getDrawable(iconRes);
    }

    builder.icon = fallbackIcon;
    builder.channelType = PushChannelType.LOCAL;

    PushNotification notification =
        new PushNotification(builder);

    notificationPresenter.show(context, notification);
  }
}
