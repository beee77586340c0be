package androidx.databinding;

/**
 * The root mapper DataBindingUtil looks for: it hands layouts to the app's mapper, which adds the
 * mappers of the libraries the app depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dratarex.pingwu_android.DataBinderMapperImpl());
  }
}
