package app.ui;

import com.facebook.phonenumbers.PhoneNumberUtil;

public final class PhoneNumberCharMapper implements CharMapper {
    @Override
    public final char mapChar(char c) {
        char mapChar = PhoneNumberUtil.A0H.mapChar(c);
        if (mapChar != '\ud800') {
            return mapChar;
        }
        char mapChar2 = PhoneNumberUtil.A0J.mapChar(c);
        if (mapChar2 != '\ud800') {
            return mapChar2;
        }
        return '\ud800';
    }
}
