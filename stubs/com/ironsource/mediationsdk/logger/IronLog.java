package com.ironsource.mediationsdk.logger;

import java.util.logging.Logger;

/**
 * Stand-in for the ad SDK's logger: a warning goes to java.util.logging under the log's name.
 */
public enum IronLog {
    INTERNAL;

    public void warning(String message) {
        Logger.getLogger(name()).warning(message);
    }
}
