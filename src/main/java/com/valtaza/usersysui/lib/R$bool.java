/*
 * Declares R$bool as a final class with no fields or methods.
 */
package com.valtaza.usersysui.lib;

public final class R$bool {
}
