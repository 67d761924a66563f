/*
 * Registers the flc.ast generated mapper with this merged mapper, so binding lookups also reach
 * that package's layouts.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new flc.ast.DataBinderMapperImpl());
  }
}
