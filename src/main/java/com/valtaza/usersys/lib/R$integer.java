/*
 * A final class with no members, so it exposes no values.
 */
package com.valtaza.usersys.lib;

public final class R$integer {
}
