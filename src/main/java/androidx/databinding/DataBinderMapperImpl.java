package androidx.databinding;

/**
 * The merged mapper DataBindingUtil instantiates, as the data-binding compiler would generate it;
 * kept as source because no data-binding compiler runs.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // the app's com.android.develop.DataBinderMapperImpl (which adds this one) joins when it compiles
    addMapper(new com.solbetro.develop.library.common.DataBinderMapperImpl());
  }
}
