/*
 * Turns notification-settings responses into the row lists shown by two settings screens, and
 * handles the remaining responses with an error toast or an account-security router. One class
 * serves three roles chosen by kind: 0 rebuilds a NotificationSettingsModel's rows from a tree
 * response, 1 builds a NotificationSettingsFragment's rows from a list of sections, and any other
 * value takes the default branches. bind takes a bare ApiResponse and bindModel takes the parsed
 * result; both cast target and owner to types that depend on kind, so a binder built with a
 * mismatched kind fails with ClassCastException on first use. Both screen paths finish by handing
 * a list to a sink and calling setLoading, with false after bind and true after bindModel.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableCollection;
import com.dalnera.api.schemas.AccountSecurityInfoResponse;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

/**
 * Each instance is fixed to one role at construction, and its three final fields are only read by
 * bind and bindModel. Kind 0 expects target to be a SectionHolder and owner a
 * NotificationSettingsModel. Kind 1 expects a SinkHolder and a NotificationSettingsFragment. Any
 * other kind expects target to be a Context for bind or a FragmentActivity for bindModel, and
 * owner an AnalyticsLogger9.
 */
public final class NotificationSettingsBinder extends ItemBinder2 {
   /**
    * Role selector. 0 and 1 pick the two settings screens, and every other value falls to the
    * default branches.
    */
   public final int kind;
   /**
    * Collaborator whose type depends on kind. It is the settings model or fragment for the screen
    * roles and a logger in the default bindModel branch.
    */
   public final Object owner;
   /**
    * Holder of the visible list, or the Context or activity in the default role. It is cast afresh
    * in each branch.
    */
   public final Object target;

   /**
    * Stores the role and its two collaborators and passes the registry to ItemBinder2. No argument
    * is checked, so a wrong pairing of kind, target and owner only surfaces when a bind method
    * casts.
    */
   public NotificationSettingsBinder(CallbackRegistry registry, Object target, Object owner, int kind) {
      this.kind = kind;
      this.target = target;
      this.owner = owner;
      super(registry);
   }

   @Override
   public final void bind(ApiResponse response) {
      // Kinds 0 and 1 replace the screen's rows with a list built by HeaderModel.addHeader for one
      // string resource. The default case passes the response to a toast instead. In the screen
      // cases the response is only checked, never read.
      switch (this.kind) {
         case 0: {
            // The token returned here is handed back to endTrace just before the case returns,
            // pairing the two trace calls.
            int token = TraceTokens.startTrace(1224835508);
            NullChecks.checkIndex(response, 0);
            SectionHolder holder = (SectionHolder)this.target;
            ArrayList items = CollectionUtils4.newEmptyList();
            SectionList sectionList = holder.sectionList;
            // addHeader fills items for the given string resource, and setItems then swaps the
            // displayed rows for this list. Any rows from an earlier success are replaced, not
            // merged.
            HeaderModel.addHeader(sectionList, items, 2131968437);
            sectionList.setItems(items);
            ProgressController controller = sectionList.controller;
            // The controller has to be attached to the section list before a response arrives. A
            // null one is reported through failLogger and then aborts with the exception from
            // ExceptionFactory, after the rows have already been set.
            if (controller == null) {
               ObjectHelpers.failLogger();
               throw ExceptionFactory.createAndThrow();
            }

            // Passes false here, while both success paths in bindModel pass true, so the two
            // outcomes leave the controller in different states.
            controller.setLoading(false);
            TraceTokens.endTrace(752717462, token);
            return;
         }
         case 1: {
            int token = TraceTokens.startTrace(-911418960);
            NullChecks.checkIndex(response, 0);
            // Same flow as kind 0, except that the rows go to the holder's sink and the controller
            // comes from the owning fragment rather than from the list.
            ItemSink sink = ((SinkHolder)this.target).sink;
            CallerContext callerContext = NotificationSettingsFragment.callerContext;
            ArrayList items = CollectionUtils4.newEmptyList();
            HeaderModel.addHeader(sink, items, 2131968437);
            sink.setItems(items);
            ProgressController controller = ((NotificationSettingsFragment)this.owner).controller;
            if (controller == null) {
               ObjectHelpers.failLogger();
               throw ExceptionFactory.createAndThrow();
            }

            controller.setLoading(false);
            TraceTokens.endTrace(263503828, token);
            return;
         }
         default: {
            // checkAndStartTrace receives the response along with the trace id. The toast then
            // uses target as its Context and reads the response to show the error.
            int token = ViewUtils.checkAndStartTrace(response, -1201182727);
            ErrorToaster.show((Context)this.target, response);
            TraceTokens.endTrace(-795438894, token);
         }
      }
   }

