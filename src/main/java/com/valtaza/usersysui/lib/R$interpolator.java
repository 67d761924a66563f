/*
 * Declares R$interpolator as a final class with no fields or methods.
 */
package com.valtaza.usersysui.lib;

public final class R$interpolator {
}
