/*
 * Combines ExecutorService, TaskRunner and TaskMonitor into one type and adds no members.
 */
package app.ui;

import java.util.concurrent.ExecutorService;

public interface ServiceExecutor extends ExecutorService, TaskRunner, TaskMonitor {
}
