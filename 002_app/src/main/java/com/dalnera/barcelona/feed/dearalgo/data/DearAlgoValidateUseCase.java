/*
 * Validates request text on the server before submission. validate sends the text as a caption
 * with an is_repost flag through the AlgoTweakValidateQuery GraphQL query and turns the reply into
 * a ValidationResult. A reply carrying a tweak yields a title, content and up to two TweakActions,
 * whose server actions are mapped by toAction. A reply without a tweak yields only an optional
 * error message, and an ErrorResult yields an empty result. validate is a hand-written suspend
 * state machine keyed on a tagged continuation, so it can be re-entered once the query resumes.
 */
package com.dalnera.barcelona.feed.dearalgo.data;

import X.CachedFieldReader;
import X.CallInput;
import X.ClientProvider;
import X.CollectionHelpers;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DearAlgoAction;
import X.ErrorResult;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.GraphQlHelpers;
import X.LoadSuggestionsContinuation;
import X.NoTransform;
import X.NullSentinel;
import X.ParamsBuilder;
import X.Preconditions;
import X.QueryRunner;
import X.RequestContext;
import X.Result3;
import X.ResultUtils;
import X.ServerAction;
import X.StringHelpers;
import X.SuccessResult2;
import X.SuggestionData;
import X.TweakAction;
import X.TweakData;
import X.ValidateQueryData;
import X.ValidatedData;
import X.ValidationResult;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.TreeMap;

import redex.$StoreFenceHelper;

/**
 * Validation use case for Dear Algo content
 */
public final class DearAlgoValidateUseCase {
    /**
     * The class has no instance fields, so this one shared instance serves every caller.
     */
    public static final DearAlgoValidateUseCase INSTANCE = new DearAlgoValidateUseCase(0);

    public DearAlgoValidateUseCase() {
    }

    /**
     * Maps by ordinal rather than by constant. Example: a ServerAction with ordinal 3 becomes
     * EDIT, and ordinal 0 becomes UNSET.
     */
    public static final DearAlgoAction toAction(ServerAction serverAction) {
        return switch (serverAction.ordinal()) {
            case 0 -> DearAlgoAction.UNSET;
            case 1 -> DearAlgoAction.CANCEL;
            case 2 -> DearAlgoAction.CONTINUE;
            case 3 -> DearAlgoAction.EDIT;
            case 4 -> DearAlgoAction.REMOVE_AND_CONTINUE;
            // Ordinals above 4 throw, so a new ServerAction constant needs its own case here.
            default -> throw CollectionHelpers.unreachable();
        };
    }

