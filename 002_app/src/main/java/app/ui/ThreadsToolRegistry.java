/*
 * Builds a static catalog of named tools, each with a description, required and optional parameter
 * maps and a long value, and turns such specs into JsonObjects. The static block first makes
 * eleven NavigationTargets through createTool, one for each screen. It then registers five
 * ToolContracts in toolsByName, and only threads.open carries those targets as its list.
 * buildToolSchema combines a description, two parameter maps and a long into one object, and
 * buildProperties converts each map.
 */
package app.ui;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

public abstract class ThreadsToolRegistry {
    public static final List tools;
    public static final LinkedHashMap toolsByName;

    static {
        // The array length must match the eleven targets filled in below. Arrays.asList gives a
        // fixed-size list backed by this array.
        NavigationTarget[] targets = new NavigationTarget[11];
        // The profile target and threads.lookup_profile both use this parameter name, and
        // threads.open lists it as optional.
        String usernameKey = SsoScope.usernameKey();
        targets[0] = createTool("profile", "A Threads profile, by username: the person's own or another account's.", usernameKey);
        targets[1] = createTool("post", "A Threads post, by its threads.com link.", "post_url");
        // This type value, and listType below, are reused in the contracts' parameter maps.
        Integer stringType = ContinuationSink.stringParamType();
        targets[2] = createTool("search", "Threads search results for a query.", "query");
        // Passing null for the parameter name leaves this target and the ones after it with an
        // empty params map.
        targets[3] = createTool("activity", "Threads\' Activity page: the person\'s notifications, such as likes, replies, mentions, reposts and new followers.", null);
        targets[4] = createTool("saved", "The posts the person saved in Threads.", null);
        targets[5] = createTool("liked", "The posts the person liked in Threads.", null);
        targets[6] = createTool("insights", "The person\'s Threads insights: views, interactions and followers.", null);
        Integer listType = ContinuationSink.listParamType();
        targets[7] = createTool("settings", "Threads settings.", null);
        targets[8] = createTool("feed", "The Threads home feed.", null);
        targets[9] = createTool("following", "The Threads feed of the accounts the person follows.", null);
        targets[10] = createTool("messages", "The person\'s Threads messages.", null);
        tools = Arrays.asList(targets);
        // threads.open requires screen and optionally takes query, the username key and post_url.
        // lookup_profile requires the username key, and get_my_posts has only optional parameters.
        // block_users requires usernames. compose_post requires text and optionally takes songs.
        // The long is 10000 for the first three contracts, 30000 for block_users and 20000 for
        // compose_post.
        toolsByName = MapFactory.linkedMapOf(CollectionUtils4.pairOf("threads.open", new ToolContract("Show a Threads screen: profile, post, search, activity, saved, liked, insights, settings, feed, following, messages.", tools, MapFactory2.mapOf("screen", stringType), CommonUtils.createMapOfTwo("query", stringType, CollectionUtils4.pairOf(usernameKey, stringType), CollectionUtils4.pairOf("post_url", stringType)), 10000L)), CollectionUtils4.pairOf("threads.lookup_profile", new ToolContract("Read a Threads profile and its relationship with the person.", EmptyList2.INSTANCE, MapFactory2.mapOf(usernameKey, stringType), EmptyMap.INSTANCE, 10000L)), CollectionUtils4.pairOf("threads.get_my_posts", new ToolContract("Read the person\'s newest posts and bounded replies with their authors. Count is 1 to 10 and defaults to 5.", EmptyList2.INSTANCE, EmptyMap.INSTANCE, CommonUtils.createMapOfOne("include_replies", 4, ComposeRenderHelpers.boxWithInt("count", 2)), 10000L)), CollectionUtils4.pairOf("threads.block_users", new ToolContract("Show native block confirmation for Threads usernames. Only accounts the person confirms are blocked.", EmptyList2.INSTANCE, MapFactory2.mapOf("usernames", listType), EmptyMap.INSTANCE, 30000L)), CollectionUtils4.pairOf("threads.compose_post", new ToolContract("Type a draft of at most 500 characters in the native Threads composer for review. Pass up to ten songs as Title by Artist for a music carousel. Nothing is published until the person taps Post.", EmptyList2.INSTANCE, MapFactory2.mapOf("text", stringType), MapFactory2.mapOf("songs", listType), 20000L)));
    }

    /**
     * Prefixes the name twice, so ("post", desc, "post_url") gives the route
     * ui.navigate.threads.post, screen {screen: post} and params {post_url: string type}. A null
     * str3 keeps EmptyMap.INSTANCE.
     */
    public static final NavigationTarget createTool(String str, String str2, String str3) {
        String toolName = StringUtils.concat("threads.", str);
        Map map = EmptyMap.INSTANCE;
        if (str3 != null) {
            Map params = MapFactory2.mapOf(str3, ContinuationSink.stringParamType());
            if (params != null) {
                map = params;
            }
        }
        Map screen = MapFactory2.mapOf("screen", str);
        Preconditions.checkNotNull(screen);
        NavigationTarget target = new NavigationTarget();
        target.description = str2;
        target.params = map;
        target.screen = screen;
        target.route = StringUtils.concat("ui.navigate.", toolName);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return target;
    }

    /**
     * Both parameter maps go through buildProperties. Permissions come from ValueMapper3(366), and
     * j is stored under a key taken from StringTable.
     */
    public static final JsonObject buildToolSchema(String str, Map map, Map map2, long j) {
        JsonBuilder jsonBuilder = new JsonBuilder();
        JsonBuilders.putString("description", str, jsonBuilder);
        jsonBuilder.put("required", buildProperties(map));
        jsonBuilder.put("optional", buildProperties(map2));
        JsonBuilders.putJsonArray("permissions", new ValueMapper3(366), jsonBuilder);
        JsonBuilders.putString("datatype", "json", jsonBuilder);
        JsonBuilders.putNumber(j, StringTable.get(693), jsonBuilder);
        return jsonBuilder.build();
    }

    /**
     * Adds one nested object per map entry, keyed by the entry's string key and built by NanAction
     * from that key and the entry's int type. An empty map gives an empty object.
     */
    public static final JsonObject buildProperties(Map map) {
        JsonBuilder jsonBuilder = new JsonBuilder();
        Iterator entries = CollectionUtils4.entryIterator(map);
        while (entries.hasNext()) {
            Map.Entry entry = CollectionUtils4.nextEntry(entries);
            String entryStringKey = ObjectHelpers.getEntryStringKey(entry);
            int type = StringResolver2.getEntryIntValue(entry);
            JsonBuilders.putJsonObject(entryStringKey, new NanAction(type, entryStringKey, 2), jsonBuilder);
        }
        return jsonBuilder.build();
    }
}
