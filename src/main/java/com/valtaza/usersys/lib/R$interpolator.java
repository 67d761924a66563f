/*
 * An empty final class with no fields, constants or methods declared.
 */
package com.valtaza.usersys.lib;

public final class R$interpolator {
}
