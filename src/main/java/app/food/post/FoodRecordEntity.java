/*
 * Immutable list entry for a FoodRecord with its post id and blocked flag. copy$default builds
 * copies that keep chosen fields from an existing entity. A nested Payload carries three change
 * flags, and both types write out toString, hashCode and equals by hand.
 */
package app.food.post;

import com.amplifyframework.datastore.generated.model.FoodRecord;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

/**
 * 美食列表实体
 */
public final class FoodRecordEntity {
    //文章id
    @NotNull
    public final String postId;
    //是否屏蔽
    public final boolean isBlocked;
    //记录数据
    @NotNull
    public final FoodRecord record;

    @NotNull
    public String toString() {
        StringBuilder q = UiHelpers.newStringBuilder("FoodRecordEntity(id=");
        q.append(this.postId);
        q.append(", isBlocked=");
        q.append(this.isBlocked);
        q.append(", record=");
        q.append(this.record);
        q.append(')');
        return q.toString();
    }

    @Override
    public int hashCode() {
        // Adds the record's hash to (postId hash × 31 + flag hash) × 31.
        return this.record.hashCode() + ((((this.postId.hashCode() * 31) + Boolean.hashCode(this.isBlocked)) * 31));
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoodRecordEntity)) {
            return false;
        }
        FoodRecordEntity foodRecordEntity = (FoodRecordEntity) obj;
        if (this.isBlocked != foodRecordEntity.isBlocked) {
            return false;
        }
        // The flags must match first; the records are then compared with Intrinsics.areEqual,
        // which also treats two nulls as equal.
        return Intrinsics.areEqual(this.record, foodRecordEntity.record);
    }

    /**
     * Throws if str or foodRecord is null; z is stored as given.
     */
    public FoodRecordEntity( @NotNull String str,  boolean z, @NotNull FoodRecord foodRecord) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(foodRecord, "record");
        this.postId = str;
        this.isBlocked = z;

        this.record = foodRecord;
    }

    /**
     * Each set bit of i takes a field from the given entity instead of the argument: 1 for postId,
     * 2 for isBlocked, 4 for record. For example, i = 5 keeps the old id and record and uses z as
     * the new flag, while i = 0 uses all three arguments.
     */
    public static FoodRecordEntity copy$default(FoodRecordEntity foodRecordEntity, String str, boolean z, FoodRecord foodRecord, int i) {
        if ((i & 1) != 0) {
            str = foodRecordEntity.postId;
        }
        if ((i & 2) != 0) {
            z = foodRecordEntity.isBlocked;
        }

        if ((i & 4) != 0) {
            foodRecord = foodRecordEntity.record;
        }
        Objects.requireNonNull(foodRecordEntity);
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(foodRecord, "record");
        return new FoodRecordEntity(str, z, foodRecord);
    }

    /**
     * 记录变化标记
     */
    public static final class Payload {

        public Payload( boolean z,  boolean z2, boolean z3) {
            this.isUrlChanged = z;
            this.isBlockedChanged = z2;
            this.isPostChanged = z3;
        }


        public final boolean isUrlChanged;


        public final boolean isBlockedChanged;


        public final boolean isPostChanged;



        @NotNull
        public String toString() {
            StringBuilder q = UiHelpers.newStringBuilder("Payload(isUrlChanged=");
            q.append(this.isUrlChanged);
            q.append(", isBlockedChanged=");
            q.append(this.isBlockedChanged);
            q.append(", isPostChanged=");
            return UiHelpers.appendAndBuild(q, this.isPostChanged, ')');
        }

        @Override
        public int hashCode() {
            // Builds ((url × 31) + blocked) × 31 + post, counting each flag as 1 or 0. For true,
            // false, true that is ((1 × 31) + 0) × 31 + 1 = 962.
            int i = (this.isUrlChanged ? 1 : 0) * 31;
            int i1 = (i + (this.isBlockedChanged ? 1 : 0)) * 31;
            return i1 + (this.isPostChanged ? 1 : 0);
        }

        @Override
        public boolean equals( @Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Payload)) {
                return false;
            }
            Payload payload = (Payload) obj;
            if (this.isUrlChanged != payload.isUrlChanged) {
                return false;
            }

            if (this.isBlockedChanged != payload.isBlockedChanged) {
                return false;
            }
            // Two payloads match only when all three flags match.
            return this.isPostChanged == payload.isPostChanged;
        }
    }
}
