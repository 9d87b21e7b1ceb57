/*
 * Gives data binding one root mapper; every layout lookup is delegated to the app module's mapper
 * added in the constructor.
 */
package android.databinding;

/**
 * The app's root mapper: it merges the app module's mapper, which brings in its dependencies.
 * DataBindingUtil creates it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.aldevio.poisonnovel.DataBinderMapperImpl());
    }
}
