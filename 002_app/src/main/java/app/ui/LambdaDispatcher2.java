/*
 * Maps an integer kind to one of many small no-argument actions, each run against one captured
 * target object whose runtime type depends on that kind. Callers pair a target with a kind, and
 * invoke() casts the target to the type that branch expects, so a mismatched pairing fails with a
 * ClassCastException only when invoked. Branches either run a side effect and return Unit, or
 * return a built object, a lookup result or a boolean config flag. Kinds 20 to 36 all reach the
 * user session of a reminder event's settings, and most of them read flags through the shared
 * getSessionConfig helper.
 */
package app.ui;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.wellbeing.timespent.listeners.InstagramTimeSpentManagerImpl;
import com.meta.metaai.shared.model.MetaAILoggingParams;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class LambdaDispatcher2 extends LambdaBase implements Function0 {
  /**
   * Selects the branch in invoke(); kinds with no case label, including 0 to 3, fall to the
   * default and get the target itself back.
   */
  public final int kind;
  /**
   * Held untyped because each kind casts it differently, for example a Context for kind 4, a
   * MultiAdapter for kinds 10 to 12 and an AudioScope for kinds 50 to 53.
   */
  public final Object target;

  public LambdaDispatcher2(Object target, int kind) {
    // Passes arity 0 to the base, matching the no-argument invoke() required by Function0.
    super(0);
    this.kind = kind;
    this.target = target;
  }

  /**
   * Resolves the config reader for the session stored in a reminder event's settings; the target
   * must therefore be a ReminderEvent2, which holds for every kind that calls this helper.
   */
  public static ConfigReader getSessionConfig(LambdaDispatcher2 dispatcher) {
    UserSession session = ((ReminderSettings2) ((ReminderEvent2) dispatcher.target).settings).session;
    ArgumentChecks.checkIndex(session, 0);
    return MobileConfigProvider.forSession(session, false);
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 4:
        ToastUtils.showToast((Context) target, 2131954166);
        return Unit.INSTANCE;
      case 5:
      case 6:
        ((DebugMenuController) target).show(null, null);
        return Unit.INSTANCE;
      case 7:
        ToastUtils.showToast(((View) target).getContext(), 2131969396);
        return Unit.INSTANCE;
      case 8:
        return ComposeUtils.createFactory();
      case 9:
        {
          // Resolves the view model lazily through the fragment, then logs a click event keyed by
          // the content's ad id and form id.
          ContentInfo contentInfo = ((LeadGenSubmissionViewModel) ((LeadAdsSubmissionBottomSheetFragment) target).viewModel.getValue()).contentInfo;
          contentInfo.logger.logEvent(contentInfo.adId, contentInfo.formId, StringLookup4.lookupString(655), "click");
          return Unit.INSTANCE;
        }
      case 10:
        {
          MultiAdapter adapter = (MultiAdapter) target;
          // Registers six tasks numbered 0 to 5; the second argument follows the task number
          // except for the last two, where task 4 gets 6 and task 5 gets 5.
          adapter.addTask(new MultiAdapterTask(adapter, 0), 1);
          adapter.addTask(new MultiAdapterTask(adapter, 1), 2);
          adapter.addTask(new MultiAdapterTask(adapter, 2), 3);
          adapter.addTask(new MultiAdapterTask(adapter, 3), 4);
          adapter.addTask(new MultiAdapterTask(adapter, 4), 6);
          adapter.addTask(new MultiAdapterTask(adapter, 5), 5);
          // Children are started only after initialize() has run, and only after all six tasks
          // have been registered.
          adapter.initialize();
          MultiAdapter[] adapters = (MultiAdapter[]) adapter.adaptersHolder.getValue();
          for (MultiAdapter child : adapters) {
            child.start();
          }
          // Breaks rather than returns, so the method ends with the Unit return after the switch.
          break;
        }
      case 11:
        {
          MultiAdapter adapter = (MultiAdapter) target;
          LazyValue2 adaptersHolder = adapter.adaptersHolder;
          // The counter starts at the number of children plus one, matching one endBatch
          // completion per child plus the direct invoke below; with three children it starts at 4,
          // and three child calls plus the final invoke make four uses of the same callback.
          int count = ((MultiAdapter[]) adaptersHolder.getValue()).length + 1;
          AtomicInteger remaining = new AtomicInteger(count);
          CompletionCallback completion = new CompletionCallback(9, remaining, adapter);
          int index = 0;
          try {
            adapter.beginBatch();
          } finally {
            MultiAdapter[] adapters = (MultiAdapter[]) adaptersHolder.getValue();
            int length = adapters.length;
            for (; index < length; index++) {
              adapters[index].endBatch(completion);
            }
            // This call is the extra unit counted by the plus one above, run once after every
            // child has been handed the callback.
            completion.invoke();
          }
          return Unit.INSTANCE;
        }
      case 12:
        return ((MultiAdapter) target).getItems();
      case 13:
        {
          // Target choice follows a fixed precedence: a thread id wins outright; otherwise user
          // ids are required, and an AI key turns them into an AI thread key, else a group key.
          // For example, userIds set with threadId and aiKey both null gives a GroupThreadKey.
          ThreadTargetJson json = (ThreadTargetJson) target;
          String threadId = json.threadId;
          if (threadId != null) {
            return new ThreadTargetById(threadId);
          }
          List userIds = json.userIds;
          if (userIds == null) {
            throw CollectionUtils4.illegalStateException("Invalid ThreadTargetJson");
          }
          String aiKey = json.aiKey;
          if (aiKey != null) {
            return new AiThreadKey(userIds, aiKey);
          }
          return new GroupThreadKey(userIds);
        }
      case 14:
        // Returns the toast object from makeToast instead of Unit, so the caller receives it.
        return ToastUtils.makeToast(((Fragment) target).getContext(), null, 2131970600, 0);
      case 15:
        ProductSortFragment.getController((ProductSortFragment) target).refresh();
        return Unit.INSTANCE;
      case 16:
        {
          PipelineSession session = ((SerpViewModel2) target).topSerpState;
          // The pipeline state must be assigned before this lambda runs; reading it earlier raises
          // an IllegalStateException.
          if (session == null) {
            throw CollectionUtils4.illegalStateException("The session is bound before the pipeline starts");
          }
          return session;
        }
      case 17:
        {
          Context context = (Context) target;
          // A null context is rejected with an exception rather than passed into the toast helper.
          if (context == null) {
            throw ViewUtils.requireNonNullException();
          }
          ToastUtils.makeToast(context, "short_drama_series_page_load_failed", 2131959503, 0);
          return Unit.INSTANCE;
        }
      case 18:
        ToastUtils.showToast(((View) target).getContext(), 2131964408);
        return Unit.INSTANCE;
      case 19:
        {
          // Clears the current visibility state if one is present; a null value is simply skipped,
          // and the branch then returns Unit.
          VisibilityState2 value = (VisibilityState2) ((InstagramTimeSpentManagerImpl) target).visibilityState.getValue();
          if (value != null) {
            value.clear();
          }
          break;
        }
      case 20:
      case 21:
        return CommonUtils.isMobileConfigEnabled(getSessionConfig(this), 36333275840542041L);
      case 22:
      case 23:
        // Kinds 22 and 23 read the session directly instead of going through getSessionConfig and
        // return the region that the warning reminder resolves for that user.
        return CanyFullSizeBlockingWarningReminder.getRegionForUser(((ReminderSettings2) ((ReminderEvent2) target).settings).session);
      case 24:
        return CommonUtils.isMobileConfigEnabled(getSessionConfig(this), 36332163444797977L);
      case 25:
        return CommonUtils.isMobileConfigEnabled(getSessionConfig(this), 36332163444732440L);
      case 26:
        return CommonUtils.isMobileConfigEnabled(getSessionConfig(this), 36332163445453346L);
      case 27:
        return CommonUtils.isMobileConfigEnabled(getSessionConfig(this), 36332163444732440L);
      case 28:
        return CommonUtils.isMobileConfigEnabled(getSessionConfig(this), 36332163444929050L);
      case 29:
        return CommonUtils.isMobileConfigEnabled(getSessionConfig(this), 36332163445518883L);
      case 30:
        return CommonUtils.isMobileConfigEnabled(getSessionConfig(this), 36332163444929050L);
      case 31:
        return CommonUtils.isMobileConfigEnabled(getSessionConfig(this), 36332163444994587L);
      case 32:
        {
          UserSession session = ((ReminderSettings2) ((ReminderEvent2) target).settings).session;
          boolean enabled = false;
          // Unlike the other flag branches, this one gets its context through getUnsafeContext and
          // yields true only when both flags are on; either being off returns false.
          MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) CollectionUtils4.getUnsafeContext(session, false);
          if (context.As7(36332163444404758L) && context.As7(36332163444470295L)) {
            enabled = true;
          }
          return enabled;
        }
      case 33:
        return CommonUtils.isMobileConfigEnabled(getSessionConfig(this), 36332163444404758L);
      case 34:
        return CommonUtils.isMobileConfigEnabled(getSessionConfig(this), 36333275840673115L);
      case 35:
        {
          MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) getSessionConfig(this);
          // True only when both flags hold; the second flag is not checked when the first is off.
          if (context.As7(36318874820750647L) && context.As7(36318874823568709L)) {
            return true;
          }
          boolean enabled = false;
          return enabled;
        }
      case 36:
        return CommonUtils.isMobileConfigEnabled(getSessionConfig(this), 36318874820750647L);
      case 37:
        {
          ((ParamsHolder) target).loadParams();
          throw LayoutInflaterUtils.missingArgument("params");
        }
      case 38:
        {
          ((ParamsHolder) target).loadParams();
          throw LayoutInflaterUtils.missingArgument("params");
        }
      case 39:
        {
          MetaAIConsentNuxFragment fragment = (MetaAIConsentNuxFragment) target;
          // Marks the fragment as started before building, so this flag is already set when the
          // consent entry is logged.
          fragment.wasStarted = true;
          ConsentRequest request = ((LauncherState) MetaAIConsentNuxFragment.getParentLauncher(fragment).state.getValue()).request;
          ServiceContext2 serviceContext = MetaAIConsentNuxFragment.getParentLauncher(fragment).getAccountSelector();
          MetaAILoggingParams loggingParams = request.loggingParams;
          ThreadType threadType = request.threadType;
          String contextId = request.contextId;
          String contextName = request.contextName;
          EntryPoint8 entryPoint = request.entryPoint;
          // Logs the entry with the request's logging params, thread type and context id before
          // the builder is returned.
          StringResolver2.logEntry(1, loggingParams, threadType, contextId);
          // The builder copies the account selector plus five request fields unchanged, so it
          // mirrors the launcher's current request at the moment of invocation.
          LoggingParamsBuilder builder = new LoggingParamsBuilder();
          builder.serviceContext = serviceContext;
          builder.loggingParams = loggingParams;
          builder.threadType = threadType;
          builder.contextId = contextId;
          builder.contextName = contextName;
          builder.entryPoint = entryPoint;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          return builder;
        }
      case 40:
        return ((ParamsHolder) target).loadParams();
      case 41:
        {
          Fragment parentFragment = ((Fragment) target).mParentFragment;
          // The parent fragment must be of the launcher base type; any other parent, including
          // none, throws an IllegalStateException.
          if (!(parentFragment instanceof MetaAiBaseLauncherFragment)) {
            throw CollectionUtils4.illegalStateException("Parent fragment must be MetaAiBaseLauncherFragment");
          }
          MetaAiBaseLauncherFragment meta = (MetaAiBaseLauncherFragment) parentFragment;
          if (meta == null) {
            throw CollectionUtils4.illegalStateException("Parent fragment must be MetaAiBaseLauncherFragment");
          }
          return meta;
        }
      case 42:
        {
          // Unwraps the lazily held params holder, then its session state; a null session throws
          // instead of being returned.
          Object value = ((ParamsHolder) ((ParamsViewModel) target).paramsHolder.getValue()).sessionState.getValue();
          if (value == null) {
            throw CollectionUtils4.illegalStateException("Session can't be null");
          }
          return value;
        }
      case 43:
        // Wraps the fragment's current state flow value at invocation time; later changes to the
        // flow do not change the returned wrapper.
        return StateFactory6.wrap(((MetaAiBaseLauncherFragment) target).stateFlow.getValue());
      case 44:
        {
          ParamsHolder holder = (ParamsHolder) target;
          holder.loadParams();
          holder.validateArgs();
          throw LayoutInflaterUtils.missingArgument("getPlace");
        }
      case 45:
        {
          ParamsHolder holder = (ParamsHolder) target;
          holder.loadParams();
          holder.validateArgs();
          throw LayoutInflaterUtils.missingArgument("getEntityId");
        }
      case 46:
        {
          LauncherViewModel viewModel = (LauncherViewModel) target;
          Context context = LauncherViewModel.resolveContext(viewModel);
          UserSession session = LauncherViewModel.resolveSession(viewModel);
          LauncherController launcherController = LauncherViewModel.resolveController(viewModel);
          LauncherRepository repository = LauncherViewModel.resolveRepository(viewModel);
          // Both the controller and the repository are checked before the params object is filled
          // in, so the check fails before any partial params are returned.
          ArgumentChecks.checkNotNull(launcherController);
          ArgumentChecks.checkNotNullValue(repository);
          LauncherParams params = new LauncherParams();
          params.context = context;
          params.session = session;
          params.launcherController = launcherController;
          params.repository = repository;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          return params;
        }
      case 47:
        LauncherViewModel.routeCommand((LauncherViewModel) target);
        throw LayoutInflaterUtils.missingArgument("userSession");
      case 48:
        {
          Context context = LauncherViewModel.resolveContext((LauncherViewModel) target);
          // Shows an error toast using the context resolved from the view model; kind 49 wires
          // this same kind in as its dismiss callback.
          ToastUtils.showErrorToast(context, "gallery_video_creation_failed");
          return Unit.INSTANCE;
        }
      case 49:
        {
          LauncherViewModel viewModel = (LauncherViewModel) target;
          Context context = LauncherViewModel.resolveContext(viewModel);
          UserSession session = LauncherViewModel.resolveSession(viewModel);
          CreationSessionHelper sessionHelper = LauncherViewModel.resolveCreationSessionHelper(viewModel);
          ViewModelActionReference onShow = new ViewModelActionReference(viewModel, 48);
          RepositoryCallback mediaStore = new RepositoryCallback(viewModel, 44);
          // Dismissing the editor runs kind 48 on the same view model, which shows the gallery
          // video creation error toast.
          LambdaDispatcher2 onDismiss = new LambdaDispatcher2(viewModel, 48);
          // The panel controller is always the shared empty launcher state here, never a live
          // controller.
          LauncherEmptyState emptyState = LauncherEmptyState.EMPTY;
          EditorSessionState editorState = new EditorSessionState();
          editorState.context = context;
          editorState.session = session;
          editorState.sessionHelper = sessionHelper;
          editorState.onShow = onShow;
          editorState.mediaStore = mediaStore;
          editorState.onDismiss = onDismiss;
          editorState.panelController = emptyState;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          return editorState;
        }
      case 50:
        {
          AudioScope scope = (AudioScope) target;
          return AudioSessionFactory.create(scope.context, scope.session);
        }
      case 51:
        {
          // Looks up the system audio service through the application context, so the result is
          // not tied to a short-lived activity context.
          Object systemService = ((AudioScope) target).context.getApplicationContext().getSystemService("audio");
          // A missing service throws instead of returning null to the caller.
          if (systemService == null) {
            throw ViewUtils.requireNonNullException();
          }
          return systemService;
        }
      case 52:
        {
          AudioScope scope = (AudioScope) target;
          UserSession session = scope.session;
          // Resolves the session holder lazily through the scope and wraps it together with the
          // scope's session.
          AudioSessionHolder value = (AudioSessionHolder) scope.sessionHolder.getValue();
          return new AudioSessionWrapper(value, session);
        }
      case 53:
        {
          AudioScope scope = (AudioScope) target;
          Context context = scope.context;
          UserSession session = scope.session;
          // The audio manager is resolved before the flag check, so it is obtained even when the
          // flagged branch below returns a freshly created session.
          AudioManager value = (AudioManager) scope.audioManager.getValue();
          // When the session flag is enabled, a new audio session is built from the context;
          // otherwise the already resolved audio manager is wrapped in a holder.
          if (CollectionUtils4.isEnabled(MobileConfigProvider.forSession(session, CollectionUtils4.resolveSessionKey(context, session)), 36331785487151318L)) {
            return AudioSessionFactory.create(context, session);
          }
          return new AudioSessionHolder(value, session);
        }
      default:
        return target;
    }
    // Reached only by kinds that break out of the switch, 10 and 19; all other kinds return or
    // throw inside their own case.
    return Unit.INSTANCE;
  }
}
