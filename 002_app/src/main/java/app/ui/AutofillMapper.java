/*
 * Turns autofill data into a filtered, deduplicated list, or passes a string to a share launcher
 * or a link opener, depending on the type chosen at construction. With type 0 the source is a Set
 * handed to extractFields. Each autofill entry in the nested input lists is rebuilt as a new
 * object of the same kind that holds only the fields extractFields returns. Entries with no
 * non-empty field are dropped, and entries related by covers are merged. With any other type the
 * source is a Context for the string action, and apply returns null.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.facebook.android.instantexperiences.autofill.model.AddressAutofillData;
import com.facebook.android.instantexperiences.autofill.model.BrowserExtensionsAutofillData;
import com.facebook.android.instantexperiences.autofill.model.EmailAutofillData;
import com.facebook.android.instantexperiences.autofill.model.NameAutofillData;
import com.facebook.android.instantexperiences.autofill.model.TelephoneAutofillData;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class AutofillMapper implements Function2 {
    public final int type;
    public final Object source;

    /**
     * Used for the string actions: the activity becomes the Context for type 2 and for every type
     * other than 0. Type 0 must not be passed here, because apply would then cast the activity to
     * Set.
     */
    public AutofillMapper(Activity activity, int i) {
        this.type = i;
        this.source = activity;
    }

    /**
     * Always selects the autofill branch, so apply must receive a List whose elements are lists of
     * autofill entries.
     */
    public AutofillMapper(Set set) {
        this.type = 0;
        this.source = set;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 0:
                List list = (List) obj;
                // The result starts empty, so a null input list gives back an empty list, not
                // null.
                AbstractCollection arrayList = CollectionUtils4.newArrayList();
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Each outer element is itself a list of entries. The label lets the
                        // covered-entry case below jump straight to the next entry of this inner
                        // loop.
                        dedupLabel:
                        for (BrowserExtensionsAutofillData browserExtensionsAutofillData : (List<BrowserExtensionsAutofillData>) it.next()) {
                            BrowserExtensionsAutofillData browserExtensionsAutofillData2;
                            // Telephone entries keep their phone value next to the filtered
                            // fields. Name, email and address copies carry only the fields.
                            if (browserExtensionsAutofillData instanceof TelephoneAutofillData) {
                                TelephoneAutofillData telephoneAutofillData = (TelephoneAutofillData) browserExtensionsAutofillData;
                                Map extractFields = telephoneAutofillData.extractFields((Set) this.source);
                                String phone = telephoneAutofillData.phone;
                                TelephoneAutofillData t = new TelephoneAutofillData();
                                browserExtensionsAutofillData2 = t;
                                browserExtensionsAutofillData2.fields = extractFields;
                                t.phone = phone;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else if (browserExtensionsAutofillData instanceof NameAutofillData) {
                                Map extractFields2 = browserExtensionsAutofillData.extractFields((Set) this.source);
                                NameAutofillData n = new NameAutofillData();
                                browserExtensionsAutofillData2 = n;
                                browserExtensionsAutofillData2.fields = extractFields2;
                            } else {
                                // Any entry that is not telephone, name or email is rebuilt as an
                                // address entry, so every other subtype ends up as an address
                                // here.
                                boolean isEmail = browserExtensionsAutofillData instanceof EmailAutofillData;
                                Map extractFields3 = browserExtensionsAutofillData.extractFields((Set) this.source);
                                if (isEmail) {
                                    EmailAutofillData e = new EmailAutofillData(0);
                                    browserExtensionsAutofillData2 = e;
                                    browserExtensionsAutofillData2.fields = extractFields3;
                                } else {
                                    AddressAutofillData a = new AddressAutofillData();
                                    browserExtensionsAutofillData2 = a;
                                    browserExtensionsAutofillData2.fields = extractFields3;
                                }
                            }

                            // Keep only entries with at least one non-empty value, dropping ones covered by others
                            if (!browserExtensionsAutofillData2.fields.isEmpty()) {
                                Iterator entries = CollectionUtils4.entryIterator(browserExtensionsAutofillData2.fields);
                                while (entries.hasNext()) {
                                    // An entry qualifies as soon as one field value has a
                                    // non-empty string form. For example, fields {first:"",
                                    // last:"Li"} pass on the second value, while {first:""} never
                                    // passes and the entry is skipped.
                                    if (EntryUtils.valueAsString(CollectionUtils4.nextEntry(entries)).length() > 0) {
                                        for (BrowserExtensionsAutofillData browserExtensionsAutofillData3 : (AbstractCollection<BrowserExtensionsAutofillData>) arrayList) {
                                            // When the new entry covers a kept one, the kept entry
                                            // is removed and the new one takes its place. The
                                            // break right after remove keeps the for-each iterator
                                            // from being used on the changed list.
                                            if (browserExtensionsAutofillData2.covers(browserExtensionsAutofillData3)) {
                                                arrayList.remove(browserExtensionsAutofillData3);
                                                break;
                                            } else if (browserExtensionsAutofillData3.covers(browserExtensionsAutofillData2)) {
                                                // When a kept entry covers the new one, the new
                                                // entry is dropped and the loop moves to the next
                                                // input entry.
                                                continue dedupLabel;
                                            }
                                        }
                                        // Reached when the new entry replaced the first kept entry
                                        // it covers, or when it relates to none of them. Only that
                                        // first covered entry is removed. The break ends the field
                                        // scan, so the entry is added once.
                                        arrayList.add(browserExtensionsAutofillData2);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                return arrayList;
            // Every type other than 0 and 2 launches the share flow with the source as Context, an
            // empty string and the input string. Default is written above case 2, but Java still
            // sends type 2 to its own case, and the break keeps this branch from falling into it.
            default:
                ChatShareLauncher.launcher.launch(
                        (Context) this.source, "",
                        (String) obj);
                break;
            case 2:
                String str = (String) obj;
                Context context = (Context) this.source;
                // Opens the input string as a link with the source Context, then shows a toast
                // through the helper.
                ContextHelper.openLink(context, str);
                ViewHelper2.showToast(context, null, true);
                break;
        }
        // Both string branches end here, so only the autofill branch returns a value.
        return null;
    }
}
