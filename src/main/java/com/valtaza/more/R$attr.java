/*
 * Declares the empty final class R$attr; it holds no fields or methods.
 */
package com.valtaza.more;

public final class R$attr {
}
