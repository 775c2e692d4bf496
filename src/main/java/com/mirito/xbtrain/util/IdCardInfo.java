/*
 * Normalizes an ID number and runs every check once in the constructor, keeping only the first
 * failed check as an error code. getErrorMessage maps any code to a hint, and getBirthday exposes
 * the birth digits only when the code is OK. The checks run in a fixed order: empty, length,
 * pattern, birth date, checksum. Each later check relies on the earlier ones, for example the
 * digit arithmetic relies on the pattern check.
 */
package com.mirito.xbtrain.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 18 位居民身份证号码：校验位、出生日期，以及校验失败时显示的提示
 */
public class IdCardInfo {

    public static final int OK = 0;
    public static final int ERROR_EMPTY = 1;
    public static final int ERROR_LENGTH = 2;
    public static final int ERROR_FORMAT = 3;
    public static final int ERROR_BIRTHDAY = 4;
    public static final int ERROR_CHECKSUM = 5;

    /**
     * One weight for each of the first 17 characters; the checksum is the weighted sum mod 11.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by sum % 11 to give the expected 18th character; for example, a remainder of 2
     * expects 'X'.
     */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private final String number;
    private final int errorCode;

    public IdCardInfo(String number) {
        // Null becomes empty, which reports ERROR_EMPTY rather than throwing; upper-casing lets a
        // trailing lowercase x pass the pattern.
        this.number = number == null ? "" : number.trim().toUpperCase();
        this.errorCode = check(this.number);
    }

    private static int check(String number) {
        if (number.isEmpty()) {
            return ERROR_EMPTY;
        }
        if (number.length() != 18) {
            return ERROR_LENGTH;
        }
        // Seventeen digits followed by a digit or X, so every charAt(i) - '0' below lies between 0
        // and 9.
        if (!number.matches("\\d{17}[\\dX]")) {
            return ERROR_FORMAT;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects dates such as 20230230 instead of rolling them into March.
        format.setLenient(false);
        try {
            Date birthday = format.parse(number.substring(6, 14));
            // A parsed date can still fail here: a future date or a year before 1900 is also a
            // birthday error.
            if (birthday.after(new Date()) || Integer.parseInt(number.substring(6, 10)) < 1900) {
                return ERROR_BIRTHDAY;
            }
        } catch (ParseException e) {
            return ERROR_BIRTHDAY;
        }
        // Worked example: if the first 17 characters were 1 followed by sixteen zeros, sum is 1 *
        // 7 = 7, and 7 % 11 = 7 selects '5'.
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (number.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11] == number.charAt(17) ? OK : ERROR_CHECKSUM;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * The hint for an error code, or null for a valid number (which clears an EditText error).
     */
    public String getErrorMessage(int code) {
        // Accepts any code, not only this instance's; OK and unknown codes both fall through to
        // null.
        switch (code) {
            case ERROR_EMPTY:
                return "请输入身份证号码";
            case ERROR_LENGTH:
                return "身份证号码应为18位";
            case ERROR_FORMAT:
                return "身份证号码格式不正确";
            case ERROR_BIRTHDAY:
                return "身份证号码中的出生日期不正确";
            case ERROR_CHECKSUM:
                return "身份证号码校验位不正确";
            default:
                return null;
        }
    }

    /**
     * yyyyMMdd, or null when the number is not valid.
     */
    public String getBirthday() {
        return errorCode == OK ? number.substring(6, 14) : null;
    }

    /**
     * Builds a throwaway IdCardInfo and only reports whether its code is OK.
     */
    public static class IdCardValidator {

        public static boolean isValid(String number) {
            return new IdCardInfo(number).getErrorCode() == OK;
        }
    }
}
