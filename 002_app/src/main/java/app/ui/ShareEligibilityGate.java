/*
 * Computes one config-derived value each time invoke runs: kind chooses the branch, and subject
 * supplies the session, share or loader that branch reads. invoke keeps no result between calls.
 * Kinds 0 to 4 and any unlisted kind wrap a resolved config string, and 6, 8, 9, 10 and 11 yield
 * booleans. Kind 7 yields a config string or "[]", 12 builds a set from a config list, and 13 to
 * 17 normalise comma-separated config strings. Several list branches follow one pattern: split,
 * trim or lowercase each part, collect the parts through IterationHelpers.appendNext, then test or
 * rejoin them.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.constants.ShareType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Lazily evaluated config lookups; {@code kind} selects which value is produced for {@code subject}.
 */
public final class ShareEligibilityGate extends LambdaBase implements Function0 {
    /**
     * Kinds without a case, such as 5 or any negative value, reach default, which reads the same
     * key as kind 0.
     */
    public final int kind;
    /**
     * Each branch casts this to its own type: SessionHolderE2 for 0 to 4 and default, ShareInput
     * for 6 and 11, SettingsHolder4 for 7 to 9, ShareRequest for 10, SessionRequest for 12 and 13,
     * SessionContext6 for 14, ZeroHeadersLoader for 15 and SetHolder for 16 and 17. A subject of
     * the wrong type throws ClassCastException when invoked.
     */
    public final Object subject;

    public ShareEligibilityGate(Object subject, int kind) {
        this.kind = kind;
        this.subject = subject;
        super(0);
    }

