/*
 * Static server base addresses; adapters and fragments append paths to primaryUrl.
 */
package unnamed;

import java.io.Serializable;

public class AppConfig implements Serializable {

    public static String primaryUrl = "http://www.app-server.example/app";
    public static String mirrorUrl = "http://www.backup-server.example/app";
}
