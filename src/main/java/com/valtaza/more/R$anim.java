/*
 * Declares the empty final class R$anim; it holds no fields or methods.
 */
package com.valtaza.more;

public final class R$anim {
}
