package com.caltavio.anbiyaa.kids;

/**
 * One nasheed of AnashidActivity: its video url, its thumbnail url (may be empty) and its name.
 */
public class MyModel {
    private String video_url;
    private String image_url;
    private String name;

    public MyModel(String video_url, String image_url, String name) {
        this.video_url = video_url;
        this.image_url = image_url;
        this.name = name;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getName() {
        return name;
    }
}
