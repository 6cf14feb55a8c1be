/*
 * Plain holder for one listed app: a display name, a package name and an icon URL, each a public
 * string that starts empty and is set through its own setter.
 */
package app.exit;

import java.util.ArrayList;

public class AppInfo {

    public String name = "";
    public String packageName = "";
    public String iconUrl = "";

    public static void refreshList(ArrayList<AppInfo> tempList) {

    }

    public static void processList(ArrayList<AppInfo> appList) {

    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

}
