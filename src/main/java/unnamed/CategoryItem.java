/*
 * Holds one category's name, numeric id and image name as parsed from the server JSON.
 */
package unnamed;

public class CategoryItem {

    private String name;
    /**
     * Bare name; CategoryAdapter adds the folder and the .png extension.
     */
    private String imageUrl;
    private int id;

    public CategoryItem() {}

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
