/*
 * Declares the empty final class R$xml; it holds no fields or methods.
 */
package com.valtaza.more;

public final class R$xml {
}
