package androidx.databinding;

/**
 * The mapper the data-binding compiler generates for the app, which DataBindingUtil loads: it merges
 * the app's own mapper (com.seltanex.app.DataBinderMapperImpl, which also brings the library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.seltanex.app.DataBinderMapperImpl());
    }
}
