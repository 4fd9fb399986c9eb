/*
 * Holds one cartoon series: an image reference, a title, a description, and up to thirty episode
 * strings in fixed numbered slots. Fields are public and also exposed through plain getters and
 * setters, none of which check or transform values. AnimAdapter reads the title and image for
 * display and copies every field into the extras it sends to EpisodesActivity.
 */
package com.caltavio.anbiyaa.kids;

public class Anime {


    /**
     * Given to Glide as the load source by AnimAdapter and forwarded as the "image" extra.
     */
    public String imageId;
    /**
     * Shown as the card title and forwarded as the "name" extra.
     */
    public String txt;
    public String description;
    /**
     * ep1 to ep30 are independent slots. A series with fewer episodes leaves the higher slots
     * null, and AnimAdapter forwards them as null extras.
     */
    public String ep1;
    public String ep2;
    public String ep3;
    public String ep4;
    public String ep5;
    public String ep6;
    public String ep7;
    public String ep8;
    public String ep9;
    public String ep10;
    public String ep11;
    public String ep12;
    public String ep13;
    public String ep14;
    public String ep15;
    public String ep16;
    public String ep17;
    public String ep18;
    public String ep19;
    public String ep20;
    public String ep21;
    public String ep22;
    public String ep23;
    public String ep24;
    public String ep25;
    public String ep26;
    public String ep27;
    public String ep28;
    public String ep29;
    public String ep30;



    /**
     * Leaves every field null until a setter or direct field write fills it.
     */
    public Anime() {


    }

    /**
     * All thirty-three arguments are Strings matched by position: imageId, txt, description, then
     * ep1 to ep30. Swapping two arguments compiles without error and silently swaps those values,
     * for example passing ep2 before ep1.
     */
    public Anime(String imageId, String txt, String description, String ep1, String ep2, String ep3, String ep4, String ep5, String ep6, String ep7, String ep8, String ep9, String ep10, String ep11, String ep12, String ep13, String ep14, String ep15, String ep16, String ep17, String ep18, String ep19, String ep20, String ep21, String ep22, String ep23, String ep24, String ep25, String ep26, String ep27, String ep28, String ep29, String ep30) {
        this.imageId = imageId;
        this.txt = txt;
        this.description = description;
        this.ep1 = ep1;
        this.ep2 = ep2;
        this.ep3 = ep3;
        this.ep4 = ep4;
        this.ep5 = ep5;
        this.ep6 = ep6;
        this.ep7 = ep7;
        this.ep8 = ep8;
        this.ep9 = ep9;
        this.ep10 = ep10;
        this.ep11 = ep11;
        this.ep12 = ep12;
        this.ep13 = ep13;
        this.ep14 = ep14;
        this.ep15 = ep15;
        this.ep16 = ep16;
        this.ep17 = ep17;
        this.ep18 = ep18;
        this.ep19 = ep19;
        this.ep20 = ep20;
        this.ep21 = ep21;
        this.ep22 = ep22;
        this.ep23 = ep23;
        this.ep24 = ep24;
        this.ep25 = ep25;
        this.ep26 = ep26;
        this.ep27 = ep27;
        this.ep28 = ep28;
        this.ep29 = ep29;
        this.ep30 = ep30;
    }

    /**
     * Returns whatever was stored, possibly null; AnimAdapter passes it straight to Glide.
     */
    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    /**
     * Used by AnimAdapter for both the card text and the "name" extra.
     */
    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    /**
     * Only forwarded by AnimAdapter as the "description" extra; it is not shown on the card.
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Each of the sixty episode accessors from here down reads or writes exactly one field, with
     * no bounds or null checks.
     */
    public String getEp1() {
        return ep1;
    }

    public void setEp1(String ep1) {
        this.ep1 = ep1;
    }

    public String getEp2() {
        return ep2;
    }

    public void setEp2(String ep2) {
        this.ep2 = ep2;
    }

    public String getEp3() {
        return ep3;
    }

