/*
 * An empty final class that declares no fields and no methods.
 */
package com.valtaza.usersys.lib;

public final class R$anim {
}
