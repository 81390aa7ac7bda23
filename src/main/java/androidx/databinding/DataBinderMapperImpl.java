package androidx.databinding;

/**
 * What the data-binding compiler generates per app. DataBindingUtil looks it up (static field
 * sMapper = new DataBinderMapperImpl()) and asks it for the binding of each inflated layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app's own mapper. Layouts it does not know are left to the other mappers added with it.
    addMapper(new com.ixneren.forecastfortheelderly.DataBinderMapperImpl());
  }
}
