/*
 * Registers the binder mappers of five modules with the merged mapper, so that one lookup covers
 * layouts from any of those modules.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lannevan.home.DataBinderMapperImpl());
    addMapper(new com.lannevan.login.DataBinderMapperImpl());
    addMapper(new com.lannevan.message.DataBinderMapperImpl());
    addMapper(new com.lannevan.mine.DataBinderMapperImpl());
    addMapper(new com.lannevan.common.DataBinderMapperImpl());
  }
}
