/*
 * Builds zero-argument suppliers whose invoke method runs one of seventy numbered readers, picked
 * by the index given at construction. Most readers pull a single value from a fragment's argument
 * Bundle and fall back to false, null, an empty string or a fixed default when the Bundle or key
 * is missing. A few readers act on an activity, a Bundle, a download request or a host object
 * instead, and several only trigger a side effect and return Unit. The create method pairs a
 * target with an index and passes the supplier to LazyFactory3.wrap, which turns it into a
 * LazyValue2, so the reading happens when invoke is called rather than at construction.
 */
package app.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.dalnera.business.activity.BusinessConversionActivity;
import com.dalnera.common.session.UserSession;
import com.dalnera.projects.data.OnlineCreationManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lazily evaluated readers for fragment and activity arguments; the reader is picked by {@code index}.
 */
public final class ArgumentSupplier extends LambdaBase implements Function0 {
   /**
    * Chooses the branch in invoke: values 0 through 69 have their own case, and any other value,
    * including a negative one, runs the default branch.
    */
   public final int index;
   /**
    * Each case casts this to the type it needs, such as Fragment, BusinessConversionActivity,
    * Bundle or ScreenFragment, so pairing an index with the wrong kind of target throws
    * ClassCastException when invoke runs.
    */
   public final Object target;

   public ArgumentSupplier(Object target, int index) {
      super(0);
      this.index = index;
      this.target = target;
   }

   /**
    * Reads the fragment's arguments field directly, so the result is null when no arguments were
    * set; every caller of this helper checks for null itself.
    */
   public static Bundle getArguments(ArgumentSupplier supplier) {
      return ((Fragment) supplier.target).mArguments;
   }
   
   /**
    * Unlike getArguments, requireArguments throws IllegalStateException when the fragment has no
    * arguments, so cases built on this helper never see a null Bundle.
    */
   public static Bundle requireArguments2(ArgumentSupplier supplier) {
      return ((Fragment) supplier.target).requireArguments();
   }
   
