/*
 * Builds, on demand, the configuration objects that other code reads: autofill hint maps that pair
 * field names with regular-expression matchers, permission builders, promotion slot filters, image
 * request configs, emoji lookup maps and arrays, plain or synchronized hash sets, and one query
 * id. Each instance holds a fixed selector and, as a Kotlin Function0, produces one of these
 * values from invoke. createLazy wraps an instance in the lazy returned by LazyFactory.create.
 * invoke handles selectors 0 to 14, 23 and 31 itself and hands every other value to
 * createForSelector, which covers 15 to 30 and returns null outside them. The hint builders read
 * the pattern set from PatternLazies.patternLazy, and the emoji cases read the arrays held by the
 * emoji lazies.
 */
package app.ui;

import android.graphics.PointF;

import com.google.common.collect.ImmutableMap;
import com.dalnera.barcelona.R;
import com.dalnera.quickpromotion.intf.QuickPromotionSlot;
import com.dalnera.quickpromotion.intf.Trigger;
import com.dalnera.ui.emoji.Emoji;

import dalvik.annotation.optimization.NeverInline;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * The selector is the only instance state, and invoke stores nothing, so any caching of a built
 * value happens outside this class, in whatever calls invoke.
 */
public final class LazyConfigSupplier extends LambdaBase implements Function0 {
    // Chooses which value invoke() builds.
    public final int selector;

    /**
     * Any int is accepted here; a value with no case in either switch only shows up later, when
     * invoke falls through to createForSelector and gets null.
     */
    public LazyConfigSupplier(int selector) {
        super(0);
        this.selector = selector;
    }

    /**
     * Turns the emoji array held by EmojiLazies.lazyFirst into a map keyed by each emoji's key,
     * presized to the array's length. getValue is called twice, once for the size and once for the
     * loop, so the capacity fits only while both calls give the same array. An empty array yields
     * an empty built map; selector 25 returns this result.
     */
    @NeverInline
    public static Object createEmojisFirstFromIterator() {
        LazyValue3 emojisLazy = EmojiLazies.lazyFirst;
        int capacity = ((Emoji[]) emojisLazy.getValue()).length;
        ParamMap2 builder = new ParamMap2(capacity);
        // Iterates in array order, so when two emojis share a key, the later one is the last to
        // reach put; what the builder then keeps is up to ParamMap2.
        for (Emoji emoji : (Emoji[]) emojisLazy.getValue()) {
            builder.put(emoji.key, emoji);
        }
        return builder.build();
    }

    /**
     * Same conversion as createEmojisFirstFromIterator but fed by SharedLazies.lazySecond, the
     * same array that selector 28 uses as its base before appending further emojis; selector 26
     * returns this map.
     */
    @NeverInline
    public static Object createEmojisSecondFromIterator() {
        LazyValue3 emojisLazy = SharedLazies.lazySecond;
        int capacity = ((Emoji[]) emojisLazy.getValue()).length;
        ParamMap2 builder = new ParamMap2(capacity);
        for (Emoji emoji : (Emoji[]) emojisLazy.getValue()) {
            builder.put(emoji.key, emoji);
        }
        return builder.build();
    }

    /**
     * Builds the key-to-emoji map straight from EmojiSource.getEmojis() rather than through a
     * lazy. getEmojis is called once for the capacity and again for the loop, so the size matches
     * only if both calls return arrays of the same length. Selector 27 returns this map.
     */
    @NeverInline
    public static Object createEmojisFirstWithSource() {
        int capacity = EmojiSource.getEmojis().length;
        ParamMap2 builder = new ParamMap2(capacity);
        for (Emoji emoji : EmojiSource.getEmojis()) {
            builder.put(emoji.key, emoji);
        }
        return builder.build();
    }

    /**
     * Same pattern as createEmojisFirstWithSource with OtherEmojiSource as the array provider;
     * selector 29 returns it.
     */
    @NeverInline
    public static Object createEmojisGeneralFromIterator() {
        int capacity = OtherEmojiSource.getEmojis().length;
        ParamMap2 builder = new ParamMap2(capacity);
        for (Emoji emoji : OtherEmojiSource.getEmojis()) {
            builder.put(emoji.key, emoji);
        }
        return builder.build();
    }

    /**
     * Maps autofill hint names to RegexMatchers for contact and address fields, returned for
     * selector 1. The pattern set is read once before the first matcher and then re-read by
     * putAndGetSet after each put, so every matcher receives the set as the lazy reports it at
     * that moment. ImmutableMap.Builder keeps insertion order and build() throws
     * IllegalArgumentException if a key was put twice, so each hint name may appear only once; the
     * twelve keys here all differ.
     */
    public static Object createAutofillNameHints() {
        ImmutableMap.Builder<Object, Object> builder = new ImmutableMap.Builder<>();
        LazyValue3 patternLazy = PatternLazies.patternLazy;
        Set patternSet = (Set) patternLazy.getValue();
        // Covers e-mail spellings such as 'email', 'e-mail' and 'E mail', plus user-name forms
        // such as 'username', 'User_Name' and 'user name', all under the email hint.
        patternSet = putAndGetSet(builder, "email",
                new RegexMatcher("[eE][- ]?mail|[uU]ser[\\-_\\s]?[nN]ame", patternSet), patternLazy);
        // Each alternative can be checked on whole words: 'Phone' matches '[pP]hone' and 'telf'
        // matches '[tT]el(f|eph)'. The last alternative also accepts 'teleph' but not 'tel' alone.
        patternSet = putAndGetSet(builder, "tel",
                new RegexMatcher("[pP]hone|[\b_][tT]el|[tT]el(f|eph)", patternSet), patternLazy);
        // The three address-line entries are put in the order 3, 2, 1, and ImmutableMap keeps that
        // order; the line-1 alternative 'address.*line' is the most general of the three.
        // '[^\\[]?3' allows one optional character other than '[' before the digit, so 'address_3'
        // and 'addr3' match, while 'address[3' fits no alternative.
        patternSet = putAndGetSet(builder, "address-line3",
                new RegexMatcher("address.*line[^\\[]?3|address[^\\[]?3|addr[^\\[]?3|line[^\\[]?3|address.*three",
                        patternSet), patternLazy);
        patternSet = putAndGetSet(builder, "address-line2",
                new RegexMatcher("address.*line[^\\[]?2|address[^\\[]?2|addr[^\\[]?2|[sS]uite|[aA]partment|address.*two",
                        patternSet), patternLazy);
        // Accepts 'address' followed later by 'line', 'address1' and 'addr 1' forms, 'street' or
        // 'Street', and 'address' followed later by 'one'; 'Street' alone matches.
        patternSet = putAndGetSet(builder, "address-line1",
                new RegexMatcher("address.*line|address[^\\[]?1|addr[^\\[]?1|[sS]treet|address.*one", patternSet),
                patternLazy);
        patternSet = putAndGetSet(builder, "country", new RegexMatcher("[cC]ountry", patternSet), patternLazy);
        // '[zZ][iI][pP]' takes any letter case of zip, so 'ZIP' and 'Zip' match; 'Postal' and
        // 'postCode' match through the other two alternatives.
        patternSet = putAndGetSet(builder, "postal-code",
                new RegexMatcher("[zZ][iI][pP]|[pP]ostal|[pP]ost.*[cC]ode", patternSet), patternLazy);
        // City-level hint, with a capital or lower-case first letter allowed for 'city', 'town'
        // and 'cidade'.
        patternSet = putAndGetSet(builder, "address-level2",
                new RegexMatcher("[cC]ity|[tT]own|[cC]idade", patternSet), patternLazy);
        // State or province level: 'region', 'province', 'state' and 'estado', each with an
        // optional capital first letter.
        patternSet = putAndGetSet(builder, "address-level1",
                new RegexMatcher("[rR]egion|[pP]rovince|[sS]tate|[eE]stado", patternSet), patternLazy);
        // '.?' permits at most one character between the words, so 'firstName', 'first_name' and
        // 'Given-Name' match, while 'first  name' with two spaces does not. '\\bfname' needs a
        // word boundary right before 'fname'.
        patternSet = putAndGetSet(builder, "given-name",
                new RegexMatcher("[gG]iven.?[nN]ame|[fF]irst.?[nN]ame|\\bfname", patternSet), patternLazy);
        // The '^' before 'last.?name' anchors that alternative to the start, and
        // '^[aA]pellido[s]$' must span the whole text. '[s]' is one required 's', so that
        // alternative takes 'apellidos' and not 'apellido'. The 'family name', 'lname' and
        // 'surname' alternatives carry no anchors.
        patternSet = putAndGetSet(builder, "family-name",
                new RegexMatcher("[fF]amily.?[nN]ame|^[lL]ast.?[nN]ame|\\blname|[sS]urname|^[aA]pellido[s]$",
                        patternSet), patternLazy);
        // Put with builder.put instead of putAndGetSet because no matcher follows that would need
        // a re-read set; it reuses the set returned after family-name. Alternatives cover 'full
        // name', 'first ... last ... name', a word starting 'name' or 'nome', the anchored
        // 'nombres', and the two phrases joining 'apellidos' and 'nombres'.
        builder.put("name",
                new RegexMatcher("[fF]ull.?[nN]ame|[fF]irst.*[lL]ast.*[nN]ame|\\b[nN]ame|\\b[nN]ome|^[nN]ombre[s]$|[aA]pellidos y [nN]ombres|[nN]ombres y [aA]pellidos",
                        patternSet));
        return builder.build();
    }

