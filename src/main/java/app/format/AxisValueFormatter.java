package app.format;

import com.github.mikephil.charting.components.AxisBase;

/**
 * 图表坐标轴数据格式化接口
 */
public interface AxisValueFormatter {

    /**
     * 格式化数据值
     *
     * @param value 数据值
     * @param axis  坐标轴
     * @return 格式化字符串
     */
    String getFormattedValue(float value, AxisBase axis);
}
