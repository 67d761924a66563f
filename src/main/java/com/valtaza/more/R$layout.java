/*
 * Declares the empty final class R$layout; it holds no fields or methods.
 */
package com.valtaza.more;

public final class R$layout {
}
