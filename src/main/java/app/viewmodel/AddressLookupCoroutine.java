/*
 * Runs one reverse-geocoding lookup as a coroutine body: invoke builds a fresh copy through create
 * with the same coordinates and view model, then runs invokeSuspend on it. invokeSuspend has no
 * suspension point, so the whole lookup, including the Geocoder call, runs within that one call on
 * the thread the coroutine started on. It ends with LiveData.setValue, so that thread must be the
 * main thread.
 */
package app.viewmodel;

import android.location.Address;
import android.location.Geocoder;

import app.core.feature.common.location.model.LocationResult;

import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Looks up the address of one point with the platform Geocoder and posts the LocationResult, or
 * the failure, to the view model's addressLiveData.
 */
public final class AddressLookupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final double latitude;
    public final double longitude;
    public final AddressViewModel viewModel;

    public AddressLookupCoroutine(double latitude, double longitude, AddressViewModel viewModel, Continuation<? super AddressLookupCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.latitude = latitude;
        this.longitude = longitude;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((AddressLookupCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddressLookupCoroutine(latitude, longitude, viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            Geocoder geocoder = new Geocoder(viewModel.getApplication(), Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            // Only one result was asked for; a null or empty list still posts a LocationResult,
            // with a null address, not an error.
            Address address = addresses == null || addresses.isEmpty() ? null : addresses.get(0);
            viewModel.addressLiveData.setValue(new LocationResult(latitude, longitude, address));
        } catch (Exception exception) {
            // The exception object itself is posted, so observers tell failure from success by the
            // value's type.
            viewModel.addressLiveData.setValue(exception);
        }
        return Unit.INSTANCE;
    }
}
