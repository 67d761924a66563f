/*
 * Declares the empty final class R$style; it holds no fields or methods.
 */
package com.valtaza.more;

public final class R$style {
}
