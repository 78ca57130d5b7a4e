/*
 * Immutable, serializable holder of three display strings for a user profile on the share-to-chat
 * screen. Equals and hashCode both use all three strings, so equal instances hash alike.
 */
package app.core.common.ui.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * What the share-to-chat screen shows of a user profile (ShareDialogCreateChatActivity.Input.NewProfile):
 * picture, post count text and name.
 */
public final class NewProfileInfo implements Serializable {
    public final String newShareProfileBeanId;
    public final String newShareProfileBeanByUser;
    public final String newShareProfileBeanName;

    /**
     * All three fields are strings stored as given. The constructor neither checks nor converts
     * them, so null passes through.
     */
    public NewProfileInfo(String newShareProfileBeanId, String newShareProfileBeanByUser, String newShareProfileBeanName) {
        this.newShareProfileBeanId = newShareProfileBeanId;
        this.newShareProfileBeanByUser = newShareProfileBeanByUser;
        this.newShareProfileBeanName = newShareProfileBeanName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NewProfileInfo)) return false;
        NewProfileInfo other = (NewProfileInfo) o;
        // Null-safe field-by-field comparison. An object of another class, or null, fails
        // instanceof and gives false.
        return Objects.equals(newShareProfileBeanId, other.newShareProfileBeanId)
                && Objects.equals(newShareProfileBeanByUser, other.newShareProfileBeanByUser)
                && Objects.equals(newShareProfileBeanName, other.newShareProfileBeanName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(newShareProfileBeanId, newShareProfileBeanByUser, newShareProfileBeanName);
    }
}
