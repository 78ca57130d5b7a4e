/*
 * Immutable, serializable value for a restaurant shared into a chat. The constructor stores the
 * seven values unchanged, and equals and hashCode both cover every field, so instances built from
 * the same values are interchangeable as map keys or set members.
 */
package app.core.common.ui.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * A restaurant shared into a chat (ShareDialogCreateChatActivity.Input.restaurant, ChatMessageActivity.Input.postRestaurant);
 * sent as a type-7 message: id, price, card type, name, cuisine, picture and address.
 */
public final class ChatShopInput implements Serializable {
    public final String shopId;
    /**
     * The price is kept as text, and nothing in this class parses or checks it.
     */
    public final String shopPrice;
    public final int type;
    public final String shopName;
    public final String shopFoodType;
    public final String shopImg;
    public final String shopAddress;

    public ChatShopInput(String shopId, String shopPrice, int type, String shopName, String shopFoodType, String shopImg, String shopAddress) {
        this.shopId = shopId;
        this.shopPrice = shopPrice;
        this.type = type;
        this.shopName = shopName;
        this.shopFoodType = shopFoodType;
        this.shopImg = shopImg;
        this.shopAddress = shopAddress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatShopInput)) return false;
        ChatShopInput other = (ChatShopInput) o;
        // Null-safe field-by-field comparison through Objects.equals, with the one int, type,
        // compared by ==. A null argument fails the instanceof test and gives false.
        return Objects.equals(shopId, other.shopId)
                && Objects.equals(shopPrice, other.shopPrice)
                && type == other.type
                && Objects.equals(shopName, other.shopName)
                && Objects.equals(shopFoodType, other.shopFoodType)
                && Objects.equals(shopImg, other.shopImg)
                && Objects.equals(shopAddress, other.shopAddress);
    }

    @Override
    public int hashCode() {
        return Objects.hash(shopId, shopPrice, type, shopName, shopFoodType, shopImg, shopAddress);
    }
}
