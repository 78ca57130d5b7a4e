/*
 * Supplies one shared one-argument function that checks its location result is not null and
 * returns Unit, doing nothing else; an argument of another type fails with ClassCastException.
 */
package app.maptext;

import java.util.Objects;

import app.core.feature.common.location.model.LocationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceSelectionHandler extends Lambda implements Function1 {
    public static final PlaceSelectionHandler instance = new PlaceSelectionHandler();

    public PlaceSelectionHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Objects.requireNonNull((LocationResult) obj);
        return Unit.INSTANCE;
    }
}
