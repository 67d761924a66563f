/*
 * Generic single-method callback that delivers one result value of type T.
 */
package stark.common.basic.inf;

public interface IRetCallback<T> {

    void onResult(T t);
}
