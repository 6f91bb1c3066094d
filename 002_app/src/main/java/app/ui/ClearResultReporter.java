/*
 * Runnable that puts the outcome of a clear on the Counter status line. It shows either a fixed
 * success text or an error count with one error's message.
 */
package app.ui;

import java.util.List;

public final class ClearResultReporter
implements Runnable {
    public final List errors;
    public final Counter deviceInfo;

    public ClearResultReporter(List list, Counter counter) {
        this.errors = list;
        this.deviceInfo = counter;
    }

    @Override
    public final void run() {
        Object message;
        List list = this.errors;
        // A null or empty list counts as success. Otherwise only the first ErrorItem's message is
        // shown, so three errors give count 3 plus the first message.
        if (list != null && !list.isEmpty()) {
            int count = this.errors.size();
            message = ((ErrorItem)ListUtils4.first(this.errors)).message;
            String status = TextConcat.concatCount(count, "Cleared with ", " error(s): ", message);
            this.deviceInfo.showStatus(status);
            return;
        }
        Counter counter = this.deviceInfo;
        String status = "Cleared current app auth data";
        counter.showStatus(status);
    }
}
