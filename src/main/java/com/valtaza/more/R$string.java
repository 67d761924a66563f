/*
 * Declares the empty final class R$string; it holds no fields or methods.
 */
package com.valtaza.more;

public final class R$string {
}
