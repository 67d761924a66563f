/*
 * Declares the empty final class R$bool; it holds no fields or methods.
 */
package com.valtaza.more;

public final class R$bool {
}
