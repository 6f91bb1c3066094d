/*
 * Packs many small single-argument callbacks into one class: the constructor fixes a tag and one
 * captured object, and invoke switches on the tag to choose the behaviour and the types that the
 * argument and captured object are cast to. The branches build change-tracking and list-item keys,
 * map game-hub section states to visibility flags, report load errors and return failed states,
 * filter sessions and stored credentials, quote strings, and percent-encode code points into a
 * shared StringBuilder. A tag paired with the wrong captured or argument type fails with
 * ClassCastException at the cast. Branches that only cause side effects return Unit.INSTANCE.
 */
package app.ui;

import com.dalnera.barcelona.creation.viewmodel.EditThreadViewModel;
import com.dalnera.gaming.gamehub.ui.MyRemixesPresenter;
import com.dalnera.gaming.gamehub.ui.RemixableGamesPresenter;
import com.meta.mfa.credentials.SignalAllAcceptedCredentialsRequest;
import com.meta.mfa.credentials.SignalUnknownCredentialRequest;
import com.meta.trusteddevice.attestation.credentialstore.ExternalUser;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback whose behaviour is selected by {@code tag}.
 */
public final class FunctionDispatcher extends LambdaBase implements Function1
{
    /**
     * Set once at construction; any value without a case, including negative ones, runs the
     * default percent-encoding branch.
     */
    public final int tag;
    /**
     * Context for the selected branch, such as a StateStream, StringBuilder, error handler,
     * presenter, collection, list or credential request; branches that only read the argument
     * ignore it.
     */
    public final Object captured;

