/*
 * Function0 that resolves a value for the fragment, activity or context captured in result. Kinds
 * 0 to 10 plus a default choose among three jobs. The first builds install prewarm tasks from
 * campaign and acquisition arguments. The second parses a campaign, scroll target, dashboard type
 * or share tab out of fragment arguments. The third drives an inspector overlay (scheduling,
 * dismissing, mode popup) or re-registers font styles. The captured object must have the runtime
 * type its kind casts to, or a ClassCastException is thrown. Argument reads tolerate a null
 * bundle, while prewarm kinds call requireContext and so need an attached fragment.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FragmentArgumentResolver extends LambdaBase implements Function0 {
  /**
   * The expected type depends on kind; the object is cast fresh on each invoke and is not checked
   * beforehand.
   */
  public final Object result;
  public final int kind;

   public FragmentArgumentResolver(Object result, int kind) {
      super(0);
      this.kind = kind;
      this.result = result;
   }

   // The kind selects which value is resolved from the captured object.
   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            {
               BaseFullScreenFragment fragment = (BaseFullScreenFragment)this.result;
               Bundle utmArguments = fragment.mArguments;
               // When the fragment has no arguments, null is passed to fromBundle; the result is
               // then dereferenced for campaign and source without a check.
               InstallCampaign campaign = InstallCampaign.fromBundle(utmArguments != null ? utmArguments.getBundle("utm") : null);
               PrewarmCallback callback = PrewarmCallback.HATCH;
               AnalyticsProvider2 analytics = (AnalyticsProvider2)fragment.dismissHandler.getValue();
               String campaignName = campaign.campaign;
               Context context = fragment.requireContext();
               String source = campaign.source;
               BaseBundle sessionArguments = fragment.mArguments;
               // Each acquisition id re-reads mArguments and null-checks it separately, so an id
               // is null when the arguments are absent or its key is missing.
               String sessionId = sessionArguments != null ? sessionArguments.getString("acquisition_session_id") : null;
               BaseBundle reasonArguments = fragment.mArguments;
               String reason = reasonArguments != null ? reasonArguments.getString("acquisition_reason") : null;
               BaseBundle decisionArguments = fragment.mArguments;
               String decisionId = decisionArguments != null ? decisionArguments.getString("acquisition_decision_id") : null;
               // Kind 0 passes a fixed callback constant and all three acquisition ids; kinds 1
               // and 2 pass null for those ids.
               return PrewarmTaskFactory.createPrewarmTask(context, analytics, callback, campaignName, source, sessionId, reason, decisionId);
            }
         case 1:
            {
               BottomSheetHost host = (BottomSheetHost)this.result;
               // Unlike kinds 0 and 2, the callback comes from the host instead of a constant.
               PrewarmCallback callback = BottomSheetHost.getPrewarmCallback(host);
               AnalyticsProvider2 analytics = (AnalyticsProvider2)host.analyticsProvider.getValue();
               // The utm bundle is parsed here for the campaign name and parsed again two lines
               // below for the source.
               String campaignName = InstallCampaign.fromBundle(ParcelBooleanReader.getUtmBundle(host)).campaign;
               Context context = host.requireContext();
               InstallCampaign campaign = InstallCampaign.fromBundle(ParcelBooleanReader.getUtmBundle(host));
               String source = campaign.source;
               return PrewarmTaskFactory.createPrewarmTask(context, analytics, callback, campaignName, source, null, null, null);
            }
         case 2:
            {
               BaseFullScreenFragment fragment = (BaseFullScreenFragment)this.result;
               InstallCampaign campaign = InstallCampaign.fromBundle(ParcelBooleanReader.getUtmBundle(fragment));
               // This is a different fixed callback constant from kind 0's; the campaign is read
               // through the shared utm helper rather than mArguments directly.
               PrewarmCallback callback = PrewarmCallback.META_AI;
               AnalyticsProvider2 analytics = (AnalyticsProvider2)fragment.dismissHandler.getValue();
               String campaignName = campaign.campaign;
               Context context = fragment.requireContext();
               String source = campaign.source;
               return PrewarmTaskFactory.createPrewarmTask(context, analytics, callback, campaignName, source, null, null, null);
            }
         case 3:
            // Returns the parsed campaign object itself instead of building a task from it.
            return InstallCampaign.fromBundle(ParcelBooleanReader.getUtmBundle((Fragment)this.result));
         case 4:
            {
               ScreenTimeInspector inspector = ScreenTimeInspector.INSTANCE;
               // Only the application context goes into the scheduled lambda, so the scheduled
               // work does not hold the captured context, which may be an activity.
               Context applicationContext = ((Context)this.result).getApplicationContext();
               inspector.schedule(SwitchLambda22.create(new ContextLambda(applicationContext, 0), 41));
               return Unit.INSTANCE;
            }
         case 5:
            {
               AbstractMap overlays = InspectorOverlay.overlaysByActivity;
               Activity activity = (Activity)this.result;
               // An activity with no registered panel is ignored, and neither collapse nor the
               // dismiss callback runs.
               PanelInfo panel = (PanelInfo)overlays.get(activity);
               if(panel != null) {
                  InspectorOverlay overlay = InspectorOverlay.INSTANCE;
                  // Collapse happens only when a mode is active; the configured dismiss callback
                  // below runs either way.
                  if(panel.mode != null) {
                     InspectorOverlay.collapse(activity, panel, overlay);
                  }

                  PendingSession2 config = ScreenTimeInspector.config;
                  if(config != null) {
                     Function1 onDismiss = config.onDismiss;
                     if(onDismiss != null) {
                        onDismiss.invoke(activity);
                     }
                  }
               }

               return Unit.INSTANCE;
            }
         case 6:
            {
               AbstractMap overlays = InspectorOverlay.overlaysByActivity;
               ComponentActivity activity = (ComponentActivity)this.result;
               PanelInfo panel = (PanelInfo)overlays.get(activity);
               if(panel != null) {
                  TextView anchor = panel.anchorView;
                  PopupMenu menu = new PopupMenu(activity, anchor);
                  EnumEntries entries = CollectionMode.ENTRIES;
                  Iterator iterator = entries.iterator();
                  int index = 0;

                  while(iterator.hasNext()) {
                     Object entry = iterator.next();
                     int nextIndex = index + 1;
                     // index turns negative only after int overflow past Integer.MAX_VALUE
                     // entries; the guard throws instead of adding items with negative ids.
                     if(index < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                     }

                     CollectionMode mode = (CollectionMode)entry;
                     // Each mode goes into group 1 with item id and order equal to its position,
                     // e.g. the third entry gets id 2. Enum entries iterate in ordinal order, so
                     // findItem below can look a mode up by ordinal.
                     menu.getMenu().add(1, index, index, mode.label);
                     index = nextIndex;
                  }

                  // Group 1 is made exclusively checkable, so checking the current mode leaves the
                  // other modes unchecked.
                  menu.getMenu().setGroupCheckable(1, true, true);
                  CollectionMode current = panel.mode;
                  if(current != null) {
                     MenuItem item = menu.getMenu().findItem(current.ordinal());
                     if(item != null) {
                        item.setChecked(true);
                     }

                     // The extra item sits in group 0, outside the checkable group, with id
                     // entries.size(), one past the last mode id so it cannot collide. It is added
                     // only when a mode is currently set.
                     menu.getMenu().add(0, entries.size(), entries.size(), StringTable2.getString(255));
                  }

                  // The listener gets the same entries list that numbered the items, so ids map
                  // back to modes consistently.
                  menu.setOnMenuItemClickListener(new ModeMenuClickListener(activity, panel, entries));
                  menu.show();
               }

               return Unit.INSTANCE;
            }
         case 7:
            {
               FontKit fontKit = FontKit.getInstance(AppContextProvider.get());
               // Clearing first means every style from FontStyleSet is registered into an empty
               // cache.
               fontKit.cache.clear();
               FontStyleSet styles = FontStyleSet.INSTANCE;
               Iterator iterator = new FontStyleIterator(styles);
               while(iterator.hasNext()) {
                  fontKit.register((DiagrammFontStyle)iterator.next());
               }

               return Unit.INSTANCE;
            }
         case 8:
            {
               BaseBundle arguments = ((Fragment)this.result).mArguments;
               if(arguments != null) {
                  // Missing arguments or a missing key skip the search and yield null.
                  String target = arguments.getString("game_hub_scroll_to_remix_shelf");
                  if(target != null) {
                     Iterator iterator = ScrollTarget.ENTRIES.iterator();
                     while(iterator.hasNext()) {
                        Object entry = iterator.next();
                        // The argument must equal a ScrollTarget enum name; if nothing matches,
                        // the result is also null.
                        if(InteropHelpers.enumNameEquals((ScrollTarget)entry, target)) {
                           return entry;
                        }
                     }
                  }
               }

               return null;
            }
         case 9:
            {
               List values = DashboardType.VALUES;
               Fragment fragment = (Fragment)this.result;
               Iterator iterator = values.iterator();
               while(iterator.hasNext()) {
                  Object entry = iterator.next();
                  String key = ((DashboardType)entry).key;
                  BaseBundle arguments = fragment.mArguments;
                  // The argument is re-read for every entry; the first DashboardType whose key
                  // equals it is returned, otherwise null.
                  String dashboardType = arguments != null ? arguments.getString("dashboard_type") : null;
                  if(Preconditions.areEqual(key, dashboardType)) {
                     return entry;
                  }
               }

               return null;
            }
         case 10:
            {
               MediaInsightsHost host = (MediaInsightsHost)this.result;
               BaseBundle arguments = host.mArguments;
               String selectedTab = arguments != null ? arguments.getString("selected_tab") : null;
               boolean firstTabEnabled = CollectionUtils4.getBooleanValue(host.firstTabEnabled);
               boolean secondTabEnabled = CollectionUtils4.getBooleanValue(host.secondTabEnabled);
               // Available tabs depend on the two enabled flags, and the selected_tab key is
               // matched against that list first.
               Iterator iterator = ShareTabs.availableTabs(firstTabEnabled, secondTabEnabled, true).iterator();
               while(iterator.hasNext()) {
                  Object tab = iterator.next();
                  if(Preconditions.areEqual(((ShareTabContent)tab).key, selectedTab)) {
                     return tab;
                  }
               }

               // availableTabs is recomputed for the fallback. With no key match the first
               // available tab is used, and OVERVIEW only when no tab is available.
               Object firstTab = ListUtils4.firstOrNull(ShareTabs.availableTabs(firstTabEnabled, secondTabEnabled, true));
               if(firstTab == null) {
                  return ShareTabContent.OVERVIEW;
               }

               return firstTab;
            }
         default:
            {
               // The default branch handles kind 11 and any other value.
               InstallRouterFragment fragment = (InstallRouterFragment)this.result;
               PrewarmCallback callback = InstallRouterFragment.getPrewarmCallback(fragment);
               AnalyticsProvider2 analytics = (AnalyticsProvider2)fragment.analyticsProvider.getValue();
               BaseBundle campaignArguments = fragment.mArguments;
               // Unlike kinds 0 to 2, the campaign name comes straight from the utm_campaign
               // argument instead of a nested utm bundle, and no source is passed.
               String campaignName = campaignArguments != null ? campaignArguments.getString("utm_campaign") : null;
               Context context = fragment.requireContext();
               BaseBundle sessionArguments = fragment.mArguments;
               String sessionId = sessionArguments != null ? sessionArguments.getString("acquisition_session_id") : null;
               BaseBundle reasonArguments = fragment.mArguments;
               String reason = reasonArguments != null ? reasonArguments.getString("acquisition_reason") : null;
               BaseBundle decisionArguments = fragment.mArguments;
               String decisionId = decisionArguments != null ? decisionArguments.getString("acquisition_decision_id") : null;
               return PrewarmTaskFactory.createPrewarmTask(context, analytics, callback, campaignName, null, sessionId, reason, decisionId);
            }
      }
   }
}
