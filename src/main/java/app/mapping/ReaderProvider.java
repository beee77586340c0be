package app.mapping;

import app.common.ReaderSpec;

import java.lang.reflect.Type;

/**
 * 为某个类型提供对象读取器{@link ReaderSpec}
 */
public interface ReaderProvider {

    /**
     * 给某个类型创建一个对象读取器
     *
     * @param context 上下文
     * @param type    目标类型
     * @return        对象读取器
     */
    ReaderSpec createObjectReader(com.alibaba.fastjson2.reader.a_2 context, Type type);

    /**
     * 配置{@link com.alibaba.fastjson2.reader.a_2}
     * @param context 上下文
     */
    default void configure(com.alibaba.fastjson2.reader.a_2 context){
    }

    /**
     * Defaults to null, so implementations may skip it and callers must handle a null source.
     */
    default ReaderProviderSource getProvider(){
        return null;
    }
}
