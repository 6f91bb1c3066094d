package app.ui;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Using linux proc details, finds thread ids for all threads of the
 * current process.
 */
public final class ProcessTaskScanner extends TaskScanBase {

        /**
         * Ids already given a holder; checked before adding, so repeated scans only append threads
         * not seen before.
         */
        public final Set<Integer> taskIds = ObjectFactory.newSet();
        public final List<TaskHolder> tasks = new LinkedList<TaskHolder>();

		/**
         * Adds a holder for every thread id under /proc/&lt;pid&gt;/task that was not seen before.
         */
		public static void scanTasks(ProcessTaskScanner processTaskScanner) {
			String myTaskPath = StringConcat.concatPath("/proc/",
					"/task/", android.os.Process.myPid());
			File taskDir = ObjectFactory.newFile(myTaskPath);
			// A missing or unreadable task directory leaves both collections unchanged.
			if (!taskDir.exists() || !taskDir.canRead()) {
				return;
			}
			File[] files = taskDir.listFiles();
			if (files == null) {
				return;
			}
			for (File file : files) {
				String name = file.getName();
				int tid;
				// Entries whose names are not integers are skipped; any Throwable is caught, not
				// only NumberFormatException.
				try {
					tid = Integer.parseInt(name);
					if (tid == -1) {
						continue;
					}
				} catch (Throwable th) {
					continue;
				}
				Set<Integer> tids = processTaskScanner.taskIds;
				if (tids.contains(tid)) {
					continue;
				}
				tids.add(tid);
				processTaskScanner.tasks.add(new TaskHolder(tid));
			}

		}

}
