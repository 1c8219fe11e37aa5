/*
 * Decimal arithmetic and number formatting helpers. calculate parses both operands into
 * BigDecimal, applies the operation chosen by one of the four OperationType constants and returns
 * a double. The format methods render a value with fixed or no decimals through DecimalFormat,
 * which rounds half-even and uses the default locale's symbols. The String variants fall back to 0
 * when parsing fails.
 */
package com.cyravan.suncarshop.utils;

import androidx.annotation.IntDef;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class DecimalUtils {
    public static final int ADD = 0;
    public static final int SUBTRACT = 1;
    public static final int MULTIPLY = 2;
    public static final int DIVIDE = 3;

    @IntDef(value = {ADD, SUBTRACT, MULTIPLY, DIVIDE})
    public @interface OperationType {
    }

    /**
     * @param s1            运算的第一个数
     * @param s2            运算的第二个数
     * @param operationType 运算类型
     * @return 返回double类型的运算结果
     */
    @SuppressWarnings("BigDecimalMethodWithoutRoundCalled")
    public static double calculate(String s1, String s2, @OperationType int operationType) {
        // Non-numeric strings make the BigDecimal constructor throw NumberFormatException before
        // any operation runs.
        BigDecimal b1 = new BigDecimal(s1);
        BigDecimal b2 = new BigDecimal(s2);
        switch (operationType) {
            case ADD:
                return b1.add(b2).doubleValue();
            case SUBTRACT:
                return b1.subtract(b2).doubleValue();
            case MULTIPLY:
                return b1.multiply(b2).doubleValue();
            case DIVIDE:
                // Any zero form, such as "0.00", is rejected here.
                if (b2.doubleValue() == 0) {
                    throw new RuntimeException("The divisor cannot be 0");
                }
                // Quotients keep 4 places, rounded half-up: "2" divided by "3" gives 0.6667.
                return b1.divide(b2, 4, BigDecimal.ROUND_HALF_UP).doubleValue();
            default:
                // Any code outside the four constants throws instead of returning a value.
                throw new RuntimeException("not support Operation");
        }
    }

    public static String formatTwoDecimals(double data) {
        String pattern = "0.00";
        // Always prints two decimals: 3.5 becomes "3.50", and 0.125 becomes "0.12" under half-even
        // rounding.
        DecimalFormat df = new DecimalFormat(pattern);
        return df.format(data);
    }

    public static String formatTwoDecimalsString(String str) {
        double data = 0;
        try {
            // Null or unparsable input is caught and leaves data at 0, so the result is "0.00".
            data = Double.parseDouble(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String pattern = "0.00";
        DecimalFormat df = new DecimalFormat(pattern);
        return df.format(data);
    }

    public static String formatInteger(double data) {
        double d = 0;
        try {
            // Round-trips the double through its string form before formatting.
            d = Double.parseDouble(data + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String pattern = "#";
        // "#" drops all decimals with half-even rounding: 2.5 gives "2" and 3.5 gives "4".
        DecimalFormat df = new DecimalFormat(pattern);
        return df.format(d);
    }

    public static String formatIntegerString(String str) {
        double data = 0;
        try {
            data = Double.parseDouble(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String pattern = "#";
        DecimalFormat df = new DecimalFormat(pattern);
        return df.format(data);
    }

    public static String formatThreeDecimals(double data) {
        // Always three decimals: 1.2 becomes "1.200".
        String pattern = "0.000";
        DecimalFormat df = new DecimalFormat(pattern);
        return df.format(data);
    }

    public static String formatThreeDecimalsString(String str) {
        double data = 0;
        try {
            data = Double.parseDouble(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String pattern = "0.000";
        DecimalFormat df = new DecimalFormat(pattern);
        return df.format(data);
    }

}
