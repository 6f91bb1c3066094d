/*
 * Suspend lambda with seven behaviours picked by tag. Tag 0 navigates a passkey service's
 * navigator, and 1 reports whether a URL fetch gave a non-failure value. Tag 2 refreshes reminder
 * state and hands params to a consumer, 3 and 4 read lead-form data from a GraphQL-backed payload
 * into the repository, and 5 applies extras to a sink. Any other tag starts a reminder draft load.
 * invoke passes its arguments to createContinuation and runs the returned lambda at once; create
 * must put each value back in the field that invokeSuspend later reads for that tag.
 */
package app.ui;

import androidx.room.util.DBUtil__DBUtil_androidKt;

import com.facebook.caa.shared.passkey.PasskeyService;
import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.leadads.repository.LeadFormRepository;
import com.meta.timetools.core.reminder.repository.room.RoomRemindersStorage;

import kotlin.Unit;

import libraries.fxpasskey.prf.BufferSource;

public final class LeadFormSuspendLambda extends SuspendLambda2 implements SuspendFunction2 {
    public final int tag;
    public Object source;
    public final Object target;
    public Object request;

    /**
     * Used by create for tags 2 to 4: arg0 is stored as target and arg1 as request, while source
     * stays unset until create assigns the lambda argument to it.
     */
    public LeadFormSuspendLambda(Object arg0, Object arg1, Continuation continuation, int tag) {
        super(2, continuation);
        this.tag = tag;
        this.request = arg1;
        this.target = arg0;
    }

    /**
     * The argument order differs from the field order: arg0 goes to source, arg1 to target and
     * arg2 to request, so create calls it with (source, target, request) to get an identical copy.
     */
    public LeadFormSuspendLambda(Object arg0, Object arg1, Object arg2, Continuation continuation, int tag) {
        super(2, continuation);
        this.tag = tag;
        this.source = arg0;
        this.request = arg2;
        this.target = arg1;
    }

    /**
     * Sets tag to 1 and stores the fetcher in source and the request in target; create then puts
     * the lambda argument into request.
     */
    public LeadFormSuspendLambda(BackupFlag fetcher, FetchRequest fetchRequest, Continuation continuation) {
        super(2, continuation);
        this.tag = 1;
        this.source = fetcher;
        this.target = fetchRequest;
    }

    /**
     * Rebuilds the lambda around a new completion. Tags 0 and 5 and the default copy all three
     * fields and drop the lambda argument. Tag 1 stores the argument in request, and tags 2 to 4
     * store it in source. The default branch always builds a tag-6 copy.
     */
    @Override
    public final Continuation create(Object argument, Continuation completion) {
        switch (this.tag) {
            case 0:
                return new LeadFormSuspendLambda(this.source, this.target, this.request, completion, 0);
            case 1: {
                BackupFlag fetcher = (BackupFlag) this.source;
                FetchRequest fetchRequest = (FetchRequest) this.target;
                LeadFormSuspendLambda lambda = new LeadFormSuspendLambda(fetcher, fetchRequest, completion);
                lambda.request = argument;
                return lambda;
            }
            case 2:
            case 3:
            case 4: {
                Object requestValue = this.request;
                Object targetValue = this.target;
                // Passing target before request matches the four-argument constructor, which
                // stores arg0 as target and arg1 as request, so the copy keeps both in their
                // original fields.
                LeadFormSuspendLambda lambda = new LeadFormSuspendLambda(targetValue, requestValue, completion, this.tag);
                lambda.source = argument;
                return lambda;
            }
            case 5:
                return new LeadFormSuspendLambda(this.source, this.target, this.request, completion, 5);
            default:
                return new LeadFormSuspendLambda(this.source, this.target, this.request, completion, 6);
        }
    }

