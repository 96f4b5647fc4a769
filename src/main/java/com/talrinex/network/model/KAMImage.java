package com.talrinex.network.model;

import he.b_2;

import java.io.Serializable;

public class KAMImage implements Serializable {

    @b_2("imageUrl")
    public String image;

    @b_2("imageSize")
    public String image_size;

    public String title;

    @b_2("spot")
    public String subtitle;

    /**
     * Same "w,h" to "w:h" conversion as News, defaulting to "640:360".
     */
    public String imageSize() {
        if (image_size == null) return "640:360";

        return image_size.replace(",", ":");
    }

}
