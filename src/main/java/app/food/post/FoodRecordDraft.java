/*
 * Immutable list entry that pairs a FoodRecords model with a post id and a blocked flag, with
 * toString, hashCode and equals written out by hand.
 */
package app.food.post;

import com.amplifyframework.datastore.generated.model.FoodRecords;

import org.jetbrains.annotations.NotNull;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

/**
 * 美食记录列表实体
 */
public final class FoodRecordDraft {
    //记录id
    public final String postId;
    //是否屏蔽
    public final boolean isBlocked;
    //数据模型
    public final FoodRecords record;

    /**
     * Bit 0 of i selects a generated id. With i = 1, str is ignored and the id comes from
     * UiHelpers.randomUuid; with i = 0, str is used as given.
     */
    public FoodRecordDraft(
        String str,
         boolean bl,
        FoodRecords foodRecords,     int i) {
        String id;
        if ((i & 1) != 0) {
            id = UiHelpers.randomUuid("randomUUID().toString()");
        } else {
            id = str;
        }
        // Throws if the chosen id or the record is null, so neither field is null after
        // construction.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(foodRecords, "record");
        this.postId = id;

        this.isBlocked = bl;
        this.record = foodRecords;
    }

    @NotNull
    public String toString() {
        StringBuilder a = UiHelpers.newStringBuilder("FoodRecordEntitys(id=");
        a.append(this.postId);
        a.append(", isBlocked=");
        a.append(this.isBlocked);
        a.append(", record=");
        a.append(this.record);
        a.append(')');
        return a.toString();
    }

    @Override
    public int hashCode() {
        // Combines the postId hash and the flag hash with a factor of 31, scales the sum by 31
        // again and adds the record's hash.
        return this.record.hashCode() + ((((this.postId.hashCode() * 31) + Boolean.hashCode(this.isBlocked)) * 31));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoodRecordDraft)) {
            return false;
        }
        FoodRecordDraft foodRecordEntitys = (FoodRecordDraft) obj;
        if (this.isBlocked != foodRecordEntitys.isBlocked) {
            return false;
        }
        return Intrinsics.areEqual(this.record, foodRecordEntitys.record);
    }
}
