package app.order;

import java.math.BigDecimal;

/**
 * Keeps totalPrice equal to the observed value times the unit price held in priceText.
 */
public final class PriceObserver implements k.p.v {
    public final OrderViewModel viewModel;

    @Override
    public final void a(Object obj) {
        OrderViewModel viewModel = this.viewModel;
        BigDecimal value = (BigDecimal) obj;
        n.q.c.j_2.e(viewModel, "this$0");
        // Recomputes the total from the new value and the unit price.
        try {
            k.p.u totalPrice = viewModel.totalPrice;
            n.q.c.j_2.d(value, "it");
            // For example, value 3 with priceText "12.50" gives 37.50. A null or non-numeric
            // priceText throws, so totalPrice stays unchanged.
            BigDecimal total = value.multiply(new BigDecimal(viewModel.priceText.d()));
            n.q.c.j_2.d(total, "this.multiply(other)");
            totalPrice.l(total);
        } catch (Exception ex) {
            // Failures are only passed to j_2.j. No total is published for this value.
            n.q.c.j_2.j("ex: ", ex);
        }
    }

    public PriceObserver(OrderViewModel orderViewModel) {
        this.viewModel = orderViewModel;
    }
}
