package stark.common.basic.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Base of the data beans: plain Serializable POJOs read and written by Gson.
 */
@Keep
public class BaseBean implements Serializable {
}
