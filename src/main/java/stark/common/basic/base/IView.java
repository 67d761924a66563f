/*
 * Marker type that adds no members, only requiring LifecycleOwner.
 */
package stark.common.basic.base;

import androidx.annotation.Keep;
import androidx.lifecycle.LifecycleOwner;

@Keep
public interface IView extends LifecycleOwner {
}
