/*
 * Reads a JSON object into an AccountListHolder. The account_list array fills the holder's
 * accounts, with each element handed to AccountParser.instance, and every other field is skipped.
 */
package app.ui;

import java.util.ArrayList;

public final class AccountListParser extends BaseJsonParser implements JsonParser3 {
    public static final AccountListParser instance = new AccountListParser(0);

    public AccountListParser() {
    }

    public AccountListParser(int marker) {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        Preconditions.requireNonNull(parser);
        AccountListHolder accountListHolder = new AccountListHolder(0);
        // A value that is not an object is skipped whole and yields null rather than an empty
        // holder.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // An account_list that is null or not an array falls through to skipChildren and
            // leaves accounts as the holder's constructor set it.
            if (fieldName.equals("account_list") && parser.currentToken() == JsonToken.START_ARRAY) {
                ArrayList accounts = CollectionUtils4.newArrayList();
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    // Null array elements are dropped, so [a, null, b] yields a list of two
                    // accounts.
                    if (parser.currentToken() != JsonToken.VALUE_NULL) {
                        BaseJsonParser.parseInto(parser, AccountParser.instance, accounts);
                    }
                }
                accountListHolder.accounts = accounts;
            }
            parser.skipChildren();
        }
        return accountListHolder;
    }
}
