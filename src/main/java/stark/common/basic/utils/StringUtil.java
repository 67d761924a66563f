/*
 * Masks the middle of a phone-number string with one star per hidden character. An 8-character
 * number such as 12345678 gives 123*5678, and null comes back as null.
 */
package stark.common.basic.utils;

/**
 * String helpers.
 */
public class StringUtil {
    /**
     * Masks all but the first three and last four digits, e.g. 13812345678 becomes 138****5678.
     * Numbers shorter than eight characters come back unchanged.
     */
    public static String hidePhoneMiddleNum(String phone) {
        if (phone == null || phone.length() < 8) return phone;
        StringBuilder sb = new StringBuilder(phone.substring(0, 3));
        for (int i = 3; i < phone.length() - 4; i++) sb.append('*');
        return sb.append(phone.substring(phone.length() - 4)).toString();
    }
}
