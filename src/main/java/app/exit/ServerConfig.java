/*
 * Static string settings: a developer id, a domain id, a base URL prefix, and an id plus page name
 * each for the front, exit and privacy tools.
 */
package app.exit;

public class ServerConfig {

    public static String developerId = "SampleAppsStudio";

    public static String frontToolsId = "AppsFront";
    public static String frontAppsPage = "samplefrontapps.php";

    public static String exitToolsId = "AppsExit";
    public static String exitPage = "sampleexit.php";

    public static String privacyToolsId = "AppsPrivacy";
    public static String privacyPage = "privacy_policy.html";

    public static String domainId = "sampledev";

    public static String baseUrl = "http://www";
}
