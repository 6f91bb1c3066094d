package app.ui;

import android.os.Handler;

import java.util.Iterator;
import java.util.List;

/**
 * Runs all queued items, then the base task.
 */
public final class TaskQueue extends HandlerTaskBase {

	/** queued items to process. */
	public List<QueueItem> items;
	public QueueItem currentItem;

	public TaskQueue(Handler mHandler) {
        super(mHandler);
    }

	/**
	 * Returns true when there are no queued items and the base task is idle.
	 */
	@Override
    public boolean isIdle() {
        // items is not initialised in this class, so it must be set before isIdle or run is
        // called.
        return items.isEmpty() && super.isIdle();
    }

	/** executes all queued items one by one. */
	@Override
    public void run() {
        Iterator<QueueItem> iterator = items.iterator();
        while (iterator.hasNext()) {
        	QueueItem item = iterator.next();
            // Set before each process call, so the item in progress can be read while it runs.
            this.currentItem = item;
            item.process();
            iterator.remove();
        }
        super.run();
    }

}
