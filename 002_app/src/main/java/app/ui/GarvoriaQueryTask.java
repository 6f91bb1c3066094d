/*
 * The run method builds a new ComponentQueryResponseParser around the shared ComponentQueryParser
 * instance, wraps it as a collector and hands it, with the query and the executor, to the
 * dispatcher.
 */
package app.ui;

import java.util.concurrent.Executor;

/**
 * Runs one Garvoria component query through the dispatcher; the start, cancel and finish hooks do
 * nothing.
 */
public final class GarvoriaQueryTask implements CancelableTask {

    public final GraphQLQuery request;
    public final ConfigHolder37 dispatcher;
    public final Executor executor;
    public final SyncState queryParser;
    public final java.util.Map variables;

    public GarvoriaQueryTask(ConfigHolder37 dispatcher, GraphQLQuery request, SyncState queryParser, java.util.Map variables, Executor executor) {
        Preconditions.checkIndex(dispatcher, 1);
        this.request = request;
        this.dispatcher = dispatcher;
        this.executor = executor;
        this.queryParser = queryParser;
        this.variables = variables;
    }

    @Override
    public final int getPriority() {
        return -6;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final String getName() {
        // The request's friendly name serves as the task name and is checked with
        // Preconditions.checkNotNull before being returned.
        String name = this.request.getFriendlyName();
        Preconditions.checkNotNull(name);
        return name;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void run() {
        ConfigHolder37 dispatcher = this.dispatcher;
        GraphQLQuery query = this.request;
        java.util.Map vars = this.variables;
        ComponentQueryParserContract parser = ComponentQueryParser.instance;
        // A new parser per run means each run starts with an empty cache and the first-response
        // flag set.
        ComponentQueryResponseParser parserFn = ComponentQueryParserFactory.createQueryParser(this.queryParser, parser, vars);
        FunctionDelegateWrapper collector = new FunctionDelegateWrapper(parserFn);
        // The ExecutionListener is given this task, and the collector is what receives each
        // BindingResult.
        dispatcher.submit(new ExecutionListener(this, 1), collector, query, this.executor);
    }
}
