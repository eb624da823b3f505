package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by name: it merges this app's mapper, which in turn
 * brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new co.wellelix.android.DataBinderMapperImpl());
  }
}