    /**
     * Card-field counterpart of createAutofillNameHints, returned for selector 4. It uses the same
     * pattern-set refresh through putAndGetSet and the same one-key-once rule, with nine distinct
     * keys. The additional-name and family-name entries come before cc-name, and the expiry year
     * and month entries come before the general cc-exp entry, in the order ImmutableMap keeps.
     */
    public static Object createAutofillCreditCardHints() {
        ImmutableMap.Builder<Object, Object> builder = new ImmutableMap.Builder<>();
        LazyValue3 patternLazy = PatternLazies.patternLazy;
        Set patternSet = (Set) patternLazy.getValue();
        patternSet = putAndGetSet(builder, "cc-additional-name",
                new RegexMatcher("cc[\\-_\\s]?additional[\\-_\\s]?name", patternSet), patternLazy);
        // Some texts match both this entry and cc-name: 'card last name' fits
        // '[cC]ard.*[lL]ast.*[nN]ame' here and also '[cC]ard.*[nN]ame' in the next entry.
        patternSet = putAndGetSet(builder, "cc-family-name",
                new RegexMatcher("cc[\\-_\\s]?family[\\-_\\s]?name|[cC]ard.*[lL]ast.*[nN]ame|[cC]ard.*[fF]amily.*[nN]ame",
                        patternSet), patternLazy);
        // Alternatives span 'cc name' forms, 'name on card', 'card ... name', 'cc name', 'card
        // owner' and 'card holder name'; 'Name on Card' matches '[nN]ame.*[oO]n.*[cC]ard'.
        patternSet = putAndGetSet(builder, "cc-name",
                new RegexMatcher("cc[\\-_\\s]?name|[nN]ame.*[oO]n.*[cC]ard|[cC]ard.*[nN]ame|[cC][cC].?[nN]ame|[cC]ard.*[oO]wner|[cC]ard.*[hH]older.*[nN]ame",
                        patternSet), patternLazy);
        // A matcher for the literal sequence 'cc-type' only, with no case classes or separator
        // options.
        patternSet = putAndGetSet(builder, "cc-type", new RegexMatcher("cc-type", patternSet), patternLazy);
        // Separators between parts may be '-', '_' or whitespace, or absent, e.g. 'cc_exp_year'
        // and 'expyear'. 'Credit Card Year' matches '[cC]redit.*[cC]ard.*[yY]ear', and 'Expiration
        // year' matches '[eE]xpir.*[yY]ear'.
        patternSet = putAndGetSet(builder, "cc-exp-year",
                new RegexMatcher("cc[\\-_\\s]?exp[\\-_\\s]?year|exp[\\-_\\s]?year|credit[\\-_\\s]?card[\\-_\\s]?year|card[\\-_\\s]?exp[\\-_\\s]?year|[eE]xpir.*[yY]ear|[cC]redit.*[cC]ard.*[yY]ear",
                        patternSet), patternLazy);
        // Mirror of the year entry with 'month' in place of 'year'; 'card-exp-month' matches
        // 'card[\\-_\\s]?exp[\\-_\\s]?month'.
        patternSet = putAndGetSet(builder, "cc-exp-month",
                new RegexMatcher("cc[\\-_\\s]?exp[\\-_\\s]?month|exp[\\-_\\s]?month|credit[\\-_\\s]?card[\\-_\\s]?month|card[\\-_\\s]?exp[\\-_\\s]?month|[eE]xpir.*[mM]onth|[cC]redit.*[cC]ard.*[mM]onth",
                        patternSet), patternLazy);
        // Besides words such as 'expiry' and 'expiration', one alternative matches placeholder
        // text: '(.)\\2' is any character written twice, then '/' with optional spaces, then
        // another character repeated two to four times. Trace 'Expiry MM/YYYY': '[eE]xpir' takes
        // 'Expir', '.*' takes 'y ', '(.)\\2' takes 'MM', '/' matches, and '(.)\\3\\3?\\3?' takes
        // 'YYYY'. 'mm - aa' and 'mm/yy' match the last two alternatives.
        patternSet = putAndGetSet(builder, "cc-exp",
                new RegexMatcher("cc[\\-_\\s]?exp|expiryDate|expiry|[eE]xpir.*[dD]ate|[eE]xp.*[dD]ate|[cC]ard.*[eE]xpir|([cC]ard|[eE]xpir).*(.)\\2 *[/] *(.)\\3\\3?\\3?|expiration|mm\\s*[\\-_/]\\s*aa|mm\\s*[\\-_/]\\s*yy",
                        patternSet), patternLazy);
        // 'cvv', 'cvc', '[cC]v[vn]' and 'CV[VN]' cover lower and upper forms.
        // 'payment\\[card[\\-_\\s]?code\\]' matches bracketed names like 'payment[card_code]', and
        // 'payment\\.cvc' needs a literal dot.
        patternSet = putAndGetSet(builder, "cc-csc",
                new RegexMatcher("cvv|cc[\\-_\\s]?csc|credit[\\-_\\s]?card[\\-_\\s]?cvc|cvv[\\-_\\s]?num|payment\\[card[\\-_\\s]?code\\]|payment[\\-_\\s:]?ccv|cvc|payment\\.cvc|[sS]ecurity.*[cC]ode|[cC]v[vn]|CV[VN]",
                        patternSet), patternLazy);
        builder.put("cc-number",
                new RegexMatcher("cc[_\\-\\s]?number|credit[_\\-\\s]?card[_\\-\\s]?number|card[_\\-\\s]?Number|cc[_\\-\\s]?num|card[_\\-\\s]?No|number[_\\-\\s]?cc|card[_\\-\\s]?num|num[_\\-\\s]?card|number[_\\-\\s]?card|numer[_\\-\\s]?karty|n[u\u00fa]m[e\u00e9]ro.+tarjeta|n[u\u00fa]m[e\u00e9]ro.+carte|^[0123456789xX\u2022]{4}[- ][0123456789xX\u2022]{4}[- ][0123456789xX\u2022]{4}[- ][0123456789xX\u2022]{4}$",
                        patternSet));
        return builder.build();
    }

    /**
     * Builds the four 'ml-cc-' hint matchers for selector 5 as an array of pairs handed to
     * MapFactory.fromPairs, instead of using an ImmutableMap.Builder. The pattern set is re-read
     * from patternLazy before every matcher after the first, which does what putAndGetSet does in
     * the builder-based methods. The array's length of 4 equals the number of assignments, so no
     * slot stays null.
     */
    public static Object createMlCreditCardHints() {
        Pair2[] pairs = new Pair2[4];
        LazyValue3 patternLazy = PatternLazies.patternLazy;
        Set patternSet = (Set) patternLazy.getValue();
        // Lower-case-only alternatives, e.g. 'expmonth', 'exp_month', 'expmm', 'mmexp' and
        // 'duedatemonth'; unlike the cc-exp-month entry of selector 4, there is no class allowing
        // a capital first letter.
        pairs[0] = CollectionUtils4.createPair("ml-cc-exp-month",
                new RegexMatcher("exp[\\-_\\s]?month|expir.*month|post.*month|card.*month|expm|expmm|mmexp|duedatemonth|ddlexpiremm|ddlccmonth",
                        patternSet));
        patternSet = (Set) patternLazy.getValue();
        // 'exp.*year' accepts every text that 'expir.*year' accepts, since 'expir' starts with
        // 'exp'. 'myexp' and 'expyy' are written as fixed lower-case words.
        pairs[1] = CollectionUtils4.createPair("ml-cc-exp-year",
                new RegexMatcher("exp.*year|expir.*year|credit.*card.*year|post.*year|card.*year|expy|expyy|myexp|duedateyear|ddlexpireyy|ddlccyear",
                        patternSet));
        patternSet = (Set) patternLazy.getValue();
        pairs[2] = CollectionUtils4.createPair("ml-cc-exp",
                new RegexMatcher("ccexp|expirydate|expiry|expiration|^expire$|^expiracy$|expiraci[o\u00f3]?n|expirare|expirace|vigencia|expir.*date|exp.*date|card.*expir|(card|expir).*(.)\\2 *[/] *(.)\\3\\3?\\3?|mmaa|mmyy|aayy|(?=.*card)(.*date)|valida[dt]e|card.*validity|validdate|duedate|cdate|cardexp.*|vencimento|sonkullanmatarihi|cardmonthyear",
                        patternSet));
        patternSet = (Set) patternLazy.getValue();
        // '(?=.*cartao)(.*codigo)' needs 'cartao' after the match start and then consumes up to
        // 'codigo'. 'cv[vnc]' covers 'cvv', 'cvn' and 'cvc'.
        pairs[3] = CollectionUtils4.createPair("ml-cc-csc",
                new RegexMatcher("cc[\\-_\\s]?csc|card.*code|payment[\\-_\\s:]?ccv|cv[vnc]|secur.*code|card.*secur|(?=.*cartao)(.*codigo)|vericacao|cod.*segur",
                        patternSet));
        return MapFactory.fromPairs(pairs);
    }

    /**
     * Selector 10: gathers ten authorities, nine from ProviderAuthority and one from
     * LegacyProviderAuthority, into a set through ParcelBooleanReader.asSet. It turns that set
     * into a permission group with PermissionGroupFactory.create and builds a
     * ProviderPermissionsBuilder around it. Unlike selector 0, it never calls reset before
     * assigning the group.
     */
    public static Object createBarcelonaFilterConfig() {
        Set<ProviderPermission> permissions = ParcelBooleanReader.asSet(new ProviderPermission[]{
                ProviderAuthority.authorityOne,
                ProviderAuthority.authorityTwo,
                ProviderAuthority.authorityThree,
                LegacyProviderAuthority.authorityTen,
                ProviderAuthority.authorityFour,
                ProviderAuthority.authorityFive,
                ProviderAuthority.authoritySix,
                ProviderAuthority.authoritySeven,
                ProviderAuthority.authorityEight,
                ProviderAuthority.authorityNine});
        // The builder only receives permissionGroup; every other field keeps whatever the
        // ProviderPermissionsBuilder constructor leaves there.
        ProviderPermissionsBuilder builder = new ProviderPermissionsBuilder();
        builder.permissionGroup = PermissionGroupFactory.create(permissions);
        return builder.build();
    }

    /**
     * Selector 6: the same four 'ml-cc-' keys as createMlCreditCardHints, each with one short
     * pattern. Month and year both get 'cardmonthyear', the expiry key gets 'birthdate', 'dob' or
     * 'invaliddate', and the csc key gets 'password'. The keys are distinct, so build() succeeds
     * even though two values use the same pattern text.
     */
    public static Object createMlHintsWithPassword() {
        ImmutableMap.Builder<Object, Object> builder = new ImmutableMap.Builder<>();
        LazyValue3 patternLazy = PatternLazies.patternLazy;
        Set patternSet = (Set) patternLazy.getValue();
        patternSet = putAndGetSet(builder, "ml-cc-exp-month", new RegexMatcher("cardmonthyear", patternSet), patternLazy);
        patternSet = putAndGetSet(builder, "ml-cc-exp-year", new RegexMatcher("cardmonthyear", patternSet), patternLazy);
        patternSet = putAndGetSet(builder, "ml-cc-exp", new RegexMatcher("birthdate|dob|invaliddate", patternSet),
                patternLazy);
        // The last entry is put directly, reusing the set returned after the expiry entry.
        builder.put("ml-cc-csc", new RegexMatcher("password", patternSet));
        return builder.build();
    }

    /**
     * Selector 14: an image request with the default composer factory, kindOne, and a focus point
     * of x 0.5 and y 0.0. No other image case in this class sets a focus point.
     */
    public static Object createPointFConfig() {
        ImageRequestBuilder builder = PaintFactory.newRequestBuilder();
        builder.composerFactory = ComposeUtils.createDefault();
        builder.setKind(ImageKind.kindOne);
        builder.focusPoint = new PointF(0.5f, 0.0f);
        return PaintFactory.build(builder);
    }

