/*
 * A final class with an empty body; it offers callers nothing.
 */
package com.valtaza.usersys.lib;

public final class R$layout {
}
