/*
 * Builds a map of playback diagnostics for a UserSession scope. The scope's PlaybackReportStore
 * gives the current VideoSession, whose error, warning and soft-error lists are filtered by video
 * id. These lists feed several text keys, while a combined flytrap and component-snapshot text
 * goes into the collector's extras. The map and extras are saved as the store's lastReport and the
 * map is returned. Any other scope, or a missing video session, yields null.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

/** Builds a report map of playback errors, warnings and snapshots for the current video session. */
public final class PlaybackReportProvider implements ReportProvider {

  public static final PlaybackReportProvider INSTANCE =
      new PlaybackReportProvider(0);

  public PlaybackReportProvider() {}

  public PlaybackReportProvider(int ignored) {}

  @Override
  public final java.util.Map buildReport(AnalyticsLogger9 scope) {
    java.util.Map result = null;
    // Any scope that is not a UserSession falls through and returns null.
    if (scope instanceof UserSession) {
      PlaybackReportStore store = (PlaybackReportStore) CollectionUtils4.getScoped(
          scope, PlaybackReportStore.class, new SessionScopedFactory(scope, 9));
      VideoSession videoSession = (VideoSession) store.sessionRef.get();
      if (videoSession != null) {
        SnapshotCollector collector = new SnapshotCollector();
        AbstractMap map = CollectionUtils4.newLinkedHashMap();

        String videoId = videoSession.getVideoId();
        PlaybackStats stats = videoSession.getStats();

        // The collector's lists that are read below (componentSnapshots, extraEntries, entries,
        // keylessItems) come from the object passed here.
        videoSession.collectSnapshots(collector);
        ArrayList filteredErrors = ReportFormatter.filterEntries(videoId, stats.getErrors());
        ArrayList filteredWarnings = ReportFormatter.filterEntries(videoId, stats.getWarnings());
        ArrayList filteredSoftErrors = ReportFormatter.filterEntries(videoId, stats.getSoftErrors());

        StringBuilder sb = StringBuilders.newStringBuilder();
        // Without flytrap data, the section string stays empty, so only component snapshots can
        // fill the snapshot text.
        if (stats.hasFlytrapData()) {
          sb.append("flytrap timestamp:").append(stats.getTimestamp()).append("\n\n");
          ReportFormatter.appendSection("PLAYBACK ERRORS", sb, filteredErrors);
          ReportFormatter.appendSection("PLAYBACK WARNINGS", sb, filteredWarnings);
          ReportFormatter.appendSection("SOFT ERRORS", sb, filteredSoftErrors);
        }

        String flytrapSection = sb.toString();
        StringBuilder snapshotSb = StringBuilders.newStringBuilder();
        // The separating newline is added only when there is a flytrap section to separate.
        if (flytrapSection.length() != 0) {
          snapshotSb.append(flytrapSection).append("\n");
        }

        List componentSnapshots = collector.componentSnapshots;
        if (!componentSnapshots.isEmpty()) {
          snapshotSb.append("VIDEO COMPONENT SNAPSHOTS\n\n");
          for (Object o : componentSnapshots) {
            snapshotSb.append(o.toString()).append("\n");
          }
        }

        // The snapshot text goes into extras under video_stack_snapshot, not into the returned
        // map.
        if (snapshotSb.length() > 0) {
          String message = snapshotSb.toString();
          List extras = collector.extraEntries;
          KeyValuePair kv = new KeyValuePair();
          kv.key = "video_stack_snapshot";
          kv.value = message;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          extras.add(kv);
        }

        List entries = collector.entries;
        List keylessItems = collector.keylessItems;
        for (Object entry : entries) {
          ReportEntry reportEntry = (ReportEntry) entry;
          String key = reportEntry.pair.value;
          String value = reportEntry.text;
          // Entries with null text are dropped. A repeated key overwrites the earlier value
          // through put.
          if (value != null) {
            map.put(key, value);
          }
        }

        StringBuilder entriesText = StringBuilders.newStringBuilder();
        // Items without a key cannot be reported
        Iterator it = keylessItems.iterator();
        // A single keyless item throws, which aborts the whole report before lastReport is
        // updated.
        if (it.hasNext()) {
          it.next();
          entriesText.length();
          throw LayoutInflaterUtils.unsupportedOperation("getKey");
        }

        // Warnings and soft errors share one text under playbackWarnings. Like every key below, it
        // is written only when its text is non-empty.
        ReportFormatter.appendEntries(entriesText, filteredWarnings);
        ReportFormatter.appendEntries(entriesText, filteredSoftErrors);
        if (entriesText.length() > 0) {
          ReportMapUtils.putText(entriesText, "playbackWarnings", map);
        }

        StringBuilder errorText = StringBuilders.newStringBuilder();
        ReportFormatter.appendEntries(errorText, filteredErrors);
        if (errorText.length() > 0) {
          ReportMapUtils.putText(errorText, "playbackErrors", map);
        }
        if (!filteredErrors.isEmpty()) {
          // The last filtered error is taken as the latest; with 3 errors, index 2 is read.
          String mostRecentError = ((PlaybackError) filteredErrors.get(filteredErrors.size() - 1)).message;
          map.put("lastPlaybackError", mostRecentError);
        }

        StringBuilder warningMessages = StringBuilders.newStringBuilder();
        ReportFormatter.appendMessages(warningMessages, filteredWarnings);
        if (warningMessages.length() > 0) {
          ReportMapUtils.putText(warningMessages, "playbackWarningMessages", map);
        }

        StringBuilder softErrorMessages = StringBuilders.newStringBuilder();
        ReportFormatter.appendMessages(softErrorMessages, filteredSoftErrors);
        if (softErrorMessages.length() > 0) {
          ReportMapUtils.putText(softErrorMessages, "playbackSoftErrorMessages", map);
        }

        StringBuilder errorBody = StringBuilders.newStringBuilder();
        ReportFormatter.appendMessages(errorBody, filteredErrors);
        if (errorBody.length() > 0) {
          ReportMapUtils.putText(errorBody, "playbackErrorMessages", map);
        }

        if (videoId != null) {
          map.put("reportVideoId", videoId);
        }

        // This is the same extras list that may already hold the snapshot pair added above.
        List extrasAndEntries = collector.extraEntries;
        ReportResult stateResult = new ReportResult();
        stateResult.map = map;
        stateResult.extras = extrasAndEntries;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // lastReport is replaced only on a successful build, and holds both the map and the
        // extras.
        store.lastReport = stateResult;
        result = map;
        map.toString();
      }
    }
    return result;
  }
}
