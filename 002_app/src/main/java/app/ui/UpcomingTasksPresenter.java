/*
 * Prepares upcoming-task data for display and holds its UI state. buildTaskItems maps each task's
 * status string to a localized label and a tone, then formats the task's date and time. It uses
 * the first resource locale and the device's 12-hour or 24-hour setting. UI state lives in
 * stateFlow and is changed by a compare-and-set retry loop. scheduleRefresh skips its first call
 * and launches a refresh coroutine on each later call.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.icu.text.DateFormat;

import com.meta.hatch.ui.status.upcoming.data.TasksDataSource;

import dalvik.annotation.optimization.NeverInline;

import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.util.AbstractCollection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UpcomingTasksPresenter extends BaseViewModel {
    public TasksDataSource dataSource;
    public StateFlow2 scopeLazy;
    public MutableStateHolder stateFlow;
    public boolean hasRefreshed;
    public SimpleDateFormat timeFormat;
    public List labels;
    public java.util.Map iconByKey;
    public java.util.Map colorByKey;
    public Function0 onRetry;
    public Function1 onItemClick;
    public Context context;

    public static final DateFormat createTimeFormat(UpcomingTasksPresenter presenter) {
        // "Hm" is used when the device setting is 24-hour and "hm" otherwise, so the same time
        // shows as 14:05 or 2:05 PM.
        String skeleton = android.text.format.DateFormat.is24HourFormat(presenter.context) ? "Hm" : "hm";
        DateFormat instance = DateFormat.getInstanceForSkeleton(skeleton, getLocale(presenter));
        ValueChecks.requireNonNullResult(instance);
        return instance;
    }

    // Returns the label that is offset positions away from currentLabel in labels, wrapping around.
    public static final String getRelativeLabel(UpcomingTasksPresenter presenter, String currentLabel, int offset) {
        // The search is linear and ignores case; when no label matches, the loop ends and
        // currentLabel comes back unchanged.
        List list = presenter.labels;
        Iterator it = list.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                return currentLabel;
            }
            String match = CollectionUtils4.nextString(it);
            if (match != null && match.equalsIgnoreCase(currentLabel)) {
                break;
            }
            index++;
        }
        // The counter only starts at zero and counts up, so it is negative only after an int
        // overflow.
        if (index < 0) {
            return currentLabel;
        }
        // A match was found, so the list is not empty and the modulo cannot divide by zero. For
        // example, with three labels, the current label at index 1 and offset 1, the sum is
        // (1+1)%3 = 2 before the final wrap.
        return offset == 0 ? currentLabel : (String) ObjectHelpers.getStringAt(list, IndexMath.listSizePlus(list, ((index + offset) % list.size())) % list.size());
    }

    // Parses "H:mm"; returns null when the text is not a valid time.
    public static final LocalTime parseLocalTime(String timeString) {
        List parts = StringUtils2.split(timeString, new String[]{":"}, 0);
        // Fewer than two parts gives null, and parts after the minute are ignored, so "9:30:15" is
        // read from "9" and "30" only.
        if (parts.size() >= 2) {
            Number hour = NumberParser.parseNumber(ObjectHelpers.getStringAt(parts, 0));
            if (hour != null) {
                int hourVal = hour.intValue();
                Number minute = NumberParser.parseNumber(ObjectHelpers.getStringAt(parts, 1));
                if (minute != null) {
                    int minuteVal = minute.intValue();
                    Object timeResult;
                    try {
                        // Out-of-range values such as "25:00" make LocalTime.of throw; the error
                        // is wrapped, and a Failure4 result becomes null below.
                        timeResult = LocalTime.of(hourVal, minuteVal);
                    } catch (Throwable err) {
                        timeResult = ObjectHelpers.newWrappedError(err);
                    }
                    return (LocalTime) (timeResult instanceof Failure4 ? null : timeResult);
                }
            }
        }
        return null;
    }

    public static final Locale getLocale(UpcomingTasksPresenter presenter) {
        // Uses the first locale from the resources' locale list, and that locale must be non-null.
        Locale first = ModifierChain2.getResources(presenter.context).getLocales().get(0);
        ValueChecks.requireNonNullResult(first);
        return first;
    }

    public static final SubListableList buildTaskItems(UpcomingTasksPresenter presenter, List tasks) {
        // The formatters are built once per call, not once per task; the output list keeps the
        // input order.
        DateFormat dateFormatter = DateFormat.getInstanceForSkeleton("MMMEd", getLocale(presenter));
        String timeSkeleton = android.text.format.DateFormat.is24HourFormat(presenter.context) ? "Hm" : "hm";
        DateFormat timeFormatter = DateFormat.getInstanceForSkeleton(timeSkeleton, getLocale(presenter));
        Iterable source = tasks;
        AbstractCollection items = CollectionFactory.newListLike(tasks);
        for (Iterator it = source.iterator(); it.hasNext();) {
            TaskStatusItem task = (TaskStatusItem) it.next();
            Resources resources = presenter.context.getResources();
            String statusLabel;
            TaskStatusTone tone;
            // A switch on a String throws NullPointerException when task.status is null, so every
            // task must have a status.
            switch (task.status) {
                case "queued":
                    statusLabel = resources.getString(2131970352);
                    tone = TaskStatusTone.NEUTRAL;
                    break;
                case "running":
                    statusLabel = resources.getString(2131970353);
                    tone = TaskStatusTone.NEUTRAL;
                    break;
                case "succeeded":
                    statusLabel = resources.getString(2131970354);
                    tone = TaskStatusTone.SUCCESS;
                    break;
                case "failed":
                    statusLabel = resources.getString(2131970351);
                    tone = TaskStatusTone.ERROR;
                    break;
                case "cancelled":
                    statusLabel = resources.getString(2131970348);
                    tone = TaskStatusTone.NEUTRAL;
                    break;
                case "deferred":
                    statusLabel = resources.getString(2131970349);
                    tone = TaskStatusTone.NEUTRAL;
                    break;
                case "timeout":
                    statusLabel = resources.getString(2131970355);
                    tone = TaskStatusTone.WARNING;
                    break;
                default:
                    // One more status is compared here; any other value is shown as its raw status
                    // text with a neutral tone.
                    if (task.status.equals(StringPool.get(171))) {
                        statusLabel = resources.getString(2131970350);
                        tone = TaskStatusTone.WARNING;
                    } else {
                        statusLabel = task.status;
                        tone = TaskStatusTone.NEUTRAL;
                    }
                    break;
            }
            // The timestamp is in seconds, and the one Date it gives is formatted twice, once for
            // the date label and once for the time label.
            Date date = ComposeUtils3.dateFromSeconds(task.timestampSeconds);
            String title = task.title;
            String subtitle = task.subtitle;
            String detail = task.detail;
            int rank = task.rank;
            String dateLabel = dateFormatter.format(date);
            ValueChecks.requireNonNullResult(dateLabel);
            String timeLabel = timeFormatter.format(date);
            ValueChecks.requireNonNullResult(timeLabel);
            TaskUiItem taskUi = new TaskUiItem();
            // The title must be non-null, while subtitle and detail are copied as they are and may
            // be null.
            ValueChecks.requireNonNull(title);
            taskUi.title = title;
            ValueChecks.requireNonNullValue(statusLabel);
            taskUi.statusLabel = statusLabel;
            taskUi.tone = tone;
            taskUi.subtitle = subtitle;
            taskUi.detail = detail;
            taskUi.rank = rank;
            taskUi.dateLabel = dateLabel;
            taskUi.timeLabel = timeLabel;
            items.add(taskUi);
        }
        return ImmutableListFactory.copyOf(items);
    }

    public final void updateState() {
        Object value;
        Object nextState;
        // Rereads the current state and rebuilds it until accept succeeds against the exact value
        // that was read. The new state keeps status and items, clears the second field to null,
        // and sets NONE and false. The body may run more than once, so it must stay free of side
        // effects.
        do {
            value = this.stateFlow.getValue();
            TasksUiState currentState = (TasksUiState) value;
            nextState = TasksUiState.copy(
                    currentState.status,
                    null,
                    currentState.items,
                    Alignment7.NONE,
                    false
            );
        } while (!this.stateFlow.accept(value, nextState));
    }

    // The first call only marks the presenter as started; later calls launch a refresh.
    @NeverInline
    public final void scheduleRefresh() {
        // Once the flag is true, each later call launches a new refresh in this presenter's scope.
        if (!this.hasRefreshed) {
            this.hasRefreshed = true;
        } else {
            CoroutineScope3 scope = ScopeProvider2.scopeOf(this);
            CollectionUtils4.launchIn(new StatusSuspendLambda(this, null, 11), scope);
        }
    }
}
