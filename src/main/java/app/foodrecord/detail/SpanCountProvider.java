/*
 * Stateless singleton list entity whose item type is always the constant 4.
 */
package app.foodrecord.detail;

public final class SpanCountProvider implements com.chad.library.adapter.base.entity.MultiItemEntity {
    public static final SpanCountProvider INSTANCE = new SpanCountProvider();

    @Override
    public final int getItemType() {
        return 4;
    }
}