    /**
     * Second half of the selector dispatch, reached from invoke's default branch. It covers 15 to
     * 22 and 24 to 30, while invoke covers 0 to 14, 23 and 31, so every selector from 0 to 31 has
     * exactly one case across the two methods. Any other value returns null, and so does a direct
     * call here with a value that only invoke handles. Each image case starts from
     * PaintFactory.newRequestBuilder and ends with PaintFactory.build.
     */
    public static Object createForSelector(int selector) {
        switch (selector) {
            // The only case using kindTwo; no placeholder, rounding or processor is set.
            case 15: {
                ImageRequestBuilder builder = PaintFactory.newRequestBuilder();
                builder.composerFactory = ComposeUtils.createDefault();
                builder.setKind(ImageKind.kindTwo);
                return PaintFactory.build(builder);
            }
            // Same as selectors 17, 19 and 20 plus a placeholder drawable taken from the color
            // resource named in R.color.
            case 16: {
                ImageRequestBuilder builder = PaintFactory.newRequestBuilder();
                builder.composerFactory = ComposeUtils.createDefault();
                builder.setPlaceholderDrawable(R.color.igds_highlight_background);
                builder.setKind(ImageKind.kindThree);
                return PaintFactory.build(builder);
            }
            // Three selectors share one identical config; each call still builds its own object.
            case 17:
            case 19:
            case 20: {
                ImageRequestBuilder builder = PaintFactory.newRequestBuilder();
                builder.composerFactory = ComposeUtils.createDefault();
                builder.setKind(ImageKind.kindThree);
                return PaintFactory.build(builder);
            }
            // kindThree with ImageScaleType.defaultScale as the rounding option. Selector 24 sets
            // the same two values but leaves composerFactory unassigned.
            case 18: {
                ImageRequestBuilder builder = PaintFactory.newRequestBuilder();
                builder.composerFactory = ComposeUtils.createDefault();
                builder.setKind(ImageKind.kindThree);
                builder.imageRoundingOptions = ImageScaleType.defaultScale;
                return PaintFactory.build(builder);
            }
            // Collections.synchronizedSet wraps a new hash set so each call on it goes through the
            // wrapper's lock; iterating it still requires the caller to synchronize on the
            // returned set. Selectors 12, 13 and 31 return the unwrapped set instead.
            case 21:
            case 22:
                return Collections.synchronizedSet(ObjectHelpers.newHashSet());
            // Differs from selector 18 only by not assigning composerFactory, so the builder keeps
            // whatever newRequestBuilder put there.
            case 24: {
                ImageRequestBuilder builder = PaintFactory.newRequestBuilder();
                builder.setKind(ImageKind.kindThree);
                builder.imageRoundingOptions = ImageScaleType.defaultScale;
                return PaintFactory.build(builder);
            }
            // Selectors 25, 26 and 27 return emoji maps built from lazyFirst, lazySecond and
            // EmojiSource respectively.
            case 25:
                return createEmojisFirstFromIterator();
            case 26:
                return createEmojisSecondFromIterator();
            case 27:
                return createEmojisFirstWithSource();
            // Extends the lazySecond emoji array with 398 more entries. startIndex is the base
            // array's length, and each new emoji receives startIndex plus its slot in the new
            // array. With a base of 1000 entries, emojis[0] gets 1000, emojis[25] gets 1025 and
            // emojis[397] gets 1397. Slots 0 to 25 are filled here from single code points;
            // createEmojisWithSequence fills 26 to 397 and joins the arrays.
            case 28: {
                Emoji[] baseEmojis = (Emoji[]) SharedLazies.lazySecond.getValue();
                int startIndex = baseEmojis.length;
                // The length has to cover 397, the highest slot createEmojisWithSequence writes; a
                // shorter array would throw ArrayIndexOutOfBoundsException inside that method.
                Emoji[] emojis = new Emoji[398];
                // Each entry turns one code point into a string with codePointToString and numbers
                // it startIndex plus its slot; the slot and the offset must stay equal when rows
                // are added or moved.
                emojis[0] = PaintFactory.createEmoji(codePointToString(128725), startIndex);
                emojis[1] = PaintFactory.createEmoji(codePointToString(128762), startIndex + 1);
                emojis[2] = PaintFactory.createEmoji(codePointToString(128992), startIndex + 2);
                emojis[3] = PaintFactory.createEmoji(codePointToString(128993), startIndex + 3);
                emojis[4] = PaintFactory.createEmoji(codePointToString(128994), startIndex + 4);
                emojis[5] = PaintFactory.createEmoji(codePointToString(128995), startIndex + 5);
                emojis[6] = PaintFactory.createEmoji(codePointToString(128996), startIndex + 6);
                emojis[7] = PaintFactory.createEmoji(codePointToString(128997), startIndex + 7);
                emojis[8] = PaintFactory.createEmoji(codePointToString(128998), startIndex + 8);
                emojis[9] = PaintFactory.createEmoji(codePointToString(128999), startIndex + 9);
                emojis[10] = PaintFactory.createEmoji(codePointToString(129000), startIndex + 10);
                emojis[11] = PaintFactory.createEmoji(codePointToString(129001), startIndex + 11);
                emojis[12] = PaintFactory.createEmoji(codePointToString(129002), startIndex + 12);
                emojis[13] = PaintFactory.createEmoji(codePointToString(129003), startIndex + 13);
                emojis[14] = PaintFactory.createEmoji(codePointToString(129293), startIndex + 14);
                emojis[15] = PaintFactory.createEmoji(codePointToString(129294), startIndex + 15);
                emojis[16] = PaintFactory.createEmoji(codePointToString(129295), startIndex + 16);
                emojis[17] = PaintFactory.createEmoji(codePointToString(129343), startIndex + 17);
                emojis[18] = PaintFactory.createEmoji(codePointToString(129393), startIndex + 18);
                emojis[19] = PaintFactory.createEmoji(codePointToString(129403), startIndex + 19);
                emojis[20] = PaintFactory.createEmoji(codePointToString(129445), startIndex + 20);
                emojis[21] = PaintFactory.createEmoji(codePointToString(129446), startIndex + 21);
                emojis[22] = PaintFactory.createEmoji(codePointToString(129447), startIndex + 22);
                emojis[23] = PaintFactory.createEmoji(codePointToString(129448), startIndex + 23);
                emojis[24] = PaintFactory.createEmoji(codePointToString(129449), startIndex + 24);
                emojis[25] = PaintFactory.createEmoji(codePointToString(129450), startIndex + 25);
                // Slot 26 is built from the int array passed here, and the helper converts the
                // whole array into one string.
                return createEmojisWithSequence(new int[]{129454}, emojis, baseEmojis, startIndex);
            }
            case 29:
                return createEmojisGeneralFromIterator();
            // The only config with a processor, taken from ProcessorLazies.processorLazy and cast
            // to BitmapProcessor; kind, composer and other fields keep whatever newRequestBuilder
            // set.
            case 30: {
                ImageRequestBuilder builder = PaintFactory.newRequestBuilder();
                builder.processor = (BitmapProcessor) ProcessorLazies.processorLazy.getValue();
                return PaintFactory.build(builder);
            }
            default:
                // Reached for any selector outside 15 to 30 and 23, and for any value that only
                // invoke handles.
                return null;
        }
    }

