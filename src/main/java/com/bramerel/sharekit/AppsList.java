package com.bramerel.sharekit;

/**
 * One promoted app of the cross-promotion list: its name, icon address and package.
 */
public class AppsList {

    private String appName;
    private String iconUrl;
    private String appPackage;

    public String getAppName() {
        return appName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getAppPackage() {
        return appPackage;
    }
}