    public FunctionDispatcher(Object captured, int tag)
    {
        super(1);
        this.tag = tag;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object param1)
    {
        String s2;
        switch (this.tag)
        {
            case 0:
                Map.Entry entry = (Map.Entry) param1;
                Preconditions.requireNonNull(entry);
                Object key1 = entry.getKey();
                String streamName = ((StateStream) this.captured).name;
                // The tracked value is filed under the captured stream's name and a builder seeded
                // with the entry key.
                return ChangeTracker.track(entry.getValue(), streamName, CollectionUtils4.toStringBuilder(key1));
            case 1:
                String s1 = (String) param1;
                Preconditions.checkIndex(s1, 0);
                // Only the first two segments are used, e.g. "smile:123:x" rebuilds from "smile"
                // and "123" and drops "x"; the split must yield at least two elements or get(1)
                // throws IndexOutOfBoundsException.
                List split2 = StringUtils2.split(s1, new char[]{':'}, 0);
                Object header2 = split2.get(0);
                Object emojiId = split2.get(1);
                StringBuilder b = CollectionUtils4.toStringBuilder(header2);
                b.append(":");
                b.append(emojiId);
                return CollectionUtils4.joinWith(":", b);
            case 2:
                // Appends the argument's string form plus a newline to the captured builder, so
                // repeated calls build a newline-terminated listing.
                s2 = CollectionUtils4.toStringValue(param1);
                StringBuilder builder = (StringBuilder) this.captured;
                builder.append(s2);
                builder.append('\n');
                return Unit.INSTANCE;
            case 3:
                Preconditions.requireNonNull(param1);
                // The argument's value is folded into the message that is passed on.
                String s3 = ChangeTracker.buildMessage("Showed an Ultra Carousel card as unavailable in the edit composer: ", param1);
                EditThreadViewModel.A08(s3, null);
                return Unit.INSTANCE;
            case 4:
                Preconditions.requireNonNull(param1);
                boolean questsShown;
                // A loaded list or the loading state counts as shown, and idle or failed counts as
                // hidden; any other state throws, so a new quest state type needs a case here.
                if (param1 instanceof QuestListModel || param1.equals(QuestLoadingState.INSTANCE))
                {
                    questsShown = true;
                }
                else if (param1.equals(QuestIdleState.INSTANCE) || param1.equals(QuestFailedState.INSTANCE))
                {
                    questsShown = false;
                }
                else
                {
                    throw CollectionUtils4.unsupportedState();
                }
                return Boolean.valueOf(questsShown);
            case 5:
                Throwable throwable0 = (Throwable) param1;
                Preconditions.requireNonNull(throwable0);
                QuestLoadErrorHandler __loadErrorHandler = (QuestLoadErrorHandler) this.captured;
                // Reports under a fixed key with the handler's extra data, then returns the failed
                // state as this callback's result.
                __loadErrorHandler.logger.reportError("game_hub_avatar_quests_load_error", throwable0, __loadErrorHandler.extra);
                QuestFailedState questsFailed = QuestFailedState.INSTANCE;
                return questsFailed;
            case 6:
                Preconditions.requireNonNull(param1);
                boolean allGamesShown;
                // Same visibility rule as the quest branch, for all-games states; a state outside
                // both lists throws.
                if (param1 instanceof AllGamesListModel || param1.equals(AllGamesLoadingState.INSTANCE))
                {
                    allGamesShown = true;
                }
                else if (param1.equals(AllGamesIdleState.INSTANCE) || param1.equals(AllGamesTarget.INSTANCE) || param1.equals(AllGamesErrorState.INSTANCE))
                {
                    allGamesShown = false;
                }
                else
                {
                    throw CollectionUtils4.unsupportedState();
                }
                return Boolean.valueOf(allGamesShown);
            case 7:
                Preconditions.requireNonNull(param1);
                boolean popularGamesShown;
                // Same rule for popular-games states.
                if (param1 instanceof PopularGamesListModel || param1.equals(PopularGamesLoadingState.INSTANCE))
                {
                    popularGamesShown = true;
                }
                else if (param1.equals(PopularGamesIdleState.INSTANCE) || param1.equals(PopularGamesTarget.INSTANCE) || param1.equals(PopularGamesErrorState.INSTANCE))
                {
                    popularGamesShown = false;
                }
                else
                {
                    throw CollectionUtils4.unsupportedState();
                }
                return Boolean.valueOf(popularGamesShown);
            case 8:
                Throwable throwable1 = (Throwable) param1;
                Preconditions.requireNonNull(throwable1);
                CatalogPreviewCallback __catalogPreviewCallback = (CatalogPreviewCallback) this.captured;
                __catalogPreviewCallback.logger.reportError("game_hub_catalog_preview_load_error", throwable1, __catalogPreviewCallback.extra);
                // Only the categories this callback was built with get an error state, and the
                // rest get idle; e.g. {POPULAR_GAMES} gives popular = error and all games = idle.
                Set categories3 = __catalogPreviewCallback.categories;
                boolean showsPopularGames = categories3.contains(GameCategory.POPULAR_GAMES);
                PopularGamesProvider popularGames;
                if (showsPopularGames)
                {
                    popularGames = PopularGamesErrorState.INSTANCE;
                }
                else
                {
                    popularGames = PopularGamesIdleState.INSTANCE;
                }
                boolean showsAllGames = categories3.contains(GameCategory.ALL_GAMES);
                AllGamesProvider allGames;
                if (showsAllGames)
                {
                    allGames = AllGamesErrorState.INSTANCE;
                }
                else
                {
                    allGames = AllGamesIdleState.INSTANCE;
                }
                // GameSection takes the all-games state first and the popular-games state second.
                GameSection section = new GameSection(allGames, popularGames);
                return section;
            case 9:
                Preconditions.requireNonNull(param1);
                boolean exploreShown;
                // Same rule for explore states, with retry counted as hidden.
                if (param1 instanceof ExploreListModel || param1.equals(ExploreLoadingState.INSTANCE))
                {
                    exploreShown = true;
                }
                else if (param1.equals(ExploreIdleState.INSTANCE) || param1.equals(ExploreRetryState.INSTANCE) || param1.equals(ExploreFailedState.INSTANCE))
                {
                    exploreShown = false;
                }
                else
                {
                    throw CollectionUtils4.unsupportedState();
                }
                return Boolean.valueOf(exploreShown);
            case 10:
                Throwable throwable2 = (Throwable) param1;
                Preconditions.requireNonNull(throwable2);
                ExploreGamesCallback __exploreGamesCallback = (ExploreGamesCallback) this.captured;
                // Same report-then-fail pattern as the quest branch, under the explore key.
                __exploreGamesCallback.logger.reportError("game_hub_explore_games_load_error", throwable2, __exploreGamesCallback.extra);
                ExploreFailedState exploreFailed = ExploreFailedState.INSTANCE;
                return exploreFailed;
            case 11:
                Preconditions.requireNonNull(param1);
                boolean myRemixesShown;
                // Same rule for my-remixes states.
                if (param1 instanceof MyRemixesListModel || param1.equals(MyRemixesLoadingState.INSTANCE))
                {
                    myRemixesShown = true;
                }
                else if (param1.equals(MyRemixesIdleState.INSTANCE) || param1.equals(MyRemixesRetryState.INSTANCE) || param1.equals(MyRemixesFailedState.INSTANCE))
                {
                    myRemixesShown = false;
                }
                else
                {
                    throw CollectionUtils4.unsupportedState();
                }
                return Boolean.valueOf(myRemixesShown);
            case 12:
                Throwable throwable3 = (Throwable) param1;
                Preconditions.requireNonNull(throwable3);
                MyRemixesPresenter __myRemixesPresenter = (MyRemixesPresenter) this.captured;
                // Same report-then-fail pattern, under the my-remixes key.
                __myRemixesPresenter.logger.reportError("game_hub_my_remixes_load_error", throwable3, __myRemixesPresenter.extra);
                MyRemixesFailedState myRemixesFailed = MyRemixesFailedState.INSTANCE;
                return myRemixesFailed;
            case 13:
                Preconditions.requireNonNull(param1);
                boolean remixableShown;
                // Same rule for remixable-games states.
                if (param1 instanceof RemixableListModel || param1.equals(RemixableLoadingState.INSTANCE))
                {
                    remixableShown = true;
                }
                else if (param1.equals(RemixableIdleState.INSTANCE) || param1.equals(RemixableRetryState.INSTANCE) || param1.equals(RemixableFailedState.INSTANCE))
                {
                    remixableShown = false;
                }
                else
                {
                    throw CollectionUtils4.unsupportedState();
                }
                return Boolean.valueOf(remixableShown);
            case 14:
                Throwable throwable4 = (Throwable) param1;
                Preconditions.requireNonNull(throwable4);
                RemixableGamesPresenter __remixableGamesPresenter = (RemixableGamesPresenter) this.captured;
                // Same report-then-fail pattern, under the remixable-games key.
                __remixableGamesPresenter.logger.reportError("game_hub_remixable_games_load_error", throwable4, __remixableGamesPresenter.extra);
                RemixableFailedState remixableFailed = RemixableFailedState.INSTANCE;
                return remixableFailed;
            case 15:
                SuspendFlowCaller flowCaller = (SuspendFlowCaller) param1;
                Preconditions.requireNonNull(flowCaller);
                boolean included;
                // Callers already in the captured collection are excluded before their state is
                // read.
                if (ViewMathUtils.setContains(this.captured, flowCaller))
                {
                    included = false;
                }
                else
                {
                    SessionState sessionState = flowCaller.currentState();
                    // Pending and ready sessions are excluded, while ok, empty-result and items
                    // states are included; any other state throws.
                    if (!Preconditions.areEqual(sessionState, PendingState.INSTANCE) && !Preconditions.areEqual(sessionState, ReadyState.INSTANCE))
                    {
                        if (sessionState instanceof OkState || sessionState instanceof EmptyResultState || sessionState instanceof ItemsState)
                        {
                            included = true;
                        }
                        else
                        {
                            throw CollectionUtils4.unsupportedState();
                        }
                    }
                    else
                    {
                        included = false;
                    }
                }
                return Boolean.valueOf(included);
            case 16:
                SuspendFlowCaller session = (SuspendFlowCaller) param1;
                Preconditions.requireNonNull(session);
                boolean matches;
                SessionState state5 = session.currentState();
                // Unlike tag 15, an items state matches only when its items share at least one
                // element with the captured iterable, and ok or empty-result states always match.
                if (Preconditions.areEqual(state5, PendingState.INSTANCE) || Preconditions.areEqual(state5, ReadyState.INSTANCE))
                {
                    matches = false;
                }
                else if (state5 instanceof OkState || state5 instanceof EmptyResultState)
                {
                    matches = true;
                }
                else if (state5 instanceof ItemsState)
                {
                    boolean status6 = !ListUtils4.intersect(((ItemsState) state5).items, ListUtils4.toList((Iterable) this.captured)).isEmpty();
                    matches = status6;
                }
                else
                {
                    throw CollectionUtils4.unsupportedState();
                }
                return Boolean.valueOf(matches);
            case 17:
                s2 = CollectionUtils4.toStringValue(param1);
                boolean status7 = false;
                int index7 = 0;
                // A first pass only looks for a quote or backslash, so strings without either skip
                // the copy.
                int len7 = s2.length();
                while (index7 < len7)
                {
                    char c5 = s2.charAt(index7);
                    if (c5 == '"' || c5 == '\\')
                    {
                        status7 = true;
                        break;
                    }
                    index7++;
                }
                if (status7)
                {
                    // The extra capacity leaves room for eight added backslashes before the
                    // builder grows; e.g. a"b becomes a\"b, and the return wraps it as "a\"b".
                    StringBuilder sb9 = new StringBuilder(len7 + 8);
                    int index9 = 0;
                    while (index9 < len7)
                    {
                        char ch11 = s2.charAt(index9);
                        if (ch11 == '"')
                        {
                            sb9.append("\\\"");
                        }
                        else if (ch11 == '\\')
                        {
                            sb9.append("\\\\");
                        }
                        else
                        {
                            sb9.append(ch11);
                        }
                        index9++;
                    }
                    s2 = sb9.toString();
                }
                return StringUtils.concatThree("\"", s2, "\"");
            case 18:
                int index18 = CollectionUtils4.toIntValue(param1);
                Object l = this.captured;
                // Takes the item at the argument index from the captured list; header keys are
                // built from "header:" and the title, and emoji keys from a builder made with the
                // index and "emoji:", then ":" and the emoji.
                GridItem gridItem = (GridItem) ComposeUtils2.getListItem(l, index18);
                StringBuilder sb18;
                String s18;
                if (gridItem instanceof HeaderItem)
                {
                    s18 = ((HeaderItem) gridItem).title;
                    sb18 = ImageUrlFactory.newBuilder("header:");
                }
                else if (gridItem instanceof EmojiItem)
                {
                    s18 = ((EmojiItem) gridItem).emoji;
                    sb18 = CollectionUtils4.newPrefixedBuilder(index18, "emoji:");
                    sb18.append(":");
                }
                else
                {
                    throw CollectionUtils4.unsupportedState();
                }
                return CollectionUtils4.joinWith(s18, sb18);
            case 19:
                int index19 = CollectionUtils4.toIntValue(param1);
                Object l19 = this.captured;
                // Returns a content-type label that follows the same header/emoji split as tag 18;
                // any other item kind throws.
                Object allGamesProvider = ComposeUtils2.getListItem(l19, index19);
                String s19;
                if (allGamesProvider instanceof HeaderItem)
                {
                    s19 = "header";
                }
                else if (allGamesProvider instanceof EmojiItem)
                {
                    s19 = "emoji";
                }
                else
                {
                    throw CollectionUtils4.unsupportedState();
                }
                return s19;
            case 20:
                ExternalUser user20 = (ExternalUser) param1;
                Preconditions.requireNonNull(user20);
                SignalAllAcceptedCredentialsRequest signal = (SignalAllAcceptedCredentialsRequest) this.captured;
                // True for a stored user whose id equals the request's user id but whose
                // credential id is not in the accepted set, i.e. that user's credentials missing
                // from the list.
                boolean notAccepted = !signal.allAcceptedCredentialIds.contains(user20.attestedCredential.credentialId) && Preconditions.areEqual(user20.externalUserId, signal.userId);
                return Boolean.valueOf(notAccepted);
            case 21:
                ExternalUser user21 = (ExternalUser) param1;
                Preconditions.requireNonNull(user21);
                SignalUnknownCredentialRequest unknown = (SignalUnknownCredentialRequest) this.captured;
                // Matches stored users by credential id alone; the user id is not compared.
                boolean sameCredential = Preconditions.areEqual(user21.attestedCredential.credentialId, unknown.credentialId);
                return Boolean.valueOf(sameCredential);
            case 22:
                // Ignores the argument and returns the captured value.
                return this.captured;
            default:
                int codePoint24 = CollectionUtils4.toIntValue(param1);
                char ch24 = (char) codePoint24;
                // A space is written as %20 directly, because URLEncoder would turn it into "+".
                if (codePoint24 == 32)
                {
                    StringBuilder builder24 = (StringBuilder) this.captured;
                    builder24.append("%20");
                }
                else if (codePoint24 < 32 || codePoint24 >= 128 || StringUtils2.containsChar("\".<>\\^_`{|}", ch24))
                {
                    StringBuilder builder24 = (StringBuilder) this.captured;
                    String s24;
                    // The char cast keeps only the low 16 bits, so code points from 0x10000 up are
                    // split into a pair; e.g. 0x1F600 gives high 0x7D + 0xD7C0 = 0xD83D and low
                    // 0xDC00 | 0x200 = 0xDE00.
                    if (codePoint24 >= 0x10000)
                    {
                        // UTF-16 surrogate pair
                        char high24 = (char) ((codePoint24 >>> 10) + 0xD7C0);
                        char low24 = (char) (0xDC00 | codePoint24 & 1023);
                        s24 = new String(new char[]{high24, low24});
                    }
                    else
                    {
                        s24 = String.valueOf(ch24);
                    }
                    String encoded;
                    try
                    {
                        // Each UTF-8 byte becomes a %XX triplet, e.g. U+00E9 becomes %C3%A9; every
                        // Java platform must support UTF-8, so the catch only satisfies the
                        // checked exception.
                        encoded = URLEncoder.encode(s24, "UTF-8");
                    }
                    catch (UnsupportedEncodingException e)
                    {
                        throw sneakyThrow(e);
                    }
                    Preconditions.checkNotNull(encoded);
                    builder24.append(encoded);
                }
                else
                {
                    ((StringBuilder) this.captured).append(ch24);
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Erasure makes the cast unchecked, so the original exception propagates unchanged; the
        // RuntimeException return type only lets callers write throw to end their branch.
        throw (T) thrown;
    }
}
