/*
 * Runs one of fourteen short coroutine bodies from a single class, picked by caseIndex; key
 * carries the body's string argument and target the object it acts on. A call to invoke goes
 * through a helper that yields a fresh instance, then resumes it through invokeSuspend. That
 * switch either does the work inline (activity-feed tab parsing, GraphQL model mapping, presenter
 * loading) or forwards to a static helper. create copies caseIndex and key into each new instance;
 * cases 7 and 8 take their target from the value passed in, and the rest copy this.target. All
 * bodies but case 0 pass the resume result to ResultUtils.throwOnFailure before doing their work.
 */
package app.ui;

import android.content.ContentValues;
import android.graphics.Bitmap;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.hatch.IgHatchCredentialStore;
import com.dalnera.projects.domain.coach.AICoachViewModel;
import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;
import com.meta.mdcore.subscriptionservice.impl.MDCoreThreadMetadataSubscriptionImpl;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;

// Coroutine body shared by several suspend lambdas; caseIndex selects which one runs.
public final class TaskContinuation extends SuspendLambda2 implements SuspendFunction2 {
   /**
    * Selects the body in both create and invokeSuspend; 0 through 12 have their own branch, and
    * any other value lands in the default branch, which create rewrites to 13.
    */
   public final int caseIndex;
   /**
    * The single string argument of every body, whose meaning depends on caseIndex: the preference
    * key in cases 1 to 4, the image URL in case 6, the app id written in case 10, the action name
    * in case 12's failure message, the thread key in the default case.
    */
   public final String key;
   /**
    * Receiver of the body, cast to a case-specific type on each run: a credential store, a view
    * model, a subscription, a writer, a block to invoke or a binding result. It is not final
    * because create fills it in after construction for cases 7 and 8.
    */
   public Object target;

   /**
    * Leaves target null; create uses this form for cases 7 and 8 and sets target right after. The
    * 2 passed to super is the lambda's arity, matching the two parameters of invoke.
    */
   @NeverInline
   public TaskContinuation(String key, Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.key = key;
   }

   /**
    * Used for every case whose receiver is fixed when the lambda is built, so create can copy
    * target into each new instance.
    */
   public TaskContinuation(Object target, String key, Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.key = key;
      this.target = target;
   }

   /**
    * Reads the preferences object through the store's lazy preferences value. Returns Unit after
    * removing key, or null when no preferences object exists, so a caller can tell the two
    * outcomes apart.
    */
   @NeverInline
   public static Object clearHatchCredential$lambda$0(Object lambda, Object result) {
      TaskContinuation task = (TaskContinuation) lambda;
      ResultUtils.throwOnFailure(result);
      PrefsWrapper sharedPreferences = (PrefsWrapper)((IgHatchCredentialStore)task.target).preferences.getValue();
      if (sharedPreferences != null) {
         Editor edit = sharedPreferences.edit();
         edit.remove(task.key);
         edit.apply();
         return Unit.INSTANCE;
      } else {
         return null;
      }
   }

   /**
    * Returns the stored string for key, or null when either the preferences object or the entry is
    * missing; callers cannot tell those two nulls apart.
    */
   @NeverInline
   public static Object readHatchCredential$lambda$0(Object lambda, Object result) {
      TaskContinuation task = (TaskContinuation) lambda;
      ResultUtils.throwOnFailure(result);
      PrefsWrapper sharedPreferences = (PrefsWrapper)((IgHatchCredentialStore)task.target).preferences.getValue();
      return sharedPreferences != null ? sharedPreferences.getString(task.key, null) : null;
   }

