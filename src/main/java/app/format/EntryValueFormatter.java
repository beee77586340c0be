package app.format;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 数值格式化
 */
public interface EntryValueFormatter {

    /**
     * 获取图表的数据格式
     *
     * @param value       数据值
     * @param entry       数据
     * @param index       索引
     * @param viewPortHandler 视口
     * @return 格式化字符串
     */
    String getFormattedValue(float value, Entry entry, int index, ViewPortHandler viewPortHandler);
}
