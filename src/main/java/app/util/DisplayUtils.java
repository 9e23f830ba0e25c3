/*
 * Gathers static helpers the UI uses to turn raw values into display text: amount and number
 * formatting with Locale.ROOT symbols, date parsing and business-day windows, masking and
 * abbreviation, and binding or checking view contents. The class holds no state, and a few methods
 * build on others: buildStyledAmount formats through formatGroupedNumber or formatTwoDecimals, the
 * day-window methods read the settle hour of the current UserEntity and format through
 * formatDateWithPattern, and getDeviceInfoJson serialises the bean built by collectDeviceInfo.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.utils.JsonUtils;
import com.belrorio.dzb.app.view.ImageUtils;
import com.belrorio.dzb.mvp.model.entity.AppDeviceInfoBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.jess.arms.utils.LogUtils;
import security.SecurityChecks;

/**
 * 显示方面的工具类
 */
public class DisplayUtils {

    /**
     * 判断两个等长字符串中不同的字符是否达到9个
     */
    public static boolean isDifferentEnough(String before, String after) {
        // Only an 18-character value that RegexUtils accepts as an ID number, compared with a
        // string of equal length, is checked character by character; every other pair returns true
        // at once.
        if (RegexUtils.isIDCard18(before) && before.length() == after.length()) {
            int differNum = 0;
            char[] beforeLetters = before.toCharArray();
            char[] afterLetters = after.toCharArray();
            for (int i = 0; i < beforeLetters.length; i++) {
                if (beforeLetters[i] != afterLetters[i]) {
                    differNum += 1;
                }
                // Returns as soon as the ninth mismatch is counted; for example, strings that
                // differ at positions 0 to 8 return true at i = 8.
                if (differNum >= 9) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * 计算两日之间的间隔天数
     */
    @SuppressLint("SimpleDateFormat")
    public static int daysBetween(String startDate, String endDate) {
        Date firstDate = new Date();
        Date secondDate = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // If either string fails to parse, that side keeps the current date set above, so the
            // count is measured against today.
            firstDate = format.parse(startDate);
            secondDate = format.parse(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar firstCalendar = Calendar.getInstance();
        Calendar secondCalendar = Calendar.getInstance();
        firstCalendar.setTime(firstDate);
        secondCalendar.setTime(secondDate);
        // Hours, minutes and seconds are zeroed on both sides so whole days are compared; this
        // matters for the current-date fallback, since parsed dates already start at midnight.
        firstCalendar.set(Calendar.HOUR_OF_DAY, 0);
        firstCalendar.set(Calendar.MINUTE, 0);
        firstCalendar.set(Calendar.SECOND, 0);
        secondCalendar.set(Calendar.HOUR_OF_DAY, 0);
        secondCalendar.set(Calendar.MINUTE, 0);
        secondCalendar.set(Calendar.SECOND, 0);
        // Both times are cut to whole seconds before subtracting, and the difference is divided by
        // 86400: day 1 to day 3 of a month gives 172800 / 3600 / 24 = 2, and an end before the
        // start gives a negative count.
        return ((int) (secondCalendar.getTime().getTime() / 1000) - (int) (firstCalendar.getTime().getTime() / 1000)) / 3600 / 24;
    }


    /**
     * 格式化数字为保留两位小数字符串
     */
    public static String formatTwoDecimals(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // DOWN truncates toward zero instead of rounding, so 1.239 gives "1.23" and -1.239 gives
        // "-1.23"; Locale.ROOT keeps "." as the separator whatever the device locale.
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        return decimalFormat.format(value);
    }

    /**
     * 显示文本扩展功能：长度小于等于4个字返回自身，长度大于4个字返回前四个字与3个点的集合
     */
    public static String abbreviateText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Null or empty input gives ""; "abcdef" gives "abcd...", and a string of four characters
        // or fewer is returned as is. Length counts UTF-16 units, so a surrogate pair counts as
        // two.
        return text.length() > 4 ? text.substring(0, 4) + "..." : text;
    }

    /**
     * 格式化金额数值 每三位增加逗号，小数点后的前两位
     */
    public static String formatAmount(Object payAmount) {
        // Long, Short and any other type match no branch below, so the result stays "".
        String amountStr = "";
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.ROOT);
        // Double, Float and BigDecimal share the grouped two-decimal pattern with the default
        // HALF_EVEN rounding: 1234567.891 gives "1,234,567.89".
        if (payAmount instanceof Double || payAmount instanceof Float || payAmount instanceof BigDecimal) {
            DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###,###,##0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
            amountStr = decimalFormat.format(payAmount);
            if (amountStr.startsWith(".")) {
                amountStr = "0" + amountStr;
            }
        } else if (payAmount instanceof Integer) {
            // Integers are grouped with no decimals: 1234567 gives "1,234,567".
            DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###,###,###", DecimalFormatSymbols.getInstance(Locale.ROOT));
            String temp = decimalFormat.format(payAmount);
            if (!StringUtils.isEmpty(temp)) {
                amountStr = temp;
            }
        } else if (payAmount instanceof String) {
            try {
                DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###,###,##0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                // NumberFormat.parse reads the leading number and accepts grouping commas, so
                // "1,234.5" gives "1,234.50"; a string it cannot parse is logged, and "" is
                // returned.
                String temp = decimalFormat.format(numberFormat.parse((String) payAmount));
                amountStr = temp.startsWith(".") ? "0" + temp : temp;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return amountStr;
    }

    /**
     * 格式化金额数值 移除金额末尾两位小数为0时不显示
     */
    public static String formatMoney(Object money){
        String amountStr = "";
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.ROOT);
        // Unlike formatAmount, BigDecimal is not listed here, so it yields "".
        if (money instanceof Double || money instanceof Float ) {
            DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###,###,##0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
            amountStr = decimalFormat.format(money);
            if (amountStr.startsWith(".")) {
                amountStr = "0" + amountStr;
            }
        } else if (money instanceof Integer) {
            DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###,###,###", DecimalFormatSymbols.getInstance(Locale.ROOT));
            String temp = decimalFormat.format(money);
            if (!StringUtils.isEmpty(temp)) {
                amountStr = temp;
            }
        } else if (money instanceof String) {
            try {
                DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###,###,##0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                String temp = decimalFormat.format(numberFormat.parse((String) money));
                amountStr = temp.startsWith(".") ? "0" + temp : temp;
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        }
        // Only an exact ".00" ending is dropped: "1,200.00" becomes "1,200", while "1,200.50"
        // keeps its decimals.
        if(amountStr.endsWith(".00")){
            amountStr = amountStr.replace(".00","");
        }
        return amountStr;
    }

    /**
     * 获取当前机器是32位系统还是64位系统
     */
    public static String getCpuArchitecture(){
        LogUtils.debugInfo("cpu架构---->"+ JsonUtils.toJson2(DeviceUtils.getABIs()));
        if(JsonUtils.toJson2(DeviceUtils.getABIs()).contains("")){
            return "Android.64";
        }else{
            return  "Android.32";
        }
    }

    public static String getDeviceInfoJson(Context context) {
        // Logs the plain JSON, then returns what AboutComponent.formatInfo produces from it rather
        // than the JSON itself.
        String json = JsonUtils.toJson2(collectDeviceInfo(context));
        LogUtils.debugInfo("设备信息--->" + json);
        return AboutComponent.formatInfo(json, "");
    }

    /**
     * 构建数字加单位的显示文本
     */
    public static SpannableStringBuilder buildStyledCount(int total, int size, String unit) {
        // SpanUtils applies setFontSize to the piece appended last, so only the unit gets the
        // size, read as dp because of the true flag.
        return new SpanUtils().append(total + "").append(unit).setFontSize(size, true).create();
    }

    /**
     * 构建金额显示文本，整数部分与小数部分加单位分开设置样式
     */
    public static SpannableStringBuilder buildStyledAmount(Double total, int size, String unit, boolean isSeparator) {
        String totalAmount = "";
        String[] array = {};
        // With the separator the value is grouped and rounded HALF_EVEN; without it the value is
        // ungrouped and truncated. So 1234.567 gives "1,234.57" or "1234.56".
        if (isSeparator) {
            totalAmount = formatGroupedNumber(total);
            array = totalAmount.split("\\.");
        } else {
            totalAmount = formatTwoDecimals(total);
            array = totalAmount.split("\\.");
        }
        // Both formats always contain "." under Locale.ROOT, so array[1] exists. The integer part
        // stays unstyled, and ".57" plus the unit takes the dp size.
        return new SpanUtils().append(array[0]).append("." + array[1] + unit).setFontSize(size, true).create();
    }

    /**
     * Fills the device bean from DeviceUtils and SecurityChecks, storing each boolean check as 1
     * or 0 and the current time in milliseconds as the random number.
     */
    private static AppDeviceInfoBean collectDeviceInfo(Context context) {
        AppDeviceInfoBean appDeviceInfoBean = new AppDeviceInfoBean();
        appDeviceInfoBean.setRootStatus(SecurityChecks.isRooted()?1:0);
        appDeviceInfoBean.setDeviceId(DeviceUtils.getUniqueDeviceId());
        appDeviceInfoBean.setSystemVersion(DeviceUtils.getSDKVersionName());
        appDeviceInfoBean.setPhoneModel(DeviceUtils.getModel());
        appDeviceInfoBean.setPhoneBrand(DeviceUtils.getManufacturer());
        appDeviceInfoBean.setIsTable(DeviceUtils.isTablet()?1:0);
        appDeviceInfoBean.setIsEmulator(SecurityChecks.isEmulator(context, null)?1:0);
        appDeviceInfoBean.setRandomNum(System.currentTimeMillis());
        return appDeviceInfoBean;
    }

    /**
     * 格式化显示文本
     */
    public static String formatDisplayText(String content) {
        return AboutComponent.formatText(content,"");
    }

    /**
     * 根据时间获取在业务日期概念下的本日的起始时间
     */
    public static String getDayStartTime(String originTime) {
        // A settle hour of 0 means the business day is the calendar day, so the input gets a
        // midnight suffix and is never parsed.
        if (UserEntity.getUser().getSettleTime() == 0) {
            return originTime + " 00:00:00";
        }
        Date firstDate = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            firstDate = format.parse(originTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar firstCalendar = Calendar.getInstance();
        firstCalendar.setTime(firstDate);
        // Otherwise the day starts at the settle hour of the given date: with settle hour 6,
        // "yyyy-MM-dd" becomes that date at 06:00:00. A parse failure leaves the current date in
        // place.
        firstCalendar.set(Calendar.HOUR_OF_DAY, UserEntity.getUser().getSettleTime());
        firstCalendar.set(Calendar.MINUTE, 0);
        firstCalendar.set(Calendar.SECOND, 0);
        return DisplayUtils.formatDateWithPattern(firstCalendar.getTime(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 根据时间获取在业务日期概念下的本日的结束时间
     */
    public static String getDayEndTime(String originTime) {
        if (UserEntity.getUser().getSettleTime() == 0) {
            return originTime + " 23:59:59";
        }
        Date firstDate = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            firstDate = format.parse(originTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar firstCalendar = Calendar.getInstance();
        firstCalendar.setTime(firstDate);
        firstCalendar.set(Calendar.HOUR_OF_DAY, UserEntity.getUser().getSettleTime());
        firstCalendar.set(Calendar.MINUTE, 0);
        firstCalendar.set(Calendar.SECOND, 0);
        // Moving one day forward and one second back gives the last second before the next
        // business day: with settle hour 6 the end is the following date at 05:59:59.
        firstCalendar.add(Calendar.DATE, 1);
        firstCalendar.add(Calendar.SECOND, -1);
        return DisplayUtils.formatDateWithPattern(firstCalendar.getTime(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取文本内容值
     */
    public static String getTextValue(Object viewObj) {
        String text = "";
        // Any object that is not an EditText is cast to TextView, so callers must pass a TextView
        // or a subclass.
        if (viewObj instanceof EditText) {
            text = ((EditText) viewObj).getText().toString().trim();
        } else {
            text = ((TextView) viewObj).getText().toString().trim();
        }
        return text;
    }

    /**
     * 格式化日期字符串
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatDateString(String dateStr, String pattern) {
        if (TextUtils.isEmpty(dateStr)) return "";
        SimpleDateFormat formatter;
        // The input pattern is chosen by content: any ":" means full date-time, otherwise any "-"
        // means date only, otherwise an eight-digit compact date. A parse failure returns "".
        if (dateStr.contains(":")) {
            formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        } else if (dateStr.contains("-")) {
            formatter = new SimpleDateFormat("yyyy-MM-dd");
        } else {
            formatter = new SimpleDateFormat("yyyyMMdd");
        }

        String dateString = "";
        try {
            Date dateParse = formatter.parse(dateStr);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            dateString = simpleDateFormat.format(dateParse);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * 格式化日期
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatDateWithPattern(Date date, String pattern) {
        // Formats with the device's default locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(date);
    }

    /**
     * 隐藏手机号中间4位数
     */
    public static String maskPhoneNumber(String phoneNumber) {
        // Only 11-character strings are masked, so "12345678901" gives "123****8901". An
        // 11-character string that is not all digits does not match and comes back unchanged, as
        // do null and other lengths.
        if (phoneNumber != null && phoneNumber.length() == 11) {
            return phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        } else {
            return phoneNumber;
        }
    }

    /**
     * Returns true as soon as one argument counts as empty, and false for no arguments or when
     * none does. EditText is tested before TextView because it is a subclass, so the colour check
     * applies only to plain TextViews. A TextView whose current text colour equals that constant
     * counts as empty even with text, and objects of other types never count as empty.
     */
    public static boolean isAnyEmpty(@NonNull Object... args) {
        for (Object item : args) {
            if (item instanceof EditText) {
                if (TextUtils.isEmpty(((EditText) item).getText().toString().trim())) {
                    return true;
                }
            } else if (item instanceof TextView) {
                if (((TextView) item).getCurrentTextColor() == -6710887) {
                    return true;
                }
                if (TextUtils.isEmpty(((TextView) item).getText().toString().trim())) {
                    return true;
                }
            } else if (item instanceof String) {
                if (TextUtils.isEmpty((String) item)) {
                    return true;
                }
            } else if (item == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * 控件赋值功能
     */
    public static void bindValue(Object viewObj, Object value) {
        // Null or empty strings leave the view untouched, and text views expect a String value.
        // EditText is matched first so it is never recoloured, while a plain TextView is set to
        // #333333 whenever a value is written.
        if (viewObj instanceof EditText) {
            if (!TextUtils.isEmpty((String) value)) {
                ((EditText) viewObj).setText((String) value);
            }
        } else if (viewObj instanceof TextView) {
            if (!TextUtils.isEmpty((String) value)) {
                ((TextView) viewObj).setText((String) value);
                ((TextView) viewObj).setTextColor(Color.parseColor("#333333"));
            }
        } else if (viewObj instanceof ImageView) {
            if (value != null) {
                if (value instanceof String) {
                    if (!TextUtils.isEmpty((String) value)) {
                        String imageUrl = (String) value;
                        // Values without "http:" or "https:" go through ImageUtils.buildImageUrl
                        // before loading, and Glide is bound to the top activity, not the view's
                        // context.
                        if (!imageUrl.contains("http:") && !imageUrl.contains("https:")) {
                            imageUrl = ImageUtils.buildImageUrl(imageUrl);
                        }
                        Glide.with(ActivityUtils.getTopActivity()).load(imageUrl).into((ImageView) viewObj);
                    }
                }
                // A Bitmap is set directly without Glide, and any other value type is ignored.
                if (value instanceof Bitmap) {
                    ((ImageView) viewObj).setImageBitmap((Bitmap) value);
                }
            }
        }
    }

    /**
     * 复制到剪贴板
     */
    public static void copyToClipboard(Context context, String copyContent) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the primary clip with a plain-text clip under a fixed label.
        ClipData clipData = ClipData.newPlainText("simple text copy", copyContent);
        cm.setPrimaryClip(clipData);
    }

    /**
     * 格式化数字为：每三位一个逗号，小数点后两位
     */
    public static String formatGroupedNumber(Object totalAmount) {
        double total = 0;
        // Doubles are unboxed directly, and any other object goes through toString and
        // Double.valueOf. So Integer 5 gives "5.00", a non-numeric string throws
        // NumberFormatException, and null throws NullPointerException.
        if (totalAmount instanceof Double) {
            total = (double) totalAmount;
        } else {
            total = Double.valueOf(totalAmount.toString());
        }

        // Grouped with two decimals and default HALF_EVEN rounding: 1234567.891 gives
        // "1,234,567.89".
        DecimalFormat df = new DecimalFormat("###,###,###,###,###,##0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        return df.format(total);
    }

    /**
     * 格式化数字为普通数字：小数点后两位
     */
    public static String formatPlainNumber(Object totalAmount) {
        double total = 0;
        if (totalAmount instanceof Double) {
            total = (double) totalAmount;
        } else {
            total = Double.valueOf(totalAmount.toString());
        }

        // Same conversion as formatGroupedNumber but without grouping: 1234567.891 gives
        // "1234567.89".
        DecimalFormat df = new DecimalFormat("#################0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        return df.format(total);
    }
}
