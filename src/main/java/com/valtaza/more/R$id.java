/*
 * Declares the empty final class R$id; it holds no fields or methods.
 */
package com.valtaza.more;

public final class R$id {
}
