/*
 * Empty final class; no style resource constants are declared here.
 */
package com.valtaza.usersyspay.lib;

public final class R$style {}
