/*
 * Stores headers in one flat list of alternating names and values, with each name at an even index
 * and its value right after it. The checked methods validate a pair through b0_2 first, while raw
 * lines and unchecked adds go straight in. Lookups scan from the end, so the latest value for a
 * name wins. The same list is also scanned for TypeFactoryEntry and ConversionEntry objects when
 * converters are looked up.
 */
package app.http;

import java.util.ArrayList;

import app.registry.TypeFactoryEntry;

import okhttp3.b0_2;

import app.load.PropertyFactory;

/**
 * 消息构建器
 */
public final class HeadersBuilder {

    /**
     * 消息列表
     */
    public final ArrayList headers;

    public HeadersBuilder(int variant) {
        // 变体 4 预分配 20 个元素的容量
        if (variant == 4) {
            this.headers = new ArrayList(20);
        } else {
            this.headers = new ArrayList();
        }
    }

    /**
     * 添加一条字符串键值对消息
     *
     * @param name  键
     * @param value 值
     */
    public final void add(String name, String value) {
        b0_2.a(name);
        b0_2.b(value, name);
        addUnchecked(name, value);
    }

    /**
     * 添加一行消息
     *
     * @param line 消息行
     */
    public final void addLine(String line) {
        // Searching from index 1 keeps a leading colon in the name: ":authority: x" splits into
        // ":authority" and " x", and the value is trimmed to "x".
        int index = line.indexOf(":", 1);
        if (index != -1) {
            addUnchecked(line.substring(0, index),
                    line.substring(index + 1));
        } else if (line.startsWith(":")) {
            addUnchecked("", line.substring(1)); // Empty header name.
        } else {
            addUnchecked("", line); // No header name.
        }
    }

    /**
     * 不检查时添加消息
     *
     * @param name  消息名称
     * @param value 消息值
     */
    public final void addUnchecked(String name, String value) {
        headers.add(name); // 添加头
        // Only the value is trimmed; the name is kept exactly as given.
        headers.add(value.trim()); // 添加值
    }

    /**
     * 获取消息
     *
     * @param name 键
     * @return 消息
     */
    public final String get(String name) {
        ArrayList data = headers;
        // 循环检索
        for (int i = data.size() - 2; i >= 0; i -= 2) {
            // 如果键相同。则返回
            if (name.equalsIgnoreCase((String) data.get(i))) {
                return (String) data.get(i + 1);
            }
        }
        return null;
    }


    /**
     * 获取可用的数据转换器
     *
     * @param type 类型
     * @return 数据转换器
     */
    public final synchronized PropertyFactory getConverter(Class type) {
        int len = headers.size();
        for (int i = 0; i < len; i++) {
            // 获取对象m
            if (!(headers.get(i) instanceof TypeFactoryEntry)) {
                continue;
            }
            TypeFactoryEntry m = (TypeFactoryEntry) headers.get(i);
            // 类型匹配
            if (m.type.isAssignableFrom(type)) {
                // 返回处理器
                return m.handler;
            }
        }
        // 找不到匹配的
        return null;
    }

    /**
     * 获取可用的数据转换器
     *
     * @param type 类型
     * @return 数据转换器
     */
    public final synchronized ArrayList findConverters(Class type, Class converterType) {
        ArrayList list = new ArrayList();

        // 如果类型本身可赋值给目标类型
        if (converterType.isAssignableFrom(type)) {
            // When type already fits converterType, the result holds only converterType and no
            // entries are consulted.
            list.add(converterType);
            return list;
        }

        for (Object copyLater : headers) {
            if (!(copyLater instanceof ConversionEntry)) {
                continue;
            }
            ConversionEntry m = (ConversionEntry) copyLater;
            boolean equals = m.fromClass.isAssignableFrom(type)
                    && converterType.isAssignableFrom(m.toClass);
            // 类型匹配
            if (equals) {
                // 加入目标类型
                list.add(converterType);
            }
        }
        return list;
    }

    /**
     * 删除指定的消息
     *
     * @param name 消息
     */
    public final void removeAll(String name) {
        // 循环删除
        for (int i = 0; i < headers.size(); i += 2) {
            if (name.equalsIgnoreCase((String) headers.get(i))) {
                headers.remove(i);
                headers.remove(i);
                // The two removals shift later pairs down by two; stepping i back by 2 lets the
                // loop increment recheck the same index.
                i -= 2;
            }
        }
    }

    /**
     * 设置消息
     *
     * @param name  消息名
     * @param value 消息值
     */
    public final void set(String name, String value) {
        b0_2.a(name);
        b0_2.b(value, name);
        // Removing before adding leaves exactly one pair for the name, placed at the end of the
        // list.
        removeAll(name);
        addUnchecked(name, value);
    }
}
