/*
 * Declares the empty final class R$drawable; it holds no fields or methods.
 */
package com.valtaza.more;

public final class R$drawable {
}
