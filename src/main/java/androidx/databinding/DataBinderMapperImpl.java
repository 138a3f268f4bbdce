package androidx.databinding;

/**
 * The app's binder mapper, which DataBindingUtil creates: the app module's mapper, which in turn
 * lists the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.veldario.veldario.androidui.DataBinderMapperImpl());
    }
}
