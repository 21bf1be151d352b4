package androidx.databinding;

/**
 * The root mapper that DataBindingUtil looks up and a data-binding compiler would generate: it hands
 * every layout to the app's mapper, which brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.valvatix.android.DataBinderMapperImpl());
    }
}
