/*
 * Declares the empty final class R$styleable; it holds no fields or methods.
 */
package com.valtaza.more;

public final class R$styleable {
}
