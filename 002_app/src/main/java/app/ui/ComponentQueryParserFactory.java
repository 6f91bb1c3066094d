/*
 * Builds a ComponentQueryResponseParser with fresh per-query state: an empty insertion-ordered
 * cache, a first-response flag set to true and an empty timer holder. The clock is shared by every
 * parser and timestamps first responses.
 */
package app.ui;

import com.facebook.common.time.RealtimeSinceBootClock;

import java.util.LinkedHashMap;

public abstract class ComponentQueryParserFactory {

    public static final Clock2 clock = RealtimeSinceBootClock.A00;

    public static final ComponentQueryResponseParser createQueryParser(
            SyncState syncState,
            ComponentQueryParserContract parserContract,
            java.util.Map variables) {

        FlagHolder20 firstResponseFlag = new FlagHolder20(0);
        firstResponseFlag.value = true;
        LinkedHashMap resultCache = new LinkedHashMap<>();
        ValueHolder30 timer = new ValueHolder30(0);
        return new ComponentQueryResponseParser(syncState, parserContract, variables, resultCache, firstResponseFlag, timer);
    }
}
