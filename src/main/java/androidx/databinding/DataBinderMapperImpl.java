package androidx.databinding;

/**
 * The merged mapper DataBindingUtil instantiates, as the data-binding compiler would generate it;
 * kept as source because no data-binding compiler runs. The app's mapper brings the library's and
 * the adapters' mappers along (its collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.android.develop.DataBinderMapperImpl());
  }
}
