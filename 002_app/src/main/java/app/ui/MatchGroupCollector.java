/*
 * Finds every regex match in a string and collects capture group 1 of each as a MatchGroup holding
 * its start, end and text, in match order.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import redex.$StoreFenceHelper;

public final class MatchGroupCollector {
    public static final MatchGroupCollector INSTANCE = new MatchGroupCollector(0);

    public MatchGroupCollector() {
    }

    /**
     * Matches where group 1 took no part return null from group(1) and add nothing; end is
     * exclusive, as Matcher.end defines.
     */
    public static void addGroupMatch(AbstractCollection<MatchGroup> abstractCollection, Matcher matcher) {
        String strGroup = matcher.group(1);
        if (strGroup != null) {
            int start = matcher.start(1);
            int end = matcher.end(1);
            EmptySet2 extras = EmptySet2.INSTANCE;
            MatchGroup matchGroup = new MatchGroup();
            matchGroup.start = start;
            matchGroup.end = end;
            matchGroup.value = strGroup;
            matchGroup.extras = extras;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            abstractCollection.add(matchGroup);
        }
    }

    /**
     * Uses the matcher TagDetector supplies; a string without matches gives an empty list.
     */
    public final ArrayList<MatchGroup> findGroups(String str) {
        Matcher matcher = TagDetector.instance.matcherFor(str);
        ArrayList<MatchGroup> arrayListNewArrayList = CollectionUtils4.newArrayList();
        while (matcher.find()) {
            addGroupMatch(arrayListNewArrayList, matcher);
        }
        return arrayListNewArrayList;
    }

    /**
     * When z is true the shared HashUtil2.pattern is used, and getClass() makes a null string fail
     * with NullPointerException before matching; otherwise HashUtil2.createMatcher builds the
     * matcher.
     */
    public final ArrayList<MatchGroup> findGroupsWithPattern(String str, boolean z) {
        Matcher matcherMatcher;
        if (z) {
            Pattern pattern = HashUtil2.pattern;
            str.getClass();
            matcherMatcher = pattern.matcher(str);
            Preconditions.checkMatcher(matcherMatcher);
        } else {
            matcherMatcher = HashUtil2.createMatcher(str);
        }
        ArrayList<MatchGroup> arrayListNewArrayList = CollectionUtils4.newArrayList();
        while (matcherMatcher.find()) {
            addGroupMatch(arrayListNewArrayList, matcherMatcher);
        }
        return arrayListNewArrayList;
    }

    public MatchGroupCollector(int i) {
    }
}
