/*
 * A zero-argument function object whose invoke() runs one of nine branches chosen by the kind
 * given at construction, casting the stored value to the type that branch expects. Branch 0 starts
 * a paged media query for a mailbox holder and picks one of two request builders by a session
 * config flag. Branch 1 builds the parameters of a pending-folder mailbox query and returns them
 * as a serialized string without sending anything. The remaining branches read session config or
 * user details and return a label, a limit or a mapped profile state. A value of the wrong type
 * for the kind fails at the cast.
 */
package app.ui;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.realtime.modularsync.networkfetcher.IGDGraphQLNetworkFetcher;

import java.util.ArrayList;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QueryTask extends Lambda implements Function0 {
    /**
     * Selects the branch run by invoke(); there are explicit cases 0 to 7, and any other number
     * falls to the profile-state default.
     */
    public final int kind;
    /**
     * The single input for every branch, passed as Object and cast per branch.
     */
    public final Object value;

    public QueryTask(Object obj, int kind) {
        super(0);
        this.kind = kind;
        value = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MailboxHolder mailboxHolder = (MailboxHolder) value;

                Object localOperation = new ProvidersFactory(mailboxHolder, 2).invoke();

                ErrorRenderLambda errRenderer = new ErrorRenderLambda(mailboxHolder, 29);
                // This session config flag decides which request builder is used below and which
                // resume code (14 or 15) goes to the dispatcher.
                boolean threadTaskWithoutSession = CollectionUtils4.getBoolean(CollectionUtils4.getConfig(mailboxHolder.userSession), 36312921992923355L);
                QueryScope operation = (QueryScope) localOperation;

                // Errors from the query are routed through this callback to the mailbox's error
                // renderer.
                ResultCallback resultWrapperOrCallback = new ResultCallback(errRenderer, 5);

                GraphQLQuery requestFactory;
                int resumeFunction;

                if (threadTaskWithoutSession) {
                    DateRangeWriter builder = ObjectHelpers.newEmptyHolder();
                    DateRangeWriter context = ObjectHelpers.newEmptyHolder();

                    // Asks for pages of 100 items by nesting the page_size input under the "data"
                    // key of the builder's values.
                    ViewUtils.putInput(ViewUtils.createInput(GraphQlCallInput.A02, 100, "page_size"), builder.values, "data");

                    requestFactory = QueryFactory.create(MetaGalleryMediaRequest.buildMediaQuery(builder, context));
                    // Passed with the mailbox holder to ResultDispatcher6; the other path passes
                    // 15, so the dispatcher receives a different code for each request builder.
                    resumeFunction = 14;
                } else {
                    DateRangeWriter localBuilder = ObjectHelpers.newEmptyHolder();
                    DateRangeWriter localContext = ObjectHelpers.newEmptyHolder();

                    // Same page size of 100, but written straight into the builder instead of
                    // nested under "data".
                    LayoutInflaterUtils.putPageSize(localBuilder, 100);

                    PandoConfig pandoConfig = GraphQLClientFactory.forClient("itas-android");

                    // Both holders are copied into TreeMaps, so the request receives their
                    // parameters in sorted key order.
                    TreeMap treeMap = CollectionUtils4.toTreeMap(localBuilder);
                    TreeMap paramsCopy = CollectionUtils4.toTreeMap(localContext);

                    RecentsResponseParser overrides = RecentsResponseParser.INSTANCE;

                    ArrayList reqs = CollectionUtils4.newArrayList();

                    requestFactory = QueryFactory.create(PandoRequestFactory.create(
                            pandoConfig,
                            "MetaGalleryRecentsQuery",
                            StringConstants.lookupString(61),
                            reqs,
                            treeMap,
                            paramsCopy,
                            overrides));
                    resumeFunction = 15;
                }

                // The query runs within the operation scope from ProvidersFactory; results go to
                // the dispatcher and failures to the wrapped error callback.
                ViewUtils.executeQuery(
                        resultWrapperOrCallback,
                        new ResultDispatcher6(mailboxHolder, resumeFunction),
                        operation,
                        requestFactory,
                        mailboxHolder.userSession);

                return Unit.INSTANCE;
            }
            case 1: {
                IGDGraphQLNetworkFetcher fetcher = (IGDGraphQLNetworkFetcher) value;
                UserSession session = fetcher.userSession;
                String deviceId = fetcher.deviceId;
                // This flag is used only to choose which config source supplies the message count
                // further down.
                boolean valid = CollectionUtils4.isValid(session, deviceId);
                DateRangeWriter params = ObjectHelpers.newEmptyHolder();
                DateRangeWriter variables = ObjectHelpers.newEmptyHolder();
                params.putString("folder", "PENDING");
                Integer defaultCount = 10;
                params.putInt("number_of_threads", defaultCount);
                params.putInt("number_of_messages", defaultCount);
                params.putList("filters", EmptyList.INSTANCE);
                params.putString("sort_type", "BY_MOST_RECENT_TIMESTAMP");
                params.putFlag("query_threads_by_index");
                params.putString("device_id_for_iris_subscription", deviceId);
                params.putString("folder", "PENDING");
                // A config value of zero or less falls back to 10 threads; for example 0 gives 10
                // and 25 gives 25.
                int threadCount = CollectionUtils4.getInt(CollectionUtils4.getConfig(session), 36610030652038655L);
                params.putInt("number_of_threads", threadCount <= 0 ? 10 : threadCount);
                int messageCount = CollectionUtils4.getInt(ConfigProvider.getConfig(session, valid), 36610030651317758L);
                // The message count falls back to 2 when the config value is zero or less, so 0 or
                // -1 both give 2.
                params.putInt("number_of_messages", messageCount <= 0 ? 2 : messageCount);
                params.putFlag("query_threads_by_index");
                PandoConfig pandoConfig = LayoutInflaterUtils.defaultPandoConfig();
                TreeMap treeMap = CollectionUtils4.toTreeMap(params);
                TreeMap variablesMap = CollectionUtils4.toTreeMap(variables);
                MailboxResponseParser parser = MailboxResponseParser.INSTANCE;
                ArrayList reqs = CollectionUtils4.newArrayList();
                // The request object is built only so its query parameters can be copied and
                // serialized; nothing is executed in this branch.
                String query = CommonHelpers.serialize(PandoRequestFactory.create(pandoConfig, StringTable.get(383),
                        "get_ig_mailbox_for_iris_subscription", reqs, treeMap, variablesMap, parser)
                        .getQueryParams().getParamsCopy());
                Preconditions.checkNotNull(query);
                return query;
            }
            case 2: {
                Integer accountTypeCode = UserRepository.getUser(((AccountTypeSource) value).userSession).details.accountTypeCode;
                // A missing account type code gives the UNKNOWN label instead of a failed lookup.
                return (accountTypeCode != null ? CommonHelpers.accountTypeOf(accountTypeCode) : AccountType.UNKNOWN).label;
            }
            case 3: {
                FinancialCalculatorView source = (FinancialCalculatorView) value;
                long limit = CollectionUtils4.getLong(CollectionUtils4.getConfig(source.userSession), 36600482938163798L);
                // A positive config value wins; 0 or a negative value falls back to the view's
                // default limit.
                return limit > 0L ? (int) limit : ValueHelpers.getIntValue(source.defaultLimit);
            }
            case 4: {
                EligibilityChecker perm = EligibilityChecker.INSTANCE;
                UserSession session = ((FinancialCalculatorView) value).userSession;
                Preconditions.checkParameter(session, 0);
                long limit;
                // The eligibility-gated config value is used only when the session is eligible and
                // that value is positive; otherwise the fallback below applies.
                if (!perm.isEligible(session) || (limit = CollectionUtils4.getLong(ConfigProvider.getConfig(session, false), 36600482938032725L)) <= 0L) {
                    Integer accountTypeCode = UserRepository.getUser(session).details.accountTypeCode;
                    // A null account type code yields null, which does not equal PERSONAL, so it
                    // takes the non-personal config key.
                    AccountType accountType = accountTypeCode != null ? CommonHelpers.accountTypeOf(accountTypeCode) : null;
                    AccountType personal = AccountType.PERSONAL;
                    limit = CollectionUtils4.getLong(ConfigProvider.getConfig(session, false),
                            accountType == personal ? 36596239509031614L : 36598623215816283L);
                }
                return (int) limit;
            }
            case 5: {
                UserSession user = ((FinancialCalculatorView) value).userSession;
                MobileConfig config = CollectionUtils4.getConfig(user);
                // The first config key is tried only while the network utils for this session
                // report enabled; a null result from it drops to the second key.
                if (((CommonNetworkUtils) CollectionUtils4.requireSession(user, CommonNetworkUtils.class, new NetworkUtilsFactory(user, 2))).isEnabled()) {
                    Integer limit = FinancialCalculatorView.toOptionalInt(CollectionUtils4.getLong(config, 36598623220272740L));
                    if (limit != null) {
                        return limit;
                    }
                }
                // May return null, since toOptionalInt's result is passed through unchecked here.
                return FinancialCalculatorView.toOptionalInt(CollectionUtils4.getLong(config, 36598623220403814L));
            }
            case 6: {
                EligibilityChecker coolDownPolicy = EligibilityChecker.INSTANCE;
                FinancialCalculatorView theEarnings = (FinancialCalculatorView) value;
                UserSession userSession = theEarnings.userSession;

                if (coolDownPolicy.isEligible(userSession)) {
                    int limit = CollectionUtils4.getInt(CollectionUtils4.getConfig(userSession), 36598623221452395L);

                    // Only a negative value falls back to the default limit; 0 is returned as is,
                    // while -1 gives the default.
                    return limit < 0 ? ValueHelpers.getIntValue(theEarnings.defaultLimit) : limit;
                }
                // Sessions that are not eligible get null instead of a limit.
                return null;
            }
            case 7: {
                Integer accountTypeCode = UserRepository.getUser((UserSession) value).details.accountTypeCode;
                // Same label lookup as case 2, but the value here is the session itself.
                return (accountTypeCode != null ? CommonHelpers.accountTypeOf(accountTypeCode) : AccountType.UNKNOWN).label;
            }
            default:
                return ProfileStateMapper.map(UserRepository.getUser((UserSession) value).details.profileState);
        }
    }
}