    /**
     * The two arguments go to createContinuation in reverse order together with this; the result
     * is cast back to this class and run with Unit, so the body starts without any earlier
     * suspension.
     */
    @Override
    public final Object invoke(Object obj1, Object obj2) {
        LeadFormSuspendLambda interceptedData = (LeadFormSuspendLambda) ComposerUtils.createContinuation(obj2, obj1, this);
        return interceptedData.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Every branch calls throwOnFailure on result, so a failed resume value is rethrown rather
     * than processed; cases 3 and 4 read source first.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.tag) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                Expression expression = (Expression) this.source;
                NavigationEntry entry = (NavigationEntry) this.target;
                PasskeyService passkeyService = (PasskeyService) this.request;
                BufferSource segment = PasskeyService.bufferSource;
                // Navigation goes through the navigator held by the PasskeyService in request,
                // using the entry from target and the expression from source.
                Navigator2.navigate(passkeyService.navigator, entry, expression);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultUtils.throwOnFailure(result);
                BackupFlag fetcher = (BackupFlag) this.source;
                FetchRequest fetchRequest = (FetchRequest) this.target;
                Object fetched;
                // Any Throwable from fetch is caught and replaced by the value from
                // newWrappedError, so the branch returns a boolean instead of throwing: true
                // unless the resulting value is a Failure4.
                try {
                    fetched = fetcher.fetch(fetchRequest.url);
                } catch (Throwable cause) {
                    fetched = ObjectHelpers.newWrappedError(cause);
                }
                return !(fetched instanceof Failure4);
            }
            case 2: {
                ResultUtils.throwOnFailure(result);
                ReminderStateHolder remindersStateHolder = (ReminderStateHolder) this.request;
                ReminderStateHolder.refreshNow(remindersStateHolder);
                // refreshNow runs before cached is read, so the consumer sees the refreshed entry.
                // The window check is inclusive and falls back to a new map from ModelHelpers when
                // cached is null; for example, an entry 8 days old is 691200000 ms old, above the
                // 604800000 limit, so the fallback map is sent.
                TimestampedParams current = remindersStateHolder.cached;
                // Cached params are used for up to seven days.
                ((ParamsConsumer) this.target).accept(current != null && System.currentTimeMillis() - current.timestamp <= 604800000L
                        ? current.params : ModelHelpers.newHashMap());
                return Unit.INSTANCE;
            }
            case 3: {
                ActionResult2 actionResult = (ActionResult2) this.source;
                ResultUtils.throwOnFailure(result);
                LeadFormRepository repository = (LeadFormRepository) this.request;
                String formId = ((LeadFormRequest) this.target).formId;
                // sameAs compares the action result with the request's formId; it is later checked
                // against the form's eligible flag.
                boolean sameAs = ComposerUtils.isSameAs(actionResult, formId);
                PluginDataWrapper responseWrapper = (PluginDataWrapper) actionResult.payload;
                if (responseWrapper != null) {
                    GraphQLData innerData = responseWrapper.innerData;
                    Class wrapperClass = responseWrapper.getClass();
                    // The nested field is read through innerData's per-class cache first.
                    // NullSentinel.instance counts as a stored null, while a miss loads the field,
                    // wraps it in a LeadFormHolder (or keeps null) and stores that, so later reads
                    // skip the load.
                    Object cached = innerData.getCached(133525853, wrapperClass);
                    LeadFormHolder leadFormHolder = null;
                    if (cached != null) {
                        if (cached == NullSentinel.instance) {
                            cached = null;
                        }
                    } else {
                        GraphQLData data = innerData.loadField(133525853);
                        if (data != null) {
                            leadFormHolder = new LeadFormHolder(data);
                        }
                        cached = leadFormHolder;
                        innerData.storeCached(wrapperClass, leadFormHolder, 133525853);
                    }
                    PluginDataWrapper pluginDataWrapper = (PluginDataWrapper) cached;
                    if (pluginDataWrapper != null) {
                        String formName = pluginDataWrapper.innerData.getString(50349278);
                        boolean eligible = pluginDataWrapper.innerData.getBoolean(794022384);
                        boolean matches = true;
                        // matches is true only when the form's eligible flag equals sameAs; for
                        // example, eligible true with sameAs false gives false.
                        if (eligible != sameAs) {
                            matches = false;
                        }
                        // Because && binds before ||, the repository is updated when the form name
                        // is non-null and not blank, or when matches is true. Otherwise the formId
                        // entry is removed from the shared form cache, for example for a blank
                        // name with eligible true and sameAs false.
                        if (formName != null && !StringUtils2.isBlank(formName) || matches) {
                            LeadFormRepository.updateFormState(repository, formName, pluginDataWrapper.innerData.getString(1081751311), formId, matches);
                        } else {
                            LeadFormCacheHolder.instance.forms.remove(formId);
                        }
                    }
                }
                // The result depends only on whether the action succeeded, not on whether any form
                // data was found.
                return actionResult.isSuccess();
            }
            case 4: {
                BindingResult bindingResult = (BindingResult) this.source;
                ResultUtils.throwOnFailure(result);
                // Two nested fields are read with the same cache-or-load pattern as case 3: first
                // the outer model wrapped as PlaceholderModelC, then inside it the one wrapped as
                // PlaceholderModelB.
                PluginDataWrapper it = (PluginDataWrapper) bindingResult.getResult();
                boolean eligible = false;
                if (it != null) {
                    GraphQLData innerData = it.innerData;
                    Class wrapperClass = it.getClass();
                    Object cached = innerData.getCached(-1324834350, wrapperClass);
                    PlaceholderModelC modelC = null;
                    if (cached != null) {
                        if (cached == NullSentinel.instance) {
                            cached = null;
                        }
                    } else {
                        GraphQLData data = innerData.loadField(-1324834350);
                        if (data != null) {
                            modelC = new PlaceholderModelC(data);
                        }
                        cached = modelC;
                        innerData.storeCached(wrapperClass, modelC, -1324834350);
                    }
                    PluginDataWrapper response3C = (PluginDataWrapper) cached;
                    if (response3C != null) {
                        GraphQLData innerData1 = response3C.innerData;
                        Class wrapperClass1 = response3C.getClass();
                        Object cached1 = innerData1.getCached(1192790594, wrapperClass1);
                        PlaceholderModelB modelB = null;
                        if (cached1 != null) {
                            if (cached1 == NullSentinel.instance) {
                                cached1 = null;
                            }
                        } else {
                            GraphQLData data = innerData1.loadField(1192790594);
                            if (data != null) {
                                modelB = new PlaceholderModelB(data);
                            }
                            cached1 = modelB;
                            innerData1.storeCached(wrapperClass1, modelB, 1192790594);
                        }
                        PluginDataWrapper response3B = (PluginDataWrapper) cached1;
                        // extensionRules is true only when the inner model exists and its string
                        // field is non-null and not blank.
                        boolean extensionRules;
                        if (response3B != null) {
                            String targetFlagRule = response3B.innerData.getString(3355);
                            if (targetFlagRule != null) {
                                extensionRules = !StringUtils2.isBlank(targetFlagRule);
                            } else {
                                extensionRules = false;
                            }
                        } else {
                            extensionRules = false;
                        }
                        if (response3C.innerData.getBoolean(794022384)) {
                            eligible = true;
                        }
                        // The repository is updated when either flag is set, with the eligible
                        // flag passed as the last argument.
                        if (extensionRules || eligible) {
                            LeadFormRepository.updateFormState((LeadFormRepository) this.request, response3C.innerData.getString(50349278),
                                    response3C.innerData.getString(1081751311), ((LeadFormRequest) this.target).formId, eligible);
                        }
                        // Once the outer model exists the branch returns extensionRules, not
                        // eligible. When the payload or the outer model is missing, control falls
                        // through and false is returned because eligible was never set.
                        return extensionRules;
                    }
                }
                return eligible;
            }
            case 5: {
                ResultUtils.throwOnFailure(result);
                // A NullPointerException in this block ends in applyName(null, nullValue). For
                // example, a null extras fails the instanceof check and then throws on
                // extras.name.
                try {
                    ExtrasSink extrasSink;
                    Integer status;
                    String name;
                    ExtrasInfo extras = ((ExtrasHolder) this.source).extras;
                    // Plain extras send their name with zeroValue. NamedExtras with a non-empty
                    // title and subtitle go to applyExtras and return early; otherwise they send a
                    // null name with nullValue.
                    if (!(extras instanceof NamedExtras)) {
                        extrasSink = (ExtrasSink) this.target;
                        status = Constants2.zeroValue;
                        name = extras.name;
                    } else {
                        NamedExtras namedExtras = (NamedExtras) extras;
                        String title = namedExtras.title;
                        String subtitle = namedExtras.subtitle;
                        extrasSink = (ExtrasSink) this.target;
                        if (title != null && title.length() != 0 && subtitle != null && subtitle.length() != 0) {
                            extrasSink.applyExtras(new ExtrasWrapper(title, subtitle));
                            return Unit.INSTANCE;
                        }
                        status = Constants2.nullValue;
                        name = null;
                    }
                    extrasSink.applyName(name, status);
                } catch (NullPointerException e) {
                    ((ExtrasSink) this.target).applyName(null, Constants2.nullValue);
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultUtils.throwOnFailure(result);
                // request is the reminders storage, target the reminder id and source the value. A
                // DraftLoader built from these with final argument 1 is passed together with the
                // config's fallbackConfig to A06.
                ComponentState3 componentState3 = ((RoomRemindersStorage) this.request).config;
                String reminderId = ((ReminderId) this.target).idValue;
                Object value = this.source;
                DBUtil__DBUtil_androidKt.A06(componentState3.fallbackConfig, new DraftLoader(value, componentState3, reminderId, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
