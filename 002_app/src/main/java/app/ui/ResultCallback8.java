/*
 * Handles a binding result through one of four handlers chosen by kind, each reading its three
 * Object slots as different types. Kinds 0 and 1 walk GraphQL trees through a per-wrapper cache.
 * Kind 0 then stores flags into a presenter model, and kind 1 posts a parsed field or a fallback
 * to a Handler. Kind 2 maps the payload into a ResultSink and routes nulls and mapping failures to
 * an error handler. Any other kind parses only final results and delivers at most one, guarded by
 * an AtomicBoolean.
 */
package app.ui;

import android.os.Handler;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ResultCallback8 implements ResultCallback19 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ResultCallback8(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onResult(BindingResult bindingResult) {
        switch (this.kind) {
            case 0: {
                PluginDataWrapper pluginDataWrapper = StringResolver2.parseModel(bindingResult);
                if (pluginDataWrapper != null) {
                    GraphQLData graphQLData = pluginDataWrapper.innerData;
                    Class<?> cls = pluginDataWrapper.getClass();
                    // Per-class cache lookup. A NullSentinel hit means the tree was looked up
                    // before and was absent, so it reads as null. On a miss the tree is read,
                    // wrapped and cached, with null cached when the tree is absent.
                    Object cached = graphQLData.getCachedTree(1172448082, cls);
                    ToggleSettingsModel toggleSettingsModel = null;
                    if (cached != null) {
                        if (cached == NullSentinel.INSTANCE) {
                            cached = null;
                        }
                    } else {
                        GraphQLData tree = graphQLData.getTree(1172448082);
                        if (tree != null) {
                            toggleSettingsModel = new ToggleSettingsModel(tree);
                        }
                        cached = toggleSettingsModel;
                        graphQLData.putCachedTree(cls, toggleSettingsModel, 1172448082);
                    }
                    PluginDataWrapper settingsWrapper = (PluginDataWrapper) cached;
                    // Only when the settings tree exists are its two boolean fields copied into a
                    // new FlagsModel on the presenter's model. Otherwise nothing changes.
                    if (settingsWrapper != null) {
                        StateHolder14 stateHolder14 = (StateHolder14) this.first;
                        boolean flagOne = settingsWrapper.innerData.getBooleanValue(458021948);
                        boolean flagTwo = settingsWrapper.innerData.getBooleanValue(-740274617);
                        FlagsModel flagsModel = new FlagsModel();
                        flagsModel.flagOne = flagOne;
                        flagsModel.flagTwo = flagTwo;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        stateHolder14.state.inner.viewState.presenter.model.flags = flagsModel;
                        return;
                    }
                }
                return;
            }
            case 1: {
                PluginDataWrapper pluginDataWrapper = StringResolver2.parseModel(bindingResult);
                // parsedFieldType stays null unless both nested trees exist. An unparsable result
                // or a missing outer tree still posts PostResult with null, while a missing inner
                // tree posts only the fallback.
                ParsedFieldType parsedFieldType = null;
                if (pluginDataWrapper != null) {
                    GraphQLData graphQLData = pluginDataWrapper.innerData;
                    Class<?> cls = pluginDataWrapper.getClass();
                    Object cached = graphQLData.getCachedTree(1227540468, cls);
                    ParsedFieldWrapper parsedFieldWrapper = null;
                    if (cached != null) {
                        if (cached == NullSentinel.INSTANCE) {
                            cached = null;
                        }
                    } else {
                        GraphQLData tree = graphQLData.getTree(1227540468);
                        if (tree != null) {
                            parsedFieldWrapper = new ParsedFieldWrapper(tree);
                        }
                        cached = parsedFieldWrapper;
                        graphQLData.putCachedTree(cls, parsedFieldWrapper, 1227540468);
                    }
                    PluginDataWrapper nestedWrapper = (PluginDataWrapper) cached;
                    if (nestedWrapper != null) {
                        GraphQLData graphQLData2 = nestedWrapper.innerData;
                        Class<?> cls2 = nestedWrapper.getClass();
                        Object cached2 = graphQLData2.getCachedTree(96784904, cls2);
                        ParsedFieldType fieldType = null;
                        if (cached2 != null) {
                            if (cached2 == NullSentinel.INSTANCE) {
                                cached2 = null;
                            }
                        } else {
                            GraphQLData tree2 = graphQLData2.getTree(96784904);
                            if (tree2 != null) {
                                fieldType = new ParsedFieldType(tree2);
                            }
                            cached2 = fieldType;
                            graphQLData2.putCachedTree(cls2, fieldType, 96784904);
                        }
                        parsedFieldType = (ParsedFieldType) cached2;
                        // Outer tree present but inner tree absent: post the fallback Function0
                        // instead of a result.
                        if (parsedFieldType == null) {
                            ((Handler) this.first).post(new PostRunnable3((Function0) this.second));
                            return;
                        }
                    }
                }
                ((Handler) this.first).post(new PostResult(parsedFieldType, (TwoArgFunction) this.third));
                return;
            }
            case 2:
                // A null result or a null payload skips mapping and reports a NullResultException
                // to the error handler.
                if (bindingResult != null) {
                    Object payload = bindingResult.getPayload();
                    if (payload != null) {
                        try {
                            ResultSink resultSink = (ResultSink) this.second;
                            Object mapped = ((PayloadMapper) this.third).apply(payload);
                            // A null mapping becomes a NullPointerException, so it reaches the
                            // same error path as a mapper that throws.
                            if (mapped == null) {
                                throw new NullPointerException();
                            }
                            ErrorMapper2 errorMapper2 = new ErrorMapper2();
                            errorMapper2.value = mapped;
                            errorMapper2.error = null;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // The sink stores the wrapped value, with error left null, before
                            // delivering it.
                            resultSink.result = errorMapper2;
                            resultSink.deliver(resultSink.result);
                            return;
                        } catch (Exception e) {
                            ((ErrorHandler3) this.first).onError(e);
                            return;
                        }
                    }
                }
                ((ErrorHandler3) this.first).onError(new NullResultException("GraphQLResult is null."));
                return;
            default:
                Preconditions.checkIndex(bindingResult, 0);
                // Only results in a final state are handled. Earlier states return without action.
                if (bindingResult.getState().isFinal) {
                    ServedRecentsResult servedRecentsResult = null;
                    try {
                        Object payload = bindingResult.getPayload();
                        if (payload != null) {
                            servedRecentsResult = (ServedRecentsResult) ((Function1) this.second).invoke(payload);
                        }
                    } catch (Exception e) {
                        // A parse failure is reported and leaves the result null, and that null is
                        // still delivered.
                        AppConfigImpl.INSTANCE.reportEventWithId(Constants2.defaultId, "ServedRecentsApi_parse", e, LayoutInflaterUtils.emptyFunction(), 32314460);
                    }
                    AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                    Function1 function1 = (Function1) this.third;
                    // compareAndSet lets only the first final result deliver. Later results are
                    // dropped even if the first one failed to parse.
                    if (atomicBoolean.compareAndSet(false, true)) {
                        ActionDispatcher31.post(new ResultDelivery(servedRecentsResult, function1));
                        return;
                    }
                }
                return;
        }
    }
}
