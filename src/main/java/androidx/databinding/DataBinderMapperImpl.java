/*
 * Registers the app's generated mapper in the constructor, so lookups made through this merged
 * mapper reach the app's own bindings.
 */
package androidx.databinding;

/**
 * What the data-binding compiler generates: the mapper DataBindingUtil loads, joining the app's
 * mapper (and, through it, the library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanlenex.note.DataBinderMapperImpl());
  }
}
