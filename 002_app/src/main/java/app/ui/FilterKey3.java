/*
 * Gathers filter criteria (a fixed tags string, id, scope and ignored sets, and optional rank,
 * model and brand strings) and renders them as one key string. The ignored set and name take no
 * part in the key.
 */
package app.ui;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

public final class FilterKey3 {
    public final Set ids;
    public final Set ignored;
    public final Set scopes;
    public final String tags;
    public String rank;
    public String model;
    public String brand;
    public Integer name = null;

    public FilterKey3(String str) {
        this.tags = str;
        this.scopes = ObjectHelpers.newHashSet();
        this.ids = ObjectHelpers.newHashSet();
        this.ignored = ObjectHelpers.newHashSet();
    }

    @Override
    public String toString() {
        // Ids and scopes are copied and sorted so that two filters with the same members give the
        // same string, whatever order the sets iterate in.
        ArrayList<String> newArrayList = ObjectHelpers.newArrayList(this.ids);
        ArrayList<String> newArrayList2 = ObjectHelpers.newArrayList(this.scopes);
        Collections.sort(newArrayList);
        Collections.sort(newArrayList2);
        // For example, tags "t", rank "r", model "m", brand "b", ids {"2","1"} and empty scopes
        // give "t;r;m;b;1,2;". A null field is joined using its string form.
        return TextUtils.join(";", Arrays.asList(this.tags, this.rank, this.model, this.brand, TextUtils.join(",", newArrayList), TextUtils.join(",", newArrayList2)));
    }
}
