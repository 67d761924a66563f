/*
 * Declares the empty final class R$dimen; it holds no fields or methods.
 */
package com.valtaza.more;

public final class R$dimen {
}