   /**
    * Holds store.lock for the whole read, so the closed checks and the lookup see one consistent
    * state relative to any code that takes the same lock. Returns null when the store is closed,
    * has no preferences holder or has no entry. requireNonNull is reached only once the store is
    * open and has a holder.
    */
   public static Object readStringPref$lambda$0(Object lambda, Object result) {
      TaskContinuation task = (TaskContinuation) lambda;
      ResultUtils.throwOnFailure(result);
      HatchCredentialStore store = (HatchCredentialStore)task.target;
      Object lock = store.lock;
      String prefKey = task.key;
      String value;
      synchronized (lock) {
         boolean closed = store.closed;
         value = null;
         if (!closed) {
            PreferencesHolder holder = HatchCredentialStore.getPreferencesHolder(store);
            if (holder != null) {
               Preconditions.requireNonNull(prefKey);
               String stored = holder.preferences.getString(prefKey, null);
               // The store may have been closed while reading.
               if (stored != null && !store.closed) {
                  value = stored;
               }
            }
         }
      }
      return value;
   }

   /**
    * Passes the message held in key to refreshState with a flag that is true only when
    * currentConfig is an AiCoachConfig or a ProjectCreationConfig. Any other config, including
    * null (instanceof fails on null), gives false. The fourth argument is always false here.
    */
   @NeverInline
   public static Object refreshCoachState$lambda$0(Object lambda, Object result) {
      TaskContinuation task = (TaskContinuation) lambda;
      ResultUtils.throwOnFailure(result);
      AICoachViewModel viewModel = (AICoachViewModel)task.target;
      String message = task.key;
      StringProvider3 config = viewModel.currentConfig;
      boolean isCoachConfig;
      if (config instanceof AiCoachConfig) {
         isCoachConfig = true;
      } else if (config instanceof ProjectCreationConfig) {
         isCoachConfig = true;
      } else {
         isCoachConfig = false;
      }

      AICoachViewModel.refreshState(viewModel, message, isCoachConfig, false);
      return Unit.INSTANCE;
   }

   /**
    * Uses the same lock and guards as readStringPref: the entry is removed only when the store is
    * open and a holder exists, and otherwise nothing happens. Unit is returned either way, so
    * callers cannot tell whether anything was removed.
    */
   public static Object removeStringPref$lambda$0(Object lambda, Object result) {
      TaskContinuation task = (TaskContinuation) lambda;
      ResultUtils.throwOnFailure(result);
      HatchCredentialStore store = (HatchCredentialStore)task.target;
      Object lock = store.lock;
      String prefKey = task.key;
      synchronized (lock) {
         if (!store.closed) {
            PreferencesHolder holder = HatchCredentialStore.getPreferencesHolder(store);
            if (holder != null) {
               Preconditions.requireNonNull(prefKey);
               Editor editor = holder.preferences.edit();
               editor.remove(prefKey);
               editor.apply();
            }
         }
      }
      return Unit.INSTANCE;
   }

