/*
 * Formats chart entry values with thousands grouping and a decimal count that setDecimalPlaces can
 * change after construction.
 */
package app.format;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * 自定义数值格式化
 */
public final class DecimalEntryFormatter implements EntryValueFormatter {

    public DecimalFormat format;

    public DecimalEntryFormatter(int digits) {
        this.setDecimalPlaces(digits);
    }

    /**
     * 设置小数位数
     *
     * @param digits 位数
     */
    public void setDecimalPlaces(int digits) {
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < digits; i++) {
            if (i == 0) {
                b.append(".");
            }
            b.append("0");
        }
        String appendix = b.toString();
        // Replacing the whole DecimalFormat makes later calls use the new precision; for example,
        // 3 digits gives ".000", so 5 prints as "5.000".
        format = new DecimalFormat("###,###,###,##0" + appendix);
    }

    /**
     * 获取图表的数据格式
     *
     * @param value       数据值
     * @param entry       数据
     * @param index       索引
     * @param viewPortHandler 视口
     * @return 格式化字符串
     */
    @Override
    public String getFormattedValue(float value, Entry entry, int index, ViewPortHandler viewPortHandler) {
        // Entry, index and viewport are ignored; only the value decides the text.
        return format.format(value);
    }
}
