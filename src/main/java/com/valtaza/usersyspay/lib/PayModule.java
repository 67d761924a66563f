/*
 * Lazily builds one shared Purchaser around UserModule.orderApi() on the first call and returns
 * that same instance afterward.
 */
package com.valtaza.usersyspay.lib;

import androidx.annotation.Keep;

import com.valtaza.usersys.lib.UserModule;

@Keep
public class PayModule {

    private static Purchaser sPurchaser;

    public static Purchaser purchaser() {
        if (sPurchaser == null) {
            sPurchaser = new Purchaser(UserModule.orderApi());
        }
        return sPurchaser;
    }

}
