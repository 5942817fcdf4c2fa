package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates by this exact name. The Android Gradle
 * plugin generates it in the app module; without the data-binding compiler it is written by hand.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torronix.DataBinderMapperImpl());
  }
}
