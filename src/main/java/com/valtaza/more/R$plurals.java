/*
 * Declares the empty final class R$plurals; it holds no fields or methods.
 */
package com.valtaza.more;

public final class R$plurals {
}
