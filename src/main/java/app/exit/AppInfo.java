package app.exit;

import java.util.ArrayList;

public class AppInfo {

    static {
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * These fields start as empty strings, so reading one before its setter runs gives "" and not
     * null.
     */
    public String name = "";
    public String packageName = "";
    public String folderPath = "";

    public static void refreshList(ArrayList<AppInfo> tempList) {

    }

    public static void processList(ArrayList<AppInfo> appList) {

    }

    public void setName(String nm) {
        this.name = nm;
    }

    public void setPackageName(String pack) {
        this.packageName = pack;
    }

    public void setFolderPath(String folder) {
        this.folderPath = folder;
    }

}
