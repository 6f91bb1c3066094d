/*
 * Packs three strings and an integer kind into one single-argument callback, so one class serves
 * six behaviours chosen by kind: scoring an address entry against field text (0), annotating an
 * error report (1), logging a markup result (2), building a contact payload (3), posting a joined
 * line of text (4), and handing a rectangle to the current tracker (any other kind). The
 * constructor spreads its three strings across name, email and phone in a layout that depends on
 * kind. invoke reads them back so that each action sees the arguments in the order the constructor
 * received them.
 */
package app.ui;

import android.graphics.Rect;

import com.dalnera.barcelona.creation.markup.model.MarkupResultModel;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MarkupActionLambda extends LambdaBase implements Function1 {
    /**
     * Which constructor argument lands in each of these three fields depends on kind, so read them
     * only through the layout the constructor picks.
     */
    public final String name;
    public final String email;
    public final String phone;
    public final int kind;

    /**
     * The layouts differ but cancel out in invoke. For kind 1, str goes to phone, str2 to name and
     * str3 to email, and case 1 reads phone, name, email, so it uses str, str2, str3. Kinds 0 and
     * 4 share one layout. Kind 3, like every kind other than 0, 1, 2 and 4, takes the last branch.
     */
    public MarkupActionLambda(String str, String str2, String str3, int i) {
        super(1);
        this.kind = i;
        switch (i) {
            case 0:
                this.name = str;
                this.email = str2;
                this.phone = str3;
                break;
            default:
                if (i != 1) {
                    if (i != 2) {
                        if (i != 4) {
                            this.email = str;
                            this.phone = str2;
                            this.name = str3;
                            break;
                        } else {
                            this.name = str;
                            this.email = str2;
                            this.phone = str3;
                            break;
                        }
                    } else {
                        this.email = str;
                        this.name = str2;
                        this.phone = str3;
                        break;
                    }
                } else {
                    this.phone = str;
                    this.name = str2;
                    this.email = str3;
                    break;
                }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // Scores how well this field matches the address entry.
                AddressHolder holder = (AddressHolder) arg;
                Preconditions.checkIndex(holder, 0);
                AddressInfo address = holder.address;
                String str = this.name;
                String str2 = this.email;
                String str3 = this.phone;
                // full and normalize are the normalized first and second constructor strings; the
                // third is normalized further down for the entry search.
                String full = Normalizer.normalize(str);
                String normalize = Normalizer.normalize(str2);
                String normalize2 = Normalizer.normalize(address.type);
                String str4 = address.firstName;
                // A null name part or postal code is replaced by an empty string before it is
                // normalized.
                if (str4 == null) {
                    str4 = "";
                }
                String normalize3 = Normalizer.normalize(str4);
                String str5 = address.lastName;
                if (str5 == null) {
                    str5 = "";
                }
                String normalize4 = Normalizer.normalize(str5);
                String str6 = address.middleName;
                if (str6 == null) {
                    str6 = "";
                }
                String normalize5 = Normalizer.normalize(str6);
                String str7 = address.postalCode;
                if (str7 == null) {
                    str7 = "";
                }
                // Joined text of last, middle and first name and postal code; it is only searched
                // for the email, phone and mobile keywords.
                String joinNonNull = StringUtils.joinParts(normalize4, normalize5, normalize3, Normalizer.normalize(str7));
                // The score adds up, and each rule adds its weight at most once. Example: a first
                // string equal to the normalized last name (100) and a third string equal to one
                // entry's label (140) give 240.
                int i = 0;
                // The length check stops an empty first string from scoring against an empty last
                // or middle name.
                if (full.length() > 0 && (full.equals(normalize4) || full.equals(normalize5))) {
                    i = 100;
                }
                int length = normalize.length();
                // An exact first-name match adds 90. Otherwise a partial match needs both strings
                // to be at least four characters, with one containing the other, and adds 45. So
                // "john" against "johnny" adds 45, while "jo" against "john" adds nothing.
                if (length > 0) {
                    if (normalize.equals(normalize3)) {
                        i += 90;
                    } else if (length >= 4 && normalize3.length() >= 4 && (StringUtils2.contains(normalize, normalize3, false) || StringUtils2.contains(normalize3, normalize, false))) {
                        i += 45;
                    }
                }
                // When either of the first two strings mentions "email", an address whose type
                // normalizes to "email" gains 120, and joined name or postal text that mentions it
                // gains 70, so both together add 190.
                if (StringUtils2.contains(full, "email", false) || StringUtils2.contains(normalize, "email", false)) {
                    if ("email".equals(normalize2)) {
                        i += 120;
                    }
                    if (StringUtils2.contains(joinNonNull, "email", false)) {
                        i += 70;
                    }
                }
                // The same scheme applies to phone fields, triggered by "phone" in either string
                // or by "mobile" in the second, with the address type compared against "tel".
                if (StringUtils2.contains(full, "phone", false) || StringUtils2.contains(normalize, "phone", false) || StringUtils2.contains(normalize, "mobile", false)) {
                    String str8 = "tel";
                    if (str8.equals(normalize2)) {
                        i += 120;
                    }
                    if (StringUtils2.contains(joinNonNull, "phone", false) || StringUtils2.contains(joinNonNull, "mobile", false)) {
                        i += 70;
                    }
                }
                String normalize6 = Normalizer.normalize(str3);
                // The first entry whose label or value equals the third string adds 140 and ends
                // the loop, so several matching entries still add 140 only once; an empty third
                // string skips the search.
                if (normalize6.length() > 0) {
                    Iterator it = address.entries.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            MemberEntry memberEntry = (MemberEntry) it.next();
                            if (normalize6.equals(Normalizer.normalize(memberEntry.label)) || normalize6.equals(Normalizer.normalize(memberEntry.value))) {
                                i += 140;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // A full-name field is recognised either by the exact normalized first string or
                // by "fullname" inside the second; the 120 bonus then depends on the name built
                // from the address.
                if ("shippingaddressname".equals(Normalizer.normalize(str)) || StringUtils2.contains(Normalizer.normalize(str2), "fullname", false)) {
                    String buildFullName = Normalizer.buildFullName(address);
                    if (StringUtils2.contains(buildFullName, "fullname", false) || "name".equals(buildFullName)) {
                        i += 120;
                    }
                }
                return ComposeRenderHelpers.boxWithInt(holder, i);
            case 1:
                ErrorReport2 report = (ErrorReport2) arg;
                Preconditions.requireNonNull(report);
                // The third constructor argument is always recorded as the error message; the
                // other two are added under their looked-up keys only when non-null.
                report.annotateString("error_message", this.phone);
                String str9 = this.name;
                if (str9 != null) {
                    report.annotateString(StringTable1.lookupString(79), str9);
                }
                String str10 = this.email;
                if (str10 != null) {
                    report.annotateString(StringTable2.lookupString(474), str10);
                }
                return Unit.INSTANCE;
            case 2:
                Alignment5 alignment5 = (Alignment5) arg;
                Preconditions.requireNonNull(alignment5);
                String str11 = this.email;
                String str12 = this.name;
                String str13 = this.phone;
                // Kind 2 stored the first argument in email and the second in name, so the model
                // receives the constructor strings in their original order.
                alignment5.log("markup_result", new MarkupResultModel(str11, str12, str13));
                return Unit.INSTANCE;
            case 3:
                // Kind 3 uses the last layout, so email, phone and name are again the first,
                // second and third arguments.
                return new ContactPayload(this.email, this.phone, this.name);
            case 4:
                Input2 input = (Input2) arg;
                Preconditions.requireNonNull(input);
                // The posted text is the first string, a space, the second string, a period and a
                // space, then the third.
                Coroutines.post(input, StringUtils.joinAll(this.name, " ", this.email, ". ", this.phone));
                return Unit.INSTANCE;
            default:
                Rect rect = (Rect) arg;
                Preconditions.requireNonNull(rect);
                // When no tracker is set, nothing is tracked and Unit is still returned.
                Tracker4 tracker = TrackerHolder3.current;
                if (tracker != null) {
                    tracker.track(rect, this.email, this.phone, this.name);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
