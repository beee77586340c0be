package app.mapping;

import java.lang.reflect.Type;

import app.support.WriterProviderSource;
import app.writer.WriterSpec;

/**
 * 为某个类型提供对象写入器{@link WriterSpec}
 */
public interface WriterProvider {

    /**
     * 创建一个对象写入器
     *
     * @param objectType 对象类型
     * @param fieldType  字段类型
     * @return                数据写入器
     */
    WriterSpec createObjectWriter(Type objectType, Class fieldType);


    /**
     * 获取{@link WriterProviderSource}
     *
     * @return provider
     */
    default WriterProviderSource getProvider() {
        // Returns null by default, so callers must treat a missing provider source as normal.
        return null;
    }
}
