/*
 * Plain holder for one list entry: an image string, title, description and episode string. It is
 * filled either by the four-argument constructor or field by field through the setters, and since
 * the fields are public, callers may also read or write them directly.
 */
package com.caltavio.anbiyaa.kids;

class Episode {
    public String epImage;
    public String epTitle;
    public String epDesc;
    public String episode;

    /**
     * Leaves all four fields null until the setters or direct field writes fill them.
     */
    public Episode() {
    }

    public Episode(String epImage, String epTitle, String epDesc,String episode) {
        this.epImage = epImage;
        this.epTitle = epTitle;
        this.epDesc = epDesc;
        this.episode = episode;
    }

    public String getEpImage() {
        return epImage;
    }

    public void setEpImage(String epImage) {
        this.epImage = epImage;
    }

    public String getEpTitle() {
        return epTitle;
    }

    public void setEpTitle(String epTitle) {
        this.epTitle = epTitle;
    }

    public String getEpDesc() {
        return epDesc;
    }

    public void setEpDesc(String epDesc) {
        this.epDesc = epDesc;
    }

    public String getEpisode() {
        return episode;
    }

    public void setEpisode(String episode) {
        this.episode = episode;
    }
}
