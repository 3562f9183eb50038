/*
 * Keeps the app key, user id and app version in one shared object. It is created on the first
 * getInstance call, and its public fields have no setters, so callers write them directly.
 */
package app.state;

/**
 * Singleton class holding app information.
 */
public class AppInfo {

    /*
     * Singleton
     */
    public static AppInfo instance;

    /*
     * App info
     */
    public String appKey;
    public String userId;
    public String appVersion;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized AppInfo getInstance() {
        if (instance == null) {
            instance = new AppInfo();
        }

        return instance;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getUserId() {
        return userId;
    }
}
