/*
 * Static fields carry the chosen category and an access flag across screens.
 */
package unnamed;

import java.io.Serializable;

public class AppState implements Serializable {

    public static int selectedCategoryId = 0;

    public static String selectedCategoryName = null;

    public static String accessFlag = "0";

}