    /**
     * Returns COROUTINE_SUSPENDED while the query is in flight, otherwise a ValidationResult; the
     * query result arrives through the label 1 branch.
     */
    public final Object validate(
            UserSession session,
            String text,
            Continuation continuation,
            boolean isRepost) {
        // Reuse the caller's continuation when resuming, otherwise start a new one
        LoadSuggestionsContinuation loadContinuation;
        int resumeLabel;
        // A resume is recognised only for this method's own continuation (tag 21) with the sign
        // bit set on its label. Subtracting Integer.MIN_VALUE clears that bit, so 0x80000001
        // becomes label 1.
        if (continuation instanceof LoadSuggestionsContinuation
                && (loadContinuation = (LoadSuggestionsContinuation) continuation).tag == 21
                && ((resumeLabel = loadContinuation.label) & 0x80000000) != 0) {
            loadContinuation.label = resumeLabel - Integer.MIN_VALUE;
        } else {
            // Any other continuation, including one with a different tag, is wrapped in a fresh
            // LoadSuggestionsContinuation starting at label 0.
            loadContinuation = LoadSuggestionsContinuation.create(this, continuation, 21);
        }
        Object result = loadContinuation.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = loadContinuation.label;
        // Label 1 means the query already ran and result holds its outcome; any other nonzero
        // label throws.
        if (label != 0) {
            if (label != 1) {
                throw CollectionHelpers.illegalResumeState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ParamsBuilder params = GraphQlHelpers.newParams(result);
            ParamsBuilder variables = CollectionHelpers.newParamsBuilder();
            // Every occurrence of the literal is removed from the text before it is sent as
            // caption.
            String caption = StringHelpers.replace(text, "\uf001", "", false);
            Preconditions.requireNonNullAt(caption, 0);
            // caption and is_repost go into one input that is attached to params.input as
            // request_data.
            CallInput requestData = GraphQlHelpers.newInput(GraphQlCallInput.A02, caption, "caption");
            CallInput.putBoolean(requestData, isRepost, "is_repost");
            GraphQlCallInput input = params.input;
            GraphQlHelpers.putInput(requestData, input, "request_data");
            // Set before the query runs so a suspended query resumes into the label 1 branch.
            loadContinuation.label = 1;
            RequestContext requestContext = ClientProvider.requestContext();
            TreeMap paramsMap = input.A04();
            // Nothing is added to variables, so its map is built from an empty builder.
            TreeMap variablesMap = CollectionHelpers.toTreeMap(variables);
            NoTransform transform = NoTransform.INSTANCE;
            result = QueryRunner.run(GraphQLRequestBuilder.build(requestContext, "AlgoTweakValidateQuery",
                    "xdt_text_app_algo_tweak_validate", CollectionHelpers.newEmptyList(), paramsMap, variablesMap,
                    transform), session, loadContinuation);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        Result3 response = (Result3) result;
        ValidationResult validationResult;
        if (response instanceof SuccessResult2) {
            ValidateQueryData queryData = (ValidateQueryData) CoroutineUtils.unwrapSuccess(response);
            TweakData tweak;
            String errorMessage;
            // This labelled block produces tweak and errorMessage. With no data, both are null.
            // Otherwise errorMessage is read from the root and is null when the root is missing.
            resolve: {
                GraphQLNode root;
                if (queryData != null && (root = queryData.root()) != null) {
                    GraphQLData innerData = root.innerData;
                    Class rootClass = root.getClass();
                    // BTN is read first: NullSentinel becomes null, and a null return leads to
                    // building TweakData from C4R and storing it through EP8 before use.
                    Object cachedTweak = innerData.BTN(567480450, rootClass);
                    TweakData createdTweak = null;
                    if (cachedTweak != null) {
                        if (cachedTweak == NullSentinel.INSTANCE) {
                            cachedTweak = null;
                        }
                    } else {
                        GraphQLData tweakData = innerData.C4R(567480450);
                        if (tweakData != null) {
                            createdTweak = new TweakData(tweakData);
                        }
                        cachedTweak = createdTweak;
                        innerData.EP8(rootClass, createdTweak, 567480450);
                    }
                    tweak = (TweakData) cachedTweak;
                } else {
                    tweak = null;
                    if (queryData == null) {
                        errorMessage = null;
                        break resolve;
                    }
                }
                GraphQLNode errorRoot = queryData.root();
                if (errorRoot == null || (errorMessage = errorRoot.innerData.C4O(96632902)) == null
                        || errorMessage.length() <= 0) {
                    errorMessage = null;
                }
            }
            if (tweak != null) {
                // The main option's title and action come from the tweak's action node.
                String mainTitle = tweak.actionNode().innerData.COw(110371416);
                CachedFieldReader actionFields = tweak.actionNode().innerData;
                ServerAction unset = ServerAction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                DearAlgoAction mainAction = toAction((ServerAction) actionFields.COo(unset, -1422950858));
                TweakAction mainOption = new TweakAction(mainAction, mainTitle);
                GraphQLData tweakInnerData = tweak.innerData;
                Class tweakClass = tweak.getClass();
                // The alternative option is read with the same BTN, C4R, EP8 sequence as the tweak
                // itself.
                Object cachedAlternative = tweakInnerData.BTN(40167517, tweakClass);
                SuggestionData createdAlternative = null;
                if (cachedAlternative != null) {
                    if (cachedAlternative == NullSentinel.INSTANCE) {
                        cachedAlternative = null;
                    }
                } else {
                    GraphQLData alternativeData = tweakInnerData.C4R(40167517);
                    if (alternativeData != null) {
                        createdAlternative = new SuggestionData(alternativeData);
                    }
                    cachedAlternative = createdAlternative;
                    tweakInnerData.EP8(tweakClass, createdAlternative, 40167517);
                }
                GraphQLNode alternative = (GraphQLNode) cachedAlternative;
                TweakAction alternativeOption;
                DearAlgoAction alternativeAction;
                if (alternative != null) {
                    String alternativeTitle = alternative.innerData.COw(110371416);
                    DearAlgoAction action = toAction((ServerAction) alternative.innerData.COo(unset, -1422950858));
                    alternativeOption = new TweakAction(action, alternativeTitle);
                    alternativeAction = alternativeOption.action;
                } else {
                    alternativeOption = null;
                    alternativeAction = null;
                }
                // The edit option, if offered as the alternative, becomes the primary one
                DearAlgoAction editAction = DearAlgoAction.EDIT;
                TweakAction primaryOption = alternativeOption;
                TweakAction secondaryOption = mainOption;
                if (alternativeAction != editAction) {
                    primaryOption = mainOption;
                    secondaryOption = alternativeOption;
                }
                String title = tweak.innerData.COw(110371416);
                String content = tweak.innerData.COw(951530617);
                // secondaryOption is not part of this check, so it may stay null.
                CollectionHelpers.requireAllNonNull(title, content, primaryOption);
                ValidatedData validatedData = new ValidatedData();
                validatedData.title = title;
                validatedData.content = content;
                validatedData.primaryAction = primaryOption;
                validatedData.secondaryAction = secondaryOption;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                validationResult = new ValidationResult();
                validationResult.data = validatedData;
                validationResult.errorMessage = null;
            } else {
                // With no tweak, only the error message is carried, and it may be null.
                validationResult = new ValidationResult();
                validationResult.data = null;
                validationResult.errorMessage = errorMessage;
            }
        } else {
            // Only SuccessResult2 and ErrorResult are expected; any other Result3 throws.
            if (!(response instanceof ErrorResult)) {
                throw CollectionHelpers.unreachable();
            }
            // An ErrorResult gives neither data nor message, the same shape as a success without a
            // tweak or message.
            validationResult = new ValidationResult();
            validationResult.data = null;
            validationResult.errorMessage = null;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return validationResult;
    }

    public DearAlgoValidateUseCase(int marker) {
    }
}
