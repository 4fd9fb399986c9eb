package com.caltavio.anbiyaa.kids;

/**
 * One cover of the home screen's pager: its image, name (titre), description and video url, as
 * CoverAdapter reads them.
 */
public class Data {
    public String image;
    public String titre;
    public String description;
    public String url;

    public Data(String image, String titre, String description, String url) {
        this.image = image;
        this.titre = titre;
        this.description = description;
        this.url = url;
    }

    public String getImage() {
        return image;
    }
}
