/*
 * Declares the empty final class R$color; it holds no fields or methods.
 */
package com.valtaza.more;

public final class R$color {
}
