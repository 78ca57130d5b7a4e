/*
 * Immutable, serializable holder of five display strings for a restaurant on the share-to-chat
 * screen. The constructor stores them as given, and equals and hashCode cover all five, so equal
 * instances hash alike.
 */
package app.core.common.ui.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * What the share-to-chat screen shows of a restaurant (ShareDialogCreateChatActivity.Input.NewRestaurant):
 * title, picture, cuisine, consumption and address.
 */
public final class ShareDetailInfo implements Serializable {
    public final String newShareRestauranTitle;
    public final String newShareRestauranImage;
    public final String newShareRestauranCuisine;
    public final String newShareRestauranCon;
    public final String newShareRestauranaddress;

    /**
     * Arguments go to fields in declaration order. Every parameter is a String, so swapping two at
     * a call site still compiles and puts text in the wrong field.
     */
    public ShareDetailInfo(String newShareRestauranTitle, String newShareRestauranImage, String newShareRestauranCuisine, String newShareRestauranCon, String newShareRestauranaddress) {
        this.newShareRestauranTitle = newShareRestauranTitle;
        this.newShareRestauranImage = newShareRestauranImage;
        this.newShareRestauranCuisine = newShareRestauranCuisine;
        this.newShareRestauranCon = newShareRestauranCon;
        this.newShareRestauranaddress = newShareRestauranaddress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShareDetailInfo)) return false;
        ShareDetailInfo other = (ShareDetailInfo) o;
        // Each field goes through Objects.equals, so nulls compare without throwing and two null
        // fields count as equal.
        return Objects.equals(newShareRestauranTitle, other.newShareRestauranTitle)
                && Objects.equals(newShareRestauranImage, other.newShareRestauranImage)
                && Objects.equals(newShareRestauranCuisine, other.newShareRestauranCuisine)
                && Objects.equals(newShareRestauranCon, other.newShareRestauranCon)
                && Objects.equals(newShareRestauranaddress, other.newShareRestauranaddress);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same five fields keeps hashCode consistent with equals.
        return Objects.hash(newShareRestauranTitle, newShareRestauranImage, newShareRestauranCuisine, newShareRestauranCon, newShareRestauranaddress);
    }
}
