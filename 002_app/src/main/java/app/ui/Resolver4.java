/*
 * Declares operations that resolve, merge, map and list BoardData, plus a readiness check and a
 * config accessor.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public interface Resolver4 {
    Config getConfig();

    boolean isReady();

    Map mapEntries(BoardData boardData, BoardData boardData2, Map map);

    BoardData merge(BoardData boardData, BoardData boardData2);

    BoardData resolve(BoardData boardData);

    List toList(BoardData boardData);
}
