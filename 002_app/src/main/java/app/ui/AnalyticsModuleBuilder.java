/*
 * Builds an AnalyticsModule, a screen destination wired to a module registry looked up from the
 * navigation context, four callbacks and a content lambda built from a name and quadFunction.
 * buildModule derives the route, id, arguments and parameters from a map lookup keyed by the name
 * of classKey2. buildModuleWithLists takes the route, arguments and deep links directly. Both add
 * arguments and deep links onto the new module and end by calling addModuleAnalytics, which
 * attaches the module name and class name as two extra arguments.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AnalyticsModuleBuilder {
    public static final AnalyticsModuleBuilder INSTANCE = new AnalyticsModuleBuilder(0);

    public AnalyticsModuleBuilder() {}

    /**
     * Arguments are first gathered into an insertion-ordered map and deep links into a list, then
     * replayed onto the new module in that order. The route is set only when the lookup found one,
     * and the id is set only when indexOf did not return -1.
     */
    public static final AnalyticsModule buildModule(NavContext navContext, String str, String str2, List list, java.util.Map map, Function1 function1, Function1 function12, Function1 function13, Function1 function14, QuadFunction quadFunction, ClassKey2 classKey2) {
        ParamChecks.checkParameter(classKey2);
        ParamChecks.requireArg(str);
        ModuleRegistry moduleRegistry = (ModuleRegistry) navContext.services.lookup(TypeTokens.of(ModuleServiceType.class));
        // A result of -1 means no id was found, and the check near the end then leaves the
        // module's id untouched.
        int max = HashUtils.indexOf(ClassNames2.nameOf(classKey2));
        String route = HashUtils.routeFor(map, ClassNames2.nameOf(classKey2));
        AbstractMap params = CollectionUtils4.newLinkedHashMap();
        AbstractCollection deepLinks = CollectionUtils4.newArrayList();
        LinkedHashMap pending = CollectionUtils4.newLinkedHashMap();
        for (RouteParamSpec routeParamSpec : (ArrayList<RouteParamSpec>) HashUtils.paramsFor(map, ClassNames2.nameOf(classKey2))) {
            params.put(routeParamSpec.name, routeParamSpec.value);
        }
        // Every element must pass checkArgument before it is kept; the cast to DeepLinkPattern
        // happens only later, when the links are replayed onto the module.
        for (Object next : list) {
            ParamChecks.checkArgument(next);
            deepLinks.add(next);
        }
        // The body lambda carries the module name str and quadFunction; this path uses the tracked
        // factory with true as its last flag, unlike buildModuleWithLists.
        BadgeContent content = ComposableLambdaFactory.createTrackedLambda(new ModuleBodyLambda(str, quadFunction, 3), 474111884, true);
        AnalyticsModule analyticsModule = new AnalyticsModule(moduleRegistry, function1, function12, function13, function14, content);
        Iterator iterator = CollectionUtils4.entryIterator(params);
        while (iterator.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator);
            String key = (String) entry.getKey();
            analyticsModule.addArgument((ConfigValue) entry.getValue(), key);
        }
        for (DeepLinkPattern pattern : (AbstractCollection<DeepLinkPattern>) deepLinks) {
            analyticsModule.addDeepLink(pattern);
        }
        // Any entry in the pending map fails the build.
        Iterator pendingIterator = CollectionUtils4.entryIterator(pending);
        if (pendingIterator.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextEntry(pendingIterator);
            ((Number) entry.getKey()).intValue();
            entry.getValue();
            ParamChecks.reportNull(null, 1);
            throw Failures.createAndThrow();
        }
        if (route != null) {
            analyticsModule.setRoute(route);
        }
        // The cast assumes every AnalyticsModule is a ScreenDestination, which addModuleAnalytics
        // also relies on.
        if (max != -1) {
            ((ScreenDestination) analyticsModule).info.id = max;
        }
        addModuleAnalytics(analyticsModule, str, str2);
        return analyticsModule;
    }

    /**
     * The instance counterpart takes the route str and the argument and deep-link lists as given,
     * with no filtering. str2 serves as both the body lambda's name and the analytics module name,
     * and str3 as the class name. List order decides the order in which addArgument and
     * addDeepLink see the entries.
     */
    public final AnalyticsModule buildModuleWithLists(NavContext navContext, String str, String str2, String str3, List list, List list2, Function1 function1, Function1 function12, Function1 function13, Function1 function14, QuadFunction quadFunction) {
        ParamChecks.requireNotNull(list);
        ParamChecks.requireNonNull(list2);
        ModuleRegistry moduleRegistry = (ModuleRegistry) navContext.services.lookup(TypeTokens.of(ModuleServiceType.class));
        BadgeContent content = ComposableLambdaFactory.createLambda(new ModuleBodyLambda(str2, quadFunction, 3), 474111884);
        AnalyticsModule analyticsModule = new AnalyticsModule(moduleRegistry, function1, function12, function13, function14, content);
        analyticsModule.setRoute(str);
        for (RouteParamSpec next : (List<RouteParamSpec>) list) {
            String str4 = next.name;
            analyticsModule.addArgument(next.value, str4);
        }
        for (DeepLinkPattern pattern : (List<DeepLinkPattern>) list2) {
            analyticsModule.addDeepLink(pattern);
        }
        addModuleAnalytics(analyticsModule, str2, str3);
        return analyticsModule;
    }

    /**
     * Adds two arguments read as TEXT under fixed keys. The two ConfigValues differ only in their
     * second flag, which is true for the class-name entry.
     */
    public static final void addModuleAnalytics(ScreenDestination destination, String str, String str2) {
        ElementReader elementReader = ElementReader.TEXT;
        destination.addArgument(new ConfigValue(elementReader, str, false, true, false), "analytics_module_name");
        destination.addArgument(new ConfigValue(elementReader, str2, true, true, false), "analytics_module_class_name");
    }

    public AnalyticsModuleBuilder(int i) {}
}
