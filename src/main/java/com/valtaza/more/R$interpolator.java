/*
 * Declares the empty final class R$interpolator; it holds no fields or methods.
 */
package com.valtaza.more;

public final class R$interpolator {
}
