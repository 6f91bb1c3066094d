/*
 * Declares query-building calls over ThreadApi, each returning a ThreadModel2. They cover ids,
 * paging, flags, text, time windows and lists of filters or tags.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.List;

public interface FeedQueryApi extends ThreadApi {
    /**
     * The id and window methods take a primitive long, so they cannot receive null, unlike the
     * Long-typed cursor, end, limit, timeout and start.
     */
    ThreadModel2 queryAfterId(long j);

    ThreadModel2 queryBatchSize(Integer num);

    ThreadModel2 queryBeforeId(long j);

    ThreadModel2 queryClear();

    ThreadModel2 queryCursor(Long l);

    ThreadModel2 queryEnd(Long l);

    ThreadModel2 queryFilters(List list);

    /**
     * Flags A, B and F take a nullable Boolean, while C, D and E take a primitive boolean.
     */
    ThreadModel2 queryFlagA(Boolean bool);

    ThreadModel2 queryFlagB(Boolean bool);

    ThreadModel2 queryFlagC(boolean z);

    ThreadModel2 queryFlagD(boolean z);

    ThreadModel2 queryFlagE(boolean z);

    ThreadModel2 queryFlagF(Boolean bool);

    /**
     * The only method taking a UserSession together with SessionInfo.
     */
    ThreadModel2 queryForSession(UserSession userSession, SessionInfo sessionInfo);

    /**
     * Requires an ArrayList specifically, whereas filters, tags and queryByList accept any List.
     */
    ThreadModel2 queryItems(ArrayList arrayList);

    ThreadModel2 queryKeyword(String str);

    ThreadModel2 queryLimit(Long l);

    ThreadModel2 queryLimitCount(Integer num);

    ThreadModel2 queryMaxId(long j);

    ThreadModel2 queryMinId(long j);

    ThreadModel2 queryOffset(Integer num);

    ThreadModel2 queryPage(Integer num);

    ThreadModel2 queryRegion(String str);

    ThreadModel2 queryReset();

    ThreadModel2 queryRetryCount(Integer num);

    ThreadModel2 queryScope(String str);

    ThreadModel2 querySubtitle(String str);

    ThreadModel2 queryTags(List list);

    ThreadModel2 queryTimeout(Long l);

    ThreadModel2 queryTitle(String str);

    ThreadModel2 queryWindowEnd(long j);

    ThreadModel2 queryWindowStart(long j);

    ThreadModel2 queryByList(List list);

    ThreadModel2 queryStart(Long l);
}
