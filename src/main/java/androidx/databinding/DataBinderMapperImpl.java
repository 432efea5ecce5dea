package androidx.databinding;

import app.databinding.AppDataBinderMapper;

/**
 * The data binding compiler generates this class in each app: DataBindingUtil creates it and asks
 * it for the binding of each layout. It hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new AppDataBinderMapper());
    }
}
