/*
 * Pairs a string and a target object with an integer type code, and on invoke runs the one action
 * that code selects: building layout specs, starting requests, navigating, logging, cache lookups,
 * clipboard copies and link opening. The three constructors differ only in the declared type of
 * the target, and each stores type, text and target unchanged. invoke casts target to whatever the
 * chosen case expects, so a type paired with the wrong target fails with ClassCastException. Cases
 * that produce a value return it directly, and every other case ends by returning Unit.INSTANCE.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.common.callercontext.CallerContext;
import com.google.common.util.concurrent.Futures;
import com.dalnera.barcelona.creation.navigation.key.QuotePickerKey;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.feed.post.navigation.key.MediaInspectorKey;
import com.dalnera.debug.quickexperiment.QuickExperimentCategoriesFragment;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Every field is final and set once in a constructor, so invoking the same instance again repeats
 * the same case with the same inputs, apart from whatever shared state that case reads.
 */
public final class DispatchFunction9 extends LambdaBase implements Function0 {
    /**
     * Selects the switch case in invoke; values 41 and 42 have no case of their own and, like any
     * other unlisted value, reach the default branch.
     */
    public final int type;
    /**
     * The string argument of every case: a query, id, key, link, message or title depending on
     * type. Most cases pass it on without a null check; cases 24 and 34 compare it null-safely.
     */
    public final String text;
    /**
     * Cast inside invoke to the type the selected case needs; case 0 never reads it, so it may be
     * null there, and case 24 accepts null.
     */
    public final Object target;

    /**
     * Generic constructor taking text before target, unlike the two typed constructors, which take
     * the target first.
     */
    public DispatchFunction9(String text, Object target, int type) {
        super(0);
        this.type = type;
        this.target = target;
        this.text = text;
    }

    /**
     * Cases 33 and 35 to 37 read the target back as an AuthFragment, but both branches store the
     * same values, so any type gets identical fields.
     */
    public DispatchFunction9(AuthFragment fragment, String text, int type) {
        super(0);
        this.type = type;
        switch (type) {
            case 33:
            case 35:
            case 36:
            case 37:
                this.target = fragment;
                this.text = text;
                return;
            default:
                this.text = text;
                this.target = fragment;
                return;
        }
    }

    /**
     * Both branches store the same values; types 28 and 29 use the activity as the Context for
     * opening a link.
     */
    public DispatchFunction9(FragmentActivity activity, String text, int type) {
        super(0);
        this.type = type;
        if (type != 28 && type != 29) {
            this.target = activity;
            this.text = text;
        } else {
            this.text = text;
            this.target = activity;
        }
    }

