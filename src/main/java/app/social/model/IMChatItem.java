/*
 * Describes one chat entry through id, image, isPro, title and muteSetting strings, each read by a
 * getter, with getLogo returning the image. Value identity uses only id, image and isPro, so two
 * entries that differ just in title or muteSetting are equal, hash alike and print alike.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class IMChatItem extends BaseEntity {
    private String id;

    private String image;

    private String isPro;

    private String title;

    private String muteSetting;

    public final String getTitle() {
        return this.title;
    }

    /** The group's logo is its image (IMChat has no other picture field). */
    public final String getLogo() {
        return this.image;
    }

    public final String getMuteSetting() {
        return this.muteSetting;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getIsPro() {
        return this.isPro;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IMChatItem)) {
            return false;
        }
        IMChatItem that = (IMChatItem) other;
        // Fields are compared in the order id, image, isPro, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, that.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isPro, that.isPro)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is 31*(31*h(id) + h(image)) + h(isPro), with int overflow wrapping; for example,
        // hashes 1, 2 and 3 give 961 + 62 + 3 = 1026. All three fields must be non-null.
        int result = this.id.hashCode() * 31;
        result = (this.image.hashCode() + result) * 31;

        return this.isPro.hashCode() + result;
    }

    @Override
    public String toString() {
        return "getIMChatModel(" + "id=" + this.id + ", image=" + this.image + ", isPro=" + this.isPro + ')';
    }
}
