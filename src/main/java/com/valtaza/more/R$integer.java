/*
 * Declares the empty final class R$integer; it holds no fields or methods.
 */
package com.valtaza.more;

public final class R$integer {
}
