/*
 * Formats chart axis values with thousands grouping and a fixed number of decimals that is set
 * once when the formatter is built.
 */
package app.format;

import java.text.DecimalFormat;

import com.github.mikephil.charting.components.AxisBase;

/**
 * 尺寸格式化器
 */
public final class DecimalAxisFormatter implements AxisValueFormatter {

    // 小数位数
    public int decimalPlaces = 0;
    public final DecimalFormat format;

    public DecimalAxisFormatter(int digits) {
        this.decimalPlaces = digits;
        StringBuffer b = new StringBuffer();
        // Builds the fraction part of the pattern: digits 2 gives ".00", so 1234.5 prints as
        // "1,234.50" in an English locale; zero or negative digits add nothing, and values round
        // to whole numbers.
        for (int i = 0; i < digits; i++) {
            if (i == 0) {
                b.append(".");
            }
            b.append("0");
        }
        String appendix = b.toString();
        format = new DecimalFormat("###,###,###,##0" + appendix);
    }

    /**
     * 格式化数据值
     *
     * @param value 数据值
     * @param axis  坐标轴
     * @return 格式化字符串
     */
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format.format(value);
    }
}
