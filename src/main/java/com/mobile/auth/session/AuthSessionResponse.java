/*
 * Carries a gateway auth session result through a request queue as a TimeoutResponse, bundling the
 * callback to notify, the config obtained and a ready flag. Every accessor wraps its body in a
 * try/catch that routes any Throwable to ExceptionProcessor, so a failing getter returns null or
 * false instead of throwing. The constructor flag goes to the parent TimeoutResponse, while
 * isResultTimeout here returns false.
 */
package com.mobile.auth.session;

import com.mobile.auth.gatewayauth.ExceptionProcessor;
import com.mobile.auth.gatewayauth.manager.GatewayManager.Callback;
import com.mobile.auth.gatewayauth.manager.base.Config;
import com.nirvana.tools.requestqueue.TimeoutResponse;

public class AuthSessionResponse extends TimeoutResponse {
    private Callback callback;
    private Config config;
    private boolean ready;
    /**
     * isTimeout is handed only to TimeoutResponse; this class keeps no copy of it.
     */
    public AuthSessionResponse(boolean isTimeout) {
        super(isTimeout);
    }

    public void setCallback(Callback callback) {
        try {
            this.callback = callback;
        } catch (Throwable e) {
            // If reporting the first Throwable itself throws, that second Throwable is reported in
            // turn.
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
    }

    public void setConfig(Config config) {
        try {
            this.config = config;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
    }

    public Config getConfig() {
        try {
            return config;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
        // Reached only if reading the field threw, so callers should treat null as no config
        // available.
        return null;
    }

    public Callback getCallback() {
        try {
            return callback;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
        return null;
    }

    public boolean isReady() {
        try {
            return ready;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
        // Fallback after a caught Throwable, so the session reads as not ready.
        return false;
    }

    public void setReady(boolean isReady) {
        try {
            this.ready = isReady;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
    }

    /**
     * Returns false regardless of the isTimeout value given to the constructor.
     */
    @Override
    public boolean isResultTimeout() {
        return false;
    }
}
