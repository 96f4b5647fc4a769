/*
 * Serializable photo entry mapped from the imageUrl, imageSize, title and spot keys.
 */
package com.talrinex.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KAMImage implements Serializable {

    @SerializedName("imageUrl")
    public String image;

    @SerializedName("imageSize")
    public String image_size;

    public String title;

    @SerializedName("spot")
    public String subtitle;

    /**
     * Converts "w,h" to "w:h", so "800,450" becomes "800:450"; a null size yields "640:360".
     */
    public String imageSize() {
        if (image_size == null) return "640:360";

        return image_size.replace(",", ":");
    }

}
