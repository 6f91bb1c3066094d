/*
 * Mutable builder for a query request: callers set query and fragment names, a persisted flag and
 * a page context, then build turns them into a QueryRequest. Names are wrapped as ContainerId and
 * NamedFragment objects in insertion-ordered sets. params, options, extensions and ignoredNames
 * are not read by build.
 */
package app.ui;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class QueryParams {
    public java.util.Map params;
    public java.util.Map options;
    public java.util.Map extensions;
    public java.util.Set queryNames;
    public java.util.Set fragmentNames;
    public boolean persisted;
    public PageInfo2 context;
    public List ignoredNames;

    /**
     * Every collection except ignoredNames starts empty, so build can iterate even when callers
     * set no names.
     */
    public QueryParams() {
        this.queryNames = EmptySet2.INSTANCE;
        this.fragmentNames = EmptySet2.INSTANCE;
        this.params = EmptyMap.INSTANCE;
        this.options = EmptyMap.INSTANCE;
        this.extensions = EmptyMap.INSTANCE;
    }

    public final QueryRequest build() {
        boolean persisted = this.persisted;
        java.util.Set queryNames = this.queryNames;
        // A linked set keeps the names in the order the source set yields them.
        LinkedHashSet containerIds = CollectionFactory.newLinkedHashSet();
        Iterator iterator = queryNames.iterator();
        while (iterator.hasNext()) {
            String s = CollectionUtils4.nextString(iterator);
            Preconditions.requireNonNull(s);
            containerIds.add(ContainerId.of(s));
        }
        java.util.Set fragmentNames = this.fragmentNames;
        LinkedHashSet namedFragments = CollectionFactory.newLinkedHashSet();
        Iterator iterator1 = fragmentNames.iterator();
        while (iterator1.hasNext()) {
            String s = CollectionUtils4.nextString(iterator1);
            Preconditions.requireNonNull(s);
            namedFragments.add(new NamedFragment(s));
        }
        PageInfo2 context = this.context;
        QueryRequest request = new QueryRequest(0);
        request.persisted = persisted;
        request.containerIds = containerIds;
        request.namedFragments = namedFragments;
        request.context = context;
        return request;
    }
}