    // Fills entries 26 onward of builtEmojis and appends them to baseEmojis.
    public static Object createEmojisWithSequence(int[] emojiChars, Object[] builtEmojis, Object[] baseEmojis, int startIndex) {
        // emojiChars is converted as a whole by codePointsToString, so it may hold several code
        // points; the single-value rows use codePointToString instead.
        builtEmojis[26] = PaintFactory.createEmoji(EmojiSource.codePointsToString(emojiChars), startIndex + 26);
        // Slots 27 to 60 each turn one code point into a string and number it startIndex plus the
        // slot.
        builtEmojis[27] = PaintFactory.createEmoji(codePointToString(129455), startIndex + 27);
        builtEmojis[28] = PaintFactory.createEmoji(codePointToString(129466), startIndex + 28);
        builtEmojis[29] = PaintFactory.createEmoji(codePointToString(129467), startIndex + 29);
        builtEmojis[30] = PaintFactory.createEmoji(codePointToString(129468), startIndex + 30);
        builtEmojis[31] = PaintFactory.createEmoji(codePointToString(129469), startIndex + 31);
        builtEmojis[32] = PaintFactory.createEmoji(codePointToString(129470), startIndex + 32);
        builtEmojis[33] = PaintFactory.createEmoji(codePointToString(129471), startIndex + 33);
        builtEmojis[34] = PaintFactory.createEmoji(codePointToString(129475), startIndex + 34);
        builtEmojis[35] = PaintFactory.createEmoji(codePointToString(129476), startIndex + 35);
        builtEmojis[36] = PaintFactory.createEmoji(codePointToString(129477), startIndex + 36);
        builtEmojis[37] = PaintFactory.createEmoji(codePointToString(129478), startIndex + 37);
        builtEmojis[38] = PaintFactory.createEmoji(codePointToString(129479), startIndex + 38);
        builtEmojis[39] = PaintFactory.createEmoji(codePointToString(129480), startIndex + 39);
        builtEmojis[40] = PaintFactory.createEmoji(codePointToString(129481), startIndex + 40);
        builtEmojis[41] = PaintFactory.createEmoji(codePointToString(129482), startIndex + 41);
        builtEmojis[42] = PaintFactory.createEmoji(codePointToString(129485), startIndex + 42);
        builtEmojis[43] = PaintFactory.createEmoji(codePointToString(129486), startIndex + 43);
        builtEmojis[44] = PaintFactory.createEmoji(codePointToString(129487), startIndex + 44);
        builtEmojis[45] = PaintFactory.createEmoji(codePointToString(129648), startIndex + 45);
        builtEmojis[46] = PaintFactory.createEmoji(codePointToString(129649), startIndex + 46);
        builtEmojis[47] = PaintFactory.createEmoji(codePointToString(129650), startIndex + 47);
        builtEmojis[48] = PaintFactory.createEmoji(codePointToString(129651), startIndex + 48);
        builtEmojis[49] = PaintFactory.createEmoji(codePointToString(129656), startIndex + 49);
        builtEmojis[50] = PaintFactory.createEmoji(codePointToString(129657), startIndex + 50);
        builtEmojis[51] = PaintFactory.createEmoji(codePointToString(129658), startIndex + 51);
        builtEmojis[52] = PaintFactory.createEmoji(codePointToString(129664), startIndex + 52);
        builtEmojis[53] = PaintFactory.createEmoji(codePointToString(129665), startIndex + 53);
        builtEmojis[54] = PaintFactory.createEmoji(codePointToString(129666), startIndex + 54);
        builtEmojis[55] = PaintFactory.createEmoji(codePointToString(129680), startIndex + 55);
        builtEmojis[56] = PaintFactory.createEmoji(codePointToString(129681), startIndex + 56);
        builtEmojis[57] = PaintFactory.createEmoji(codePointToString(129682), startIndex + 57);
        builtEmojis[58] = PaintFactory.createEmoji(codePointToString(129683), startIndex + 58);
        builtEmojis[59] = PaintFactory.createEmoji(codePointToString(129684), startIndex + 59);
        builtEmojis[60] = PaintFactory.createEmoji(codePointToString(129685), startIndex + 60);
        // Slots 61 to 65 pair one code point with each of the five consecutive values 127995 to
        // 127999, in ascending order and with no joiner.
        builtEmojis[61] = PaintFactory.createEmoji(pairToString(128107, 127995), startIndex + 61);
        builtEmojis[62] = PaintFactory.createEmoji(pairToString(128107, 127996), startIndex + 62);
        builtEmojis[63] = PaintFactory.createEmoji(pairToString(128107, 127997), startIndex + 63);
        builtEmojis[64] = PaintFactory.createEmoji(pairToString(128107, 127998), startIndex + 64);
        builtEmojis[65] = PaintFactory.createEmoji(pairToString(128107, 127999), startIndex + 65);
        // The nesting fills slots 66 to 70 in ascending order. Java evaluates the innermost
        // argument first: createEmoji for slot 66 runs, storeAndPairString stores it at 66 and
        // returns the string for the next pair, which becomes slot 67, and so on. The outermost
        // createEmoji result is assigned to 70. Slot 66 uses 127995, 67 uses 127996, 68 uses
        // 127997, 69 uses 127998 and 70 uses 127999, numbered startIndex + 66 to + 70.
        builtEmojis[70] = PaintFactory.createEmoji(storeAndPairString(PaintFactory.createEmoji(storeAndPairString(
                PaintFactory.createEmoji(storeAndPairString(PaintFactory.createEmoji(storeAndPairString(
                PaintFactory.createEmoji(pairToString(128108, 127995), startIndex + 66), builtEmojis, 66, 128108, 127996),
                startIndex + 67), builtEmojis, 67, 128108, 127997), startIndex + 68), builtEmojis, 68, 128108, 127998),
                startIndex + 69), builtEmojis, 69, 128108, 127999), startIndex + 70);
        // The same five-step chain fills slots 71 to 75 for the next base code point.
        builtEmojis[75] = PaintFactory.createEmoji(storeAndPairString(PaintFactory.createEmoji(storeAndPairString(
                PaintFactory.createEmoji(storeAndPairString(PaintFactory.createEmoji(storeAndPairString(
                PaintFactory.createEmoji(pairToString(128109, 127995), startIndex + 71), builtEmojis, 71, 128109, 127996),
                startIndex + 72), builtEmojis, 72, 128109, 127997), startIndex + 73), builtEmojis, 73, 128109, 127998),
                startIndex + 74), builtEmojis, 74, 128109, 127999), startIndex + 75);
        // Slots 76 to 105 are seven-code-point sequences laid out as A, a, 8205, B, 8205, C, c,
        // where B is joined on both sides. In every row, the two trailing values taken from 127995
        // to 127999 differ.
        builtEmojis[76] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127995, 8205, 129309, 8205, 128104, 127996}), startIndex + 76);
        builtEmojis[77] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127995, 8205, 129309, 8205, 128104, 127997}), startIndex + 77);
        builtEmojis[78] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127995, 8205, 129309, 8205, 128104, 127998}), startIndex + 78);
        builtEmojis[79] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127995, 8205, 129309, 8205, 128104, 127999}), startIndex + 79);
        builtEmojis[80] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127996, 8205, 129309, 8205, 128104, 127995}), startIndex + 80);
        builtEmojis[81] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127996, 8205, 129309, 8205, 128104, 127997}), startIndex + 81);
        builtEmojis[82] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127996, 8205, 129309, 8205, 128104, 127998}), startIndex + 82);
        builtEmojis[83] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127996, 8205, 129309, 8205, 128104, 127999}), startIndex + 83);
        builtEmojis[84] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127996, 8205, 129309, 8205, 128105, 127995}), startIndex + 84);
        builtEmojis[85] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127997, 8205, 129309, 8205, 128104, 127995}), startIndex + 85);
        builtEmojis[86] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127997, 8205, 129309, 8205, 128104, 127996}), startIndex + 86);
        builtEmojis[87] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127997, 8205, 129309, 8205, 128104, 127998}), startIndex + 87);
        builtEmojis[88] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127997, 8205, 129309, 8205, 128104, 127999}), startIndex + 88);
        builtEmojis[89] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127997, 8205, 129309, 8205, 128105, 127995}), startIndex + 89);
        builtEmojis[90] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127997, 8205, 129309, 8205, 128105, 127996}), startIndex + 90);
        builtEmojis[91] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127998, 8205, 129309, 8205, 128104, 127995}), startIndex + 91);
        builtEmojis[92] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127998, 8205, 129309, 8205, 128104, 127996}), startIndex + 92);
        builtEmojis[93] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127998, 8205, 129309, 8205, 128104, 127997}), startIndex + 93);
        builtEmojis[94] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127998, 8205, 129309, 8205, 128104, 127999}), startIndex + 94);
        builtEmojis[95] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127998, 8205, 129309, 8205, 128105, 127995}), startIndex + 95);
        builtEmojis[96] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127998, 8205, 129309, 8205, 128105, 127996}), startIndex + 96);
        builtEmojis[97] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127998, 8205, 129309, 8205, 128105, 127997}), startIndex + 97);
        builtEmojis[98] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127999, 8205, 129309, 8205, 128104, 127995}), startIndex + 98);
        builtEmojis[99] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127999, 8205, 129309, 8205, 128104, 127996}), startIndex + 99);
        builtEmojis[100] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127999, 8205, 129309, 8205, 128104, 127997}), startIndex + 100);
        builtEmojis[101] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127999, 8205, 129309, 8205, 128104, 127998}), startIndex + 101);
        builtEmojis[102] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127999, 8205, 129309, 8205, 128105, 127995}), startIndex + 102);
        builtEmojis[103] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127999, 8205, 129309, 8205, 128105, 127996}), startIndex + 103);
        builtEmojis[104] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127999, 8205, 129309, 8205, 128105, 127997}), startIndex + 104);
        builtEmojis[105] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127999, 8205, 129309, 8205, 128105, 127998}), startIndex + 105);
        // Slots 106 to 120 run zwjTripleToString over five second values times three third values,
        // 5 x 3 = 15 entries. Slots 121 to 123 give the same three third values joined with no
        // second value.
        builtEmojis[106] = PaintFactory.createEmoji(zwjTripleToString(128105, 127995, 129455), startIndex + 106);
        builtEmojis[107] = PaintFactory.createEmoji(zwjTripleToString(128105, 127995, 129468), startIndex + 107);
        builtEmojis[108] = PaintFactory.createEmoji(zwjTripleToString(128105, 127995, 129469), startIndex + 108);
        builtEmojis[109] = PaintFactory.createEmoji(zwjTripleToString(128105, 127996, 129455), startIndex + 109);
        builtEmojis[110] = PaintFactory.createEmoji(zwjTripleToString(128105, 127996, 129468), startIndex + 110);
        builtEmojis[111] = PaintFactory.createEmoji(zwjTripleToString(128105, 127996, 129469), startIndex + 111);
        builtEmojis[112] = PaintFactory.createEmoji(zwjTripleToString(128105, 127997, 129455), startIndex + 112);
        builtEmojis[113] = PaintFactory.createEmoji(zwjTripleToString(128105, 127997, 129468), startIndex + 113);
        builtEmojis[114] = PaintFactory.createEmoji(zwjTripleToString(128105, 127997, 129469), startIndex + 114);
        builtEmojis[115] = PaintFactory.createEmoji(zwjTripleToString(128105, 127998, 129455), startIndex + 115);
        builtEmojis[116] = PaintFactory.createEmoji(zwjTripleToString(128105, 127998, 129468), startIndex + 116);
        builtEmojis[117] = PaintFactory.createEmoji(zwjTripleToString(128105, 127998, 129469), startIndex + 117);
        builtEmojis[118] = PaintFactory.createEmoji(zwjTripleToString(128105, 127999, 129455), startIndex + 118);
        builtEmojis[119] = PaintFactory.createEmoji(zwjTripleToString(128105, 127999, 129468), startIndex + 119);
        builtEmojis[120] = PaintFactory.createEmoji(zwjTripleToString(128105, 127999, 129469), startIndex + 120);
        builtEmojis[121] = PaintFactory.createEmoji(zwjPairToString(128105, 129455), startIndex + 121);
        builtEmojis[122] = PaintFactory.createEmoji(zwjPairToString(128105, 129468), startIndex + 122);
        builtEmojis[123] = PaintFactory.createEmoji(zwjPairToString(128105, 129469), startIndex + 123);
        // Slots 124 to 133 use 128104 on both sides, with the first trailing value greater than
        // the second; slot 124 is 127996 then 127995. Slots 240 to 249 hold the opposite order.
        builtEmojis[124] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128104, 127996, 8205, 129309, 8205, 128104, 127995}), startIndex + 124);
        builtEmojis[125] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128104, 127997, 8205, 129309, 8205, 128104, 127995}), startIndex + 125);
        builtEmojis[126] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128104, 127997, 8205, 129309, 8205, 128104, 127996}), startIndex + 126);
        builtEmojis[127] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128104, 127998, 8205, 129309, 8205, 128104, 127995}), startIndex + 127);
        builtEmojis[128] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128104, 127998, 8205, 129309, 8205, 128104, 127996}), startIndex + 128);
        builtEmojis[129] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128104, 127998, 8205, 129309, 8205, 128104, 127997}), startIndex + 129);
        builtEmojis[130] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128104, 127999, 8205, 129309, 8205, 128104, 127995}), startIndex + 130);
        builtEmojis[131] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128104, 127999, 8205, 129309, 8205, 128104, 127996}), startIndex + 131);
        builtEmojis[132] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128104, 127999, 8205, 129309, 8205, 128104, 127997}), startIndex + 132);
        builtEmojis[133] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128104, 127999, 8205, 129309, 8205, 128104, 127998}), startIndex + 133);
        // The same 15 + 3 layout as slots 106 to 123, this time for 128104; it ends at slot 151.
        builtEmojis[134] = PaintFactory.createEmoji(zwjTripleToString(128104, 127995, 129455), startIndex + 134);
        builtEmojis[135] = PaintFactory.createEmoji(zwjTripleToString(128104, 127995, 129468), startIndex + 135);
        builtEmojis[136] = PaintFactory.createEmoji(zwjTripleToString(128104, 127995, 129469), startIndex + 136);
        builtEmojis[137] = PaintFactory.createEmoji(zwjTripleToString(128104, 127996, 129455), startIndex + 137);
        builtEmojis[138] = PaintFactory.createEmoji(zwjTripleToString(128104, 127996, 129468), startIndex + 138);
        builtEmojis[139] = PaintFactory.createEmoji(zwjTripleToString(128104, 127996, 129469), startIndex + 139);
        builtEmojis[140] = PaintFactory.createEmoji(zwjTripleToString(128104, 127997, 129455), startIndex + 140);
        builtEmojis[141] = PaintFactory.createEmoji(zwjTripleToString(128104, 127997, 129468), startIndex + 141);
        builtEmojis[142] = PaintFactory.createEmoji(zwjTripleToString(128104, 127997, 129469), startIndex + 142);
        builtEmojis[143] = PaintFactory.createEmoji(zwjTripleToString(128104, 127998, 129455), startIndex + 143);
        builtEmojis[144] = PaintFactory.createEmoji(zwjTripleToString(128104, 127998, 129468), startIndex + 144);
        builtEmojis[145] = PaintFactory.createEmoji(zwjTripleToString(128104, 127998, 129469), startIndex + 145);
        builtEmojis[146] = PaintFactory.createEmoji(zwjTripleToString(128104, 127999, 129455), startIndex + 146);
        builtEmojis[147] = PaintFactory.createEmoji(zwjTripleToString(128104, 127999, 129468), startIndex + 147);
        builtEmojis[148] = PaintFactory.createEmoji(zwjTripleToString(128104, 127999, 129469), startIndex + 148);
        builtEmojis[149] = PaintFactory.createEmoji(zwjPairToString(128104, 129455), startIndex + 149);
        builtEmojis[150] = PaintFactory.createEmoji(zwjPairToString(128104, 129468), startIndex + 150);
        builtEmojis[151] = PaintFactory.createEmoji(zwjPairToString(128104, 129469), startIndex + 151);
        // Slot 152 is a single joined pair with no trailing value.
        builtEmojis[152] = PaintFactory.createEmoji(zwjPairToString(128021, 129466), startIndex + 152);
        // A chain like the one for slots 66 to 70, filling slots 153 to 157.
        builtEmojis[157] = PaintFactory.createEmoji(storeAndPairString(PaintFactory.createEmoji(storeAndPairString(
                PaintFactory.createEmoji(storeAndPairString(PaintFactory.createEmoji(storeAndPairString(
                PaintFactory.createEmoji(pairToString(129295, 127995), startIndex + 153), builtEmojis, 153, 129295, 127996),
                startIndex + 154), builtEmojis, 154, 129295, 127997), startIndex + 155), builtEmojis, 155, 129295, 127998),
                startIndex + 156), builtEmojis, 156, 129295, 127999), startIndex + 157);
        // Slots 158 to 172 list every pair where the first trailing value is at least the second:
        // 1 + 2 + 3 + 4 + 5 = 15 rows, including the five equal pairs. Slot 173 is the same
        // sequence without trailing values.
        builtEmojis[158] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{129489, 127995, 8205, 129309, 8205, 129489, 127995}), startIndex + 158);
        builtEmojis[159] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{129489, 127996, 8205, 129309, 8205, 129489, 127995}), startIndex + 159);
        builtEmojis[160] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{129489, 127996, 8205, 129309, 8205, 129489, 127996}), startIndex + 160);
        builtEmojis[161] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{129489, 127997, 8205, 129309, 8205, 129489, 127995}), startIndex + 161);
        builtEmojis[162] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{129489, 127997, 8205, 129309, 8205, 129489, 127996}), startIndex + 162);
        builtEmojis[163] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{129489, 127997, 8205, 129309, 8205, 129489, 127997}), startIndex + 163);
        builtEmojis[164] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{129489, 127998, 8205, 129309, 8205, 129489, 127995}), startIndex + 164);
        builtEmojis[165] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{129489, 127998, 8205, 129309, 8205, 129489, 127996}), startIndex + 165);
        builtEmojis[166] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{129489, 127998, 8205, 129309, 8205, 129489, 127997}), startIndex + 166);
        builtEmojis[167] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{129489, 127998, 8205, 129309, 8205, 129489, 127998}), startIndex + 167);
        builtEmojis[168] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{129489, 127999, 8205, 129309, 8205, 129489, 127995}), startIndex + 168);
        builtEmojis[169] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{129489, 127999, 8205, 129309, 8205, 129489, 127996}), startIndex + 169);
        builtEmojis[170] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{129489, 127999, 8205, 129309, 8205, 129489, 127997}), startIndex + 170);
        builtEmojis[171] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{129489, 127999, 8205, 129309, 8205, 129489, 127998}), startIndex + 171);
        builtEmojis[172] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{129489, 127999, 8205, 129309, 8205, 129489, 127999}), startIndex + 172);
        builtEmojis[173] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{129489, 8205, 129309, 8205, 129489}), startIndex + 173);
        // A chain like the one for slots 66 to 70, filling slots 174 to 178.
        builtEmojis[178] = PaintFactory.createEmoji(storeAndPairString(PaintFactory.createEmoji(storeAndPairString(
                PaintFactory.createEmoji(storeAndPairString(PaintFactory.createEmoji(storeAndPairString(
                PaintFactory.createEmoji(pairToString(129467, 127995), startIndex + 174), builtEmojis, 174, 129467, 127996),
                startIndex + 175), builtEmojis, 175, 129467, 127997), startIndex + 176), builtEmojis, 176, 129467, 127998),
                startIndex + 177), builtEmojis, 177, 129467, 127999), startIndex + 178);
        // Slots 179 to 188 combine each of five values with 9792 and with 9794, five times two
        // rows. Slot 189 is the plain joined pair with 9792, and the chain that follows starts
        // from the joined pair with 9794.
        builtEmojis[179] = PaintFactory.createEmoji(zwjTripleToString(129487, 127995, 9792), startIndex + 179);
        builtEmojis[180] = PaintFactory.createEmoji(zwjTripleToString(129487, 127995, 9794), startIndex + 180);
        builtEmojis[181] = PaintFactory.createEmoji(zwjTripleToString(129487, 127996, 9792), startIndex + 181);
        builtEmojis[182] = PaintFactory.createEmoji(zwjTripleToString(129487, 127996, 9794), startIndex + 182);
        builtEmojis[183] = PaintFactory.createEmoji(zwjTripleToString(129487, 127997, 9792), startIndex + 183);
        builtEmojis[184] = PaintFactory.createEmoji(zwjTripleToString(129487, 127997, 9794), startIndex + 184);
        builtEmojis[185] = PaintFactory.createEmoji(zwjTripleToString(129487, 127998, 9792), startIndex + 185);
        builtEmojis[186] = PaintFactory.createEmoji(zwjTripleToString(129487, 127998, 9794), startIndex + 186);
        builtEmojis[187] = PaintFactory.createEmoji(zwjTripleToString(129487, 127999, 9792), startIndex + 187);
        builtEmojis[188] = PaintFactory.createEmoji(zwjTripleToString(129487, 127999, 9794), startIndex + 188);
        builtEmojis[189] = PaintFactory.createEmoji(zwjPairToString(129487, 9792), startIndex + 189);
        // A six-step chain: slot 190 is the joined pair without a trailing value. Each
        // storeAndPairString call then stores the previous result and produces a plain pair, with
        // no 8205, for slots 191 to 195, which take 127995 to 127999 in order. Slot 195, the
        // outermost assignment, is the pair with 127999.
        builtEmojis[195] = PaintFactory.createEmoji(storeAndPairString(PaintFactory.createEmoji(storeAndPairString(
                PaintFactory.createEmoji(storeAndPairString(PaintFactory.createEmoji(storeAndPairString(
                PaintFactory.createEmoji(storeAndPairString(
                PaintFactory.createEmoji(zwjPairToString(129487, 9794), startIndex + 190), builtEmojis, 190, 129487, 127995),
                startIndex + 191), builtEmojis, 191, 129487, 127996), startIndex + 192), builtEmojis, 192, 129487, 127997),
                startIndex + 193), builtEmojis, 193, 129487, 127998), startIndex + 194), builtEmojis, 194, 129487, 127999),
                startIndex + 195);
        // Slots 196 to 212 repeat the layout of 179 to 195 for 129485, including the six-step
        // chain.
        builtEmojis[196] = PaintFactory.createEmoji(zwjTripleToString(129485, 127995, 9792), startIndex + 196);
        builtEmojis[197] = PaintFactory.createEmoji(zwjTripleToString(129485, 127995, 9794), startIndex + 197);
        builtEmojis[198] = PaintFactory.createEmoji(zwjTripleToString(129485, 127996, 9792), startIndex + 198);
        builtEmojis[199] = PaintFactory.createEmoji(zwjTripleToString(129485, 127996, 9794), startIndex + 199);
        builtEmojis[200] = PaintFactory.createEmoji(zwjTripleToString(129485, 127997, 9792), startIndex + 200);
        builtEmojis[201] = PaintFactory.createEmoji(zwjTripleToString(129485, 127997, 9794), startIndex + 201);
        builtEmojis[202] = PaintFactory.createEmoji(zwjTripleToString(129485, 127998, 9792), startIndex + 202);
        builtEmojis[203] = PaintFactory.createEmoji(zwjTripleToString(129485, 127998, 9794), startIndex + 203);
        builtEmojis[204] = PaintFactory.createEmoji(zwjTripleToString(129485, 127999, 9792), startIndex + 204);
        builtEmojis[205] = PaintFactory.createEmoji(zwjTripleToString(129485, 127999, 9794), startIndex + 205);
        builtEmojis[206] = PaintFactory.createEmoji(zwjPairToString(129485, 9792), startIndex + 206);
        builtEmojis[212] = PaintFactory.createEmoji(storeAndPairString(PaintFactory.createEmoji(storeAndPairString(
                PaintFactory.createEmoji(storeAndPairString(PaintFactory.createEmoji(storeAndPairString(
                PaintFactory.createEmoji(storeAndPairString(
                PaintFactory.createEmoji(zwjPairToString(129485, 9794), startIndex + 207), builtEmojis, 207, 129485, 127995),
                startIndex + 208), builtEmojis, 208, 129485, 127996), startIndex + 209), builtEmojis, 209, 129485, 127997),
                startIndex + 210), builtEmojis, 210, 129485, 127998), startIndex + 211), builtEmojis, 211, 129485, 127999),
                startIndex + 212);
        // Slots 213 to 229 repeat the same layout once more for 129486.
        builtEmojis[213] = PaintFactory.createEmoji(zwjTripleToString(129486, 127995, 9792), startIndex + 213);
        builtEmojis[214] = PaintFactory.createEmoji(zwjTripleToString(129486, 127995, 9794), startIndex + 214);
        builtEmojis[215] = PaintFactory.createEmoji(zwjTripleToString(129486, 127996, 9792), startIndex + 215);
        builtEmojis[216] = PaintFactory.createEmoji(zwjTripleToString(129486, 127996, 9794), startIndex + 216);
        builtEmojis[217] = PaintFactory.createEmoji(zwjTripleToString(129486, 127997, 9792), startIndex + 217);
        builtEmojis[218] = PaintFactory.createEmoji(zwjTripleToString(129486, 127997, 9794), startIndex + 218);
        builtEmojis[219] = PaintFactory.createEmoji(zwjTripleToString(129486, 127998, 9792), startIndex + 219);
        builtEmojis[220] = PaintFactory.createEmoji(zwjTripleToString(129486, 127998, 9794), startIndex + 220);
        builtEmojis[221] = PaintFactory.createEmoji(zwjTripleToString(129486, 127999, 9792), startIndex + 221);
        builtEmojis[222] = PaintFactory.createEmoji(zwjTripleToString(129486, 127999, 9794), startIndex + 222);
        builtEmojis[223] = PaintFactory.createEmoji(zwjPairToString(129486, 9792), startIndex + 223);
        builtEmojis[229] = PaintFactory.createEmoji(storeAndPairString(PaintFactory.createEmoji(storeAndPairString(
                PaintFactory.createEmoji(storeAndPairString(PaintFactory.createEmoji(storeAndPairString(
                PaintFactory.createEmoji(storeAndPairString(
                PaintFactory.createEmoji(zwjPairToString(129486, 9794), startIndex + 224), builtEmojis, 224, 129486, 127995),
                startIndex + 225), builtEmojis, 225, 129486, 127996), startIndex + 226), builtEmojis, 226, 129486, 127997),
                startIndex + 227), builtEmojis, 227, 129486, 127998), startIndex + 228), builtEmojis, 228, 129486, 127999),
                startIndex + 229);
        // Slots 230 to 259 give, for 128105, 128104 and 129489 in turn, the ten pairs whose first
        // trailing value is less than the second.
        builtEmojis[230] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127995, 8205, 129309, 8205, 128105, 127996}), startIndex + 230);
        builtEmojis[231] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127995, 8205, 129309, 8205, 128105, 127997}), startIndex + 231);
        builtEmojis[232] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127995, 8205, 129309, 8205, 128105, 127998}), startIndex + 232);
        builtEmojis[233] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127995, 8205, 129309, 8205, 128105, 127999}), startIndex + 233);
        builtEmojis[234] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127996, 8205, 129309, 8205, 128105, 127997}), startIndex + 234);
        builtEmojis[235] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127996, 8205, 129309, 8205, 128105, 127998}), startIndex + 235);
        builtEmojis[236] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127996, 8205, 129309, 8205, 128105, 127999}), startIndex + 236);
        builtEmojis[237] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127997, 8205, 129309, 8205, 128105, 127998}), startIndex + 237);
        builtEmojis[238] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127997, 8205, 129309, 8205, 128105, 127999}), startIndex + 238);
        builtEmojis[239] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128105, 127998, 8205, 129309, 8205, 128105, 127999}), startIndex + 239);
        builtEmojis[240] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128104, 127995, 8205, 129309, 8205, 128104, 127996}), startIndex + 240);
        builtEmojis[241] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128104, 127995, 8205, 129309, 8205, 128104, 127997}), startIndex + 241);
        builtEmojis[242] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128104, 127995, 8205, 129309, 8205, 128104, 127998}), startIndex + 242);
        builtEmojis[243] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128104, 127995, 8205, 129309, 8205, 128104, 127999}), startIndex + 243);
        builtEmojis[244] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128104, 127996, 8205, 129309, 8205, 128104, 127997}), startIndex + 244);
        builtEmojis[245] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128104, 127996, 8205, 129309, 8205, 128104, 127998}), startIndex + 245);
        builtEmojis[246] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128104, 127996, 8205, 129309, 8205, 128104, 127999}), startIndex + 246);
        builtEmojis[247] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128104, 127997, 8205, 129309, 8205, 128104, 127998}), startIndex + 247);
        builtEmojis[248] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128104, 127997, 8205, 129309, 8205, 128104, 127999}), startIndex + 248);
        builtEmojis[249] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{128104, 127998, 8205, 129309, 8205, 128104, 127999}), startIndex + 249);
        builtEmojis[250] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{129489, 127995, 8205, 129309, 8205, 129489, 127996}), startIndex + 250);
        builtEmojis[251] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{129489, 127995, 8205, 129309, 8205, 129489, 127997}), startIndex + 251);
        builtEmojis[252] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{129489, 127995, 8205, 129309, 8205, 129489, 127998}), startIndex + 252);
        builtEmojis[253] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{129489, 127995, 8205, 129309, 8205, 129489, 127999}), startIndex + 253);
        builtEmojis[254] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{129489, 127996, 8205, 129309, 8205, 129489, 127997}), startIndex + 254);
        builtEmojis[255] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{129489, 127996, 8205, 129309, 8205, 129489, 127998}), startIndex + 255);
        builtEmojis[256] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{129489, 127996, 8205, 129309, 8205, 129489, 127999}), startIndex + 256);
        builtEmojis[257] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{129489, 127997, 8205, 129309, 8205, 129489, 127998}), startIndex + 257);
        builtEmojis[258] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{129489, 127997, 8205, 129309, 8205, 129489, 127999}), startIndex + 258);
        builtEmojis[259] = PaintFactory.createEmoji(EmojiSource.codePointsToString(new int[]{129489, 127998, 8205, 129309, 8205, 129489, 127999}), startIndex + 259);
        // Slots 260 to 374 form five blocks of 23, one block per trailing value from 127995 to
        // 127999. In each block, the third code point runs through the same 23 values in the same
        // order. Slot 260 + 23k + j uses the k-th trailing value and the j-th code point; slot 306
        // is k = 2, j = 0, giving 127997 and 9877.
        builtEmojis[260] = PaintFactory.createEmoji(zwjTripleToString(129489, 127995, 9877), startIndex + 260);
        builtEmojis[261] = PaintFactory.createEmoji(zwjTripleToString(129489, 127995, 9878), startIndex + 261);
        builtEmojis[262] = PaintFactory.createEmoji(zwjTripleToString(129489, 127995, 9992), startIndex + 262);
        builtEmojis[263] = PaintFactory.createEmoji(zwjTripleToString(129489, 127995, 127806), startIndex + 263);
        builtEmojis[264] = PaintFactory.createEmoji(zwjTripleToString(129489, 127995, 127859), startIndex + 264);
        builtEmojis[265] = PaintFactory.createEmoji(zwjTripleToString(129489, 127995, 127891), startIndex + 265);
        builtEmojis[266] = PaintFactory.createEmoji(zwjTripleToString(129489, 127995, 127908), startIndex + 266);
        builtEmojis[267] = PaintFactory.createEmoji(zwjTripleToString(129489, 127995, 127912), startIndex + 267);
        builtEmojis[268] = PaintFactory.createEmoji(zwjTripleToString(129489, 127995, 127979), startIndex + 268);
        builtEmojis[269] = PaintFactory.createEmoji(zwjTripleToString(129489, 127995, 127981), startIndex + 269);
        builtEmojis[270] = PaintFactory.createEmoji(zwjTripleToString(129489, 127995, 128187), startIndex + 270);
        builtEmojis[271] = PaintFactory.createEmoji(zwjTripleToString(129489, 127995, 128188), startIndex + 271);
        builtEmojis[272] = PaintFactory.createEmoji(zwjTripleToString(129489, 127995, 128295), startIndex + 272);
        builtEmojis[273] = PaintFactory.createEmoji(zwjTripleToString(129489, 127995, 128300), startIndex + 273);
        builtEmojis[274] = PaintFactory.createEmoji(zwjTripleToString(129489, 127995, 128640), startIndex + 274);
        builtEmojis[275] = PaintFactory.createEmoji(zwjTripleToString(129489, 127995, 128658), startIndex + 275);
        builtEmojis[276] = PaintFactory.createEmoji(zwjTripleToString(129489, 127995, 129455), startIndex + 276);
        builtEmojis[277] = PaintFactory.createEmoji(zwjTripleToString(129489, 127995, 129456), startIndex + 277);
        builtEmojis[278] = PaintFactory.createEmoji(zwjTripleToString(129489, 127995, 129457), startIndex + 278);
        builtEmojis[279] = PaintFactory.createEmoji(zwjTripleToString(129489, 127995, 129458), startIndex + 279);
        builtEmojis[280] = PaintFactory.createEmoji(zwjTripleToString(129489, 127995, 129459), startIndex + 280);
        builtEmojis[281] = PaintFactory.createEmoji(zwjTripleToString(129489, 127995, 129468), startIndex + 281);
        builtEmojis[282] = PaintFactory.createEmoji(zwjTripleToString(129489, 127995, 129469), startIndex + 282);
        builtEmojis[283] = PaintFactory.createEmoji(zwjTripleToString(129489, 127996, 9877), startIndex + 283);
        builtEmojis[284] = PaintFactory.createEmoji(zwjTripleToString(129489, 127996, 9878), startIndex + 284);
        builtEmojis[285] = PaintFactory.createEmoji(zwjTripleToString(129489, 127996, 9992), startIndex + 285);
        builtEmojis[286] = PaintFactory.createEmoji(zwjTripleToString(129489, 127996, 127806), startIndex + 286);
        builtEmojis[287] = PaintFactory.createEmoji(zwjTripleToString(129489, 127996, 127859), startIndex + 287);
        builtEmojis[288] = PaintFactory.createEmoji(zwjTripleToString(129489, 127996, 127891), startIndex + 288);
        builtEmojis[289] = PaintFactory.createEmoji(zwjTripleToString(129489, 127996, 127908), startIndex + 289);
        builtEmojis[290] = PaintFactory.createEmoji(zwjTripleToString(129489, 127996, 127912), startIndex + 290);
        builtEmojis[291] = PaintFactory.createEmoji(zwjTripleToString(129489, 127996, 127979), startIndex + 291);
        builtEmojis[292] = PaintFactory.createEmoji(zwjTripleToString(129489, 127996, 127981), startIndex + 292);
        builtEmojis[293] = PaintFactory.createEmoji(zwjTripleToString(129489, 127996, 128187), startIndex + 293);
        builtEmojis[294] = PaintFactory.createEmoji(zwjTripleToString(129489, 127996, 128188), startIndex + 294);
        builtEmojis[295] = PaintFactory.createEmoji(zwjTripleToString(129489, 127996, 128295), startIndex + 295);
        builtEmojis[296] = PaintFactory.createEmoji(zwjTripleToString(129489, 127996, 128300), startIndex + 296);
        builtEmojis[297] = PaintFactory.createEmoji(zwjTripleToString(129489, 127996, 128640), startIndex + 297);
        builtEmojis[298] = PaintFactory.createEmoji(zwjTripleToString(129489, 127996, 128658), startIndex + 298);
        builtEmojis[299] = PaintFactory.createEmoji(zwjTripleToString(129489, 127996, 129455), startIndex + 299);
        builtEmojis[300] = PaintFactory.createEmoji(zwjTripleToString(129489, 127996, 129456), startIndex + 300);
        builtEmojis[301] = PaintFactory.createEmoji(zwjTripleToString(129489, 127996, 129457), startIndex + 301);
        builtEmojis[302] = PaintFactory.createEmoji(zwjTripleToString(129489, 127996, 129458), startIndex + 302);
        builtEmojis[303] = PaintFactory.createEmoji(zwjTripleToString(129489, 127996, 129459), startIndex + 303);
        builtEmojis[304] = PaintFactory.createEmoji(zwjTripleToString(129489, 127996, 129468), startIndex + 304);
        builtEmojis[305] = PaintFactory.createEmoji(zwjTripleToString(129489, 127996, 129469), startIndex + 305);
        builtEmojis[306] = PaintFactory.createEmoji(zwjTripleToString(129489, 127997, 9877), startIndex + 306);
        builtEmojis[307] = PaintFactory.createEmoji(zwjTripleToString(129489, 127997, 9878), startIndex + 307);
        builtEmojis[308] = PaintFactory.createEmoji(zwjTripleToString(129489, 127997, 9992), startIndex + 308);
        builtEmojis[309] = PaintFactory.createEmoji(zwjTripleToString(129489, 127997, 127806), startIndex + 309);
        builtEmojis[310] = PaintFactory.createEmoji(zwjTripleToString(129489, 127997, 127859), startIndex + 310);
        builtEmojis[311] = PaintFactory.createEmoji(zwjTripleToString(129489, 127997, 127891), startIndex + 311);
        builtEmojis[312] = PaintFactory.createEmoji(zwjTripleToString(129489, 127997, 127908), startIndex + 312);
        builtEmojis[313] = PaintFactory.createEmoji(zwjTripleToString(129489, 127997, 127912), startIndex + 313);
        builtEmojis[314] = PaintFactory.createEmoji(zwjTripleToString(129489, 127997, 127979), startIndex + 314);
        builtEmojis[315] = PaintFactory.createEmoji(zwjTripleToString(129489, 127997, 127981), startIndex + 315);
        builtEmojis[316] = PaintFactory.createEmoji(zwjTripleToString(129489, 127997, 128187), startIndex + 316);
        builtEmojis[317] = PaintFactory.createEmoji(zwjTripleToString(129489, 127997, 128188), startIndex + 317);
        builtEmojis[318] = PaintFactory.createEmoji(zwjTripleToString(129489, 127997, 128295), startIndex + 318);
        builtEmojis[319] = PaintFactory.createEmoji(zwjTripleToString(129489, 127997, 128300), startIndex + 319);
        builtEmojis[320] = PaintFactory.createEmoji(zwjTripleToString(129489, 127997, 128640), startIndex + 320);
        builtEmojis[321] = PaintFactory.createEmoji(zwjTripleToString(129489, 127997, 128658), startIndex + 321);
        builtEmojis[322] = PaintFactory.createEmoji(zwjTripleToString(129489, 127997, 129455), startIndex + 322);
        builtEmojis[323] = PaintFactory.createEmoji(zwjTripleToString(129489, 127997, 129456), startIndex + 323);
        builtEmojis[324] = PaintFactory.createEmoji(zwjTripleToString(129489, 127997, 129457), startIndex + 324);
        builtEmojis[325] = PaintFactory.createEmoji(zwjTripleToString(129489, 127997, 129458), startIndex + 325);
        builtEmojis[326] = PaintFactory.createEmoji(zwjTripleToString(129489, 127997, 129459), startIndex + 326);
        builtEmojis[327] = PaintFactory.createEmoji(zwjTripleToString(129489, 127997, 129468), startIndex + 327);
        builtEmojis[328] = PaintFactory.createEmoji(zwjTripleToString(129489, 127997, 129469), startIndex + 328);
        builtEmojis[329] = PaintFactory.createEmoji(zwjTripleToString(129489, 127998, 9877), startIndex + 329);
        builtEmojis[330] = PaintFactory.createEmoji(zwjTripleToString(129489, 127998, 9878), startIndex + 330);
        builtEmojis[331] = PaintFactory.createEmoji(zwjTripleToString(129489, 127998, 9992), startIndex + 331);
        builtEmojis[332] = PaintFactory.createEmoji(zwjTripleToString(129489, 127998, 127806), startIndex + 332);
        builtEmojis[333] = PaintFactory.createEmoji(zwjTripleToString(129489, 127998, 127859), startIndex + 333);
        builtEmojis[334] = PaintFactory.createEmoji(zwjTripleToString(129489, 127998, 127891), startIndex + 334);
        builtEmojis[335] = PaintFactory.createEmoji(zwjTripleToString(129489, 127998, 127908), startIndex + 335);
        builtEmojis[336] = PaintFactory.createEmoji(zwjTripleToString(129489, 127998, 127912), startIndex + 336);
        builtEmojis[337] = PaintFactory.createEmoji(zwjTripleToString(129489, 127998, 127979), startIndex + 337);
        builtEmojis[338] = PaintFactory.createEmoji(zwjTripleToString(129489, 127998, 127981), startIndex + 338);
        builtEmojis[339] = PaintFactory.createEmoji(zwjTripleToString(129489, 127998, 128187), startIndex + 339);
        builtEmojis[340] = PaintFactory.createEmoji(zwjTripleToString(129489, 127998, 128188), startIndex + 340);
        builtEmojis[341] = PaintFactory.createEmoji(zwjTripleToString(129489, 127998, 128295), startIndex + 341);
        builtEmojis[342] = PaintFactory.createEmoji(zwjTripleToString(129489, 127998, 128300), startIndex + 342);
        builtEmojis[343] = PaintFactory.createEmoji(zwjTripleToString(129489, 127998, 128640), startIndex + 343);
        builtEmojis[344] = PaintFactory.createEmoji(zwjTripleToString(129489, 127998, 128658), startIndex + 344);
        builtEmojis[345] = PaintFactory.createEmoji(zwjTripleToString(129489, 127998, 129455), startIndex + 345);
        builtEmojis[346] = PaintFactory.createEmoji(zwjTripleToString(129489, 127998, 129456), startIndex + 346);
        builtEmojis[347] = PaintFactory.createEmoji(zwjTripleToString(129489, 127998, 129457), startIndex + 347);
        builtEmojis[348] = PaintFactory.createEmoji(zwjTripleToString(129489, 127998, 129458), startIndex + 348);
        builtEmojis[349] = PaintFactory.createEmoji(zwjTripleToString(129489, 127998, 129459), startIndex + 349);
        builtEmojis[350] = PaintFactory.createEmoji(zwjTripleToString(129489, 127998, 129468), startIndex + 350);
        builtEmojis[351] = PaintFactory.createEmoji(zwjTripleToString(129489, 127998, 129469), startIndex + 351);
        builtEmojis[352] = PaintFactory.createEmoji(zwjTripleToString(129489, 127999, 9877), startIndex + 352);
        builtEmojis[353] = PaintFactory.createEmoji(zwjTripleToString(129489, 127999, 9878), startIndex + 353);
        builtEmojis[354] = PaintFactory.createEmoji(zwjTripleToString(129489, 127999, 9992), startIndex + 354);
        builtEmojis[355] = PaintFactory.createEmoji(zwjTripleToString(129489, 127999, 127806), startIndex + 355);
        builtEmojis[356] = PaintFactory.createEmoji(zwjTripleToString(129489, 127999, 127859), startIndex + 356);
        builtEmojis[357] = PaintFactory.createEmoji(zwjTripleToString(129489, 127999, 127891), startIndex + 357);
        builtEmojis[358] = PaintFactory.createEmoji(zwjTripleToString(129489, 127999, 127908), startIndex + 358);
        builtEmojis[359] = PaintFactory.createEmoji(zwjTripleToString(129489, 127999, 127912), startIndex + 359);
        builtEmojis[360] = PaintFactory.createEmoji(zwjTripleToString(129489, 127999, 127979), startIndex + 360);
        builtEmojis[361] = PaintFactory.createEmoji(zwjTripleToString(129489, 127999, 127981), startIndex + 361);
        builtEmojis[362] = PaintFactory.createEmoji(zwjTripleToString(129489, 127999, 128187), startIndex + 362);
        builtEmojis[363] = PaintFactory.createEmoji(zwjTripleToString(129489, 127999, 128188), startIndex + 363);
        builtEmojis[364] = PaintFactory.createEmoji(zwjTripleToString(129489, 127999, 128295), startIndex + 364);
        builtEmojis[365] = PaintFactory.createEmoji(zwjTripleToString(129489, 127999, 128300), startIndex + 365);
        builtEmojis[366] = PaintFactory.createEmoji(zwjTripleToString(129489, 127999, 128640), startIndex + 366);
        builtEmojis[367] = PaintFactory.createEmoji(zwjTripleToString(129489, 127999, 128658), startIndex + 367);
        builtEmojis[368] = PaintFactory.createEmoji(zwjTripleToString(129489, 127999, 129455), startIndex + 368);
        builtEmojis[369] = PaintFactory.createEmoji(zwjTripleToString(129489, 127999, 129456), startIndex + 369);
        builtEmojis[370] = PaintFactory.createEmoji(zwjTripleToString(129489, 127999, 129457), startIndex + 370);
        builtEmojis[371] = PaintFactory.createEmoji(zwjTripleToString(129489, 127999, 129458), startIndex + 371);
        builtEmojis[372] = PaintFactory.createEmoji(zwjTripleToString(129489, 127999, 129459), startIndex + 372);
        builtEmojis[373] = PaintFactory.createEmoji(zwjTripleToString(129489, 127999, 129468), startIndex + 373);
        builtEmojis[374] = PaintFactory.createEmoji(zwjTripleToString(129489, 127999, 129469), startIndex + 374);
        // Slots 375 to 397 are the same 23 code points joined without a trailing value, ending at
        // 397, the last slot of the 398-slot array.
        builtEmojis[375] = PaintFactory.createEmoji(zwjPairToString(129489, 9877), startIndex + 375);
        builtEmojis[376] = PaintFactory.createEmoji(zwjPairToString(129489, 9878), startIndex + 376);
        builtEmojis[377] = PaintFactory.createEmoji(zwjPairToString(129489, 9992), startIndex + 377);
        builtEmojis[378] = PaintFactory.createEmoji(zwjPairToString(129489, 127806), startIndex + 378);
        builtEmojis[379] = PaintFactory.createEmoji(zwjPairToString(129489, 127859), startIndex + 379);
        builtEmojis[380] = PaintFactory.createEmoji(zwjPairToString(129489, 127891), startIndex + 380);
        builtEmojis[381] = PaintFactory.createEmoji(zwjPairToString(129489, 127908), startIndex + 381);
        builtEmojis[382] = PaintFactory.createEmoji(zwjPairToString(129489, 127912), startIndex + 382);
        builtEmojis[383] = PaintFactory.createEmoji(zwjPairToString(129489, 127979), startIndex + 383);
        builtEmojis[384] = PaintFactory.createEmoji(zwjPairToString(129489, 127981), startIndex + 384);
        builtEmojis[385] = PaintFactory.createEmoji(zwjPairToString(129489, 128187), startIndex + 385);
        builtEmojis[386] = PaintFactory.createEmoji(zwjPairToString(129489, 128188), startIndex + 386);
        builtEmojis[387] = PaintFactory.createEmoji(zwjPairToString(129489, 128295), startIndex + 387);
        builtEmojis[388] = PaintFactory.createEmoji(zwjPairToString(129489, 128300), startIndex + 388);
        builtEmojis[389] = PaintFactory.createEmoji(zwjPairToString(129489, 128640), startIndex + 389);
        builtEmojis[390] = PaintFactory.createEmoji(zwjPairToString(129489, 128658), startIndex + 390);
        builtEmojis[391] = PaintFactory.createEmoji(zwjPairToString(129489, 129455), startIndex + 391);
        builtEmojis[392] = PaintFactory.createEmoji(zwjPairToString(129489, 129456), startIndex + 392);
        builtEmojis[393] = PaintFactory.createEmoji(zwjPairToString(129489, 129457), startIndex + 393);
        builtEmojis[394] = PaintFactory.createEmoji(zwjPairToString(129489, 129458), startIndex + 394);
        builtEmojis[395] = PaintFactory.createEmoji(zwjPairToString(129489, 129459), startIndex + 395);
        builtEmojis[396] = PaintFactory.createEmoji(zwjPairToString(129489, 129468), startIndex + 396);
        builtEmojis[397] = PaintFactory.createEmoji(zwjPairToString(129489, 129469), startIndex + 397);
        // concatArrays receives baseEmojis first and the filled array second. The numbers given to
        // the new emojis start at baseEmojis.length, which case 28 passes in as startIndex.
        return ArrayUtils.concatArrays(baseEmojis, builtEmojis);
    }

    /**
     * Wraps one code point in an array for EmojiSource.codePointsToString.
     */
    @NeverInline
    public static String codePointToString(int codePoint) {
        return EmojiSource.codePointsToString(new int[]{codePoint});
    }

    /**
     * Two code points with no joiner between them, as used by slots 61 to 65 and by the chains.
     */
    public static String pairToString(int first, int second) {
        return EmojiSource.codePointsToString(new int[]{first, second});
    }

    // Joins the two code points with a zero-width joiner.
    public static String zwjPairToString(int first, int second) {
        return EmojiSource.codePointsToString(new int[]{first, 8205, second});
    }

    /**
     * The joiner goes between the second and third code points, not after the first:
     * zwjTripleToString(a, b, c) passes a, b, 8205, c.
     */
    public static String zwjTripleToString(int first, int second, int third) {
        return EmojiSource.codePointsToString(new int[]{first, second, 8205, third});
    }

    // Stores the emoji at the given index and returns the string for the next pair.
    public static String storeAndPairString(Object emoji, Object[] emojis, int index, int first, int second) {
        // The store has to happen before the returned string is used. The nesting in
        // createEmojisWithSequence ensures this because every argument is evaluated before the
        // outer call. index must lie inside the array.
        emojis[index] = emoji;
        // The returned string does not depend on emoji; it is always the plain first-second pair.
        return EmojiSource.codePointsToString(new int[]{first, second});
    }

    /**
     * Lets the long builder chains put an entry and fetch the set for the next RegexMatcher in one
     * expression. The returned set is whatever patternLazy gives at that call.
     */
    public static Set putAndGetSet(ImmutableMap.Builder builder, Object key, Object value, LazyValue3 patternLazy) {
        // ImmutableMap.Builder accepts a duplicate key at put time; the failure only surfaces when
        // build() is called.
        builder.put(key, value);
        return (Set) patternLazy.getValue();
    }

    /**
     * Makes a slot-to-filter pair whose filter holds the given surfaces and a one-element EnumSet
     * of the trigger. EnumSet.of throws NullPointerException for a null trigger. The slot becomes
     * the pair's first element and the filter its second.
     */
    public static Pair2 createPromotion(Enum trigger, Object slot, List surfaces) {
        EnumSet triggersSet = EnumSet.of(trigger);
        PromotionFilter filter = new PromotionFilter(surfaces, triggersSet);
        return new Pair2(slot, filter);
    }

    /**
     * The same pair shape with exactly one surface and null in place of a trigger set, used for
     * slots listed without a trigger.
     */
    public static Pair2 createSinglePromotion(Object surface, Object slot) {
        List singleSurface = Collections.singletonList(surface);
        PromotionFilter filter = new PromotionFilter(singleSurface, null);
        return new Pair2(slot, filter);
    }

    /**
     * Wraps a new supplier for the selector in the lazy that LazyFactory.create returns; the value
     * itself is built by the supplier's invoke.
     */
    public static SynchronizedLazy createLazy(int selector) {
        return LazyFactory.create(new LazyConfigSupplier(selector));
    }

    /**
     * First half of the selector dispatch: cases 0 to 14, 23 and 31 are handled here, and every
     * other value goes to createForSelector. Several cases delegate to static builders that can
     * also be called without an instance.
     */
    @Override
    public final Object invoke() {
        switch (selector) {
            // Calls reset before assigning the default permission group; selectors 8 and 23 assign
            // the same group without resetting.
            case 0: {
                ProviderPermissionsBuilder builder = new ProviderPermissionsBuilder();
                builder.reset();
                builder.permissionGroup = PermissionGroupFactory.createDefault();
                return builder.build();
            }
            case 1:
                return createAutofillNameHints();
            // A single-entry map whose cc-number matcher lists many non-number field words, such
            // as 'voucher', 'passport', 'loyalty', 'zip code' and 'e-mail' forms. Selector 4's map
            // holds the cc-number pattern for card-number labels.
            case 2: {
                ImmutableMap.Builder<Object, Object> builder2 = new ImmutableMap.Builder<>();
                Set patternSet = (Set) PatternLazies.patternLazy.getValue();
                builder2.put("cc-number",
                        new RegexMatcher("swisspass|student|wellness|traveller|shipping|user[_\\-\\s]?id|passsword|reward|charm|student|club|valid|voucher|passport|gift|password|identity|phone|id[_\\-\\s]?card|family|name|district|super[_\\-\\s]?card|loyalty|member|isic|rcpt|country[._\\-\\s]?code|formCountry|formState|zip[._\\-\\s]?code|e[._\\-\\s]?mail",
                                patternSet));
                return builder2.build();
            }
            // A single tel entry: '\\b' at both ends requires 'phone', 'country' and 'select' as
            // one bounded run, with an optional '_', '-' or space between them, e.g.
            // 'phone_country_select'.
            case 3: {
                ImmutableMap.Builder<Object, Object> builder3 = new ImmutableMap.Builder<>();
                Set patternSet = (Set) PatternLazies.patternLazy.getValue();
                builder3.put("tel", new RegexMatcher("\\bphone[_\\-\\s]?country[_\\-\\s]?select\\b", patternSet));
                return builder3.build();
            }
            case 4:
                return createAutofillCreditCardHints();
            case 5:
                return createMlCreditCardHints();
            case 6:
                return createMlHintsWithPassword();
            // Takes the permission group from ProviderLazies.providerLazy and casts it to
            // PermissionSet; a value of another type throws ClassCastException here.
            case 7: {
                ProviderPermissionsBuilder builder7 = new ProviderPermissionsBuilder();
                builder7.permissionGroup = (PermissionSet) ProviderLazies.providerLazy.getValue();
                return builder7.build();
            }
            // The default permission group without reset; selectors 8 and 23 share this code and
            // build a separate object on each call.
            case 8:
            case 23: {
                ProviderPermissionsBuilder builder8 = new ProviderPermissionsBuilder();
                builder8.permissionGroup = PermissionGroupFactory.createDefault();
                return builder8.build();
            }
            // Builds 20 slot-to-filter pairs, one per distinct slot, and hands the full array to
            // MapFactory.fromPairsAlt. A filter lists the surfaces a slot may use and its
            // triggers: a one-trigger set via createPromotion, null via createSinglePromotion, or
            // a twelve-trigger set for the bottom-sheet slot. The array length must equal the
            // number of assignments, with no slot left null.
            case 9: {
                Pair2[] pairs = new Pair2[20];
                List<PromotionSurface> feedAndInlineSurfaces = Arrays.asList(
                        PromotionSurface.BARCELONA_FEED_HEADER_SURFACE,
                        PromotionSurface.BARCELONA_TOOLTIP_SURFACE);
                // The feed-header trigger is reused for pairs[0], pairs[6] and pairs[11], each
                // with different surfaces; the permalink-loaded trigger serves pairs[2] and
                // pairs[3].
                pairs[0] = createPromotion(Trigger.BARCELONA_FEED_HEADER,
                        QuickPromotionSlot.BARCELONA_MAIN_FEED,
                        feedAndInlineSurfaces);
                // Built by hand rather than through createSinglePromotion: the same single-surface
                // list and null trigger set, but the pair comes from CollectionUtils4.createPair
                // instead of new Pair2.
                pairs[1] = CollectionUtils4.createPair(
                        QuickPromotionSlot.BARCELONA_POST_INLINE_FOOTER,
                        new PromotionFilter(
                                Collections.singletonList(PromotionSurface.BARCELONA_POST_INLINE_FOOTER_SURFACE),
                                null));
                pairs[2] = createPromotion(Trigger.BARCELONA_PERMALINK_LOADED,
                        QuickPromotionSlot.BARCELONA_PERMALINK_LOADED,
                        Collections.singletonList(PromotionSurface.BARCELONA_PERMALINK_LOADED_SURFACE));
                pairs[3] = createPromotion(Trigger.BARCELONA_PERMALINK_LOADED,
                        QuickPromotionSlot.BARCELONA_PERMALINK_TOOLTIP,
                        Collections.singletonList(PromotionSurface.BARCELONA_TOOLTIP_SURFACE));
                pairs[4] = createSinglePromotion(PromotionSurface.BARCELONA_PROFILE_MEGAPHONE_SURFACE,
                        QuickPromotionSlot.BARCELONA_PROFILE);
                pairs[5] = createSinglePromotion(PromotionSurface.BARCELONA_INTERSTITIAL_SURFACE,
                        QuickPromotionSlot.BARCELONA_INTERSTITIAL);
                pairs[6] = createPromotion(Trigger.BARCELONA_FEED_HEADER,
                        QuickPromotionSlot.BARCELONA_REACHABILITY_UPSELL,
                        Collections.singletonList(PromotionSurface.BARCELONA_FEED_BOTTOM_SHEET_SURFACE));
                pairs[7] = createPromotion(Trigger.BARCELONA_POST_SHARED,
                        QuickPromotionSlot.BARCELONA_REACHABILITY_UPSELL_SHARE_POST,
                        Collections.singletonList(PromotionSurface.BARCELONA_SHARE_POST_BOTTOM_SHEET_SURFACE));
                List<PromotionSurface> messagingSurfaces = Arrays.asList(
                        PromotionSurface.BARCELONA_MESSAGE_REPLY_BOTTOM_SHEET_SURFACE,
                        PromotionSurface.BARCELONA_MESSAGING_CHAT_FOOTER_SURFACE);
                // The messaging slot's filter takes two surfaces, the reply bottom sheet and the
                // chat footer, under one trigger.
                pairs[8] = createPromotion(Trigger.BARCELONA_MESSAGE_REPLY,
                        QuickPromotionSlot.BARCELONA_THREAD_VIEW,
                        messagingSurfaces);
                List<PromotionSurface> inboxSurfaces = Arrays.asList(
                        PromotionSurface.BARCELONA_UNREAD_MESSAGES_MEGAPHONE_SURFACE,
                        PromotionSurface.BARCELONA_INBOX_MEGAPHONE_SURFACE);
                pairs[9] = createPromotion(Trigger.BARCELONA_INBOX_OPEN,
                        QuickPromotionSlot.BARCELONA_INBOX,
                        inboxSurfaces);
                pairs[10] = createPromotion(Trigger.WRITE_COMMUNITY_NOTE,
                        QuickPromotionSlot.BARCELONA_COMMUNITY_NOTES,
                        Collections.singletonList(PromotionSurface.BARCELONA_COMMUNITY_NOTES_BOTTOMSHEET_SURFACE));
                pairs[11] = createPromotion(Trigger.BARCELONA_FEED_HEADER,
                        QuickPromotionSlot.BARCELONA_COMPOSER,
                        Collections.singletonList(PromotionSurface.BARCELONA_TOOLTIP_SURFACE));
                // These three tooltip slots share the single tooltip surface and have no trigger
                // set.
                pairs[12] = createSinglePromotion(PromotionSurface.BARCELONA_TOOLTIP_SURFACE,
                        QuickPromotionSlot.BARCELONA_COMPOSER_AUDIENCE_CONTROL_TOOLTIP);
                pairs[13] = createSinglePromotion(PromotionSurface.BARCELONA_TOOLTIP_SURFACE,
                        QuickPromotionSlot.BARCELONA_INBOX_COMPOSE_BUTTON_TOOLTIP);
                pairs[14] = createSinglePromotion(PromotionSurface.BARCELONA_TOOLTIP_SURFACE,
                        QuickPromotionSlot.BARCELONA_PROFILE_EDITOR);
                List<PromotionSurface> bottomSheetSurfaces = Arrays.asList(
                        PromotionSurface.BARCELONA_GARVORIA_BOTTOMSHEET_SURFACE,
                        PromotionSurface.BARCELONA_ACCOUNT_NOTIFICATIONS_OPT_IN_TOAST_SURFACE);
                // EnumSet.of with twelve distinct constants; the set iterates them in the enum's
                // declaration order, not in the order listed.
                Set<Trigger> triggers = EnumSet.of(
                        Trigger.trigger46,
                        Trigger.trigger48,
                        Trigger.THREADS_TIXU_FEED_LANDED,
                        Trigger.trigger4A,
                        Trigger.THREADS_REPLY_PUBLISHED,
                        Trigger.THREADS_REPOST_CREATED,
                        Trigger.trigger43,
                        Trigger.THREADS_REPLY_NOTIF_OPENED,
                        Trigger.THREADS_FOLLOW_BUTTON_CLICK,
                        Trigger.trigger45,
                        Trigger.THREADS_ACTIVITY_FEED_OPEN,
                        Trigger.THREADS_APP_FOREGROUND_REACHABILITY);
                // The only filter here that combines two surfaces with more than one trigger.
                pairs[15] = CollectionUtils4.createPair(
                        QuickPromotionSlot.BARCELONA_BOTTOMSHEET,
                        new PromotionFilter(bottomSheetSurfaces, triggers));
                pairs[16] = createPromotion(Trigger.BARCELONA_ACCOUNT_SWITCH,
                        QuickPromotionSlot.BARCELONA_ACCOUNT_SWITCH_DIALOG,
                        Collections.singletonList(PromotionSurface.BARCELONA_ACCOUNT_SWITCH_DIALOG_SURFACE));
                pairs[17] = createSinglePromotion(PromotionSurface.BARCELONA_POST_NOTIFICATIONS_TURNED_ON_DIALOG_SURFACE,
                        QuickPromotionSlot.BARCELONA_POST_NOTIFICATIONS_TURNED_ON_DIALOG);
                pairs[18] = createSinglePromotion(PromotionSurface.BARCELONA_POST_ACTIVITY_MEGAPHONE_SURFACE,
                        QuickPromotionSlot.BARCELONA_POST_ACTIVITY);
                pairs[19] = createSinglePromotion(PromotionSurface.BARCELONA_ACTIVITY_FEED_MEGAPHONE_SURFACE,
                        QuickPromotionSlot.BARCELONA_ACTIVITY_FEED);
                return MapFactory.fromPairsAlt(pairs);
            }
            case 10:
                return createBarcelonaFilterConfig();
            case 11:
                // Returns whatever the query helper maps the fixed query name to, rather than a
                // map, set or builder like the other cases.
                return LayoutInflaterUtils.getQueryHelper().clientDocIdForQuery("IGMiRealtimeMessagingPayloads");
            case 12:
            case 13:
            // Plain, unsynchronized hash sets; selectors 21 and 22 wrap theirs with
            // Collections.synchronizedSet.
            case 31:
                return ObjectHelpers.newHashSet();
            case 14:
                return createPointFConfig();
            // Every selector not listed above, including negative values and values above 31,
            // continues in createForSelector.
            default:
                return createForSelector(selector);
        }
    }
}