   @Override
   public final void bindModel(Object result) {
      // Dispatches on kind like bind. 0 rebuilds the model's rows from a TreeModel, 1 builds the
      // fragment's rows from a SectionsResponse, and the default routes an
      // AccountSecurityInfoResponse.
      switch (this.kind) {
         case 0: {
            // Two nested traces are opened here and closed in reverse order at the end of the
            // case: the inner token first, then the outer one.
            int outerToken = TraceTokens.startTrace(-1277738312);
            TreeModel model = (TreeModel)result;
            int token = TraceTokens.startTrace(-1811768322);
            NullChecks.checkIndex(model, 0);
            NotificationSettingsModel settings = (NotificationSettingsModel)this.owner;
            // The tree's data is fetched with a type id and the schema string. The same pair
            // builds the context for SectionModel, which wraps the data so its fields can be read
            // through section.node.
            GraphQLData data = model.getGraphQLData(316840611, "ig4a-instagram-schema");
            NullChecks.checkIndex(data, 0);
            EmptyArgs args = EmptyArgs.INSTANCE;
            ComponentContext1 sectionContext = ObjectHelpers.newSequence("ig4a-instagram-schema", args, 316840611);
            ContentItem section = new SectionModel(sectionContext, data);
            // The model's items and itemKeys are cleared before rebuilding, so each call replaces
            // the previous rows rather than appending to them. itemKeys ends up holding only the
            // rows explicitly added to it below: model-bound navigation rows and the message-only
            // toggle.
            List items = settings.items;
            items.clear();
            Set itemKeys = settings.itemKeys;
            itemKeys.clear();
            // When the gate is off, one leading row goes in before any entry. It is a loading item
            // if the user pref flag is on, otherwise an alert built from the model's error string,
            // icon, color and callback. When the gate is on, items stays empty here, which also
            // means the first entry gets no leading divider.
            FeatureGate16 gate = (FeatureGate16)AnalyticsLogger10.getGate(AppContext.get(), 194);
            Context context = settings.context;
            if (!gate.isEnabled(context)) {
               boolean showPlaceholder = CollectionUtils4.isEnabled(CollectionUtils4.getUserPrefs(settings.userSession, false), 36329766852454224L);
               // The flag is written to the model before the row is chosen, so the model's stored
               // state always matches the kind of leading row shown.
               NotificationSettingsModel.setShowPlaceholder(settings, showPlaceholder);
               Object header;
               if (showPlaceholder) {
                  header = NotificationSettingsModel.buildLoadingItem(settings);
               } else {
                  String text = context.getString(NotificationSettingsModel.getErrorStringRes(settings));
                  Integer icon = R.drawable.instagram_alert_outline_24;
                  AlertModel alert = new AlertModel();
                  header = alert;
                  alert.text = text;
                  alert.icon = icon;
                  // Volatile write placed after the alert's text and icon are set. Under the Java
                  // memory model it orders those stores before anything written after it.
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  alert.color = NotificationSettingsModel.getErrorColor(settings);
                  alert.action = settings.callback;
               }

               items.add(header);
            }

            // Child entries are cached on the node per class. A cached value is reused as a
            // collection. Otherwise each raw child is wrapped in a TreeEntry and the wrapped list
            // is stored back with storeListCopy, so later calls for the same node take the cached
            // branch.
            FieldReader2 node = section.node;
            Class type = section.getClass();
            Object cached = node.getObjectOfType(947936814, type);
            Object children;
            if (cached != null) {
               children = CollectionUtils4.castAsCollection(cached);
            } else {
               AbstractCollection rawChildren = node.getBoolSet(947936814);
               AbstractCollection wrapped = ListFactory5.arrayListOf(rawChildren);
               Iterator rawIterator = rawChildren.iterator();

               while(rawIterator.hasNext()) {
                  FieldReader2 child = StringResolver2.nextTreeAt(rawIterator, 0);
                  wrapped.add(new TreeEntry(null, child));
               }

               children = FieldReader2.storeListCopy(node, type, wrapped, 947936814);
            }

            // An empty entry collection skips the whole loop and the updateMessageOnlyToggle call,
            // leaving items with at most the leading row from the gate check.
            NullChecks.checkNotNull(children);
            ImmutableCollection entries = (ImmutableCollection)children;
            if (!entries.isEmpty()) {
               Iterator entryIterator = entries.iterator();
               NullChecks.checkNotNullIterator(entryIterator);
               // Set by the message-only toggle and handed to the model once all entries are
               // processed. If several such toggles appear, the last one read wins. It stays false
               // when there are none.
               boolean messageOnly = false;

               while(entryIterator.hasNext()) {
                  TreeEntry entry = (TreeEntry)entryIterator.next();
                  FieldReader2 entryNode = entry.node;
                  String entryKey = entryNode.getStringObject(831846208);
                  // With hasFilter set, only entries keyed push_notifications or
                  // text_post_app_push_notifications are kept. Any other entry, including one
                  // whose key is null, is skipped whole, with no divider or rows.
                  if (settings.hasFilter && !"push_notifications".equals(entryKey) && !"text_post_app_push_notifications".equals(entryKey)) {
                     continue;
                  }

                  // A divider separates entries but is only inserted when items already has a row,
                  // so the list never starts with a divider. selectedValue is reset to null for
                  // every entry.
                  boolean empty = items.isEmpty();
                  String selectedValue = null;
                  if (!empty) {
                     items.add(new DividerModel(0));
                  }

                  // radios gathers the entry's children whose type field matches radio, keeping
                  // their order. Their count decides below whether a radio group or a plain footer
                  // is built for this entry.
                  AbstractCollection entryChildren = entry.getChildren();
                  ArrayList radios = CollectionUtils4.newEmptyList();
                  for (Object child : entryChildren) {
                     CollectionHelpers.addIfEquals(((ContentItem)child).node.getStringField(-438880763), child, "radio", radios);
                  }

                  // The title row is only added for a non-null, non-empty title. The analytics
                  // event is logged only when the entry also has radios.
                  String title = entryNode.getStringObject(110371416);
                  if (title != null && title.length() > 0) {
                     ActionItemModel titleItem = new ActionItemModel(title);
                     if (!radios.isEmpty()) {
                        AnalyticsLogger10.logEvent(436);
                     }

                     items.add(titleItem);
                  }

                  // The group key and category are taken from the first radio alone. Each radio
                  // then adds an OptionItem with its value (readStringOrEmpty), its display name
                  // and an empty third string.
                  if (!radios.isEmpty()) {
                     String radioKey = ((ContentItem)radios.get(0)).node.getStringField(831846208);
                     Enum category = ((ContentItem)radios.get(0)).node.getEnumObject(CategoryInfo.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 738950403);
                     String categoryName = category != null ? category.toString() : null;
                     ArrayList options = ListFactory5.arrayListOf(radios);
                     Iterator radioIterator = radios.iterator();

                     while(radioIterator.hasNext()) {
                        FieldReader2 radio = ViewUtils.nextReader(radioIterator);
                        String value = FieldReader2.readStringOrEmpty(radio, -1156053310);
                        String label = MapUtils.getDisplayName(radio);
                        options.add(new OptionItem(value, label, ""));
                     }

                     // Find the first radio option that is currently checked.
                     Iterator selectedIterator = radios.iterator();
                     // If no radio has the boolean field set to true, selected ends as null and
                     // selectedValue stays null, so the group is built with nothing selected.
                     Object selected;
                     while(true) {
                        if (!selectedIterator.hasNext()) {
                           selected = null;
                           break;
                        }

                        selected = selectedIterator.next();
                        Boolean on = true;
                        if (ViewUtils.booleanFieldEquals(((ContentItem)selected).node, on, 742313895)) {
                           break;
                        }
                     }

                     ContentItem selectedItem = (ContentItem)selected;
                     if (selectedItem != null) {
                        selectedValue = selectedItem.node.getStringObject(-1156053310);
                     }

                     // The group is owned by the settings model and carries radioKey and
                     // categoryName with the options. The entry's optional footer follows it as a
                     // header, and this is the only footer a radio entry gets.
                     SettingsRadioGroup radioGroup = new SettingsRadioGroup(settings, radioKey, categoryName, options);
                     items.add(new RadioGroupItem(radioGroup, selectedValue, options));
                     String footer = entryNode.getStringObject(-1268861541);
                     if (footer != null) {
                        items.add(new HeaderModel(footer));
                     }
                  }

                  // Every child is walked again, radios included. Dispatch is on the type string's
                  // hashCode, and each hash is backed by an equals check, so an unknown type, a
                  // radio or a hash collision ends in continue.
                  Iterator childIterator = entry.getChildren().iterator();
                  NullChecks.checkNotNullIterator(childIterator);

                  while(childIterator.hasNext()) {
                     FieldReader2 child = ViewUtils.nextReader(childIterator);
                     String childType = child.getStringField(-438880763);
                     int hashCode = childType.hashCode();
                     // picker and secondItem are the two rows appended after the switch. Only the
                     // enabled schedule path and the mute status path reach that point with both
                     // set.
                     TextButtonItem picker;
                     Object secondItem;
                     if (hashCode != -868304044) {
                        if (hashCode != 1134485835) {
                           if (hashCode == 1862666772 && childType.equals("navigation")) {
                              String childKey = child.getStringField(831846208);
                              String label;
                              View.OnClickListener listener;
                              ClickableItem clickable;
                              // A child whose key equals string-table entry 2094 becomes a link
                              // row. It wraps its first nested node in a RoWrapper8 and takes the
                              // label and action id 58 from it.
                              if (StringTable.get(2094).equals(childKey)) {
                                 FieldReader2 linkNode = ObjectHelpers.getChildAt(child, -1169027375, 0);
                                 ComponentContext1 linkContext = ObjectHelpers.newSequence("ig4a-instagram-schema", args, 1764839534);
                                 ContentItem link = new RoWrapper8(linkContext, linkNode);
                                 label = MapUtils.getDisplayName(link.node);
                                 listener = ActionFactory.create(link, settings, 58);
                              } else {
                                 int action;
                                 // The labelled block resolves label and action for rows that use
                                 // SettingsClickListener. Paths that build their own ClickableItem
                                 // add it and continue instead of falling out of the block.
                                 resolved: {
                                    // A Supervision title takes the direct path to action 69 only
                                    // when the user pref flag is also on. Otherwise it is treated
                                    // like any other key below.
                                    if (!"Supervision".equals(child.getStringField(110371416))
                                          || !CollectionUtils4.isEnabled(CollectionUtils4.getUserPrefs(settings.userSession, false), 36319982916744186L)) {
                                       ContentItem destination;
                                       String destinationLabel;
                                       int destinationAction;
                                       // Accounts-you-follow opens a FollowSettingModel built from
                                       // its nested node, with action 57. Like the default row, it
                                       // is added to both items and itemKeys.
                                       if ("from_accounts_you_follow".equals(child.getStringField(831846208))) {
                                          FieldReader2 followNode = ObjectHelpers.getChildAt(child, 734842698, 0);
                                          ComponentContext1 followContext = ObjectHelpers.newSequence("ig4a-instagram-schema", args, -1612571225);
                                          destination = new FollowSettingModel(followContext, followNode);
                                          destinationLabel = destination.node.getStringField(110371416);
                                          destinationAction = 57;
                                       } else {
                                          // Quiet mode builds its row from the nested node's title
                                          // and subtitle, with an action on the fragment. It skips
                                          // itemKeys and continues straight to the next child.
                                          if ("quiet_mode".equals(child.getStringField(831846208))) {
                                             FieldReader2 quietNode = ObjectHelpers.getChildAt(child, 1870043949, 0);
                                             String quietTitle = quietNode.getStringField(110371416);
                                             String quietSubtitle = quietNode.getStringObject(-1724546052);
                                             UserSession session = settings.userSession;
                                             ActionFactory quietAction = ActionFactory.create(settings.fragment, session, 55);
                                             clickable = new ClickableItem(quietAction, quietTitle, quietSubtitle, null);
                                             items.add(clickable);
                                             continue;
                                          }

                                          String otherKey = child.getStringField(831846208);
                                          // The SharedStrings key takes only the title from its
                                          // SettingModel and breaks out with action 68, so its row
                                          // uses SettingsClickListener rather than a model-bound
                                          // action.
                                          if (SharedStrings.get(165).equals(otherKey)) {
                                             FieldReader2 settingNode = ViewUtils.getRequiredChild(child, -1580614152);
                                             ComponentContext1 settingContext = ObjectHelpers.newSequence("ig4a-instagram-schema", args, 1563686523);
                                             label = new SettingModel(settingContext, settingNode).node.getStringField(110371416);
                                             action = 68;
                                             break resolved;
                                          }

                                          // This key only adds an event log, then takes the
                                          // default path shared by all other keys.
                                          if ("instagram_notification_settings".equals(child.getStringField(831846208))) {
                                             AnalyticsLogger10.logEvent(436);
                                          }

                                          // Any remaining key opens its SettingModel through
                                          // action 59 and is registered in itemKeys.
                                          FieldReader2 settingNode = ViewUtils.getRequiredChild(child, -1580614152);
                                          ComponentContext1 settingContext = ObjectHelpers.newSequence("ig4a-instagram-schema", args, 1563686523);
                                          destination = new SettingModel(settingContext, settingNode);
                                          destinationLabel = destination.node.getStringField(110371416);
                                          destinationAction = 59;
                                       }

                                       ActionFactory destinationClick = ActionFactory.create(destination, settings, destinationAction);
                                       Object navigationItem = new ClickableItem(destinationLabel, destinationClick);
                                       items.add(navigationItem);
                                       itemKeys.add(navigationItem);
                                       continue;
                                    }

                                    // Supervision path: the label is the title of the first node
                                    // under this field.
                                    label = ObjectHelpers.getChildAt(child, -1763876682, 0).getStringField(110371416);
                                    action = 69;
                                 }

                                 // Both label-only paths, 68 and 69, end here and share the
                                 // listener type. Neither row is added to itemKeys.
                                 listener = new SettingsClickListener(settings, action);
                              }

                              clickable = new ClickableItem(label, listener);
                              items.add(clickable);
                           }

                           // By here each navigation child has added its row or been skipped.
                           // Control goes to the next child, not to the picker rows below.
                           continue;
                        }

                        // The second hash must also match StringPool entry 467 exactly. That
                        // string leads to the schedule row.
                        if (!childType.equals(StringPool.get(467))) {
                           continue;
                        }

                        FieldReader2 scheduleNode = ObjectHelpers.getChildAt(child, -1197932595, 0);
                        UserSession session = settings.userSession;
                        SettingsFragment fragment = settings.fragment;
                        ProgressController controller = settings.controller;
                        ProfileHandler handler = new ProfileHandler(settings);
                        // The range value is read from a nested node and split on hyphens. With at
                        // least three parts, parts 1 and 2 are the start and end, so x-22:00-06:30
                        // gives 22:00 and 06:30. A null value or fewer parts falls back to 21:00
                        // and 07:00.
                        String rangeValue = ObjectHelpers.getChildAt(scheduleNode, -1180334595, 0).getStringObject(-1156053310);
                        List parts;
                        String startText;
                        String endText;
                        if (rangeValue != null && (parts = CollectionUtils4.split(rangeValue, "-", 0)).size() >= 3) {
                           startText = ObjectHelpers.getStringAt(parts, 1);
                           endText = ObjectHelpers.getStringAt(parts, 2);
                           NullChecks.checkIndex(startText, 0);
                           NullChecks.checkIndex(endText, 1);
                        } else {
                           startText = "21:00";
                           endText = "07:00";
                        }

                        // The same ScheduleRange object is stored as both range and currentRange
                        // below, so a change made through one field is seen through the other.
                        ScheduleRange range = new ScheduleRange();
                        range.start = TimeOfDay.parse(startText);
                        range.end = TimeOfDay.parse(endText);
                        // Each picker shows its time formatted into a string resource. Clicks
                        // route to the schedule item with action ids 9 for start and 10 for end.
                        String startLabel = StringResolver2.formatString(context, TimeOfDay.format(range.start), 2131972936);
                        picker = new TextButtonItem(context, null, startLabel);
                        String endLabel = StringResolver2.formatString(context, TimeOfDay.format(range.end), 2131972939);
                        TextButtonItem endPicker = new TextButtonItem(context, null, endLabel);
                        secondItem = endPicker;
                        String scheduleTitle = MapUtils.getDisplayName(scheduleNode);
                        // The schedule counts as enabled only when the value starts with 1. Null
                        // or any other prefix means off.
                        String enabledValue = ObjectHelpers.getChildAt(scheduleNode, -1031950038, 0).getStringObject(-1156053310);
                        boolean enabled;
                        if (enabledValue != null) {
                           enabled = enabledValue.startsWith("1");
                        } else {
                           enabled = false;
                        }

                        ScheduleSettingItem scheduleItem = new ScheduleSettingItem(null, scheduleTitle, enabled);
                        scheduleItem.context = context;
                        scheduleItem.session = session;
                        scheduleItem.fragment = fragment;
                        scheduleItem.controller = controller;
                        scheduleItem.range = range;
                        scheduleItem.handler = handler;
                        ((BaseSettingItem)scheduleItem).checkedChangeHandler = scheduleItem.changeHandler = new CheckedChangeHandler(scheduleItem, 25);
                        scheduleItem.settingKey = scheduleNode.getStringField(831846208);
                        scheduleItem.savedEnabled = scheduleItem.enabled;
                        scheduleItem.currentRange = range;
                        picker.clickListener = new ClickAction(scheduleItem, 9);
                        endPicker.clickListener = new ClickAction(scheduleItem, 10);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        items.add(scheduleItem);
                        // The start and end pickers are only shown while the schedule is turned on.
                        String enabledAgain = ObjectHelpers.getChildAt(scheduleNode, -1031950038, 0).getStringObject(-1156053310);
                        if (enabledAgain == null || !enabledAgain.startsWith("1")) {
                           continue;
                        }
                     } else {
                        // The remaining hash must be the toggle type. Any other string with that
                        // hash is skipped.
                        if (!childType.equals("toggle")) {
                           continue;
                        }

                        // Keys other than the two mute keys are built in this block, and each is
                        // followed by its optional description. The mute keys go to the code after
                        // it.
                        if (!"mute_all".equals(child.getStringField(831846208)) && !"mute_all_but_dms".equals(child.getStringField(831846208))) {
                           FieldReader2 toggleNode;
                           BaseSettingItem toggleItem;
                           // The pause toggle reads the same nested child as the mute rows. It
                           // always passes false for scrolling, so it never triggers the scroll
                           // used by the mute path.
                           if ("pause_push_notifications".equals(child.getStringField(831846208))) {
                              toggleNode = ObjectHelpers.getChildAt(child, -972505125, 0);
                              UserSession session = settings.userSession;
                              SettingsFragment fragment = settings.fragment;
                              ProgressController controller = settings.controller;
                              String toggleTitle = MapUtils.getDisplayName(toggleNode);
                              boolean checked = TreeReaders.readBoolean(toggleNode, 742313895, true);
                              String toggleKey = toggleNode.getStringField(831846208);
                              NotificationPrefs prefs = NotificationPrefs.forSession(session);
                              SystemClockProvider clock = SystemClockProvider.INSTANCE;
                              toggleItem = new PauseToggleItem(context, fragment, session, clock, prefs, controller, toggleTitle, toggleKey, checked, false);
                           } else {
                              // The message-only toggle reads its fields straight from child, not
                              // from a nested node. It stores its checked state into messageOnly,
                              // joins itemKeys, and continues, so no description row follows.
                              if ("message_only_meta_toggle".equals(child.getStringField(831846208))) {
                                 Boolean on = true;
                                 messageOnly = ViewUtils.booleanFieldEquals(child, on, 742313895);
                                 UserSession session = settings.userSession;
                                 SettingsFragment fragment = settings.fragment;
                                 ProgressController controller = settings.controller;
                                 String toggleKey = child.getStringField(831846208);
                                 String toggleTitle = MapUtils.getDisplayName(child);
                                 boolean checked = ViewUtils.booleanFieldEquals(child, on, 742313895);
                                 CompoundButton.OnCheckedChangeListener listener = settings.checkedChangeListener;
                                 NullChecks.checkNotNullKey(toggleKey);
                                 NullChecks.checkNotNullTitle(toggleTitle);
                                 MessageOnlyToggleItem messageItem = new MessageOnlyToggleItem(null, toggleTitle, checked);
                                 Object messageObject = messageItem;
                                 messageItem.context = context;
                                 messageItem.session = session;
                                 messageItem.fragment = fragment;
                                 messageItem.controller = controller;
                                 messageItem.settingKey = toggleKey;
                                 messageItem.listener = listener;
                                 messageItem.checkedChangeHandler = messageItem.changeHandler = new CheckedChangeHandler(messageObject, 18);
                                 $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                 items.add(messageObject);
                                 itemKeys.add(messageObject);
                                 continue;
                              }

                              // Generic toggle: the nested node supplies key, title and checked
                              // state. The model's shared change listener must be non-null here,
                              // and each item also gets a change handler and a secondary action.
                              toggleNode = ObjectHelpers.getChildAt(child, -1823429056, 0);
                              UserSession session = settings.userSession;
                              SettingsFragment fragment = settings.fragment;
                              ProgressController controller = settings.controller;
                              CompoundButton.OnCheckedChangeListener listener = settings.checkedChangeListener;
                              NullChecks.checkNotNullListener(listener);
                              String toggleKey = toggleNode.getStringField(831846208);
                              String toggleTitle = MapUtils.getDisplayName(toggleNode);
                              boolean checked = TreeReaders.readBoolean(toggleNode, 742313895, true);
                              DeviceUtils.checkContext(context);
                              NullChecks.checkNotNullKey(toggleKey);
                              NullChecks.checkNotNullTitle(toggleTitle);
                              SettingToggleItem settingItem = new SettingToggleItem(null, toggleTitle, checked);
                              toggleItem = settingItem;
                              settingItem.context = context;
                              settingItem.session = session;
                              settingItem.fragment = fragment;
                              settingItem.controller = controller;
                              settingItem.settingKey = toggleKey;
                              settingItem.listener = listener;
                              toggleItem.checkedChangeHandler = settingItem.changeHandler = new CheckedChangeHandler(toggleItem, 23);
                              toggleItem.secondaryAction = new SecondaryToggleAction(toggleItem, 6);
                              $StoreFenceHelper.DUMMY_VOLATILE = 0;
                           }

                           // Pause and generic toggles both end here, followed by the node's
                           // description when it is present.
                           items.add(toggleItem);
                           String description = toggleNode.getStringObject(-1724546052);
                           if (description != null) {
                              items.add(new HeaderModel(description));
                           }

                           continue;
                        }

                        // Mute toggles whose node has no boolean value are skipped whole, before
                        // any row is added.
                        FieldReader2 muteNode = ObjectHelpers.getChildAt(child, -972505125, 0);
                        UserSession session = settings.userSession;
                        Fragment fragment = settings.fragment;
                        ProgressController controller = settings.controller;
                        boolean scrollToPause = settings.scrollToPause;
                        if (muteNode.getBooleanValue(742313895) == null) {
                           continue;
                        }

                        // The mute state and the current time are captured before the row is
                        // built. now is only used below to choose the status text.
                        MuteState muteState = new MuteState(session);
                        long now = Clocks.nowMillis();
                        String muteTitle = MapUtils.getDisplayName(muteNode);
                        boolean muted = TreeReaders.readBoolean(muteNode, 742313895, true);
                        String muteKey = muteNode.getStringField(831846208);
                        NotificationPrefs prefs = NotificationPrefs.forSession(session);
                        SystemClockProvider clock = SystemClockProvider.INSTANCE;
                        PauseToggleItem pauseItem = new PauseToggleItem(context, fragment, session, clock, prefs, controller, muteTitle, muteKey, muted, scrollToPause);
                        items.add(pauseItem);
                        // The scroll is posted to the main handler, so it runs after this binding
                        // pass rather than while the list is still being built.
                        if (scrollToPause) {
                           StringResolver2.mainHandler().post(new ScrollToItemRunnable(pauseItem));
                        }

                        // The status rows appear when the config flag is on or the mute is active.
                        // Otherwise only the pause row is shown for this child.
                        if (!CollectionUtils4.isEnabled(ConfigReader.getUserConfig(session, false), 36312677177362303L) && !muteState.isActive()) {
                           continue;
                        }

                        // isActiveAt(now) selects the second status resource when true and keeps
                        // the first otherwise.
                        boolean activeNow = muteState.isActiveAt(now);
                        int statusRes = 2131969662;
                        if (activeNow) {
                           statusRes = 2131969663;
                        }

                        String status = fragment.getString(statusRes);
                        HeaderModel statusHeader = new HeaderModel(status);
                        String hint = fragment.getString(2131969661);
                        HeaderModel hintHeader = new HeaderModel(hint);
                        // Rows for this path end up as status header, then the manage button, then
                        // the hint. The last two go through the shared adds below, and both the
                        // button and the hint use action id 55 on the fragment.
                        secondItem = hintHeader;
                        ActionFactory manageAction = ActionFactory.create(fragment, session, 55);
                        picker = new TextButtonItem(context, manageAction, 2131969666);
                        hintHeader.clickListener = ActionFactory.create(fragment, session, 55);
                        items.add(statusHeader);
                     }

                     // Reached only by the enabled schedule path and the mute status path. Each
                     // adds its pair in the order it set them.
                     items.add(picker);
                     items.add(secondItem);
                  }

                  // Entries without radios always log the event. They get a footer only on
                  // supported devices, and radio entries have already added theirs after the
                  // group.
                  if (radios.isEmpty()) {
                     AnalyticsLogger10.logEvent(436);
                     if (DeviceUtils.isSupported(context)) {
                        String footer = entryNode.getStringObject(-1268861541);
                        String linkText = entryNode.getStringObject(-1624294830);
                        String linkUrl = entryNode.getStringObject(1212885833);
                        String linkPath = null;
                        HeaderModel footerItem;
                        // The labelled blocks choose the footer. A web-link span is used only when
                        // linkUrl parses to a Uri whose path is webview and linkText is non-empty.
                        // Every other case uses the plain footer, and a null or empty footer then
                        // adds nothing for the entry.
                        footerBuilt: {
                           plainFooter: {
                              Uri uri;
                              uriResolved: {
                                 if (linkUrl != null) {
                                    if (linkText == null) {
                                       break plainFooter;
                                    }

                                    if (linkText.length() != 0) {
                                       uri = null;
                                       // A parse failure of either caught kind leaves uri null, so
                                       // linkPath stays null and the plain footer is chosen.
                                       try {
                                          uri = UriParser.parse(linkUrl);
                                       } catch (SecurityException | UnsupportedOperationException e) {
                                          // An unparseable link leaves the footer without a web link.
                                       }

                                       if (uri != null) {
                                          linkPath = uri.getPath();
                                       }

                                       break uriResolved;
                                    }
                                 }

                                 uri = null;
                                 if (linkText == null) {
                                    break plainFooter;
                                 }
                              }

                              if ("webview".equals(linkPath)) {
                                 int linkColor = MapUtils.getLinkColor(settings.context);
                                 WebLinkSpan span = new WebLinkSpan(uri, settings, linkColor);
                                 // The link text follows a non-empty footer after one space, or
                                 // stands alone. For footer Learn and link text more, the builder
                                 // holds Learn more, and applyLink attaches the span to the
                                 // linkText part.
                                 SpannableStringBuilder builder = ObjectHelpers.newSpannable(footer != null && footer.length() != 0
                                       ? StringConcat.concat(footer, " ", linkText) : linkText);
                                 LinkSpans.applyLink(builder, span, linkText, false);
                                 footerItem = new HeaderModel(builder);
                                 break footerBuilt;
                              }
                           }

                           if (footer == null || footer.length() == 0) {
                              // This continue moves to the next entry, because the child loop has
                              // already ended.
                              continue;
                           }

                           footerItem = new HeaderModel(footer);
                        }

                        items.add(footerItem);
                     }
                  }
               }

               // Called once, after all entries, with the final messageOnly value. It is skipped
               // entirely when the entry collection is empty.
               settings.updateMessageOnlyToggle(messageOnly);
            }

            // The model's own items list is handed to the section list after the full rebuild, and
            // the controller must be attached to that list.
            SectionList sectionList = ((SectionHolder)this.target).sectionList;
            sectionList.setItems(items);
            ProgressController sectionController = sectionList.controller;
            if (sectionController == null) {
               ObjectHelpers.failLogger();
               throw ExceptionFactory.createAndThrow();
            }

            sectionController.setLoading(true);
            TraceTokens.endTrace(-1771638752, token);
            TraceTokens.endTrace(113866642, outerToken);
            return;
         }
         case 1: {
            int outerToken = TraceTokens.startTrace(-2019974555);
            // Builds a fresh list, so the fragment's rows are fully replaced on each call.
            SectionsResponse sections = (SectionsResponse)result;
            int token = TraceTokens.startTrace(1392112523);
            NullChecks.checkIndex(sections, 0);
            NotificationSettingsFragment fragment = (NotificationSettingsFragment)this.owner;
            SinkHolder holder = (SinkHolder)this.target;
            CallerContext callerContext = NotificationSettingsFragment.callerContext;
            ArrayList items = CollectionUtils4.newEmptyList();
            // contentType must be set on the fragment; a null value throws through throwNullField
            // before any row is built. The supervision type adds an intro header with its own text
            // style and dimension.
            String contentType = fragment.contentType;
            if (contentType == null) {
               NullChecks.throwNullField("contentType");
               throw ExceptionFactory.createAndThrow();
            }

            if (contentType.equals("supervision")) {
               HeaderModel header = new HeaderModel(2131970715);
               header.textStyle = R.style.igds_body_1;
               header.dimenRes = R.dimen.abc_control_corner_material;
               items.add(header);
            }

            Context context = fragment.getContext();
            // Sections are laid out in order. Each one is preceded by a spacer unless items is
            // still empty.
            for (ItemListInfo info : (List<ItemListInfo>)sections.getSections()) {
               List infoItems = info.getItems();
               if (!items.isEmpty()) {
                  ViewUtils.addSpacer(items);
               }

               // Group consecutive items that share the same type.
               ArrayList groups = CollectionUtils4.newEmptyList();
               // Only adjacent items are merged, so statuses toggle, toggle, radio, toggle give
               // three groups. areEqual compares the new status with the first item of the last
               // group.
               for (ProfileInfo item : (List<ProfileInfo>)infoItems) {
                  if (!groups.isEmpty() && NullChecks.areEqual(((ProfileInfo)ListUtils4.firstElement((List)ListUtils4.lastElement(groups))).getStatus(), item.getStatus())) {
                     ((List)ListUtils4.lastElement(groups)).add(item);
                     continue;
                  }

                  groups.add(ListFactory4.listOf(new ProfileInfo[]{item}));
               }

               // featureEnabled is false when the fragment has no context. It decides whether the
               // footer appears right after the header and which flag addSection receives.
               boolean featureEnabled;
               if (context != null) {
                  featureEnabled = StringResolver2.isFeatureEnabled(context);
               } else {
                  featureEnabled = false;
               }

               // A header row is added when either code or label is present. It is marked
               // clickable but not collapsible, has no divider, and gets fixed horizontal padding.
               if (info.getCode() != null || info.getLabel() != null) {
                  String code = info.getCode();
                  String label = info.getLabel();
                  ActionItemModel sectionHeader = new ActionItemModel(code, label);
                  sectionHeader.showDivider = false;
                  sectionHeader.clickable = true;
                  sectionHeader.collapsible = false;
                  sectionHeader.padding = ViewUtils.getResources(fragment).getDimensionPixelSize(R.dimen.abc_button_padding_horizontal_material);
                  items.add(sectionHeader);
               }

               if (featureEnabled) {
                  String footer = info.getFooter();
                  if (footer != null && footer.length() > 0) {
                     String footerText = info.getFooter();
                     items.add(new HeaderModel(footerText));
                  }
               }

               Iterator groupIterator = groups.iterator();
               // groupKey is reset for each section. It ends as the key of the last radio or
               // toggle group in that section, which the video_call check below uses.
               String groupKey = null;

               // Groups dispatch on the first item's status through hashCode plus equals, as in
               // kind 0. Empty groups and unknown statuses are skipped.
               while(groupIterator.hasNext()) {
                  List group = (List)groupIterator.next();
                  if (!group.isEmpty()) {
                     String status = ((ProfileInfo)group.get(0)).getStatus();
                     int hashCode = status.hashCode();
                     if (hashCode != -868304044) {
                        if (hashCode != 108270587) {
                           if (hashCode == 1862666772 && status.equals("navigation")) {
                              // Each TreeModel is read again as a NavigationModel, and each gives
                              // a clickable row with action id 63 on the fragment.
                              AbstractCollection navigationItems = ListFactory5.arrayListOf(group);
                              for (TreeModel tree : (List<TreeModel>)group) {
                                 NullChecks.checkIndex(tree, 0);
                                 GraphQLData treeData = tree.getGraphQLData(-654711091, "ig4a-instagram-schema");
                                 ComponentContext1 treeContext = TreeReaders.resolveType(treeData, "ig4a-instagram-schema", 0, -654711091);
                                 navigationItems.add(new NavigationModel(treeContext, treeData));
                              }

                              Iterator navigationIterator = navigationItems.iterator();
                              while(navigationIterator.hasNext()) {
                                 ContentItem navigation = ObjectHelpers.nextTab(navigationIterator);
                                 String navigationLabel = MapUtils.getDisplayName(navigation.node);
                                 ActionFactory navigationAction = ActionFactory.create(navigation, fragment, 63);
                                 items.add(new ClickableItem(navigationLabel, navigationAction));
                              }
                           }

                           continue;
                        }

                        if (status.equals("radio")) {
                           // A radio group becomes one RadioGroupItem. A missing value becomes
                           // off, and checkedValue ends as the value of the last checked radio, or
                           // off if none is checked.
                           ArrayList radios = ListFactory5.arrayListOf(group);
                           for (TreeModel tree : (List<TreeModel>)group) {
                              NullChecks.checkIndex(tree, 0);
                              GraphQLData treeData = tree.getGraphQLData(-1741328787, "ig4a-instagram-schema");
                              ComponentContext1 treeContext = TreeReaders.resolveType(treeData, "ig4a-instagram-schema", 0, -1741328787);
                              radios.add(new RadioModel(treeContext, treeData));
                           }

                           ArrayList options = CollectionUtils4.newEmptyList();
                           groupKey = ((ContentItem)radios.get(0)).node.getStringField(831846208);
                           Iterator radioIterator = radios.iterator();
                           String selectedValue = "off";
                           String checkedValue = "off";

                           while(radioIterator.hasNext()) {
                              FieldReader2 radio = ViewUtils.nextReader(radioIterator);
                              String value = radio.getStringObject(-1156053310);
                              if (value == null) {
                                 value = "off";
                              }

                              if (ViewUtils.booleanFieldEquals(radio, true, 742313895)) {
                                 checkedValue = value;
                              }

                              String optionLabel = MapUtils.getDisplayName(radio);
                              options.add(new OptionItem(value, optionLabel, ""));
                           }

                           // The stored setting for the resolved mode decides what is shown. With
                           // mode NONE or nothing stored, the checked value is used. A stored
                           // false shows off and clears useChecked. Example: radios a and b with b
                           // checked and a stored false show off.
                           RadioMode mode = RadioModeResolver.resolve(groupKey);
                           Boolean stored = ModeUtils.readSetting(fragment.requireContext(), mode, false);
                           boolean useChecked;
                           if (mode != RadioMode.NONE && stored != null) {
                              boolean storedOn = CollectionUtils4.unboxBoolean(stored, true);
                              useChecked = false;
                              if (storedOn) {
                                 useChecked = true;
                                 selectedValue = checkedValue;
                              }
                           } else {
                              useChecked = true;
                              selectedValue = checkedValue;
                           }

                           // RadioState receives mode, holder, fragment, key, options and
                           // useChecked alongside the item that displays selectedValue.
                           RadioState radioState = new RadioState(mode, holder, fragment, groupKey, options, useChecked);
                           items.add(new RadioGroupItem(radioState, selectedValue, options));
                        }

                        continue;
                     }

                     // Each toggle adds one BaseSettingItem, followed by its description when
                     // non-empty. A toggle without a checked value throws from nullValueException
                     // and aborts the whole call before any row is published.
                     if (status.equals("toggle")) {
                        ArrayList toggles = ListFactory5.arrayListOf(group);
                        for (TreeModel tree : (List<TreeModel>)group) {
                           NullChecks.checkIndex(tree, 0);
                           GraphQLData treeData = tree.getGraphQLData(-1404060639, "ig4a-instagram-schema");
                           ComponentContext1 treeContext = TreeReaders.resolveType(treeData, "ig4a-instagram-schema", 0, -1404060639);
                           toggles.add(new ToggleModel(treeContext, treeData));
                        }

                        groupKey = ((ContentItem)toggles.get(0)).node.getStringField(831846208);
                        Iterator toggleIterator = toggles.iterator();

                        while(toggleIterator.hasNext()) {
                           ContentItem toggle = ObjectHelpers.nextTab(toggleIterator);
                           FieldReader2 toggleNode = toggle.node;
                           String toggleLabel = MapUtils.getDisplayName(toggleNode);
                           Boolean checked = toggleNode.getBooleanValue(742313895);
                           if (checked == null) {
                              throw ViewUtils.nullValueException();
                           }

                           boolean checkedValue = checked;
                           ToggleAction toggleAction = new ToggleAction(5, holder, toggle);
                           items.add(new BaseSettingItem(toggleAction, toggleLabel, checkedValue));
                           String description = toggleNode.getStringObject(-1724546052);
                           if (description != null && description.length() > 0) {
                              items.add(new HeaderModel(description));
                           }
                        }
                     }
                  }
               }

               // addSection gets the section's footer and link. Its last flag is true exactly when
               // featureEnabled is false, the case where no footer row was added above.
               String footer = info.getFooter();
               String linkText = info.getLinkText();
               String linkUrl = info.getLinkUrl();
               if (!featureEnabled) {
                  NotificationSettingsFragment.addSection(fragment, footer, linkText, linkUrl, items, true);
               } else {
                  NotificationSettingsFragment.addSection(fragment, footer, linkText, linkUrl, items, false);
               }

               // scrollOffset records the row count after this section, which is past that
               // section's rows. A later video_call section overwrites an earlier one.
               if (fragment.showScrollMarker && "video_call".equals(groupKey)) {
                  fragment.scrollOffset = items.size();
               }
            }

            // After all sections come a spacer, a settings link with action id 2, and one
            // disclaimer header.
            ViewUtils.addSpacer(items);
            ClickAction settingsAction = new ClickAction(fragment, 2);
            items.add(new LinkItem(settingsAction, 2131952472));
            String countryCode = CountryCodeResolver.resolve(AppContextProvider.getContext());
            String disclaimer;
            // On a supported locale whose NUX has been shown, a fixed string is used. Otherwise
            // any country code other than IG gets a region-formatted string and IG gets a third
            // string. In the first path a null session throws.
            resolved: {
               if (DeviceUtils.isLocaleSupported(AppContextProvider.getContext())) {
                  UserSession session = fragment.session;
                  if (session == null) {
                     ObjectHelpers.failUserSession();
                     throw ExceptionFactory.createAndThrow();
                  }

                  if (NuxPrefs.forSession(session).isShown()) {
                     disclaimer = fragment.getString(2131952474);
                     break resolved;
                  }
               }

               if (!"IG".equals(countryCode)) {
                  disclaimer = StringResolver2.getRegionString(fragment, countryCode, 2131952475);
               } else {
                  disclaimer = fragment.getString(2131952473);
               }
            }

            NullChecks.checkNotNullString(disclaimer);
            items.add(new HeaderModel(disclaimer));
            // Rows are published before scrolling, so scrollToPosition targets the new list. With
            // no host attached, the scroll is skipped.
            holder.sink.setItems(items);
            if (fragment.showScrollMarker) {
               int offset = fragment.scrollOffset;
               ScrollableHost host = ((HostFragment)fragment).scrollHost;
               if (host != null) {
                  host.scrollToPosition(offset);
               }
            }

            // As in kind 0, a missing controller aborts after the rows are already shown.
            ProgressController controller = fragment.controller;
            if (controller == null) {
               ObjectHelpers.failLogger();
               throw ExceptionFactory.createAndThrow();
            }

            controller.setLoading(true);
            TraceTokens.endTrace(1003591884, token);
            TraceTokens.endTrace(-559519963, outerToken);
            return;
         }
         default: {
            int outerToken = TraceTokens.startTrace(101188680);
            // The response is checked and its trace started together. A router is built from the
            // activity and logger, the event is logged, and applyTo receives the mapped response,
            // a new ResponseCallback and the router.
            AccountSecurityInfoResponse response = (AccountSecurityInfoResponse)result;
            int token = ViewUtils.checkAndStartTrace(response, -1803901605);
            ActivityRouter router = ObjectHelpers.newController((FragmentActivity)this.target, (AnalyticsLogger9)this.owner);
            AnalyticsLogger10.logEvent(213031);
            MapUtils.applyTo(ResponseMapper.mapResponse(response), new ResponseCallback(), router);
            TraceTokens.endTrace(1041645178, token);
            TraceTokens.endTrace(-435645381, outerToken);
         }
      }
   }
}
