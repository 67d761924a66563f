/*
 * Declares the empty final class R$animator; it holds no fields or methods.
 */
package com.valtaza.more;

public final class R$animator {
}
