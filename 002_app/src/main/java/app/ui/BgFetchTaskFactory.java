/*
 * Builds a background-fetch job from a task and routes it. invoke may derive a config that carries
 * experiment parameters, asks the task's factory for a job, and tags that job. It then either
 * finishes the task at once with the job's result, or links the job to the task and appends it to
 * the shared results list.
 */
package app.ui;

import com.dalnera.jobscheduler.bgfetch.IgBgFetchMetadata;
import com.dalnera.jobscheduler.bgfetch.IgBgFetchTriggerType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BgFetchTaskFactory extends LambdaBase implements Function0 {
    public final BgFetchConfig config;
    public final BgFetchTask task;
    public final String tag;
    public final BgFetchOwner owner;
    public final List results;

    public BgFetchTaskFactory(BgFetchConfig config, BgFetchOwner owner, BgFetchTask task, String tag, List results) {
        this.config = config;
        this.task = task;
        this.tag = tag;
        this.owner = owner;
        this.results = results;
        super(0);
    }

    @Override
    public final Object invoke() {
        BgFetchConfig originalConfig = this.config;
        BgFetchTask task = this.task;

        ExperimentHolder experiment = task.experiment;
        BgFetchConfig updatedConfig = originalConfig;

        // With an experiment, the params get the tag plus "_" and the task index, so tag "feed"
        // with index 2 gives ("feed_", 2), and the other four config fields are copied. Without an
        // experiment the original config is passed unchanged.
        if (experiment != null) {
            int index = task.index;
            String tagWithSuffix = tag.concat("_");
            BgFetchParams params = new BgFetchParams(experiment, tagWithSuffix, index);
            int priority = originalConfig.priority;
            IgBgFetchMetadata metadata = originalConfig.metadata;
            FetchState state = originalConfig.state;
            IgBgFetchTriggerType type = originalConfig.type;

            updatedConfig = new BgFetchConfig(metadata, state, params, type, priority);
        }

        BgFetchOwner owner = this.owner;
        Object host = owner.host;
        Object args = task.args;
        Object extras = task.extras;

        BgFetchJob job = (BgFetchJob) task.factory.invoke(host, args, extras, updatedConfig);
        job.tag = this.tag;

        // A job that is already done is finished immediately and never added to results. Otherwise
        // invoke returns the boolean from add rather than Unit.
        if (job.done) {
            String tag = this.tag;
            BgFetchTask.finish(task, tag, job.result);
            return Unit.INSTANCE;
        } else {
            job.task = task;
            return this.results.add(job);
        }
    }
}
