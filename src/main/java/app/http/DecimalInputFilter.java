/*
 * Restricts a text field to non-negative decimal input: digits and a single point, at most two
 * digits after the point, and a value not above Integer.MAX_VALUE.
 */
package app.http;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {
    private final String decimalSeparator =".";
    public static final int MAX_VALUE = Integer.MAX_VALUE; //最大输入值
    public static final int MAX_DECIMAL_DIGITS =2; //小数点后的位数
    Pattern numberPattern = Pattern.compile("([0-9]|\\"+decimalSeparator+")*");
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText =source.toString();
        String destText =dest.toString();

        if(TextUtils.isEmpty(sourceText)) {
            // Deleting the first character in front of a point at index 1 puts "0" in its place,
            // so "5.3" becomes "0.3" rather than ".3".
            if(dstart ==0&& destText.indexOf(decimalSeparator) ==1) {
                return"0";
            }
            return"";
        }
        Matcher matcher=numberPattern.matcher(source);
        if(destText.contains(decimalSeparator)) {
            if(!matcher.matches()) {
                return"";
            }
            // Any input containing "." is rejected here.
            if(sourceText.contains(decimalSeparator)) {     // 只允许输入一次小数点
                return"";
            }
            // 保证小数点后只有 两位小数
            int index=destText.indexOf(decimalSeparator);
            // length counts the point itself: for "12.34" index is 2 and length 3, which exceeds
            // two, so typing after the point is refused; "12.3" gives 2 and still accepts one
            // digit.
            int length=destText.trim().length() -index;
            if(length> MAX_DECIMAL_DIGITS && dstart > index) {
                return"";
            }
        }else {
            if(!matcher.matches()) {
                return"";
            }
            if(sourceText.indexOf(decimalSeparator) != sourceText.lastIndexOf(decimalSeparator)) {
                return"";
            }
            // 开头输入一个小数点 自动补为”0.“
            if(decimalSeparator.equals(source) && dstart ==0) {
                return"0" +decimalSeparator;
            }
        }
        String result =destText +sourceText;
        // Checks the value as if the new text were appended at the end; over the limit, the
        // replaced part of dest is returned, so the text stays unchanged.
        double sum =Double.parseDouble(result);
        if(sum > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }else {
            return sourceText;
        }
    }
}