    @Override
    public final Object invoke() {
        boolean value;
        switch (kind) {
            // Kinds 0 to 4 differ only in the config key; each resolves a string from the
            // session's config and wraps it.
            case 0:
                return ConfigValueWrapper.wrap(
                        StringResolver2.resolveString(
                                CollectionUtils4.getConfig(((SessionHolderE2) subject).session),
                                36894632362641224L));
            case 1:
                return ConfigValueWrapper.wrap(
                        StringResolver2.resolveString(
                                CollectionUtils4.getConfig(((SessionHolderE2) subject).session),
                                36894632362575687L));
            case 2:
                return ConfigValueWrapper.wrap(
                        StringResolver2.resolveString(
                                CollectionUtils4.getConfig(((SessionHolderE2) subject).session),
                                36894632361723710L));
            case 3:
                return ConfigValueWrapper.wrap(
                        StringResolver2.resolveString(
                                CollectionUtils4.getConfig(((SessionHolderE2) subject).session),
                                36894632362182469L));
            // Kind 4 reads the same key as kind 2, so both read the same config value.
            case 4:
                return ConfigValueWrapper.wrap(
                        StringResolver2.resolveString(
                                CollectionUtils4.getConfig(((SessionHolderE2) subject).session),
                                36894632361723710L));
            // A ShareInput that is not a ShareRequest yields false without touching config;
            // otherwise the session's boolean flag decides.
            case 6:
                return ((ShareInput) subject) instanceof ShareRequest
                        ? CollectionUtils4.getBooleanConfig(
                                CollectionUtils4.getConfig(
                                        ((ShareRequest) ((ShareInput) subject)).session),
                                36326631526127477L)
                        : false;
            case 7: {
                SettingsHolder4 holder = (SettingsHolder4) subject;
                // If the app is not installed, every config read is skipped and "[]" is returned.
                if (DeviceUtils.isAppInstalled(holder.appInfo)) {
                    UserSession session = holder.session;
                    // The config string is split on commas; each part is trimmed into trimmed and
                    // then passed through IterationHelpers.appendNext into allowed.
                    List parts = CommonUtils.splitByComma(
                            StringResolver2.resolveString(
                                    CollectionUtils4.getConfigWithFlag(session, false),
                                    36875691563286693L),
                            1);
                    ArrayList trimmed = ListFactory2.copyToArrayList(parts);
                    Iterator partIterator = parts.iterator();
                    while (partIterator.hasNext()) {
                        trimmed.add(CommonUtils.nextTrimmedString(partIterator));
                    }
                    ArrayList allowed = CollectionUtils4.newArrayList();
                    Iterator trimmedIterator = trimmed.iterator();
                    while (trimmedIterator.hasNext()) {
                        IterationHelpers.appendNext(allowed, trimmedIterator);
                    }
                    // An empty list allows every share type
                    if (allowed.isEmpty() || allowed.contains(holder.share.getShareType().name())) {
                        // Reached only when the list is empty or holds the share type's enum name;
                        // e.g. if allowed holds one other name, control skips to "[]".
                        return ObjectHelpers.getMobileConfigString(
                                CollectionUtils4.getConfigWithFlag(session, false),
                                36875691563155619L);
                    }
                }
                return "[]";
            }
            case 8: {
                SettingsHolder4 holder = (SettingsHolder4) subject;
                PendingShare share = holder.share;
                // A non-null per-share flag wins outright, even when the config flag is off; only
                // a null flag falls back to config.
                Boolean override = share.getAddLargeSticker();
                if (override != null) {
                    value = override;
                } else {
                    // The config flag is read only when the share type is in ShareType.A02,
                    // because && short-circuits.
                    value = ShareType.A02.contains(share.getShareType())
                            && CollectionUtils4.getBooleanConfig(
                                    CollectionUtils4.getConfig(holder.session), 36313802458795247L);
                }
                return value;
            }
            case 9: {
                SettingsHolder4 holder = (SettingsHolder4) subject;
                ConfigReader config = CollectionUtils4.getConfig(holder.session);
                PendingShare share = holder.share;
                ShareType shareType = share.getShareType();
                ShareTypeInitializer initializer = ShareTypeInitializer.$redex_init_class;
                // The share type's ordinal picks one of five boolean config keys. Ordinals 0 and 2
                // each have their own key; 4, 7, 29 and 33 share one, as do 5 and 6, and 9 and 10.
                // Every other ordinal gives false without a config read.
                int ordinal = shareType.ordinal();
                boolean enabled;
                long key;
                switch (ordinal) {
                    case 0:
                        key = 36326064590836795L;
                        enabled = CollectionUtils4.getBooleanConfig(config, key);
                        break;
                    case 2:
                        key = 36326064590771258L;
                        enabled = CollectionUtils4.getBooleanConfig(config, key);
                        break;
                    default:
                        // For example, ordinal 3 breaks here with false and reads no config.
                        if (ordinal != 29 && ordinal != 33) {
                            enabled = false;
                            break;
                        }
                        // ordinals 29 and 33 fall through to the key shared with 4 and 7
                    case 4:
                    case 7:
                        key = 36326064590902332L;
                        enabled = CollectionUtils4.getBooleanConfig(config, key);
                        break;
                    case 5:
                    case 6:
                        key = 36326064590705721L;
                        enabled = CollectionUtils4.getBooleanConfig(config, key);
                        break;
                    case 9:
                    case 10:
                        key = 36326064590640184L;
                        enabled = CollectionUtils4.getBooleanConfig(config, key);
                        break;
                }
                share.getShareType();
                return enabled;
            }
            case 10: {
                ShareRequest request = (ShareRequest) subject;
                // Three conditions must all hold for true: the app is installed, the session's
                // gating flag is on, and the request source is allowed. If any one fails, the
                // branch returns false at its end.
                if (DeviceUtils.isAppInstalled(request.appInfo)) {
                    UserSession session = request.session;
                    if (CollectionUtils4.getBooleanConfig(
                            CollectionUtils4.getConfigWithFlag(session, false), 36321838342683887L)) {
                        // Uses the same split, trim and collect steps as kind 7, but over the
                        // source-list key; e.g. if allowed holds only one name, a request whose
                        // source has any other name returns false.
                        List parts = CommonUtils.splitByComma(
                                StringResolver2.resolveString(
                                        CollectionUtils4.getConfigWithFlag(session, false),
                                        36884788296221866L),
                                1);
                        ArrayList trimmed = ListFactory2.copyToArrayList(parts);
                        Iterator partIterator = parts.iterator();
                        while (partIterator.hasNext()) {
                            trimmed.add(CommonUtils.nextTrimmedString(partIterator));
                        }
                        ArrayList allowed = CollectionUtils4.newArrayList();
                        Iterator trimmedIterator = trimmed.iterator();
                        while (trimmedIterator.hasNext()) {
                            IterationHelpers.appendNext(allowed, trimmedIterator);
                        }
                        // An empty list allows every source
                        value = allowed.isEmpty() || allowed.contains(request.source.name());
                        return value;
                    }
                }
                return false;
            }
            // Returns the same as kind 6: the boolean flag for a ShareRequest and false for any
            // other ShareInput.
            case 11:
                return ((ShareInput) subject) instanceof ShareRequest
                        ? CollectionUtils4.getBooleanConfig(
                                CollectionUtils4.getConfig(((ShareRequest) ((ShareInput) subject)).session),
                                36326631526127477L)
                        : false;
            case 12:
                // The resolved string is split on "," and rejoined with ListUtils4.toCommaString;
                // SetUtils.createFromConfig then builds the result under a fixed name.
                return SetUtils.createFromConfig(
                        "igd_client_message_content_detection",
                        ListUtils4.toCommaString(
                                CollectionUtils4.splitToList(
                                        StringResolver2.resolveString(
                                                CollectionUtils4.getConfigWithFlag(
                                                        ((SessionRequest) subject).session, false),
                                                36878685147562543L),
                                        ",",
                                        0)));
            case 13:
                // Kind 13 returns the rejoined list string itself, read from a different key than
                // kind 12.
                return ListUtils4.toCommaString(
                        CollectionUtils4.splitToList(
                                StringResolver2.resolveString(
                                        CollectionUtils4.getConfigWithFlag(
                                                ((SessionRequest) subject).session, false),
                                        36878685147628080L),
                                ",",
                                0));
            case 14: {
                // Splits on ",", then trims and lowercases each part, collects the parts through
                // IterationHelpers.appendNext and rejoins them with toCommaString.
                List parts = StringUtils2.split(
                        StringResolver2.resolveString(
                                CollectionUtils4.getConfig(((SessionContext6) subject)),
                                36892837064869570L),
                        new String[] { "," });
                ArrayList lowered = ListFactory2.copyToArrayList(parts);
                Iterator partIterator = parts.iterator();

                while (partIterator.hasNext()) {
                    lowered.add(ObjectHelpers.toLowerCaseLocale(CommonUtils.nextTrimmedString(partIterator)));
                }

                ArrayList values = CollectionUtils4.newArrayList();
                Iterator loweredIterator = lowered.iterator();
                while (loweredIterator.hasNext()) {
                    IterationHelpers.appendNext(values, loweredIterator);
                }
                return ListUtils4.toCommaString(values);
            }
            case 15: {
                // Same trim-and-lowercase steps as kind 14, but the config comes from the loader's
                // result source and the split goes through CommonUtils.splitByComma.
                List parts = CommonUtils.splitByComma(
                        StringResolver2.resolveString(
                                LayoutInflaterUtils.getResultSource(((ZeroHeadersLoader) subject).source),
                                36880403140969163L),
                        1);
                ArrayList lowered = ListFactory2.copyToArrayList(parts);
                Iterator partIterator = parts.iterator();

                while (partIterator.hasNext()) {
                    lowered.add(ObjectHelpers.toLowerCaseLocale(CommonUtils.nextTrimmedString(partIterator)));
                }

                ArrayList values = CollectionUtils4.newArrayList();
                Iterator loweredIterator = lowered.iterator();
                while (loweredIterator.hasNext()) {
                    IterationHelpers.appendNext(values, loweredIterator);
                }
                return ListUtils4.toCommaString(values);
            }
            case 16:
                // Every " " is replaced with "" before the split on ",", so the rejoined entries
                // carry no spaces; kind 17 does the same for another key.
                return ListUtils4.toCommaString(
                        CollectionUtils4.splitToList(
                                SearchStringUtils.replaceAll(
                                        StringResolver2.resolveString(
                                                CollectionUtils4.getConfigWithFlag(
                                                        ((SetHolder) subject).session, false),
                                                36882082466694097L),
                                        " ",
                                        "",
                                        false),
                                ",",
                                0));
            case 17:
                return ListUtils4.toCommaString(
                        CollectionUtils4.splitToList(
                                SearchStringUtils.replaceAll(
                                        StringResolver2.resolveString(
                                                CollectionUtils4.getConfigWithFlag(
                                                        ((SetHolder) subject).session, false),
                                                36882082466628560L),
                                        " ",
                                        "",
                                        false),
                                ",",
                                0));
            default:
                return ConfigValueWrapper.wrap(
                        StringResolver2.resolveString(
                                CollectionUtils4.getConfig(((SessionHolderE2) subject).session),
                                36894632362641224L));
        }
    }
}