   /**
    * Has two exclusive branches. If no prefill bitmap is loaded and key equals importedPhotoUrl,
    * the prefill URL is cleared. Otherwise the prefill_photo_shown event is logged at most once
    * per view model, because prefillPhotoLogged is checked first and set before logging.
    */
   public static Object updateProfileCardState$lambda$13(Object lambda, Object result) {
      TaskContinuation task = (TaskContinuation) lambda;
      ResultUtils.throwOnFailure(result);
      ProfileCardViewModel viewModel = (ProfileCardViewModel)task.target;
      if (viewModel.prefillPhoto.getValue() == null && Preconditions.areEqual(task.key, viewModel.importedPhotoUrl)) {
         viewModel.prefillPhotoUrl.setValue(null);
      } else if (!viewModel.prefillPhotoLogged && ProfileCardViewModel.canShowPrefillPhoto(viewModel)) {
         Bitmap photo = (Bitmap)viewModel.prefillPhoto.getValue();
         // Logging needs a live, non-recycled bitmap, no photo the user picked, and the
         // eligibility flag. If any of these is missing, the logged flag stays false, so a later
         // run can still log.
         if (photo != null && !photo.isRecycled() && viewModel.selectedPhoto.getValue() == null && HashUtils3.isTrue(viewModel.prefillEligible)) {
            viewModel.prefillPhotoLogged = true;
            Analytics.logEvent(ObjectHelpers.getSession(viewModel.userSession), "profile_card", "prefill_photo_shown", null, null);
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * Looks up the thread named by key. When it exists and the filter accepts its metadata, the
    * metadata is stored before the listener is told, so a listener that reads currentMetadata sees
    * the new value. A missing thread or rejected metadata changes nothing.
    */
   public static Object refreshThreadMetadata$lambda$8(Object lambda, Object result) {
      TaskContinuation task = (TaskContinuation) lambda;
      ResultUtils.throwOnFailure(result);
      MDCoreThreadMetadataSubscriptionImpl subscription = (MDCoreThreadMetadataSubscriptionImpl)task.target;
      subscription.logger.i("MDCoreThreadMetadataSubscriptionImpl", "on didUpdateThreadFromDeltaCallback job running");
      ThreadStore threadStore = subscription.threadStore;
      String threadKey = task.key;
      SessionCore thread = threadStore.getThread(threadKey);
      if (thread != null) {
         MetadataChangeFilter filter = subscription.metadataFilter;
         Object metadata = thread.metadata;
         if (filter.matches(threadKey, metadata)) {
            subscription.currentMetadata = metadata;
            subscription.metadataListener.onMetadataChanged(metadata);
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * Writes key as app_id to a content URI built from the provider's base URI, the writer's
    * pathSegment and a fixed last_updated_app_id segment, giving
    * base/<segment>/last_updated_app_id. Nothing happens when the writer is unavailable. Any
    * exception from building the URI or updating is reported under
    * quicksnap_seen_state_async_write_error instead of failing the coroutine.
    */
   public static Object markQuickSnapSeen$lambda$12(Object lambda, Object result) {
      TaskContinuation task = (TaskContinuation) lambda;
      ResultUtils.throwOnFailure(result);
      QuickSnapSeenStateWriter writer = (QuickSnapSeenStateWriter)task.target;
      if (writer.isAvailable()) {
         try {
            String pathSegment = writer.pathSegment;
            Preconditions.requireNonNull(pathSegment);
            android.net.Uri uri = QuickSnapProviderContract.BASE_URI.buildUpon().appendPath(pathSegment).appendPath("last_updated_app_id").build();
            Preconditions.checkNotNullExpression(uri);
            ContentValues values = new ContentValues();
            values.put("app_id", task.key);
            // Selection and selection arguments are null, so the update is scoped by the URI
            // alone.
            writer.context.getContentResolver().update(uri, values, null, null);
         } catch (Exception e) {
            CommonUtils.logError(ErrorReporter3.INSTANCE, Constants2.ERROR_CATEGORY, "quicksnap_seen_state_async_write_error", e);
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * Fetches the bitmap cached for the URL in key under the nux_imported_profile_photo tag,
    * prepares it, and publishes it to ImportedProfilePhotoCache.cachedBitmap. A missing cache, a
    * missing entry or a recycled source leaves the published bitmap as it was, and Unit is
    * returned in every case.
    */
   public static Object loadImportedProfilePhoto$lambda$0(Object lambda, Object result) {
      TaskContinuation task = (TaskContinuation) lambda;
      ResultUtils.throwOnFailure(result);

      try {
         DiskCacheKeys cache = DiskCacheKeys.getInstance();
         if (cache != null) {
            String url = task.key;
            ImageRequest3 image = cache.getCachedBitmap(new SimpleImageUrl(url), "nux_imported_profile_photo");
            if (image != null) {
               Bitmap source = image.bitmap;
               if (!source.isRecycled()) {
                  ConfigReader config = MobileConfigProvider.get();
                  Bitmap prepared;
                  // The config boolean inverts the last argument of prepare: false gives
                  // prepare(source, 1, true), true gives prepare(source, 1, false).
                  if (!ObjectHelpers.getBoolean(ExperimentGroup.DEFAULT, config, 18317009020546940L)) {
                     prepared = ProfileBitmapUtils.prepare(source, 1, true);
                  } else {
                     prepared = ProfileBitmapUtils.prepare(source, 1, false);
                  }

                  // Only a live bitmap with positive width is published. The write happens under
                  // the cache's LOCK, so readers that take the same lock see the new reference.
                  if (!prepared.isRecycled() && prepared.getWidth() > 0) {
                     synchronized (ImportedProfilePhotoCache.LOCK) {
                        ImportedProfilePhotoCache.cachedBitmap = prepared;
                     }
                  }
               }
            }
         }
      } catch (Exception e) {
      }

      return Unit.INSTANCE;
   }

   /**
    * Invokes the block held in target and turns any ordinary exception into a logged marker, so a
    * failing block does not fail the coroutine. CancellationException is rethrown first, because
    * coroutine cancellation travels as that exception and must propagate. For example, key "sync"
    * with message "timeout" logs Failed to sync: 'timeout'.
    */
   @NeverInline
   public static Object runAndLogFailure$lambda$0(Object lambda, Object result) {
      TaskContinuation task = (TaskContinuation) lambda;
      ResultUtils.throwOnFailure(result);
      try {
         CollectionUtils4.invokeBlock(task.target);
      } catch (CancellationException e) {
         throw e;
      } catch (Exception e) {
         ErrorReporter3.INSTANCE.logDefaultMarker(StringUtils.concat("Failed to ", task.key, ": '", e.getMessage(), "'"));
      }

      return Unit.INSTANCE;
   }

   /**
    * Builds the instance that actually runs. caseIndex and key are copied; cases 7 and 8 take
    * value as their receiver, and every other case reuses this.target and ignores value. Unknown
    * indexes are normalised to 13, which invokeSuspend sends to its default branch; for example,
    * caseIndex 20 yields a new instance with caseIndex 13.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.caseIndex) {
         case 7:
         case 8: {
            TaskContinuation task = new TaskContinuation(this.key, completion, this.caseIndex);
            task.target = value;
            return task;
         }
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 9:
         case 10:
         case 11:
         case 12:
            return new TaskContinuation(this.target, this.key, completion, this.caseIndex);
         default:
            return new TaskContinuation(this.target, this.key, completion, 13);
      }
   }

   /**
    * Entry point for two-argument calls. The helper receives p2 and p1 in swapped order together
    * with this lambda. Its result is cast back to TaskContinuation, and that instance is started
    * by resuming it with Unit.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((TaskContinuation)CollectionUtils4.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * Dispatches on caseIndex. Cases 0, 7, 8 and 11 do their work inline. The others delegate to
    * the static helpers above, passing this so they can read key and target.
    */
   @Override
   public final Object invokeSuspend(Object $result) {
      switch (this.caseIndex) {
         case 0: {
            CollectionUtils4.checkResult($result);
            // A null sub-tab skips both parsing and error reporting and just returns Unit.
            String subTab = this.key;
            if (subTab != null) {
               FeedTab feedTab = null;
               // The switch on hashCode narrows the input to one candidate string, and equals
               // confirms it, so a different string with a colliding hash leaves feedTab null.
               // Several aliases share a tab: "replies" and "text_post_app_replies" both give
               // REPLIES, and "reaction", "reactions", "highlight" and "text_post_app_highlights"
               // all give REACTIONS.
               switch (subTab.hashCode()) {
                  case -2104376163:
                     if (subTab.equals("text_post_app_replies")) {
                        feedTab = FeedTab.REPLIES;
                     }
                     break;
                  case -2104276715:
                     if (subTab.equals("text_post_app_reposts")) {
                        feedTab = FeedTab.REPOSTS;
                     }
                     break;
                  case -1640963035:
                     if (subTab.equals("text_post_app_conversations")) {
                        feedTab = FeedTab.CONVERSATIONS;
                     }
                     break;
                  case -1147043914:
                     if (subTab.equals("text_post_app_all")) {
                        feedTab = FeedTab.ALL;
                     }
                     break;
                  case -1122997398:
                     if (subTab.equals("reactions")) {
                        feedTab = FeedTab.REACTIONS;
                     }
                     break;
                  case -1000133781:
                     if (subTab.equals("text_post_app_private_follow_requests")) {
                        feedTab = FeedTab.REQUESTED;
                     }
                     break;
                  case -985129260:
                     if (subTab.equals("text_post_app_mentions")) {
                        feedTab = FeedTab.MENTIONS;
                     }
                     break;
                  case -948399753:
                     if (subTab.equals("quotes")) {
                        feedTab = FeedTab.QUOTES;
                     }
                     break;
                  case -867509719:
                     if (subTab.equals("reaction")) {
                        feedTab = FeedTab.REACTIONS;
                     }
                     break;
                  case -768478582:
                     if (subTab.equals("text_post_app_highlights")) {
                        feedTab = FeedTab.REACTIONS;
                     }
                     break;
                  case -683001118:
                     if (subTab.equals("follows")) {
                        feedTab = FeedTab.FOLLOW;
                     }
                     break;
                  case -681210700:
                     if (subTab.equals("highlight")) {
                        feedTab = FeedTab.REACTIONS;
                     }
                     break;
                  case -604069943:
                     if (subTab.equals("mentions")) {
                        feedTab = FeedTab.MENTIONS;
                     }
                     break;
                  case -393257020:
                     if (subTab.equals("requests")) {
                        feedTab = FeedTab.REQUESTED;
                     }
                     break;
                  case -50934337:
                     if (subTab.equals("text_post_app_reactions")) {
                        feedTab = FeedTab.REACTIONS;
                     }
                     break;
                  case 357304895:
                     if (subTab.equals(StringTable.get(2188))) {
                        feedTab = FeedTab.REACTIONS;
                     }
                     break;
                  case 559903077:
                     if (subTab.equals("text_post_app_quote_posts")) {
                        feedTab = FeedTab.QUOTES;
                     }
                     break;
                  case 765915793:
                     if (subTab.equals("following")) {
                        feedTab = FeedTab.FOLLOWING;
                     }
                     break;
                  case 1094504712:
                     if (subTab.equals("replies")) {
                        feedTab = FeedTab.REPLIES;
                     }
                     break;
                  case 1094604160:
                     if (subTab.equals("reposts")) {
                        feedTab = FeedTab.REPOSTS;
                     }
                     break;
                  case 1296487417:
                     if (subTab.equals("text_post_app_user_follows")) {
                        feedTab = FeedTab.FOLLOW;
                     }
                     break;
                  case 1469953104:
                     if (subTab.equals("conversations")) {
                        feedTab = FeedTab.CONVERSATIONS;
                     }
                     break;
                  case 1837978854:
                     if (subTab.equals("text_post_app_following")) {
                        feedTab = FeedTab.FOLLOWING;
                     }
                     break;
                  default:
                     break;
               }

               // A recognised sub-tab sets the feed filter and returns at once; only an
               // unrecognised one reaches the error event below.
               if (feedTab != null) {
                  ((ActivityFeedViewModel)this.target).setFilter(feedTab);
                  return Unit.INSTANCE;
               }

               // startEvent may return null, and then the parse failure is dropped. Otherwise the
               // event records the offending sub-tab, for example "Could not parse activity
               // sub-tab: foo", and is reported.
               ErrorEvent event = ErrorReporter3.INSTANCE.startEvent("ActivityFeedFilter");
               if (event != null) {
                  event.addExtra("message", StringUtils.join("Could not parse activity sub-tab: ", subTab));
                  event.report();
               }
            }
            return Unit.INSTANCE;
         }
         case 1:
            return readStringPref$lambda$0(this, $result);
         case 2:
            return removeStringPref$lambda$0(this, $result);
         case 3:
            return readHatchCredential$lambda$0(this, $result);
         case 4:
            return clearHatchCredential$lambda$0(this, $result);
         case 5:
            return updateProfileCardState$lambda$13(this, $result);
         case 6:
            return loadImportedProfilePhoto$lambda$0(this, $result);
         case 7: {
            // target here is the binding result passed to create. The GraphQL model is walked one
            // child at a time, and a null at any level returns null rather than a partial tab
            // model.
            BindingResult bindingResult = (BindingResult)this.target;
            ResultUtils.throwOnFailure($result);
            PluginDataWrapper model = LayoutInflaterUtils.getModel(bindingResult);
            if (model != null) {
               GraphQLData innerData = model.innerData;
               Class modelClass = model.getClass();
               // Child models are cached on the parent; NULL_VALUE marks a known-absent child.
               Object cachedFilter = innerData.getCachedField(55789805, modelClass);
               ActivityFilterNode filterNode = null;
               if (cachedFilter != null) {
                  if (cachedFilter == GraphQLCache.NULL_VALUE) {
                     cachedFilter = null;
                  }
               } else {
                  // On first access the child tree is wrapped, or left null when absent, and
                  // passed to putCachedField, so later reads can skip getTree.
                  GraphQLData data = innerData.getTree(55789805);
                  if (data != null) {
                     filterNode = new ActivityFilterNode(data);
                  }
                  cachedFilter = filterNode;
                  innerData.putCachedField(modelClass, filterNode, 55789805);
               }
               PluginDataWrapper filter = (PluginDataWrapper)cachedFilter;
               if (filter != null) {
                  String tabKey = this.key;
                  boolean selected = filter.innerData.getBoolean(-1867169789);
                  String ariaLabelWhenSelected = filter.innerData.getString(-1543362482);
                  boolean hasMoreResults = filter.innerData.getBoolean(1140859938);
                  GraphQLData filterData = filter.innerData;
                  Class filterClass = filter.getClass();
                  // The filter type and action children use the same cache-or-build pattern on the
                  // filter's own data.
                  Object cachedType = filterData.getCachedField(-1745073113, filterClass);
                  FilterTypeNode typeNode = null;
                  if (cachedType != null) {
                     if (cachedType == GraphQLCache.NULL_VALUE) {
                        cachedType = null;
                     }
                  } else {
                     GraphQLData data = filterData.getTree(-1745073113);
                     if (data != null) {
                        typeNode = new FilterTypeNode(data);
                     }
                     cachedType = typeNode;
                     filterData.putCachedField(filterClass, typeNode, -1745073113);
                  }
                  PluginDataWrapper typeModel = (PluginDataWrapper)cachedType;
                  TypedKey3 typedKey;
                  if (typeModel != null) {
                     // A missing or unknown enum value maps to UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                     // instead of failing.
                     ActivityFilterType filterType = (ActivityFilterType)typeModel.innerData.getEnum(ActivityFilterType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1583758243);
                     String typeName = typeModel.innerData.getString(-1835293043);
                     // TypedKey3 pairs the filter enum with its name; typedKey stays null when the
                     // type child is absent.
                     typedKey = new TypedKey3(0);
                     typedKey.target = filterType;
                     typedKey.name = typeName;
                     // Under the Java memory model, this volatile write orders the field stores
                     // above before any later publication of the object.
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  } else {
                     typedKey = null;
                  }

                  GraphQLData actionData = filter.innerData;
                  Object cachedAction = actionData.getCachedField(69151746, filterClass);
                  GraphQLDataWrapperAlt actionWrapper = null;
                  if (cachedAction != null) {
                     if (cachedAction == GraphQLCache.NULL_VALUE) {
                        cachedAction = null;
                     }
                  } else {
                     GraphQLData data = actionData.getTree(69151746);
                     if (data != null) {
                        actionWrapper = new GraphQLDataWrapperAlt(data);
                     }
                     cachedAction = actionWrapper;
                     actionData.putCachedField(filterClass, actionWrapper, 69151746);
                  }
                  PluginDataWrapper actionModel = (PluginDataWrapper)cachedAction;
                  StopWatch stopWatch = null;
                  if (actionModel != null) {
                     // Unlike the optional children, the action's inner tree is fetched as
                     // required. It is mapped to a StopWatch model, which stays null when there is
                     // no action.
                     GraphQLData data = actionModel.innerData.getRequiredTree(-1022940299);
                     stopWatch = GraphQLCollectionMapper.mapToModel(new ActionNode(data));
                  }

                  // The tab model's key is the key this lambda was built with, and extra is left
                  // null.
                  FilterTabModel tab = new FilterTabModel(0);
                  tab.selected = selected;
                  tab.ariaLabelWhenSelected = ariaLabelWhenSelected;
                  tab.hasMoreResults = hasMoreResults;
                  tab.typedKey = typedKey;
                  tab.stopWatch = stopWatch;
                  tab.key = tabKey;
                  tab.extra = null;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  return tab;
               }
            }
            return null;
         }
         case 8: {
            // Follows the same walk as case 7 but also tolerates a null binding result. The path
            // runs from container to first edge to card, then to the card's action and link
            // children.
            BindingResult bindingResult = (BindingResult)this.target;
            ResultUtils.throwOnFailure($result);
            CardLink link = null;
            if (bindingResult != null) {
               PluginDataWrapper model = LayoutInflaterUtils.getModel(bindingResult);
               if (model != null) {
                  GraphQLData innerData = model.innerData;
                  Class modelClass = model.getClass();
                  Object cachedContainer = innerData.getCachedField(-1789923251, modelClass);
                  CardContainerNode containerNode = null;
                  if (cachedContainer != null) {
                     if (cachedContainer == GraphQLCache.NULL_VALUE) {
                        cachedContainer = null;
                     }
                  } else {
                     GraphQLData data = innerData.getTree(-1789923251);
                     if (data != null) {
                        containerNode = new CardContainerNode(data);
                     }
                     cachedContainer = containerNode;
                     innerData.putCachedField(modelClass, containerNode, -1789923251);
                  }
                  PluginDataWrapper container = (PluginDataWrapper)cachedContainer;
                  if (container != null) {
                     GraphQLData containerData = container.innerData;
                     Class containerClass = container.getClass();
                     Object cachedEdges = containerData.getCachedField(96356950, containerClass);
                     Object edges;
                     if (cachedEdges != null) {
                        // A cached list is unwrapped. Otherwise each raw edge tree is wrapped in a
                        // CardEdgeNode and the list is stored on the container data, so only the
                        // first access builds it.
                        edges = CollectionUtils4.unwrapCachedList(cachedEdges);
                     } else {
                        AbstractCollection rawEdges = containerData.getTreeList(96356950);
                        AbstractCollection edgeNodes = ListFactory.newListFor(rawEdges);
                        for (GraphQLData data : (AbstractCollection<GraphQLData>) rawEdges) {
                           edgeNodes.add(new CardEdgeNode(data));
                        }
                        edges = GraphQLListCache.store(containerData, containerClass, edgeNodes, 96356950);
                     }
                     // Only the first edge is used; an empty edge list yields null, and the method
                     // then returns null.
                     PluginDataWrapper edge = (PluginDataWrapper)ListUtils4.firstOrNull(ObjectHelpers.asList(edges));
                     if (edge != null) {
                        GraphQLData edgeData = edge.innerData;
                        Class edgeClass = edge.getClass();
                        Object cachedCard = edgeData.getCachedField(3386882, edgeClass);
                        CardNode cardNode = null;
                        if (cachedCard != null) {
                           if (cachedCard == GraphQLCache.NULL_VALUE) {
                              cachedCard = null;
                           }
                        } else {
                           GraphQLData data = edgeData.getTree(3386882);
                           if (data != null) {
                              cardNode = new CardNode(data);
                           }
                           cachedCard = cardNode;
                           edgeData.putCachedField(edgeClass, cardNode, 3386882);
                        }
                        PluginDataWrapper card = (PluginDataWrapper)cachedCard;
                        if (card != null) {
                           String cardKey = this.key;
                           String title = card.innerData.getString(344456562);
                           // Title defaults to the empty string, while subtitle, body, description
                           // and footer may stay null.
                           if (title == null) {
                              title = "";
                           }
                           boolean enabled = card.innerData.getBoolean(112405025);
                           String subtitle = card.innerData.getString(1676784760);
                           GraphQLData cardData = card.innerData;
                           Class cardClass = card.getClass();
                           Object cachedAction = cardData.getCachedField(69151746, cardClass);
                           CardActionNode actionNode = null;
                           if (cachedAction != null) {
                              if (cachedAction == GraphQLCache.NULL_VALUE) {
                                 cachedAction = null;
                              }
                           } else {
                              GraphQLData data = cardData.getTree(69151746);
                              if (data != null) {
                                 actionNode = new CardActionNode(data);
                              }
                              cachedAction = actionNode;
                              cardData.putCachedField(cardClass, actionNode, 69151746);
                           }
                           PluginDataWrapper action = (PluginDataWrapper)cachedAction;
                           StopWatch stopWatch;
                           if (action != null) {
                              GraphQLData data = action.innerData.getRequiredTree(-1022940299);
                              stopWatch = GraphQLCollectionMapper.mapToModel(new ActionNode(data));
                           } else {
                              stopWatch = null;
                           }
                           String body = card.innerData.getString(110546223);
                           String description = card.innerData.getString(-1331374996);
                           String footer = card.innerData.getString(3584276);
                           GraphQLData linkData = card.innerData;
                           Object cachedLinks = linkData.getCachedField(874252651, cardClass);
                           CardLinkContainerNode linkContainerNode = null;
                           if (cachedLinks != null) {
                              if (cachedLinks == GraphQLCache.NULL_VALUE) {
                                 cachedLinks = null;
                              }
                           } else {
                              GraphQLData data = linkData.getTree(874252651);
                              if (data != null) {
                                 linkContainerNode = new CardLinkContainerNode(data);
                              }
                              cachedLinks = linkContainerNode;
                              linkData.putCachedField(cardClass, linkContainerNode, 874252651);
                           }
                           PluginDataWrapper linkContainer = (PluginDataWrapper)cachedLinks;
                           if (linkContainer != null) {
                              GraphQLData linkContainerData = linkContainer.innerData;
                              Class linkContainerClass = linkContainer.getClass();
                              Object cachedLink = linkContainerData.getCachedField(-309310695, linkContainerClass);
                              CardLinkNode linkNode = null;
                              if (cachedLink != null) {
                                 if (cachedLink == GraphQLCache.NULL_VALUE) {
                                    cachedLink = null;
                                 }
                              } else {
                                 GraphQLData data = linkContainerData.getTree(-309310695);
                                 if (data != null) {
                                    linkNode = new CardLinkNode(data);
                                 }
                                 cachedLink = linkNode;
                                 linkContainerData.putCachedField(linkContainerClass, linkNode, -309310695);
                              }
                              PluginDataWrapper linkModel = (PluginDataWrapper)cachedLink;
                              if (linkModel != null) {
                                 String linkText = NodeFields.getText(linkModel);
                                 String linkUrl = linkModel.innerData.getString(-1115058732);
                                 // A link is attached only when both its text and its URL are
                                 // present and not blank. For example, text "Learn more" with a
                                 // blank URL leaves link null, but the card itself is still built.
                                 if (linkText != null && !StringUtils2.isBlank(linkText) && linkUrl != null && !StringUtils2.isBlank(linkUrl)) {
                                    link = new CardLink();
                                    link.text = linkText;
                                    link.url = linkUrl;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                 }
                              }
                           }

                           // The card model is returned even when its action or link is missing;
                           // only a missing model, container, edge or card gives null.
                           UserCardModel userCard = new UserCardModel(0);
                           userCard.title = title;
                           userCard.enabled = enabled;
                           userCard.subtitle = subtitle;
                           userCard.stopWatch = stopWatch;
                           userCard.body = body;
                           userCard.description = description;
                           userCard.footer = footer;
                           userCard.link = link;
                           userCard.key = cardKey;
                           userCard.extra = null;
                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                           return userCard;
                        }
                     }
                  }
               }
            }
            return null;
         }
         case 9:
            return refreshCoachState$lambda$0(this, $result);
         case 10:
            return markQuickSnapSeen$lambda$12(this, $result);
         case 11:
            // The presenter's result for key is returned directly as the lambda's result.
            ResultUtils.throwOnFailure($result);
            return IGPresenterService.loadState((IGPresenterService)this.target, this.key);
         case 12:
            return runAndLogFailure$lambda$0(this, $result);
         default:
            // Every index not matched above, including the 13 produced by create, runs the
            // thread-metadata refresh.
            return refreshThreadMetadata$lambda$8(this, $result);
      }
   }
}
