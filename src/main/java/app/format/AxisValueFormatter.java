package app.format;

import app.axis.ChartAxis;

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
    String getFormattedValue(float value, ChartAxis axis);
}
