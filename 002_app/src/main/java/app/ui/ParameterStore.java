/*
 * Declares string-keyed lookups of parameters in several typed forms (value, object, option,
 * section, flag, config, request), presence and enabled tests, access to the root node, and
 * execute, which takes a Dispatcher3 with a ParameterRequest.
 */
package app.ui;

public interface ParameterStore {
    Object execute(Dispatcher3 key, ParameterRequest def);

    boolean hasKey(String channelKey);

    Object getValue(String key);

    Object getObject(String key);

    Expression getSection(String key);

    ConfigSnapshot2 getFlag(String key);

    ConfigValue getConfig(String key);

    ParameterNode getRoot();

    ParameterRequest getRequest(String key);

    Object getOption(String key);

    boolean isDefined(String key);

    boolean isEnabled(String title);

    boolean isSet(String key);

    Object getParameter(String key);
}
