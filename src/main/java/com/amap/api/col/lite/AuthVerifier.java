/*
 * Authenticates the SDK on construction: AuthHelper.authenticate runs with
 * AuthConfig.build(false), any non-success code is thrown as an AMapException with the result's
 * message and code, and SdkRuntime.start runs only on success.
 */
package com.amap.api.col.lite;

import android.content.Context;

import com.amap.api.services.core.AMapException;

import locate.AuthConfig;
import locate.SdkRuntime;

public final class AuthVerifier {
    public AuthVerifier(Context context) throws AMapException {
        AuthResult authResult = AuthHelper.authenticate(context, AuthConfig.build(false));
        if (authResult.resultCode != AuthHelper.ResultCode.SuccessCode) {
            throw new AMapException(authResult.message, 1, authResult.message, authResult.resultCode.getCode());
        }
        context.getApplicationContext();
        SdkRuntime.start();
    }
}
