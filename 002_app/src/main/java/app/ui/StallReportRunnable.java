/*
 * Reads the current time from the monitor's config and turns the monitor's state into at most one
 * report, made of a flagged bit and a message. With no state, a report is made once
 * subscribeTimeoutMs has passed since the start. With a state but zero objects, a report is made
 * once groupTimeoutMs has passed since joining. With objects, a gap above maxGapMs gives an
 * unflagged gap report. Otherwise, once minReportMs has passed since the first object, a summary
 * is built; it is flagged unless a media rate is known and falls below minMediaRate. While no
 * threshold has been reached, nothing is reported.
 */
package app.ui;

import java.util.Arrays;

import redex.$StoreFenceHelper;

// Builds a stall report under the monitor's lock and reports it after releasing it.
public final class StallReportRunnable implements Runnable {
    public final StallMonitor monitor;

    public StallReportRunnable(StallMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        StallMonitor stall = monitor;
        StallReport report = null;
        synchronized (stall.lock) {
            // Every difference below subtracts stored timestamps from this one value, so all of
            // them share its unit.
            long now = ModelHelpers.invokeForLong(stall.config);
            StallState group = stall.state;
            if (group != null) {
                int count = group.count;
                if (count != 0) {
                    // The gap still open since the last object counts too: with longestGapMs 200,
                    // lastObjectAt 1000 and now 1500 it is 500, and with maxGapMs 400 that yields
                    // the gap report.
                    long longestGap = Math.max(group.longestGapMs, now - group.lastObjectAt);
                    if (longestGap <= group.maxGapMs) {
                        long firstObjectAt = group.firstObjectAt;
                        long elapsed = now - firstObjectAt;
                        // Before minReportMs has elapsed, report stays null and nothing is sent,
                        // even though objects exist.
                        if (elapsed >= group.minReportMs) {
                            long measuredFrom = firstObjectAt - group.joinedAt;
                            String message = CollectionUtils4.appendAndBuild(" ms",
                                    StringHelpers.newBuilder().append(count).append(" objects over ").append(elapsed)
                                            .append(" ms, longest gap ").append(longestGap)
                                            .append(" ms, measured from ").append(measuredFrom));
                            // media time advanced per elapsed real time, if media has been seen
                            Double mediaRate = null;
                            long firstMediaTime = group.firstMediaTime;
                            // Long.MIN_VALUE marks that no media time has been seen, so the rate
                            // stays null; it also stays null when now is not past firstMediaAt,
                            // which avoids dividing by zero.
                            if (firstMediaTime != Long.MIN_VALUE) {
                                long firstMediaAt = group.firstMediaAt;
                                if (now > firstMediaAt) {
                                    // The media time advanced is divided by the elapsed time times
                                    // 1000.0: media going from 0 to 2000000 over 1000 elapsed
                                    // gives 2.0.
                                    mediaRate = (group.lastMediaTime - firstMediaTime) / ((now - firstMediaAt) * 1000.0);
                                }
                            }
                            Number minRate = group.minMediaRate;
                            // With no minimum configured, the summary is flagged whatever the
                            // rate.
                            if (minRate == null) {
                                report = new StallReport();
                                report.flagged = true;
                                report.message = message;
                            } else if (mediaRate == null) {
                                StringBuilder builder = BuilderFactory.builderOf(message);
                                String text = CollectionUtils4.appendAndBuild(", no media time", builder);
                                report = new StallReport();
                                report.flagged = true;
                                report.message = text;
                            } else {
                                double rateValue = mediaRate.doubleValue();
                                double minRateValue = minRate.doubleValue();
                                // The rate is formatted to two decimals in the default locale; the
                                // one-element array supplies the varargs.
                                String rate = String.format("%.2f", Arrays.copyOf(new Object[]{mediaRate}, 1));
                                // A rate below the minimum gives an unflagged report: a rate of
                                // 0.85 against a minimum of 1.0 produces "media arrives at 0.85x
                                // real time; " followed by the summary.
                                if (rateValue < minRateValue) {
                                    StringBuilder builder = CollectionUtils4.builderOf("media arrives at ", rate);
                                    builder.append("x real time; ");
                                    builder.append(message);
                                    String text = builder.toString();
                                    report = new StallReport();
                                    report.flagged = false;
                                    report.message = text;
                                } else {
                                    StringBuilder builder = CollectionUtils4.builderOf("media at ", rate);
                                    builder.append("x real time, ");
                                    String text = CollectionUtils4.appendAndBuild(message, builder);
                                    report = new StallReport();
                                    report.flagged = true;
                                    report.message = text;
                                }
                            }
                        }
                    } else {
                        StringBuilder builder = NumberStrings.builderOf("gap of ", longestGap);
                        builder.append(" ms after ");
                        builder.append(count);
                        builder.append(" objects");
                        String text = builder.toString();
                        report = new StallReport();
                        report.flagged = false;
                        report.message = text;
                    }
                } else {
                    // With zero objects, the wait is measured from joinedAt against
                    // groupTimeoutMs.
                    long sinceJoined = now - group.joinedAt;
                    long groupTimeout = group.groupTimeoutMs;
                    if (sinceJoined >= groupTimeout) {
                        StringBuilder builder = NumberStrings.builderOf("no group after the joined one within ", groupTimeout);
                        builder.append(" ms");
                        String text = builder.toString();
                        report = new StallReport();
                        report.flagged = false;
                        report.message = text;
                    }
                }
            } else {
                // With no state at all, the wait is measured from startedAt against
                // subscribeTimeoutMs.
                long sinceStart = now - stall.startedAt;
                long timeout = stall.subscribeTimeoutMs;
                if (sinceStart >= timeout) {
                    String text = TextJoin.join("no track subscribed within ", timeout, " ms");
                    report = new StallReport();
                    report.flagged = false;
                    report.message = text;
                }
            }
            if (report != null) {
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
        }
        if (report != null) {
            // reportStall runs outside the synchronized block and receives the flag and message
            // chosen above.
            StallMonitor.reportStall(stall, report.flagged, report.message);
        }
    }
}
