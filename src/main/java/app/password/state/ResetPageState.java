/*
 * Models a reset page state as an abstract base with one value subclass, SuccessPage, which
 * carries a product id and name. SuccessPage compares, hashes and prints itself by both fields.
 */
package app.password.state;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResetPageState {
    /**
     * The marker constructor lets subclasses call super(null) and does nothing else.
     */
    public ResetPageState(DefaultConstructorMarker marker) {
    }

    public ResetPageState() {
    }

    public static final class SuccessPage extends ResetPageState {
        public final String productId;
        public final String productName;

        public SuccessPage(String productId, String productName) {
            super(null);
            this.productId = productId;
            this.productName = productName;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SuccessPage)) {
                return false;
            }
            SuccessPage other = (SuccessPage) object;
            if (!Intrinsics.areEqual(this.productId, other.productId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.productName, other.productName)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes the id hash times 31 plus the name hash, which agrees with equals because
            // both use the same two fields.
            return this.productId.hashCode() * 31 + this.productName.hashCode();
        }

        @Override
        public String toString() {
            // Prints as SuccessPage(productId=A1, productName=Basic) for those field values.
            StringBuilder stringBuilder = UiHelpers.newStringBuilderFrom("SuccessPage(productId=").append(this.productId).append(", productName=");
            return UiHelpers.appendStringChar(stringBuilder, this.productName, ')');
        }
    }

}
