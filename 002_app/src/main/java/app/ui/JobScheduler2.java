/*
 * Schedules jobs for an InferenceResult, reports queue size, and returns pending jobs.
 */
package app.ui;

public interface JobScheduler2 {
    int getQueueSize();

    ScheduledJob schedule(InferenceResult inferenceResult, java.util.Set set, int firstValue, int secondValue, long longValue);

    Request3 pendingJobs(java.util.Set set);
}
