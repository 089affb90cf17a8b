/*
 * Formats numbers as strings with DecimalFormat and BigDecimal: two fixed decimals, up to six or
 * two decimals, whole numbers, a halved value, and metre or kilometre distances. String-taking
 * variants return "" for empty input and log parse failures, then fall back differently per
 * method.
 */
package com.android.develop.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 描述:数字转化工具类
 */
public class MathUtil {
    public static String getDataWithTwo(float temp) {

        // With no integer digit in ".00", 0.5f gives ".50"; the double overload's "0.00" gives
        // "0.50".
        DecimalFormat df = new DecimalFormat(".00");

        return df.format(temp);
    }

    public static String getDataWithTwoByString(String data) {
        if (XTTextUtils.isStringEmpty(data)) {
            return "";
        }
        // A parse failure leaves 0.0, so bad input yields "0.00", not "".
        double dNum = 0.0d;
        try {
            dNum = Double.parseDouble(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // dNum is a double, so this calls the "0.00" overload.
        return getDataWithTwo(dNum);
    }

    public static String getDataWithTwo(double temp) {

        DecimalFormat df = new DecimalFormat("0.00");

        return df.format(temp);
    }

    /**
     * 显示6位小数
     *
     * @param temp 需要转化的数字
     */
    public static String getValueWithSix(String temp) {
        if (XTTextUtils.isStringEmpty(temp)) {
            return "";
        }
        String value = "";
        try {
            double tmp = Double.parseDouble(temp);
            // Up to six decimals with trailing zeros dropped: "3.1400000" gives "3.14".
            DecimalFormat df = new DecimalFormat("#.######");
            value = df.format(tmp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 显示整数
     *
     * @param temp 需要转化的数字
     */
    public static String getValueWithoutFloat(String temp) {
        if (XTTextUtils.isStringEmpty(temp)) {
            return "";
        }
        String value = "";
        try {
            double tmp = Double.parseDouble(temp);
            // DecimalFormat rounds HALF_EVEN by default: "2.5" gives "2", "3.5" gives "4".
            DecimalFormat df = new DecimalFormat("#");
            value = df.format(tmp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }


    /**
     * 使用‘#’,如果是0或者.00整数则不显示
     */
    public static String getNumberWithoutZeroByString(String temp) {
        if (XTTextUtils.isStringEmpty(temp)) {
            return "";
        }
        String value = "";
        try {
            value = getNumberWithoutZero(Double.valueOf(temp));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static String getNumberWithoutZero(double temp) {

        // "2.00" becomes "2" and "2.50" becomes "2.5".
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(temp);

    }


    public static long getSingleValue() {

        // The gap between the two CalendarUtil values, divided into seven steps with the remainder
        // truncated.
        long singleValue =
                (CalendarUtil.getToday() - CalendarUtil.getDayOfSeven()) / 7;
        return singleValue;
    }

    public static String getStringFromDouble(Double currentGrade) {
        if (null == currentGrade) {
            return "";
        }
        DecimalFormat df = new DecimalFormat("#");
        return df.format(currentGrade);
    }


    /**
     * 格式化位带小数点的公里
     */
    public static String getDistance(double distanceD) {
        String distance = "";

        // Values below 1, negatives included, show "1米". From 1000 upward the unit is kilometres
        // with one decimal: 1530 gives "1.5公里". Note that 999.6 rounds to "1000米".
        if (distanceD < 1) {
            distance = "1米";
        } else if (distanceD < 1000 && distanceD >= 1) {
            distance = getInt(distanceD) + "米";
        } else {
            distance = getWithOne(distanceD / 1000.0) + "公里";
        }

        return distance;
    }

    public static int getInt(double data) {
        int res = 0;
        try {
            // setScale rounds half up: 2.5 gives 3. Values outside int range make parseInt throw,
            // so the result is 0.
            BigDecimal bigDecimal = new BigDecimal(data);
            String temp = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).toString();
            res = Integer.parseInt(temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    public static String getWithOne(double temp) {

        String rst = "0";
        try {
            DecimalFormat df = new DecimalFormat("#.0");
            rst = df.format(temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rst;
    }


    public static String getMiddleValueY(int consumptionY) {
        // Halves the value and keeps ".5" only for odd input: 7 gives "3.5", 8 gives "4".
        double tempY = consumptionY / 2.0;
        double floor = Math.floor(tempY);
        if (tempY > floor) {
            return "" + tempY;
        }
        return "" + (int) floor;
    }


    /**
     * 判断一个数是奇数还是偶数
     *
     * @param number 需要判断的整数 ，如果是奇数返回ture,如果是偶数返回false
     */
    public static boolean isOdd(int number) {
        // The bitwise test also works for negatives: -3 & 1 is 1, while -3 % 2 is -1.
        return (number & 1) == 1;
    }


    /**
     * Same parity test as isOdd, returning a Chinese label. It is not static, so it needs an
     * instance.
     */
    public String oddOrEven(int number) {
        return (number & 1) == 1 ? "奇数" : "偶数";
    }
}