   /**
    * The index chosen here fixes for good which branch of invoke the wrapped supplier will run.
    */
   public static LazyValue2 create(Object o, int i) {
      return LazyFactory3.wrap(new ArgumentSupplier(o, i));
   }
   @Override
   public final Object invoke() {
      // Results are boxed as Object, so the same supplier type can return booleans, strings,
      // enums, config objects or Unit.
      switch (index) {
         case 0: {
            BaseBundle args = getArguments(this);
            // A missing Bundle and a missing key both give false.
            return args != null ? args.getBoolean("hide_edit_cover", false) : false;
         }
         case 1: {
            BaseBundle args = getArguments(this);
            // A true flag gives CARD; a false flag, a missing key or a missing Bundle all give
            // FULL_SHEET.
            PromptDisplayMode mode = args != null && args.getBoolean("advertiser_profile_browser", false)
                  ? PromptDisplayMode.CARD
                  : PromptDisplayMode.FULL_SHEET;
            SheetConfig2 config = new SheetConfig2(0);
            config.promptMode = mode;
            return config;
         }
         case 2: {
            Bundle args = getArguments(this);
            // Only the fling velocity key is checked, so if it is present but the other two keys
            // are absent, getDouble returns 0.0 for each; note the constructor takes distance,
            // ratio, fling in that order, not the order they are read.
            if (args != null && args.containsKey("sheet_swipe_up_fling_velocity")) {
               float fling = args.getFloat("sheet_swipe_up_fling_velocity");
               double distanceAdjustment = args.getDouble("sheet_swipe_up_distance_adjustment");
               double releaseRatio = args.getDouble("sheet_drag_up_release_ratio");
               return new SheetSwipeConfig(distanceAdjustment, releaseRatio, fling);
            }
            return null;
         }
         case 3:
            // Defaults to true when the key is absent, but throws if the fragment has no arguments
            // at all.
            return requireArguments2(this).getBoolean("ARG_IS_EDITS_UPSELL_ENABLED", true);
         case 4: {
            LinkResolver linkResolver = LinkResolver.INSTANCE;
            BaseBundle args = getArguments(this);
            // A missing Bundle and a missing or null value both become the empty string, so
            // resolve is never passed null.
            String link = args == null ? "" : args.getString(StringTable2.getString(1282));
            if (link == null) {
               link = "";
            }
            return linkResolver.resolve(link);
         }
         case 5: {
            // Here the target is the activity, and its arguments come from the value held by
            // argsHolder rather than from a fragment; a null value fails at requireNonNull.
            Bundle args = (Bundle) ((BusinessConversionActivity) this.target).argsHolder.getValue();
            Preconditions.requireNonNull(args);
            IntroArgs tp = new IntroArgs();
            tp.entryPoint = BundleHelper2.getString(args, "entry_point");
            // getInt returns 0 when the position key is absent.
            tp.entryPosition = args.getInt("intro_entry_position");
            args.getString(ResourceStrings.lookupString(53));
            return tp;
         }
         case 6:
            // Reads the sign-up flag from the activity's held arguments through BundleUtils2
            // instead of reading the Bundle directly.
            return BundleUtils2.getBooleanFromBundle(
                  (BaseBundle) ((BusinessConversionActivity) this.target).argsHolder.getValue(), "sign_up_suma_entry");
         case 7:
            return requireArguments2(this).containsKey("bottom_sheet_content_fragment");
         case 8:
            // In this case the target itself is the Bundle, not a fragment.
            return BundleUtils2.getBooleanFromBundle((BaseBundle) this.target, StringTable.lookupString(1203));
         case 9: {
            BaseBundle args = getArguments(this);
            return args != null ? args.getBoolean(StringTable.lookupString(1203), false) : false;
         }
         case 10: {
            BaseBundle args = getArguments(this);
            return args != null ? args.getString("game_hub_remix_source_world_id") : null;
         }
         case 11: {
            BaseBundle args = getArguments(this);
            return args != null ? args.getString("game_hub_remixed_world_id") : null;
         }
         case 12: {
            String entryPoint = requireArguments2(this).getString(
                  "HomecomingOptOutBottomSheetFragment.ARGUMENT_ENTRYPOINT");
            if (entryPoint != null) {
               // Switching on hashCode narrows the choice, and the equals check confirms it
               // because different strings can share a hash; any other value, or a missing one,
               // falls through to null.
               switch (entryPoint.hashCode()) {
                  case -818898375:
                     if (entryPoint.equals("SETTINGS_SWITCH_EXPERIENCE")) {
                        return OptInChoice.SETTINGS_SWITCH_EXPERIENCE;
                     }
                     break;
                  case 32153265:
                     if (entryPoint.equals("HOME_HEADER_BADGE")) {
                        return OptInChoice.HOME_HEADER_BADGE;
                     }
                     break;
                  case 1592057186:
                     if (entryPoint.equals("FIRST_OPEN_EDUCATION")) {
                        return OptInChoice.FIRST_OPEN_EDUCATION;
                     }
                     break;
               }
            }
            return null;
         }
         case 13: {
            BaseBundle args = getArguments(this);
            if (args != null) {
               String forcedVariant = args.getString("forced_variant");
               if (forcedVariant != null) {
                  // Gives a three-way result: "four_tab" and "three_tab" give true, "standard"
                  // gives false, and any other value or a missing key gives null.
                  switch (forcedVariant.hashCode()) {
                     case 564525308:
                        if (forcedVariant.equals("four_tab")) {
                           return true;
                        }
                        break;
                     case 1312628413:
                        if (forcedVariant.equals("standard")) {
                           return false;
                        }
                        break;
                     case -1558669964:
                        if (forcedVariant.equals("three_tab")) {
                           return true;
                        }
                        break;
                  }
               }
            }
            return null;
         }
         case 14: {
            BaseBundle args = getArguments(this);
            // The stored flag is turned into 1 or 0 and passed to IteratorUtils2.isOneOrFlag
            // together with false; a missing Bundle skips the call and gives false.
            return args != null ? IteratorUtils2.isOneOrFlag(args.getBoolean("is_tab_root") ? 1 : 0, false) : false;
         }
         case 15: {
            BaseBundle args = getArguments(this);
            return args != null ? args.getString("origin") : null;
         }
         case 16: {
            BaseBundle args = getArguments(this);
            return args != null ? args.getString("arg_origin") : null;
         }
         case 17: {
            BaseBundle args = getArguments(this);
            return args != null ? args.getString("arg_previous_insights_route_key") : null;
         }
         case 18: {
            BaseBundle args = getArguments(this);
            return args != null ? args.getString("arg_thumbnail_url") : null;
         }
         case 19: {
            BaseBundle args = getArguments(this);
            return args != null ? args.getString("arg_origin") : null;
         }
         case 20: {
            BaseBundle args = getArguments(this);
            return args != null ? args.getString("arg_thumbnail_url") : null;
         }
         case 21:
            // The Bundle may be null here; it is passed to fromBundle unchanged.
            return ShareArgs2.DEFAULT.fromBundle(getArguments(this));
         case 22: {
            BaseBundle args = getArguments(this);
            return args != null ? args.getString("arg_origin") : null;
         }
         case 23: {
            BaseBundle args = getArguments(this);
            return args != null ? args.getString("arg_previous_insights_route_key") : null;
         }
         case 24: {
            BaseBundle args = getArguments(this);
            return args != null ? args.getString("arg_thumbnail_url") : null;
         }
         case 25:
            return ShareArgs2.DEFAULT.fromBundle(getArguments(this));
         case 26: {
            BaseBundle args = getArguments(this);
            String entryPoint = args != null ? args.getString("entry_point") : null;
            // "insights_debugger" is returned exactly as given, before any enum lookup.
            if ("insights_debugger".equals(entryPoint)) {
               return entryPoint;
            }
            if (entryPoint == null) {
               return null;
            }
            // Matches names without regard to case, so "series_page_add_button" matches
            // SERIES_PAGE_ADD_BUTTON and is mapped through EntryPointMapper; a value that matches
            // no constant gives null.
            for (FormEntryEnum type : FormEntryEnum.values()) {
               if (type.name().equalsIgnoreCase(entryPoint)) {
                  return EntryPointMapper.entryPointName(type);
               }
            }
            return null;
         }
         case 27: {
            BaseBundle args = getArguments(this);
            if (args != null) {
               String flowAttemptId = args.getString("flow_attempt_id");
               if (flowAttemptId != null) {
                  return flowAttemptId;
               }
            }
            // Gives the empty string instead of null when the id is missing.
            return "";
         }
         case 28: {
            BaseBundle args = getArguments(this);
            // A missing Bundle or key passes null to TabMapper.fromKey, which decides the fallback
            // tab.
            return TabMapper.fromKey(args != null ? args.getString("selected_tab") : null);
         }
         case 29: {
            BaseBundle args = getArguments(this);
            // Unlike most flags here, this one defaults to true.
            return args != null ? args.getBoolean(ParamKeys.lookupString(16), true) : true;
         }
         case 30: {
            BaseBundle args = getArguments(this);
            return args != null ? args.getString("ARGUMENT_ENTRY_EXTRA") : null;
         }
         case 31: {
            BaseBundle args = getArguments(this);
            if (args != null) {
               String entryPoint = args.getString("ARGUMENT_ENTRY_POINT");
               if (entryPoint != null) {
                  return entryPoint;
               }
            }
            // A missing entry point becomes the literal "UNKNOWN" instead of null.
            return "UNKNOWN";
         }
         case 32: {
            BaseBundle args = getArguments(this);
            return args != null ? args.getString("ARGUMENT_PROGRAM_TYPE") : null;
         }
         case 33:
            // Bundle.getString with a default returns "" both when the key is missing and when it
            // maps to null.
            return requireArguments2(this).getString("music_browse_session_id", "");
         case 34:
            return BundleHelper2.getString(requireArguments2(this), "music_browse_session_id");
         case 35: {
            // Here the target is a download request, and its title is treated as a URL to get the
            // file extension.
            DownloadRequest request = (DownloadRequest) this.target;
            String extension = MimeTypeMap.getFileExtensionFromUrl(request.title);
            if (extension == null) {
               return null;
            }
            // "html" and "htm" both give HTML, and "zip" gives ZIP; for example a title ending in
            // "page.htm" gives HTML, while an empty or unknown extension gives null.
            switch (extension.hashCode()) {
               case 3213227:
                  if (extension.equals("html")) {
                     return FileType.HTML;
                  }
                  break;
               case 103649:
                  if (extension.equals("htm")) {
                     return FileType.HTML;
                  }
                  break;
               case 120609:
                  if (extension.equals("zip")) {
                     return FileType.ZIP;
                  }
                  break;
            }
            return null;
         }
         case 36:
            return requireArguments2(this).getString("PfpLikersListFragment.MEDIA_ID", "");
         case 37:
            // Gets the user session from the host's userSource and builds a creation manager for
            // that session.
            return OnlineCreationManager.create(BundleUtils2.getUserSession(((FragmentHost) this.target).userSource));
         case 38:
            return ContentResolverKt.getSessionContentResolver(
                  BundleUtils2.getUserSession(((FragmentHost) this.target).userSource));
         case 39: {
            FragmentHost source = (FragmentHost) this.target;
            UserSession session = BundleUtils2.getUserSession(source.userSource);
            BaseBundle args = source.mArguments;
            String entryPoint = args != null ? args.getString("entry_point") : null;
            // The entry point is read before the session is checked, so a null session fails here
            // even when the arguments are present.
            Preconditions.requireNonNull(session);
            SessionArgs n = new SessionArgs();
            n.session = session;
            n.filter = entryPoint;
            return n;
         }
         case 40: {
            HostFragment source = (HostFragment) this.target;
            UserSession session = BundleUtils2.getUserSession(source.sharedViewModel);
            BaseBundle args = source.mArguments;
            // A missing Bundle or key gives an empty query string, never null.
            String query = args == null ? "" : args.getString(ArgKeyTable.lookupString(160));
            if (query == null) {
               query = "";
            }
            BaseBundle args2 = source.mArguments;
            // Reads the guided flag from the same arguments a second time, defaulting to false.
            boolean isGuided =
                  args2 != null && args2.getBoolean(ArgKeyLookup.getStringByIndex(153), false);
            Preconditions.checkIndex(session, 0);
            SearchArgs hv = new SearchArgs();
            hv.session = session;
            hv.query = query;
            hv.enabled = isGuided;
            return hv;
         }
         case 41: {
            BaseBundle args = getArguments(this);
            if (args != null) {
               String playlistId = args.getString("reorder_episodes_playlist_id");
               if (playlistId != null) {
                  return playlistId;
               }
            }
            // The playlist id is required: a missing Bundle or key throws IllegalStateException
            // instead of returning a value.
            throw ComposerUtils.newIllegalState(
                  "ShortDramaSeriesReorderEpisodesFragment requires the reorder_episodes_playlist_id argument");
         }
         case 42: {
            BaseBundle args = getArguments(this);
            if (args != null) {
               String entryPoint = args.getString(ResourceStrings.lookupString(439));
               if (entryPoint != null) {
                  Object result;
                  try {
                     // valueOf throws for a name that is not a constant; the throwable is wrapped,
                     // and the instanceof FailureMarker check below treats it as a miss.
                     result = FormEntryEnum.valueOf(entryPoint);
                  } catch (Throwable throwable) {
                     result = BundleUtils2.newWrappedError(throwable);
                  }
                  if (!(result instanceof FailureMarker) && result != null) {
                     return result;
                  }
               }
            }
            // Used whenever the Bundle, the key or a valid enum name is missing.
            return FormEntryEnum.SERIES_PAGE_ADD_BUTTON;
         }
         case 43: {
            BaseBundle args = getArguments(this);
            if (args != null) {
               String playlistId = args.getString(ResourceStrings.lookupString(441));
               if (playlistId != null) {
                  return playlistId;
               }
            }
            throw ComposerUtils.newIllegalState(
                  "ShortDramaSelectExistingClipsFragment requires the select_reels_playlist_id argument");
         }
         case 44: {
            BaseBundle args = getArguments(this);
            return args != null ? IteratorUtils2.isOneOrFlag(
                  args.getBoolean(ResourceStrings.lookupString(442)) ? 1 : 0, false) : false;
         }
         case 45: {
            Fragment fragment = (Fragment) this.target;
            BaseBundle args = fragment.mArguments;
            String playlistId = args != null ? args.getString("series_form_playlist_id") : null;
            SeriesFormArgs gvk;
            // A playlist id means an existing series is being edited, so all initial fields are
            // loaded; without one, an empty form is built that carries only the cover URL.
            if (playlistId != null) {
               BaseBundle args2 = fragment.mArguments;
               String title = args2 != null ? args2.getString("series_form_initial_title") : null;
               // Title and description become empty strings when absent, while the cover URL stays
               // nullable.
               if (title == null) {
                  title = "";
               }
               BaseBundle args3 = fragment.mArguments;
               String description =
                     args3 != null ? args3.getString("series_form_initial_description") : null;
               if (description == null) {
                  description = "";
               }
               BaseBundle args4 = fragment.mArguments;
               String coverUrl =
                     args4 != null ? args4.getString("series_form_initial_cover_url") : null;
               int episodeCount = 0;
               BaseBundle args5 = fragment.mArguments;
               if (args5 != null) {
                  // getInt gives 0 when the count key is absent.
                  episodeCount = args5.getInt("series_form_episode_count");
               }
               TextReviewStatus reviewStatus = TextReviewStatus.NONE;
               BaseBundle args6 = fragment.mArguments;
               if (args6 != null) {
                  String statusName = args6.getString("series_form_text_review_status");
                  if (statusName != null) {
                     Object result;
                     try {
                        // An unknown status name is wrapped and then set to null, so the review
                        // status stays NONE.
                        result = TextReviewStatus.valueOf(statusName);
                     } catch (Throwable throwable) {
                        result = BundleUtils2.newWrappedError(throwable);
                     }
                     if (result instanceof FailureMarker) {
                        result = null;
                     }
                     TextReviewStatus status = (TextReviewStatus) result;
                     if (status != null) {
                        reviewStatus = status;
                     }
                  }
               }
               TextReviewBlockedField blockedField = TextReviewBlockedField.NONE;
               BaseBundle args7 = fragment.mArguments;
               if (args7 != null) {
                  String validFields = args7.getString("series_form_text_review_blocked_field");
                  if (validFields != null) {
                     Object result;
                     try {
                        // Blocked-field names that are not valid constants leave blockedField as
                        // NONE, in the same way as the review status above.
                        result = TextReviewBlockedField.valueOf(validFields);
                     } catch (Throwable throwable) {
                        result = BundleUtils2.newWrappedError(throwable);
                     }
                     if (result instanceof FailureMarker) {
                        result = null;
                     }
                     TextReviewBlockedField status = (TextReviewBlockedField) result;
                     if (status != null) {
                        blockedField = status;
                     }
                  }
               }
               SeriesFormInitialArgs fre = new SeriesFormInitialArgs();
               gvk = fre;
               fre.playlistId = playlistId;
               fre.title = title;
               fre.description = description;
               fre.coverUrl = coverUrl;
               fre.episodeCount = episodeCount;
               fre.reviewStatus = reviewStatus;
               fre.blockedField = blockedField;
            } else {
               BaseBundle args8 = fragment.mArguments;
               String coverUrl =
                     args8 != null ? args8.getString("series_form_initial_cover_url") : null;
               // The empty form is built with only the cover URL, so any other series arguments
               // are ignored.
               SeriesFormEmptyArgs frf = new SeriesFormEmptyArgs(0);
               gvk = frf;
               frf.coverUrl = coverUrl;
            }
            return gvk;
         }
         case 46:
            return requireArguments2(this).getString("MuteSettingsFragment.ARG_SELECTED_FROM", "");
         case 47:
            return requireArguments2(this).getString("MuteSettingsFragment.ARG_DISPLAYED_USER_ID", "");
         case 48:
            return BundleUtils2.getBooleanFromBundle(
                  requireArguments2(this), "UserListFragmentFactory.LIKERS_LIST_FRAGMENT_ARGUMENTS_READ_ONLY_CAPABLE");
         case 49:
            return BundleUtils2.getBooleanFromBundle(requireArguments2(this), "feature_customization_enabled");
         case 50:
            return requireArguments2(this).getString("entry_point", "");
         case 51:
            return requireArguments2(this).getString(KeyConstants.getPrimaryText(), "");
         case 52:
            // Bundle.get returns the stored value untyped, so whoever uses this result must cast
            // it.
            return requireArguments2(this).get("content_warning_type");
         case 53:
            return BundleUtils2.getBooleanFromBundle(requireArguments2(this), "is_launched_from_bottom_sheet");
         case 54:
            return requireArguments2(this).get("warning_type");
         case 55: {
            BaseBundle args = getArguments(this);
            if (args != null) {
               String authorId = args.getString("arg_entrypoint_author_id");
               // An empty author id counts as missing and gives null.
               if (authorId != null && authorId.length() > 0) {
                  return authorId;
               }
            }
            return null;
         }
         case 56: {
            BaseBundle args = getArguments(this);
            return args != null ? IteratorUtils2.isOneOrFlag(
                  args.getBoolean("arg_carrera_force_dark", false) ? 1 : 0, false) : false;
         }
         case 57: {
            BaseBundle args = getArguments(this);
            return args != null ? IteratorUtils2.isOneOrFlag(
                  args.getBoolean("arg_is_for_you_entrypoint", false) ? 1 : 0, false) : false;
         }
         case 58: {
            BaseBundle args = getArguments(this);
            return args != null ? IteratorUtils2.isOneOrFlag(
                  args.getBoolean("arg_is_pull_to_tune_embedded", false) ? 1 : 0, false) : false;
         }
         case 59: {
            BaseBundle args = getArguments(this);
            return args != null ? IteratorUtils2.isOneOrFlag(
                  args.getBoolean("arg_should_restore_default_theme", false) ? 1 : 0, false) : false;
         }
         case 60: {
            ScreenFragment fragment = (ScreenFragment) this.target;
            // A cached screen id takes priority; otherwise it is read from the required arguments
            // on each call, and this case does not store it back.
            String screenId = fragment.cachedScreenId;
            if (screenId == null) {
               return fragment.requireArguments().getString("screen_id");
            }
            return screenId;
         }
         case 61: {
            ScreenFragment fragment = (ScreenFragment) this.target;
            // Acts only through a side effect: it resets the fragment's defaultValue and returns
            // Unit.
            fragment.defaultValue = ComposerUtils.createDefault();
            return Unit.INSTANCE;
         }
         case 62: {
            ScreenFragment fragment = (ScreenFragment) this.target;
            ScreenId screenId = fragment.screenId;
            if (screenId == null) {
               // Same fallback pattern as case 60, but it parses a ScreenId object from the
               // arguments instead of reading a plain string.
               return ScreenFragment.parseScreenId(fragment.requireArguments());
            }
            return screenId;
         }
         case 63:  {
            BaseBundle args = getArguments(this);
            return args != null ? IteratorUtils2.isOneOrFlag(
                  args.getBoolean(StringTable2.getString(22)) ? 1 : 0, false) : false;
         }
         case 64: {
            BaseBundle args = getArguments(this);
            return args != null ? args.getString(StringTable2.getString(624)) : null;
         }
         case 65:
            // Asks the carousel fragment directly instead of reading arguments.
            return ((CarouselFragment2) this.target).getMultiSelectCarouselEnabled();
         case 66: {
            CarouselFragment2 fragment = (CarouselFragment2) this.target;
            // Used only for its side effect; the Unit result carries no data.
            CarouselFragment2.refreshCarousel(fragment);
            return Unit.INSTANCE;
         }
         case 67: {
            // Reads the arguments of the fragment held in the carousel's fragment field, not of
            // the carousel object itself.
            BaseBundle args = ((CarouselFragment2) this.target).fragment.mArguments;
            return args != null ? IteratorUtils2.isOneOrFlag(args.getBoolean(StringTable2.getString(22)) ? 1 : 0, false) : false;
         }
         case 68: {
            CarouselFragment2 fragment = (CarouselFragment2) this.target;
            // The flag is set before updateSelection runs, so anything that call reads from the
            // fragment already sees it as true.
            fragment.pendingRefresh = true;
            CarouselFragment2.updateSelection(fragment);
            return Unit.INSTANCE;
         }
         case 69: {
            CarouselFragment2 fragment = (CarouselFragment2) this.target;
            // Passes the change notice to the fragment and returns Unit.
            CarouselFragment2.onCarouselChanged(fragment);
            return Unit.INSTANCE;
         }
         default: {
            // Covers every index outside 0 through 69 and reads one more flag, false when the
            // Bundle is missing.
            BaseBundle args = getArguments(this);
            return args != null ? IteratorUtils2.isOneOrFlag(
                  args.getBoolean(StringTable2.getString(516)) ? 1 : 0, false) : false;
         }
      }
   }
}
