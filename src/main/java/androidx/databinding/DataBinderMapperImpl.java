package androidx.databinding;

/** What the data-binding compiler would generate: hands DataBindingUtil the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valdaria.pth.DataBinderMapperImpl());
  }
}