    @Override
    public final Object invoke() {
        // Cases that break fall through to the final return of Unit.INSTANCE; cases that return
        // skip it.
        switch (this.type) {
            case 0: {
                String query = this.text;
                // The gateway is created from the application object rather than target, so this
                // case ignores target entirely.
                ServiceGateway gateway = ServiceGateways.create(App.get());
                KeyRegistry.checkNotNull(gateway);
                ServiceRequest serviceRequest = new ServiceRequest();
                serviceRequest.query = query;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The call's response is wrapped in a supplier and submitted to the task manager's
                // executor, giving a listenable task.
                ServiceResponse response = gateway.call(serviceRequest);
                TaskSupplier supplier = TaskSuppliers.of(new TaskWrapperImpl(response, 4));
                ListenableTask task = TaskScheduler.submit(TaskManager.executor, supplier, DefaultContext.INSTANCE);
                // The timeout is read from the configuration on every invoke, so a changed config
                // applies to the next query without rebuilding this object.
                long timeoutMillis = ((TimeoutWrapper) QueryTimeouts.timeoutConfig.getValue()).millis;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // The task, the scheduled executor, the millisecond unit and the timeout go to
                // Futures.A02, and the future it returns is the result of this case.
                return Futures.A02(task, QueryTimeouts.scheduledExecutor, unit, timeoutMillis);
            }
            case 1: {
                long padding = ContactEntryCard.CONTENT_PADDING;
                Alignment alignment = Alignment.CENTER;
                SizeMode fill = LayoutSize.FILL;
                Float weight = BoxedFloats.defaultWeight();
                // The outer box fills the available size with the default weight, while the inner
                // column below also takes that weight as its last argument.
                LayoutSize size = LayoutSizes.of(fill, null, weight, null);
                Padding contentPadding = Paddings.all(padding);
                ContactEntryCard card = (ContactEntryCard) this.target;
                String name = this.text;
                // Holds the box's children in order: first the column holding the contact row,
                // then the action button.
                ArrayList children = TitlePane.newArrayList();
                LayoutSize rowSize = LayoutSizes.of(fill, null, weight, weight);
                ArrayList rows = TitlePane.newArrayList();
                RenderScope scope = card.renderScope;
                ContactEntryModel entry = card.contactEntry;
                Integer variant = card.variant;
                rows.add(new ContactEntryRow(entry, scope, variant, true));
                children.add(new ColumnSpec(rowSize, null, null, null, null, rows, false));
                long buttonHeight = ActionButtonSpec.DEFAULT_HEIGHT;
                Function0 onClick = card.onClick;
                Context context = scope.context;
                // With no context in the render scope the button gets a null content description
                // instead of failing.
                String contentDescription = context != null ? PlusTrace.getString(context, name, 2131951690) : null;
                String testTag = card.testTag;
                // The click handler is required; a card without one fails here before any button
                // is built.
                KeyRegistry.checkNotNullArgument(onClick);
                ActionButtonSpec button = new ActionButtonSpec();
                button.renderScope = scope;
                button.labelRes = 2131951689;
                button.onClick = onClick;
                button.contentDescription = contentDescription;
                button.testTag = testTag;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                children.add(button);
                return new BoxSpec(size, contentPadding, null, alignment, null, null, children, false);
            }
            case 2:
                ((Disposable) ((JniAction) this.target).textBinder.getValue()).invoke(this.text);
                break;
            case 3: {
                String key = this.text;
                // The key is mapped through the alias table first; when no alias is found the key
                // itself is used.
                String alias = MyMap.findKey(key, RegisterModule.aliases);
                if (alias == null) {
                    alias = key;
                }
                // Removing the pending pane means a second invoke with the same key finds nothing
                // and skips straight to finishing activities.
                EditorPane editorPane = (EditorPane) RegisterModule.pending.remove(alias);
                if (editorPane != null) {
                    // Action codes pick the outcome: 0 commits, 1 cancels, 2 removes the editor,
                    // and any other value closes the pane.
                    int action = TitlePane.getAction(this.target);
                    if (action != 0) {
                        if (action != 1) {
                            if (action != 2) {
                                editorPane.close();
                            } else {
                                editorPane.removeEditor();
                            }
                        } else {
                            editorPane.cancel();
                        }
                    } else {
                        editorPane.commit();
                    }
                }
                AbstractCollection keys = RegisterModule.activeKeys;
                // Matches are collected before anything is removed so that keys is not changed
                // while it is being iterated.
                ArrayList matching = TitlePane.newArrayList();
                for (Object candidate : keys) {
                    String candidateName = (String) candidate;
                    // Only names beginning with the alias followed by a dollar sign match; with
                    // alias "editor", "editor$1" matches but "editor2" does not.
                    String prefix = alias.concat("$");
                    KeyRegistry.checkNotNullExpression(candidateName);
                    if (candidateName.startsWith(prefix)) {
                        matching.add(candidate);
                    }
                }
                Iterator iterator = matching.iterator();
                while (iterator.hasNext()) {
                    String matchName = TitlePane.nextString(iterator);
                    // The tracked activity may already be gone; the key is removed from the active
                    // set either way.
                    Activity activity = ActivityTracker.INSTANCE.findActivity(matchName);
                    if (activity != null) {
                        activity.finish();
                    }
                    keys.remove(matchName);
                }
                break;
            }
            case 4: {
                LiveSession session = (LiveSession) this.target;
                String key = this.text;
                LiveSessionRecord record = new LiveSessionRecord();
                record.session = session;
                record.key = key;
                // Every field is filled before the record is handed to the background task with
                // code 244, so that task never sees a half-built record.
                record.state = StateHolders.newState();
                record.sessionInfo = SessionInfos.of(session);
                record.lazyValue = Lazies.of(new RecordInitializer(record, 0));
                record.counter = Counters.newCounter(0);
                // Captures whether the session had already ended when the record was made; later
                // changes to the session do not update this flag.
                record.ended = session.hasEnded();
                BackgroundTasks.run(new RecordTask(record), 244);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return record;
            }
            case 5:
                // Unlike case 4, which always builds a new record, this asks LiveSessionRecord for
                // one for the session and key.
                return LiveSessionRecord.obtain((LiveSession) this.target, this.text);
            case 6:
                ((ActionCallback) this.target).invoke(this.text, "icon");
                break;
            case 7: {
                TagSelection selection = (TagSelection) this.target;
                String id = this.text;
                // Listeners are notified only when the id was actually selected; removing an
                // absent id changes nothing and sends no notification.
                if (selection.selectedIds.remove(id)) {
                    selection.notifyChanged();
                }
                break;
            }
            case 8: {
                RequestRegistry registry = (RequestRegistry) this.target;
                Object lock = registry.lock;
                String id = this.text;
                // Only the id set is guarded by the registry lock; the store eviction below runs
                // after the lock is released.
                synchronized (lock) {
                    registry.activeIds.remove(id);
                }
                registry.store.evict(id);
                break;
            }
            case 9: {
                NewThreadViewModel threadModel = (NewThreadViewModel) this.target;
                OilColor mediaCache = OilColor.forSession(threadModel.userSession);
                String currentId = threadModel.currentId;
                String id = this.text;
                // Results are recomputed only when the id differs from the last one or the cache
                // version has moved; otherwise the stored list is returned unchanged.
                if (!KeyRegistry.areEqual(currentId, id) || threadModel.lastVersion != threadModel.cacheVersion) {
                    threadModel.currentId = id;
                    threadModel.lastVersion = threadModel.cacheVersion;
                    // Looks up every item id of the thread state in the media cache, silently
                    // skipping ids the cache does not hold.
                    List items = threadModel.threadState.items;
                    AbstractCollection cachedItems = TitlePane.newArrayList();
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        ThreadItem item = mediaCache.get(TitlePane.nextString(iterator));
                        if (item != null) {
                            cachedItems.add(item);
                        }
                    }
                    AbstractCollection chain = TitlePane.newArrayList();
                    // Remembers parsed keys so a reply chain that loops back to a key already seen
                    // stops instead of cycling.
                    AbstractCollection seenKeys = MyMap.newLinkedHashSet();
                    PostRef replyTo;
                    // Walk the reply chain upwards, stopping on cycles, misses or 50 entries.
                    for (; id != null && chain.size() < 50; id = replyTo.getId()) {
                        // An id whose key cannot be parsed ends the chain at that point.
                        String key = IdUtils.parseKey(id);
                        if (key == null || !seenKeys.add(key)) {
                            break;
                        }
                        ThreadItem item = mediaCache.get(id);
                        if (item == null) {
                            // When the direct id lookup misses, a lookup by parsed key is tried;
                            // if both miss the chain ends.
                            item = mediaCache.find(key);
                            if (item == null) {
                                break;
                            }
                        }
                        chain.add(item);
                        replyTo = item.media.replyTo;
                        if (replyTo == null) {
                            break;
                        }
                    }
                    // The final list is the reply chain, starting from the given post and moving
                    // to its ancestors, followed by the cached thread items; with a chain of 3 and
                    // 5 cached items it holds 8.
                    threadModel.results = ListUtils.plus(chain, cachedItems);
                }
                return threadModel.results;
            }
            case 10: {
                // The cache manager is resolved lazily from the debug sheet on each invoke before
                // the default load is run for the id.
                OilColor cache = (OilColor) ((InternalOnlyPostDebugSheet) this.target).cacheManager.getValue();
                String id = this.text;
                return cache.load(OlderLoad.Default, id);
            }
            case 11:
                return ((OilColor) this.target).find(this.text);
            case 12: {
                LoadModel loadModel = (LoadModel) this.target;
                String id = this.text;
                // Tapping passes both the raw id and the lookup key derived from it.
                loadModel.tap(id, IdUtils.toLookupKey(id));
                break;
            }
            case 13:
                ((LoadModel) this.target).openMedia(null, null, LinkReference.FIND_YOURS, this.text);
                break;
            case 14:
                ((ActionCallback) this.target).invoke(this.text, null);
                break;
            case 15:
                ((LoadModel) this.target).openPost(this.text);
                break;
            case 16: {
                PostHost host = ((PostRowActions) this.target).host;
                String mediaId = this.text;
                KeyRegistry.checkNotNullExpression(mediaId);
                // Only internal users are sent to the media inspector; for anyone else this case
                // does nothing.
                if (AppHost.isInternalUser(host.session)) {
                    Navigator navigator = host.navigator;
                    MediaInspectorKey key = new MediaInspectorKey();
                    key.mediaId = mediaId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    KeyNavigator.navigate(key, navigator);
                }
                break;
            }
            case 17:
                ((LoadModel) this.target).openPostSheet(this.text, null, null, null, null, null, null, null, false, false, false, false, false, false);
                break;
            case 18: {
                ActionCallback callback = (ActionCallback) this.target;
                BaseBundle bundle = MyMap.newBundle();
                // The module name is sent with set_as_push true, so the callback receives a bundle
                // holding both values.
                bundle.putString("module_name", this.text);
                bundle.putBoolean("set_as_push", true);
                callback.invoke(StringTable.get(1457), bundle);
                break;
            }
            case 19: {
                LeadFormSession formSession = (LeadFormSession) this.target;
                AnalyticsLoggerService logger = formSession.logger;
                // Without a logger the form submission tap is simply not logged.
                if (logger != null) {
                    String action = AiTermsType.THREADS_ADS_TAP.toString();
                    String formId = this.text;
                    Bundle bundle = MyMap.newBundle();
                    // The session id is stored as a string, so a numeric id of 42 is sent as "42".
                    bundle.putString("submission_session_id", String.valueOf(formSession.sessionId));
                    logger.logAction(bundle, action, "lead_form_api", "submit_lead_form", formId);
                }
                break;
            }
            case 20:
                ((ActionCallback) this.target).invoke(ActionTokenA.TOKEN, this.text);
                break;
            case 21:
                ((ActionCallback) this.target).invoke(ActionTokenB.TOKEN, this.text);
                break;
            case 22:
                ((ActionCallback) this.target).invoke(ActionTokenC.TOKEN, this.text);
                break;
            case 23:
                ((ActionCallback) this.target).invoke(ActionTokenD.TOKEN, this.text);
                break;
            case 24: {
                boolean keepAlive;
                // The literal "long-live" keeps the object alive regardless of target; otherwise a
                // null target also counts as alive, and a present fragment only while it is added.
                if (!"long-live".equals(this.text)) {
                    Fragment fragment = (Fragment) this.target;
                    if (fragment != null) {
                        keepAlive = fragment.isAdded();
                    } else {
                        keepAlive = true;
                    }
                } else {
                    keepAlive = true;
                }
                return keepAlive;
            }
            case 25: {
                QuickExperimentCategoriesFragment quickExperimentCategoriesFragment = (QuickExperimentCategoriesFragment) this.target;
                // Applying a category after the fragment is detached is skipped, so a late
                // callback cannot touch a removed fragment.
                if (quickExperimentCategoriesFragment.isAdded()) {
                    QuickExperimentCategoriesFragment.applyCategory(quickExperimentCategoriesFragment, this.text);
                }
                break;
            }
            case 26: {
                QuickExperimentCategoriesFragment quickExperimentCategoriesFragment = (QuickExperimentCategoriesFragment) this.target;
                List categories = quickExperimentCategoriesFragment.categories;
                // Filtering is posted to the UI thread and only runs once categories have been
                // loaded; before that the query is dropped.
                if (categories != null) {
                    String query = this.text;
                    UiThread.post(new CategoryFilterTask(quickExperimentCategoriesFragment, query, categories));
                }
                break;
            }
            case 27: {
                ExperimentState experimentState = (ExperimentState) this.target;
                ExperimentState empty = ExperimentState.EMPTY;
                ExperimentStore store = experimentState.store;
                String name = this.text;
                // Group and params are read from the store for the given name and returned as a
                // new info object; the EMPTY constant read above is not used further.
                String group = store.groupFor(name);
                String params = store.paramsFor(name);
                ExperimentInfo info = new ExperimentInfo();
                info.group = group;
                info.params = params;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return info;
            }
            case 28:
            case 29: {
                String link = this.text;
                Context context = (Context) this.target;
                Uri uri;
                // A link that fails to parse is replaced with a fixed fallback address, so the
                // launcher is always called with some URI.
                try {
                    uri = UriParser.parse(link);
                } catch (Exception e) {
                    uri = UriParser.parse("https://facebook.com/");
                }
                UrlLauncher.open(context, uri);
                break;
            }
            case 30:
                ((BinderEx) this.target).host.tracker.logScreen("lead_gen_gated_content_confirmation_bottom_sheet", this.text);
                break;
            case 31: {
                ConditionalQuestionViewModel viewModel = ((LeadAdsMultiStepFormFragment) this.target).getViewModel();
                String contentId = this.text;
                ContentInfo contentInfo = viewModel.contentInfo;
                AnalyticsLoggerService logger = contentInfo.logger;
                String pageName = contentInfo.pageName;
                // The dismiss event is logged against the holder for the given content id.
                AnalyticsLoggerService.logEvent(ContentInfo.getHolder(contentInfo, contentId), logger, pageName, "lead_gen_business_profile_content",
                        "business_profile_bottom_sheet_dismiss");
                break;
            }
            case 32: {
                GatedFragment gatedFragment = (GatedFragment) this.target;
                LeadContentHolder content = GatedFragments.presenterOf(gatedFragment).content;
                boolean hasCallButton = GatedFragments.presenterOf(gatedFragment).hasCallButton;
                AnalyticsLoggerService logger = content.logger;
                String pageName = content.pageName;
                // The logged screen name depends on whether the presenter shows a call button.
                String screen = hasCallButton ? "lead_gen_thank_you_screen_with_call_button" : "lead_gen_thank_you_screen";
                AnalyticsLoggerService.logEvent(LeadContentHolder.getHolder(content), logger, pageName, screen, "consumer_gated_promo_thank_you_screen_copy_button_click");
                // The confirmation message is shown before the text is copied; the copy uses the
                // fragment's current context.
                GatedFragment.showMessage(gatedFragment, FragmentStrings.getString(gatedFragment, 2131961752));
                String copied = this.text;
                ClipboardHelper.copy(gatedFragment.getContext(), copied.toString());
                break;
            }
            case 33: {
                AuthFragment authFragment = (AuthFragment) this.target;
                AuthFragment.logDialogAction(authFragment, AuthEvent.EmailTakenDialogChooseCreate, this.text);
                // Logs the create choice and then dismisses, unlike case 36, which may launch the
                // top app instead.
                AuthFragment.dismiss(authFragment);
                break;
            }
            case 34: {
                String result = this.text;
                // Only the "sso_disabled" result is logged; any other result, including null, does
                // nothing.
                if (result != null && result.equals("sso_disabled")) {
                    AuthFragment authFragment = (AuthFragment) this.target;
                    CallerContext callerContext = AuthFragment.CALLER_CONTEXT;
                    UserSession userSession = authFragment.userSession;
                    KeyRegistry.checkNotNullExpression(userSession);
                    SsoEventLogger.logSsoEvent(userSession, "sso_disabled_ok_click", null, null);
                }
                break;
            }
            case 35: {
                AuthFragment authFragment = (AuthFragment) this.target;
                CallerContext callerContext = AuthFragment.CALLER_CONTEXT;
                UserSession userSession = authFragment.userSession;
                KeyRegistry.checkNotNullExpression(userSession);
                SsoEventLogger.logSsoEvent(userSession, "sso_disabled_forgot_click", null, null);
                // State is cleared before the help link check so the presenter starts from a reset
                // fragment.
                authFragment.clearState();
                authFragment.presenter.checkHelpLink(null, this.text);
                break;
            }
            case 36: {
                AuthFragment authFragment = (AuthFragment) this.target;
                AuthFragment.logDialogAction(authFragment, AuthEvent.EmailTakenDialogChooseCreate, this.text);
                TopAppTracker tracker = AppTrackers.TOP_APP;
                // When the tracked top app matches the fragment's session, its package and class
                // are launched through the fragment's handler; otherwise the dialog is dismissed.
                if (tracker.get().matches(authFragment.userSession)) {
                    String topPackage = tracker.get().getPackageName();
                    String topClass = tracker.get().getClassName();
                    authFragment.handler.post(new TopAppLauncher(authFragment, topPackage, topClass));
                } else {
                    AuthFragment.dismiss(authFragment);
                }
                break;
            }
            case 37: {
                AuthFragment authFragment = (AuthFragment) this.target;
                CallerContext callerContext = AuthFragment.CALLER_CONTEXT;
                Context context = authFragment.context;
                UserSession userSession = authFragment.userSession;
                String link = this.text;
                // Opens the help link with a title read from the fragment's context.
                HelpLink.open(context, userSession, new HelpLink(link), context.getString(2131964311));
                break;
            }
            case 38: {
                LiveSession session = (LiveSession) this.target;
                String url = this.text;
                SessionLinks.open(session, KeyTable.get(277), url);
                break;
            }
            case 39: {
                Handler handler = PlusTrace.getMainHandler();
                Context context = (Context) this.target;
                String message = this.text;
                // Posts the toast to the main thread handler so this case can be invoked from any
                // thread.
                handler.post(new ToastRunnable(context, message));
                break;
            }
            case 40: {
                AbstractMap pendingPicks = ViewTracker.pendingPicks;
                Object view = this.target;
                PendingPick pendingPick = (PendingPick) pendingPicks.get(view);
                if (pendingPick != null) {
                    String id = this.text;
                    // Fires only once per pending pick: the id must match, picking must be active,
                    // it must not have fired yet and the view must still be attached.
                    if (KeyRegistry.areEqual(pendingPick.id, id) && pendingPick.isPicking && !pendingPick.triggered && AttachedViews.views.containsKey(view)) {
                        // The triggered flag is set before logging, so the pick counts as fired
                        // even when no trace listener is installed.
                        pendingPick.triggered = true;
                        TraceListener listener = Tracing.listener;
                        if (listener != null) {
                            String logId = pendingPick.logId;
                            String item = pendingPick.item;
                            String extra = pendingPick.extra;
                            TraceLogger traceLogger = (TraceLogger) listener;
                            // logId, item and extra must all be non-null before the trace event is
                            // built.
                            ArgChecks.checkAllNotNull(1, logId, item, extra);
                            TraceEntry traceEntry = traceLogger.traceEntry;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // The event is stamped with SystemClock uptime, which does not count
                            // deep sleep.
                            TraceLogger.dispatch(new TraceEvent(traceEntry, logId, item, extra, uptimeMillis, false), traceLogger);
                        }
                    }
                }
                break;
            }
            case 43: {
                Context context = (Context) this.target;
                int titleRes;
                // Tablets use one title resource and all other devices use another; the chosen
                // title is then substituted with the text into the final string.
                if (DeviceAwareHelper.isTablet(context)) {
                    titleRes = 2131951629;
                } else {
                    DeviceAwareHelper.isLargeScreen(context);
                    titleRes = 2131951750;
                }
                String title = context.getString(titleRes);
                return PurgeModule.substitute(context, title, this.text, 2131961878);
            }
            case 44:
                // Cases 44 and 45 format the text with two different string resources using the
                // holder's context.
                return PlusTrace.getString(((ContextHolder) this.target).context, this.text, 2131959690);
            case 45:
                return PlusTrace.getString(((ContextHolder) this.target).context, this.text, 2131959701);
            case 46: {
                Context context = (Context) this.target;
                // The device label for the context is substituted with the text into the resulting
                // string.
                String deviceLabel = DeviceLabels.forContext(context);
                return PurgeModule.substitute(context, deviceLabel, this.text, 2131973050);
            }
            case 47: {
                // Looks for a compose owner on the view; when none is found the text is not
                // handled.
                ComposeOwner composeOwner = ComposeViewUtils.findComposeOwner((View) this.target);
                if (composeOwner != null) {
                    composeOwner.handle(this.text);
                }
                break;
            }
            case 48: {
                CarouselEditorHost host = ((CarouselEditorModule) this.target).host;
                String query = this.text;
                ScreenTrackers.track(host.screenTracker);
                NavigationHost navigationHost = host.navigationHost;
                // The quote picker key carries the source "carousel" and the query, and after the
                // push the fragment for that key is looked up and returned.
                QuotePickerKey key = new QuotePickerKey(0);
                key.source = "carousel";
                key.query = query;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                NavigationActions.push(navigationHost, key);
                return navigationHost.findFragment(MyMap.kotlinClass(QuotePickerKey.class));
            }
            case 49: {
                RestylePresetsViewerFragment restylePresetsViewerFragment = (RestylePresetsViewerFragment) this.target;
                String title = this.text;
                FragmentActivity activity = restylePresetsViewerFragment.getActivity();
                if (activity != null) {
                    // The sheet opens only with an activity and a preset at the selected index;
                    // when getOrNull yields nothing, this case does nothing.
                    RestylePresetItem item = (RestylePresetItem) ListUtils.getOrNull(restylePresetsViewerFragment.presets, restylePresetsViewerFragment.selectedIndex);
                    if (item != null) {
                        EventCounters.increment(404);
                        String presetId = item.presetId;
                        String presetDisplayName = item.displayName;
                        // The preset id is checked for null before being stored in the picker's
                        // arguments.
                        KeyRegistry.checkNotNullParameter(presetId, 0);
                        PresetPickerFragment presetPickerFragment = new PresetPickerFragment();
                        Bundle bundle = MyMap.newBundle();
                        bundle.putString("arg_preset_id", presetId);
                        bundle.putString("arg_preset_display_name", presetDisplayName);
                        presetPickerFragment.setArguments(bundle);
                        BottomSheetConfig config = BottomSheets.newConfig(restylePresetsViewerFragment.getHostContext());
                        config.contentFragment = presetPickerFragment;
                        // The sheet is neither draggable nor full screen and shows a header with
                        // the given title.
                        config.draggable = false;
                        config.fullScreen = false;
                        config.title = title;
                        config.showHeader = true;
                        // The callbacks get the selected item and this fragment, so sheet actions
                        // refer back to this preset.
                        config.actionListener = new SheetCallbacks(31, item, restylePresetsViewerFragment);
                        String learnMore = activity.getString(2131964312);
                        SpannableStringBuilder builder = MyMap.newSpannableBuilder(learnMore);
                        int color = activity.getColor(ThemeColors.resolveColor(activity));
                        // The learn-more footer is styled as a link in the theme's resolved color.
                        SpanUtils.applySpan(builder, new LinkSpan(activity, color), learnMore, false);
                        config.footerText = builder;
                        SheetLauncher.show(activity, presetPickerFragment, config);
                    }
                }
                break;
            }
            case 50: {
                String key = this.text;
                Object flow = this.target;
                ConcurrentHashMap pending = PasskeyTimeouts.pending;
                PendingValidation validation = (PendingValidation) pending.get(key);
                // The entry must belong to this flow, and the conditional remove lets only one
                // caller win, so the timeout below runs at most once per pending entry.
                if (validation != null && validation.flow == flow && pending.remove(key, validation)) {
                    // The scheduled timeout runnable is cancelled because this call handles the
                    // timeout itself.
                    validation.handler.removeCallbacks(validation.timeoutRunnable);
                    PasskeyFlowLogger flowLogger = validation.flow;
                    synchronized (flowLogger) {
                        // Under the flow's lock, events are logged only for a flow still
                        // validating and not already timed out; setting timedOut first blocks any
                        // repeat.
                        if (!flowLogger.timedOut && flowLogger.validating) {
                            flowLogger.timedOut = true;
                            // A running processing phase is closed first, so its end event comes
                            // before the timeout events.
                            if (flowLogger.processing) {
                                flowLogger.processing = false;
                                PasskeyFlowLogger.logEvent("passkey_assertion_processing_end", flowLogger);
                            }
                            PasskeyFlowLogger.logEvent("passkey_server_validation_timeout", flowLogger);
                            PasskeyFlowLogger.logEvent("passkey_server_validation_end", flowLogger);
                            PasskeyFlowLogger.logEventWithCode("timeout", flowLogger, 113);
                        }
                    }
                }
                break;
            }
            default:
                // Every type without its own case lands here and casts target to View, so the
                // target must be a View for those types.
                ViewTracker.checkAttach((View) this.target, this.text);
                break;
        }
        return Unit.INSTANCE;
    }
}