    public void setEp3(String ep3) {
        this.ep3 = ep3;
    }

    public String getEp4() {
        return ep4;
    }

    public void setEp4(String ep4) {
        this.ep4 = ep4;
    }

    public String getEp5() {
        return ep5;
    }

    public void setEp5(String ep5) {
        this.ep5 = ep5;
    }

    public String getEp6() {
        return ep6;
    }

    public void setEp6(String ep6) {
        this.ep6 = ep6;
    }

    public String getEp7() {
        return ep7;
    }

    public void setEp7(String ep7) {
        this.ep7 = ep7;
    }

    public String getEp8() {
        return ep8;
    }

    public void setEp8(String ep8) {
        this.ep8 = ep8;
    }

    public String getEp9() {
        return ep9;
    }

    public void setEp9(String ep9) {
        this.ep9 = ep9;
    }

    /**
     * Numbering continues one field per accessor pair, so getEp10 returns ep10 and nothing else.
     */
    public String getEp10() {
        return ep10;
    }

    public void setEp10(String ep10) {
        this.ep10 = ep10;
    }

    public String getEp11() {
        return ep11;
    }

    public void setEp11(String ep11) {
        this.ep11 = ep11;
    }

    public String getEp12() {
        return ep12;
    }

    public void setEp12(String ep12) {
        this.ep12 = ep12;
    }

    public String getEp13() {
        return ep13;
    }

    public void setEp13(String ep13) {
        this.ep13 = ep13;
    }

    public String getEp14() {
        return ep14;
    }

    public void setEp14(String ep14) {
        this.ep14 = ep14;
    }

    public String getEp15() {
        return ep15;
    }

    public void setEp15(String ep15) {
        this.ep15 = ep15;
    }

    public String getEp16() {
        return ep16;
    }

    public void setEp16(String ep16) {
        this.ep16 = ep16;
    }

    public String getEp17() {
        return ep17;
    }

    public void setEp17(String ep17) {
        this.ep17 = ep17;
    }

    public String getEp18() {
        return ep18;
    }

    public void setEp18(String ep18) {
        this.ep18 = ep18;
    }

    public String getEp19() {
        return ep19;
    }

    public void setEp19(String ep19) {
        this.ep19 = ep19;
    }

    /**
     * AnimAdapter calls getEp1 through getEp30 once each per click, so every getter here is part
     * of what reaches EpisodesActivity.
     */
    public String getEp20() {
        return ep20;
    }

    public void setEp20(String ep20) {
        this.ep20 = ep20;
    }

    public String getEp21() {
        return ep21;
    }

    public void setEp21(String ep21) {
        this.ep21 = ep21;
    }

    public String getEp22() {
        return ep22;
    }

    public void setEp22(String ep22) {
        this.ep22 = ep22;
    }

    public String getEp23() {
        return ep23;
    }

    public void setEp23(String ep23) {
        this.ep23 = ep23;
    }

    public String getEp24() {
        return ep24;
    }

    public void setEp24(String ep24) {
        this.ep24 = ep24;
    }

    public String getEp25() {
        return ep25;
    }

    public void setEp25(String ep25) {
        this.ep25 = ep25;
    }

    public String getEp26() {
        return ep26;
    }

    public void setEp26(String ep26) {
        this.ep26 = ep26;
    }

    public String getEp27() {
        return ep27;
    }

    public void setEp27(String ep27) {
        this.ep27 = ep27;
    }

    public String getEp28() {
        return ep28;
    }

    public void setEp28(String ep28) {
        this.ep28 = ep28;
    }

    public String getEp29() {
        return ep29;
    }

    public void setEp29(String ep29) {
        this.ep29 = ep29;
    }

    /**
     * ep30 is the last slot. A thirty-first episode would need a new field, a constructor
     * parameter, an accessor pair and a matching extra in AnimAdapter.
     */
    public String getEp30() {
        return ep30;
    }

    public void setEp30(String ep30) {
        this.ep30 = ep30;
    }
}
