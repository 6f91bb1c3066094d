/*
 * Resolves an id to a module map. Each lookup collects modules afresh from the event sink, using
 * the logger, the filter and the configurable's module name, then lets moduleMapper map the id
 * against that list. Nothing is cached between calls.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class ModuleMapProvider implements ModuleLookup {
    public eventSinkType eventSink;
    public EventLogger9 logger;
    public ActionBarConfigurable configurable;
    public SignalFilter filter;
    public ModuleMapper moduleMapper;

    @Override
    public final Map lookup(String id) {
        Preconditions.requireNonNull(id);
        eventSinkType sink = this.eventSink;
        SignalFilter f = this.filter;
        List collected = sink.collectModules(this.logger, f, this.configurable.getModuleName());
        return this.moduleMapper.map(id, collected);
    }
}
