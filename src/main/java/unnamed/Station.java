/*
 * Plain data holder for one radio station; the adapters read its name, category and image path,
 * and match the playing station by name.
 */
package unnamed;

public class Station {

    private String streamUrl;
    private String name;
    private String imageUrl;
    private String category;
    /**
     * Kept as text, not a number.
     */
    private String frequency;
    private int id;

    /**
     * Leaves every field null and id 0 until the setters fill them.
     */
    public Station() {}

    /**
     * Sets all fields except id, which stays 0.
     */
    public Station(String url, String name, String category, String freq, String imageUrl) {
        this.streamUrl = url;
        this.name = name;
        this.category = category;
        this.frequency = freq;
        this.imageUrl = imageUrl;
    }

    /**
     * Only the stream address is set; the other strings stay null and id stays 0.
     */
    public Station(String url) {
        this.streamUrl = url;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }
}
